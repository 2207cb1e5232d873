/*
 * Ties the dashboard settings screen to its parts: the action bar's back press leaves the screen,
 * and the list's switches save through the screen (updateDB).
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentCustomizeMain;

public final class CustomizationActionListener implements ActionCallbacks {
    public final FragmentCustomizeMain fragment;

    public CustomizationActionListener(FragmentCustomizeMain fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        FragmentCustomizeMain.navigateBack(fragment);
    }
}
