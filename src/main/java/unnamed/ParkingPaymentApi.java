/*
 * Starts the two parking payment requests asynchronously. Each builds a `RequestBody` tagged with
 * an action name, attaches the payment request and sends it through the shared API client. The
 * call is enqueued with a callback that posts into a fresh `MainThreadLiveData`, which is returned
 * before the response arrives, so callers observe it for the result.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.police.ParkingFinePaymentRequest;
import am.ardshin.mobile.modern.data.model.police.ParkingPaymentRequest;

import retrofit2.Call;

public final class ParkingPaymentApi {
    public static MainThreadLiveData createParkingPayment(ParkingPaymentRequest parkingPaymentRequest) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody dTO = new RequestBody("setParkingPayment");
        dTO.setParkingPaymentRequest(parkingPaymentRequest);
        Call call = AppContainer.instance.getApiClient().service.request(dTO);
        // Keeps the most recent call in a shared static. Each request overwrites it, so only the
        // latest one is held there.
        ByteArrayUtils.currentCall = call;
        call.getClass();
        call.enqueue(new AccountNameCallback(liveData, 24));
        return liveData;
    }

    public static MainThreadLiveData createParkingFinePayment(ParkingFinePaymentRequest parkingFinePaymentRequest) {
        MainThreadLiveData liveData = new MainThreadLiveData();
        RequestBody dTO = new RequestBody("setParkingFinePayment");
        dTO.setParkingFinePaymentRequest(parkingFinePaymentRequest);
        Call call = AppContainer.instance.getApiClient().service.request(dTO);
        ByteArrayUtils.currentCall = call;
        call.getClass();
        // Uses a different callback class and case number from the parking payment above.
        call.enqueue(new RepoResponseCallback(liveData, 23));
        return liveData;
    }
}
