/*
 * Loads pension funds through the fragment's view model, then either shows an error or pushes the
 * list into the fragment's adapter.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionFundChange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PensionFundLoader(
    private val fragment: FragmentPensionFundChange,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val resp = fragment.viewModel.getPensionFunds()
        // Loading is cleared before the result is checked, so it ends on both success and failure.
        fragment.viewModel.isLoading().postValue(false)
        if (resp?.errorCode != "0") {
            fragment.xMessage.showErrorDialog(
                fragment.requireContext(),
                resp?.errorText ?: fragment.getString(R.string.global_error_alert),
            )
        } else {
            val adapter = fragment.mAdapter
            // A missing dictions list becomes empty, and notifyDataSetChanged redraws every row.
            adapter.values = resp!!.dictions ?: listOf()
            adapter.notifyDataSetChanged()
        }
    }
}
