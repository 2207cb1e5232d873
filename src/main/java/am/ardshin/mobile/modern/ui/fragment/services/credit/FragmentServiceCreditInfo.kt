/*
 * Shows a loan offer screen driven by a LoanPattern handed in before the view exists: detail rows,
 * an amount entry paired with a slider that works in thousands, a first repayment day picker for
 * days 1 to 25, and a deposit chooser for deposit-backed loans. The pattern's kind picks the path:
 * NOPLD and DEPPLD send a LoanProductRequest through the view model, and PROPPLD moves on to a
 * property data screen. Listeners write currentAmount, mFirstMatDate and mSelectedDeposit, and
 * getLoanProduct reads them when it builds the request. After submitting, a fixed five-second
 * timer hides the loading dialog and opens a waiting page, and any result from that page returns
 * the user to the dashboard.
 */
package am.ardshin.mobile.modern.ui.fragment.services.credit

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.deposit.Deposit
import am.ardshin.mobile.modern.data.model.getcredit.LoanPattern
import am.ardshin.mobile.modern.data.model.getcredit.LoanProductRequest
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.ui.activity.InfoActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditInfoViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.removeZeros

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import kotlin.math.abs
import kotlin.math.roundToInt

import unnamed.AppDialog
import unnamed.DepositAdapter
import unnamed.DialogBuilder
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ServiceCreditInfoBinding
import unnamed.SliderBase
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

