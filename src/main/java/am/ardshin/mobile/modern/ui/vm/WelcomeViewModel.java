/*
 * Handles token login, fingerprint setting, logout and language changes. loginByToken builds a
 * "getClientLoginByToken" request, enqueues it, stores the Call in ApiCallHolder.lastCall and
 * returns a new MainThreadLiveData at once. LoginCallback receives that holder to complete later. The remaining
 * methods delegate to repositories.
 */
package am.ardshin.mobile.modern.ui.vm;

import unnamed.MainThreadLiveData;
import androidx.lifecycle.ViewModel;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest;
import am.ardshin.mobile.modern.data.model.user.LoginRequest;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;

import java.util.Objects;

import retrofit2.Call;

import unnamed.AuthRepository;
import unnamed.LanguageSyncer;
import unnamed.LoginCallback;
import unnamed.AppContainer;
import unnamed.r63;
import unnamed.PassCodeRepository;
import unnamed.ApiCallHolder;

public final class WelcomeViewModel extends ViewModel {

    private final PassCodeRepository passCodeRepo;
    private final LanguageSyncer langRepo;
    private final AuthRepository loginRepo;

    public WelcomeViewModel(LanguageSyncer langRepo, AuthRepository loginRepo, PassCodeRepository prepo) {
        this.langRepo = Objects.requireNonNull(langRepo);
        this.loginRepo = Objects.requireNonNull(loginRepo);
        this.passCodeRepo = Objects.requireNonNull(prepo);
    }

    public r63<LoginResponse> loginByToken(LoginRequest body) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getClientLoginByToken");
        requestBody.setGetClientLoginByTokenRequest(body);
        // The id is read from requestBody before sending and given to LoginCallback with result
        // and 4, so the callback holds the id of this exact request.
        String id = requestBody.getId();
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new LoginCallback(id, result, 4));
        return result;
    }

    public r63<LoginResponse> setFingerPrint(ChangeUserPassCodeRequest body) {
        return AuthRepository.updateFingerPrint(body);
    }

    public r63<Boolean> logout() {
        return PassCodeRepository.logout();
    }

    public void changeLang(String pref) {
        // A null preference throws here, before langRepo is called.
        langRepo.syncLanguage(Objects.requireNonNull(pref));
    }
}
