/*
 * Reads and saves a card's limits. getLimits delegates to the static ArcaCardApi.getCardInfo with
 * the card number and a fixed second argument. saveLimits posts a CardChangeLimit body, records
 * the call in ByteArrayUtils.currentCall, and returns a new LiveData filled by the enqueued
 * callback. isLoading starts true and isLoadingCommiss starts false; only isLoading has an
 * accessor in this class.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import am.ardshin.mobile.modern.data.model.card.CardChangeLimitResponse;
import am.ardshin.mobile.modern.data.model.card.CardInfoResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.card.CardChangeLimitRequest;

import retrofit2.Call;

import unnamed.AccountNameCallback;
import unnamed.AppContainer;
import unnamed.ArcaCardApi;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ChangeCardLimitViewModel extends BaseViewModel {
    private final ArcaCardApi cardRepo;
    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;

    public ChangeCardLimitViewModel(ArcaCardApi cardRepo) {
        this.cardRepo = cardRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        isLoading.setValue(true);
        isLoadingCommiss.setValue(false);
    }

    public final r63<Boolean> isLoading() {
        return isLoading;
    }

    public final LiveData<CardInfoResponse> getLimits(String cardNumber) {
        return ArcaCardApi.getCardInfo(cardNumber, "15");
    }

    /**
     * The caller builds the whole request; nothing is validated or added here. Each save returns
     * its own LiveData.
     */
    public final LiveData<CardChangeLimitResponse> saveLimits(CardChangeLimitRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("CardChangeLimit");
        body.setCardChangeLimitRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new AccountNameCallback(result, 3));
        return result;
    }

}
