/*
 * Check-box listener of XCheckBox: each change of the box is told to the view's ChangeListener,
 * whichever setter (kind 0, 1 or 2) installed it.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XCheckBox;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final XCheckBox view;
    public final int kind;

    public CheckedChangeListener(XCheckBox view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (view.changeListener != null) {
            view.changeListener.onChange();
        }
    }
}
