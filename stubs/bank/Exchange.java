// Bank server stand-in: one request on its way through an operation.
package bank;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;

/** The parsed request, the bank, and the client that the request's access token names (or null). */
public final class Exchange {
    public final RequestBody request;
    public final Bank bank;
    public final Bank.Client client;

    Exchange(RequestBody request, Bank bank) {
        this.request = request;
        this.bank = bank;
        this.client = bank.clientByToken(request.getAccessToken());
    }

    /** A response envelope for this request's operation, to be filled by the operation. */
    public ResponseBody response() {
        ResponseBody response = new ResponseBody();
        response.setOperation(request.getOperation());
        return response;
    }
}
