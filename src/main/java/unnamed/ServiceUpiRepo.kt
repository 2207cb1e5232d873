/*
 * Wraps two UPI operations as named RequestBody calls on the shared API service. Each returns the
 * matching response field, or null when the call throws.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.upi.UpiGetFeeRequest
import am.ardshin.mobile.modern.data.model.upi.UpiPayRequest

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class ServiceUpiRepo {

    suspend fun getFee(request: UpiGetFeeRequest) =
        try {
            val requestBody = RequestBody("indiaUPIGetFee")
            requestBody.upiGetFeeRequest = request
            // The action name given to RequestBody must match the request field that is filled and
            // the response field that is read.
            AppContainer.instance.getApiClient().service.fetch(requestBody).upiGetFeeResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ServiceUPIRepo", "Failed to get calculation info", e)
            // Errors are logged and turned into null, so callers must treat null as failure.
            null
        }

    suspend fun pay(request: UpiPayRequest) =
        try {
            val requestBody = RequestBody("indiaUPITransfer")
            requestBody.upiPayRequest = request
            AppContainer.instance.getApiClient().service.fetch(requestBody).upiPayResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ServiceUPIRepo", "Failed to make payment", e)
            null
        }
}
