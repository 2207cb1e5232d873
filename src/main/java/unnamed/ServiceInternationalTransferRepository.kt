/*
 * Looks up banks for international (SWIFT) transfers: by BIC, name or address (findBicByBankAddress),
 * and the SWIFT parameter lists (getSwiftParams); and the commission of a transfer (InternationalTransfer).
 */
package unnamed

import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressResponse
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest
import am.ardshin.mobile.modern.data.model.international.InternationalTransferResponse
import am.ardshin.mobile.modern.data.model.international.SwiftParamsRequest
import am.ardshin.mobile.modern.data.model.international.SwiftParamsResponse

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class ServiceInternationalTransferRepository {

    /** The banks that match, or null when the request fails. */
    suspend fun findBicByBankAddress(request: BicByBankAddressRequest): BicByBankAddressResponse? =
        try {
            val body = RequestBody("findBicByBankAddress")
            body.bicByBankAddressRequest = request
            AppContainer.instance.getApiClient().service.fetch(body).bicByBankAddressResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ServiceInternationalTransferRepo", "Network error", e)
            null
        }

    /** Kind "0" gives the transfer types, "1" the other SWIFT lists; null when the request fails. */
    suspend fun getSwiftParams(kind: String): SwiftParamsResponse? =
        try {
            val body = RequestBody("getSwiftParams")
            body.swiftParamsRequest = SwiftParamsRequest().apply { this.kind = kind }
            AppContainer.instance.getApiClient().service.fetch(body).swiftParamsResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ServiceInternationalTransferRepo", "Network error", e)
            null
        }

    /** The commission of a transfer (the request's commissionOnly "1"); null when the request fails. */
    suspend fun calculate(request: InternationalTransferRequest): InternationalTransferResponse? =
        try {
            val body = RequestBody("InternationalTransfer")
            body.internationalTransfer = request
            AppContainer.instance.getApiClient().service.fetch(body).internationalTransferResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ServiceInternationalTransferRepo", "Network error", e)
            null
        }

    companion object {
        @JvmStatic
        suspend fun getBicCodeByData(request: BicByBankAddressRequest): BicByBankAddressResponse? =
            ServiceInternationalTransferRepository().findBicByBankAddress(request)
    }
}
