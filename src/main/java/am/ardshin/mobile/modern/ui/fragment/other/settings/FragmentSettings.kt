/*
 * Builds the settings screen as a list of SettingItem rows, each identified by a numeric type, and
 * routes taps and switch changes by that type. Taps (settingSelected) open the notification,
 * sub-settings or ArcaPay fragments, or the language dialog, while switch changes (settingChanged)
 * write preferences or start the biometric flow. Turning biometrics on chains two activity
 * results: PinCodeActivity in SET_BIOMETRIC mode returns biometric data, kept in mBiometricData,
 * then a CHECK_ONLINE PIN check runs, and the data goes through the view model only when that
 * check passes. Any failure on that path sets the type 2 row's status back to false and refreshes
 * the adapter so the switch shows off again.
 */
package am.ardshin.mobile.modern.ui.fragment.other.settings

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest
import am.ardshin.mobile.modern.data.model.user.LoginResponse
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.ui.fragment.other.FragmentArcaPaySettings
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentNotificationSettings
import am.ardshin.mobile.modern.ui.vm.SettingsViewModel
import am.ardshin.mobile.modern.util.BiometricHelper
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.XList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.AlertDialogBuilder
import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FragmentNavigator
import unnamed.FragmentSettingsBinding
import unnamed.LanguageAdapter
import unnamed.NavBarHost
import unnamed.PinCodeType
import unnamed.SelectionListener
import unnamed.SettingItem
import unnamed.SettingsAdapter

@AndroidEntryPoint
class FragmentSettings : Hilt_FragmentSettings() {
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Valid only after onCreateView has set _binding; the !! throws if it is read before that.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so both biometric calls and the language change share one
     * SettingsViewModel instance.
     */
    private val mSettingsViewModel: SettingsViewModel by viewModels()
    private var mAdapterSettings: SettingsAdapter? = null
    /**
     * Rows shown on this screen, in the order initViews adds them; the adapter listener maps a
     * clicked position back through this same list.
     */
    private val mSettings = arrayListOf<SettingItem>()
    /**
     * Rows handed to FragmentSubSettings as an argument; this screen never shows them itself.
     */
    private val mSubSettingsCustomization = arrayListOf<SettingItem>()

    @Inject
    lateinit var mPreferenceManager: PreferenceManager

    @Inject
    lateinit var localeHelper: LocaleHelper
    private var mLanguageDialog: AppDialog? = null
    /**
     * Built once in initViews and reused every time showLanguageDialog builds a new dialog.
     */
    private var mLangAdapter: LanguageAdapter? = null

    @Inject
    lateinit var mBiometricHelper: BiometricHelper
    /**
     * Holds the enrolled biometric string between the enrollment result and the PIN-check result;
     * onCheckPinResult sends it only after the PIN passes.
     */
    private var mBiometricData = ""

