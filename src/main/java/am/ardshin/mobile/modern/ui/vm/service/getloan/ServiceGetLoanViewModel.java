/*
 * Keeps the form state of a loan application screen across steps. It stores the chosen loan
 * pattern; the rate, period, schedule and date strings shown for it; the links and the
 * request-side effective rate; and integer bounds for amount and term. Three network methods pass
 * their requests to static CreditRequests calls (listing patterns, setting a one-click loan,
 * fetching flow info) and return the result for the caller to observe. Nothing here checks values
 * against each other, so keeping minAmount no greater than maxAmount, or minMonth no greater than
 * maxMonth, is up to whoever calls the setters.
 */
package am.ardshin.mobile.modern.ui.vm.service.getloan;

import am.ardshin.mobile.modern.data.model.getcredit.GetFlowInfoResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanPatternsResponse;
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanResponse;
import am.ardshin.mobile.modern.data.model.getcredit.GetFlowInfoRequest;
import am.ardshin.mobile.modern.data.model.getcredit.LoanPattern;
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanRequest;

import unnamed.BaseViewModel;
import unnamed.CreditRequests;
import unnamed.MainThreadLiveData;
import unnamed.r63;

public final class ServiceGetLoanViewModel extends BaseViewModel {
    private final CreditRequests serviceGetLoanRepo;

    private final MainThreadLiveData isLoading = new MainThreadLiveData<Boolean>();
    private final MainThreadLiveData isLoadingCommiss = new MainThreadLiveData<Boolean>();

    /**
     * Null until setSelectedLoanPattern runs, so a caller reading it before a pattern is chosen
     * must handle null.
     */
    private LoanPattern selectedLoanPattern;

    /**
     * All string fields start as empty strings, never null, so getters can be read before the
     * screen fills them. The setters accept any value, null included, without checks.
     */
    private String rate = "";
    private String showRate = "";
    private String effRate = "";
    private String period = "";
    private String amoId ="";
    private String firstPaymentDate = "";
    private String monthlyPayment = "";
    private String matDate = "";

    private String dynamicLink = "";
    private String confirmCheckUrl = "";
    private String effRateRequest = "";

    private int maxAvailableAmount;

    /**
     * The four bounds default to 0 until set, so reading them before a pattern is applied gives a
     * range of 0 to 0 for both amount and months.
     */
    private int minAmount;
    private int maxAmount;
    private int minMonth;
    private int maxMonth;

    public ServiceGetLoanViewModel(CreditRequests serviceGetLoanRepo) {
        this.serviceGetLoanRepo = serviceGetLoanRepo;
        // Loading starts true, so observers show the busy state from the moment the view model
        // exists; the second flag starts false.
        isLoading.setValue(true);
        isLoadingCommiss.setValue(false);

    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Requests the loan pattern list, passing null as the only argument to
     * CreditRequests.getLoanPatterns. The returned value is the caller's only handle to the
     * response.
     */
    public final r63<LoanPatternsResponse> getPatterns() {
        return CreditRequests.getLoanPatterns(null);
    }

    public final r63<SetOneClickLoanResponse> setOneClickLoan(SetOneClickLoanRequest setOneClickLoanRequest) {
        return CreditRequests.setOneClickLoan(setOneClickLoanRequest);
    }

    public final r63<GetFlowInfoResponse> getFlowInfo(GetFlowInfoRequest getFlowInfoRequest) {
        return CreditRequests.getFlowInfo(getFlowInfoRequest);
    }

    public final LoanPattern getSelectedLoanPattern() {
        return this.selectedLoanPattern;
    }

    public final void setSelectedLoanPattern(LoanPattern selectedLoanPattern) {
        this.selectedLoanPattern = selectedLoanPattern;
    }

    /**
     * showRate is stored apart from rate, so the value shown to the user and the value kept in
     * rate can differ.
     */
    public final void setShowRate(String showRate) {
        this.showRate = showRate;
    }

    public final String getRate() {
        return this.rate;
    }

    public final void setRate(String rate) {
        this.rate = rate;
    }

    public final String getEffRate() {
        return this.effRate;
    }

    public final void setEffRate(String effRate) {
        this.effRate = effRate;
    }


    public final String getPeriod() {
        return this.period;
    }

    public final void setPeriod(String period) {
        this.period = period;
    }

    public final String getMonthlyPayment() {
        return this.monthlyPayment;
    }

    public final void setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public final String getFirstPaymentDate() {
        return this.firstPaymentDate;
    }

    public final void setFirstPaymentDate(String firstPaymentDate) {
        this.firstPaymentDate = firstPaymentDate;
    }

    public final String getMatDate() {
        return this.matDate;
    }

    public final void setMatDate(String matDate) {
        this.matDate = matDate;
    }

    public final String getAmoId() {
        return this.amoId;
    }

    public final void setAmoId(String amoId) {
        this.amoId = amoId;
    }

    public final String getDynamicLink() {
        return this.dynamicLink;
    }

    public final void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    public final String getConfirmCheckUrl() {
        return this.confirmCheckUrl;
    }

    public final void setConfirmCheckUrl(String confirmCheckUrl) {
        this.confirmCheckUrl = confirmCheckUrl;
    }

    public final String getEffRateRequest() {
        return this.effRateRequest;
    }

    public final void setEffRateRequest(String effRateRequest) {
        this.effRateRequest = effRateRequest;
    }

    public final int getMinMonth() {
        return this.minMonth;
    }

    public final void setMinMonth(int minMonth) {
        this.minMonth = minMonth;
    }

    public final int getMaxMonth() {
        return this.maxMonth;
    }

    public final void setMaxMonth(int maxMonth) {
        this.maxMonth = maxMonth;
    }

    public final int getMinAmount() {
        return this.minAmount;
    }

    public final void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public final int getMaxAmount() {
        return this.maxAmount;
    }

    public final void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public final void setMaxAvailableAmount(int amount) {
        this.maxAvailableAmount = amount;
    }
}
