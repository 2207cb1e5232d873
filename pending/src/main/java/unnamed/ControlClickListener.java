/*
 * Serves several buttons of a FragmentControl with one click listener class, choosing the static
 * handler by kind and passing on the clicked view.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.FragmentControl;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentControl fragment;

    public ControlClickListener(FragmentControl fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        FragmentControl fragmentControl = this.fragment;
        // Kinds 0 to 7 go to the collapse, start date, end date, service type, status filter,
        // refresh, confirm and return handlers in that order. Any other kind, such as 8, goes to
        // the delete handler.
        switch (i) {
            case 0:
                FragmentControl.onCollapseClick(fragmentControl, v);
                return;
            case 1:
                FragmentControl.onStartDateClick(fragmentControl, v);
                return;
            case 2:
                FragmentControl.onEndDateClick(fragmentControl, v);
                return;
            case 3:
                FragmentControl.onServiceTypeClick(fragmentControl, v);
                return;
            case 4:
                FragmentControl.onStatusFilterClick(fragmentControl, v);
                return;
            case 5:
                FragmentControl.onRefreshClick(fragmentControl, v);
                return;
            case 6:
                FragmentControl.onConfirmClick(fragmentControl, v);
                return;
            case 7:
                FragmentControl.onReturnClick(fragmentControl, v);
                return;
            default:
                FragmentControl.onDeleteClick(fragmentControl, v);
                return;
        }
    }
}
