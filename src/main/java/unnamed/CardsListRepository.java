/*
 * Sends SetMainPageConfig, the user's new order (and shown or hidden state) of a product list,
 * through the app's ApiService. The callers do not wait for the answer, so it is only logged on
 * failure by RepoResponseCallback.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.config.ConfigRequest;

import retrofit2.Call;

public final class CardsListRepository {

    public static MainThreadLiveData updateConfig(ConfigRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetMainPageConfig");
        body.setConfigRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoResponseCallback(result, 6));
        return result;
    }
}
