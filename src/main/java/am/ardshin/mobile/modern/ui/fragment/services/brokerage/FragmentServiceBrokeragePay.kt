/*
 * Drives a brokerage order form: it loads transaction types, currencies and the user's products,
 * lets the user pick each field from list dialogs, and sends the order as a BrokerageRequest after
 * the pin code step reports back. Each setX method builds an adapter whose listener stores the
 * choice in the shared ServiceBrokerageViewModel, updates the matching view and rechecks
 * enableSubmitButton. Currency and transaction type together decide whether the security comes
 * from a fetched list or a typed ISIN, and the chosen currency also filters source products and
 * broker accounts. setViewModel must run before the view is created, because initData and
 * initViews read the view model at once.
 */
package am.ardshin.mobile.modern.ui.fragment.services.brokerage

import androidx.databinding.DataBindingUtil
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.brokerage.BrokerageRequest
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.vm.service.other.ServiceBrokerageViewModel
import am.ardshin.mobile.modern.util.isNotZeroAmount
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import unnamed.AppDialog
import unnamed.BaseBinding
import unnamed.CurrencyAdapter
import unnamed.DialogBuilder
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ProductListAdapter
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener
import unnamed.ProductSelectionListener

class FragmentServiceBrokeragePay : Hilt_FragmentServiceBrokeragePay() {

    /**
     * lateinit, so any read before setViewModel throws UninitializedPropertyAccessException; all
     * selections and lists the form builds are kept here rather than in the fragment.
     */
    lateinit var mViewModel: ServiceBrokerageViewModel

    private var _binding: BaseBinding? = null

    /**
     * Throws NullPointerException if read while _binding is null, so it is only usable from
     * onCreateView onward.
     */
    private val binding: BaseBinding get() = _binding!!

    /**
     * Adapters are rebuilt whenever their source list changes; dialogs are built fresh on each
     * show and kept only so the adapter listeners can dismiss them.
     */
    private var mAdapterQuantityVolume: TextTypeAdapter? = null

    private var mDialogAccount: AppDialog? = null
    private var mDialogCurrencies: AppDialog? = null
    private var mAdapterPriceYield: TextTypeAdapter? = null
    private var mDialogPriceYield: AppDialog? = null
    private var mDialogQuantityVolume: AppDialog? = null
    private var mDialogSecurities: AppDialog? = null
    private var mDialogTransactionType: AppDialog? = null
    private var mAdapterAccount: ProductListAdapter? = null
    private var mAdapterCurrency: CurrencyAdapter? = null
    private var mAdapterSecurities: TextTypeAdapter? = null
    private var mAdapterTransactionType: TextTypeAdapter? = null

    fun setViewModel(model: ServiceBrokerageViewModel) {
        mViewModel = model
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_brokerage_pay, container, false, null)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mServiceType = "51"
        // The loading overlay is cleared only when mLoadCount reaches exactly this value.
        mLoadNumber = 4
        // Falls back from the localized history name to the service name, then to an empty string.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
            ?: xMap.getServiceName(requireContext(), mServiceType)
                    ?: ""
        // initViews reads mTitle after this line, so the action bar shows this string resource.
        mTitle = getString(R.string.secondary_service_brokerage)

