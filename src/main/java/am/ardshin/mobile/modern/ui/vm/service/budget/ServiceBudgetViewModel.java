/*
 * Holds the form state for a budget transfer screen and sends its network requests. Callers set
 * the selection fields and the params request through setters. getRequestBody later changes params
 * and wraps it for submission. getTaxAccounts, getTaxCodes and makePayment each build a
 * RequestBody, send it through the shared API client, store the call in ByteArrayUtils.currentCall
 * and return a new MainThreadLiveData that the queued callback fills. Each request gets its own
 * live data object, so repeated calls never share results.
 */
package am.ardshin.mobile.modern.ui.vm.service.budget;

import am.ardshin.mobile.modern.data.model.budget.TaxCodeResponse;
import am.ardshin.mobile.modern.data.model.budget.TaxAccountResponse;
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferRequest;
import am.ardshin.mobile.modern.data.model.budget.TaxAccount;
import am.ardshin.mobile.modern.data.model.budget.TaxCode;
import am.ardshin.mobile.modern.data.model.budget.TaxCodeRequest;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.BudgetRepository;
import unnamed.ByteArrayUtils;
import unnamed.MainThreadLiveData;
import unnamed.PostResultCallback;
import unnamed.RepoCallback;
import unnamed.RepoCallback2;
import unnamed.r63;

public final class ServiceBudgetViewModel extends BaseViewModel {

    private final BudgetRepository budgetRepo;

    private Product selectedProduct;

    private String selectedThirdPersonType;

    /**
     * The getter returns this list itself, so callers fill or clear it in place; this class never
     * writes to it after creating it.
     */
    private ArrayList<TaxCode> taxCodesLegal = new ArrayList<>();

    /**
     * The getter also hands this list out directly; nothing here keeps it the same length or order
     * as taxCodesLegal, so whoever fills one list has to keep the other in step.
     */
    private ArrayList<TextTypeModel> taxCodesLegalTTM = new ArrayList<>();

    private TaxCode selectedTaxCodeLegal;

    private ArrayList<Loan> loans = new ArrayList<>();

    /**
     * Null until setParams is called; getRequestBody changes this same object rather than a copy.
     */
    private BudgetTransferRequest params;

    private ArrayList<TaxAccount> taxAccounts = new ArrayList();

    private MainThreadLiveData<Boolean> isLoading = new MainThreadLiveData();

    private MainThreadLiveData<Boolean> isLoadingCommiss = new MainThreadLiveData();

    public ServiceBudgetViewModel(BudgetRepository budgetRepo) {
        this.budgetRepo = budgetRepo;
        // Both flags start at false, so observers get a defined value before any request runs.
        this.isLoading.setValue(false);
        this.isLoadingCommiss.setValue(false);
    }

    public final Product getSelectedProduct() {
        return selectedProduct;
    }

    public final void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public final String getSelectedThirdPersonType() {
        return selectedThirdPersonType;
    }

    public final void setSelectedThirdPersonType(String selectedThirdPersonType) {
        this.selectedThirdPersonType = selectedThirdPersonType;
    }

    public final ArrayList<TaxCode> getTaxCodesLegal() {
        return taxCodesLegal;
    }

    public final ArrayList<TextTypeModel> getTaxCodesLegalTTM() {
        return taxCodesLegalTTM;
    }

    public final TaxCode getSelectedTaxCodeLegal() {
        return selectedTaxCodeLegal;
    }

    public final void setSelectedTaxCodeLegal(TaxCode selectedTaxCodeLegal) {
        this.selectedTaxCodeLegal = selectedTaxCodeLegal;
    }

    public final BudgetTransferRequest getParams() {
        return this.params;
    }

    public final void setParams(BudgetTransferRequest params) {
        this.params = params;
    }

    public final ArrayList<TaxAccount> getTaxAccountList() {
        return taxAccounts;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return this.isLoadingCommiss;
    }

    /**
     * Sets skey and fingerprintread to empty strings on the stored params object itself. The
     * change stays after the body is built, and later calls to getParams see it. If params is
     * null, both steps are skipped and the body carries a null budget transfer request.
     */
    public final RequestBody getRequestBody() {
        RequestBody request = new RequestBody("budgetTransfer");
        BudgetTransferRequest param = this.params;
        if (param != null) {
            param.setSkey("");
        }

        param = this.params;
        if (param != null) {
            param.setFingerprintread("");
        }

        request.setBudgetTransRequest(this.params);
        return request;
    }

    public final r63<TaxAccountResponse> getTaxAccounts() {
        MainThreadLiveData<TaxAccountResponse> liveData = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("getTaxAccount");
        // If AppContainer.instance has not been set, this line throws NullPointerException,
        // because every request goes through that single API client.
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // Keep a reference to the call in flight
        ByteArrayUtils.currentCall = call;
        // enqueue returns at once and the callback fills liveData later, so the object returned
        // here is still empty when the method returns.
        call.enqueue(new RepoCallback2(liveData, 15));
        return liveData;
    }

    /**
     * The caller's TaxCodeRequest is attached as given, and a null param goes into the body
     * unchanged.
     */
    public final r63<TaxCodeResponse> getTaxCodes(TaxCodeRequest param) {
        MainThreadLiveData<TaxCodeResponse> liveData = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("getListTaxCod");
        body.setTaxCodeRequest(param);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // Replaces whatever call an earlier request left in this static slot, so only the most
        // recent request from any view model stays referenced there.
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback(liveData, 15));
        return liveData;
    }

    /**
     * Sends the caller's request rather than the params field. It does not blank skey or
     * fingerprintread unless param has already been through getRequestBody.
     */
    public final r63<BudgetTransferResponse> makePayment(BudgetTransferRequest param) {
        MainThreadLiveData<BudgetTransferResponse> liveData = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("budgetTransfer");
        body.setBudgetTransRequest(param);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new PostResultCallback(liveData, 17));
        return liveData;
    }
}
