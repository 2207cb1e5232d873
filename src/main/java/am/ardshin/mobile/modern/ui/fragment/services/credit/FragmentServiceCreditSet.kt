/*
 * Lets the user pick a loan amount and term with sliders and text fields, recalculate the offer,
 * tick the consent boxes and confirm the application with a PIN. The product, loan pattern,
 * proposal flag and other loans must be handed in through the setters before the view is created,
 * because onViewCreated runs setInitialValues, which builds the ranges from mProduct, and then
 * initData, which sends the restore request. A restore response replaces mProduct and refills the
 * fields on delayed steps, while mDoNotChange keeps the field listeners from reacting to those
 * programmatic edits. After that, user edits are debounced into applyAmountInput or
 * applyTermFromText, which clamp the value and call reCalc. reCalc compares the fields with the
 * snapshot taken at the last calculation and shows either the recalc button or the submit block.
 * Submitting leads through the PIN listener to confirmApplication and then to the waiting page,
 * whose result sends the app back to the dashboard.
 */
package am.ardshin.mobile.modern.ui.fragment.services.credit

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindRequest
import am.ardshin.mobile.modern.data.model.getcredit.LoanPattern
import am.ardshin.mobile.modern.data.model.getcredit.LoanSelectToCheckRequest
import am.ardshin.mobile.modern.data.model.getcredit.OtherLoan
import am.ardshin.mobile.modern.data.model.getcredit.Product
import am.ardshin.mobile.modern.data.model.getcredit.ProductRequest
import am.ardshin.mobile.modern.data.model.getcredit.RecalcRequest
import am.ardshin.mobile.modern.ui.activity.InfoActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditSetViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.material.checkbox.MaterialCheckBox
import com.litao.slider.NiftySlider
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import unnamed.AlertDialogBuilder
import unnamed.FragmentServiceCreditSetBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.SliderBase

@AndroidEntryPoint
class FragmentServiceCreditSet : Hilt_FragmentServiceCreditSet() {
    companion object

    /**
     * Loan product currently shown; set through setProducts, then replaced by the first product of
     * every successful restore response.
     */
    private var mProduct: Product? = null
    private var mLoanPattern: LoanPattern? = null
    private val mViewModel: ServiceCreditSetViewModel by viewModels()

    /**
     * Amounts are whole thousands (min and max rounded down to a multiple of 1000), while the
     * amount slider works in thousands, so slider value 250 stands for 250000.
     */
    private var minAmount: Double = 0.0
    private var maxAmount: Double = 0.0
    private var currentAmount: Double = 0.0
    /**
     * Term bounds and current term in months, taken from period_count_min/max/period_count; a
     * value that does not parse becomes 0.
     */
    private var minMonth = 0
    private var maxMonth = 0
    private var currentMonth = 0
    /**
     * True while the code itself writes the fields during a restore; the field listeners and
     * reCalc return early so those writes do not start timers or toggle the buttons.
     */
    private var mDoNotChange = false
    /**
     * True while the fields differ from the last calculated values; enableSubmitButton leaves the
     * submit button alone in that state.
     */
    private var mIsReCalc = false

    private var mIsFromHistory = false

    private var mIsProposal = false

    private var _binding: FragmentServiceCreditSetBinding? = null
    private val binding: FragmentServiceCreditSetBinding get() = _binding!!

    private var mOtherLoans: ArrayList<OtherLoan> = arrayListOf()

    private var mSelectedProduct: am.ardshin.mobile.modern.data.model.product.Product? = null

    private var amountTimer: XTimer? = null
    private var monthTimer: XTimer? = null

    private val mApplicationKindMaxCalls = 1
    private var mConfirmMaxCallsCount = 0
    private val mConfirmMaxCalls = 1

    /**
     * Amount and term texts at the last calculation; reCalc compares the current field texts
     * against them.
     */
    private var mLastCalcAmount: String = ""
    private var mLastCalcPeriod: String = ""

    /**
     * Set by a slider callback just before it writes the field, so the field listener can tell
     * slider edits from typing and use a shorter debounce.
     */
    private var mIsFromAmountSlider: Boolean = false
    private var mIsFromTermSlider: Boolean = false

