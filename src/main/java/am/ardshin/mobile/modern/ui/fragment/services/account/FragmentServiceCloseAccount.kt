/*
 * Runs the close-account service screen: it loads the list of close reasons and the source
 * products, previews the commission for the current choices, and submits the closing request after
 * PIN entry. onViewCreated sets the service type and the number of loads to wait for, and initData
 * starts those loads; the loading dialog is hidden once mLoadCount reaches mLoadNumber. Choosing a
 * reason or a product goes through enableSubmitButton, which schedules a commission-only
 * makePayment. The submit button only opens PIN entry, and the PIN listener calls makePayment
 * again to send the real request and open the success page.
 */
package am.ardshin.mobile.modern.ui.fragment.services.account

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountRequest
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.account.ServiceCloseAccountViewModel
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Objects
import unnamed.LoadingDialogHost
import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FragmentServiceCloseAccountBinding
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentServiceCloseAccount : FragmentService() {

    private var _binding: FragmentServiceCloseAccountBinding? = null
    /**
     * Throws if it is read while _binding is null, so use it only after onCreateView has run.
     */
    private val binding get() = _binding!!
    private val mViewModel: ServiceCloseAccountViewModel by viewModels()

    private var mAdapterCloseReason: TextTypeAdapter? = null
    private var mCloseReasonDialog: AppDialog? = null

    private fun getMAccount(): String {
        // The fragment must be created with ACCOUNT_ID in its arguments, or this throws
        // IllegalStateException.
        return requireArguments().getString(ACCOUNT_ID) ?: error("Argument $ACCOUNT_ID required")
    }

    private var xTimer: XTimer? = null

    /**
     * Returns whether submit may be enabled: a close reason is always needed, and a product is
     * also needed while rightIcon is visible. When setAmount is true and a reason is set, any
     * pending timer is cancelled and a new 500 ms one is started. Quick repeated selections
     * therefore send only one commission request. The commission response calls this with false so
     * it does not schedule another request.
     */
    private fun enableSubmitButton(setAmount: Boolean = true): Boolean {
        val enable = mViewModel.selectedCloseReason != null
        if (enable && setAmount) {
            xTimer?.timer?.cancel()
            xTimer = XTimer()
            xTimer!!.run(500L) {
                makePayment(commissionOnly = true)
            }
        }
        // The commission response shows rightIcon for a non-zero commission and hides it
        // otherwise, so the product requirement follows that response.
        return if (binding.rightIcon.isVisible)
            enable && mViewModel.selectedProduct != null
        else enable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentServiceCloseAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This service type is used to look up the title and is sent as serviceType in every
        // request.
        mServiceType = "43"
        mLoadNumber = 2
        // The title is the localized history name, then the plain service name, then an empty
        // string.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext())) ?:
                xMap.getServiceName(requireContext(), mServiceType) ?: ""
        initData()
        initViews()
    }

    private fun initData() {
        getProducts(
            transferHeader = binding.rightIcon,
        ) {
            selectProduct(it)
        }
        // Clearing first keeps the reasons from being added twice when the view is recreated and
        // the dictionary is fetched again.
        mViewModel.closeReasons.clear()

        mViewModel.getParams(
            MobileServiceRequest().apply {
                table = "MBCLOSEACCOUNT"
                column = "PURPOSE"
            })
            .observe(viewLifecycleOwner) { response ->
                mLoadCount.value = mLoadCount.value?.plus(1)
                // The load count is raised before this check, so a failed or empty response still
                // counts toward hiding the loading dialog.
                if (response?.dictions == null || response.dictions.isNullOrEmpty()) {
                    xMessage.showErrorDialog(requireContext(), R.string.unknown_error)
                } else {
                    mViewModel.closeReasons.addAll(response.dictions!!)
                    setCloseReasons()
                }
            }

        // The dialog is hidden only when the count equals mLoadNumber exactly; with mLoadNumber 2,
        // one finished load leaves it showing.
        mLoadCount.observe(viewLifecycleOwner) { loadNumberPassed ->
            if (loadNumberPassed != null && loadNumberPassed == mLoadNumber) {
                mViewModel.isLoading().value = false
            }
        }
    }

    private fun initViews() {
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.actionBar.setActionBarText(mTitle)
        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.loading))
        }

        binding.rightIcon.setOnBodyClickListener {
            showProductsDialog()
        }
        binding.leftIcon.setOnBodyClickListener {
            // The adapter exists only after the reasons have arrived, so a tap before that shows
            // an error instead of an empty dialog.
            if (mAdapterCloseReason == null) {
                xMessage.showErrorDialog(requireContext(), R.string.unknown_error)
                return@setOnBodyClickListener
            }
            showCloseReasonDialog()
        }

        binding.submitButton.setOnClickListener { submitClicked() }

        setPinCodeListener { skey, identifier ->
            makePayment(skey, identifier, false)
        }
    }

    /**
     * [skey] and [identifier] come from the pin code listener; both stay null when only the commission is requested.
     */
    private fun makePayment(
        skey: String? = null,
        identifier: String? = null,
        commissionOnly: Boolean = false
    ) {
        // This is null when productsList is empty, and it is the fallback source when no product
        // is selected.
        val firstProduct = getProductsList().let { if (it.isNotEmpty()) it[0] else null }
        // The params are rebuilt on every call, so no value from an earlier request carries over.
        mViewModel.params = OpenCloseAccountRequest()
        mViewModel.params?.apply {
            // The server flag is the string "1" for a commission preview and "0" for the real
            // operation.
            this.commissionOnly = if (commissionOnly) "1" else "0"
            sourceProductType = mViewModel.selectedProduct?.sourceId ?: firstProduct?.sourceId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted() ?: firstProduct?.getProductIdAdapted()
            purpose = mViewModel.selectedCloseReason?.numid
            note = binding.editText.text.toString()
            account = getMAccount()
            ndoc = this@FragmentServiceCloseAccount.nDoc
            serviceType = this@FragmentServiceCloseAccount.mServiceType
            this.skey = skey
            this.fingerprintread = identifier
        }
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        // During a preview, submit is disabled and the container is shown in place of the full
        // loading dialog.
        if (commissionOnly) {
            binding.submitButton.isEnabled = false
            binding.container.makeVisible()
        } else {
            mViewModel.isLoading().value = true
        }
        mViewModel.open(mViewModel.params!!).observe(viewLifecycleOwner) { mobileServiceResponse ->
            mViewModel.isLoading().value = false
            if (commissionOnly) {
                mViewModel.isLoadingCommiss().value = false
                binding.container.makeGone()
            }

            if (mobileServiceResponse == null) {
                xMessage.showErrorDialog(requireContext(), R.string.unknown_error)
            } else if (mobileServiceResponse.errorCode != "0") {
                xMessage.showErrorDialog(
                    requireContext(),
                    mobileServiceResponse.errorText ?: getString(R.string.unknown_error)
                )
            } else {
                if (commissionOnly) {
                    // For example, commission "1500" becomes "1500.0 AMD" before formatting. A
                    // commission of "0", an empty string or null hides rightIcon, which drops the
                    // product requirement.
                    if (mobileServiceResponse.commission != "0" && mobileServiceResponse.commission != "" && mobileServiceResponse.commission != null) {
                        binding.rightIcon.makeVisible()
                        binding.rightIcon.setCommission(
                            getString(R.string.commission) + " " +
                                    CommaSeparatedText.getDecimalFormattedString(
                                        mobileServiceResponse.commission.plus(".0") + " AMD"
                                    )
                        )
                    } else {
                        binding.rightIcon.setCommission("0.0")
                        binding.rightIcon.makeGone()
                    }
                    // Cancels a timer that may have been rescheduled while this response was
                    // pending.
                    xTimer?.timer?.cancel()

                    // Submit is turned back on only after a successful preview that passes the
                    // enable check.
                    if (enableSubmitButton(false)) {
                        binding.submitButton.isEnabled = true
                    }
                } else {
                    // The request body is stored before the success page opens.
                    mRequestBody = mViewModel.getRequestBody()
                    showSuccessPage(
                        mobileServiceResponse.status ?: "",
                        mobileServiceResponse.documentId ?: "",
                        mobileServiceResponse.docStatus,
                        null
                    )
                }
            }
        }
    }

    private fun selectProduct(product: Product?) {
        // A null product is ignored, so the previous selection stays.
        if (product == null) return
        mViewModel.selectedProduct = product
        binding.rightIcon.setText(product.getSelectedProductText())
        binding.rightIcon.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        enableSubmitButton()
    }

    private fun setCloseReasons() {
        // Each dictionary entry becomes a TextTypeModel with numid as id and name as text; null
        // values become empty strings.
        val closeReasons: ArrayList<TextTypeModel> = ArrayList()
        for (item in mViewModel.closeReasons) {
            val temp = TextTypeModel()
            temp.id = item.numid ?: ""
            temp.icon = null
            temp.text = item.name ?: ""
            closeReasons.add(temp)
        }
        mAdapterCloseReason = TextTypeAdapter(Objects.requireNonNull(requireContext()), closeReasons, false)
        mAdapterCloseReason!!.listener = TextTypeListener { s: TextTypeModel? ->

            mViewModel.selectedCloseReason = mViewModel.closeReasons.findLast { item -> item.numid == s!!.id }
            binding.leftIcon.setText(mViewModel.selectedCloseReason?.name ?: "")
            enableSubmitButton()
            mCloseReasonDialog?.dismiss()

        }
    }

    private fun showCloseReasonDialog() {
        // The dialog is built once from the adapter that exists at that moment and is reused
        // afterwards.
        if (mCloseReasonDialog == null)
            mCloseReasonDialog =
                DialogBuilder(
                    Objects.requireNonNull(requireContext()),
                    false
                ).build(mAdapterCloseReason)
        mCloseReasonDialog!!.show()
    }

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onSubmitClicked(fragment: FragmentServiceCloseAccount, view: View?) = fragment.submitClicked()

        /**
         * The argument key that getMAccount reads.
         */
        const val ACCOUNT_ID = "ACCOUNT_ID"
    }

    private fun submitClicked() {
        // No request is sent here; the payment request starts from the PIN listener registered
        // below.
        openPinCode(false, false)
    }
}
