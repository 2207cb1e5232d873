/*
 * The input filters of the text fields, chosen by kind: 12 capitals, digits and spaces (car
 * plates, decision numbers), 13 capital letters and spaces, 15 letters and digits only (the
 * "digitalphabet" input type). Kind 14, the filter that every XEditText keeps, leaves the text as
 * typed.
 */
package unnamed;

import am.ardshin.mobile.modern.util.mask.InputFiltersKt;

import android.text.InputFilter;
import android.text.Spanned;

public final class CapitalFilter implements InputFilter {
    public final int kind;

    public CapitalFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (kind) {
            case 12:
                return InputFiltersKt.filterCapitalizeInput(source, start, end, dest, dstart, dend);
            case 13:
                return InputFiltersKt.filterCapitalizeAll(source, start, end, dest, dstart, dend);
            case 15: {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isLetterOrDigit(c)) {
                        kept.append(c);
                    }
                }
                return kept.length() == end - start ? null : kept;
            }
            default:
                // null keeps the typed text
                return null;
        }
    }
}
