/*
 * Confirms the calculation when caseId is 0 and otherwise recalculates the commission with true.
 */
package unnamed

import am.ardshin.mobile.modern.ui.fragment.services.upi.FragmentServiceUpiTransferInfo

suspend fun FragmentServiceUpiTransferInfo.runUpiCalculation(caseId: Int) {
    if (caseId == 0) {
        confirmCalculate()
    } else {
        calculateCommission(true)
    }
}
