/*
 * Runs the UPI transfer amount screen. The user picks a source product in AMD, USD, EUR or RUR and
 * a commission account, then types either an INR amount in the first input or a source-currency
 * amount in the second. Typing is debounced by 1.5 s timers that end in calculateCommission. That
 * method fills the view model's params with calcCommis "1" and asks for a fee, then writes the
 * converted amount into the opposite input. Submitting resends the same params with calcCommis "0"
 * through confirmFee and hands the quote and transaction ids to FragmentServiceUpiReceiverInfo.
 * Each input's suppressChange flag is raised around programmatic setText calls and while the other
 * input is being typed in. Template or reference-number data is replayed through onSetData once
 * the load counter reaches mLoadNumber.
 */
package am.ardshin.mobile.modern.ui.fragment.services.upi

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.upi.UpiPayFeeRequest
import am.ardshin.mobile.modern.data.model.upi.UpiPayRequest
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.upi.ServiceUpiTransferInfoViewModel
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.addAmountZeros
import am.ardshin.mobile.modern.util.isZeroAmount
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.toCleanAmount

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import java.util.Locale

import unnamed.AbstractFormHolder
import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FocusListener
import unnamed.FragmentNavigator
import unnamed.FragmentServiceUpiTransferInfoBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ProductListAdapter
import unnamed.ProductSelectionListener

/**
 * The lifecycle runs in this order: onCreateView inflates the form, and onViewCreated sets the
 * service fields and then calls initViews and initData.
 */
class FragmentServiceUpiTransferInfo : Hilt_FragmentServiceUpiTransferInfo() {
    private var _binding: AbstractFormHolder? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding: AbstractFormHolder get() = _binding!!

    private val mViewModel: ServiceUpiTransferInfoViewModel by viewModels()

    /**
     * Holds the request loaded by reference number in getRefNumTransfer; goToNextPage forwards it
     * to the receiver screen.
     */
    private var mData: UpiPayRequest? = null
    /**
     * Records which input drove the last calculation: true is the first (INR) input. Callers treat
     * null, meaning no calculation yet, as true.
     */
    private var mAmountMain: Boolean? = null
    /**
     * Dialog and adapter for choosing the commission account. The adapter only exists after
     * setCommissionAccount has run from onCardsReady.
     */
    private var mDialogCommission: AppDialog? = null
    private var mAdapterCommission: ProductListAdapter? = null
    /**
     * One debounce timer per input; each keystroke cancels and replaces it.
     */
    private var xTimerAmount: XTimer? = null
    private var xTimerAmountSend: XTimer? = null

    private var mIsCalculated: Boolean = false
    /**
     * When true, the next calculateCommission skips raising the loading flag and clears this flag.
     */
    private var mIsRestore: Boolean = false

