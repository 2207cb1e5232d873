/*
 * Either handles a deposit-patterns response or shows and hides the activity's loading dialog,
 * depending on the branch fixed at construction. Branch 0 first clears the view model's loading
 * flag, then shows an error dialog or hands the patterns to the fragment.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.deposit.DepositPatternResponse
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositPatterns
import am.ardshin.mobile.modern.ui.vm.other.ServiceDepositPatternsViewModel

class DepositPatternsCallback(
    val fragment: FragmentServiceDepositPatterns,
    val branch: Int
) : Function1<Any?, Unit> {
    // Branch 0 handles the loaded patterns response; any other branch toggles the loading indicator.
    override fun invoke(p1: Any?) { when (branch) {
        0 -> {
            val response = p1 as DepositPatternResponse?
            (fragment.viewModelLazy.value as ServiceDepositPatternsViewModel).isLoading().i(false)
            // A null response also lands here, because its error code reads as null rather than
            // "0"; the dialog then falls back to a resource string.
            if (response?.errorCode != "0") {
                fragment.xMessage.showErrorDialog(
                    fragment.requireContext(),
                    response?.errorText ?: fragment.getString(R.string.set_vehicle_types_476)
                )
            } else {
                try {
                    // Missing patterns become an empty list, and any exception while updating the
                    // fragment shows the generic error dialog instead.
                    fragment.updateDepositPatterns(response?.patterns ?: arrayListOf())
                } catch (e: Exception) {
                    fragment.xMessage.showErrorDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.set_vehicle_types_476)
                    )
                }
            }
        }
        else -> {
            (fragment.requireActivity() as LoadingDialogHost).show(
                p1 as Boolean,
                fragment.getString(R.string.init_views_199)
            )
        }
    } }
}
