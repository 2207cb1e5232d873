/*
 * Handlers of the international transfer confirmation screen (FragmentInternationalTransferSubmit),
 * by kind: 0 the action bar's back button; 1 the PIN step's answer, which sends the transfer with
 * the PIN key and fingerprint data.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferSubmit;

public final class ActionHandler implements ActionCallbacks, StringPairCallback {
    public final FragmentInternationalTransferSubmit fragment;
    public final int kind;

    public ActionHandler(FragmentInternationalTransferSubmit fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onBackPressed() {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void accept(String skey, String fingerprintRead) {
        InternationalTransferRequest request = fragment.request;
        if (request == null) {
            return;
        }
        request.setCommissionOnly("0");
        request.setSkey(skey);
        request.setFingerprintread(fingerprintRead);
        fragment.getViewModel().isLoading().setValue(true);
        fragment.getViewModel().transfer(request);
    }
}
