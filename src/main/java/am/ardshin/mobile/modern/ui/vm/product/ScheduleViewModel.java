/*
 * Fetches the payment schedule for one product. getSchedule sets isLoading, wraps the id in a
 * ScheduleRequest under the getPaymentSchedule operation, and enqueues a retrofit Call through the
 * app-wide api. It returns a MainThreadLiveData that AccountNameCallback fills when the response
 * arrives; isLoading is already true after construction.
 */
package am.ardshin.mobile.modern.ui.vm.product;

import am.ardshin.mobile.modern.data.model.schedule.ScheduleResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.schedule.ScheduleRequest;

import retrofit2.Call;

import unnamed.ApiCallHolder;
import unnamed.AccountNameCallback;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.r63;
import unnamed.ScheduleRepository;

public final class ScheduleViewModel extends BaseViewModel {
    private final MainThreadLiveData isLoading = new MainThreadLiveData();
    private final ScheduleRepository scheduleRepo;

    public ScheduleViewModel(ScheduleRepository scheduleRepository) {
        this.scheduleRepo = scheduleRepository;
        isLoading.setValue(Boolean.TRUE);
    }

    public final LiveData<ScheduleResponse> getSchedule(String id) {
        // Set on every call, not only at construction, so each new request starts in the loading
        // state whatever value the flag held before.
        this.isLoading.setValue(Boolean.TRUE);
        MainThreadLiveData mainThreadLiveData = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getPaymentSchedule");
        ScheduleRequest scheduleRequest = new ScheduleRequest();
        scheduleRequest.setId(id);
        requestBody.setScheduleRequest(scheduleRequest);
        Call newCall = AppContainer.instance.getApiClient().service.request(requestBody);
        // The call is also stored in the static ApiCallHolder.lastCall, replacing any earlier one.
        ApiCallHolder.lastCall = newCall;
        newCall.enqueue(new AccountNameCallback(mainThreadLiveData, 15));
        return mainThreadLiveData;
    }

    public final r63<Boolean> isLoading() {
        return this.isLoading;
    }
}
