/*
 * Wraps a view in a FrameLayout created from that view's context and adds it as the only child;
 * the view must implement CollapsibleActionView or the cast throws.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewWrapper extends FrameLayout implements ActionViewCallbacks {
    public final CollapsibleActionView actionView;

    public ActionViewWrapper(View actionView) {
        super(actionView.getContext());
        this.actionView = (CollapsibleActionView) actionView;
        addView(actionView);
    }

}
