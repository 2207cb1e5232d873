/*
 * Retrofit callback shared by several login and SMS requests, where type selects the part of
 * ResponseBody that is used. Types 0 to 4 pick the change-password, login, QR login, SMS login and
 * token login responses, and any other value picks the SMS-send response. On success it stamps
 * refnum onto the selected object and posts it; on failure it logs and posts null. Each callback
 * therefore ends in exactly one setResult call.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<ResponseBody> {
    /**
     * Chooses the ResponseBody accessor, the log tag and the field that receives refnum; every
     * value above 4, and every negative value, falls to the SMS case.
     */
    public final int type;
    /**
     * Copied into the response object before it is posted, so observers get it with the result.
     */
    public final String refnum;
    public final MainThreadLiveData resultCallback;

    public LoginCallback(String refnum, MainThreadLiveData resultCallback, int type) {
        this.type = type;
        this.refnum = refnum;
        this.resultCallback = resultCallback;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // Failures differ only in their log tag: "OnlineRegRepo" for 0, "LoginRepo" for 1 to 4,
        // and "SMSRepo" otherwise. The observer only sees a null result.
        switch (this.type) {
            case 0:
                CommonUtils2.logErrorWithThrowable(call, th, "OnlineRegRepo", "e", th);
                this.resultCallback.setResult(null);
                return;
            case 1:
                CommonUtils2.logErrorWithThrowable(call, th, "LoginRepo", "e", th);
                this.resultCallback.setResult(null);
                return;
            case 2:
                CommonUtils2.logErrorWithThrowable(call, th, "LoginRepo", "e", th);
                this.resultCallback.setResult(null);
                return;
            case 3:
                CommonUtils2.logErrorWithThrowable(call, th, "LoginRepo", "e", th);
                this.resultCallback.setResult(null);
                return;
            case 4:
                CommonUtils2.logErrorWithThrowable(call, th, "LoginRepo", "e", th);
                this.resultCallback.setResult(null);
                return;
            default:
                CommonUtils2.logErrorWithThrowable(call, th, "SMSRepo", "e", th);
                this.resultCallback.setResult(null);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // Retrofit returns a null body for unsuccessful HTTP responses, which posts null here just
        // as a failure does.
        switch (this.type) {
            case 0: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    LoginResponse changePasswordResponse = responseBody.getChangePasswordResponse();
                    if (changePasswordResponse != null) {
                        changePasswordResponse.setRefnum(this.refnum);
                    }
                }
                // The body is read a second time to post the same inner object that was stamped
                // above. A present body with a missing inner response still posts null.
                ResponseBody resultBody = (ResponseBody) response.body();
                if (resultBody != null) {
                    this.resultCallback.setResult(resultBody.getChangePasswordResponse());
                    return;
                }
                this.resultCallback.setResult(null);
                return;
            }
            case 1: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    LoginResponse loginResponse = responseBody.getLoginResponse();
                    if (loginResponse != null) {
                        loginResponse.setRefnum(this.refnum);
                    }
                }
                ResponseBody resultBody = (ResponseBody) response.body();
                if (resultBody != null) {
                    this.resultCallback.setResult(resultBody.getLoginResponse());
                    return;
                }
                this.resultCallback.setResult(null);
                return;
            }
            case 2: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    LoginResponse clientLoginByQR = responseBody.getClientLoginByQR();
                    if (clientLoginByQR != null) {
                        clientLoginByQR.setRefnum(this.refnum);
                    }
                }
                ResponseBody resultBody = (ResponseBody) response.body();
                if (resultBody != null) {
                    this.resultCallback.setResult(resultBody.getClientLoginByQR());
                    return;
                }
                this.resultCallback.setResult(null);
                return;
            }
            case 3: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    LoginResponse loginBySmsResponse = responseBody.getLoginBySmsResponse();
                    if (loginBySmsResponse != null) {
                        loginBySmsResponse.setRefnum(this.refnum);
                    }
                }
                ResponseBody resultBody = (ResponseBody) response.body();
                if (resultBody != null) {
                    this.resultCallback.setResult(resultBody.getLoginBySmsResponse());
                    return;
                }
                this.resultCallback.setResult(null);
                return;
            }
            case 4: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    LoginResponse getClientLoginByToken = responseBody.getGetClientLoginByToken();
                    if (getClientLoginByToken != null) {
                        getClientLoginByToken.setRefnum(this.refnum);
                    }
                }
                ResponseBody resultBody = (ResponseBody) response.body();
                if (resultBody != null) {
                    this.resultCallback.setResult(resultBody.getGetClientLoginByToken());
                    return;
                }
                this.resultCallback.setResult(null);
                return;
            }
            default: {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    SendSMSResponse smsResponse = responseBody.getSmsResponse();
                    if (smsResponse != null) {
                        // Only the SMS case turns a null refnum into an empty string; the other
                        // cases pass refnum on as it is, even when it is null.
                        smsResponse.setRequestId(this.refnum == null ? "" : this.refnum);
                    }
                }
                ResponseBody resultBody = (ResponseBody) response.body();
                if (resultBody != null) {
                    this.resultCallback.setResult(resultBody.getSmsResponse());
                    return;
                }
                this.resultCallback.setResult(null);
                return;
            }
        }
    }
}
