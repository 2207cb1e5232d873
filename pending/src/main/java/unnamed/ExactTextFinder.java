/*
 * Matches one exact text. acceptMatch accepts any span that differs from text; for an equal span
 * it rejects the span and marks filterState. label returns the text and getResult returns the
 * finder itself.
 */
package unnamed;

import android.text.TextUtils;

public final class ExactTextFinder implements LabelProvider, ResultProvider2 {
    public String text;

    public ExactTextFinder(String text) {
        this.text = text;
    }

    public ExactTextFinder() {}

    @Override
    public final boolean acceptMatch(CharSequence charSequence, int start, int end, FilterState filterState) {
        // A span that differs is accepted and filterState is left unchanged.
        if (!TextUtils.equals(charSequence.subSequence(start, end), this.text)) {
            return true;
        }
        // Keeps only the low two flag bits, then sets bit 4 to mark the exact match.
        int kept = filterState.flags & 3;
        filterState.flags = kept;
        filterState.flags = kept | 4;
        return false;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final String label() {
        return this.text;
    }
}
