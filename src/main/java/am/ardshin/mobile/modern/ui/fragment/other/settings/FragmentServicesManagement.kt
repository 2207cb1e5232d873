/*
 * Shows a list of user rights (services) that the user can switch on or off one at a time or all
 * together, and confirms each change with a server round trip. A toggle from the adapter goes to
 * settingChanged, which opens a confirmation dialog. Activation then runs through a status check,
 * a PIN or biometric check, a user-rights request and an SMS code before the list is reloaded.
 * Deactivation goes straight to the view model and then reloads. The fields mIsAll, mRequestId and
 * the view model's userRightOnChange carry the pending change between these asynchronous steps,
 * and mIsAll decides which revert runs when a step fails or is cancelled.
 */
package am.ardshin.mobile.modern.ui.fragment.other.settings

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.userrights.SetUserRightsRequest
import am.ardshin.mobile.modern.data.model.userrights.UserRightService
import am.ardshin.mobile.modern.ui.activity.BaseActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.activity.SMSActivity
import am.ardshin.mobile.modern.ui.vm.other.ServicesManagementViewModel
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ConfirmDialog
import unnamed.FragmentServicesManagementBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.PinCodeType
import unnamed.UserRightsAdapter
import unnamed.UserRightsListener

@AndroidEntryPoint
class FragmentServicesManagement : Hilt_FragmentServicesManagement() {

    private var _binding: FragmentServicesManagementBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding: FragmentServicesManagementBinding get() = _binding!!
    override fun getUseBlackStatusBarIcons(): Boolean = true

    val mViewModel: ServicesManagementViewModel by viewModels()

    /**
     * Becomes true only when the SMS dialog returns a code, and is reset each time that dialog
     * opens.
     */
    var mSMSInputted = false
    var mTimeRemaining: Long = 0
    /**
     * Holds the request id from the last SMS confirmation; sendSMS and confirmActivating send it
     * back to the view model.
     */
    var mRequestId = ""
    /**
     * Stays null until the first initData coroutine finishes, so the revert helpers do nothing
     * before then.
     */
    var mAdapterUserRights: UserRightsAdapter? = null
    /**
     * Set by showActivateDialog: true for the switch-all row, false for a single service. Cancel
     * and failure paths use it to choose between revertSwitchAll and revertAction.
     */
    var mIsAll = false

