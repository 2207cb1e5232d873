/*
 * Checks a passcode against the server, deletes the stored passcode and logs out. checkPassCode
 * returns a new MainThreadLiveData at once and hands it to RepoResponseCallback along with 13 for the enqueued
 * call. deletePinCode enqueues its call with a SettingsContext callback and returns nothing. Both
 * store their Call in ApiCallHolder.lastCall.
 */
package am.ardshin.mobile.modern.ui.vm;

import unnamed.MainThreadLiveData;
import androidx.lifecycle.ViewModel;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.passcode.check.PassCodeCheckRequest;

import java.util.Objects;

import retrofit2.Call;

import unnamed.RepoResponseCallback;
import unnamed.AppContainer;
import unnamed.r63;
import unnamed.PassCodeRepository;
import unnamed.ProfileInstallerHelper;
import unnamed.ApiCallHolder;

public final class PinCodeViewModel extends ViewModel {

    private final PassCodeRepository passCodeRepo;

    public PinCodeViewModel(PassCodeRepository repo) {
        passCodeRepo = Objects.requireNonNull(repo);
    }

    public r63 checkPassCode(PassCodeCheckRequest body) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getPassCodeChk");
        requestBody.setPassCodeCheckRequest(body);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoResponseCallback(result, 13));
        return result;
    }

    public void deletePinCode() {
        // The "DeleteUserPassCode" request carries only its operation name, and the caller gets no
        // handle on the outcome.
        RequestBody requestBody = new RequestBody("DeleteUserPassCode");
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ApiCallHolder.lastCall = call;
        call.enqueue(new ProfileInstallerHelper(8));
    }

    public r63 logout() {
        return PassCodeRepository.logout();
    }

}
