/*
 * Checks a passcode against the server, deletes the stored passcode and logs out. checkPassCode
 * returns a new yh3 at once and hands it to RepoResponseCallback along with 13 for the enqueued
 * call. deletePinCode enqueues its call with a SettingsContext callback and returns nothing. Both
 * store their Call in ApiCallHolder.lastCall.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.passcode.check.PassCodeCheckRequest;

import java.util.Objects;

import retrofit2.Call;

import unnamed.RepoResponseCallback;
import unnamed.AppContainer;
import unnamed.o25;
import unnamed.r63;
import unnamed.PassCodeRepository;
import unnamed.SettingsContext;
import unnamed.yh3;
import unnamed.ApiCallHolder;

public final class PinCodeViewModel extends o25 {

    private final PassCodeRepository passCodeRepo;

    public PinCodeViewModel(PassCodeRepository repo) {
        passCodeRepo = Objects.requireNonNull(repo);
    }

    public r63 checkPassCode(PassCodeCheckRequest body) {
        yh3 result = new yh3();
        RequestBody requestBody = new RequestBody("getPassCodeChk");
        requestBody.setPassCodeCheckRequest(body);
        Call call = AppContainer.instance.getApiClient().service.send(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoResponseCallback(result, 13));
        return result;
    }

    public void deletePinCode() {
        // The "DeleteUserPassCode" request carries only its operation name, and the caller gets no
        // handle on the outcome.
        RequestBody requestBody = new RequestBody("DeleteUserPassCode");
        Call call = AppContainer.instance.getApiClient().service.send(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new SettingsContext());
    }

    public r63 logout() {
        return PassCodeRepository.logout();
    }

}
