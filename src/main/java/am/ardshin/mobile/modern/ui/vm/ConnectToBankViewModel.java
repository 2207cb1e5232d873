/*
 * Sends a user's message to the bank and keeps the topic list and selected topic between screens.
 * sendMessage stamps the request with the client id from App.mPreferenceManager, wraps it in a
 * "SetNewMsg" body, enqueues it and returns a new holder on every call. topics and selectedTopic
 * are plain state that the screen sets and reads, with no validation.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.connectwithbank.MessageToBankRequest;
import am.ardshin.mobile.modern.data.model.connectwithbank.MessageToBankResponse;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.RepoCallback;
import unnamed.gy2;
import unnamed.AppContainer;
import unnamed.ConnectWithBankRepository;
import unnamed.BaseViewModel;
import unnamed.r63;
import unnamed.MainThreadLiveData;
import unnamed.ByteArrayUtils;

public final class ConnectToBankViewModel extends BaseViewModel {
    private final ConnectWithBankRepository connectWithBankRepo;
    private final MainThreadLiveData<Boolean> isLoading;
    private ArrayList<Diction> topics;
    private Diction selectedTopic;

    public ConnectToBankViewModel(ConnectWithBankRepository connectWithBankRepo) {
        super();
        this.connectWithBankRepo = connectWithBankRepo;
        isLoading = new MainThreadLiveData();
        isLoading.setValue(Boolean.FALSE);
        // topics starts as an empty list, so getTopics returns non-null unless setTopics is given
        // null.
        topics = new ArrayList<>();
    }

    public final r63<MessageToBankResponse> sendMessage(MessageToBankRequest request) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetNewMsg");
        // When the manager is null its name is passed to gy2.H. The next line still reads
        // App.mPreferenceManager, so it must be set before sendMessage runs.
        if (App.mPreferenceManager == null) {
            gy2.H("mPreferenceManager");
        }
        // The caller's request object is changed in place and still carries the client id after
        // this method returns.
        request.setClientId(App.mPreferenceManager.getClientId());
        body.setMessageToBankRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback(liveData, 6));
        return liveData;
    }

    public final Diction getSelectedTopic() {
        return selectedTopic;
    }

    public final ArrayList<Diction> getTopics() {
        return topics;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final void setSelectedTopic(Diction diction) {
        selectedTopic = diction;
    }

    public final void setTopics(ArrayList<Diction> arrayList) {
        // The given list itself is stored, not a copy, so later changes the caller makes to it
        // show through getTopics.
        topics = arrayList;
    }
}
