/*
 * Repository of the master contract screens: setSettings sends the user's setting ("remind me
 * later") as setUserSettings and returns at once a MainThreadLiveData that the callback fills with
 * the reply's UserSettingsResponse, or with null when the call fails.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsRequest;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsResponse;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MasterContractRepository {

    public static r63<UserSettingsResponse> setSettings(UserSettingsRequest request) {
        MainThreadLiveData<UserSettingsResponse> result = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("setUserSettings");
        body.setUserSettingsRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody responseBody = (ResponseBody) response.body();
                result.postOnMainThread(responseBody != null ? responseBody.getUserSettingsResponse() : null);
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                Log.e("MasterContractRepo", "e", throwable);
                result.postOnMainThread(null);
            }
        });
        return result;
    }
}
