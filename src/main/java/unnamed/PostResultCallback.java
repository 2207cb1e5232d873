/*
 * Retrofit callback of the budget transfer: posts the answer's budget-transfer part to the view
 * model's live data, or null when the call fails or the answer has no body.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostResultCallback implements Callback<ResponseBody> {
    public final MainThreadLiveData liveData;
    public final int kind;

    public PostResultCallback(MainThreadLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        liveData.postValue(body != null ? body.getBudgetTransferResponse() : null);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        liveData.postValue(null);
    }
}
