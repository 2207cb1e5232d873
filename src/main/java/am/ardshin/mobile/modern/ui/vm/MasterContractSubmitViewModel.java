/*
 * Sends a master contract confirmation to the API and passes settings updates to the static
 * MasterContractRepository.setSettings. confirm returns its result holder at once, while the
 * request runs asynchronously through Retrofit's enqueue. ResponseCallback receives that same
 * holder for when the call finishes. The outgoing Call is also stored in the shared
 * ApiCallHolder.lastCall, replacing whatever call was stored there before.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.mastercontract.MasterContractRequest;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsRequest;

import java.util.Objects;

import retrofit2.Call;

import unnamed.ContractSubmitRepository;
import unnamed.MasterContractRepository;
import unnamed.AppContainer;
import unnamed.o25;
import unnamed.ResponseCallback;
import unnamed.r63;
import unnamed.yh3;
import unnamed.ApiCallHolder;

public final class MasterContractSubmitViewModel extends o25 {

    private final MasterContractRepository settingsRepo;
    private final ContractSubmitRepository masterContractRepo;
    private final yh3 isLoading;

    public MasterContractSubmitViewModel(MasterContractRepository srepo, ContractSubmitRepository frepo) {
        settingsRepo = Objects.requireNonNull(srepo);
        masterContractRepo = Objects.requireNonNull(frepo);

        isLoading = new yh3<Boolean>();
        isLoading.i(false);
    }

    public r63 set(UserSettingsRequest body) {
        return MasterContractRepository.setSettings(body);
    }

    public r63 confirm(MasterContractRequest body) {
        yh3 result = new yh3();
        // The operation name "SetMasterContract" and the contract body travel together in one
        // RequestBody, and ResponseCallback receives 9 alongside the result holder.
        RequestBody requestBody = new RequestBody("SetMasterContract");
        requestBody.setMasterContractRequest(body);
        Call call = AppContainer.instance.getApiClient().service.send(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new ResponseCallback(result, 9));
        return result;
    }

    public yh3 isLoading() {
        return isLoading;
    }
}
