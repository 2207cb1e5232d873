// Login requests sent through the repository: the anti-fraud QR login and the biometric key.
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest;
import am.ardshin.mobile.modern.data.model.user.LoginRequest;
import am.ardshin.mobile.modern.data.model.user.SendOTPXMLResponse;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import retrofit2.Call;

/**
 * The static members send requests themselves, while the instance members only hand off to
 * AuthSwitchCalls.
 */
public final class AuthRepository {
    @Inject
    public AuthRepository() {
    }

    /** getClientLoginByQR for the user that the anti-fraud check named; the result is the LoginResponse or null. */
    public static r63 loginByQr(LoginRequest loginRequest, String userId) {
        // The same object is returned at once and handed to the callback, which fills it when the
        // answer arrives.
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getClientLoginByQR");
        body.setUserId(userId);
        body.setClientLoginByQR(loginRequest);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // Every request here overwrites ApiCallHolder.lastCall, so it holds only the most recent
        // of these calls.
        ApiCallHolder.lastCall = call;
        // Only the login callback receives the body's id; the fingerprint callback in
        // setFingerPrint gets none.
        call.enqueue(new LoginCallback(body.getId(), result, 2));
        return result;
    }

    /** UserFingerPrintSecret: stores the biometric key; the result is the LoginResponse or null. */
    public static r63 setFingerPrint(ChangeUserPassCodeRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("UserFingerPrintSecret");
        body.setSetFingerprintRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback(result, 10));
        return result;
    }

    /**
     * Sends the same UserFingerPrintSecret request as setFingerPrint; there is no separate update
     * operation.
     */
    public static r63 updateFingerPrint(ChangeUserPassCodeRequest request) {
        return setFingerPrint(request);
    }

    /** The second-factor switch (AuthSwitchCalls): sendOTPXml, getTOTPCode and checkTOTPCode. */
    public Object sendOtpForSwitchMethod(Continuation<? super AuthCallResult<SendOTPXMLResponse>> continuation) {
        return AuthSwitchCalls.INSTANCE.sendOtpForSwitchMethod(continuation);
    }

    /**
     * The request takes its reference number from the last sendOtpForSwitchMethod answer, so that
     * call must come first, or the reference is sent as null.
     */
    public Object getSecretTOTP(String smsCode, Continuation<? super AuthCallResult<TotpSecret>> continuation) {
        return AuthSwitchCalls.INSTANCE.getSecretTOTP(smsCode, continuation);
    }

    /**
     * Unlike getSecretTOTP, the caller passes the reference number itself here.
     */
    public Object verifyOtpForSwitchToSms(String code, String refNum, Continuation<? super AuthCallResult<AuthModeChange>> continuation) {
        return AuthSwitchCalls.INSTANCE.verifyOtpForSwitchToSms(code, refNum, continuation);
    }

    /**
     * Sends the authenticator code with type "4" and no reference number, so no SMS step has to
     * come before it.
     */
    public Object confirmTOTPForSwitchToTotp(String code, Continuation<? super AuthCallResult<AuthModeChange>> continuation) {
        return AuthSwitchCalls.INSTANCE.confirmTOTPForSwitchToTotp(code, continuation);
    }
}
