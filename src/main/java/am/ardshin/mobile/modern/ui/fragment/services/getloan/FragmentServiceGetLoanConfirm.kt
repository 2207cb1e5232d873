/*
 * Shows the terms of a one-click loan passed in through the fragment arguments and lets the user
 * confirm it from a chosen source product. onViewCreated sets the service type, load number and
 * title, then initViews fills the screen and wires listeners, and initData loads the products.
 * Every input change re-runs enableSubmitButton. A submit click opens the pin code screen, whose
 * listener leads to makeRequest, and onLoanResponse handles the result. mIsPassCodeInt is shared
 * state along this path and decides in onDestroy whether a close request is sent for the flow.
 */
package am.ardshin.mobile.modern.ui.fragment.services.getloan

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.getcredit.GetFlowInfoRequest
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanRequest
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanResponse
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.getloan.ServiceGetLoanConfirmViewModel
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import unnamed.FragmentServiceGetLoanConfirmBinding
import unnamed.LoadingDialogHost

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the view model from viewModels() can be injected. The host activity must be
 * a MainActivity that also implements LoadingDialogHost, because showLoading and makeRequest cast
 * requireActivity() to those types.
 */
@AndroidEntryPoint
@Suppress("UNUSED_PARAMETER")
class FragmentServiceGetLoanConfirm : FragmentService() {

    private var _binding: FragmentServiceGetLoanConfirmBinding? = null

    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    private val binding: FragmentServiceGetLoanConfirmBinding get() = _binding!!

    private val mViewModel: ServiceGetLoanConfirmViewModel by viewModels()

    /**
     * Read from the ONE_CLICK_LOAN_PERMISSION argument, and stays true when that argument is
     * absent.
     */
    private var mIsHasPermission = true

    // 0: no request confirmed (flow is closed on destroy), 1: pin code requested, 2: loan request succeeded
    private var mIsPassCodeInt = 0

    /**
     * The effective-rate input, the agreement box and the link box each call one of these three
     * handlers, and all of them only re-check the submit button.
     */
    private fun onAmountChanged() {
        enableSubmitButton()
    }

    private fun onRateChanged() {
        enableSubmitButton()
    }

    private fun showLoading(b: Boolean) {
        (requireActivity() as LoadingDialogHost).show(b, getString(R.string.request_processing))
    }

    private fun onTermChanged() {
        enableSubmitButton()
    }

    private fun submitLoanRequest(skey: String?, fingerprintread: String?) {
        makeRequest(skey, fingerprintread)
    }

    private fun onLoanResponse(response: SetOneClickLoanResponse?) {
        // The loading flag is cleared first, so the dialog closes on every outcome. A null
        // response or an error code other than "0" resets mIsPassCodeInt, so onDestroy still
        // closes the flow.
        mViewModel.isLoading.i(false)
        if (response == null) {
            mIsPassCodeInt = 0
            xMessage.showErrorDialog(requireContext(), R.string.request_failure)
        } else if (response.errorCode != "0") {
            mIsPassCodeInt = 0
            xMessage.showErrorDialog(
                requireContext(), response.errorText ?: getString(R.string.request_failure)
            )
        } else {
            // Success marks the flow as finished. For amount "500000" the payment line reads
            // "500000", a space, then the AMD symbol from xMap. A null status or document id
            // becomes an empty string.
            mIsPassCodeInt = 2
            showSuccessPage(
                response.status ?: "",
                response.DocumentId.orEmpty(),
                amount = mViewModel.amount + " " + xMap.getCurrencySymbol(requireContext(), "AMD")
            )
        }
    }

    private fun onSelectProductClicked() {
        showProductsDialog()
    }

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onLoadCountChanged(loadCount: Int?) {
        // Loading stops only when the count reaches mLoadNumber, which onViewCreated sets to 1.
        // When mObjectId is set, its product is selected again after each count change.
        if (loadCount == mLoadNumber) mViewModel.isLoading.i(false)
        mObjectId?.let { selectProduct(findProduct(it)) }
    }

