/*
 * Runnable whose action is fixed by the mode given at construction. Mode 0 reacts to the
 * controller's flag bits: bit 1 calls setState with 0, bit 4096 calls it with 108, and then
 * pending and flags are cleared. Any other mode shows the popup window across the top, cancels a
 * running fade, and either fades the content in or makes it opaque and visible at once.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupRunnable implements Runnable {

    public final PopupController popup;

    public final int mode;

    public PopupRunnable(PopupController popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        PopupController popup = this.popup;

        switch (mode) {
            case 0:
                if ((popup.flags & 1) != 0) {
                    popup.setState(0);
                }
                if ((popup.flags & 4096) != 0) {
                    popup.setState(108);
                }
                popup.pending = false;
                popup.flags = 0;
                return;
            default:
                PopupWindow window = popup.popupWindow;
                // Gravity.TOP | Gravity.FILL_HORIZONTAL
                window.showAtLocation(popup.contentView, 55, 0, 0);
                // Cancel any fade left from an earlier show, so two animators never drive the same
                // view's alpha.
                ViewAlphaAnimator va = popup.animator;
                if (va != null) {
                    va.cancelAnimation();
                }

                if (popup.animateIn) {
                    View anchor = popup.anchorView;
                    // The fade runs only when the anchor exists and is laid out; otherwise control
                    // falls through to the immediate path below.
                    if (anchor != null && anchor.isLaidOut()) {
                        popup.contentView.setAlpha(0F);
                        View view = popup.contentView;
                        ViewAlphaAnimator viewAlphaAnimator = ViewSupport.createAlphaAnimator(view);
                        viewAlphaAnimator.setAlpha(1F);
                        popup.animator = viewAlphaAnimator;
                        // The early return skips the immediate alpha and visibility lines, because
                        // the animator now brings alpha from 0 to 1.
                        viewAlphaAnimator.setAnimationListener(new ViewAnimationAction(this, 0));
                        return;
                    }
                }

                popup.contentView.setAlpha(1F);
                popup.contentView.setVisibility(0);
        }

    }
}
