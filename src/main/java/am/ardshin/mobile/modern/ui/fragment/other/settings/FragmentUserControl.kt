/*
 * Shows a list of user-control settings and turns each tap into a screen change, a launched
 * activity, or a multi-step account-deletion flow. initData builds the entries and initViews binds
 * them to a RecyclerView, whose adapter sends clicks to onSelectSubService. Deletion runs in a
 * fixed order: a confirmation dialog, then an SMS request through the view model, then the SMS
 * code dialog, then a register request. A failed register reopens the code dialog with the stored
 * request reference and countdown. A PIN change comes back through the setPinCode launcher, which
 * either logs out or sends the new and old codes, and relaunches the PIN screen on a server error.
 */
package am.ardshin.mobile.modern.ui.fragment.other.settings

import am.ardshin.mobile.modern.R

import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.local.SubServiceModel
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetRequest
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest
import am.ardshin.mobile.modern.ui.activity.ChangePasswordActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.activity.SMSActivity
import am.ardshin.mobile.modern.ui.activity.SplashScreenActivity
import am.ardshin.mobile.modern.ui.fragment.other.usermanagement.FragmentUserManagement
import am.ardshin.mobile.modern.ui.fragment.other.usermanagement.FragmentUserManagementView
import am.ardshin.mobile.modern.ui.fragment.services.FragmentSubServices
import am.ardshin.mobile.modern.ui.vm.other.UserControlViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.Message
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XTimer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.AlertDialogBuilder
import unnamed.CustomDialog
import unnamed.DepositPatternsAdapter
import unnamed.CompletionCallback
import unnamed.FragmentNavigator
import unnamed.FragmentUserControlBinding
import unnamed.ListBinding
import unnamed.NavBarHost
import unnamed.PinCodeType
import unnamed.SmsListener

/**
 * Hilt injects mMessage and mPreferenceManager into this entry point before the view is created,
 * and the base constructor receives a layout resource id.
 */
@AndroidEntryPoint
class FragmentUserControl : Hilt_FragmentUserControl() {

    /**
     * Set in onCreateView; binding throws if read while this is null, so only code running during
     * the view's lifetime may use it.
     */
    private var _binding: ListBinding? = null

    private val binding get() = _binding!!

    override fun getUseBlackStatusBarIcons(): Boolean = true

    @Inject
    lateinit var mMessage: Message

    @Inject
    lateinit var mPreferenceManager: PreferenceManager

    /**
     * Holds what show() returned, so the confirm click can close the dialog.
     */
    private var mDeleteDialog: CustomDialog? = null

    private var mTitle = ""

    /**
     * Reference from the last SMS request. deleteAccount always sends this field as ref, and a
     * failed attempt reuses it when reopening the code dialog.
     */
    private var mRequestId: String = ""

    /**
     * True when the only-view preference is false or null. It picks FragmentUserManagementView
     * over FragmentUserManagement.
     */
    private var mIsTransable = false
    /**
     * Countdown reported by the SMS dialog on each submit, passed back into its constructor when
     * the dialog is reopened after a failure.
     */
    private var mTimeRemaining: Long = 0

    /**
     * Top-level entries, shared by reference with the adapter, so their order here is their order
     * on screen.
     */
    private val mItems = ArrayList<SubServiceModel>()

    private lateinit var mAdapter: DepositPatternsAdapter

    private val mViewModel: UserControlViewModel by viewModels()

