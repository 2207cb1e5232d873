/*
 * Runs a loan-application screen. Once the view exists, it loads loan patterns from the view
 * model, fills the amount and term inputs with the first pattern's maximums, and asks for a
 * calculation. Edits to either input are debounced with XTimer, clamped to the pattern's limits
 * and followed by a further debounced recalculation. mDoNotCalculate blocks recalculation while
 * results are being written back. A verified PIN starts the flow request, whose reply narrows the
 * allowed amount and term and recalculates once more. After that, the submit button navigates to
 * the confirmation fragment with a Bundle of the collected values instead of asking for the PIN
 * again.
 */
package am.ardshin.mobile.modern.ui.fragment.services.getloan

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.getcredit.GetFlowInfoRequest
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanRequest
import am.ardshin.mobile.modern.ui.vm.service.getloan.ServiceGetLoanViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.toCleanAmount

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.Resources

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.FragmentNavigator
import unnamed.FragmentServiceGetLoanBinding
import unnamed.InputValidator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ug
import unnamed.up
import unnamed.xp

/**
 * Receives change notifications from the required-field views through ChangeListener.onChange and
 * re-checks the submit button on each one.
 */
@AndroidEntryPoint
class FragmentServiceGetLoan : Hilt_FragmentServiceGetLoan(), ChangeListener {

    private val useBlackStatusBarIcons = false
    override fun getUseBlackStatusBarIcons(): Boolean {
        return useBlackStatusBarIcons
    }

    /**
     * Set in onCreateView; reading binding before that throws because of the non-null assertion.
     */
    private var _binding: FragmentServiceGetLoanBinding? = null
    private val binding get() = _binding!!
    private val mViewModel: ServiceGetLoanViewModel by viewModels()

    /**
     * Views whose validity gates the submit button; each one is cast to both ChangeNotifier and
     * InputValidator.
     */
    private val mViews = ArrayList<View>()
    /**
     * While true, text changes and delayed calculations do nothing, so values written by the code
     * do not start another calculation round.
     */
    private var mDoNotCalculate = false
    /**
     * Becomes true once a flow reply has been handled, which switches the submit button from the
     * PIN screen to navigation.
     */
    private var mIsFlowRequested = false
    /**
     * Stays true unless the patterns reply carries a permission other than "0"; it is passed on in
     * the bundle.
     */
    private var mIsHasPermission = true
    /**
     * Separate debounce timers for amount, term and the calculation itself; each is cancelled
     * before being replaced, so only the latest pending run fires.
     */
    private var xTimerAmount: XTimer? = null
    private var xTimerDay: XTimer? = null

    private var xTimer : XTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceGetLoanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        xTimerAmount?.timer?.cancel()
        xTimerDay?.timer?.cancel()
        xTimer?.timer?.cancel()
        mViews.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Hides the navigation bar on every resume, but only when the host activity implements
        // NavBarHost.
        if (requireActivity() is NavBarHost) (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(binding.statusBarView)
        // The same service type is sent again in every calculation request.
        mServiceType = "13"
        // The title prefers the localized history name, then the generic service name, then an
        // empty string.
        val name =
            xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
        mTitle = name ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""
        initViews()
        initData()
    }

