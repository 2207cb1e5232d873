/*
 * Sends a master contract confirmation to the API and passes settings updates to the static
 * MasterContractRepository.setSettings. confirm returns its result holder at once, while the
 * request runs asynchronously through Retrofit's enqueue. ResponseCallback receives that same
 * holder for when the call finishes. The outgoing Call is also stored in the shared
 * ApiCallHolder.lastCall, replacing whatever call was stored there before.
 */
package am.ardshin.mobile.modern.ui.vm;

import unnamed.MainThreadLiveData;
import androidx.lifecycle.ViewModel;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.mastercontract.MasterContractRequest;
import am.ardshin.mobile.modern.data.model.mastercontract.MasterContractResponse;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsRequest;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsResponse;

import java.util.Objects;

import retrofit2.Call;

import unnamed.ContractSubmitRepository;
import unnamed.MasterContractRepository;
import unnamed.AppContainer;
import unnamed.ResponseCallback;
import unnamed.r63;
import unnamed.ApiCallHolder;

public final class MasterContractSubmitViewModel extends ViewModel {

    private final MasterContractRepository settingsRepo;
    private final ContractSubmitRepository masterContractRepo;
    private final MainThreadLiveData<Boolean> isLoading;

    public MasterContractSubmitViewModel(MasterContractRepository srepo, ContractSubmitRepository frepo) {
        settingsRepo = Objects.requireNonNull(srepo);
        masterContractRepo = Objects.requireNonNull(frepo);

        isLoading = new MainThreadLiveData<Boolean>();
        isLoading.i(false);
    }

    public r63<UserSettingsResponse> set(UserSettingsRequest body) {
        return MasterContractRepository.setSettings(body);
    }

    public r63<MasterContractResponse> confirm(MasterContractRequest body) {
        MainThreadLiveData result = new MainThreadLiveData();
        // The operation name "SetMasterContract" and the contract body travel together in one
        // RequestBody, and ResponseCallback receives 9 alongside the result holder.
        RequestBody requestBody = new RequestBody("SetMasterContract");
        requestBody.setMasterContractRequest(body);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new ResponseCallback(result, 9));
        return result;
    }

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }
}
