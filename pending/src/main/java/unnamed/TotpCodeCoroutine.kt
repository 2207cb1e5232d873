/*
 * Asks for TOTP setup data using the fragment's reference number and the entered code, with a
 * blocking indicator shown during the call. On success it keeps the QR data as the fragment's
 * temporary secret and opens the authenticator setup. On failure it shows an error dialog.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.user.TOTPCodeRequest
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentAuthMethodSettings

class TotpCodeCoroutine(private val fragment: FragmentAuthMethodSettings, private val pass: String) {

    /**
     * The indicator is shown only when the activity implements LoadingIndicator; with any other
     * activity the calls do nothing.
     */
    suspend fun run() {
        (fragment.requireActivity() as? LoadingIndicator)?.show(
            true,
            fragment.getString(R.string.please_wait)
        )
        val requestRef = TOTPCodeRequest(refNum = fragment.mRefNum, code = pass)
        val result = fragment.authRepo.getTOTPCode(requestRef)
        (fragment.requireActivity() as? LoadingIndicator)?.show(
            false,
            fragment.getString(R.string.please_wait)
        )
        // Success needs a non-null result with errorCode "0". The dialog uses the server's error
        // text when present and the wrong-OTP string otherwise.
        if (result != null && result.errorCode == "0") {
            fragment.tempSecret = result.qrCodeData
            fragment.showGASetup()
        } else {
            fragment.xMessage.showErrorDialog(
                fragment.requireContext(),
                result?.errorText ?: fragment.getString(R.string.wrong_otp_password)
            )
        }
    }
}
