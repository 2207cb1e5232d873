/*
 * Runs the password login screen. It checks the two input fields, sends the login through
 * LoginViewModel, asks for a one-time code in the SMSActivity dialog, and then sets up a passcode
 * and biometrics through PinCodeActivity before the greeting and main screens open. When the
 * code-login answer carries a device id, an anti-fraud branch runs instead. That branch needs
 * location permission and GPS, asks the user a question, and then either reports the answer with
 * an address or shows a QR code and polls the server until the QR login is confirmed. Every server
 * call returns LiveData observed on viewLifecycleOwner, and every activity result comes back
 * through a launcher registered when the fragment is built. Fields written by one step, such as
 * the SMS reference, fraud ids, QR data and biometric key, are read by later callbacks.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse
import am.ardshin.mobile.modern.data.model.user.LoginRequest
import am.ardshin.mobile.modern.data.model.user.LoginResponse
import am.ardshin.mobile.modern.ui.activity.BaseActivity
import am.ardshin.mobile.modern.ui.activity.ChangePasswordActivity
import am.ardshin.mobile.modern.ui.activity.HSBCWelcomeActivity
import am.ardshin.mobile.modern.ui.activity.HelloActivityDark
import am.ardshin.mobile.modern.ui.activity.HelloActivityLight
import am.ardshin.mobile.modern.ui.activity.LoginActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.activity.SMSActivity
import am.ardshin.mobile.modern.ui.fragment.other.register.FragmentRegisterCardAccount
import am.ardshin.mobile.modern.ui.vm.LoginViewModel
import am.ardshin.mobile.modern.util.BiometricHelper
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.TimeUtil
import am.ardshin.mobile.modern.util.XRegisterDevice
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.XUtil
import am.ardshin.mobile.modern.util.checkPermission
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.md5
import am.ardshin.mobile.modern.util.toSHA256HMAC
import am.ardshin.mobile.modern.util.underline

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.os.Bundle
import android.text.TextUtils
import android.text.method.TextKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.google.android.gms.location.LocationServices

import java.util.Locale

import javax.inject.Inject

import unnamed.AlertDialogBuilder
import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.CommonUtils2
import unnamed.FormViewHolder
import unnamed.FragmentNavigator
import unnamed.InputValidator
import unnamed.LoadingDialogHost
import unnamed.PinCodeType
import unnamed.SmsListener
import unnamed.saveLoginSession

/**
 * Implements ChangeListener so that each edit in the login or password field re-checks whether the
 * login button may be enabled. The loading dialog follows LoginViewModel.isLoading: request paths
 * set it true and failure paths set it false.
 */
class FragmentLogin : Hilt_FragmentLogin(R.layout.fragment_login), ChangeListener {
    companion object {
        /** The welcome screen's result, as onWelcomeHubResult: nothing is left to do. */
        @JvmStatic
        fun onLoginResult(result: ActivityResult) {
        }

        /** Cancel of the new-device dialog: it only closes. */
        @JvmStatic
        fun onLoginClick() {
        }

        /** The QR login poll, once its wait is over. */
        @JvmStatic
        fun onLoginComplete(fragment: FragmentLogin, request: LoginRequest) = fragment.makeQRLoginCallInner(request)

        /** The answer to a login sent with the public key pKey. */
        @JvmStatic
        fun handleLoginResponse(fragment: FragmentLogin, pKey: String, response: LoginResponse?): Any {
            fragment.handleLoginResponse(pKey, response)
            return Unit
        }
    }

    @Inject lateinit var mBiometricHelper: BiometricHelper
    @Inject lateinit var mPreferenceManager: PreferenceManager
    /**
     * Holds the binding from onCreateView onwards; binding reads it with !!, so any access before
     * onCreateView throws NullPointerException.
     */
    private var _binding: FormViewHolder? = null
    private val binding get() = _binding!!
    override fun getUseBlackStatusBarIcons() = true
    /**
     * Supplies device_id and app_version, which are used both to build the QR payload and as the
     * HMAC key that checks the server's QR confirmation.
     */
    private val mXRegisterDevice = XRegisterDevice()
    /**
     * Input fields whose validity decides the login button. Each entry is cast to InputValidator
     * and to ChangeNotifier, so only views that implement both may be added.
     */
    private val mViews = ArrayList<View>()
    /**
     * Reference number from the password-login answer, sent back as ref together with the one-time
     * code; it is empty when the answer had none.
     */
    private var mSMSId = ""
    /**
     * SMS type taken from the login answer and passed to the code dialog when it is not in
     * authenticator mode.
     */
    private var mSmsMethod = ""
    /**
     * Biometric key returned by the SET_BIOMETRIC pin screen, kept until the online pin check
     * succeeds and then sent to the server.
     */
    private var mBiometricData = ""
    private var mFraudInfoDialog: AlertDialog? = null
    private var mFraudQRDialog: AlertDialog? = null
    /**
     * Anti-fraud values copied from the code-login answer. The user and device ids go into the
     * fraud report and the QR poll requests, and together with the provider id they seed the QR
     * payload.
     */
    private var mFraudUserId = ""
    private var mFraudProviderId = ""
    private var mFraudMessage = ""
    private var mFraudDeviceId = ""
    /**
     * Last location from the fused provider. It may stay null, and getAddress then geocodes
     * latitude and longitude 0.0.
     */
    private var mLastKnownLocation: Location? = null
    private var mGPSDialog: AlertDialog? = null
    /**
     * Login text saved before leaving the screen or sending a login, and put back into the field
     * in onResume.
     */
    private var userName: String? = null
    /**
     * Set when the user is sent to the system location settings, so that onResume retries the
     * location lookup once on return.
     */
    private var mGoToPhoneSetting = false
    /**
     * Uppercase HMAC shown as the QR code. The same value is sent as fingerprintread in each poll
     * and is hashed again to check the server's status code.
     */
    private var mEncryptedQRData = ""
    val mLoginViewModel: LoginViewModel by viewModels()
    /**
     * Chooses the six-digit authenticator dialog over the seven-digit SMS dialog;
     * handleLoginResponse resets it to false before each code dialog.
     */
    private var mIsGAMode = false

