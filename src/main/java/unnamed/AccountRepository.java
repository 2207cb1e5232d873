/*
 * Builds named API requests for account names, opening or closing accounts, and client accounts,
 * and wraps each in a RequestBody. Each request is sent through the app component's apiService.
 * Every method stores its Call in the shared static ByteArrayUtils.currentCall, so that field
 * always holds the latest request. It enqueues the call and returns an empty MainThreadLiveData,
 * which the callback fills later on a network thread.
 */
package unnamed;

import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.account.AccountNameRequest;
import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountRequest;
import am.ardshin.mobile.modern.data.model.client.Client;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.goal.GoalImageTool;

import retrofit2.Call;

public final class AccountRepository {
    public GoalImageTool goalImageTool;

    public static MainThreadLiveData getAccountName(AccountNameRequest accountNameRequest) {
        MainThreadLiveData smsResultHolder1 = new MainThreadLiveData();
        RequestBody requestBody1 = new RequestBody("getAccountName");
        requestBody1.setAccountNameRequest(accountNameRequest);
        Call call =
                AppContainer.instance.getApiClient().service.request(requestBody1);
        // Overwritten by every request from this class, so an earlier call is no longer reachable
        // through this field.
        ByteArrayUtils.currentCall = call;
        call.enqueue(new AccountNameCallback(smsResultHolder1, 0));
        // Returned before the response arrives, so callers must observe the holder rather than
        // read it right away.
        return smsResultHolder1;
    }

    public static MainThreadLiveData openCloseAccount(OpenCloseAccountRequest openCloseAccountRequest) {
        PreferenceManager preferenceManager = App.mPreferenceManager;
        // Without a preference manager no client id can be set, so the method ends here: gy2.H
        // gets the field name, and if it returns, throw null raises a NullPointerException and
        // nothing is sent.
        if (preferenceManager == null) {
            gy2.H("mPreferenceManager");
            throw null;
        }
        openCloseAccountRequest.setClientId(preferenceManager.getClientId());

        MainThreadLiveData smsResultHolder1 = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("SetOpenCloseAccount");
        requestBody.setOpenCloseAccountRequest(openCloseAccountRequest);
        Call newCall =
                AppContainer.instance.getApiClient().service.request(requestBody);
        ByteArrayUtils.currentCall = newCall;
        newCall.enqueue(new RepoResponseCallback(smsResultHolder1, 1));
        return smsResultHolder1;
    }

    public final MainThreadLiveData getClientAccounts(String str, boolean z) {

        MainThreadLiveData smsResultHolder1 = new MainThreadLiveData();
        RequestBody requestBody1 = new RequestBody("getClientAccounts");
        Client client = new Client(null, null, null, null, null, null, null, 127, null);
        GoalImageTool goalImageTool = this.goalImageTool;
        if (goalImageTool == null) {
            gy2.H("goalImageTool");
            throw null;
        }
        client.setGoals(goalImageTool.getGoalChecks());
        // The config field is set to "1" only when z is true; otherwise it keeps whatever the
        // Client constructor gave it.
        if (z) {
            client.setConfig("1");
        }
        // A null contract leaves the Client's default in place instead of sending null explicitly.
        if (str != null) {
            client.setContract(str);
        }
        requestBody1.setClientAccounts(client);
        Call newCall =
                AppContainer.instance.getApiClient().service.request(requestBody1);
        ByteArrayUtils.currentCall = newCall;
        // The repository itself is passed to the callback, unlike the static methods, so the
        // response handling can reach this instance.
        newCall.enqueue(new ClientAccountsCallback(5, smsResultHolder1, this));
        return smsResultHolder1;
    }
}
