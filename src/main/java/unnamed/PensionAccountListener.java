/*
 * Toolbar back of the pension account screen, chosen by index: 0 the listener set when the view is
 * created, 1 the one set by initViews.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionAccount;

public final class PensionAccountListener implements ActionCallbacks {
    public final FragmentPensionAccount fragment;
    public final int index;

    public PensionAccountListener(FragmentPensionAccount fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onBackPressed() {
        if (index == 0) {
            FragmentPensionAccount.handleViewCreatedBack(fragment);
        } else {
            FragmentPensionAccount.handleInitViewsBack(fragment);
        }
    }
}