    /**
     * Builds the confirmation request from the loan pattern, the payout product chosen in the
     * product picker and the loan product, then sends it. The observer handles the reply: one
     * specific error code shows its text in an error dialog, and any other reply, null included,
     * opens the waiting page.
     */
    private fun confirmApplication(skey: String, fingerprintread: String) {
        mConfirmMaxCallsCount = 0
        mViewModel.isLoading().value = true
        val confirmLoanRequest = LoanSelectToCheckRequest()
        confirmLoanRequest.clientId = App.mPreferenceManager.clientId
        confirmLoanRequest.kind = mLoanPattern?.kind
        confirmLoanRequest.serviceType = "13"
        confirmLoanRequest.status = "1"
        confirmLoanRequest.refnum = mLoanPattern?.refnum
        confirmLoanRequest.skey = skey
        confirmLoanRequest.fingerprintread = fingerprintread
        confirmLoanRequest.ndoc = nDoc
        confirmLoanRequest.sourceProductType = mSelectedProduct?.sourceId
        confirmLoanRequest.sourceProductId = mSelectedProduct?.getProductIdAdapted()
        val product = ProductRequest()
        product.productConditionId = mProduct?.product_condition_id
        product.productId = mProduct?.product_id
        product.productSubclass = mProduct?.product_subclass
        // The amount is sent truncated to a whole number, e.g. currentAmount 250000.0 becomes
        // "250000".
        product.trancheAmount = currentAmount.toInt().toString().replace(",", "")
        product.type = mProduct?.type
        confirmLoanRequest.product = product
        mViewModel.confirmApplication(confirmLoanRequest)
            .observe(viewLifecycleOwner) {
                if (it?.errorCode == "26464") {
                    mViewModel.isLoading().value = false
                    getXMessage().showErrorDialog(
                        requireContext(), it.errorText ?: getString(
                            R.string.prolongation_error_fail
                        )
                    )
                } else {
                    openWaitingPage()
                }
            }
    }

    /**
     * Enables submit only when a payout product is chosen, all three consent boxes are ticked and
     * the interest field parses to the same number as the product's effective rate, e.g. "12.50"
     * and "12.5" both give 12.5 and match.
     */
    private fun enableSubmitButton() {
        if (!mIsReCalc) {
            val isProductSelected = mSelectedProduct != null
            val isRulesOneChecked = binding.cbOffer.checkBox.isChecked
            val isRulesThreeChecked = binding.cbPersonalData.checkBox.isChecked
            val isPersonalDataChecked = binding.cbTerms.checkBox.isChecked
            // The recalculated interest has to match the product's effective rate
            val interestRate = mProduct?.interest_effrate?.toDoubleOrNull() ?: ""
            val newInterest = binding.etInterest.text?.toDoubleOrNull() ?: ""
            binding.btnSubmit.isEnabled =
                isProductSelected && isRulesOneChecked && isPersonalDataChecked && isRulesThreeChecked && interestRate == newInterest
        }
    }

    /**
     * Resets the load counter and sends the restore request; in proposal mode it is sent as a
     * product update, so the PROPAPPLY branch of makeRestoreApplicationRequest is skipped.
     */
    private fun initData() {
        mViewModel.isLoading().value = true
        mLoadCount.value = 0
        if (mIsProposal) {
            makeRestoreApplicationRequest(true)
        } else {
            makeRestoreApplicationRequest()
        }
        // The product picker reports a selection through selectProduct, which stores it and
        // rechecks the submit button.
        getProducts(
            transferHeader = binding.productSelect,
            productSelectionListener = { product -> selectProduct(product) }
        )
    }

