/*
 * Runs a form that takes money out of a deposit into a chosen source product. The user picks a
 * product, a deposit (fixed by the DEPOSIT_ID argument or chosen from a dialog) and an amount.
 * Each complete edit arms a 1.5 s timer that sends a commission-only request, and its reply fills
 * the commission and normalises the amount. Submitting either goes through PIN entry and sends the
 * real request, or, outside transfer mode 0, builds a request body and offers to save it as a
 * template. The loads started by initData report through mLoadCount, and the form is prefilled
 * only once that count reaches mLoadNumber.
 */
package am.ardshin.mobile.modern.ui.fragment.services.deposit

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.deposit.Deposit
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferRequest
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositDecreaseViewModel
import am.ardshin.mobile.modern.util.XAmount
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.DepositAdapter
import unnamed.DialogBuilder
import unnamed.Dismissible
import unnamed.FragmentServiceDepositDecreaseBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ProductSelectionListener

@AndroidEntryPoint
class FragmentServiceDepositDecrease: FragmentService() {

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onButtonClicked(fragment: FragmentServiceDepositDecrease, view: View?) = fragment.submitClicked()

        /** The delayed product step of onSetData. */
        @JvmStatic
        fun onTransferComplete(fragment: FragmentServiceDepositDecrease, transfer: DepositTransferRequest) =
            fragment.selectProduct(fragment.findProduct(transfer.sourceProductId))

        /**
         * Argument key read by mDepositId; when present, the deposit is loaded up front and shown
         * in the read-only deposit field.
         */
        const val DEPOSIT_ID = "DEPOSIT_ID"

