/*
 * Sends a request for an SMS service, wrapped in a RequestBody, in one of two ways. sendSmsAsync
 * enqueues the call with a LoginCallback (its SMS case) and returns at once with the result holder it gave that
 * callback. It also stores the call in ByteArrayUtils.currentCall. sendSms suspends until the
 * response arrives and returns it with the request id attached.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class SmsRepository {

    fun sendSmsAsync(
        request: SendSMSRequest,
        withNdoc: Boolean = false,
        userId: String? = null
    ): MainThreadLiveData<SendSMSResponse> {
        val resultHolder = MainThreadLiveData<SendSMSResponse>()
        val requestBody = RequestBody("getServiceBySMS")
        if (userId != null) requestBody.userId = userId
        val id = requestBody.id
        // With withNdoc, the SMS request's ndoc takes the envelope's id, so both carry the same
        // identifier.
        if (withNdoc) request.ndoc = id
        requestBody.smsRequest = request

        val call = AppContainer.instance.getApiClient().service.request(requestBody)
        // Keep a reference to the in-flight call
        ByteArrayUtils.currentCall = call
        call.enqueue(LoginCallback(id, resultHolder, 5))
        return resultHolder
    }

    suspend fun sendSms(request: SendSMSRequest, withNdoc: Boolean): SendSMSResponse? {
        return try {
            val resultHolder = MainThreadLiveData<SendSMSResponse>()
            val requestBody = RequestBody("getServiceBySMS").also {
                it.smsRequest = request
            }
            val requestId = requestBody.id

            if (withNdoc) request.ndoc = requestId

            AppContainer.instance.getApiClient().service.fetch(requestBody)
                .let {
                    it.smsResponse?.apply {
                        // A null id is stored as an empty string.
                        this.requestId = requestId ?: ""
                    }
                }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PensionRepo", "Failed to get statistics info", e)
            // Any exception yields null, so callers cannot tell a failed call from a response that
            // had no smsResponse.
            null
        }
    }

}
