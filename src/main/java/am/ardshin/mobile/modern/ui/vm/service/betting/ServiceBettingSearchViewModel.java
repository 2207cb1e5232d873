/*
 * Looks up a betting client. findClient wraps the given BetInfoRequest in a "getFindBetInfo" body,
 * enqueues it on the application-wide API client, and returns a new observable that the callback
 * fills later. The isLoading flag starts lowered, and nothing in this class changes it.
 */
package am.ardshin.mobile.modern.ui.vm.service.betting;

import am.ardshin.mobile.modern.data.model.betting.BetInfoResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.betting.BetInfoRequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.BettingRepository;
import unnamed.ResponseCallback;
import unnamed.MainThreadLiveData;
import unnamed.ByteArrayUtils;
import unnamed.r63;

public final class ServiceBettingSearchViewModel extends BaseViewModel {
    private final BettingRepository serviceBettingRepo;
    private final MainThreadLiveData isLoading;

    public ServiceBettingSearchViewModel(BettingRepository serviceBettingRepo) {
        super();
        this.serviceBettingRepo = serviceBettingRepo;

        this.isLoading = new MainThreadLiveData();
        isLoading.setValue(false);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final r63<BetInfoResponse> findClient(BetInfoRequest betInfoRequest) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getFindBetInfo");
        body.setBetInfoRequest(betInfoRequest);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // keep the latest call
        ByteArrayUtils.currentCall = call;
        // The request is asynchronous: the method returns before any reply arrives, so observers
        // of result must wait for the callback to set a value.
        call.enqueue(new ResponseCallback(result, 14));
        return result;
    }
}
