/*
 * Sends getServiceHistory, the client's operations and applications in a date range, through the
 * app's ApiService and returns at once a MainThreadLiveData that the enqueued callback fills with
 * the HistoryResponse, or with null when the call fails.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.history.HistoryRequest;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HistoryStore {

    public final MainThreadLiveData fetchHistory(HistoryRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getServiceHistory");
        body.setHistoryRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody responseBody = (ResponseBody) response.body();
                result.postOnMainThread(responseBody != null ? responseBody.getHistoryResponse() : null);
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                Log.e("HistoryRepo", "e", throwable);
                result.postOnMainThread(null);
            }
        });
        return result;
    }
}
