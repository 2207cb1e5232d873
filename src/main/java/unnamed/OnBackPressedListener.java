/*
 * Holds a betting-type screen: a picked row opens its sub-service there, and a back press in its
 * action bar leaves it.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.betting.FragmentServiceBettingType;

public final class OnBackPressedListener implements ActionCallbacks {
    public final FragmentServiceBettingType target;

    public OnBackPressedListener(FragmentServiceBettingType target) {
        this.target = target;
    }

    @Override
    public void onBackPressed() {
        target.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
