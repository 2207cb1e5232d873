/*
 * Dialog dismiss listener that calls the controller's clickable, if one is set, whenever the
 * dialog closes. Both index branches do the same, so the index never changes the behaviour.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnDismissListener {

    public final DialogController target;
    public final int index;

    public DismissClickListener(DialogController target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface p1) {
        switch(index) {
            case 0:
                DialogController state = this.target;
                // The clickable is read at dismiss time, so one set or cleared after construction
                // is honoured; when it is null, nothing runs.
                if (state.clickable != null) {
                    state.clickable.click();
                }
                break;
            default:
                state = this.target;
                if (state.clickable != null) {
                    state.clickable.click();
                }
        }
    }
}
