/*
 * Sends user-rights requests through the shared API client, naming the operation in a RequestBody
 * and reading the matching field of the response.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.ResponseBody
import am.ardshin.mobile.modern.data.model.userrights.SetUserRightsRequest
import am.ardshin.mobile.modern.data.model.userrights.UserRightsRequest

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class UserRightsRepository {

    /**
     * Returns the result of the set operation, or null when sending, casting or reading the
     * response throws any Exception other than cancellation. The error is logged and not rethrown.
     */
    suspend fun setUserRights(request: SetUserRightsRequest) =
        try {
            val requestBody = RequestBody("setUserRights")
            requestBody.suserRightsRequest = request
            val response = AppContainer.instance.getApiClient().service.fetch(requestBody)
            response.sUserRightResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PensionRepo", "Failed to get statistics info", e)
            null
        }

    suspend fun getUserRights() =
        try {
            // The request object is sent default-constructed, with no fields set here.
            val requestObject = UserRightsRequest()
            val requestBody = RequestBody("getUserRights")
            requestBody.userRightsRequest = requestObject
            val response = AppContainer.instance.getApiClient().service.fetch(requestBody)
            response.userRightsResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PensionRepo", "Failed to get statistics info", e)
            null
        }
}
