/*
 * Holds the same repayment state as the other-client variant, plus a list of the user's own loans
 * and the loan chosen from it. getLoans(String) fetches the list through the static
 * LoanRepository.fetchLoans. The screen then stores the list with setLoans and the choice with
 * setSelectedLoan before it loads loan info and pays. getRequestBody packages the stored params
 * the same way, under the "loanRepayment" action.
 */
package am.ardshin.mobile.modern.ui.vm.service.loan;

import am.ardshin.mobile.modern.data.model.loan.ClientLoanResponse;
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.loan.LoanInfoResponse;
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.LoanRepository;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ServiceOwnLoanRepaymentViewModel extends BaseViewModel {
    private LoanInfoResponse loanInfo;
    private String matMode;
    private LoanRepaymentRequest params;
    private Product selectedProduct;
    private final LoanRepository loanRepo;
    private final MainThreadLiveData<Boolean> isLoading = new MainThreadLiveData<>();
    private final MainThreadLiveData<Boolean> isLoadingCommiss = new MainThreadLiveData<>();
    /**
     * Starts as an empty list, so getLoans() returns non-null before setLoans runs. setLoans
     * replaces the reference outright, and a null argument would be stored as is.
     */
    private ArrayList<Loan> loans = new ArrayList<>();
    private Loan selectedLoan;

    public ServiceOwnLoanRepaymentViewModel(LoanRepository loanRepository) {
        this.loanRepo = loanRepository;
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
     * Passes true as the second fetchLoans argument on every call, so only the first string
     * varies.
     */
    public final r63<ClientLoanResponse> getLoans(String str) {
        return LoanRepository.fetchLoans(str, true);
    }

    /**
     * Same call as in the other-client model: the second fetchLoanInfo argument is fixed to an
     * empty string.
     */
    public final r63<LoanInfoResponse> getLoanInfo(String str, String str2, String str3) {
        return LoanRepository.fetchLoanInfo(str, "", str2, str3);
    }

    public final r63<LoanRepaymentResponse> makePayment(LoanRepaymentRequest loanRepaymentRequest) {
        return LoanRepository.makePayment(loanRepaymentRequest);
    }

    public final ArrayList<Loan> getLoans() {
        return this.loans;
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

    public final Loan getSelectedLoan() {
        return this.selectedLoan;
    }

    public final void setSelectedLoan(Loan loan) {
        this.selectedLoan = loan;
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

    public final void setLoans(ArrayList<Loan> arrayList) {
        this.loans = arrayList;
    }

    public final void setLoanInfo(LoanInfoResponse loanInfoResponse) {
        this.loanInfo = loanInfoResponse;
    }

    /**
     * Mutates the stored params rather than a copy, so afterwards the object held in params also
     * has empty skey and fingerprintread.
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
