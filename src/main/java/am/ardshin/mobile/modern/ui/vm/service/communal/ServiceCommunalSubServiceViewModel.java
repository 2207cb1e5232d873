/*
 * Loads the sub-services of a communal service type. getServices fills a ServiceRequest with
 * service type "3" and the caller's sub-type, then passes it to the repository. isLoading starts
 * true and isLoadingCommiss starts false.
 */
package am.ardshin.mobile.modern.ui.vm.service.communal;

import am.ardshin.mobile.modern.data.model.communal.ServiceResponse;
import am.ardshin.mobile.modern.data.model.communal.ServiceRequest;

import unnamed.CommunalRepository;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ServiceCommunalSubServiceViewModel extends BaseViewModel {

    private final CommunalRepository serviceCommunalRepo;
    private final MainThreadLiveData        isLoading         = new MainThreadLiveData();
    private final MainThreadLiveData        isLoadingCommiss  = new MainThreadLiveData();

    public ServiceCommunalSubServiceViewModel(CommunalRepository repo) {
        this.serviceCommunalRepo = repo;
        this.isLoading.setValue(true);
        this.isLoadingCommiss.setValue(false);
    }

    public final r63<ServiceResponse> getServices(String serviceSubType) {

        // Every field is left null. Only the two setters below give the request its values.
        ServiceRequest request = new ServiceRequest();
        request.setServiceType("3");
        request.setServiceSubType(serviceSubType);
        return this.serviceCommunalRepo.getServices(request);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

}
