/*
 * Submits a chosen loan proposal. setLoanProposalApply wraps the request under loanProposalApply
 * and enqueues it directly on the shared network API, skipping the credit repository passed to the
 * constructor. isLoading starts false.
 */
package am.ardshin.mobile.modern.ui.vm.service.credit;

import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalApplyResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalApplyRequest;

import retrofit2.Call;

import unnamed.RepoCallback;
import unnamed.AppContainer;
import unnamed.CreditRequests;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.ApiCallHolder;
import unnamed.r63;

public final class ServiceCreditProposalSetViewModel extends BaseViewModel {
    private final CreditRequests serviceGetLoanRepo;
    private final MainThreadLiveData       isLoading          = new MainThreadLiveData();
     
    public ServiceCreditProposalSetViewModel(CreditRequests getLoanRepo) {
        this.serviceGetLoanRepo = getLoanRepo;
        this.isLoading.setValue(false);
    }

    /**
     * Returns a new result holder at once and passes it to RepoCallback with 20. The call replaces
     * ApiCallHolder.lastCall before it is enqueued.
     */
    public final r63<LoanProposalApplyResponse> setLoanProposalApply(LoanProposalApplyRequest params) {

        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("loanProposalApply");
        requestBody.setLoanProposalApplyRequest(params);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback(result, 20));
        return result;
    }


    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }
}
