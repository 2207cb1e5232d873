/*
 * Supports the final step of car insurance. It holds the chosen company (plain or casco), the
 * product and the SetInsuranceRequest parameters gathered earlier, fetches the insurance amount
 * and sends the payment. getRequestBody only builds a SetInsurancePayment body from the stored
 * params, while makePayment sends a body built from whatever request it is given; both use the
 * same operation name. Network calls share one pattern: a new result holder, a call from the
 * shared API service recorded as the current call, then enqueue with a callback that fills the
 * holder.
 */
package am.ardshin.mobile.modern.ui.vm.service.insurance;

import am.ardshin.mobile.modern.data.model.insurance.SetInsuranceResponse;
import am.ardshin.mobile.modern.data.model.insurance.InsuranceAmountResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.insurance.Company;
import am.ardshin.mobile.modern.data.model.insurance.CompanyCasco;
import am.ardshin.mobile.modern.data.model.insurance.InsuranceAmountRequest;
import am.ardshin.mobile.modern.data.model.insurance.SetInsuranceRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import retrofit2.Call;

import unnamed.AccountNameCallback;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.InsuranceCarRepository;
import unnamed.MainThreadLiveData;
import unnamed.RepoResponseCallback;
import unnamed.r63;

public final class ServiceInsuranceCarSubmitViewModel extends BaseViewModel {
    private final InsuranceCarRepository serviceInsuranceCarRepo;
    private final MainThreadLiveData isLoading = new MainThreadLiveData<>();
    private final MainThreadLiveData isLoadingCommiss = new MainThreadLiveData<>();
    private Company selectedCompany;
    private CompanyCasco selectedCompanyCasco;
    private SetInsuranceRequest params;
    private Product selectedProduct;

    public ServiceInsuranceCarSubmitViewModel(InsuranceCarRepository serviceInsuranceCarRepo) {
        this.serviceInsuranceCarRepo = serviceInsuranceCarRepo;

        // Loading starts true, so the screen shows progress at once; the second flag starts false.
        this.isLoading.setValue(true);
        this.isLoadingCommiss.setValue(false);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Sends the caller's InsuranceAmountRequest unchanged under getInsuranceAmount and returns a
     * new holder that RepoResponseCallback fills when the response arrives.
     */
    public final r63<InsuranceAmountResponse> getInsuranceAmount(InsuranceAmountRequest mInsuranceAmountRequest) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getInsuranceAmount");
        requestBody.setInsuranceAmountRequest(mInsuranceAmountRequest);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // Keep a reference to the call in flight
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoResponseCallback(result, 21));
        return result;
    }

    public final Company getSelectedCompany() {
        return this.selectedCompany;
    }

    public final void setSelectedCompany(Company selectedCompany) {
        this.selectedCompany = selectedCompany;
    }

    public final CompanyCasco getSelectedCompanyCasco() {
        return this.selectedCompanyCasco;
    }

    public final void setSelectedCompanyCasco(CompanyCasco selectedCompanyCasco) {
        this.selectedCompanyCasco = selectedCompanyCasco;
    }

    public final SetInsuranceRequest getParams() {
        return this.params;
    }

    public final void setParams(SetInsuranceRequest paramsRequest) {
        this.params = paramsRequest;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    public final void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    /**
     * Builds the payment body but does not send it. The stored params object is changed in place,
     * so skey and fingerprintread stay blank for anyone who reads getParams afterward.
     */
    public final RequestBody getRequestBody() {
        RequestBody requestBody = new RequestBody("SetInsurancePayment");
        SetInsuranceRequest setInsuranceRequest = getParams();
        // Each blanking step checks for null on its own. If no params were set, both steps are
        // skipped and the body carries a null request.
        if (setInsuranceRequest != null) {
            setInsuranceRequest.setSkey("");
        }
        SetInsuranceRequest setInsuranceRequest2 = getParams();
        if (setInsuranceRequest2 != null) {
            setInsuranceRequest2.setFingerprintread("");
        }
        // getParams is read a third time here; it returns the same field each time, so the body
        // gets the object that was just changed.
        requestBody.setSetInsuranceRequest(getParams());
        return requestBody;
    }

    /**
     * Sends the request exactly as given; unlike getRequestBody it blanks no fields, so any
     * clearing must happen before this call.
     */
    public final r63<SetInsuranceResponse> makePayment(SetInsuranceRequest setInsuranceRequest) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("SetInsurancePayment");
        requestBody.setSetInsuranceRequest(setInsuranceRequest);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // Keep a reference to the call in flight
        ByteArrayUtils.currentCall = call;
        // The payment response is handled by AccountNameCallback, a different callback class from
        // the one used for the amount request.
        call.enqueue(new AccountNameCallback(result, 23));
        return result;
    }
}
