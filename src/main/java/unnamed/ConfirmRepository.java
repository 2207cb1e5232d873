/*
 * Sends getOnlineConfirmDocs, the operations waiting for this user's confirmation, through the
 * app's ApiService and returns at once a MainThreadLiveData that ResponseCallback fills with the
 * GetOnlineConfirmDocsResponse, or with null when the call fails. The request has no parameters.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;

import retrofit2.Call;

public final class ConfirmRepository {

    public static MainThreadLiveData getConfirmOperations() {
        MainThreadLiveData result = new MainThreadLiveData();
        Call call = AppContainer.instance.getApiClient().service.request(new RequestBody("getOnlineConfirmDocs"));
        ByteArrayUtils.currentCall = call;
        call.enqueue(new ResponseCallback(result, 5));
        return result;
    }

    public final MainThreadLiveData getOperations() {
        return getConfirmOperations();
    }
}
