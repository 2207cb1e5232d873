/*
 * Loads a product's account transactions. getTransactions sets isLoading, wraps the caller's
 * ClientAccountTransRequest in a getAccountTransactions RequestBody, and enqueues a retrofit Call
 * through the app-wide api. It returns a new MainThreadLiveData that ResponseCallback fills when
 * the call finishes, and it also records the call in ApiCallHolder.lastCall, replacing the request
 * stored there.
 */
package am.ardshin.mobile.modern.ui.vm.product;

import am.ardshin.mobile.modern.data.model.transactions.ClientAccountTransResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.transactions.ClientAccountTransRequest;

import retrofit2.Call;

import unnamed.ApiCallHolder;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.r63;
import unnamed.ProductTabRepository;
import unnamed.ResponseCallback;
import unnamed.StatementRepository;

public final class ProductTabViewModel extends BaseViewModel {
    /**
     * Holds no value until getTransactions first runs, because the constructor does not set it.
     */
    private final MainThreadLiveData isLoading = new MainThreadLiveData();
    private final StatementRepository statementRepo;
    private final ProductTabRepository transactionsRepo;

    public ProductTabViewModel(ProductTabRepository productTabRepository, StatementRepository statementRepository) {
        this.transactionsRepo = productTabRepository;
        this.statementRepo = statementRepository;
    }

    /**
     * The request is sent as given, with no checks here. Each invocation gets its own live data
     * object, so results from two calls never share a stream.
     */
    public final LiveData<ClientAccountTransResponse> getTransactions(ClientAccountTransRequest request) {
        this.isLoading.setValue(Boolean.TRUE);
        MainThreadLiveData mainThreadLiveData = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getAccountTransactions");
        requestBody.setClientAccountTransRequest(request);
        Call newCall = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = newCall;
        newCall.enqueue(new ResponseCallback(mainThreadLiveData, 25));
        return mainThreadLiveData;
    }

    public final r63<Boolean> isLoading() {
        return this.isLoading;
    }
}
