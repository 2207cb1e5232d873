/*
 * Backs the details step of an international transfer. It keeps the reason, purpose and
 * special-purpose option lists, the user's current choice from each, and two shared live-data
 * holders, swiftParams and calcResults. Option data is fetched through
 * MobileServiceRepository.fetchMobileService with table and column filters, and the screen stores
 * the decoded lists back through the setters. calculate and obtainSwiftParams pass coroutines
 * bound to this view model to vz4.N, and the screen observes the holders returned by calculate and
 * getSwiftParams.
 */
package am.ardshin.mobile.modern.ui.vm.service.international;

import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferResponse;
import am.ardshin.mobile.modern.data.model.international.SwiftParamsResponse;
import am.ardshin.mobile.modern.data.model.international.SwiftPurpose;
import am.ardshin.mobile.modern.data.model.international.SwiftReason;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;
import unnamed.RequestCoroutine;
import unnamed.ServiceInternationalTransferRepository;
import unnamed.ViewModelCoroutine;
import androidx.lifecycle.ViewModelKt;
import unnamed.r63;
import unnamed.vz4;

public final class ServiceInternationTransferInfoViewModel extends BaseViewModel {
    public final ServiceInternationalTransferRepository serviceInternationalTransferRepo;
    private final MobileServiceRepository mobileServiceRepo;
    private final MainThreadLiveData<Boolean> isLoading;
    /**
     * Each option list starts empty, so a getter returns an empty list, not null, until a setter
     * replaces it.
     */
    private ArrayList<SwiftReason> reasons;
    private ArrayList<SwiftPurpose> purposes;
    private ArrayList<Diction> purposesAE;
    private ArrayList<Diction> purposesCNY;
    private ArrayList<Diction> specialPurposes;
    /**
     * Selections start null and stay null until the matching setter runs; nothing here checks that
     * a selection belongs to its list.
     */
    private SwiftReason selectedCommissionType;
    private Product selectedCommissionAccount;
    private SwiftPurpose selectedPaymentPurpose;
    private Diction selectedPurposeAE;
    private Diction selectedPurposeCNY;
    private Diction selectedSpecialPurpose;
    private Product selectedProduct;
    /**
     * Public holders that both start at null; calculate and getSwiftParams return these same
     * objects, so every caller observes one shared instance.
     */
    public MainThreadLiveData<SwiftParamsResponse> swiftParams;
    public MainThreadLiveData<InternationalTransferResponse> calcResults;

    public ServiceInternationTransferInfoViewModel(MobileServiceRepository mobileServiceRepository, ServiceInternationalTransferRepository serviceInternationalTransferRepository) {
        super();

        this.mobileServiceRepo = mobileServiceRepository;
        this.serviceInternationalTransferRepo = serviceInternationalTransferRepository;
        this.isLoading = new MainThreadLiveData<>();
        this.reasons = new ArrayList<>();
        this.purposes = new ArrayList<>();
        this.purposesAE = new ArrayList<>();
        this.purposesCNY = new ArrayList<>();
        this.specialPurposes = new ArrayList<>();
        this.swiftParams = new MainThreadLiveData<>(null);
        this.calcResults = new MainThreadLiveData<>(null);
        // This class sets the loading flag only here; clearing it is left to whoever holds the
        // holder returned by isLoading.
        this.isLoading.setValue(true);
    }

    /**
     * Sends the request with a RequestCoroutine bound to this view model and returns the shared
     * calcResults holder, not a per-call one, so successive calculations cannot be told apart by
     * their holder.
     */
    public final r63<InternationalTransferResponse> calculate(InternationalTransferRequest request) {
        vz4.N(ViewModelKt.getViewModelScope(this), null, new RequestCoroutine(this, request, null, 11), 3);
        return this.calcResults;
    }

    /**
     * Builds an all-null MobileServiceRequest and then narrows it to table SWIFT and column
     * F77B_AE; getCNYReasons differs only in using column F77B_CN. Each call builds a new request,
     * and the result is returned without being stored.
     */
    public final r63<MobileServiceResponse> getAEReasons() {
        MobileServiceRequest request = new MobileServiceRequest(null, null, null,
                null, null, null, null, null, 255, null);
        request.setTable("SWIFT");
        request.setColumn("F77B_AE");
        return MobileServiceRepository.fetchMobileService(request);
    }

