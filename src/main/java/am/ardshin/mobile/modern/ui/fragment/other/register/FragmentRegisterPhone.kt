/*
 * Drives the phone step of two flows chosen by the REGISTER_MODE argument: mode "1" runs
 * registration and mode "2" runs password restore. The continue button normalises the entered
 * number and starts a chain of view-model requests whose handlers each start the next step. That
 * step is either another request or an activity opened through a result launcher, so control
 * passes back and forth between server responses and activity results until goToMainActivity ends
 * it. Sign-up runs check, SMS, register, info screen, password change, passcode and optional
 * biometric setup; restore runs restore, offline pin check, confirm and password change. Fields
 * such as mPhoneNumber, mSMSId and mUserId carry values between steps and must be set before the
 * handler that reads them runs.
 */
package am.ardshin.mobile.modern.ui.fragment.other.register

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.country.Country
import am.ardshin.mobile.modern.data.model.country.CountryRequest
import am.ardshin.mobile.modern.data.model.country.CountryResponse
import am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsRequest
import am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsResponse
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetRequest
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetResponse
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest
import am.ardshin.mobile.modern.data.model.restore.UserRestoreRequest
import am.ardshin.mobile.modern.data.model.restore.UserRestoreResponse
import am.ardshin.mobile.modern.data.model.sms.SendSMSRequest
import am.ardshin.mobile.modern.data.model.sms.SendSMSResponse
import am.ardshin.mobile.modern.data.model.user.LoginResponse
import am.ardshin.mobile.modern.ui.activity.BaseActivity
import am.ardshin.mobile.modern.ui.activity.ChangePasswordActivity
import am.ardshin.mobile.modern.ui.activity.HSBCWelcomeActivity
import am.ardshin.mobile.modern.ui.activity.HelloActivityDark
import am.ardshin.mobile.modern.ui.activity.HelloActivityLight
import am.ardshin.mobile.modern.ui.activity.InfoActivity
import am.ardshin.mobile.modern.ui.activity.LoginActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.activity.SMSActivity
import am.ardshin.mobile.modern.ui.vm.OnlineRegViewModel
import am.ardshin.mobile.modern.util.BiometricHelper
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.TimeUtil
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.toFlagEmoji
import android.util.Log
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern
import javax.inject.Inject
import unnamed.AppDialog
import unnamed.ChangeNotifier
import unnamed.LoadingDialogHost
import unnamed.CountryAdapter
import unnamed.DialogBuilder
import unnamed.FragmentRegisterPhoneBinding
import unnamed.PinCodeType
import unnamed.SmsListener
import unnamed.StringUtil