    private fun onConfirmClicked(view: View) {
        // The state is set to 1 before the pin screen opens, so leaving for that screen does not
        // count as an unconfirmed exit in onDestroy. Pin and fingerprint checks are both turned
        // off here.
        mIsPassCodeInt = 1
        openPinCode(false, false)
    }

    // The typed text has to match the effective rate to confirm the loan
    private fun enableSubmitButton() {
        // The five conditions are chained with &&, so a single failing condition keeps the button
        // disabled. It is enabled only when a product is selected, the rate input is non-empty,
        // both boxes are checked and the typed rate matches.
        var isSubmitEnabled = mViewModel.selectedProduct != null
        isSubmitEnabled = isSubmitEnabled && !TextUtils.isEmpty(binding.effRateInput.text)
        isSubmitEnabled = isSubmitEnabled && binding.agreementCheckBox.checkBox.isChecked
        isSubmitEnabled = isSubmitEnabled && binding.dynLinkCheckBox.checkBox.isChecked
        isSubmitEnabled = isSubmitEnabled && (binding.effRateInput.text == mViewModel.effRate)
        binding.submitButton.isEnabled = isSubmitEnabled
    }

    private fun initData() {
        // With autoSelect, getProducts may choose a product itself, which is then passed through
        // selectProduct. Load counts are observed so the loading flag can be cleared.
        getProducts(transferHeader = binding.productSelect) { selectProduct(it) }
        mLoadCount.observe(viewLifecycleOwner) { onLoadCountChanged(it) }
    }

    private fun initViews() {
        binding.actionBar.apply {
            setOnBackPressedListener { onBackPressed() }
            setActionBarText(mTitle)
        }
        mViewModel.isLoading.observe(viewLifecycleOwner) { showLoading(it) }
        binding.productSelect.setOnBodyClickListener { onSelectProductClicked() }
        binding.effRateInput.setChangeListener { onAmountChanged() }


        // effRate is stored in the view model here because the submit check compares the typed
        // text against it. A missing argument yields an empty string.
        mViewModel.effRate = arguments?.getString("ONE_CLICK_LOAN_EFF_RATE", "").orEmpty()
        binding.loanNameText.text = arguments?.getString("ONE_CLICK_LOAN_NAME", "").orEmpty()
        binding.amountText.text = (arguments?.getString("ONE_CLICK_LOAN_AMOUNT", "")
            .orEmpty() + xMap.getCurrencySymbol(requireContext(), "AMD"))
        val month = getString(R.string.month)
        // For a term argument of "24", the text becomes "24 " followed by the localized month
        // word. The rates get " %" appended in the same way.
        val termPeriod = "${arguments?.getString("ONE_CLICK_LOAN_TERM", "").orEmpty()} $month"
        binding.termText.text = termPeriod
        val annualRate = arguments?.getString("ONE_CLICK_LOAN_ANNUAL_RATE", "").orEmpty() + " %"
        binding.annualRateText.text = annualRate
        binding.effRateText.text = mViewModel.effRate + " %"
        binding.monthlyAmountText.text = (arguments?.getString("ONE_CLICK_LOAN_MONTHLY_AMOUNT", "")
            .orEmpty() + xMap.getCurrencySymbol(requireContext(), "AMD"))
        binding.firstPaymentDateText.text = arguments?.getString("ONE_CLICK_LOAN_FIRST_PAYMENT_DATE", "").orEmpty()

        val confirmUrl = arguments?.getString("ONE_CLICK_LOAN_CONFIRM_URL")
        val showAgreement = getString(R.string.get_loan_show_agreement_title)
        // The agreement text is an HTML anchor pointing to the confirmation URL argument, with the
        // localized title as its link text.
        binding.agreementCheckBox.setText("<a href=\"$confirmUrl\">${showAgreement}</a>")

        binding.dynLinkCheckBox.setText(arguments?.getString("ONE_CLICK_LOAN_DYN_LINK", "").orEmpty())
        binding.agreementCheckBox.setChangeListener { onRateChanged() }
        binding.dynLinkCheckBox.setChangeListener { onTermChanged() }

        binding.submitButton.setOnClickListener { onConfirmClicked(it) }

        // Without permission, the inputs and submit button are hidden and a notice is shown, so no
        // request can be started from this screen.
        mIsHasPermission = arguments?.getBoolean("ONE_CLICK_LOAN_PERMISSION", true) ?: true
        mViewModel.amount = arguments?.getString("ONE_CLICK_LOAN_AMOUNT", "") ?: ""
        mViewModel.rate = arguments?.getString("ONE_CLICK_LOAN_ANNUAL_RATE", "") ?: ""

        if(!mIsHasPermission){
            binding.submitButton.makeGone()
            binding.agreementCheckBox.makeGone()
            binding.dynLinkCheckBox.makeGone()
            binding.effRateInput.makeGone()
            binding.noPermissionText.makeVisible()
        }
        // The pin code screen reports back through this listener with the skey and fingerprintread
        // values, which go into the loan request.
        setPinCodeListener { skey, fingerprintread ->
            submitLoanRequest(skey, fingerprintread)
        }
    }

