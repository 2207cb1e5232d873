/*
 * Reads a finished operation's documents by its reference number (getServiceDocs), so that a service
 * screen can be filled again from an earlier payment.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocsRequest;

import retrofit2.Call;

public final class ReceiptRepository {

    /** The answer, a ServiceDocResponse, arrives in the returned live data. */
    public static MainThreadLiveData getRefNum(String serviceType, String operType, String refNum) {
        MainThreadLiveData result = new MainThreadLiveData();
        ServiceDocsRequest request = new ServiceDocsRequest();
        request.setServiceType(serviceType);
        request.setOperType(operType);
        request.setRefnum(refNum);
        RequestBody body = new RequestBody("getServiceDocs");
        body.setServiceRequestBody(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback2(result, 18));
        return result;
    }
}
