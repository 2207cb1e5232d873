/*
 * Handles sign-in. login and loginBySms build and enqueue their own request bodies on the shared
 * API client. Each creates a new MainThreadLiveData per call and hands it to LoginCallback
 * together with the body's id. QR login, fingerprint setup, fraud-number SMS and pass-code change
 * are forwarded to static repository methods. isLoading starts at false and nothing in this class
 * changes it.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest;
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest;
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse;
import am.ardshin.mobile.modern.data.model.user.LoginRequest;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;

import retrofit2.Call;

import unnamed.AuthRepository;
import unnamed.SmsRepository;
import unnamed.LoginCallback;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.r63;
import unnamed.PassCodeRepository;
import unnamed.MainThreadLiveData;
import unnamed.ByteArrayUtils;

public final class LoginViewModel extends BaseViewModel {

    private final AuthRepository loginRepo;
    private final PassCodeRepository passCodeRepo;
    private final SmsRepository smsRepo;
    private final MainThreadLiveData isLoading;

    public LoginViewModel(AuthRepository loginRepo, PassCodeRepository passCodeRepo, SmsRepository smsRepo) {
        this.loginRepo = loginRepo;
        this.passCodeRepo = passCodeRepo;
        this.smsRepo = smsRepo;
        isLoading = new MainThreadLiveData();
        isLoading.setValue(false);
    }

    public final r63<LoginResponse> loginByQR(LoginRequest loginRequest, String fingerprint) {
        return AuthRepository.loginByQr(loginRequest, fingerprint);
    }

    public final r63<LoginResponse> login(LoginRequest loginRequest) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody body = new RequestBody("getClientLogin");
        // login sets the user id to an empty string and the access token to null before sending.
        // loginBySms clears only the access token and keeps the user id the body was created with.
        body.setUserId("");
        body.setAccessToken(null);
        body.setLoginRequest(loginRequest);
        // The id is read from the body before the call is built and is passed to LoginCallback
        // with the holder.
        String id = body.getId();
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new LoginCallback(id, liveData, 1));
        return liveData;
    }

    public final r63<LoginResponse> loginBySms(LoginRequest loginRequest) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody body = new RequestBody("getClientLoginBySMS");
        body.setAccessToken(null);
        body.setLoginBySmsRequest(loginRequest);
        String id = body.getId();
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        // loginBySms differs from login only in the request name, the body setter, the untouched
        // user id and the integer passed to LoginCallback.
        call.enqueue(new LoginCallback(id, liveData, 3));
        return liveData;
    }

    public final r63<LoginResponse> setFingerPrint(ChangeUserPassCodeRequest changeUserPassCodeRequest) {
        return AuthRepository.setFingerPrint(changeUserPassCodeRequest);
    }

    public final r63<SendSMSResponse> setFraudNo(SendSMSRequest request, String mtoken) {
        // Sends through the injected smsRepo without ndoc; mtoken is forwarded unchanged.
        return smsRepo.sendSmsAsync(request, false, mtoken);
    }

    public final r63<LoginResponse> changePassCode(ChangeUserPassCodeRequest changeUserPassCodeRequest) {
        // Only forwards to the static PassCodeRepository.changePassCode; the injected passCodeRepo
        // is not involved.
        return PassCodeRepository.changePassCode(changeUserPassCodeRequest);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }


}