/**
 * Both lateinit helpers below are filled by Hilt injection; reading either before injection throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class FragmentRegisterPhone : Hilt_FragmentRegisterPhone() {
    @Inject
    lateinit var mBiometricHelper: BiometricHelper

    @Inject
    lateinit var mPreferenceManager: PreferenceManager
    companion object {
        /** The welcome screen's result, ignored as welcomeActivity ignores it. */
        @JvmStatic
        fun onRegisterPhoneResult(result: ActivityResult) {
        }

        /**
         * Stores both values under the keys that the mCardNumber and mMode getters read back, so
         * those getters only yield non-null when the fragment carries these arguments.
         */
        fun newInstance(cardNumber: String, mode: String) = FragmentRegisterPhone().apply {
            arguments = bundleOf(
                Pair("REGISTER_CARD_NUMBER", cardNumber),
                Pair("REGISTER_MODE", mode)
            )
        }
    }

    override fun getUseBlackStatusBarIcons(): Boolean = true

    private var mBottomSheetDialog: AppDialog? = null
    /**
     * Public and exposed as a plain Java field; openSMSActivity passes it to SMSActivity only when
     * it reopens the dialog with an error text.
     */
    @JvmField
    var mTimeRemaining: Long = 0

    /**
     * onDestroyView casts every entry to ChangeNotifier and clears its listener, so anything added
     * here must implement ChangeNotifier or teardown throws ClassCastException.
     */
    private val mViews = ArrayList<View>()
    /**
     * Digits-only number built by the continue button; for example, "+374" plus "91 234 567"
     * becomes "37491234567". register, restore and restoreConfirm all read it.
     */
    private var mPhoneNumber: String = ""
    private var mAdapter: CountryAdapter? = null
    /**
     * Request id from a successful SMS send; registerUser sends it as ref, so it must be set
     * before the SMS dialog returns a code.
     */
    private var mSMSId: String = ""
    /**
     * User id from the first restore response; restoreConfirm sends it, so it stays empty until
     * onRestoreResponse succeeds.
     */
    private var mUserId: String = ""
    private  var mSelectedCountry: Country? = null
    val mOnlineRegViewModel by viewModels<OnlineRegViewModel>()

    /**
     * Read fresh from the arguments on every access; requireArguments throws IllegalStateException
     * when there is no bundle, and a missing key is logged and yields null,
     * which flows into the requests unchanged.
     */
    private val mCardNumber: String?
        get() {
            val cardNumber = requireArguments().getString("REGISTER_CARD_NUMBER")
            return cardNumber ?: run {
                Log.e("FragmentRegisterPhone", "Argument REGISTER_CARD_NUMBER required")
                null
            }
        }

    /**
     * Same pattern as mCardNumber; with the argument missing, every equality check against "1" or
     * "2" below fails and only the else branches run.
     */
    private val mMode: String?
        get() {
            val mode = requireArguments().getString("REGISTER_MODE")
            return mode ?: run {
                Log.e("FragmentRegisterPhone", "Argument REGISTER_MODE required")
                null
            }
        }

    private var login: String = ""
    private var password: String = ""
    private var _binding: FragmentRegisterPhoneBinding? = null
    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window, so every
     * handler that touches views must run while the view exists.
     */
    private val binding get() = _binding!!

