/*
 * Click listener of XEditText's icons: index 0 is the hint row with the start icon, 1 the right
 * icon set from attributes (password visibility), 2 the right icon set through setRightIcon.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XEditText;

import android.view.View;

public final class XEditTextClickListener implements View.OnClickListener {
    public final XEditText editText;
    public final int index;

    public XEditTextClickListener(XEditText editText, int index) {
        this.editText = editText;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                if (editText.topHintIconListener != null) {
                    editText.topHintIconListener.onTopHintIconClick();
                }
                break;
            case 1:
                editText.togglePasswordVisibility();
                break;
            default:
                if (editText.rightIconListener != null) {
                    editText.rightIconListener.onRightIconClick();
                }
                break;
        }
    }
}
