/*
 * Sends SWIFT lookup requests as suspend-style calls that take a continuation. Each method wraps
 * its payload in a RequestBody named after the operation. It then runs a ServiceTransferFetch on
 * the IO dispatcher through withContext and returns that call's result, which may be a suspension
 * marker rather than the final value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest;
import am.ardshin.mobile.modern.data.model.international.SwiftParamsRequest;

public final class SwiftRequests {
    public static Object findBicByBankAddress(BicByBankAddressRequest bicByBankAddressRequest, Continuation continuation) {
        RequestBody requestBody = new RequestBody("findBicByBankAddress");
        requestBody.setBicByBankAddressRequest(bicByBankAddressRequest);
        DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        // The final argument 1 chooses the ServiceTransferFetch variant used for this request.
        // getSwiftParams uses 2.
        return BuildersKt.withContext(Dispatchers.getIO(), new ServiceTransferFetch(requestBody, null, 1), continuation);
    }

    public static Object getSwiftParams(String kind, Continuation continuation) {
        // Only the kind is set on the request before it is wrapped.
        SwiftParamsRequest swiftParamsRequest = new SwiftParamsRequest();
        swiftParamsRequest.setKind(kind);
        RequestBody requestBody = new RequestBody("getSwiftParams");
        requestBody.setSwiftParamsRequest(swiftParamsRequest);
        DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        return BuildersKt.withContext(Dispatchers.getIO(), new ServiceTransferFetch(requestBody, null, 2), continuation);
    }
}
