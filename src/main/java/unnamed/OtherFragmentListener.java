/*
 * Listener of the Other tab: a tap on a menu row hands the row's id to the fragment, and the
 * action bar's back press goes to the fragment's back handling.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentOther;

public final class OtherFragmentListener implements ActionCallbacks {
    private final FragmentOther fragment;

    public OtherFragmentListener(FragmentOther fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(int id) {
        FragmentOther.handleItemClick(fragment, id);
    }

    @Override
    public void onBackPressed() {
        FragmentOther.handleBackPress(fragment);
    }
}
