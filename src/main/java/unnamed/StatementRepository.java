/*
 * Sends SendUserEmailStatem, a statement or receipt as a PDF (to the user's e-mail, or back to the
 * app when the request asks for the file), through the app's ApiService and returns at once a
 * MainThreadLiveData that the enqueued callback fills with the EmailStatementResponse, or with
 * null when the call fails.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.statement.EmailStatementRequest;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StatementRepository {

    public static MainThreadLiveData emailStatement(EmailStatementRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SendUserEmailStatem");
        body.setEmailStatementRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody responseBody = (ResponseBody) response.body();
                result.postOnMainThread(responseBody != null ? responseBody.getEmailStatementResponse() : null);
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                Log.e("StatementRepo", "e", throwable);
                result.postOnMainThread(null);
            }
        });
        return result;
    }

    public static MainThreadLiveData getStatement(EmailStatementRequest request) {
        return emailStatement(request);
    }
}
