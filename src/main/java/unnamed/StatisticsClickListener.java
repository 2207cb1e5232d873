/*
 * Forwards a click on an adapter row to FragmentStatistics, together with the row position fixed
 * at construction. The owner's clickListener is read at click time, so it can be set or cleared
 * after this object is created. Kind 1 routes to dispatchAdapterSelection, and any other kind routes
 * to dispatchListenerSelection.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentStatistics;

import android.view.View;

public final class StatisticsClickListener implements View.OnClickListener {
    public final ServiceOutlayAdapter owner;
    public final int position;

    public StatisticsClickListener(ServiceOutlayAdapter serviceOutlayAdapter, int i) {
        this.owner = serviceOutlayAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        StatisticsCallbacks listener = this.owner.clickListener;
        // When the owner has no clickListener, the click is ignored.
        if (listener != null) {
            int kind = listener.kind;
            int itemPosition = this.position;
            FragmentStatistics fragmentStatistics = listener.fragment;
            switch (kind) {
                case 1:
                    FragmentStatistics.dispatchAdapterSelection(fragmentStatistics, itemPosition);
                    return;
                default:
                    FragmentStatistics.dispatchListenerSelection(fragmentStatistics, itemPosition);
                    return;
            }
        }
    }
}
