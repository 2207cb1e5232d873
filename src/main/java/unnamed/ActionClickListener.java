/*
 * Click listener of the action bar's buttons, by kind: 0 and 3 the secondary action icon, 1 and 2
 * the action icon, 4 the back button. A back press with no listener set goes to the screen's back
 * dispatcher.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * One listener class serves every action bar button; the kind fixed at construction picks which
 * listener field of the bar is read at click time. A listener set on the bar after this object was
 * created is still used.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final XActionBar bar;
    public final int kind;

    public ActionClickListener(XActionBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 to 3 takes the back path, not only 4.
        switch (kind) {
            case 0:
            case 3:
                // With no listener set, an action click does nothing.
                if (bar.secondaryActionPressedListener != null) {
                    bar.secondaryActionPressedListener.onRefresh();
                }
                return;
            case 1:
            case 2:
                if (bar.actionPressedListener != null) {
                    bar.actionPressedListener.onRefresh();
                }
                return;
            default:
                if (bar.backPressedListener != null) {
                    bar.backPressedListener.onBackPressed();
                    return;
                }
                // The dispatcher is used only when the bar has no back listener of its own.
                ComponentActivity activity = activityOf(bar.getContext());
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
        }
    }

    private static ComponentActivity activityOf(Context context) {
        // Walks down the wrapper chain, e.g. a theme wrapper around the activity, until an
        // activity turns up. It returns null at the first context that is not a wrapper, and then
        // the back press is dropped.
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
