/*
 * Runs a payment form for service type 18 that sends AMD from a chosen product to a receiver
 * account with a tax code, a purpose and an optional third person, keeping its choices in
 * ServiceBudgetViewModel. Setup loads products, favourites and tax accounts, then waits on
 * mLoadCount until mLoadNumber loads have arrived before applying a preselected product, reference
 * operation or template through onSetData. Every edit runs enableSubmitButton, which checks all
 * fields and, once they are valid, schedules a commission-only makePayment call after a pause.
 * Typing a receiver account checks it against the loaded tax accounts and, after a pause, reloads
 * the tax codes, restoring any code preset by onSetData. Submitting either asks for a PIN and then
 * pays, or, outside transfer mode 0, saves the request as a template.
 */
package am.ardshin.mobile.modern.ui.fragment.services.budget

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.budget.BudgetTransferRequest
import am.ardshin.mobile.modern.data.model.budget.TaxAccountResponse
import am.ardshin.mobile.modern.data.model.budget.TaxCodeRequest
import am.ardshin.mobile.modern.data.model.budget.TaxCodeResponse
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.budget.ServiceBudgetViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XAmount
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.containsEnglish
import am.ardshin.mobile.modern.util.containsRussian
import am.ardshin.mobile.modern.util.expandToHalf
import am.ardshin.mobile.modern.util.expandToMax
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppDialog
import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.DialogBuilder
import unnamed.FragmentServiceBudgetBinding
import unnamed.InputValidator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener
import java.util.Locale
import java.util.Objects

/**
 * Implements ChangeListener so the amount and purpose fields in mViews can call onChange, which
 * rechecks the whole form.
 */
@AndroidEntryPoint
class FragmentServiceBudget : Hilt_FragmentServiceBudget(), ChangeListener {

    /**
     * Scoped to this fragment by viewModels(); it holds the selected product, tax code and third
     * person type, plus the loaded tax code and tax account lists that the methods below share.
     */
    private val mViewModel: ServiceBudgetViewModel by viewModels()
    /**
     * Fields whose validity gates submission; each must implement both ChangeNotifier and
     * InputValidator, since initViews and enableSubmitButton cast to them.
     */
    private val mViews = arrayListOf<View>()

    /**
     * Set in onCreateView; binding throws while this is null, so views are only touched after
     * inflation.
     */
    private var _binding: FragmentServiceBudgetBinding? = null

    private val binding: FragmentServiceBudgetBinding
        get() = _binding!!

    /**
     * Tax code id to select on the next tax code load; set by onSetData and reset to null once
     * onTaxCodesLegalLoaded has used it.
     */
    private var mPreselectedTaxCode: String? = null

    /**
     * Replaced by setTaxCodesLegal on each tax code load; its items switch between the full list
     * and search results.
     */
    private var mAdapterTaxCodesLegal: TextTypeAdapter? = null
    private var mDialogTaxCodesLegal: AppDialog? = null
    private var mThirdPersonTypesDialog: AppDialog? = null
    /**
     * True while the typed receiver account equals a loaded tax account; it forces the third
     * person switch on and makes the number field take the place of the phone field.
     */
    private var mIsTargetIsTaxAccount = false

    private var mAdapterThirdPersonTypes: TextTypeAdapter? = null

