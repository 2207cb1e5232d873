/*
 * The calls behind switching the second factor between SMS and an authenticator (AuthRepository's
 * switch-method members): each sends its operation through OtpRepository and reports the outcome
 * as Results, the answer and, for the one-time code, the reference number and phone it went to.
 */
package unnamed

import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.user.CheckTOTPCodeRequest
import am.ardshin.mobile.modern.data.model.user.SendOTPXMLResponse
import am.ardshin.mobile.modern.data.model.user.TOTPCodeRequest
import am.ardshin.mobile.modern.ui.fragment.other.settings.Results

/** first() is the outcome, second() the headers of the code request, second.successOrNull() the answer. */
class AuthCallResult<T>(
    private val result: Results,
    val second: AuthCallAnswer<T>,
    private val headers: Map<String, String?> = emptyMap()
) {
    fun first(): Results = result

    fun second(): Map<String, String?> = headers
}

class AuthCallAnswer<T>(private val value: T?, private val success: Boolean) {
    fun successOrNull(): T? = if (success) value else null
}

/** The authenticator secret that getTOTPCode hands out. */
class TotpSecret(val secret: String?)

/** The second factor that is in force after a confirmed switch. */
class AuthModeChange(val newAuthenticationMode: String?)

object AuthSwitchCalls {

    /** Reference number of the last one-time code sent; getSecretTOTP confirms with it. */
    private var lastRefNum: String? = null

    private fun outcome(answered: Boolean, errorCode: String?): Results = when {
        !answered -> Results.HTTP_ERROR
        errorCode == "0" -> Results.SUCCESS
        else -> Results.ERROR
    }

    /** sendOTPXml: an SMS code to the client's phone. */
    suspend fun sendOtpForSwitchMethod(): AuthCallResult<SendOTPXMLResponse> {
        val response = OtpRepository().sendOTPXml()
        val result = outcome(response != null, response?.errorCode)
        val headers = HashMap<String, String?>()
        if (response != null) {
            lastRefNum = response.refNum
            headers["referenceNumber"] = response.refNum
            headers["phone"] = response.phone
        }
        return AuthCallResult(result, AuthCallAnswer(response, result == Results.SUCCESS), headers)
    }

    /** getTOTPCode: the authenticator secret, released against the SMS code. */
    suspend fun getSecretTOTP(smsCode: String): AuthCallResult<TotpSecret> {
        val request = TOTPCodeRequest()
        request.clientId = App.mPreferenceManager.clientId
        request.ref = lastRefNum
        request.skey = smsCode
        val response = OtpRepository().getTOTPCode(request)
        val result = outcome(response != null, response?.errorCode)
        return AuthCallResult(result, AuthCallAnswer(TotpSecret(response?.qrCodeData), result == Results.SUCCESS))
    }

    /** checkTOTPCode with type "3": the SMS code that moves the client back to SMS. */
    suspend fun verifyOtpForSwitchToSms(code: String, refNum: String?): AuthCallResult<AuthModeChange> {
        val response = OtpRepository().checkTOTPCode(
            CheckTOTPCodeRequest(code = code, authenticatorType = "3", refNum = refNum)
        )
        val result = outcome(response != null, response?.errorCode)
        return AuthCallResult(result, AuthCallAnswer(AuthModeChange(response?.otpType), result == Results.SUCCESS))
    }

    /** checkTOTPCode with type "4": the first authenticator code, which turns the authenticator on. */
    suspend fun confirmTOTPForSwitchToTotp(code: String): AuthCallResult<AuthModeChange> {
        val response = OtpRepository().checkTOTPCode(CheckTOTPCodeRequest(gaCode = code, gaType = "4"))
        val result = outcome(response != null, response?.errorCode)
        return AuthCallResult(result, AuthCallAnswer(AuthModeChange(response?.otpType), result == Results.SUCCESS))
    }
}
