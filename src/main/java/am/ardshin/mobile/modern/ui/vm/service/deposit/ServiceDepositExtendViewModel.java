/*
 * Backs a deposit-extension screen: it stores the request params, a loading flag that starts true,
 * a commission flag that starts false, and a data-found flag. getRequestBody wraps the stored
 * params in a "SetDepositMaturity" body. makePayment sends a body built from its argument
 * asynchronously through RepoCallback. getDeposit fetches a single client deposit by code from the
 * repository.
 */
package am.ardshin.mobile.modern.ui.vm.service.deposit;

import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositExtendResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.deposit.DepositExtendRequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.DepositRepository;
import unnamed.MainThreadLiveData;
import unnamed.RepoCallback;

public final class ServiceDepositExtendViewModel extends BaseViewModel {
    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;

    private DepositExtendRequest params;
    /**
     * Defaults to false and changes only through setDataFound; this class never reads it itself.
     */
    private boolean isDataFound;

    public DepositExtendRequest getParams() {
        return params;
    }

    public void setParams(DepositExtendRequest params) {
        this.params = params;
    }

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public boolean isDataFound() {
        return isDataFound;
    }

    public void setDataFound(boolean dataFound) {
        isDataFound = dataFound;
    }

    public MainThreadLiveData<Boolean> isLoadingCommiss() {
        return isLoadingCommiss;
    }

    private final DepositRepository depositRepo;

    public ServiceDepositExtendViewModel(DepositRepository depositRepo) {
        this.depositRepo = depositRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        // Observers see loading as true immediately, and the commission flag starts false.
        this.isLoading.setValue(true);
        this.isLoadingCommiss.setValue(false);
    }

    public RequestBody getRequestBody() {
        final RequestBody requestBody = new RequestBody("SetDepositMaturity");
        // The blanking writes into the stored params object, so the cleared skey and
        // fingerprintread persist after the body is built. Null params yields a body with null.
        if (this.params != null) this.params.setSkey("");
        if (this.params != null) this.params.setFingerprintread("");
        requestBody.setDepositExtendRequest(this.params);
        return requestBody;
    }

    public LiveData<DepositExtendResponse> makePayment(final DepositExtendRequest params) {
        // The result LiveData returns empty and is filled by RepoCallback, created with the code
        // 8. The argument is sent without the blanking step, and the static
        // ByteArrayUtils.currentCall is overwritten by this call.
        final MainThreadLiveData result = new MainThreadLiveData();
        final RequestBody requestBody = new RequestBody("SetDepositMaturity");
        requestBody.setDepositExtendRequest(params);
        final Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // remember the in-flight call
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback(result, 8));
        return result;
    }

    public LiveData<ClientDepositResponse> getDeposit(final String depositCode) {
        // Uses "23" as the first argument with the given code and true.
        return depositRepo.fetchClientDeposits("23", depositCode, true);
    }
}
