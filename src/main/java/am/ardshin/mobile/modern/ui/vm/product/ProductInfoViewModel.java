/*
 * Serves a product detail screen with one-shot lookups for an account, card, deposit or loan, each
 * returning an LiveData that the screen observes. The account and deposit lookups build a
 * RequestBody named after a server operation and nest the lookup object in the matching request
 * wrapper. They then create a retrofit Call through the app-wide api from AppContainer and enqueue
 * it with a callback that fills a new MainThreadLiveData. The card and loan lookups delegate to
 * static repository methods. Every call built here is stored in the static ApiCallHolder.lastCall,
 * so each new request overwrites the one stored before it, whichever view model made it.
 */
package am.ardshin.mobile.modern.ui.vm.product;

import am.ardshin.mobile.modern.data.model.loan.LoanInfoResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositInfoResponse;
import am.ardshin.mobile.modern.data.model.card.CardInfoResponse;
import am.ardshin.mobile.modern.data.model.account.AccountInfoResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.account.AccountInfo;
import am.ardshin.mobile.modern.data.model.account.AccountInfoRequest;
import am.ardshin.mobile.modern.data.model.deposit.Deposit;
import am.ardshin.mobile.modern.data.model.deposit.DepositInfoRequest;

import retrofit2.Call;

import unnamed.AccountRepository;
import unnamed.AccountNameCallback;
import unnamed.AppContainer;
import unnamed.ApiCallHolder;
import unnamed.BaseViewModel;
import unnamed.ArcaCardApi;
import unnamed.DepoRepository;
import unnamed.DepositRepository;
import unnamed.LoanRepository;
import unnamed.MainThreadLiveData;
import unnamed.r63;
import unnamed.RepoCallback;
import unnamed.RepoCallback2;

public final class ProductInfoViewModel extends BaseViewModel {
    private final DepositRepository depositRepo;
    private final AccountRepository accountRepo;
    private final ArcaCardApi cardRepo;
    private final DepoRepository depoRepo;
    private final LoanRepository loanRepo;
    /**
     * Shared loading flag for the screen; the constructor sets it to true, so an observer that
     * attaches at once sees the loading state.
     */
    private final MainThreadLiveData isLoading;

    public ProductInfoViewModel(ArcaCardApi cardRepo, AccountRepository accountRepository, DepositRepository depositRepo, DepoRepository depoRepository, LoanRepository loanRepo) {
        this.cardRepo = cardRepo;
        this.accountRepo = accountRepository;
        this.depositRepo = depositRepo;
        this.depoRepo = depoRepository;
        this.loanRepo = loanRepo;
        MainThreadLiveData mainThreadLiveData = new MainThreadLiveData();
        this.isLoading = mainThreadLiveData;
        mainThreadLiveData.setValue(Boolean.TRUE);
    }

    /**
     * Returns at once with an empty live data object, and the value arrives only when the enqueued
     * call completes, so callers must observe it rather than read it synchronously. The accountId
     * is wrapped twice, AccountInfo inside AccountInfoRequest, under the getClientAccountsInfo
     * operation.
     */
    public final LiveData<AccountInfoResponse> getAccountInfo(String accountId) {
        MainThreadLiveData mainThreadLiveData = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getClientAccountsInfo");
        // Only the account id is filled on this object; the other constructor arguments stay null.
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setAccointId(accountId);
        AccountInfoRequest accountInfoRequest = new AccountInfoRequest(null, 1, null);
        accountInfoRequest.setAccount(accountInfo);
        requestBody.setAccountInfoRequest(accountInfoRequest);
        Call newCall = AppContainer.instance.getApiClient().service.request(requestBody);
        // keep a reference to the latest request
        ApiCallHolder.lastCall = newCall;
        newCall.enqueue(new RepoCallback(mainThreadLiveData, 0));
        return mainThreadLiveData;
    }

    public final LiveData<CardInfoResponse> getCardInfo(String number) {
        // The number is forwarded unchanged, and an empty string is passed as the second argument.
        return ArcaCardApi.getCardInfo(number, "");
    }

    /**
     * Sends the same getClientDepositInfo operation as getDepositInfo but also sets the deposit
     * kind, and hands the response to RepoCallback2 instead of AccountNameCallback, so a different
     * callback class processes the result.
     */
    public final LiveData<DepositInfoResponse> getDepoInfo(String id, String kind) {
        MainThreadLiveData mainThreadLiveData = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getClientDepositInfo");
        // Only id and kind are set on this Deposit; every other field stays null.
        Deposit deposit = new Deposit(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536870911, null);
        deposit.setId(id);
        deposit.setKind(kind);
        DepositInfoRequest depositInfoRequest = new DepositInfoRequest(null, 1, null);
        depositInfoRequest.setDeposit(deposit);
        requestBody.setDepositInfoRequest(depositInfoRequest);
        Call newCall = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = newCall;
        newCall.enqueue(new RepoCallback2(mainThreadLiveData, 7));
        return mainThreadLiveData;
    }

    /**
     * Sends only the deposit id with no kind, so the server request differs from getDepoInfo only
     * in that missing field and in the callback used.
     */
    public final LiveData<DepositInfoResponse> getDepositInfo(String id) {
        MainThreadLiveData mainThreadLiveData = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getClientDepositInfo");
        Deposit deposit = new Deposit(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536870911, null);
        deposit.setId(id);
        DepositInfoRequest depositInfoRequest = new DepositInfoRequest(null, 1, null);
        depositInfoRequest.setDeposit(deposit);
        requestBody.setDepositInfoRequest(depositInfoRequest);
        Call newCall = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = newCall;
        newCall.enqueue(new AccountNameCallback(mainThreadLiveData, 6));
        return mainThreadLiveData;
    }

    public final LiveData<LoanInfoResponse> getLoanInfo(String id) {
        // Forwards id unchanged, with "1" as the second argument and empty strings for the last
        // two.
        return LoanRepository.getLoanInfo(id, "1", "", "");
    }

    public final r63<Boolean> isLoading() {
        return this.isLoading;
    }
}
