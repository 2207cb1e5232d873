/*
 * Loads and saves the user's notification settings through the shared network API.
 * getNotifSettings() starts the load and keeps the resulting LiveData in a field.
 * getNotificationsSettings() therefore returns null until that load has been started once, and a
 * different object after each later load. setNotifSettings() posts the given request and returns
 * its own LiveData. Both methods record their call in ByteArrayUtils.currentCall before enqueuing.
 */
package am.ardshin.mobile.modern.ui.vm.notification;

import am.ardshin.mobile.modern.data.model.notifications.SetNotifSettingsResponse;
import am.ardshin.mobile.modern.data.model.notifications.UserNotifSettingResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.notifications.SetNotifSettingsRequest;

import retrofit2.Call;

import unnamed.AccountNameCallback;
import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.MainThreadLiveData;
import unnamed.NotificationRepository;
import unnamed.RepoResponseCallback;

public final class NotificationsSettingsViewModel extends BaseViewModel {
    private final NotificationRepository notificationsRepo;
    /**
     * Replaced on every load, so observers attached to an earlier instance do not see later loads.
     */
    private LiveData<UserNotifSettingResponse> notificationsSettings;
    private final MainThreadLiveData<Boolean> isLoading;

    public NotificationsSettingsViewModel(NotificationRepository notificationsRepo) {
        this.notificationsRepo = notificationsRepo;
        this.isLoading = new MainThreadLiveData();
        isLoading.setValue(true);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final LiveData<UserNotifSettingResponse> getNotificationsSettings() {
        return notificationsSettings;
    }

    public final void getNotifSettings() {
        MainThreadLiveData result = new MainThreadLiveData();
        // The body carries only the operation name; no request object is attached for this read.
        RequestBody body = new RequestBody("getUserNotifSetting");
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoResponseCallback(result, 11));
        notificationsSettings = result;
    }

    public final LiveData<SetNotifSettingsResponse> setNotifSettings(SetNotifSettingsRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("setUserNotifSetting");
        // The caller's request is attached unchanged, and each save returns a separate LiveData.
        body.setSetNotifSettingsRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new AccountNameCallback(result, 11));
        return result;
    }

}
