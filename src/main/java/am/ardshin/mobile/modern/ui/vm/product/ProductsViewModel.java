/*
 * Feeds a products overview with the client's accounts, loans, deposits, depos and pending
 * confirmations. Each is fetched through a repository and returned as an LiveData for the
 * screen to observe, and a config update is also offered that returns nothing. Only the account
 * fetch goes through an injected instance; the others call static repository methods, or pass the
 * injected deposit repository into a static helper. isLoading is true from construction.
 */
package am.ardshin.mobile.modern.ui.vm.product;

import am.ardshin.mobile.modern.data.model.loan.ClientLoanResponse;
import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse;
import am.ardshin.mobile.modern.data.model.depo.ClientDepoResponse;
import am.ardshin.mobile.modern.data.model.confirm.GetOnlineConfirmDocsResponse;
import am.ardshin.mobile.modern.data.model.account.ClientAccountResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.config.ConfigRequest;

import unnamed.AccountRepository;
import unnamed.BaseViewModel;
import unnamed.CardsListRepository;
import unnamed.ConfirmRepository;
import unnamed.DepoRepository;
import unnamed.DepositRepository;
import unnamed.LoanRepository;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ProductsViewModel extends BaseViewModel {
    private final AccountRepository accountRepo;
    /**
     * Holds the CardsListRepository under the name configRepo; updateProducts sends config changes
     * through that class.
     */
    private final CardsListRepository configRepo;
    private final ConfirmRepository confirmRepo;
    private final DepoRepository depoRepo;
    private final DepositRepository depositRepo;
    private final LoanRepository loanRepo;
    private MainThreadLiveData isLoading = new MainThreadLiveData(Boolean.TRUE);

    public ProductsViewModel(AccountRepository accountRepository, LoanRepository loanRepository, DepositRepository depositRepository, DepoRepository depoRepository, ConfirmRepository confirmRepository, CardsListRepository cardsListRepository) {
        this.accountRepo = accountRepository;
        this.loanRepo = loanRepository;
        this.depositRepo = depositRepository;
        this.depoRepo = depoRepository;
        this.confirmRepo = confirmRepository;
        this.configRepo = cardsListRepository;
    }

    public final LiveData<ClientAccountResponse> obtainAccounts() {
        // Passes null and true to getClientAccounts on the injected account repository.
        return this.accountRepo.getClientAccounts(null, true);
    }

    public final LiveData<GetOnlineConfirmDocsResponse> obtainConfirmOperations() {
        return ConfirmRepository.getConfirmOperations();
    }

    public final LiveData<ClientDepoResponse> obtainDepos() {
        return DepoRepository.getDepos(true);
    }

    public final LiveData<ClientDepositResponse> obtainDeposits() {
        // Hands the injected depositRepo, null and 6 to the static helper.
        return DepositRepository.fetchClientDepositsDefaults(this.depositRepo, null, 6);
    }

    public final LiveData<ClientLoanResponse> obtainLoans(boolean flag) {
        // A true flag maps to "1" and a false flag to an empty string, and true is always passed
        // as the second argument; for example, obtainLoans(false) calls getLoans("", true).
        String flagValue = flag ? "1" : "";
        return LoanRepository.getLoans(flagValue, true);
    }

    public final r63<Boolean> isLoading() {
        return this.isLoading;
    }

    public final void updateProducts(ConfigRequest request) {
        // Returns nothing, so callers cannot observe from here when the update finishes.
        CardsListRepository.updateConfig(request);
    }
}
