/*
 * Observers of the international transfer confirmation screen (FragmentInternationalTransferSubmit),
 * by kind: 0 the loading flag, shown through the activity's loading dialog; 1 the load count, whose
 * reaching mLoadNumber ends the loading and fills the rows; 2 the loading flag again, which keeps
 * the submit button off while loading; 3 the transfer's answer, shown on the success page, or its error.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferResponse;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferSubmit;
import am.ardshin.mobile.modern.util.XMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverCallback implements Function1<Object, Unit> {
    public final FragmentInternationalTransferSubmit fragment;
    /**
     * Chooses the branch in invoke. 0, 1 and 2 have their own cases, and every other value is
     * treated as the transfer's answer.
     */
    public final int kind;

    public ObserverCallback(FragmentInternationalTransferSubmit fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            // Only Boolean.TRUE shows the dialog. false or null pass false.
            case 0:
                ((LoadingDialogHost) fragment.requireActivity()).show(Boolean.TRUE.equals(value), fragment.getString(R.string.a_loading));
                break;
            case 1:
                // Filling happens only when the count equals mLoadNumber exactly. Lower counts or
                // other values do nothing. Loading is turned off before the rows are filled.
                if (value != null && value.equals(fragment.getMLoadNumber())) {
                    fragment.getViewModel().isLoading().setValue(false);
                    fragment.populateViews();
                }
                break;
            case 2:
                // After the view is gone, binding is null and the button update is skipped.
                if (fragment.binding != null) {
                    fragment.binding.submitButton.setEnabled(!Boolean.TRUE.equals(value));
                }
                break;
            default:
                // The value is cast, so anything other than an InternationalTransferResponse or
                // null throws ClassCastException.
                onTransferResult((InternationalTransferResponse) value);
        }
        return Unit.INSTANCE;
    }

    private void onTransferResult(InternationalTransferResponse response) {
        // A null answer returns without touching the loading flag.
        if (response == null) {
            return;
        }
        fragment.getViewModel().isLoading().setValue(false);
        // Only errorCode "0" is success. A null or other code shows errorText, or system_error
        // when there is none, and the success page is not opened.
        if (!"0".equals(response.getErrorCode())) {
            String text = response.getErrorText() != null ? response.getErrorText() : fragment.getString(R.string.system_error);
            fragment.xMessage.showErrorDialog(fragment.requireContext(), text, true, (XMessage.OnClose) null);
            return;
        }
        InternationalTransferRequest request = fragment.request;
        // The request body is rebuilt from the same request before the page opens. That request
        // may be null here.
        fragment.setMRequestBody(fragment.getViewModel().getRequestBody(request));
        // Value 500 with currency code USD gives "500 " followed by the symbol that XMap returns.
        // A null request gives a null amount.
        String amount = request == null ? null
                : request.getValue() + " " + fragment.xMap.getCurrencySymbol(fragment.requireContext(), request.getCurrencyCode());
        // A null status is passed as an empty string.
        fragment.showSuccessPage(
                response.getStatus() == null ? "" : response.getStatus(),
                response.getDocumentId(),
                response.getDocStatus(),
                amount,
                true, 2, null, null, null, null, false, false);
    }
}
