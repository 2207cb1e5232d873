/*
 * Forwards PIN entry, back presses and input changes to static handlers on
 * FragmentServiceDepositExtend, and the type code matters only for change events.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositExtend;

public final class DepositExtendCallback implements ActionCallbacks, ChangeListener, StringPairCallback {
    public final int type;
    public final FragmentServiceDepositExtend fragment;

    public DepositExtendCallback(FragmentServiceDepositExtend fragmentServiceDepositExtend, int i) {
        this.type = i;
        this.fragment = fragmentServiceDepositExtend;
    }

    @Override
    public final void accept(String str, String str2) {
        // Both strings are passed straight through without any checks.
        FragmentServiceDepositExtend.onPinCodeEntered(this.fragment, str, str2);
    }

    @Override
    public final void onBackPressed() {
        FragmentServiceDepositExtend.handleBackPressed(this.fragment);
    }

    @Override
    public final void onChange() {
        switch (this.type) {
            case 1:
                FragmentServiceDepositExtend.onAutorollInputChanged(this.fragment);
                return;
            // Any type other than 1 refreshes the enabled state of the submit control instead.
            default:
                FragmentServiceDepositExtend.updateSubmitEnabled(this.fragment);
                return;
        }
    }
}
