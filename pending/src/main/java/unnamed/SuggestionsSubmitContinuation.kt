/*
 * Handles a sent suggestion: it ends the loading state, then either shows an error dialog or
 * clears the message and attachment and shows a success dialog.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankRequest
import am.ardshin.mobile.modern.ui.fragment.other.FragmentSuggestions
import am.ardshin.mobile.modern.ui.fragment.other.FragmentZoneSuccess

suspend fun FragmentSuggestions.submitSuggestion(request: ConnectWithBankRequest) {
    val response = mViewModel.sendMessage(request)
    mViewModel.isLoading().value = false 

    // Only errorCode "0" counts as success; a null response also fails and uses the fallback
    // message.
    if (!(response?.errorCode == "0")) {
        val errMsg = response?.errorText ?: getString(R.string.error_failed_to_send_message)
        xMessage.showErrorDialog(requireContext(), errMsg)
        return
    }

    binding.etMessage.setText("")
    clearAttachedFile()
    
    val successDialog = FragmentZoneSuccess()
    successDialog.setData(
        getString(R.string.success_title_suggestion_sent),
        getString(R.string.success_message_suggestion_sent),
        getString(R.string.success_button_close)
    )
    successDialog.setOnDismissListener { }
    successDialog.show(childFragmentManager, "FragmentCallbackSuccess")
}
