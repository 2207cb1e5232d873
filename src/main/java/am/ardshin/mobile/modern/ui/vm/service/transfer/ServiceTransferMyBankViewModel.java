/*
 * Holds the state of a transfer to a receiver given by account, card or mobile number, and sends
 * this screen's network requests. The screen stores receiver details, tab, product, country and
 * request params through the setters. checkAccount checks a typed receiver against an AccountKind.
 * getClients and makePayment each name a server operation in a RequestBody, enqueue it
 * asynchronously and return the holder given to the callback. getRequestBody instead builds the
 * payment body from the stored params.
 */
package am.ardshin.mobile.modern.ui.vm.service.transfer;

import unnamed.MainThreadLiveData;
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankResponse;
import am.ardshin.mobile.modern.data.model.contact.ASHBClientResponse;
import androidx.lifecycle.ViewModel;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.account.AccountNameRequest;
import am.ardshin.mobile.modern.data.model.account.AccountNameResponse;
import am.ardshin.mobile.modern.data.model.contact.ASHBClientRequest;
import am.ardshin.mobile.modern.data.model.contact.Contact;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankRequest;
import am.ardshin.mobile.modern.util.XCard;
import am.ardshin.mobile.modern.util.XCountry;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AccountKind;
import unnamed.AccountRepository;
import unnamed.ApiCallHolder;
import unnamed.AppContainer;
import unnamed.BankTransferRepository;
import unnamed.PhoneTransferRepository;
import unnamed.RepoCallback2;
import unnamed.RepoResponseCallback;
import unnamed.r63;
import kotlin.text.StringsKt;

public final class ServiceTransferMyBankViewModel extends ViewModel {
    private final AccountRepository accountRepo;
    private final BankTransferRepository clientRepo;
    private final PhoneTransferRepository serviceTransferMyBankRepo;
    private final int ACCOUNT_VALID_LENGTH;
    private final int ACCOUNT_VALID_LENGTH_MIN;
    private final int CARD_VALID_LENGTH;
    /**
     * A 16-digit card typed with a separator after each group of four is 16 + 3 = 19 characters
     * long.
     */
    private final int CARD_VALID_LENGTH_WITH_SPACE;
    private final MainThreadLiveData<Boolean> isLoading;
    private final MainThreadLiveData<Boolean> isLoadingCommiss;
    /**
     * Mobile values must be longer than this, so they need at least 8 characters.
     */
    private final int MIN_LENGTH_FOR_CHECK;
    private XCountry.CountryModel selectedCountry;

    private Product selectedProduct;

    private TransferMyBankRequest params;
    /**
     * Set to AccountKind.ACCOUNT in the constructor until setTab replaces it.
     */
    private AccountKind tab;
    private String receiverName = "";
    private String receiverAccount = "";
    private String customer = "";
    private ArrayList<Contact> mContacts = new ArrayList<>();
    private String receiverCountryCode = "";

    public ServiceTransferMyBankViewModel(
            PhoneTransferRepository serviceTransferMyBankRepo,
            AccountRepository accountRepo,
            BankTransferRepository clientRepo) {
        super();
        this.serviceTransferMyBankRepo = serviceTransferMyBankRepo;
        this.accountRepo = accountRepo;
        this.clientRepo = clientRepo;

        // Constants initialization
        this.MIN_LENGTH_FOR_CHECK = 7;
        this.ACCOUNT_VALID_LENGTH = 16;
        this.ACCOUNT_VALID_LENGTH_MIN = 15;
        this.CARD_VALID_LENGTH = 16;
        this.CARD_VALID_LENGTH_WITH_SPACE = 19;

        this.isLoading = new MainThreadLiveData<>();
        this.isLoadingCommiss = new MainThreadLiveData<>();

        this.tab = AccountKind.ACCOUNT;

        this.isLoading.i(Boolean.TRUE);
        this.isLoadingCommiss.i(Boolean.FALSE);
    }

    /**
     * Returns false for a null account or for any kind other than ACCOUNT, CARD and MOBILE. For
     * ACCOUNT, a value such as "2471234567890123" passes only if it is exactly 16 characters and
     * StringsKt.startsWith accepts it for "247" or "248".
     */
    public final boolean checkAccount(String account, AccountKind kind) {
        if (account != null) {
            if (kind == AccountKind.ACCOUNT) {
                return account.length() == ACCOUNT_VALID_LENGTH &&
                        (StringsKt.startsWith(account, "247", false) ||
                                StringsKt.startsWith(account, "248", false));

            } else if (kind == AccountKind.CARD) {
                // Both 16 and 19 characters are allowed, so "1234 5678 9012 3456" reaches
                // XCard.isValidCard, while a 17-character value fails before that check.
                return (account.length() == CARD_VALID_LENGTH || account.length() == CARD_VALID_LENGTH_WITH_SPACE)
                        && XCard.INSTANCE.isValidCard(account);

            } else if (kind == AccountKind.MOBILE) {
                // A 7-character value fails and an 8-character one passes; the characters
                // themselves are never checked.
                return account.length() > MIN_LENGTH_FOR_CHECK;

            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Calls the static AccountRepository method and returns its result unchanged.
     */
    public final r63<AccountNameResponse> getAccountName(AccountNameRequest request) {
        return AccountRepository.getAccountName(request);
    }

    /**
     * Wraps the contacts in an ASHBClientRequest under the "getBankClientByContact" operation. The
     * holder it returns is the one handed to RepoCallback2, so response data can reach the caller
     * only through that holder, after this method has returned.
     */
    public final r63<ASHBClientResponse> getClients(ArrayList<Contact> contacts) {
        ASHBClientRequest request = new ASHBClientRequest();
        request.setContacts(contacts);
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getBankClientByContact");
        body.setAshbClientRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // Keep a handle to the request in flight
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback2(result, 4));
        return result;
    }

    /**
     * Sends the request passed in, not the stored params, so setParams does not affect it. It
     * returns the holder given to RepoResponseCallback before the call finishes.
     */
    public final r63<TransferMyBankResponse> makePayment(TransferMyBankRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("transferMyBank");
        body.setTransferMyBankRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoResponseCallback(result, 24));
        return result;
    }

    /**
     * Blanks skey and fingerprintread on the stored params object itself, so a later getParams
     * returns that same object with those fields emptied. With null params, the body carries a
     * null TransferMyBankRequest.
     */
    public final RequestBody getRequestBody() {
        RequestBody body = new RequestBody("transferMyBank");

        if (params != null) {
            params.setSkey("");
        }

        if (params != null) {
            params.setFingerprintread("");
        }

        body.setTransferMyBankRequest(params);

        return body;
    }

    public final String getCustomer() {
        return customer;
    }

    public final ArrayList<Contact> getMContacts() {
        return mContacts;
    }

    public final TransferMyBankRequest getParams() {
        return params;
    }

    public final String getReceiverAccount() {
        return receiverAccount;
    }

    public final String getReceiverCountryCode() {
        return receiverCountryCode;
    }

    public final String getReceiverName() {
        return receiverName;
    }

    public final Product getSelectedProduct() {
        return selectedProduct;
    }

    public final AccountKind getTab() {
        return tab;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return isLoadingCommiss;
    }

    public final void setCustomer(String customer) {
        this.customer = customer;
    }

    public final void setParams(TransferMyBankRequest params) {
        this.params = params;
    }

    public final void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public final void setReceiverCountryCode(String receiverCountryCode) {
        this.receiverCountryCode = receiverCountryCode;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public final void setSelectedCountry(XCountry.CountryModel selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public final void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public final void setTab(AccountKind tab) {
        this.tab = tab;
    }
}
