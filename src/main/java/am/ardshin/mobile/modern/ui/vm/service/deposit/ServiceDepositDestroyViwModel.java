/*
 * Backs a deposit-closing screen with a loading flag that starts true, a commission flag that
 * starts false and stored request params. getRequestBody prepares a "SetDestroyDeposit" body from
 * those params without sending it. makePayment sends a body built from its argument through the
 * shared API client and reports through a LiveData. getDeposit asks the repository for one client
 * deposit by code.
 */
package am.ardshin.mobile.modern.ui.vm.service.deposit;

import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositDestroyResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.deposit.DepositDestroyRequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.DepositRepository;
import unnamed.MainThreadLiveData;
import unnamed.RepoCallback2;

public final class ServiceDepositDestroyViwModel extends BaseViewModel {
    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;

    private DepositDestroyRequest params;

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public MainThreadLiveData<Boolean> isLoadingCommiss() {
        return isLoadingCommiss;
    }

    public DepositDestroyRequest getParams() {
        return params;
    }

    public void setParams(DepositDestroyRequest params) {
        this.params = params;
    }

    private final DepositRepository depositRepo;

    public ServiceDepositDestroyViwModel(DepositRepository depositRepo) {
        this.depositRepo = depositRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        // The busy state is visible to observers from construction until a caller clears it.
        this.isLoading.setValue(true);
        this.isLoadingCommiss.setValue(false);
    }

    public RequestBody getRequestBody() {
        final RequestBody requestBody = new RequestBody("SetDestroyDeposit");
        // Mutates the stored params, so a later getParams sees the emptied fields. With null
        // params the body holds null.
        if (this.params != null) this.params.setSkey("");
        if (this.params != null) this.params.setFingerprintread("");
        requestBody.setDepositDestroyRequest(this.params);
        return requestBody;
    }

    public LiveData<DepositDestroyResponse> makePayment(final DepositDestroyRequest params) {
        // Unlike the other send paths, this one enqueues with RepoCallback2 and the code 8. The
        // returned LiveData stays empty until that callback fills it, and the new call replaces
        // ByteArrayUtils.currentCall.
        final MainThreadLiveData result = new MainThreadLiveData();
        final RequestBody requestBody = new RequestBody("SetDestroyDeposit");
        requestBody.setDepositDestroyRequest(params);
        final Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // remember the in-flight call
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback2(result, 8));
        return result;
    }

    public LiveData<ClientDepositResponse> getDeposit(final String depositCode) {
        // Requests the deposit matching depositCode with the fixed first argument "21" and true.
        return depositRepo.fetchClientDeposits("21", depositCode, true);
    }
}
