/*
 * Focus listener of an amount input on the UPI transfer screen: gaining focus moves the cursor
 * after the last digit, so typing continues the amount.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XEditTextIcon;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final XEditTextIcon view;

    public FocusListener(XEditTextIcon view) {
        this.view = view;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            view.moveCursorToEnd();
        }
    }
}