    private fun initViews() {

        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.actionBar.setActionBarText(mTitle)
        binding.actionBar.setBackground(DTM.getColorResource(requireContext(), "primary"))

        binding.statusBarView.setBackgroundResource(DTM.getColorResource(requireContext(), "primary"))

        // tint the switch with the theme's primary color through its private field
        binding.consentSwitch.javaClass.getDeclaredField("checkedColor").let {
            // Makes the private checkedColor field writable so the switch can be tinted with the
            // theme's primary color; getDeclaredField throws if the class has no such field.
            it.isAccessible = true
            it.set(binding.consentSwitch, DTM.getColor(requireContext(), "primary"))
        }

        // The loading dialog follows isLoading, which each request sets to true before it starts
        // and to false when it replies.
        mViewModel.isLoading.observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.text_calculating))
        }

        // Both ranges stay blank until setLoanPatternInfo fills them from the selected pattern.
        binding.termInput.setBalance("")
        binding.amountInput.setBalance("")

        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
        binding.termInput.setChangeListener { onTermTextChanged() }
        binding.infoIcon.setOnClickListener { showInfoTooltip(it) }
        binding.amountInput.setChangeListener { onAmountTextChanged() }

        mViews.add(binding.firstRequiredField)
        mViews.add(binding.secondRequiredField)
        // Registering this fragment makes every edit in a required field re-run
        // enableSubmitButton.
        mViews.forEach { (it as ChangeNotifier).setChangeListener(this) }

        binding.submitButton.setOnClickListener { onConfirmClick(it) }

        setPinCodeOnlineListener { onPinCodeVerified(it) }
    }

    override fun onChange() {
        enableSubmitButton()
    }

    private fun enableSubmitButton() {
        // The button is enabled only when every required field reports itself valid.
        binding.submitButton.isEnabled =
            mViews.all { it -> (it as InputValidator).isValid }
    }

    /**
     * For example, with limits 3 and 60, typing 100 and pausing one second rewrites the field to
     * 60. Each keystroke cancels the earlier timer, and the value compared is the one read at
     * keystroke time.
     */
    private fun onTermTextChanged() {
        if (mDoNotCalculate) return
        val t = binding.termInput.text?.toIntOrNull()
        xTimerDay?.timer?.cancel()
        if (t == null) {
            return
        }
        xTimerDay = XTimer()
        xTimerDay?.run(1000L) {
            if (t < mViewModel.minMonth) {
                binding.termInput.setText("${mViewModel.minMonth}")
                xTimerDay?.timer?.cancel()
            }
            if (t > mViewModel.maxMonth) {
                binding.termInput.setText("${mViewModel.maxMonth}")
                xTimerDay?.timer?.cancel()
            }
            if (!mDoNotCalculate) getMonthlyAmount()
            enableSubmitButton()
        }
    }

    private fun onAmountTextChanged() {
        if (mDoNotCalculate) return
        // Only the integer part before "." is compared, so decimals are ignored when clamping;
        // text that does not parse stops here after cancelling the pending timer.
        val t = binding.amountInput.text?.toCleanAmount()?.split(".")?.get(0)?.toIntOrNull()
        xTimerAmount?.timer?.cancel()
        if (t == null) {
            return
        }
        xTimerAmount = XTimer()
        xTimerAmount?.run(1000L) {
            if (t < mViewModel.minAmount) {
                binding.amountInput.setText("${mViewModel.minAmount}")
                xTimerAmount?.timer?.cancel()
            }
            if (t > mViewModel.maxAmount) {
                binding.amountInput.setText("${mViewModel.maxAmount}")
                xTimerAmount?.timer?.cancel()
            }
            if (!mDoNotCalculate) getMonthlyAmount()
            enableSubmitButton()
        }
    }

    private fun getMonthlyAmount() {
        // A second debounce: after a clamp, the calculation runs one more second later, roughly
        // two seconds after the last keystroke, and only when both inputs are non-empty.
        xTimer?.timer?.cancel()
        if (!mDoNotCalculate) {
            xTimer = XTimer()
            if (!TextUtils.isEmpty(binding.amountInput.text) && !TextUtils.isEmpty(binding.termInput.text)) {
                xTimer?.run(1000L) {
                    calculateLoanParameters(true)
                }
            }
        }
    }

    private fun showInfoTooltip(view: View) {
        val cx = requireContext()
        val builder = up(cx).apply {
            b = 1.0f
            b()
            q = getString(R.string.fragment_service_get_loan_info)
            r = cx.getColor(R.color.tooltip_text)
            s = 15f
            m = ug.ALIGN_ANCHOR
            a()
            d()
            c()
            // Converts 8 dp to pixels using the system display metrics before handing the value to
            // the builder.
            p = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            )
            o = cx.getColor(R.color.tooltip_background)
            // Ties the tooltip to the view lifecycle.
            v = viewLifecycleOwner
        }
        val tooltip = xp(cx, builder)
        tooltip.l(binding.infoIcon)
    }

    private fun onConfirmClick(v: View) {
        // Before a flow has been requested, the submit button asks for the PIN; onPinCodeVerified
        // continues from there.
        if (mIsFlowRequested) goToConfirmOneClickLoan()
        else openPinCode(false, true)
    }

    /**
     * With flag true, this is a preview that omits the rate. With flag false, it sends the view
     * model's rate and navigates to confirmation once the reply succeeds.
     */
    private fun calculateLoanParameters(flag: Boolean) {
        if (mDoNotCalculate) return
        mViewModel.isLoading.value = true
        val request = SetOneClickLoanRequest().apply {
            calcAmo = "1"
            // Strips grouping commas, so "1,500,000" is sent as "1500000".
            amount = binding.amountInput.text.toString().replace(",", "")
            firstMatDate = mViewModel.firstPaymentDate
            patternId = mViewModel.selectedLoanPattern?.patternId
            perCount = binding.termInput.text
            if (!flag) rate = mViewModel.rate
            refnum = mRefNum
            serviceType = "13"
            ndoc = ""
        }
        // a delayed calculation may fire after the view is gone
        try {
            // Reading viewLifecycleOwner throws when no view exists, which ends a calculation
            // fired late by a timer.
            viewLifecycleOwner
        } catch (e: Exception) {
            return
        }
        mViewModel.setOneClickLoan(request)
            .observe(viewLifecycleOwner) {
                mViewModel.isLoading.value = false
                // A null reply or any errorCode other than "0" counts as failure.
                if (it == null || it.errorCode != "0") {
                    xMessage.showErrorDialog(
                        requireContext(),
                        R.string.error_loan_calculation
                    )
                } else {
                    // Blocks recalculation for 1200 ms while the results are written and
                    // displayed.
                    mDoNotCalculate = true
                    mViewModel.apply {
                        firstPaymentDate = it.firstMatDate ?: ""
                        monthlyPayment = it.monthlyPayment ?: ""
                        matDate = it.matdate ?: ""
                        // Wraps the reply's url in an HTML anchor labelled with the link string.
                        dynamicLink = "<a href=${it.url}>${getString(R.string.link)}</a>"
                        effRateRequest = it.effrateCom ?: ""
                    }
                    binding.monthlyPaymentValue.setText("${mViewModel.monthlyPayment}")
                    binding.firstPaymentDateValue.setText("${mViewModel.firstPaymentDate}")
                    binding.rateValue.setText(it.rate)

                    XTimer().run(1200L) {
                        mDoNotCalculate = false
                    }
                    if (!flag) goToConfirmOneClickLoan()
                }
            }
    }

    private fun onPinCodeVerified(isVerified: Boolean) {
        // An unverified PIN leaves the screen unchanged.
        if (isVerified) makeLoanRequest()
    }

    private fun makeLoanRequest() {
        mViewModel.isLoading.value = true
        val d = binding.amountInput.text?.toCleanAmount()
        val p = binding.termInput.text
        mViewModel.getFlowInfo(
            GetFlowInfoRequest().apply {
                refnum = mRefNum
                amount = d
                period = p
                currency = "AMD"
                rate = mViewModel.rate
                matdate = mViewModel.matDate
                // A checked consent switch sends "0", an unchecked one "1".
                consern = if (binding.consentSwitch.isChecked) "0" else "1"
                effrate = mViewModel.effRateRequest
                firstPayDate = mViewModel.firstPaymentDate
                patternId = mViewModel.selectedLoanPattern?.patternId
            }
        )
            .observe(viewLifecycleOwner) {
                mViewModel.isLoading.value = false
                if (it == null) {
                    xMessage.showErrorDialog(
                        requireContext(),
                        R.string.warning_connection
                    )
                } else if (it.errorCode != "0") {
                    xMessage.showErrorDialog(
                        requireContext(),
                        it.errorText ?: getString(R.string.warning_connection)
                    )
                } else {
                    // The returned reference number replaces mRefNum and is used by later
                    // calculations and by the bundle.
                    mRefNum = it.refnum ?: ""
                    mViewModel.apply {
                        confirmCheckUrl = it.url ?: ""
                        rate = it.rate ?: ""
                        effRate = it.effRate ?: ""
                        period = it.period ?: ""
                    }
                    // Passes the reply's amount on so the allowed amount and term can be narrowed.
                    setLoanRequestInfo(it.amount, it.amoId)
                }
            }
    }

    private fun initData() {
        mViewModel.patterns.observe(viewLifecycleOwner) {
            // Only the first pattern of a successful, non-empty reply is used.
            if (it != null && it.errorCode == "0" && !it.loanPatterns.isNullOrEmpty()) {
                mViewModel.selectedLoanPattern = it.loanPatterns?.firstOrNull()
                setLoanPatternInfo()
                mIsHasPermission = it.permission == "0"
            } else {
                mViewModel.isLoading.value = false
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.warning_connection
                ) {
                    // On failure, the error dialog's action leaves the screen through the back
                    // dispatcher.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private fun setLoanPatternInfo() {
        binding.maxTermText.text =
            "${mViewModel.selectedLoanPattern?.maxMonth} ${getString(R.string.month_plural)}"
        var str = getString(R.string.annual_rate)
        // Uppercases only the first character, for example "annual rate" becomes "Annual rate".
        str = str.replaceFirstChar { it.uppercase(Locale.ROOT) }
        binding.annualRateText.text = StringBuilder(str).append(" ")
            .append("${mViewModel.selectedLoanPattern?.showRate}").toString()

        // Missing or non-numeric limits fall back to 0 and the rate strings to empty, which would
        // make the clamps in the text handlers act on zero bounds.
        mViewModel.minAmount = mViewModel.selectedLoanPattern?.minAmount?.toIntOrNull() ?: 0
        mViewModel.maxAmount = mViewModel.selectedLoanPattern?.maxAmount?.toIntOrNull() ?: 0
        mViewModel.minMonth = mViewModel.selectedLoanPattern?.minMonth?.toIntOrNull() ?: 0
        mViewModel.maxMonth = mViewModel.selectedLoanPattern?.maxMonth?.toIntOrNull() ?: 0
        mViewModel.rate = mViewModel.selectedLoanPattern?.rate ?: ""
        mViewModel.setShowRate(mViewModel.selectedLoanPattern?.showRate ?: "")
        binding.amountInput.setBalance(
            "${CommaSeparatedText.getDecimalFormattedString("${mViewModel.minAmount}.0")}" +
                    " - ${CommaSeparatedText.getDecimalFormattedString("${mViewModel.maxAmount}.0")}"
        )

        binding.termInput.setBalance("${mViewModel.minMonth} - ${mViewModel.maxMonth}")

        // Starts both inputs at their maximums, then calculates directly instead of waiting for
        // the debounced handlers.
        binding.amountInput.setText("${mViewModel.maxAmount}")
        binding.termInput.setText("${mViewModel.maxMonth}")

        calculateLoanParameters(true)
    }

    private fun setLoanRequestInfo(amount: String?, amoId: String?) {
        // mDoNotCalculate stays true through the setText calls below and is cleared on every exit;
        // mIsFlowRequested is set even when the method returns early.
        mDoNotCalculate = true
        mIsFlowRequested = true
        mViewModel.amoId = amoId ?: ""
        if (view == null || amount == null) {
            mDoNotCalculate = false
            return
        }
        val maxAmount: Int
        val cashAmount: Int
        val minAmount: Int
        try {
            // For example, with a reply amount of "800000.00", a typed 1000000 and a minimum of
            // 100000, the maximum becomes 800000, the range is updated and the field is
            // overwritten with "800000.00".
            maxAmount = amount.split(".")[0].toInt()
            cashAmount = binding.amountInput.text?.toCleanAmount()?.split(".")?.get(0)?.toInt() ?: -1
            minAmount = mViewModel.minAmount
        } catch (e: Exception) {
            Log.e("Error", "e", e)
            mDoNotCalculate = false
            return
        }
        // A zero amount from either side ends here without a message.
        if (maxAmount == 0 || cashAmount == 0) {
            mDoNotCalculate = false
            return
        }
        // An offered maximum below the pattern minimum shows the insufficient-cash warning and
        // leaves the fields as they are.
        if (maxAmount < minAmount) {
            xMessage.showErrorDialog(
                requireContext(),
                R.string.warning_insufficient_cash
            )
            mDoNotCalculate = false
            return
        }
        mViewModel.maxAmount = maxAmount
        binding.amountInput.setBalance(
            "${CommaSeparatedText.getDecimalFormattedString("${mViewModel.minAmount}.0")}" +
                    " - ${CommaSeparatedText.getDecimalFormattedString("${mViewModel.maxAmount}.0")}"
        )
        if (maxAmount < cashAmount) {
            mViewModel.setMaxAvailableAmount(maxAmount.toFloat().toInt())

            binding.amountInput.setText("$amount")
        }
        binding.termInput.setBalance("${mViewModel.minMonth} - ${mViewModel.period}")
        // Caps the term at the returned period, so a term of 36 with a period of "24" becomes 24.
        mViewModel.period.toIntOrNull()?.let { if ((binding.termInput.text?.toIntOrNull() ?: 0) > it) binding.termInput.setText("${mViewModel.period}") }
        mDoNotCalculate = false
        // Recalculates with the rate included; a successful reply then navigates to confirmation.
        calculateLoanParameters(false)
    }

    private fun goToConfirmOneClickLoan() {
        val bundle = getLoanDetailsBundle()
        (requireActivity() as FragmentNavigator).replaceFragment(
            FragmentServiceGetLoanConfirm().apply {
                arguments = bundle
            },
            TAG
        )
    }

    private fun getLoanDetailsBundle(): Bundle {
        // Falls back to the pattern's rate when no reply has supplied one.
        if (mViewModel.rate == "") mViewModel.rate = mViewModel.selectedLoanPattern?.rate ?: ""
        return Bundle().apply {
            putString("ONE_CLICK_LOAN_NAME", mViewModel.selectedLoanPattern?.name)
            putString("ONE_CLICK_LOAN_AMOUNT", binding.amountInput.text)
            putString("ONE_CLICK_LOAN_ANNUAL_RATE", mViewModel.rate)
            putString("ONE_CLICK_LOAN_MONTHLY_AMOUNT", mViewModel.monthlyPayment)
            putString("ONE_CLICK_LOAN_TERM", binding.termInput.text)
            putString("ONE_CLICK_LOAN_FIRST_PAYMENT_DATE", mViewModel.firstPaymentDate)
            putString("ONE_CLICK_LOAN_PATTERN_ID", mViewModel.selectedLoanPattern?.patternId)
            putString("ONE_CLICK_LOAN_EFF_RATE", mViewModel.effRate)
            putString("ONE_CLICK_LOAN_REFNUM", mRefNum)
            putString("ONE_CLICK_LOAN_AMO_ID", mViewModel.amoId)
            putString("ONE_CLICK_LOAN_CONFIRM_URL", mViewModel.confirmCheckUrl)
            putString("ONE_CLICK_LOAN_DYN_LINK", mViewModel.dynamicLink)
            putBoolean("ONE_CLICK_LOAN_PERMISSION", mIsHasPermission)
        }
    }

    companion object {
        /**
         * Tag passed to replaceFragment when navigating to the confirmation screen.
         */
        private const val TAG = "FragmentServiceGetLoan"
    }
}
