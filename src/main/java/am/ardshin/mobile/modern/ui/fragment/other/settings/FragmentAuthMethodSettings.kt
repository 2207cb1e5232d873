/*
 * Lets the user switch the account's second factor between SMS codes and a TOTP authenticator,
 * showing the currently active method and a setup panel for the other one. Mode strings flow
 * between currentMode (the stored, active method), selectedMode (the setup in progress) and the
 * preference store, and updateUi derives check marks and panel visibility from them. Switching to
 * SMS runs send OTP, start the resend timer, enter a seven-character code, then verify. Switching
 * to TOTP needs tempSecret, which getTOTP fills, before showGASetup renders the key and QR code
 * and a six-digit code is confirmed. Both flows end in onSwitchSuccess, which persists the new
 * mode and resets the panels.
 */
package am.ardshin.mobile.modern.ui.fragment.other.settings

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.ui.activity.BaseActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.activity.SMSActivity
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AuthRepository
import unnamed.FragmentAuthMethodSettingsBinding
import unnamed.NavBarHost
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Hilt injects preferenceManager and authRepo before the lifecycle callbacks run, so both fields
 * can be used from onViewCreated onward.
 */
@AndroidEntryPoint
class FragmentAuthMethodSettings : Hilt_FragmentAuthMethodSettings() {

    @Inject
    lateinit var preferenceManager: PreferenceManager
    @Inject
    lateinit var authRepo: AuthRepository

    private var _binding: FragmentAuthMethodSettingsBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null then;
     * coroutines and timer callbacks that reach it after the view is gone will fail.
     */
    val binding get() = _binding!!

    private var mSmsTimer: CountDownTimer? = null
    /**
     * Length of the resend countdown in seconds: 60 on the first run, then raised to 120 by
     * onFinish for every later run on this instance.
     */
    private var mInitialTime: Int = 60

    /**
     * mRefNum is filled from the send-OTP response headers and passed to verifyOtpForSwitchToSms,
     * so it must be set before the SMS code is confirmed.
     */
    var mPhone: String? = null
    var mRefNum: String? = null

    private var mSMSCode: String? = null
    /**
     * tempSecret is shared by getTOTP, showGASetup, updateUi and the copy button; while it is null
     * the TOTP panel is never shown.
     */
    var mGACode: String? = null
    var tempSecret: String? = null

    /**
     * Both start from the stored auth type; currentMode changes only in onSwitchSuccess, while
     * selectedMode is "3" or "4" during a setup and "" otherwise.
     */
    private var currentMode: String? = App.mPreferenceManager.authType
    private var selectedMode: String = App.mPreferenceManager.authType

