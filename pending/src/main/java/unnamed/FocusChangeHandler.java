/*
 * Focus listener for FilterActivity that forwards the view and its new focus state to a static
 * handler chosen by type.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.FilterActivity;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    /**
     * 0 routes to the start-amount handler, and every other value routes to the end-amount
     * handler.
     */
    public final int type;
    public final FilterActivity activity;

    public FocusChangeHandler(FilterActivity filterActivity, int type) {
        this.type = type;
        this.activity = filterActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0:
                FilterActivity.onStartAmountFocusChange(this.activity, view, z);
                return;
            default:
                FilterActivity.onEndAmountFocusChange(this.activity, view, z);
                return;
        }
    }
}
