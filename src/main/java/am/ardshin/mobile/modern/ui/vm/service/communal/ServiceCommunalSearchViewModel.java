/*
 * Supports a communal search screen that finds an abonent either by code, through the repository,
 * or by phone, by posting a getFindCommunByPhone request directly to the shared network API. It
 * also keeps the contact list, the selected sub-service list and the region between calls from the
 * screen. Both loading flags start false.
 */
package am.ardshin.mobile.modern.ui.vm.service.communal;

import am.ardshin.mobile.modern.data.model.communal.FindByPhoneResponse;
import am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.communal.FindByPhoneRequest;
import am.ardshin.mobile.modern.data.model.communal.RegionList;
import am.ardshin.mobile.modern.data.model.communal.ServicePayment;
import am.ardshin.mobile.modern.data.model.communal.SubServicesList;
import am.ardshin.mobile.modern.data.model.contact.Contact;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.RepoResponseCallback;
import unnamed.CommunalRepository;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.ApiCallHolder;
import unnamed.r63;

public final class ServiceCommunalSearchViewModel extends BaseViewModel {

    private final CommunalRepository serviceCommunalRepo;
    private final MainThreadLiveData        isLoading         = new MainThreadLiveData();
    private final MainThreadLiveData        isLoadingCommiss  = new MainThreadLiveData();
    /**
     * Created empty and never replaced. Callers fill it through the reference that getMContacts
     * returns, so the list is shared, not copied.
     */
    private ArrayList<Contact> mContacts = new ArrayList<>();
    /**
     * Null until setMSubServiceList is called, and the same holds for the region and setMRegion.
     */
    private SubServicesList mSubServiceList;
    private RegionList mRegion;

    public ServiceCommunalSearchViewModel(CommunalRepository repo) {
        this.serviceCommunalRepo = repo;
        this.isLoading.setValue(false);
        this.isLoadingCommiss.setValue(false);
    }

    public final r63<ServicePaymentDetailsResponse> findAbonentByCode(ServicePayment params) {

        return this.serviceCommunalRepo.findAbonentByCode(params);
    }

    /**
     * Unlike findAbonentByCode, this skips the repository. It wraps params in a new RequestBody
     * and records the call in ApiCallHolder.lastCall, replacing the previous one. It then enqueues
     * the call with a RepoResponseCallback bound to a new result holder, and returns that holder
     * before any response arrives.
     */
    public final r63<FindByPhoneResponse> findAbonentByPhone(FindByPhoneRequest params) {

        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getFindCommunByPhone");
        requestBody.setFindByPhoneRequest(params);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoResponseCallback(result, 17));
        return result;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return this.isLoadingCommiss;
    }

    public final ArrayList<Contact> getMContacts() {
        return this.mContacts;
    }

    public final SubServicesList getMSubServiceList() {
        return this.mSubServiceList;
    }

    public final void setMSubServiceList(SubServicesList mSubServiceList) {
        this.mSubServiceList = mSubServiceList;
    }

    public final RegionList getMRegion() {
        return this.mRegion;
    }

    public final void setMRegion(RegionList mRegion) {
        this.mRegion = mRegion;
    }
}
