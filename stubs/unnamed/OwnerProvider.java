// Stand-in for a decompiler-named library lambda: viewModels()' owner producers ({ this }, and the store-owner producer that calls the owner producer).
package unnamed;

import kotlin.jvm.functions.Function0;

public class OwnerProvider implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public OwnerProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (owner instanceof Function0) {
            return ((Function0<?>) owner).invoke();
        }
        return owner;
    }
}
