/*
 * Forwards the statistics screen's callbacks to FragmentStatistics' static handlers: back (kind 0
 * from onViewCreated, 2 from initViews), the filter action (3) and the filter result (4); the list
 * rows read kind and fragment through StatisticsClickListener (1 and 5).
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentStatistics;

import android.os.Bundle;

public final class StatisticsCallbacks implements ActionCallbacks, FilterSearchListener, FilterResultListener {
    public final FragmentStatistics fragment;
    public final int kind;

    public StatisticsCallbacks(FragmentStatistics fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onBackPressed() {
        if (kind == 0) {
            FragmentStatistics.dispatchBackOnViewCreated(fragment);
        } else {
            FragmentStatistics.dispatchBack(fragment);
        }
    }

    @Override
    public void onRefresh() {
        FragmentStatistics.dispatchFilterOpen(fragment);
    }

    @Override
    public void onFilterResult(Bundle bundle) {
        FragmentStatistics.dispatchFilterResult(fragment, bundle);
    }
}
