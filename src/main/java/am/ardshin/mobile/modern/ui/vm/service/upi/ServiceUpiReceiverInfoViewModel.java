/*
 * Holds the receiver-info step of an India UPI transfer: the list of transfer purposes, the chosen
 * purpose and the request params. getPurpose requests the SPHERE column of the TRANSFER table from
 * the mobile-service lookup. pay forwards a payment and its completion object to ServiceUpiRepo.
 * getRequestBody builds an "indiaUPITransfer" body from the stored params.
 */
package am.ardshin.mobile.modern.ui.vm.service.upi;

import unnamed.MainThreadLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.upi.UpiPayRequest;
import am.ardshin.mobile.modern.data.model.upi.UpiPayResponse;

import java.util.ArrayList;

import unnamed.MobileServiceRepository;
import unnamed.ServiceUpiRepo;
import unnamed.r63;

public final class ServiceUpiReceiverInfoViewModel extends ViewModel {
    private final MobileServiceRepository mobileServiceRepo;
    private final ServiceUpiRepo upiRepo;
    private final MainThreadLiveData<Boolean> isLoading;
    private Diction selectedPurpose;

    private UpiPayRequest params;
    /**
     * Starts empty, and only the list object itself is exposed, so its contents change through the
     * list returned by getPurposes.
     */
    private ArrayList<Diction> purposes = new ArrayList<>();

    public ServiceUpiReceiverInfoViewModel(
            MobileServiceRepository mobileServiceRepo,
            ServiceUpiRepo upiRepo) {
        super();
        this.mobileServiceRepo = mobileServiceRepo;
        this.upiRepo = upiRepo;
        this.isLoading = new MainThreadLiveData<>();

        this.isLoading.i(Boolean.TRUE);
    }

    /**
     * Calls the static repository method; the two strings choose which table and column of values
     * are requested.
     */
    public final r63<MobileServiceResponse> getPurpose() {
        MobileServiceRequest request = new MobileServiceRequest();
        request.setTable("TRANSFER");
        request.setColumn("SPHERE");
        return MobileServiceRepository.fetchMobileService(request);
    }

    /**
     * Returns whatever upiRepo.pay returns, unchanged, and passes the completion straight through.
     */
    public final Object pay(
            UpiPayRequest request,
            Continuation<? super UpiPayResponse> completion) {
        return upiRepo.pay(request, completion);
    }

    /**
     * Blanks skey and fingerprintread on the stored params object itself before attaching it. With
     * null params, the body carries no UpiPayRequest.
     */
    public final RequestBody getRequestBody() {
        RequestBody body = new RequestBody("indiaUPITransfer");

        if (params != null) {
            params.setSkey("");
        }

        if (params != null) {
            params.setFingerprintread("");
        }

        body.setUpiPayRequest(params);

        return body;
    }

    public final UpiPayRequest getParams() {
        return params;
    }

    public final ArrayList<Diction> getPurposes() {
        return purposes;
    }

    public final Diction getSelectedPurpose() {
        return selectedPurpose;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final void setParams(UpiPayRequest params) {
        this.params = params;
    }

    public final void setSelectedPurpose(Diction selectedPurpose) {
        this.selectedPurpose = selectedPurpose;
    }

}
