/*
 * Sequence of f0 elements, built from a g0 or from a flag and an element array. It writes itself
 * with out.g0 using code 49 and the inherited array b, and p returns a fixed overhead plus each
 * element's tagged length.
 */
package unnamed;

import java.io.IOException;

public final class EncodableSequence extends v0 {
    
    
    public EncodableSequence(g0 encoding) {
        super(encoding);
    }
    
    public EncodableSequence(boolean encodeType, f0[] letters) {
        super(encodeType, letters);
    }
    
    @Override
    public final void l(fj3 out, boolean encodeType) throws IOException {
        out.g0(49, encodeType, b);
    }

    @Override
    public final int p(boolean withTag) {
        int i;
        if (withTag) {
            // The tagged length adds one to the base of 3.
            i = ((1 + 3));
        } else {
            i = 3;
        }
        f0[] elements = b;
        int count = elements.length;
        int j = 0;
        while (j < count) {
            f0 element = elements[j];
            // Each element is measured through c() with its own tag counted. Example: two elements
            // of size 5 and 7 with withTag true give 4 + 5 + 7 = 16.
            i += element.c().p(true);
            j++;
        }
        return i;
    }
}
