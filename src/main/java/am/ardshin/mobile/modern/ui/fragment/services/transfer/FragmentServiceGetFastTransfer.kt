/*
 * Drives a fast-transfer service screen: the user picks a source product, a transfer system and an
 * amount with its currency, enters a URN, and submits after a PIN step. onViewCreated sets the
 * service type and the expected load count, then initData starts the loads and initViews wires the
 * inputs. Loading stays on until mLoadCount reaches mLoadNumber. Each edit re-runs
 * enableSubmitButton, which needs a product, a transfer system and valid views in mViews. The PIN
 * listener calls makePayment, which builds a GetFastTransferRequest from the view model's
 * selections and the inputs, then shows either an error dialog or the success page.
 */
package am.ardshin.mobile.modern.ui.fragment.services.transfer

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.fasttransfer.GetFastTransferRequest
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.rate.CurrencyRate
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceGetFastTransferViewModel
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import unnamed.AppDialog
import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.CurrencyListAdapter
import unnamed.DialogBuilder
import unnamed.FragmentServiceGetFastTransferBinding
import unnamed.InputValidator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.TextTypeAdapter

class FragmentServiceGetFastTransfer : Hilt_FragmentServiceGetFastTransfer(), ChangeListener {

    private var _binding: FragmentServiceGetFastTransferBinding? = null
    /**
     * Holds the pending one-second formatting run for the amount field, so a new keystroke can
     * cancel it before it fires.
     */
    private var amountTimer: XTimer? = null

    // Adapters
    private var mAdapterCurrency: CurrencyListAdapter? = null
    private var mAdapterTransferSystemTypes: TextTypeAdapter? = null

    // Dialogs
    private var mCurrencyDialog: AppDialog? = null
    private var mTransferSystemTypesDialog: AppDialog? = null

    // Model
    private val mViewModel: ServiceGetFastTransferViewModel by viewModels()

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    // Views
    private val mViews = ArrayList<View>()

    private var mItemsCurrencies = ArrayList<CurrencyRate>()

    /**
     * Views in mViews must implement InputValidator, or the cast throws. all() on an empty list is
     * true, so the button then depends only on the two selections and the amount.
     */
    private fun enableSubmitButton() {
        val allValid = mViews.all { (it as InputValidator).isValid() }
                && (binding.amountInput as InputValidator).isValid()
        binding.submitButton.isEnabled = (mViewModel.selectedProduct != null
                && mViewModel.selectedTransferSystem != null
                && allValid)
    }

    private fun initData() {
        getProducts(
            transferHeader = binding.productSelect,
            brokerage = true
        ) { selectProduct(it) }

        // Each emission adds one to mLoadCount, whatever its content. An empty or missing system
        // list leaves the adapter unset, and the selector then shows an error instead of a dialog.
        mViewModel.transferSystems.observe(viewLifecycleOwner) {
            mLoadCount.value = mLoadCount.value?.plus(1)
            if (it != null && !it.system.isNullOrEmpty()) {
                mViewModel.systems = it.system
                setSystemTypes()
            } else {
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.pinpay_error_unknown
                )
            }
        }

