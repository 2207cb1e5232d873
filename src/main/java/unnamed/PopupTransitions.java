/*
 * Static helpers that set a popup window's enter and exit transitions by calling the PopupWindow
 * setters directly.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitions {
    public static void setEnterTransitionCompat(PopupWindow popupWindow, Transition transition) {
        popupWindow.setEnterTransition(transition);
    }

    public static void setExitTransitionCompat(PopupWindow popupWindow, Transition transition) {
        popupWindow.setExitTransition(transition);
    }
}
