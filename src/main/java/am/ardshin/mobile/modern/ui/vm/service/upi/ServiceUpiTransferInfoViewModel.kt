/*
 * Runs the UPI fee request for a transfer-info screen and publishes a loading flag that starts
 * true. calculateFee raises the flag and clears it around the repository call. confirmFee raises
 * it and leaves it set, so the caller must clear it.
 */
package am.ardshin.mobile.modern.ui.vm.service.upi

import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.upi.UpiGetFeeRequest
import am.ardshin.mobile.modern.data.model.upi.UpiGetFeeResponse
import unnamed.BaseViewModel
import unnamed.MainThreadLiveData
import unnamed.ServiceUpiRepo

class ServiceUpiTransferInfoViewModel(private val upiRepo: ServiceUpiRepo) :
    BaseViewModel() {
    val isLoading = MainThreadLiveData<Boolean>()
    init {
        isLoading.value =true
    }

    var selectedProduct: Product? = null
    var selectedCommissionAccount: Product? = null
    var params: UpiGetFeeRequest? = null

    var selectedAmount: String? = null
    var selectedAmountSend: String? = null

    /**
     * Creates the request only when none exists, so repeated calls keep the values already filled
     * in.
     */
    fun initParams() {
        if (params == null) {
            params = UpiGetFeeRequest()
        }
    }

    /**
     * Uses the params argument, not the params field; if getFee throws, isLoading stays true.
     */
    suspend fun calculateFee(params: UpiGetFeeRequest): UpiGetFeeResponse? {
        isLoading.value =true
        val response = upiRepo.getFee(params)
        isLoading.value =false
        return response
    }

    suspend fun confirmFee(params: UpiGetFeeRequest): UpiGetFeeResponse? {
        isLoading.value =true
        return upiRepo.getFee(params)
    }

}
