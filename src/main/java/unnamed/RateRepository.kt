/*
 * Fetches the rates for one currency by sending a getCurrencyList request through the shared API
 * service.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.rate.RateRequest
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class RateRepository {

    /**
     * Any exception other than cancellation is logged and becomes null, so failures and missing responses look the same to
     * callers.
     */
    suspend fun fetchRates(currency: String) = try {
        // Build the request body for the currency list
        val body = RequestBody("getCurrencyList")
        val requestData = RateRequest()
        requestData.setCurrency(currency)
        body.setRateRequest(requestData)

        val response = AppContainer.instance.getApiClient().service.fetch(body)

        // Return the inner data object
        response.getRateResponse()

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("RateRepo", "Failed to get rates", e)
        null
    }
}
