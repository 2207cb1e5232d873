/*
 * Static entry points for credit-related backend operations, each building a RequestBody around
 * its operation name, attaching the request payload, and sending it asynchronously through the
 * shared api from AppContainer. Every call is stored in ApiCallHolder.lastCall before it is
 * enqueued, so the tracker holds the request most recently sent from here. Each method returns a
 * fresh MainThreadLiveData at once and hands that same live data, with an integer argument, to the
 * callback given to enqueue.
 */
package unnamed;

import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindRequest;
import am.ardshin.mobile.modern.data.model.getcredit.GetFlowInfoRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanPatternsRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanSelectToCheckRequest;
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanRequest;

import retrofit2.Call;

public final class CreditRequests {

    public static MainThreadLiveData getApplicationByKind(GetApplicationByKindRequest getApplicationByKindRequest) {
        MainThreadLiveData liveData = new MainThreadLiveData();

        // The body is created from the operation name and then given the typed request as its
        // payload.
        RequestBody body = new RequestBody("getApplicationByKind");
        body.setGetApplicationByKindRequest(getApplicationByKindRequest);

        Call call = AppContainer.instance.getApiClient().service.request(body);
        // Overwrites any earlier call, so only the newest request stays tracked.
        ApiCallHolder.lastCall = call;
        // The callback type and its integer argument differ per operation; 19 is shared with
        // getFlowInfo and getLoanProposal.
        call.enqueue(new RepoResponseCallback(liveData, 19));
        return liveData;
    }

    public static MainThreadLiveData getFlowInfo(GetFlowInfoRequest request) {
        MainThreadLiveData liveData = new MainThreadLiveData();

        RequestBody body = new RequestBody("getFlowInfo");
        body.setFlowInfoRequest(request);

        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new ResponseCallback(liveData, 19));
        return liveData;
    }

    public static MainThreadLiveData getLoanProposal() {
        MainThreadLiveData liveData = new MainThreadLiveData();

        RequestBody body = new RequestBody("getLoanProposal");
        // This request takes no caller input: it starts from a null string and is given the client
        // id from the app's preference manager.
        LoanProposalRequest loanProposalRequest = new LoanProposalRequest((String) null);
        loanProposalRequest.setClientId(App.mPreferenceManager.getClientId());
        body.setLoanProposalRequest(loanProposalRequest);

        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback(liveData, 19));
        return liveData;
    }

    public static MainThreadLiveData getLoanPatterns(LoanPatternsRequest loanPatternsRequest) {
        MainThreadLiveData liveData = new MainThreadLiveData();

        RequestBody body = new RequestBody("getLoanPattern");
        // A null request is skipped, so no pattern payload is attached to the body.
        if (loanPatternsRequest != null) {
            body.setLoanPatternsRequest(loanPatternsRequest);
        }

        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        // AccountNameCallback is used here with 21; setOneClickLoan uses the same callback type
        // with 22.
        call.enqueue(new AccountNameCallback(liveData, 21));
        return liveData;
    }

    public static MainThreadLiveData loanSelectToCheck(LoanSelectToCheckRequest loanSelectToCheckRequest) {
        MainThreadLiveData liveData = new MainThreadLiveData();

        RequestBody body = new RequestBody("LoanSelectToCheck");
        body.setLoanSelectToCheckRequest(loanSelectToCheckRequest);

        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new ResponseCallback(liveData, 20));
        return liveData;
    }

    public static MainThreadLiveData setOneClickLoan(SetOneClickLoanRequest setOneClickLoanRequest) {
        MainThreadLiveData liveData = new MainThreadLiveData();

        RequestBody body = new RequestBody("SetOneClickLoan");
        body.setSetOneClickLoanRequest(setOneClickLoanRequest);

        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new AccountNameCallback(liveData, 22));
        return liveData;
    }
}
