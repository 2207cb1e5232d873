package am.ardshin.mobile.modern.ui.vm.service.card;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardRequest;
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardResponse;

import unnamed.ArcaCardApi;
import unnamed.BaseViewModel;

public final class ServiceCardOrderListViewModel extends BaseViewModel {
    private final ArcaCardApi cardRepo;

    public ServiceCardOrderListViewModel(ArcaCardApi cardRepo) {
        this.cardRepo = cardRepo;
    }

    public final LiveData<OpenDebitCardResponse> checkUserState(OpenDebitCardRequest params) {
        return this.cardRepo.openDebitCard(params);
    }
}
