/*
 * Settings of transfers by phone number: the account that receives them (SetAccountArcaPay).
 */
package unnamed

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.arcapay.AccountArcaPayRequest
import am.ardshin.mobile.modern.data.model.arcapay.AccountArcaPayResponse

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class PaymentSettings {

    /** The bank's answer, or null when the request fails. */
    suspend fun setAccountArcaPay(request: AccountArcaPayRequest): AccountArcaPayResponse? =
        try {
            val body = RequestBody("SetAccountArcaPay")
            body.accountArcaPayRequest = request
            AppContainer.instance.getApiClient().service.fetch(body).accountArcaPayResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ArcaPayRepo", "Failed to set the ArcaPay account", e)
            null
        }
}
