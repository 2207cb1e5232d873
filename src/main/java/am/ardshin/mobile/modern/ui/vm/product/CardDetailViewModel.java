/*
 * Serves a card detail screen. It fetches HCE activation data, activates or deactivates a card,
 * blocks or unblocks it, reads a digital card CVV and fetches company info. Two of these requests
 * are built here: each is wrapped in a RequestBody with an action name, recorded in
 * ByteArrayUtils.currentCall and enqueued through the shared API service. The rest go through static
 * ArcaCardApi calls. Activation and blocking raise isLoading first, and nothing here lowers it.
 */
package am.ardshin.mobile.modern.ui.vm.product;

import am.ardshin.mobile.modern.data.model.about.CompanyInfoResponse;
import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVResponse;
import am.ardshin.mobile.modern.data.model.card.CardBlockUnblockResponse;
import am.ardshin.mobile.modern.data.model.card.ActiveDeactivateArcaCardResponse;
import am.ardshin.mobile.modern.data.model.gpay.HCEResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.about.CompanyInfoRequest;
import am.ardshin.mobile.modern.data.model.card.ActiveDeactivateArcaCardRequest;
import am.ardshin.mobile.modern.data.model.card.CardBlockUnblockRequest;
import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVRequest;
import am.ardshin.mobile.modern.data.model.gpay.HCERequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.ArcaCardApi;
import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.CardDetailsSource;
import unnamed.CardRepository;
import unnamed.r63;
import unnamed.MainThreadLiveData;
import unnamed.RepoResponseCallback;
import unnamed.ResponseCallback;

public final class CardDetailViewModel extends BaseViewModel {
    private final CardRepository aboutRepo;
    private final CardDetailsSource hceRepo;
    private final ArcaCardApi cardRepo;
    private MainThreadLiveData isLoading = new MainThreadLiveData(true);

    public CardDetailViewModel(CardRepository aboutRepo, CardDetailsSource hceRepo, ArcaCardApi cardRepo) {
        this.aboutRepo = aboutRepo;
        this.hceRepo = hceRepo;
        this.cardRepo = cardRepo;
    }

    /**
     * The returned live data stays empty until ResponseCallback receives the server reply, so
     * callers must observe it rather than read it at once.
     */
    public r63<HCEResponse> getActivationData(HCERequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("HCERequest");
        body.setHceRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // keep the latest call globally
        ByteArrayUtils.currentCall = call;
        call.enqueue(new ResponseCallback(result, 7));
        return result;
    }

    public r63<ActiveDeactivateArcaCardResponse> activateDeactivate(ActiveDeactivateArcaCardRequest request) {
        isLoading.setValue(true);
        return ArcaCardApi.activateArcaCard(request);
    }

    public r63<CardBlockUnblockResponse> blockUnblock(CardBlockUnblockRequest request) {
        isLoading.setValue(true);
        return ArcaCardApi.blockUnblockCard(request);
    }

    public r63<Boolean> isLoading() {
        return isLoading;
    }


    public r63<DigitalCardCVVResponse> getCardCVV(DigitalCardCVVRequest request) {
        return ArcaCardApi.getDigitalCardCvv(request);
    }

    /**
     * Builds a CompanyInfoRequest with its Google Pay field set to "1", sends it as getCompanyInfo
     * and returns at once. The returned live data is filled only when RepoResponseCallback gets
     * the response.
     */
    public r63<CompanyInfoResponse> obtainAddress() {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getCompanyInfo");
        CompanyInfoRequest request = new CompanyInfoRequest();
        request.setGooglePay("1");
        body.setCompanyInfoRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoResponseCallback(result, 0));
        return result;
    }

}
