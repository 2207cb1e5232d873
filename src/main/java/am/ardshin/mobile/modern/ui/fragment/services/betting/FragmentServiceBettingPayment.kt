/*
 * Runs the amount-entry step of a betting payment for a client already found by the search screen,
 * whose id, sub id, name, client id and client name must be in the fragment arguments. Picking a
 * product or editing the amount calls refreshSubmitState, which sends a commission-only request as
 * soon as both are valid. The full payment is sent only through pinCodeListener, with the key and
 * value it receives, once a commission answer has turned the button into a PIN request. In
 * template mode that path opens the template-save dialog instead of paying.
 * When params is set, fillForm prefills the amount and product each time mLoadCount emits.
 */
package am.ardshin.mobile.modern.ui.fragment.services.betting

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.betting.BetPaymentRequest
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.betting.ServiceBettingPaymentViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XAmount
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.isNotZeroAmount
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.showErrorDialog
import am.ardshin.mobile.modern.util.toCleanAmount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import unnamed.AmountInputBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

class FragmentServiceBettingPayment : FragmentService(R.layout.amount_input) {

    lateinit var binding: AmountInputBinding

    /**
     * Holds the selected product, the request last built by submitPayment and the last successful
     * response, so they are shared across the callbacks below.
     */
    private val viewModel by viewModels<ServiceBettingPaymentViewModel>()

    /**
     * Request to prefill the form from, assigned by the search screen before this fragment is
     * shown; null leaves the form empty.
     */
    var params: BetPaymentRequest? = null
    private var timer: XTimer? = null

