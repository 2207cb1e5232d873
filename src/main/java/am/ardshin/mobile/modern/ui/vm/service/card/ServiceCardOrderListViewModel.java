package am.ardshin.mobile.modern.ui.vm.service.card;

import am.ardshin.mobile.modern.data.model.card.OpenDebitCardRequest;

import unnamed.ArcaCardApi;
import unnamed.BaseViewModel;
import unnamed.ObservableData;

public final class ServiceCardOrderListViewModel extends BaseViewModel {
    private final ArcaCardApi cardRepo;

    public ServiceCardOrderListViewModel(ArcaCardApi cardRepo) {
        this.cardRepo = cardRepo;
    }

    public final ObservableData checkUserState(OpenDebitCardRequest params) {
        return this.cardRepo.openDebitCard(params);
    }
}
