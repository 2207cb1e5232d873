/*
 * Back action of a screen's toolbar, chosen by kind: 22 leaves the ordering page.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentOrdering;

public final class BackPressedListener implements ActionCallbacks {
    public final Object target;
    public final int kind;

    public BackPressedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBackPressed() {
        switch (kind) {
            case 22:
                ((FragmentOrdering) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
        }
    }
}
