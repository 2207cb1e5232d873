/*
 * Lets the user pay a parking fine: they enter a decision number, the code checks it locally, a
 * server call prices it, and the fine is paid from a chosen product after PIN entry. onViewCreated
 * sets the service codes and title. It then calls initData, which starts product loading and ties
 * the loading flag to the activity's dialog, and initViews, which wires the inputs. Each edit of
 * the decision number passes through validateAndCalc, then a debounced calculateFee, then
 * checkSubmitButton, and the view model holds the shared state. The submit button opens the PIN
 * screen, whose listener calls makePayment with the returned key and fingerprint.
 */
package am.ardshin.mobile.modern.ui.fragment.services.car

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.police.ParkingFinePaymentRequest
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.BaseActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.car.ServiceParkingFineViewModel
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.addAmountZeros
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.mask.InputFiltersKt

import android.text.InputFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import unnamed.LoadingDialogHost
import unnamed.MiscUtils
import unnamed.NavBarHost
import unnamed.FragmentServiceParkingFineBinding

class FragmentServiceParkingFine : Hilt_FragmentServiceParkingFine() {
    private val mViewModel by viewModels<ServiceParkingFineViewModel>()
    private var _binding: FragmentServiceParkingFineBinding? = null
    /**
     * Valid only between onCreateView and view destruction; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Holds the pending fee-lookup timer, which is replaced on each valid edit.
     */
    private var xTimer: XTimer? = null

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onPinCodeClick(fragment: FragmentServiceParkingFine, view: View?) = fragment.submitClicked()

