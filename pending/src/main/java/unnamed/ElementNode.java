/*
 * Node type whose G() returns itself. e0, k0 and l0 pass this node with true to l() on the u()
 * result of each given parser, or of c() for each provider, in array order.
 */
package unnamed;

import java.io.IOException;

public class ElementNode extends fj3 {
    @Override
    public final ElementNode G() {
        return this;
    }

    @Override
    public void e0(f0[] resultProviderArr) throws IOException {
        for (f0 resultProvider : resultProviderArr) {
            resultProvider.c().u().l(this, true);
        }
    }

    @Override
    public void k0(r0 aSN1Parser) throws IOException {
        aSN1Parser.u().l(this, true);
    }

    @Override
    public void l0(r0[] aSN1ParserArr) throws IOException {
        for (r0 aSN1Parser : aSN1ParserArr) {
            aSN1Parser.u().l(this, true);
        }
    }

    public ElementNode(Object obj, int i) {
        super(obj, i);
    }
}
