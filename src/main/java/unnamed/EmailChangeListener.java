/*
 * Listener of the pension e-mail change screen: toolbar back, edits of the e-mail field, and the
 * PIN (or biometric data) that confirms the change.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionEmailChange;

public final class EmailChangeListener implements ActionCallbacks, ChangeListener, StringPairCallback {
    public final FragmentPensionEmailChange fragment;

    public EmailChangeListener(FragmentPensionEmailChange fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        FragmentPensionEmailChange.handleBackNavigation(fragment);
    }

    @Override
    public void onChange() {
        FragmentPensionEmailChange.onEmailTextChanged(fragment);
    }

    @Override
    public void accept(String pinCode, String biometricData) {
        FragmentPensionEmailChange.onSubmitEmailRequested(fragment, pinCode, biometricData);
    }
}
