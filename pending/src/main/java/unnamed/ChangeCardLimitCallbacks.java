/*
 * Routes callbacks from a limit-change screen to static handlers on `FragmentChangeCardLimit`,
 * passing the fragment held since construction.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentChangeCardLimit;

public final class ChangeCardLimitCallbacks
implements ActionCallbacks,
StringPairCallback {
    public final FragmentChangeCardLimit limitFragment;

    public ChangeCardLimitCallbacks(FragmentChangeCardLimit fragmentChangeCardLimit) {
        limitFragment = fragmentChangeCardLimit;
    }

    /**
     * Forwards the two strings unchanged, in the same order, to `submitChange`.
     */
    @Override
    public void accept(String string2, String string3) {
        FragmentChangeCardLimit fragmentChangeCardLimit = limitFragment;
        FragmentChangeCardLimit.submitChange(fragmentChangeCardLimit, string2, string3);
    }

    /**
     * Back presses are delegated to `goBack` for the held fragment.
     */
    @Override
    public void onBackPressed() {
        FragmentChangeCardLimit fragmentChangeCardLimit = limitFragment;
        FragmentChangeCardLimit.goBack(fragmentChangeCardLimit);
    }
}
