/*
 * Holds the state of the Visa Direct transfer form. It covers lookup lists for countries, sources
 * of funds, transfer purposes and purposes, the user's selections from them, the entered amount
 * and currency, and the chosen products. Each lookup method builds a fresh MobileServiceRequest
 * and returns the repository's fetch result without storing it, so callers fill the matching list
 * themselves. params is created in the constructor and handed to the transfer repository by calc,
 * and callers fill it through getParams beforehand.
 */
package am.ardshin.mobile.modern.ui.vm.service.visadirect;

import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferRequest;
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferResponse;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;
import unnamed.TransferInfoSource;
import unnamed.r63;

public final class ServiceVisaDirectTransferViewModel extends BaseViewModel {
    private final MobileServiceRepository mobileServiceRepo;
    private final TransferInfoSource visaDirectRepo;
    private final MainThreadLiveData<Boolean> isLoading;
    /**
     * Starts as an empty VisaDirectTransferRequest, so calc never sends null unless
     * setParams(null) is called. getParams returns this live object, so edits made through it
     * reach the next calc call.
     */
    private VisaDirectTransferRequest params;
    /**
     * These four lists start empty and are returned by reference from their getters. No method
     * here fills them, so whatever a caller adds is shared with every other holder of the list.
     */
    private ArrayList<Diction> countries;

    private ArrayList<Diction> sourcesOfFunds;

    private ArrayList<Diction> transferPurposes;

    private ArrayList<Diction> purposes;

    private Diction selectedCountry;
    private Diction selectedSourceOfFund;
    private Diction selectedTransferPurpose;
    private Diction selectedPurpose;
    /**
     * Purpose text, amounts, currency and country text are kept as raw strings exactly as set; no
     * parsing or validation happens in this class.
     */
    private String selectedPurposeText;
    private String selectedCurrency;
    private String selectedAmount;
    private String selectedAmountSend;
    private String selectedCountryStr;
    private Product selectedCommissionAccount;
    private Product selectedProduct;

    public ServiceVisaDirectTransferViewModel(MobileServiceRepository mobileServiceRepo, TransferInfoSource visaDirectRepo) {
        this.mobileServiceRepo = mobileServiceRepo;
        this.visaDirectRepo = visaDirectRepo;
        this.isLoading = new MainThreadLiveData<>();
        this.countries = new ArrayList<Diction>();
        this.sourcesOfFunds = new ArrayList<Diction>();
        this.transferPurposes = new ArrayList<Diction>();
        this.purposes = new ArrayList<Diction>();
        this.params = new VisaDirectTransferRequest();
        // Starts as true; no method here sets it back, so observers stay in the loading state
        // until a caller of isLoading() changes the value.
        this.isLoading.setValue(true);
    }

    /**
     * Sends the current params through the same requestTransfer call that makePayment uses on the
     * receiver-info screen. Whatever fields have been set by then go out as they are, with no
     * check here that a country or amount was chosen.
     */
    public r63<VisaDirectTransferResponse> calc() {
        return this.visaDirectRepo.requestTransfer(this.params);
    }

    /**
     * Reads the COUNTRY column of the VISADIRECT table; like the other lookups, it starts a new
     * fetch on every call and caches nothing.
     */
    public r63<MobileServiceResponse> getCountries() {
        MobileServiceRequest request = new MobileServiceRequest();
        request.setTable("VISADIRECT");
        request.setColumn("COUNTRY");
        return this.mobileServiceRepo.fetchMobileService(request);
    }

    public VisaDirectTransferRequest getParams() {
        return params;
    }

    public void setParams(VisaDirectTransferRequest params) {
        this.params = params;
    }

    /**
     * Reads the PURPOSE column of VISADIRECT. It pairs with getPurposes only by name, since
     * nothing here stores the result in purposes.
     */
    public r63<MobileServiceResponse> getPurpose() {
        MobileServiceRequest request = new MobileServiceRequest();
        request.setTable("VISADIRECT");
        request.setColumn("PURPOSE");
        return this.mobileServiceRepo.fetchMobileService(request);
    }

    public ArrayList<Diction> getPurposes() {
        return purposes;
    }

    public String getSelectedAmount() {
        return selectedAmount;
    }

    /**
     * Stored only on this view model and never copied into params here, so calc sends whatever
     * amount params itself holds.
     */
    public void setSelectedAmount(String selectedAmount) {
        this.selectedAmount = selectedAmount;
    }

    public void setSelectedAmountSend(String selectedAmountSend) {
        this.selectedAmountSend = selectedAmountSend;
    }

    public Product getSelectedCommissionAccount() {
        return selectedCommissionAccount;
    }

    public void setSelectedCommissionAccount(Product selectedCommissionAccount) {
        this.selectedCommissionAccount = selectedCommissionAccount;
    }

    public Diction getSelectedCountry() {
        return selectedCountry;
    }

    public void setSelectedCountry(Diction selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public String getSelectedCurrency() {
        return selectedCurrency;
    }

    public void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public Product getSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public Diction getSelectedPurpose() {
        return selectedPurpose;
    }

    public void setSelectedPurpose(Diction selectedPurpose) {
        this.selectedPurpose = selectedPurpose;
    }

    public String getSelectedPurposeText() {
        return selectedPurposeText;
    }

    public void setSelectedPurposeText(String selectedPurposeText) {
        this.selectedPurposeText = selectedPurposeText;
    }

    public Diction getSelectedSourceOfFund() {
        return selectedSourceOfFund;
    }

    public void setSelectedSourceOfFund(Diction selectedSourceOfFund) {
        this.selectedSourceOfFund = selectedSourceOfFund;
    }

    public Diction getSelectedTransferPurpose() {
        return selectedTransferPurpose;
    }

    public void setSelectedTransferPurpose(Diction selectedTransferPurpose) {
        this.selectedTransferPurpose = selectedTransferPurpose;
    }

    public r63<MobileServiceResponse> getSourceOfFunds() {
        MobileServiceRequest request = new MobileServiceRequest();
        request.setTable("VISADIRECT");
        request.setColumn("SOURCEOFFUNDS");
        return this.mobileServiceRepo.fetchMobileService(request);
    }

    public ArrayList<Diction> getSourcesOfFunds() {
        return sourcesOfFunds;
    }

    /**
     * Unlike the other lookups, this reads the SPHERE column of the TRANSFER table rather than
     * VISADIRECT, so it draws on a separate set of entries.
     */
    public r63<MobileServiceResponse> getTransferPurpose() {
        MobileServiceRequest request = new MobileServiceRequest();
        request.setTable("TRANSFER");
        request.setColumn("SPHERE");
        return this.mobileServiceRepo.fetchMobileService(request);
    }

    public ArrayList<Diction> getTransferPurposes() {
        return transferPurposes;
    }

    /**
     * Kept apart from selectedCountry; setting one never updates the other, and nothing in this
     * class keeps them in step.
     */
    public String getSelectedCountryStr() {
        return selectedCountryStr;
    }

    public void setSelectedCountryStr(String selectedCountryStr) {
        this.selectedCountryStr = selectedCountryStr;
    }

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public ArrayList<Diction> getCountryList() {
        return countries;
    }

}
