/*
 * A BaseVisitor whose visit methods ask each parser, or each result provider's root, for its
 * normalized form and have it encode itself into this visitor with the flag true, in array order.
 */
package unnamed;

import java.io.IOException;

public final class ChainVisitor extends BaseVisitor {
    @Override
    public final ChainVisitor self() {
        return this;
    }

    public final void visitFrames(ResultProvider[] itaSearchResults) throws IOException {
        // An IOException from one element stops the loop and leaves later elements unvisited; an
        // empty array writes nothing.
        for (ResultProvider iTaSearchResultSetHelper : itaSearchResults) {
            iTaSearchResultSetHelper.createRoot().normalized().encodeTo(this, true);
        }
    }

    public final void visitRoot(ASN1Parser iCyDirectoryTemplateParser) throws IOException {
        iCyDirectoryTemplateParser.normalized().encodeTo(this, true);
    }

    public final void visitRoots(ASN1Parser[] iCyDirectoryRecordBuilderArr) throws IOException {
        for (ASN1Parser iCyDirectoryRecordBuilder : iCyDirectoryRecordBuilderArr) {
            iCyDirectoryRecordBuilder.normalized().encodeTo(this, true);
        }
    }

    public ChainVisitor(Object obj, int i) {
        super(obj, i);
    }
}
