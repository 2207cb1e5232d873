/*
 * Shows a loading dialog, requests an OTP, stores the returned reference number on the fragment,
 * and hides the dialog. It opens the SMS screen only when the error code is "0" and a reference is
 * present. Otherwise it shows the server's error text, or a general error when there is no
 * response.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.user.SendOTPXMLResponse
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentAuthMethodSettings

internal suspend fun SendOtpCoroutine2(
    fragment: FragmentAuthMethodSettings,
): Unit {
    val activity = fragment.requireActivity()
    (activity as? LoadingDialogHost)?.show(true, fragment.getString(R.string.loading_sending_otp))
    val otpData: SendOTPXMLResponse? = fragment.getAuthRepo().sendOTPXml()
    fragment.mRefNum = otpData?.refNum
    // Requested again after the suspending call, not reused from before it.
    val currentActivity = fragment.requireActivity()
    (currentActivity as? LoadingDialogHost)?.show(false, fragment.getString(R.string.loading_sending_otp))
    if (otpData != null && otpData.errorCode == "0" && otpData.refNum != null) fragment.openSmsActivity()
    else fragment.getXMessage().showErrorDialog(
        fragment.requireContext(), otpData?.errorText ?: fragment.getString(R.string.error_general)
    )
}
