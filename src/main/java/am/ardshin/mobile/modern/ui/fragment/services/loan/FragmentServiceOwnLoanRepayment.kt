/*
 * Runs the screen that repays one of the user's own loans from a chosen product. onViewCreated
 * fixes the service constants and then calls initData and initViews: initData loads products and
 * loans, and once mLoadCount reaches mLoadNumber it applies any preselected product, referenced
 * document or template. Choosing a loan fetches its info, which rebuilds the detail rows and the
 * list of allowed repayment modes. Every input change can schedule a delayed commission-only
 * request, whose reply enables submit. Submit then pays through the PIN code or saves a template.
 * Selections and request parameters live in the shared view model.
 */
package am.ardshin.mobile.modern.ui.fragment.services.loan

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.loan.Loan
import am.ardshin.mobile.modern.data.model.loan.LoanRepaymentRequest
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.loan.ServiceOwnLoanRepaymentViewModel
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

import kotlin.math.pow

import unnamed.AppDialog
import unnamed.BaseServiceSubmitBinding
import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.DialogBuilder
import unnamed.InputValidator
import unnamed.LoadingDialogHost
import unnamed.LoanAdapter
import unnamed.LoanSelectionListener
import unnamed.MiscUtils
import unnamed.NavBarHost
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

@AndroidEntryPoint
class FragmentServiceOwnLoanRepayment : FragmentService(), ChangeListener {

    private var _binding: BaseServiceSubmitBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private val mViewModel: ServiceOwnLoanRepaymentViewModel by viewModels()
    /**
     * Views that are both InputValidator and ChangeNotifier: enableSubmitButton requires every one
     * to be valid, and initViews registers this fragment as a listener on each. Only inputIcon is
     * added.
     */
    private val mViews = ArrayList<View>()

    /**
     * Pending delayed commission request. It is cancelled before a new one is scheduled and again
     * when a commission response arrives.
     */
    private var xTimer: XTimer? = null
    private var mLoansDialog: AppDialog? = null
    private var mRepaymentTypesDialog: AppDialog? = null
    private var mAdapterLoans: LoanAdapter? = null
    private var mAdapterRepaymentTypes: TextTypeAdapter? = null
    /**
     * Repayment mode taken from prefilled request data. It is held until setLoanRepaymentTypes
     * builds the mode list, applied there once and then cleared.
     */
    private var mSelectedMatMode: String? = null
    /**
     * Set by onSetData so that the next setLoanInfo keeps the prefilled amount instead of writing
     * the loan's current amount; setLoanInfo resets it after one use.
     */
    private var mIsPreData = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BaseServiceSubmitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val navBarHost = requireActivity() as NavBarHost
        navBarHost.showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mServiceType = "1"

        mTemplateName = "mloanpayment"

        // mLoadCount must reach this value before initData applies preselection; getLoans supplies
        // one of the increments.
        mLoadNumber = 2

        // Prefers the localized history name for the service, falls back to the generic service
        // name, and uses an empty title if both are null.
        var title = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
        if (title == null) {
            title = xMap.getServiceName(requireContext(), mServiceType)
        }
        mTitle = title ?: ""

