/*
 * Backs a cards list screen. It keeps three card lists (my cards, attached cards and a general
 * list), the tab currently shown and the last registration response. Card lists come from
 * ArcaCardApi.getClientCards, and products refresh through a static repository call. Balance
 * checks, status checks and card registration each build a RequestBody named after the server
 * action, record the call in ByteArrayUtils.currentCall and enqueue it. The list fields are final and
 * exposed directly, so callers fill and clear the same ArrayList instances rather than replacing
 * them.
 */
package am.ardshin.mobile.modern.ui.vm.product;

import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVResponse;
import am.ardshin.mobile.modern.data.model.card.CheckArcaCardStatusResponse;
import am.ardshin.mobile.modern.data.model.card.AttachedCardBalanceResponse;
import am.ardshin.mobile.modern.data.model.card.ClientCardResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.card.AttachedCardBalanceRequest;
import am.ardshin.mobile.modern.data.model.card.Card;
import am.ardshin.mobile.modern.data.model.card.CheckArcaCardStatusRequest;
import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVRequest;
import am.ardshin.mobile.modern.data.model.card.RegisterCardRequest;
import am.ardshin.mobile.modern.data.model.card.RegisterCardResponse;
import am.ardshin.mobile.modern.data.model.config.ConfigRequest;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.ArcaCardApi;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.CardSource;
import unnamed.CardsListRepository;
import unnamed.r63;
import unnamed.MainThreadLiveData;
import unnamed.RepoResponseCallback;
import unnamed.ResponseCallback;
import unnamed.RepoCallback2;

public final class CardsViewModel extends BaseViewModel {
    private final ArcaCardApi cardRepo;
    private final CardsListRepository configRepo;
    /**
     * Kept apart from mCardsMy and mCardsAttached; nothing in this class copies cards between the
     * three lists.
     */
    private final ArrayList<Card> mCards = new ArrayList<>();
    private RegisterCardResponse registerCardResponse;
    private final ArrayList<Card> mCardsMy = new ArrayList<>();

    public final ArrayList<Card> getMCardsAttached() {
        return mCardsAttached;
    }

    private final ArrayList<Card> mCardsAttached = new ArrayList<>();


    public final RegisterCardResponse getRegisterCardResponse() {
        return this.registerCardResponse;
    }

    public final void setRegisterCardResponse(RegisterCardResponse registerCardResponse) {
        this.registerCardResponse = registerCardResponse;
    }

    private MainThreadLiveData isLoading = new MainThreadLiveData(true);

    public final r63<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Defaults to CARD_MY, so a new view model starts with that source selected until setMTAB
     * changes it.
     */
    private CardSource mTAB = CardSource.CARD_MY;

    public final CardSource getMTAB() {
        return this.mTAB;
    }

    public final void setMTAB(CardSource cardSource) {
        this.mTAB = cardSource;
    }

    public CardsViewModel(ArcaCardApi cardRepo, CardsListRepository configRepo) {
        this.cardRepo = cardRepo;
        this.configRepo = configRepo;
    }

    public final ArrayList<Card> getMCards() {
        return this.mCards;
    }

    public final ArrayList<Card> getMCardsMy() {
        return this.mCardsMy;
    }

    public final r63<ClientCardResponse> obtainCards() {
        return ArcaCardApi.getClientCards(cardRepo, 1);
    }

    /**
     * Returns nothing, so the caller gets no result or outcome of the update from this method.
     */
    public final void updateProducts(ConfigRequest request) {
        CardsListRepository.updateConfig(request);
    }

    public r63<AttachedCardBalanceResponse> getAttachedCardBalance(AttachedCardBalanceRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("GetBindingCardBalance");
        body.setAttachedCardBalanceRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // keep the latest call globally
        ByteArrayUtils.currentCall = call;
        call.enqueue(new ResponseCallback(result, 2));
        return result;
    }


    /**
     * str is sent as the order id of a SetCheckStatusArcaCard request. The reply arrives later
     * through RepoResponseCallback into the returned live data.
     */
    public r63<CheckArcaCardStatusResponse> checkCard(String str) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetCheckStatusArcaCard");
        CheckArcaCardStatusRequest request = new CheckArcaCardStatusRequest(null, 1, null);
        request.setOrderId(str);
        body.setCheckArcaCardStatusRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoResponseCallback(result, 4));
        return result;
    }

    /**
     * str is sent as the name field of a SetRegisterArcaCard request. The response is not stored
     * in registerCardResponse here; a caller that needs it later must call setRegisterCardResponse
     * itself.
     */
    public r63<RegisterCardResponse> registerCard(String str) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetRegisterArcaCard");
        RegisterCardRequest request = new RegisterCardRequest(null, 1, null);
        request.setName(str);
        body.setRegisterCardRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback2(result, 3));
        return result;
    }

    public r63<DigitalCardCVVResponse> getCardCVV(DigitalCardCVVRequest request) {
        return ArcaCardApi.getDigitalCardCvv(request);
    }
}
