/*
 * Back button of a screen's action bar: kind 1 (the international transfer templates list) goes
 * back as the system back key does.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class BackPressedAction implements ActionCallbacks {
    public final Fragment fragment;
    public final int kind;

    public BackPressedAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onBackPressed() {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
