/*
 * Collects the details of an international transfer: source account, amount, commission type and
 * account, payment purpose, and optional AE or CNY purpose codes. It writes them into the request
 * and hands that request to the submit screen. On view creation it sets how many load events to
 * wait for, starts the loads and wires the views. Each loaded list builds a TextTypeAdapter whose
 * click listener stores the choice in the view model and re-checks the submit button. When the
 * shared load counter reaches its target, allDataLoaded restores earlier choices from the request.
 * Amount and selection changes run a commission-only calculation whose result can swap the purpose
 * selectors and gates submission.
 */
package am.ardshin.mobile.modern.ui.fragment.services.international

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest
import am.ardshin.mobile.modern.data.model.international.InternationalTransferResponse
import am.ardshin.mobile.modern.data.model.international.SwiftParamsResponse
import am.ardshin.mobile.modern.data.model.international.SwiftPurpose
import am.ardshin.mobile.modern.data.model.international.SwiftReason
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.template.Template
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationTransferInfoViewModel
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.isEnglishAndRussianAndSymbolsOnly
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import java.util.ArrayList
import java.util.Objects
import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FragmentInternationalTransferTransferInfoBinding
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ProductListAdapter
import unnamed.TextTypeAdapter

/**
 * The request is edited in place and passed on. mTemplateId and mReceiver are only forwarded to
 * the submit fragment; mIsEditMode is forwarded too and also relabels the submit button.
 */
