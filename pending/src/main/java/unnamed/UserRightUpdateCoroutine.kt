/*
 * Sends a user-right change for one service, or for all services when isAll is set, and updates
 * the management screen from the reply. It also looks up BIC data by bank address and stores it in
 * one of two view model holders. updateUserRight builds the request, awaits the view model call
 * and then clears the loading flag. When showDBError returns true, it rolls back the item, or the
 * all-services switch when there is no item. Otherwise it stores the pilot values, marks the item
 * enabled and reloads the screen.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest
import am.ardshin.mobile.modern.data.model.userrights.SetUserRightsRequest
import am.ardshin.mobile.modern.data.model.userrights.UserRightService
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentServicesManagement
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalBankInfoViewModel
import am.ardshin.mobile.modern.util.PilotProgram

class UserRightUpdateCoroutine {

    suspend fun updateUserRight(
        item: UserRightService?,
        isAll: Boolean,
        fragment: FragmentServicesManagement
    ) {
        val request = SetUserRightsRequest().apply {
            serviceType = "125"
            objectId = item?.serviceType
            accesses = "0"
            // The all field is set only for the all-services case and otherwise keeps its default.
            if (isAll) all = "1"
        }
        val response = fragment.mViewModel.changeUserRight(request)
        fragment.mViewModel.isLoading.i(false)
        if (fragment.xMessage.showDBError(fragment.requireContext(), response)) {
            // A null item means the all-services switch started the call, so that switch is
            // reverted instead of one row.
            if (item != null) {
                item.enabled = false
                item.accesses = "1"
                fragment.mAdapterUserRights?.notifyDataSetChanged()
            } else {
                fragment.revertSwitchAll()
            }
        } else {
            PilotProgram.value = response?.pilot
            PilotProgram.setSubValue(response?.subPilot)
            item?.accesses = "0"
            item?.enabled = true
            fragment.initData()
        }
    }

    suspend fun loadBicInfo(
        isMobile: Boolean,
        viewModel: ServiceInternationalBankInfoViewModel,
        request: BicByBankAddressRequest
    ) {
        // Both branches make the same repository call and differ only in which holder receives the
        // result.
        if (isMobile) {
            viewModel.mBicDataIntermediate.i(viewModel.serviceInternationalTransferRepo.findBicByBankAddress(request))
        } else {
            viewModel.mBicData.i(viewModel.serviceInternationalTransferRepo.findBicByBankAddress(request))
        }
    }
}
