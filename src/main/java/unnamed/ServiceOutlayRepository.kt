/*
 * Fetches service outlay statistics for a begin/end range through the shared API service and
 * returns null instead of throwing when the call fails.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.ResponseBody
import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlayRequest

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class ServiceOutlayRepository {

    suspend fun fetchServiceOutlay(
        begin: String,
        end: String,
    ) =
        try {
            val requestBody = RequestBody("getServiceOutlay").apply {
                serviceOutlayRequest = ServiceOutlayRequest().apply {
                    this.begin = begin
                    this.end = end
                }
            }

            val apiResponse: ResponseBody =
                AppContainer.instance.getApiClient().service.fetch(requestBody)

            apiResponse.serviceOutlayResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PensionRepo", "Failed to get statistics info", e)
            null
        }
}
