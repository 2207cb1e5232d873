/*
 * Runs card and statement actions for a product screen: toggling card activation, toggling a card
 * block, and emailing a statement. Each action is delegated to a static repository method, and its
 * LiveData is returned to the caller. Every action first sets the shared isLoading flag to
 * true; the constructor starts the flag at false.
 */
package am.ardshin.mobile.modern.ui.vm.product;

import am.ardshin.mobile.modern.data.model.statement.EmailStatementResponse;
import am.ardshin.mobile.modern.data.model.card.CardBlockUnblockResponse;
import am.ardshin.mobile.modern.data.model.card.ActiveDeactivateArcaCardResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.card.ActiveDeactivateArcaCardRequest;
import am.ardshin.mobile.modern.data.model.card.CardBlockUnblockRequest;
import am.ardshin.mobile.modern.data.model.statement.EmailStatementRequest;

import unnamed.BaseViewModel;
import unnamed.ArcaCardApi;
import unnamed.MainThreadLiveData;
import unnamed.r63;
import unnamed.StatementRepository;

public final class ProductOtherViewModel extends BaseViewModel {
    private final ArcaCardApi cardRepo;
    private final StatementRepository statementRepo;
    private final MainThreadLiveData isLoading = new MainThreadLiveData();

    public ProductOtherViewModel(ArcaCardApi cardRepo, StatementRepository statementRepo) {
        this.cardRepo = cardRepo;
        this.statementRepo = statementRepo;
        isLoading.setValue(Boolean.FALSE);
    }

    /**
     * The request object is passed through unchanged; this view model adds only the loading flag
     * before handing it off.
     */
    public final LiveData<ActiveDeactivateArcaCardResponse> activateDeactivate(ActiveDeactivateArcaCardRequest request) {
        isLoading.setValue(Boolean.TRUE);
        return ArcaCardApi.activateArcaCard(request);
    }

    public final LiveData<CardBlockUnblockResponse> blockUnblock(CardBlockUnblockRequest request) {
        this.isLoading.setValue(Boolean.TRUE);
        return ArcaCardApi.blockUnblockCard(request);
    }

    /**
     * Follows the same pattern as the card actions, but routes through StatementRepository instead
     * of ArcaCardApi.
     */
    public final LiveData<EmailStatementResponse> getStatement(EmailStatementRequest request) {
        this.isLoading.setValue(Boolean.TRUE);
        return StatementRepository.getStatement(request);
    }

    public final r63<Boolean> isLoading() {
        return this.isLoading;
    }
}
