/*
 * Sends the SetCardPincode operation through the shared network API. change wraps the given
 * SetCardPincodeRequest in a body, stores the call in ByteArrayUtils.currentCall, and returns a
 * fresh LiveData that the enqueued callback fills. isLoading starts false.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.card.SetCardPincodeRequest;
import am.ardshin.mobile.modern.data.model.card.SetCardPincodeResponse;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.ArcaCardApi;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.MainThreadLiveData;
import unnamed.r63;
import unnamed.RepoCallback;

public final class ChangeCardPinViewModel extends BaseViewModel {
    private final ArcaCardApi cardRepo;
    private MainThreadLiveData isLoading;

    public ChangeCardPinViewModel(ArcaCardApi cardRepo) {
        this.cardRepo = cardRepo;
        this.isLoading = new MainThreadLiveData(Boolean.FALSE);
    }

    public final r63<Boolean> isLoading() {
        return isLoading;
    }

    /**
     * Each call sends a new request, so calling twice posts twice. The second call also replaces
     * ByteArrayUtils.currentCall.
     */
    public final LiveData<SetCardPincodeResponse> change(SetCardPincodeRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetCardPincode");
        body.setSetCardPincodeRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback(result, 5));
        return result;
    }

}
