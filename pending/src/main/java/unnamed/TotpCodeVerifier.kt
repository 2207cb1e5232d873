/*
 * Verifies an entered authenticator code for the auth-method settings screen, showing the host
 * activity's loading dialog while the repository call runs.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.user.CheckTOTPCodeRequest
import am.ardshin.mobile.modern.data.model.user.CheckTOTPCodeResponse
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentAuthMethodSettings

object TotpCodeVerifier {

    /**
     * Calls checkTOTPCode with the entered code and, on success, delegates to
     * [FragmentAuthMethodSettings.onSwitchSuccess].
     *
     * On failure shows the error dialog and clears the entered code so the
     * user can re-enter it.
     */
    suspend fun verify(settings: FragmentAuthMethodSettings, code: String) {
        (settings.requireActivity() as? LoadingDialogHost)
            ?.show(true, settings.getString(R.string.loading))

        // The same authenticator type string sent here is passed to onSwitchSuccess on success.
        val response: CheckTOTPCodeResponse? = settings.authRepo.checkTOTPCode(
            CheckTOTPCodeRequest(
                code = code,
                authenticatorType = "3",
                refNum = settings.mRefNum,
            )
        )

        (settings.requireActivity() as? LoadingDialogHost)
            ?.show(false, settings.getString(R.string.loading))

        // A null response takes the failure branch, since only an errorCode of exactly "0" counts
        // as success.
        if (response?.errorCode == "0") {
            settings.onSwitchSuccess("3")
        } else {
            // When the response is null or has no errorText, the generic incorrect-data string is
            // shown instead.
            settings.xMessage.showErrorDialog(
                settings.requireContext(),
                response?.errorText ?: settings.getString(R.string.errorIncorrectData),
            )
            // Reset so the user can re-type the code.
            settings.binding.totpCodeView.setEnteredCode("")
        }
    }
}
