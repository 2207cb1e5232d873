/*
 * Serves a credit pre-proposals screen. getPreProposals posts getProposalInfo directly on the
 * shared network API, while getApplicationByKind goes through the credit repository. The
 * pre-proposal list is created once and handed out by reference, so the screen fills and reads the
 * same list across calls. isLoading starts true.
 */
package am.ardshin.mobile.modern.ui.vm.service.credit;

import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindResponse;
import am.ardshin.mobile.modern.data.model.getcredit.ProposalInfoResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindRequest;
import am.ardshin.mobile.modern.data.model.getcredit.PreProposal;
import am.ardshin.mobile.modern.data.model.getcredit.ProposalInfoRequest;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.RepoResponseCallback;
import unnamed.AppContainer;
import unnamed.CreditRequests;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.ApiCallHolder;
import unnamed.r63;

public final class ServiceCreditPreProposalsViewModel  extends BaseViewModel {

    private final CreditRequests serviceGetLoanRepo;
    private final MainThreadLiveData       isLoading          = new MainThreadLiveData();
    /**
     * Final and never reassigned or cleared here. Entries stay until a caller changes the list
     * that getMPreProposals returns.
     */
    private final ArrayList<PreProposal> mPreProposals      = new ArrayList<PreProposal>();

    public ServiceCreditPreProposalsViewModel(CreditRequests getLoanRepo) {
        this.serviceGetLoanRepo = getLoanRepo;
        this.isLoading.setValue(true);
    }

    /**
     * Builds a new result holder for each call and returns it before the response arrives. The
     * call replaces the one in ApiCallHolder.lastCall, and its outcome goes to
     * RepoResponseCallback with 20.
     */
    public final r63<ProposalInfoResponse> getPreProposals(ProposalInfoRequest params) {

        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getProposalInfo");
        requestBody.setProposalInfoRequest(params);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoResponseCallback(result, 20));
        return result;
    }

    public final r63<GetApplicationByKindResponse> getApplicationByKind(GetApplicationByKindRequest params) {

        return this.serviceGetLoanRepo.getApplicationByKind(params);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final ArrayList<PreProposal> getMPreProposals() {
        return this.mPreProposals;
    }
}
