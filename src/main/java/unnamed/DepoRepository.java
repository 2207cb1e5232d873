/*
 * Sends getClientDepo, the client's securities and depository products, through the app's
 * ApiService and returns at once a MainThreadLiveData that RepoCallback fills with the
 * ClientDepoResponse, or with null when the call fails.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.client.Client;

import retrofit2.Call;

public final class DepoRepository {

    /**
     * config asks for the user's own order of the list.
     */
    public static MainThreadLiveData getDepos(boolean config) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getClientDepo");
        Client client = new Client();
        if (config) {
            client.setConfig("1");
        }
        body.setClientDepo(client);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback(result, 7));
        return result;
    }
}
