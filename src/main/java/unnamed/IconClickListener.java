/*
 * Forwards clicks from the views of one XEditTextSelectIcon to that view's icon callback or select
 * callback. The action code chooses which callback is used.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;

import android.view.View;

public final class IconClickListener implements View.OnClickListener {
    public final int action;
    public final XEditTextSelectIcon editText;

    public IconClickListener(XEditTextSelectIcon xEditTextSelectIcon, int i) {
        this.action = i;
        this.editText = xEditTextSelectIcon;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callbacks are read from the edit text at click time, not at construction. A callback
        // assigned after this listener is attached is still used.
        switch (this.action) {
            // Codes 0 and the default branch run the icon callback. Codes 1 and 2 run the select
            // callback. A null callback makes the click a no-op.
            case 0: {
                RightIconCallback iconCallback = this.editText.rightIconCallback;
                if (iconCallback != null) {
                    iconCallback.onRightIconClick();
                }
                return;
            }
            case 1: {
                SelectListener selectCallback = this.editText.selectListener;
                if (selectCallback != null) {
                    selectCallback.onSelect();
                }
                return;
            }
            case 2: {
                SelectListener selectCallback = this.editText.selectListener;
                if (selectCallback != null) {
                    selectCallback.onSelect();
                }
                return;
            }
            default: {
                RightIconCallback iconCallback = this.editText.rightIconCallback;
                if (iconCallback != null) {
                    iconCallback.onRightIconClick();
                }
                return;
            }
        }
    }
}
