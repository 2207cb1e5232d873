/*
 * Lets a credit products screen list applications of a kind and cancel one; both requests go to
 * the credit repository. isLoading starts false.
 */
package am.ardshin.mobile.modern.ui.vm.service.credit;

import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanSelectToCheckResponse;
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanSelectToCheckRequest;

import unnamed.CreditRequests;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ServiceCreditProductsViewModel extends BaseViewModel {
    private final CreditRequests serviceGetLoanRepo;
    private final MainThreadLiveData       isLoading          = new MainThreadLiveData();
    
    public ServiceCreditProductsViewModel(CreditRequests getLoanRepo) {
        this.serviceGetLoanRepo = getLoanRepo;
        this.isLoading.setValue(false);
    }

    public final r63<GetApplicationByKindResponse> getApplicationByKind(GetApplicationByKindRequest params) {

        return this.serviceGetLoanRepo.getApplicationByKind(params);
    }

    /**
     * Has no request of its own: it sends the given LoanSelectToCheckRequest through
     * loanSelectToCheck, the same call ServiceCreditSetViewModel uses to confirm. Any difference
     * between cancelling and confirming must therefore come from the params.
     */
    public final r63<LoanSelectToCheckResponse> cancelApplication(LoanSelectToCheckRequest params) {

        return this.serviceGetLoanRepo.loanSelectToCheck(params);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

}
