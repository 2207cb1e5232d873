/*
 * Loads the pension account for its screen: the loading flag is on while getAmpisInfo runs, then
 * the account fills the screen, or the server's error text (or the generic one) is shown.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.pension.AmpisResponse
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionAccount
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PensionDataLoader(
    private val fragment: FragmentPensionAccount,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.mPensionAccountViewModel
        viewModel.isLoading().i(true)
        val response = viewModel.obtainPensionData()
        viewModel.isLoading().i(false)
        if (response?.errorCode == "0") {
            fragment.setData(response)
        } else {
            fragment.xMessage.showErrorDialog(
                fragment.requireContext(),
                response?.errorText ?: fragment.getString(R.string.request_error)
            )
        }
    }
}