        /** The answer to a fine payment from the product p. */
        @JvmStatic
        fun onPaymentResult(fragment: FragmentServiceParkingFine, p: Product, response: am.ardshin.mobile.modern.data.model.police.ParkingFinePaymentResponse?): Any {
            fragment.onPaymentDone(p, response)
            return Unit
        }
    }

    private fun initViews() {
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.actionBar.setActionBarText(mTitle)
        // The amount comes from the server response and is never typed, so the field stays
        // disabled.
        binding.amountField.setFieldEnabled(false)
        binding.amountField.setText("0.00")
        binding.amountField.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
        binding.productSelector.setOnBodyClickListener {
            val activity = requireActivity() as BaseActivity
            activity.hideKeyboard(binding.decisionNumberField)
            showProductsDialog()
        }
        // Input is capitalized and capped at 12 characters, the length at which validateAndCalc
        // stops showing the red error.
        binding.decisionNumberField.setFilters(arrayListOf(InputFiltersKt.getMCapitalizeInput(), InputFilter.LengthFilter(12)))
        binding.decisionNumberField.setChangeListener {
            // Null text becomes an empty string, which validateAndCalc treats as a cleared field.
            mViewModel.decisionNumber = binding.decisionNumberField.text?.trim() ?: ""
            validateAndCalc()
        }
        binding.submitButton.setOnClickListener { submitClicked() }
        // When the load counter reaches mLoadNumber (set to 1 in onViewCreated), the product for
        // mObjectId is selected if one is set, and the loading flag is cleared.
        mLoadCount.observe(viewLifecycleOwner) {
            if (it == mLoadNumber) {
                if (mObjectId != null) selectProduct(findProduct(mObjectId))
                mViewModel.isLoading.value = false
            }
        }
        // Runs after the PIN step and passes the key and fingerprint into the payment request.
        setPinCodeListener { skey, fingerprint ->
            makePayment(skey, fingerprint)
        }
    }

    private fun initData() {
        // Any product handed back here goes through selectProduct, which also re-evaluates the
        // submit button.
        getProducts(false, "AMD", false, binding.productSelector, true) {
            selectProduct(it)
        }
        // Every change of isLoading shows or hides the host activity's loading dialog, so
        // calculateFee and makePayment only need to toggle the flag.
        mViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            (requireActivity() as LoadingDialogHost).show(loading, getString(R.string.loading))
        }
    }

    private fun validateAndCalc() {

        val number = mViewModel.decisionNumber
        // There are three outcomes. An empty number clears the error and amounts, an invalid one
        // resets the amounts and disables submit, and a valid one schedules a fee lookup.
        if (number.isEmpty()) {
            xTimer?.timer?.cancel()
            binding.errorContainer.makeGone()
            resetAmount()
            mViewModel.isDecisionNumberFound = false
            checkSubmitButton()
            return
        } else if (!mViewModel.isDecisionNumberValid(number)) {
            xTimer?.timer?.cancel()
            // A partial entry such as 7 characters shows the red error, while an invalid
            // 12-character entry leaves the error container as it was.
            if (number.length < 12) {
                binding.errorContainer.makeVisible()
                binding.errorText.setTextColor(requireContext().getColor(R.color.red))
            }
            resetAmount()
            mViewModel.isDecisionNumberFound = false
            checkSubmitButton()
            return
        }

        binding.errorText.setTextColor(requireContext().getColor(R.color.surface_0))
        binding.errorContainer.makeGone()
        // The earlier timer is cancelled, so during quick successive edits only the last valid one
        // within the 500 delay reaches calculateFee.
        xTimer?.timer?.cancel()
        xTimer = XTimer()
        xTimer?.run(500) {
            calculateFee()
        }
    }

    private fun calculateFee() {
        val number = mViewModel.decisionNumber
        val activity = requireActivity() as BaseActivity
        activity.hideKeyboard(binding.decisionNumberField)
        // The amount is zeroed before the request so a total from an earlier number is not shown
        // while loading.
        binding.amountField.setText("0.00")
        binding.productSelector.commissionText.makeGone()
        mViewModel.isLoading.value = true
        mViewModel.calculateFee(number).observe(viewLifecycleOwner) {
            mViewModel.isLoading.value = false
            // An errorCode of "0" marks success; a null response or any other code takes the else
            // branch.
            if (it?.errorCode == "0") {
                binding.errorContainer.makeGone()
                mViewModel.fineAmount = it?.cost?.toDoubleOrNull() ?: 0.0
                mViewModel.commission = it?.commission?.toDoubleOrNull() ?: 0.0
                mViewModel.setCommissionBank(it?.trnCommAmount?.toDoubleOrNull() ?: 0.0)
                // Unparsable cost or commission counts as 0.0. For example, cost "5000" and
                // commission "100" give a total of 5100.0.
                mViewModel.total = mViewModel.fineAmount + mViewModel.commission

                // The fee line shows only the fine followed by the dram sign, while the amount
                // field shows the total including commission.
                MiscUtils.setConcatenatedText(
                    CommaSeparatedText.getWholeFormattedString(mViewModel.fineAmount.toString())
                        .addAmountZeros(),
                    " \u058f",
                    binding.feeAmountText
                )

                binding.amountField.makeVisible()
                binding.amountField.setCommission(
                    CommaSeparatedText.getDecimalFormattedString(mViewModel.commission.toString())
                )
                binding.amountField.setText(
                    CommaSeparatedText.getWholeFormattedString(mViewModel.total.toString()).addAmountZeros()
                )
                binding.amountField.setIcon(
                    xMap.getCurrencySymbol(
                        requireContext(),
                        "AMD"
                    )
                )
                binding.feeContainer.makeVisible()
                mViewModel.isDecisionNumberFound = true
                checkSubmitButton()
            } else {
                // On failure the error text uses the neutral surface color rather than red, and
                // clearing the found flag disables submit.
                binding.decisionNumberField.setError(false)
                binding.errorContainer.makeVisible()
                binding.errorText.setTextColor(requireContext().getColor(R.color.surface_0))
                resetAmount()
                mViewModel.isDecisionNumberFound = false
                checkSubmitButton()

                binding.feeContainer.makeVisible()
                binding.productSelector.commissionText.makeGone()
            }
        }
    }

    private fun makePayment(skey: String?, fingerprint: String?) {
        val activity = requireActivity() as MainActivity
        activity.hideKeyboard(binding.decisionNumberField)
        // Without a selected product, the payment does nothing.
        val p = mViewModel.selectedProduct ?: return
        val request = ParkingFinePaymentRequest()
        request.sourceProductType = p.sourceId
        request.sourceProductId = p.getProductIdAdapted()
        request.ndoc = nDoc
        // The decision number is sent in the pinCode field.
        request.pinCode = mViewModel.decisionNumber
        // This is recomputed from the view model so it matches the total; for 5000 and 100 it
        // sends "5100.0".
        request.amount = (mViewModel.fineAmount + mViewModel.commission).toString()
        request.commissionAmount = mViewModel.commission.toString()
        request.commissionOnly = "0"
        request.serviceType = mServiceType
        request.serviceSubType = mSubServiceType
        request.skey = skey
        request.fingerprintread = fingerprint

        // The request is stored on the view model before it is sent.
        mViewModel.setParkingFinePaymentRequest(request)
        mViewModel.isLoading.value = true
        mViewModel.makePayment(request).observe(viewLifecycleOwner) { onPaymentDone(p, it) }
    }

    private fun checkSubmitButton() {
        // All three conditions must hold: a found number, a selected product and a positive sum.
        // After resetAmount the sum is 0.0, so the button stays off.
        binding.submitButton.isEnabled = mViewModel.isDecisionNumberFound && mViewModel.selectedProduct != null && (mViewModel.fineAmount + mViewModel.commission) > 0.0
    }

    private fun selectProduct(product: Product?) {
        // A null product is ignored, and any previous selection stays.
        product ?: return
        mViewModel.selectedProduct = product
        binding.productSelector.setText(product.getSelectedProductText())
        binding.productSelector.setBalance(product.getBalanceCurrency(requireContext()))
        binding.amountField.setIcon(xMap.getCurrencySymbol(requireContext(), product.currency))
        checkSubmitButton()
    }

    /**
     * Only the amounts and the field text are cleared; the callers update isDecisionNumberFound
     * and the submit state.
     */
    private fun resetAmount() {
        mViewModel.fineAmount = 0.0
        mViewModel.commission = 0.0
        binding.amountField.setText("0.00 \u058f")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceParkingFineBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The nav bar is hidden on every resume, including when the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()

        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The service codes, mLoadNumber and mTitle must be set before initData and initViews. The
        // load observer compares against mLoadNumber, and initViews reads mTitle.
        mServiceType = "60"
        mSubServiceType = "2"
        mLoadNumber = 1
        mTitle = getString(R.string.c_transport_parking_fine)

        initData()
        initViews()
    }

    private fun onPaymentDone(p: Product, response: am.ardshin.mobile.modern.data.model.police.ParkingFinePaymentResponse?) {
        mViewModel.isLoading.value = false
        // A null result is shown as a service error. An errorCode of "0" opens the success
        // page with the displayed total and the product's currency, and any other code shows
        // the server's error text.
        if (response == null) {
            xMessage.showErrorDialog(requireContext(), R.string.error_ws)
        } else if (response.errorCode == "0") {
            mRequestBody = mViewModel.requestBody
            showSuccessPage(
                response.status ?: "",
                response.documentId ?: "",
                response.docStatus,
                "${binding.amountField.text} ${xMap.getCurrencySymbol(requireContext(), p.currency)}",
                false
            )
        } else {
            xMessage.showErrorDialog(requireContext(), response.errorText ?: getString(R.string.error_ws))
        }
    }

    private fun submitClicked() {
        openPinCode(false, false)
    }
}
