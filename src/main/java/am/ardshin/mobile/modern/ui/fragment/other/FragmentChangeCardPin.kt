/*
 * Collects a new four-digit card PIN twice, through eight one-character inputs, and sends it as a
 * change request for the selected card. initViews wires every input so that a text change posts a
 * focus move and then checkValidity, which rebuilds mPin and mPinRepeat and runs validatePinFields
 * to toggle the mismatch error and the submit button. Focus, the blinking cursor and the input
 * backgrounds share mActiveField, mCursorBlinkHandler and mRepeatErrorShown, so changes should go
 * through setActiveField or clearActivePinFocus. When the listener given to setPinCodeListener
 * fires with skey and fingerprintread, makePayment sends the request, and the response either
 * shows an error dialog or opens InfoActivity, whose return leads to the dashboard.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.card.Card
import am.ardshin.mobile.modern.data.model.card.SetCardPincodeRequest
import am.ardshin.mobile.modern.data.model.card.SetCardPincodeResponse
import am.ardshin.mobile.modern.ui.activity.InfoActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.other.ChangeCardPinViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.XUtil
import am.ardshin.mobile.modern.util.makeInvisible
import am.ardshin.mobile.modern.util.makeVisible

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AutofillHelper
import unnamed.FragmentChangeCardPinBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

/**
 * Hilt-injected fragment that owns the PIN entry view binding from onCreateView until
 * onDestroyView and scopes ChangeCardPinViewModel to itself through viewModels().
 */
@AndroidEntryPoint
class FragmentChangeCardPin : Hilt_FragmentChangeCardPin() {

    companion object { @JvmStatic fun onNoOpClick(view: View?) {} }

