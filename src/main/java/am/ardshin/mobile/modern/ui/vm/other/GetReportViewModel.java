/*
 * Holds the state of a screen that builds a getStatement request: lists of loans, report types and
 * years, plus the product, loan, report, year and language the user picks. getYears and getReports
 * both delegate to the static MobileServiceRepository.fetchMobileService with the caller's
 * request, so which list comes back depends only on that request. getLoans delegates to
 * LoanRepository.fetchLoans. makeReport posts a getStatement body, records the call in
 * ByteArrayUtils.currentCall, and returns a fresh LiveData. The lists are stored through the
 * setters; no loader in this class fills them.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.loan.ClientLoanResponse;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.reports.StatementRequest;
import am.ardshin.mobile.modern.data.model.reports.StatementResponse;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.LoanRepository;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;
import unnamed.RepoCallback;
import unnamed.ReportRepository;

public final class GetReportViewModel extends BaseViewModel {
    private final MobileServiceRepository mobileServiceRepo;
    private final ReportRepository reportsRepo;
    private final LoanRepository loanRepo;
    /**
     * These lists start empty, never null. Their setters replace the whole list rather than
     * merging, so a later load overwrites the earlier one.
     */
    private ArrayList<Loan> loans;
    private ArrayList<Diction> reportTypes;
    private ArrayList<Diction> years;
    /**
     * All selections start null until the screen sets them. Nothing here checks them before
     * makeReport, so the caller must build the StatementRequest from them itself.
     */
    private Product selectedProduct;
    private Loan selectedLoan;
    private Diction selectedReport;
    private String selectedYear;
    private String selectedLanguage;
    /**
     * An independent second flag that starts false, while isLoading starts true; setting one never
     * changes the other.
     */
    private final MainThreadLiveData isLoadingCommiss;
    private final MainThreadLiveData isLoading;

    public GetReportViewModel(MobileServiceRepository mobileServiceRepo, ReportRepository reportsRepo, LoanRepository loanRepo) {
        this.mobileServiceRepo = mobileServiceRepo;
        this.reportsRepo = reportsRepo;
        this.loanRepo = loanRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        this.loans = new ArrayList<>();
        this.reportTypes = new ArrayList<>();
        this.years = new ArrayList<>();
        isLoading.setValue(true);
        isLoadingCommiss.setValue(false);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final MainThreadLiveData<Boolean> isLoadingCommiss() {
        return isLoadingCommiss;
    }

    /**
     * getYears and getReports share the same call, so passing the same request to either yields
     * the same kind of result.
     */
    public final LiveData<MobileServiceResponse> getYears(MobileServiceRequest request) {
        return MobileServiceRepository.fetchMobileService(request);
    }

    public final LiveData<MobileServiceResponse> getReports(MobileServiceRequest request) {
        return MobileServiceRepository.fetchMobileService(request);
    }

    /**
     * The second argument is fixed to false for every call from this screen; only the product id
     * varies.
     */
    public final LiveData<ClientLoanResponse> getLoans(String productId) {
        return LoanRepository.fetchLoans(productId, false);
    }

    /**
     * Each call returns a new LiveData. A second makeReport posts again and replaces
     * ByteArrayUtils.currentCall with the newer call.
     */
    public final LiveData<StatementResponse> makeReport(StatementRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getStatement");
        body.setStatementRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback(result, 13));
        return result;
    }

    public final Product getSelectedProduct() {
        return selectedProduct;
    }

    public final void setSelectedProduct(Product product) {
        this.selectedProduct = product;
    }

    public final Loan getSelectedLoan() {
        return selectedLoan;
    }

    public final void setSelectedLoan(Loan loan) {
        this.selectedLoan = loan;
    }

    public final Diction getSelectedReport() {
        return selectedReport;
    }

    public final void setSelectedReport(Diction diction) {
        this.selectedReport = diction;
    }

    public final String getSelectedYear() {
        return selectedYear;
    }

    public final void setSelectedYear(String str) {
        this.selectedYear = str;
    }

    public final String getSelectedLanguage() {
        return selectedLanguage;
    }

    public final void setSelectedLanguage(String str) {
        this.selectedLanguage = str;
    }

    public final void setLoans(ArrayList<Loan> arrayList) {
        this.loans = arrayList;
    }

    public final ArrayList<Diction> getReportTypes() {
        return reportTypes;
    }

    public final void setReportTypes(ArrayList<Diction> arrayList) {
        this.reportTypes = arrayList;
    }

    public final ArrayList<Diction> getYears() {
        return years;
    }

    public final void setYears(ArrayList<Diction> arrayList) {
        this.years = arrayList;
    }

}