    companion object {
        @JvmStatic
        fun onStateChanged(fragment: FragmentServicesManagement, isLoading: Boolean): Any {
            fragment.showProgressMessage(isLoading)
            return Unit
        }
        /**
         * Lives in the companion object, so it is shared by every instance of this fragment. It is
         * reset whenever a view is created.
         */
        @JvmField var mIsProcessRunning: Boolean = false
    }

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires, so every
     * PIN screen result comes back through onPinCodeResult.
     */
    private val getPinCode = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onPinCodeResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentServicesManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.rvUserRights.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Screenshots are allowed again when the screen pauses and blocked in onResume, so they are
     * blocked only while this screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as BaseActivity).allowScreenshot(true)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(true)
        (requireActivity() as am.ardshin.mobile.modern.ui.activity.BaseActivity).allowScreenshot(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIsProcessRunning = false
        initViews()
        initData()
    }

    private fun showProgressMessage(show: Boolean) {
        (requireActivity() as LoadingDialogHost).show(show, getString(R.string.core_str_loading))
    }

    private fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun initViews() {
        mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            showProgressMessage(isLoading)
        }
        binding.toolbar.setOnBackPressedListener {
            navigateBack()
        }
        binding.tvInfo.movementMethod = LinkMovementMethod.getInstance()

        binding.rvUserRights.apply {
            layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * Called on first display and again after every confirm step. It awaits loadUserRights,
     * recomputes the switch-all row, then attaches a fresh adapter over the reloaded items.
     */
    fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.loadUserRights()
            updateSwitchAllState()
            mAdapterUserRights = UserRightsAdapter(mViewModel.items, requireContext()).apply { itemListener = UserRightsListener(this@FragmentServicesManagement) }
            binding.rvUserRights.adapter = mAdapterUserRights
        }
    }

    /**
     * The switch-all row passes a null action to both dialogs. A row that is currently enabled
     * leads to deactivation, and a disabled row leads to activation.
     */
    fun settingChanged(
        userRight: UserRightService,
    ) {
        if (userRight.isSwitchAll) {
            if (userRight.enabled) {
                showDeactivateDialog(null)
            } else {
                showActivateDialog(null, true)
            }
        } else {
            if (userRight.enabled) {
                showDeactivateDialog(userRight)
            } else {
                showActivateDialog(userRight)
            }
        }
    }

    /**
     * Undoes a single-service change by forcing the pending item back to enabled and clearing the
     * pending item.
     */
    fun revertAction() {
        mViewModel.isLoading.value = false
        mViewModel.userRightOnChange?.enabled = true
        mViewModel.userRightOnChange = null

        mAdapterUserRights?.notifyDataSetChanged()
    }

    /**
     * Flips the switch-all row rather than setting it to a fixed value, so it relies on the row
     * still holding the toggled state.
     */
    fun revertSwitchAll() {
        mViewModel.isLoading.value = false
        mViewModel.items.firstOrNull { it.isSwitchAll }?.let {
            it.enabled = !it.enabled

            mAdapterUserRights?.notifyDataSetChanged()
        }
    }

    /**
     * Example: rows [title, switch-all, A on, B off] give hasUnchecked true, so switch-all turns
     * off. With A and B both on, it turns on. If there is no switch-all row, nothing changes.
     */
    fun updateSwitchAllState() {
        val switchAll = mViewModel.items.firstOrNull { it.isSwitchAll } ?: return
        val hasUnchecked = mViewModel.items.any { !it.isTitle && !it.isSwitchAll && !it.enabled }

        switchAll.enabled = !hasUnchecked
    }

    /**
     * After a failed user-rights request this is called with error true, which shows the wrong-PIN
     * text and asks again.
     */
    private fun openPinCode(error: Boolean = false) {
        val intent = Intent(requireActivity(), PinCodeActivity::class.java)
        intent.putExtra("pinType", PinCodeType.CHECK_OFFLINE)

        if (error) {
            intent.putExtra("errorText", getString(R.string.core_str_wrong_pin))
        }
        intent.putExtra("showForgotLine", false)
        intent.putExtra("hideLogout", true)
        intent.putExtra("showCloseButton", true)
        intent.putExtra("isService", true)

        getPinCode.launch(intent)
    }

    /**
     * A missing result intent and an explicit cancel are treated the same way: the pending toggle
     * is reverted.
     */
    private fun onPinCodeResult(result: ActivityResult) {
        val data = result.data

        if (data == null) {
            if (mIsAll) {
                revertSwitchAll()
            } else {
                revertAction()
            }
            return
        }

        if (data.getBooleanExtra("canceled", false)) {
            if (mIsAll) {
                revertSwitchAll()
            } else {
                revertAction()
            }

            return
        }

        val pinCode: String? = data.getStringExtra("pinCode")
        val biometricData: String? = data.getStringExtra("biometricData")

        // When neither a PIN nor biometric data comes back, the method returns without reverting,
        // so the list keeps its toggled state.
        if (pinCode == null && biometricData == null) {
            return
        }

        checkPinCode(pinCode, biometricData)
    }

    /**
     * Builds a fresh request each time, with fixed service and flag values plus the entered PIN or
     * biometric data.
     */
    private fun checkPinCode(pinCode: String?, biometricData: String?) {
        mViewModel.activatingRequest = SetUserRightsRequest()

        mViewModel.activatingRequest?.serviceType = "125"
        mViewModel.activatingRequest?.clientId = App.mPreferenceManager.clientId
        mViewModel.activatingRequest?.check = "1"
        mViewModel.activatingRequest?.accesses = "1"
        mViewModel.activatingRequest?.skey = pinCode
        mViewModel.activatingRequest?.fingerprintread = biometricData

        // A null pending item means switch-all. In that case the request is marked with all, and
        // otherwise objectId is set to the item's serviceType.
        if (mViewModel.userRightOnChange == null) {
            mViewModel.activatingRequest?.all = "2"
        } else {
            mViewModel.activatingRequest?.objectId = mViewModel.userRightOnChange?.serviceType.orEmpty()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val requestId = mViewModel.setUserRights(pinCode, biometricData)
            // A null request id counts as a rejected PIN and reopens the PIN screen. Otherwise the
            // id starts SMS confirmation.
            if (requestId == null) {
                openPinCode(true)
            } else {
                openSMSConfirmation(requestId)
            }
        }
    }

    /**
     * The PIN is requested only when the view model's status check passes. Otherwise the pending
     * change is reverted according to mIsAll, not isGrantAll.
     */
    private fun checkStatus(isGrantAll: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (mViewModel.checkStatus(isGrantAll)) {
                openPinCode()
            } else if (mIsAll) {
                revertSwitchAll()
            } else {
                revertAction()
            }
        }
    }

    fun openSMSConfirmation(
        signRequestId: String?,
        message: String? = null,
        action: UserRightService? = null,
        isGrantAll: Boolean = false,
        isSignRequest: String? = null
    ) {
        // A null id is stored as an empty string.
        mRequestId = signRequestId.orEmpty()

        // Passing a message also passes the current mTimeRemaining to the SMS dialog. Without one,
        // the dialog's defaults are used.
        val dialog = if (message != null) {
            SMSActivity(mTimeRemaining, message)
        } else {
            SMSActivity()
        }

        mSMSInputted = false

        // Entering a code confirms immediately with the stored mRequestId.
        dialog.setListener { code ->
            mSMSInputted = true
            confirmActivating(code)
        }
        dialog.show(childFragmentManager, "SMSActivity")
    }

    fun sendSMS() {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.sendSMS(mRequestId)
        }
    }

    fun confirmActivating(code: String?) {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.confirmActivating(mRequestId, code)
            // Reloading rebuilds the adapter, so the list shows the server state instead of the
            // local toggles.
            initData()
        }
    }

    private fun confirmDeactivating(code: String? = null, action: UserRightService?, isGrantAll: Boolean = false) {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.confirmDeactivating(code, action, isGrantAll)
            initData()
        }
    }

    /**
     * Cancelling activation sets a single item to enabled. For switch-all it flips the row back.
     */
    private fun enableService(action: UserRightService?) {
        if (action != null) {
            action.enabled = true
            mAdapterUserRights?.notifyDataSetChanged()
        } else {
            revertSwitchAll()
        }
    }

    /**
     * Cancelling deactivation sets a single item to disabled. For switch-all it flips the row
     * back.
     */
    private fun disableService(action: UserRightService?) {
        if (action != null) {
            action.enabled = false
            mAdapterUserRights?.notifyDataSetChanged()
        } else {
            revertSwitchAll()
        }
    }

    /**
     * No SMS code is passed. A null action becomes a grant-all deactivation with no specific
     * service.
     */
    private fun confirmServiceDeactivation(action: UserRightService?) {
        action?.let {
            confirmDeactivating(null, action)
        } ?: run {
            confirmDeactivating(null, null, true)
        }
    }

    /**
     * Records which item is pending before the status check, because checkPinCode and revertAction
     * read it later.
     */
    private fun applyActivation(action: UserRightService?, isGrantAll: Boolean) {
        mViewModel.userRightOnChange = action
        checkStatus(isGrantAll)
    }

    private fun showActivateDialog(action: UserRightService?, isGrantAll: Boolean = false) {
        mIsAll = isGrantAll

        val dialog = ConfirmDialog(requireContext())

        if (mIsAll) {
            dialog.message = getString(R.string.service_management_activate_confirmation_all)
        } else {
            // Uses the service's own message when it is not empty, and otherwise the generic
            // confirmation text.
            if (!TextUtils.isEmpty(action?.message)) {
                dialog.message = action?.message!!
            } else {
                dialog.message = getString(R.string.service_management_activate_confirmation)
            }
        }

        dialog.iconRes = R.drawable.api_ic_dialog_question
        dialog.isCancelable = false
        dialog.isOutsideCancelable = true
        dialog.setPositiveText(R.string.core_str_yes)
        dialog.onPositive = { applyActivation(action, isGrantAll) }
        dialog.setNegativeText(R.string.core_str_cancel)
        dialog.onNegative = { enableService(action) }
        dialog.isOutsideCancelable = true
        dialog.show()
    }

    private fun showDeactivateDialog(action: UserRightService?) {
        val dialog = ConfirmDialog(requireContext())

        if (action != null) {
            if (!TextUtils.isEmpty(action.message)) {
                dialog.message = action.message!!
            } else {
                // The view model's timeLimit is formatted into both deactivation messages.
                dialog.message = getString(
                    R.string.service_management_deactivate_confirmation_single,
                    mViewModel.timeLimit
                )
            }
        } else {
            dialog.message = getString(
                R.string.service_management_deactivate_confirmation,
                mViewModel.timeLimit
            )
        }

        dialog.setIcon(R.drawable.api_ic_dialog_question)
        dialog.isCancelable = false
        dialog.isOutsideCancelable = true
        // The confirming action sits on the negative button here, unlike the activation dialog
        dialog.setNegativeText(R.string.core_str_yes)
        dialog.onNegative = { confirmServiceDeactivation(action) }
        dialog.setPositiveText(R.string.core_str_cancel)
        // The positive button is labelled cancel here and keeps or restores the off state through
        // disableService.
        dialog.onPositive = { disableService(action) }

        dialog.show()
    }
}
