/*
 * Fetches mobile service info for a request in two ways. The suspend method sends a
 * "getMobileService" RequestBody through api and returns the response field, or null on any
 * exception. The companion method sends the same body through legacyApi and immediately returns a
 * MainThreadLiveData, which AccountNameCallback fills when the call finishes.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.ResponseBody
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankRequest
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankResponse
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

 class MobileServiceRepository {

    suspend fun getMobileService(request: MobileServiceRequest): MobileServiceResponse? {
        return try {
            val response = AppContainer.instance.getApiClient().service.fetch(RequestBody("getMobileService")
                    .apply {
                        mobileServiceRequest = request
                    }) as ResponseBody
            response.mobileServiceResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("MobileServiceRepo", "Failed to get mobile service info", e)
            null
        }
    }
    /**
     * The message to the bank (setConnectWithBank) as a flow of one answer: the response part, or
     * null when the call fails.
     */
    fun connectWithBankDemoSuspended(request: ConnectWithBankRequest): Flow<ConnectWithBankResponse?> =
        flow { emit(ConnectWithBankRepository().connectWithBank(request)) }

     companion object {
         @JvmStatic
         fun fetchMobileService(request: MobileServiceRequest): MainThreadLiveData<MobileServiceResponse?> {
             val result = MainThreadLiveData<MobileServiceResponse?>()

             val body = RequestBody("getMobileService")
             body.mobileServiceRequest = request

             val service = AppContainer.instance.getApiClient().service
             val call = service.request(body)

             // Only one pending call is held, so a later fetch replaces the reference to an
             // earlier one.
             ApiCallHolder.lastCall = call

             // enqueue runs asynchronously, so result is returned before any value arrives.
             call.enqueue(AccountNameCallback(result, 10))

             return result
         }


     }
}
