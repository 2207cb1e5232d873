/*
 * Toolbar back of the personal info screen, chosen by index: 0 the listener set when the view is
 * created, 1 the one set by initViews.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentPersonalInfo;

public final class PersonalInfoCallback implements ActionCallbacks {
    public final FragmentPersonalInfo fragment;
    public final int index;

    public PersonalInfoCallback(FragmentPersonalInfo fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onBackPressed() {
        if (index == 0) {
            FragmentPersonalInfo.onViewCreatedBackPressed(fragment);
        } else {
            FragmentPersonalInfo.onInitViewsBackPressed(fragment);
        }
    }
}
