/*
 * Supports setting a savings goal. It fetches the client's deposits and accounts through the
 * injected repositories and keeps the user's choices across screens: account, deposit, goal id,
 * date and image. saveGoal sends a "SetDepositGoal" request through the shared API client and
 * returns a new holder per call. The selection fields are plain state with no validation. The
 * string fields start empty and the account and deposit start null until set.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.account.Account;
import am.ardshin.mobile.modern.data.model.account.ClientAccountResponse;
import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse;
import am.ardshin.mobile.modern.data.model.deposit.Deposit;
import am.ardshin.mobile.modern.data.model.goal.GoalRequest;
import am.ardshin.mobile.modern.data.model.goal.GoalResponse;

import retrofit2.Call;

import unnamed.RepoResponseCallback;
import unnamed.AccountRepository;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.DepositRepository;
import unnamed.r63;
import unnamed.GoalRepository;
import unnamed.MainThreadLiveData;
import unnamed.ByteArrayUtils;

public final class GoalViewModel extends BaseViewModel {
    private final DepositRepository depositRepo;
    private final AccountRepository accountRepo;
    private final GoalRepository goalRepo;
    private final MainThreadLiveData isLoading;
    private Account selectedAccount;
    private Deposit selectedDeposit;
    private String selectedGoalId;
    private String selectedGoalDate;
    private String selectedGoalImage;

    public GoalViewModel(DepositRepository depositRepo, AccountRepository accountRepo, GoalRepository goalRepo) {
        super();
        this.depositRepo = depositRepo;
        this.accountRepo = accountRepo;
        this.goalRepo = goalRepo;
        isLoading = new MainThreadLiveData();
        // Empty strings rather than null, so the id, date and image getters return non-null unless
        // a setter is given null.
        selectedGoalId = "";
        selectedGoalDate = "";
        selectedGoalImage = "";
        isLoading.setValue(false);
    }

    public final r63<ClientDepositResponse> getDeposit(String mtoken) {
        // "2" and true are passed to fetchClientDeposits as given; mtoken is forwarded unchanged.
        return depositRepo.fetchClientDeposits("2", mtoken, true);
    }

    public final r63<ClientAccountResponse> getAccount(String mtoken) {
        // true is passed as given; the returned r63 comes straight from the account repository.
        return accountRepo.getClientAccounts(mtoken, true);
    }

    /**
     * saveGoal sends the request exactly as given and reads none of the selected fields, so the
     * caller must copy the chosen account, deposit, id, date and image into the GoalRequest
     * itself.
     */
    public final r63<GoalResponse> saveGoal(GoalRequest request) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetDepositGoal");
        body.setGoalRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // Stores the call in the static ByteArrayUtils.currentCall, overwriting the call stored by
        // any earlier request.
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoResponseCallback(liveData, 8));
        return liveData;
    }

    public final Account getSelectedAccount() {
        return selectedAccount;
    }

    public final Deposit getSelectedDeposit() {
        return selectedDeposit;
    }

    public final String getSelectedGoalDate() {
        return selectedGoalDate;
    }

    public final String getSelectedGoalId() {
        return selectedGoalId;
    }

    public final String getSelectedGoalImage() {
        return selectedGoalImage;
    }

    public final r63<Boolean> isLoading() {
        return isLoading;
    }

    public final void setSelectedAccount(Account account) {
        selectedAccount = account;
    }

    public final void setSelectedDeposit(Deposit deposit) {
        selectedDeposit = deposit;
    }

    public final void setSelectedGoalDate(String str) {
        selectedGoalDate = str;
    }

    public final void setSelectedGoalId(String str) {
        selectedGoalId = str;
    }

    public final void setSelectedGoalImage(String str) {
        selectedGoalImage = str;
    }
}
