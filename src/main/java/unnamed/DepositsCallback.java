/*
 * Retrofit callback of DepositRepository.fetchClientDeposits (kind 8): posts the getClientDeposits
 * part of the answer to the holder, or null when the call fails or the body is missing.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.ResponseBody;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DepositsCallback implements Callback<ResponseBody> {
    public final int kind;
    public final MainThreadLiveData holder;
    public final DepositRepository repository;

    public DepositsCallback(int kind, MainThreadLiveData holder, DepositRepository repository) {
        this.kind = kind;
        this.holder = holder;
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        holder.postValue(body == null ? null : body.getClientDepositResponse());
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        Log.e("DepositRepository", "getClientDeposits failed", throwable);
        holder.postValue(null);
    }
}
