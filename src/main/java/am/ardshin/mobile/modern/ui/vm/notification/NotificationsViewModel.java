/*
 * Fetches the user's notifications for a date range and marks messages as received, all through
 * the shared network API. getNotifications(begin, end) stores its result LiveData in the
 * notifications field, which the no-argument getNotifications() then returns; before the first
 * fetch that is null. setMessageReceived(id) marks one message and returns its LiveData.
 * markAllAsRead() sends the same MessageRecieved operation with a state instead of an id and
 * returns nothing. Every request stores its call in ByteArrayUtils.currentCall before enqueuing.
 */
package am.ardshin.mobile.modern.ui.vm.notification;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.notifications.MessageRecievedRequest;
import am.ardshin.mobile.modern.data.model.notifications.NotificationRequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.MainThreadLiveData;
import unnamed.NotificationRepository;
import unnamed.RepoCallback;
import unnamed.RepoCallback2;
import unnamed.ResponseCallback;

public final class NotificationsViewModel extends BaseViewModel {
    private final NotificationRepository notificationsRepo;
    /**
     * Holds the LiveData from the latest date-range fetch. Each fetch swaps in a new instance, so
     * observers must re-read this field after fetching again.
     */
    private LiveData notifications;
    private final MainThreadLiveData isLoading;

    public NotificationsViewModel(NotificationRepository notificationsRepo) {
        this.notificationsRepo = notificationsRepo;
        this.isLoading = new MainThreadLiveData();
        isLoading.setValue(true);
    }

    public final MainThreadLiveData isLoading() {
        return isLoading;
    }

    public final LiveData getNotifications() {
        return notifications;
    }

    public final void getNotifications(String begin, String end) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getUserNotifications");
        NotificationRequest request = new NotificationRequest(null, null, 3, null);
        // begin and end are passed through as given; no format or ordering check happens here.
        request.setBegin(begin);
        request.setEnd(end);
        body.setNotificationRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new ResponseCallback(result, 10));
        notifications = result;
    }

    /**
     * Each call posts one request for one id and returns its own LiveData. Calling it for many ids
     * sends that many requests.
     */
    public final LiveData setMessageReceived(String id) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("MessageRecieved");
        MessageRecievedRequest request = new MessageRecievedRequest(null, null, null, 7, null);
        request.setId(id);
        body.setMessageRecievedRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback(result, 12));
        return result;
    }

    public final void markAllAsRead() {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("MessageRecieved");
        // Built the same way as in setMessageReceived; the only difference is that setState is
        // called instead of setId.
        MessageRecievedRequest request = new MessageRecievedRequest(null, null, null, 7, null);
        request.setState("1");
        body.setMessageRecievedRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        // The result LiveData is local and never returned, so the response reaches only the
        // callback.
        call.enqueue(new RepoCallback2(result, 12));
    }

}
