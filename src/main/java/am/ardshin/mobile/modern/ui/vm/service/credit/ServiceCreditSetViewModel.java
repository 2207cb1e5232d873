/*
 * Handles the credit set-up step: a recalculation request, a lookup of applications of a kind, and
 * confirming an application. recalc posts LoanCalcRecalc directly on the shared network API. The
 * other two go to the credit repository. isLoading starts false.
 */
package am.ardshin.mobile.modern.ui.vm.service.credit;

import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanSelectToCheckResponse;
import am.ardshin.mobile.modern.data.model.getcredit.RecalcResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanSelectToCheckRequest;
import am.ardshin.mobile.modern.data.model.getcredit.RecalcRequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.CreditRequests;
import unnamed.BaseViewModel;
import unnamed.RepoCallback2;
import unnamed.MainThreadLiveData;
import unnamed.ApiCallHolder;
import unnamed.r63;

public final class ServiceCreditSetViewModel extends BaseViewModel {
    private final CreditRequests serviceGetLoanRepo;
    private final MainThreadLiveData       isLoading          = new MainThreadLiveData();

    public ServiceCreditSetViewModel(CreditRequests creditRequest) {
        this.serviceGetLoanRepo = creditRequest;
        this.isLoading.setValue(false);
    }

    /**
     * Each call gets its own result holder, which is returned before the response arrives. The
     * call replaces ApiCallHolder.lastCall, and its outcome goes to RepoCallback2 with 20.
     */
    public final r63<RecalcResponse> recalc(RecalcRequest params) {

        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("LoanCalcRecalc");
        requestBody.setRecalcRequest(params);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback2(result, 20));
        return result;
    }

    public final r63<GetApplicationByKindResponse> getApplicationByKind(GetApplicationByKindRequest params) {
        return this.serviceGetLoanRepo.getApplicationByKind(params);
    }

    /**
     * Uses loanSelectToCheck, the same repository call the products screen uses to cancel, so only
     * the params tell confirming apart from cancelling.
     */
    public final r63<LoanSelectToCheckResponse> confirmApplication(LoanSelectToCheckRequest params) {
        return this.serviceGetLoanRepo.loanSelectToCheck(params);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }
}
