/*
 * Runs card and statement actions for a product screen: toggling card activation, toggling a card
 * block, and emailing a statement. Each action is delegated to a static repository method, and its
 * ObservableResult is returned to the caller. Every action first sets the shared isLoading flag to
 * true; the constructor starts the flag at false.
 */
package am.ardshin.mobile.modern.ui.vm.product;

import am.ardshin.mobile.modern.data.model.card.ActiveDeactivateArcaCardRequest;
import am.ardshin.mobile.modern.data.model.card.CardBlockUnblockRequest;
import am.ardshin.mobile.modern.data.model.statement.EmailStatementRequest;

import unnamed.BaseViewModel;
import unnamed.CardRepository;
import unnamed.MainThreadLiveData;
import unnamed.ObservableResult;
import unnamed.StatementRepository;

public final class ProductOtherViewModel extends BaseViewModel {
    private final CardRepository cardRepo;
    private final StatementRepository statementRepo;
    private final MainThreadLiveData isLoading = new MainThreadLiveData();

    public ProductOtherViewModel(CardRepository cardRepo, StatementRepository statementRepo) {
        this.cardRepo = cardRepo;
        this.statementRepo = statementRepo;
        isLoading.setValue(Boolean.FALSE);
    }

    /**
     * The request object is passed through unchanged; this view model adds only the loading flag
     * before handing it off.
     */
    public final ObservableResult activateDeactivate(ActiveDeactivateArcaCardRequest request) {
        isLoading.setValue(Boolean.TRUE);
        return CardRepository.activateDeactivate(request);
    }

    public final ObservableResult blockUnblock(CardBlockUnblockRequest request) {
        this.isLoading.setValue(Boolean.TRUE);
        return CardRepository.blockUnblock(request);
    }

    /**
     * Follows the same pattern as the card actions, but routes through StatementRepository instead
     * of CardRepository.
     */
    public final ObservableResult getStatement(EmailStatementRequest request) {
        this.isLoading.setValue(Boolean.TRUE);
        return StatementRepository.getStatement(request);
    }

    public final MainThreadLiveData isLoading() {
        return this.isLoading;
    }
}
