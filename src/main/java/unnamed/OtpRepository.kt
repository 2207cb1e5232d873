/*
 * Wraps three authentication calls over the shared network api: checking a TOTP code, fetching a
 * TOTP code and sending an OTP XML request. Each call builds a RequestBody tagged with an
 * operation name, attaches the typed request, sends it, casts the reply to ResponseBody and
 * returns the matching response field. Any exception but a cancellation, including a failed cast,
 * is logged and becomes null. Callers therefore get null both on failure and when the reply lacks that field. No
 * state is kept between calls.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.ResponseBody
import am.ardshin.mobile.modern.data.model.user.CheckTOTPCodeRequest
import am.ardshin.mobile.modern.data.model.user.CheckTOTPCodeResponse
import am.ardshin.mobile.modern.data.model.user.SendOTPXMLRequest
import am.ardshin.mobile.modern.data.model.user.SendOTPXMLResponse
import am.ardshin.mobile.modern.data.model.user.TOTPCodeRequest
import am.ardshin.mobile.modern.data.model.user.TOTPCodeResponse

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class OtpRepository {

    suspend fun checkTOTPCode(oTPCode: CheckTOTPCodeRequest): CheckTOTPCodeResponse? {
        try {
            val response = AppContainer.instance.getApiClient().service.fetch(
                RequestBody("checkTOTPCode").apply {
                    checkTOTPCodeRequest = oTPCode
                }
            )

            return response.checkTOTPCodeResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AuthRepo", "Failed to get rates", e)
            return null
        }
    }

    suspend fun getTOTPCode(oTPCode: TOTPCodeRequest): TOTPCodeResponse? {
        try {
            val response = AppContainer.instance.getApiClient().service.fetch(
                RequestBody("getTOTPCode").apply {
                    totpCodeRequest = oTPCode
                }
            )

            return response.totpCodeResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AuthRepo", "Failed to get rates", e)
            return null
        }
    }

    suspend fun sendOTPXml(): SendOTPXMLResponse? {
        try {
            val response = AppContainer.instance.getApiClient().service.fetch(
                RequestBody("sendOTPXml").apply {
                    // The OTP XML request is sent with no arguments; the operation name alone
                    // selects the action.
                    sendOTPRequest = SendOTPXMLRequest(
                    )
                }
            )

            val sendOTPResponse = response.sendOTPXMLResponse
            // The envelope's id is copied into refNum so callers get the reference with the
            // response; when the reply has no sendOTPXMLResponse, ?. skips the copy and null is
            // returned.
            sendOTPResponse?.refNum = response.id
            return sendOTPResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AuthRepo", "Failed to get rates", e)
            return null
        }
    }

}
