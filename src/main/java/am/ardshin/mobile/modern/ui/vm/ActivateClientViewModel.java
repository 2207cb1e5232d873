/*
 * Builds a client-activation request and forwards fingerprint and pass-code changes to static
 * methods of AuthRepository and PassCodeRepository. Each method returns an r63 that the screen
 * observes. activate is the only method that builds its own request. It wraps a LoginRequest in an
 * "activateUser" RequestBody, enqueues it on the shared API client and returns a new
 * MainThreadLiveData on every call.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.user.LoginResponse;
import am.ardshin.mobile.modern.data.model.user.ActivateUserResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest;
import am.ardshin.mobile.modern.data.model.user.LoginRequest;

import retrofit2.Call;

import unnamed.AuthRepository;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ResponseCallback;
import unnamed.r63;
import unnamed.PassCodeRepository;
import unnamed.MainThreadLiveData;
import unnamed.ByteArrayUtils;

public final class ActivateClientViewModel extends BaseViewModel {
    private final AuthRepository loginRepo;
    private final PassCodeRepository passCodeRepo;
    private final MainThreadLiveData<Boolean> isLoading;

    public ActivateClientViewModel(AuthRepository loginRepo, PassCodeRepository passCodeRepo) {
        super();
        this.loginRepo = loginRepo;
        this.passCodeRepo = passCodeRepo;
        isLoading = new MainThreadLiveData();
        isLoading.setValue(Boolean.FALSE);
    }

    public final r63<ActivateUserResponse> activate(String login) {
        // Every field except the login starts null, and the integer argument is passed as given.
        // setLogin then fills in the only value this request carries.
        LoginRequest request = new LoginRequest(null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108863, null);
        request.setLogin(login);
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody body = new RequestBody("activateUser");
        body.setActivateUser(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // Stores the call in the static ByteArrayUtils.currentCall, overwriting whatever call any
        // other method stored there before.
        ByteArrayUtils.currentCall = call;
        // The call is enqueued asynchronously, so the returned holder is still empty when activate
        // returns and is filled later through ResponseCallback.
        call.enqueue(new ResponseCallback(liveData, 8));
        return liveData;
    }

    public final r63<LoginResponse> setFingerPrint(ChangeUserPassCodeRequest request) {
        return AuthRepository.setFingerPrint(request);
    }

    public final r63<LoginResponse> changePassCode(ChangeUserPassCodeRequest request) {
        return PassCodeRepository.changePassCode(request);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }
}
