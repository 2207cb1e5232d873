/*
 * Backs a deposit-transfer screen with a loading flag that starts true, a commission flag that
 * starts false, transfer params, a selected product and a locally held list of deposits. Deposit
 * lookups and the transfer itself go through DepositRepository, each returning a LiveData the
 * screen observes. getRequestBody only builds a "depositTransfer" body from the stored params and
 * never sends it.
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

public final class ServiceDepositDecreaseViewModel extends BaseViewModel {
    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;
    /**
     * The list starts empty, not null. setDeposits swaps the reference, so it can hold null after
     * a setDeposits(null).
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

    public ServiceDepositDecreaseViewModel(DepositRepository depositRepo) {
        this.depositRepo = depositRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        this.isLoading.setValue(true);
        this.isLoadingCommiss.setValue(false);
    }

    public RequestBody getRequestBody() {
        final RequestBody requestBody = new RequestBody("depositTransfer");
        // The stored params is changed in place, so its skey and fingerprintread stay empty after
        // this call.
        if (this.params != null) this.params.setSkey("");
        if (this.params != null) this.params.setFingerprintread("");
        requestBody.setDepositTransferRequest(this.params);
        return requestBody;
    }

    public LiveData<DepositTransferResponse> makePayment(final DepositTransferRequest params) {
        // The static call is given only the argument, unblanked, and neither this.params nor
        // depositRepo is involved.
        return DepositRepository.requestDepositTransfer(params);
    }


    /**
     * Returns the same list object held in the field, so changes a caller makes to it are seen by
     * this view model.
     */
    public final ArrayList<Deposit> getDeposits_2() {
        return deposits;
    }

    public final void setDeposits(ArrayList<Deposit> deposits) {
        this.deposits = deposits;
    }

    public LiveData<ClientDepositResponse> getDeposits() {
        // The static fetch receives this view model's repository together with the fixed arguments
        // "2" and 4.
        return DepositRepository.fetchClientDepositsDefaults(depositRepo, "2", 4);
    }

    public LiveData<ClientDepositResponse> getDeposit(final String depositCode) {
        // Passes "17" as the first argument along with the code and true. The increase screen
        // passes "2" here instead.
        return depositRepo.fetchClientDeposits("17", depositCode, true);
    }

    public Product getSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }
}
