/*
 * Input filter of XEditTextIcon's amount mode (mode 2): refuses an edit that would give the amount
 * more digits than the field's maxLength leaves for them beside the point.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XEditTextIcon;

import android.text.InputFilter;
import android.text.Spanned;

public final class AmountLengthFilter implements InputFilter {
    public final XEditTextIcon view;
    public final int mode;

    public AmountLengthFilter(XEditTextIcon view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Leading zeros of the cents entry do not count.
        String digits = result.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        return digits.length() > view.maxLength - 1 ? "" : null;
    }
}
