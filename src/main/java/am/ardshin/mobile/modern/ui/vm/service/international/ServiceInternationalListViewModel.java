/*
 * Serves the international transfer list screen. It exposes a loading flag that starts true,
 * fetches saved templates for a service id, and forwards BIC-by-address lookups to
 * ServiceInternationalTransferRepository. Both operations call static repository methods, and
 * obtainTemplates passes the stored templateRepo in as an argument.
 */
package am.ardshin.mobile.modern.ui.vm.service.international;

import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressResponse;

import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.ServiceInternationalTransferRepository;
import unnamed.TemplateRepository;
import unnamed.r63;

public final class ServiceInternationalListViewModel extends BaseViewModel {
    private final TemplateRepository templateRepo;
    private final ServiceInternationalTransferRepository serviceInternationalTransferRepo;
    private final MainThreadLiveData<Boolean> isLoading;

    public ServiceInternationalListViewModel(TemplateRepository templateRepository, ServiceInternationalTransferRepository serviceInternationalTransferRepository) {
        super();

        this.templateRepo = templateRepository;
        this.serviceInternationalTransferRepo = serviceInternationalTransferRepository;
        this.isLoading = new MainThreadLiveData<>();
        this.isLoading.setValue(true);
    }

    /**
     * Passes the request and the caller's continuation through and returns the repository's Object
     * result unchanged, so callers must handle that result exactly as they would the repository
     * call's.
     */
    public final Object getBicData(BicByBankAddressRequest request, Continuation<? super BicByBankAddressResponse> continuation) {
        return ServiceInternationalTransferRepository.getBicCodeByData(request, continuation);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Passes the service id straight through along with the stored repository and the constant 2,
     * and returns fetchTemplates' result unchanged.
     */
    public final r63 obtainTemplates(String serviceId) {
        TemplateRepository templateRepository = this.templateRepo;
        return TemplateRepository.fetchTemplates(templateRepository, serviceId, 2);
    }
}