    companion object

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, null)
        binding.actionBar.setOnBackPressedListener { goBack() }

        // The title falls back to the app name when the service-name lookup returns null.
        binding.actionBar.setActionBarText(
            xMap.getServiceName(
                mServiceType, xLocaleHelper.getLocaleLanguage(requireContext())
            ) ?: getString(R.string.app_name)
        )

        // Acts only when mLoadCount equals mLoadNumber, which onViewCreated sets to 1, so the
        // single increment in onCardsReady triggers it.
        mLoadCount.observe(viewLifecycleOwner) {
            if (it == mLoadNumber) {
                mLoadCount.i(0)
                if (mTemplate?.upiPayRequest != null) {
                    // Template data takes priority; the early return keeps the reference-number
                    // branch below from running as well.
                    XTimer().run(500L) { onSetData(mTemplate?.upiPayRequest) }
                    return@observe
                }
                // A non-empty mRefNum leads to allDataLoaded, which also requires mOperType before
                // fetching.
                if (mRefNum != "")
                    allDataLoaded()
                else mViewModel.isLoading.i(false)

                mViewModel.isLoading.i(false)
            }
        }

        // The first input is always in INR; the second takes the selected product's currency
        // symbol in selectProduct.
        binding.firstInput.setIcon(xMap.getCurrencySymbol(requireContext(), "INR"))
        binding.secondSelector.setOnBodyClickListener { showProductsDialog() }

        binding.firstSelector.setOnBodyClickListener { showCommissionAccountDialog() }
        binding.firstInput.editText.onFocusChangeListener = FocusListener(binding.firstInput)
        // The Done key calculates at once, while text changes go through the 1.5 s debounce.
        binding.firstInput.setActionDoneListener { calc(true) }
        binding.firstInput.setChangeListener { scheduleAmountCalc() }

        binding.secondInput.editText.onFocusChangeListener = FocusListener(binding.secondInput)
        binding.secondInput.setActionDoneListener { calc(false) }
        binding.secondInput.setChangeListener { scheduleAmountSendCalc() }

        binding.submitButton.setOnClickListener { onSubmitClicked() }
    }

    /**
     * Product cards are limited to the four currencies with balances hidden; the chosen card goes
     * to selectProduct.
     */
    private fun initData() {
        getProducts(
            substring = listOf("AMD", "USD", "EUR", "RUR"),
            everyTwoWeeks = true,
            mark = binding.secondSelector,
        ) { product ->
            selectProduct(product)
        }
        setCardsReadyListener { onCardsReady() }
    }

    /**
     * Cards being ready means allProductsList is populated, so the commission adapter can be built
     * from it here.
     */
    private fun onCardsReady() {
        mLoadCount.i(mLoadCount.d()?.plus(1))
        setCommissionAccount()
    }

    private fun allDataLoaded() {
        if (mRefNum != "" && mOperType != "")
            getRefNumTransfer()
    }

    // ---------- Products management ------------------------------------------------------------

    private fun selectProduct(product: Product?) {
        // A null product, for example a failed findProduct lookup in onSetData, leaves the current
        // selection untouched.
        if (product == null) return

        mViewModel.selectedProduct = product
        binding.secondSelector.setText(product.getSelectedProductText())
        binding.secondSelector.setBalance(
            mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: ""
        )
        binding.secondInput.setIcon(
            xMap.getCurrencySymbol(requireContext(), mViewModel.selectedProduct?.currency)
        )

        // Recalculates in the direction last used, defaulting to the INR input.
        calc(mAmountMain ?: true)
    }

    private fun setCommissionAccount() {
        // Commission candidates use the same four-currency filter as the source products.
        val allProducts = getAllProductsList().filter {
            it.currency == "AMD" || it.currency == "USD" || it.currency == "EUR" || it.currency == "RUR"
        }.toCollection(ArrayList())

        mAdapterCommission = ProductListAdapter(
            requireContext(), allProducts, true
        ).also {
            // Picking an account updates the selector, re-checks the submit button, recalculates
            // the fee with the new account and closes the dialog.
            it.listener = ProductSelectionListener { product ->
                selectCommissionAccount(product)
                enableSubmitButton()
                calc(mAmountMain ?: true)
                mDialogCommission?.dismiss()
            }
        }

        binding.firstSelector.showTrailingIcon()
    }

    private fun showCommissionAccountDialog() {
        // A new dialog is built on each click; keeping the reference lets the adapter listener
        // dismiss it.
        mDialogCommission = DialogBuilder(requireContext()).withAdapter(mAdapterCommission)
        mDialogCommission?.show()
    }

    /**
     * A null product is passed through to the view model, and both selector text and balance fall
     * back to empty strings.
     */
    private fun selectCommissionAccount(product: Product?) {
        mViewModel.selectedCommissionAccount = product
        binding.firstSelector.setText(
            mViewModel.selectedCommissionAccount?.getProductIdMasked() ?: ""
        )
        binding.firstSelector.setBalance(
            mViewModel.selectedCommissionAccount?.getBalanceCurrency(requireContext()) ?: ""
        )
    }

    // ----------------------------------------------------------------------------------------------
    private fun onAmountFocusLost() {
        // Fires from the first input's debounce timer. Empty text only lowers the second input's
        // flag. A zero amount clears both inputs and lowers the second input's flag that
        // scheduleAmountCalc raised.
        // Otherwise the text is padded by addAmountZeros, stored as the selected amount and
        // recalculated from the INR side.
        if (binding.firstInput.text?.isEmpty() == true) {
            binding.secondInput.suppressChange = false
            return
        }
        if (binding.firstInput.text?.isZeroAmount() == true) {
            binding.firstInput.setText("")
            binding.secondInput.setText("")
            binding.secondInput.suppressChange = false
            return
        }
        binding.secondInput.suppressChange = false

        binding.firstInput.text?.takeIf { it.isNotEmpty() }?.run {
            // The flag is raised only around this reformatting write, as with every programmatic
            // setText in this class.
            binding.firstInput.suppressChange = true
            binding.firstInput.setText(binding.firstInput.text?.addAmountZeros())
            binding.firstInput.moveCursorToEnd()
            binding.firstInput.suppressChange = false
            val amount = binding.firstInput.text?.toCleanAmount()
            mViewModel.selectedAmount = amount
            calc(true)
        }
    }

    /**
     * Mirror of onAmountFocusLost for the source-currency input. A zero amount here clears both
     * fields and releases the first input's flag.
     */
    private fun onAmountSendFocusLost() {
        if (binding.secondInput.text?.isEmpty() == true) {
            binding.firstInput.suppressChange = false
            return
        }
        if (binding.secondInput.text?.isZeroAmount() == true) {
            binding.secondInput.setText("")
            binding.firstInput.setText("")
            binding.firstInput.moveCursorToEnd()
            binding.firstInput.suppressChange = false
            return
        }
        binding.firstInput.suppressChange = false

        binding.secondInput.text?.takeIf { it.isNotEmpty() }?.run {
            binding.secondInput.suppressChange = true
            binding.secondInput.setText(binding.secondInput.text?.addAmountZeros())
            binding.secondInput.moveCursorToEnd()
            binding.secondInput.suppressChange = false
            val amount = binding.secondInput.text?.toCleanAmount()
            mViewModel.selectedAmountSend = amount
            calc(false)
        }
    }

    private fun calc(isFirstInput: Boolean) {
        // Runs in the view lifecycle scope, so a pending fee request is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { calculateCommission(isFirstInput) }
    }

    suspend fun calculateCommission(isFirstInput: Boolean) {
        (requireActivity() as MainActivity).hideKeyboard(binding.firstInput)
        if (view == null) return
        mAmountMain = isFirstInput

        // Because && binds tighter than ||, this returns when no product is selected, or when both
        // inputs are empty.
        if (mViewModel.selectedProduct == null ||
            TextUtils.isEmpty(binding.firstInput.text) && TextUtils.isEmpty(binding.secondInput.text)
        ) return

        if (!mIsRestore) {
            mViewModel.isLoading.i(true)
        } else {
            mIsRestore = false
        }

        mViewModel.also { viewModel ->
            viewModel.initParams()

            viewModel.params?.let { request ->
                request.calcCommis = "1"
                request.serviceType = mServiceType
                request.clientId = App.mPreferenceManager.getClientId()
                request.ndoc = nDoc
                request.sourceCurrency = viewModel.selectedProduct?.currency
                request.sourceProductType = viewModel.selectedProduct?.sourceId
                request.sourceProductId = viewModel.selectedProduct?.getProductIdAdapted()
                request.comAcnt = viewModel.selectedCommissionAccount?.getProductIdAdapted()
                request.comPayTyp = viewModel.selectedCommissionAccount?.sourceId

                // Direction decides the amount and its currency. For example, 1,000.00 typed in
                // the second input with a USD account sends the cleaned amount with currency
                // "USD". The first input always sends "INR".
                if (isFirstInput) {
                    val amount = binding.firstInput.text?.toCleanAmount() ?: "0.0"
                    request.amount = amount
                    request.currency = "INR"
                } else {
                    val amount = binding.secondInput.text?.toCleanAmount() ?: "0.0"
                    request.amount = amount
                    // Falls back to INR if the product has no currency.
                    request.currency = viewModel.selectedProduct?.currency ?: "INR"
                }
            }

            // The !! relies on initParams just above having created the params.
            val response = viewModel.calculateFee(viewModel.params!!)
            // Field updates only happen when showDBError returns false.
            if (!xMessage.showDBError(requireContext(), response)) {
                if (response?.fee?.amountAmd != null) {
                    // A missing or zero amountAmd shows "0.0". Otherwise ".0" is appended to the
                    // raw value before it is comma-formatted.
                    if (response.fee?.amountAmd?.isZeroAmount() == true) {
                        binding.firstInput.setCommission("0.0")
                    } else {
                        binding.firstInput.setCommission(
                            CommaSeparatedText.getDecimalFormattedString(response.fee?.amountAmd + ".0")
                        )
                    }
                } else {
                    binding.firstInput.setCommission("0.0")
                }

                val amountComString = getString(R.string.amount_com)

                (viewModel.selectedCommissionAccount)?.let {
                    // Equal AMD and fee-currency amounts (both null included) show only the
                    // account balance. Otherwise the info text reads "commission <AMD> ~ <fee
                    // currency>" followed by a line with the amount_com label and the balance.
                    if (response?.fee?.amountAmd == response?.fee?.amountCur) {
                        binding.firstSelector.setBalance(
                            viewModel.selectedCommissionAccount?.getBalanceCurrency(
                                requireContext()
                            ) ?: ""
                        )
                    } else {
                        val commission =
                            "${getString(R.string.commission)} ${
                                CommaSeparatedText.getDecimalFormattedString(response?.fee?.amountAmd)
                                    .addAmountZeros()
                            } ${xMap.getCurrencySymbol(requireContext(), response?.fee?.currencyAmd)}" + " ~ " + "${
                                CommaSeparatedText.getDecimalFormattedString(response?.fee?.amountCur)
                                    .addAmountZeros()
                            } ${xMap.getCurrencySymbol(requireContext(), response?.fee?.feeCurrency)}"

                        binding.firstSelector.setInfoText(
                            "$commission\n$amountComString ${viewModel.selectedCommissionAccount?.getBalanceCurrency(
                                requireContext()
                            ) ?: ""}"
                        )
                    }
                }
                // An amount that cannot be parsed is shown as received
                if (isFirstInput) {
                    // The opposite field is filled: amountFrom goes to the second input after a
                    // first-input calculation, and amountTo goes to the first input otherwise.
                    binding.secondInput.suppressChange = true
                    binding.secondInput.setText(
                        CommaSeparatedText.getDecimalFormattedString(
                            response?.amount?.amountFrom?.let { amount ->
                                amount.toDoubleOrNull()?.let {
                                    // Locale.UK forces a dot decimal separator whatever the device
                                    // locale, and rounds to two places, so "83.456" becomes
                                    // "83.46".
                                    String.format(Locale.UK, "%.2f", it)
                                } ?: amount
                            }
                        ).addAmountZeros()
                    )
                    binding.secondInput.suppressChange = false
                } else {
                    binding.firstInput.suppressChange = true
                    binding.firstInput.setText(
                        CommaSeparatedText.getDecimalFormattedString(
                            response?.amount?.amountTo?.let { amount ->
                                amount.toDoubleOrNull()?.let {
                                    String.format(Locale.UK, "%.2f", it)
                                } ?: amount
                            }
                        ).addAmountZeros()
                    )
                    // Keeps the stored selected amount in step with the INR field when it was
                    // filled from the response.
                    mViewModel.selectedAmount = binding.firstInput.text?.toCleanAmount()
                    binding.firstInput.suppressChange = false
                }
                mIsCalculated = true
                enableSubmitButton()
            }
        }
    }

    private fun scheduleAmountCalc() {
        // Every keystroke in the first input cancels the pending timer and starts a new one.
        // Typing "250" quickly therefore creates three timers, of which only the last reaches
        // onAmountFocusLost.
        binding.secondInput.suppressChange = true
        binding.secondInput.focusAfterDelay()

        xTimerAmount?.timer?.cancel()
        xTimerAmount = XTimer()
        xTimerAmount?.run(1500L) {
            onAmountFocusLost()
        }

        // Disabled on each keystroke until the pending calculation refreshes the params.
        binding.submitButton.isEnabled = false
    }

    private fun scheduleAmountSendCalc() {
        // Same debounce for the second input, with the first input's flag raised while typing.
        binding.firstInput.suppressChange = true
        binding.firstInput.focusAfterDelay()

        xTimerAmountSend?.timer?.cancel()
        xTimerAmountSend = XTimer()
        xTimerAmountSend?.run(1500L) {
            onAmountSendFocusLost()
        }

        binding.submitButton.isEnabled = false
    }

    private fun onSubmitClicked() {
        // Launched in the view lifecycle scope so confirmation stops with the view.
        viewLifecycleOwner.lifecycleScope.launch { confirmCalculate() }
    }

    suspend fun confirmCalculate() {
        // Reuses the params filled by the last calculateCommission; the !! below requires that
        // calculation to have run. On error only the loading flag is cleared; otherwise the
        // returned quoteId and trnId move on to the next screen.
        mViewModel.params?.apply {
            calcCommis = "0"
        }

        mViewModel.also { viewModel ->
            val response = viewModel.confirmFee(viewModel.params!!)
            if (xMessage.showDBError(requireContext(), response)) {
                viewModel.isLoading.i(false)
            } else
                goToNextPage(response?.quoteId, response?.trnId)
        }
    }

    private fun enableSubmitButton() {
        // Needs first-input text, a commission account and a product. Second-input text is
        // required only while that input is visible.
        var isEnable = !TextUtils.isEmpty(binding.firstInput.text) &&
            mViewModel.selectedCommissionAccount != null && mViewModel.selectedProduct != null

        if (binding.secondInput.isVisible)
            isEnable = isEnable && !TextUtils.isEmpty(binding.secondInput.text)

        binding.submitButton.isEnabled = isEnable
    }

    private fun getRefNumTransfer() {
        // Ignores null data and data without a UPI request. Otherwise it keeps the request in
        // mData for goToNextPage and replays it.
        getRefNumData().observe(viewLifecycleOwner) {
            it ?: return@observe
            it.upiPayRequest ?: return@observe

            mData = it.upiPayRequest
            onSetData(it.upiPayRequest)
        }
    }

    private fun onSetData(data: UpiPayRequest?) {
        // Only data that carries a fee is applied. Products are matched by the fee's source
        // product id and commission account id, the amount is written with the flag raised, and
        // the fee is recalculated from the INR side.
        data?.fee ?: return

        selectProduct(findProduct(data.fee?.sourceProductId))
        selectCommissionAccount(findProduct(data.fee?.comAcnt))

        binding.firstInput.suppressChange = true
        binding.firstInput.setText(data.fee?.amount)
        binding.firstInput.suppressChange = false
        viewLifecycleOwner.lifecycleScope.launch { calculateCommission(true) }
    }

    private fun goToNextPage(quoteId: String?, trnId: String?) {
        // Copies the last calculation params into a fee request stamped with the confirmed quoteId
        // and trnId. That request is wrapped with client id, service type and ndoc.
        val upiPayRequest = UpiPayRequest()
        val upiPayFeeRequest = UpiPayFeeRequest()

        upiPayFeeRequest.apply {
            amount = mViewModel.params?.amount
            calcCommis = "0"
            comAcnt = mViewModel.params?.comAcnt
            comPayTyp = mViewModel.params?.comPayTyp
            currency = mViewModel.params?.currency
            sourceCurrency = mViewModel.params?.sourceCurrency
            sourceProductId = mViewModel.params?.sourceProductId
            sourceProductType = mViewModel.params?.sourceProductType
            this.quoteId = quoteId
            this.trnId = trnId
        }

        upiPayRequest.fee = upiPayFeeRequest
        upiPayRequest.clientId = App.mPreferenceManager.getClientId()
        upiPayRequest.serviceType = mServiceType
        upiPayRequest.ndoc = nDoc

        val modernUpiReceiverInfoFragment =
            FragmentServiceUpiReceiverInfo(upiPayRequest)
        // The template is passed on only when it holds UPI data; mTransferMode 2 marks editing an
        // existing template.
        if (mTemplate?.upiPayRequest != null) {
            modernUpiReceiverInfoFragment.setTemplate(mTemplate!!)
            modernUpiReceiverInfoFragment.setIsTemplateEdit(mTransferMode == 2)
        }

        mData?.let {
            modernUpiReceiverInfoFragment.setData(it)
        }

        (requireActivity() as FragmentNavigator).replaceFragment(
            modernUpiReceiverInfoFragment, "FragmentServiceUpiReceiverInfo"
        )
    }

    private fun goBack() {
        // Routes through the dispatcher so the back arrow behaves like the system back action.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root.
        _binding = FragmentServiceUpiTransferInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        xTimerAmount?.timer?.cancel()
        xTimerAmountSend?.timer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        // The nav bar is hidden again on every resume.
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        xMessage.logNavigation("FragmentServiceUpiTransferInfo")

        // These fields are set before initViews because the title lookup reads mServiceType and
        // the load observer compares against mLoadNumber.
        mServiceType = "58"
        mTemplateName = "mindiaupi"
        mLoadNumber = 1

        // The view model's loading state drives the host activity's progress dialog.
        mViewModel.isLoading.observe(viewLifecycleOwner) { showLoading(it) }

        initViews()
        initData()
    }

    private fun showLoading(show: Boolean) {
        (requireActivity() as LoadingDialogHost).show(show, getString(R.string.loading_progress))
    }
}
