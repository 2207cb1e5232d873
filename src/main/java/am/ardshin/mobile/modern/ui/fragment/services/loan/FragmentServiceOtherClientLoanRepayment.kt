/*
 * Repays another client's loan (service 16) from one of the user's products. The user enters the
 * loan's number; its details come from the bank, and so do the repayment modes that the loan
 * allows. Every input change schedules a commission-only request, whose reply enables submit.
 * Submit pays through the PIN code, or, in template mode, saves a template.
 */
package am.ardshin.mobile.modern.ui.fragment.services.loan

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentRequest
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.loan.ServiceOtherClientLoanRepaymentViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.Message
import am.ardshin.mobile.modern.util.XAmount
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AppDialog
import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.DialogBuilder
import unnamed.FragmentServiceOtherClientLoanBinding
import unnamed.InputValidator
import unnamed.LoadingDialogHost
import unnamed.MiscUtils
import unnamed.NavBarHost
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

/**
 * Also listens to the loan number and amount inputs through onChange, so every edit in either one
 * reruns enableSubmitButton.
 */
@AndroidEntryPoint
class FragmentServiceOtherClientLoanRepayment : Hilt_FragmentServiceOtherClientLoanRepayment(), ChangeListener {

    private var _binding: FragmentServiceOtherClientLoanBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any use after _binding is cleared throws,
     * which is why both timers are cancelled before that.
     */
    private val binding get() = _binding!!

    private val mViewModel: ServiceOtherClientLoanRepaymentViewModel by viewModels()
    /** The loan number and the amount: both must be valid before a commission is asked. */
    private val mViews = ArrayList<View>()
    /**
     * Debounce timer for the commission request. Each new schedule cancels the last one, and a
     * successful commission reply cancels it too.
     */
    private var xTimer: XTimer? = null
    /**
     * Delays the prefill by 1 s once the load count is reached.
     */
    private var mLoadTimer: XTimer? = null
    /**
     * Built lazily from the adapter on the first open. Both are reset to null for each new loan
     * number, so the mode picker reports that data is not loaded until the loan's reply rebuilds
     * the list.
     */
    private var mRepaymentTypesDialog: AppDialog? = null
    private var mAdapterRepaymentTypes: TextTypeAdapter? = null
    /** The loan number whose details are shown. */
    private var mLoanNumber: String? = null
    /** The mode of a prefilled request, applied once the loan's modes are known. */
    private var mSelectedMatMode: String? = null
    /**
     * Set by onSetData so that the next setLoanInfo keeps the prefilled amount instead of the
     * loan's current amount. setLoanInfo clears it after one use.
     */
    private var mIsPreData = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServiceOtherClientLoanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    /**
     * Pending timers would otherwise fire after the view is gone and reach binding, which throws
     * once _binding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        xTimer?.timer?.cancel()
        mLoadTimer?.timer?.cancel()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mServiceType = "16"
        mTemplateName = "mloanbmid"
        // The load count at which the prefill in initData runs.
        mLoadNumber = 1

        // The localized history name is preferred, then the plain service name, then an empty
        // title.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
            ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""

        initData()
        initViews()
    }

    override fun onChange() {
        enableSubmitButton()
    }

    private fun initData() {
        getProducts(transferHeader = binding.sourceSelect, productSelectionListener = { product ->
            selectProduct(product)
        })

        // Runs on every load-count change but acts only when the count equals mLoadNumber. After 1
        // s it restores the source product, then requests a repeated payment when both a reference
        // number and an operation type are set, then applies a template if one is present; the
        // last two go through onSetData.
        mLoadCount.observe(viewLifecycleOwner) {
            if (it == mLoadNumber) {
                mLoadTimer = XTimer()
                mLoadTimer?.run(1000) {
                    if (mObjectId != null) selectProduct(findProduct(mObjectId))
                    if (mRefNum != "" && mOperType != "") {
                        getRefNumData().observe(viewLifecycleOwner) { response ->
                            if (response != null) onSetData(response.loanRepaymentRequest)
                        }
                    }
                    mTemplate?.let { template -> onSetData(template.loanRepaymentRequest) }
                }
            }
        }
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.submitButton)

        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.actionBar.setActionBarText(mTitle)

        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.loading_default))
        }

        binding.sourceSelect.setOnBodyClickListener { showProductsDialog() }

        // The adapter exists only after a loadType 0 reply with a numeric operType. A tap before
        // that, or after a failed lookup, shows an error instead of the picker.
        binding.modeSelect.setOnBodyClickListener {
            if (mAdapterRepaymentTypes == null) {
                Message.showErrorDialog(xMessage, requireContext(), R.string.data_not_loaded)
                return@setOnBodyClickListener
            }
            showRepaymentsModeDialog()
        }

        // The loan is looked up when the user is done typing its number.
        binding.loanNumberInput.setMinLength(1)
        // loadType 0 with no mode: a new number resets the chosen mode, and the lookup asks for
        // the schedule mode by default.
        binding.loanNumberInput.setOnActionDoneListener { getLoanInfo(binding.loanNumberInput.text, null, 0) }
        // The list is a fragment field that outlives the view, so a recreated view must drop the
        // previous binding's inputs before adding its own.
        mViews.clear()
        mViews.add(binding.loanNumberInput)

        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
        binding.amountInput.setMinLength(1)
        mViews.add(binding.amountInput)

        // With transfer mode 0 the PIN screen comes first, and its listener makes the payment. Any
        // other mode goes straight to makePayment, which saves a template instead of paying.
        binding.submitButton.setOnClickListener {
            if (mTransferMode == 0) openPinCode(false, false) else makePayment()
        }
        setPinCodeListener { skey, fingerprintread -> makePayment(skey, fingerprintread, false) }

        // Each view here must implement ChangeNotifier, and enableSubmitButton also casts them to
        // InputValidator. Any other view type would throw ClassCastException.
        for (view in mViews) {
            (view as ChangeNotifier).setChangeListener(this)
        }
    }

    private fun selectProduct(product: Product?) {
        // A null product, as from a lookup that finds nothing, changes nothing.
        if (product == null) return
        mViewModel.selectedProduct = product
        binding.sourceSelect.setText(product.getSelectedProductText())
        binding.sourceSelect.setBalance(product.getBalanceCurrency(requireContext()) ?: "")
        enableSubmitButton()
    }

    /**
     * loadType 0 is a new loan number: the mode and the mode list are reset and rebuilt from the
     * reply. Any other loadType, such as 1 after a mode change, keeps them. A null mode is sent as
     * "7", the schedule mode.
     */
    private fun getLoanInfo(loanNumber: String?, matMode: String?, loadType: Int) {
        // A blank number does nothing, so the previous loan's details and mode stay.
        if (loanNumber.isNullOrEmpty()) return

        if (loadType == 0) {
            mViewModel.matMode = null
            mAdapterRepaymentTypes = null
            mRepaymentTypesDialog = null
            binding.modeSelect.restoreDefaultText()
            binding.container.removeAllViews()
            binding.container.makeGone()
        }
        // Cleared before the request so that enableSubmitButton cannot ask for a commission on the
        // old loan while the new one loads.
        mViewModel.loanInfo = null
        mLoanNumber = loanNumber

        mViewModel.isLoading().value = true
        // The loadType is passed on to onLoanInfo, which decides whether the mode list is rebuilt.
        mViewModel.getLoanInfo(loanNumber, matMode ?: "7", mServiceType).observe(viewLifecycleOwner) { response -> onLoanInfo(loadType, response) }
    }

