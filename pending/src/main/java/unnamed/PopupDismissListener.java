/*
 * Forwards a PopupWindow dismissal to its owner's onPopupDismissed callback and holds no other
 * state.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;

    public PopupDismissListener(PopupOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        this.owner.onPopupDismissed();
    }
}