    override fun getUseBlackStatusBarIcons(): Boolean = true

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val setBiometric =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSetBiometricResult(result)
        }

    // Result of enrolling biometrics: on success the PIN is checked before the data is sent
    private fun onSetBiometricResult(it: ActivityResult) {
        // Only the result intent's extras are inspected, never the result code, so a missing
        // intent is the only sign of an activity closed with no data.
        val data = it.data
        if (data == null) {
            mSettings.lastOrNull { i -> i.type == 2 }!!.status = false
            mAdapterSettings?.notifyDataSetChanged()
            return
        }
        val isCanceled = data.getBooleanExtra("canceled", false)
        if (isCanceled) {
            mSettings.lastOrNull { i -> i.type == 2 }!!.status = false
            mAdapterSettings?.notifyDataSetChanged()
            return
        }
        val biometric = data.getStringExtra("biometricData")
        // A null and an empty string are both treated as failed enrollment, and only this case
        // also shows an error dialog.
        if (biometric == "" || biometric == null) {
            mSettings.lastOrNull { i -> i.type == 2 }!!.status = false
            mAdapterSettings?.notifyDataSetChanged()
            val message = xMessage
            message.showErrorDialog(
                requireContext(),
                R.string.str_error
            )
            return
        }
        // The data is stored before the PIN activity starts, because the PIN result arrives in a
        // separate callback.
        mBiometricData = biometric
        checkPinCode()
    }

    private fun checkPinCode() {
        val intentToCall = Intent(
            requireActivity(),
            PinCodeActivity::class.java
        )
        // CHECK_ONLINE asks PinCodeActivity to verify the PIN; the extras are read back as
        // "canceled" and "pinCodeCheckResult" in onCheckPinResult.
        intentToCall.putExtra("pinType", PinCodeType.CHECK_ONLINE)
        intentToCall.putExtra("showForgotLine", true)
        intentToCall.putExtra("noBiometric", true)
        checkPin.launch(intentToCall)
    }

    private val checkPin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCheckPinResult(result)
        }

    /**
     * Unlike the enrollment callback, every failure here also clears the stored fingerprint, so
     * initViews (status = getFingerprint() != "") shows the switch off next time.
     */
    private fun onCheckPinResult(it: ActivityResult) {
        val data = it.data
        if (data == null) {
            mSettings.lastOrNull { i -> i.type == 2 }!!.status = false
            mAdapterSettings?.notifyDataSetChanged()
            mPreferenceManager.putFingerprint("")
            return
        }
        val isCanceled = data.getBooleanExtra("canceled", false)
        if (isCanceled) {
            mSettings.lastOrNull { i -> i.type == 2 }!!.status = false
            mAdapterSettings?.notifyDataSetChanged()
            mPreferenceManager.putFingerprint("")
            return
        }
        // Defaults to false, so a result without this extra counts as a wrong PIN.
        val checkCode = data.getBooleanExtra("pinCodeCheckResult", false)
        if (checkCode) {
            setBiometricData(mBiometricData)
        } else {
            mSettings.lastOrNull { i -> i.type == 2 }!!.status = false
            mAdapterSettings?.notifyDataSetChanged()

            mPreferenceManager.putFingerprint("")
            val message = xMessage
            message.showErrorDialog(
                requireContext(),
                R.string.pin_wrong
            )
        }
    }

    private fun setBiometricData(biometricData: String) {
        val body = ChangeUserPassCodeRequest()
        body.pkey = biometricData
        // The observer is tied to viewLifecycleOwner, so a response that arrives after the view is
        // destroyed is not delivered here.
        mSettingsViewModel.setBiometric(body).observe(viewLifecycleOwner) {
            onSetBiometricDataResponse(it)
        }
    }

    private fun onSetBiometricDataResponse(response: LoginResponse?) {
        // A null response or any code other than "0" turns the switch off and clears the local
        // fingerprint.
        if (response?.getErrorCode() == "0") {
            val message = xMessage
            message.showSuccessDialog(
                requireContext(),
                R.string.msg_settings_saved_successfully
            )
        } else {
            mSettings.lastOrNull { i -> i.type == 2 }?.status = false
            mAdapterSettings?.notifyDataSetChanged()
            mPreferenceManager.putFingerprint("")
        }
    }

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun initViews() {

        // Both lists are cleared first so that recreating the view does not duplicate rows.
        mSettings.clear()
        //notifications
        mSettings.add(
            SettingItem(
                1,
                DTM.getDrawableResource(requireContext(), "ic_notif"),
                R.string.ph_notifications_settings,
                enabled = false,
                isWithArrow = true
            )
        )
        //biometric
        if (mBiometricHelper.checkBiometricAvailability() == BiometricHelper.BIO_USAGE.SUCCESS) {
            // The biometric row exists only when the device reports SUCCESS. For example, with it
            // present and row 8 enabled the order is types 1, 2, 5, 3, 4, 8; without it the order
            // is 1, 5, 3, 4, 8. Positions therefore differ from types, which is why the code finds
            // rows by type.
            mSettings.add(
                SettingItem(
                    2,
                    DTM.getDrawableResource(requireContext(), "ic_face_id"),
                    R.string.ph_use_face_id,
                    enabled = true,
                    isWithArrow = false,
                    status = mPreferenceManager.getFingerprint() != ""
                )
            )
        }
        //show amounts
        mSettings.add(
            SettingItem(
                5,
                DTM.getDrawableResource(requireContext(), "ic_shake"),
                R.string.wio_amount_on_screen,
                enabled = true,
                isWithArrow = false,
                status = mPreferenceManager.getShakeStatus()
            )
        )
        //language
        mSettings.add(
            SettingItem(
                3,
                DTM.getDrawableResource(requireContext(), "ic_language"),
                R.string.ph_change_language,
                enabled = false,
                isWithArrow = true
            )
        )

        //customization
        mSettings.add(
            SettingItem(
                4,
                DTM.getDrawableResource(requireContext(), "ic_customize"),
                R.string.ph_preferences,
                enabled = false,
                isWithArrow = true,
            )
        )
        mSubSettingsCustomization.clear()
        mSubSettingsCustomization.add(
            SettingItem(
                6,
                DTM.getDrawableResource(requireContext(), "ic_customize"),
                R.string.ph_general,
                enabled = false,
                isWithArrow = true
            )
        )
        // The card-list switch starts from the stored linear-card preference.
        mSubSettingsCustomization.add(
            SettingItem(
                7,
                DTM.getDrawableResource(requireContext(), "ic_customization_card"),
                R.string.cust_list_view,
                enabled = true,
                isWithArrow = false,
                status = mPreferenceManager.getCardLinearSetting()
            )
        )
        // Row 8 appears only when PilotProgram reports the service enabled.
        if (PilotProgram.isServiceEnabled("53")) {
            mSettings.add(
                SettingItem(
                    8,
                    DTM.getDrawableResource(requireContext(), "ic_arca_pay_setting"),
                    R.string.settings_arca_pay_title,
                    enabled = false,
                    isWithArrow = true
                )
            )
        }

        mAdapterSettings = SettingsAdapter(mSettings, requireContext())
        // The adapter reports a switch change (onItemChosen) and a row tap (onItemCleared) with the
        // row's SettingItem.
        mAdapterSettings?.listener = object : SelectionListener {
            override fun onItemChosen(requestKey: SettingItem) = settingChanged(requestKey)
            override fun onItemCleared(requestKey: SettingItem) = settingSelected(requestKey)
        }
        binding.recyclerView.adapter = mAdapterSettings

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(XList.getDivider(requireContext()))
        }
        binding.actionBar.setOnBackPressedListener {
            onBackPressed()
        }
        // The adapter receives every available locale plus the current one.
        mLangAdapter = LanguageAdapter(
            requireContext(),
            localeHelper.getLocales(),
            localeHelper.getLocaleLanguage(requireContext())
        ).apply {
            listener = {
                onLanguageSelected(it)
            }
        }
    }

    /**
     * Dismisses the dialog, saves the locale, tells the view model, applies the locale to the
     * activity's base context, then sets App.mRelaunch and recreates the activity so its resources
     * reload in the chosen language.
     */
    private fun onLanguageSelected(s: String) {
        mLanguageDialog?.dismiss()
        localeHelper.saveLocale(requireContext(), s)
        mSettingsViewModel.changeLang(s)
        localeHelper.changeLang(
            requireActivity().baseContext, s
        )
        App.mRelaunch = true
        requireActivity().recreate()
    }

    /**
     * Handles a switch row whose new value is already in uc.status; types other than 2 and 5 do
     * nothing here.
     */
    fun settingChanged(uc: SettingItem) {
        when (uc.type) {
            1 -> {

            }

            2 -> {
                if (uc.status) {
                    // Availability is checked again because it can change after the list was
                    // built; if it is no longer SUCCESS nothing is launched.
                    if (mBiometricHelper.checkBiometricAvailability() == BiometricHelper.BIO_USAGE.SUCCESS) {
                        val intentToCall = Intent(
                            requireActivity(),
                            PinCodeActivity::class.java
                        )
                        intentToCall.putExtra("showForgotLine", true)
                        intentToCall.putExtra("pinType", PinCodeType.SET_BIOMETRIC)
                        setBiometric.launch(intentToCall)
                    }
                } else {
                    // Turning the switch off sends an empty pkey; the local fingerprint is cleared
                    // only after the server answers with "0".
                    val body = ChangeUserPassCodeRequest()
                    body.pkey = ""
                    mSettingsViewModel.setBiometric(body).observe(viewLifecycleOwner) {
                        onSettingChangedResponse(it)
                    }
                }
            }

            5 -> {
                mPreferenceManager.putShakeStatus(uc.status)
                // Without shaking the amounts have to stay visible
                if (!uc.status) {
                    mPreferenceManager.putAmountShowStatus(true)
                }
            }
        }
    }

    /**
     * Clears the fingerprint preference only on error code "0"; on any other code the local value
     * stays as it was.
     */
    private fun onSettingChangedResponse(response: LoginResponse?) {
        if (response?.getErrorCode() == "0") {
            mPreferenceManager.putFingerprint("")
            val message = xMessage
            message.showSuccessDialog(
                requireContext(),
                R.string.ph_biometric_is_turned_off_successfully
            )
        }
    }

    /**
     * Only types 1, 3, 4 and 8 respond to taps, so taps on switch rows are ignored here. The host
     * activity must implement FragmentNavigator.
     */
    fun settingSelected(uc: SettingItem) {
        when (uc.type) {
            1 -> {
                (requireActivity() as FragmentNavigator).replaceFragment(
                    FragmentNotificationSettings(),
                    "FragmentNotifSettings"
                )
            }

            3 -> showLanguageDialog()
            4 -> {
                (requireActivity() as FragmentNavigator).replaceFragment(
                    FragmentSubSettings().apply {
                        // The whole customization list goes to the sub-settings fragment under the
                        // key "SUB_SETTINGS_LIST".
                        arguments = bundleOf("SUB_SETTINGS_LIST" to mSubSettingsCustomization)
                    },
                    "FragmentSubSettings"
                )
            }

            8 -> {
                // A null or blank personNum shows a non-cancelable info dialog instead of opening
                // the ArcaPay settings.
                if (App.mPreferenceManager.personNum.isNullOrBlank()) {
                    AlertDialogBuilder(requireContext())
                        .apply {
                            cancelable = false
                            icon = R.drawable.ic_info
                            message = getString(R.string.settings_arca_pay_no_account)
                            positiveText = getString(R.string.ok)
                        }.show()
                } else {
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        FragmentArcaPaySettings(),
                        "FragmentArcaPaySettings"
                    )
                }
            }
        }
    }

    private fun showLanguageDialog() {
        // A new dialog is built on every call, and the reference is kept so that
        // onLanguageSelected can dismiss it.
        mLanguageDialog = DialogBuilder(
            requireContext()
        )
            .build(mLangAdapter)
            .also { it.show() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root view itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NavBarHost).showNavBar(true)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAdapterSettings = null
        _binding = null
    }

    companion object
}