    /**
     * Non-null only between onCreateView and onDestroyView, and the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentChangeCardPinBinding? = null
    /**
     * Set from outside through setSelectedCard, and if it is never set the request goes out with a
     * null sourceProductId.
     */
    private var mSelectedCard: Card? = null
    private val mChangeCardPinViewModel: ChangeCardPinViewModel by viewModels()
    /**
     * Both PIN strings are rebuilt from the inputs by checkValidity on every edit, so they are not
     * kept up to date on their own.
     */
    private var mPin = ""
    private var mPinRepeat = ""
    /**
     * The input that shows the blinking cursor and the active background, or null after
     * clearActivePinFocus.
     */
    var mActiveField: AppCompatEditText? = null
    /**
     * Holds the four primary inputs followed by the four repeat inputs, and is used for loops that
     * must touch every input.
     */
    private var mPinFields = arrayListOf<AppCompatEditText>()
    private lateinit var mPinPrimaryFields: List<AppCompatEditText>
    private lateinit var mPinRepeatFields: List<AppCompatEditText>
    /**
     * While true, updatePinFieldBackgrounds paints every repeat input red, even the active one.
     */
    private var mRepeatErrorShown = false
    /**
     * Drives the 500 ms cursor blink, and the pending runnable is tracked in mCursorBlinkRunnable
     * so it can be cancelled.
     */
    val mCursorBlinkHandler = Handler(Looper.getMainLooper())
    private var mCursorBlinkRunnable: Runnable? = null
    var mCursorBlinkVisible = true
    private val mKeyboardLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { onKeyboardLayoutChanged() }
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is started.
     */
    private val showSuccess: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSuccessResult)

    val binding: FragmentChangeCardPinBinding get() = _binding!!

    /**
     * Joins the four texts of each row in order, so digits "1","2" with two empty inputs give mPin
     * "12", and then runs validatePinFields through XTimer.
     */
    fun checkValidity() {
        val d1 = binding.pinDigit1.text
        val d2 = binding.pinDigit2.text
        val d3 = binding.pinDigit3.text
        val d4 = binding.pinDigit4.text
        mPin = "" + d1 + d2 + d3 + d4

        val r1 = binding.repeatPinDigit1.text
        val r2 = binding.repeatPinDigit2.text
        val r3 = binding.repeatPinDigit3.text
        val r4 = binding.repeatPinDigit4.text
        mPinRepeat = "" + r1 + r2 + r3 + r4

        XTimer().run(0, ::validatePinFields)
    }

    /**
     * Wires every input's focus, text and key listeners, the layout observer, the loading observer
     * and the click handlers, and then focuses the first digit with the keyboard open.
     */
    private fun initViews() {
        binding.changePinIcon.setImageResource(
            DTM.getDrawableResource(requireContext(), "ic_change_pin_main_icon")
        )

        mPinFields = arrayListOf(
            binding.pinDigit1,
            binding.pinDigit2,
            binding.pinDigit3,
            binding.pinDigit4,
            binding.repeatPinDigit1,
            binding.repeatPinDigit2,
            binding.repeatPinDigit3,
            binding.repeatPinDigit4
        )
        mPinPrimaryFields = listOf(binding.pinDigit1, binding.pinDigit2, binding.pinDigit3, binding.pinDigit4)
        mPinRepeatFields =
            listOf(binding.repeatPinDigit1, binding.repeatPinDigit2, binding.repeatPinDigit3, binding.repeatPinDigit4)

        for (i in mPinFields) {
            // A null transformation method shows the typed digits as plain characters instead of
            // masking them.
            i.transformationMethod = null
            // Gaining focus by any path makes that input the active one, which restarts the blink
            // and repaints the backgrounds.
            i.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setActiveField(i)
                }
            }
            // When the preference manager is not initialized the segment is null, which also
            // differs from "0", so autofill is then turned off as well.
            val segment =
                if (App.isPreferenceManagerInitialized()) App.mPreferenceManager.segment else null
            // AutofillHelper.disableAutofill is only called on API 29 (Q) and above.
            if (segment != "0"
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                AutofillHelper.disableAutofill(i)
            }
        }

        binding.toolbar.setOnBackPressedListener(::navigateBack)
        // Runs on every layout pass of the root and compares the visible frame with the root
        // height to tell whether the soft keyboard is showing.
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(mKeyboardLayoutListener)

        mChangeCardPinViewModel.isLoading()
            .observe(viewLifecycleOwner) { onLoadingChanged(it) }

        // Each digit field debounces its own focus move through a dedicated handler
        val handler = Handler(Looper.getMainLooper())
        var runnable: Runnable? = null
        val handler1 = Handler(Looper.getMainLooper())
        var runnable1: Runnable? = null
        val handler2 = Handler(Looper.getMainLooper())
        var runnable2: Runnable? = null
        val handler3 = Handler(Looper.getMainLooper())
        var runnable3: Runnable? = null
        val handler4 = Handler(Looper.getMainLooper())
        var runnable4: Runnable? = null
        val handler5 = Handler(Looper.getMainLooper())
        var runnable5: Runnable? = null
        val handler6 = Handler(Looper.getMainLooper())
        var runnable6: Runnable? = null
        val handler7 = Handler(Looper.getMainLooper())
        var runnable7: Runnable? = null

        binding.pinDigit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Drops the move this input has not yet run, so several edits before the main
                // looper gets to it give only one focus move and one validation.
                runnable?.let(handler::removeCallbacks)
                // The move is posted rather than run here, so it happens after the current text
                // change has finished its dispatch.
                val next = Runnable {
                    moveFocusForward(binding.pinDigit1)
                    checkValidity()
                }
                runnable = next
                handler.post(next)
            }
        })
        binding.pinDigit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                runnable1?.let(handler1::removeCallbacks)
                val next = Runnable {
                    moveFocusForward(binding.pinDigit2)
                    checkValidity()
                }
                runnable1 = next
                handler1.post(next)
            }
        })
        binding.pinDigit3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                runnable2?.let(handler2::removeCallbacks)
                val next = Runnable {
                    moveFocusForward(binding.pinDigit3)
                    checkValidity()
                }
                runnable2 = next
                handler2.post(next)
            }
        })
        binding.pinDigit4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                runnable3?.let(handler3::removeCallbacks)
                val next = Runnable {
                    moveFocusForward(binding.pinDigit4)
                    checkValidity()
                }
                runnable3 = next
                handler3.post(next)
            }
        })
        binding.repeatPinDigit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                runnable4?.let(handler4::removeCallbacks)
                val next = Runnable {
                    moveFocusForward(binding.repeatPinDigit1)
                    checkValidity()
                }
                runnable4 = next
                handler4.post(next)
            }
        })
        binding.repeatPinDigit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                runnable5?.let(handler5::removeCallbacks)
                val next = Runnable {
                    moveFocusForward(binding.repeatPinDigit2)
                    checkValidity()
                }
                runnable5 = next
                handler5.post(next)
            }
        })
        binding.repeatPinDigit3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                runnable6?.let(handler6::removeCallbacks)
                val next = Runnable {
                    moveFocusForward(binding.repeatPinDigit3)
                    checkValidity()
                }
                runnable6 = next
                handler6.post(next)
            }
        })
        binding.repeatPinDigit4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                runnable7?.let(handler7::removeCallbacks)
                val next = Runnable {
                    moveFocusForward(binding.repeatPinDigit4)
                    checkValidity()
                }
                runnable7 = next
                handler7.post(next)
            }
        })

        // Delete on an empty input clears the previous input and moves back to it, and on a filled
        // input it clears that input only; returning false lets the input's own key handling go
        // on.
        binding.repeatPinDigit4.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(binding.repeatPinDigit4.text)) {
                    binding.repeatPinDigit3.setText("")
                    binding.repeatPinDigit3.requestFocus()
                    binding.repeatPinDigit3.setSelection(binding.repeatPinDigit3.length())
                    checkValidity()
                } else {
                    binding.repeatPinDigit4.setText("")
                    binding.repeatPinDigit4.requestFocus()
                    checkValidity()
                }
            }
            false
        }

        binding.repeatPinDigit3.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(binding.repeatPinDigit3.text)) {
                    binding.repeatPinDigit2.setText("")
                    binding.repeatPinDigit2.requestFocus()
                    binding.repeatPinDigit2.setSelection(binding.repeatPinDigit2.length())
                    checkValidity()
                } else {
                    binding.repeatPinDigit3.setText("")
                    binding.repeatPinDigit3.requestFocus()
                    checkValidity()
                }
            }
            false
        }

        binding.repeatPinDigit2.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(binding.repeatPinDigit2.text)) {
                    binding.repeatPinDigit1.setText("")
                    binding.repeatPinDigit1.requestFocus()
                    binding.repeatPinDigit1.setSelection(binding.repeatPinDigit1.length())
                    checkValidity()
                } else {
                    binding.repeatPinDigit2.setText("")
                    binding.repeatPinDigit2.requestFocus()
                    checkValidity()
                }
            }
            false
        }

        // An empty first repeat input sends delete back across the rows to the last primary input.
        binding.repeatPinDigit1.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(binding.repeatPinDigit1.text)) {
                    binding.pinDigit4.setText("")
                    binding.pinDigit4.requestFocus()
                    binding.pinDigit4.setSelection(binding.pinDigit4.length())
                    checkValidity()
                } else {
                    binding.repeatPinDigit1.setText("")
                    binding.repeatPinDigit1.requestFocus()
                    checkValidity()
                }
            }
            false
        }

        binding.pinDigit4.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(binding.pinDigit4.text)) {
                    binding.pinDigit3.setText("")
                    binding.pinDigit3.requestFocus()
                    binding.pinDigit3.setSelection(binding.pinDigit3.length())
                    checkValidity()
                } else {
                    binding.pinDigit4.setText("")
                    binding.pinDigit4.requestFocus()
                    checkValidity()
                }
            }
            false
        }

        binding.pinDigit3.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(binding.pinDigit3.text)) {
                    binding.pinDigit2.setText("")
                    binding.pinDigit2.requestFocus()
                    binding.pinDigit2.setSelection(binding.pinDigit3.length())
                    checkValidity()
                } else {
                    binding.pinDigit3.setText("")
                    binding.pinDigit3.requestFocus()
                    checkValidity()
                }
            }
            false
        }

        binding.pinDigit2.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(binding.pinDigit2.text)) {
                    binding.pinDigit1.setText("")
                    binding.pinDigit1.requestFocus()
                    binding.pinDigit1.setSelection(binding.pinDigit2.length())
                    checkValidity()
                } else {
                    binding.pinDigit2.setText("")
                    binding.pinDigit2.requestFocus()
                    checkValidity()
                }
            }
            false
        }

        // The first primary input has nothing before it, so delete only clears it.
        binding.pinDigit1.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                binding.pinDigit1.setText("")
                binding.pinDigit1.requestFocus()
                checkValidity()
            }
            false
        }

        // Returning true for IME_ACTION_NEXT consumes the action so the keyboard does not move
        // focus by itself, because focus moves are done by moveFocusForward. Other actions return
        // false and are left to the default handling.
        for (i in mPinFields) {
            i.setOnEditorActionListener { _, actionId, _ -> actionId == EditorInfo.IME_ACTION_NEXT }
        }

        // Swallows clicks on the container
        binding.pinContainer.setOnClickListener { }
        // Tapping the repeat row only refocuses when its last digit is filled, and the tap on the
        // primary row above is consumed and does nothing.
        binding.repeatPinContainer.setOnClickListener(::onPinFieldClick)
        binding.submitButton.setOnClickListener(::onOpenPinCodeClick)

        binding.pinDigit1.requestFocus()
        setActiveField(binding.pinDigit1)
        openKeyboard(binding.pinDigit1)
        // The callback receives skey and fingerprintread and passes them unchanged to makePayment.
        setPinCodeListener(::onPaymentRequested)
    }

    /**
     * Turns loading on before the request starts, and onPaymentResponse turns it off. Both PIN
     * strings go through XUtil.encodeToBase64, and serviceType is fixed as "98".
     */
    private fun makePayment(skey: String?, fingerprintread: String?) {
        mChangeCardPinViewModel.isLoading().value = true

        val request = SetCardPincodeRequest()
        request.pinCode = XUtil.encodeToBase64(mPin)
        request.confirmPinCode = XUtil.encodeToBase64(mPinRepeat)
        request.clientId = App.mPreferenceManager.clientId
        request.fingerprintread = fingerprintread
        request.skey = skey
        request.serviceType = "98"
        request.sourceProductId = mSelectedCard?.id

        // The observer is bound to viewLifecycleOwner, so a response that arrives after the view
        // is destroyed is not delivered to onPaymentResponse.
        mChangeCardPinViewModel.change(request)
            .observe(viewLifecycleOwner) { onPaymentResponse(it) }
    }

    /**
     * An input that is now empty stays active. Primary index 0 to 2 focuses the next primary
     * input, and index 3 jumps to repeatPinDigit1. Repeat index 0 to 2 focuses the next repeat
     * input, and the last repeat input stays active.
     */
    fun moveFocusForward(field: AppCompatEditText) {
        if (field.text?.isEmpty() == true) {
            setActiveField(field)
            return
        }

        val primary = mPinPrimaryFields
        val index = primary.indexOf(field)
        if (index >= 0) {
            if (index < primary.size - 1) primary[index + 1].requestFocus()
            else binding.repeatPinDigit1.requestFocus()
            return
        }

        val repeat = mPinRepeatFields
        val repeatIndex = repeat.indexOf(field)
        if (repeatIndex >= 0) {
            if (repeatIndex < repeat.size - 1) repeat[repeatIndex + 1].requestFocus()
            else setActiveField(field)
        }
    }

    private fun openKeyboard(input: AppCompatEditText) {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the system cursor on all inputs and puts the caret after the active input's text, then
     * starts the manual blink and repaints the backgrounds.
     */
    private fun setActiveField(field: AppCompatEditText) {
        mActiveField = field
        for (input in mPinFields) {
            input.isCursorVisible = false
            if (input == field) {
                input.setSelection(input.text?.length ?: 0)
            }
        }
        startCursorBlink()
        updatePinFieldBackgrounds()
    }

    /**
     * Cancels any blink in progress first, so repeated calls never leave two blinks running. The
     * new runnable reposts itself every 500 ms, but only while mCursorBlinkRunnable is non-null,
     * so setting it to null stops the blink after the current tick.
     */
    private fun startCursorBlink() {
        mCursorBlinkRunnable.takeIf { it != null }?.let(mCursorBlinkHandler::removeCallbacks)
        mCursorBlinkVisible = true
        mActiveField?.isCursorVisible = true
        val runnable = Runnable {
            mCursorBlinkVisible = !mCursorBlinkVisible
            mActiveField?.isCursorVisible = mCursorBlinkVisible
            mCursorBlinkRunnable?.let {
                mCursorBlinkHandler.postDelayed(it, 500)
            }
        }
        mCursorBlinkRunnable = runnable
        mCursorBlinkHandler.postDelayed(runnable, 500)
    }

    /**
     * A primary input is either active or gray. For repeat inputs the error state takes precedence
     * over active, so after a mismatch the whole repeat row stays red wherever focus is.
     */
    private fun updatePinFieldBackgrounds() {
        val segment =
            if (App.isPreferenceManagerInitialized()) App.mPreferenceManager.segment else null
        // A segment other than "0", including null, selects the black active background, and "0"
        // selects the red one.
        val activeBg =
            if (segment != "0") R.drawable.bg_pin_input_active_black else R.drawable.bg_pin_input_active_red
        for (input in mPinPrimaryFields) {
            input.setBackgroundResource(
                if (input == mActiveField) activeBg else R.drawable.bg_pin_input_inactive_gray
            )
        }
        for (input in mPinRepeatFields) {
            input.setBackgroundResource(
                when {
                    mRepeatErrorShown -> R.drawable.bg_pin_input_error_red
                    input == mActiveField -> activeBg
                    else -> R.drawable.bg_pin_input_inactive_gray
                }
            )
        }
    }

    /**
     * The backgrounds set directly here are then painted over by updatePinFieldBackgrounds, so the
     * final colours follow its rules. When the error is cleared this means the active repeat input
     * gets the active background, not gray.
     */
    private fun setNotMatchError(show: Boolean) {
        mRepeatErrorShown = show
        if (show) {
            binding.pinMismatchError.makeVisible()
            binding.repeatPinDigit1.setBackgroundResource(R.drawable.bg_pin_input_error_red)
            binding.repeatPinDigit2.setBackgroundResource(R.drawable.bg_pin_input_error_red)
            binding.repeatPinDigit3.setBackgroundResource(R.drawable.bg_pin_input_error_red)
            binding.repeatPinDigit4.setBackgroundResource(R.drawable.bg_pin_input_error_red)
        } else {
            // makeInvisible keeps the error text's space in the layout, so hiding it does not
            // shift the inputs.
            binding.pinMismatchError.makeInvisible()
            binding.repeatPinDigit1.setBackgroundResource(R.drawable.bg_pin_input_inactive_gray)
            binding.repeatPinDigit2.setBackgroundResource(R.drawable.bg_pin_input_inactive_gray)
            binding.repeatPinDigit3.setBackgroundResource(R.drawable.bg_pin_input_inactive_gray)
            binding.repeatPinDigit4.setBackgroundResource(R.drawable.bg_pin_input_inactive_gray)
        }
        updatePinFieldBackgrounds()
    }

    /**
     * The result of this activity is handled by onSuccessResult, which goes to the dashboard
     * whatever the result code is.
     */
    private fun showSuccessPage() {
        val i = Intent(requireActivity(), InfoActivity::class.java)
        i.putExtra("actionTitle", getString(R.string.done))
        i.putExtra("titleText", getString(R.string.change_card_pin_code_dialog_title))
        i.putExtra("detailText", getString(R.string.change_card_pin_code_success_result))
        showSuccess.launch(i)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChangeCardPinBinding.inflate(inflater, container, false)
        // xMessage comes from the Hilt base class.
        xMessage.logNavigation("FragmentChangeCardPin")
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the blink before the binding is dropped, so no tick touches views from a destroyed
        // layout.
        mCursorBlinkRunnable?.let(mCursorBlinkHandler::removeCallbacks)
        mCursorBlinkRunnable = null
        // The view is already out of the window here, so the listener is taken from the window's
        // observer, which the root's observer joined when it was attached.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mKeyboardLayoutListener)
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).allowScreenshot(true)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
        (requireActivity() as MainActivity).allowScreenshot(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnBackPressedListener(::navigateBack)
        // setMServiceType sets "124" through the base class before the views are wired.
        mServiceType = "124"
        initViews()
    }

    fun setSelectedCard(card: Card) {
        mSelectedCard = card
    }


    private fun onSuccessResult(r: ActivityResult) {
        (requireActivity() as MainActivity).goToDashboard()
    }

    private fun onLoadingChanged(loading: Boolean) {
        (requireActivity() as LoadingDialogHost).show(loading, getString(R.string.processing))
    }

    private fun onPaymentResponse(response: SetCardPincodeResponse?) {
        mChangeCardPinViewModel.isLoading().value = false
        // Only errorCode "0" counts as success. A null response or any other code shows errorText,
        // or the generic message when that is null.
        val success = (response?.errorCode) == "0"
        if (!success) {
            xMessage.showErrorDialog(
                requireContext(),
                response?.errorText ?: getString(R.string.text_something_went_wrong)
            )
            return
        }
        showSuccessPage()
    }

    /**
     * With both rows complete, the result is a match or a mismatch. With a row incomplete, a
     * complete mPin is compared as a prefix: mPin "1234" with repeat "12" checks "12" against "12"
     * and shows no error, while repeat "13" shows the error. Submit is enabled only for two
     * complete, equal PINs.
     */
    private fun validatePinFields() {
        val isValid = mPin.length == 4 && mPinRepeat.length == 4
        val isMatch = mPin == mPinRepeat
        if (isValid) {
            if (!isMatch) {
                setNotMatchError(true)
            } else {
                setNotMatchError(false)
                (requireActivity() as MainActivity).hideKeyboard(binding.repeatPinDigit4)
                clearActivePinFocus()
            }
        } else {
            if (mPin.isNotEmpty() && mPinRepeat.isNotEmpty() && mPin.length == 4 && mPin.substring(
                    0, if (mPinRepeat.length < 4) mPinRepeat.length else 4
                ) != mPinRepeat
            ) {
                setNotMatchError(true)
            } else {
                setNotMatchError(false)
            }
        }
        binding.submitButton.isEnabled = isValid && isMatch
    }

    /**
     * The keyboard is taken as shown when it covers more than 15% of the root: a 2000 px root with
     * a visible bottom at 1500 gives 500 > 300, so submit is hidden. Once the keyboard closes with
     * a matching PIN, focus is cleared again.
     */
    private fun onKeyboardLayoutChanged() {
        try {
            val rect = Rect()
            binding.rootLayout.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.rootLayout.getHeight()
            val keypadHeight: Int = screenHeight - rect.bottom
            if (keypadHeight > screenHeight * 0.15) {
                binding.submitButton.makeInvisible()
            } else {
                binding.submitButton.makeVisible()
                if (mPin.length == 4 && mPinRepeat.length == 4 && mPin == mPinRepeat) {
                    clearActivePinFocus()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nulling mCursorBlinkRunnable after removing it stops any tick that is still running from
     * reposting. Focus then goes to the repeat container, so none of the eight inputs keeps focus.
     */
    private fun clearActivePinFocus() {
        mCursorBlinkRunnable.takeIf { it != null }?.let(mCursorBlinkHandler::removeCallbacks)
        mCursorBlinkRunnable = null
        mCursorBlinkVisible = false
        for (input in mPinFields) {
            input.isCursorVisible = false
            input.clearFocus()
        }
        mActiveField = null
        binding.repeatPinContainer.requestFocus()
        updatePinFieldBackgrounds()
    }

    private fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onPinFieldClick(v: View) {
        if (binding.repeatPinDigit4.text?.isNotEmpty() == true) {
            focusOnLastDigit(true)
        }
    }

    /**
     * Focuses the first empty input in the chosen row, or the last input when the row is full, and
     * shows the keyboard for it.
     */
    private fun focusOnLastDigit(isRepeat: Boolean) {
        val fields = if (isRepeat) mPinRepeatFields else mPinPrimaryFields
        for (input in fields) {
            val text = input.text
            if (text != null && text.isEmpty()) {
                input.requestFocus();openKeyboard(input);return
            }
        }

        fields[fields.size - 1].requestFocus()
        openKeyboard(fields[fields.size - 1])
    }

    /**
     * The submit button only opens the base class PIN step, and the card request is sent later
     * from onPaymentRequested.
     */
    private fun onOpenPinCodeClick(v: View) {
        openPinCode(false, false)
    }

    private fun onPaymentRequested(skey: String?, fingerprintread: String?) {
        makePayment(skey, fingerprintread)
    }
}
