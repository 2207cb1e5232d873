/*
 * Back action of a screen's toolbar, chosen by kind: 22 (the ordering page), 24 (a product's page)
 * and 26 (the deposit pattern picker) go back one page, as the system back does. As a toolbar
 * action, kind 11 closes the DAHK sheet. As a timer callback, kinds 28 and 29 enable a user-rights
 * row's service switch again.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentDAHK;
import am.ardshin.mobile.modern.util.XTimer;
import androidx.fragment.app.Fragment;

public final class BackPressedListener implements ActionCallbacks, FilterSearchListener, XTimer.TimerHandlerInterface {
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
            case 24:
            case 26:
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
        }
    }

    @Override
    public void onRefresh() {
        if (kind == 11) {
            FragmentDAHK.dismissOnAction((FragmentDAHK) target);
        }
    }

    @Override
    public void complete() {
        if (kind == 28) {
            ((SwitchViewHolder) target).toggle.setEnabled(true);
        } else if (kind == 29) {
            ((ServiceViewHolder) target).toggle.setEnabled(true);
        }
    }
}
