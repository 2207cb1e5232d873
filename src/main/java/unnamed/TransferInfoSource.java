/*
 * Sends Visa Direct transfers (VisaDirectTransfer): the commission preview and the transfer itself,
 * both from the same request.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferRequest;

import retrofit2.Call;

public final class TransferInfoSource {

    /** The answer, a VisaDirectTransferResponse (null on a failure), arrives in the returned live data. */
    public final MainThreadLiveData requestTransfer(VisaDirectTransferRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("VisaDirectTransfer");
        body.setVisaDirectTransferRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoResponseCallback(result, 26));
        return result;
    }
}
