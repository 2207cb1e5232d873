/*
 * Fetches status dictionaries through the control fragment's view model. On failure it shows an
 * error and clears loading; on success it stores them and lets the fragment refresh its status
 * types.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.ui.fragment.services.FragmentControl

class ControlStatusLoader(private val control: FragmentControl) {
    suspend fun load() {
        val resp = control.mViewModel.getStatuses()
        // A null response also counts as failure, since its errorCode then reads as null rather
        // than "0".
        if (resp?.errorCode != "0") {
            control.xMessage.showErrorDialog(
                control.requireContext(),
                resp?.errorText ?: control.getString(R.string.global_error_alert),
            )
            control.mViewModel.isLoading.postValue(false)
        } else {
            control.mViewModel.setMStatusTypes(resp!!.dictions!!)
            control.setStatusTypes()
        }
    }
}