    /**
     * Wires the listeners and builds the info and other-loan rows. It runs after each restore
     * response, after setValuesOnBind's delay or directly on an empty or failed reply, so the rows
     * reflect the latest mProduct.
     */
    private fun initViews() {
        // With a fixed amount (min equals max) the field is locked and the slider hidden, so no
        // slider listener is attached.
        if (minAmount == maxAmount) {
            binding.etAmount.setFieldEnabled(false)
            binding.amountSlider.makeGone()
            binding.llAmountRange.makeGone()
        } else {
            binding.amountSlider.changeListeners.add { slider, value, fromUser ->
                onAmountSliderChanged(value)
            }
        }
        binding.etAmount.setChangeListener { onLoanFieldChanged() }

        binding.termSlider.changeListeners.add { slider, value, fromUser ->
            onTermSliderChanged(slider, value, fromUser)
        }
        binding.etTerm.setChangeListener { onTermFieldChanged() }

        binding.productSelect.setOnBodyClickListener { showProductsDialog() }
        if (mProduct?.loanInfo != null) {
            binding.llLoanInfo.makeVisible()
            binding.llLoanInfo.removeAllViews()

            // Each loanInfo entry becomes one label/value row with line breaks removed;
            // removeAllViews above stops rows from piling up when this runs again.
            for (loanInfo in mProduct?.loanInfo!!) {
                val infoMessage =
                    LayoutInflater.from(requireContext()).inflate(R.layout.layout_information_sheet, null, false)
                infoMessage.findViewById<TextView>(R.id.tv_title).text =
                    loanInfo.label?.replace("\n", "")
                infoMessage.findViewById<TextView>(R.id.tv_value).text =
                    loanInfo.value?.trim()?.replace("\n", "")
                binding.llLoanInfo.addView(infoMessage)
            }
        }

        // Each other loan shows the bank name, the amount with its currency symbol and, for credit
        // organisations, a badge; its checkbox shows or hides that row's detail section.
        if (mOtherLoans.isNotEmpty()) {
            binding.tvOtherLoansTitle.makeVisible()
            binding.llOtherLoans.makeVisible()
            for (otherLoan in mOtherLoans) {
                val loanDetailView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.item_accounts, null, false)
                loanDetailView.apply {
                    findViewById<TextView>(R.id.tvBalance).text = otherLoan.bank_name
                    findViewById<TextView>(R.id.tvAmount).text = "${
                        CommaSeparatedText.getDecimalFormattedString(
                            otherLoan.loan_amount
                        )
                    } ${getXMap().getCurrencySymbol(requireContext(), otherLoan.loan_currency)}"

                    if (otherLoan.isCreditOrg()) findViewById<View>(R.id.credit_org_badge).makeVisible()
                    findViewById<MaterialCheckBox>(R.id.details_checkbox).setOnCheckedChangeListener { _, isChecked ->
                        onDetailsCheckedChanged(loanDetailView, isChecked)
                    }
                }
                binding.llOtherLoans.addView(loanDetailView)
            }
        }

        // The texts now in the fields become the baseline for reCalc and for the change listeners'
        // duplicate check, so the values just loaded count as already calculated.
        mLastCalcAmount = binding.etAmount.text ?: ""
        mLastCalcPeriod = binding.etTerm.text ?: ""

        mPreviousAmountText = mLastCalcAmount
        mPreviousTermText = mLastCalcPeriod

        setLinks()

        binding.cbOffer.setChangeListener { enableSubmitButton() }
        binding.cbPersonalData.setChangeListener { enableSubmitButton() }
        binding.cbTerms.setChangeListener { enableSubmitButton() }
        binding.etInterest.setChangeListener { enableSubmitButton() }
        binding.btnSubmit.setOnClickListener { openPinCode() }
        binding.btnRecalc.setOnClickListener { makeRecalcRequest() }

        // A discount value of "1" brings up the salary project dialog; choosing cancel there
        // leaves the screen.
        if (mProduct?.discount == "1") showSalaryDialog()

        // After the user enters the PIN or fingerprint, its result is passed on to
        // confirmApplication.
        setPinCodeListener { skey, fingerPrint ->
            confirmApplication(skey, fingerPrint)
        }
    }

    /**
     * Debounces term edits: repeated callbacks with unchanged text are dropped, each new edit
     * cancels the pending timer, and applyTermFromText runs 200 ms after a slider move or 2000 ms
     * after typing.
     */
    private fun onTermFieldChanged() {
        val fromSlider = mIsFromTermSlider
        mIsFromTermSlider = false
        val currentText = binding.etTerm.text ?: ""
        // The previous text is stored before the mDoNotChange check, so text written during a
        // restore is not seen as a change later on.
        if (currentText == mPreviousTermText) return
        mPreviousTermText = currentText

        if (mDoNotChange) return
        val delay = if (fromSlider) 200L else 2000L
        monthTimer?.timer?.cancel()
        val timer = XTimer()
        monthTimer = timer
        timer.run(delay) { applyTermFromText() }
    }

    /**
     * Parses the term without commas and clamps it into [minMonth, maxMonth], writing the bound
     * back into the field. For example, with a range of 6..60, "72" becomes 60 and "abc" becomes
     * 0, which is raised to 6. It then moves the slider and calls reCalc.
     */
    private fun applyTermFromText() {
        var value = 0
        try {
            value = binding.etTerm.text?.replace(",", "")?.toInt() ?: 0
        } catch (e: Exception) {
            // An unparsable term is treated as 0 and clamped below
        }
        try {
            if (value < minMonth) {
                binding.etTerm.setText(minMonth.toString())
                binding.etTerm.moveCursorToEnd()
                value = minMonth
            } else if (value > maxMonth) {
                binding.etTerm.setText(maxMonth.toString())
                binding.etTerm.moveCursorToEnd()
                value = maxMonth
            }
            currentMonth = value
            // Setting the slider may call onTermSliderChanged, which writes the same text again;
            // the duplicate-text check in onTermFieldChanged then ignores that write.
            binding.termSlider.setValue(value.toFloat(), true)
            reCalc()
        } catch (e: Exception) {
            Log.e("Error", "e", e)
        }
    }

    private var mPreviousTermText = ""

    /**
     * Mirrors the slider into the term field and flags the edit as coming from the slider, so the
     * field listener uses the 200 ms delay.
     */
    private fun onTermSliderChanged(slider: NiftySlider, value: Int, fromUser: Boolean) {
        mIsFromTermSlider = true
        currentMonth = value
        binding.etTerm.setText(currentMonth.toString())
        binding.etTerm.moveCursorToEnd()
    }

    private fun onDetailsCheckedChanged(detailsView: View, isChecked: Boolean) {
        detailsView.findViewById<LinearLayout>(R.id.ll_bottom).visibility =
            if (isChecked) View.VISIBLE else View.GONE
    }

    /**
     * The slider counts thousands, so value 250 sets currentAmount to 250000.0 and the field to
     * "250000".
     */
    private fun onAmountSliderChanged(value: Int) {
        mIsFromAmountSlider = true
        currentAmount = floor((value * 1000).toFloat()).toDouble()
        getXMessage().logE("GARAPP", floor(currentAmount).toString())
        binding.etAmount.setText(floor(currentAmount).roundToInt().toString())
        binding.etAmount.moveCursorToEnd()
    }

    private var mPreviousAmountText = ""

    /**
     * Debounces amount edits in the same way as the term field, but with 100 ms after a slider
     * move and 2000 ms after typing.
     */
    private fun onLoanFieldChanged() {
        val isTriggeredByProgress = mIsFromAmountSlider
        mIsFromAmountSlider = false
        val currentText = binding.etAmount.text ?: ""
        if (currentText == mPreviousAmountText) return
        mPreviousAmountText = currentText

        if (mDoNotChange) return
        val delay = if (isTriggeredByProgress) 100L else 2000L
        amountTimer?.timer?.cancel()
        val timer = XTimer()
        amountTimer = timer
        timer.run(delay) { applyAmountInput() }
    }

    /**
     * Turns the typed amount into whole thousands, clamps it to the range, writes it back, moves
     * the slider and calls reCalc.
     */
    private fun applyAmountInput() {
        var rawText = 0f
        try {
            rawText = binding.etAmount.text?.replace(",", "")?.toFloat() ?: 0f
        } catch (e: Exception) {
            // An unparsable amount is treated as 0 and clamped below
        }
        // Example: "1,234,567" parses to 1234567, giving 1234.567 thousands, then 1234, so amount
        // becomes 1234000.
        val rawValue = rawText / 1000
        try {
            // An amount too large to hold as a Float gives an infinite value and is dropped
            // without changes.
            if (!rawValue.isFinite()) return
            val thousands = floor(rawValue).roundToInt()
            var amount = thousands * 1000
            val roundedAmount = thousands * 1000.0

            // Out-of-range values snap to the bound, e.g. with max 1000000.0 the 1234000 above
            // becomes 1000000 and the slider moves to 1000.
            if (roundedAmount < minAmount) {
                amount = ceil(minAmount).roundToInt()
                binding.etAmount.setText(BigDecimal.valueOf(amount.toLong()).toPlainString())
                binding.etAmount.moveCursorToEnd()
            } else if (roundedAmount > maxAmount) {
                amount = floor(maxAmount).roundToInt()
                binding.etAmount.setText(BigDecimal.valueOf(amount.toLong()).toPlainString())
                binding.etAmount.moveCursorToEnd()
            }

            binding.etAmount.setText(BigDecimal.valueOf(amount.toLong()).toPlainString())
            binding.etAmount.moveCursorToEnd()
            // The slider is only updated when a range exists, because with a fixed amount it is
            // hidden and its bounds are never set.
            if (minAmount != maxAmount) binding.amountSlider.setValue((amount / 1000).toFloat(), true)
            currentAmount = amount.toDouble()

            reCalc()
        } catch (e: Exception) {
            Log.e("Error", "e", e)
        }
    }

    /**
     * Saves the current texts as the new baseline, so the next reCalc sees no difference, then
     * sends the recalc request with the current amount and term. The 5000 ms timer opens the
     * waiting page whatever the recalc outcome.
     */
    private fun makeRecalcRequest() {
        mLastCalcAmount = binding.etAmount.text ?: ""
        mLastCalcPeriod = binding.etTerm.text ?: ""
        (requireActivity() as MainActivity).hideKeyboard(binding.etAmount)
        (requireActivity() as LoadingDialogHost).show(
            true,
            getString(R.string.wait_for_load)
        )
        val recalcRequest = RecalcRequest()
        recalcRequest.amount = currentAmount.toInt().toString().replace(",", "")
        recalcRequest.periodCount = currentMonth.toString()
        recalcRequest.clientId = App.mPreferenceManager.clientId
        recalcRequest.kind = mLoanPattern?.kind ?: ""
        recalcRequest.periodKind = mProduct?.period_kind
        recalcRequest.productConditionId = mProduct?.product_condition_id
        recalcRequest.productId = mProduct?.product_id
        recalcRequest.productSubclass = mProduct?.product_subclass
        recalcRequest.refnum = mLoanPattern?.refnum
        recalcRequest.type = mProduct?.type
        mViewModel.recalc(recalcRequest)
        XTimer().run(5000) { onRecalcTimeout() }
    }

    private fun onRecalcTimeout() {
        if (!isAdded || view == null) return
        openWaitingPage()
    }

    /**
     * Asks for the stored application for this loan kind and reference as a "CALC" object. In
     * proposal mode, when this is not a product update, it asks for "PROPAPPLY" with subtype "1"
     * and shows the submit block at once. Every reply increments mLoadCount, which onViewCreated
     * uses to hide the loading dialog.
     */
    private fun makeRestoreApplicationRequest(isProductUpdate: Boolean = false) {
        mViewModel.isLoading().value = true
        val applicationRequest = GetApplicationByKindRequest()
        applicationRequest.clientId = App.mPreferenceManager.clientId
        applicationRequest.kind = mLoanPattern?.kind
        applicationRequest.objid = "CALC"
        applicationRequest.id = mLoanPattern?.refnum
        applicationRequest.serviceType = mServiceType

        if (mIsProposal && !isProductUpdate) {
            applicationRequest.serviceSubtype = "1"
            applicationRequest.objid = "PROPAPPLY"
            binding.btnRecalc.makeGone()
            binding.llConditions.makeVisible()
            binding.btnSubmit.makeVisible()
        }
        applicationRequest.productConditionId = mProduct?.product_condition_id

        // Locks the field listeners until the reply is handled; every branch below releases the
        // lock after a delay.
        mDoNotChange = true
        val applicationResponse = mViewModel.getApplicationByKind(applicationRequest)
        applicationResponse.observe(viewLifecycleOwner) {
            mLoadCount.value = mLoadCount.value?.plus(1)
            // These two error codes skip the form and go straight to the waiting page.
            if (it?.errorCode == "-20407" || it?.errorCode == "-20402") {
                openWaitingPage()
            } else if (it?.errorCode == "0") {
                // Only the first returned product is used; it replaces mProduct, refreshes the
                // consent links and refills the fields through setValuesOnBind.
                if (it?.products != null && it?.products?.isNotEmpty() == true) {
                    mProduct = it.products?.get(0)
                    setLinks()
                    mDoNotChange = true
                    setValuesOnBind(isProductUpdate)
                    if (mProduct?.loanInfo != null) {
                        binding.llLoanInfo.makeVisible()
                        binding.llLoanInfo.removeAllViews()

                        for (loanInfo in mProduct?.loanInfo!!) {
                            val infoMessage = LayoutInflater.from(requireContext())
                                .inflate(R.layout.layout_information_sheet, null, false)
                            infoMessage.findViewById<TextView>(R.id.tv_title).text =
                                loanInfo.label?.trim().orEmpty()
                            infoMessage.findViewById<TextView>(R.id.tv_value).text =
                                loanInfo.value?.trim().orEmpty()
                            binding.llLoanInfo.addView(infoMessage)
                        }
                    }
                    // When mIsFromHistory is set, a first restore is followed by a second one sent
                    // as a product update, which also updates the last-calculated baseline.
                    if (mIsFromHistory && !isProductUpdate) makeRestoreApplicationRequest(true)
                    enableSubmitButton()
                } else {
                    // On an empty product list or a non-zero error code, the form is built from
                    // the product already held, and edits are allowed again after 2000 ms.
                    initViews()
                    XTimer().run(2000) { mDoNotChange = false }
                }
            } else {
                initViews()
                XTimer().run(2000) { mDoNotChange = false }
            }
        }
    }

    /**
     * After 200 ms it writes the restored amount and term into the fields and sliders, and at 2200
     * ms it rebuilds the views and clears mDoNotChange. The fields are filled while mDoNotChange
     * is still true, so these writes start no debounce timers.
     */
    private fun setValuesOnBind(isProductUpdate: Boolean) {
        XTimer().run(200) {
            binding.etAmount.setText(mProduct?.providing_amount ?: "")
            if (minAmount != maxAmount) {
                SliderBase.setValueOf(binding.amountSlider, ((mProduct?.providing_amount?.toIntOrNull() ?: 0) / 1000).toFloat())
            }
            binding.etTerm.setText(mProduct?.period_count ?: "")
            SliderBase.setValueOf(binding.termSlider, (mProduct?.period_count?.toFloatOrNull() ?: 0).toFloat())

            // currentAmount is rounded down to thousands while the field keeps the raw text, e.g.
            // "347800" gives 347000.0.
            currentAmount = ((mProduct?.providing_amount?.toFloatOrNull() ?: 0f) / 1000).toInt()
                .times(1000.0)

            currentMonth = mProduct?.period_count?.toIntOrNull() ?: 0
            // On a product update the restored texts become the new baseline, so reCalc treats
            // them as already calculated.
            if (isProductUpdate) {
                mLastCalcAmount = binding.etAmount.text ?: ""
                mLastCalcPeriod = binding.etTerm.text ?: ""
            }
        }

        XTimer().run(2200) {
            reinitViewsAfterRestore()
        }
    }

    private fun reinitViewsAfterRestore() {
        if (!isAdded || view == null) return
        initViews()
        mDoNotChange = false
    }

    /**
     * Compares both fields with the last calculated texts. If both match, it hides recalc and
     * shows the conditions and submit button. Otherwise it shows recalc, hides submit and clears
     * the interest field.
     */
    private fun reCalc() {
        if (mDoNotChange) return
        if (mLastCalcAmount == binding.etAmount.text && mLastCalcPeriod == binding.etTerm.text) {
            mIsReCalc = false
            binding.btnRecalc.makeGone()
            binding.llConditions.makeVisible()
            binding.btnSubmit.makeVisible()
        } else {
            mIsReCalc = true
            binding.btnRecalc.makeVisible()
            binding.llConditions.makeGone()
            binding.btnSubmit.makeGone()
            // mIsReCalc is already true at this point, so the interest change listener's call to
            // enableSubmitButton returns at once.
            binding.etInterest.setText("")
        }
    }

    /**
     * A null selection is ignored; otherwise the picker shows the product text and balance, and
     * the submit state is checked again.
     */
    private fun selectProduct(selected: am.ardshin.mobile.modern.data.model.product.Product?) {
        selected ?: return
        mSelectedProduct = selected
        binding.productSelect.setText(selected.getSelectedProductText())
        binding.productSelect.setBalance(
            mSelectedProduct?.getBalanceCurrency(requireContext()) ?: ""
        )
        enableSubmitButton()
    }

    /**
     * Removes '#' characters and digits, then trims, e.g. "#123 Consumer loan" becomes "Consumer
     * loan".
     */
    fun setTitle(title: String) {
        var toReplace = title.replace("#", "")
        val pattern = Pattern.compile("[0-9]")
        val matcher = pattern.matcher(toReplace)
        toReplace = matcher.replaceAll("")
        mTitle = toReplace.trim()
    }

    fun setItProposal(isProposal: Boolean) {
        this.mIsProposal = isProposal
    }

    fun setLoanPattern(loanPattern: LoanPattern?) {
        mLoanPattern = loanPattern
    }

    fun setProducts(products: Product) {
        mProduct = products
    }

    fun setOtherLoans(list: ArrayList<OtherLoan>) {
        mOtherLoans = list
    }

    /**
     * Wires the loading dialog and action bar, colours both sliders and derives the amount and
     * term ranges from mProduct.
     */
    private fun setInitialValues() {
        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(
                it,
                getString(R.string.wait_for_load)
            )
        }
        binding.actionBar.setActionBarText(mTitle)
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // A read-only term hides the term slider and locks the field.
        if (mProduct?.isReadOnlyDay == "1") {
            binding.termSlider.makeGone()
            binding.llTermRange.makeGone()
            binding.etTerm.setFieldEnabled(false)
        }

        val context = requireContext()
        binding.amountSlider.trackTintList = ColorStateList.valueOf(DTM.getColor(context, "primary"))
        binding.amountSlider.thumbTintList = ColorStateList.valueOf(DTM.getColor(context, "primary"))
        binding.amountSlider.haloTintList = ColorStateList.valueOf(DTM.getColor(context, "primary"))
        binding.termSlider.trackTintList = ColorStateList.valueOf(DTM.getColor(context, "primary"))
        binding.termSlider.thumbTintList = ColorStateList.valueOf(DTM.getColor(context, "primary"))
        binding.termSlider.haloTintList = ColorStateList.valueOf(DTM.getColor(context, "primary"))

        // Bounds are rounded down to thousands, e.g. a minimum of "150500" gives 150.5, then 150,
        // so minAmount is 150000.0.
        minAmount = ((mProduct?.providing_amount_min?.toFloatOrNull() ?: 0f) / 1000).toInt()
            .times(1000.0)
        maxAmount = ((mProduct?.providing_amount_max?.toFloatOrNull() ?: 0f) / 1000).toInt()
            .times(1000.0)
        currentAmount = ((mProduct?.providing_amount?.toFloatOrNull() ?: 0f) / 1000).toInt()
            .times(1000.0)

        if (minAmount == maxAmount) {
            binding.amountSlider.makeGone()
            binding.llAmountRange.makeGone()
            binding.etAmount.setFieldEnabled(false)
        } else {
            binding.tvAmountMin.text = "${
                CommaSeparatedText.getDecimalFormattedString(mProduct?.providing_amount_min)
            } ${getXMap().getCurrencySymbol(requireContext(), mProduct?.currency)}"

            binding.tvAmountMax.text = "${
                CommaSeparatedText.getDecimalFormattedString(mProduct?.providing_amount_max)
            } ${getXMap().getCurrencySymbol(requireContext(), mProduct?.currency)}"

            // The slider range is in thousands, e.g. 150000.0 to 2000000.0 becomes 150 to 2000.
            binding.amountSlider.valueFrom = ceil((minAmount / 1000).toFloat())
            binding.amountSlider.valueTo = floor((maxAmount / 1000).toFloat())
            SliderBase.setValueOf(binding.amountSlider, (currentAmount / 1000).toFloat())
        }
        // toPlainString avoids scientific notation, e.g. 1.0E7 is written as "10000000.0" rather
        // than "1.0E7".
        binding.etAmount.setText(BigDecimal(currentAmount.toString()).toPlainString())
        binding.etAmount.setIcon(
            getXMap().getCurrencySymbol(requireContext(), mProduct?.currency)
        )

        minMonth = mProduct?.period_count_min?.toIntOrNull() ?: 0
        maxMonth = mProduct?.period_count_max?.toIntOrNull() ?: 0
        currentMonth = mProduct?.period_count?.toIntOrNull() ?: 0

        // A fixed term locks the field and hides the slider; in that case the term text is filled
        // only by a later restore.
        if (minMonth == maxMonth) {
            binding.termSlider.makeGone()
            binding.llTermRange.makeGone()
            binding.etTerm.setFieldEnabled(false)
        } else {
            binding.tvTermMin.text = "${mProduct?.period_count_min} ${getString(R.string.add_credit_month)}"

            binding.tvTermMax.text = "${mProduct?.period_count_max} ${getString(R.string.add_credit_month)}"

            binding.termSlider.valueFrom = minMonth.toFloat()
            binding.termSlider.valueTo = maxMonth.toFloat()
            binding.etTerm.setText(currentMonth.toString())
            binding.termSlider.setValue(currentMonth.toFloat(), true)
        }
    }

    /**
     * Puts the offer and personal-data links of mProduct into the consent checkbox labels as HTML;
     * it does nothing until a product is known.
     */
    private fun setLinks() {
        if (mProduct == null) return
        binding.cbOffer.setText(
            Html.fromHtml(
                getString(R.string.rules_html_string, mProduct?.offerLink), Html.FROM_HTML_MODE_LEGACY
            )
        )
        binding.cbPersonalData.setText(
            Html.fromHtml(
                getString(R.string.personal_data_html_string, mProduct?.personalSheetLink),
                Html.FROM_HTML_MODE_LEGACY
            )
        )
        binding.cbTerms.setText(
            getString(R.string.term_conditions_block_string)
        )
    }

    private fun showSalaryDialog() {
        AlertDialogBuilder(requireContext()).also {
            it.message = getString(R.string.salary_project_dialog_text)
            it.setNegativeButton(R.string.cancel)
            it.negativeListener = Runnable { requireActivity().onBackPressedDispatcher.onBackPressed() }
            it.setPositiveButton(R.string.details)
            it.show()
        }
    }

    /**
     * Registered when the fragment object is created, because AndroidX requires result launchers
     * to be registered before the fragment is started. Whatever result comes back, the fragment
     * stack is cleared and the dashboard shown.
     */
    private val showWaitingPage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            (requireActivity() as MainActivity).clearFragmentStack()
            (requireActivity() as MainActivity).goToDashboard()
        }

    /**
     * Opens the information screen with fixed texts, an icon and no back button; the loading flag
     * is cleared 500 ms later.
     */
    private fun openWaitingPage() {
        val intent = Intent(requireActivity(), InfoActivity::class.java)
        intent.putExtra("actionTitle", getString(R.string.statement_type_1))
        intent.putExtra("titleText", getString(R.string.add_credit_title))
        intent.putExtra("detailText", getString(R.string.add_credit_desc))
        intent.putExtra("buttonText", getString(R.string.make_notify))
        intent.putExtra(
            "icon",
            DTM.getDrawableResource(requireContext(), "ic_no_account")
        )
        intent.putExtra("showBackButton", false)
        showWaitingPage.launch(intent)
        XTimer().run(500) { mViewModel.isLoading().value = false }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is read through a non-null getter, so it throws if used before this call.
        _binding = FragmentServiceCreditSetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    /**
     * Sets the service type and expects two loads before the loading dialog is hidden, then builds
     * the ranges before the first request is sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mServiceType = "13"
        mLoadNumber = 2

        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.wait_for_load))
        }

        // Once the counter reaches mLoadNumber (2), the loading flag is cleared after 500 ms; each
        // restore reply adds one to the counter.
        mLoadCount.observe(viewLifecycleOwner) {
            if (it >= mLoadNumber)
                XTimer().run(500) {
                    mViewModel.isLoading().value = false
                }
        }

        // setInitialValues must run first: initData's restore replies rely on the ranges and
        // slider bounds it sets.
        setInitialValues()
        initData()
    }
}