    override fun getUseBlackStatusBarIcons(): Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAuthMethodSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer here stops onTick and onFinish from touching the binding after it
        // is cleared on the next line.
        mSmsTimer?.cancel()
        _binding = null
    }

    /**
     * Screenshots are blocked only while this screen is resumed, covering the time the secret key
     * and QR code can be on screen.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as BaseActivity).allowScreenshot(true)
    }


    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
        (requireActivity() as BaseActivity).allowScreenshot(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(binding.toolbar)
        initViews()

        updateUi()

        // The 300 ms delay runs after the first layout pass, so it clears any focus or keyboard
        // the code fields picked up automatically and leaves focus on rootContainer.
        binding.etGACode.postDelayed(Runnable {
            if (isAdded) {
                binding.etGACode.clearFocus()
                (requireActivity() as? BaseActivity)?.hideKeyboard(binding.etGACode)
                binding.rootContainer.requestFocus()
            }
        }, 300)

        binding.etSMSCode.postDelayed(Runnable {
            if (isAdded) {
                binding.etSMSCode.clearFocus()
                (requireActivity() as? BaseActivity)?.hideKeyboard(binding.etSMSCode)
                binding.rootContainer.requestFocus()
            }
        }, 300)

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() = with(binding) {
        toolbar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Mode "6" is handled like "3" here. Both switches start disabled in either branch;
        // showSMSSetup and showGASetup enable them so the user can only uncheck a switch to cancel
        // a setup.
        if (currentMode == "3" || currentMode == "6") {
            // SMS is the active method
            ivSMSCheck.makeVisible()
            ivGACheck.makeGone()
            switchSMS.isChecked = true
            switchGA.isChecked = false
            switchSMS.isEnabled = false
            switchGA.isEnabled = false
        } else {
            ivSMSCheck.makeGone()
            ivGACheck.makeVisible()
            switchSMS.isChecked = false
            switchGA.isChecked = true
            switchSMS.isEnabled = false
            switchGA.isEnabled = false
        }

        etSMSCode.clearFocus()
        etGACode.clearFocus()
        (requireActivity() as? BaseActivity)?.hideKeyboard(etSMSCode)
        (requireActivity() as? BaseActivity)?.hideKeyboard(etGACode)
        rootContainer.requestFocus()


        // The code fields are not focusable until tapped, so the keyboard opens only on an
        // explicit tap; the click handlers restore focusability and request the keyboard.
        etSMSCode.isFocusable = false
        etSMSCode.isFocusableInTouchMode = false
        etSMSCode.setOnClickListener {
            etSMSCode.isFocusable = true
            etSMSCode.isFocusableInTouchMode = true
            etSMSCode.requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(etSMSCode, 0)
        }

        etGACode.isFocusable = false
        etGACode.isFocusableInTouchMode = false
        etGACode.setOnClickListener {
            etGACode.isFocusable = true
            etGACode.isFocusableInTouchMode = true
            etGACode.requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(etGACode, 0)
        }

        // copy secret button
        copySecretButton.setOnClickListener {
            // Copies nothing while no secret has been fetched.
            tempSecret?.let { sec ->
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("GA Secret", sec)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }

        sendSMS.setOnClickListener {
            // Ignores the tap when SMS is already active ("3" or "6") or an SMS setup is already
            // in progress.
            if (currentMode == "3" || selectedMode == "3" || currentMode == "6") {
                return@setOnClickListener
            }
            sendSMSForSwitchSMS()
        }


        // Only unchecking matters: it closes the SMS panel, locks the switch again and cancels the
        // setup by clearing selectedMode.
        switchSMS.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // hide SMS area & reset
                flSMSContainer.makeGone()
                switchSMS.isEnabled = false
                selectedMode = ""
            }
        }


        switchGA.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                flGAContainer.makeGone()
                switchGA.isEnabled = false
                selectedMode = ""
            }
        }

        // Resend repeats the whole send-OTP request, and a successful result restarts the
        // countdown through showSMSSetup.
        ivResendCode.setOnClickListener {
            sendSMSForSwitchSMS()
        }


        // Ignored when TOTP is already active or its setup is already in progress.
        generateGACode.setOnClickListener {
            if (currentMode == "4" || selectedMode == "4") {
                return@setOnClickListener
            }
            sendSMSForSwitchToGA()
        }

        // The lambda parameter shadows the field, hence the qualified assignment; for example a
        // six-character entry keeps the button disabled and leaves the stored code unchanged.
        unnamed.SmsViewUtils.setMaxLength(etSMSCode, 7)
        unnamed.SmsViewUtils.setMaxLength(etGACode, 6)
        etSMSCode.setOnChangeListener { mSMSCode, fromUser ->
            btnSMSConfirm.isEnabled = mSMSCode.length == 7
            if (mSMSCode.length == 7) {
                this@FragmentAuthMethodSettings.mSMSCode = mSMSCode
                (requireActivity() as? BaseActivity)?.hideKeyboard(etSMSCode)
            }
        }


        btnSMSConfirm.setOnClickListener {
            // An empty string is sent if no seven-character code was ever entered.
            confirmSwitchToSMS(this@FragmentAuthMethodSettings.mSMSCode ?: "")
        }

        btnGAConfirm.setOnClickListener {
            confirmSwitchToGA()
        }

        // TOTP codes are six characters; a valid entry is stored in mGACode, while
        // confirmSwitchToGA reads the field again through getEnteredCode.
        etGACode.setOnChangeListener { mGACode, fromUser ->
            btnGAConfirm.isEnabled = mGACode.length == 6
            if (mGACode.length == 6) {
                this@FragmentAuthMethodSettings.mGACode = mGACode
                (requireActivity() as MainActivity).hideKeyboard(etGACode)
            }
        }
    }

    /**
     * Requests an OTP and routes on the result: success opens the SMS panel, NOT_2FA shows a
     * dialog whose button opens the SMS dialog, and any other result shows the same API error
     * message.
     */
    private fun sendSMSForSwitchSMS() {
        (requireActivity() as? BaseActivity)?.hideKeyboard(binding.root)
        viewLifecycleOwner.lifecycleScope.launch {
            val result = authRepo.sendOtpForSwitchMethod()

            val headers = result.second()
            // Unlike sendSMSForSwitchToGA, missing headers overwrite the previous values with null
            // here.
            mRefNum = headers["referenceNumber"]
            mPhone = headers["phone"]

            when (result.first()) {
                Results.SUCCESS -> {
                    showSMSSetup()
                }

                Results.NOT_2FA -> {
                    xMessage.showSuccessDialog(
                        requireContext(),
                        requireContext().getString(R.string.sms_verification_null_flow)
                    ) {
                        openSmsActivity()
                    }
                }

                Results.HTTP_ERROR -> {
                    xMessage.showErrorMessage(requireContext(), requireContext().getString(R.string.api_communication_error), requireContext().getString(R.string.failed_api_msg))
                }

                else -> {
                    xMessage.showErrorMessage(requireContext(), requireContext().getString(R.string.api_communication_error), requireContext().getString(R.string.failed_api_msg))
                }
            }

        }

    }

    /**
     * Shows SMSActivity as a child dialog in non-authenticator mode; its listener ignores the
     * values passed back, refreshes the check marks and panels and returns true.
     */
    fun openSmsActivity() {
        val sms = SMSActivity().apply {
            setGoogleAuthMode(false)
            setListener {


                updateUi()

                true
            }
        }
        sms.show(childFragmentManager, SMSActivity::class.java.name)
    }

    /**
     * Uses the same send-OTP call as the SMS flow, but every result except HTTP_ERROR goes on to
     * showGASetup, which does nothing until tempSecret is set.
     */
    fun sendSMSForSwitchToGA() {
        (requireActivity() as? BaseActivity)?.hideKeyboard(binding.root)
        viewLifecycleOwner.lifecycleScope.launch {
            val result = authRepo.sendOtpForSwitchMethod()

            val headers = result.second()
            // Keeps the earlier reference number and phone when the response carries no headers or
            // omits either key.
            if (headers.isNotEmpty()) {
                mRefNum = headers["referenceNumber"] ?: mRefNum
                mPhone = headers["phone"] ?: mPhone
            }

            when (result.first()) {
                Results.SUCCESS -> {
                    SMSActivity().apply { setListener { getTOTP(it) } }.show(childFragmentManager, SMSActivity::class.java.name)
                    showGASetup()
                }

                Results.HTTP_ERROR -> {
                    xMessage.showErrorMessage(requireContext(), requireContext().getString(R.string.api_communication_error), requireContext().getString(R.string.failed_api_msg))
                }

                else -> {
                    showGASetup()
                }
            }

        }
    }

    /**
     * Fetches the TOTP secret using the SMS code; only a successful result stores the secret and
     * opens the setup panel, and every other result is ignored without a message.
     */
    fun getTOTP(mSMSCode: String) {
        lifecycleScope.launch {
            val result = authRepo.getSecretTOTP(mSMSCode)
            when(result.first()) {
                Results.SUCCESS -> {
                    val response = result.second.successOrNull()
                    tempSecret = response?.secret
                    showGASetup()
                }
                else -> {

                }
            }
        }
    }

    fun showGASetup() {
        // Without a secret there is nothing to show, so selectedMode and the UI stay unchanged.
        if (tempSecret == null) return

        selectedMode = "4"

        updateUi()

        binding.flGAContainer.makeVisible()
        binding.tvSecretKey.setText(tempSecret)
        binding.switchGA.setEnabled(true)

        val email = App.mPreferenceManager.usernameEng
        val issuer = "Examplebank Corporate"
        val label = "$issuer:$email"
        // Builds an otpauth TOTP URI whose label is issuer and username joined by a colon, so
        // scanning the QR code adds the account to an authenticator app.
        val otpAuth = "otpauth://totp/$label?secret=$tempSecret&issuer=$issuer"

        try {
            val hints = hashMapOf<EncodeHintType, Any>(
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1
            )
            val writer = MultiFormatWriter()
            // The result of writer.encode for otpAuth sizes the bitmap from w and h and is read cell by
            // cell; every true cell becomes a black pixel and every other cell a white one.
            val bitMatrix: BitMatrix = writer.encode(otpAuth, BarcodeFormat.QR_CODE, 512, 512, hints)
            val w = bitMatrix.width
            val h = bitMatrix.height
            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            for (x in 0 until w) {
                for (y in 0 until h) {
                    bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }

            // logo in the middle of the QR code on a white background
            val overlay = requireContext().getDrawable(R.drawable.ic_logo_qr2)
            // The logo is one fifth of the QR width; for w = 512 it is 102 px square at left = top
            // = (512 - 102) / 2 = 205, over a white square reaching 4 px past it (201 to 311).
            overlay?.let {
                val canvas = Canvas(bmp)
                val scale = 5
                // A BitmapDrawable is scaled directly; any other drawable is rendered into a new
                // square bitmap of the same size.
                val overlayBitmap = if (it is BitmapDrawable) {
                    val srcBitmap = it.bitmap
                    val size = w / scale
                    Bitmap.createScaledBitmap(srcBitmap, size, size, true)
                } else {
                    val size = w / scale
                    val preparedOverlay = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    val ovCanvas = Canvas(preparedOverlay)
                    it.setBounds(0, 0, ovCanvas.width, ovCanvas.height)
                    it.draw(ovCanvas)
                    preparedOverlay
                }



                val left = (w - overlayBitmap.width) / 2
                val top = (h - overlayBitmap.height) / 2

                val paint = Paint()
                paint.color = Color.WHITE
                canvas.drawRect(
                    (left - 4).toFloat(),
                    (top - 4).toFloat(),
                    (left + overlayBitmap.width + 4).toFloat(),
                    (top + overlayBitmap.height + 4).toFloat(),
                    paint
                )

                canvas.drawBitmap(overlayBitmap, left.toFloat(), top.toFloat(), null)
            }

            binding.ivQRCode.setImageBitmap(bmp)

        } catch (e: Exception) {
            // Any failure while encoding or drawing is only printed, leaving ivQRCode with its
            // previous image while the key text is already shown.
            e.printStackTrace()
        }
    }

    /**
     * Opens the SMS panel with the phone from the send-OTP headers and starts the resend
     * countdown; the SMS switch becomes enabled so unchecking it cancels the setup.
     */
    fun showSMSSetup() {
        selectedMode = "3"
        binding.switchSMS.setEnabled(true)
        binding.flGAContainer.makeGone()
        binding.flSMSContainer.makeVisible()
        binding.tvInstruction.text = getString(R.string.mss_otp, mPhone)
        startSmsTimer()
    }

    private fun startSmsTimer() {
        // Cancelling first prevents two timers from updating the counter after a resend.
        mSmsTimer?.cancel()
        binding.ivResendCode.makeGone()
        binding.tvResendCounter.makeVisible()

        // Converts mInitialTime to milliseconds, for example 60 s to 60000 ms with one tick per
        // second; onTick shows whole seconds left, so 59999 ms displays 59.
        val duration = (mInitialTime.toLong() * 1000L)

        mSmsTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                binding.tvResendCounter.text = context?.getString(R.string.param_seconds, seconds)
            }

            override fun onFinish() {
                // Every countdown after the first one lasts 120 seconds, until a new fragment
                // instance resets it to 60.
                mInitialTime = 120
                binding.ivResendCode.makeVisible()
                binding.tvResendCounter.makeGone()
            }
        }.start()
    }

    private fun confirmSwitchToSMS(code: String) {
        lifecycleScope.launch {
            // mRefNum comes from the latest send-OTP headers.
            val verify = authRepo.verifyOtpForSwitchToSms(code, mRefNum)

            when (verify.first()) {
                Results.SUCCESS -> {
                    val resp = verify.second.successOrNull()
                    // Falls back to "3" when the response has no new mode.
                    val newMode = resp?.newAuthenticationMode ?: "3"
                    onSwitchSuccess(newMode)
                }

                Results.HTTP_ERROR -> {
                    xMessage.showErrorMessage(requireContext(), requireContext().getString(R.string.api_communication_error), requireContext().getString(R.string.failed_api_msg))
                }

                else -> {
                }
            }
        }
    }

    /**
     * On success the mode becomes "4"; HTTP_ERROR shows an error message, and every other result
     * does nothing.
     */
    private fun confirmSwitchToGA() {
        lifecycleScope.launch {
            val code = binding.etGACode.getEnteredCode()
            val resp = authRepo.confirmTOTPForSwitchToTotp(code)
            when (resp.first()) {
                Results.SUCCESS -> {
                    onSwitchSuccess("4")
                }

                Results.HTTP_ERROR -> {
                    xMessage.showErrorMessage(requireContext(), requireContext().getString(R.string.api_communication_error), requireContext().getString(R.string.failed_api_msg))
                }

                else -> {
                    // generic failure
                }
            }
        }
    }

    fun onSwitchSuccess(newAuthentication: String?) {
        // Persists the new mode first, storing "" when it is null, so the new method is read back
        // as the active one the next time this screen opens.
        App.mPreferenceManager.putAuthType(newAuthentication ?: "")
        currentMode = newAuthentication
        selectedMode = ""

        // hide containers
        binding.flGAContainer.makeGone()
        binding.flSMSContainer.makeGone()
        binding.etSMSCode.setEnteredCode("")
        binding.etGACode.setEnteredCode("")

        // Only "3" selects the SMS branch; any other value, including null or "6", marks TOTP as
        // active. Changing isChecked can fire the switch listeners, which only hide panels and
        // clear selectedMode.
        if (newAuthentication == "3") {
            binding.switchSMS.isChecked = true
            binding.switchGA.isChecked = false
            xMessage.showSuccessDialog(requireContext(), getString(R.string.auth_sms_success))
        } else {
            binding.switchSMS.isChecked = false
            binding.switchGA.isChecked = true
            xMessage.showSuccessDialog(requireContext(), getString(R.string.auth_ga_success))
        }

        updateUi()
    }

    // auth modes: "3" is SMS, "4" is Google Authenticator
    private fun updateUi() {
        // "3" and "6" mark SMS and "4" marks TOTP; any other value leaves both check marks
        // hidden.
        binding.ivSMSCheck.visibility = if (currentMode == "3" || currentMode == "6") View.VISIBLE else View.GONE
        binding.ivGACheck.visibility = if (currentMode == "4") View.VISIBLE else View.GONE


        // The TOTP panel needs a TOTP setup in progress, SMS as the active method and a fetched
        // secret; for example currentMode "6" keeps it hidden.
        val gaVisible = (selectedMode == "4" && (currentMode == "3")) && tempSecret != null
        binding.flGAContainer.visibility = if (gaVisible) View.VISIBLE else View.GONE

        // The SMS panel shows only while an SMS setup is in progress and TOTP is the active
        // method.
        val smsVisible = (selectedMode == "3") && (currentMode == "4")
        binding.flSMSContainer.visibility = if (smsVisible) View.VISIBLE else View.GONE
    }

    companion object
}
