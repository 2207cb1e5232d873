/*
 * Focus listener of XEditTextIcon's amount mode. Gaining focus puts back the amount filters (a
 * length filter of maxLength and the amount filter) and moves the cursor to the end; losing focus
 * with no text resets the field to 0.00.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XEditTextIcon;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final XEditTextIcon view;
    public final int maxWholeDigits;
    public final AmountLengthFilter filter;
    public final int maxLength;

    public AmountFocusListener(XEditTextIcon view, int maxWholeDigits, AmountLengthFilter filter, int maxLength) {
        this.view = view;
        this.maxWholeDigits = maxWholeDigits;
        this.filter = filter;
        this.maxLength = maxLength;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            view.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), filter});
            view.moveCursorToEnd();
        } else if (TextUtils.isEmpty(view.editText.getText())) {
            view.editText.setText("0.00");
        }
    }
}
