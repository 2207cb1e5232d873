/*
 * Holds a loading flag that gets i(false) right after creation. It passes user settings updates
 * straight to the static MasterContractRepository.setSettings and returns that r63 unchanged to
 * the caller.
 */
package am.ardshin.mobile.modern.ui.vm;

import unnamed.MainThreadLiveData;
import androidx.lifecycle.ViewModel;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsRequest;

import java.util.Objects;

import unnamed.MasterContractRepository;
import unnamed.r63;

public final class MasterContractViewModel extends ViewModel {

    private final MasterContractRepository settingsRepo;
    private final MainThreadLiveData isLoading;

    public MasterContractViewModel(MasterContractRepository repo) {
        // A null repository throws here, so the model can never be built without one.
        settingsRepo = Objects.requireNonNull(repo);

        isLoading = new MainThreadLiveData<Boolean>();
        isLoading.i(false);
    }

    public r63 set(UserSettingsRequest body) {
        return MasterContractRepository.setSettings(body);
    }

    public MainThreadLiveData isLoading() {
        return isLoading;
    }
}
