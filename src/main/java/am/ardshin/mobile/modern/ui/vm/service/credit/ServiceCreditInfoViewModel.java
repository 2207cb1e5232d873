/*
 * Supplies a credit info screen with deposits and a loan product. Deposits come from the deposit
 * repository. The loan product is fetched by posting getLoanProduct straight to the shared network
 * API, not through the credit repository passed to the constructor. isLoading starts true.
 */
package am.ardshin.mobile.modern.ui.vm.service.credit;

import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProductResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProductRequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.CreditRequests;
import unnamed.BaseViewModel;
import unnamed.DepositRepository;
import unnamed.RepoCallback2;
import unnamed.MainThreadLiveData;
import unnamed.ApiCallHolder;
import unnamed.r63;

public final class ServiceCreditInfoViewModel extends BaseViewModel {
    private final DepositRepository       depositRepo;
    private final CreditRequests serviceGetLoanRepo;
    private final MainThreadLiveData       isLoading          = new MainThreadLiveData();

    public ServiceCreditInfoViewModel(DepositRepository accountRepo, CreditRequests getLoanRepo) {
        this.depositRepo = accountRepo;
        this.serviceGetLoanRepo = getLoanRepo;
        this.isLoading.setValue(true);
    }

    /**
     * Delegates to the static DepositRepository.fetchDeposits$default with "13" and 4, and returns
     * whatever that helper produces.
     */
    public final r63<ClientDepositResponse> getDeposits() {
        return DepositRepository.fetchClientDepositsDefaults(this.depositRepo, "13", 4);
    }

    /**
     * Returns a new holder at once. The enqueued call is recorded in ApiCallHolder.lastCall,
     * replacing any earlier one, and its outcome goes to RepoCallback2 with 19.
     */
    public final r63<LoanProductResponse> getLoanProduct(LoanProductRequest params) {

        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getLoanProduct");
        requestBody.setLoanProductRequest(params);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback2(result, 19));
        return result;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }
}