    private fun makeRequest(skey: String?, fingerprintread: String?) {
        // The state returns to 0 while the request is in flight, so destroying the fragment before
        // a response arrives closes the flow.
        mIsPassCodeInt = 0
        val request = SetOneClickLoanRequest()
        request.sourceProductType = mViewModel.selectedProduct?.sourceId
        request.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
        request.calcAmo = "0"
        request.amount = mViewModel.amount
        request.rate = mViewModel.rate
        request.effrate = mViewModel.effRate
        request.ndoc = request.ndoc
        request.firstMatDate = binding.firstPaymentDateText.text.toString()
        // Missing arguments are sent as empty strings. The term argument is reused as perCount,
        // and the displayed first payment date is sent as firstMatDate.
        request.amoId = arguments?.getString("ONE_CLICK_LOAN_AMO_ID", "") ?: ""
        request.perCount = arguments?.getString("ONE_CLICK_LOAN_TERM", "") ?: ""
        request.patternId = arguments?.getString("ONE_CLICK_LOAN_PATTERN_ID", "") ?: ""
        request.refnum = arguments?.getString("ONE_CLICK_LOAN_REFNUM", "") ?: ""
        request.serviceType = mServiceType
        request.skey = skey
        request.fingerprintread = fingerprintread
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        // The loading flag is raised here and cleared in onLoanResponse when the observed result
        // arrives.
        mViewModel.isLoading.i(true)
        mViewModel.setOneClickLoan(request).observe(viewLifecycleOwner) { onLoanResponse(it) }
    }

    private fun selectProduct(product: Product?) {
        // A null product is ignored, which keeps any previous selection and submit state.
        if (product != null) {
            mViewModel.selectedProduct = product
            binding.productSelect.text = product.getSelectedProductText()
            binding.productSelect.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()).orEmpty())
            enableSubmitButton()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentServiceGetLoanConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // A state other than 0 means the pin screen was opened or the loan succeeded. Otherwise a
        // GetFlowInfoRequest with close "1" and mRefNum is sent to end the flow.
        if (mIsPassCodeInt == 0) {
            val request = GetFlowInfoRequest()
            request.close = "1"
            request.refnum = mRefNum
            mViewModel.getFlowInfo(request)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These base fields must be set before initViews and initData run. The title feeds the
        // action bar, the service type goes into the request, and the load number is compared in
        // onLoadCountChanged.
        mServiceType = "13"
        mLoadNumber = 1
        // The title uses the service history name for the current locale, then the plain service
        // name, then an empty string.
        mTitle = (xMap.getServiceHistName(
            mServiceType,
            xLocaleHelper.getLocaleLanguage(requireContext())
        )
            ?: xMap.getServiceName(requireContext(), mServiceType)) ?: ""

        initViews()
        initData()
    }

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onConfirmClicked(fragment: FragmentServiceGetLoanConfirm, view: View) = fragment.onConfirmClicked(view)
    }
}
