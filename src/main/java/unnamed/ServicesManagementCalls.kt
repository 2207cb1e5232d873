/*
 * The user-rights steps behind ServicesManagementViewModel's screen calls: load the rights into one
 * flat list (a switch-all row, then a title row and the services of each group), check the PIN for
 * a restriction, send or resend its SMS code, and apply a restriction or its removal. The loading
 * flag is on while a call runs.
 */
package unnamed

import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest
import am.ardshin.mobile.modern.data.model.userrights.SetUserRightsRequest
import am.ardshin.mobile.modern.data.model.userrights.UserRightService
import am.ardshin.mobile.modern.ui.vm.other.ServicesManagementViewModel
import am.ardshin.mobile.modern.util.PilotProgram

object ServicesManagementCalls {

    suspend fun loadUserRights(vm: ServicesManagementViewModel) {
        vm.isLoading().i(true)
        val rights = vm.getUserRights()
        vm.isLoading().i(false)
        val groups = rights?.groups
        if (rights == null || rights.errorCode != "0" || groups.isNullOrEmpty()) return
        vm.timeLimit = rights.timeLimit
        // The adapter shows this same list, so it is refilled in place.
        vm.items.clear()
        vm.items.add(UserRightService(null, null, null, null).apply { isSwitchAll = true })
        for (group in groups) {
            vm.items.add(UserRightService(null, null, null, null).apply {
                isTitle = true
                title = group.groupName
            })
            group.services?.let { vm.items.addAll(it) }
        }
        for (item in vm.items) {
            if (!item.isTitle && !item.isSwitchAll) item.enabled = item.accesses != "1"
        }
    }

    /** A restriction can go ahead when it names a service or all of them. */
    fun checkStatus(vm: ServicesManagementViewModel, isGrantAll: Boolean): Boolean =
        isGrantAll || vm.userRightOnChange != null

    /**
     * Sends the pending restriction with check "1" (the PIN or biometric data only, nothing
     * changes) and, when it is accepted, asks for its SMS code. Gives the SMS request id, or null
     * when the PIN was refused or nothing came back.
     */
    suspend fun setUserRights(vm: ServicesManagementViewModel, pinCode: String?, biometricData: String?): String? {
        val request = vm.activatingRequest ?: return null
        request.skey = pinCode
        request.fingerprintread = biometricData
        request.check = "1"
        val checked = vm.changeUserRight(request)
        vm.isLoading().i(false)
        if (checked?.errorCode != "0") return null
        return sendSMS(vm, null)
    }

    /** getServiceBySMS for service 125; gives the request id of the code sent. */
    suspend fun sendSMS(vm: ServicesManagementViewModel, requestId: String?): String? {
        val request = SendSMSRequest()
        request.serviceType = "125"
        request.clientId = App.mPreferenceManager.clientId
        val response = vm.sendSMSCode(request)
        vm.isLoading().i(false)
        return if (response?.errorCode == "0") response.requestId else null
    }

    /**
     * Applies the pending restriction (check "2") with the SMS code; the pilot values of an
     * accepted answer are stored before the list is reloaded.
     */
    suspend fun confirmActivating(vm: ServicesManagementViewModel, requestId: String?, code: String?) {
        val request = vm.activatingRequest ?: return
        request.check = "2"
        request.clientId = App.mPreferenceManager.clientId
        request.skey = code
        val response = vm.changeUserRight(request)
        vm.isLoading().i(false)
        if (response?.errorCode == "0") {
            PilotProgram.setValue(response.pilot)
            PilotProgram.setSubValue(response.subPilot)
            vm.activatingRequest = null
            vm.userRightOnChange = null
        }
    }

    /** Lifts the restriction of one service, or of all of them. */
    suspend fun confirmDeactivating(
        vm: ServicesManagementViewModel,
        code: String?,
        action: UserRightService?,
        isGrantAll: Boolean
    ) {
        val request = SetUserRightsRequest()
        request.serviceType = "125"
        request.clientId = App.mPreferenceManager.clientId
        request.check = "0"
        request.accesses = "0"
        request.skey = code
        if (isGrantAll || action == null) request.all = "2" else request.objectId = action.serviceType.orEmpty()
        vm.changeUserRight(request)
        vm.isLoading().i(false)
    }
}
