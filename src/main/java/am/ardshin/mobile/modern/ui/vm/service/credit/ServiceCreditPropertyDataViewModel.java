/*
 * Supports the property data step of the credit flow. getDiction fetches dictionary entries
 * through the mobile service repository. The screen then records the property type and the owner
 * type chosen from those entries. isLoading starts true.
 */
package am.ardshin.mobile.modern.ui.vm.service.credit;

import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;

import unnamed.BaseViewModel;
import unnamed.MobileServiceRepository;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ServiceCreditPropertyDataViewModel extends BaseViewModel {


    private final MobileServiceRepository mobileServiceRepo;
    private final MainThreadLiveData              isLoading = new MainThreadLiveData();
    /**
     * Both selections stay null until their setters run, so readers must handle a choice that has
     * not been made.
     */
    private Diction            mSelectedPropertyType;
    private Diction mSelectedPropertyOwnerType;

    public ServiceCreditPropertyDataViewModel(MobileServiceRepository mobileServiceRepo) {
        this.mobileServiceRepo = mobileServiceRepo;
        this.isLoading.setValue(true);
    }


    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Passes params unchanged to fetchMobileService and returns the repository's result as it is.
     */
    public final r63<MobileServiceResponse> getDiction(MobileServiceRequest params) {

        return MobileServiceRepository.Companion.fetchMobileService(params);
    }

    public final Diction getMSelectedPropertyType() {
        return this.mSelectedPropertyType;
    }

    public final void setMSelectedPropertyType(Diction dictionItem) {
        this.mSelectedPropertyType = dictionItem;
    }

    public final Diction getMSelectedPropertyOwnerType() {
        return this.mSelectedPropertyOwnerType;
    }

    public final void setMSelectedPropertyOwnerType(Diction dictionItem) {
        this.mSelectedPropertyOwnerType = dictionItem;
    }
}
