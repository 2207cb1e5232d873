/*
 * Keeps the state of a form that sends a ConnectWithBankRequest, and forwards that request to
 * ConnectWithBankRepository. callback passes the request and a Continuation straight to
 * connectWithBank and returns whatever Object that call returns. Completion therefore flows
 * through the continuation the caller supplies. isLoading starts false, and the receiver country
 * code starts empty rather than null.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankRequest;
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankResponse;
import am.ardshin.mobile.modern.util.XCountry;

import unnamed.BaseViewModel;
import unnamed.ConnectWithBankRepository;
import unnamed.MainThreadLiveData;

public final class CallbackViewModel extends BaseViewModel {

    private final ConnectWithBankRepository connectWithBankRepo;
    private String receiverCountryCode;
    private XCountry.CountryModel selectedCountry;
    private final MainThreadLiveData isLoading;

    public CallbackViewModel(ConnectWithBankRepository connectWithBankRepo) {
        this.connectWithBankRepo = connectWithBankRepo;
        this.isLoading = new MainThreadLiveData(Boolean.FALSE);
        // Initialised so that getReceiverCountryCode() returns a non-null string before any
        // country is chosen.
        this.receiverCountryCode = "";
    }

    public final MainThreadLiveData isLoading() {
        return isLoading;
    }

    public final String getReceiverCountryCode() {
        return receiverCountryCode;
    }

    public final void setSelectedCountry(XCountry.CountryModel countryModel) {
        selectedCountry = countryModel;
    }

    public final void setReceiverCountryCode(String str) {
        receiverCountryCode = str;
    }

    /**
     * No work happens here beyond delegation, so errors and results come from connectWithBank
     * unchanged.
     */
    public final Object callback(ConnectWithBankRequest request, Continuation<? super ConnectWithBankResponse> continuation2) {
        return connectWithBankRepo.connectWithBank(request, continuation2);
    }

}
