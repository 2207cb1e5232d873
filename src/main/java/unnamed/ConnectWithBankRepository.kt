/*
 * Puts the request in a body named setConnectWithBank, sends it through the shared API client and
 * returns the connectWithBankResponse part. Cancellation is rethrown; any other Exception is logged and the method returns null.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankRequest

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class ConnectWithBankRepository {
    suspend fun connectWithBank(request: ConnectWithBankRequest) =
        try {
            val body = RequestBody("setConnectWithBank")
            body.connectWithBankRequest = request
            val response = AppContainer.instance.getApiClient().service.fetch(body)
            response.connectWithBankResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ControlRepo", "Failed to get mobile service info", e)
            null
        }
}