//Registration Activity Results
    private val openHelloActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onHelloActivityResult(it)
        }
    /**
     * Whatever the hello screen returns, the flow ends by starting MainActivity with CLEAR_TOP
     * through goToMainActivity(true).
     */
    private fun onHelloActivityResult(result: ActivityResult) {
        goToMainActivity(true)
    }
    /**
     * Sign-up success screen; any result it returns leads through showSuccess to
     * openChangePasswordActivity.
     */
    private fun openInfoActivity() {
        val intent = Intent(requireActivity(), InfoActivity::class.java)
        intent.putExtra("actionTitle", getString(R.string.sign_up))
        intent.putExtra("titleText", getString(R.string.registration))
        intent.putExtra("detailText", getString(R.string.password_sent_sms))
        showSuccess.launch(intent)
    }
    /**
     * The welcome screen's result is ignored. Like every launcher here, it is created as a
     * property initializer because registerForActivityResult must be called before the fragment is
     * created, or it throws IllegalStateException.
     */
    private val welcomeActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    private val showSuccess =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onShowSuccessResult(it)
        }
    private val changePass =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onChangePassResult(it)
        }
    private val getPinCode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onGetPinCodeResult(it)
        }
    private val setPinCode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSetPinCodeResult(it)
        }
    private val setBiometric =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSetBiometricResult(it)
        }

    private fun onShowSuccessResult(result: ActivityResult) {
        openChangePasswordActivity()
    }
    /**
     * A "canceled" extra stops the chain. Otherwise mode "1" moves on to passcode setup and any
     * other mode goes to goToMainActivity; null result data counts as not cancelled, so it also
     * advances.
     */
    private fun onChangePassResult(result: ActivityResult) {
        val data = result.data
        val isCancel = data?.getBooleanExtra("canceled", false) ?: false
        if (isCancel) {
            mOnlineRegViewModel.isLoading().i(false)
        } else {
            if (mMode == "1") {
                val hasPassCode = data?.getStringExtra("hasPassCode") ?: ""
                checkPassCodeExistance(hasPassCode)
            } else {
                goToMainActivity()
            }
        }
    }
    /**
     * Null data or a cancel ends the restore chain; a returned pin is sent through restoreConfirm,
     * and a result without a pinCode extra triggers nothing.
     */
    private fun onGetPinCodeResult(result: ActivityResult) {
        val data = result.data ?: run {
            mOnlineRegViewModel.isLoading().i(false)
            return
        }

        val isCancel = data?.getBooleanExtra("canceled", false) ?: false
        if (isCancel) {
            mOnlineRegViewModel.isLoading().i(false)
        } else {
            val pinCode = data?.getStringExtra("pinCode")
            if (pinCode != null) {
                restoreConfirm(pinCode)
            }
        }
    }
    /**
     * Clears the stored has-passcode flag before asking PinCodeActivity for a new code, so an
     * interrupted setup leaves it false; onSetPassCodeResponse sets it true only after the server
     * accepts the code.
     */
    private fun checkPassCodeExistance(s: String) {
        mPreferenceManager.putHasPassCode(false)
        val intent = Intent(requireActivity(), PinCodeActivity::class.java)
        intent.putExtra("pinType", PinCodeType.SET_CODE)
        setPinCode.launch(intent)
    }
    /**
     * A result with no pinCode extra ends here without sending any request.
     */
    private fun onSetPinCodeResult(result: ActivityResult) {
        val data = result.data
        val pinCode = data?.getStringExtra("pinCode")
        if (pinCode != null) {
            setPassCode(pinCode)
        }
    }
    /**
     * Shows the host's wait indicator directly through a LoadingDialogHost cast, so the host activity
     * must implement it; onSetPassCodeResponse hides the indicator again before anything else.
     */
    private fun setPassCode(pinCode: String) {
        val request = ChangeUserPassCodeRequest()
        request.setPasscode(pinCode)
        (requireActivity() as LoadingDialogHost).show(true, getString(R.string.wait))
        mOnlineRegViewModel.changePassCode(request).e(viewLifecycleOwner) {
            onSetPassCodeResponse(it)
        }
    }
    /**
     * Error code "17" sends the user back to PinCodeActivity in SET_CODE mode with the server
     * text, repeating until a code is accepted; other errors end in an inline error. On success
     * with login state "1", the passcode flag is stored and biometric setup is offered only when
     * checkBiometricAvailability returns SUCCESS, otherwise the flow goes to the main path; any
     * other state triggers no navigation.
     */
    private fun onSetPassCodeResponse(response: LoginResponse?) {
        (requireActivity() as LoadingDialogHost).show(false, getString(R.string.wait))
        if (response == null) {
            mOnlineRegViewModel.isLoading().i(false)
            showError(getString(R.string.parsing_error))
            return
        }
        if (response.errorCode != "0") {
            if (response.errorCode == "17") {
                mPreferenceManager.putHasPassCode(false)
                val intent = Intent(requireActivity(), PinCodeActivity::class.java)
                intent.putExtra("errorText", response.errorText ?: getString(R.string.wrong_code))
                intent.putExtra("pinType", PinCodeType.SET_CODE)
                setPinCode.launch(intent)
            } else {
                mOnlineRegViewModel.isLoading().i(false)
                val errorText = response.errorText ?: getString(R.string.parsing_error)
                showError(errorText)
            }
        } else {
            val currentUser = response.login ?: run {
                mOnlineRegViewModel.isLoading().i(false)
                showError(getString(R.string.parsing_error))
                return
            }

            if (currentUser.state == "1") {
                mPreferenceManager.putHasPassCode(true)
                val biometricAvailability = mBiometricHelper.checkBiometricAvailability()
                if (biometricAvailability == BiometricHelper.BIO_USAGE.SUCCESS) {
                    // Clears any stored fingerprint before enrolment; each biometric failure path
                    // below clears it again.
                    mPreferenceManager.putFingerprint("")
                    val intent = Intent(requireActivity(), PinCodeActivity::class.java)
                    intent.putExtra(
                        "pinType",
                        PinCodeType.SET_BIOMETRIC
                    )
                    setBiometric.launch(intent)
                } else {
                    goToMainActivity()
                }
            }
        }
    }
