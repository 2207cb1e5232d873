/*
 * Retrofit callback of AccountRepository.getClientAccounts (kind 5): posts the getClientAccounts
 * part of the answer to the holder, or null when the call fails or the body is missing.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.ResponseBody;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ClientAccountsCallback implements Callback<ResponseBody> {
    public final int kind;
    public final MainThreadLiveData holder;
    public final AccountRepository repository;

    public ClientAccountsCallback(int kind, MainThreadLiveData holder, AccountRepository repository) {
        this.kind = kind;
        this.holder = holder;
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        holder.postValue(body == null ? null : body.getClientAccountResponse());
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        Log.e("AccountRepository", "getClientAccounts failed", throwable);
        holder.postValue(null);
    }
}
