/*
 * Holds the state of a loan confirmation screen: the chosen product and the effective rate, amount
 * and rate strings, plus two calls that pass requests to static CreditRequests methods (setting a
 * one-click loan and fetching flow info). The string fields start empty rather than null, so their
 * getters return a non-null value before any setter runs. The selected product stays null until it
 * is set. Each request's result is returned straight to the caller, who observes the response
 * there.
 */
package am.ardshin.mobile.modern.ui.vm.service.getloan;

import am.ardshin.mobile.modern.data.model.getcredit.GetFlowInfoResponse;
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanResponse;
import am.ardshin.mobile.modern.data.model.getcredit.GetFlowInfoRequest;
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import unnamed.BaseViewModel;
import unnamed.CreditRequests;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ServiceGetLoanConfirmViewModel extends BaseViewModel {

    private final CreditRequests serviceGetLoanRepo;

    private final MainThreadLiveData isLoading = new MainThreadLiveData<Boolean>();
    private final MainThreadLiveData isLoadingCommiss = new MainThreadLiveData<Boolean>();

    private Product selectedProduct;

    private String effRate ="";
    private String amount = "";
    private String rate = "";

    public ServiceGetLoanConfirmViewModel(CreditRequests serviceGetLoanRepo) {
        this.serviceGetLoanRepo = serviceGetLoanRepo;
        // Loading starts true, so an observer attached right after construction sees the busy
        // state before any request finishes; the second flag starts false.
        isLoading.setValue(true);
        isLoadingCommiss.setValue(false);
    }

    /**
     * Passes the request unchanged to the static CreditRequests call and returns its result;
     * nothing is stored here, so the caller must keep and observe the returned value.
     */
    public final r63<SetOneClickLoanResponse> setOneClickLoan(SetOneClickLoanRequest setOneClickLoanRequest) {
        return CreditRequests.setOneClickLoan(setOneClickLoanRequest);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final r63<GetFlowInfoResponse> getFlowInfo(GetFlowInfoRequest getFlowInfoRequest) {
        return CreditRequests.getFlowInfo(getFlowInfoRequest);
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public final String getEffRate() {
        return this.effRate;
    }

    public final void setEffRate(String effRate) {
        this.effRate = effRate;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final String getRate() {
        return this.rate;
    }

    public final void setRate(String rate) {
        this.rate = rate;
    }
}
