/*
 * Collects the inputs for a card-less ATM cash request: a source product, an amount, a receiver
 * phone (the user's own number or any other number with a country code) and an agreement checkbox.
 * Each input change re-checks whether the form is complete; when it is, a 1.5-second debounced
 * commission-only request runs, and only its reply turns the submit button back on. Submitting
 * either asks for a PIN before the real payment or, in a non-zero transfer mode, hands the request
 * body to the template-save dialog. Saved data from a template or reference number is filled in
 * after the products have loaded.
 */
package am.ardshin.mobile.modern.ui.fragment.services.other

import androidx.databinding.DataBindingUtil
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.cardless.ATMCashRequest
import am.ardshin.mobile.modern.data.model.contact.Contact
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.vm.service.other.ServiceCardLessCashOutViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XContacts
import am.ardshin.mobile.modern.util.XCountry
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.toFlagEmoji

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.lang.reflect.Field
import java.util.Locale
import java.util.Objects

import javax.inject.Inject

import unnamed.SelectContactsAdapter
import unnamed.SelectCountriesAdapter
import unnamed.FragmentServiceCardLessCashOutBinding
import unnamed.DialogBuilder
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.UserPhoneUtils

/**
 * Screen for the card-less cash-out service; its service type and template name come from the
 * companion constants.
 */
@AndroidEntryPoint
class FragmentServiceCardLessCashOut : Hilt_FragmentServiceCardLessCashOut() {
    /**
     * Built in onViewCreated from the fragment context, so it is not ready before the view exists.
     */
    lateinit var xContacts: XContacts

    @Inject
    lateinit var xCountry: XCountry

    private var _binding: FragmentServiceCardLessCashOutBinding? = null
    /**
     * Throws if read while _binding is null, so only use it between onCreateView and the end of
     * the view's life.
     */
    private val binding get() = _binding!!

    private val mViewModel by viewModels<ServiceCardLessCashOutViewModel>()

    /**
     * Country picker dialog, rebuilt each time it opens; mAdapterCountries is built once in
     * initCountries and reused.
     */
    private var mCountryDialog: Dialog? = null
    private var mAdapterCountries: SelectCountriesAdapter? = null

    /**
     * Pending debounced commission request; cancelling it stops a queued fetch from firing.
     */
    private var xTimer: XTimer? = null

