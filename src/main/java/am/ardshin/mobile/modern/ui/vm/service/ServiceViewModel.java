/*
 * Serves payment-service screens: loading the client's products for a service, loading favorites,
 * saving or deleting templates, fetching a receipt reference, and logging out. getProducts and
 * getFavorites build their RequestBody themselves, enqueue a retrofit Call through the app-wide
 * api, and record it in ApiCallHolder.lastCall. Each returns a MainThreadLiveData that its
 * callback fills. The other actions delegate to static repository methods. Between calls the class
 * keeps state for the screen through getters and setters: product lists, favorites, exchange rates
 * keyed by string, a document number and the last product response.
 */
package am.ardshin.mobile.modern.ui.vm.service;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.product.ProductRequest;
import am.ardshin.mobile.modern.data.model.product.ProductResponse;
import am.ardshin.mobile.modern.data.model.services.favorite.Favorite;
import am.ardshin.mobile.modern.data.model.services.favorite.GetFavoriteRequest;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;
import am.ardshin.mobile.modern.data.model.services.favorite.GetFavoriteResponse;
import am.ardshin.mobile.modern.data.model.template.TemplateSetRequest;
import am.ardshin.mobile.modern.data.model.template.TemplateSetResponse;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XPair;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

import unnamed.AccountNameCallback;
import unnamed.ApiCallHolder;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.FavoriteRepository;
import unnamed.MainThreadLiveData;
import unnamed.PassCodeRepository;
import unnamed.ReceiptRepository;
import unnamed.RepoCallback2;
import unnamed.ServiceDataSource;
import unnamed.TemplateRepository;

public final class ServiceViewModel extends BaseViewModel {
    private final FavoriteRepository favoriteRepo;
    private final PassCodeRepository passCodeRepo;
    private final ReceiptRepository serviceDocsRepo;
    private final ServiceDataSource productsRepo;
    private final TemplateRepository templateRepo;
    private ArrayList<Product> allProducts = new ArrayList<>();
    private ArrayList<Favorite> favorites = new ArrayList<>();
    /**
     * Starts false.
     */
    private MainThreadLiveData<Boolean> isFavoritesReady = new MainThreadLiveData<>(Boolean.FALSE);
    private String nDoc = "";
    private ArrayList<Product> products = new ArrayList<>();
    private ProductResponse productResponse;
    /**
     * Each key maps to a pair of doubles; the map is empty until setRates replaces it.
     */
    private HashMap<String, XPair<Double, Double>> rates = new HashMap<>();

    public ServiceViewModel(ServiceDataSource serviceDataSource, FavoriteRepository favoriteRepository, TemplateRepository templateRepository, ReceiptRepository receiptRepository, PassCodeRepository passcodeRepository) {
        this.productsRepo = serviceDataSource;
        this.favoriteRepo = favoriteRepository;
        this.templateRepo = templateRepository;
        this.serviceDocsRepo = receiptRepository;
        this.passCodeRepo = passcodeRepository;
    }

    public final LiveData<TemplateSetResponse> deleteTemplate(String id) {
        // Deletion reuses the save path: only the id and a delete flag of "2" are set, and the
        // request goes through saveTemplate like any other save.
        TemplateSetRequest templateSetRequest = new TemplateSetRequest();
        templateSetRequest.setId(id);
        templateSetRequest.setDeleteTemplate("2");
        return TemplateRepository.saveTemplate(templateSetRequest);
    }

    public final ArrayList<Product> getAllProducts() {
        return this.allProducts;
    }

    /**
     * Sends a getFavoriteTrn request for the given service type and returns at once; the live data
     * is filled later by RepoCallback2.
     */
    public final LiveData<GetFavoriteResponse> getFavorites(String serviceType) {
        MainThreadLiveData mainThreadLiveData = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getFavoriteTrn");
        GetFavoriteRequest getFavoriteRequest = new GetFavoriteRequest();
        getFavoriteRequest.setServiceType(serviceType);
        requestBody.setFavoriteRequest(getFavoriteRequest);
        Call newCall = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = newCall;
        newCall.enqueue(new RepoCallback2(mainThreadLiveData, 9));
        return mainThreadLiveData;
    }

    public final String getNDoc() {
        return this.nDoc;
    }

    /**
     * Builds a getClientProducts request whose source product id is always null. The currency list
     * flag is set to "1" only when withCurrencyList is true and is otherwise left at the request's
     * initial value. The currency is fixed to AMD, and exceptAccount is sent as the one-click
     * excluded account.
     */
    public final LiveData<ProductResponse> getProducts(String serviceType, boolean withCurrencyList, String sourceProductType, String exceptAccount) {
        MainThreadLiveData mainThreadLiveData = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getClientProducts");
        ProductRequest productRequest = new ProductRequest();
        productRequest.setSourceProductId(null);
        if (withCurrencyList) {
            productRequest.setCurrList("1");
        }
        productRequest.setSourceProductType(sourceProductType);
        productRequest.setServiceType(serviceType);
        // The client id is read from the static preference manager at call time, so whatever value
        // it holds then is what the request sends.
        PreferenceManager preferenceManager = App.mPreferenceManager;
        productRequest.setClientId(preferenceManager.getClientId());
        productRequest.setCurrency("AMD");
        productRequest.setOneClickExceptAcc(exceptAccount);
        requestBody.setProductRequest(productRequest);
        Call newCall = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = newCall;
        newCall.enqueue(new AccountNameCallback(mainThreadLiveData, 13));
        return mainThreadLiveData;
    }

    /**
     * Returns the held map itself, so callers' edits change this view model's rates.
     */
    public final HashMap<String, XPair<Double, Double>> getRates() {
        return this.rates;
    }

    public final LiveData<ServiceDocResponse> getRefNumData(String docNumber, String xslKey, String category) {
        return ReceiptRepository.getRefNum(docNumber, xslKey, category);
    }

    public final MainThreadLiveData<Boolean> isFavoritesReady() {
        return this.isFavoritesReady;
    }

    public final LiveData logout() {
        return PassCodeRepository.logout();
    }

    /**
     * Both saving and deleting templates end in TemplateRepository.saveTemplate; only the request
     * contents differ.
     */
    public final LiveData<TemplateSetResponse> saveTemplates(TemplateSetRequest templateSetRequest) {
        return TemplateRepository.saveTemplate(templateSetRequest);
    }

    public final void setNDoc(String nDoc) {
        this.nDoc = nDoc;
    }

    public final void setProductResponse(ProductResponse productResponse) {
        this.productResponse = productResponse;
    }

    public final void setRates(HashMap<String, XPair<Double, Double>> rates) {
        this.rates = rates;
    }

    /**
     * Unlike getFavorites(String), which always sends a request, this overload only returns the
     * held list.
     */
    public final ArrayList<Favorite> getFavorites() {
        return this.favorites;
    }

    /**
     * Likewise, this overload returns the held product list without making a request.
     */
    public final ArrayList<Product> getProducts() {
        return this.products;
    }
}
