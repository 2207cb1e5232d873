// PIN requests sent through the repository: setting the PIN and logging out.
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest;

import android.util.Log;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both requests are static methods, and the injected instance carries no state.
 */
public final class PassCodeRepository {
    @Inject
    public PassCodeRepository() {
    }

    /** ChangeUserPassCode: sets (or replaces) the PIN; the result is the LoginResponse or null. */
    public static r63 changePassCode(ChangeUserPassCodeRequest request) {
        // The live data is returned before the call finishes, and the enqueue callback fills it
        // later. Callers must observe it rather than read it at once.
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("ChangeUserPassCode");
        body.setChangeUserPassCodeRequest(request);
        Call<ResponseBody> call = AppContainer.instance.getApiClient().service.request(body);
        // Each request overwrites ApiCallHolder.lastCall, so after logout runs it no longer refers
        // to the pass code call.
        ApiCallHolder.lastCall = call;
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> c, Response<ResponseBody> response) {
                ResponseBody responseBody = response.body();
                // Retrofit gives a null body for a non-2xx reply, so an HTTP error yields null,
                // just as a reply without ChangeUserPassCodeResponse or a network failure does.
                result.setResult(responseBody != null ? responseBody.getChangeUserPassCodeResponse() : null);
            }

            @Override
            public void onFailure(Call<ResponseBody> c, Throwable t) {
                Log.e("PassCodeRepo", "e", t);
                // A failed call is logged and yields null, so callers cannot tell it apart from an
                // empty answer.
                result.setResult(null);
            }
        });
        return result;
    }

    /** SetAppLogOut: ends the session on the server; the result is true when the server answered. */
    public static r63 logout() {
        MainThreadLiveData result = new MainThreadLiveData();
        Call<ResponseBody> call = AppContainer.instance.getApiClient().service.request(new RequestBody("SetAppLogOut"));
        ApiCallHolder.lastCall = call;
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> c, Response<ResponseBody> response) {
                // Only the HTTP status counts here: any 2xx gives true whatever the body holds,
                // while e.g. a 500 gives false.
                result.setResult(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<ResponseBody> c, Throwable t) {
                Log.e("PassCodeRepo", "e", t);
                // A network failure yields false, the same value as an unsuccessful status.
                result.setResult(false);
            }
        });
        return result;
    }
}
