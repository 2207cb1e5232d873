/*
 * Runs a police-fine payment screen in two variants, chosen by `type` before the view is created.
 * Type 0 searches by a single violation ID. Type 1 searches by abonent code plus vehicle number,
 * and the user then picks one of the returned violations from a dialog. The flow is search first,
 * then payment: `searchViolations` sends a `PoliceDataRequest` through the view model,
 * `setSearchResult` sets `mode` to 1 and reveals the payment layout, and submit builds a
 * `PolicePaymentRequest` that is either sent after PIN entry or passed to the template-save
 * dialog. Editing any search field calls `returnToSearchPart`, which clears the amount and product
 * and hides the payment part again.
 */
package am.ardshin.mobile.modern.ui.fragment.services.police

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.police.Police
import am.ardshin.mobile.modern.data.model.police.PoliceDataRequest
import am.ardshin.mobile.modern.data.model.police.PoliceDataResponse
import am.ardshin.mobile.modern.data.model.police.PolicePaymentRequest
import am.ardshin.mobile.modern.data.model.police.PolicePaymentResponse
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.services.favorite.Favorite
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.police.ServicePoliceRegistrationViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.showErrorDialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Objects

import unnamed.AppDialog
import unnamed.BackPressListener
import unnamed.DialogBuilder
import unnamed.InputValidator
import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.FragmentServicePoliceRegistrationBinding
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

@AndroidEntryPoint
class FragmentServicePoliceRegistration : Hilt_FragmentServicePoliceRegistration(), ChangeListener, BackPressListener {

    companion object {
        /** A violation picked in the dialog of list, handled by the violation list's own listener, which holds that list. */
        @JvmStatic
        fun onViolationPicked(fragment: FragmentServicePoliceRegistration, list: ArrayList<*>, model: TextTypeModel) {
            fragment.violationsAdapter?.listener?.invoke(model)
        }
    }

    private var _binding: FragmentServicePoliceRegistrationBinding? = null
    /**
     * Non-null accessor, valid only between `onCreateView` and view destruction; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ServicePoliceRegistrationViewModel by viewModels()
    private var violationsAdapter: TextTypeAdapter? = null
    private var violationsDialog: AppDialog? = null

    /**
     * Inputs whose validity gates the submit button. Only `amountInput` is added, in `initViews`.
     * Each entry is cast to both `ListenerInputView` and `InputView`, so every view added must
     * implement both.
     */
    private val views = arrayListOf<View>()
    /**
     * Selects the variant: 0 for violation-ID search, 1 for abonent-code and vehicle-number
     * search. It is read in `onViewCreated` for the title and field visibility, so `setType` must
     * run before the view is created.
     */
    private var type = 0
    /**
     * 0 while the search part is shown; 1 after `setSearchResult` switched the screen to payment.
     * `onBackPressed` reads it.
     */
    private var mode = 0

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fields of `FragmentService` used by its product, favorite and template logic.
        // `mLoadNumber` is the counter value at which `onLoadNumberChanged` applies template data.
        mServiceType = "9"
        mTemplateName = "mpolice"
        mLoadNumber = 1
        mTitle = if (type == 0) getString(R.string.police_pay_title)
        else getString(R.string.police_registration_pay_title)

        initData()
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServicePoliceRegistrationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * Changing it after the view exists does not rebuild the title or field visibility.
     */
    fun setType(mType: Int) {
        this.type = mType
    }

