/*
 * Passes back presses and change events to static methods on the FragmentServiceBettingSearch it
 * holds; each change calls updateSearchEnabled on that fragment.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.betting.FragmentServiceBettingSearch;

public final class BettingSearchCallbacks implements ActionCallbacks, ChangeListener {
    public final FragmentServiceBettingSearch fragment;

    public BettingSearchCallbacks(FragmentServiceBettingSearch fragmentServiceBettingSearch) {
        this.fragment = fragmentServiceBettingSearch;
    }

    @Override
    public final void onBackPressed() {
        FragmentServiceBettingSearch.onBackPressed(this.fragment);
    }

    @Override
    public final void onChange() {
        FragmentServiceBettingSearch.updateSearchEnabled(this.fragment);
    }
}
