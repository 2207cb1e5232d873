/*
 * Holds state for a military fund payment screen and sends its two requests. getMilitaryAccounts
 * and makePayment each build a RequestBody, send it through the shared API client, record the call
 * in ByteArrayUtils.currentCall and return a new MainThreadLiveData. The queued callback fills
 * that live data later. Callers set the params request, the chosen product and the status type
 * from outside. getRequestBody blanks skey and fingerprintread on params and wraps it.
 */
package am.ardshin.mobile.modern.ui.vm.service.budget;

import am.ardshin.mobile.modern.data.model.budget.MilitaryAccountsResponse;
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferRequest;
import am.ardshin.mobile.modern.data.model.budget.MilitaryAccount;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.BudgetRepository;
import unnamed.ByteArrayUtils;
import unnamed.MainThreadLiveData;
import unnamed.RepoResponseCallback;
import unnamed.ResponseCallback;
import unnamed.r63;

public final class ServiceMilitaryBudgetViewModel extends BaseViewModel {

    private final BudgetRepository budgetRepo;
    private Product selectedProduct;
    private ArrayList<Loan> loans = new ArrayList<>();
    /**
     * getMilitaries hands this list out directly and nothing in this class adds to it, so any
     * contents come from code that holds the returned reference.
     */
    private ArrayList<MilitaryAccount> militaries = new ArrayList<>();
    private BudgetTransferRequest params;

    private String selectedStatusType;

    private MainThreadLiveData<Boolean> isLoading = new MainThreadLiveData();

    private MainThreadLiveData<Boolean> isLoadingCommiss = new MainThreadLiveData();

    public ServiceMilitaryBudgetViewModel(BudgetRepository budgetRepo) {
        this.budgetRepo = budgetRepo;
        // Both flags start false, so observers have a value before any request runs.
        this.isLoading.setValue(false);
        this.isLoadingCommiss.setValue(false);
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product param) {
        this.selectedProduct = param;
    }

    public final String getSelectedStatusType() {
        return selectedStatusType;
    }

    public final void setSelectedStatusType(String selectedStatusType) {
        this.selectedStatusType = selectedStatusType;
    }

    public final BudgetTransferRequest getParams() {
        return this.params;
    }

    public final void setParams(BudgetTransferRequest params) {
        this.params = params;
    }

    public final r63<MilitaryAccountsResponse> getMilitaryAccounts() {
        MainThreadLiveData<MilitaryAccountsResponse> liveData = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("getMilitaryInsuranceFund");
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // Keep a reference to the call in flight
        ByteArrayUtils.currentCall = call;
        // The call runs asynchronously, and liveData stays empty until ResponseCallback posts
        // to it.
        call.enqueue(new ResponseCallback(liveData, 15));
        return liveData;
    }

    public final ArrayList<MilitaryAccount> getMilitaries() {
        return militaries;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return this.isLoadingCommiss;
    }

    /**
     * Blanks skey and fingerprintread on the stored params object itself, not on a copy, and wraps
     * it under budgetTransfer. If params is null, the body carries null.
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

    /**
     * Unlike getRequestBody, this tags the body militaryTransfer, attaches param through
     * setMilitaryRequest and leaves skey and fingerprintread as they are.
     */
    public final r63<BudgetTransferResponse> makePayment(BudgetTransferRequest param) {
        MainThreadLiveData<BudgetTransferResponse> liveData = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("militaryTransfer");
        body.setMilitaryRequest(param);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoResponseCallback(liveData, 16));
        return liveData;
    }

}