        // With mLoadNumber set to 2, the spinner clears only on the count change that reaches
        // exactly 2. If mObjectId is set, the product is re-selected on every count change, not
        // just once.
        mLoadCount.observe(viewLifecycleOwner) {
            if (it != null && it == mLoadNumber)
                mViewModel.isLoading().value = false
            if (mObjectId != null)
                selectProduct(findProduct(mObjectId))
        }
    }

    private fun initViews() {
        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.actionBar.setActionBarText(mTitle)

        val input = binding.amountInput
        input.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))

        // Currency
        mItemsCurrencies.clear()
        // Each string from the currencies array serves as both the display name and the code later
        // sent as the request currency.
        val currencies = resources.getStringArray(R.array.currencies).asList()
        for (currency in currencies) {
            val item = CurrencyRate()
            item.name = currency
            item.externalId = currency
            mItemsCurrencies.add(item)
        }

        mAdapterCurrency = CurrencyListAdapter(
            requireContext(), mItemsCurrencies, needIcons = true
        )
        mAdapterCurrency!!.setListener {
            // A missing code becomes an empty string, which is then sent as the currency.
            mViewModel.selectedCurrency = it.externalId ?: ""
            val input = binding.amountInput
            input.setIcon(
                xMap.getCurrencySymbol(
                    requireContext(), mViewModel.selectedCurrency
                )
            )
            mCurrencyDialog?.dismiss()
        }

        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.validation_wait_message))
        }

        binding.productSelect.setOnBodyClickListener { showProductsDialog() }
        binding.transferSystemSelect.setOnBodyClickListener {
            if (mAdapterTransferSystemTypes == null) {
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.pinpay_error_unknown
                )
                return@setOnBodyClickListener
            }
            showTransferSystemsModeDialog()
        }

        binding.amountInput.setMinLength(1)
        binding.amountInput.setOnSelectListener { openCurrencyDialog() }
        // Only the URN input is held in mViews. The amount field reaches
        // enableSubmitButton through its own change listener.
        mViews.clear()
        mViews.add(binding.urnInput)
        binding.amountInput.setChangeListener {
            // This debounces edits: each change cancels the previous run, so formatting happens
            // only after one second without typing.
            amountTimer?.timer?.cancel()
            amountTimer = XTimer().also {
                it.run(1000L) {
                    val amount = binding.amountInput.getText()?.replace(",", "")
                    // Commas are stripped first, so "1,500" becomes "1500", gets ".0" appended and
                    // is reformatted, and the cursor moves to the end. If setText fires the
                    // listener again, the text now contains a dot, so the suffix is not added
                    // twice.
                    if (!amount.isNullOrEmpty() && !amount.contains(".")) {
                        // set decimal
                        binding.amountInput.setText(CommaSeparatedText.getDecimalFormattedString("$amount.0"))
                        binding.amountInput.editText.setSelection(binding.amountInput.editText.length())
                    }
                }
            }
            enableSubmitButton()
        }
        binding.amountInput.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->

        }
        binding.submitButton.setOnClickListener { payClicked() }
        setPinCodeListener { keyCode, fpData -> makePayment(keyCode, fpData) }
        // The fragment registers itself with each view, so any change in those views reaches
        // onChange.
        for (view in mViews)
            (view as ChangeNotifier).setChangeListener(this)
    }

    /**
     * Takes the PIN key and fingerprint data from the PIN step. The view model's params are
     * rebuilt on every attempt, so no earlier request carries over.
     */
    private fun makePayment(keyCode: String?, fpData: String?) {
        mViewModel.params = GetFastTransferRequest()
        mViewModel.params?.apply {
            sourceProductType = mViewModel.selectedProduct?.sourceId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            // The amount is sent without comma separators, while the success page shows the text
            // as displayed.
            amount = binding.amountInput.getText()?.replace(",", "")
            currency = mViewModel.selectedCurrency
            kind = "1"
            system = mViewModel.selectedTransferSystem?.trfsys
            urn = binding.urnInput.getText()
            serviceType = mServiceType
            skey = keyCode
            fingerprintread = fpData
        }
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)

        mViewModel.isLoading().value = true

        mViewModel.makePayment(mViewModel.params!!).observe(
            viewLifecycleOwner
        ) {
            mViewModel.isLoading().value = false
            // A null result gets a generic error. Any errorCode other than "0" shows the server's
            // errorText, falling back to the generic message.
            if (it == null) {
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.pinpay_error_unknown
                )
            } else if (it.errorCode != "0") {
                xMessage.showErrorDialog(
                    requireContext(),
                    it.errorText ?: getString(R.string.pinpay_error_unknown)
                )
            } else {
                // The request body is saved only on success, before the success page is shown.
                mRequestBody = mViewModel.getRequestBody()
                showSuccessPage(
                    editMsg = it.status ?: "",
                    errMsg = it.DocumentId ?: "",
                    amount = "${binding.amountInput.getText()} ${xMap.getCurrencySymbol(requireContext(), mViewModel.selectedCurrency)}"
                )
            }
        }
    }

    private fun openCurrencyDialog() {
        mCurrencyDialog = DialogBuilder(requireContext()).build(adapter = mAdapterCurrency)
        mCurrencyDialog!!.show()
    }

    private fun selectProduct(product: Product?) {
        if (product == null)
            return
        mViewModel.selectedProduct = product
        binding.productSelect.setText(product.getSelectedProductText() ?: "")
        binding.productSelect.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        enableSubmitButton()
    }

    private fun setSystemTypes() {
        val items = ArrayList<TextTypeModel>()
        // A system with a null trfsys gets the id "". Choosing it matches no system in the lookup
        // below, so selectedTransferSystem becomes null and submit stays disabled.
        for (s in mViewModel.systems) {
            val item = TextTypeModel().apply {
                id = s.trfsys ?: ""
                icon = null
                text = s.name ?: ""
            }
            items.add(item)
        }
        mAdapterTransferSystemTypes = TextTypeAdapter(
            requireContext(), items, true
        )
        mAdapterTransferSystemTypes!!.setListener {
            // If several systems share a trfsys, the last one in the list wins.
            mViewModel.selectedTransferSystem = mViewModel.systems.findLast { system ->
                system.trfsys == it.id
            }
            binding.transferSystemSelect.setText(it.text)
            enableSubmitButton()
            mTransferSystemTypesDialog?.dismiss()
        }
    }

    private fun showTransferSystemsModeDialog() {
        mTransferSystemTypesDialog = DialogBuilder(requireContext(), false).build(adapter = mAdapterTransferSystemTypes)
        mTransferSystemTypesDialog!!.show()
    }

    override fun onChange() {
        enableSubmitButton()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServiceGetFastTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // The navigation bar is hidden each time the screen resumes, not only on first display.
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Service type, load target and title must be set before initData and initViews, because
        // the title is put into the action bar and the service type is later sent with the
        // payment.
        mServiceType = "31"
        mLoadNumber = 2
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
                ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""
        initData()
        initViews()
    }

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onPayClick(fragment: FragmentServiceGetFastTransfer, view: View?) = fragment.payClicked()
    }

    private fun payClicked() {
        openPinCode(pService = false, onlineCheck = false)
    }
}
