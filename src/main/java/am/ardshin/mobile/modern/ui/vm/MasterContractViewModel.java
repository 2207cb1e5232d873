/*
 * Holds a loading flag that gets i(false) right after creation. It passes user settings updates
 * straight to the static MasterContractRepository.setSettings and returns that r63 unchanged to
 * the caller.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.settings.UserSettingsRequest;

import java.util.Objects;

import unnamed.MasterContractRepository;
import unnamed.o25;
import unnamed.r63;
import unnamed.yh3;

public final class MasterContractViewModel extends o25 {

    private final MasterContractRepository settingsRepo;
    private final yh3 isLoading;

    public MasterContractViewModel(MasterContractRepository repo) {
        // A null repository throws here, so the model can never be built without one.
        settingsRepo = Objects.requireNonNull(repo);

        isLoading = new yh3<Boolean>();
        isLoading.i(false);
    }

    public r63 set(UserSettingsRequest body) {
        return MasterContractRepository.setSettings(body);
    }

    public yh3 isLoading() {
        return isLoading;
    }
}
