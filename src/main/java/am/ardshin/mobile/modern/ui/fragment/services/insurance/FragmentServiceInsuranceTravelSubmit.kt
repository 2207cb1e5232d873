/*
 * Collects the paying product, contact phone and e-mail for a travel insurance request passed in
 * the fragment arguments, then submits the payment once a PIN is confirmed. onViewCreated sets
 * things up in a fixed order: initData starts loading products, initCountries prepares the country
 * list and its adapter, and initViews fills the read-only fields from the request and attaches
 * listeners. Every input listener leads to enableSubmitButton, which re-checks the whole form each
 * time. The submit button opens the PIN screen, and its listener calls makePayment, which copies
 * the form into the view model's params and observes the result. Contacts and countries are picked
 * in search dialogs whose adapters are filtered in place and reset when the dialog closes.
 */
package am.ardshin.mobile.modern.ui.fragment.services.insurance

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.contact.Contact
import am.ardshin.mobile.modern.data.model.insurance.TravelInsuranceRequest
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceTravelSubmitViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XContacts
import am.ardshin.mobile.modern.util.XCountry
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.isValidEmail
import am.ardshin.mobile.modern.util.toFlagEmoji
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import java.util.Objects
import javax.inject.Inject
import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FragmentServiceInsuranceTravelSubmitBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.SelectContactsAdapter
import unnamed.SelectCountriesAdapter
import unnamed.UserPhoneUtils

class FragmentServiceInsuranceTravelSubmit : Hilt_FragmentServiceInsuranceTravelSubmit() {

    /**
     * Set only in onCreateView; the binding getter below throws if it is read while this is still
     * null.
     */
    private var _binding: FragmentServiceInsuranceTravelSubmitBinding? = null

    private var adapterContacts: SelectContactsAdapter? = null
    private var adapterCountries: SelectCountriesAdapter? = null

    /**
     * Holds the selected product, receiver phone, cached contacts and payment params; obtained
     * through viewModels(), so it outlives configuration changes of this fragment.
     */
    private val mViewModel: ServiceInsuranceTravelSubmitViewModel by viewModels()

    private var contactsDialog: AppDialog? = null
    private var countryDialog: AppDialog? = null

    @Inject
    lateinit var xContacts: XContacts

    @Inject
    lateinit var xCountry: XCountry

    /**
     * Debounce timer for the e-mail field; each keystroke replaces it with a new one.
     */
    private var xTimer: XTimer? = null