    /**
     * Registered as a field, so the launcher exists before the fragment starts, as the Activity
     * Result API requires. A result with no data is ignored. A true logout extra logs out on the
     * server; otherwise both PIN extras are read.
     */
    private val setPinCode = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        val logout = data.getBooleanExtra("logout", false)
        if (logout) {
            mViewModel.logout().observe(viewLifecycleOwner) {
                // Stored pass-code, fingerprint and biometric state is cleared, and the app
                // restarted, only when logout reports true.
                if (it) {
                    mPreferenceManager.removeStopTime()
                    mPreferenceManager.putHasPassCode(false)
                    mPreferenceManager.putFingerprint("")
                    mPreferenceManager.putAskedBiometric(false)
                    App.restartApp(requireContext())
                }
            }
        } else {
            val newPassword = data.getStringExtra("pinCode")
            val oldPassword = data.getStringExtra("oldPinCode")
            // Nothing is sent unless both PIN extras are present.
            if (newPassword != null && oldPassword != null) {
                setPassCode(newPassword, oldPassword)
            }
        }
    }

    /**
     * Every result restarts the app unless it carries canceled=true. For example, a result with no
     * data gives null ?: false, so !canceled holds and the app restarts.
     */
    private val changePass = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val canceled = result.data?.getBooleanExtra("canceled", false) ?: false
        if (!canceled) {
            App.restartApp(requireContext())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUserControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        // Assumes the host activity implements NavBarHost; any other host makes this cast throw.
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIsTransable = App.mPreferenceManager.getIsOnlyView() != true
        initData()
        initViews()
    }

    private fun initData() {
        // Cleared first so that recreating the view does not add the entries twice.
        mItems.clear()

        mItems.add(
            SubServiceModel().apply {
                id = 2
                icon = DTM.getDrawableResource(requireContext(), "pin")
                text = R.string.sub_service_model_text_153
            }
        )

        // The password entry (id 3) appears only when pilot service "122" is enabled.
        if (PilotProgram.isServiceEnabled("122")) {
            mItems.add(
                SubServiceModel().apply {
                    id = 3
                    icon = DTM.getDrawableResource(requireContext(), "password")
                    text = R.string.sub_service_model_text_152
                }
            )
        }

        mItems.add(
            SubServiceModel().apply {
                id = 0
                icon = DTM.getDrawableResource(requireContext(), "ic_user_settings")
                text = R.string.sub_service_model_text_664
            }
        )
        mItems.add(SubServiceModel().apply { id = 6; icon = DTM.getDrawableResource(requireContext(), "password"); text = R.string.auth_method_settings })
        mItems.add(
            SubServiceModel().apply {
                id = 1
                icon = R.drawable.sub_service_model_icon_1b1
                text = R.string.sub_service_model_text_665
                // This is the only top-level entry with isNormalColor set to false.
                isNormalColor = false
            }
        )
    }

    private fun initViews() {
        mTitle = getString(R.string.title_611)
        binding.actionBar.apply {
            setActionBarText(mTitle)
            setOnBackPressedListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        mAdapter = DepositPatternsAdapter(
            requireContext(),
            mItems,
            false
        ).apply {
            // Clicks go to onSelectSubService, whose cases match the id values given in initData
            // and in the nested list below.
            callback = CompletionCallback {
                onSelectSubService(it)
            }
        }

        binding.recyclerList.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                XList.getDivider(requireContext())
            )
        }
    }

    /**
     * Cases 0–3 match the top-level ids and 4–5 the nested list's ids. Case 6 opens the
     * auth-method settings.
     */
    private fun onSelectSubService(position: Int) {
        when (position) {
            0 -> {
                // With pilot service "125", entry 0 opens a nested list (ids 5 and 4) whose clicks
                // come back into this same method. Otherwise it goes straight to a user-management
                // screen chosen by mIsTransable.
                if (PilotProgram.isServiceEnabled("125")) {
                    val items = ArrayList<SubServiceModel>()

                    items.add(
                        SubServiceModel().apply {
                            id = 5
                            icon = DTM.getDrawableResource(requireContext(), "ic_stop_services")
                            text = R.string.sub_service_model_text_5c3
                        }
                    )

                    items.add(
                        SubServiceModel().apply {
                            id = 4
                            icon = DTM.getDrawableResource(requireContext(), "ic_user_settings")
                            text = R.string.sub_service_model_text_664
                        }
                    )

                    (requireActivity() as FragmentNavigator).replaceFragment(
                        FragmentSubServices.newInstance(R.string.sub_service_model_text_664, items).apply {
                            setListener {
                                onSelectSubService(it)
                            }
                            setShowNavBar(true)
                        },
                        FragmentSubServices::class.java.simpleName
                    )
                } else if (mIsTransable) {
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        FragmentUserManagementView(),
                        FragmentUserManagementView::class.java.simpleName
                    )
                } else {
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        FragmentUserManagement(),
                        FragmentUserManagement::class.java.simpleName
                    )
                }
            }

            1 -> {
                showDeleteAccountDialog()
            }

            // Starts the PIN screen in change mode with the forgot line shown. Its result goes to
            // the setPinCode callback.
            2 -> {
                requireActivity().apply {
                    val intent = Intent(this@apply, PinCodeActivity::class.java)
                    intent.putExtra("pinType", PinCodeType.CHANGE_CODE)
                    intent.putExtra("showForgotLine", true)
                    setPinCode.launch(intent)
                }
            }

            // A change-password result restarts the app unless it reports canceled.
            3 -> {
                requireActivity().apply {
                    val intent = Intent(this@apply, ChangePasswordActivity::class.java)
                    intent.putExtra("titleText", getString(R.string.sub_service_model_text_152))
                    intent.putExtra("passwordChangeType", 0)
                    changePass.launch(intent)
                }
            }

            4 -> {
                if (mIsTransable) {
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        FragmentUserManagementView(),
                        FragmentUserManagementView::class.java.simpleName
                    )
                } else {
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        FragmentUserManagement(),
                        FragmentUserManagement::class.java.simpleName
                    )
                }
            }

            5 -> {
                (requireActivity() as FragmentNavigator).replaceFragment(
                    FragmentServicesManagement(),
                    FragmentServicesManagement::class.java.simpleName
                )
            }

            6 -> {
                (requireActivity() as FragmentNavigator).replaceFragment(
                    FragmentAuthMethodSettings(),
                    FragmentAuthMethodSettings::class.java.simpleName
                )
            }
        }
    }

    /**
     * A null requestId is stored as an empty string. When smsText is given, the dialog is built
     * with mTimeRemaining and that text. Each submitted code first saves the dialog's remaining
     * time, then calls deleteAccount.
     */
    private fun openSMSInputPage(requestId: String?, smsText: String? = null) {
        mRequestId = requestId ?: ""
        val smsDialog = if (smsText != null) {
            SMSActivity(mTimeRemaining, smsText)
        } else {
            SMSActivity()
        }
        smsDialog.apply {
            setListener(object : SmsListener {
                override fun onCodeEntered(code: String) {}
                override fun onCodeSubmitted(timeRemaining: Long, code: String) {
                    this@FragmentUserControl.mTimeRemaining = timeRemaining
                    deleteAccount(code, mRequestId)
                }
            })
        }.show(childFragmentManager, SMSActivity::class.java.simpleName)
    }

    /**
     * Requests an SMS with serviceType "98", the value deleteAccount also sends. The returned
     * requestId, or null for a null response, opens the code dialog.
     */
    fun sendSMSForDeactivate() {
        val request = SendSMSRequest().apply {
            serviceType = "98"
        }

        mViewModel.send(request, true).observe(viewLifecycleOwner) {
            openSMSInputPage(it?.requestId)
        }
    }

    /**
     * A null response shows an error. A non-"0" errorCode relaunches the PIN screen with the
     * server text or a fallback, and that result comes back through setPinCode for another try.
     * Success is shown only when login is present.
     */
    private fun setPassCode(newPassword: String, oldPassword: String) {
        val changeUserPassCodeRequest = ChangeUserPassCodeRequest().apply {
            passcode = newPassword
            this.oldpasscode = oldPassword
        }
        mViewModel.changePassCode(
            changeUserPassCodeRequest
        ).observe(viewLifecycleOwner) {
            if (it == null) {
                xMessage.showErrorDialog(requireContext(), getString(R.string.error_text_5e8))
                return@observe
            }

            if (it.errorCode != "0") {
                val intent = Intent(requireActivity(), PinCodeActivity::class.java)
                intent.putExtra("pinType", PinCodeType.CHANGE_CODE)
                intent.putExtra("errorText", it.errorText ?: getString(R.string.init_views_str_6b0))
                setPinCode.launch(intent)
                return@observe
            }

            if (it.login != null) {
                xMessage.showSuccessDialog(requireContext(), R.string.set_pass_code_4f5)
            }
        }
    }

    /**
     * Sends operation "2" with the SMS code as skey and mRequestId as ref. The requestId parameter
     * is not read here.
     */
    private fun deleteAccount(code: String? = null, requestId: String? = null) {
        val registrationSetRequest = RegistrationSetRequest()
        registrationSetRequest.operation = "2"
        registrationSetRequest.serviceType = "98"
        registrationSetRequest.skey = code
        registrationSetRequest.ref = mRequestId
        mViewModel.register(registrationSetRequest).observe(viewLifecycleOwner) {
            if (it == null) {
                xMessage.showErrorDialog(requireContext(), R.string.set_vehicle_types_476)
                return@observe
            }
            // On "0", the user id, client id and pass-code flag are cleared and a success dialog
            // is shown. After 1000 ms the user id is cleared again on App.mPreferenceManager and
            // the splash screen is started.
            if (it.errorCode == "0") {
                mPreferenceManager.putUserId("")
                mPreferenceManager.putClientId("")
                mPreferenceManager.putHasPassCode(false)
                xMessage.showSuccessDialog(requireContext(), R.string.delete_account_1ff)
                XTimer().run(1000) {
                    App.mPreferenceManager.putUserId("")
                    val intent = Intent(requireContext(), SplashScreenActivity::class.java)
                    // Together these flags clear the existing task, so Back cannot return to the
                    // old screens.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            } else {
                // Passing a non-null text, even when errorText is missing, makes openSMSInputPage
                // build the dialog with mTimeRemaining and keep the same reference.
                openSMSInputPage(mRequestId, it.errorText ?: "")
            }
        }
    }

    /**
     * The negative button gets no handler here. Confirming schedules the SMS request after 100 ms
     * and closes the dialog at once.
     */
    private fun showDeleteAccountDialog() {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.set_title_200)
            setMessage(R.string.set_description_1fe)
            setNegativeButton(R.string.set_negative_button_text_111)
            setPositiveButton(R.string.set_positive_button_text_1fc)
            icon = R.drawable.icon_res_1bc
            positiveListener = Runnable {
                XTimer().run(100) {
                    sendSMSForDeactivate()
                }
                mDeleteDialog?.dismiss()
            }
        }.also {
            mDeleteDialog = it.show()
        }
    }

    companion object
}