    /**
     * Throws IllegalStateException when the argument is absent, as do the other argument reads in
     * this class.
     */
    val mName: String
        get() = requireArguments().getString("BETTING_NAME") ?: error("Argument BETTING_NAME required")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AmountInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mServiceType is also copied into the serviceType of every request built in
        // submitPayment.
        mServiceType = "49"
        mTemplateName = "mbet"
        mLoadNumber = 1
        mTitle = mName
        getProducts(transferHeader = binding.productSelector, brokerage = true, productSelectionListener = ::onProductSelected)
        // Every emission lowers the loader raised by the view model and re-runs fillForm, which
        // does nothing while params is null.
        mLoadCount.observe(viewLifecycleOwner) {
            viewModel.isLoading.value = false
            fillForm(params)
        }
        initFromTemplateMode(binding.actionBar, binding.submitButton)
        viewModel.isLoading.observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.take_a_moment))
        }
        binding.iconBackground.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))
        binding.actionBar.setActionBarText(mName)
        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
        binding.productSelector.setOnBodyClickListener {
            // Ignores taps once the fragment is detached or while a request is loading, so the
            // product dialog cannot change the product mid-request.
            if (isAdded && viewModel.isLoading.value != true) {
                showProductsDialog()
            }
        }
        binding.iconImage.setImageResource(
            xMap.getBetIcon(requireArguments().getString("BETTING_SUB_ID")
                ?: error("Argument BETTING_SUB_ID required")))
        binding.serviceNameText.text = mName
        binding.clientIdText.text = requireArguments().getString("BETTING_CLIENT_ID")
            ?: error("Argument BETTING_CLIENT_ID required")
        binding.clientNameText.text = requireArguments().getString("BETTING_CLIENT_NAME")
            ?: error("Argument BETTING_CLIENT_NAME required")
        binding.amountInput.setChangeListener {
            refreshSubmitState()
        }
        binding.submitButton.setOnClickListener {
            viewModel.apply {
                // Even a valid tap only asks for the commission; an invalid one just disables the
                // button.
                if (selectedProduct != null && binding.amountInput.getText()?.isNotZeroAmount() == true) {
                    submitPayment(isCommission = true)
                } else {
                    binding.submitButton.isEnabled = false
                }
            }
        }
        // Only this path sends onlyCommission "0", passing on the key and value that the listener
        // receives.
        setPinCodeListener { skey, value ->
            submitPayment(skey, value)
        }
    }

    /**
     * Disables the button when no product is selected or the amount is empty or zero. Otherwise it
     * requests the commission right away, so every valid amount edit sends a request.
     */
    private fun refreshSubmitState() {
        if (viewModel.selectedProduct == null || binding.amountInput.getText()?.isNotZeroAmount() != true) {
            binding.submitButton.isEnabled = false
        } else {
            submitPayment(isCommission = true)
        }
    }

    /** The names the shared callbacks (DispatchingCallback) use for the two handlers below. */
    fun setSourceProduct(product: Product?) = onProductSelected(product)
    fun refreshAmount() = refreshSubmitState()

    /**
     * A null product is ignored and leaves the previous selection in place.
     */
    private fun onProductSelected(product: Product?) {
        product?.let {
            viewModel.selectedProduct = it
            binding.productSelector.setText(it.getSelectedProductText())
            binding.productSelector.setBalance(
                viewModel.selectedProduct?.getBalanceCurrency(requireContext()).orEmpty())
            refreshSubmitState()
        }
    }

    private fun submitPayment(skey: String? = null, keyValue: String? = null, isCommission: Boolean = false) {
        // Builds a fresh request on each call, so no skey or fingerprintread from an earlier call
        // is carried over.
        viewModel.params = BetPaymentRequest()
        viewModel.params?.apply {
            // "1" asks only for the commission, and "0" makes the actual payment.
            onlyCommission = if (isCommission) "1" else "0"
            sourceProductType = viewModel.selectedProduct?.sourceId
            sourceProductId = viewModel.selectedProduct?.getProductIdAdapted()
            amount = binding.amountInput.getText()?.toCleanAmount()
            type = requireArguments().getString("BETTING_ID") ?: error("Argument BETTING_ID required")
            subType = requireArguments().getString("BETTING_SUB_ID")
                ?: error("Argument BETTING_SUB_ID required")
            accountId = requireArguments().getString("BETTING_CLIENT_ID")
                ?: error("Argument BETTING_CLIENT_ID required")
            ndoc = this@FragmentServiceBettingPayment.nDoc
            serviceType = mServiceType
            this.skey = skey
            this.fingerprintread = keyValue
        }
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        // A commission request keeps the button disabled and shows submitContainer until the
        // response arrives. A payment in normal mode shows the loader instead.
        if (isCommission) {
            binding.submitButton.isEnabled = false
            binding.submitContainer.makeVisible()
        } else {
            if (mTransferMode == 0) viewModel.isLoading.value = true
        }
        // In template mode the payment is not sent: the request body is handed to the
        // template-save dialog and the method returns before makePayment.
        if (mTransferMode != 0 && !isCommission) {
            mRequestBody = viewModel.getRequestBody()
            showTemplateSaveDialog()
            return
        }
        // Subscribes only while a view exists, because observing uses viewLifecycleOwner.
        view?.let {
            viewModel.makePayment(viewModel.params!!).observe(viewLifecycleOwner) { response ->
                if (response?.errorCode == "0") {
                    viewModel.paymentResponse = response
                    // After a successful commission the button is enabled again and asks for the PIN
                    // (in template mode it saves at once). A successful payment shows the success page.
                    if (isCommission) {
                        binding.submitContainer.visibility = View.GONE
                        binding.submitButton.isEnabled = true
                        binding.submitButton.setOnClickListener {
                            if (mTransferMode == 0) openPinCode(false, false) else submitPayment()
                        }
                    } else {
                        viewModel.isLoading.value = false
                        showSuccessPage(response.status ?: "", response.documentId ?: "", response.docStatus,
                            "${viewModel.params?.amount} AMD", false)
                    }
                } else {
                    viewModel.isLoading.value = false
                    binding.submitContainer.visibility = View.GONE
                    binding.submitButton.isEnabled = true
                    xMessage.showErrorDialog(
                        requireContext(),
                        response?.errorText ?: getString(R.string.undefined_error)
                    )
                }
            }
        }
    }

    fun fillForm(request: BetPaymentRequest?) {
        if (request == null) return
        // Falls back to "0.0" when the stored amount cannot be formatted.
        binding.amountInput.setText(XAmount.toAmountFormat(request.amount) ?: "0.0")
        // The product is chosen 500 ms later by matching sourceId against the loaded products. If
        // nothing matches, selectedProduct becomes null and refreshSubmitState disables the
        // button.
        XTimer().run(500L) {
            if (!isAdded || view == null) return@run
            viewModel.selectedProduct = getProductsList().find { it.sourceId == request.sourceProductType }
            binding.productSelector.setText(viewModel.selectedProduct?.getSelectedProductText())
            binding.productSelector.setBalance(viewModel.selectedProduct?.getBalanceCurrency(requireContext()).orEmpty())
            refreshSubmitState()
        }
    }
}
