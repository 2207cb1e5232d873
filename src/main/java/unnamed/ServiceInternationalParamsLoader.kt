/*
 * Fetches SWIFT params from the view model's repository and posts the result to one of two
 * LiveData fields, chosen by type.
 */
package unnamed

import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalReceiverViewModel

class ServiceInternationalParamsLoader(
    private val viewModel: ServiceInternationalReceiverViewModel
) {
    // type 0 loads the transfer types, any other type loads the SWIFT params
    suspend fun load(type: Int) = if (type == 0) {
        // Both branches make the same repository call; only the string argument and the target
        // field differ.
        viewModel.transferTypes.postValue(viewModel.serviceInternationalTransferRepo.getSwiftParams("0"))
    } else {
        viewModel.swiftParams.postValue(viewModel.serviceInternationalTransferRepo.getSwiftParams("1"))
    }
}
