/*
 * Starts card operations on the backend and returns at once with a holder that the response
 * callback fills later. Each method wraps its payload in a RequestBody named after the operation
 * and gets a Call from the shared repository. It records that Call as the current call and
 * enqueues it with a callback that takes the holder and an integer tag. Callers must watch the
 * holder, because the response arrives only after the method has returned.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.card.ActiveDeactivateArcaCardRequest;
import am.ardshin.mobile.modern.data.model.card.CardBlockUnblockRequest;
import am.ardshin.mobile.modern.data.model.card.CardInfoRequest;
import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVRequest;
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardRequest;
import am.ardshin.mobile.modern.data.model.client.Client;

import retrofit2.Call;

public final class ArcaCardApi {

    public static MainThreadLiveData activateArcaCard(ActiveDeactivateArcaCardRequest request) {
        MainThreadLiveData holder = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("SetActiveDeactiveArcaCard");
        requestBody.setActiveDeactivateArcaCardRequest(request);

        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // A shared static slot that every request here overwrites, so it holds only the most
        // recently started call.
        ByteArrayUtils.currentCall = call;
        // Each method pairs a callback class with its own tag; RepoCallback2 serves here with 1
        // and in getDigitalCardCvv with 2.
        call.enqueue(new RepoCallback2(holder,1));
        return holder;
    }

    public static MainThreadLiveData blockUnblockCard(CardBlockUnblockRequest request) {
        MainThreadLiveData holder = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("CardBlockUnblock");
        requestBody.setCardBlockUnblockRequest(request);

        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ByteArrayUtils.currentCall  = call;
        call.enqueue(new RepoCallback(holder,3));
        return holder;
    }

    public static MainThreadLiveData getClientCards(ArcaCardApi api, int defaultsMask) {
        // The config flag is sent unless bit 2 of the mask marks it as left at its default
        boolean isRequestClientCards = (defaultsMask & 2) == 0;
        MainThreadLiveData holder = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getClientCards");
        Client client = new Client(null, null, null, null, null, null, null, 127, null);

        // With mask 0 the client carries config "1"; with mask 2 setConfig is skipped and the
        // field keeps whatever the Client constructor gave it.
        if (isRequestClientCards) {
            client.setConfig("1");
        }
        requestBody.setClientCards(client);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ByteArrayUtils.currentCall = call;
        // Client cards alone go through AccountNameCallback, with tag 4, the same tag getCardInfo
        // gives RepoCallback.
        call.enqueue(new AccountNameCallback(holder,4));
        return holder;
    }

    public static MainThreadLiveData getCardInfo(String cardId, String serviceType) {
        MainThreadLiveData holder = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getCardInfo");
        CardInfoRequest cardInfoRequest = new CardInfoRequest(null, null, 3, null);
        cardInfoRequest.setCardID(cardId);
        cardInfoRequest.setServiceType(serviceType);
        requestBody.setCardInfoRequest(cardInfoRequest);

        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback(holder,4));
        return holder;
    }

    public static MainThreadLiveData getDigitalCardCvv(DigitalCardCVVRequest request) {
        MainThreadLiveData holder = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("GetDigitalCardCVV");
        requestBody.setDigitalCardCVVRequest(request);

        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback2(holder,2));
        return holder;
    }

    public static MainThreadLiveData openDebitCard(OpenDebitCardRequest request) {
        MainThreadLiveData holder = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("SetOpenDebitCard");
        requestBody.setDebitCardRequest(request);

        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        ByteArrayUtils.currentCall = call;
        // Opening a debit card alone uses RepoResponseCallback, with tag 5.
        call.enqueue(new RepoResponseCallback(holder,5));
        return holder;
    }
}
