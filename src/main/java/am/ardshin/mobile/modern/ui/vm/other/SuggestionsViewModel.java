/*
 * Supports a screen where the user picks a topic and sends a message to the bank. Topics are
 * loaded as Diction items through a static MobileServiceRepository fetch, stored with setTopics
 * and chosen with setSelectedTopic. sendMessage forwards a ConnectWithBankRequest and the caller's
 * continuation to the repository and returns its result unchanged.
 */
package am.ardshin.mobile.modern.ui.vm.other;

import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;

import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankRequest;
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankResponse;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.ConnectWithBankRepository;
import unnamed.r63;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;

public final class SuggestionsViewModel extends BaseViewModel {

    private final ConnectWithBankRepository connectWithBankRepo;
    private final MobileServiceRepository mobileServiceRepo;
    private final MainThreadLiveData isLoading = new MainThreadLiveData(true);
    private ArrayList<Diction> topics = new ArrayList<>();
    private Diction selectedTopic;

    public SuggestionsViewModel(ConnectWithBankRepository connectWithBankRepo, MobileServiceRepository mobileServiceRepo) {
        this.connectWithBankRepo = connectWithBankRepo;
        this.mobileServiceRepo = mobileServiceRepo;
    }

    public ArrayList<Diction> getTopics() {
        return topics;
    }

    public void setTopics(ArrayList<Diction> topics) {
        this.topics = topics;
    }

    public Diction getSelectedTopic() {
        return selectedTopic;
    }

    public void setSelectedTopic(Diction selectedTopic) {
        this.selectedTopic = selectedTopic;
    }

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final Object sendMessage(ConnectWithBankRequest request, Continuation<? super ConnectWithBankResponse> continuation) {
        return this.connectWithBankRepo.connectWithBank(request, continuation);
    }

    /**
     * Shares its name with the list getter but takes a request and returns an r63 instead of the
     * stored list. Java picks the overload by its parameters, so the two never clash, and this
     * call does not update the topics field.
     */
    public final r63<MobileServiceResponse> getTopics(MobileServiceRequest request) {
        return MobileServiceRepository.fetchMobileService(request);
    }

}
