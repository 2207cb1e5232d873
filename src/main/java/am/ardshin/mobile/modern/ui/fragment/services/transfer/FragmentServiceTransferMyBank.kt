/*
 * Runs a transfer form whose receiver is chosen on three tabs: account number, card number or
 * phone number. Edits to the receiver field write mViewModel.receiverAccount. Once the value is
 * long enough, a delayed name lookup runs, and a valid form then triggers a commission-only
 * payment request. The real payment goes through the PIN code listener, or through the template
 * save dialog in template mode. Favorites, templates and reference operations fill the form
 * through onSetData, which replays the fields over staggered XTimer delays while mIsDataSet is
 * true. The account lookup and the commission request share the single xTimer slot, so scheduling
 * one cancels whichever is pending.
 */
package am.ardshin.mobile.modern.ui.fragment.services.transfer

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.account.AccountNameRequest
import am.ardshin.mobile.modern.data.model.account.AccountNameResponse
import am.ardshin.mobile.modern.data.model.contact.ASHBClientResponse
import am.ardshin.mobile.modern.data.model.contact.Contact
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse
import am.ardshin.mobile.modern.data.model.services.favorite.Favorite
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankRequest
import am.ardshin.mobile.modern.data.model.services.mybank.TransferMyBankResponse
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceTransferMyBankViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XContacts
import am.ardshin.mobile.modern.util.XCountry
import am.ardshin.mobile.modern.util.XPurposeFilter
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.toFlagEmoji
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import lens24.intent.Card
import lens24.intent.ScanCardCallback
import lens24.intent.ScanCardIntent
import unnamed.AccountKind
import unnamed.ChangeNotifier
import unnamed.ContactsAdapter
import unnamed.CountriesAdapter
import unnamed.FragmentServiceTransferMyBankBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ChangeListener
import unnamed.OnContactClickListener
import unnamed.OnCountryClickListener
import unnamed.DialogBuilder
import unnamed.PhoneTextWatcher
import unnamed.InputValidator
import java.util.Objects

/**
 * A non-empty mReceiverPhone is a full phone number that fixes the receiver. initViews then hides
 * the tabs and favorites, disables the phone field and runs the account check at once.
 */