    public final r63<MobileServiceResponse> getCNYReasons() {
        MobileServiceRequest request = new MobileServiceRequest(null, null, null, null, null,
                null, null, null, 255, null);
        request.setTable("SWIFT");
        request.setColumn("F77B_CN");
        return MobileServiceRepository.fetchMobileService(request);
    }

    public final ArrayList<SwiftPurpose> getPurposes() {
        return this.purposes;
    }

    public final ArrayList<Diction> getPurposesAE() {
        return this.purposesAE;
    }

    public final ArrayList<Diction> getPurposesCNY() {
        return this.purposesCNY;
    }

    public final ArrayList<SwiftReason> getReasons() {
        return this.reasons;
    }

    public final Product getSelectedCommissionAccount() {
        return this.selectedCommissionAccount;
    }

    public final SwiftReason getSelectedCommissionType() {
        return this.selectedCommissionType;
    }

    public final SwiftPurpose getSelectedPaymentPurpose() {
        return this.selectedPaymentPurpose;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final Diction getSelectedPurposeAE() {
        return this.selectedPurposeAE;
    }

    public final Diction getSelectedPurposeCNY() {
        return this.selectedPurposeCNY;
    }

    public final Diction getSelectedSpecialPurpose() {
        return this.selectedSpecialPurpose;
    }

    /**
     * Follows the same lookup pattern on table TRANSFER and column PURPCD, with state and type
     * both set to "2". This fetched result is separate from the stored list returned by
     * getSpecialPurposes_2.
     */
    public final r63<MobileServiceResponse> getSpecialPurposes() {
        MobileServiceRequest request = new MobileServiceRequest(null, null, null, null,
                null, null, null, null, 255, null);
        request.setTable("TRANSFER");
        request.setColumn("PURPCD");
        request.setState("2");
        request.setType("2");
        return MobileServiceRepository.fetchMobileService(request);
    }

    public final r63<SwiftParamsResponse> getSwiftParams() {
        return this.swiftParams;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Returns nothing; callers observe swiftParams through getSwiftParams instead.
     */
    public final void obtainSwiftParams() {
        vz4.N(ViewModelKt.getViewModelScope(this), null, new ViewModelCoroutine(this, null, 14), 3);
    }

    /**
     * Replaces the list reference rather than copying into it, so a list obtained from a getter
     * before a setter runs no longer reflects this view model's state; the same holds for every
     * list setter here.
     */
    public final void setPurposes(ArrayList<SwiftPurpose> arrayList) {
        this.purposes = arrayList;
    }

    public final void setPurposesAE(ArrayList<Diction> arrayList) {
        this.purposesAE = arrayList;
    }

    public final void setPurposesCNY(ArrayList<Diction> arrayList) {
        this.purposesCNY = arrayList;
    }

    public final void setReasons(ArrayList<SwiftReason> arrayList) {
        this.reasons = arrayList;
    }

    public final void setSelectedCommissionAccount(Product product) {
        this.selectedCommissionAccount = product;
    }

    public final void setSelectedCommissionType(SwiftReason swiftReason) {
        this.selectedCommissionType = swiftReason;
    }

    public final void setSelectedPaymentPurpose(SwiftPurpose swiftPurpose) {
        this.selectedPaymentPurpose = swiftPurpose;
    }

    public final void setSelectedProduct(Product product) {
        this.selectedProduct = product;
    }

    public final void setSelectedPurposeAE(Diction diction) {
        this.selectedPurposeAE = diction;
    }

    public final void setSelectedPurposeCNY(Diction diction) {
        this.selectedPurposeCNY = diction;
    }

    public final void setSelectedSpecialPurpose(Diction diction) {
        this.selectedSpecialPurpose = diction;
    }

    /**
     * This is the only accessor for specialPurposes and the field has no setter, so it always
     * returns the list object made in the constructor, which callers can fill through this
     * reference.
     */
    public final ArrayList<Diction> getSpecialPurposes_2() {
        return this.specialPurposes;
    }
}
