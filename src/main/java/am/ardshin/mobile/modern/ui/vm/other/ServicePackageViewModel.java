/*
 * Holds the state of a service package screen: a list of Diction packages, the chosen package and
 * product, and two loading flags. Package listings come from a static MobileServiceRepository
 * fetch. make wraps a PackageServiceRequest in a SetCustomerClass body, enqueues it through the
 * shared API service and returns a live data that its callback fills. Callers set and read the
 * selections, and nothing in this class changes them on its own.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import am.ardshin.mobile.modern.data.model.packegeservice.PackageServiceResponse;

import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.packegeservice.PackageServiceRequest;
import am.ardshin.mobile.modern.data.model.product.Product;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.r63;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;
import unnamed.PackageRepository;
import unnamed.RepoCallback2;

public final class ServicePackageViewModel extends BaseViewModel {
    private final MobileServiceRepository mobileServiceRepo;
    private final PackageRepository servicePackageRepo;
    private final MainThreadLiveData isLoading = new MainThreadLiveData();

    public ArrayList<Diction> getMPackages() {
        return mPackages;
    }

    public void setMPackages(ArrayList<Diction> mPackages) {
        this.mPackages = mPackages;
    }

    private ArrayList<Diction> mPackages = new ArrayList<>();
    private Diction selectedPackage;
    private Product selectedProduct;


    public ServicePackageViewModel(MobileServiceRepository mobileServiceRepo, PackageRepository servicePackageRepo) {
        this.mobileServiceRepo = mobileServiceRepo;
        this.servicePackageRepo = servicePackageRepo;

        // isLoading starts true and isLoadingCommiss starts false. isLoadingCommiss is declared
        // further down, but Java runs field initializers before the constructor body, so it
        // already exists here.
        isLoading.setValue(true);
        isLoadingCommiss.setValue(false);
    }


    public LiveData<ArrayList<Diction>> getDictionData(MobileServiceRequest request) {
        return Transformations.map(MobileServiceRepository.fetchMobileService(request),
                (Function1<MobileServiceResponse, ArrayList<Diction>>) response -> response != null ? response.getDictions() : null);
    }

    /**
     * Returns before the server answers. Retrofit's enqueue runs the call in the background, and
     * the RepoCallback2 that holds the result object publishes the outcome into it later, so
     * callers must observe the returned value.
     */
    public r63<PackageServiceResponse> make(PackageServiceRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetCustomerClass");
        body.setPackageServiceRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // keep the latest call globally
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback2(result, 22));
        return result;
    }

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    private final MainThreadLiveData isLoadingCommiss = new MainThreadLiveData();

    public Diction getSelectedPackage() {
        return selectedPackage;
    }

    public void setSelectedPackage(Diction selectedPackage) {
        this.selectedPackage = selectedPackage;
    }

    public Product getSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(Product selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

}
