/*
 * Collects a transfer from one of the user's products to a military fund account whose currency
 * matches that product, together with an amount, a purpose and a status type. onViewCreated sets
 * the service identifiers and then runs initData and initViews. initData observes the loads and
 * counts each finished one in mLoadCount; when the count reaches mLoadNumber it applies a
 * preselected product, a reference-number transfer or a template. Every input edit goes through
 * enableSubmitButton, which validates the form and, after a pause, asks makePayment for the
 * commission only. Selection state, the account list and the request params live in the view
 * model.
 */
package am.ardshin.mobile.modern.ui.fragment.services.budget

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferRequest
import am.ardshin.mobile.modern.data.model.budget.MilitaryAccount
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.vm.service.budget.ServiceMilitaryBudgetViewModel
import am.ardshin.mobile.modern.util.XAmount
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.containsEnglish
import am.ardshin.mobile.modern.util.containsRussian
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppDialog
import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.DialogBuilder
import unnamed.FragmentServiceMilitaryBudgetBinding
import unnamed.InputValidator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener
import java.util.ArrayList
import java.util.Objects

@AndroidEntryPoint
class FragmentServiceMilitaryBudget : Hilt_FragmentServiceMilitaryBudget(), ChangeListener {

    private var _binding: FragmentServiceMilitaryBudgetBinding? = null
    /**
     * Reading binding before onCreateView has assigned _binding throws.
     */
    private val binding: FragmentServiceMilitaryBudgetBinding get() = _binding!!

    private val mViewModel: ServiceMilitaryBudgetViewModel by viewModels()
    /**
     * Every view added here is cast both to InputValidator in enableSubmitButton and to
     * ChangeNotifier in initViews, so each one must implement both.
     */
    private val mViews: ArrayList<View> = ArrayList()

    /**
     * Holds the pending commission timer, so that a later valid edit can cancel it before a new
     * one is scheduled.
     */
    private var xTimer: XTimer? = null
    private var mSetDataTimer: XTimer? = null
    private var mStatusTypesDialog: AppDialog? = null
    private var mAdapterStatusTypes: TextTypeAdapter? = null

    override fun onResume() {
        super.onResume()

        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_military_budget, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        xTimer?.timer?.cancel()
        mSetDataTimer?.timer?.cancel()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.mServiceType = "19"
        this.mTemplateName = "mmilitaryfund"
        // The initData observer compares mLoadCount against this number before it applies any
        // saved data.
        this.mLoadNumber = 2

        // The title is the history name for the current locale, or else the service name, or else
        // an empty string.
        this.mTitle = requireContext().let { context ->
            xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(context))
                ?: xMap.getServiceName(context, mServiceType)
                ?: ""
        }

