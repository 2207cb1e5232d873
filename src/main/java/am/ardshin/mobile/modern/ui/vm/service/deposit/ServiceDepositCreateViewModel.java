/*
 * Holds the state of a deposit-opening form: amount and day limits, currency, pattern id, the
 * chosen deposit type and product, and the request params. These fields are plain storage with no
 * range checks. getRequestBody wraps the stored params in a "SetDeposit" body after blanking two
 * fields. makePayment sends its own argument as a "SetDeposit" request asynchronously and returns
 * a LiveData that is filled when the response arrives. Loading starts true and commission loading
 * starts false.
 */
package am.ardshin.mobile.modern.ui.vm.service.deposit;

import am.ardshin.mobile.modern.data.model.deposit.DepositCreateResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.deposit.DepositCreateRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.DepositRepository;
import unnamed.MainThreadLiveData;
import unnamed.ResponseCallback;
import unnamed.TextTriple;

public final class ServiceDepositCreateViewModel extends BaseViewModel {
    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;

    private DepositCreateRequest params;
    private Product selectedProduct;

    private TextTriple selectedDepositType;

    /**
     * Both start as empty strings rather than null, so their getters return non-null values until
     * a caller stores null through a setter.
     */
    private String patternId = "", selectedCurrency = "";
    /**
     * All five ints default to 0 until set, and no setter checks them. For example,
     * setMinAmount(500) followed by setMaxAmount(100) is accepted, and amount is never compared
     * with either bound here.
     */
    private int amount, minAmount, maxAmount;
    /**
     * Day bounds follow the same rule: they start at 0 and nothing here keeps minDay at or below
     * maxDay.
     */
    private int maxDay, minDay;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public int getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    public int getMinDay() {
        return minDay;
    }

    public void setMinDay(int minDay) {
        this.minDay = minDay;
    }

    public String getSelectedCurrency() {
        return selectedCurrency;
    }

    public void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public MainThreadLiveData<Boolean> isLoadingCommiss() {
        return isLoadingCommiss;
    }

    public DepositCreateRequest getParams() {
        return params;
    }

    public void setParams(DepositCreateRequest params) {
        this.params = params;
    }

    public TextTriple getSelectedDepositType() {
        return selectedDepositType;
    }

    public void setSelectedDepositType(TextTriple selectedDepositType) {
        this.selectedDepositType = selectedDepositType;
    }

    private final DepositRepository depositRepo;

    public ServiceDepositCreateViewModel(DepositRepository depositRepo) {
        this.depositRepo = depositRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        // Loading is true from construction so observers show a busy state at once, while the
        // commission flag stays false until set.
        this.isLoading.setValue(true);
        this.isLoadingCommiss.setValue(false);
    }

    public RequestBody getRequestBody() {
        final RequestBody requestBody = new RequestBody("SetDeposit");
        // Blanking skey and fingerprintread mutates the stored params object itself. With null
        // params the body is built with null.
        if (this.params != null) this.params.setSkey("");
        if (this.params != null) this.params.setFingerprintread("");
        requestBody.setDepositCreateRequest(this.params);
        return requestBody;
    }

    public LiveData<DepositCreateResponse> makePayment(final DepositCreateRequest params) {
        // The result is empty when returned and is filled later by ResponseCallback, which gets
        // the code 6. Each call overwrites the shared ByteArrayUtils.currentCall, so only the
        // latest request stays reachable there.
        final MainThreadLiveData result = new MainThreadLiveData();
        final RequestBody requestBody = new RequestBody("SetDeposit");
        requestBody.setDepositCreateRequest(params);
        final Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // remember the in-flight call
        ByteArrayUtils.currentCall = call;
        call.enqueue(new ResponseCallback(result, 6));
        return result;
    }

    public Product getSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }


    public String getPatternId() {
        return patternId;
    }

    public void setPatternId(String patternId) {
        this.patternId = patternId;
    }
}
