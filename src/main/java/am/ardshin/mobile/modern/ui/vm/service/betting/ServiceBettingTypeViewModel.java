/*
 * Requests the list of betting types by building a ServiceRequest with kind "3" and passing it to
 * the static CommunalRepository.getServices, then returns that result for observation. It also
 * holds an mServices list that starts empty; callers fill it through the returned reference.
 * isLoading starts raised.
 */
package am.ardshin.mobile.modern.ui.vm.service.betting;

import am.ardshin.mobile.modern.data.model.communal.ServiceResponse;
import am.ardshin.mobile.modern.data.model.communal.ServiceRequest;
import am.ardshin.mobile.modern.data.model.local.SubServiceModel;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.CommunalRepository;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ServiceBettingTypeViewModel extends BaseViewModel {
    private final CommunalRepository serviceCommunalRepo;
    private final MainThreadLiveData isLoading;
    private final ArrayList<SubServiceModel> mServices;

    public ServiceBettingTypeViewModel(CommunalRepository serviceCommunalRepo) {
        super();
        this.serviceCommunalRepo = serviceCommunalRepo;

        this.isLoading = new MainThreadLiveData();
        this.mServices = new ArrayList<>();

        isLoading.setValue(true);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final r63<ServiceResponse> getBettingTypes() {
        // Each call builds a separate request object with every other field left null. Kind is set
        // on the next line rather than through the constructor.
        ServiceRequest serviceRequest = new ServiceRequest();
        serviceRequest.setKind("3");
        return CommunalRepository.getServices(serviceRequest);
    }

    public final ArrayList<SubServiceModel> getMServices() {
        return mServices;
    }
}
