/*
 * Loads the user's service rights into the fragment's list and requests an SMS code for a rights
 * change, acting on the fragment's view model, adapter and binding. The rights groups become one
 * flat list: a switch-all row first, then a title row and the services for each group. The view
 * model's items list is the list the adapter shows, so it is cleared and refilled rather than
 * replaced. A failed SMS request undoes the pending change.
 */
package unnamed

import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse
import am.ardshin.mobile.modern.data.model.userrights.UserRightService
import am.ardshin.mobile.modern.data.model.userrights.UserRightsResponse
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentServicesManagement

class ServicesManagementCoroutine(
    private val mFragment: FragmentServicesManagement
) {

    // region Public Methods

    suspend fun loadUserRights() {
        // postValue lets the flag be set off the main thread; it is cleared once the fetch
        // returns, whatever the result.
        this.mFragment.mViewModel.isLoading().postValue(true)
        val userRights: UserRightsResponse? = this.mFragment.mViewModel.getUserRights()
        this.mFragment.mViewModel.isLoading().postValue(false)

        val xMessage = this.mFragment.xMessage

        // When showDBError returns true, or the response is null or has no groups, the list and
        // adapter stay as they were.
        if (!xMessage.showDBError(this.mFragment.requireContext(), userRights)) {
            if (userRights != null && !userRights.groups.isNullOrEmpty()) {
                this.mFragment.mViewModel.timeLimit = userRights.timeLimit

                // Clearing first keeps a reload from appending duplicates to the list the adapter
                // already holds.
                this.mFragment.mViewModel.items.clear()

                // Rows made with all-null fields are display-only markers; two groups of 3 and 2
                // services give 1 + (1+3) + (1+2) = 8 items.
                val switchAll = UserRightService(null, null, null, null)
                switchAll.isSwitchAll = true
                this.mFragment.mViewModel.items.add(switchAll)

                for (group in userRights.groups) {
                    val title = UserRightService(null, null, null, null)
                    title.isTitle = true
                    title.title = group.groupName
                    this.mFragment.mViewModel.items.add(title)

                    this.mFragment.mViewModel.items.addAll(group.services)
                }

                // Marker rows are skipped; a service whose accesses equals "1" is disabled, and
                // any other value, null included, leaves it enabled.
                for (item in this.mFragment.mViewModel.items
                    .filter { !it.isTitle && !it.isSwitchAll }) {
                    // Update item enable only
                    item.isEnabled = item.accesses != "1"
                }

                // Runs after the enabled flags are set, so the switch-all row reflects the new
                // list.
                this.mFragment.updateSwitchAllState()

                // The first load creates the adapter and its listener and attaches it; later loads
                // only hand over the refilled list and call e().
                if (this.mFragment.mAdapterUserRights == null) {
                    this.mFragment.mAdapterUserRights = UserRightsAdapter(
                        this.mFragment.mViewModel.items,
                        this.mFragment.requireContext()
                    )
                    this.mFragment.mAdapterUserRights?.itemListener =
                        UserRightsListener(this.mFragment)

                    this.mFragment.binding.rvUserRights.adapter = this.mFragment.mAdapterUserRights
                } else {
                    this.mFragment.mAdapterUserRights?.services =
                        this.mFragment.mViewModel.items
                    this.mFragment.mAdapterUserRights?.notifyDataSetChanged()
                }
            }
        }
    }

    suspend fun requestSmsCode() {
        val sendSMSRequest = SendSMSRequest()
        sendSMSRequest.serviceType = "125"
        sendSMSRequest.clientId = App.mPreferenceManager.getClientId()

        // On a null response, userRightOnChange picks the undo: null reverts the switch-all row,
        // otherwise revertAction undoes the single change.
        val sendSMSResponse: SendSMSResponse? = this.mFragment.mViewModel.sendSMSCode(sendSMSRequest)

        if (sendSMSResponse == null) {
            if (this.mFragment.mViewModel.userRightOnChange == null) {
                this.mFragment.revertSwitchAll()
            } else {
                this.mFragment.revertAction()
            }

            return
        }

        // Only a successful response opens confirmation, passing its request id and phone.
        this.mFragment.openSMSConfirmation(
            sendSMSResponse.requestId,
            phone = sendSMSResponse.phone
        )
    }

    // endregion

}
