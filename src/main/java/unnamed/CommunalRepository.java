/*
 * Sends the utility-payment lookups through the app's ApiService: getServicesList (the provider
 * list of a service type or sub-type) and getServicePaymentDetails (an abonent's debt by code). Each
 * returns at once a MainThreadLiveData that the callback fills with the response, or with null when
 * the call fails.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.communal.ServicePayment;
import am.ardshin.mobile.modern.data.model.communal.ServiceRequest;

import retrofit2.Call;

public final class CommunalRepository {

    public static MainThreadLiveData getServices(ServiceRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getServicesList");
        body.setServiceRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new ResponseCallback(result, 17));
        return result;
    }

    public final MainThreadLiveData findAbonentByCode(ServicePayment params) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getServicePaymentDetails");
        body.setServicePayment(params);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        // No repo callback of the app reads this answer's part, so the call posts it itself.
        call.enqueue(new retrofit2.Callback() {
            @Override
            public void onResponse(Call c, retrofit2.Response response) {
                ResponseBody body = (ResponseBody) response.body();
                result.postResult(body != null ? body.getServicePaymentDetailsResponse() : null);
            }

            @Override
            public void onFailure(Call c, Throwable t) {
                result.postResult(null);
            }
        });
        return result;
    }
}
