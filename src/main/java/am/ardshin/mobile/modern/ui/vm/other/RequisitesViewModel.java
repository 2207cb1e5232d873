/*
 * Sends the getRequisites operation. get posts a body carrying only that operation name, records
 * the call in ByteArrayUtils.currentCall, and returns a new LiveData that the enqueued callback
 * fills. There is no loading flag and no stored result, so every call issues a fresh request.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import am.ardshin.mobile.modern.data.model.requisites.RequisitesResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;

import retrofit2.Call;

import unnamed.AccountNameCallback;
import unnamed.AppContainer;
import unnamed.ByteArrayUtils;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.RequisitesRepository;

public final class RequisitesViewModel extends BaseViewModel {
    private final RequisitesRepository requisiteRepo;

    public RequisitesViewModel(RequisitesRepository requisiteRepo) {
        this.requisiteRepo = requisiteRepo;
    }

    public final LiveData<RequisitesResponse> get() {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getRequisites");
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new AccountNameCallback(result, 14));
        return result;
    }

}