        // initData registers the data observers before initViews wires listeners and reads mTitle.
        initData()
        initViews()
    }

    private fun initData() {
        // Products arrive asynchronously; the callback routes the chosen product through
        // selectProduct so the submit state is rechecked.
        getProducts(
            transferHeader = binding.productSelect,
            brokerage = true,
            productSelectionListener = { product -> selectProduct(product) }
        )
        val apiSourceTypes = mViewModel.transactionTypes
        apiSourceTypes.observe(viewLifecycleOwner) { response ->
            mLoadCount.value = mLoadCount.value?.plus(1)
            val elements = response?.dictions
            // A null response or empty dictions list shows an error and leaves the transaction
            // type adapter as it was.
            if (response != null && !elements.isNullOrEmpty()) {
                mViewModel.mTransactionTypesDiction = elements
                setTransactionTypes()
            } else {
                xMessage.showErrorDialog(requireContext(), getString(R.string.something_went_wrong))
            }
        }
        val currencies = mViewModel.currencies
        currencies.observe(viewLifecycleOwner) { response ->
            mLoadCount.value = mLoadCount.value?.plus(1)
            val dictions = response?.dictions
            if (response != null && !dictions.isNullOrEmpty()) {
                mViewModel.mCurrenciesDiction.clear()
                // Only the first diction's item is read, as a comma separated string: "AMD, USD
                // ,EUR" loses its spaces and splits into AMD, USD and EUR; a null or empty item
                // yields one empty-string entry.
                dictions[0].item
                    .orEmpty()
                    .replace(" ", "")
                    .apply {
                        mViewModel.mCurrenciesDiction.addAll(split(","))
                    }
                setCurrencies()
            } else {
                xMessage.showErrorDialog(requireContext(), getString(R.string.something_went_wrong))
            }
        }

        // Built locally, not fetched; setQuantityVolume turns list positions into ids, so quantity
        // is "1" and volume is "2".
        mViewModel.mQuantityValueDiction.clear()
        mViewModel.mQuantityValueDiction.add(getString(R.string.quantity))
        mViewModel.mQuantityValueDiction.add(getString(R.string.vol))
        setQuantityVolume()

        // Same scheme as above: price becomes id "1" and yield id "2".
        mViewModel.mPriceYieldDiction.clear()
        mViewModel.mPriceYieldDiction.add(getString(R.string.price))
        mViewModel.mPriceYieldDiction.add(getString(R.string.default_yield))
        setPriceYield()

        mLoadCount.observe(viewLifecycleOwner) {
            // An equality test, so counts past mLoadNumber do not touch the loading flag again.
            if (it == mLoadNumber)
                mViewModel.isLoading().value = false
        }
    }

    private fun initViews() {
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.actionBar.setActionBarText(mTitle)

        // Every change of the loading flag is forwarded to the host activity, which must implement
        // LoadingDialogHost.
        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(
                it,
                getString(R.string.text_loading)
            )
        }

        // Prefills the note with the localized history name for service "51", or leaves it empty.
        binding.noteInput.setText(xMap.getServiceHistName(
            "51",
            xLocaleHelper.getLocaleLanguage(requireContext())
        ) ?: "")

        // Checked once at view creation: the price and yield section is hidden only when the order
        // type numid is "1", and a null order type keeps it visible.
        if (mViewModel.mSelectedOrderType?.numid != "1") {
            binding.priceYieldLayout.makeVisible()
        } else {
            binding.priceYieldLayout.makeGone()
        }

        binding.transactionTypeSelect.setOnBodyClickListener { showTransactionTypesDialog() }
        binding.currencySelect.setOnBodyClickListener { showCurrenciesDialog() }
        binding.quantityVolumeSelect.setOnBodyClickListener { showQuantityValueDialog() }
        binding.priceYieldSelect.setOnClickListener { showPriceYieldDialog() }
        binding.securitySelect.setOnClickListener { showIsinDialog() }
        // Product and account taps are ignored until a currency is chosen, because both lists are
        // filtered by currency.
        binding.productSelect.setOnBodyClickListener {
            if (mViewModel.mSelectedCurrency != null) {
                showProductsDialog()
            }
        }
        binding.accountSelect.setOnBodyClickListener {
            if (mViewModel.mSelectedCurrency != null) {
                showAccountDialog()
            }
        }

        binding.submitButton.setOnClickListener {
            // Only opens the pin code step; the payment itself starts from the listener registered
            // below.
            openPinCode(
                pService = false,
                onlineCheck = false
            )
        }

        // Typed fields recheck the submit state on each change; list selections recheck it through
        // their adapter listeners.
        binding.isinInput.setChangeListener { enableSubmitButton() }
        binding.priceInput.setChangeListener { enableSubmitButton() }
        binding.amountInput.setChangeListener { enableSubmitButton() }

        // The pin step hands back skey and fingerprintread, which go straight into the request.
        setPinCodeListener { skey, fingerprintread -> makePayment(skey, fingerprintread) }
    }

    /**
     * Recomputes the button from scratch each call; view visibility decides which optional fields
     * count, e.g. with transaction type "1" the ISIN input is shown, so typed ISIN text is
     * required and a listed security is not.
     */
    private fun enableSubmitButton() {
        var isButtonActive =
            mViewModel.mSelectedTransactionType != null
                    && mViewModel.selectedProduct != null
                    && mViewModel.mSelectedCurrency != null

        if (binding.securitySelect.visibility == View.VISIBLE) {
            isButtonActive = isButtonActive && mViewModel.mSelectedSecurity != null
        }

        if (binding.isinInput.visibility == View.VISIBLE) {
            isButtonActive = isButtonActive
                    && !TextUtils.isEmpty(binding.isinInput.text)
        }

        val amount = binding.amountInput.text
        // The amount must be non-empty and pass isNotZeroAmount, and a quantity or volume must be
        // chosen.
        isButtonActive = (isButtonActive && mViewModel.mSelectedQuantityVolume != null
                && !TextUtils.isEmpty(amount)
                && amount != null
                && amount.isNotZeroAmount())

        // Price and its type are required only while the price and yield section is visible.
        if (binding.priceYieldLayout.visibility == View.VISIBLE) {
            isButtonActive = (isButtonActive && mViewModel.mSelectedPriceYield != null
                    && !TextUtils.isEmpty(binding.priceInput.text))
        }

        // A broker account is required in every case.
        isButtonActive = isButtonActive && mViewModel.mSelectedAccount != null

        binding.submitButton.isEnabled = isButtonActive
    }

    private fun filterProductsLocal() {
        // Without a currency there is nothing to filter by, so nothing changes.
        if (mViewModel.mSelectedCurrency == null) {
            return
        }

        // Filters the source products by currency; the callback passes the product filterProducts
        // picks on to selectProduct.
        filterProducts(
            mViewModel.mSelectedCurrency.orEmpty(),
            brokerageService = true
        ) { product -> selectProduct(product) }

        val products = getProductsList()
        // Rebuilds the account list from the current products: only entries in the chosen currency
        // with isBroker "1" are kept.
        mViewModel.mAccounts.clear()
        mViewModel.mSelectedAccount = null
        binding.accountSelect.text = ""
        binding.accountSelect.setBalance("")

        for (elem in products) {
            if (elem.currency == mViewModel.mSelectedCurrency
                && elem.isBroker == "1"
            ) {
                mViewModel.mAccounts.add(elem)
            }
        }

        // Recreates the adapter so the next account dialog shows the new list.
        setAccounts()
    }

    private fun findSecurity(currency: String?) {
        // Clears the old list, selection and adapter before the request, so showIsinDialog shows
        // an info message until new securities arrive.
        mViewModel.mSecurities.clear()
        mViewModel.mSelectedSecurity = null
        mAdapterSecurities = null
        mViewModel.isLoading().value = true
        // Each call observes the LiveData returned by findSecurity for this currency; the flag set
        // above is cleared when a result arrives.
        mViewModel
            .findSecurity(currency)
            .observe(viewLifecycleOwner) {
                mViewModel.isLoading().value = false
                if (it != null) {
                    val securities = it.securities
                    if (securities != null) {
                        // Only a non-null, non-empty list replaces the securities and builds the
                        // adapter; otherwise the adapter stays null.
                        if (securities.isNotEmpty()) {
                            mViewModel.mSecurities.clear()
                            mViewModel.mSecurities.addAll(securities)
                            setSecurities()
                        }
                    }
                }
            }
    }

    private fun showAccountDialog() {
        // Returns quietly until setAccounts has built an adapter.
        val adapter = mAdapterAccount ?: return
        mDialogAccount = DialogBuilder(requireContext(), false).build(adapter)
        mDialogAccount?.show()
    }

    private fun showCurrenciesDialog() {
        mDialogCurrencies = DialogBuilder(requireContext(), false).build(mAdapterCurrency)
        mDialogCurrencies?.show()
    }

    private fun showIsinDialog() {
        // No adapter means no usable securities list yet, so an info dialog is shown instead.
        if (mAdapterSecurities == null) {
            xMessage.showInfoDialog(requireContext(), getString(R.string.something_went_wrong))
            return
        }

        mDialogSecurities = DialogBuilder(requireContext(), false).build(mAdapterSecurities)
        mDialogSecurities?.show()
    }

    private fun showPriceYieldDialog() {
        mDialogPriceYield = DialogBuilder(requireContext(), false).build(mAdapterPriceYield)
        mDialogPriceYield?.show()
    }

    private fun showQuantityValueDialog() {
        mDialogQuantityVolume =
            DialogBuilder(requireContext(), false).build(mAdapterQuantityVolume)
        mDialogQuantityVolume?.show()
    }

    private fun showTransactionTypesDialog() {
        // Returns quietly until transaction types have loaded.
        val adapter = mAdapterTransactionType ?: return
        mDialogTransactionType = DialogBuilder(requireContext(), false).build(adapter)
        mDialogTransactionType?.show()
    }

    private fun makePayment(skey: String?, fingerprintread: String?) {
        // A new request is built on every attempt from the current selections and field text.
        mViewModel.params = BrokerageRequest()
        mViewModel.params?.apply {
            sourceProductType = mViewModel.selectedProduct?.sourceId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            destinationProductId = mViewModel.mSelectedAccount?.getProductIdAdapted()
            optype = mViewModel.mSelectedTransactionType?.numid
            tcktype = mViewModel.mSelectedOrderType?.numid
            tckresult = mViewModel.mSelectedExecution?.numid
            tckterms = mViewModel.mSelectedValidUntil?.numid
            tckvaluedate = mViewModel.mExecutionDate
            tckvalidto = mViewModel.mDate
            price = binding.priceInput.text
            count = binding.amountInput.text
            countType = mViewModel.mSelectedQuantityVolume
            priceType = mViewModel.mSelectedPriceYield
            // Uses the typed ISIN when that input is shown, otherwise the seccode of the security
            // picked from the list.
            security =
                if (binding.isinInput.visibility == View.VISIBLE)
                    binding.isinInput.text
                else
                    mViewModel.mSelectedSecurity?.seccode
            currency = mViewModel.mSelectedCurrency
            note = binding.noteInput.text
            ndoc = nDoc
            serviceType = mServiceType
            // this. is needed because the parameters shadow the request's properties of the same
            // name.
            this.skey = skey
            this.fingerprintread = fingerprintread
        }

        mViewModel.isLoading().value = true
        mViewModel
            .makePayment(mViewModel.params!!)
            .observe(viewLifecycleOwner) { response ->
                mViewModel.isLoading().value = false
                if (response == null) {
                    xMessage.showErrorDialog(
                        requireContext(),
                        R.string.something_went_wrong
                    )
                    return@observe
                }
                // Only errorCode "0" counts as success; anything else shows errorText, or the
                // generic message when it is null.
                if (response.errorCode != "0") {
                    xMessage.showErrorDialog(
                        requireContext(),
                        response.errorText ?: getString(R.string.something_went_wrong)
                    )
                    return@observe
                }

                // Copies the view model's request body into the fragment before the success page
                // is shown.
                mRequestBody = mViewModel.requestBody
                showSuccessPage(
                    response.status ?: "",
                    response.documentId ?: "",
                )
            }
    }

    private fun setCurrencies() {
        mAdapterCurrency = CurrencyAdapter(
            mViewModel.mCurrenciesDiction,
            requireContext()).apply {
            // Picking a currency with transaction type "2" swaps in the security list and fetches
            // it for that currency; type "1" shows the ISIN input; other types leave both views as
            // they are.
            listener = { item ->
                mViewModel.mSelectedCurrency = item
                binding.currencySelect.text = item
                mDialogCurrencies?.dismiss()
                if (mViewModel.mSelectedTransactionType?.numid == "2") {
                    binding.isinInput.makeGone()
                    binding.securitySelect.makeVisible()
                    mViewModel.mSelectedSecurity = null
                    binding.securitySelect.restoreDefaultText()
                    binding.isinInput.setInitialText(R.string.isin)
                    findSecurity(mViewModel.mSelectedCurrency)
                } else if (mViewModel.mSelectedTransactionType?.numid == "1") {
                    binding.isinInput.makeVisible()
                    binding.securitySelect.makeGone()
                    mViewModel.mSelectedSecurity = null
                    binding.securitySelect.restoreDefaultText()
                    binding.isinInput.setInitialText(R.string.isin)
                }
                filterProductsLocal()
                enableSubmitButton()
            }
        }
    }

    private fun setAccounts() {
        mAdapterAccount = ProductListAdapter(
            requireContext(),
            mViewModel.mAccounts,
            true
        ).apply {
            // Stores the account and shows its masked id and balance in the selector.
            listener = ProductSelectionListener { item ->
                mViewModel.mSelectedAccount = item
                binding.accountSelect.text = item.getProductIdMasked().orEmpty()
                binding.accountSelect.setBalance(item.getBalanceCurrency(requireContext()))
                enableSubmitButton()
                mDialogAccount?.dismiss()
            }
        }
    }

    private fun setTransactionTypes() {
        val elements = ArrayList<TextTypeModel>()
        for (elem in mViewModel.mTransactionTypesDiction) {
            elements.add(
                TextTypeModel().apply {
                    id = elem.numid.orEmpty()
                    text = elem.name.orEmpty()
                    icon = null
                }
            )
        }

        mAdapterTransactionType = TextTypeAdapter(
            requireContext(),
            elements,
            true
        ).apply {
            // lastOrNull means a duplicate numid resolves to its last entry.
            listener = TextTypeListener { item ->
                mViewModel.mSelectedTransactionType =
                    mViewModel.mTransactionTypesDiction.lastOrNull { it.numid == item.id }
                binding.transactionTypeSelect.text = item.text
                mDialogTransactionType?.dismiss()
                if (mViewModel.mSelectedTransactionType?.numid == "2"
                    && mViewModel.mSelectedCurrency != null
                ) {
                    binding.isinInput.makeGone()
                    binding.securitySelect.makeVisible()
                    mViewModel.mSelectedSecurity = null
                    binding.securitySelect.restoreDefaultText()
                    binding.isinInput.setInitialText(R.string.isin)
                    findSecurity(mViewModel.mSelectedCurrency)
                } else if (mViewModel.mSelectedTransactionType?.numid == "1"
                    && mViewModel.mSelectedCurrency != null
                ) {
                    binding.isinInput.makeVisible()
                    binding.securitySelect.makeGone()
                    mViewModel.mSelectedSecurity = null
                    binding.securitySelect.restoreDefaultText()
                    binding.isinInput.setInitialText(R.string.isin)
                }
                enableSubmitButton()
            }
        }
    }

    private fun setQuantityVolume() {
        val elements = ArrayList<TextTypeModel>()
        var index = 0
        for (elem in mViewModel.mQuantityValueDiction) {
            elements.add(
                TextTypeModel().apply {
                    // Ids are 1-based positions: the first entry gets "1", the second "2"; the
                    // chosen id is sent as countType.
                    id = (++index).toString()
                    text = elem
                    icon = null
                }
            )
        }

        mAdapterQuantityVolume = TextTypeAdapter(
            requireContext(),
            elements,
            true
        ).apply {
            listener = TextTypeListener { item ->
                mViewModel.mSelectedQuantityVolume = item.id
                binding.quantityVolumeSelect.text = item.text
                binding.amountInput.makeVisible()
                binding.amountInput.setInitialText(item.text)
                binding.amountInput.setHintText(item.text)
                mDialogQuantityVolume?.dismiss()
                enableSubmitButton()
            }
        }
    }

    private fun setSecurities() {
        val elements = ArrayList<TextTypeModel>()
        for (elem in mViewModel.mSecurities) {
            elements.add(
                TextTypeModel().apply {
                    // The seccode serves as both id and label, so the listener can look the
                    // security up by it.
                    id = elem.seccode.orEmpty()
                    text = elem.seccode.orEmpty()
                    icon = null
                }
            )
        }

        mAdapterSecurities = TextTypeAdapter(
            requireContext(),
            elements,
            true
        ).apply {
            listener = TextTypeListener { item ->
                mViewModel.mSelectedSecurity = mViewModel.mSecurities.lastOrNull { it.seccode == item.id }
                binding.securitySelect.text = item.text
                mDialogSecurities?.dismiss()
                enableSubmitButton()
            }
        }
    }

    private fun setPriceYield() {
        val elements = ArrayList<TextTypeModel>()
        var index = 0
        for (elem in mViewModel.mPriceYieldDiction) {
            elements.add(
                TextTypeModel().apply {
                    // Same 1-based ids as quantity and volume; the chosen id is sent as priceType.
                    id = (++index).toString()
                    text = elem
                    icon = null
                }
            )
        }

        mAdapterPriceYield = TextTypeAdapter(
            requireContext(),
            elements,
            true
        ).apply {
            listener = TextTypeListener { item ->
                mViewModel.mSelectedPriceYield = item.id
                binding.priceYieldSelect.text = item.text
                binding.priceInput.makeVisible()
                binding.priceInput.setInitialText(item.text)
                binding.priceInput.setHintText(item.text)
                mDialogPriceYield?.dismiss()
                enableSubmitButton()
            }
        }
    }

    private fun selectProduct(item: Product?) {
        mViewModel.selectedProduct = item
        // A null product clears both the selector text and its balance.
        binding.productSelect.text = item?.getSelectedProductText().orEmpty()
        binding.productSelect.setBalance(item?.getBalanceCurrency(requireContext()).orEmpty())
        enableSubmitButton()
    }

    companion object
}
