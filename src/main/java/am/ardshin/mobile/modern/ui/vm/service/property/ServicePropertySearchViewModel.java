/*
 * Collects property search inputs (the soccard, hvhh, car number and car tech passport strings
 * plus a chosen document type) and sends a "getProperties" search request. The string fields start
 * as empty strings so their getters never return null, while selectedDocumentType stays null until
 * set. searchProperties builds the body from the request argument only, not from the stored
 * fields. It stores the Call in the shared ByteArrayUtils.currentCall, enqueues it with a
 * RepoCallback and returns the LiveData that callback fills.
 */
package am.ardshin.mobile.modern.ui.vm.service.property;

import am.ardshin.mobile.modern.data.model.property.PropertySearchResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.property.PropertySearchRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.MainThreadLiveData;
import unnamed.PropertyRepository;
import unnamed.RepoCallback;
import unnamed.r63;

/**
 * This class is a ViewModel class to perform Property Search services
 */

public final class ServicePropertySearchViewModel extends BaseViewModel {
    @NotNull
    private final PropertyRepository servicePropertyRepo;
    @NotNull
    private final MainThreadLiveData isLoading;
    @NotNull
    private final MainThreadLiveData isLoadingCommiss;
    @NotNull
    private String soccard;
    @NotNull
    private String hvhh;
    @NotNull
    private String carNum;
    @NotNull
    private String carTechPassport;
    /**
     * The only search field that may be null, so callers must check it before use, for example
     * when no document type has been chosen yet.
     */
    @Nullable
    private String selectedDocumentType;

    @NotNull
    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    @NotNull
    public final String getSoccard() {
        return this.soccard;
    }

    public final void setSoccard(@NotNull String soccard) {
        this.soccard = soccard;
    }

    @NotNull
    public final String getHvhh() {
        return this.hvhh;
    }

    public final void setHvhh(@NotNull String hvhh) {
        this.hvhh = hvhh;
    }

    @NotNull
    public final String getCarNum() {
        return this.carNum;
    }

    public final void setCarNum(@NotNull String carNum) {
        this.carNum = carNum;
    }

    @NotNull
    public final String getCarTechPassport() {
        return this.carTechPassport;
    }

    public final void setCarTechPassport(@NotNull String carTechPassport) {
        this.carTechPassport = carTechPassport;
    }

    @Nullable
    public final String getSelectedDocumentType() {
        return this.selectedDocumentType;
    }

    public final void setSelectedDocumentType(@Nullable String selectedDocumentType) {
        this.selectedDocumentType = selectedDocumentType;
    }

    @NotNull
    public final r63<PropertySearchResponse> searchProperties(@NotNull PropertySearchRequest request) {
        // A new LiveData per search keeps results of separate searches from mixing.
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getProperties");
        body.setPropertySearchRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // remember the running request
        ByteArrayUtils.currentCall = call;
        // The enqueue is asynchronous and the returned result stays empty until RepoCallback posts
        // into it; 23 is passed through unchanged.
        call.enqueue(new RepoCallback(result, 23));
        return result;
    }

    public ServicePropertySearchViewModel(@NotNull PropertyRepository servicePropertyRepo) {
        super();
        this.servicePropertyRepo = servicePropertyRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        // Empty-string defaults keep the @NotNull getters valid before the user types anything.
        this.soccard = "";
        this.hvhh = "";
        this.carNum = "";
        this.carTechPassport = "";
        this.isLoading.setValue(Boolean.FALSE);
        this.isLoadingCommiss.setValue(Boolean.FALSE);
    }
}
