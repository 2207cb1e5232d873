/*
 * Closing the pension fund change's success dialog returns to the previous screen.
 */
package unnamed

import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionFundChange
import am.ardshin.mobile.modern.util.XMessage

class PensionSuccessCallback(private val change: FragmentPensionFundChange) : XMessage.OnClose {
    override fun click() {
        change.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
