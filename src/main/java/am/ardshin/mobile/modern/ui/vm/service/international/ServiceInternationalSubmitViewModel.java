/*
 * Holds the state for submitting an international transfer. It keeps option lists for pay-as
 * choices, transaction and transfer types, CNY and AED reasons and special purposes, plus live
 * data for loading and for the transfer result. The lookup methods take a continuation and return
 * whatever the underlying request call returns, so callers await them from a coroutine. Since no
 * setters exist, callers then fill the lists through the getters. transfer launches the submission
 * on the view model scope, and getRequestBody wraps a request for sending after blanking two of
 * its fields.
 */
package am.ardshin.mobile.modern.ui.vm.service.international;

import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest;
import am.ardshin.mobile.modern.data.model.international.SwiftParamsResponse;
import am.ardshin.mobile.modern.data.model.international.SwiftPayAs;
import am.ardshin.mobile.modern.data.model.international.SwiftRub;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;
import unnamed.SwiftRequests;
import unnamed.ViewModelCoroutineBlock;
import androidx.lifecycle.ViewModelKt;
import unnamed.r63;

public final class ServiceInternationalSubmitViewModel extends BaseViewModel {
    /**
     * The six option lists are created empty in the constructor and never reassigned. Screens add
     * to them in place through the getters, so any holder of a returned list sees later additions.
     */
    private ArrayList<Diction> mAEDReasons;
    private ArrayList<Diction> mCNYReasons;
    private ArrayList<SwiftPayAs> mPayAsOptionsArr;
    private ArrayList<Diction> mSpecialPurposes;
    private ArrayList<SwiftRub> mTransactionTypesArr;
    private ArrayList<SwiftRub> mTransferTypes;
    private final MobileServiceRepository mobileServiceRepo;
    public final SwiftRequests serviceInternationalTransferRepo;
    private final MainThreadLiveData<Boolean> isLoading;
    /**
     * Public and constructed with a null argument, unlike isLoading, which is built with no
     * argument and then set to true.
     */
    public MainThreadLiveData transferResults;

    public ServiceInternationalSubmitViewModel(SwiftRequests swiftRequests, MobileServiceRepository mobileServiceRepository) {
        this.serviceInternationalTransferRepo = swiftRequests;
        this.mobileServiceRepo = mobileServiceRepository;
        MainThreadLiveData mainThreadLiveData = new MainThreadLiveData();
        this.isLoading = mainThreadLiveData;
        MainThreadLiveData mainThreadLiveData2 = new MainThreadLiveData(null);
        this.transferResults = mainThreadLiveData2;
        this.mPayAsOptionsArr = new ArrayList<>();
        this.mTransactionTypesArr = new ArrayList<>();
        this.mTransferTypes = new ArrayList<>();
        this.mCNYReasons = new ArrayList<>();
        this.mAEDReasons = new ArrayList<>();
        this.mSpecialPurposes = new ArrayList<>();
        // Loading starts true and stays so until something sets it otherwise.
        mainThreadLiveData.setValue(true);
    }

    /**
     * Calls getSwiftParams statically with the fixed argument "0". obtainTransactionTypes issues
     * the identical call, so the two methods differ only in name.
     */
    public final Object getTransferTypes(Continuation<? super SwiftParamsResponse> continuation) {
        return SwiftRequests.getSwiftParams("0", continuation);
    }

    public final Object obtainTransactionTypes(Continuation<? super SwiftParamsResponse> continuation) {
        return SwiftRequests.getSwiftParams("0", continuation);
    }

    /**
     * Same lookup as the two methods above, but with the argument "1".
     */
    public final Object obtainSwiftParams(Continuation<? super SwiftParamsResponse> continuation) {
        return SwiftRequests.getSwiftParams("1", continuation);
    }

    /**
     * Returns at once. The outcome comes later from the coroutine block, which is given this view
     * model and the request.
     */
    public final void transfer(InternationalTransferRequest internationalTransferRequest) {
        // Runs the transfer in a coroutine bound to this view model's scope
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ViewModelCoroutineBlock(this, internationalTransferRequest, null, 12), 3);
    }

    /**
     * Builds a request with every string field null, sets only table SWIFT and column F77B_CN, and
     * suspends on the mobile-service repository. getAEReasons differs only in using column
     * F77B_AE.
     */
    public final Object getCNYReasons(Continuation<? super MobileServiceResponse> continuation) {
        MobileServiceRequest mobileServiceRequest = new MobileServiceRequest((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, null);
        mobileServiceRequest.setTable("SWIFT");
        mobileServiceRequest.setColumn("F77B_CN");
        return this.mobileServiceRepo.getMobileService(mobileServiceRequest, continuation);
    }

    public final Object getAEReasons(Continuation<? super MobileServiceResponse> continuation) {
        MobileServiceRequest mobileServiceRequest = new MobileServiceRequest((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, null);
        mobileServiceRequest.setTable("SWIFT");
        mobileServiceRequest.setColumn("F77B_AE");
        return this.mobileServiceRepo.getMobileService(mobileServiceRequest, continuation);
    }

    /**
     * Unlike the two reason lookups, this sends four fields: table TRANSFER, column PURPCD, and
     * state and type both set to "2".
     */
    public final Object getSpecialPurposes(Continuation<? super MobileServiceResponse> continuation) {
        MobileServiceRequest mobileServiceRequest = new MobileServiceRequest((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, null);
        mobileServiceRequest.setTable("TRANSFER");
        mobileServiceRequest.setColumn("PURPCD");
        mobileServiceRequest.setState("2");
        mobileServiceRequest.setType("2");
        return this.mobileServiceRepo.getMobileService(mobileServiceRequest, continuation);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Returns the same object as the transferResults field, typed as r63.
     */
    public final r63 getTransferResult() {
        return this.transferResults;
    }

    public final ArrayList<SwiftPayAs> getMPayAsOptionsArr() {
        return this.mPayAsOptionsArr;
    }

    public final ArrayList<SwiftRub> getMTransactionTypesArr() {
        return this.mTransactionTypesArr;
    }

    public final ArrayList<SwiftRub> getMTransferTypes() {
        return this.mTransferTypes;
    }

    public final ArrayList<Diction> getMCNYReasons() {
        return this.mCNYReasons;
    }

    public final ArrayList<Diction> getMAEDReasons() {
        return this.mAEDReasons;
    }

    public final ArrayList<Diction> getMSpecialPurposes() {
        return this.mSpecialPurposes;
    }

    /**
     * Blanks skey and fingerprintread on the caller's own request object, so the caller sees those
     * fields emptied afterwards. It then wraps the request under the "InternationalTransfer" tag.
     * A null request is not rejected, and the body is built carrying null.
     */
    public final RequestBody getRequestBody(InternationalTransferRequest internationalTransferRequest) {
        RequestBody requestBody = new RequestBody("InternationalTransfer");
        if (internationalTransferRequest != null) {
            internationalTransferRequest.setSkey("");
        }
        if (internationalTransferRequest != null) {
            internationalTransferRequest.setFingerprintread("");
        }
        requestBody.setInternationalTransfer(internationalTransferRequest);
        return requestBody;
    }
}
