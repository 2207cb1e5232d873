/*
 * A MultiTypeHandler whose marker test accepts platform PrecomputedText or a
 * PrecomputedTextWrapper and rejects every other sequence, null included.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextFilter extends MultiTypeHandler {
    @Override
    public boolean isMarkedText(CharSequence text) {
        return ((CharSequence) text) instanceof PrecomputedText || text instanceof PrecomputedTextWrapper;
    }

    public PrecomputedTextFilter(int kind) {
        super(kind);
    }
}
