/*
 * Holds the form state for a securities brokerage order: dictionary lists for order type,
 * validity, execution, transaction type and currency, the securities and accounts to choose from,
 * and the user's current pick for each. Dictionary lookups build a MobileServiceRequest and return
 * the live data from the static MobileServiceRepository.fetchMobileService. findSecurity and
 * makePayment instead send a RequestBody directly through the shared API client with Retrofit,
 * record the call in a static field and return live data handed to their callbacks. The screen
 * stores results and selections through the setters and finally packages params with
 * getRequestBody.
 */
package am.ardshin.mobile.modern.ui.vm.service.other;

import am.ardshin.mobile.modern.data.model.brokerage.BrokerageResponse;

import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;

import am.ardshin.mobile.modern.data.model.brokerage.FindSecurityResponse;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.brokerage.BrokerageRequest;
import am.ardshin.mobile.modern.data.model.brokerage.FindSecurityRequest;
import am.ardshin.mobile.modern.data.model.brokerage.Security;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AccountNameCallback;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.BrokerageRepository;
import unnamed.ByteArrayUtils;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;
import unnamed.RepoResponseCallback;
import unnamed.r63;

public final class ServiceBrokerageViewModel extends BaseViewModel {
    private final BrokerageRepository brokerageRepo;
    private final MainThreadLiveData isLoading = new MainThreadLiveData();
    private final MainThreadLiveData isLoadingCommiss = new MainThreadLiveData();
    /**
     * The four Diction lists can be replaced through setters. The currency, quantity, price-yield,
     * security and account lists have only getters, so they are filled by adding to the list each
     * getter returns.
     */
    private ArrayList<Diction> mOrderTypesDiction = new ArrayList<>();
    private ArrayList<Diction> mValidUntilDiction = new ArrayList<>();
    private ArrayList<Diction> mExecutionDiction = new ArrayList<>();
    private ArrayList<Diction> mTransactionTypesDiction = new ArrayList<>();
    private ArrayList<String> mCurrenciesDiction = new ArrayList<>();
    private ArrayList<String> mQuantityValueDiction = new ArrayList<>();
    private ArrayList<String> mPriceYieldDiction = new ArrayList<>();
    private ArrayList<Security> mSecurities = new ArrayList<>();
    private ArrayList<Product> mAccounts = new ArrayList<>();
    private ArrayList<Loan> loans = new ArrayList<>();
    private Product selectedProduct;
    private final MobileServiceRepository mobileServiceRepo;
    private Product mSelectedAccount;
    private String mSelectedPriceYield;
    private Security mSelectedSecurity;
    private Diction mSelectedTransactionType;
    private Diction mSelectedValidUntil;
    /**
     * Quantity/volume, currency and price/yield selections are plain strings, matching the string
     * lists mQuantityValueDiction, mCurrenciesDiction and mPriceYieldDiction rather than Diction
     * entries.
     */
    private String mSelectedQuantityVolume;
    private String mSelectedCurrency;
    private Diction mSelectedOrderType;
    private Diction mSelectedExecution;
    /**
     * Both dates default to an empty string rather than null, so reading them before a date is
     * picked gives "".
     */
    private String mExecutionDate = "";
    private String mDate = "";
    /**
     * The order request built by the screen. It stays null until setParams runs, and it is what
     * getRequestBody sends.
     */
    private BrokerageRequest params;

