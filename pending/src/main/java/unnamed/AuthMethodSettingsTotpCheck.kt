/*
 * Sends the code held in mGACode to authRepo behind a loading dialog and hides the dialog once the
 * call returns. It then either calls onSwitchSuccess with the same type string or shows an error
 * and resets the code field.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.user.CheckTOTPCodeRequest
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentAuthMethodSettings
import am.ardshin.mobile.modern.util.Message

/**
 * Checks the entered TOTP code and switches the auth method when the server accepts it.
 */
suspend fun authMethodSettingsTotpCheck(settings: FragmentAuthMethodSettings) {
    val loading = settings.requireActivity() as? LoadingDialogHost
    loading?.show(true, settings.getString(R.string.please_wait))

    val response = settings.authRepo.checkTOTPCode(CheckTOTPCodeRequest(gaCode = settings.mGACode, gaType = "4"))

    val loadingDone = settings.requireActivity() as? LoadingDialogHost
    loadingDone?.show(false, settings.getString(R.string.please_wait))

    // A null response counts as a rejected code, and only errorCode "0" counts as success.
    val success = response != null && response.errorCode == "0"
    if (success) {
        settings.onSwitchSuccess("4")
    } else {
        Message.showErrorDialog(
            settings.xMessage, settings.requireContext(),
            response?.errorText ?: settings.getString(R.string.error_unknown)
        )
        // Clearing and refocusing the field lets the user type a new code straight after the
        // error.
        settings.binding.codeInput.setEnteredCode("")
        settings.binding.codeInput.requestFocus()
    }
}
