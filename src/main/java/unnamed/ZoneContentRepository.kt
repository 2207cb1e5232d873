/*
 * Fetches zone content for the stored client id by wrapping a request in a getZoneContent body and
 * calling the REST service.
 */
package unnamed

import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.zone.ZoneContentRequest

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class ZoneContentRepository {
    suspend fun fetchZoneContent(): Any? {
        return try {
            val rb = RequestBody("getZoneContent")
            val zcr = ZoneContentRequest()
            zcr.clientId = App.mPreferenceManager.getClientId()
            rb.setZoneContentRequest(zcr)
            AppContainer.instance.getApiClient().service.fetch(rb).zoneContentResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PensionRepo", "Failed to get statistics info", e)
            null
        }
    }
}
