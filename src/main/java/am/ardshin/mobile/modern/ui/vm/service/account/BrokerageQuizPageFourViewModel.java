/*
 * Forwards an open-or-close account request to the static AccountRepository.openCloseAccount and
 * returns its result as is; the class holds no other state.
 */
package am.ardshin.mobile.modern.ui.vm.service.account;

import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountResponse;

import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountRequest;

import unnamed.AccountRepository;
import unnamed.BaseViewModel;
import unnamed.r63;

public final class BrokerageQuizPageFourViewModel extends BaseViewModel {
    private final AccountRepository accountRepo;

    public BrokerageQuizPageFourViewModel(AccountRepository accountRepo) {
        super();
        this.accountRepo = accountRepo;
    }

    public final r63<OpenCloseAccountResponse> open(OpenCloseAccountRequest openCloseAccountRequest) {
        return AccountRepository.openCloseAccount(openCloseAccountRequest);
    }
}
