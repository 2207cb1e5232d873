/*
 * Told which bank the user settled on in the bank search sheet (SearchBankActivity).
 */
package unnamed

import am.ardshin.mobile.modern.data.model.international.BicBank

fun interface BankSelectListener {
    fun onBankSelected(bank: BicBank)
}
