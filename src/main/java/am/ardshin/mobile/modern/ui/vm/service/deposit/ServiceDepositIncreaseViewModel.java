/*
 * Backs a deposit top-up screen with a loading flag that starts true, a commission flag that
 * starts false, transfer params, a selected product and a local deposit list. It has the same
 * shape as the decrease view model. The transfer and the deposit-list fetch go to the same
 * repository calls, and only the first argument of getDeposit differs. Results come back as
 * LiveData for the screen to observe.
 */
package am.ardshin.mobile.modern.ui.vm.service.deposit;

import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.deposit.Deposit;
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.DepositRepository;
import unnamed.MainThreadLiveData;

public final class ServiceDepositIncreaseViewModel extends BaseViewModel {
    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;
    /**
     * Starts as an empty list; setDeposits replaces the reference and accepts null.
     */
    private ArrayList<Deposit> deposits = new ArrayList<>();

    private DepositTransferRequest params;
    private Product selectedProduct;

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public MainThreadLiveData<Boolean> isLoadingCommiss() {
        return isLoadingCommiss;
    }

    public DepositTransferRequest getParams() {
        return params;
    }

    public void setParams(DepositTransferRequest params) {
        this.params = params;
    }

    private final DepositRepository depositRepo;

    public ServiceDepositIncreaseViewModel(DepositRepository depositRepo) {
        this.depositRepo = depositRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        this.isLoading.setValue(true);
        this.isLoadingCommiss.setValue(false);
    }

    public RequestBody getRequestBody() {
        final RequestBody requestBody = new RequestBody("depositTransfer");
        if (this.params != null) this.params.setSkey("");
        // Overwrites skey and fingerprintread on the stored params itself, not on a copy made
        // here.
        if (this.params != null) this.params.setFingerprintread("");
        requestBody.setDepositTransferRequest(this.params);
        return requestBody;
    }

    public LiveData<DepositTransferResponse> makePayment(final DepositTransferRequest params) {
        // Sends the argument as given through the static repository method, without touching
        // this.params.
        return DepositRepository.requestDepositTransfer(params);
    }

    /**
     * Hands out the field's own list, so edits by the caller change the state held here.
     */
    public final ArrayList<Deposit> getDeposits_2() {
        return deposits;
    }

    public final void setDeposits(ArrayList<Deposit> deposits) {
        this.deposits = deposits;
    }

    public LiveData<ClientDepositResponse> getDeposits() {
        // Same fixed arguments, "2" and 4, as the decrease screen, passed with this instance's
        // repository.
        return DepositRepository.fetchClientDepositsDefaults(depositRepo, "2", 4);
    }

    public LiveData<ClientDepositResponse> getDeposit(final String depositCode) {
        // Passes "2" as the first argument where the decrease screen passes "17". The code and
        // true are the same.
        return depositRepo.fetchClientDeposits("2", depositCode, true);
    }

    public Product getSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }
}
