/*
 * Reads and changes notification settings for one card through the shared network API. It also
 * holds the card screen's selection and settings list. Both requests follow the same path: build a
 * RequestBody named by its operation, post it, store the call in ByteArrayUtils.currentCall, then
 * enqueue a callback that fills a fresh MainThreadLiveData handed back to the caller. The selected
 * notification and the settings list are plain fields that the screen reads and writes between
 * calls. The constructor starts isLoading at true.
 */
package am.ardshin.mobile.modern.ui.vm.notification;

import am.ardshin.mobile.modern.data.model.notifications.SetCardResponse;
import am.ardshin.mobile.modern.data.model.notifications.CardNotifSettingResponse;
import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.notifications.CardNotifSetting;
import am.ardshin.mobile.modern.data.model.notifications.CardNotifsRequest;
import am.ardshin.mobile.modern.data.model.notifications.SetCardNotifRequest;
import am.ardshin.mobile.modern.util.PreferenceManager;

import android.util.Log;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.CardNotifsStore;
import unnamed.MainThreadLiveData;
import unnamed.r63;
import unnamed.RepoResponseCallback;
import unnamed.ResponseCallback;

public final class CardNotifsSettingsViewModel extends BaseViewModel {
    private final CardNotifsStore notificationsRepo;
    /**
     * Starts as an empty list, so it is never null after construction. Nothing in this class
     * refills it, and the getter hands out this same instance.
     */
    private ArrayList<CardNotifSetting> notifSettings;
    private String selectedNotif;
    private final MainThreadLiveData isLoading;

    public CardNotifsSettingsViewModel(CardNotifsStore notificationsRepo) {
        this.notificationsRepo = notificationsRepo;
        this.isLoading = new MainThreadLiveData();
        this.notifSettings = new ArrayList<>();
        isLoading.setValue(true);
    }

    public final r63<Boolean> isLoading() {
        return isLoading;
    }

    /**
     * Each call creates its own LiveData, so observers must attach to the returned object. Its
     * value arrives later, through the enqueued callback.
     */
    public final LiveData<CardNotifSettingResponse> getNotifSettings(String sourceProductID) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("GetCardNotifType");
        CardNotifsRequest request = new CardNotifsRequest();
        PreferenceManager manager = App.mPreferenceManager;
        // The client id is read from the app-wide App.mPreferenceManager, so that field must be
        // set before this runs.
        request.setClientId(manager.getClientId());
        request.setSourceProductId(sourceProductID);
        body.setCardNotificationsRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // keep a handle on the call in flight
        ByteArrayUtils.currentCall = call;
        // Retrofit's enqueue returns at once and runs the request asynchronously, so the method
        // returns before any response exists.
        call.enqueue(new RepoResponseCallback(result, 3));
        Log.e("items", String.valueOf(result.getValue()));
        return result;
    }

    /**
     * Unlike the read, the caller supplies the whole SetCardNotifRequest. No client id or product
     * id is added here.
     */
    public final LiveData<SetCardResponse> setNotifSettings(SetCardNotifRequest setCardNotifRequest) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("ChangeCardNotifType");
        body.setSetCardNotifRequest(setCardNotifRequest);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new ResponseCallback(result, 1));
        return result;
    }

    public final String getSelectedNotif() {
        return selectedNotif;
    }

    public final void setSelectedNotif(String str) {
        selectedNotif = str;
    }

    public final ArrayList<CardNotifSetting> getNotifSettings() {
        return notifSettings;
    }

}
