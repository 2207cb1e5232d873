/*
 * Backs a credit patterns screen by passing three lookups unchanged to the credit repository:
 * patterns, applications of a given kind and pre-approved loans. It also keeps the loan proposal
 * response the screen stores, so a later step can read it back through getMLoanProposalResponse.
 * isLoading starts true.
 */
package am.ardshin.mobile.modern.ui.vm.service.credit;

import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanPatternsResponse;
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanPatternsRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalResponse;

import unnamed.CreditRequests;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ServiceCreditPatternsViewModel extends BaseViewModel {
    private final CreditRequests serviceGetLoanRepo;
    private final MainThreadLiveData       isLoading          = new MainThreadLiveData();
    /**
     * Null until setMLoanProposalResponse is called. Nothing in this class fills it from a
     * repository result.
     */
    private LoanProposalResponse mLoanProposalResponse;

    public ServiceCreditPatternsViewModel(CreditRequests getLoanRepo) {
        this.serviceGetLoanRepo = getLoanRepo;
        this.isLoading.setValue(true);
    }

    public final r63<LoanPatternsResponse> getPatterns(LoanPatternsRequest params) {

        return this.serviceGetLoanRepo.getLoanPatterns(params);
    }

    public final r63<GetApplicationByKindResponse> getApplicationByKind(GetApplicationByKindRequest params) {

        return this.serviceGetLoanRepo.getApplicationByKind(params);
    }

    /**
     * Takes no parameters, so the repository decides every detail of this request.
     */
    public final r63<LoanProposalResponse> getPreApprovedLoans() {

        return this.serviceGetLoanRepo.getLoanProposal();
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final LoanProposalResponse getMLoanProposalResponse() {
        return this.mLoanProposalResponse;
    }

    public final void setMLoanProposalResponse(LoanProposalResponse response) {
        this.mLoanProposalResponse = response;
    }
}