    /**
     * The launchers are registered while the fragment is being built, because the Activity Result
     * API throws if registration happens after the fragment is created. Each launcher forwards its
     * result to the matching handler below.
     */
    private val openHelloActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onHelloActivityResult(it)}
    private val welcomeActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onWelcomeHubResult(it)}
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean -> onLocationPermissionResult(isGranted)}
    private val changePass = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onChangePassResult(it)}
    private val setPinCode = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSetPinCodeResult(it)}
    private val setBiometric = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSetBiometricResult(it)}
    /**
     * Online pin check used only to confirm the user before the biometric key is sent to the
     * server.
     */
    private val checkPin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCheckPinResult(it)}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        setStatusBarPaddingView(binding.actionBar)
        return binding.root
    }

    /**
     * Pairs with onResume: screenshots of the host activity stay blocked from the first resume
     * until the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as BaseActivity).allowScreenshot(true)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as BaseActivity).allowScreenshot(false)
        // Replaces the stored username that initViews put in the field with the last text kept in
        // userName, when there is one.
        userName?.let {
            binding.emailInput.setText(it)
        }
        // The flag is reset before the call so that one visit to the location settings causes only
        // one retry.
        if (mGoToPhoneSetting) {
            mGoToPhoneSetting = false
            getUserLocation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets -> onViewCreatedInsets(view, insets) }
        initViews()
    }

    private fun onChangePassResult(result: ActivityResult) {
        // On a null intent the safe call gives null, so only an explicit true extra takes the
        // anti-fraud branch.
        val isFraud = result.data?.getBooleanExtra("antiFraud", false)
                if (isFraud == true) {
            (requireActivity() as LoadingDialogHost).show(false, getString(R.string.login_info_label))
            binding.passwordInput.setText("")
        } else {
            // Any other result, including a cancelled screen with no data, marks the passcode as
            // missing and goes on to passcode creation, whose result arrives in
            // onSetPinCodeResult.
            mPreferenceManager.putHasPassCode(false)
            val pinCodeActivity = Intent(requireActivity(), PinCodeActivity::class.java)
            pinCodeActivity.putExtra(
                "pinType",
                PinCodeType.SET_CODE
            )
            setPinCode.launch(pinCodeActivity)
        }
    }

    private fun checkLocationPermission() {
        // When the permission is already held the lookup starts at once; otherwise the answer
        // comes back through onLocationPermissionResult.
        if(requireContext().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            getUserLocation()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * A missing intent, a cancel flag or a failed check all clear the stored fingerprint, so an
     * unfinished biometric setup leaves no key behind. Only a true pinCodeCheckResult sends
     * mBiometricData to the server.
     */
    private fun onCheckPinResult(result: ActivityResult) {
        val data = result.data
        if (data == null) {
            mPreferenceManager.putFingerprint("")
            return
        }
        if (data.getBooleanExtra("canceled", false)) {
            mPreferenceManager.putFingerprint("")
            return
        }
        if (data.getBooleanExtra("pinCodeCheckResult", false)) {
            setBiometricData(mBiometricData)
        } else {
            mPreferenceManager.putFingerprint("")
            xMessage.showErrorDialog(requireContext(), R.string.logged_error)
        }
    }

    /**
     * Confirms the passcode online before the biometric key is registered; the result comes back
     * in onCheckPinResult.
     */
    private fun checkPinCode() {
        val pinCodeActivity = Intent(requireActivity(), PinCodeActivity::class.java)
        pinCodeActivity.putExtra(
            "pinType",
            PinCodeType.CHECK_ONLINE
        )
        pinCodeActivity.putExtra("noBiometric", true)
        pinCodeActivity.putExtra("showForgotLine", true)
        checkPin.launch(pinCodeActivity)
    }

    override fun onChange() {
        enableSubmitButton()
    }

    private fun enableSubmitButton() {
        // The button is enabled only when no field reports itself invalid. With an empty list,
        // any() is false, so the button would be enabled.
        val isValid = !mViews.any { !(it as InputValidator).isValid }
        binding.submitButton.isEnabled = isValid
    }

    private fun onViewCreatedInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Side and bottom padding come from a fixed dimension rather than from the insets. The
        // insets are returned unchanged, so they are not consumed here.
        val systemInsets = insets.getInsets(519)
        val sidePadding = resources.getDimensionPixelSize(R.dimen.standardPadding20)
        binding.container.setPadding(sidePadding, 0, sidePadding, sidePadding)
        // the top inset is applied to the toolbar only
        binding.actionBar.setPadding(binding.actionBar.paddingLeft, systemInsets.top, binding.actionBar.paddingRight, binding.actionBar.paddingBottom)
        return insets
    }

    private fun initViews() {
        binding.emailInput.editText.keyListener = TextKeyListener.getInstance()
        binding.titleView.underline()
        // The last stored username fills the field first. A login passed on by LoginActivity
        // through mBioRegLogin overrides it below and is then cleared, so it is used only once.
        binding.emailInput.setText(mPreferenceManager.getUsername())
        binding.titleView.setOnClickListener(::onRegisterClicked)
        binding.actionBar.setOnBackPressedListener(::onBackPressedClicked)
        // Cleared first so that a second initViews call on a new view does not keep the old field
        // views in the list.
        mViews.clear()
        mViews.add(binding.emailInput)
        mViews.add(binding.passwordInput)
        binding.passwordInput.setOnRightIconListener(::onPasswordClearClicked)
        binding.emailInput.setMinLength(1)
        binding.passwordInput.setMinLength( 1)
        if (requireActivity() is LoginActivity) {
            if ((requireActivity() as LoginActivity).mBioRegLogin != null) {
                binding.emailInput.setText((requireActivity() as LoginActivity).mBioRegLogin)
                (requireActivity() as LoginActivity).mBioRegLogin = null
            }
        }
        binding.submitButton.setOnClickListener(::onLoginButtonClicked)
        // The observer is tied to the view lifecycle, so the loading dialog follows the view model
        // only while the view exists.
        mLoginViewModel.isLoading.observe(viewLifecycleOwner) { handleLoadingChanged(it) }
        mViews.forEach { (it as ChangeNotifier).setChangeListener(this) }
    }

    private fun onPasswordClearClicked() {
        binding.passwordInput.setText("")
    }

    private fun onBackPressedClicked() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onLoginButtonClicked(view: View) {
        // Only a non-empty login is remembered, so an empty field never overwrites the stored
        // username.
        if (!TextUtils.isEmpty(binding.emailInput.getText())) {
            mPreferenceManager.putUsername(binding.emailInput.getText())
        }
        tryLogin()
    }

    /**
     * The host activity must implement LoadingDialogHost; every loading state uses the same login
     * message.
     */
    private fun handleLoadingChanged(value: Boolean) {
        (requireActivity() as LoadingDialogHost).show(value, getString(R.string.login_info_label))
    }

    /**
     * Opens registration with REGISTER_MODE "2" by replacing this fragment through the host
     * activity, which must implement FragmentNavigator.
     */
    private fun onRegisterClicked(view: View) {
        userName = binding.emailInput.getText()
        val navigator = requireActivity() as FragmentNavigator
        val fragment = FragmentRegisterCardAccount()
        fragment.arguments = bundleOf("REGISTER_MODE" to "2")
        navigator.replaceFragment(fragment, "FragmentRegisterCardAccount")
    }

    private fun onWelcomeHubResult(result: ActivityResult) {
    }

    /**
     * With isAuth true the main screen opens directly. Otherwise a screen is shown first: the
     * welcome screen when a welcome text is stored, or else the light or dark hello screen chosen
     * by TimeUtil.isDay. The hello screens report back to onHelloActivityResult, which calls this
     * method again with isAuth true.
     */
    private fun goToMainActivity(isAuth: Boolean = false) {
        if (isAuth) {
            val mainActivity = Intent(requireActivity(), MainActivity::class.java)
            mainActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(mainActivity)
        } else {
            if (!TextUtils.isEmpty(App.mPreferenceManager.getWelcome())) {
                val welcome = Intent(requireActivity(), HSBCWelcomeActivity::class.java)
                welcome.putExtra(
                    "WELCOME_TEXT",
                    App.mPreferenceManager.getWelcome()
                )
                welcome.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                welcomeActivity.launch(welcome)
            } else if (TimeUtil.isDay()) {
                val mainActivity = Intent(requireActivity(), HelloActivityLight::class.java)
                mainActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                openHelloActivity.launch(mainActivity)
            } else {
                val mainActivity = Intent(requireActivity(), HelloActivityDark::class.java)
                mainActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                openHelloActivity.launch(mainActivity)
            }
        }
    }

    private fun handleQrLoginResponse(response: LoginResponse?) {
        val login = response?.login
        // Only a response with error code 0 and a login object counts as success; any other
        // answer, including null, schedules the next poll.
        if (response != null && response.errorCode == "0" && login != null) {
            // Raising the counter to 19, above the limit of 18, stops any further polls from being
            // scheduled.
            mQRCallsCount = mQRMaxCalls + 1
            mFraudQRDialog?.dismiss()
            val statusCode = response.statusCode
            if (statusCode != null) {
                // the server confirms the QR login with an HMAC of the shown QR data
                val key = CommonUtils2.concat(mXRegisterDevice.device_id, mXRegisterDevice.app_version)
                val dataCode = mEncryptedQRData.toSHA256HMAC(key).uppercase()
                // On a match the login is saved and the same passcode and biometric steps as the
                // code login follow. A missing or different status code ends here with no
                // navigation, and polling has already been stopped.
                if (statusCode == dataCode) {
                    saveLoginSession(login)
                    App.mRelaunch = true
                    if (login.haspasscode != "1") {
                        mPreferenceManager.putHasPassCode(false)
                        val pinCodeActivity = Intent(requireActivity(), PinCodeActivity::class.java)
                        pinCodeActivity.putExtra(
                            "pinType",
                            PinCodeType.SET_CODE
                        )
                        setPinCode.launch(pinCodeActivity)
                        return
                    }
                    mPreferenceManager.putHasPassCode(true)
                    if (mBiometricHelper.checkBiometricAvailability() == BiometricHelper.BIO_USAGE.SUCCESS) {
                        val pinCodeActivity = Intent(requireActivity(), PinCodeActivity::class.java)
                        pinCodeActivity.putExtra(
                            "pinType",
                            PinCodeType.SET_BIOMETRIC
                        )
                        setBiometric.launch(pinCodeActivity)
                        return
                    }
                    goToMainActivity()
                }
            }
        } else {
            // An exception while scheduling the next poll ends the polling without any message.
            try {
                makeQRLoginCall()
            } catch (ex: Exception) {
                return
            }
        }
    }

    /**
     * Number of QR polls already sent. openQRDialog resets it to 0, and any value above
     * mQRMaxCalls stops the polling.
     */
    private var mQRCallsCount = 0

    // polls the QR login result every 5 seconds, at most mQRMaxCalls + 1 times
    private fun makeQRLoginCall(sendNotify: Boolean = false) {
        // Nothing is scheduled once the view is gone, and makeQRLoginCallInner checks the view
        // again because the fragment may leave the screen during the 5-second wait.
        if (view != null) {
            if (mQRCallsCount <= mQRMaxCalls) {
                val req = LoginRequest()
                req.id = mFraudDeviceId
                req.fingerprintread = mEncryptedQRData
                // sendNotify is true only for the first poll started by openQRDialog, so the
                // notification flag is sent once per dialog.
                if (sendNotify) req.setSendNotif("1")
                XTimer().run(5000L, { makeQRLoginCallInner(req) })
            } else {
                mFraudQRDialog?.dismiss()
            }
        }
    }

    private fun makeQRLoginCallInner(req: LoginRequest) {
        if (view == null) return
        // The counter goes up when the request is sent, not when it is scheduled.
        mQRCallsCount++
        mLoginViewModel.loginByQR(req, mFraudUserId).observe(viewLifecycleOwner) { handleQrLoginResponse(it) }
    }

    /**
     * With the limit at 18, counts 0 through 18 are allowed, which gives 19 requests, each after a
     * 5-second delay: about 95 seconds before the QR dialog is closed.
     */
    private val mQRMaxCalls = 18

    private fun openChangePasswordActivity() {
        // The typed login and password are handed to ChangePasswordActivity, and the result
        // returns in onChangePassResult.
        userName = binding.emailInput.getText()
        val changePassword = Intent(requireActivity(), ChangePasswordActivity::class.java)
        changePassword.putExtra("titleText", getString(R.string.change_password_label))
        changePassword.putExtra("login", binding.emailInput.getText())
        changePassword.putExtra("password", binding.passwordInput.getText())
        changePassword.putExtra("passwordChangeType", 1)
        changePass.launch(changePassword)
    }

    /**
     * Shown after the fraud report succeeds. Any earlier info dialog is dismissed first, so only
     * one stays open.
     */
    private fun openFraudAnswerNoDialog() {
        val b = AlertDialog.Builder(requireContext())
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_fraud_answer_no, null, false)
        view.findViewById<ImageView>(R.id.contentMainImageView).setImageResource(DTM.getDrawableResource(requireContext(), "ic_fraud_no"))
        view.findViewById<ImageView>(R.id.closeImageView).setOnClickListener { openFraudAnswerNoDialogClose() }
        with(view.findViewById<TextView>(R.id.questionTextView)) {
            text = context.getString(R.string.login_created)
            makeVisible()
        }
        with(view.findViewById<TextView>(R.id.messageTextView)) {
            text = context.getString(R.string.register_failed)
            makeVisible()
        }
        b.apply {
            setCancelable(true)
            setView(view)
        }
        mFraudInfoDialog?.dismiss()
        mFraudInfoDialog = b.show().apply {
            window?.let { CommonUtils2.setWindowColor(0, it) }
        }
    }

    private fun openFraudAnswerNoDialogClose() {
        mFraudInfoDialog?.dismiss()
    }

    /**
     * Asks the user about the new-device login; one button leads to the fraud report and the other
     * to the QR confirmation.
     */
    private fun openFraudDialog(message: String?) {
        AlertDialogBuilder(requireContext())
            .setMessage(message ?: getString(R.string.fraud_question))
            .setIcon(DTM.getDrawableResource(requireContext(), "ic_fraud_question_dialog"))
            .setPositiveButton(R.string.yes_ans)
            .setCancelable(true)
            .setPositiveListener { onFraudNoClicked() }
            .setNegativeButton(R.string.no_ans)
            .setNegativeListener { onFraudYesClick() }
            .apply { onCancel = {  } }
            .show()
    }

    private fun onFraudYesClick() {
        openQRDialog()
    }

    private fun onFraudNoClicked() {
        fraudNo()
    }

    /**
     * Reports the answer with the geocoded address and the fraud device id as ndoc; the answer is
     * handled in onFraudNoResponse.
     */
    private fun fraudNo() {
        val request = SendSMSRequest()
        request.address = getAddress()
        request.ndoc = mFraudDeviceId
        request.serviceType = "97"
        mLoginViewModel.setFraudNo(request, mFraudUserId).observe(viewLifecycleOwner) { onFraudNoResponse(it) }
    }

    /**
     * A null response or a non-zero error code shows an error dialog, preferring the server's
     * text. Only error code 0 shows the confirmation dialog.
     */
    private fun onFraudNoResponse(response: SendSMSResponse?) {
        if (response == null) {
            xMessage.showErrorDialog(requireContext(), R.string.login_failed)
        } else {
            if (response.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response.errorText ?: getString(R.string.login_failed))
            } else {
                openFraudAnswerNoDialog()
            }
        }
    }

    private fun getAddress(): String {
        // Any failure returns an empty string: a null or empty geocoder result, a missing address
        // field or a geocoder error. On success the first match gives a string such as "Country,
        // Region, City, Street".
        return try {
            val geoCoder = Geocoder(requireContext(), Locale.UK)
            val addresses: List<Address> =
                geoCoder.getFromLocation(mLastKnownLocation?.latitude ?: 0.0, mLastKnownLocation?.longitude ?: 0.0, 1)!!
            val address: String = addresses[0].getAddressLine(0)
            val country: String = addresses[0].countryName
            val region: String = addresses[0].adminArea
            val city: String = addresses[0].locality
            val street: String = addresses[0].thoroughfare
            "$country, $region, $city, $street"
        } catch (ex: Exception) {
            return ""
        }
    }

    /**
     * Needs GPS to be on; otherwise the settings dialog opens and the lookup is retried from
     * onResume. A SecurityException ends the flow without any dialog.
     */
    private fun getUserLocation() {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!gps_enabled) {
            openGPSDialog()
            return
        }
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        try {
            // Only a success listener is attached, so a failed task never reaches
            // onLocationReceived and the fraud question is not shown.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                onLocationReceived(it)
            }
        } catch (ex: SecurityException) {
        }
    }

    /**
     * The fraud question is shown whether or not a location was found.
     */
    private fun onLocationReceived(location: Location?) {
        mLastKnownLocation = location
        openFraudDialog(mFraudMessage)
    }

    private fun openGPSDialog() {
        // Guards against showing a second GPS dialog while the stored one is still showing.
        if (mGPSDialog?.isShowing == true) return
        // Only the cancel button has an action of its own, and it opens the system location
        // settings.
        val gpsSettingsBuilder = AlertDialogBuilder(requireActivity())
            .setMessage(R.string.turn_on_gps)
            .setCancelable(false)
            .setPositiveButton(R.string.yes_ans)
            .setNegativeButton(R.string.no_ans)
            .setIcon(R.drawable.ic_warning)
            .setNegativeListener { onGpsSettingsClicked() }
        mGPSDialog = gpsSettingsBuilder.show()
    }

    /**
     * The flag makes onResume retry the location lookup when the user comes back.
     */
    private fun onGpsSettingsClicked() {
        mGoToPhoneSetting = true
        val settingsIntent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(settingsIntent)
    }

    /**
     * Builds the QR payload in two steps. First an uppercase MD5 of user id, fraud device id, this
     * device id and provider id joined in that order, then an uppercase SHA-256 HMAC of that value
     * keyed with device id plus app version. A poll answer is accepted only if its status code
     * equals the HMAC of this payload under the same key, so the payload must stay unchanged until
     * polling ends.
     */
    private fun openQRDialog() {
        val appVer = mXRegisterDevice.app_version
        val deviceId = mXRegisterDevice.device_id
        val loginCode = md5(mFraudUserId + mFraudDeviceId + deviceId + mFraudProviderId).uppercase()
        val salt = CommonUtils2.concat(deviceId, appVer)
        mEncryptedQRData = loginCode.toSHA256HMAC(salt).uppercase()
        val qrToBitmap = XUtil.generateQR(requireContext(), mEncryptedQRData)
        val b = AlertDialog.Builder(requireContext())
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_fraud_question_qr, null, false)
        v.findViewById<ImageView>(R.id.image).setImageBitmap(qrToBitmap)
        v.findViewById<ImageView>(R.id.closeImageView).setOnClickListener { onQRDialogCloseClicked(it) }
        b.apply {
            setOnDismissListener { onQRDialogDismissed(it) }
            setCancelable(false)
            setView(v)
        }
        mFraudQRDialog?.dismiss()
        mFraudQRDialog = b.show().apply {
            window?.let { CommonUtils2.setWindowColor(0, it) }
        }
        // FLAG_SECURE keeps the QR code out of screenshots and screen recordings of the dialog
        // window.
        mFraudQRDialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // Each new dialog restarts the poll count at zero before the first poll.
        mQRCallsCount = 0
        makeQRLoginCall(true)
    }

    private fun onQRDialogCloseClicked(view: View) {
        mFraudQRDialog?.dismiss()
    }

    /**
     * Runs on every dismiss, whether from the close icon, a successful login or the poll limit, so
     * that the next makeQRLoginCall stops instead of scheduling another request.
     */
    private fun onQRDialogDismissed(di: DialogInterface?) {
        // stops the QR polling
        mQRCallsCount = mQRMaxCalls + 1
    }

    /**
     * Passed to SMSActivity only when the code dialog is reopened with an error text.
     */
    @JvmField
    var mTimeRemaining = 0L

    /**
     * Sets loading to true before the dialog is shown; the code the user enters goes to
     * tryLoginWithSMS through onCodeEntered.
     */
    private fun openSMSActivity(errorText: String? = null) {
        mLoginViewModel.isLoading.i(true)
        val smsAct = if (errorText != null) {
            SMSActivity(mTimeRemaining, errorText)
        } else {
            SMSActivity()
        }
        // Authenticator mode uses six digits and login mode; SMS mode uses seven digits and the
        // SMS type from the login answer.
        if (mIsGAMode) {
            smsAct.setCodeLength(6)
            smsAct.setGoogleAuthMode(true)
            smsAct.setLoginMode(true)
        } else {
            smsAct.setCodeLength(7)
            smsAct.setSmsType(mSmsMethod)
            smsAct.setGoogleAuthMode(false)
        }
        // A refused code reopens the sheet with the time that was left.
        smsAct.setListener(object : SmsListener {
            override fun onCodeEntered(code: String) {}

            override fun onCodeSubmitted(timeRemaining: Long, code: String) {
                mTimeRemaining = timeRemaining
                this@FragmentLogin.onCodeEntered(code)
            }
        })
        smsAct.show(childFragmentManager, "SMSActivity")
    }

    private fun onCodeEntered(value: String) {
        tryLoginWithSMS(value)
    }

    /**
     * A denied permission only shows an error, so the anti-fraud flow stops there.
     */
    private fun onLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            getUserLocation()
        } else {
            xMessage.showErrorDialog(requireContext(), R.string.gps_permission_error)
        }
    }

    /**
     * A result without data is ignored. A cancel skips biometrics and goes on to the next screen,
     * and an empty key shows an error before going on the same way.
     */
    private fun onSetBiometricResult(result: ActivityResult) {
        val data = result.data ?: return
        if (data.getBooleanExtra("canceled", false)) {
            goToMainActivity()
            return
        }
        val pKey = data.getStringExtra("biometricData")
        // A non-empty key is kept and then confirmed with the online pin check before it is sent.
        if (pKey == "" || pKey == null) {
            xMessage.showErrorDialog(requireContext(), R.string.biometric_error, onClose = { onBiometricCancelled() })
        } else {
            mBiometricData = pKey
            checkPinCode()
        }
    }

    private fun onBiometricCancelled() {
        goToMainActivity()
    }

    /**
     * Sends the biometric key as pkey; the answer is handled in onBiometricDataSet.
     */
    private fun setBiometricData(pKey: String) {
        val request = ChangeUserPassCodeRequest()
        request.pkey = pKey
        mLoginViewModel.setFingerPrint(request).observe(viewLifecycleOwner) {
            onBiometricDataSet(it)
        }
    }

    /**
     * Every failure clears the stored fingerprint and still leads to the next screen once the
     * error dialog is clicked. On success, navigation happens only when the login state is "1".
     */
    private fun onBiometricDataSet(response: LoginResponse?) {
        if (response == null) {
            mPreferenceManager.putFingerprint("")
            mLoginViewModel.isLoading.i(false)
            xMessage.showErrorDialog(requireContext(), R.string.biometric_error, onClose = { onBiometricDataSuccess() })
            return
        }
        if (response.errorCode != "0") {
            mPreferenceManager.putFingerprint("")
            mLoginViewModel.isLoading.i(false)
            xMessage.showErrorDialog(requireContext(), response.errorText ?: getString(R.string.password_expired), onClose = { onBiometricSetupDone() })
            return
        }
        val login = response.login
        if (login == null) {
            mPreferenceManager.putFingerprint("")
            mLoginViewModel.isLoading.i(false)
            xMessage.showErrorDialog(requireContext(), R.string.biometric_error, onClose = { onBiometricDataSuccess() })
            return
        }
        if (login.state == "1") {
            goToMainActivity()
        }
    }

    private fun onBiometricDataSuccess() {
        goToMainActivity()
    }

    private fun onBiometricSetupDone() {
        goToMainActivity()
    }

    /**
     * Sends the new passcode from the pin screen; the answer is handled in onPassCodeSet.
     */
    private fun setPassCode(pinCode: String) {
        val request = ChangeUserPassCodeRequest()
        request.passcode = pinCode
        mLoginViewModel.changePassCode(request).observe(viewLifecycleOwner) { onPassCodeSet(it) }
    }

    private fun onPassCodeSet(response: LoginResponse?) {
        if (response == null) {
            mLoginViewModel.isLoading.i(false)
            showError(getString(R.string.password_expired))
            return
        }
        if (response.errorCode != "0") {
            // Error code 17 sends the user back to passcode creation with the server's message and
            // leaves loading on. Other errors stop loading and show the inline error.
            if (response.errorCode == "17") {
                mPreferenceManager.putHasPassCode(false)
                val pinCodeActivity = Intent(requireActivity(), PinCodeActivity::class.java)
                pinCodeActivity.putExtra("errorText", response.errorText ?: getString(R.string.logged_error))
                pinCodeActivity.putExtra("pinType", PinCodeType.SET_CODE)
                setPinCode.launch(pinCodeActivity)
            } else {
                mLoginViewModel.isLoading.i(false)
                showError(response.errorText ?: getString(R.string.password_expired))
            }
        } else {
            val login = response.login
            if (login == null) {
                mLoginViewModel.isLoading.i(false)
                showError(getString(R.string.password_expired))
                return
            }
            // Only state "1" marks the passcode as set and continues to biometric setup or the
            // next screen.
            if (login.state == "1") {
                mPreferenceManager.putHasPassCode(true)
                if (mBiometricHelper.checkBiometricAvailability() == BiometricHelper.BIO_USAGE.SUCCESS) {
                    val pinCodeActivity = Intent(requireActivity(), PinCodeActivity::class.java)
                    pinCodeActivity.putExtra(
                        "pinType",
                        PinCodeType.SET_BIOMETRIC
                    )
                    setBiometric.launch(pinCodeActivity)
                } else {
                    goToMainActivity()
                }
            }
        }
    }

    /**
     * A cancelled pin screen or a result without pinCode stops here.
     */
    private fun onSetPinCodeResult(result: ActivityResult) {
        val data = result.data
        if (data != null) {
            val pinCode = data.getStringExtra("pinCode")
            if (pinCode != null) setPassCode(pinCode)
        }
    }

    /**
     * Used for every failure of the login, code and passcode steps; both input fields are flagged
     * together.
     */
    private fun showError(errorText: String) {
        binding.errorView.setErrorText(errorText)
        binding.errorView.makeVisible()
        binding.errorView.setAlpha(1f)
        binding.errorView.fadeOutAfterDelay(0)
        binding.emailInput.setError(true)
        binding.passwordInput.setError(true)
    }

    /**
     * Starts the password step. It keeps the typed login in userName, sends login, password and an
     * NFC flag, and hands the answer to handleLoginResponse.
     */
    fun tryLogin(pKey: String = "1") {
        val loginRequest = LoginRequest()
        userName = binding.emailInput.getText()
        loginRequest.login = binding.emailInput.getText()
        loginRequest.pasw = binding.passwordInput.getText()
        // The flag is "0" when getDefaultAdapter returns null and "1" when the device has an NFC
        // adapter.
        val isNfc = if (NfcAdapter.getDefaultAdapter(requireContext()) == null) "0" else "1"
        loginRequest.set_nfc(isNfc)
        mLoginViewModel.isLoading.i(true)
        mLoginViewModel.login(loginRequest).observe(viewLifecycleOwner) { handleLoginResponse(pKey, it) }
    }

    /**
     * A null response, a non-zero error code or a missing login object stops loading and shows the
     * inline error. On success the reference number and SMS type are kept for the code step. A
     * login with firstlogin "1" must change its password first, and any other goes straight to the
     * code dialog.
     */
    private fun handleLoginResponse(pKey: String, response: LoginResponse?) {
        if (response == null) {
            mLoginViewModel.isLoading.i(false)
            showError(getString(R.string.password_expired))
            return
        }

        val errorText = response.errorCode
        if (errorText != "0") {
            mLoginViewModel.isLoading.i(false)
            showError(response.errorText ?: getString(R.string.password_expired))
        } else {
            val login = response.login
            if (login == null) {
                mLoginViewModel.isLoading.i(false)
                showError(getString(R.string.password_expired))
                return
            }
            mSMSId = response.refnum ?: ""
            mSmsMethod = login.smstype ?: ""
            mIsGAMode = false
            if (login.firstlogin == "1") {
                openChangePasswordActivity()
            } else {
                openSMSActivity(null)
            }
        }
    }

    /**
     * Second step: sends the login with the entered code as skey, the reference from the password
     * step as ref, the NFC flag, and the address geocoded from mLastKnownLocation.
     */
    fun tryLoginWithSMS(pKey: String) {
        val loginRequest = LoginRequest()
        loginRequest.login = binding.emailInput.getText()
        loginRequest.skey = pKey
        loginRequest.ref = mSMSId
        val isNfc = if (NfcAdapter.getDefaultAdapter(requireContext()) == null) "0" else "1"
        loginRequest.set_nfc(isNfc)
        loginRequest.address = getAddress()
        mLoginViewModel.isLoading.i(true)
        mLoginViewModel.loginBySms(loginRequest).observe(viewLifecycleOwner) { handleSmsLoginResponse(it) }
    }

    private fun handleSmsLoginResponse(response: LoginResponse?) {
        if (response == null) {
            mLoginViewModel.isLoading.i(false)
            showError(getString(R.string.password_expired))
            return
        }

        // the code dialog is shown again with the server's message
        when(response.errorCode) {
            "-26456" -> {
                mLoginViewModel.isLoading.i(false)
                openSMSActivity(response.errorText)
                return
            }
        }
        // Any other non-zero code stops loading and shows the inline error instead of reopening
        // the dialog.
        if (response.errorCode != "0") {
            mLoginViewModel.isLoading.i(false)
            showError(response.errorText ?: getString(R.string.password_expired))
            return
        } else {
            val login = response.login
            if (login == null) {
                mLoginViewModel.isLoading.i(false)
                showError(getString(R.string.password_expired))
                return
            }
            // a device id in the answer starts the anti-fraud confirmation
            val id = login.device_id
            // The anti-fraud values are kept for the later report or QR poll, and the flow moves
            // on to the location permission check without saving the login.
            if (id != null) {
                mFraudUserId = login.uid ?: ""
                mFraudProviderId = login.provider_id ?: ""
                mFraudDeviceId = id
                mFraudMessage = login.message ?: ""
                checkLocationPermission()
                return
            }
            // Without the anti-fraud branch the login is saved. A user with no passcode must
            // create one; otherwise biometric setup is offered when it is available.
            saveLoginSession(login)
            if (login.haspasscode != "1") {
                mPreferenceManager.putHasPassCode(false)
                val pinCodeActivity = Intent(requireActivity(), PinCodeActivity::class.java)
                pinCodeActivity.putExtra(
                    "pinType",
                    PinCodeType.SET_CODE
                )
                setPinCode.launch(pinCodeActivity)
            } else {
                mPreferenceManager.putHasPassCode(true)
                // The SET_BIOMETRIC pin screen returns the key to onSetBiometricResult; without
                // usable biometrics the greeting screens open directly.
                if (mBiometricHelper.checkBiometricAvailability() == BiometricHelper.BIO_USAGE.SUCCESS) {
                    val pinCodeActivity = Intent(requireActivity(), PinCodeActivity::class.java)
                    pinCodeActivity.putExtra(
                        "pinType",
                        PinCodeType.SET_BIOMETRIC
                    )
                    setBiometric.launch(pinCodeActivity)
                } else {
                    goToMainActivity()
                }
            }
        }
    }

    /**
     * Whatever the hello screen returns, the main screen opens next; the login screen kept under
     * it drops its loading overlay, so Back from the main screen finds it usable.
     */
    private fun onHelloActivityResult(result: ActivityResult) {
        mLoginViewModel.isLoading.i(false)
        goToMainActivity(isAuth = true)
    }
}