    /**
     * Registered as a field so the launcher exists before the fragment is started; the callback
     * opens contacts or shows a toast.
     */
    private val requestContactsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onContactsPermissionResult(isGranted)
        }

    private var mContactsDialog: Dialog? = null
    private var mAdapterContacts: SelectContactsAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_cardless_cashout, container, false, null)
        return binding.root
    }

    /**
     * The service fields are set before the title lookup and initData, because both read
     * mServiceType and mLoadNumber.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xContacts = XContacts(Objects.requireNonNull(requireContext()))
        mServiceType = SERVICE_TYPE
        mTemplateName = TEMPLATE_NAME
        mLoadNumber = 1

        // Uses the localized history name if there is one, then the generic service name, then an
        // empty string.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
            ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""

        initData()
        initViews()
    }

    /**
     * Stops a queued commission request from running while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        xTimer?.timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onLoadingChanged(isLoading: Boolean) =
        (requireActivity() as LoadingDialogHost)
            .show(isLoading, getString(R.string.loading))

    /**
     * Amounts that are not whole thousands are rejected. "500" is too short and "1500" does not
     * end in "000", so both show the error; "5000" hides it. An empty amount skips the first
     * branch, but "" does not end with "000", so the error also shows.
     */
    private fun onAmountChanged() {
        val amount = binding.amountInput.text ?: ""
        // The error stays visible unless the amount has at least 4 digits and ends with "000"
        if (amount.length < 4 && amount != "") binding.amountError.makeVisible()
        else {
            if (amount.endsWith("000")) binding.amountError.makeGone()
            else binding.amountError.makeVisible()
        }
        enableSubmitButton()
    }

    private fun onReceiverPhoneChanged() {
        mViewModel.setReceiverPhone(binding.phoneInput.text ?: "")
        enableSubmitButton()
    }

    /**
     * Fills the form from a saved request; a null request is ignored.
     */
    private fun onSetData(data: ATMCashRequest?) {
        if (data == null) return
        // The number counts as the user's own when it equals the stored phone code followed by the
        // stored phone.
        val isMine = data.receiverPhone == App.mPreferenceManager.phoneCode + App.mPreferenceManager.phone

        if (isMine) { // Receiver is the user's own number
            binding.otherNumberSwitch.isChecked = false
            setOwnNumber()
        } else { // Receiver is another number, find its country by the phone
            val country = xCountry.findCountryByPhone(data.receiverPhone)
            if (country != null) {
                setCountry(country)
                // Drops the matched country prefix and shows only the local part; if no country
                // matches, the phone field is left as it was.
                binding.phoneInput.setText(data.receiverPhone?.substring(country.foundPart.length) ?: "")
            }
        }
        // Cancels any queued commission fetch started by the phone updates above; selecting the
        // product and setting the amount re-run the completeness check.
        xTimer?.timer?.cancel()
        mViewModel.setReceiverPhone(data.receiverPhone ?: "")
        selectProduct(findProduct(data.sourceProductId))
        binding.amountInput.setText(data.amount ?: "")
    }


    /**
     * Fills the form once the reference-number data arrives with a card-less request in it.
     */
    private fun getRefNumTransfer() {
        getRefNumData().observe(viewLifecycleOwner) { response ->
            if (response?.atmCashRequest != null) onSetData(response.atmCashRequest)
        }
    }

    private fun initData() {
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
        getProducts(
            transferHeader = binding.productSelect,
            brokerage = true
        ) { product ->
            selectProduct(product)
        }

        // Loading Information
        mLoadCount.observe(viewLifecycleOwner) { count ->
            if (count != null && count == mLoadNumber) {
                mViewModel.isLoading.value = false
                XTimer().run(1000) { if (view != null) restoreInitialState() }
            }
        }
    }

    /**
     * Steps run in order: preselect the product by object id, then load a reference-number
     * transfer, then a template, so a template's product wins over the object id.
     */
    private fun restoreInitialState() {
        if (mObjectId != null) selectProduct(findProduct(mObjectId))
        if (mRefNum != "" && mOperType != "") getRefNumTransfer()
        if (mTemplate?.atmCashRequest != null) onSetData(mTemplate?.atmCashRequest)
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.submitButton)
        binding.phoneInput.setRightIcon(DTM.getDrawableResource(requireContext(), "ic_contact"))

        binding.actionBar.setOnBackPressedListener { onBackPressed() }
        binding.actionBar.setActionBarText(mTitle)
        mViewModel.isLoading.observe(viewLifecycleOwner) { onLoadingChanged(it) }

        // Reflection writes the switch's declared field "checkedColor" so the switch uses the
        // theme's primary color.
        val mSwitchClass: Field = binding.otherNumberSwitch.javaClass.getDeclaredField("checkedColor")
        mSwitchClass.isAccessible = true
        mSwitchClass[binding.otherNumberSwitch] = DTM.getColor(requireContext(), "primary")

        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
        binding.amountInput.setChangeListener { onAmountChanged() }
        binding.phoneInput.setFieldEnabled(false)
        binding.phoneInput.setChangeListener { onReceiverPhoneChanged() }
        binding.otherNumberSwitch.setOnCheckedChangeListener { _, isNumberChecked -> onOwnNumberToggled(isNumberChecked) }
        binding.productSelect.setOnBodyClickListener { onProductsClicked() }

        // Starts with the receiver set to the user's own number; the switch is unchecked by then.
        setOwnNumber()
        binding.phoneInput.setOnRightIconListener { onContactsClick() }
        binding.phoneInput.setOnSelectListener { onCountryCodeClick() }
        binding.agreementView.setChangeListener { onAgreementChanged() }
        binding.submitButton.setOnClickListener { onSubmitClick() }
        initCountries()
        // A PIN entered in the PIN screen goes straight into a full payment.
        setPinCodeListener { pinCode, fingerPrint -> onPinCodeEntered(pinCode, fingerPrint) }
    }

    private fun onProductsClicked() {
        showProductsDialog()
    }

    private fun onAgreementChanged() {
        enableSubmitButton()
    }

    /**
     * Transfer mode 0 needs a PIN first; any other mode goes to makePayment with no PIN, which
     * there opens the template-save dialog.
     */
    private fun onSubmitClick() {
        if (mTransferMode == 0) openPinCode(false, false)
        else makePayment(null, null)
    }

    private fun onPinCodeEntered(pinCode: String?, fingerPrint: String?) {
        makePayment(pinCode, fingerPrint)
    }

    private fun onBackPressed() =
        requireActivity().onBackPressedDispatcher.onBackPressed()

    /**
     * Opens contacts right away if READ_CONTACTS is already granted; otherwise the launcher asks
     * and onContactsPermissionResult continues.
     */
    private fun onContactsClick() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) openContacts()
        else requestContactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    }

    /**
     * Null is ignored, so a product id that findProduct cannot match leaves the current choice as
     * it is.
     */
    private fun selectProduct(product: Product?) {
        if (product == null) return
        mViewModel.selectedProduct = product
        binding.productSelect.setText(mViewModel.selectedProduct?.getProductIdMasked() ?: "")
        // The amount field's currency symbol follows the chosen product's currency, replacing the
        // AMD symbol set at start.
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), product.currency))
        binding.productSelect.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        enableSubmitButton()
    }

    /**
     * The country code can only be changed when the "other number" switch is on.
     */
    private fun onCountryCodeClick() {
        if (binding.otherNumberSwitch.isChecked) openCountriesDialog()
    }

    /**
     * Builds the sectioned contact list only once and keeps it in the view model. Each group is
     * keyed by the lowercased first letter of the name and starts with a header Contact whose name
     * is that letter. For example, "Anna" and "alex" both go under a header "a".
     */
    private fun openContacts() {
        // Contacts
        if (mViewModel.mContacts.isEmpty()) {
            // Group contacts by the first letter of their name
            val contacts = xContacts.contacts.groupBy { it.name.first().toString().lowercase(Locale.ROOT) }
            for (contact in contacts) {
                mViewModel.mContacts.add(Contact().also { it.isHeader = true; it.name = contact.key })
                mViewModel.mContacts.addAll(contact.value)
            }
        }
        mAdapterContacts = SelectContactsAdapter(mViewModel.mContacts, requireContext()).also { adapter ->
            adapter.onItemClick = { data ->
                val country = xCountry.findCountryByPhone(data.phone)
                if (country != null) {
                    setCountry(country)
                    binding.phoneInput.setText(data.phone?.substring(country.foundPart.length) ?: "")
                    mViewModel.setReceiverPhone(data.phone ?: "")
                    mContactsDialog?.dismiss()
                    xTimer?.timer?.cancel()
                    enableSubmitButton()
                }
            }
        }
        openContactsDialog()
    }

    private fun openContactsDialog() {
        mContactsDialog = DialogBuilder(Objects.requireNonNull(requireContext()), true).also {
            it.onSearch = { query -> filterContacts(query) }
        }.create(mAdapterContacts)
        mContactsDialog?.setOnDismissListener { onContactsDialogDismissed() }
        mContactsDialog?.show()
    }

    /**
     * Restores the full list after a search, since filterContacts replaced the adapter items.
     */
    private fun onContactsDialogDismissed() {
        mAdapterContacts?.updateItems(mViewModel.mContacts)
    }

    /**
     * Keeps contacts whose lowercased name contains the lowercased query, or whose phone contains
     * the query as typed. Header rows match by their letter, so the query "a" keeps the "a"
     * header.
     */
    private fun filterContacts(query: String) {
        val mFilteredContacts = ArrayList<Contact>()
        for (contact in mViewModel.mContacts) {
            val name = contact.name.lowercase(Locale.ROOT)
            if (name.contains(query.lowercase(Locale.ROOT))
                || contact.phone?.contains(query) == true
            ) mFilteredContacts.add(contact)
        }
        mAdapterContacts?.list = mFilteredContacts
        mAdapterContacts?.notifyDataSetChanged()
    }

    private fun onContactsPermissionResult(isPermissionGranted: Boolean) {
        if (isPermissionGranted) openContacts()
        else xMessage.showToast(requireContext(), R.string.error_contact_permission_denied)
    }

    /**
     * Fills the phone field from UserPhoneUtils and looks up the country from the phone code plus
     * the number.
     */
    private fun setOwnNumber() {
        mViewModel.selectedCode = UserPhoneUtils.getPhoneCode()
        binding.phoneInput.setIcon(UserPhoneUtils.getCountryCode().toFlagEmoji() + " " + UserPhoneUtils.getPhoneCode())
        binding.phoneInput.setText(UserPhoneUtils.getPhoneNumber() ?: "")
        setCountry(xCountry.findCountryByPhone(UserPhoneUtils.getPhoneCode() + UserPhoneUtils.getPhoneNumber()))
    }

    /**
     * Turning the switch on unlocks free phone entry, clears the number and preselects the country
     * with cca2 "AM"; turning it off restores the own number.
     */
    private fun onOwnNumberToggled(isToggled: Boolean) {
        binding.phoneInput.setFieldEnabled(isToggled)
        if (!isToggled) setOwnNumber()
        else {
            setCountry(xCountry.countryList.find { it.cca2 == "AM" })
            binding.phoneInput.setText("")
            binding.phoneInput.setFieldEnabled(true)
        }
    }

    /**
     * Picking a country closes the dialog and applies its calling code.
     */
    private fun initCountries() {// Convert all countries to needed models
        xCountry.convertToModel()
        xCountry.countryList.find { it.cca2 == "AM" }
        mAdapterCountries = SelectCountriesAdapter(xCountry.countryList, requireContext()).also { adapter ->
            adapter.onItemClick = { data ->
                mCountryDialog?.dismiss()
                setCountry(data)
            }
        }
    }

    /**
     * The view model's country is updated even to null, but the code and icon are then left
     * unchanged. The code is the IDD root plus its suffix only when there is exactly one suffix:
     * root "+1" with suffixes ["23"] gives "+123", while two suffixes give just "+1".
     */
    private fun setCountry(country: XCountry.CountryModel?) {
        mViewModel.setSelectedCountry(country)
        if (country == null) return
        var code = country.idd?.root ?: ""
        if (country.idd?.suffixes?.size == 1) code += country.idd?.suffixes?.get(0)
        mViewModel.selectedCode = code
        binding.phoneInput.setIcon(country.cca2.toFlagEmoji() + " " + code)
    }

    /**
     * The form is complete when a product is chosen, both fields are non-empty, the amount error
     * is not VISIBLE (value 0) and the agreement is checked. The button is always turned off here;
     * when the form is complete, the previous timer is replaced so only the last change within 1.5
     * seconds fetches the commission, and that reply turns the button back on.
     */
    private fun enableSubmitButton(): Boolean {
        val canEnable = mViewModel.selectedProduct != null
                && !TextUtils.isEmpty(binding.amountInput.text)
                && !TextUtils.isEmpty(binding.phoneInput.text)
                && !(binding.amountError.visibility == View.VISIBLE || !binding.agreementView.checkBox.isChecked)

        // The button is enabled only after the commission has been fetched
        xTimer?.timer?.cancel()
        if (canEnable) {
            xTimer = XTimer().also { it.run(1500) { makePayment(null, null, commissionOnly = true) } }
        }

        binding.submitButton.isEnabled = false
        return canEnable
    }

    /**
     * Builds a new ATMCashRequest on every call, so the previous params are dropped. Returns early
     * when the view is gone, because a timer can fire after that.
     */
    private fun makePayment(pinCode: String?, fingerPrint: String?, commissionOnly: Boolean = false) {
        if (view == null) return
        mViewModel.params = ATMCashRequest()
        val params = mViewModel.params
        if (params != null) {
            params.commissionOnly = if (commissionOnly) "1" else "0"
            params.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            params.sourceProductType = mViewModel.selectedProduct?.sourceId
            // Thousands separators are removed: "10,000" becomes "10000".
            params.amount = binding.amountInput.text?.replace(",", "")
            // The selected code and typed number are joined, then spaces and "+" are stripped:
            // "+123" and "45 67" give "1234567".
            params.receiverPhone = (mViewModel.selectedCode + binding.phoneInput.text).replace(" ", "")
            params.receiverPhone = params.receiverPhone?.replace("+", "")
            params.ndoc = nDoc
            params.skey = pinCode
            params.fingerprintread = fingerPrint
        }

        // A commission fetch shows only the inline progress and keeps the button off; a full
        // payment in mode 0 shows the screen loader.
        if (commissionOnly) {
            binding.submitButton.isEnabled = false
            binding.commissionProgress.makeVisible()
        } else if (mTransferMode == 0) mViewModel.isLoading.value = true
        // Outside mode 0, a real submit sends no request; it stores the request body and asks to
        // save it as a template.
        if (mTransferMode != 0 && !commissionOnly) {
            mRequestBody = mViewModel.requestBody
            showTemplateSaveDialog()
            return
        }

        if (view == null) return
        mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) {
            mViewModel.isLoading.value = false
            if (commissionOnly) {
                mViewModel.isLoadingCommiss.value = false
                binding.commissionProgress.makeGone()
            }
            if (it == null) {
                xMessage.showErrorDialog(requireContext(), R.string.msg_error_spft)
                return@observe
            }
            // Error codes stop only full payments; a commission reply with an error still goes on
            // to the commission display.
            if (it.errorCode != "0" && !commissionOnly) {
                xMessage.showErrorDialog(requireContext(), it.errorText ?: getString(R.string.msg_error_spft))
                return@observe
            }
            if (commissionOnly) {
                // A commission of "0", empty or null shows "0.0"; otherwise ".0" is appended
                // before formatting, so "250" is formatted from "250.0".
                if (it.Commission != "0" &&
                    it.Commission != "" &&
                    it.Commission != null
                ) {
                    binding.amountInput
                        .setCommission(CommaSeparatedText.getDecimalFormattedString(it.Commission + ".0"))
                } else {
                    binding.amountInput.setCommission("0.0")
                }
                binding.submitButton.isEnabled = true
                return@observe
            }
            mRequestBody = mViewModel.requestBody
            // Keeps the request body, then shows the result page with the returned status and
            // document id, empty if missing.
            showSuccessPage(it.status ?: "", it.DocumentId ?: "")
        }
    }

    /**
     * Matches the query, case-insensitively, against each country's rootCode.
     */
    private fun filterCountries(query: String) {
        val mResults = ArrayList<XCountry.CountryModel>()
        for (country in xCountry.countryList) if (country.rootCode.lowercase(Locale.ROOT)
            .contains(query.lowercase(Locale.ROOT))
        ) mResults.add(country)
        mAdapterCountries?.list = mResults
        mAdapterCountries?.notifyDataSetChanged()
    }

    private fun openCountriesDialog() {
        mCountryDialog =
            DialogBuilder(Objects.requireNonNull(requireContext()), true).also { it.onSearch = { query -> filterCountries(query) } }
                .create(mAdapterCountries)
        mCountryDialog?.setOnDismissListener { onCountriesDialogDismissed() }
        mAdapterCountries?.notifyDataSetChanged()
        mCountryDialog?.show()
    }

    /**
     * Restores the full country list after a search.
     */
    private fun onCountriesDialogDismissed() {
        mAdapterCountries?.updateItems(xCountry.countryList)
    }

    companion object {
        const val SERVICE_TYPE = "50"
        const val TEMPLATE_NAME = "mcardlesscash"
    }
}
