/*
 * Forwards settings actions. Biometric preference changes go to the static
 * AuthRepository.updateFingerPrint, which returns an r63. Language changes go to the injected
 * LanguageSyncer.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.user.LoginResponse;
import androidx.lifecycle.ViewModel;
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest;

import java.util.Objects;

import unnamed.AuthRepository;
import unnamed.LanguageSyncer;
import unnamed.SmsRepository;
import unnamed.r63;
import unnamed.UserRepository;
import unnamed.PassCodeRepository;

public final class SettingsViewModel extends ViewModel {

    private final PassCodeRepository passCodeRepo;
    private final UserRepository onlineRegRepo;
    private final SmsRepository smsRepo;
    private final AuthRepository loginRepo;
    private final LanguageSyncer langRepo;

    /**
     * All five dependencies must be non-null; a null argument throws NullPointerException during
     * construction, before any field is usable.
     */
    public SettingsViewModel(AuthRepository loginRepo,
                             LanguageSyncer langRepo,
                             SmsRepository rsrepo,
                             UserRepository orepo,
                             PassCodeRepository prepo) {

        this.loginRepo = Objects.requireNonNull(loginRepo);
        this.langRepo = Objects.requireNonNull(langRepo);
        this.smsRepo = Objects.requireNonNull(rsrepo);
        this.onlineRegRepo = Objects.requireNonNull(orepo);
        this.passCodeRepo = Objects.requireNonNull(prepo);
    }

    public r63<LoginResponse> setBiometric(ChangeUserPassCodeRequest body) {
        return AuthRepository.updateFingerPrint(body);
    }

    public void changeLang(String pref) {
        // A null preference throws before any syncing starts, so langRepo never receives null.
        langRepo.syncLanguage(Objects.requireNonNull(pref));
    }

}
