/*
 * One callback whose behaviour depends on type. Type 0 counts finished loads, type 1 toggles the
 * activity's loading indicator, and any other value handles a QR payment response. On a successful
 * payment it adds the QR amount to an optional tip, formats the sum with the currency symbol and
 * opens the success page. Any other response shows an error dialog.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.qr.QRPaymentResponse
import am.ardshin.mobile.modern.ui.fragment.services.qrpayment.FragmentServiceQRPayment
import am.ardshin.mobile.modern.util.addAmountZeros
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.toCleanAmount

import android.view.View

import java.math.BigDecimal
import java.math.RoundingMode

class QrPaymentResultHandler(private val paymentFragment: FragmentServiceQRPayment, private val type: Int): Callback2 {
    override fun invoke(v1: Any?) {
        when (type) {
            0 -> {
                // Hide the loader once all expected loads have finished
                if ((v1 as Int) >= paymentFragment.mLoadNumber) {
                    paymentFragment.viewModel.isLoading.i(false)
                }
            }
            1 -> {
                // This cast is not guarded, so an activity that does not implement
                // LoadingIndicator throws ClassCastException.
                val isLoading = v1 as Boolean
                (paymentFragment.requireActivity() as LoadingIndicator).show(
                    isLoading,
                    paymentFragment.getString(R.string.invoke_50e)
                )
            }
            else -> {
                // A null response fails the errorCode check and goes to the error dialog.
                val response = v1 as QRPaymentResponse?
                paymentFragment.viewModel.isLoading.i(false)
                if (response?.errorCode == "0") {
                    // The comma grouping is removed before parsing; a missing or unparseable
                    // amount counts as zero.
                    val amountDec = paymentFragment.mQRResponse?.amount?.toCleanAmount()?.replace(",", "")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    // The tip is added only while the extra-amount field is visible.
                    val tipDec = if (paymentFragment.binding.extraAmountInput.visibility == View.VISIBLE) {
                        paymentFragment.binding.extraAmountInput.text?.toCleanAmount()?.replace(",", "")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    } else {
                        BigDecimal.ZERO
                    }
                    // For example, amount 1500 and tip 250.5 sum to 1750.5, which is rounded
                    // HALF_UP to "1750.50" before grouping.
                    val amountPlusTip = CommaSeparatedText.getDecimalFormattedString(amountDec.plus(tipDec).setScale(2, RoundingMode.HALF_UP).toPlainString())
                    // The currency symbol is always looked up for AMD.
                    val sumAmount = "${amountPlusTip.addAmountZeros()} ${paymentFragment.xMap.getCurrencySymbol(paymentFragment.requireContext(), "AMD")}"
                    paymentFragment.showSuccessPage(
                        response?.status ?: "", response?.documentId
                            ?: "", statusNote = response?.docStatus ?: "", amount = sumAmount, isLong = true
                    )
                } else {
                    paymentFragment.xMessage.showErrorDialog(paymentFragment.requireContext(),
                        response?.errorText ?: paymentFragment.getString(R.string.payment_has_not_been_completed))
                }
            }
        }
    }
}