class FragmentServiceTransferMyBank(private val mReceiverPhone: String = "") : Hilt_FragmentServiceTransferMyBank(),
    ChangeListener {

    companion object {
        /** The pay button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onPayClick(fragment: FragmentServiceTransferMyBank, view: View?) = fragment.onPayClick()

        /** The phone tab step of onSetData, with the country found for the receiver's number. */
        @JvmStatic
        fun continueTransfer(country: XCountry.CountryModel?, fragment: FragmentServiceTransferMyBank, request: TransferMyBankRequest) =
            fragment.onSetDataTab2(country, request)

        /** The card scanner's back press, manual input or error: nothing to do. */
        @JvmStatic
        fun onCardScanCanceled() {
        }

        /** The load-count step of ClickDispatcher2 (type 7). */
        @JvmStatic
        fun onLoadCountMatched(fragment: FragmentServiceTransferMyBank, count: Int?) = fragment.onLoadCountChanged(count)
    }

    private var _binding: FragmentServiceTransferMyBankBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentServiceTransferMyBankBinding get() = _binding!!
    private var mAdapterContacts: ContactsAdapter? = null
    private var mAdapterCountries: CountriesAdapter? = null
    private var mContactsDialog: Dialog? = null
    private var mCountryDialog: Dialog? = null
    /**
     * Set by onSetData and cleared 5000 ms later. While it is true, accountNameResult keeps the
     * purpose text, and checkAccount skips an empty receiver.
     */
    private var mIsDataSet = false

    lateinit var xCountry: XCountry
    lateinit var xContacts: XContacts

    /**
     * Single slot for the delayed account lookup and the delayed commission request. Replacing it
     * cancels the previous task first, and onPause cancels whatever is still pending.
     */
    private var xTimer: XTimer? = null
    private val mViewModel: ServiceTransferMyBankViewModel by viewModels()
    /**
     * Views whose validity gates submission; only amountInput is added. Each entry must implement
     * both ChangeNotifier and InputValidator, or the casts in initViews and enableSubmitButton
     * throw.
     */
    private val mViews = ArrayList<View>()
    /**
     * Maximum number of contacts sent in one getClients request by getBankClients.
     */
    private val mPortionSize = 100

    /**
     * Only a successful scan has an effect: it writes the card number into cardInput. Back, manual
     * input and errors are ignored.
     */
    private val getCardContent =
        ScanCardCallback.Builder()
            .setOnSuccess { card: Card, _: Bitmap? -> binding.cardInput.setText(card.cardNumber) }
            .setOnBackPressed { }.setOnManualInput { }.setOnError { }
            .build()

    /**
     * registerForActivityResult has to run while the fragment is being created, which is why this
     * is a field initializer. A refused permission only shows a toast.
     */
    private val requestContactsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openContacts()
            } else {
                xMessage.showToast(requireContext(), R.string.open_contacts_4f1)
            }
        }

    /**
     * Launches the card scanner built in scanCard and hands its result to getCardContent.
     */
    private val startActivityIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), getCardContent)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServiceTransferMyBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending account lookup or commission request from firing while the screen is
        // paused. The one-off XTimer runs started elsewhere are not cancelled here.
        xTimer?.timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        xContacts = XContacts(Objects.requireNonNull(requireContext()))
        // The service type is used for the title lookup and sent as serviceType in every payment
        // request.
        mServiceType = "10"
        mTemplateName = "mmybank"
        // onLoadCountChanged restores saved state only when mLoadCount equals this value.
        mLoadNumber = 1

        // Tries the history name first, then the service name, then falls back to an empty title.
        mTitle = xMap.getServiceHistName(
            mServiceType,
            xLocaleHelper.getLocaleLanguage(requireContext())
        ) ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""
        // initData runs before initViews, so product and favorite loading starts before listeners
        // and the receiver preset are set up.
        initData()
        initViews()
    }

    private fun initData() {
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
        getProducts(
            transferHeader = binding.productSelect,
            productSelectionListener = { product: Product -> selectProduct(product) }
        )
        getFavorites(binding.favorites) { favorite: Favorite -> onSetData(favorite.transferMyBank) }
        // Every change of mLoadCount schedules a check 1000 ms later, using the count captured
        // when the change happened.
        mLoadCount.observe(viewLifecycleOwner) { count ->
            XTimer().run(1000) { onLoadCountChanged(count) }
        }
    }

    // Once all loads have finished, restores the product, reference operation and template data
    private fun onLoadCountChanged(count: Int?) {
        val loadNumber = mLoadNumber
        // Uses exact equality: with mLoadNumber 1, only a reported count of 1 restores state, and
        // any other count is ignored.
        if (count != null && count == loadNumber) {
            if (mObjectId != null) {
                selectProduct(findProduct(mObjectId))
            }
            // A reference operation is loaded only when both the reference number and the
            // operation type are non-empty.
            if (mRefNum != "" && mOperType != "") {
                getRefNumTransfer()
            }
            // The template is applied one second after the product restore and the reference
            // lookup have started.
            XTimer().run(1000) { applyTemplate() }
            // Clears the loader whether or not any restore happened.
            mViewModel.isLoading().value = false
        }
    }

    private fun applyTemplate() {
        // Does nothing when there is no template or it carries no transfer request.
        if (mTemplate?.transferMyBankRequest != null) {
            onSetData(mTemplate?.transferMyBankRequest)
        }
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.submitButton)
        binding.cardInput.setRightIcon(DTM.getDrawableResource(requireContext(), "scan_card"))
        binding.phoneInput.setRightIcon(DTM.getDrawableResource(requireContext(), "ic_contact"))

        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.actionBar.setActionBarText(mTitle)

        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.init_views_199))
        }
        binding.productSelect.setOnBodyClickListener { onProductsClick() }
        binding.tabs.setSelectedTabTextColor(DTM.getColorResource(requireContext(), "primary_by_style"))
        binding.tabs.setTabStartListener { onSelectAccountTab() }
        binding.tabs.setTabMiddleListener { onSelectCardTab() }
        binding.tabs.setTabEndListener { onSelectPhoneTab() }
        mViews.clear()
        mViews.add(binding.amountInput)
        binding.phoneInput.setOnRightIconListener { onContactsButtonClick() }
        binding.accountInput.setChangeListener { onAccountInputChanged() }
        binding.accountInput.setOnActionDoneListener { checkAccountImmediately() }
        // The watcher is given phoneInput and the value 2.
        binding.phoneInput.editText.addTextChangedListener(PhoneTextWatcher(binding.phoneInput, 2))
        binding.cardInput.setChangeListener { onCardInputChanged() }
        binding.phoneInput.setChangeListener { onPhoneInputChanged() }
        binding.cardInput.setOnRightIconListener { onScanCardClick() }
        binding.phoneInput.setOnSelectListener { onCountryClick() }
        // Purpose input is filtered by the current locale language.
        binding.purposeInput.setFilters(arrayListOf<InputFilter>(
            XPurposeFilter(xLocaleHelper.getLocaleLanguage(requireContext()))
        ))
        binding.submitButton.setOnClickListener { onPayClick() }

        // Preset receiver path: forces the phone tab and starts the lookup immediately instead of
        // waiting for typing.
        if (mReceiverPhone != "") run preset@{
            binding.tabs.makeGone()
            onSelectPhone()
            // If no country matches the preset phone, the rest of this block is skipped.
            val country = xCountry.findCountryByPhone(mReceiverPhone) ?: return@preset
            setCountry(country)
            // Drops the matched country part from the number. With a foundPart of 4 characters,
            // the first 4 characters are removed and the rest goes into the field.
            binding.phoneInput.setText(mReceiverPhone.substring(country.foundPart.length))
            // The view model keeps the full number, including the country part.
            mViewModel.receiverAccount = mReceiverPhone
            binding.phoneInput.setFieldEnabled(false)
            binding.receiverPhoneLayout.makeVisible()
            checkAccountWithoutDelay(mReceiverPhone)
            binding.favorites.makeGone()
            // Favorites are hidden again 200 ms after they report ready.
            favoritesIsReady.observe(viewLifecycleOwner) { isReady ->
                if (isReady) {
                    XTimer().run(200) { binding.favorites.makeGone() }
                }
            }
        }

        initCountries()
        // The PIN code screen returns the key and fingerprint, which go into a full payment
        // request.
        setPinCodeListener { sKey, fingerprint -> makePayment(sKey, fingerprint, false) }
        for (view in mViews) (view as ChangeNotifier).setChangeListener(this)
    }

    /**
     * Any change in mViews re-checks the form, which can schedule a commission request.
     */
    override fun onChange() {
        enableSubmitButton()
    }

    private fun initCountries() {
        // Selects the country whose cca2 is "AM". If none exists, setCountry(null) clears the
        // selection.
        xCountry.convertToModel()

        val selected = xCountry.countryList.firstOrNull { it.cca2 == "AM" }
        // Builds the adapter once. openCountriesDialog reuses it, and filterCountries swaps its
        // items.
        setCountry(selected)

        mAdapterCountries = CountriesAdapter(xCountry.countryList, requireContext())
        mAdapterCountries!!.onItemClickListener = OnCountryClickListener { country -> onCountrySelected(country) }
    }

    private fun onCountrySelected(country: XCountry.CountryModel) {
        mCountryDialog?.dismiss()
        setCountry(country)
    }

    private fun onAccountInputChanged() {
        mViewModel.receiverAccount = binding.accountInput.getText() ?: ""
        // Needs 16 or more characters before the delayed lookup is scheduled.
        if (mViewModel.receiverAccount.length > 15) checkAccount()
    }

    private fun onCardInputChanged() {
        // Card numbers are compared without spaces, so "1234 5678" counts as 8 characters.
        mViewModel.receiverAccount = binding.cardInput.getText()?.replace(" ", "") ?: ""
        if (mViewModel.receiverAccount.length >= 15) checkAccount()
        else {
            binding.receiverInfoLayout.makeGone()
            if (mReceiverPhone == "") binding.favorites.makeVisible()
            binding.cardInput.clearCommission()
            enableSubmitButton(true)
        }
    }

    private fun onPhoneInputChanged() {
        // The country code prefix and the typed number together must exceed 10 characters. A
        // 4-character prefix plus 7 digits gives 11, which triggers the lookup.
        mViewModel.receiverAccount = mViewModel.receiverCountryCode + (binding.phoneInput.getText() ?: "")
        if (mViewModel.receiverAccount.length > 10) checkAccount()
    }

    private fun checkAccountImmediately() {
        // The keyboard done action passes accountUpdate = true, which skips the view model
        // validation and sends the lookup at once.
        checkAccountWithoutDelay(accountUpdate = true)
    }

    private fun checkAccount() {
        // Always schedules, except while onSetData is replaying with an empty receiver.
        if (!mIsDataSet || mViewModel.receiverAccount != "") {
            xTimer?.timer?.cancel()
            xTimer = XTimer()
            // Each call restarts the 2500 ms wait, so the lookup runs only after typing pauses. It
            // also cancels a pending commission request.
            xTimer!!.run(2500) { checkAccountWithoutDelay() }
        }
    }

    /**
     * accountNumber replaces the stored receiver only for validation. The request itself always
     * sends mViewModel.receiverAccount.
     */
    private fun checkAccountWithoutDelay(
        accountNumber: String? = null,
        accountUpdate: Boolean = false,
        isSetData: Boolean = false
    ) {
        // Clears the previous receiver display and the receiver field's state before the new
        // lookup.
        binding.receiverInfoLayout.makeGone()
        if (mReceiverPhone == "") binding.favorites.makeVisible()

        when (mViewModel.tab) {
            AccountKind.ACCOUNT -> binding.accountInput.clearCommission()
            AccountKind.CARD -> binding.cardInput.clearCommission()
            AccountKind.MOBILE -> {
                binding.phoneInput.commissionText.text = ""
                binding.phoneInput.commissionText.makeGone()
            }
        }

        // Any failure while hiding the keyboard is swallowed so the lookup still proceeds.
        try {
            (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        } catch (e: Exception) {
        }

        if (!accountUpdate && !mViewModel.checkAccount(
                accountNumber ?: mViewModel.receiverAccount,
                mViewModel.tab
            )
        ) return

        val request = AccountNameRequest()
        // Spaces and plus signs are stripped from the stored value too, so "+1 234" becomes "1234"
        // for this request and later ones.
        mViewModel.receiverAccount = mViewModel.receiverAccount.replace(" ", "").replace("+", "")
        request.account = mViewModel.receiverAccount
        // The tab ordinal is sent as the type. onSetData maps the same "0", "1" and "2" back to
        // account, card and phone.
        request.type = mViewModel.tab.ordinal.toString()
        request.type = mViewModel.tab.ordinal.toString()
        // viewLifecycleOwner throws when there is no view, so the lookup is skipped once the view
        // is gone. Each call adds a new observer.
        if (view != null) {
            mViewModel.getAccountName(request)
                .observe(viewLifecycleOwner) { response -> accountNameResult(response) }
        }
    }

    private fun accountNameResult(response: AccountNameResponse?) {
        // A null response or any error code other than "0" shows an error dialog and leaves the
        // receiver display hidden.
        if (response == null || response.errorCode != "0") {
            xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.set_vehicle_types_476))
            return
        }
        mViewModel.receiverName = response.name ?: ""
        mViewModel.customer = response.customer ?: ""

        // Normally the name is shown inside the active tab's input. With a preset phone it goes to
        // receiverNameText instead.
        if (mReceiverPhone == "") when (mViewModel.tab) {
            AccountKind.ACCOUNT -> binding.accountInput.setCommission(mViewModel.receiverName)
            AccountKind.CARD -> binding.cardInput.setCommission(mViewModel.receiverName)
            AccountKind.MOBILE -> binding.phoneInput.setStartInfo(mViewModel.receiverName)
        } else {
            binding.receiverNameText.text = response.name
        }

        Log.e("GARAPP", "$mIsDataSet")
        // Builds the default purpose from a localized prefix, the receiver name and the stripped
        // account. This is skipped while onSetData is replaying, so a restored purpose is not
        // overwritten.
        if (!mIsDataSet) binding.purposeInput.setText(
            "${getString(R.string.account_name_result_620)} ${mViewModel.receiverName} ${mViewModel.receiverAccount}"
        )
        binding.receiverInfoLayout.makeVisible()
        binding.favorites.makeGone()
        // Re-applies the product given by mObjectId 500 ms later, after the lookup result is
        // shown.
        XTimer().run(500) {
            if (mObjectId != null) {
                selectProduct(findProduct(mObjectId))
            }
        }
        // A valid form now schedules the commission request.
        enableSubmitButton()
    }

    /**
     * Clears only the visible inputs and receiver state. Tab handlers call it right after
     * switching tabs.
     */
    private fun clearFields() {
        binding.productSelect.restoreDefaultText()
        binding.amountInput.setText("")
        binding.purposeInput.setText("")
        binding.accountInput.setText("")
        binding.phoneInput.setText("")
        binding.cardInput.setText("")
        binding.receiverInfoLayout.makeGone()
        if (mReceiverPhone == "") binding.favorites.makeVisible()
        binding.phoneInput.commissionText.text = ""
        binding.phoneInput.commissionText.makeGone()
        binding.accountInput.clearCommission()
        binding.cardInput.clearCommission()
    }

    /**
     * Reads the account field into the view model before emptying the other two inputs. The tab
     * handler's clearFields then empties this field as well.
     */
    private fun onSelectAccount() {
        mViewModel.tab = AccountKind.ACCOUNT
        binding.accountInput.makeVisible()
        binding.cardInput.makeGone()
        binding.phoneInput.makeGone()
        mViewModel.receiverAccount = binding.accountInput.getText() ?: ""
        binding.cardInput.setText("")
        binding.phoneInput.setText("")
    }

    private fun onSelectCard() {
        mViewModel.tab = AccountKind.CARD
        binding.cardInput.makeVisible()
        binding.accountInput.makeGone()
        binding.phoneInput.makeGone()
        mViewModel.receiverAccount = binding.cardInput.getText()?.replace(" ", "") ?: ""
        binding.accountInput.setText("")
        binding.phoneInput.setText("")
    }

    private fun onSelectPhone() {
        mViewModel.tab = AccountKind.MOBILE
        binding.phoneInput.makeVisible()
        binding.cardInput.makeGone()
        binding.accountInput.makeGone()
        // The phone value is the country code prefix followed by the typed digits without spaces.
        mViewModel.receiverAccount =
            mViewModel.receiverCountryCode + (binding.phoneInput.getText()?.replace(" ", "") ?: "")
        binding.accountInput.setText("")
        binding.cardInput.setText("")
    }

    private fun onContactsButtonClick() {
        // Contacts are unavailable when the receiver phone is preset.
        if (mReceiverPhone != "") return
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openContacts()
        } else {
            requestContactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    private fun onScanCardClick() {
        scanCard()
    }

    private fun onContactSelected(contact: Contact) {
        // If no country matches the contact's phone, the dialog stays open and nothing changes.
        val country = xCountry.findCountryByPhone(contact.phone) ?: return
        setCountry(country)
        binding.phoneInput.setText(contact.phone?.substring(country.foundPart.length) ?: "")
        mViewModel.receiverAccount = contact.phone ?: ""
        mContactsDialog?.dismiss()
        // Cancels the pending delayed lookup, then checks the chosen contact's number at once.
        xTimer?.timer?.cancel()
        checkAccountWithoutDelay(contact.phone)
    }

    private fun onCountryClick() {
        if (mReceiverPhone == "") openCountriesDialog()
    }

    /**
     * Returns whether every mViews entry is valid, the card tab has at least 15 digits and a
     * product is selected. Only onPaymentResult applies the result to the button. With submit =
     * true, the check never schedules a commission request.
     */
    private fun enableSubmitButton(submit: Boolean = false): Boolean {
        var enabled = true
        for (view in mViews) {
            enabled = enabled && (view as InputValidator).isValid
        }

        if (mViewModel.tab == AccountKind.CARD) {
            enabled = enabled && (binding.cardInput.getText()?.replace(" ", "")?.length ?: 0) >= 15
        }

        enabled = if (mViewModel.selectedProduct != null) {
            enabled
        } else false

        // Requests the commission once the form has been valid for a while
        if (enabled && !submit) {
            // Replaces whatever xTimer holds, including a pending account lookup.
            xTimer?.timer?.cancel()
            xTimer = XTimer()
            xTimer!!.run(2250) { makePayment(commissionOnly = true) }
        }

        return enabled
    }

    private fun openContacts() {
        // The grouped list is built once and cached in the view model. Later openings reuse it
        // without asking the bank again.
        if (mViewModel.mContacts.isEmpty()) {
            val contacts: Map<String, List<Contact>> =
                xContacts.contacts.groupBy { it.name.first().toString().lowercase() }
            for (contactGroup in contacts) {
                val header = Contact()
                header.isHeader = true
                header.name = contactGroup.key
                mViewModel.mContacts.add(header)
                mViewModel.mContacts.addAll(contactGroup.value)
            }
            getBankClients()
        }
        mAdapterContacts = ContactsAdapter(mViewModel.mContacts, requireContext())
        mAdapterContacts!!.onItemClickListener = OnContactClickListener { contact -> onContactSelected(contact) }
        openContactsDialog()
    }

    // Checks the contacts against the bank's clients in portions of mPortionSize
    private fun getBankClients() {
        // For 250 entries the portions are [0,100), [100,200) and [200,250). The last end is
        // clamped to the list size. Exactly 100 entries or fewer go in a single request.
        if (mViewModel.mContacts.size > mPortionSize) {
            var start = 0
            var end: Int
            val size = mViewModel.mContacts.size
            end = mPortionSize
            while (start < size) {
                // Portions are copies, so removing phoneless entries from them leaves the cached
                // list intact.
                val data = ArrayList(mViewModel.mContacts.subList(start, end))
                getBankClientData(data)
                start += mPortionSize
                if (end + mPortionSize < size) end += mPortionSize
                else end = size
            }
        } else {
            // Here the cached list itself is passed, so entries with null or empty phones are
            // removed from mViewModel.mContacts.
            getBankClientData(mViewModel.mContacts)
        }
    }

    private fun getBankClientData(contacts: ArrayList<Contact>) {
        // Entries with a null or empty phone are removed from the given list before it is sent.
        contacts.removeAll(contacts.filter { c: Contact -> c.phone == null || c.phone == "" }.toSet())
        // Each portion gets its own request. Failed responses are ignored, and their contacts
        // simply stay unmarked.
        mViewModel.getClients(contacts).observe(viewLifecycleOwner) { response: ASHBClientResponse? ->
            if (response != null && response.errorCode == "0") {
                setBankClientData(response)
            }
        }
    }

    private fun setBankClientData(response: ASHBClientResponse) {
        if (response.contacts != null) {
            for (client in response.contacts!!) {
                // Marks only the first cached contact with the matching phone; later duplicates
                // stay unmarked.
                val cContact = mViewModel.mContacts.firstOrNull { c: Contact -> c.phone == client.phone }
                cContact?.isASHBClient = true
            }
            mAdapterContacts?.notifyDataSetChanged()
        }
    }

    private fun onProductsClick() {
        showProductsDialog()
    }

    private fun onSelectAccountTab() {
        onSelectAccount()
        clearFields()
    }

    private fun onSelectCardTab() {
        onSelectCard()
        clearFields()
    }

    private fun onSelectPhoneTab() {
        onSelectPhone()
        clearFields()
    }

    private fun onPayClick() {
        // In normal mode, payment waits for the PIN code, whose listener calls makePayment with
        // the key. In template mode, makePayment runs directly and ends in the template save
        // dialog.
        if (mTransferMode == 0) {
            openPinCode(false, false)
            return
        }
        makePayment()
    }

    private fun openCountriesDialog() {
        val dialogBuilder = DialogBuilder(Objects.requireNonNull(requireContext()), true)
        dialogBuilder.onSearch = { query -> filterCountries(query) }
        mCountryDialog = dialogBuilder.create(mAdapterCountries)
        // Dismissing the dialog restores the full country list in the shared adapter.
        mCountryDialog!!.setOnDismissListener { mAdapterCountries?.updateItems(xCountry.countryList) }
        mAdapterCountries?.notifyDataSetChanged()
        mCountryDialog?.show()
    }

    private fun filterCountries(query: String) {
        val filtered = ArrayList<XCountry.CountryModel>()
        for (country in xCountry.countryList) {
            // Matches the query case-insensitively anywhere in rootCode.
            if (country.rootCode.lowercase().contains(query.lowercase())) {
                filtered.add(country)
            }
        }
        mAdapterCountries?.items = filtered
        mAdapterCountries?.notifyDataSetChanged()
    }

    private fun openContactsDialog() {
        val dialogBuilder = DialogBuilder(Objects.requireNonNull(requireContext()), true)
        dialogBuilder.onSearch = { query -> filterContacts(query) }
        mContactsDialog = dialogBuilder.create(mAdapterContacts)
        // Dismissing the dialog restores the full cached contact list.
        mContactsDialog!!.setOnDismissListener { mAdapterContacts?.updateItems(mViewModel.mContacts) }
        mContactsDialog?.show()
    }

    private fun filterContacts(query: String) {
        val filtered = ArrayList<Contact>()
        for (contact in mViewModel.mContacts) {
            // Names match case-insensitively, while phones match the raw query as typed.
            if (contact.name.lowercase().contains(query.lowercase()) || contact.phone?.contains(query) == true) {
                filtered.add(contact)
            }
        }
        mAdapterContacts?.items = filtered
        mAdapterContacts?.notifyDataSetChanged()
    }

    private fun selectProduct(product: Product?) {
        // A null product, such as a failed findProduct, leaves the current selection unchanged.
        if (product == null) return
        mViewModel.selectedProduct = product
        binding.productSelect.setText(product.getSelectedProductText())
        // The amount icon follows the selected product's currency, replacing the AMD symbol set in
        // initData.
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), product.currency))
        binding.productSelect.setBalance(
            mViewModel.selectedProduct?.getBalanceCurrency(requireContext())
                ?: ""
        )
        enableSubmitButton()
    }

    private fun scanCard() {
        // Only the card number is scanned. Holder and expiry are skipped, and nothing is saved.
        val intent: Intent = ScanCardIntent.Builder(requireContext())
            .setScanCardHolder(false)
            .setScanExpirationDate(false)
            .setVibrationEnabled(true)
            .setSaveCard(false)
            .setMainColor(R.color.init_views_446)
            .build()
        startActivityIntent.launch(intent)
    }

    private fun makePayment(key: String? = null, fingerprint: String? = null, commissionOnly: Boolean = false) {
        if (view == null) return
        // Builds fresh params on every call, so a commission request never reuses fields from an
        // earlier one.
        mViewModel.params = TransferMyBankRequest()
        mViewModel.params?.apply {
            this.commissionOnly = if (commissionOnly) "1" else "0"
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            sourceProductType = mViewModel.selectedProduct?.sourceId
            currencyCode = mViewModel.selectedProduct?.currency ?: ""
            clientId = App.mPreferenceManager.clientId
            customer = mViewModel.customer
            receiverName = mViewModel.receiverName
            receiverAccount = mViewModel.receiverAccount.replace(" ", "")
            serviceType = mServiceType
            ndoc = nDoc
            value = binding.amountInput.getText()
            // An empty purpose falls back to the same text accountNameResult generates.
            purpose =
                if (TextUtils.isEmpty(binding.purposeInput.getText())) "${getString(R.string.account_name_result_620)} ${mViewModel.receiverName} ${mViewModel.receiverAccount}" else binding.purposeInput.getText()
            type = mViewModel.tab.ordinal.toString()
            skey = key
            fingerprintread = fingerprint
        }
        // A commission request disables submit and shows the inline progress. A full payment in
        // normal mode shows the screen loader.
        if (commissionOnly) {
            binding.submitButton.isEnabled = false
            binding.commissionProgress.makeVisible()
        } else if (mTransferMode == 0) mViewModel.isLoading().value = true

        // In template mode nothing is sent. mViewModel.requestBody is kept and the template save
        // dialog opens instead.
        if (mTransferMode != 0 && !commissionOnly) {
            mRequestBody = mViewModel.requestBody
            showTemplateSaveDialog()
            return
        }

        if (view != null) {
            mViewModel.makePayment(mViewModel.params!!)
                .observe(viewLifecycleOwner) { response -> onPaymentResult(commissionOnly, response) }
        }
    }

    private fun onPaymentResult(commissionOnly: Boolean, response: TransferMyBankResponse?) {
        // Clears both loaders first, whatever the outcome.
        mViewModel.isLoading().value = false
        if (commissionOnly) {
            mViewModel.isLoadingCommiss().value = false
            binding.commissionProgress.makeGone()
        }
        // A null response is an error even for a commission request.
        if (response == null) {
            xMessage.showErrorDialog(requireContext(), R.string.set_vehicle_types_476)
            return
        }
        // A commission response with an error code is not treated as an error; it falls through to
        // the commission handling below.
        if (response.errorCode != "0" && !commissionOnly) {
            xMessage.showErrorDialog(requireContext(), response.errorText ?: getString(R.string.set_vehicle_types_476))
            return
        }
        if (commissionOnly) {
            // A commission of "1500" is formatted from "1500.0". A zero, empty or null commission
            // shows "0.0".
            if (response.Commission != "0" && response.Commission != "" && response.Commission != null) {
                binding.amountInput.setCommission(
                    CommaSeparatedText.getDecimalFormattedString(response.Commission + ".0")
                )
            } else {
                binding.amountInput.setCommission("0.0")
            }
            val text = binding.amountInput.getText()
            if (!TextUtils.isEmpty(text)) {
                // Adds ".0" to an amount without a decimal point, so "100" becomes "100.0".
                binding.amountInput.setText(if (text == null || !text.contains(".")) text + ".0" else text)
                binding.amountInput.moveCursorToEnd()
            }
            xTimer?.timer?.cancel()
            // Uses enableSubmitButton(true) so setting the button does not schedule another
            // commission request.
            binding.submitButton.isEnabled = enableSubmitButton(true)
            (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
            return
        }
        mRequestBody = mViewModel.requestBody
        val amount = binding.amountInput.getText() + " " +
            xMap.getCurrencySymbol(requireContext(), mViewModel.selectedProduct?.currency)
        // The success page shows the amount followed by the product currency symbol.
        showSuccessPage(response.status ?: "", response.DocumentId ?: "", response.docStatus, amount)
    }

    private fun getRefNumTransfer() {
        getRefNumData().observe(viewLifecycleOwner) { response -> onRefNumDataLoaded(response) }
    }

    private fun onRefNumDataLoaded(response: ServiceDocResponse?) {
        // Ignores a missing response or one without transfer data.
        if (response?.transferMyBankRequest == null) return
        onSetData(response.transferMyBankRequest)
    }

    private fun onSetData(request: TransferMyBankRequest?) {
        if (request == null) return

        mIsDataSet = true

        // Selects the tab at once, then fills the receiver field 500 ms later. A type other than
        // "0", "1" or "2" selects no tab, but the other steps below still run.
        when (request.type) {
            "0" -> {
                binding.tabs.clickTabStart()
                XTimer().run(500) { onSetDataTab0(request) }
            }

            "1" -> {
                binding.tabs.clickTabMiddle()
                XTimer().run(500) { onSetDataTab1(request) }
            }

            "2" -> {
                binding.tabs.clickTabEnd()
                // The country is resolved now and applied to the phone field 500 ms later.
                val selected = xCountry.findCountryByPhone(request.receiverAccount)
                XTimer().run(500) { onSetDataTab2(selected, request) }
            }
        }

        mViewModel.receiverAccount = request.receiverAccount ?: ""
        XTimer().run(750) { onSetDataSetProduct(request) }
        // Cancels any pending delayed lookup so it does not run against half-restored fields.
        xTimer?.timer?.cancel()
        XTimer().run(500) { onSetDataSetPurpose(request) }
        // Steps run at 500 ms for receiver and purpose, 750 ms for product and amount, 2000 ms for
        // the lookup and 5000 ms for clearing mIsDataSet.
        XTimer().run(2000) { onSetDataCheckAccount(request) }
        XTimer().run(5000) { onSetDataReset() }
    }

    private fun onSetDataTab0(request: TransferMyBankRequest) {
        binding.accountInput.setText(request.receiverAccount)
        mViewModel.tab = AccountKind.ACCOUNT
    }

    private fun onSetDataTab1(request: TransferMyBankRequest) {
        binding.cardInput.setText(request.receiverAccount)
        mViewModel.tab = AccountKind.CARD
    }

    /**
     * If no country was found, the phone field keeps its text, but the tab is still set to MOBILE.
     */
    private fun onSetDataTab2(selected: XCountry.CountryModel?, request: TransferMyBankRequest) {
        if (selected != null) {
            setCountry(selected)
            binding.phoneInput.setText(request.receiverAccount?.substring(selected.foundPart.length) ?: "")
        }
        mViewModel.tab = AccountKind.MOBILE
    }

    private fun onSetDataSetProduct(request: TransferMyBankRequest) {
        selectProduct(findProduct(request.sourceProductId))
        // Overwrites the value the field change listeners stored in the meantime with the
        // request's full receiver.
        mViewModel.receiverAccount = request.receiverAccount ?: ""
        binding.amountInput.setText(request.value ?: "")
    }

    private fun onSetDataSetPurpose(request: TransferMyBankRequest) {
        binding.purposeInput.setText(request.purpose ?: "")
    }

    private fun onSetDataCheckAccount(request: TransferMyBankRequest) {
        // The restored receiver is validated and then looked up while mIsDataSet is still true, so
        // the restored purpose is kept.
        checkAccountWithoutDelay(request.receiverAccount, isSetData = true)
    }

    private fun onSetDataReset() {
        // From here on, lookups regenerate the purpose text again.
        mIsDataSet = false
    }

    private fun setCountry(country: XCountry.CountryModel?) {
        // The selection is stored even when it is null. Only the prefix and icon updates need a
        // country.
        mViewModel.setSelectedCountry(country)
        if (country == null) return
        var prefix = country.idd?.root ?: ""
        // The prefix is the root plus the only suffix when there is exactly one. A root "+1" with
        // suffixes ["234"] gives "+1234", while two suffixes leave "+1".
        if (country.idd?.suffixes?.size == 1) prefix += country.idd?.suffixes?.get(0)
        mViewModel.receiverCountryCode = prefix
        // The icon shows the flag emoji derived from cca2, followed by the prefix.
        binding.phoneInput.setIcon("${country.cca2.toFlagEmoji()} $prefix")
    }
}
