/*
 * Sends the pension account's new e-mail (the screen's field), confirmed with the PIN code or the
 * biometric data that the PIN screen returned, and shows the outcome: a success dialog that returns
 * to the previous screen, or the server's error text.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.pension.AmpisRequest
import am.ardshin.mobile.modern.data.model.pension.AmpisResponse
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionEmailChange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubmitEmailCoroutine(
    private val fragment: FragmentPensionEmailChange,
    private val pinCode: String?,
    private val biometricData: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.isLoading().i(true)
        val request = AmpisRequest()
        request.email = fragment.binding.emailInput.getText()
        request.message = "6"
        request.skey = pinCode
        request.fingerprintread = biometricData
        val response = viewModel.setEmail(request) as AmpisResponse?
        viewModel.isLoading().i(false)
        if (response?.errorCode == "0") {
            fragment.xMessage.showSuccessDialog(fragment.requireContext(), fragment.getString(R.string.title_success)) {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } else {
            fragment.xMessage.showErrorDialog(
                fragment.requireContext(),
                response?.errorText ?: fragment.getString(R.string.request_error)
            )
        }
    }
}
