/*
 * Listens to scroll-state changes of a drop-down list and resizes its popup at once when a touch
 * scroll starts. Position updates during scrolling are ignored.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropDownScrollListener implements AbsListView.OnScrollListener {
    public final DropDownHelper dropDown;

    public DropDownScrollListener(DropDownHelper dropDownHelper) {
        this.dropDown = dropDownHelper;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        ResizePopupRunnable resizePopupRunnable;
        PopupWindow popupWindow;
        resizePopupRunnable = this.dropDown.resizePopupRunnable;
        popupWindow = this.dropDown.popupWindow;
        // On touch scrolling, resize the popup at once unless the input method is disabled
        if (i == 1) {
            if (popupWindow.getInputMethodMode() == 2) {
                return;
            }
            if (popupWindow.getContentView() != null) {
                // The resize already posted on the handler is removed first, so the runnable runs
                // once now and not again later.
                this.dropDown.handler.removeCallbacks(resizePopupRunnable);
                resizePopupRunnable.run();
            }
        }
    }
}