    public ServiceBrokerageViewModel(BrokerageRepository brokerageRepository, MobileServiceRepository mobileServiceRepository) {
        this.brokerageRepo = brokerageRepository;
        this.mobileServiceRepo = mobileServiceRepository;
        // Loading starts true until set otherwise, while the commission flag starts false.
        this.isLoading.setValue(true);
        this.isLoadingCommiss.setValue(false);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Every CSTSEC lookup has the same shape: all string fields null, then table CSTSEC, a column,
     * subsystem MB and residence "0". Only the column differs: TCKTYPE here, with TCKTERMS,
     * TCKRESULT and OPTYPE in the sibling methods.
     */
    public final r63<MobileServiceResponse> getOrderTypes() {
        MobileServiceRequest mobileServiceRequest = new MobileServiceRequest((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, null);
        mobileServiceRequest.setTable("CSTSEC");
        mobileServiceRequest.setColumn("TCKTYPE");
        mobileServiceRequest.setSubsys("MB");
        mobileServiceRequest.setResidence("0");
        return MobileServiceRepository.fetchMobileService(mobileServiceRequest);
    }

    public final r63<MobileServiceResponse> getValidUntil() {
        MobileServiceRequest mobileServiceRequest = new MobileServiceRequest((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, null);
        mobileServiceRequest.setTable("CSTSEC");
        mobileServiceRequest.setColumn("TCKTERMS");
        mobileServiceRequest.setSubsys("MB");
        mobileServiceRequest.setResidence("0");
        return MobileServiceRepository.fetchMobileService(mobileServiceRequest);
    }

    public final r63<MobileServiceResponse> getExecution() {
        MobileServiceRequest mobileServiceRequest = new MobileServiceRequest((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, null);
        mobileServiceRequest.setTable("CSTSEC");
        mobileServiceRequest.setColumn("TCKRESULT");
        mobileServiceRequest.setSubsys("MB");
        mobileServiceRequest.setResidence("0");
        return MobileServiceRepository.fetchMobileService(mobileServiceRequest);
    }

    /**
     * Differs from the CSTSEC lookups: table MOBILESERVICE, column CURRENCY, and a charid of
     * BROKER in place of a subsystem, with residence still "0".
     */
    public final r63<MobileServiceResponse> getCurrencies() {
        MobileServiceRequest mobileServiceRequest = new MobileServiceRequest((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, null);
        mobileServiceRequest.setTable("MOBILESERVICE");
        mobileServiceRequest.setColumn("CURRENCY");
        mobileServiceRequest.setCharid("BROKER");
        mobileServiceRequest.setResidence("0");
        return MobileServiceRepository.fetchMobileService(mobileServiceRequest);
    }

    /**
     * Returns the fresh live data at once. Retrofit's enqueue runs the request asynchronously, so
     * any value arrives later through RepoResponseCallback, which holds this live data.
     */
    public final r63<FindSecurityResponse> findSecurity(String str) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("findSecurity");
        // The security field is sent blank, so the search request carries only the currency
        // argument as a criterion.
        FindSecurityRequest findSecurityRequest = new FindSecurityRequest(null, null, 3, null);
        findSecurityRequest.setSecurity("");
        findSecurityRequest.setCurrency(str);
        requestBody.setFindSecurityRequest(findSecurityRequest);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // Remember the in-flight call
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoResponseCallback(liveData, 16));
        return liveData;
    }

    public final r63<MobileServiceResponse> getTransactionTypes() {
        MobileServiceRequest mobileServiceRequest = new MobileServiceRequest((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, null);
        mobileServiceRequest.setTable("CSTSEC");
        mobileServiceRequest.setColumn("OPTYPE");
        mobileServiceRequest.setSubsys("MB");
        mobileServiceRequest.setResidence("0");
        return MobileServiceRepository.fetchMobileService(mobileServiceRequest);
    }

    /**
     * Sends the order under "setBrokerApp", the same action getRequestBody uses. Unlike
     * getRequestBody, it takes the request as an argument and leaves skey and fingerprintread
     * untouched.
     */
    public final r63<BrokerageResponse> makePayment(BrokerageRequest brokerageRequest) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("setBrokerApp");
        requestBody.setBrokerageRequest(brokerageRequest);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // Remember the in-flight call
        ByteArrayUtils.currentCall = call;
        // Uses AccountNameCallback rather than the RepoResponseCallback used by findSecurity; both
        // are given the live data returned below.
        call.enqueue(new AccountNameCallback(liveData, 15));
        return liveData;
    }

    public final ArrayList<Diction> getMOrderTypesDiction() {
        return this.mOrderTypesDiction;
    }

    public final ArrayList<Diction> getMValidUntilDiction() {
        return this.mValidUntilDiction;
    }

    public final ArrayList<Diction> getMExecutionDiction() {
        return this.mExecutionDiction;
    }

    public final ArrayList<Diction> getMTransactionTypesDiction() {
        return this.mTransactionTypesDiction;
    }

    public final ArrayList<String> getMCurrenciesDiction() {
        return this.mCurrenciesDiction;
    }

    public final ArrayList<String> getMQuantityValueDiction() {
        return this.mQuantityValueDiction;
    }

    public final ArrayList<String> getMPriceYieldDiction() {
        return this.mPriceYieldDiction;
    }

    public final ArrayList<Security> getMSecurities() {
        return this.mSecurities;
    }

    public final ArrayList<Product> getMAccounts() {
        return this.mAccounts;
    }

    public final BrokerageRequest getParams() {
        return this.params;
    }

    public final void setParams(BrokerageRequest brokerageRequest) {
        this.params = brokerageRequest;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product product) {
        this.selectedProduct = product;
    }

    /**
     * Separate from selectedProduct: the two Product selections are stored independently, and
     * setting one leaves the other unchanged.
     */
    public final Product getMSelectedAccount() {
        return this.mSelectedAccount;
    }

    public final void setMSelectedAccount(Product product) {
        this.mSelectedAccount = product;
    }

    public final String getMSelectedQuantityVolume() {
        return this.mSelectedQuantityVolume;
    }

    public final void setMSelectedQuantityVolume(String str) {
        this.mSelectedQuantityVolume = str;
    }

    public final String getMSelectedCurrency() {
        return this.mSelectedCurrency;
    }

    public final void setMSelectedCurrency(String str) {
        this.mSelectedCurrency = str;
    }

    public final String getMSelectedPriceYield() {
        return this.mSelectedPriceYield;
    }

    public final void setMSelectedPriceYield(String str) {
        this.mSelectedPriceYield = str;
    }

    public final Security getMSelectedSecurity() {
        return this.mSelectedSecurity;
    }

    public final void setMSelectedSecurity(Security security) {
        this.mSelectedSecurity = security;
    }

    public final Diction getMSelectedOrderType() {
        return this.mSelectedOrderType;
    }

    public final void setMSelectedOrderType(Diction diction) {
        this.mSelectedOrderType = diction;
    }

    public final Diction getMSelectedValidUntil() {
        return this.mSelectedValidUntil;
    }

    public final void setMSelectedValidUntil(Diction diction) {
        this.mSelectedValidUntil = diction;
    }

    public final Diction getMSelectedExecution() {
        return this.mSelectedExecution;
    }

    public final void setMSelectedExecution(Diction diction) {
        this.mSelectedExecution = diction;
    }

    public final String getMExecutionDate() {
        return this.mExecutionDate;
    }

    public final void setMExecutionDate(String str) {
        this.mExecutionDate = str;
    }

    public final String getMDate() {
        return this.mDate;
    }

    public final void setMDate(String str) {
        this.mDate = str;
    }

    public final Diction getMSelectedTransactionType() {
        return this.mSelectedTransactionType;
    }

    public final void setMSelectedTransactionType(Diction diction) {
        this.mSelectedTransactionType = diction;
    }

    /**
     * These setters replace the list reference, so a list obtained earlier through the getter is
     * no longer the one this model holds.
     */
    public final void setMOrderTypesDiction(ArrayList<Diction> arrayList) {
        this.mOrderTypesDiction = arrayList;
    }

    public final void setMValidUntilDiction(ArrayList<Diction> arrayList) {
        this.mValidUntilDiction = arrayList;
    }

    public final void setMExecutionDiction(ArrayList<Diction> arrayList) {
        this.mExecutionDiction = arrayList;
    }

    public final void setMTransactionTypesDiction(ArrayList<Diction> arrayList) {
        this.mTransactionTypesDiction = arrayList;
    }

    /**
     * Blanks skey and fingerprintread on the stored params object itself, then wraps it under
     * "setBrokerApp". When params is null, the body carries a null request and no field is
     * cleared.
     */
    public final RequestBody getRequestBody() {
        RequestBody requestBody = new RequestBody("setBrokerApp");
        BrokerageRequest brokerageRequest = this.params;
        if (brokerageRequest != null) {
            brokerageRequest.setSkey("");
        }
        BrokerageRequest brokerageRequest2 = this.params;
        if (brokerageRequest2 != null) {
            brokerageRequest2.setFingerprintread("");
        }
        requestBody.setBrokerageRequest(this.params);
        return requestBody;
    }
}
