/*
 * Sends SetPolicePayment, the payment of a traffic-police or on-the-spot fine, through the app's
 * ApiService and returns at once a MainThreadLiveData that the callback fills with the
 * PolicePaymentResponse, or with null when the call fails.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.police.PolicePaymentRequest;

import retrofit2.Call;

public final class PoliceRepository {

    public static MainThreadLiveData pay(PolicePaymentRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetPolicePayment");
        body.setPolicePaymentRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback2(result, 23));
        return result;
    }
}
