/*
 * The three server steps of the control-documents screen (FragmentControl): the document
 * statuses, the document list for a date range, and the confirm, return or delete of documents
 * behind the PIN. Each runs in the caller's coroutine, keeps the view model's loading flag up while
 * it waits, and hands the answer to the screen's callback.
 */
package am.ardshin.mobile.modern.ui.fragment.services

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.control.ControlListRequest
import am.ardshin.mobile.modern.data.model.control.ControlListResponse
import am.ardshin.mobile.modern.data.model.control.DocIdRequest
import am.ardshin.mobile.modern.data.model.control.DocumentStateRequest
import am.ardshin.mobile.modern.data.model.control.DocumentStateResponse
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse

/** The server answered without an error code ("0" or none). */
val MobileServiceResponse.isSuccessCharId: Boolean
    get() = errorCode.isNullOrEmpty() || errorCode == "0"

/**
 * Loads the document statuses of [source] into the view model; the callback runs only when an
 * answer came.
 */
suspend fun FragmentService.Companion.checkStatus(
    fragment: FragmentControl,
    source: String,
    callback: (MobileServiceResponse) -> Unit
) {
    val viewModel = fragment.mViewModel
    viewModel.isLoading().i(true)
    val response = viewModel.getStatuses()
    viewModel.isLoading().i(false)
    if (response == null) {
        fragment.xMessage.showErrorDialog(fragment.requireContext(), R.string.system_error)
        return
    }
    if (response.isSuccessCharId && response.dictions != null) {
        viewModel.mStatusTypes = ArrayList(response.dictions!!)
    } else if (!response.isSuccessCharId) {
        fragment.xMessage.showErrorDialog(fragment.requireContext(), response.errorText ?: source)
    }
    callback(response)
}

/** Asks for the documents from [startDate] to [endDate] of the chosen service type and status. */
suspend fun FragmentService.Companion.controlGetList(
    fragment: FragmentControl,
    startDate: String,
    endDate: String,
    callback: (ControlListResponse?) -> Unit
) {
    val viewModel = fragment.mViewModel
    val request = ControlListRequest()
    request.custid = App.mPreferenceManager.getClientId()
    request.fdate = startDate
    request.tdate = endDate
    request.docid = viewModel.selectedServiceType?.docId
    request.ctr = viewModel.selectedStatus?.charid
    viewModel.isLoading().i(true)
    val response = viewModel.getControlList(request)
    viewModel.isLoading().i(false)
    if (response?.errorCode != null && response.errorCode != "0") {
        fragment.xMessage.showErrorDialog(fragment.requireContext(), response.errorText ?: "")
    }
    callback(response)
}

/**
 * Sends the stored action ("confirm", "return" or "delete") for the stored document, or else for
 * every checked one, with the PIN key and fingerprint flag; shows the answer, then calls back.
 */
suspend fun FragmentService.Companion.setPayCheckRequest(
    fragment: FragmentControl,
    skey: String,
    fingerprint: String?,
    callback: (DocumentStateResponse?) -> Unit
) {
    val viewModel = fragment.mViewModel
    val docs = viewModel.mControlDoc?.let { listOf(it) } ?: viewModel.mControlDocList.filter { it.isChecked }
    val request = DocumentStateRequest()
    request.action = viewModel.mAction
    request.dmlreason = viewModel.mReason
    request.skey = skey
    request.fingerprintread = fingerprint
    request.docuements = ArrayList(docs.map { DocIdRequest(it.id) })
    viewModel.isLoading().i(true)
    val response = viewModel.setDocumentState(request)
    viewModel.isLoading().i(false)
    val context = fragment.requireContext()
    when {
        response == null -> fragment.xMessage.showErrorDialog(context, R.string.system_error)
        response.errorCode != null && response.errorCode != "0" ->
            fragment.xMessage.showErrorDialog(context, response.errorText ?: "")
        else -> fragment.xMessage.showSuccessDialog(context, response.errorText ?: "")
    }
    viewModel.mControlDoc = null
    viewModel.mReason = ""
    callback(response)
}