        initData()
        initViews()
    }

    private fun initData() {
        getProducts(
            transferHeader = binding.productPicker,
            brokerage = true,
            productSelectionListener = { product ->
                selectProduct(product)
            }
        )

        mViewModel.militaryAccounts.observe(viewLifecycleOwner) { response ->
            mLoadCount.value = mLoadCount.value?.plus(1)

            if (response != null && response.errorCode == "0" && response.militaries != null) {
                mViewModel.militaries.clear()
                mViewModel.militaries.addAll(response.militaries!!)
            }
        }
        mLoadCount.observe(viewLifecycleOwner) { count ->
            // All initial requests have finished loading
            if (count != null && count == mLoadNumber) {
                if (mObjectId != null) {
                    selectProduct(findProduct(mObjectId))
                }

                if (mRefNum != "" && mOperType != "") {
                    getRefNumTransfer()
                }

                if (mTemplate?.militaryTransferRequest != null) {
                    onSetData(mTemplate?.militaryTransferRequest)
                }
            }
        }
    }

    private fun initViews() {
        binding.actionBar.let {
            initFromTemplateMode(it, binding.submitButton)

            it.setOnBackPressedListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            it.setActionBarText(mTitle)
        }

        // Only the Armenian locale pre-fills the purpose. Elsewhere it stays empty, and
        // makePayment then uses mTitle.
        if (xLocaleHelper.getLocaleLanguage(requireContext()) == "hy") {
            binding.purposeInput.setText(xMap.getServiceHistName(mServiceType, "hy") ?: "")
        }
        // AMD is shown until a product is selected, and then selectProduct switches the icon to
        // the product's currency.
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))

        mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.please_wait))
        }

        binding.productPicker.setOnBodyClickListener {
            showProductsDialog()
        }

        binding.statusTypePicker.setOnBodyClickListener {
            showStatusTypesDialog()
        }

        mViews.clear()
        mViews.add(binding.amountInput)
        mViews.add(binding.purposeInput)

        // These ids become params.publish. onSetData shows the template label for "0" and the
        // one-month label for any other value.
        val statusTypes = arrayListOf(
            TextTypeModel().also {
                it.id = "0"
                it.icon = null
                it.text = getString(R.string.activate_as_template)
            },
            TextTypeModel().also {
                it.id = "1"
                it.icon = null
                it.text = getString(R.string.activate_1_month)
            }
        )

        mAdapterStatusTypes = TextTypeAdapter(Objects.requireNonNull(requireContext()), statusTypes, true).also {
            // Picking an item stores its id, shows its text, checks the form again and closes the
            // dialog.
            it.listener = TextTypeListener { model ->
                mViewModel.setSelectedStatusType(model.id)
                binding.statusTypePicker.setText(model.text)
                enableSubmitButton()
                mStatusTypesDialog?.dismiss()
            }
        }

        binding.submitButton.setOnClickListener { submitClicked() }

        // The PIN result travels as key and code into params.skey and params.fingerprintread.
        setPinCodeListener { key, code ->
            makePayment(key, code, false)
        }

        // After this, every edit in amount or purpose calls onChange.
        mViews.forEach {
            (it as ChangeNotifier).setChangeListener(this)
        }
    }

    private fun onSetData(data: BudgetTransferRequest?) {
        if (data == null) {
            return
        }

        // If the amount cannot be formatted, "0.0" is shown instead.
        binding.amountInput.setText(XAmount.toAmountFormat(data.amount) ?: "0.0")
        binding.purposeInput.setText(data.purpose ?: mTitle)

        if (data.publish == "0") {
            binding.statusTypePicker.setText(getString(R.string.activate_as_template))
        }
        else {
            binding.statusTypePicker.setText(getString(R.string.activate_1_month))
        }

        mViewModel.setSelectedStatusType(data.publish)

        // Selecting the source product and checking the form wait 500 ms, so they run after the
        // fields above have been filled.
        mSetDataTimer?.timer?.cancel()
        mSetDataTimer = XTimer().apply {
            run(500) { onTransferComplete(this@FragmentServiceMilitaryBudget, data) }
        }
    }

    private fun selectProduct(product: Product?) {
        if (product == null) {
            return
        }

        mViewModel.setSelectedProduct(product)

        binding.productPicker.setText(product.getSelectedProductText())

        // The balance comes from the view model's selected product, which the line above has just
        // set.
        binding.productPicker.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")

        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), product.currency))

        enableSubmitButton()
    }

    private fun findMilitaryAccount(currency: String?): MilitaryAccount? {
        // The first account whose currency matches is used. With no match the result is null, and
        // makePayment then sends an empty receiverAccount.
        return mViewModel.militaries.find { it.currency == currency }
    }

    private fun enableSubmitButton(isTimerEnabled: Boolean = true): Boolean {
        val isValidViews = mViews.all { (it as InputValidator).isValid() }
        // Purpose text that contains Russian or English letters shows the warning and keeps the
        // form invalid.
        val hasNumbers = binding.purposeInput.text?.let { it.containsRussian() || it.containsEnglish() } == true

        binding.purposeWarning.isVisible = hasNumbers

        val isValid = (mViewModel.selectedProduct != null &&
            mViewModel.selectedStatusType != null &&
            isValidViews && !hasNumbers)

        // This works as a debounce: each valid change cancels the earlier timer and requests the
        // commission 1500 ms later. The commission response calls this with isTimerEnabled false,
        // so it does not start another request.
        if (isValid && isTimerEnabled) {
            xTimer?.let {
                it.timer?.cancel()
            }

            // Requests the commission once the input has settled
            xTimer = XTimer().also {
                it.run(1500) {
                    makePayment(isCommissionOnly = true)
                }
            }
        }

        binding.submitButton.isEnabled = isValid

        return isValid
    }

    private fun makePayment(key: String? = null, code: String? = null, isCommissionOnly: Boolean = false) {
        // A new BudgetTransferRequest is built on every call, so no field is carried over from a
        // previous request.
        mViewModel.setParams(BudgetTransferRequest())
        mViewModel.params?.let { params ->
            params.commissionOnly = if (isCommissionOnly) "1" else "0"

            params.sourceProductType = mViewModel.selectedProduct?.sourceId
            params.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            params.sourceCurrency = mViewModel.selectedProduct?.currency
            params.receiverAccount = findMilitaryAccount(params.sourceCurrency)?.account ?: ""
            params.publish = mViewModel.selectedStatusType
            // Thousands separators are removed, so "1,500" is sent as "1500".
            params.amount = binding.amountInput.text?.replace(",", "")
            params.ndoc = nDoc
            params.purpose = when {
                binding.purposeInput.text.isNullOrEmpty() -> {
                    mTitle
                }
                else -> {
                    binding.purposeInput.text
                }
            }
            params.serviceType = mServiceType

            params.skey = key
            params.fingerprintread = code
        }

        // A commission request disables submit and shows the loader. The response hides the loader
        // and checks the form again.
        if (isCommissionOnly) {
            binding.submitButton.isEnabled = false
            binding.commissionLoader.makeVisible()
        }
        else {
            if (mTransferMode == 0) {
                mViewModel.isLoading.value = true
            }
        }

        // In template mode a real submit makes no payment call: it stores the view model's request
        // body in mRequestBody and opens the save-template dialog.
        if (mTransferMode != 0 && isCommissionOnly.not()) {
            mRequestBody = mViewModel.requestBody

            showTemplateSaveDialog()
        }
        else {
            // observe needs viewLifecycleOwner, which is only available while the view exists.
            if (view == null) {
                return
            }

            // Every call adds a new observer to the LiveData that this request returns.
            mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) { response ->
                mViewModel.isLoading.value = false

                if (isCommissionOnly) {
                    mViewModel.isLoadingCommiss.value = false
                    binding.commissionLoader.makeGone()
                }

                if (response == null) {
                    xMessage.showErrorDialog(requireContext(), R.string.general_error)
                    return@observe
                }

                // Errors during a commission-only request are not shown. They fall through to the
                // commission branch instead.
                if (response.errorCode != "0" && !isCommissionOnly) {
                    xMessage.showErrorDialog(requireContext(), response.errorText ?: getString(R.string.general_error))
                    return@observe
                }

                if (isCommissionOnly) {
                    // A commission of "250" becomes "250.0" before it is formatted. A null, empty
                    // or "0" commission shows "0.0".
                    if (response.Commission != "0" && response.Commission != "" && response.Commission != null) {
                        binding.amountInput.setCommission(CommaSeparatedText.getDecimalFormattedString(response.Commission + ".0"))
                    }
                    else {
                        binding.amountInput.setCommission("0.0")
                    }

                    binding.submitButton.isEnabled = enableSubmitButton(false)
                    return@observe
                }

                // The success page shows the amount as typed, followed by the symbol of the
                // selected product's currency.
                val amount = "${binding.amountInput.text} ${xMap.getCurrencySymbol(requireContext(), mViewModel.selectedProduct?.currency)}"

                showSuccessPage(response.status ?: "", response.DocumentId ?: "", response.docStatus, amount)
            }
        }
    }

    private fun showStatusTypesDialog() {
        // A new dialog is built each time but it reuses the adapter. The reference is kept so that
        // the adapter's listener can dismiss the dialog.
        mStatusTypesDialog = DialogBuilder(Objects.requireNonNull(requireContext()), false)
            .build(mAdapterStatusTypes)
            .also { it.show() }
    }

    private fun getRefNumTransfer() {
        // The form is filled only when the reference-number data carries a military transfer
        // request.
        getRefNumData().observe(viewLifecycleOwner) { response ->
            if (response?.militaryTransferRequest != null) {
                onSetData(response.militaryTransferRequest)
            }
        }
    }

    /**
     * Called by any view in mViews when it changes. It checks the form again and may schedule a
     * commission request.
     */
    override fun onChange() {
        enableSubmitButton()
    }

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onSubmitClicked(fragment: FragmentServiceMilitaryBudget, view: View?) = fragment.submitClicked()

        /** The delayed step of onSetData: the source product, then the form check. */
        @JvmStatic
        fun onTransferComplete(fragment: FragmentServiceMilitaryBudget, data: BudgetTransferRequest) {
            fragment.selectProduct(fragment.findProduct(data.sourceProductId))
            fragment.enableSubmitButton()
        }
    }

    private fun submitClicked() {
        // Mode 0 asks for the PIN first, and the PIN listener below then pays. Any other mode
        // calls makePayment directly, which leads to the template save dialog.
        if (mTransferMode == 0) {
            openPinCode(false, false)
        }
        else {
            makePayment()
        }
    }
}
