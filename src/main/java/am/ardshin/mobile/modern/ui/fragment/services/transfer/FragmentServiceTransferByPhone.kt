/*
 * Transfer to a phone number (ArcaPay, service code 53). The receiver is named by a phone number: when
 * it belongs to a client of this bank the transfer goes on as a transfer within the bank; otherwise the
 * bank's ArcaPay answer names the receiver and the receiver's bank, and the payment is sent as
 * SetArcaPay after the PIN. The mode field switches between another person's phone and the client's own
 * phone (money to the client's own account at the main bank chosen in the ArcaPay settings).
 */
package am.ardshin.mobile.modern.ui.fragment.services.transfer

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.account.AccountNameRequest
import am.ardshin.mobile.modern.data.model.account.AccountNameResponse
import am.ardshin.mobile.modern.data.model.arcapay.ArcaPayRequest
import am.ardshin.mobile.modern.data.model.arcapay.ArcaPayResponse
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse
import am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceTransferByPhoneViewModel
import am.ardshin.mobile.modern.util.XContacts
import am.ardshin.mobile.modern.util.XCountry
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.enums.SET_DATA_TYPE
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import unnamed.FragmentServiceTransferByPhoneBinding
import unnamed.LeadingZeroInputFilter
import unnamed.NavBarHost
import unnamed.ServiceTransferClickListener

/**
 * The flow runs from a phone lookup to a commission request to the PIN or template step.
 * checkReceiver asks whether the phone belongs to a client of this bank. If it does not, the
 * commission reply supplies the receiver, the reference number and the fee, and only then can
 * submit be enabled.
 */
class FragmentServiceTransferByPhone : Hilt_FragmentServiceTransferByPhone() {

    private var _binding: FragmentServiceTransferByPhoneBinding? = null
    /**
     * Valid only while the view exists. Code run by a timer checks view before using the binding.
     */
    private val binding: FragmentServiceTransferByPhoneBinding get() = _binding!!
    private val mViewModel: ServiceTransferByPhoneViewModel by viewModels()

    /**
     * Must be set before onViewCreated, since initViews reads xCountry, and an unset lateinit
     * throws.
     */
    lateinit var xCountry: XCountry
    lateinit var xContacts: XContacts

    /** True while the receiver's country is Armenia: a leading 0 of the local number is then dropped. */
    @JvmField
    var mIsArmenian = true

    /** True when the money goes to the client's own phone (own account at the ArcaPay main bank). */
    private var mIsSelf = false
    /**
     * True from the start of a prefill until 3 s later. While it is set, phone edits do not
     * schedule a lookup, and the commission reply does not fill in a default purpose.
     */
    private var mIsDataSet = false
    /**
     * One timer serves both the 2.5 s lookup delay and the 1.5 s fee delay, so scheduling either
     * one cancels the other. checkReceiver and onPause cancel it too.
     */
    private var xTimer: XTimer? = null

