/*
 * Drives the confirmation step of a car insurance payment for two flows chosen by the
 * INSURANCE_TYPE argument: "1" loads a quote with a list of insurer offers from the view model,
 * and "2" shows a single casco offer handed in through setCompanyCasco. onViewCreated sets the
 * service constants and the expected load count, then initData starts the loads and initViews
 * wires the widgets. Picking a company or a source product first sends a commission-only request
 * through makePayment, and its reply enables the submit button. Submitting then goes through the
 * PIN screen and sends the real payment, or, when mTransferMode is not 0, stores the request body
 * as a template instead. The preselect and setCompanyCasco setters must be called before the view
 * is created, because initViews and setCompanies read those values only once.
 */
package am.ardshin.mobile.modern.ui.fragment.services.insurance

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.insurance.AppaOwnerInfo
import am.ardshin.mobile.modern.data.model.insurance.CompanyCasco
import am.ardshin.mobile.modern.data.model.insurance.GetVehicleInfoResponse
import am.ardshin.mobile.modern.data.model.insurance.InsuranceAmountRequest
import am.ardshin.mobile.modern.data.model.insurance.InsuranceAmountResponse
import am.ardshin.mobile.modern.data.model.insurance.SetInsuranceRequest
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceCarSubmitViewModel
import am.ardshin.mobile.modern.util.addAmountZeros
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FragmentServiceInsuranceCarSubmitBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener
import unnamed.Helper.throwIllegalArgumentText

class FragmentServiceInsuranceCarSubmit : Hilt_FragmentServiceInsuranceCarSubmit() {

