/*
 * Holds the choices made on the debit card form (payment system, currency, selected card) along
 * with the card lists loaded for it. Two mobile-service requests supply the data: getDebitCardData
 * for the card list and getDebitCardDetails for the per-card details. The caller stores their
 * replies through the setters and reads them back. The repository is the only collaborator, and no
 * method here combines the lists or validates a selection.
 */
package am.ardshin.mobile.modern.ui.vm.service.card;

import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.OpenDebitCardItem;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;

public final class ServiceOpenDebitCardViewModel extends BaseViewModel {
    private final MobileServiceRepository mobileServiceRepo;

    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;


    private ArrayList<String> availablePaymentSystems;
    private String selectedPaymentSystem;

    private ArrayList<Diction> debitCards;
    private ArrayList<Diction> debitCardDetails;
    /**
     * Has no setter, so it is filled only by adding to the list that getCardsList returns.
     */
    private ArrayList<OpenDebitCardItem> cardsList;
    private String selectedCurrency;
    private OpenDebitCardItem selectedCard;

    /**
     * isLoading starts true here, unlike in the shipment step, so loading shows until the caller
     * clears it once data arrives; the selections stay null until set.
     */
    public ServiceOpenDebitCardViewModel(MobileServiceRepository mobileServiceRepo) {
        this.mobileServiceRepo = mobileServiceRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        this.availablePaymentSystems = new ArrayList<>();
        this.debitCards = new ArrayList<>();
        this.debitCardDetails = new ArrayList<>();
        this.cardsList = new ArrayList<>();
        this.isLoading.setValue(Boolean.TRUE);
        this.isLoadingCommiss.setValue(Boolean.FALSE);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final ArrayList<String> getAvailablePaymentSystems() {
        return this.availablePaymentSystems;
    }

    public final void setAvailablePaymentSystems(ArrayList<String> arrayList) {
        this.availablePaymentSystems = arrayList;
    }

    public final String getSelectedPaymentSystem() {
        return this.selectedPaymentSystem;
    }

    public final void setSelectedPaymentSystem(String str) {
        this.selectedPaymentSystem = str;
    }

    public final ArrayList<Diction> getDebitCards() {
        return this.debitCards;
    }

    public final void setDebitCards(ArrayList<Diction> arrayList) {
        this.debitCards = arrayList;
    }

    public final ArrayList<Diction> getDebitCardDetailsList() {
        return this.debitCardDetails;
    }

    public final void setDebitCardDetails(ArrayList<Diction> arrayList) {
        this.debitCardDetails = arrayList;
    }

    public final ArrayList<OpenDebitCardItem> getCardsList() {
        return this.cardsList;
    }

    public final String getSelectedCurrency() {
        return this.selectedCurrency;
    }

    public final void setSelectedCurrency(String str) {
        this.selectedCurrency = str;
    }

    public final OpenDebitCardItem getSelectedCard() {
        return this.selectedCard;
    }

    public final void setSelectedCard(OpenDebitCardItem cardItem) {
        this.selectedCard = cardItem;
    }

    /**
     * Sets only table and column and leaves subsys and type as the constructor left them, whereas
     * getDebitCardDetails also sets a type.
     */
    public final LiveData<MobileServiceResponse> getDebitCardData() {
        MobileServiceRequest request = new MobileServiceRequest(null, null, null, null, null, null, null, null, 255, null);
        request.setTable("MOBILESERVICE");
        request.setColumn("OPENDEBITCARD");
        return this.mobileServiceRepo.fetchMobileService(request);
    }

    /**
     * Queries a different table from getDebitCardData; the two requests share no state here and
     * can be issued in either order.
     */
    public final LiveData<MobileServiceResponse> getDebitCardDetails() {
        MobileServiceRequest request = new MobileServiceRequest(null, null, null, null, null, null, null, null, 255, null);
        request.setTable("MOBOPENDEBITCARD");
        request.setColumn("DETAILS");
        request.setType("2");
        return this.mobileServiceRepo.fetchMobileService(request);
    }
}
