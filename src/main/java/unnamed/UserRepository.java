/*
 * Sends SetOnlineUserReg: online registration before login, and, for a signed-in user, the status
 * change with identity photos and the deletion of the online-banking account. The call goes through
 * the shared API client; the holder it returns is filled from the response's online-registration
 * part by ResponseCallback.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetRequest;

import retrofit2.Call;

public final class UserRepository {

    /**
     * With transable true the new user is registered able to make transfers (transable "1");
     * otherwise the request's own value is sent.
     */
    public static MainThreadLiveData getRegister(RegistrationSetRequest request, boolean transable) {
        if (transable) {
            request.setTransable("1");
        }
        MainThreadLiveData holder = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("SetOnlineUserReg");
        requestBody.setOnlineRegRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new ResponseCallback(holder, 11));
        return holder;
    }
}
