/*
 * Sends findDahk, the lookup of enforcement (DAHK) cases against a document or the client, through
 * the app's ApiService and returns at once a MainThreadLiveData that RepoResponseCallback fills
 * with the FindDAHKResponse, or with null when the call fails.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.dahk.FindDAHKRequest;

import retrofit2.Call;

public final class DahkRepository {

    public static MainThreadLiveData find(FindDAHKRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("findDahk");
        body.setFindDahkRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoResponseCallback(result, 18));
        return result;
    }

    public final MainThreadLiveData findDahk(FindDAHKRequest request) {
        return find(request);
    }
}