    /**
     * xTimer delays the commission request and xTimerAccount delays the tax code request; each new
     * edit cancels the pending one, so only the last edit fires.
     */
    private var xTimer: XTimer? = null
    private var xTimerAccount: XTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through data binding with no binding component, the layout given as a resource
        // id.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_service_budget,
            container,
            false,
            null
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These settings must come before mTitle, which is looked up by mServiceType, and before
        // initData, whose load count is compared with mLoadNumber.
        mServiceType = "18"
        mTemplateName = "mbudget"
        mLoadNumber = 2
        // Uses the history name for the current language, else the plain service name, else an
        // empty title.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
            ?: xMap.getServiceName(requireContext(), mServiceType)
                    ?: ""
        initData()
        initViews()
    }

    /**
     * Hides the host's navigation bar on every resume; the host activity must implement NavBarHost
     * or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onDestroyView() {
        xTimerAccount?.timer?.cancel()
        super.onDestroyView()
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.buttonSubmit)

        // The switch exposes no setter for its checked color, so it is set through reflection.
        val field = binding.switchThirdPerson.javaClass.getDeclaredField("checkedColor")
        field.isAccessible = true
        field.set(binding.switchThirdPerson, DTM.getColor(requireContext(), "primary"))

        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.actionBar.setActionBarText(mTitle)

        // Only when the locale language is "hy" is the purpose prefilled with the history name in
        // that language; otherwise it starts empty and makePayment falls back to mTitle.
        if (xLocaleHelper.getLocaleLanguage(requireContext()) == "hy") {
            val serviceName = xMap.getServiceHistName(mServiceType, "hy")
            binding.editPurpose.setText(serviceName ?: "")
        }

        // Starts with the AMD symbol; selectProduct replaces it with the chosen product's currency
        // symbol.
        binding.editAmount.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))

        // Tax code and payment requests both drive this flag, so either one shows or hides the
        // host's loading dialog.
        mViewModel.isLoading().observe(viewLifecycleOwner, ::onSubmitLoading)

        binding.sourceProductSelect.setOnBodyClickListener { showProductsDialog() }

        // Turning the switch on resets the type choice and all third person fields, hiding both
        // number fields until a type is picked in onThirdPersonTypePicked; turning it off clears
        // the type so the third person is no longer checked or sent.
        binding.switchThirdPerson.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.thirdPersonLayout.makeVisible()
                binding.thirdPersonTypeSelect.restoreDefaultText()
                binding.editThirdPersonPhone.setText("")
                binding.editThirdPersonPhone.makeGone()
                binding.editThirdPersonNumber.setText("")
                binding.editThirdPersonNumber.makeGone()
                binding.editThirdPersonName.setText("")
                // For a tax account the third person number takes the place of the personal number
                // field.
                if (mIsTargetIsTaxAccount) binding.editPersonNumber.makeGone()
            } else {
                mViewModel.setSelectedThirdPersonType(null)
                binding.thirdPersonLayout.makeGone()
                if(mIsTargetIsTaxAccount) binding.editPersonNumber.makeVisible()
                else binding.editPersonNumber.makeGone()
            }

            enableSubmitButton()
        }

        binding.thirdPersonTypeSelect.setOnBodyClickListener { showThirdPersonTypesDialog() }

        binding.editThirdPersonPhone.setChangeListener { enableSubmitButton() }

        binding.editThirdPersonNumber.setChangeListener { enableSubmitButton() }

        binding.editThirdPersonName.setChangeListener { enableSubmitButton() }

        // Purpose and personal number edits recheck the form without scheduling a commission
        // request.
        binding.editPurpose.setChangeListener { enableSubmitButton(false) }

        binding.editPersonNumber.setChangeListener { enableSubmitButton(false) }

        binding.taxCodeSelect.setOnBodyClickListener { showTaxCodesLegalDialog() }

        // Each keystroke checks the account against the tax accounts at once, but the keyboard
        // hide and tax code request wait until typing pauses for 1500 ms; typing four digits 200
        // ms apart sends one request.
        binding.editReceiverAccount.setChangeListener {
            checkForTaxAccount(binding.editReceiverAccount.text ?: "")
            xTimerAccount?.timer?.cancel()
            xTimerAccount = XTimer().also {
                it.run(1500) {
                    (requireActivity() as MainActivity).hideKeyboard(binding.editReceiverAccount)
                    getTaxCodesForLegal()
                }
            }
            enableSubmitButton()
        }

        // Only amount and purpose join mViews; the other fields are checked one by one in
        // enableSubmitButton.
        mViews.clear()
        mViews.add(binding.editAmount)
        mViews.add(binding.editPurpose)

        binding.buttonSubmit.setOnClickListener { v -> onSubmitClicked(v) }

        // After PIN entry the real payment is made, carrying the key and fingerprint value.
        setPinCodeListener { skey, fingerPrintRead ->
            makePayment(skey, fingerPrintRead, false)
        }

        for (view in mViews) {
            (view as ChangeNotifier).setChangeListener(this)
        }
    }

    private fun initData() {
        // Loads only AMD products, with balances shown; the callback selects the picked one.
        getProducts(
            screen = "AMD",
            transferHeader = binding.sourceProductSelect,
            brokerage = true,
        ) {
            selectProduct(it)
        }

        // Picking a favourite fills the form from its stored request.
        getFavorites(binding.favorites) { onSetData(it.budgetTransferRequest) }

        getTaxAccounts()

        // Each finished load raises mLoadCount; doLoadCheck acts only when the count equals
        // mLoadNumber, 2 here.
        mLoadCount.observe(viewLifecycleOwner) { doLoadCheck(it) }
    }

    // Applies the preselected product, reference operation and template once all loads have finished.
    private fun doLoadCheck(loadCount: Int?) {
        // Acts 1000 ms after the change but tests the count received here, not the current one;
        // with mLoadNumber 2, counts 1 and 3 do nothing.
        XTimer().run(1000) { applyLoadCheck(loadCount) }
    }

    private fun onSubmitClicked(view: View) {
        // Checked again at submit, although enableSubmitButton already disables the button for
        // Russian purpose text.
        if (binding.editPurpose.text?.containsRussian() == true) {
            xMessage.showErrorDialog(requireContext(), R.string.message_only_english)
            return
        }

        if (binding.switchThirdPerson.isChecked) {
            val text1 = binding.editThirdPersonName.text
            val text2 = binding.editThirdPersonName.text
            val containsRussianOrEnglish = text1?.containsRussian() == true ||
                    text2?.containsEnglish() == true

            if (containsRussianOrEnglish) {
                xMessage.showErrorDialog(
                    requireContext(), R.string.message_only_english
                )
                return
            }
        }

        // Mode 0 asks for the PIN first and its listener calls makePayment; any other mode calls
        // makePayment directly, which saves a template.
        if (mTransferMode == 0) {
            openPinCode(false, false)
        } else {
            makePayment()
        }
    }

    /**
     * Ignores null, so a product that isn't found leaves the current choice unchanged.
     */
    private fun selectProduct(product: Product?) {
        if (product == null) return
        mViewModel.setSelectedProduct(product)
        binding.sourceProductSelect.text = product.getSelectedProductText()
        val b = mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: ""
        binding.sourceProductSelect.setBalance(b)
        binding.editAmount.setIcon(xMap.getCurrencySymbol(requireContext(), product.currency))
        enableSubmitButton()
    }

    private fun getRefNumTransfer() {
        // Only responses carrying a budget transfer request fill the form.
        getRefNumData().observe(viewLifecycleOwner) { response: ServiceDocResponse? ->
            if (response?.budgetTransferRequest == null) return@observe
            onSetData(response.budgetTransferRequest)
        }
    }

    private fun getTaxAccounts() {
        // Every emission counts as one load, even a null or empty one; only a non-empty list
        // replaces taxAccounts_2, so an empty reply keeps the old accounts.
        mViewModel.taxAccounts.observe(viewLifecycleOwner) { response: TaxAccountResponse? ->
            mLoadCount.postValue(mLoadCount.value?.plus(1))
            if (response?.accounts != null && response.accounts?.isNotEmpty() == true) {
                mViewModel.taxAccountList.clear()
                mViewModel.taxAccountList.addAll(response.accounts!!)
            }
        }
    }

    private fun getTaxCodesForLegal() {
        // Turns the loading dialog on; onTaxCodesLegalLoaded turns it off.
        mViewModel.isLoading().value = true
        val taxCodeRequest = TaxCodeRequest()
        taxCodeRequest.clientId = App.mPreferenceManager.clientId
        // Sends the trimmed account text, or an empty string when the text is null.
        taxCodeRequest.receiverAccount = (binding.editReceiverAccount.text?.trim() as CharSequence?)?.toString() ?: ""
        // The person kind goes with the request only while the third person switch is on;
        // otherwise it is empty.
        if (binding.switchThirdPerson.isChecked) {
            taxCodeRequest.persKind = mViewModel.selectedThirdPersonType
        }
        else {
            taxCodeRequest.persKind = ""
        }
        mViewModel.getTaxCodes(taxCodeRequest).observe(viewLifecycleOwner) { response: TaxCodeResponse? ->
            onTaxCodesLegalLoaded(response)
        }
    }

    private fun onTaxCodesLegalLoaded(response: TaxCodeResponse?) {
        mViewModel.isLoading().value = false

        // Returns early when showDBError returns true for this response.
        if (xMessage.showDBError(requireContext(), response)) return

        // A missing or empty list leaves the previous tax codes and selection in place.
        if (response?.taxCodes == null || response.taxCodes!!.isEmpty()) return

        mViewModel.taxCodesLegal.clear()
        mViewModel.taxCodesLegal.addAll(response.taxCodes!!)

        // setTaxCodesLegal rebuilds the display models and drops a selection whose id is gone,
        // before the preset is applied.
        setTaxCodesLegal()

        // A preset such as "99" is selected only if a loaded code has that id. Without a preset
        // the field and selection are cleared, so each new code load needs a fresh pick.
        if (mPreselectedTaxCode != null) {
            mViewModel.taxCodesLegal.forEach { taxCode ->
                if (taxCode.id == mPreselectedTaxCode) {
                    mViewModel.setSelectedTaxCodeLegal(taxCode)
                    mViewModel.taxCodesLegalTTM.forEach {
                        it.isSelected = false;
                    }
                    mViewModel.taxCodesLegalTTM.find { it.id == taxCode.id }?.isSelected = true
                    binding.taxCodeSelect.text = "${taxCode.id}: ${taxCode.name}"
                }
            }
        }
        else {
            binding.taxCodeSelect.restoreDefaultText()
            mViewModel.setSelectedTaxCodeLegal(null)
        }
        // The preset is used only once.
        mPreselectedTaxCode = null
    }

    private fun onSubmitLoading(loading: Boolean) {
        (requireActivity() as LoadingDialogHost).show(loading, getString(R.string.message_submit_loading))
    }

    /**
     * Does nothing until tax codes have loaded and the adapter holds at least one item.
     */
    private fun showTaxCodesLegalDialog() {
        val adapter = mAdapterTaxCodesLegal
        if(adapter != null) {
            if(adapter.items.isNullOrEmpty()) return
            val dialogBuilder = DialogBuilder(Objects.requireNonNull(requireContext()), true)
            dialogBuilder.onSearch = { searchText: String -> onTaxCodesLegalSearch(searchText) }
            mDialogTaxCodesLegal = dialogBuilder.build(mAdapterTaxCodesLegal)
            mAdapterTaxCodesLegal?.notifyDataSetChanged()
            // With a selected code the dialog opens fully expanded and scrolls to it; otherwise
            // selected is -1.
            val selected = mViewModel.taxCodesLegalTTM.indexOfFirst { it.isSelected }
            if(selected != -1) {
                mDialogTaxCodesLegal?.expandToMax()
            }
            dialogBuilder.scrollToPosition(selected)
            // Closing the dialog puts the full list back after a search.
            mDialogTaxCodesLegal?.setOnDismissListener {
                mAdapterTaxCodesLegal?.items = mViewModel.taxCodesLegalTTM
            }
            mDialogTaxCodesLegal?.show()
        }
    }

    // Shows only the tax codes whose text contains the search text, ignoring case.
    private fun onTaxCodesLegalSearch(searchText: String) {
        val filtered = ArrayList<TextTypeModel>()
        for (model in mViewModel.taxCodesLegalTTM) {
            // Locale.ROOT keeps the lowercasing the same under any device language.
            if (model.text.lowercase(Locale.ROOT).contains(searchText.lowercase(Locale.ROOT))) {
                filtered.add(model)
            }
        }
        // Search results open the dialog at half height.
        mDialogTaxCodesLegal?.expandToHalf()
        mAdapterTaxCodesLegal?.items = filtered
        mAdapterTaxCodesLegal?.notifyDataSetChanged()
    }

    override fun onChange() {
        enableSubmitButton()
    }

    /**
     * Returns whether the whole form is valid and enables submit to match; with makeRequest it
     * also schedules a commission check 1500 ms later, cancelling any pending one.
     */
    private fun enableSubmitButton(makeRequest: Boolean = true): Boolean {
        var isValid = true
        for (view in mViews) {
            // Every view in mViews must report valid; once one fails, isValid stays false.
            isValid = isValid && (view as InputValidator).isValid
        }

        val containRussian = binding.editPurpose.text?.containsRussian() == true
        binding.purposeWarning.visibility =if (containRussian) View.VISIBLE  else View.GONE

        // validationEmail is true when the third person name has Russian or English letters.
        val validationEmail = when {

            (binding.editThirdPersonName.text?.containsRussian() == true) -> true
            (binding.editThirdPersonName.text?.containsEnglish() == true) -> true
            else -> false
        }

        // The name warning shows only while the name field is visible.
        binding.thirdPersonNameWarning.visibility  = if(validationEmail && binding.editThirdPersonName.visibility == View.VISIBLE) View.VISIBLE  else View.GONE

        // Base rules: valid mViews, a chosen product, no Russian purpose, a valid receiver account
        // and a chosen tax code.
        var isAllValid = isValid && mViewModel.selectedProduct != null &&
                !containRussian &&
                binding.editReceiverAccount.isValid &&
                mViewModel.selectedTaxCodeLegal != null
        // A visible personal number field must not be empty.
        if(binding.editPersonNumber.visibility == View.VISIBLE) {
            isAllValid = isAllValid && !TextUtils.isEmpty(binding.editPersonNumber.text)
        }
        // A third person needs a type, a valid name and validationEmail false, then a number by
        // case: a tax account or type "1" needs a valid number of 8 to 10 characters, type "2" a
        // valid phone of exactly 10; a 7 character number fails.
        if(binding.switchThirdPerson.isChecked) {
            isAllValid = isAllValid && mViewModel.selectedThirdPersonType != null
                    && binding.editThirdPersonName.isValid && validationEmail == false
            if(mIsTargetIsTaxAccount) {
                val pnum = binding.editThirdPersonNumber.text ?: ""
                isAllValid = isAllValid && binding.editThirdPersonNumber.isValid && pnum.length in 8..10
            } else if(mViewModel.selectedThirdPersonType == "2") {
                val pnum = binding.editThirdPersonPhone.text ?: ""
                isAllValid = isAllValid && binding.editThirdPersonPhone.isValid && pnum.length == 10
            } else {
                val pnum = binding.editThirdPersonNumber.text ?: ""
                isAllValid = isAllValid && binding.editThirdPersonNumber.isValid && pnum.length in 8..10
            }
        }

        // The commission is requested only for a fully valid form and only when the caller allows
        // it.
        if (isAllValid && makeRequest) {
            xTimer?.timer?.cancel()
            xTimer = XTimer().also {
                it.run(1500) {
                    makePayment(getCommission = true)
                }
            }
        }

        binding.buttonSubmit.isEnabled = isAllValid

        return isAllValid
    }

    /**
     * Builds a fresh BudgetTransferRequest each call, so no earlier values carry over.
     * getCommission true asks for the fee only, with commissionOnly "1"; false sends the payment,
     * or in a non-zero transfer mode saves a template instead of sending.
     */
    private fun makePayment(skey: String? = null, fingerPrintRead: String? = null, getCommission: Boolean = false) {
        mViewModel.setParams(BudgetTransferRequest())
        mViewModel.params?.let { params ->
            params.commissionOnly = if (getCommission) "1" else "0"

            params.sourceProductType = mViewModel.selectedProduct?.sourceId
            params.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            params.sourceCurrency = "AMD"
            params.receiverAccount = binding.editReceiverAccount.text
            // Strips grouping commas, so "1,500.50" is sent as "1500.50".
            params.amount = binding.editAmount.text?.replace(",", "")
            params.ndoc = nDoc
            // An empty purpose falls back to the title.
            params.purpose = if (TextUtils.isEmpty(binding.editPurpose.text)) mTitle else binding.editPurpose.text
            params.serviceType = mServiceType
            params.clientId = App.mPreferenceManager.clientId
            params.skey = skey
            params.fingerprintread = fingerPrintRead
            if (binding.switchThirdPerson.isChecked) {
                params.persKind = mViewModel.selectedThirdPersonType
                params.thirdPerson = binding.editThirdPersonName.text
                // The person number comes from the same field that enableSubmitButton checked for
                // this case.
                params.personnum = when {
                    mIsTargetIsTaxAccount -> binding.editThirdPersonNumber.text
                    mViewModel.selectedThirdPersonType == "2" -> binding.editThirdPersonPhone.text
                    else -> binding.editThirdPersonNumber.text
                }
            }
            else if(mIsTargetIsTaxAccount) {
                params.personnum = binding.editPersonNumber.text
            }
            params.taxCod = mViewModel.selectedTaxCodeLegal?.id
        }

        // A commission request disables submit and shows the small loader until its reply; a
        // payment in mode 0 shows the full loading dialog.
        if (getCommission) {
            binding.buttonSubmit.isEnabled = false
            binding.commissionLoader.makeVisible()
        } else {
            if (mTransferMode == 0) {
                mViewModel.isLoading().postValue(true)
            }
        }

        // In template mode a real submit stores the request body and opens the save dialog without
        // calling the server.
        if (mTransferMode != 0 && !getCommission) {
            mRequestBody = mViewModel.requestBody
            showTemplateSaveDialog()
            return
        }

        // Stops if the view is already gone, since the observer below needs viewLifecycleOwner.
        if (view == null) return

        val params = mViewModel.params!!
        mViewModel.makePayment(params).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().postValue(false)
            if (getCommission) {
                mViewModel.isLoadingCommiss().postValue(false)
                binding.commissionLoader.makeGone()
            }

            if (response == null) {
                if (getCommission) enableSubmitButton(false)
                xMessage.showErrorDialog(requireContext(), R.string.message_response_error)
                return@observe
            }

            // Error codes other than "0" are shown only for payments; a commission reply's code is
            // not checked and its commission is used as is.
            if (response.errorCode != "0" && !getCommission) {
                xMessage.showErrorDialog(requireContext(), response.errorText ?: getString(R.string.message_response_error))
                return@observe
            }

            if (getCommission) {
                val commission = response.Commission
                // A commission of "150" becomes "150.0" before formatting; null, empty or "0"
                // shows "0.0".
                if (commission != null && commission != "0" && commission != "") {
                    binding.editAmount.setCommission(CommaSeparatedText.getDecimalFormattedString("${commission}.0"))
                } else {
                    binding.editAmount.setCommission("0.0")
                }
                // Rechecks without makeRequest, so this reply can't schedule another commission
                // request.
                binding.buttonSubmit.isEnabled = enableSubmitButton(false)
            } else {
                mRequestBody = mViewModel.requestBody
                val amount = "${binding.editAmount.text} ${xMap.getCurrencySymbol(requireContext(), "AMD")}"
                showSuccessPage(response.status ?: "", response.DocumentId ?: "", response.docStatus, amount)
            }
        }
    }

    /**
     * Builds the two type choices once, "2" for mobile number and "1" for number; later calls
     * reuse the adapter and only build a new dialog.
     */
    private fun showThirdPersonTypesDialog() {
        if (mAdapterThirdPersonTypes == null) {
            val models = ArrayList<TextTypeModel>()

            val model2 = TextTypeModel()
            model2.id = "2"
            model2.icon = null
            model2.text = getString(R.string.gen_mobile_number)
            models.add(model2)

            val model1 = TextTypeModel()
            model1.id = "1"
            model1.icon = null
            model1.text = getString(R.string.gen_number)
            models.add(model1)

            mAdapterThirdPersonTypes = TextTypeAdapter(Objects.requireNonNull(requireContext()), models, true)
            mAdapterThirdPersonTypes?.listener = TextTypeListener { typeModel: TextTypeModel -> onThirdPersonTypePicked(typeModel) }
        }

        mThirdPersonTypesDialog = DialogBuilder(Objects.requireNonNull(requireContext()), false).build(mAdapterThirdPersonTypes)
        mThirdPersonTypesDialog?.show()
    }

    private fun onThirdPersonTypePicked(textTypeModel: TextTypeModel) {
        mViewModel.setSelectedThirdPersonType(textTypeModel.id)
        binding.thirdPersonTypeSelect.setText(textTypeModel.text)
        // For a tax account the number field is used whatever type was picked.
        if (mIsTargetIsTaxAccount) {
            binding.editThirdPersonNumber.setText("")
            binding.editThirdPersonNumber.makeVisible()
            binding.editThirdPersonPhone.makeGone()
        } else if (textTypeModel.id == "2") {
            binding.editThirdPersonPhone.setText("")
            binding.editThirdPersonPhone.makeVisible()
            binding.editThirdPersonNumber.makeGone()
        } else {
            binding.editThirdPersonNumber.setText("")
            binding.editThirdPersonNumber.makeVisible()
            binding.editThirdPersonPhone.makeGone()
        }
        enableSubmitButton()
        mThirdPersonTypesDialog?.dismiss()
    }

    /**
     * Rebuilds the display models from taxCodesLegal as "id: name", a null id becoming empty.
     */
    private fun setTaxCodesLegal() {
        mViewModel.taxCodesLegalTTM.clear()

        mViewModel.taxCodesLegal.forEach { taxCode ->
            val model = TextTypeModel()
            model.text = "${taxCode.id}: ${taxCode.name}"
            model.id = taxCode.id ?: ""
            mViewModel.taxCodesLegalTTM.add(model)
        }

        // Keeps the current selection only when its id is in the new list; otherwise the selection
        // and field are cleared.
        var selectedTaxCode = false
        mViewModel.taxCodesLegalTTM.forEach {
            if(it.id == mViewModel.selectedTaxCodeLegal?.id) {
                selectedTaxCode = true
            }
        }

        if(!selectedTaxCode) {
            mViewModel.setSelectedTaxCodeLegal(null)
            binding.taxCodeSelect.restoreDefaultText()
            mAdapterTaxCodesLegal?.setSelectedPosition(-1)
        }

        // A new adapter is made on every load, so showTaxCodesLegalDialog always lists the latest
        // codes.
        mAdapterTaxCodesLegal = TextTypeAdapter(Objects.requireNonNull(requireContext()), mViewModel.taxCodesLegalTTM, true)
        mAdapterTaxCodesLegal?.listener = TextTypeListener { typeModel: TextTypeModel -> setTaxCodesLegalSelection(typeModel) }
    }

    /**
     * Looks the code up by id; if none matches, the selection becomes null.
     */
    private fun setTaxCodesLegalSelection(textTypeModel: TextTypeModel) {
        mViewModel.setSelectedTaxCodeLegal(mViewModel.taxCodesLegal.firstOrNull { it.id == textTypeModel.id })

        mViewModel.taxCodesLegalTTM.forEach {
            it.isSelected = false
        }

        mViewModel.taxCodesLegalTTM.firstOrNull { it.id == textTypeModel.id }?.isSelected = true

        binding.taxCodeSelect.text = textTypeModel.text
        mDialogTaxCodesLegal?.dismiss()
        enableSubmitButton()
    }

    /**
     * Fills the form from a stored request, whether from a favourite, a template or a reference
     * operation.
     */
    private fun onSetData(budgetTransferRequest: BudgetTransferRequest?) {
        if (budgetTransferRequest == null) return

        //Selected tax code model.
        if(TextUtils.isEmpty(budgetTransferRequest.taxCod)) budgetTransferRequest.taxCod = "99"
        // The tax code is held until the code list loads, when onTaxCodesLegalLoaded selects it;
        // an empty code becomes "99".
        mPreselectedTaxCode = budgetTransferRequest.taxCod

        binding.editReceiverAccount.setText(budgetTransferRequest.receiverAccount)
        // A null formatted amount shows "0.0".
        binding.editAmount.setText(XAmount.toAmountFormat(budgetTransferRequest.amount) ?: "0.0")
        binding.editPurpose.setText(budgetTransferRequest.purpose ?: mTitle)
        if (!TextUtils.isEmpty(budgetTransferRequest.persKind)) {

            binding.switchThirdPerson.isChecked = true

            // The type and third person fields are filled 500 ms after the switch is turned on.
            XTimer().run(500) {

                mViewModel.setSelectedThirdPersonType(budgetTransferRequest.persKind)

                // Kind "2" fills the phone field; any other kind fills the number field.
                if (budgetTransferRequest.persKind == "2") {
                    binding.thirdPersonTypeSelect.setText(getString(R.string.gen_mobile_number))
                    binding.editThirdPersonPhone.makeVisible()
                    binding.editThirdPersonPhone.setText(budgetTransferRequest.personnum)
                } else {
                    binding.thirdPersonTypeSelect.setText(getString(R.string.gen_number))
                    binding.editThirdPersonNumber.makeVisible()
                    binding.editThirdPersonNumber.setText(budgetTransferRequest.personnum)
                }

                binding.editThirdPersonName.setText(budgetTransferRequest.thirdPerson)
            }
        }

        // The product is chosen 500 ms later by its id; if none is found, selectProduct ignores
        // the null.
        XTimer().run(500) {
            selectProduct(findProduct(budgetTransferRequest.sourceProductId))
        }
    }

    /**
     * Returns true and sets mIsTargetIsTaxAccount when s exactly equals a loaded tax account;
     * empty text or no loaded accounts returns false without touching the views or the flag.
     */
    private fun checkForTaxAccount(s: String): Boolean {
        var taxCodeAccount = false
        if(mViewModel.taxAccountList.isNotEmpty()) {
            if (s.isNotEmpty()) {
                mViewModel.taxAccountList.forEach {
                    if (it.account == s) {
                        taxCodeAccount = true
                        // With a third person, the phone text moves into the number field, since
                        // tax accounts use the number field.
                        if (binding.switchThirdPerson.isChecked) {
                            binding.editThirdPersonNumber.makeVisible()
                            binding.editThirdPersonPhone.makeGone()
                            binding.editThirdPersonNumber.setText(binding.editThirdPersonPhone.text)
                        }
                        else {
                            binding.taxAccountLayout.makeVisible()
                        }
                    }
                }
                // A tax account locks the switch on, so a third person is required.
                if(taxCodeAccount) {
                    binding.switchThirdPerson.isChecked = true
                    binding.switchThirdPerson.isEnabled = false
                }
                else {
                    // Otherwise the switch is unlocked and the visible field follows the picked
                    // type, copying the text across.
                    binding.taxAccountLayout.makeGone()
                    if(binding.switchThirdPerson.isChecked) {
                        if (mViewModel.selectedThirdPersonType == "2") {
                            binding.editThirdPersonPhone.makeVisible()
                            binding.editThirdPersonNumber.makeGone()
                            binding.editThirdPersonPhone.setText(binding.editThirdPersonNumber.text)
                        }
                        else if (mViewModel.selectedThirdPersonType == "1") {
                            binding.editThirdPersonPhone.makeGone()
                            binding.editThirdPersonNumber.makeVisible()
                            binding.editThirdPersonNumber.setText(binding.editThirdPersonPhone.text)
                        }
                    }
                    else {
                        binding.editPersonNumber.makeGone()
                    }
                    binding.switchThirdPerson.isEnabled = true
                }
                mIsTargetIsTaxAccount = taxCodeAccount
                return taxCodeAccount
            }
        }
        return false
    }

    companion object {
        /** The delayed step of doLoadCheck. */
        @JvmStatic
        fun onCurrencyResult(fragment: FragmentServiceBudget, loadCount: Int?) = fragment.applyLoadCheck(loadCount)
    }

    private fun applyLoadCheck(loadCount: Int?) {
        if (loadCount != null && loadCount == mLoadNumber) {
            if (mObjectId != null) {
                selectProduct(findProduct(mObjectId))
            }
            // A reference operation is fetched only when both mRefNum and mOperType are set.
            if (mRefNum != "" && mOperType != "") {
                getRefNumTransfer()
            }
            // A template's request, when present, fills the form through onSetData just like a
            // favourite.
            if (mTemplate?.budgetTransferRequest != null) {
                onSetData(mTemplate?.budgetTransferRequest)
            }
        }
    }
}
