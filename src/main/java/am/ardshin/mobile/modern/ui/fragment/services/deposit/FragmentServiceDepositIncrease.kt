/*
 * Handles topping up a deposit from a source product the user picks, with a commission preview
 * before the transfer is sent. onViewCreated sets the service fields and the number of loads to
 * wait for, then initData starts the product, deposit-info and deposit-list requests, and each one
 * bumps mLoadCount. When the count reaches mLoadNumber, the progress hides and data from a
 * reference number or template fills the form. Changing the amount, deposit or product schedules a
 * commission-only request after a pause. Submit then sends the payment, through the PIN screen
 * first in mode 0, or in other modes offers to save a template.
 */
package am.ardshin.mobile.modern.ui.fragment.services.deposit

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.deposit.Deposit
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferRequest
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositIncreaseViewModel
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

import unnamed.AppDialog
import unnamed.DepositAdapter
import unnamed.DialogBuilder
import unnamed.FragmentServiceDepositIncreaseBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentServiceDepositIncrease : FragmentService() {
    /**
     * Is null until onCreateView, so reading binding before then throws.
     */
    private var _binding: FragmentServiceDepositIncreaseBinding? = null
    private val mViewModel: ServiceDepositIncreaseViewModel by viewModels()
    private var mAdapterDeposits: DepositAdapter? = null
    private var mDialogDeposits: AppDialog? = null
    private var mSelectedDeposit: Deposit? = null
    /**
     * Holds the pending commission request, so a newer change can cancel it before it fires.
     */
    private var xTimer: XTimer? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceDepositIncreaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onDestroyView() {
        xTimer?.timer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mServiceType = "2"
        mTemplateName = "mdeposit"
        // Loads to wait for: the product load, plus one when a deposit id is passed. Transfer mode
        // 1 adds one more in initData, so an id in mode 1 waits for 3.
        mLoadNumber = if (mDepositId == null) 1 else 2
        // Takes the localized history name first, then the plain service name, then an empty
        // string.
        mTitle = (xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
            ?: xMap.getServiceName(requireContext(), mServiceType) ?: "")
        // mTitle is set above because initViews puts it on the action bar.
        initViews()
        initData()
    }

    private fun initData() {
        getProducts(
            transferHeader = binding.productSelect,
            productSelectionListener = { product -> selectProduct(product) }
        )
        if (mDepositId != null) getDepositInfo(mDepositId)
        if (mTransferMode == 1) {
            ++mLoadNumber
            getDeposits()
        }
        // Once every pending request has finished, hide the progress and apply ref-number or template data
        mLoadCount.observe(viewLifecycleOwner) { count ->
            if (count == mLoadNumber) {
                mViewModel.isLoading().value = false
                // Both this and the template branch below can run on the same pass. Later loads,
                // such as getDepositInfo from onSetData, push the count past mLoadNumber, so this
                // block does not run again.
                if (mRefNum != "" && mOperType != "") {
                    getRefNumTransfer()
                }
                mTemplate?.depositTransferRequest?.let { onSetData(it) }
            }
        }
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.submitButton)
        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.actionBar.setActionBarText(mTitle)
        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.msg_process))
        }
        binding.depositSelect.setOnBodyClickListener { showDepositsDialog() }
        binding.depositField.setFieldEnabled(false)
        binding.productSelect.setOnBodyClickListener { showProductsDialog() }
        binding.amountField.setChangeListener { enableSubmitButton() }
        binding.amountField.setMinLength(1)
        binding.submitButton.setOnClickListener { submitClicked() }
        setPinCodeListener { skey, fingerprintData -> makePayment(skey, fingerprintData, false) }
    }

    /**
     * Waits until the amount, a deposit and a product are all present. It then restarts a 1500 ms
     * timer for a commission-only request, so a burst of edits within 1.5 s sends only one
     * request.
     */
    private fun enableSubmitButton() {
        if (!binding.amountField.getText().isNullOrEmpty() && mSelectedDeposit != null && mViewModel.selectedProduct != null) {
            xTimer?.timer?.cancel()
            xTimer = XTimer()
            xTimer?.run(1500) {
                makePayment(commissionOnly = true)
            }
        }
    }

    /**
     * withProgress is true when template or reference data loads a deposit after the first load
     * has finished, so this call shows its own spinner.
     */
    private fun getDepositInfo(depositId: String? = null, withProgress: Boolean = false) {
        if (withProgress) mViewModel.isLoading().value = true
        mViewModel.getDeposit(depositId).observe(viewLifecycleOwner) {
            // Counted before the error check, so a failed request still lets the first-load wait
            // in initData complete.
            mLoadCount.value = mLoadCount.value?.inc()
            if (withProgress) mViewModel.isLoading().value = false
            if (it?.deposits.isNullOrEmpty()) {
                xMessage.showErrorDialog(requireContext(), R.string.error_service_unavailable)
                return@observe
            }
            // Only the first returned deposit is used.
            mSelectedDeposit = it?.deposits?.get(0)
            binding.amountField.setIcon(
                xMap.getCurrencySymbol(
                    requireContext(),
                    mSelectedDeposit?.currencyIsoCode
                )
            )
            binding.depositField.setText(mSelectedDeposit?.accountType ?: "")
            // Shows "0.0" when the deposit has no amount.
            binding.depositField.setBalance(
                "${getString(R.string.balance_deposit)} ${mSelectedDeposit?.amount ?: "0.0"} ${
                    xMap.getCurrencySymbol(
                        requireContext(),
                        mSelectedDeposit?.currencyIsoCode
                    )
                }"
            )
            enableSubmitButton()
        }
    }

    /**
     * Used in transfer mode 1, where the user picks a deposit from a list instead of the fixed
     * field.
     */
    private fun getDeposits() {
        mViewModel.getDeposits().observe(viewLifecycleOwner) {
            mLoadCount.value = mLoadCount.value?.inc()
            if (it?.deposits.isNullOrEmpty()) {
                xMessage.showErrorDialog(requireContext(), R.string.error_service_unavailable)
                return@observe
            }
            // The check above returns on a null or empty list, so these assertions hold here.
            mViewModel.setDeposits(it!!.deposits!!)
            mAdapterDeposits =
                DepositAdapter(mViewModel.getDeposits_2(), requireContext()).apply {
                    onItemClick = { deposit -> selectDeposit(deposit) }
                }
            binding.depositSelect.makeVisible()
            binding.depositField.makeGone()
        }
    }

    private fun selectDeposit(selectedDeposit: Deposit?) {
        // Closes the selection dialog before the form is updated.
        mDialogDeposits?.dismiss()
        mSelectedDeposit = selectedDeposit
        binding.depositSelect.setText(mSelectedDeposit?.accountType ?: "")
        binding.depositSelect.setBalance(
            "${mSelectedDeposit?.amount ?: "0.0"} ${
                xMap.getCurrencySymbol(
                    requireContext(),
                    mSelectedDeposit?.currencyIsoCode
                )
            }"
        )
        enableSubmitButton()
    }

    private fun selectProduct(product: Product?) {
        // A null product, for example when findProduct finds no match, leaves the current
        // selection as it is.
        product ?: return
        mViewModel.selectedProduct = product
        binding.productSelect.setText(product.getSelectedProductText())
        binding.productSelect.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        enableSubmitButton()
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment has no
     * arguments.
     */
    private val mDepositId: String?
        get() = requireArguments().getString(KEY_DEPOSIT_ID, null)

    private fun getRefNumTransfer() {
        getRefNumData().observe(viewLifecycleOwner) {
            // A null response or a null request leaves the form unchanged.
            onSetData(it?.depositTransferRequest ?: return@observe)
        }
    }

    private fun onSetData(data: DepositTransferRequest?) {
        data ?: return
        getDepositInfo(data.contract, true)
        // The product is chosen 500 ms later, after the amount below has already been set.
        XTimer().run(500) {
            selectProduct(findProduct(data.sourceProductId))
        }
        // Falls back to "0.0" when the amount cannot be formatted.
        binding.amountField.setText(XAmount.toAmountFormat(data.amount) ?: "0.0")
    }

    private fun showDepositsDialog() {
        // Rebuilt from the current adapter each time; the adapter is only set once getDeposits has
        // loaded.
        mDialogDeposits = DialogBuilder(requireContext(), false).create(mAdapterDeposits)
        mAdapterDeposits?.notifyDataSetChanged()
        mDialogDeposits?.show()
    }

    private fun makePayment(
        skey: String? = null,
        fingerprintdata: String? = null,
        commissionOnly: Boolean = false
    ) {
        // A fresh request is built on every call, so values from an earlier commission check are
        // not carried over.
        mViewModel.params = DepositTransferRequest()
        mViewModel.params?.let {
            it.commissionOnly = if (commissionOnly) "1" else "0"
            it.sourceProductType = mViewModel.selectedProduct?.sourceId
            it.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            it.docNumber = mRefNum
            it.depositCurrency = mSelectedDeposit?.currencyIsoCode
            it.amount = binding.amountField.getText()
            it.purpose = mTitle
            it.contract = mSelectedDeposit?.id
            it.serviceType = mServiceType
            it.docNumber = nDoc
            it.serviceType = mServiceType
            it.skey = skey
            it.fingerprintread = fingerprintdata
        }
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        // The submit button stays disabled and the loader stays visible until the commission
        // response arrives.
        if (commissionOnly) {
            binding.submitButton.isEnabled = false
            binding.commissionLoader.makeVisible()
        } else {
            if (mTransferMode == 0) mViewModel.isLoading().value = true
        }
        // A full submit in any mode other than 0 sends nothing. It stores the request body and
        // shows the template save dialog.
        if (mTransferMode != 0 && !commissionOnly) {
            mRequestBody = mViewModel.getRequestBody()
            showTemplateSaveDialog()
            return
        }
        // Skipped when the view is gone, for example when the debounce timer fires after the view
        // is torn down.
        view?.let {
            mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) {
                mViewModel.isLoading().value = false
                if (commissionOnly) {
                    mViewModel.isLoadingCommiss().value = false
                    binding.commissionLoader.makeGone()
                }
                if (it == null) {
                    xMessage.showErrorDialog(requireContext(), R.string.error_service_unavailable)
                    return@observe
                }
                if (it.errorCode != "0") {
                    xMessage.showErrorDialog(requireContext(), it.errorText ?: getString(R.string.error_service_unavailable))
                    return@observe
                }
                if (commissionOnly) {
                    // A commission of null, "" or "0" shows "0.0". Any other value gets ".0" added
                    // before formatting, so "150" is passed as "150.0".
                    binding.amountField.setCommission(
                        if (it.Commission != "0" && it.Commission != "" && it.Commission != null)
                            CommaSeparatedText.getDecimalFormattedString("${it.Commission}.0")
                        else "0.0"
                    )
                    binding.amountField.let {
                        // An amount without a dot gets ".0" added, so "5000" becomes "5000.0", and
                        // an amount that already has a dot is kept.
                        it.setText(if (it.getText()?.contains(".") != true) "${it.getText()}.0" else it.getText())
                        it.moveCursorToEnd()
                    }
                    // Cancelling after setText stops any debounce that this text change may have
                    // restarted, so the commission check does not repeat itself.
                    xTimer?.timer?.cancel()
                    binding.submitButton.isEnabled = true
                } else {
                    // The success page gets the status, document id and document status, plus the
                    // entered amount followed by the deposit's currency symbol.
                    mRequestBody = mViewModel.getRequestBody()
                    showSuccessPage(
                        it.status ?: "",
                        it.DocumentId ?: "",
                        it.docStatus,
                        binding.amountField.getText() + " " + xMap.getCurrencySymbol(
                            requireContext(),
                            mSelectedDeposit?.currencyIsoCode
                        )
                    )
                }
            }
        }
    }

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onSubmitClicked(fragment: FragmentServiceDepositIncrease, view: View?) = fragment.submitClicked()

        /** The delayed product step of onSetData. */
        @JvmStatic
        fun onTransferComplete(fragment: FragmentServiceDepositIncrease, data: DepositTransferRequest) =
            fragment.selectProduct(fragment.findProduct(data.sourceProductId))

        /**
         * Argument key read by mDepositId; without it the screen loads products only.
         */
        const val KEY_DEPOSIT_ID = "DEPOSIT_ID"
    }

    private fun submitClicked() {
        // Mode 0 goes through the PIN screen, and the listener below then sends the payment
        // with its key and fingerprint data.
        if (mTransferMode == 0) openPinCode(false, false) else makePayment()
    }
}
