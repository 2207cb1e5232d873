/*
 * Asks authRepo for an OTP while the host activity shows a loading dialog. It stores the reference
 * number and a masked phone in fragment fields, then opens SMS setup or shows an error dialog.
 */
package unnamed

import am.ardshin.mobile.modern.R
import unnamed.LoadingDialogHost

private suspend fun FragmentAuthMethodSettings.sendOtpCoroutine() {
    (requireActivity() as? LoadingDialogHost)?.show(true, getString(R.string.init_views_199))
    val response = authRepo.sendOTPXml()
    mRefNum = response?.refNum
    var phone = response?.phone
    // Mask all but the last two digits of the phone number
    if (phone?.length?: 0 > 2) {
        phone = "*".repeat(phone!!.length - 2) + phone.substring(phone.length - 2)
    }
    mPhone = phone
    (requireActivity() as? LoadingDialogHost)?.show(false, getString(R.string.init_views_199))
    // Success needs error code "0" and a reference number; with a null response the fallback
    // string is shown.
    if (response != null && response.errorCode == "0" && response.refNum != null) {
        showSMSSetup()
    } else {
        xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(
            R.string.error_text_5e8
        ))
    }
}
