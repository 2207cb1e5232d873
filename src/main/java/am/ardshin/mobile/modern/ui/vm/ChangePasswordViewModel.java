/*
 * Handles password changes made with the current credentials or by SMS, plus fraud-number SMS and
 * QR login. Each method returns an r63 that the screen observes. changePassword and
 * changePasswordBySms each build their own RequestBody ("ChangeUserPass" or
 * "ChangeUserPassBySMS"), enqueue it on the shared API client and return a new holder per call.
 * setFraudNo and loginByQR delegate to static repository methods. isLoading starts at false and
 * nothing in this class changes it.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.changepass.ChangePasswordRequest;
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest;
import am.ardshin.mobile.modern.data.model.user.LoginRequest;

import retrofit2.Call;

import unnamed.AuthRepository;
import unnamed.SmsRepository;
import unnamed.LoginCallback;
import unnamed.PasswordRepository;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ResponseCallback;
import unnamed.r63;
import unnamed.PassCodeRepository;
import unnamed.MainThreadLiveData;
import unnamed.ByteArrayUtils;

public final class ChangePasswordViewModel extends BaseViewModel {
    private final PasswordRepository changePasswordRepo;
    private final SmsRepository smsRepo;
    private final AuthRepository loginRepo;
    private final PassCodeRepository passCodeRepo;
    private final MainThreadLiveData isLoading;

    public ChangePasswordViewModel(PasswordRepository changePasswordRepo, SmsRepository smsRepo, AuthRepository loginRepo, PassCodeRepository passCodeRepo) {
        super();
        this.changePasswordRepo = changePasswordRepo;
        this.smsRepo = smsRepo;
        this.loginRepo = loginRepo;
        this.passCodeRepo = passCodeRepo;
        isLoading = new MainThreadLiveData();
        isLoading.setValue(Boolean.valueOf(false));
    }

    public final r63 changePassword(ChangePasswordRequest changePasswordRequest) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody body = new RequestBody("ChangeUserPass");
        body.setChangePasswordRequest(changePasswordRequest);
        // The body's id is read before sending and handed to LoginCallback together with the
        // holder. changePasswordBySms skips this and uses ResponseCallback instead.
        String id = body.getId();
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // Stores the call in the static ByteArrayUtils.currentCall, replacing any call stored by
        // another method.
        ByteArrayUtils.currentCall = call;
        call.enqueue(new LoginCallback(id, liveData, 0));
        return liveData;
    }

    public final r63 setFraudNo(SendSMSRequest sendSMSRequest, String mtoken) {
        // Sends through the injected smsRepo without ndoc; mtoken is forwarded unchanged.
        return smsRepo.sendSmsAsync(sendSMSRequest, false, mtoken);
    }

    public final r63 changePasswordBySms(LoginRequest loginRequest) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody body = new RequestBody("ChangeUserPassBySMS");
        // The LoginRequest is attached as given; this method sets none of its fields itself.
        body.setChangePasswordBySmsRequest(loginRequest);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new ResponseCallback(liveData, 4));
        return liveData;
    }

    public final r63 loginByQR(LoginRequest loginRequest, String fingerprint) {
        // Only forwards to the static AuthRepository.loginByQr; the injected loginRepo is not
        // involved.
        return AuthRepository.loginByQr(loginRequest, fingerprint);
    }

    public final MainThreadLiveData isLoading() {
        return isLoading;
    }
}
