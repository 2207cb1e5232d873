/*
 * Sends the pension lookup request. Both methods build a RequestBody named getAmpisInfo and attach
 * an AmpisRequest. They send it through the shared network client from AppContainer and return
 * only the ampisResponse part. Any exception but a cancellation is logged and becomes null, so
 * callers must treat null as failure.
 */
package unnamed

import unnamed.AppContainer
import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.ResponseBody
import am.ardshin.mobile.modern.data.model.pension.AmpisRequest
import am.ardshin.mobile.modern.data.model.pension.AmpisResponse

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class PensionRepository {

    /**
     * Takes no input and always sends a new AmpisRequest whose message is "4".
     */
    suspend fun fetchPensionInfo(): AmpisResponse? {
        return try {
            val requestBody = RequestBody("getAmpisInfo")
            requestBody.ampisRequest = AmpisRequest()
            requestBody.ampisRequest?.message = "4"

            AppContainer.instance.getApiClient().service.fetch(requestBody).ampisResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PensionRepo", "Failed to get pension info", e)
            null
        }
    }

    /**
     * Makes the same call as fetchPensionInfo, but passes the caller's request through unchanged.
     */
    suspend fun fetchAmpisInfo(ampisRequest: AmpisRequest): AmpisResponse? {
        return try {
            val requestBody = RequestBody("getAmpisInfo")
            requestBody.ampisRequest = ampisRequest

            AppContainer.instance.getApiClient().service.fetch(requestBody).ampisResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PensionRepo", "Failed to get pension info", e)
            null
        }
    }

}
