/*
 * Sends the SetOnlineConfirmDocs operation. setConfirmation wraps the caller's request in a body,
 * posts it, stores the call in ByteArrayUtils.currentCall, and returns a new LiveData that the
 * enqueued callback fills asynchronously. isLoading starts false.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import am.ardshin.mobile.modern.data.model.confirm.SetOnlineConfirmResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.confirm.SetOnlineConfirmDocRequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.ConfirmRepository;
import unnamed.MainThreadLiveData;
import unnamed.r63;
import unnamed.RepoCallback2;

public final class ConfirmOperationsViewModel extends BaseViewModel {
    private final MainThreadLiveData isLoading;
    private final ConfirmRepository confirmRepo;

    public ConfirmOperationsViewModel(ConfirmRepository confirmRepo) {
        this.confirmRepo = confirmRepo;
        this.isLoading = new MainThreadLiveData();
        isLoading.setValue(false);
    }

    public final r63<Boolean> isLoading() {
        return isLoading;
    }

    /**
     * The request is passed through unchanged. Each call returns its own LiveData, so observers of
     * an earlier one see only that earlier response.
     */
    public final LiveData<SetOnlineConfirmResponse> setConfirmation(SetOnlineConfirmDocRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetOnlineConfirmDocs");
        body.setSetOnlineConfirmRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback2(result, 5));
        return result;
    }

}
