/*
 * Checks for an app update at startup. It wraps the request in a SetUpdateApp body, enqueues it
 * through the shared API service and hands back a live data that RepoCallback fills once the
 * response arrives.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.update.CheckAppUpdateRequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.r63;
import unnamed.MainThreadLiveData;
import unnamed.RepoCallback;
import unnamed.StartupRepository;

public final class SplashScreenViewModel extends BaseViewModel {
    private final StartupRepository utilRepo;

    public SplashScreenViewModel(StartupRepository utilRepo) {
        this.utilRepo = utilRepo;
    }


    public r63 checkUpdate(CheckAppUpdateRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetUpdateApp");
        body.setCheckAppUpdateRequest(request);
        // The body's user id and access token are set on this request before createCall receives
        // the body.
        body.setUserId("");
        body.setAccessToken("");
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // keep the latest call globally
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback(result, 25));
        return result;
    }
}
