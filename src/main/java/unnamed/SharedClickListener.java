/*
 * Click listener of XTextViewIcon's left icon (code 7): reports a body click, like the body itself.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XTextViewIcon;

import android.view.View;

public final class SharedClickListener implements View.OnClickListener {
    public final XTextViewIcon icon;
    public final int code;

    public SharedClickListener(XTextViewIcon icon, int code) {
        this.icon = icon;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (icon.bodyClickListener != null) {
            icon.bodyClickListener.onBodyClick();
        }
    }
}
