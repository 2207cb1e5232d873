/*
 * Sends deposit requests through the app's ApiService and returns at once an MainThreadLiveData that
 * the enqueued callback fills in later. Each request is a RequestBody named after its operation.
 * The Call is stored in ByteArrayUtils.currentCall before it is enqueued.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.client.Client;
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferRequest;
import am.ardshin.mobile.modern.util.goal.GoalImageTool;

import retrofit2.Call;

public final class DepositRepository {

    /**
     * Applies defaults by bit mask: bit 2 replaces serviceType with an empty string, and bit 1
     * turns syncCheck off. For example, mask 3 sends "" with no sync flag, and mask 0 sends
     * serviceType with the sync flag on. The contract is always empty.
     */
    public static MainThreadLiveData fetchClientDepositsDefaults(DepositRepository repo, String serviceType, int mask) {
        String svc = (mask & 2) != 0 ? "" : serviceType;
        String contract = "";
        boolean syncCheck = (mask & 1) == 0;
        return repo.fetchClientDeposits(svc, contract, syncCheck);
    }

    public static MainThreadLiveData requestDepositTransfer(DepositTransferRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("depositTransfer");
        body.setDepositTransferRequest(request);
        ApiService service = AppContainer.instance.getApiClient().service;
        Call call = service.request(body);
        ByteArrayUtils.currentCall = call;
        // The holder goes back to the caller before the call completes; AccountNameCallback
        // variant 7 receives the result.
        call.enqueue(new AccountNameCallback(result, 7));
        return result;

    }

    public GoalImageTool goalImageTool;
    public DepositRepository() {
    }

    public final MainThreadLiveData fetchClientDeposits(String serviceType, String dateStr, boolean syncCheck) {
        final MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getClientDeposits");
        Client client = new Client();
        client.setServiceType(serviceType);
        // goalImageTool must be set before this call, because it is never assigned in this class.
        GoalImageTool tool = goalImageTool;

        client.setGoals(tool.getGoalChecks());
        client.setContract(dateStr);
        // The config is set to "1" only when syncCheck is true; otherwise it is left unset.
        if (syncCheck) {
            client.setConfig("1");
        }

        body.setClientDeposit(client);
        ApiService service = AppContainer.instance.getApiClient().service;
        Call call = service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new DepositsCallback(8, result, this));
        return result;

    }
}
