/*
 * Submits a pension fund change for a fragment and shows the outcome. It turns the loading flag
 * on, builds an AmpisRequest from the selected fund and the key and fingerprint given at
 * construction, then sends it through the fragment's view model. Only an errorCode of "0" counts
 * as success and shows a success dialog. Any other code, or a null response, shows an error
 * dialog.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.pension.AmpisRequest
import am.ardshin.mobile.modern.data.model.pension.AmpisResponse
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionFundChange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PensionFundChangeCoroutine(
    private val change: FragmentPensionFundChange,
    private val key: String?,
    private val fingerprint: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        change.viewModel.isLoading().i(true)
        val request = AmpisRequest()
        // With no fund selected, the request is sent with a null code.
        request.code = if (change.mSelectedFund != null) change.mSelectedFund!!.charid else null
        request.message = "5"
        request.skey = key
        request.fingerprintread = fingerprint
        val response = change.viewModel.setFund(request) as AmpisResponse?
        change.viewModel.isLoading().i(false)
        val success = response?.errorCode == "0"
        if (success) {
            change.xMessage.showSuccessDialogWithButton(
                change.requireContext(), change.getString(R.string.title_success),
                change.getString(R.string.common_close), PensionSuccessCallback(change)
            )
        } else {
            change.xMessage.showErrorDialog(
                change.requireContext(),
                response?.errorText ?: change.getString(R.string.request_error)
            )
        }
    }
}