    private fun initData() {

        // Loads AMD products into `productSelect`. The callback routes the chosen product through
        // `selectProduct` into the view model.
        getProducts(
            screen = "AMD",
            transferHeader = binding.productSelect,
            brokerage = true
        ) { product ->
            selectProduct(product)
        }
        // Favorites are loaded only for type 1, because `applyFavorite` fills the abonent code and
        // vehicle number fields, which only that variant shows.
        if (type == 1) getFavorites(binding.favorites) { applyFavorite(it) }

        mLoadCount.observe(
            viewLifecycleOwner,
        ) { onLoadNumberChanged(it) }
    }


    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.submitButton)

        binding.actionBar.setOnBackPressedListener { onBackPressedFromActionBar() }
        binding.actionBar.setActionBarText(mTitle)
        // Shows the AMD symbol until a product is chosen; `selectProduct` then swaps in that
        // product's currency symbol.
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(),"AMD"))

        viewModel.isLoading.observe(
            viewLifecycleOwner
        ) { onLoadingStateChanged(it) }
        binding.productSelect.setOnBodyClickListener { onProductsClick() }

        // The same visibility split is restored by `onBackPressed` when leaving payment mode.
        if (type == 0) {
            binding.violationIdInput.makeVisible()
            binding.abonentCodeInput.makeGone()
            binding.vehicleNumberInput.makeGone()
            binding.violationSelect.makeGone()
        } else {
            binding.violationIdInput.makeGone()
            binding.abonentCodeInput.makeVisible()
            binding.vehicleNumberInput.makeVisible()
            binding.violationSelect.makeVisible()
        }

        views.apply {
            add(binding.amountInput)
        }

        binding.violationIdInput.setChangeListener { onViolationNumberChanged() }
        binding.abonentCodeInput.setChangeListener { onAbonentFieldsChanged() }
        binding.vehicleNumberInput.setChangeListener { onSearchFieldsReset() }
        binding.submitButton.setOnClickListener { onSubmitClick(it) }
        binding.searchButton.setOnClickListener { onSearchButtonClick(it) }
        binding.violationSelect.setOnBodyClickListener { showViolationsDialog() }
        setPinCodeListener { sKey, code -> onPaymentConfirmed(sKey, code) }

        // Makes this fragment the change listener, so amount edits call `onChange` and re-check
        // the submit button. The unchecked cast throws `ClassCastException` for a view that does
        // not implement `ListenerInputView`.
        views.forEach {
            (it as ChangeNotifier).setChangeListener(this)
        }
    }

    private fun onBackPressedFromActionBar() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onSearchButtonClick(it: View?) {
        searchViolations()
    }

    private fun onViolationNumberChanged() {
        returnToSearchPart()
        // Search is enabled only when an ID is entered; for example, clearing the field disables
        // it again.
        binding.searchButton.isEnabled = !binding.violationIdInput.text.isNullOrEmpty()
    }

    /**
     * On every tick of the load counter, re-selects the product named by `mObjectId` if there is
     * one. Template request data is applied only when the counter equals `mLoadNumber` (1 here)
     * and the template carries a police request.
     */
    private fun onLoadNumberChanged(integer: Int?) {
        if (mObjectId != null) {
            selectProduct(findProduct(mObjectId))
        }
        if (integer == mLoadNumber && mTemplate?.policePaymentRequest != null) {
            onSetData(mTemplate?.policePaymentRequest)
        }
    }

    private fun onPaymentConfirmed(sKey: String?, code: String?) {
        makePayment(sKey, code)
    }


    /**
     * `mTransferMode` 0 is a real payment: the PIN dialog opens first, and its listener calls
     * `makePayment` with `sKey` and `code`. Any other mode skips the PIN, and `makePayment` saves
     * a template instead.
     */
    private fun onSubmitClick(view: View?) {
        if (mTransferMode == 0) {
            openPinCode(false, false)
        } else {
            makePayment()
        }
    }

    /**
     * Loading is switched off first, so the loader closes for every outcome. A null response shows
     * the generic error. A missing or empty violation list shows the server's error text, or the
     * generic one if that is null. Only a non-empty list moves the screen to payment.
     */
    private fun onViolationsResponse(response: PoliceDataResponse?) {
        viewModel.isLoading.value = false
        if (response == null) {
            xMessage.showErrorDialog(requireContext(), R.string.error_general)
            return
        }

        if (response.violations.isNullOrEmpty()) {
            val errorText = response.errorText ?: getString(R.string.error_general)
            xMessage.showErrorDialog(requireContext(), errorText)
        } else {
            setSearchResult(response.violations)
        }
    }

    private fun onPaymentResponse(response: PolicePaymentResponse?) {
        viewModel.isLoading.value = false
        if (response == null) {
            xMessage.showErrorDialog(requireContext(), R.string.error_general)
            return
        }

        // Only `errorCode` "0" counts as success; any other value, including null, shows an error.
        if (response.errorCode != "0") {
            val errorText = response.errorText ?: getString(R.string.error_general)
            xMessage.showErrorDialog(requireContext(), errorText)
        } else {
            // The success sum joins the raw amount text with the selected product's currency
            // symbol. For example, "12,500" followed by the AMD symbol.
            val amount = "${binding.amountInput.text} ${
                xMap.getCurrencySymbol(requireContext(), viewModel.selectedProduct?.currency)
            }"
            // The two calls differ only in `isRepaymentMode`, which is true for type 1.
            if (type == 0) showSuccessPage(
                editMsg = response.status ?: "",
                errMsg = response.documentId ?: "",
                status = response.docStatus,
                amount = amount,
                showTemplate = false
            ) else showSuccessPage(
                editMsg = response.status ?: "",
                errMsg = response.documentId ?: "",
                status = response.docStatus,
                amount = amount,
                showTemplate = true
            )
        }
    }

    private fun onLoadingStateChanged(loading: Boolean) {
        (requireActivity() as LoadingDialogHost).show(
            loading, getString(R.string.loading)
        )
    }

    private fun onSearchFieldsReset() {
        returnToSearchPart()
        // Search needs both fields non-empty; for example, a filled code with a blank vehicle
        // number keeps search disabled.
        binding.searchButton.isEnabled =
            !binding.abonentCodeInput.text.isNullOrEmpty() && !binding.vehicleNumberInput.text.isNullOrEmpty()
    }

    private fun onAbonentFieldsChanged() {
        returnToSearchPart()
        binding.searchButton.isEnabled =
            !binding.abonentCodeInput.text.isNullOrEmpty() && !binding.vehicleNumberInput.text.isNullOrEmpty()
    }

    private fun onProductsClick() {
        showProductsDialog()
    }

    /**
     * A null product, such as a failed `findProduct` lookup, is ignored and leaves the current
     * selection in place.
     */
    private fun selectProduct(product: Product?) {
        if (product == null) return
        viewModel.selectedProduct = product

        binding.productSelect.setText(product.getSelectedProductText())
        binding.productSelect.setBalance(viewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), product.currency))

        // The submit button still stays disabled until a violation is chosen and the amount input
        // is valid.
        enableSubmitButton()
    }

    private fun applyFavorite(it: Favorite) {
        onSetData(it.policePaymentRequest)
    }

    private fun showViolationsDialog() {
        // Built on first use and cached in `violationsDialog`; later calls show the same instance.
        violationsAdapter ?: return
        val dialog = violationsDialog ?: DialogBuilder(
            Objects.requireNonNull(
                requireContext()
            ),
            false
        ).create(violationsAdapter).also { violationsDialog = it }
        dialog.show()
    }

    /**
     * The keyboard is hidden before the request. Type 1 sends the abonent code in the
     * `violationId` field together with the vehicle number.
     */
    private fun searchViolations() {
        (requireActivity() as MainActivity).hideKeyboard(binding.searchButton)
        val data = PoliceDataRequest()
        if (type == 0) {
            data.violationId = binding.violationIdInput.text
        } else {
            data.violationId = binding.abonentCodeInput.text
            data.vehicleNumber = binding.vehicleNumberInput.text
        }

        viewModel.isLoading.value = true
        viewModel.getData(data).observe(viewLifecycleOwner) {
            onViolationsResponse(it)
        }
    }

    private fun makePayment(sKey: String? = null, code: String? = null) {
        viewModel.params = PolicePaymentRequest().apply {
            sourceProductType = viewModel.selectedProduct?.sourceId
            sourceProductId = viewModel.selectedProduct?.getProductIdAdapted()
            // The document number comes from the base class's `getNDoc`.
            ndoc = nDoc

            policeOfficer = "0"

            if (type == 0) {
                violationId = binding.violationIdInput.text
            } else {
                // Type 1 pays the violation picked from the list, or an empty code if none was
                // chosen. Type 0 sends the typed ID directly.
                violationId = viewModel.violation?.code ?: ""
                abonentCode = binding.abonentCodeInput.text
                externalId = binding.vehicleNumberInput.text
            }

            // Grouping commas are stripped; for example, "12,500" becomes "12500".
            policeAmount = binding.amountInput.text?.replace(",", "")
            onlyCommission = "0"
            serviceType = mServiceType

            // These stay null on the template path. On the real payment path they come from the
            // PIN listener.
            skey = sKey
            fingerprintread = code
        }

        // The loader is shown only for the network payment, since the template path opens its own
        // dialog instead.
        if (mTransferMode == 0) {
            viewModel.isLoading.value = true
        }

        if (mTransferMode != 0) {
            // template
            mRequestBody = viewModel.requestBody
            showTemplateSaveDialog()
        } else {
            // Observing with `viewLifecycleOwner` needs a live view, so the call returns early
            // when the view is gone.
            view ?: return
            // `params` was assigned just above, so the `!!` holds here.
            viewModel.makePayment(viewModel.params!!).observe(viewLifecycleOwner) {
                onPaymentResponse(it)
            }
        }
    }

    private fun setSearchResult(list: ArrayList<Police>) {
        mode = 1
        binding.searchButton.makeGone()
        if (type == 0) {
            binding.violationIdInput.makeGone()

            binding.actionBar.setActionBarText(
                R.string.police_pay_title
            )
        } else {
            binding.searchLayout.makeGone()

            binding.actionBar.setActionBarText(
                R.string.police_registration_pay_title
            )
        }

        binding.favorites.makeGone()
        binding.submitButton.makeVisible()
        binding.paymentLayout.makeVisible()

        // Type 0 takes only the first returned violation and shows it immediately. Type 1 builds a
        // selectable list keyed by violation code.
        if (type == 0) {
            viewModel.violation = list[0]
            setViolation()
        } else {
            val data = ArrayList<TextTypeModel>()
            list.forEach {
                data.add(
                    TextTypeModel().apply {
                        // Both id and text are the code, so the listener finds the violation by
                        // matching code. With duplicate codes, `find` returns the first match.
                        this.id = it.code ?: ""
                        this.icon =
                            DTM.getDrawableResource(requireContext(), "ic_camera")
                        this.text = it.code ?: ""
                    }
                )
            }
            violationsDialog = null
            violationsAdapter =
                TextTypeAdapter(
                    Objects.requireNonNull(requireContext()),
                    data,
                    true
                )
            // Picking an entry closes the dialog, stores the matching violation, shows its code,
            // re-checks submit, and fills the amount and details through `setViolation`.
            violationsAdapter!!.listener = TextTypeListener { model ->
                violationsDialog?.dismiss()
                viewModel.violation = list.find { it.code == model.id }
                binding.violationSelect.setText(model.id)
                enableSubmitButton()
                setViolation()
            }
        }
    }

    private fun enableSubmitButton() {
        // `all` returns true on an empty list, so with no tracked inputs only the product and the
        // violation decide.
        val allValid = views.all { (it as InputValidator).isValid }
        binding.submitButton.isEnabled =
            viewModel.selectedProduct != null &&
            viewModel.violation != null &&
            allValid
    }

    private fun setViolation() {
        try {
            // The amount field is prefilled from the violation's payable value.
            binding.amountInput.setText(viewModel.violation?.payable ?: "")
            // Old rows are cleared first so details from a previous selection do not pile up.
            binding.detailsLayout.removeAllViews()
            // Null details throw inside the try and are only logged. The amount set above stays,
            // and no detail rows appear.
            viewModel.violation?.details!!.forEach { detail ->
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.view_info_details, null, false).apply {
                        findViewById<TextView>(R.id.detail).text = detail.label
                        findViewById<TextView>(R.id.value).text = detail.value
                        binding.detailsLayout.addView(this)
                        binding.detailsLayout.makeVisible()
                    }
            }
        } catch (e: Exception) {
            xMessage.logE(
                "FragmentServiceOtherClientLoanRepayment", "e", e
            )
        }
    }


    /**
     * Favorites and templates fill only the abonent code and vehicle number. The final assignment
     * keeps submit enabled only when `enableSubmitButton` enabled it and both values are
     * non-empty.
     */
    private fun onSetData(value: PolicePaymentRequest?) {
        value ?: return
        binding.abonentCodeInput.setText(value.abonentCode)
        binding.vehicleNumberInput.setText(value.externalId)
        enableSubmitButton()
        binding.submitButton.isEnabled = binding.submitButton.isEnabled && !(TextUtils.isEmpty(value.abonentCode))
                && !(TextUtils.isEmpty(value.externalId))
    }

    /**
     * Clears the amount and the selected product, so a payment cannot go ahead with data from an
     * earlier search. It also restores the title for the current type.
     */
    private fun returnToSearchPart() {
        mode = 0

        binding.amountInput.setText("")
        binding.productSelect.restoreDefaultText()
        viewModel.selectedProduct = null
        viewModel.violation = null

        binding.paymentLayout.makeGone()
        binding.submitButton.makeGone()
        binding.searchButton.makeVisible()

        mTitle = if (type == 0) getString(R.string.police_pay_title)
        else getString(R.string.police_registration_pay_title)

        binding.actionBar.setActionBarText(mTitle)
    }


    override fun onChange() {
        enableSubmitButton()
    }

    /**
     * In payment mode, switches back to search, re-shows the fields `setSearchResult` hid, and
     * returns false. When already on the search part, it returns true.
     */
    override fun onBackPressed(): Boolean {
        return if (mode == 1) {
            mode = 0
            returnToSearchPart()
            if (type == 0) {
                binding.violationIdInput.makeVisible()
                binding.abonentCodeInput.makeGone()
                binding.vehicleNumberInput.makeGone()
                binding.violationSelect.makeGone()
            } else {
                binding.violationIdInput.makeGone()
                binding.abonentCodeInput.makeVisible()
                binding.vehicleNumberInput.makeVisible()
                binding.violationSelect.makeVisible()
                binding.searchLayout.makeVisible()
                binding.favorites.makeVisible()
            }
            false
        } else true
    }
}
