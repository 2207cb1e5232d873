/*
 * Listener of the pension fund change screen: toolbar back, and the PIN (or biometric data) that
 * confirms the change.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionFundChange;

public final class FundChangeListener implements ActionCallbacks, StringPairCallback {
    public final FragmentPensionFundChange fragment;

    public FundChangeListener(FragmentPensionFundChange fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        FragmentPensionFundChange.handleFundBackNavigation(fragment);
    }

    @Override
    public void accept(String pinCode, String biometricData) {
        FragmentPensionFundChange.onPaymentConfirmed(fragment, pinCode, biometricData);
    }
}
