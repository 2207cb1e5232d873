/*
 * Holds the state for a communal services list: a loading flag that starts false, and an abonent
 * lookup by code that goes to the injected repository.
 */
package am.ardshin.mobile.modern.ui.vm.service.communal;

import am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse;
import am.ardshin.mobile.modern.data.model.communal.ServicePayment;

import unnamed.CommunalRepository;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ServiceCommunalListViewModel extends BaseViewModel {

    private final CommunalRepository serviceCommunalRepo;
    private final MainThreadLiveData   isLoading         = new MainThreadLiveData();

    public ServiceCommunalListViewModel(CommunalRepository repo) {
        this.serviceCommunalRepo = repo;
        this.isLoading.setValue(false);
    }

    /**
     * Passes the payment parameters to the repository unchanged and returns its result. No request
     * body is built here.
     */
    public final r63<ServicePaymentDetailsResponse> findAbonentByCode(ServicePayment params) {

        return this.serviceCommunalRepo.findAbonentByCode(params);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }
}
