/*
 * Keeps rate-screen state in plain mutable fields, with isLoading starting true. obtainRateData
 * only forwards the currency, empty by default, to the repository and never touches these fields.
 */
package am.ardshin.mobile.modern.ui.vm

import am.ardshin.mobile.modern.data.model.rate.CurrencyRate
import am.ardshin.mobile.modern.data.model.rate.RateResponse
import unnamed.BaseViewModel
import unnamed.RateRepository

class RateViewModel(private val rateRepo: RateRepository) : BaseViewModel() {

    var mRateResponse: RateResponse? = null
    var mRateType = 0
    var isDataReady = false
    var dataNotFound = false
    var isLoading = true


    var currencyList = arrayListOf<CurrencyRate>()

    suspend fun obtainRateData(currency: String = ""): RateResponse? {
        return rateRepo.fetchRates(currency)
    }
}
