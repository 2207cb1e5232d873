/*
 * Start and end hooks for the fade animation of a popup mode view. The id decides how the owner is
 * cast: 0 means a PopupRunnable wrapping the controller, 1 the PopupController itself, and any
 * other id a ClientAccountsCallback whose target is the controller. Ids 0 and 1 handle a showing
 * fade, and the default handles a hiding fade.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewAnimationAction extends ViewAnimationListener {
    public final int id;
    public final Object owner;

    public ViewAnimationAction(Object object, int i) {
        this.id = i;
        this.owner = object;
    }

    @Override
    public final void onStart() {
        int i = this.id;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ((PopupRunnable) obj).popup.modeView.setVisibility(0);
                break;
            case 1:
                PopupController popupController = (PopupController) obj;
                popupController.modeView.setVisibility(0);
                if (popupController.modeView.getParent() instanceof View) {
                    View view = (View) popupController.modeView.getParent();
                    WeakHashMap weakHashMap = b25.viewMap;
                    view.requestApplyInsets();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onEnd() {
        int i = this.id;
        Object obj = this.owner;
        // Each branch clears the listener before nulling fadeAnimation, so the finished animation
        // keeps no link back to this action.
        switch (i) {
            case 0:
                PopupController popupController = ((PopupRunnable) obj).popup;
                popupController.modeView.setAlpha(1.0f);
                popupController.fadeAnimation.setListener(null);
                popupController.fadeAnimation = null;
                break;
            case 1:
                PopupController popupController2 = (PopupController) obj;
                popupController2.modeView.setAlpha(1.0f);
                popupController2.fadeAnimation.setListener(null);
                popupController2.fadeAnimation = null;
                break;
            default:
                // Hide path: after the view is made gone, a popup window is dismissed if there is
                // one, otherwise the parent reapplies insets. The content root always reapplies
                // insets last.
                PopupController popupController3 = (PopupController) ((ClientAccountsCallback) obj).target;
                popupController3.modeView.setVisibility(8);
                PopupWindow popupWindow = popupController3.modePopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (popupController3.modeView.getParent() instanceof View) {
                    View view = (View) popupController3.modeView.getParent();
                    WeakHashMap weakHashMap = b25.viewMap;
                    view.requestApplyInsets();
                }
                popupController3.modeView.closeMode();
                popupController3.fadeAnimation.setListener(null);
                popupController3.fadeAnimation = null;
                View view2 = popupController3.contentRoot;
                WeakHashMap weakHashMap2 = b25.viewMap;
                view2.requestApplyInsets();
                break;
        }
    }
}