    /**
     * Quote from the amount request in flow "1"; it stays null in flow "2" or when the request
     * fails.
     */
    private var mAmountInfo: InsuranceAmountResponse? = null
    /**
     * Built by setCompanies only in flow "1" after a quote with companies arrives;
     * showCompaniesDialog treats null as "not loaded yet".
     */
    private var mAdapterCompanies: TextTypeAdapter? = null
    /**
     * Kept so the adapter listener and onDestroyView can dismiss the open picker.
     */
    private var mDialogCompanies: AppDialog? = null
    private var mCompanyCasco: CompanyCasco? = null
    private var _binding: FragmentServiceInsuranceCarSubmitBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: FragmentServiceInsuranceCarSubmitBinding get() = _binding!!
    /**
     * Company icId to select automatically once the quote arrives; it is ignored if no offer has
     * that id.
     */
    private var mPreselectedCompanyId: String? = null
    private var mPreselectedProduct: String? = null
    private val mViewModel: ServiceInsuranceCarSubmitViewModel by viewModels()
    /**
     * Each getter below reads the arguments bundle again on every access and throws when the key
     * is missing, so in practice the result is never null despite the nullable type.
     */
    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onSubmitClicked(fragment: FragmentServiceInsuranceCarSubmit, view: View?) = fragment.submitClicked()
    }

    private val mInsuranceType: String?
        get() = requireArguments().getString("INSURANCE_TYPE") ?: throwIllegalArgumentText("Argument INSURANCE_TYPE required")

    private val mVehicleInfo: GetVehicleInfoResponse?
        get() = requireArguments().getParcelable<GetVehicleInfoResponse>("VEHICLE_INFO") ?: throwIllegalArgumentText("Argument VEHICLE_INFO required")

    private val mCarNumber: String?
        get() = requireArguments().getString("CAR_NUMBER") ?: throwIllegalArgumentText("Argument CAR_NUMBER required")

    private val mCarDocument: String?
        get() = requireArguments().getString("CAR_DOCUMENT") ?: throwIllegalArgumentText("Argument CAR_DOCUMENT required")

    private val mOwnerInfo: AppaOwnerInfo?
        get() = requireArguments().getParcelable<AppaOwnerInfo>("OWNER_INFO") ?: throwIllegalArgumentText("Argument OWNER_INFO required")

    private val mProductType: String?
        get() = requireArguments().getString("APPA_PRODUCT_TYPE") ?: throwIllegalArgumentText("Argument APPA_PRODUCT_TYPE required")

    /**
     * An empty string means no source product was passed in, so the user must pick one from
     * productSelect.
     */
    private val mProductId: String?
        get() = requireArguments().getString("APPA_PRODUCT_ID") ?: throwIllegalArgumentText("Argument APPA_PRODUCT_ID required")

    private val mNdoc: String?
        get() = requireArguments().getString("NDOC") ?: throwIllegalArgumentText("Argument NDOC required")


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the root to the container.
        _binding = FragmentServiceInsuranceCarSubmitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissing before the view goes away keeps the dialog from outliving the fragment's
        // views.
        mDialogCompanies?.dismiss()
        mDialogCompanies = null

        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The cast below runs only for hosts that implement NavBarHost, so other activities skip
        // hiding the bar.
        if (requireActivity() !is NavBarHost) return
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mServiceType = "22"
        mTemplateName = "mcarinsurance"
        // mLoadNumber is the value mLoadCount must reach before loading ends: 1 for the quote, 2
        // when products must also be fetched, and 0 in flow "2", where nothing is fetched here;
        // the type check comes last so it overrides the product check.
        mLoadNumber = 1
        if (mProductId == "") mLoadNumber = 2
        if (mInsuranceType == "2") mLoadNumber = 0

        // Uses the localized history name first, falls back to the generic service name, and ends
        // with an empty title if both are missing.
        val title = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
            ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""
        mTitle = title

        initData()
        initViews()
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.submitButton)

        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.actionBar.setActionBarText(mTitle)

        // Assumes the host activity implements LoadingDialogHost; any other host makes this cast
        // throw.
        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.please_wait))
        }

        binding.productSelect.setOnBodyClickListener { showProductsDialog() }

        // A casco offer is fixed, so the picker arrow and the details block are hidden and the
        // policy amount comes straight from mCompanyCasco.
        if (mInsuranceType == "2") {
            binding.companySelect.rightIcon.makeGone()
            binding.polAmountText.setText("${CommaSeparatedText.getDecimalFormattedString(mCompanyCasco?.polAmount)} ${xMap.getCurrencySymbol(requireContext(), "AMD")}")
            binding.detailsLayout.makeGone()
        }

        // The amount is never typed in; it is filled in only from the chosen offer.
        binding.amountInput.setFieldEnabled(false)
        binding.companySelect.setOnBodyClickListener {
            if (mInsuranceType == "2") return@setOnBodyClickListener
            showCompaniesDialog()
        }

        // Flow "1" builds the model line from mark, model and horse power with single spaces, for
        // example "Mark Model 110"; casco shows its own car mark and hides the owner row.
        if (mInsuranceType == "1") {
            binding.carModelText.setText(listOf(mVehicleInfo?.vehicleMark, " ", mVehicleInfo?.vehicleModel, " ", mVehicleInfo?.horsePower).joinToString(""))
            binding.ownerNameText.setText("${mVehicleInfo?.firstName} ${mVehicleInfo?.lastName}")
        } else {
            binding.carModelText.setText(mCompanyCasco?.carMarkCasco.toString())
            binding.ownerLayout.makeGone()
        }
        binding.useTypeText.setText(mOwnerInfo?.vehicleUseType?.value)
        binding.carDocumentText.setText(mCarDocument)

        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance())

        // The product picker appears only when neither a source type nor an id was passed in; a
        // preselected product is applied now and again once the cards are ready, in case the list
        // was still empty the first time.
        if (mProductType == "" && mProductId == "") {
            binding.productSelect.makeVisible()
            mPreselectedProduct?.let { preselected ->
                findProduct(preselected)?.let { selectProduct(it) }
            }
            setCardsReadyListener {
                mPreselectedProduct?.let { preselected -> selectProduct(findProduct(preselected)) }
            }
        }

        // In mode 0 the payment waits for the PIN screen, whose result arrives through the
        // listener below; other modes go straight to makePayment, which saves a template.
        binding.submitButton.setOnClickListener { submitClicked() }

        setPinCodeListener { pin, fingerPrintCode -> makePayment(pin, fingerPrintCode) }

    }

    private fun initData() {

        // Products are fetched only when none was passed in, and each tap on the list routes
        // through selectProduct.
        if (mProductId == "") {
            getProducts(transferHeader = binding.productSelect) { product ->
                selectProduct(product)
            }
        }

        // Loading ends only when the count equals mLoadNumber exactly, so a null or lower count
        // keeps the spinner up; in flow "2" with a fixed source product, the commission is
        // requested right away.
        mLoadCount.observe(viewLifecycleOwner) { count ->
            if (count == null || count != mLoadNumber) return@observe
            mViewModel.isLoading().value = false
            if (mInsuranceType == "2") {
                if (mProductId != "") makePayment(mCommissionOnly = true)
                enableSubmitButton()
            }
        }

        if (mInsuranceType == "1") {
            val params = InsuranceAmountRequest()
            params.token = mVehicleInfo?.token
            params.placeHolder = mVehicleInfo?.policyHolderId
            mViewModel.getInsuranceAmount(params).observe(viewLifecycleOwner) {
                // The count is raised before the error check, so a failed quote still lets loading
                // finish; if the count is still null, it stays null.
                mLoadCount.value = mLoadCount.value?.plus(1)
                if (it == null || it.errorCode != "0") {
                    xMessage.showErrorDialog(requireContext(), R.string.error)
                    return@observe
                }
                mAmountInfo = it
                setAmountInfo()
                setCompanies()
            }
        } else {
            setAmountInfo()
            setCompanies()
        }
    }


    /**
     * Calling with true asks for the commission for this product once a company is also chosen,
     * rather than enabling the button directly.
     */
    private fun selectProduct(product: Product?) {
        if (product == null) return
        mViewModel.selectedProduct = product
        binding.productSelect.setText(product.getSelectedProductText())
        binding.productSelect.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        enableSubmitButton(true)
    }

    /**
     * Serves both the commission-only preview and the real payment; the preview differs only in
     * the commissionOnly flag and the fallback source product.
     */
    private fun makePayment(pin: String? = null, fingerprettext: String? = null, mCommissionOnly: Boolean = false) {
        mViewModel.params = SetInsuranceRequest()
        mViewModel.params?.apply {
            // A source product passed as an argument always wins over the one picked in
            // productSelect.
            if (mProductId != "") {
                sourceProductType = mProductType
                sourceProductId = mProductId
            } else {
                sourceProductType = mViewModel.selectedProduct?.sourceId
                sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            }
            // Commission lookup falls back to the first available product
            if (mCommissionOnly && sourceProductId == null) {
                (getAllProductsList().getOrNull(0) as Product?)?.let { product ->
                    sourceProductType = product.sourceId
                    sourceProductId = product.getProductIdAdapted()
                }
            }

            // In flow "1" the amount and insurer come from the offer picked in the companies
            // dialog, so both are null until one is chosen.
            if (mInsuranceType == "1") {
                amount = mViewModel.selectedCompany?.amount
                companyId = mViewModel.selectedCompany?.icId
            }
            refnum = mNdoc
            plateNumber = mCarNumber
            idNumber = mCarDocument
            policyHolderType = mVehicleInfo?.policyHolderType
            token = mVehicleInfo?.token
            email = mOwnerInfo?.email
            phone = mOwnerInfo?.phoneNumber
            account = mOwnerInfo?.account
            useTypeId = mOwnerInfo?.vehicleUseType?.id
            // Flow "1" sends the owner's full name as the purpose; casco sends the screen title.
            purpose = if (mInsuranceType == "1") mVehicleInfo?.firstName + " " + mVehicleInfo?.lastName else mTitle
            commissionOnly = if(mCommissionOnly) "1" else "0"

            // Casco fills amount and contract fields from mCompanyCasco, which is why flow "1"
            // leaves them out.
            if (mInsuranceType == "2") {
                amount = mCompanyCasco?.amount
                contId = mCompanyCasco?.contId
                serviceSubType = mInsuranceType
                ndoc = mNdoc
            }
            serviceType = mServiceType
            skey = pin
            fingerprintread = fingerprettext
        }

        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        // The spinner is shown only for a real send; in template modes, except for a
        // commission-only request, the request body is saved and the save dialog is shown without
        // any network call.
        if (mTransferMode == 0) mViewModel.isLoading().value = true
        if (mTransferMode != 0 && !mCommissionOnly) {
            mRequestBody = mViewModel.getRequestBody()
            showTemplateSaveDialog()
            return
        }

        // The observer below needs viewLifecycleOwner, which is not available once the view is
        // gone.
        if (view == null) return
        mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) {
            mViewModel.isLoading().value = false
            // Any errorCode other than "0", or a null response, shows the server text or a generic
            // error and leaves the form as it is.
            if (it?.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), it?.errorText ?: getString(R.string.error))
                return@observe
            }
            if (mCommissionOnly) {
                // A commission such as "1500" is formatted from "1500.0"; null, empty or "0" shows
                // "0.0", and the button state is then refreshed.
                if (it.commission != "0" && it.commission != "" && it.commission != null)
                    binding.amountInput.setCommission(CommaSeparatedText.getDecimalFormattedString(it.commission + ".0"))
                else binding.amountInput.setCommission("0"+".0")
                enableSubmitButton()
                return@observe
            }
            mRequestBody = mViewModel.getRequestBody()
            // Commas are stripped before formatting again, so "12,500" is formatted from "12500"
            // before zeros are added.
            val amountString = CommaSeparatedText.getDecimalFormattedString(binding.amountInput.getText()?.replace(",", "")).addAmountZeros()
            val amountAndCurr = "${amountString} ${xMap.getCurrencySymbol(requireContext(), "AMD")}"
            val status = it.status ?: ""
            val docStatus = it.docStatus ?: ""
            val docNumber = it.documentId ?: ""
            showSuccessPage( "${status}", "${docNumber}","${docStatus}", amountAndCurr, backCount = 4)
        }
    }

    /**
     * Flow "1" takes bonus-malus from the loaded quote and casco takes it from the passed offer; a
     * missing value is shown as the text "null".
     */
    private fun setAmountInfo() {
        if (mInsuranceType == "1") {
            binding.bonusMalusText.setText("Bonus Malus " + mAmountInfo?.bonusMalus)
        } else {
            binding.bonusMalusText.setText("Bonus Malus " + mCompanyCasco?.bonusMalus)
        }
    }

    /**
     * Casco has exactly one offer, so it is selected and shown at once without building a picker.
     */
    private fun setCompanies() {
        if (mInsuranceType == "2") {
            mViewModel.selectedCompanyCasco = mCompanyCasco
            binding.companySelect.setText(mViewModel.selectedCompanyCasco?.name ?: "")
            binding.amountInput.setText(CommaSeparatedText.getDecimalFormattedString(mViewModel.selectedCompanyCasco?.amount))
            binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
            binding.amountLayout.makeVisible()
            return
        }
        // With no quote or no companies, the adapter stays null and the picker shows an error when
        // tapped.
        if (mAmountInfo?.companies == null) return

        val list = arrayListOf<TextTypeModel>()
        for (company in mAmountInfo?.companies!!) {
            val model = TextTypeModel()
            model.id = company.icId ?: ""
            model.icon = null
            // Row text comes from the company's toString, and setCompanies reuses that same text
            // for a preselected company.
            model.text = company.toString()
            list.add(model)
        }
        mAdapterCompanies = TextTypeAdapter(requireContext(), list, true)
        mAdapterCompanies?.listener = TextTypeListener { model ->
            mDialogCompanies?.dismiss()
            // Matching by icId with findLast means that if ids repeat, the last offer wins; a
            // company with a null icId matches no row, because its row id becomes an empty string.
            mViewModel.selectedCompany = mAmountInfo?.companies!!.findLast { it.icId == model.id }
            binding.companySelect.setText(model.text)
            binding.amountInput.setText(CommaSeparatedText.getDecimalFormattedString(mViewModel.selectedCompany?.amount))
            binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
            binding.amountLayout.makeVisible()
            enableSubmitButton()
            enableSubmitButton(true)
        }
        // The non-external call enables the button for the current state, and the external call
        // then asks for the commission once the product requirement is also met.
        if (mPreselectedCompanyId != null) {
            val preselectedCompany = mAmountInfo?.companies?.findLast { it.icId == mPreselectedCompanyId }
            if (preselectedCompany != null) {
                mViewModel.selectedCompany = preselectedCompany
                binding.companySelect.setText(preselectedCompany.toString())
                binding.amountInput.setText(CommaSeparatedText.getDecimalFormattedString(preselectedCompany.amount))
                binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
                binding.amountLayout.makeVisible()
                enableSubmitButton()
                enableSubmitButton(true)
            }
        }
    }

    private fun showCompaniesDialog() {
        // A null adapter means the quote has not arrived, failed, or had no companies.
        if (mAdapterCompanies == null) {
            xMessage.showErrorDialog(requireContext(), R.string.error)
            return
        }
        mDialogCompanies = DialogBuilder(requireContext(), false)
            .build(mAdapterCompanies)
        mDialogCompanies?.show()
    }

    /**
     * Must be called before the quote arrives, because setCompanies checks it only once.
     */
    fun setPreselectedCompany(companyId: String?) {
        mPreselectedCompanyId = companyId
    }

    fun setPreselectedProduct(product: String?) {
        mPreselectedProduct = product
    }

    /**
     * The product condition holds when productSelect is hidden, or when it is visible and a
     * product is chosen; for example, a visible picker with no product keeps the button off even
     * after a company is chosen.
     */
    private fun enableSubmitButton(external: Boolean = false) {
        val isBalanceMatched = binding.productSelect.isVisible && mViewModel.selectedProduct != null || !binding.productSelect.isVisible
        val isCompanyChosen = mViewModel.selectedCompany != null || mViewModel.selectedCompanyCasco != null
        val newEnabled = isCompanyChosen && isBalanceMatched
        // When external is true, the button is left as it is; on a successful commission-only
        // reply, makePayment calls back here with the default value, which sets the button.
        if (external.not()) {
            binding.submitButton.isEnabled = newEnabled
        } else {
            if (newEnabled) makePayment(mCommissionOnly = true)
        }
   }
    /**
     * Required for flow "2" before onViewCreated, since initViews and setCompanies read
     * mCompanyCasco while building the screen.
     */
    fun setCompanyCasco(companyCasco: CompanyCasco) {
        mCompanyCasco = companyCasco
    }

    private fun submitClicked() {
        if (mTransferMode == 0) {
            openPinCode(false, false)
        } else {
            makePayment()
        }
    }
}