    /**
     * Static forwards that take the fragment explicitly and call its private members.
     */
    companion object {
        @JvmStatic
        fun handleAccountNameResponse(fragment: FragmentServiceTransferByPhone, isSelf: Boolean, response: AccountNameResponse?) {
            fragment.onAccountName(isSelf, response)
        }

        @JvmStatic
        fun handleArcaPayResponse(fragment: FragmentServiceTransferByPhone, isSelf: Boolean, response: ArcaPayResponse?) {
            fragment.onCommission(isSelf, response)
        }

        @JvmStatic
        fun handlePaymentResponse(fragment: FragmentServiceTransferByPhone, isSelf: Boolean, response: ArcaPayResponse?) {
            fragment.onPayment(isSelf, response)
        }

        @JvmStatic
        fun onSubmitClick(fragment: FragmentServiceTransferByPhone, view: View?) {
            fragment.onPayClick()
        }

        @JvmStatic
        fun onPhoneSearchClick(fragment: FragmentServiceTransferByPhone, view: View?) {
            fragment.checkReceiver()
        }

        @JvmStatic
        fun onOptionClick(fragment: FragmentServiceTransferByPhone, view: View?) {
            fragment.showBanks()
        }

        @JvmStatic
        fun onModeFieldClick(fragment: FragmentServiceTransferByPhone, view: View?) {
            // Each click switches between the own-phone and other-phone modes.
            fragment.setSelfMode(!fragment.mIsSelf)
        }

        @JvmStatic
        fun onLoadCountReached(fragment: FragmentServiceTransferByPhone, count: Int?) {
            fragment.onLoadCountChanged(count)
        }

        @JvmStatic
        fun afterSetData(fragment: FragmentServiceTransferByPhone, type: SET_DATA_TYPE?) {
            // The data type is not used; this only ends the prefill window.
            fragment.mIsDataSet = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServiceTransferByPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onPause() {
        super.onPause()
        // A pending lookup or fee request is dropped. It is asked again after the next edit.
        xTimer?.timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mServiceType = "53"
        mTemplateName = "marcapay"
        // The load count at which onLoadCountChanged applies a prefill.
        mLoadNumber = 1
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
            ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""
        initData()
        initViews()
    }

    private fun initData() {
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
        getProducts(productSelectionListener = { product -> selectProduct(product) })
        // Tapping a favourite fills the form as a FAVORITE prefill.
        getFavorites(binding.favorites) { favorite -> onSetData(favorite.arcaPayRequest, SET_DATA_TYPE.FAVORITE) }
        // Every count change is handled 1 s later. onLoadCountChanged ignores any count other than
        // mLoadNumber.
        mLoadCount.observe(viewLifecycleOwner) { count -> XTimer().run(1000) { onLoadCountReached(this, count) } }
        // The bank list is replaced on each reply. A null reply leaves it empty, and showBanks
        // then does nothing.
        mViewModel.getBanks().observe(viewLifecycleOwner) { response: MobileServiceResponse? ->
            mViewModel.bankList.clear()
            response?.dictions?.let { mViewModel.bankList.addAll(it) }
        }
        // The first entry's message is shown as a rate, such as "1.5 %", until a commission reply
        // replaces it. An empty rate shows nothing.
        mViewModel.getCommissionRate().observe(viewLifecycleOwner) { response: MobileServiceResponse? ->
            mViewModel.mDefaultRate = response?.dictions?.firstOrNull()?.message ?: ""
            if (mViewModel.mDefaultRate != "") binding.amountInput.setCommission(mViewModel.mDefaultRate + " %")
        }
    }

    private fun onLoadCountChanged(count: Int?) {
        if (count == null || count != mLoadNumber) return
        if (mObjectId != null) selectProduct(findProduct(mObjectId))
        // A repeated payment needs both a reference number and an operation type.
        if (mRefNum != "" && mOperType != "") {
            getRefNumData().observe(viewLifecycleOwner) { response: ServiceDocResponse? ->
                onSetData(response?.arcaPayRequest, SET_DATA_TYPE.REPEAT)
            }
        }
        mTemplate?.arcaPayRequest?.let { onSetData(it, SET_DATA_TYPE.TEMPLATE) }
        mViewModel.isLoading().value = false
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.submitButton)
        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.actionBar.setActionBarText(mTitle)
        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as unnamed.LoadingDialogHost).show(isLoading == true, getString(R.string.msg_bottom_progress_default))
        }
        binding.productSelect.setOnBodyClickListener { showProductsDialog() }
        binding.modeField.setOnClickListener(ServiceTransferClickListener(this, 3))
        binding.bankSelect.setOnClickListener(ServiceTransferClickListener(this, 2))
        binding.submitButton.setOnClickListener(ServiceTransferClickListener(this, 0))
        // The right icon asks for the receiver at once instead of waiting for the typing delay.
        binding.phoneInput.setOnRightIconListener { checkReceiver() }
        binding.phoneInput.setFilters(arrayListOf<InputFilter>(LeadingZeroInputFilter(this)))
        // As on the transfer within the bank: the phone field tells its change listener through this watcher.
        binding.phoneInput.editText.addTextChangedListener(unnamed.PhoneTextWatcher(binding.phoneInput, 2))
        // Every phone edit rebuilds the full number and may schedule a lookup.
        binding.phoneInput.setChangeListener { onPhoneChanged() }
        binding.amountInput.setChangeListener { enableSubmitButton() }
        xCountry.convertToModel()
        // Armenia is the default. If no entry has cca2 "AM", setCountry returns at once and the
        // previous code stays.
        setCountry(xCountry.countryList.firstOrNull { it.cca2 == "AM" })
        // Starts in the other-person mode with an empty, editable number.
        setSelfMode(false)
        setPinCodeListener { pinCode, fingerprint -> makePayment(pinCode, fingerprint, false) }
    }

    /** Own phone: the number is the client's and cannot be edited; another person: an empty number. */
    private fun setSelfMode(self: Boolean) {
        mIsSelf = self
        binding.modeField.setText(getString(if (self) R.string.txt_arcapay_to_self else R.string.txt_arcapay_to_other))
        // The receiver block is hidden on every switch, which keeps submit disabled until a new
        // lookup shows a receiver.
        binding.receiverInfoLayout.makeGone()
        if (self) {
            // In own-phone mode the country is forced to Armenia, and the stored phone is looked
            // up at once with no typing delay.
            setCountry(xCountry.countryList.firstOrNull { it.cca2 == "AM" })
            binding.phoneInput.setText(App.mPreferenceManager.phone ?: "")
            binding.phoneInput.setFieldEnabled(false)
            checkReceiver()
        } else {
            binding.phoneInput.setFieldEnabled(true)
            binding.phoneInput.setText("")
        }
    }

    private fun setCountry(country: XCountry.CountryModel?) {
        // A null country changes nothing. Prefix example: root "+3" with the single suffix "74"
        // gives "+374" on the icon and "374" as the code. With two or more suffixes, only the root
        // is used.
        mViewModel.selectedCountry = country ?: return
        var prefix = country.idd?.root ?: ""
        if (country.idd?.suffixes?.size == 1) prefix += country.idd?.suffixes?.get(0)
        mViewModel.receiverCountryCode = prefix.replace("+", "")
        mIsArmenian = country.cca2 == "AM"
        binding.phoneInput.setIcon(prefix)
    }

    private fun onPhoneChanged() {
        // Spaces are removed and the country code is put in front. A three-digit code plus eight
        // typed digits makes 11 characters, which is over 10, so a lookup is scheduled 2.5 s after
        // the last edit.
        mViewModel.receiverPhone = mViewModel.receiverCountryCode + (binding.phoneInput.getText()?.replace(" ", "") ?: "")
        // Any edit hides the receiver, so an earlier reply cannot be paid against a changed
        // number.
        binding.receiverInfoLayout.makeGone()
        if (mViewModel.receiverPhone.length > 10 && !mIsDataSet) {
            xTimer?.timer?.cancel()
            xTimer = XTimer()
            xTimer!!.run(2500) { checkReceiver() }
        }
        enableSubmitButton()
    }

    /** Asks the bank whether the phone is a client of this bank (then the transfer stays in the bank). */
    private fun checkReceiver() {
        // Cancels a pending lookup or fee request, so a direct call does not run twice.
        xTimer?.timer?.cancel()
        // The timer can fire after the view is gone, and then nothing is asked.
        if (view == null) return
        mViewModel.receiverPhone = mViewModel.receiverCountryCode + (binding.phoneInput.getText()?.replace(" ", "") ?: "")
        // If only the country code is present, with no local digits, nothing is sent.
        if (mViewModel.receiverPhone.length <= mViewModel.receiverCountryCode.length) return
        val request = AccountNameRequest()
        request.account = mViewModel.receiverPhone
        request.type = "2"
        // Captured now so that the reply is handled for the mode in force when it was asked, even
        // if the user has switched since.
        val isSelf = mIsSelf
        mViewModel.getAccountName(request).observe(viewLifecycleOwner) { response -> handleAccountNameResponse(this, isSelf, response) }
    }

    private fun onAccountName(isSelf: Boolean, response: AccountNameResponse?) {
        // Only in the other-person mode does a successful reply hand over to the in-bank transfer.
        // In own-phone mode, or on a null or error reply, the commission request follows, and its
        // reply names the receiver.
        if (!isSelf && response != null && response.errorCode == "0") {
            // A client of this bank: the transfer within the bank takes the phone over.
            val fragment = FragmentServiceTransferMyBank(mViewModel.receiverPhone)
            (requireActivity() as unnamed.FragmentNavigator).replaceFragment(fragment, "FragmentServiceTransferMyBank")
            return
        }
        makePayment(commissionOnly = true)
    }

    private fun showBanks() {
        // Before the bank list arrives, a tap does nothing.
        if (mViewModel.bankList.isEmpty()) return
        val names = mViewModel.bankList.map { it.message ?: "" }.toTypedArray()
        android.app.AlertDialog.Builder(requireContext())
            .setItems(names) { dialog, which ->
                mViewModel.selectedBank = mViewModel.bankList[which]
                binding.bankSelect.setText(names[which])
                dialog.dismiss()
                enableSubmitButton()
            }
            .show()
    }

    private fun selectProduct(product: Product?) {
        if (product == null) return
        mViewModel.selectedProduct = product
        binding.productSelect.setText(product.getSelectedProductText())
        binding.productSelect.setBalance(product.getBalanceCurrency(requireContext()))
        // The amount field shows the source product's currency.
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), product.currency))
        enableSubmitButton()
    }

    /** As on the other transfer screens, a complete form asks the fee for the amount once typing pauses. */
    private fun enableSubmitButton(askFee: Boolean = true): Boolean {
        // relNumber comes only from a successful commission reply, and the receiver block is shown
        // only at that point, so submit stays off until the receiver is known.
        val enabled = mViewModel.selectedProduct != null && binding.amountInput.isValid() &&
            mViewModel.params?.relNumber != null && binding.receiverInfoLayout.visibility == View.VISIBLE
        binding.submitButton.isEnabled = enabled
        // onCommission passes askFee false, so a fee reply does not schedule another fee request
        // in a loop.
        if (enabled && askFee) {
            xTimer?.timer?.cancel()
            xTimer = XTimer().also { it.run(1500) { makePayment(commissionOnly = true) } }
        }
        return enabled
    }

    private fun onPayClick() {
        // Transfer mode 0 goes through the PIN screen, whose listener makes the payment. Other
        // modes go straight to makePayment, which saves a template.
        if (mTransferMode == 0) {
            openPinCode(false, false)
            return
        }
        makePayment()
    }

    /** The commission preview (after the receiver is known) or the payment itself. */
    private fun makePayment(key: String? = null, fingerprint: String? = null, commissionOnly: Boolean = false) {
        if (view == null) return
        // The reference from the last commission reply is kept before params is replaced. A
        // commission request sends none; only the payment carries it.
        val relNumber = mViewModel.params?.relNumber
        mViewModel.params = ArcaPayRequest().apply {
            this.commissionOnly = if (commissionOnly) "1" else "0"
            clientId = App.mPreferenceManager.clientId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            sourceProductType = mViewModel.selectedProduct?.sourceId
            sourceCurrency = mViewModel.selectedProduct?.currency
            serviceType = mServiceType
            ndoc = nDoc
            receiverPhone = mViewModel.receiverPhone
            bankId = mViewModel.selectedBank?.charid
            this.relNumber = if (commissionOnly) null else relNumber
            amount = binding.amountInput.getText()?.replace(",", "")
            // An empty purpose is sent as the screen title.
            purpose = if (TextUtils.isEmpty(binding.purposeInput.getText())) mTitle else binding.purposeInput.getText()
            receiverName = binding.receiverNameText.text?.toString()
            skey = key
            fingerprintread = fingerprint
        }
        // A fee request disables submit and shows the progress view. onCommission re-enables
        // submit through enableSubmitButton.
        if (commissionOnly) {
            binding.submitButton.isEnabled = false
            binding.commissionProgress.makeVisible()
        } else if (mTransferMode == 0) {
            mViewModel.isLoading().value = true
        }
        // Outside transfer mode 0, a payment only saves the request body through the template
        // dialog.
        if (mTransferMode != 0 && !commissionOnly) {
            mRequestBody = mViewModel.getRequestBody()
            showTemplateSaveDialog()
            return
        }
        val isSelf = mIsSelf
        // The reply goes to onCommission for a fee request and to onPayment for a payment.
        mViewModel.makeArcaPay(mViewModel.params!!).observe(viewLifecycleOwner) { response ->
            if (commissionOnly) handleArcaPayResponse(this, isSelf, response) else handlePaymentResponse(this, isSelf, response)
        }
    }

    private fun onCommission(isSelf: Boolean, response: ArcaPayResponse?) {
        binding.commissionProgress.makeGone()
        // On failure the button stays disabled from makePayment, and params has no relNumber, so
        // submit cannot be enabled until a later fee reply succeeds.
        if (response == null || response.errorCode != "0") {
            xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.err_generic))
            return
        }
        // The reply's reference is stored on the current params, where the next payment reads it.
        mViewModel.params?.relNumber = response.relNumber
        binding.receiverNameText.text = response.name ?: ""
        binding.receiverBankText.text = response.receiveBank ?: ""
        binding.receiverInfoLayout.makeVisible()
        // The purpose defaults to the title only when it is empty and no prefill is running.
        if (!mIsDataSet && TextUtils.isEmpty(binding.purposeInput.getText())) binding.purposeInput.setText(mTitle)
        val commission = response.Commission
        // A commission of "250" is shown as the formatted "250.0". Null, empty or "0" all show
        // "0.0".
        binding.amountInput.setCommission(
            if (commission.isNullOrEmpty() || commission == "0") "0.0" else CommaSeparatedText.getDecimalFormattedString("$commission.0")
        )
        enableSubmitButton(false)
    }

    private fun onPayment(isSelf: Boolean, response: ArcaPayResponse?) {
        mViewModel.isLoading().value = false
        if (response == null || response.errorCode != "0") {
            xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.err_generic))
            return
        }
        mRequestBody = mViewModel.getRequestBody()
        // The success page shows the typed amount with the source product's currency symbol.
        val amount = "${binding.amountInput.getText()} ${xMap.getCurrencySymbol(requireContext(), mViewModel.selectedProduct?.currency)}"
        showSuccessPage(response.status ?: "", response.DocumentId ?: "", response.docStatus, amount)
    }

    /** Fills the form from a template, a favourite or an earlier payment, then looks the receiver up again. */
    private fun onSetData(request: ArcaPayRequest?, type: SET_DATA_TYPE) {
        if (request == null) return
        // Set first so that the edits below do not schedule lookups of their own.
        mIsDataSet = true
        val phone = request.receiverPhone ?: ""
        // When the phone matches a known country, that country is selected and the rest of the
        // number fills the field. Otherwise the field keeps its text, while receiverPhone takes
        // the full stored number.
        val country = xCountry.findCountryByPhone(phone)
        if (country != null) {
            setCountry(country)
            binding.phoneInput.setText(phone.substring(country.foundPart.length))
        }
        mViewModel.receiverPhone = phone
        selectProduct(findProduct(request.sourceProductId))
        binding.amountInput.setText(request.amount ?: "")
        binding.purposeInput.setText(request.purpose ?: "")
        // The bank is restored only if the list has already arrived and holds the stored id.
        mViewModel.bankList.firstOrNull { it.charid == request.bankId }?.let {
            mViewModel.selectedBank = it
            binding.bankSelect.setText(it.message ?: "")
        }
        // Own-phone detection compares the stored phone, without spaces and leading zeros, with
        // the local part of an Armenian number, also without leading zeros. For example, a stored
        // "0AB" and a local part "AB" match.
        val ownPhone = App.mPreferenceManager.phone?.replace(" ", "")?.trimStart('0') ?: ""
        val isSelf = ownPhone.isNotEmpty() && country != null && country.cca2 == "AM" &&
            phone.substring(country.foundPart.length).trimStart('0') == ownPhone
        // A match switches to own-phone mode, which looks up the receiver itself. Otherwise the
        // receiver is looked up directly.
        if (isSelf) setSelfMode(true) else checkReceiver()
        // The prefill window ends 3 s later.
        XTimer().run(3000) { afterSetData(this, type) }
    }
}
