/*
 * Holds the state of a transfer to a phone number: the receiver's phone and country, the chosen
 * product, bank and country, the contacts list, a default rate and the ArcaPayRequest params. The
 * bank list and commission rate are fetched as MobileServiceRequest lookups on the "ARCAPAY"
 * table, and the receiver's account name comes through AccountRepository. makeArcaPay posts the
 * transfer itself as a "SetArcaPay" request. Every fetch returns a LiveData that is filled later,
 * and nothing here copies those results into banks or mDefaultRate.
 */
package am.ardshin.mobile.modern.ui.vm.service.transfer;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.account.AccountNameRequest;
import am.ardshin.mobile.modern.data.model.account.AccountNameResponse;
import am.ardshin.mobile.modern.data.model.arcapay.ArcaPayRequest;
import am.ardshin.mobile.modern.data.model.arcapay.ArcaPayResponse;
import am.ardshin.mobile.modern.data.model.contact.Contact;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.util.XCountry;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AccountRepository;
import unnamed.ApiCallHolder;
import unnamed.AppContainer;
import unnamed.BankTransferRepository;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;
import unnamed.PaymentSettings;
import unnamed.PhoneTransferRepository;
import unnamed.RepoCallback;

public final class ServiceTransferByPhoneViewModel
        extends BaseViewModel {

    private final PaymentSettings arcaPayRepo;
    private final AccountRepository accountRepo;
    private final MobileServiceRepository mobileServiceRepo;
    private final BankTransferRepository clientRepo;
    private final PhoneTransferRepository serviceTransferMyBankRepo;
    private final MainThreadLiveData<Boolean> isLoading;
    private final MainThreadLiveData<Boolean> isLoadingCommiss;
    private String receiverPhone;
    private Product selectedProduct;
    private ArcaPayRequest params;
    private ArrayList<Contact> mContacts;
    private String mDefaultRate;
    private String receiverCountryCode;
    private final ArrayList<Diction> banks;
    private Diction selectedBank;
    private XCountry.CountryModel selectedCountry;

    public ServiceTransferByPhoneViewModel(PhoneTransferRepository
                                                   serviceTransferMyBankRepo, AccountRepository accountRepo, PaymentSettings
                                                   arcaPayRepo, MobileServiceRepository mobileServiceRepo, BankTransferRepository
                                                   clientRepo) {
        super();
        this.serviceTransferMyBankRepo = serviceTransferMyBankRepo;
        this.accountRepo = accountRepo;
        this.arcaPayRepo = arcaPayRepo;
        this.mobileServiceRepo = mobileServiceRepo;
        this.clientRepo = clientRepo;
        this.isLoading = new MainThreadLiveData<>();
        this.isLoadingCommiss = new MainThreadLiveData<>();
        // String fields start empty rather than null, so their getters return non-null text unless
        // a setter is given null.
        this.receiverPhone = "";
        this.mContacts = new ArrayList<>();
        this.receiverCountryCode = "";
        this.banks = new ArrayList<>();
        this.mDefaultRate = "";
        // isLoading starts true and isLoadingCommiss false, and none of the request methods here
        // change either flag.
        this.isLoading.update(Boolean.TRUE);
        this.isLoadingCommiss.update(Boolean.FALSE);
    }

    /**
     * Returns the held list itself. There is no setter, so the instance created in the constructor
     * is the only one this class ever holds.
     */
    public final ArrayList<Contact> getMContacts() {
        return this.mContacts;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return this.isLoadingCommiss;
    }

    public final String getReceiverCountryCode() {
        return this.receiverCountryCode;
    }

    public final void setReceiverCountryCode(String receiverCountryCode) {
        this.receiverCountryCode = receiverCountryCode;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public final String getReceiverPhone() {
        return this.receiverPhone;
    }

    public final void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public final ArcaPayRequest getParams() {
        return this.params;
    }

    public final void setParams(ArcaPayRequest params) {
        this.params = params;
    }

    /**
     * banks is final and returned directly, so every caller reads and edits this same list.
     * getBanks does not fill it.
     */
    public final ArrayList<Diction> getBankList() {
        return this.banks;
    }

    public final Diction getSelectedBank() {
        return this.selectedBank;
    }

    public final void setSelectedBank(Diction selectedBank) {
        this.selectedBank = selectedBank;
    }

    /**
     * Sets skey and fingerprintread to an empty string on the stored params object in place, so
     * the change persists. With null params the body wraps null.
     */
    public final RequestBody getRequestBody() {
        RequestBody body = new RequestBody("SetArcaPay");
        // Blank out the key and fingerprint fields before wrapping the params
        ArcaPayRequest current = this.params;
        String empty = "";
        if (current != null) {
            current.setSkey(empty);
        }

        current = this.params;
        if (current != null) {
            current.setFingerprintread(empty);
        }

        body.setArcaPayRequest(this.params);
        return body;
    }

    public final XCountry.CountryModel getSelectedCountry() {
        return this.selectedCountry;
    }

    public final void setSelectedCountry(XCountry.CountryModel selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public final String getMDefaultRate() {
        return this.mDefaultRate;
    }

    public final void setMDefaultRate(String mDefaultRate) {
        this.mDefaultRate = mDefaultRate;
    }


    /**
     * Passes the request straight to a static method of AccountRepository and returns its LiveData
     * unchanged.
     */
    public final LiveData<AccountNameResponse> getAccountName(AccountNameRequest request) {
        return AccountRepository.getAccountName(request);
    }


    public final LiveData<MobileServiceResponse> getBanks() {
        // Only the ninth constructor argument is non-null. Table and column are then set, which
        // selects the "BANK" column of the "ARCAPAY" table.
        MobileServiceRequest request = new MobileServiceRequest(null, null, null, null, null, null, null, null, 255, null);
        request.setTable("ARCAPAY");
        request.setColumn("BANK");
        return MobileServiceRepository.fetchMobileService(request);
    }

    /**
     * Builds the same request as getBanks, except the column is "RATE" instead of "BANK". The
     * result is returned as LiveData and is not stored in mDefaultRate.
     */
    public final LiveData<MobileServiceResponse> getCommissionRate() {
        MobileServiceRequest request = new MobileServiceRequest(null, null, null, null, null, null, null, null, 255, null);
        request.setTable("ARCAPAY");
        request.setColumn("RATE");
        return MobileServiceRepository.fetchMobileService(request);
    }

    /**
     * Posts the given request unchanged, without the clearing that getRequestBody applies. It
     * replaces ApiCallHolder.lastCall and returns a new LiveData before any response arrives.
     */
    public final LiveData<ArcaPayResponse> makeArcaPay(ArcaPayRequest request) {
        MainThreadLiveData<ArcaPayResponse> result = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("SetArcaPay");
        body.setArcaPayRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback(result, 1));
        return result;
    }
}
