/*
 * Backs a history screen. It loads history, looks up a receipt by reference number over a date
 * range and cancels a cardless cash withdrawal. History and receipt lookups are static repository
 * calls that return r63. cancel builds its own SetCardlessCashWithdraw request and enqueues it
 * through the shared API service, returning a live data that ResponseCallback fills.
 */
package am.ardshin.mobile.modern.ui.vm.product;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.cardless.ATMCashRequest;
import am.ardshin.mobile.modern.data.model.cardless.ATMCashResponse;
import am.ardshin.mobile.modern.data.model.history.HistoryRequest;
import am.ardshin.mobile.modern.data.model.history.HistoryResponse;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.ByteArrayUtils;
import unnamed.CardLessRepository;
import unnamed.HistoryStore;
import unnamed.r63;
import unnamed.MainThreadLiveData;
import unnamed.ReceiptRepository;
import unnamed.BaseViewModel;
import unnamed.ResponseCallback;

public final class HistoryViewModel extends BaseViewModel {
    private final HistoryStore historyRepo;
    private final CardLessRepository cardLessRepo;
    private final ReceiptRepository serviceDocsRepo;

    /**
     * Has no initial value until getHistory sets it true. Nothing in this class sets it back.
     */
    private final MainThreadLiveData<Boolean> isLoading = new MainThreadLiveData<>();


    public HistoryViewModel(HistoryStore historyRepo, CardLessRepository cardLessRepo, ReceiptRepository serviceDocsRepo) {
        this.historyRepo = historyRepo;
        this.cardLessRepo = cardLessRepo;
        this.serviceDocsRepo = serviceDocsRepo;
    }

    public final r63<HistoryResponse> getHistory(HistoryRequest request) {
        isLoading.setValue(true);
        return historyRepo.fetchHistory(request);
    }

    public final r63<ATMCashResponse> cancel(String refNum, String skey, String fingerprintRead) {
        // The thirteen leading constructor arguments are null and 8191 is passed as given.
        // Afterwards cancel is set to "1", and skey, the fingerprint reading and the reference
        // number are copied from the parameters.
        ATMCashRequest request = new ATMCashRequest(null, null, null, null, null, null, null, null, null, null, null,
                null, null, 8191, null);
        request.setCancel("1");
        request.setSkey(skey);
        request.setFingerprintread(fingerprintRead);
        request.setRefnum(refNum);
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetCardlessCashWithdraw");
        body.setAtmCashRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // keep the latest call globally
        ByteArrayUtils.currentCall = call;
        call.enqueue(new ResponseCallback(result, 16));
        return result;
    }

    public final r63<ServiceDocResponse> getRefNumData(String refNum, String startDate, String endDate) {
        return ReceiptRepository.getRefNum(refNum, startDate, endDate);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

}