        /** A null depositId lets the user choose the deposit from the dialog. */
        fun newInstance(depositId: String?) = FragmentServiceDepositDecrease().apply {
            arguments = Bundle().apply { putString(DEPOSIT_ID, depositId) }
        }
    }

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentServiceDepositDecreaseBinding get() = _binding!!
    private var _binding: FragmentServiceDepositDecreaseBinding? = null

    /**
     * Holds the pending commission timer so that a newer edit can cancel an older one.
     */
    private var xTimer: XTimer? = null
    private val mViewModel: ServiceDepositDecreaseViewModel by viewModels()

    /**
     * Built only when getDeposits returns a non-empty list, which happens in transfer mode 1; null
     * until then.
     */
    private var mAdapterDeposits: DepositAdapter? = null
    private var mDialogDeposits: Dismissible? = null

    /**
     * Set by getDepositInfo or selectDeposit; its id and currency go into every request.
     */
    private var mSelectedDeposit: Deposit? = null

    /**
     * Debounces the commission request: each call cancels the pending timer and starts a new 1.5 s
     * one, so quick typing sends a single request after the last change.
     */
    private fun enableSubmitButton() {
        // request the commission only once amount, deposit and product are set
        if (binding.amountField.getText()?.isNotEmpty() != true ||
            mSelectedDeposit == null ||
            mViewModel.selectedProduct == null
        ) return

        xTimer?.timer?.cancel()
        xTimer = XTimer().also {
            it.run(1500L) {
                makePayment(hasCommission = true)
            }
        }
    }

    /**
     * Counts as one finished load even when it fails, so the loading gate in initData can still
     * open; an empty reply shows an error and leaves the picker hidden.
     */
    private fun getDeposits() {
        mViewModel.getDeposits().observe(viewLifecycleOwner) {
            mLoadCount.value = mLoadCount.value?.plus(1)

            if (it?.deposits?.isNotEmpty() != true) {
                xMessage.showErrorDialog(requireContext(), R.string.server_error)
                return@observe
            }

            // The non-empty check above guarantees that deposits is non-null here.
            mViewModel.setDeposits(it.deposits!!)

            mAdapterDeposits = DepositAdapter(mViewModel.deposits_2, requireContext()).also { ad ->
                ad.onItemClick = { deposit ->
                    selectDeposit(deposit)
                }
            }

            // Swaps the fixed deposit field for the selectable picker.
            binding.depositSelect.makeVisible()
            binding.depositField.makeGone()
        }
    }

    /**
     * Only the first deposit in the reply is used. When disableLoading is true, the method shows
     * the loading dialog itself and hides it on reply; onSetData calls it this way after the
     * initial load gate has already closed.
     */
    private fun getDepositInfo(depositId: String? = null, disableLoading: Boolean = false) {
        if (disableLoading) {
            mViewModel.isLoading.value = true
        }

        mViewModel.getDeposit(depositId).observe(viewLifecycleOwner) {
            mLoadCount.value = mLoadCount.value?.plus(1)
            if (disableLoading) {
                mViewModel.isLoading.value = false
            }

            if (it?.deposits?.isNotEmpty() == true) {
                mSelectedDeposit = it.deposits?.get(0)

                binding.amountField.setIcon(
                    xMap.getCurrencySymbol(
                        requireContext(),
                        mSelectedDeposit?.currencyIsoCode
                    )
                )

                binding.depositField.setText(
                    mSelectedDeposit?.accountType ?: ""
                )

                // Shows, for example, the balance label, then "1500.0", then the currency symbol;
                // a null amount falls back to "0.0".
                binding.depositField.setBalance(
                    getString(R.string.balance) + " " +
                            (mSelectedDeposit?.amount ?: "0.0") + " " +
                            xMap.getCurrencySymbol(
                                requireContext(),
                                mSelectedDeposit?.currencyIsoCode
                            )
                )

                // Starts the commission timer if the amount and product are already filled.
                enableSubmitButton()
                return@observe
            }

            // error
            xMessage.showErrorDialog(requireContext(), R.string.server_error)
            return@observe
        }
    }

    /**
     * Called from the adapter's item click; closes the picker dialog first.
     */
    private fun selectDeposit(deposit: Deposit) {
        mDialogDeposits?.dismiss()
        mSelectedDeposit = deposit
        binding.depositSelect.setText(mSelectedDeposit?.accountType ?: "")
        binding.depositSelect.setBalance(
            (mSelectedDeposit?.amount ?: "0.0") + " " +
                    xMap.getCurrencySymbol(requireContext(), mSelectedDeposit?.currencyIsoCode)
        )
        enableSubmitButton()
    }

    /**
     * A null product is ignored, so the previous selection stays.
     */
    private fun selectProduct(product: Product?) {
        if (product == null) return

        mViewModel.selectedProduct = product

        binding.productSelect.setText(product.getSelectedProductText())
        binding.productSelect.setBalance(
            mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: ""
        )

        enableSubmitButton()
    }

    /**
     * Starts every load and then waits until mLoadCount equals mLoadNumber before prefilling.
     */
    private fun initData() {
        getProducts(
            transferHeader = binding.productSelect,
            productSelectionListener = ProductSelectionListener { product ->
                selectProduct(product)
            }
        )

        if (mDepositId != null) {
            getDepositInfo(mDepositId)
        }

        // Mode 1 adds the deposit list to the expected loads. For example, with a deposit id,
        // mLoadNumber starts at 2 and becomes 3 here.
        if (mTransferMode == 1) {
            mLoadNumber++
            getDeposits()
        }

        mLoadCount.observe(viewLifecycleOwner) {
            // Intermediate counts are ignored, so the prefill runs only once every expected load
            // has reported.
            if (it == null || it != mLoadNumber) return@observe

            mViewModel.isLoading.value = false

            // Prefills from the referenced document only when both the reference number and the
            // operation type are non-empty.
            if (mRefNum != "" && mOperType != "") {
                getRefNumTransfer()
            }

            if (mTemplate?.depositTransferRequest != null) {
                onSetData(mTemplate?.depositTransferRequest)
            }
        }
    }

    // fill the form from the referenced document
    private fun getRefNumTransfer() {
        getRefNumData().observe(viewLifecycleOwner) {
            // Replies without a deposit transfer are ignored and leave the form as it is.
            if (it?.depositTransferRequest == null) return@observe

            onSetData(it.depositTransferRequest)
        }
    }

    /**
     * Applies a saved transfer: it sets the amount, reloads the deposit by its contract id, and
     * then selects the source product after a 500 ms delay.
     */
    private fun onSetData(transfer: DepositTransferRequest?) {
        if (transfer == null) return

        // If formatting yields null, the field gets "0.0".
        binding.amountField.setText(XAmount.toAmountFormat(transfer.amount) ?: "0.0")

        getDepositInfo(transfer.contract, true)

        XTimer().run(500L) {
            val productId = findProduct(transfer.sourceProductId)

            selectProduct(productId)
        }
    }

    /**
     * Re-read from the arguments on every access; requireArguments throws when the fragment has
     * none.
     */
    private val mDepositId: String?
        get() {
            return requireArguments().getString(DEPOSIT_ID, null)
        }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.submitButton)

        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.actionBar.setActionBarText(mTitle)

        mViewModel.isLoading.observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.loading))
        }

        binding.depositSelect.setOnBodyClickListener {
            showDepositsDialog()
        }

        // The fixed deposit cannot be edited; only the picker changes the deposit.
        binding.depositField.setFieldEnabled(false)

        binding.productSelect.setOnBodyClickListener {
            showProductsDialog()
        }

        // Each amount edit re-arms the commission timer.
        binding.amountField.setChangeListener {
            enableSubmitButton()
        }
        binding.amountField.setMinLength(1)

        binding.submitButton.setOnClickListener { submitClicked() }

        setPinCodeListener { skey, fieldReadResult ->
            makePayment(skey, fieldReadResult, false)
        }
    }

    /**
     * Handles three cases: a commission-only request (hasCommission), a real payment in mode 0, or
     * template saving in other modes. A fresh request object is built on every call.
     */
    private fun makePayment(
        skey: String? = null,
        fingerprintread: String? = null,
        hasCommission: Boolean = false
    ) {
        if (view == null) return

        mViewModel.params = DepositTransferRequest()

        mViewModel.params?.apply {
            commissionOnly = if (hasCommission) "1" else "0"
            sourceProductType = mViewModel.selectedProduct?.sourceId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            docNumber = mRefNum
            depositCurrency = mSelectedDeposit?.currencyIsoCode
            amount = binding.amountField.getText()
            purpose = mTitle
            contract = mSelectedDeposit?.id
            serviceType = mServiceType
            docNumber = nDoc
            serviceType = mServiceType
            this.skey = skey
            this.fingerprintread = fingerprintread
        }

        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)

        // Submit stays disabled until the commission reply arrives.
        if (hasCommission) {
            binding.submitButton.isEnabled = false
            binding.commissionProgress.makeVisible()
        } else if (mTransferMode == 0) {
            mViewModel.isLoading.value = true
        }

        // outside mode 0 the request is offered for saving as a template instead of being sent
        if (mTransferMode != 0 && !hasCommission) {
            mRequestBody = mViewModel.getRequestBody()

            showTemplateSaveDialog()
            return
        }

        // The commission timer can fire after the view is gone, and viewLifecycleOwner would then
        // throw, so the method stops here.
        if (view == null) return

        // params is non-null because it was assigned at the top of this method.
        mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) {
            mViewModel.isLoading.value = false

            // on commission info request finished
            if (hasCommission) {
                mViewModel.isLoadingCommiss.value = false

                binding.commissionProgress.makeGone()
            }

            if (it == null) {
                xMessage.showErrorDialog(requireContext(), R.string.server_error)
                return@observe
            }

            // Any errorCode other than "0" is shown as an error; the server text is used when
            // present.
            if (it.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), it.errorText ?: getString(R.string.server_error))
                return@observe
            }

            // on commission mode
            if (hasCommission) {
                // bank has commission
                if (it.Commission != "0" && it.Commission != "" && it.Commission != null) {
                    binding.amountField.setCommission(
                        CommaSeparatedText.getDecimalFormattedString(it.Commission + ".0")
                    )
                } else {
                    binding.amountField.setCommission("0.0")
                }

                val amount = binding.amountField.getText()

                // An amount without a decimal point gets ".0" added, so "1000" becomes "1000.0".
                binding.amountField.setText(
                    if (amount == null || !amount.contains(".")) "$amount.0"
                    else amount
                )

                binding.amountField.moveCursorToEnd()
                // Cancels any timer still pending, so this reply does not trigger another
                // commission request until the form changes again.
                xTimer?.timer?.cancel()
                binding.submitButton.isEnabled = true
                return@observe
            }

            mRequestBody = mViewModel.getRequestBody()

            // For example, "1000.0" followed by a space and the deposit's currency symbol.
            val formatedAmount =
                binding.amountField.getText() + " " + xMap.getCurrencySymbol(requireContext(), mSelectedDeposit?.currencyIsoCode)

           showSuccessPage(
               it.status ?: "", it.DocumentId ?: "", it.docStatus, formatedAmount
           )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceDepositDecreaseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        xTimer?.timer?.cancel()
        xTimer = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Hides the navigation bar on every resume, not only on creation.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fixes the service code and template name for this service before any load starts.
        mServiceType = "17"
        mTemplateName = "mdepositdecres"
        // One expected load without a deposit id and two with one; initData adds one more in mode
        // 1.
        mLoadNumber = if (mDepositId == null) 1 else 2
        // Prefers the history name in the current locale, then the plain service name, then an
        // empty title.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
                ?: xMap.getServiceName(requireContext(), mServiceType)
                        ?: ""

        initViews()
        initData()
    }

    /**
     * Builds a new dialog on each open and refreshes the adapter, so it shows the current deposit
     * list.
     */
    private fun showDepositsDialog() {
        mDialogDeposits = DialogBuilder(requireContext(), false)
            .build(mAdapterDeposits)
        mAdapterDeposits?.notifyDataSetChanged()
        mDialogDeposits?.show()
    }

    private fun submitClicked() {
        // Mode 0 asks for the PIN first, and the PIN listener below then sends the payment
        // with skey. Other modes go straight to the template path in makePayment.
        if (mTransferMode == 0) {
            openPinCode(false, false)
        } else {
            makePayment()
        }
    }
}