        initData()
        initViews()
    }

    override fun onChange() {
        enableSubmitButton()
    }

    private fun initData() {
        getProducts(transferHeader = binding.secondSelectIcon) { product ->
            selectProduct(product)
        }

        getLoans()

        // The observer fires on every count change but acts only on equality. After a one-second
        // delay it applies, in order, the product from mObjectId, the referenced document and the
        // template; both of the last two go through onSetData.
        mLoadCount.observe(viewLifecycleOwner) {
            if (it == mLoadNumber) {
                XTimer().run(1000) {
                    // select product
                    if (mObjectId != null) {
                        val product = findProduct(mObjectId)
                        selectProduct(product)
                    }
                    // load docs data
                    if (mRefNum != "" && mOperType != "") {
                        getRefNumTransfer()
                    }
                    // apply template data
                    mTemplate?.let { template ->
                        if (template.loanRepaymentRequest != null) {
                            onSetData(template.loanRepaymentRequest)
                        }
                    }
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

        binding.inputIcon.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))

        mViewModel.isLoading.observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost)
                .show(it, getString(R.string.loading_default))
        }

        binding.secondSelectIcon.setOnBodyClickListener {
            showProductsDialog()
        }

        // With a preselected mode, the loan and mode selectors are hidden: the loan comes from
        // LOAN_ID in getLoans and the mode is forced.
        if (mPreSelectedMatMode != null) {
            binding.firstSelectIcon.makeGone()
            binding.thirdSelectIcon.makeGone()
        }
        binding.firstSelectIcon.setOnBodyClickListener {
            // The adapter stays null until a non-empty loan list arrives, so the selector shows an
            // error instead of an empty dialog.
            if (mAdapterLoans == null) {
                Message.showErrorDialog(xMessage, requireContext(), R.string.data_not_loaded)
                return@setOnBodyClickListener
            }
            showLoansDialog()
        }

        binding.thirdSelectIcon.setOnBodyClickListener {
            if (mAdapterRepaymentTypes == null) {
                Message.showErrorDialog(xMessage, requireContext(), R.string.data_not_loaded)
                return@setOnBodyClickListener
            }
            showRepaymentsModeDialog()
        }

        binding.inputIcon.setMinLength(1)
        mViews.clear()
        mViews.add(binding.inputIcon)
        // Mode "9" is the full-repayment option built in setLoanRepaymentTypes, and it locks the
        // amount field; selectRepaymentType applies the same rule.
        if (mPreSelectedMatMode == "9") {
            binding.inputIcon.setFieldEnabled(false)
        } else {
            binding.inputIcon.setFieldEnabled(true)
        }

        binding.submitButton.setOnClickListener { submitClicked() }

        setPinCodeListener { skey, fingerprintread ->
            makePayment(skey, fingerprintread, false)
        }

        // Each change on a registered view reaches onChange, which calls enableSubmitButton.
        for (view in mViews) {
            (view as ChangeNotifier).setChangeListener(this)
        }
    }

    private fun getLoans() {
        val responseLiveData = mViewModel.getLoans(mServiceType)
        responseLiveData.observe(viewLifecycleOwner) { response ->
            val loans = response?.loans
            // On a null or empty list nothing changes: the count does not advance, so the delayed
            // preselection in initData never runs, and the loan adapter stays null.
            if (loans?.isNotEmpty() == true) {
                // If mLoadCount holds null it stays null, because plus is only applied through the
                // safe call.
                mLoadCount.value = mLoadCount.value?.plus(1)
                mViewModel.loans = loans
                mAdapterLoans = LoanAdapter(requireContext(), loans, true).apply {
                    listener = LoanSelectionListener { loan ->
                        selectLoan(loan)
                    }
                }

                // matMode is set before selectLoan, so the mode is read as the argument to
                // getLoanInfo before getLoanInfo clears it. The request therefore uses the
                // preselected mode, and setLoanRepaymentTypes restores it afterwards.
                if (mPreSelectedMatMode != null) {
                    mViewModel.matMode = mPreSelectedMatMode
                    selectLoan(findLoan(mLoanId))
                }
            }
        }
    }

    private fun getRefNumTransfer() {
        getRefNumData().observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe

            onSetData(response.loanRepaymentRequest)
        }
    }

    private fun selectProduct(product: Product?) {
        // A null product leaves the previous selection unchanged.
        if (product == null) return

        mViewModel.selectedProduct = product

        binding.secondSelectIcon.setText(product.getSelectedProductText())
        binding.secondSelectIcon.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        binding.inputIcon.setIcon(xMap.getCurrencySymbol(requireContext(), product.currency))

        enableSubmitButton()
    }

    /**
     * Linear search over the loaded loans. It returns null for a null id or when no loan matches.
     */
    private fun findLoan(loanId: String?) : Loan? {
        if (loanId == null) return null

        for (loan in mViewModel.loans) {
            if (loan.id == loanId) {
                return loan
            }
        }
        return null
    }

    /**
     * With a null loan the texts become "" and "0.0 <symbol>", and getLoanInfo returns at once
     * because the id is null.
     */
    private fun selectLoan(loan: Loan?) {
        mLoansDialog?.dismiss()
        mViewModel.selectedLoan = loan

        binding.firstSelectIcon.setText(mViewModel.selectedLoan?.description ?: "")
        // Example: loanAmount "1500.0" shows as "1500.0" followed by a space and the loan currency
        // symbol; with no loan the amount part is "0.0".
        binding.firstSelectIcon.setBalance("${loan?.loanAmount ?: "0.0"} ${xMap.getCurrencySymbol(requireContext(), loan?.currency)}")

        getLoanInfo(mViewModel.selectedLoan?.id, mViewModel.matMode, loadType = 0)

        enableSubmitButton()
    }

    private fun selectRepaymentType(model: TextTypeModel) {
        mRepaymentTypesDialog?.dismiss()

        // Only the mode and the amount lock change here. The adapter listener calling this also
        // reloads loan info with loadType 1.
        mViewModel.matMode = model.id
        if (mViewModel.matMode == "9") {
            binding.inputIcon.setFieldEnabled(false)
        } else {
            binding.inputIcon.setFieldEnabled(true)
        }

        binding.thirdSelectIcon.setText(model.text)

        enableSubmitButton()
    }

    /**
     * loadType 0 means a new loan was chosen: the mode, the mode list and the detail rows are
     * reset and the modes are rebuilt from the reply. Any other loadType, such as 1 after a mode
     * change, keeps the list. A null mode is sent as "7", the schedule mode.
     */
    private fun getLoanInfo(loanId: String?, matMode: String?, loadType: Int?) {
        if (loanId == null) return

        if (loadType == 0) {
            mViewModel.matMode = null
            mAdapterRepaymentTypes = null
            mRepaymentTypesDialog = null
            binding.thirdSelectIcon.restoreDefaultText()
            binding.container.removeAllViews()
            binding.container.makeGone()
        }
        mViewModel.loanInfo = null

        // matMode was read by the caller before the reset above, so clearing mViewModel.matMode
        // does not affect this request.
        val setMatMode = matMode ?: "7"

        mViewModel.isLoading.value = true
        val responseLiveData = mViewModel.getLoanInfo(loanId, setMatMode, mServiceType)
        responseLiveData.observe(viewLifecycleOwner) { response -> onLoanInfo(loadType, response) }
    }

    private fun setLoanInfo() {
        binding.inputIcon.setIcon(xMap.getCurrencySymbol(requireContext(), mViewModel.loanInfo?.loan?.currency))
        val amount = mViewModel.loanInfo?.loan?.currentAmount
        if (!mIsPreData) {
            // Amount examples: "0" becomes "0.0", "1200" becomes "1200.0", and "1200.5" is kept.
            // Principal mode "3" always starts at "0.0".
            if (mPreSelectedMatMode != "3") {
                binding.inputIcon.setText(
                    if (amount == null || amount == "0") "0.0"
                    else if (!amount.contains(".")) "$amount.0" else amount
                )
            } else binding.inputIcon.setText("0.0")
        }
        mIsPreData = false

        // Keeps the header's inner layout so it can be hidden if a later step throws.
        var container: View? = null
        try {
            // The header row with the loan description and amount is built only when the mode is
            // preselected. The container is cleared before the header is added.
            if (mPreSelectedMatMode != null) {
                binding.container.removeAllViews()
                val v = LayoutInflater.from(requireContext()).inflate(R.layout.x_text_key_header, null, false)
                val key = v.findViewById<TextView>(R.id.key_TV)
                key.text = mViewModel.selectedLoan?.description
                val value = v.findViewById<TextView>(R.id.value_TV)
                value.text = "${mViewModel.selectedLoan?.loanAmount}${xMap.getCurrencySymbol(requireContext(), mViewModel.selectedLoan?.currency)}"
                container = v.findViewById(R.id.container_LL)

                binding.container.addView(v)
                binding.container.makeVisible()
            }

            // The !! throws when the loan info has no details. The catch below hides the header
            // body and logs the error.
            for (detail in mViewModel.loanInfo?.loan?.details!!) {
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.x_text_key_value, null, false)
                val key = view.findViewById<TextView>(R.id.key_TV)
                key.text = detail.label
                val value = view.findViewById<TextView>(R.id.value_TV)
                value.text = detail.value

                binding.container.addView(view)
            }
        } catch (e: Exception) {
            // revert UI if needed
            if (container != null) {
                container.makeGone()
            }

            xMessage.logE("FragmentServiceOwnLoanRepayment", "e", e)
        }
    }

    private fun setLoanRepaymentTypes() {
        // A missing or non-numeric operType returns before the adapter is assigned, so the mode
        // selector keeps reporting that the data is not loaded.
        val operType = mViewModel.loanInfo?.loan?.operType ?: return
        val operTypeInt = operType.toIntOrNull() ?: return

        // operType is a bit mask of the repayment modes allowed for the loan
        val list = ArrayList<TextTypeModel>()
        // Bit 0 (value 1) allows mode "7", bit 1 (value 2) allows "3" and bit 2 (value 4) allows
        // "9". For example, operType "5" is binary 101, which gives modes "7" and "9".
        if (operTypeInt and 2.0.pow(0).toInt() > 0) {
            val model = MiscUtils.createTextTypeModel("7")
            model.icon = DTM.getDrawableResource(requireContext(), "ic_loan_repayment_schedule")
            model.text = getString(R.string.loan_repayment_schedule_repayment_of_percentages)
            list.add(model)
        }
        if (operTypeInt and 2.0.pow(1).toInt() > 0) {
            val model = MiscUtils.createTextTypeModel("3")
            model.icon = DTM.getDrawableResource(requireContext(), "ic_loan_repayment_principal")
            model.text = getString(R.string.loan_repayment_principal_repayment)
            list.add(model)
        }
        if (operTypeInt and 2.0.pow(2).toInt() > 0) {
            val model = MiscUtils.createTextTypeModel("9")
            model.icon = DTM.getDrawableResource(requireContext(), "ic_loan_repayment_full")
            model.text = getString(R.string.loan_repayment_full_repayment)
            list.add(model)
        }

        val adapter = TextTypeAdapter(requireContext(), list, true).apply {
            // Picking a mode reloads the loan info with loadType 1, so the mode list itself is not
            // rebuilt.
            listener = TextTypeListener { typeModel ->
                selectRepaymentType(typeModel)

                getLoanInfo(mViewModel.selectedLoan?.id, mViewModel.matMode, loadType = 1)
            }
        }

        // Applies the remembered prefill mode if the loan allows it, then clears it so later
        // rebuilds do not reapply it.
        if (mSelectedMatMode != null) {
            for (model in list) {
                if (model.id == mSelectedMatMode) {
                    selectRepaymentType(model)
                }
            }
            mSelectedMatMode = null
        }
        // A preselected mode overrides any mode applied above without changing the selector text.
        if (mPreSelectedMatMode != null) {
            mViewModel.matMode = mPreSelectedMatMode
        }
        mAdapterRepaymentTypes = adapter
    }

    /**
     * Prefill order matters. The mode is stored and the amount set first, and mIsPreData protects
     * that amount. Selecting the loan after 500 ms triggers getLoanInfo, whose reply applies the
     * stored mode and leaves the amount as it is.
     */
    private fun onSetData(request: LoanRepaymentRequest?) {
        if (request == null) return

        // remember repayment mode
        mSelectedMatMode = request.repayment

        // set amount input
        binding.inputIcon.setText(XAmount.toAmountFormat(request.withdrawSum) ?: "0.0")

        mIsPreData = true

        XTimer().run(500) {
            selectLoan(findLoan(request.destinationProductId))
            selectProduct(findProduct(request.sourceProductId))
        }
    }

    private fun showLoansDialog() {
        // The dialog is built once, from whatever loan adapter exists at the first show.
        if (mLoansDialog == null) {
            mLoansDialog = DialogBuilder(requireContext(), useListView = false).build(mAdapterLoans)
        }
        mLoansDialog?.show()
    }

    private fun showRepaymentsModeDialog() {
        // Built once per mode list. The adapter is refreshed before every show.
        if (mRepaymentTypesDialog == null) {
            mRepaymentTypesDialog = DialogBuilder(requireContext(), useListView = false).build(mAdapterRepaymentTypes)
        }

        mAdapterRepaymentTypes?.notifyDataSetChanged()

        mRepaymentTypesDialog?.show()
    }

    /**
     * A fresh request is built on each call. With makeCommission it only asks for the commission,
     * and the reply updates the commission display instead of completing a payment.
     */
    private fun makePayment(skey: String? = null, fingerprintread: String? = null, makeCommission: Boolean = false) {
        mViewModel.params = LoanRepaymentRequest()

        mViewModel.params?.apply {
            commissionOnly = if (makeCommission) "1" else "0"
            sourceProductType = mViewModel.selectedProduct?.sourceId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            withdrawCurrencyISOCode = mViewModel.loanInfo?.loan?.currency
            depositCurrencyISOCode = mViewModel.selectedProduct?.currency
            // Grouping commas are removed from the amount, for example "1,250.50" becomes
            // "1250.50".
            withdrawSum = binding.inputIcon.text?.replace(",", "")

            repayment = mViewModel.matMode
            destinationProductId = mViewModel.selectedLoan?.id
            destinationProductType = "3"
            docNumber = nDoc
            serviceType = mServiceType
            this.skey = skey
            this.fingerprintread = fingerprintread
        }

        // The keyboard is hidden only while the fragment still has a view.
        view?.let {
            (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        }

        // A commission request disables submit and shows the progress overlay until its reply
        // arrives. A real payment in PIN mode shows the loading dialog instead.
        if (makeCommission) {
            binding.submitButton.isEnabled = false
            binding.relativeLayout.makeVisible()
        } else if (mTransferMode == 0) {
            mViewModel.isLoading.value = true
        }

        // When mTransferMode is not 0, a real payment is not sent: the request body is kept and
        // the template save dialog opens.
        if (mTransferMode != 0 && !makeCommission) {
            mRequestBody = mViewModel.getRequestBody()
            showTemplateSaveDialog()
            return
        }

        view?.let {
            val responseLiveData = mViewModel.makePayment(mViewModel.params!!)
            responseLiveData.observe(viewLifecycleOwner) { response ->
                mViewModel.isLoading.value = false
                if (makeCommission) {
                    mViewModel.isLoadingCommiss.value = false
                    binding.relativeLayout.makeGone()
                }

                if (response == null) {
                    Message.showErrorDialog(xMessage, requireContext(), R.string.no_connection_something_went_wrong)
                    return@observe
                }

                // Any errorCode other than "0" shows the server's errorText, or a generic message
                // if errorText is null.
                if (response.errorCode != "0") {
                    Message.showErrorDialog(xMessage, requireContext(), response.errorText ?: getString(R.string.no_connection_something_went_wrong))
                    return@observe
                }

                if (makeCommission) {
                    // A commission of "25" is shown as the decimal-formatted "25.0". Null, empty
                    // or "0" shows "0.0".
                    if (response.Commission != "0" && response.Commission != "" && response.Commission != null) {
                        binding.inputIcon.setCommission(
                            CommaSeparatedText.getDecimalFormattedString("${response.Commission}.0")
                        )
                    } else {
                        binding.inputIcon.setCommission("0.0")
                    }
                    // fix input text
                    val amount = binding.inputIcon.text
                    // Normalizes the amount, so "100" becomes "100.0" and "100.5" stays as it is.
                    binding.inputIcon.setText(if (amount != null && amount.contains(".")) amount else "$amount.0")
                    binding.inputIcon.moveCursorToEnd()
                    // refresh button
                    xTimer?.timer?.cancel()
                    binding.submitButton.isEnabled = true
                } else {
                    // The success page shows the entered amount with the source product's currency
                    // symbol.
                    mRequestBody = mViewModel.getRequestBody()
                    // amount
                    val amount = "${binding.inputIcon.text} ${xMap.getCurrencySymbol(requireContext(), mViewModel.selectedProduct?.currency)}"
                    // doc id
                    val docId = response.DocumentId ?: ""
                    // show result
                    showSuccessPage(response.status ?: "", docId, response.docStatus, amount)
                }
            }
        }
    }

    /**
     * Enables nothing itself. When an amount is entered, the product, mode and loan are chosen and
     * all views are valid, it schedules a commission request 1.5 s after the latest change. Each
     * call cancels the previous timer, so a burst of edits sends one request.
     */
    private fun enableSubmitButton() {
        val allValid = mViews.all { (it as InputValidator).isValid() }

        val amount = binding.inputIcon.text
        if (amount != null && amount.isNotEmpty()) {
            if (mViewModel.selectedProduct == null || mViewModel.matMode == null || mViewModel.selectedLoan == null || !allValid) return
        } else return

        xTimer?.timer?.cancel()
        xTimer = XTimer().apply {
            run(1500) {
                makePayment(makeCommission = true)
            }
        }
    }

    private val mLoanId: String?
        get() {
            // Read from the fragment arguments on every access; requireArguments throws if the
            // fragment has none.
            return requireArguments().getString("LOAN_ID", null)
        }

    private val mPreSelectedMatMode: String?
        get() {
            // Also read on every access. Non-null values hide the selectors and fix the mode, and
            // "3" or "9" change how the amount field behaves.
            return requireArguments().getString("PRESELECTED_MODE", null)
        }

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onPaymentClick(fragment: FragmentServiceOwnLoanRepayment, view: View?) = fragment.submitClicked()

        /** The answer to getLoanInfo for the given load type. */
        @JvmStatic
        fun onLoanInfoResponse(fragment: FragmentServiceOwnLoanRepayment, loadType: Int?, response: am.ardshin.mobile.modern.data.model.loan.LoanInfoResponse?): Any {
            fragment.onLoanInfo(loadType, response)
            return Unit
        }

        /** The delayed step of onSetData: the request's loan, then its source product. */
        @JvmStatic
        fun applyRequestSelection(fragment: FragmentServiceOwnLoanRepayment, request: LoanRepaymentRequest) {
            fragment.selectLoan(fragment.findLoan(request.destinationProductId))
            fragment.selectProduct(fragment.findProduct(request.sourceProductId))
        }

        /** A repayment screen for the given repayment mode and loan; null leaves the choice to the client. */
        @JvmStatic
        fun newInstance(preSelectedMode: String?, loanId: String?): FragmentServiceOwnLoanRepayment =
            FragmentServiceOwnLoanRepayment().apply {
                arguments = Bundle().apply {
                    putString("PRESELECTED_MODE", preSelectedMode)
                    putString("LOAN_ID", loanId)
                }
            }
    }

    private fun onLoanInfo(loadType: Int?, response: am.ardshin.mobile.modern.data.model.loan.LoanInfoResponse?) {
        mViewModel.isLoading.value = false

        // A null response is treated as a connection failure. loanInfo then stays null.
        if (response == null) {
            Message.showErrorDialog(xMessage, requireContext(), R.string.no_connection_something_went_wrong)
            return
        }

        mViewModel.loanInfo = response

        if (loadType == 0) {
            setLoanRepaymentTypes()
        }

        setLoanInfo()
    }

    private fun submitClicked() {
        // In mode 0 the PIN screen is shown first, and its listener below calls makePayment
        // with the key. Otherwise makePayment goes straight to saving a template.
        if (mTransferMode == 0) {
            openPinCode(false, false)
        } else {
            makePayment()
        }
    }
}