    private fun setLoanInfo() {
        // A reply without a loan leaves the amount and the details as they were.
        val loan = mViewModel.loanInfo?.loan ?: return
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), loan.currency))
        // Examples: "1500" becomes "1500.0", "1500.25" stays as it is, and a null amount clears
        // the field.
        if (!mIsPreData) {
            val amount = loan.currentAmount
            binding.amountInput.setText(
                if (amount == null) "" else if (!amount.contains(".")) "$amount.0" else amount
            )
        }
        mIsPreData = false

        // The header shows the description, or the name when the description is null, with the
        // loan amount and the currency symbol. One key-value row follows for each detail, and none
        // when details is null.
        binding.container.removeAllViews()
        val header = LayoutInflater.from(requireContext()).inflate(R.layout.x_text_key_header, null, false)
        header.findViewById<TextView>(R.id.key_TV).text = loan.description ?: loan.name
        header.findViewById<TextView>(R.id.value_TV).text =
            "${loan.loanAmount ?: ""} ${xMap.getCurrencySymbol(requireContext(), loan.currency)}"
        binding.container.addView(header)
        for (detail in loan.details ?: ArrayList()) {
            val row = LayoutInflater.from(requireContext()).inflate(R.layout.x_text_key_value, null, false)
            row.findViewById<TextView>(R.id.key_TV).text = detail.label
            row.findViewById<TextView>(R.id.value_TV).text = detail.value
            binding.container.addView(row)
        }
        binding.container.makeVisible()
    }

    /** operType is a bit mask of the modes the loan allows: 1 schedule ("7"), 2 principal ("3"), 4 full ("9"). */
    private fun setLoanRepaymentTypes() {
        // A missing or non-numeric operType returns here and leaves the adapter null. Example: "5"
        // is 101 in binary, so the tests for 1 and 4 pass and the one for 2 fails; the list holds
        // schedule, then full, without principal.
        val operTypeInt = mViewModel.loanInfo?.loan?.operType?.toIntOrNull() ?: return

        val list = ArrayList<TextTypeModel>()
        if (operTypeInt and 1 > 0) {
            val model = MiscUtils.createTextTypeModel("7")
            model.icon = DTM.getDrawableResource(requireContext(), "ic_loan_repayment_schedule")
            model.text = getString(R.string.loan_repayment_schedule_repayment_of_percentages)
            list.add(model)
        }
        if (operTypeInt and 2 > 0) {
            val model = MiscUtils.createTextTypeModel("3")
            model.icon = DTM.getDrawableResource(requireContext(), "ic_loan_repayment_principal")
            model.text = getString(R.string.loan_repayment_principal_repayment)
            list.add(model)
        }
        if (operTypeInt and 4 > 0) {
            val model = MiscUtils.createTextTypeModel("9")
            model.icon = DTM.getDrawableResource(requireContext(), "ic_loan_repayment_full")
            model.text = getString(R.string.loan_repayment_full_repayment)
            list.add(model)
        }

        // Picking a mode reloads the loan with loadType 1 and the new mode. The details and the
        // amount are refreshed, while the list and the dialog are kept.
        mAdapterRepaymentTypes = TextTypeAdapter(requireContext(), list, true).apply {
            listener = TextTypeListener { typeModel ->
                selectRepaymentType(typeModel)
                getLoanInfo(mLoanNumber, mViewModel.matMode, 1)
            }
        }

        // A prefilled mode is matched by id once. When the loan no longer allows it, nothing is
        // selected, and it is cleared either way.
        if (mSelectedMatMode != null) {
            list.firstOrNull { it.id == mSelectedMatMode }?.let { selectRepaymentType(it) }
            mSelectedMatMode = null
        }
    }

    private fun selectRepaymentType(model: TextTypeModel) {
        // Dismisses the picker when the choice came from it. The prefill path reaches here before
        // any dialog exists.
        mRepaymentTypesDialog?.dismiss()
        mViewModel.matMode = model.id
        // The full repayment takes the whole debt, so its amount is not edited.
        binding.amountInput.setFieldEnabled(mViewModel.matMode != "9")
        binding.modeSelect.setText(model.text)
        enableSubmitButton()
    }

    /** A template or an earlier payment: the loan, the mode and the amount, then the source product. */
    private fun onSetData(request: LoanRepaymentRequest?) {
        if (request == null) return
        // Held until setLoanRepaymentTypes runs, because getLoanInfo with loadType 0 first clears
        // the mode.
        mSelectedMatMode = request.repayment
        // An amount the formatter cannot read is shown as "0.0".
        binding.amountInput.setText(XAmount.toAmountFormat(request.withdrawSum) ?: "0.0")
        // Set before the lookup so that setLoanInfo keeps this amount.
        mIsPreData = true
        binding.loanNumberInput.setText(request.destinationProductId)
        getLoanInfo(request.destinationProductId, request.repayment, 0)
        selectProduct(findProduct(request.sourceProductId))
    }

    private fun showRepaymentsModeDialog() {
        // One dialog per adapter. A new loan number sets both to null, so the next open builds a
        // dialog for the new list.
        if (mRepaymentTypesDialog == null) {
            mRepaymentTypesDialog = DialogBuilder(requireContext(), useListView = false).build(mAdapterRepaymentTypes)
        }
        mAdapterRepaymentTypes?.notifyDataSetChanged()
        mRepaymentTypesDialog?.show()
    }

    /**
     * With the defaults it sends a real payment with no key; the commission timer calls it with
     * makeCommission true. A fresh request is built on each call from the current selections.
     */
    private fun makePayment(skey: String? = null, fingerprintread: String? = null, makeCommission: Boolean = false) {
        mViewModel.params = LoanRepaymentRequest()
        mViewModel.params?.apply {
            commissionOnly = if (makeCommission) "1" else "0"
            sourceProductType = mViewModel.selectedProduct?.sourceId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            withdrawCurrencyISOCode = mViewModel.loanInfo?.loan?.currency
            depositCurrencyISOCode = mViewModel.selectedProduct?.currency
            // Thousands separators are stripped, so "1,500.0" is sent as "1500.0".
            withdrawSum = binding.amountInput.text?.replace(",", "")
            repayment = mViewModel.matMode
            destinationProductId = mLoanNumber
            destinationProductType = "3"
            docNumber = nDoc
            serviceType = mServiceType
            this.skey = skey
            this.fingerprintread = fingerprintread
        }

        view?.let { (requireActivity() as MainActivity).hideKeyboard(binding.submitButton) }

        // A commission request disables submit and shows the small progress view. Only a
        // successful commission reply enables submit again.
        if (makeCommission) {
            binding.submitButton.isEnabled = false
            binding.relativeLayout.makeVisible()
        } else if (mTransferMode == 0) {
            mViewModel.isLoading().value = true
        }

        // Outside transfer mode 0, a real submit only stores the request body and opens the
        // template save dialog; nothing is sent.
        if (mTransferMode != 0 && !makeCommission) {
            mRequestBody = mViewModel.getRequestBody()
            showTemplateSaveDialog()
            return
        }

        mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().value = false
            if (makeCommission) {
                mViewModel.isLoadingCommiss().value = false
                binding.relativeLayout.makeGone()
            }
            // After a failed commission request, submit stays disabled until a later edit asks
            // again.
            if (response == null) {
                Message.showErrorDialog(xMessage, requireContext(), R.string.no_connection_something_went_wrong)
                return@observe
            }
            if (response.errorCode != "0") {
                Message.showErrorDialog(xMessage, requireContext(), response.errorText ?: getString(R.string.no_connection_something_went_wrong))
                return@observe
            }
            // A commission of "250" is shown as the formatted "250.0". Null, empty or "0" all show
            // "0.0".
            if (makeCommission) {
                val commission = response.Commission
                binding.amountInput.setCommission(
                    if (commission != null && commission != "" && commission != "0")
                        CommaSeparatedText.getDecimalFormattedString("$commission.0") else "0.0"
                )
                xTimer?.timer?.cancel()
                binding.submitButton.isEnabled = true
            } else {
                // The success page gets the typed amount with the loan's currency symbol.
                mRequestBody = mViewModel.getRequestBody()
                val amount = "${binding.amountInput.text} ${xMap.getCurrencySymbol(requireContext(), mViewModel.loanInfo?.loan?.currency)}"
                showSuccessPage(response.status ?: "", response.DocumentId ?: "", response.docStatus, amount)
            }
        }
    }

    /**
     * With a loan, a mode, a product and valid inputs, asks for the commission 1.5 s after the
     * latest change; a burst of edits sends one request.
     */
    private fun enableSubmitButton() {
        // All inputs must pass, and the amount, product, mode and loan must all be set. Otherwise
        // it returns, and the button keeps whatever state it had.
        val allValid = mViews.all { (it as InputValidator).isValid() }
        val amount = binding.amountInput.text
        if (amount.isNullOrEmpty() || !allValid || mViewModel.selectedProduct == null ||
            mViewModel.matMode == null || mViewModel.loanInfo == null) return

        // The old timer is cancelled first, so edits 1 s apart send only one request, 1.5 s after
        // the last edit.
        xTimer?.timer?.cancel()
        xTimer = XTimer().apply { run(1500) { makePayment(makeCommission = true) } }
    }

    /**
     * Static forwards that take the fragment explicitly and call its private handlers.
     */
    companion object {
        /** The answer to getLoanInfo for the given load type. */
        @JvmStatic
        fun onLoanInfoLoaded(fragment: FragmentServiceOtherClientLoanRepayment, loadType: Int, response: am.ardshin.mobile.modern.data.model.loan.LoanInfoResponse?): Any {
            fragment.onLoanInfo(loadType, response)
            return Unit
        }

        /** The source-product step of onSetData. */
        @JvmStatic
        fun onSourceProductRestored(fragment: FragmentServiceOtherClientLoanRepayment, request: LoanRepaymentRequest) =
            fragment.selectProduct(fragment.findProduct(request.sourceProductId))
    }

    private fun onLoanInfo(loadType: Int, response: am.ardshin.mobile.modern.data.model.loan.LoanInfoResponse?) {
        // Loading is turned off before any branch, so a failed lookup does not leave the dialog
        // up.
        mViewModel.isLoading().value = false
        if (response == null) {
            Message.showErrorDialog(xMessage, requireContext(), R.string.no_connection_something_went_wrong)
            return
        }
        // Unlike a payment reply, a null errorCode counts as success here.
        if (response.errorCode != null && response.errorCode != "0") {
            Message.showErrorDialog(xMessage, requireContext(), response.errorText ?: getString(R.string.no_connection_something_went_wrong))
            return
        }
        mViewModel.loanInfo = response
        // Only a new loan number rebuilds the modes. A mode change keeps the list and refreshes
        // only the details and the commission check.
        if (loadType == 0) setLoanRepaymentTypes()
        setLoanInfo()
        enableSubmitButton()
    }
}