//Registration Activity Results

    private fun onLoadingChanged(loading: Boolean) {
        show(loading)
    }

    /**
     * Casts the host to LoadingDialogHost on every call, so this only works inside activities that
     * implement it.
     */
    private fun show(show: Boolean) {
        (requireActivity() as LoadingDialogHost).show(show, getString(R.string.wait))
    }

    /**
     * On a good list, this stores it in the view model, builds the adapter the country dialog
     * needs and preselects "AM"; openCountryDialog does nothing while mAdapter is null. When "AM"
     * is absent, firstOrNull gives null and selectCountry clears the flag and prefix and applies
     * the 19-character limit. Any exception during preselection is swallowed, so the code after
     * the try still runs.
     */
    private fun onCountriesResponse(response: CountryResponse?) {
        if (response == null) {
            showError(getString(R.string.parsing_error))
        } else {
            if (response.errorCode != "0") {
                val errorText = response.errorText ?: getString(R.string.parsing_error)
                showError(errorText)
            } else {
                if (response.getCountryList() == null || response.getCountryList().isEmpty()) {
                    showError(getString(R.string.parsing_error))
                } else {
                    mOnlineRegViewModel.setCountries(response.getCountryList())

                    mAdapter = CountryAdapter(
                        Objects.requireNonNull(requireContext()),
                        mOnlineRegViewModel.getCountriesList(),
                        true,
                        false
                    ).apply {
                        onItemClick = {
                            onCountryPicked(it)
                        }
                    }
                    try {
                        val selectedCountry = response.getCountryList()?.firstOrNull() { it.getCountry() == "AM" }
                        selectCountry(selectedCountry)
                    } catch (e: Exception) {
                    }

                    mOnlineRegViewModel.isLoading().i(false)
                }
            }
        }
    }


    /**
     * Only error code "0" with a state equal to getSUCCESS_STATE() moves on to sendSMS; a success
     * with any other state returns without further steps.
     */
    private fun onRegisterCheckResponse(response: RegistrationCheckParamsResponse?) {
        if (response == null) {
            mOnlineRegViewModel.isLoading().i(false)
            showError(getString(R.string.parsing_error))
            return
        } else {
            if ("0" != response.errorCode) {
                mOnlineRegViewModel.isLoading().i(false)
                val errorText = response.errorText ?: getString(R.string.parsing_error)
                showError(errorText)
                return
            } else {
                if (response.state == response.SUCCESS_STATE) {
                    sendSMS()
                }
            }
        }
    }

    /**
     * Error code "-26456" reopens the SMS dialog with the server text and mTimeRemaining instead
     * of showing an inline error. Code "0" moves to the success screen through openInfoActivity,
     * and any other code shows the inline error.
     */
    private fun onRegisterUserResponse(response: RegistrationSetResponse?) {
        if (response == null) {
            mOnlineRegViewModel.isLoading().i(false)
            showError(getString(R.string.parsing_error))
            return
        }
        if (response.errorCode == "-26456") {
            mOnlineRegViewModel.isLoading().i(false)
            var errorText = response.errorText

            openSMSActivity(errorText)
            return
        }
        if (response.errorCode != "0") {
            val errorText = response.errorText ?: getString(R.string.parsing_error)
            showError(errorText)
        } else {
            login = response.login ?: ""
            password = response.pass ?: ""
            openInfoActivity()
        }
    }

    /**
     * A success without a user id returns at this point; otherwise mUserId is kept for
     * restoreConfirm and the offline pin check opens.
     */
    private fun onRestoreResponse(response: UserRestoreResponse?) {
        if (response == null) {
            mOnlineRegViewModel.isLoading().i(false)
            showError(getString(R.string.parsing_error))
            return
        }
        if ("0" != response.errorCode) {
            mOnlineRegViewModel.isLoading().i(false)
            val errorText = response.errorText ?: getString(R.string.parsing_error)
            showError(errorText)
            return
        }
        mUserId = response.userid ?: return
        getPinCode()
    }

    /**
     * On an error, the user goes straight back to the pin screen with the wrong-code message, so
     * each rejected code asks for another; success continues to the password change in restore
     * mode.
     */
    private fun onRestoreConfirmResponse(response: UserRestoreResponse?) {
        if (response == null) {
            mOnlineRegViewModel.isLoading().i(false)
            showError(getString(R.string.parsing_error))
            return
        }
        if ("0" != response.errorCode) {
            mOnlineRegViewModel.isLoading().i(false)
            val errorText = response.errorText ?: getString(R.string.parsing_error)
            showError(errorText)
            getPinCode(true)
            return
        }
        login = response.login ?: ""
        password = response.password ?: ""
        openChangePasswordActivity()
    }

    /**
     * Success stores the request id in mSMSId before opening the SMS dialog, because registerUser
     * reads it when the code arrives.
     */
    private fun onSendSmsResponse(response: SendSMSResponse?) {
        if (response == null) {
            mOnlineRegViewModel.isLoading().i(false)
            showError(getString(R.string.parsing_error))
        } else {
            if (response.errorCode != "0") {
                mOnlineRegViewModel.isLoading().i(false)
                val errorText = response.errorText ?: getString(R.string.parsing_error)
                showError(errorText)
            } else {
                mOnlineRegViewModel.isLoading().i(false)
                mSMSId = response.requestId
                openSMSActivity()
            }
        }
    }

    /**
     * Missing data returns without navigation, and a cancel skips biometrics and goes to
     * goToMainActivity. Empty or absent biometricData shows the generic biometric error, and the
     * dialog callback then navigates.
     */
    private fun onSetBiometricResult(result: ActivityResult) {
        val data = result.data ?: return
        val canceled = data.getBooleanExtra("canceled", false)
        if (canceled) {
            goToMainActivity()
        } else {
            val biometricData = data.getStringExtra("biometricData")
            if ("" == biometricData || biometricData == null) {
                val xMessage = getXMessage()
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.error_biometric_generic
                ) {
                    goToMainActivity()
                }
            } else {
                setBiometricData(biometricData)
            }
        }
    }

    /**
     * Sends the biometric data as pkey through setFingerPrint; no wait indicator is shown for this
     * request.
     */
    private fun setBiometricData(biometricData: String) {
        val request = ChangeUserPassCodeRequest()
        request.setPkey(biometricData)
        mOnlineRegViewModel.setFingerPrint(request).e(viewLifecycleOwner) {
            onSetBiometricResponse(it)
        }
    }

    /**
     * Every failure path (null response, a code other than "0", missing login) clears the stored
     * fingerprint and shows an error dialog whose callback still continues to goToMainActivity,
     * because the passcode was already accepted at this point. Success with login state "1" also
     * goes there.
     */
    private fun onSetBiometricResponse(response: LoginResponse?) {
        if (response == null) {
            mPreferenceManager.putFingerprint("")
            mOnlineRegViewModel.isLoading().i(false)
            val xMessage = getXMessage()
            xMessage.showErrorDialog(
                requireContext(),
                R.string.error_biometric_generic
            ) {
                goToMainActivity()
            }
            return
        }
        if (response.errorCode != "0") {
            mPreferenceManager.putFingerprint("")
            mOnlineRegViewModel.isLoading().i(false)
            val xMessage = getXMessage()
            xMessage.showErrorDialog(
                requireContext(),
                response.errorText ?: getString(R.string.parsing_error)
            ) {
                goToMainActivity()
            }
        } else {
            val login = response.login ?: run {
                mPreferenceManager.putFingerprint("")
                mOnlineRegViewModel.isLoading().i(false)
                val xMessage = getXMessage()
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.error_biometric_generic
                ) {
                    goToMainActivity()
                }
                return
            }

            if (login.state == "1") {
                goToMainActivity()
            }
        }
    }

    /**
     * Passes each isLoading() value to onLoadingChanged, sets the title by mode and enables
     * continue once the input text has at least 5 characters; tapping the country selector opens
     * the country dialog.
     */
    private fun initViews() {
        mOnlineRegViewModel.isLoading().e(viewLifecycleOwner) {
            onLoadingChanged(it)
        }

        if (mMode == "1") {
            binding.titleText.setText(getString(R.string.sign_up))
        } else {
            binding.titleText.setText(getString(R.string.restore_password))
        }

        with(binding.phoneInput) {
            setOnSelectListener {
                openCountryDialog()
            }
            setOnTextChangeListener {
                val s = it
                binding.continueButton.isEnabled = s.length >= 5
            }
        }

        binding.continueButton.setOnClickListener {
            // Joins the prefix and the typed text, removes spaces with the regex and then the plus
            // sign; for example, "+374" plus "91 234 567" gives "37491234567". Mode "2" restores,
            // mode "1" registers, and any other value does nothing.
            val fullNumber = StringUtil.concat(binding.phoneInput.getSelectText(), binding.phoneInput.getText())

            val pattern = Pattern.compile(" ")
            val matcher = pattern.matcher(fullNumber)
            val fullPhoneNumber = matcher.replaceAll("")

            mPhoneNumber = fullPhoneNumber.replace("+", "")

            if (mMode == "2") {
                restore()
            } else if (mMode == "1") {
                register()
            }
        }
    }

    /**
     * Rebuilds the visible list from the full view-model list on each search change and drops a
     * country only when both the name check and the phone-code check fail or are null. The adapter
     * is then refreshed, and the dialog's dismiss listener restores the full list.
     */
    private fun onCountrySearchChanged(s: String) {
        val list = ArrayList<Country>()
        for (country: Country in mOnlineRegViewModel.getCountriesList()) {
            // keep the country when its name or its phone code matches the query
            if ((null == country.getName()
                    || !country.getName().lowercase(Locale.ROOT).contains(s.lowercase(Locale.ROOT)))
                && (null == country.getPhncode()
                        || !country.getPhncode().contains(s))
            ) {
                continue
            }
            list.add(country)
        }
        mAdapter?.apply {
            items = list
            refresh()
        }
    }

    /**
     * Applies the choice to the input, which also clears the typed digits, and then closes the
     * dialog.
     */
    private fun onCountryPicked(country: Country) {
        selectCountry(country)
        mBottomSheetDialog?.dismiss()
    }

    /**
     * Sends kind "1" as the only parameter. The response holder is read after getCountries is
     * called, and onCountriesResponse is attached only when that holder is non-null.
     */
    private fun obtainCountries() {
        mOnlineRegViewModel.isLoading().i(true)
        val request = CountryRequest()
        request.setKind("1")

        mOnlineRegViewModel.getCountries(request)
        val countriesResponse = mOnlineRegViewModel.getCountriesResponse()
        countriesResponse?.e(viewLifecycleOwner) {
            onCountriesResponse(it)
        }
    }

    /**
     * Opens the offline pin check with a close button; showErrorMessage adds the wrong-code text,
     * as used after a rejected restoreConfirm.
     */
    private fun getPinCode(showErrorMessage: Boolean = false) {
        mOnlineRegViewModel.isLoading().i(true)
        val intent = Intent(requireActivity(), PinCodeActivity::class.java)
        intent.putExtra("pinType", PinCodeType.CHECK_OFFLINE)
        intent.putExtra("showCloseButton", true)
        if (showErrorMessage) {
            intent.putExtra("errorText", getString(R.string.wrong_code))
        }

        getPinCode.launch(intent)
    }

    /**
     * Sends the card number, "0" as the second positional value and mPhoneNumber as the last;
     * every other field is null. onRegisterCheckResponse then decides whether an SMS is sent.
     */
    private fun register() {
        val phoneNumber = mPhoneNumber
        val request = RegistrationCheckParamsRequest(
            mCardNumber, "0", null, null, null, null, null, null, null, phoneNumber
        )

        mOnlineRegViewModel.isLoading().i(true)

        mOnlineRegViewModel
            .checkRegData(
                request
            )
            .e(viewLifecycleOwner) {
                onRegisterCheckResponse(it)
            }
    }
    /**
     * Public entry called by the SMS dialog's listener with the entered code as skey. It rebuilds
     * the digits-only number from the current input into a local that shadows the field, then
     * sends card, phone, skey, service type "99" and mSMSId as ref; mSMSId must already hold the
     * id from onSendSmsResponse.
     */
    fun registerUser(skey: String) {
        val fullNumber = StringUtil.concat(binding.phoneInput.getSelectText(), binding.phoneInput.getText()?.replace(" ", ""))

        val pattern = Pattern.compile(" ")
        val matcher = pattern.matcher(fullNumber)
        val fullPhoneNumber = matcher.replaceAll("")

        val mPhoneNumber = fullPhoneNumber.replace("+", "")

        val request = RegistrationSetRequest()
        request.setCard(mCardNumber)
        request.setPhone(mPhoneNumber)
        request.setSkey(skey)
        request.setServiceType("99")
        request.setRef(mSMSId)

        mOnlineRegViewModel.isLoading().i(true)

        mOnlineRegViewModel.register(
            request
        ).e(viewLifecycleOwner) {
            onRegisterUserResponse(it)
        }
    }
    /**
     * First restore step, sent with confirm "0"; it uses mPhoneNumber, so the continue button must
     * have set it first.
     */
    private fun restore() {
        val request = UserRestoreRequest()
        request.setConfirm("0")
        request.setPhone(mPhoneNumber)
        request.setCard(mCardNumber)
        mOnlineRegViewModel.isLoading().i(true)
        mOnlineRegViewModel
            .restore(request)
            .e(viewLifecycleOwner) {
                onRestoreResponse(it)
            }
    }
    /**
     * Second restore step, sent with confirm "1"; it adds the entered pin and the mUserId taken
     * from the first step.
     */
    private fun restoreConfirm(pinCode: String) {
        val request = UserRestoreRequest()
        request.setConfirm("1")
        request.setPhone(mPhoneNumber)
        request.setCard(mCardNumber)
        request.setPasscode(pinCode)
        request.setUserid(mUserId)

        mOnlineRegViewModel.isLoading().i(true)

        mOnlineRegViewModel
            .restore(request)
            .e(viewLifecycleOwner) {
                onRestoreConfirmResponse(it)
            }
    }

    /**
     * Does nothing until onCountriesResponse has built mAdapter. The dialog is built again on
     * every opening, and on dismissal the adapter's items reset to the full list so a filtered
     * search does not carry over.
     */
    private fun openCountryDialog() {
        mAdapter?.let { adapter ->
            mBottomSheetDialog =
                DialogBuilder(
                    Objects.requireNonNull(
                        requireContext()
                    ),
                    true
                )
                    .apply {
                        onSearchTextChanged = {
                            onCountrySearchChanged(it)
                        }
                    }
                    .build(adapter)

            mBottomSheetDialog?.setOnDismissListener {
                mAdapter?.apply {
                    items = mOnlineRegViewModel.getCountriesList()
                }
            }
            mBottomSheetDialog?.show()
        }
    }

    /**
     * ErrorText is non-null only on the "-26456" path, where the dialog is built with
     * mTimeRemaining and the text. The listener hands the entered code to registerUser, and the
     * keyboard is hidden only when the host is LoginActivity.
     */
    private fun openSMSActivity(ErrorText: String? = null) {
        mOnlineRegViewModel.isLoading().i(true)
        val dialog = if(ErrorText !== null) {
            SMSActivity(mTimeRemaining, ErrorText)
        } else {
            SMSActivity()
        }


        // A refused code reopens the sheet with the time that was left.
        dialog.setListener(object : SmsListener {
            override fun onCodeEntered(code: String) {}

            override fun onCodeSubmitted(timeRemaining: Long, code: String) {
                mTimeRemaining = timeRemaining
                registerUser(code)
            }
        })

        dialog.show(childFragmentManager, "SMSActivity")

        if (requireActivity() is LoginActivity) {
            (requireActivity() as BaseActivity).hideKeyboard(binding.phoneInput)
        }
    }

    /**
     * With finishApp, this starts MainActivity directly with CLEAR_TOP. Otherwise a stored welcome
     * text opens the welcome screen; without one, TimeUtil.isDay picks the light or the dark hello
     * screen, whose result calls back here with finishApp true.
     */
    private fun goToMainActivity(finishApp: Boolean = false) {
        if (finishApp) {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            if (!TextUtils.isEmpty(App.mPreferenceManager.getWelcome())) {
                val intent = Intent(requireActivity(), HSBCWelcomeActivity::class.java)
                intent.putExtra(
                    "WELCOME_TEXT",
                    App.mPreferenceManager.getWelcome()
                )
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                welcomeActivity.launch(intent)
            } else {
                if (TimeUtil.isDay) {
                    val homeIntent = Intent(requireActivity(), HelloActivityLight::class.java)
                    homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    openHelloActivity.launch(homeIntent)
                } else {
                    val homeIntent = Intent(requireActivity(), HelloActivityDark::class.java)
                    homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    openHelloActivity.launch(homeIntent)
                }
            }
        }
    }

    /**
     * Mode "1" sends passwordChangeType 3 with the sign-up title, and any other mode sends 2 with
     * the restore title, along with the login and password fields; onChangePassResult handles the
     * result.
     */
    private fun openChangePasswordActivity() {
        val intent = Intent(requireActivity(), ChangePasswordActivity::class.java)
        if (mMode == "1") {
            intent.putExtra("titleText", getString(R.string.sign_up))
            intent.putExtra(
                "passwordChangeType",
                3
            )
        } else {
            intent.putExtra(
                "titleText",
                getString(R.string.restore_password)
            )
            intent.putExtra(
                "passwordChangeType",
                2
            )
        }

        intent.putExtra("login", login)
        intent.putExtra("password", password)
        changePass.launch(intent)
    }

    /**
     * Accepts null, which clears the flag icon and the prefix. The typed text is always cleared
     * because the mask may change: "AM" gets the Armenian mask and a maximum length of 11, and
     * every other country gets no mask and a maximum of 19.
     */
    private fun selectCountry(country: Country?) {
        mSelectedCountry = country
        binding.phoneInput?.setIcon(
            mSelectedCountry?.getCountry()?.toFlagEmoji() ?: ""
        )
        binding.phoneInput?.setSelectText(
            mSelectedCountry?.getPhncode() ?: ""
        )
        binding.phoneInput?.setText("")

        if(mSelectedCountry?.getCountry() == "AM") {
            binding.phoneInput?.setArmenianPhoneMask(true)
            binding.phoneInput?.setMaxLength(11)
        } else {
            binding.phoneInput?.setArmenianPhoneMask(false)
            binding.phoneInput?.setMaxLength(19)
        }
    }

    /**
     * Builds the phone from the prefix plus the typed text without spaces and keeps the plus sign,
     * for example "+37491234567", unlike mPhoneNumber. Service type "99" matches the one in
     * registerUser.
     */
    fun sendSMS() {
        val request = SendSMSRequest()
        request.setServiceType("99")
        request.setPhone(
            binding.phoneInput?.getSelectText() + binding.phoneInput?.getText()?.replace(" ", "")
        )

        mOnlineRegViewModel.isLoading().i(true)

        mOnlineRegViewModel
            .sendSMS(
                request
            )
            .e(viewLifecycleOwner) {
                onSendSmsResponse(it)
            }

    }

    /**
     * Hides the wait indicator, shows the inline error with fadeOutAfterDelay(0) and gives the
     * country icon a transparent-selector background. Any focus or click timer already on the
     * input is cancelled first so an older timer cannot clear the icon early; a new XTimer
     * run(5000) then removes the background.
     */
    private fun showError(errorText: String) {
        (requireActivity() as LoadingDialogHost).show(false, "")
        binding.errorInline.setErrorText(errorText)
        binding.errorInline.makeVisible()
        binding.errorInline.fadeOutAfterDelay(0)

        val phoneInput = binding.phoneInput
        phoneInput.iconContainer.setBackgroundResource(R.drawable.icon_selector_transparent)
        phoneInput.focusTimer?.timer?.cancel()
        phoneInput.clickTimer?.timer?.cancel()

        val focusTimer = XTimer()
        phoneInput.focusTimer = focusTimer
        focusTimer.run(5000) {
            phoneInput.iconContainer.background = null
        }
    }

    /**
     * Sets _binding, which the binding accessor needs for all later view access.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterPhoneBinding.inflate(inflater, container, false)
        return _binding?.root!!
    }

    /**
     * Clears the listeners on tracked views, then drops the binding; any binding access after this
     * throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        for (view in mViews) {
            (view as ChangeNotifier).setChangeListener(null)
        }
        _binding = null
    }

    /**
     * Both calls use the binding made in onCreateView, so they cannot run before it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obtainCountries()
        initViews()
    }
}