    private var phoneCode: String = ""

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. A grant goes straight to openContacts, a denial only shows a
     * toast.
     */
    private val requestContactsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                this.openContacts()
            } else {
                xMessage.showToast(requireContext(), R.string.blocked_contacts)
            }
        }

    private val binding: FragmentServiceInsuranceTravelSubmitBinding
        get() = this._binding!!

    /**
     * Read from the arguments on every access and throws IllegalArgumentException with this
     * message when the key is missing.
     */
    private val mTravelInsuranceRequest: TravelInsuranceRequest
        get() = requireNotNull(requireArguments().getParcelable<TravelInsuranceRequest>("TRAVEL_REQUEST")) {
            "Argument TRAVEL_REQUEST required"
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this._binding = FragmentServiceInsuranceTravelSubmitBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onResume() {
        super.onResume()

        if (requireActivity() is NavBarHost) {
            (requireActivity() as NavBarHost).showNavBar(false)
        }
    }

    override fun onDestroyView() {
        xTimer?.timer?.cancel()
        xTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mLoadNumber is 1 because only the product load is counted; initData hides the loading
        // indicator when mLoadCount reaches this number.
        this.mServiceType = "33"
        mLoadNumber = 1
        // Prefers the localized history name, then the plain service name, then an empty title.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext())) ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""
        this.initData()
        this.initCountries()
        this.initViews()
    }

    private fun initCountries() {
        // convertToModel must run before countryList is read. The default selection is the entry
        // with cca2 "AM"; setCountry ignores null if that entry is absent.
        xCountry.convertToModel()
        val selectedCountry = xCountry.countryList.firstOrNull { it.cca2 == "AM" }
        setCountry(selectedCountry)
        adapterCountries = SelectCountriesAdapter(xCountry.countryList, requireContext())
        adapterCountries?.onItemClick = { country ->
            onCountrySelected(country)
        }
    }

    private fun onCountrySelected(country: XCountry.CountryModel) {
        countryDialog?.dismiss()
        setCountry(country)
    }

    private fun initData() {
        getProducts(transferHeader = binding.productSelect) { product ->
            selectProduct(product)
        }

        // Uses equality, so the indicator is cleared only when the count lands exactly on
        // mLoadNumber.
        mLoadCount.observe(viewLifecycleOwner) { loadCount ->
            if (loadCount == mLoadNumber) {
                mViewModel.isLoading().value = false
            }
        }
    }

    private fun initViews() {
        binding.phoneInput.setRightIcon(DTM.getDrawableResource(requireContext(), "ic_contact"))

        binding.actionBar.setActionBarText(mTitle)
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The cast assumes the host activity implements LoadingDialogHost; any other host throws
        // ClassCastException.
        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.init_views_199))
        }

        // The amount comes from the request and cannot be edited; its change listener still feeds
        // enableSubmitButton.
        binding.amountInput.setText(mTravelInsuranceRequest.amount)
        binding.amountInput.setFieldEnabled(false)

        val amountCurrency = xMap.getCurrencySymbol(requireContext(), "AMD")
        binding.amountInput.setIcon(amountCurrency)

        binding.productSelect.setOnBodyClickListener {
            showProductsDialog()
        }

        binding.termsCheck.setChangeListener {
            enableSubmitButton()
        }

        binding.policyCheck.setChangeListener {
            enableSubmitButton()
        }

        binding.amountInput.setChangeListener {
            enableSubmitButton()
        }

        binding.phoneInput.setOnSelectListener {
            openCountriesDialog()
        }

        binding.phoneInput.setOnRightIconListener {
            requestContactsOrOpen()
        }

        binding.emailInput.setText(App.mPreferenceManager.email ?: "")

        // Pre-fills the user's own phone; the country is found from the code and number joined,
        // and when one matches it overrides the "AM" default chosen in initCountries.
        binding.phoneInput.setIcon("${UserPhoneUtils.getCountryCode().toFlagEmoji()} ${UserPhoneUtils.getPhoneCode()}")
        binding.phoneInput.setText(UserPhoneUtils.getPhoneNumber() ?: "")
        val country = xCountry.findCountryByPhone(UserPhoneUtils.getPhoneCode() + UserPhoneUtils.getPhoneNumber())

        try {
            // indexOfFirst gives -1 when no country matches.
            adapterCountries?.selectedIndex = xCountry.countryList.indexOfFirst { it.cca2 == country?.cca2 }
        } catch (e: Exception) {
        }

        setCountry(country)

        binding.phoneInput.setChangeListener {
            onPhoneChanged()
        }

        binding.emailInput.setChangeListener {
            // Validate the e-mail only after the user stops typing for a moment
            xTimer?.timer?.cancel()
            xTimer = XTimer()
            xTimer?.run(2000L) {
                enableSubmitButton()
            }
        }

        binding.travelersText.text = "${mTravelInsuranceRequest.travelersNumber}"

        binding.countryText.text = mTravelInsuranceRequest.countryModel?.name

        binding.dateText.text = mTravelInsuranceRequest.dateStr

        // The PIN result comes back through setPinCodeListener, which passes skey and fingerprint
        // on to makePayment.
        binding.submitButton.setOnClickListener { submitClicked() }

        setPinCodeListener { skey, fingerprint ->
            makePayment(skey, fingerprint)
        }
    }

    private fun onPhoneChanged() {
        mViewModel.receiverPhone = binding.phoneInput.getText() ?: ""
        enableSubmitButton()
    }

    /**
     * Submit is enabled only when a product is chosen, both boxes are checked, and amount, phone
     * and e-mail are all non-empty. The e-mail format is checked only when the field has text.
     * Because every listener calls this method, a malformed e-mail shows the error dialog again on
     * each call.
     */
    private fun enableSubmitButton() {
        val productSelected = mViewModel.selectedProduct != null
        val termsAccepted = binding.termsCheck.checkBox.isChecked
        val policyIsAccepted = binding.policyCheck.checkBox.isChecked
        val amountFilled = !TextUtils.isEmpty(binding.amountInput.getText())
        val phoneFilled = !TextUtils.isEmpty(binding.phoneInput.getText())
        val emailFilled = !TextUtils.isEmpty(binding.emailInput.getText())
        var valid = productSelected && termsAccepted && policyIsAccepted && amountFilled && phoneFilled && emailFilled

        val email = binding.emailInput.getText()
        if (emailFilled && email != null && !email.isValidEmail()) {
            xMessage.showErrorDialog(requireContext(), R.string.message_correct_email_address)
            valid = false
        }

        binding.submitButton.isEnabled = valid
    }

    private fun requestContactsOrOpen() {
        // Opens the contacts at once when READ_CONTACTS is already granted; otherwise the launcher
        // asks for it and its callback decides.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            this.openContacts()
        } else {
            requestContactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    private fun makePayment(skey: String?, fingerprint: String?) {
        // setParams seeds the params from the request; the fields below then override them with
        // the form values.
        mViewModel.setParams(this.mTravelInsuranceRequest)
        mViewModel.getParams()?.let { params ->
            params.sourceProductType = mViewModel.getSelectedProduct()?.sourceId
            params.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            // Commas are stripped, so "12,500" is sent as "12500".
            params.amount = binding.amountInput.getText()?.replace(",", "")
            params.ndoc = this.nDoc
            // The two strings are joined and spaces are removed, then the next line removes "+";
            // for example "+1 23" plus "45" becomes "+12345", then "12345".
            params.phone = (phoneCode + binding.phoneInput.getText()).replace(" ", "")
            params.phone = params.phone?.replace("+", "")
            params.email = binding.emailInput.getText()
            params.serviceType = mServiceType
            params.skey = skey
            params.fingerprintread = fingerprint
        }

        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        // Both failure branches and the success path clear this flag first thing in the observer.
        mViewModel.isLoading().value = true

        mViewModel.makePayment(mViewModel.getParams()!!).observe(viewLifecycleOwner) {

            mViewModel.isLoading().value = false

            if (it == null) {
                xMessage.showErrorDialog(requireContext(), R.string.payment_failed)
                return@observe
            }

            // Only errorCode "0" counts as success; otherwise the server's errorText is shown, or
            // the generic failure text when it is absent.
            if (it.errorCode != "0") {
                val errorText = it.errorText ?: getString(R.string.payment_failed)
                xMessage.showErrorDialog(requireContext(), errorText)
                return@observe
            }

            // The request body is stored before the success page opens; the page shows the entered
            // amount followed by the AMD symbol.
            mRequestBody = mViewModel.requestBody
            val amount = "${binding.amountInput.getText()} ${xMap.getCurrencySymbol(requireContext(), "AMD")}"

            showSuccessPage(
                editMsg = it.status ?: "",
                errMsg = it.documentId ?: "",
                amount = amount,
                backCount = 4
            )
        }
    }

    private fun openContacts() {

        // The contact list is built once and cached in the view model. Contacts are grouped by the
        // lowercase first character of the name, and a header Contact carrying that key goes
        // before each group. groupBy keeps keys in the order they first appear, so "Anna", "Bob",
        // "alex" become header "a", Anna, alex, header "b", Bob.
        if (mViewModel.mContacts.isEmpty()) {
            val contacts = xContacts.getContacts()
            val grouped = contacts.groupBy { it.name.first().toString().lowercase() }
            for (group in grouped) {
                val headerContact = Contact()
                headerContact.isHeader = true
                headerContact.name = group.key
                mViewModel.mContacts.add(headerContact)
                mViewModel.mContacts.addAll(group.value)
            }
        }

        // A new adapter is made on every open, but it wraps the same cached list.
        adapterContacts = SelectContactsAdapter(mViewModel.mContacts, requireContext())
        adapterContacts?.onItemClick = { contact ->
            onContactSelected(contact)
        }

        openContactsDialog()
    }

    private fun onContactSelected(contact: Contact) {
        val country = xCountry.findCountryByPhone(contact.phone)
        // When the phone matches no known country, the selection is ignored and the dialog stays
        // open.
        if (country == null) {
            return
        }

        setCountry(country)
        // The matched prefix is cut off by length; if foundPart has 4 characters, "+37491123456"
        // shows as "91123456". receiverPhone keeps the full number.
        binding.phoneInput.setText(contact.phone?.substring(country.foundPart.length) ?: "")
        mViewModel.receiverPhone = contact.phone ?: ""
        contactsDialog?.dismiss()
    }

    private fun openContactsDialog() {
        val builder = DialogBuilder(Objects.requireNonNull(requireContext()), true)
        builder.onSearch = { query ->
            filterContacts(query)
        }
        contactsDialog = builder.create(adapterContacts)
        contactsDialog?.setOnDismissListener {
            onContactsDialogDismissed()
        }
        contactsDialog?.show()
    }

    private fun filterContacts(query: String) {
        val filtered = ArrayList<Contact>()
        for (contact in mViewModel.mContacts) {
            // The name match ignores case; the phone match is a plain substring test. A header
            // stays only when the query appears in its key, so "a" keeps header "a" but "an" drops
            // every header.
            if (contact.name.lowercase().contains(query.lowercase()) || contact.phone?.contains(query) == true) {
                filtered.add(contact)
            }
        }
        adapterContacts?.list = filtered
        adapterContacts?.notifyDataSetChanged()
    }

    private fun onContactsDialogDismissed() {
        // Puts the full cached list back, so the next dialog starts unfiltered.
        adapterContacts?.list = mViewModel.mContacts
    }

    private fun openCountriesDialog() {
        val builder = DialogBuilder(Objects.requireNonNull(requireContext()), true)
        builder.onSearch = { query ->
            filterCountries(query)
        }
        countryDialog = builder.create(adapterCountries)
        countryDialog?.setOnDismissListener {
            onCountriesDialogDismissed()
        }
        countryDialog?.show()
    }

    private fun filterCountries(query: String) {
        val filtered = ArrayList<XCountry.CountryModel>()
        for (country in xCountry.countryList) {
            // Countries are matched on rootCode only, ignoring case.
            if (country.rootCode.lowercase().contains(query.lowercase())) {
                filtered.add(country)
            }
        }
        adapterCountries?.list = filtered
        adapterCountries?.notifyDataSetChanged()
    }

    private fun onCountriesDialogDismissed() {
        adapterCountries?.list = xCountry.countryList
    }

    private fun selectProduct(product: Product?) {
        // A null product leaves the current selection unchanged.
        product ?: return
        mViewModel.setSelectedProduct(product)
        binding.productSelect.setText(product.getSelectedProductText())
        binding.productSelect.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        enableSubmitButton()
    }

    private fun setCountry(country: XCountry.CountryModel?) {
        country ?: return
        // A missing idd gives an empty prefix. The single suffix is appended only when there is
        // exactly one: root "+9" with suffixes ["1"] gives "+91", while several suffixes leave
        // just "+9".
        val selectedCountryCode = country.idd?.root ?: ""
        val phonePrefix = if (country.idd?.suffixes != null && country.idd?.suffixes?.size == 1) {
            selectedCountryCode + country.idd?.suffixes?.get(0)
        } else {
            selectedCountryCode
        }
        mViewModel.setPhonceCode(phonePrefix)
        phoneCode = phonePrefix
        binding.phoneInput.setIcon("${country.cca2.toFlagEmoji()} $phonePrefix")
        enableSubmitButton()
    }

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onButtonClicked(fragment: FragmentServiceInsuranceTravelSubmit, view: View?) = fragment.submitClicked()
    }

    private fun submitClicked() {
        openPinCode(false, false)
    }
}
