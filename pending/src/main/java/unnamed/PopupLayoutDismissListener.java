/*
 * Removes a layout listener from the spinner popup's anchor view when the popup is dismissed, so
 * that listener no longer fires after the popup closes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupLayoutDismissListener implements PopupWindow.OnDismissListener {
    public final SpinnerPopupWindow host;
    public final PopupLayoutListener layoutListener;

    public PopupLayoutDismissListener(SpinnerPopupWindow host, PopupLayoutListener layoutListener) {
        this.host = host;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver observer = this.host.anchorView.getViewTreeObserver();
        // A null observer is skipped; removeGlobalOnLayoutListener is the older name of
        // removeOnGlobalLayoutListener.
        if (observer != null) {
            observer.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
