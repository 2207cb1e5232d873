/*
 * Backs the receiver-details step of a Visa Direct transfer: it fetches the list of states from
 * the VISADIRECT lookup, remembers the chosen state, and submits the transfer. mParams is shared
 * by getRequestBody and makePayment, so setMParams must come before either. getRequestBody wraps
 * the stored request object itself in a RequestBody named VisaDirectTransfer. Its field edits
 * therefore also change what makePayment later sends.
 */
package am.ardshin.mobile.modern.ui.vm.service.visadirect;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferRequest;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;
import unnamed.TransferInfoSource;
import unnamed.r63;

public final class ServiceVisaDirectReceiverInfoBankViewModel extends BaseViewModel {
    private final MobileServiceRepository mobileServiceRepo;
    private final TransferInfoSource visaDirectRepo;
    private final MainThreadLiveData<Boolean> isLoading;
    /**
     * states holds Diction entries reachable only by reference through getStateList, while
     * statesTTM holds TextTypeModel entries and can also be swapped wholesale through
     * setStatesTTM.
     */
    private ArrayList<Diction> states;
    private ArrayList<TextTypeModel> statesTTM;
    private VisaDirectTransferRequest mParams;
    private Diction selectedState;

    public ServiceVisaDirectReceiverInfoBankViewModel(MobileServiceRepository mobileServiceRepo, TransferInfoSource visaDirectRepo) {
        this.mobileServiceRepo = mobileServiceRepo;
        this.visaDirectRepo = visaDirectRepo;
        this.isLoading = new MainThreadLiveData<>();
        this.states = new ArrayList<Diction>();
        this.statesTTM = new ArrayList<TextTypeModel>();
        // Starts as true; no method in this class sets it back, so any change comes from a caller
        // of isLoading().
        this.isLoading.setValue(true);
    }

    public VisaDirectTransferRequest getMParams() {
        return mParams;
    }

    public void setMParams(VisaDirectTransferRequest mParams) {
        this.mParams = mParams;
    }

    /**
     * Overwrites skey and fingerprintread with an empty string on the stored request, not on a
     * copy. When mParams is null the edits are skipped and the returned RequestBody carries a null
     * request.
     */
    public RequestBody getRequestBody() {
        RequestBody requestBody = new RequestBody("VisaDirectTransfer");
        if (this.mParams != null) {
            this.mParams.setSkey("");
        }
        if (this.mParams != null) {
            this.mParams.setFingerprintread("");
        }
        requestBody.setVisaDirectTransferRequest(this.mParams);
        return requestBody;
    }

    public Diction getSelectedState() {
        return selectedState;
    }

    public void setSelectedState(Diction selectedState) {
        this.selectedState = selectedState;
    }

    /**
     * Reads the STATE column of the VISADIRECT table; a new fetch starts on every call and the
     * result is not kept in states.
     */
    public r63 getStates() {
        MobileServiceRequest request = new MobileServiceRequest();
        request.setTable("VISADIRECT");
        request.setColumn("STATE");
        return this.mobileServiceRepo.fetchMobileService(request);
    }

    public ArrayList<TextTypeModel> getStatesTTM() {
        return statesTTM;
    }

    public void setStatesTTM(ArrayList<TextTypeModel> statesTTM) {
        this.statesTTM = statesTTM;
    }

    /**
     * Objects.requireNonNull throws NullPointerException at once when setMParams was never called
     * or was given null, so the failure shows here rather than inside the repository.
     */
    public r63 makePayment() {
        return this.visaDirectRepo.requestTransfer(Objects.requireNonNull(this.mParams));
    }

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public ArrayList<Diction> getStateList() {
        return states;
    }

}
