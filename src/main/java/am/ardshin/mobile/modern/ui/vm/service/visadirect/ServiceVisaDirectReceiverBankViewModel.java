/*
 * Holds the state of the screen where the receiver's bank account kind and type are chosen for a
 * Visa Direct transfer. The two lookup methods each build a fresh MobileServiceRequest against the
 * VISADIRECT table, differing only in the column, and return the repository's fetch result without
 * storing it. The caller keeps the fetched entries in the exposed lists and records the user's
 * picks through the selected setters. mParams carries the transfer request that is being built.
 */
package am.ardshin.mobile.modern.ui.vm.service.visadirect;

import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferRequest;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;
import unnamed.r63;

public final class ServiceVisaDirectReceiverBankViewModel extends BaseViewModel {
    private final MobileServiceRepository mobileServiceRepo;
    private final MainThreadLiveData<Boolean> isLoading;
    /**
     * Created empty and never replaced; getAccountKindList and getAccountTypeList return these
     * same instances, so entries a caller adds are what later readers see.
     */
    private final ArrayList<Diction> accountKinds;
    private final ArrayList<Diction> accountTypes;
    /**
     * Null until setMParams is called; the getter returns whatever was last set, including null.
     */
    private VisaDirectTransferRequest mParams;
    private Diction selectedAccountKind;
    private Diction selectedAccountType;

    public ServiceVisaDirectReceiverBankViewModel(MobileServiceRepository mobileServiceRepo) {
        this.mobileServiceRepo = mobileServiceRepo;
        this.isLoading = new MainThreadLiveData<>();
        this.accountKinds = new ArrayList<Diction>();
        this.accountTypes = new ArrayList<Diction>();
        // Starts as true, so observers see a loading state until some caller of isLoading() sets a
        // new value; no method here changes it.
        this.isLoading.setValue(true);
    }

    /**
     * Each call builds a new request and starts a new fetch; nothing is cached, so calling it
     * twice queries the service twice.
     */
    public r63 getAccountKinds() {
        MobileServiceRequest request = new MobileServiceRequest();
        request.setTable("VISADIRECT");
        request.setColumn("ACCOUNTKIND");
        return this.mobileServiceRepo.fetchMobileService(request);
    }

    public r63 getAccountTypes() {
        MobileServiceRequest request = new MobileServiceRequest();
        request.setTable("VISADIRECT");
        request.setColumn("ACCOUNTTYPE");
        return this.mobileServiceRepo.fetchMobileService(request);
    }

    public VisaDirectTransferRequest getMParams() {
        return mParams;
    }

    public void setMParams(VisaDirectTransferRequest mParams) {
        this.mParams = mParams;
    }

    public Diction getSelectedAccountKind() {
        return selectedAccountKind;
    }

    public void setSelectedAccountKind(Diction selectedAccountKind) {
        this.selectedAccountKind = selectedAccountKind;
    }

    public Diction getSelectedAccountType() {
        return selectedAccountType;
    }

    public void setSelectedAccountType(Diction selectedAccountType) {
        this.selectedAccountType = selectedAccountType;
    }

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public ArrayList<Diction> getAccountKindList() {
        return accountKinds;
    }

    public ArrayList<Diction> getAccountTypeList() {
        return accountTypes;
    }

}