class FragmentInternationalTransferTransferInfo(
    private var mRequest: InternationalTransferRequest?,
    private var mTemplateId: String? = null,
    private var mIsEditMode: Boolean = false,
    private var mReceiver: Template? = null
) : Hilt_FragmentInternationalTransferTransferInfo() {

    /**
     * Set in onCreateView and nulled in onDestroyView; the non-null getter below throws if used
     * outside that window, for example from a late callback.
     */
    private var _binding: FragmentInternationalTransferTransferInfoBinding? = null
    private val binding: FragmentInternationalTransferTransferInfoBinding get() = _binding!!

    /**
     * Holds the loaded lists and every current selection; the enable check, the calculation and
     * submission all read them from here.
     */
    private val mViewModel: ServiceInternationTransferInfoViewModel by viewModels()

    /**
     * Each dialog is rebuilt on every open and kept in its field so the adapter's click listener
     * can dismiss it; each adapter is built once its list has loaded.
     */
    private var mDialogPaymentPurpose: AppDialog? = null
    private var mAdapterPaymentPurpose: TextTypeAdapter? = null

    private var mDialogCommissionType: AppDialog? = null
    private var mAdapterCommissionType: TextTypeAdapter? = null

    private var mDialogCommission: AppDialog? = null
    private var mAdapterCommission: ProductListAdapter? = null

    private var mDialogSpecialPurposes: AppDialog? = null
    private var mAdapterSpecialPurposes: TextTypeAdapter? = null

    private var mDialogPaymentPurposeCNY: AppDialog? = null
    private var mAdapterPaymentPurposeCNY: TextTypeAdapter? = null

    private var mDialogPaymentPurposeAE: AppDialog? = null
    private var mAdapterPaymentPurposeAE: TextTypeAdapter? = null

    /**
     * Set only in onCommissionCalculated: true only when the last response had errorCode "0" and a
     * non-null commission. Submission is blocked while it is false.
     */
    private var mIsCommissionCalculated = false
    /**
     * Debounce timer for amount edits, replaced on every change by restartCalcTimer.
     */
    var xTimer: XTimer? = null

    private fun getAEPurpose(){
        // Null emissions are skipped, so they never count toward the load target.
        mViewModel.getAEReasons().observe(viewLifecycleOwner) { response -> response?.let { onAEPurposeLoaded(it) } }
    }

    private fun onAEPurposeLoaded(response: MobileServiceResponse) {
        // Every loaded source adds one to the shared counter; onLoadCountChanged compares it with
        // mLoadNumber.
        mLoadCount.value = mLoadCount.value?.plus(1)
        setAEReasons(response.dictions)
    }

    private fun getCNYPurpose(){
        mViewModel.getCNYReasons().observe(viewLifecycleOwner) { response -> response?.let{onCNYPurposeLoaded(it)} }
    }

    private fun onCNYPurposeLoaded(response: MobileServiceResponse){
        mLoadCount.value = mLoadCount.value?.plus(1)
        setCNYReasons(response.dictions)
    }

    /**
     * Starts every load. The AE and CNY lists are requested under the same conditions that raised
     * mLoadNumber in onViewCreated, so the number of loads matches the counter target.
     */
    private fun initData() {
        // The request currency, or an empty string when there is no request, is passed to
        // getProducts.
        val cur = mRequest?.currencyCode ?: ""
        getProducts(
            false,
            cur, false,
            binding.sourceProduct, true, false,
            null
        ) { product -> onProductSelected(product) }

        // Commission accounts are built only once the cards are ready, because
        // setCommissionAccount filters allProductsList.
        setCardsReadyListener { onCommissionAccountsReady() }

        // AE transfers and CNY transfers need their own purpose lists
        if (mRequest?.country == "AE") {
            getAEPurpose()
        }

        if (mRequest?.currencyCode == "CNY") {
            getCNYPurpose()
        }
        getSpecialPurposes()
        getSwiftParams()
    }

    private fun onProductSelected(product: Product) {
        selectProduct(product)
    }

    private fun onCommissionAccountsReady() {
        mLoadCount.value = mLoadCount.value?.plus(1)
        setCommissionAccount()
    }

    /**
     * Wires listeners and observers. It runs after initData, but LiveData delivers the latest
     * counter value when the observer becomes active, so increments made before this point still
     * reach onLoadCountChanged.
     */
    private fun initViews() {
        binding.content.setPadding(0, 0, 0, 32)

        binding.actionBar.setOnBackPressedListener { onBackPressed() }
        // The title comes from the service map for id "4" in the current locale; if the map
        // returns null, the string resource is used instead.
        binding.actionBar.setActionBarText(xMap.getServiceName("4", LocaleHelper().getLocaleLanguage(requireContext())) ?: getString(
            R.string.service_name_4
        ))

        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading -> showLoading(isLoading) }
        mLoadCount.observe(viewLifecycleOwner) { integer -> onLoadCountChanged(integer) }
        if(mIsEditMode)
            binding.submitButton.setText(R.string.save)

        binding.amount.setIcon(xMap.getCurrencySymbol(requireContext(), mRequest?.currencyCode))
        binding.sourceProduct.setOnBodyClickListener { openProductsDialog() }
        binding.commissionType.setOnBodyClickListener { openCommissionTypeDialog() }
        binding.commissionAccount.setOnBodyClickListener { openCommissionAccountDialog() }
        binding.paymentPurpose.setOnBodyClickListener { openPaymentPurposeDialog() }
        binding.specialPurpose.setOnBodyClickListener { openSpecialPurposesDialog() }
        // Every edit of the purpose text recalculates at once and re-checks the submit button,
        // whereas amount edits are debounced.
        binding.purposeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onAmountChanged()
            }
        })
        binding.amount.setChangeListener { restartCalcTimer() }


        // AE purpose selector
        if (mRequest?.country == "AE") {
            binding.paymentPurposeAE.makeVisible()
            binding.paymentPurposeAE.setOnBodyClickListener { openPaymentPurposeAEDialog() }
        }

        // CNY purpose selector
        if (mRequest?.currencyCode == "CNY") {
            binding.paymentPurposeCNY.makeVisible()
            binding.paymentPurposeCNY.setOnBodyClickListener { openPaymentPurposeCNYDialog() }
        }
        binding.submitButton.setOnClickListener { onSubmitClick() }
    }

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun showLoading(b: Boolean) {
        // The hosting activity must implement LoadingDialogHost, or this cast throws a
        // ClassCastException.
        val t = (requireActivity() as LoadingDialogHost)
        t.show(b,  getString(R.string.please_wait))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_international_transfer_transfer_info, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        xTimer?.getTimer()?.cancel()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUseBlackStatusBarIcons(true)
        // Example: country "AE" with currency "CNY" gives 4 + 1 + 1 = 6 load events before
        // allDataLoaded runs.
        mLoadNumber = 4 // default
        if (mRequest?.country == "AE") mLoadNumber++
        if (mRequest?.currencyCode == "CNY") mLoadNumber++

        mServiceType = "4"
        mTemplateName = "mswift"

        initData()
        initViews()
    }

    private fun restartCalcTimer() {
        // The previous timer is cancelled so that only the last change within 1500 ms calculates.
        // Three digits typed 500 ms apart produce one calculation, 1500 ms after the last digit.
        xTimer?.getTimer()?.cancel()
        xTimer = XTimer()
        xTimer?.run(1500) { onAmountChanged() }
    }

    /**
     * This serves both amount and purpose edits: it re-evaluates the button first, then asks calc
     * to request a commission if enough is filled in.
     */
    private fun onAmountChanged() {
        enableSubmitButton()
        calc()
    }

    private fun openPaymentPurposeAEDialog() {
        showPaymentPurposeAEDialog()
    }

    private fun openPaymentPurposeCNYDialog() {
        showPaymentPurposeCNYialog()
    }

    private fun onSubmitClick() {
        // For RUB/RUR requests the purpose text must pass isEnglishAndRussianAndSymbolsOnly;
        // otherwise an error dialog is shown and the screen stays open.
        if (mRequest != null && mRequest!!.isRubRur && !binding.purposeInput.text.toString().isEnglishAndRussianAndSymbolsOnly()) {
            xMessage.showErrorDialog(this@FragmentInternationalTransferTransferInfo.requireContext(), R.string.both_not_english_russian_symbols_text)
            return
        }

        // Copies the amount and every selection into the request. The commission account fills
        // comAccount and comPayTyp, and the source product fills sourceProductId and
        // sourceProductType.
        mRequest?.value = binding.amount.getTextClean()
        mRequest?.reason = mViewModel.selectedCommissionType?.id
        mRequest?.comAccount = mViewModel.selectedCommissionAccount?.getProductIdAdapted()
        mRequest?.comPayTyp = mViewModel.selectedCommissionAccount?.sourceId
        mRequest?.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
        mRequest?.sourceProductType = mViewModel.selectedProduct?.sourceId
        // The language field is "3" for country "RU" and "2" for every other country, including a
        // null request country.
        mRequest?.lang = if (mRequest?.country == "RU") "3" else "2"
        mRequest?.purpose = binding.purposeInput.text?.toString() ?: ""
        mRequest?.ndoc = nDoc
        // Taken from the payment purpose first; it is overwritten below when the special-purpose
        // selector is visible.
        mRequest?.trfSphere = mViewModel.selectedPaymentPurpose?.id

        // save special purpose if present
        if (binding.specialPurpose.visibility == VISIBLE) {
            mRequest?.swpurpcd = mViewModel.selectedSpecialPurpose?.charid
            val subsys: String? = mViewModel.selectedSpecialPurpose?.subsys
            // Maps subsys to trfSphere, so "C" gives "2". A null or unknown subsys gives an empty
            // string, not null.
            val trfSphere = when (subsys) {
                "N" -> "1"
                "C" -> "2"
                "A" -> "3"
                else -> ""
            }
            mRequest?.trfSphere = trfSphere
        } else {
            // Cleared when the special-purpose selector is hidden, so a code restored earlier from
            // the request is not sent.
            mRequest?.swpurpcd = null
        }
        // save AE purpose if present
        if (binding.paymentPurposeAE.visibility == VISIBLE) {
            // The AE and CNY codes are written only when their selector is visible; otherwise any
            // value already in the request is left as it is.
            mRequest?.f77b_ae = mViewModel.selectedPurposeAE?.charid
        }
        // save CNY purpose if present
        if (binding.paymentPurposeCNY.visibility == VISIBLE) {
            mRequest?.swiftF77B_CN = mViewModel.selectedPurposeCNY?.charid
        }
        // The full reason and purpose lists travel with the request, together with the template
        // id, edit flag and receiver.
        val submit = FragmentInternationalTransferSubmit(mRequest, mViewModel.reasons, mViewModel.purposes, mTemplateId, mIsEditMode, mReceiver)
        (requireActivity() as FragmentNavigator).replaceFragment(submit, "FragmentInternationalTransferSubmit")
    }


    private fun onLoadCountChanged(integer: Int) {
        // Uses >= rather than ==, so every later increment past the target runs allDataLoaded
        // again and re-applies the request values.
        if (integer >= mLoadNumber) {
            mViewModel.isLoading().value = false
            allDataLoaded()
        }
    }

    /**
     * Restores the form from the request once all lists are loaded. The loops do not break, so if
     * ids repeat, the last match wins; idx counts positions in the full view-model list.
     */
    private fun allDataLoaded() {
        if (mRequest == null) {
            return
        }
        mRequest?.value?.let {
            binding.amount.setText(it)
        }
        mRequest?.reason?.let { reason ->
            var idx = 0
            for (reason1 in mViewModel.reasons) {
                if (reason1.id == mRequest?.reason) {
                    mViewModel.selectedCommissionType = reason1
                    mAdapterCommissionType?.setSelectedPosition(idx)
                }
                idx++
            }
            binding.commissionType.setText(mViewModel.selectedCommissionType?.name ?: "")
        }
        // A stored trfSphere shows the payment-purpose selector. Because the swpurpcd block runs
        // after this one, a request holding both values ends with the special-purpose selector
        // shown.
        if (mRequest?.trfSphere != null) {
            binding.paymentPurpose.makeVisible()
            binding.specialPurpose.makeGone()
            var idx = 0
            for (purpose in mViewModel.purposes) {
                if (purpose.id == mRequest?.trfSphere) {
                    mViewModel.selectedPaymentPurpose = purpose
                    mAdapterPaymentPurpose?.setSelectedPosition(idx)
                }
                idx++
            }
            binding.paymentPurpose.setText(mViewModel.selectedPaymentPurpose?.name ?: "")
        }
        if (mRequest?.swpurpcd != null) {
            binding.paymentPurpose.makeGone()
            binding.specialPurpose.makeVisible()
            var idx = 0
            for (diction in mViewModel.specialPurposes_2) {
                if (diction.charid == mRequest?.swpurpcd) {
                    mViewModel.selectedSpecialPurpose = diction
                    mAdapterSpecialPurposes?.setSelectedPosition(idx)
                }
                idx++
            }
            binding.specialPurpose.setText(mViewModel.selectedSpecialPurpose?.name ?: "")
        }

        // AE
        if (mRequest?.f77b_ae != null) {
            var idx = 0
            for (reason in mViewModel.purposesAE) {
                if (reason.charid == mRequest?.f77b_ae) {
                    mViewModel.selectedPurposeAE = reason
                    mAdapterPaymentPurposeAE?.setSelectedPosition(idx)
                }
                idx++
            }
            binding.paymentPurposeAE.setText(mViewModel.selectedPurposeAE?.name ?: "")
        }
        // CNY
        if (mRequest?.swiftF77B_CN != null) {
            var idx = 0
            for (reason in mViewModel.purposesCNY) {
                if (reason.charid == mRequest?.swiftF77B_CN) {
                    mViewModel.selectedPurposeCNY = reason
                    mAdapterPaymentPurposeCNY?.setSelectedPosition(idx)
                }
                idx++
            }
            binding.paymentPurposeCNY.setText(mViewModel.selectedPurposeCNY?.name ?: "")
        }

        // The commission account is looked up by productIdAdapted in all products. When there is
        // no match, the selection becomes null and the field shows blank text and balance.
        mRequest?.comAccount?.let { comAccount ->
            mViewModel.selectedCommissionAccount = getAllProductsList().firstOrNull { p -> p.getProductIdAdapted() == comAccount }
            binding.commissionAccount.setText(mViewModel.selectedCommissionAccount?.getProductIdMasked() ?: "")
            binding.commissionAccount.setBalance(mViewModel.selectedCommissionAccount?.getBalanceCurrency(requireContext()) ?: "")
        }
        // selectProduct ignores a null result and otherwise triggers a calculation.
        mRequest?.sourceProductId?.let { productId ->
            val product = findProduct(productId)
            selectProduct(product)
        }

        // Set last, so the text watcher fires once every other field is restored and runs a
        // calculation and an enable check with the full state.
        mRequest?.purpose?.let { purpose ->
            binding.purposeInput.setText(purpose)
        }
    }

    private fun openProductsDialog() {
        showProductsDialog()
    }

    private fun openCommissionTypeDialog() {
        showCommissionTypeDialog()
    }

    private fun openCommissionAccountDialog() {
        showCommissionAccountDialog()
    }

    private fun openPaymentPurposeDialog() {
        showPaymentPurposeDialog()
    }

    private fun openSpecialPurposesDialog() {
        showSpecialPurposesDialog()
    }

    private fun getSpecialPurposes() {
        // Only observes the view-model LiveData; nothing is requested here.
        mViewModel.specialPurposes.observe(viewLifecycleOwner) { response -> response?.let { onSpecialPurposesLoaded(it) } }
    }

    private fun onSpecialPurposesLoaded(
        response: MobileServiceResponse,
    ) {
        mLoadCount.value = mLoadCount.value?.plus(1)
        // The cached list is replaced only when dictions is non-null, but the count advances and
        // the adapter is rebuilt from whatever list is current either way.
        if (response.dictions != null) {
            mViewModel.specialPurposes_2.clear()
            mViewModel.specialPurposes_2.addAll(response.dictions?: listOf())
        }
        setSpecialPurpose()
    }

    private fun getSwiftParams() {
        // The fetch is started before the observer is attached; the observer still receives the
        // value because LiveData delivers the latest one on attach.
        mViewModel.obtainSwiftParams()
        mViewModel.swiftParams.observe(viewLifecycleOwner) { response -> onSwiftParamsLoaded(response) }
    }

    private fun onSwiftParamsLoaded(response: SwiftParamsResponse?) {
        // A null response returns before counting, so the target cannot be reached until a
        // non-null response arrives.
        if (response == null) return // no params
        mLoadCount.value = mLoadCount.value?.plus(1)
        response.reasons?.let {
            setCommissionType(it)
        }
        response.purposes?.let { setPaymentPurpose(it) }
    }

    /**
     * Stores the product, shows its text and balance, switches the amount icon to the product
     * currency, then recalculates and re-checks the button.
     */
    private fun selectProduct(product: Product?) {
        if (product == null) return
        mViewModel.selectedProduct = product
        binding.sourceProduct.setText(product.getSelectedProductText())
        binding.sourceProduct.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        binding.amount.setIcon(xMap.getCurrencySymbol(requireContext(), product.currency))
        calc()
        enableSubmitButton()
    }

    /**
     * Rows show "code: name" and carry the charid as their id (empty when null). The listener maps
     * a tapped row back by charid, so a row whose charid is null resolves to a null selection and
     * leaves a visible AE selector unsatisfied.
     */
    private fun setAEReasons(reasons: ArrayList<Diction>?) {
        if (reasons == null) return
        mViewModel.purposesAE = reasons
        var tm: TextTypeModel
        val list = ArrayList<TextTypeModel>()
        for (reason in reasons) {
            tm = TextTypeModel()
            tm.id = reason.charid ?: ""
            tm.text = reason.charid + ": " + reason.name
            list.add(tm)
        }
        mAdapterPaymentPurposeAE = TextTypeAdapter(Objects.requireNonNull(requireContext()), list, true)
        mAdapterPaymentPurposeAE!!.setListener { model ->
            binding.paymentPurposeAE.setText(model.text)
            val reason = reasons.firstOrNull { r -> r.charid == model.id }
            mViewModel.selectedPurposeAE = reason
            enableSubmitButton()
            mDialogPaymentPurposeAE?.dismiss()
        }
    }

    /**
     * Same row format and lookup as setAEReasons, for the CNY list.
     */
    private fun setCNYReasons(reasons: ArrayList<Diction>?) {
        if (reasons == null) return
        mViewModel.purposesCNY = reasons
        var tm: TextTypeModel
        val list = ArrayList<TextTypeModel>()
        for (reason in reasons) {
            tm = TextTypeModel()
            tm.id = reason.charid ?: ""
            tm.text = reason.charid + ": " + reason.name
            list.add(tm)
        }
        mAdapterPaymentPurposeCNY = TextTypeAdapter(Objects.requireNonNull(requireContext()), list, true)
        mAdapterPaymentPurposeCNY!!.setListener { model ->
            binding.paymentPurposeCNY.setText(model.text)
            val reason = reasons.firstOrNull { r -> r.charid == model.id }
            mViewModel.selectedPurposeCNY = reason
            enableSubmitButton()
            mDialogPaymentPurposeCNY?.dismiss()
        }
    }

    /**
     * Only AMD products are offered as commission accounts. clear resets the field's display
     * when the adapter is rebuilt.
     */
    private fun setCommissionAccount() {
        val accounts = ArrayList(getAllProductsList().filter { p -> p.currency == "AMD" })
        mAdapterCommission = ProductListAdapter(Objects.requireNonNull(requireContext()), accounts, true)
        mAdapterCommission!!.setListener { product ->
            mViewModel.selectedCommissionAccount = product

            binding.commissionAccount.setText(product.getProductIdMasked() ?: "")
            binding.commissionAccount.setBalance(product.getBalanceCurrency(requireContext()))

            enableSubmitButton()
            mDialogCommission?.dismiss()
        }
        binding.commissionAccount.clear()
    }

    /**
     * The view model keeps the full reason list while the adapter gets a filtered one. For EUR,
     * TRGO is dropped; for AMD or RUB/RUR, only TRBO remains. Example: TRBO, TRGO, X under EUR
     * gives TRBO, X.
     */
    private fun setCommissionType(reasons: ArrayList<SwiftReason>) {
        mViewModel.reasons = reasons
        var tm: TextTypeModel
        val list = ArrayList<TextTypeModel>()
        for (reason in reasons) {
            tm = TextTypeModel()
            tm.id = reason.id ?: ""
            tm.text = reason.name ?: ""
            tm.textIcon = reason.subsys ?: ""

            // Restrict commission type for Euro Transfer
            if (mRequest?.currencyCode == "EUR" && reason.id == "TRGO") {
                continue
            }

            if (mRequest?.currencyCode == "AMD" && reason.id != "TRBO") {
                continue
            }

            if (mRequest != null && mRequest!!.isRubRur && reason.id != "TRBO") {
                continue
            }

            list.add(tm)
        }
        mAdapterCommissionType = TextTypeAdapter(Objects.requireNonNull(requireContext()), list, true)
        mAdapterCommissionType!!.setListener { model ->
            binding.commissionType.setText(model.text)
            // Looked up by id in the full, unfiltered list; a choice also triggers a calculation,
            // because the commission depends on the type.
            mViewModel.selectedCommissionType = reasons.firstOrNull { r -> r.id == model.id }
            enableSubmitButton()
            calc()
            mDialogCommissionType?.dismiss()
        }
    }

    /**
     * Ids and labels fall back to empty strings when null; the tapped row is mapped back to a
     * SwiftPurpose by id.
     */
    private fun setPaymentPurpose(purposes: ArrayList<SwiftPurpose>) {
        mViewModel.purposes = purposes
        var tm: TextTypeModel
        val list = ArrayList<TextTypeModel>()
        for (purpose in purposes) {
            tm = TextTypeModel()
            tm.id = purpose.id ?: ""
            tm.text = purpose.name ?: ""
            list.add(tm)
        }
        mAdapterPaymentPurpose = TextTypeAdapter(Objects.requireNonNull(requireContext()), list, true)
        mAdapterPaymentPurpose!!.setListener { model ->
            binding.paymentPurpose.setText(model.text)
            mViewModel.selectedPaymentPurpose = purposes.firstOrNull { p -> p.id == model.id }
            enableSubmitButton()
            mDialogPaymentPurpose?.dismiss()
        }
    }

    /**
     * Rows show the full text of each special purpose and carry its charid as id.
     */
    private fun setSpecialPurpose() {
        var tm: TextTypeModel
        val list = ArrayList<TextTypeModel>()
        for (purpose in mViewModel.specialPurposes_2) {
            tm = TextTypeModel()
            tm.id = purpose.charid ?: ""
            tm.text = purpose.full ?: ""
            list.add(tm)
        }
        mAdapterSpecialPurposes = TextTypeAdapter(Objects.requireNonNull(requireContext()), list, true)
        mAdapterSpecialPurposes!!.setListener { model ->
            binding.specialPurpose.setText(model.text)
            mViewModel.selectedSpecialPurpose = mViewModel.specialPurposes_2.firstOrNull { p -> p.charid == model.id }
            enableSubmitButton()
            mDialogSpecialPurposes?.dismiss()
        }
    }

    private fun showCommissionAccountDialog() {
        // Unlike the other dialogs, no notifyDataSetChanged is called before this one is shown.
        mDialogCommission = DialogBuilder(Objects.requireNonNull(requireContext())).create(mAdapterCommission)
        mDialogCommission!!.show()
    }

    private fun showCommissionTypeDialog() {
        // The adapter is refreshed before showing, so selection marks set by setSelectedPosition,
        // including those from allDataLoaded, appear in the list.
        mDialogCommissionType = DialogBuilder(Objects.requireNonNull(requireContext())).create(mAdapterCommissionType)
        mAdapterCommissionType?.notifyDataSetChanged()
        mDialogCommissionType?.show()
    }

    private fun showPaymentPurposeAEDialog() {
        mDialogPaymentPurposeAE = DialogBuilder(Objects.requireNonNull(requireContext())).create(mAdapterPaymentPurposeAE)
        mAdapterPaymentPurposeAE?.notifyDataSetChanged()
        mDialogPaymentPurposeAE?.show()
    }

    private fun showPaymentPurposeCNYialog() {
        mDialogPaymentPurposeCNY = DialogBuilder(Objects.requireNonNull(requireContext())).create(mAdapterPaymentPurposeCNY)
        mAdapterPaymentPurposeCNY?.notifyDataSetChanged()
        mDialogPaymentPurposeCNY?.show()
    }

    private fun showPaymentPurposeDialog() {
        mDialogPaymentPurpose = DialogBuilder(Objects.requireNonNull(requireContext())).create(mAdapterPaymentPurpose)
        mAdapterPaymentPurpose?.notifyDataSetChanged()
        mDialogPaymentPurpose?.show()
    }

    private fun showSpecialPurposesDialog() {
        mDialogSpecialPurposes = DialogBuilder(Objects.requireNonNull(requireContext())).create(mAdapterSpecialPurposes)
        mAdapterSpecialPurposes?.notifyDataSetChanged()
        mDialogSpecialPurposes?.show()
    }

    /**
     * A calculation needs amount text, a commission type and a source product. If any is missing,
     * nothing is sent and mIsCommissionCalculated keeps its last value.
     */
    private fun calc() {
        val canCalc = !TextUtils.isEmpty(binding.amount.text)
        if (!canCalc) return
        if (mViewModel.selectedCommissionType == null) return
        if (mViewModel.selectedProduct == null) return
        calculateCommission()
    }

    private fun calculateCommission() {
        // Marks the shared request as commission-only and fills the fields the calculation reads;
        // the same request object is later passed to the submit screen.
        mRequest?.commissionOnly = "1"
        mRequest?.reason = mViewModel.selectedCommissionType?.id
        mRequest?.value = binding.amount.getTextClean()
        mRequest?.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
        mRequest?.sourceProductType = mViewModel.selectedProduct?.sourceId
        mViewModel.isLoading().value = true
        // Each call observes the newly returned LiveData, with the loading dialog shown until
        // onCommissionCalculated clears it.
        mViewModel.calculate(mRequest).observe(viewLifecycleOwner) { response -> onCommissionCalculated(response) }
    }

    private fun onCommissionCalculated(response: InternationalTransferResponse?) {
        mViewModel.isLoading().value = false
        // A null response or any errorCode other than "0" leaves the transfer uncalculated, which
        // disables submission.
        if (response == null) {
            mIsCommissionCalculated = false
            enableSubmitButton()
            return
        }
        if (response.errorCode != "0") {
            xMessage.showErrorDialog(this@FragmentInternationalTransferTransferInfo.requireContext(), response.errorText ?: getString(R.string.general_error))
            mIsCommissionCalculated = false
            enableSubmitButton()
            return
        }

        // handle purpose
        if (response.needPurpose == "1" && binding.paymentPurpose.visibility == VISIBLE) {
            binding.specialPurpose.makeVisible()
            binding.paymentPurpose.makeGone()
            binding.specialPurpose.restoreDefaultText()
            mAdapterSpecialPurposes?.setSelectedPosition(-1)
            mViewModel.selectedSpecialPurpose = null
            mRequest?.swpurpcd = null
        } else if (response.needPurpose == "0" && binding.specialPurpose.visibility == VISIBLE) {
            binding.specialPurpose.makeGone()
            binding.paymentPurpose.restoreDefaultText()
            mAdapterPaymentPurpose?.setSelectedPosition(-1)
            mViewModel.selectedPaymentPurpose = null
            mRequest?.trfSphere = null
            binding.paymentPurpose.makeVisible()
        }

        var calculated = false
        // Only a non-null commission counts as calculated. The label reads the amount, then the
        // currency symbol (setCommission adds the word), and the amount and currency are stored on
        // the request.
        if (response.Commission != null) {
            binding.commissionType.setCommission(response.Commission + " " + xMap.getCurrencySymbol(requireContext(), response.CommissionCurrency))
            mRequest?.commission = response.Commission
            mRequest?.commissionCurrency = response.CommissionCurrency
            calculated = true
        }
        mIsCommissionCalculated = calculated
        enableSubmitButton()
    }

    /**
     * The button is enabled only when the amount, commission type, source product, commission
     * account and non-blank purpose text are present and the commission is calculated. Example:
     * everything is filled but a visible CNY selector has no choice, so the button stays disabled.
     */
    fun enableSubmitButton() {
        val externalId = binding.purposeInput.text?.toString()?.trim()?.toString()
        var enabled = !TextUtils.isEmpty(binding.amount.text) && mViewModel.selectedCommissionType != null && mViewModel.selectedProduct != null && mViewModel.selectedCommissionAccount != null && !TextUtils.isEmpty(externalId) && mIsCommissionCalculated
        // every visible purpose selector needs a selection
        if (binding.paymentPurpose.visibility == VISIBLE) enabled = enabled && mViewModel.selectedPaymentPurpose != null
        if (binding.specialPurpose.visibility == VISIBLE) enabled = enabled && mViewModel.selectedSpecialPurpose != null
        if (binding.paymentPurposeAE.visibility == VISIBLE) enabled = enabled && mViewModel.selectedPurposeAE != null
        if (binding.paymentPurposeCNY.visibility == VISIBLE) enabled = enabled && mViewModel.selectedPurposeCNY != null

        // For RUB/RUR requests, invalid purpose text shows the warning and forces the button off,
        // whatever else is filled in.
        if (mRequest != null && mRequest!!.isRubRur && !binding.purposeInput.text.toString().isEnglishAndRussianAndSymbolsOnly()) {
            binding.purposeWarning.makeVisible() // show warning
            enabled = false
        } else {
            binding.purposeWarning.makeGone() // hide warning
        }

        binding.submitButton.setEnabled(enabled)
    }

    companion object
}
