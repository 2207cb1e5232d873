/*
 * Runs the account activation sequence: the user enters a login, accepts the agreement and
 * submits, and the view model's activate call starts a chain of screens. The steps run in a fixed
 * order: set a password, show a success page, set a PIN that is sent through changePassCode, then
 * optionally register biometric data after an online PIN check, and finally open the main screen.
 * Each screen is opened through its own activity-result launcher, and each launcher's callback
 * starts the next step. The steps share the view model's loading flag, the passcode and
 * fingerprint preferences, and the biometric data held between the biometric result and the PIN
 * check.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest
import am.ardshin.mobile.modern.data.model.user.ActivateUserResponse
import am.ardshin.mobile.modern.data.model.user.LoginResponse
import am.ardshin.mobile.modern.ui.activity.ChangePasswordActivity
import am.ardshin.mobile.modern.ui.activity.HSBCWelcomeActivity
import am.ardshin.mobile.modern.ui.activity.HelloActivityDark
import am.ardshin.mobile.modern.ui.activity.HelloActivityLight
import am.ardshin.mobile.modern.ui.activity.InfoActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.vm.ActivateClientViewModel
import am.ardshin.mobile.modern.util.BiometricHelper
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.TimeUtil
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivateClientBinding
import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.LoadingDialogHost
import unnamed.PinCodeType
import java.util.ArrayList

@AndroidEntryPoint
class FragmentActivateClient :
    Hilt_FragmentActivateClient(),
    ChangeListener {
    /**
     * Holds the inflated layout. It is set in onCreateView, and binding throws if it is read
     * before that.
     */
    private var _binding: ActivateClientBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var mPreferenceManager: PreferenceManager
    @Inject
    lateinit var mBiometricHelper: BiometricHelper
    override fun getUseBlackStatusBarIcons(): Boolean = true

    private val mViewModel: ActivateClientViewModel by viewModels()

    /**
     * Biometric data returned by the SET_BIOMETRIC screen. It stays empty until onBiometricResult
     * stores it, and it is sent only after the online PIN check succeeds.
     */
    private var mBiometricData: String = ""

    /**
     * The inputs whose changes re-evaluate the submit button. Each one must implement
     * ChangeNotifier, or the cast in initViews throws.
     */
    private val mViews: ArrayList<View> = ArrayList()

    /**
     * All launchers are created as fields so that they are registered before the fragment starts,
     * which the Activity Result API requires.
     */
    private val welcomeActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> onWelcomeResult(result) }
    private val openHelloActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> onHelloActivityResult(result) }
    private val showSuccess =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onShowSuccessResult(result)
        }

    private val setPassword =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> onSetPasswordResult(result) }

    private val setPinCode =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> onPinCodeResult(result) }

    private val setBiometric =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> onBiometricResult(result) }

    /**
     * Used only for the online PIN check that must pass before biometric data is sent.
     */
    private val checkPin =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> onCheckPinResult(result) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = ActivateClientBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(binding.topBar)
        initViews()
    }

    // Opens the main screen directly, or first shows the welcome or greeting screen.
    private fun goToMainActivity(callType: Boolean = false) {
        // True only when called after the greeting screen returns, which sends the user straight
        // to the main screen.
        if (callType) {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            // A non-empty welcome text from the app-wide preferences takes priority over the day
            // or night greeting.
            if (!App.mPreferenceManager.welcome.isNullOrEmpty()) {
                val intent =
                    Intent(requireActivity(), HSBCWelcomeActivity::class.java)
                intent.putExtra(
                    "WELCOME_TEXT",
                    App.mPreferenceManager.welcome,
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                welcomeActivity.launch(intent)
            } else {
                // The light greeting is used in daytime and the dark one otherwise. Both report
                // back to onHelloActivityResult, which then opens the main screen.
                if (TimeUtil.isDay) {
                    val intent =
                        Intent(requireActivity(), HelloActivityLight::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    openHelloActivity.launch(intent)
                } else {
                    val intent =
                        Intent(requireActivity(), HelloActivityDark::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    openHelloActivity.launch(intent)
                }
            }
        }
    }

    private fun initViews() {
        binding.topBar.setOnBackPressedListener { handleBackPressed() }
        // The list is cleared first, so recreating the view does not register the same inputs
        // twice.
        mViews.clear()
        mViews.add(binding.loginInput)
        mViews.add(binding.agreementBox)
        binding.loginInput.setMinLength(1)
        binding.submitButton.setOnClickListener { onSubmitClick(it) }
        // The host activity must implement LoadingDialogHost. The loading flag is shown with the
        // activation text while a request is pending.
        mViewModel.isLoading().observe(viewLifecycleOwner) { loading ->
            (requireActivity() as LoadingDialogHost).show(
                loading,
                getString(R.string.activate_text),
            )
        }
        for (contentBox in mViews) {
            (contentBox as ChangeNotifier).setChangeListener(this)
        }
    }

    private fun handleBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onSubmitClick(view: View?) {
        activate()
    }

    private fun onHelloActivityResult(result: ActivityResult) {
        goToMainActivity(true)
    }

    private fun enableSubmitButton() {
        // The button is enabled only when both conditions hold. For example, login "a" with the
        // box unchecked stays disabled, and checking the box enables it.
        binding.submitButton.setEnabled(!TextUtils.isEmpty(binding.loginInput.getText()) && binding.agreementBox.checkBox.isChecked())
    }

    private fun onBiometricResult(result: ActivityResult) {
        // A result with no data ends the flow silently. A canceled result skips biometrics and
        // goes on to the main screen.
        val intent = result.data ?: return
        if (intent.getBooleanExtra("canceled", false)) {
            goToMainActivity()
            return
        }
        val biometricData = intent.getStringExtra("biometricData")
        // Null and empty data are both treated as failure, and the main screen opens after the
        // error dialog.
        if (biometricData != "" && biometricData != null) {
            mBiometricData = biometricData
            checkPinCode()
        } else {
            xMessage.showErrorDialog(
                requireContext(),
                R.string.biometric_error_text,
            ) { goToMainActivity() }
        }
    }

    private fun openChangePasswordActivity() {
        val login = binding.loginInput.text
        val intent = Intent(requireActivity(), ChangePasswordActivity::class.java)
        intent.putExtra("titleText", getString(R.string.text_password))
        // The typed login is passed on together with the activate flag and change type 1, which
        // the password screen reads.
        intent.putExtra("login", login)
        intent.putExtra("activate", true)
        intent.putExtra(
            "passwordChangeType",
            1,
        )
        setPassword.launch(intent)
    }

    private fun activate() {
        // Loading is switched on here and switched off in onActivateResponse.
        mViewModel.isLoading().value = true
        // A null login text is sent as an empty string. Each call observes a new LiveData returned
        // by the view model.
        val liveData = mViewModel.activate(binding.loginInput.text ?: "")
        liveData.observe(viewLifecycleOwner) { response -> onActivateResponse(response) }
    }

    private fun onActivateResponse(response: ActivateUserResponse?) {
        mViewModel.isLoading().value = false
        // Only errorCode "0" counts as success. A null response shows the default error text, and
        // any other code shows the server's errorText when it has one.
        if (response != null && response.errorCode == "0") {
            openChangePasswordActivity()
        } else {
            xMessage.showErrorDialog(
                requireContext(),
                response?.errorText ?: getString(R.string.default_error_text),
            )
        }
    }

    private fun onSetPasswordResult(result: ActivityResult) {
        val intent = result.data
        // Only an explicit canceled flag stops the flow. A result with no data also goes on to the
        // success page.
        if (intent?.getBooleanExtra("canceled", false) == true) {
            mViewModel.isLoading().value = false
        } else {
            openSuccessPage()
        }
    }

    private fun openSuccessPage() {
        val intent = Intent(requireActivity(), InfoActivity::class.java)
        intent.putExtra("actionTitle", getString(R.string.done_text))
        intent.putExtra("titleText", getString(R.string.operation_successfully_text))
        intent.putExtra("detailText", getString(R.string.password_successfully_text))
        showSuccess.launch(intent)
    }

    private fun onShowSuccessResult(result: ActivityResult) {
        // The success page's result is ignored. Closing it always leads to setting the PIN.
        setPinCode()
    }

    private fun setPinCode() {
        // The passcode flag is cleared before the PIN is set. It becomes true only once the server
        // reply has login state "1".
        mPreferenceManager.putHasPassCode(false)
        val intent = Intent(requireActivity(), PinCodeActivity::class.java)
        intent.putExtra("pinType", PinCodeType.SET_CODE)
        setPinCode.launch(intent)
    }

    /**
     * Sends the PIN the user chose. The reply decides whether to retry, stop, or continue to
     * biometrics.
     */
    private fun setPassCode(passCode: String) {
        val request = ChangeUserPassCodeRequest()
        request.passcode = passCode
        val response = mViewModel.changePassCode(request)
        response.observe(viewLifecycleOwner) { res -> onSetPassCodeResponse(res) }
    }

    private fun onSetPassCodeResponse(response: LoginResponse?) {
        if (response == null) {
            mViewModel.isLoading().value = false
            xMessage.showErrorDialog(
                requireContext(),
                getString(R.string.default_error_text),
            )
            return
        }
        if (response.errorCode != "0") {
            // Code "17" reopens the SET_CODE screen with the server's error text, or the
            // invalid-PIN text, so the user can choose another PIN. Any other non-zero code stops
            // the flow with a dialog.
            if (response.errorCode == "17") {
                mPreferenceManager.putHasPassCode(false)
                val intent = Intent(requireActivity(), PinCodeActivity::class.java)
                intent.putExtra("errorText", response.errorText ?: getString(R.string.invalid_pin_code_text))
                intent.putExtra("pinType", PinCodeType.SET_CODE)
                setPinCode.launch(intent)
            } else {
                mViewModel.isLoading().value = false
                xMessage.showErrorDialog(
                    requireContext(),
                    response.errorText ?: getString(R.string.default_error_text),
                )
            }
            return
        }
        val login = response.login
        if (login == null) {
            mViewModel.isLoading().value = false
            xMessage.showErrorDialog(
                requireContext(),
                getString(R.string.default_error_text),
            )
            return
        }
        // Only state "1" stores the passcode flag and moves on. If biometrics are available,
        // SET_BIOMETRIC is opened; otherwise the main screen opens.
        if (login.state == "1") {
            mPreferenceManager.putHasPassCode(true)
            if (mBiometricHelper.checkBiometricAvailability() == BiometricHelper.BIO_USAGE.SUCCESS) {
                val intent = Intent(requireActivity(), PinCodeActivity::class.java)
                intent.putExtra("pinType", PinCodeType.SET_BIOMETRIC)
                setBiometric.launch(intent)
            } else {
                goToMainActivity()
            }
        }
    }

    /**
     * The biometric data is sent as pkey through setFingerPrint. This happens only after
     * onCheckPinResult confirms the PIN.
     */
    private fun setBiometricData(biometricData: String) {
        val request = ChangeUserPassCodeRequest()
        request.pkey = biometricData
        val response = mViewModel.setFingerPrint(request)
        response.observe(viewLifecycleOwner) { res -> onSetBiometricDataResponse(res) }
    }

    private fun onSetBiometricDataResponse(response: LoginResponse?) {
        // Each failure branch overwrites the stored fingerprint with an empty string and clears
        // loading. After the dialog the main screen still opens, so a biometric failure does not
        // block activation.
        if (response == null) {
            mPreferenceManager.putFingerprint("")
            mViewModel.isLoading().value = false
            xMessage.showErrorDialog(requireContext(), R.string.biometric_error_text) { goToMainActivity() }
            return
        }
        if (response.errorCode != "0") {
            mPreferenceManager.putFingerprint("")
            mViewModel.isLoading().value = false
            xMessage.showErrorDialog(
                requireContext(),
                response.errorText ?: getString(R.string.default_error_text),
            ) { goToMainActivity() }
            return
        }
        val login = response.login
        if (login == null) {
            mPreferenceManager.putFingerprint("")
            mViewModel.isLoading().value = false
            xMessage.showErrorDialog(requireContext(), R.string.biometric_error_text) { goToMainActivity() }
            return
        }
        // Only state "1" opens the main screen when there is no error.
        if (login.state == "1") {
            goToMainActivity()
        }
    }

    /**
     * CHECK_ONLINE asks the user to enter the PIN again before biometric data is sent. The two
     * flags are passed to the PIN screen unchanged.
     */
    private fun checkPinCode() {
        val intent = Intent(requireActivity(), PinCodeActivity::class.java)
        intent.putExtra("pinType", PinCodeType.CHECK_ONLINE)
        intent.putExtra("noBiometric", true)
        intent.putExtra("showForgotLine", true)
        checkPin.launch(intent)
    }

    private fun onPinCodeResult(result: ActivityResult) {
        val data = result.data
        if (data != null) {
            val passCode = data.getStringExtra("pinCode")
            // A result without a pinCode extra does nothing, and the user stays on this screen.
            passCode?.let { setPassCode(it) }
        }
    }

    private fun onCheckPinResult(result: ActivityResult) {
        val data = result.data
        // A missing result, a cancel, or a failed check all overwrite the stored fingerprint with
        // an empty string, so no biometric data is sent.
        if (data == null) {
            mPreferenceManager.putFingerprint("")
            return
        }
        if (data.getBooleanExtra("canceled", false)) {
            mPreferenceManager.putFingerprint("")
            return
        }
        val pinResult = data.getBooleanExtra("pinCodeCheckResult", false)
        if (pinResult) {
            // Uses the data kept by onBiometricResult before the PIN check was launched.
            setBiometricData(mBiometricData)
        } else {
            mPreferenceManager.putFingerprint("")
            xMessage.showErrorDialog(requireContext(), R.string.invalid_pin_code_text)
        }
    }

    private fun onWelcomeResult(result: ActivityResult) {
    }

    /**
     * Called by the login input and the agreement box whenever they change, so the button state
     * always matches both fields.
     */
    override fun onChange() {
        enableSubmitButton()
    }

    companion object {
        /** The welcome screen's result, as onWelcomeResult: nothing is left to do. */
        @JvmStatic
        fun onActivateClientResult(result: ActivityResult) {
        }
    }
}