class FragmentServiceCreditInfo : Hilt_FragmentServiceCreditInfo(
    R.layout.service_credit_info
) {
    private var _binding: ServiceCreditInfoBinding? = null
    /**
     * Uses !!, so any read before onCreateView assigns _binding throws.
     */
    private val binding get() = _binding!!

    private val mViewModel: ServiceCreditInfoViewModel by viewModels()
    private var mLoanPattern: LoanPattern? = null
    private var mFirstMatDate: String? = null
    /**
     * Amounts are in whole currency units, while the slider holds the same values divided by 1000.
     */
    private var minAmount = 0f
    private var maxAmount = 0f
    /**
     * Starts equal to maxAmount, so the screen first offers the largest loan.
     */
    private var currentAmount = 0f
    /**
     * While true, edits to the amount field do not start the rounding timer.
     */
    private var mDoNotChange = false
    private var mSelectedDeposit: Deposit? = null
    private var mAmountSuffix = ""

    override fun getUseBlackStatusBarIcons() = true

    /**
     * Kept so the next keystroke can cancel a pending rounding pass.
     */
    private var amountTimer: XTimer? = null

    private var mRefNum = ""

    private val mApplicationKindMaxCalls = 1

    private var mDialogDeposits: AppDialog? = null
    private var mAdapterDeposits: DepositAdapter? = null

    private var mDialogMatDate: AppDialog? = null
    private var mAdapterMatDate: TextTypeAdapter? = null

    /**
     * Whatever result the waiting page returns, the fragment stack is cleared and the dashboard is
     * shown.
     */
    private val showWaitingPage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        (requireActivity() as MainActivity).clearFragmentStack()
        (requireActivity() as MainActivity).goToDashboard()
    }

    companion object {
        /** The next button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onNextClicked(fragment: FragmentServiceCreditInfo, view: View?) = fragment.nextClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ServiceCreditInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first: it reads mLoanPattern immediately and sets the default day "25",
        // which initData's adapter selection then matches.
        initViews()
        initData()
    }

    /**
     * Must be called before the view is created, because setDetails dereferences the pattern's
     * details with !! and throws when they are null.
     */
    fun setLoanPattern(loanPattern: LoanPattern) {
        mLoanPattern = loanPattern
    }

    /**
     * initViews overwrites this with "25" when the view is created, so a value set before that
     * point does not survive.
     */
    fun setFirstMatDate(firstMatDate: String?) {
        mFirstMatDate = firstMatDate
    }

    private fun initData() {
        // Only DEPPLD loads anything here, and it clears the loading flag when the response
        // arrives; any other or null kind leaves isLoading unchanged.
        when (mLoanPattern?.kind) {
            "NOPLD" -> {
                mViewModel.isLoading.value = false
            }

            "DEPPLD" -> {
                getDeposits()
            }

            "PROPPLD" -> {
                mViewModel.isLoading.value = false
            }
        }

        val dates = arrayListOf<TextTypeModel>()
        // Each entry uses the day number as both id and text, so picking "7" later sends
        // firstMatday "7".
        for (i in 1..25) {
            val model = TextTypeModel().apply {
                id = i.toString()
                text = i.toString()
            }
            dates.add(model)
        }

        mAdapterMatDate = TextTypeAdapter(requireContext(), dates, true).apply {
            val position = dates.size
            // Selects index 24, the "25" entry, so the list agrees with the default shown in the
            // field.
            setSelectedPosition(position - 1)
        }
        mAdapterMatDate?.listener = TextTypeListener { t ->
            binding.matDateField.setText(t.text)
            mDialogMatDate?.dismiss()

            mFirstMatDate = t.id
        }
    }

    private fun initViews() {
        // The !! throws if a null value is ever posted to isLoading.
        mViewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            (requireActivity() as LoadingDialogHost).show(isLoading!!, getString(R.string.dialog_title_please_wait))
        })

        binding.actionBar.setActionBarText(mLoanPattern?.name ?: getString(R.string.action_bar_title_credit_info))
        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.slider.trackTintList = ColorStateList.valueOf(DTM.getColor(requireContext(), "primary"))
        binding.slider.thumbTintList = ColorStateList.valueOf(DTM.getColor(requireContext(), "primary"))
        binding.slider.haloTintList = ColorStateList.valueOf(DTM.getColor(requireContext(), "primary"))

        binding.depositField.setOnBodyClickListener {
            showDepositsDialog()
        }

        binding.linkText.movementMethod = LinkMovementMethod.getInstance()

        // The switch's checked color is set through reflection
        val sCheckedColor = binding.discountSwitch.javaClass.getDeclaredField("checkedColor")
        // Opens the private field for writing; getDeclaredField throws NoSuchFieldException if the
        // switch class declares no field with that name.
        sCheckedColor.isAccessible = true

        sCheckedColor[binding.discountSwitch] = DTM.getColor(requireContext(), "primary")
        // Re-renders the details because the discount changes the rates they display.
        binding.discountSwitch.setOnCheckedChangeListener { _, _ ->
            setDetails()
        }

        // First render of the details, so a pattern without details fails here during view setup.
        setDetails()

        binding.matDateField.setText("25")
        mFirstMatDate = "25"

        binding.matDateField.setOnBodyClickListener {
            mDialogMatDate = DialogBuilder(requireContext())
                .build(mAdapterMatDate)
            mDialogMatDate?.show()
        }

        binding.agreementSwitch.setChangeListener { enableSubmitButton() }
        binding.confirmSwitch.setChangeListener { enableSubmitButton() }

        if (mLoanPattern?.kind == "PROPPLD") {
            binding.nextButton.setText(R.string.service_credit_property_info_text)
        }

        // With no pattern both bounds fall back to 0, which makes them equal and hides the slider.
        minAmount = mLoanPattern?.minAmountInt()?.toFloat() ?: 0f
        maxAmount = mLoanPattern?.maxAmountInt()?.toFloat() ?: 0f
        currentAmount = maxAmount

        // Equal bounds leave nothing to slide over, so the slider and its labels are hidden.
        if (minAmount == maxAmount) {
            binding.slider.makeGone()
            binding.sliderContainer.makeGone()
        } else {
            binding.minText.text =
                CommaSeparatedText.getDecimalFormattedString(mLoanPattern?.min) + " " +
                        xMap.getCurrencySymbol(requireContext(), mLoanPattern?.currency)
            binding.maxText.text =
                CommaSeparatedText.getDecimalFormattedString(mLoanPattern?.max) + " " +
                        xMap.getCurrencySymbol(requireContext(), mLoanPattern?.currency)

            // The range is in thousands: bounds of 500000 and 5000000 become 500 and 5000.
            binding.slider.valueFrom = minAmount / 1000
            binding.slider.valueTo = maxAmount / 1000
        }

        mAmountSuffix = xMap.getCurrencySymbol(requireContext(), mLoanPattern?.currency)

        binding.amountField.setText("${currentAmount.toInt()}")
        binding.amountField.setIcon(xMap.getCurrencySymbol(requireContext(), mLoanPattern?.currency))
        // Waits for input to settle, then rounds the amount to thousands within the allowed range
        binding.amountField.setChangeListener {
            if (!mDoNotChange) {
                // Cancelling the previous timer means only the last edit in any two-second pause
                // gets rounded.
                amountTimer?.timer?.cancel()

                amountTimer = XTimer().apply {
                    run(2000L) {
                        var value = 0f

                        try {
                            // Commas are stripped before parsing; empty or unparsable text leaves
                            // value at 0, which then clamps up to minAmount.
                            value = binding.amountField.text?.replace(",", "")!!.toFloat()
                        } catch (e: java.lang.Exception) {
                            // ignore
                        }

                        val sliderValue = (value / 1000)

                        try {
                            // abs is false against MAX_VALUE for NaN and fails for infinity, so
                            // input such as "1e40" skips the rounding step entirely.
                            if (abs(sliderValue) <= Float.MAX_VALUE) {
                                // Rounds to the nearest thousand: 1234567 becomes 1234.567, then
                                // 1235, then 1235000.
                                var intValue = sliderValue.roundToInt().toLong() * 1000

                                // Clamps into range: with a minimum of 500000, an entry of 300000
                                // becomes 500000, and entries above maxAmount become maxAmount.
                                if (intValue < minAmount) {
                                    intValue = minAmount.toLong()
                                    binding.amountField.setText(intValue.toString())
                                    binding.amountField.reset()
                                } else if (intValue > maxAmount) {
                                    intValue = maxAmount.toLong()
                                    binding.amountField.setText(intValue.toString())
                                    binding.amountField.reset()
                                }

                                // The text is written again even for in-range values, so the field
                                // ends with a plain number without the currency suffix.
                                binding.amountField.setText(intValue.toString())
                                binding.amountField.reset()
                                currentAmount = intValue.toFloat()

                                // The slider is touched only when it was given a range above.
                                if (minAmount != maxAmount) {
                                    binding.slider.setValue((intValue / 1000).toFloat(), true)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("Error", "e", e)
                        }
                    }
                }
            }
        }

        if (minAmount != maxAmount) {
            SliderBase.setValueOf(binding.slider, currentAmount / 1000)
            binding.slider.changeListeners.add { _, value, fromUser ->
                if (fromUser) {
                    currentAmount = (value * 1000).toFloat()
                    binding.amountField.setText("${currentAmount.toInt()}")
                }
            }
        }

        binding.nextButton.setOnClickListener { nextClicked() }

        // Runs last so its visibility changes override those made by the bounds check above; NOPLD
        // offers no amount entry.
        if (mLoanPattern?.kind == "NOPLD") {
            binding.loanAdditionalsContainer.makeVisible()
            binding.amountField.makeGone()
            binding.slider.makeGone()
            binding.sliderContainer.makeGone()
        }
    }

    private fun getDeposits() {
        // Once this field is visible, enableSubmitButton also requires a selected deposit.
        binding.depositField.makeVisible()

        mViewModel.getDeposits().observe(viewLifecycleOwner, Observer { response ->
            mViewModel.isLoading.value = false

            // Success requires errorCode "0" and a non-empty list; otherwise the server's error
            // text is shown, or a fallback message if there is none.
            if (response != null && response.errorCode == "0" && response.deposits != null && response.deposits!!.isNotEmpty()) {
                setDeposits(response.deposits!!)
            } else {
                xMessage.showErrorDialog(
                    requireContext(),
                    response?.errorText ?: getString(R.string.msg_no_deposits_found)
                )
            }
        })
    }

    private fun setDeposits(deposits: ArrayList<Deposit>) {
        mAdapterDeposits = DepositAdapter(deposits, requireContext())
        mAdapterDeposits?.onItemClick = { t ->
            mDialogDeposits?.dismiss()
            // Stores the chosen deposit, whose id later goes into the request as the contract.
            mSelectedDeposit = t

            binding.depositField.setText(mSelectedDeposit?.accountType ?: "")
            // A deposit without an amount is shown as "0.0" followed by its currency symbol.
            binding.depositField.setBalance(
                "${mSelectedDeposit?.amount ?: "0.0"} ${
                    xMap.getCurrencySymbol(
                        requireContext(),
                        mSelectedDeposit?.currencyIsoCode
                    )
                }"
            )

            enableSubmitButton()
        }
    }

    private fun getLoanProduct() {
        (requireActivity() as LoadingDialogHost).show(true, getString(R.string.dialog_title_please_wait))
        // Built from the screen's current state at the moment the button is pressed.
        val product = LoanProductRequest()
        product.clientId = App.mPreferenceManager.clientId
        product.kind = mLoanPattern?.kind
        product.firstMatday = mFirstMatDate
        product.setExists("false")

        // The discount is sent as the string "1" or "0".
        product.discount = if (binding.discountSwitch.isChecked) "1" else "0"

        if (mLoanPattern?.kind == "DEPPLD") {
            // Only deposit-backed loans carry a contract, taken from the selected deposit's id.
            product.contract = mSelectedDeposit?.id
        }

        // Sends the field text with commas removed, as it stands when the button is pressed.
        product.realtyAmount = binding.amountField.text?.replace(",", "")

        mViewModel.getLoanProduct(product)

        // Does not wait for a response: after five seconds, if the fragment is still attached, it
        // hides the loader and opens the waiting page, and exceptions are swallowed.
        XTimer().run(5000L) {
            if (view != null && isAdded) {
                try {
                    (requireActivity() as LoadingDialogHost).show(false, getString(R.string.dialog_title_please_wait))
                    openWaitingPage()
                } catch (e: java.lang.Exception) {
                    // ignore
                }
            }
        }
    }

    private fun openWaitingPage() {
        // Extras configure the shared info screen; showBackButton false keeps the user from
        // stepping back into this form.
        val waitingPage = Intent(requireActivity(), InfoActivity::class.java).apply {
            putExtra("actionTitle", getString(R.string.action_bar_title_application))
            putExtra("titleText", getString(R.string.application_waiting_page_title))
            putExtra("detailText", getString(R.string.application_waiting_page_detail_text))
            putExtra("buttonText", getString(R.string.action_back_to_main))
            putExtra("icon", DTM.getDrawableResource(requireContext(), "ic_no_account"))
            putExtra("showBackButton", false)
        }
        showWaitingPage.launch(waitingPage)
    }

    private fun enableSubmitButton() {
        // Both consent switches must be checked; when the deposit field is visible a deposit must
        // also be chosen.
        var enabled = binding.agreementSwitch.checkBox.isChecked && binding.confirmSwitch.checkBox.isChecked
        if (binding.depositField.visibility == View.VISIBLE) {
            enabled = enabled && mSelectedDeposit != null
        }
        binding.nextButton.isEnabled = enabled
    }

    private fun setDetails() {
        // Clearing first lets a switch toggle re-render the rows without duplicating them.
        binding.detailsContainer.removeAllViews()
        for (detail in mLoanPattern?.details!!) {
            val itemView = LayoutInflater.from(requireContext())
                .inflate(R.layout.single_credit_detail_item, null, false).apply {
                    findViewById<TextView>(R.id.modern_label).text = detail.label
                    // Values in the form amount#currency show the amount and the currency's
                    // symbol: "1,000#USD" becomes "1,000 " plus the symbol.
                    if (detail.value != null && detail.value!!.contains("#")) {
                        val parts = detail.value!!.split("#")
                        findViewById<TextView>(R.id.modern_value).text =
                            parts[0] + " " + xMap.getCurrencySymbol(requireContext(), parts[1])
                    } else if (detail.value != null && detail.value!!.contains("%")) {
                        try {
                            // A rate range such as "12-14%" becomes bounds 12 and 14, or 11 and 13
                            // when the discount is on; a value without a dash or with non-numeric
                            // bounds throws and is shown unchanged.
                            val parts =
                                detail.value!!.replace("%", "").split("-")
                            var min = parts[0].toFloat()
                            var max = parts[1].toFloat()

                            if (binding.discountSwitch.isChecked) {
                                min -= 1f
                                max -= 1f
                            }

                            val rate = min.toString().removeZeros() + "-" + max.toString().removeZeros() + "%"
                            findViewById<TextView>(R.id.modern_value).text = rate
                        } catch (e: Exception) {
                            findViewById<TextView>(R.id.modern_value).text = detail.value
                        }
                    } else {
                        findViewById<TextView>(R.id.modern_value).text = detail.value
                    }
                }
            binding.detailsContainer.addView(itemView)
        }
    }

    private fun showDepositsDialog() {
        // An empty list shows an error instead of the dialog; a null adapter, meaning deposits
        // have not loaded, does not stop the dialog from being built.
        if (mAdapterDeposits != null && mAdapterDeposits!!.deposits.size == 0) {
            xMessage.showErrorDialog(requireContext(), getString(R.string.msg_no_deposits_found))
            return
        }

        mDialogDeposits = DialogBuilder(requireContext(), false)
            .build(mAdapterDeposits)

        mAdapterDeposits?.notifyDataSetChanged()

        mDialogDeposits?.show()
    }

    private fun nextClicked() {
        when (mLoanPattern?.kind) {
            "NOPLD" -> {
                getLoanProduct()
            }

            "PROPPLD" -> {
                val fragment = FragmentServiceCreditPropertyData().apply {
                    // The !! cannot fail here, because a null pattern has no kind that matches
                    // this branch.
                    setLoanPattern(mLoanPattern!!)
                }

                (requireActivity() as FragmentNavigator).replaceFragment(
                    fragment,
                    "FragmentServiceCreditPropertyData"
                )
            }

            "DEPPLD" -> {
                getLoanProduct()
            }
        }
    }
}
