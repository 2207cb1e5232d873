/*
 * Sends control-document requests to the backend and returns their typed responses. Each method
 * wraps its request in a RequestBody named after the operation, executes it on the app-wide API
 * client, and reads back the matching response field. Any exception but a cancellation, including
 * a missing API client, is logged and turned into a null result.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.control.ControlListRequest
import am.ardshin.mobile.modern.data.model.control.DocumentStateRequest

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class ControlRepo {
    suspend fun getControlList(controlListRequest: ControlListRequest?) = try {
        val body = RequestBody("getControlList")
        body.controlListRequest = controlListRequest
        val network = AppContainer.instance.getApiClient().service
        // If the API client has no api instance, this throws, and the catch below returns null
        // instead.
        val responseBody = network!!.fetch(body)
        responseBody.controlListResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("ControlRepo", "Failed to get mobile service info", e)
        null
    }

    suspend fun setDocumentState(request: DocumentStateRequest?) = try {
        val body = RequestBody("setDocumentState")
        body.documentStateRequest = request
        val network = AppContainer.instance.getApiClient().service
        val responseBody = network!!.fetch(body)
        responseBody.documentStateResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("ControlRepo", "Failed to set  info", e)
        null
    }
}
