/*
 * Keeps the state of a repayment for another client's loan: loan info, repayment params, selected
 * product and a mode string, plus one loading flag for the main flow and one for commission. Fetch
 * and payment calls pass straight to static LoanRepository methods and return their r63 results.
 * The screen stores what comes back through the setters, and getRequestBody later packages the
 * stored params.
 */
package am.ardshin.mobile.modern.ui.vm.service.loan;

import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.loan.LoanInfoResponse;
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import unnamed.BaseViewModel;
import unnamed.LoanRepository;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ServiceOtherClientLoanRepaymentViewModel extends BaseViewModel {
    private LoanInfoResponse loanInfo;
    private String matMode;
    private LoanRepaymentRequest params;
    private Product selectedProduct;
    private final LoanRepository loanRepo;
    private final MainThreadLiveData<Boolean> isLoading = new MainThreadLiveData<>();
    private final MainThreadLiveData<Boolean> isLoadingCommiss = new MainThreadLiveData<>();

    public ServiceOtherClientLoanRepaymentViewModel(LoanRepository loanRepository) {
        this.loanRepo = loanRepository;
        // Both flags start false, so nothing shows as loading until a request flips them.
        this.isLoading.setValue(false);
        this.isLoadingCommiss.setValue(false);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return this.isLoadingCommiss;
    }

    /**
     * The second argument to fetchLoanInfo is always an empty string here, while the three caller
     * strings fill the other positions in order.
     */
    public final r63<LoanInfoResponse> getLoanInfo(String str, String str2, String str3) {
        return LoanRepository.fetchLoanInfo(str, "", str2, str3);
    }

    public final r63<LoanRepaymentResponse> makePayment(LoanRepaymentRequest loanRepaymentRequest) {
        return LoanRepository.makePayment(loanRepaymentRequest);
    }

    public final LoanInfoResponse getLoanInfo() {
        return this.loanInfo;
    }

    public final LoanRepaymentRequest getParams() {
        return this.params;
    }

    public final void setParams(LoanRepaymentRequest loanRepaymentRequest) {
        this.params = loanRepaymentRequest;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product product) {
        this.selectedProduct = product;
    }

    public final String getMatMode() {
        return this.matMode;
    }

    public final void setMatMode(String str) {
        this.matMode = str;
    }

    public final void setLoanInfo(LoanInfoResponse loanInfoResponse) {
        this.loanInfo = loanInfoResponse;
    }

    /**
     * Reads params, which stays null until setParams is called. It blanks skey and fingerprintread
     * on that stored object in place and wraps it under the "loanRepayment" tag. With null params,
     * the body carries a null request and nothing is cleared.
     */
    public final RequestBody getRequestBody() {
        RequestBody requestBody = new RequestBody("loanRepayment");
        LoanRepaymentRequest loanRepaymentRequest = this.params;
        if (loanRepaymentRequest != null) {
            loanRepaymentRequest.setSkey("");
        }
        LoanRepaymentRequest loanRepaymentRequest2 = this.params;
        if (loanRepaymentRequest2 != null) {
            loanRepaymentRequest2.setFingerprintread("");
        }
        requestBody.setLoanRepaymentRequest(this.params);
        return requestBody;
    }
}
