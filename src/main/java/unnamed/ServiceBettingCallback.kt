/*
 * A single callback dispatches on index to handle three kinds of results for the betting-type
 * fragment. A Boolean drives the activity's loading dialog. A service list is flattened into the
 * view model's mServices. A document response is matched against those entries to open a search.
 * The list step has to run before the document step, because matching reads mServices as the list
 * step filled it.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.communal.ServiceResponse
import am.ardshin.mobile.modern.data.model.local.SubServiceModel
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse
import am.ardshin.mobile.modern.ui.fragment.services.betting.FragmentServiceBettingType

// index 0: loading state, 1: service list, otherwise: document for a ref number
class ServiceBettingCallback(val fragment: FragmentServiceBettingType, val index: Int) :
    (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (index) {
            0 -> {
                (fragment.requireActivity() as LoadingDialogHost).show(
                    t as Boolean,
                    fragment.getString(R.string.loading_text)
                )
            }
            1 -> {
                val response = t as ServiceResponse?
                if (fragment.mRefNum == "" && fragment.mOperType == ""){
                    fragment.viewModel.isLoading.postValue(false)
                }
                val list = response?.serviceLists
                if (list.isNullOrEmpty()) {
                    fragment.xMessage.showErrorDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.global_error_alert),
                    )
                } else {
                    // mServices is cleared first so repeated list responses don't stack entries.
                    // Only subservices become entries, and a service without any adds nothing. For
                    // example, service "5" with subservices "1" and "2" yields two entries, both
                    // with idStr "5".
                    fragment.viewModel.mServices.clear()
                    list.forEach {
                        val subLists = it.subServicesLists
                        if (!subLists.isNullOrEmpty()){
                            subLists.forEach { sub ->
                                fragment.viewModel.mServices.add(
                                    SubServiceModel().apply {
                                        subIdStr = sub.subServiceID ?: ""
                                        idStr = it.serviceID ?: ""
                                        icon = fragment.xMap.getBetIcon(sub.subServiceID ?: "")
                                        textStr = sub.subServiceName ?: ""
                                    }
                                )
                            }
                        }
                    }
                    fragment.setAdapter()
                }
            }
            else -> {
                val resp = t as ServiceDocResponse?
                if (resp?.betPaymentRequest == null) {
                    fragment.viewModel.isLoading.postValue(false)
                } else {
                    // The loop does not stop at the first match: every entry whose idStr equals
                    // the request's type and whose subIdStr equals its subType calls openSearch.
                    for (model in fragment.viewModel.mServices) {
                        if (resp.betPaymentRequest?.type == model.idStr
                            && resp.betPaymentRequest?.subType == model.subIdStr) {
                            fragment.openSearch(model, resp.betPaymentRequest)
                        }
                    }
                }
            }
        }
    }
}
