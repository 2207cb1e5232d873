/*
 * Runs a utility payment screen. It shows the debts and abonent details held in the argument
 * bundle, lets the user pick a source product, fills a ServicePayment from the inputs and sends it
 * through the view model, ending on a success page. onViewCreated sets the base-class fields, then
 * initData loads products and waits for the load count, then initViews fills the inputs and wires
 * submit. The argument bundle is the shared store: the getters read it on every access, and
 * onSetData and findDataByAbonentCode write new entries back into it, so later reads see the new
 * data.
 */
package am.ardshin.mobile.modern.ui.fragment.services.communal

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.communal.ServiceList
import am.ardshin.mobile.modern.data.model.communal.ServicePayment
import am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse
import am.ardshin.mobile.modern.data.model.communal.SubServicesList
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalPaymentViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XCommunal
import am.ardshin.mobile.modern.util.isNotZeroAmount
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.FragmentServiceCommunalPaymentBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentServiceCommunalPayment : Hilt_FragmentServiceCommunalPayment() {
    /**
     * Set in onCreateView; binding throws a NullPointerException if read before that.
     */
    private var _binding: FragmentServiceCommunalPaymentBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment by viewModels(); it holds the selected product, the payment params
     * and the loading flags that the methods below share.
     */
    private val mViewModel: ServiceCommunalPaymentViewModel by viewModels()

    /**
     * Each argument getter reads the bundle again on every access, so values written later with
     * putParcelable are returned on the next read. requireArguments throws IllegalStateException
     * when the fragment has no arguments.
     */
    private val mPaymentDetails: ServicePaymentDetailsResponse?
        get() = requireArguments().getParcelable(ARG_PAYMENT_DETAILS)

    private val mServiceList: ServiceList?
        get() = requireArguments().getParcelable(ARG_SERVICE_LIST)

    private val mSubServiceList: SubServicesList?
        get() = requireArguments().getParcelable(ARG_SUB_SERVICE_LIST)

    private val mServicePayment: ServicePayment?
        get() = requireArguments().getParcelable(ARG_SERVICE_PAYMENT)

    private val mTitleS: String?
        get() = requireArguments().getString(ARG_TITLE)

    /**
     * Returns false when the key is absent.
     */
    private val mIsMobileData: Boolean
        get() = requireArguments().getBoolean(ARG_M_IS_MOBILE, false)

    private val mType: String?
        get() = requireArguments().getString(ARG_M_TYPE, null)

    private val mSubType: String?
        get() = requireArguments().getString(ARG_M_SUB_TYPE, null)

    private val mAbonentCode: String?
        get() = requireArguments().getString(ARG_M_ABONENT_CODE, null)

    private val mSubServiceId: String?
        get() = requireArguments().getString(ARG_M_SUB_SERVICE_ID, null)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment machinery adds the returned root
        // itself.
        _binding = FragmentServiceCommunalPaymentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        // The activity must implement NavBarHost or the cast throws ClassCastException; the bar is
        // hidden again on every resume.
        super.onResume()

        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Default title when none was passed
        if (requireArguments().getString(ARG_TITLE, null) == null) {
            // Must run before initViews, which reads mTitleS for the action bar text. A null title
            // stored by newInstance also counts as missing, because getString with a null default
            // returns null for a null entry.
            requireArguments().putString(ARG_TITLE, getString(R.string.FragmentCommunalPayment_30))
        }

        // Set before initData, whose load-count observer compares against mLoadNumber. The service
        // type "3" is the same value makePayment writes into the params.
        mServiceType = "3"
        mTemplateName = MTEMPLATE_NAME
        mLoadNumber = LOAD_NUMBER
        initData()
        initViews()
    }

    private fun initData() {
        // Each product reported through onResponse goes to selectProduct, which stores it in the
        // view model and rechecks the submit button.
        getProducts(
            transferHeader = binding.productSelect,
            brokerage = true,
            productSelectionListener = { product -> selectProduct(product) }
        )

        // Runs on every change of mLoadCount. When mObjectId is set, the matching product is
        // reselected each time; a null match is ignored by selectProduct. With LOAD_NUMBER 1, the
        // first count of 1 picks one source. A ref-num transfer wins when both mRefNum and
        // mOperType are non-empty. Otherwise the template's servicePaymentRequest is used.
        // Otherwise the loading dialog is simply closed.
        mLoadCount.observe(viewLifecycleOwner) { loadCount ->
            if (mObjectId != null)
                selectProduct(findProduct(mObjectId))

            if (loadCount == mLoadNumber) {
                //If data is transferred in RefNum and OperType it will load it first
                if (mRefNum != "" && mOperType != "") {
                    getRefNumTransfer()

                    return@observe
                }

                if (mTemplate?.servicePaymentRequest != null) {
                    onSetData(mTemplate?.servicePaymentRequest)
                    return@observe
                }

                mViewModel.isLoading.value = false
            }
        }
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.submitButton)

        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.actionBar.setActionBarText(mTitleS)

        //Initialize views
        binding.iconBackground.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))
        // Both input icons are fixed to AMD: the amounts are typed in AMD whatever the source
        // product's currency, and the success page names them in AMD too.
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
        binding.serviceAmountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))

        // The activity must implement LoadingDialogHost; every loading value shows or hides its
        // dialog.
        mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.paymentInProcess))
        }

        //Listeners
        binding.productSelect.setOnBodyClickListener { showProductsDialog() }

        // Any edit in either amount field rechecks whether submit is allowed.
        binding.amountInput.setMinLength(AMOUNT_MIN_LENGTH)
        binding.amountInput.setChangeListener { enableSubmitButton() }
        binding.serviceAmountInput.setChangeListener { enableSubmitButton() }

        //Init views
        val totalDebt = if (mPaymentDetails?.totalDebt?.contains(".") == true)
            mPaymentDetails?.totalDebt
        else
            mPaymentDetails?.totalDebt?.plus(".0") ?: "0.0"

        binding.amountInput.text = totalDebt

        binding.amountInput.setBalance(getString(R.string.toPay) +
                " " + totalDebt + " " + xMap.getCurrencySymbol(requireContext(), "AMD"))

        // Only an exact "0" hides the service debt, so "0.0" still shows it. When this block runs,
        // serviceAmountInput becomes visible. That visibility later decides whether makePayment
        // sends serviceAmount and which rule enableSubmitButton applies.
        if (mPaymentDetails?.totalServiceDebt != null && mPaymentDetails?.totalServiceDebt != "0") {
            var totalServiceDebt = ""
            // Same rule as the main debt, for example "2500" becomes "2500.0".
            totalServiceDebt = if (mPaymentDetails != null && mPaymentDetails?.totalServiceDebt != null && mPaymentDetails?.totalServiceDebt?.contains(".") == true)
                mPaymentDetails?.totalServiceDebt!!
            else {
                var totalServiceDebt1 = ""
                if (mPaymentDetails != null) {
                    totalServiceDebt1 = mPaymentDetails?.totalServiceDebt ?: ""
                }
                totalServiceDebt1 = totalServiceDebt1.plus(".0")

                totalServiceDebt1
            }

            binding.serviceAmountInput.makeVisible()
            binding.serviceAmountInput.text = totalServiceDebt
            binding.serviceAmountInput.setBalance(getString(R.string.toPay) + ": " + totalServiceDebt + " " + xMap.getCurrencySymbol(requireContext(), "AMD"))
        }

        // Builds the detail rows from the same mPaymentDetails used for the amounts above.
        loadAbonentData()

        //Listeners
        binding.submitButton.setOnClickListener { submitClicked() }

        // The skey and fingerprint value from the PIN screen are passed through unchanged into the
        // payment params.
        setPinCodeListener { skey, fingerprintread ->
            makePayment(skey, fingerprintread, false)
        }
    }

    /**
     * Does nothing unless servicePaymentDetails is present. The service title is taken from the
     * first detail entry.
     */
    private fun loadAbonentData() {
        if (mPaymentDetails?.servicePaymentDetails != null) {
            var paymentDetailsName: String? = null
            if (mPaymentDetails?.servicePaymentDetails != null && mPaymentDetails?.servicePaymentDetails!!.firstOrNull() != null) {
                paymentDetailsName = mPaymentDetails!!.servicePaymentDetails!![0]?.name
            }

            // Mobile data picks the icon by mType, falling back to the service list ID. Otherwise
            // the payment's externalId is tried first.
            if (mIsMobileData)
                binding.serviceIcon.setImageResource(XCommunal.getServiceIcon(mType ?: mServiceList?.serviceID))
            else
                binding.serviceIcon.setImageResource(XCommunal.getServiceIcon(mServicePayment?.externalId ?: mType
                ?: mServiceList?.serviceID))

            // With mType set, the first detail's name becomes the title and the sub-service line
            // is hidden. Its text is still assigned below.
            if (mType != null) {
                binding.serviceNameText.text = paymentDetailsName ?: ""
                binding.subServiceNameText.makeGone()
            } else
                binding.serviceNameText.text = mServiceList?.serviceName ?: ""

            binding.subServiceNameText.text = mSubServiceList?.subServiceName ?: ""

            binding.detailsLayout.makeVisible()

            // Each entry whose trimmed value is non-empty becomes one key/value row. Entries with
            // a blank or null value are skipped entirely. A row whose name is null or empty keeps
            // only its value.
            mPaymentDetails?.servicePaymentDetails!!.forEach { servicePaymentDetail ->
                if (!TextUtils.isEmpty(servicePaymentDetail.value?.trim())) {
                    val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.item_text_title, null, false)

                    view.findViewById<TextView>(R.id.tv_title_key).text = servicePaymentDetail.name?.trim() ?: ""

                    view.findViewById<TextView>(R.id.tv_title_value).text = servicePaymentDetail.value?.trim()

                    //Hide empty keys and values
                    if (servicePaymentDetail.value.isNullOrEmpty()) {
                        view.findViewById<View>(R.id.tv_title_value).makeGone()
                    }
                    if (servicePaymentDetail.name.isNullOrEmpty()) {
                        view.findViewById<View>(R.id.tv_title_key).makeGone()
                    }

                    binding.detailsLayout.addView(view)

                    binding.detailsLayout.makeVisible()
                }
            }

            try {
                // For sub-service ID "6" an extra row showing mAbonentCode is inserted before the
                // last child. With three children it goes to index 2. With no children the index
                // is -1, and addView then appends the row at the end.
                if (mSubServiceId == "6") {
                    val vehicleIssueView = LayoutInflater.from(requireContext()).inflate(R.layout.item_text_title, null, false)

                    vehicleIssueView.findViewById<TextView>(R.id.tv_title_value).text = mAbonentCode

                    vehicleIssueView.findViewById<TextView>(R.id.tv_title_key)
                        .text = getString(R.string.communalPaymentNumberVehicleIssuePacket)

                    binding.detailsLayout.addView(vehicleIssueView, binding.detailsLayout.childCount - 1)
                }

            } catch (e: Exception) {
                // Failures here are only logged under TAG; the rest of the screen still works.
                xMessage.logE(TAG, "e", e)
            }
        }
    }

    /**
     * Builds the params from the ServicePayment argument plus the current inputs. It then either
     * saves a template or sends the payment. extraPayment switches from the loading dialog to the
     * inline progress bar.
     */
    private fun makePayment(skey: String? = null, fingerPrintRead: String? = null, extraPayment: Boolean = false) {
        mViewModel.params = mServicePayment

        mViewModel.params?.apply {
            this.sourceProductType = mViewModel.selectedProduct?.sourceId
            this.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()

            // Mobile data always overwrites these three IDs with the mobile arguments. Otherwise
            // values already in the payment are kept and only missing ones are filled from the
            // arguments.
            if (mIsMobileData) {
                this.externalId = mType
                this.subserviseId = mSubType
                this.serviceSubType = mSubServiceId

            } else {
                this.externalId = this.externalId ?: mType
                this.subserviseId = this.subserviseId ?: mSubType
                this.serviceSubType = this.serviceSubType ?: mSubServiceId
            }

            this.ndoc = nDoc
            // Commas are removed before sending, so "15,000.0" becomes "15000.0".
            this.value = binding.amountInput.text?.replace(",", "")

            // serviceAmount is set only while its field is visible; otherwise whatever the payment
            // already held is sent.
            if (binding.serviceAmountInput.visibility == View.VISIBLE)
                this.serviceAmount = binding.serviceAmountInput.text?.replace(",", "")

            this.serviceType = "3"
            this.searchViaInput = ""
            this.skey = skey
            this.fingerprintread = fingerPrintRead
        }

        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)

        // An extra payment disables submit and shows the inline progress bar. In transfer mode 0
        // the global loading dialog is used instead.
        if (extraPayment) {
            binding.submitButton.isEnabled = false
            binding.progressLayout.makeVisible()

        } else if (mTransferMode == 0) {
            mViewModel.isLoading.value = true
        }

        // In template modes no request is sent: the view model's requestBody is stored in
        // mRequestBody and the save dialog is shown.
        if (mTransferMode != 0 && !extraPayment) {
            mRequestBody = mViewModel.requestBody

            showTemplateSaveDialog()
            return
        }

        // viewLifecycleOwner throws IllegalStateException when the view is gone, so the call is
        // skipped in that case.
        if (view == null) return

        // A null response shows the common error. An errorCode other than "0" shows the server
        // text, or the common error when that is null. Only success stores requestBody and opens
        // the success page.
        mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading.value = false

            if (extraPayment) {
                mViewModel.isLoadingCommiss.value = false
                binding.progressLayout.makeGone()
            }

            if (response == null) {
                xMessage.showErrorDialog(requireContext(), R.string.common_error)
                return@observe
            }

            if (response.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response.errorText ?: getString(R.string.common_error))
                return@observe
            }

            mRequestBody = mViewModel.requestBody

            // When the service field is visible, both amounts are summed, with unparsable values
            // counting as 0.0. For example "15000.0" plus "2500.0" gives 17500.0, which is
            // formatted by CommaSeparatedText and followed by the AMD symbol of the input fields.
            // Otherwise the raw amount text is used.
            val amount = if (binding.serviceAmountInput.visibility == View.VISIBLE) {
                val value = mViewModel.params?.value?.toDoubleOrNull() ?: 0.0
                val serviceAmount = mViewModel.params?.serviceAmount?.toDoubleOrNull() ?: 0.0

                CommaSeparatedText.getDecimalFormattedString("" + (value + serviceAmount)) + " " +
                        xMap.getCurrencySymbol(requireContext(), "AMD")
            } else
                binding.amountInput.text + " " + xMap.getCurrencySymbol(requireContext(), "AMD")

            // A null status or documentId is passed as an empty string.
            showSuccessPage(
                response.status ?: "",
                response.DocumentId ?: "",
                response.docStatus,
                amount,
                transferName = mTitleS
            )
        }
    }

    /**
     * Opens the loading dialog and fetches the ref-num document. A null response, or one without
     * servicePaymentRequest, is ignored. Any other response is handed to onSetData.
     */
    private fun getRefNumTransfer() {
        mViewModel.isLoading.value = true

        getRefNumData().observe(viewLifecycleOwner) { response: ServiceDocResponse? ->
            if (response?.servicePaymentRequest == null) {
                mViewModel.isLoading.value = false
                return@observe
            }

            onSetData(response.servicePaymentRequest)
        }
    }

    /**
     * Looks up fresh debts for the given payment. While the request runs, submit is disabled and
     * the inline progress bar is shown. Any response clears both loading flags and the progress
     * bar before it is checked.
     */
    private fun findDataByAbonentCode(servicePayment: ServicePayment) {
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)

        binding.submitButton.isEnabled = false
        binding.progressLayout.makeVisible()

        mViewModel.findAbonentByCode(servicePayment).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading.value = false
            mViewModel.isLoadingCommiss.value = false
            binding.progressLayout.makeGone()

            if (response?.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.common_error))
                return@observe
            }

            // Stores the response as the new payment details, so mPaymentDetails below and in
            // loadAbonentData reads this response.
            requireArguments().putParcelable(ARG_PAYMENT_DETAILS, response)

            //Init views
            val totalDebt = if (mPaymentDetails?.totalDebt?.contains(".") == true)
                mPaymentDetails?.totalDebt
            else
                mPaymentDetails?.totalDebt?.plus(".0") ?: "0.0"

            binding.amountInput.text = totalDebt

            // With no debt in the response, the field shows "0.0" instead.
            if (mPaymentDetails?.totalDebt == null)
                binding.amountInput.text = "0.0"

            binding.amountInput.setBalance(
                getString(R.string.toPay) + " " + totalDebt + " " + xMap.getCurrencySymbol(
                    requireContext(),
                    "AMD"
                ))

            // Same formatting and visibility rule as in initViews.
            var totalServiceDebt = ""

            if (mPaymentDetails?.totalServiceDebt != null && mPaymentDetails?.totalServiceDebt != "0") {
                totalServiceDebt =
                    if (mPaymentDetails != null && mPaymentDetails?.totalServiceDebt != null && mPaymentDetails?.totalServiceDebt?.contains(
                            "."
                        ) == true
                    )
                        mPaymentDetails?.totalServiceDebt!!
                    else {
                        var totalServiceDebt1 = ""
                        if (mPaymentDetails != null) {
                            totalServiceDebt1 = mPaymentDetails?.totalServiceDebt ?: ""
                        }
                        totalServiceDebt1 = totalServiceDebt1.plus(".0")

                        totalServiceDebt1
                    }

                binding.serviceAmountInput.makeVisible()
                binding.serviceAmountInput.text = totalServiceDebt
                binding.serviceAmountInput.setBalance(getString(R.string.toPay) + ": " + totalServiceDebt + " " + xMap.getCurrencySymbol(requireContext(), "AMD"))
            } else {
                binding.serviceAmountInput.makeGone()
                enableSubmitButton()
            }

            // Replaces the detail rows in detailsLayout with those of the new response.
            binding.detailsLayout.removeAllViews()
            loadAbonentData()
        }
    }

    /**
     * A null payment is ignored. Storing it in the arguments makes it the base that makePayment
     * later reads through mServicePayment.
     */
    private fun onSetData(servicePayment: ServicePayment?) {
        if (servicePayment == null) return
        requireArguments().putParcelable(ARG_SERVICE_PAYMENT, servicePayment)

        //Select the source product of the received payment
        selectProduct(findProduct(mServicePayment?.sourceProductId))

        //Clear amounts before loading the abonent data
        servicePayment.value = null
        servicePayment.serviceAmount = null
        servicePayment.amount = null

        findDataByAbonentCode(servicePayment)
    }

    /**
     * A null product is ignored, so the previous selection stays. Otherwise the product is stored
     * in the view model and its text and balance are shown.
     */
    private fun selectProduct(product: Product?) {
        if (product == null) return

        mViewModel.selectedProduct = product

        binding.productSelect.text = product.getSelectedProductText()
        binding.productSelect.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")

        enableSubmitButton()
    }

    /**
     * A product must be selected. When the service field is visible, either amount alone is
     * enough, so amount "0.0" with service "2500.0" enables submit. Otherwise the main amount must
     * be non-empty and non-zero as judged by isNotZeroAmount.
     */
    private fun enableSubmitButton() {
        val isProductSelected = mViewModel.selectedProduct != null

        binding.submitButton.isEnabled = if (binding.serviceAmountInput.visibility == View.VISIBLE) {
            isProductSelected && (!TextUtils.isEmpty(binding.amountInput.text) && binding.amountInput.text?.isNotZeroAmount() == true
                    || !TextUtils.isEmpty(binding.serviceAmountInput.text) && binding.serviceAmountInput.text?.isNotZeroAmount() == true)
        } else {
            isProductSelected && !TextUtils.isEmpty(binding.amountInput.text) && binding.amountInput.text?.isNotZeroAmount() == true
        }
    }

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onSubmitClick(fragment: FragmentServiceCommunalPayment, view: View?) = fragment.submitClicked()

        const val TAG = "FragmentServiceCommunalPayment"

        /**
         * This is the load count that initData waits for before loading ref-num or template data.
         */
        private const val LOAD_NUMBER = 1
        private const val AMOUNT_MIN_LENGTH = 1

        private const val MTEMPLATE_NAME = "mcommunal"

        private const val ARG_PAYMENT_DETAILS = "COMMUNAL_PAYMENT_DETAILS"
        private const val ARG_SERVICE_LIST = "COMMUNAL_SERVICE_LIST"
        private const val ARG_SERVICE_PAYMENT = "COMMUNAL_SERVICE_PAYMENT"
        private const val ARG_SUB_SERVICE_LIST = "COMMUNAL_SUB_SERVICE_LIST"

        private const val ARG_TITLE = "COMMUNAL_TITLE"
        private const val ARG_M_IS_MOBILE = "COMMUNAL_M_IS_MOBILE"
        private const val ARG_M_TYPE = "COMMUNAL_M_TYPE"
        private const val ARG_M_SUB_TYPE = "COMMUNAL_M_SUB_TYPE"
        private const val ARG_M_ABONENT_CODE = "COMMUNAL_M_ABONENT_CODE"
        private const val ARG_M_SUB_SERVICE_ID = "COMMUNAL_M_SUB_SERVICE_ID"

        /**
         * When receivedArgs is given, every key below is written into it, overriding entries with
         * the same keys and keeping the rest, and it becomes the arguments. Otherwise a new Bundle
         * is used. Null values are stored as null entries, which the getters read back as null.
         */
        fun newInstance(title: String? = null, paymentDetails: ServicePaymentDetailsResponse? = null, servicePayment: ServicePayment? = null,
                        serviceList: ServiceList? = null, subServiceList: SubServicesList? = null, isMobile: Boolean = false,
                        mType: String? = null, mSubType: String? = null, mAbonentCode: String? = null, mSubServiceId: String? = null,
                        receivedArgs: Bundle? = null) =
            FragmentServiceCommunalPayment().apply {
                arguments = receivedArgs?.apply {
                    putParcelable(ARG_PAYMENT_DETAILS, paymentDetails)
                    putParcelable(ARG_SERVICE_PAYMENT, servicePayment)
                    putParcelable(ARG_SERVICE_LIST, serviceList)
                    putParcelable(ARG_SUB_SERVICE_LIST, subServiceList)
                    putString(ARG_TITLE, title)
                    putBoolean(ARG_M_IS_MOBILE, isMobile)
                    putString(ARG_M_TYPE, mType)
                    putString(ARG_M_SUB_TYPE, mSubType)
                    putString(ARG_M_ABONENT_CODE, mAbonentCode)
                    putString(ARG_M_SUB_SERVICE_ID, mSubServiceId)

                } ?: Bundle().apply {
                    putParcelable(ARG_PAYMENT_DETAILS, paymentDetails)
                    putParcelable(ARG_SERVICE_PAYMENT, servicePayment)
                    putParcelable(ARG_SERVICE_LIST, serviceList)
                    putParcelable(ARG_SUB_SERVICE_LIST, subServiceList)
                    putString(ARG_TITLE, title)
                    putBoolean(ARG_M_IS_MOBILE, isMobile)
                    putString(ARG_M_TYPE, mType)
                    putString(ARG_M_SUB_TYPE, mSubType)
                    putString(ARG_M_ABONENT_CODE, mAbonentCode)
                    putString(ARG_M_SUB_SERVICE_ID, mSubServiceId)
                }
            }

        /** The payment of an abonent whose details name its own type and sub-type (read as mobile data). */
        fun createPayment(title: String?, servicePayment: ServicePayment?, serviceList: ServiceList?,
                          subServiceList: SubServicesList?, paymentDetails: ServicePaymentDetailsResponse?,
                          mType: String?, mSubType: String?, mSubServiceId: String?, mAbonentCode: String?,
                          isMobile: Boolean) =
            newInstance(title, paymentDetails, servicePayment, serviceList, subServiceList, isMobile, mType, mSubType,
                mAbonentCode, mSubServiceId)

        /** The payment of an abonent whose details name no type: the service's own id stands for it. */
        fun createPaymentForService(title: String?, servicePayment: ServicePayment?, serviceList: ServiceList?,
                                    subServiceList: SubServicesList?, paymentDetails: ServicePaymentDetailsResponse?,
                                    serviceId: String?, mSubServiceId: String?) =
            newInstance(title, paymentDetails, servicePayment, serviceList, subServiceList, mType = serviceId,
                mSubServiceId = mSubServiceId)
    }

    private fun submitClicked() {
        // In transfer mode 0 the PIN screen comes first, and its listener below calls
        // makePayment with the key. In any other mode makePayment runs without credentials and
        // stops at the template save dialog.
        if (mTransferMode == 0) {
            openPinCode(false, false)

        } else
            makePayment()
    }
}
