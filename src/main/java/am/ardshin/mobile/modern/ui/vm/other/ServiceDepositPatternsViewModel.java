/*
 * Sends the getDepositPattern operation with no request payload. getDepositPatterns stores the
 * call in ByteArrayUtils.currentCall and returns a new LiveData that the enqueued callback fills.
 * isLoading starts true, so a screen observing it sees loading from creation until the flag is
 * changed.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.DepositRepository;
import unnamed.MainThreadLiveData;
import unnamed.RepoResponseCallback;

public final class ServiceDepositPatternsViewModel extends BaseViewModel {
    private final DepositRepository depositRepo;
    private final MainThreadLiveData isLoading;

    public ServiceDepositPatternsViewModel(DepositRepository depositRepo) {
        this.depositRepo = depositRepo;
        this.isLoading = new MainThreadLiveData();
        isLoading.setValue(true);
    }

    public final MainThreadLiveData isLoading() {
        return isLoading;
    }

    /**
     * Nothing is cached, so repeated calls send repeated requests and return distinct LiveData
     * objects.
     */
    public final LiveData getDepositPatterns() {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getDepositPattern");
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoResponseCallback(result, 7));
        return result;
    }

}
