/*
 * Drives a card-to-card transfer form. The user picks a source product, enters or scans a
 * destination card, and enters an amount with a currency and a recipient name. Edits to the card,
 * amount, currency or product send a commission-only request through makePayment. The response
 * fills in the commission and card info, and also the recipient name when reciverBank is "1" or
 * "2". Submitting opens PIN entry when mTransferMode is 0, and the PIN listener then calls
 * makePayment for the real transfer; other modes open the template save dialog instead. Favorites,
 * templates and reference-number documents prefill the form through onSetData.
 */
package am.ardshin.mobile.modern.ui.fragment.services.transfer

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.rate.CurrencyRate
import am.ardshin.mobile.modern.data.model.services.cardtocard.CardToCardRequest
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceTransferToAnotherCardViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XAmount
import am.ardshin.mobile.modern.util.XCard
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.containsArmenian
import am.ardshin.mobile.modern.util.containsRussian
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.toFlagEmoji
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Objects
import java.util.regex.Pattern

import lens24.intent.Card
import lens24.intent.ScanCardCallback
import lens24.intent.ScanCardIntent

import unnamed.AppDialog
import unnamed.CurrencyListAdapter
import unnamed.DialogBuilder
import unnamed.FragmentServiceTransferToAnotherCardBinding
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentServiceTransferToAnotherCard : Hilt_FragmentServiceTransferToAnotherCard() {
    /**
     * Set in onCreateView; binding throws whenever this is null.
     */
    private var _binding: FragmentServiceTransferToAnotherCardBinding? = null
    private val binding get() = _binding!!

    private var mAdapterCurrency: CurrencyListAdapter? = null
    private val mViewModel: ServiceTransferToAnotherCardViewModel by viewModels()

    private val mViews: ArrayList<View> = ArrayList()
    private var mCurrencyDialog: AppDialog? = null
    /**
     * Currency choices built in initData; the currency adapter is created over this same list.
     */
    private var mItemsCurrencies: ArrayList<CurrencyRate> = ArrayList()
    private var xTimer: XTimer? = null
    /**
     * Set by each successful commission response: true when reciverBank is "1" or "2". When true,
     * enableSubmitButton skips the Latin-name pattern check.
     */
    private var mNameIsKnown = false

    /**
     * With doTimer false (the default) it only schedules a commission when the card, amount and
     * product are valid, and leaves the button alone. With doTimer true it schedules nothing and
     * enables the button only when the result is true. It never disables the button itself;
     * callers that need that assign the return value.
     */
    private fun enableSubmitButton(doTimer: Boolean = false): Boolean {
        val cardNum = binding.etCardNumber.text?.replace(" ", "") ?: ""
        // Only the digit count is checked here: "4111 1111 1111 111" strips to 15 characters and
        // passes.
        val isCardValid = cardNum.length >= 15
        val isValidAmount = binding.etAmount.isValid()
        val showCommis = isCardValid && isValidAmount && mViewModel.selectedProduct != null
        if (showCommis && !doTimer) {
            timerCancel()
            xTimer = XTimer()
            xTimer!!.run(2250) {
                submitCommission()
            }
        }

        val name = binding.etName.text.toString()
        // Latin words joined by a single space, dot, apostrophe, right single quote or hyphen.
        // "Anna-Maria O'Neil" matches; "Anna  Lee" (two spaces) and "Anna-" do not.
        val pattern = Pattern.compile("^[A-Za-z]+(?:[ .'’-][A-Za-z]+)*$")
        var enabled =
            showCommis && mViewModel.selectedProduct != null && !TextUtils.isEmpty(name)

        // if enabled, then validate the given name
        if (!mNameIsKnown)
            // A name filled from the commission response is accepted whatever its characters.
            enabled = enabled && (pattern.matcher(name).matches())

        if (enabled && doTimer) {
            binding.btnSubmit.isEnabled = enabled
        }
        return enabled
    }

    /**
     * Only a successful scan changes the form; the back, manual-input and error outcomes call
     * empty handlers.
     */
    private var getCardContent = ScanCardCallback.Builder()
        .setOnSuccess { card, _ ->
            // handle card entry result
            onCardScanned(card)
        }
        .setOnBackPressed {
            // handle operation cancellation, when user has dismissed card scan UI
            onCardScanIgnored()
        }
        .setOnManualInput {
            onCardScanCancelled()
        }
        .setOnError {
            // handle an exception happened during the scanning
            onCardScanDismissed()
        }
        .build()
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed; scanCard launches it.
     */
    private var startActivityIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), getCardContent)

    private fun onCardScanned(card: Card) {
        binding.etCardNumber.text = card.cardNumber
    }

    private fun onCardScanDismissed() {
    }

    /**
     * Handles a nothing-happens return state when
     * back button is pressed.
     */
    private fun onCardScanIgnored() {
    }

    private fun onCardScanCancelled() {
    }

    /**
     * Cancels only the timer held in xTimer; the XTimer instances created in initData and
     * onSetData are not tracked here.
     */
    private fun timerCancel() {
        xTimer?.timer?.cancel()
    }

    /**
     * Requests the commission, which also returns the
     * cardholder name, after a delay.
     */
    private fun getCardHolderName() {
        // Unlike enableSubmitButton, this path also requires XCard.isValidCard, so a long number
        // that fails that check requests nothing.
        val cardNum = binding.etCardNumber.text?.replace(" ", "") ?: ""
        if (XCard.isValidCard(cardNum) && mViewModel.selectedProduct != null) {
            timerCancel()
            xTimer = XTimer()
            xTimer!!.run(2250) {
                submitCommission()
            }
        }
    }

    /**
     * Fills the form from the document
     * loaded by refNum.
     */
    private fun getRefNumTransfer() {
        // A document without a cardToCardRequest is ignored.
        getRefNumData().observe(viewLifecycleOwner) { refNumDoc ->
            refNumDoc?.let {
                onSetData(it.cardToCardRequest ?: return@let)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceTransferToAnotherCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // serviceType "12" is also sent in every request. mLoadNumber 1 is the load count that
        // initData waits for before applying prefills.
        mServiceType = "12"
        mTemplateName = "mcardtocard"
        mLoadNumber = 1
        val name = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
        // The title falls back from the localized history name to the service name, then to an
        // empty string.
        mTitle = if (name == null) {
            xMap.getServiceName(requireContext(), mServiceType) ?: ""
        } else name

        initData()
        initViews()
    }

    private fun initData() {
        // initially set up
        binding.etAmount.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))

        // initialize currency list
        mItemsCurrencies.clear()
        // Each array entry becomes both name and externalId, so selectCurrency receives the entry
        // itself.
        val arrayCurrencies = resources.getStringArray(R.array.currencies).asList()
        ArrayList(arrayCurrencies).forEach {
            val rate = CurrencyRate()
            rate.name = it
            rate.externalId = it
            this.mItemsCurrencies.add(rate)
        }

        // retrieve products list
        getProducts(
            transferHeader = binding.productSelect,
            productSelectionListener = { product -> selectProduct(product) }
        )

        // retrieve favorite list
        getFavorites(binding.favorites) { item -> onSetData(item.cardToCardRequest) }
        // When the count reaches mLoadNumber, three prefills run. The product from mObjectId is
        // selected after XTimer 1000. The reference-number document loads only when mRefNum and
        // mOperType are both non-empty. Last, the template request is applied.
        mLoadCount.observe(viewLifecycleOwner) { loadCount ->
            if (loadCount == mLoadNumber) {
                mObjectId?.let {
                    XTimer().run(1000) {
                        selectInitialProduct()
                    }
                }
                if (mRefNum != "" && mOperType != "") {
                    getRefNumTransfer()
                }

                if (mTemplate?.cardToCardRequest != null)
                    onSetData(mTemplate?.cardToCardRequest)
            }

        }
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.btnSubmit)

        // XActionBar
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.actionBar.setActionBarText(mTitle)

        // The loading flag is shown through the activity's loading dialog; makePayment both sets
        // and clears it.
        mViewModel.isLoading.observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.a_loading))
        }

        binding.productSelect.setOnBodyClickListener { showProductsDialog() }

        mAdapterCurrency = CurrencyListAdapter(
            Objects.requireNonNull(requireContext()),
            mItemsCurrencies,
            false
        )
        // The dialog is dismissed before selectCurrency, which also requests a fresh commission.
        mAdapterCurrency?.setItemClickListener { item ->
            mCurrencyDialog?.dismiss()
            selectCurrency(item.externalId)
        }

        binding.etAmount.setOnSelectListener { openCurrencyDialog() }

        binding.etCardNumber.setRightIcon(DTM.getDrawableResource(requireContext(), "scan_card"))
        binding.etCardNumber.setChangeListener {
            onCardNumberChanged()
        }
        binding.etCardNumber.setOnRightIconListener { scanCard() }

        // Amount edits use doTimer false, so they reschedule the commission; an amount that leaves
        // the form invalid disables the button.
        binding.etAmount.setChangeListener {
            if (!enableSubmitButton()) binding.btnSubmit.isEnabled = false
        }

        binding.etDescription.setChangeListener { enableSubmitButton(true) }

        // The name field assigns the result back, so a name edit can also disable the button.
        binding.etName.setChangeListener { binding.btnSubmit.isEnabled = enableSubmitButton(true) }

        binding.btnSubmit.setOnClickListener {
            // Names for which containsRussian or containsArmenian is true get an error dialog
            // before any PIN entry or request.
            if (binding.etName.text?.let {
                    it.containsRussian()
                            || it.containsArmenian()
                } == true) {
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.a_err_input_data
                )
                return@setOnClickListener
            }

            // Mode 0 needs a PIN first; any other mode calls makePayment directly, which stops at
            // the template save dialog.
            if (mTransferMode == 0) {
                openPinCode(false,false)
            } else {
                makePayment()
            }
        }

        // The PIN and biometric values go into a full, non-commission request.
        setPinCodeListener { pin, bio ->
            makePayment(pin, bio, false)
        }
    }


    /* * * * * * *
     *           *
     * listeners *
     *           *
     * * * * * * */

    private fun makePayment(pin: String? = null, bio: String? = null, isCommis: Boolean = false) {
        // Delayed XTimer callbacks can arrive with no view; binding and viewLifecycleOwner both
        // need one.
        if (view == null) return

        // Clears the old commission and card info so stale values are not shown while the new
        // request loads.
        if (isCommis) {
            with(binding) {
                tvCardInfo.text = ""
                etAmount.commissionText.text = ""
                etAmount.commissionText.makeGone()
                (requireActivity() as MainActivity).hideKeyboard(btnSubmit)
            }
        }

        // A new request object is built on each call. commissionOnly "1" asks only for the
        // commission; "0" makes the transfer. Spaces are stripped from the card number.
        mViewModel.params = CardToCardRequest()
        mViewModel.params?.apply {
            commissionOnly = if (isCommis) "1" else "0"
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            serviceType = "12"
            ndoc = nDoc
            currency = mViewModel.selectedCurrency
            destinationProductId = binding.etCardNumber.text?.replace(" ", "")
            amount = binding.etAmount.text
            name = binding.etName.text
            skey = pin
            fingerprintread = bio
        }

        // A commission request disables the button until the response re-evaluates it. A real
        // transfer in mode 0 shows the loading dialog instead.
        if (isCommis) {
            binding.btnSubmit.isEnabled = false
            binding.rlCommissionLoading.makeVisible()
        } else if (mTransferMode == 0) {
            mViewModel.isLoading.value = true
        }

        // In template mode nothing is sent: mRequestBody takes the view model's requestBody and
        // the save dialog opens.
        if (mTransferMode != 0 && !isCommis) {
            mRequestBody = mViewModel.requestBody
            showTemplateSaveDialog()
            return
        }

        if (view != null) {
            mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) { response ->
                mViewModel.isLoading.value = false
                if (isCommis) {
                    mViewModel.isLoadingCommiss.value = false
                    binding.rlCommissionLoading.makeGone()
                }

                // Only errorCode "0" counts as success; a null response takes the error branch.
                val hasNoError = response?.errorCode == "0"
                if (hasNoError) {
                    if (isCommis) {
                        with(binding) {
                            // A commission of "150" is shown as
                            // getDecimalFormattedString("150.0"); "0", an empty value or null
                            // shows "0.0".
                            if (response!!.Commission != "0" && response.Commission != "" && response.Commission != null)
                                etAmount.setCommission(CommaSeparatedText.getDecimalFormattedString(response.Commission + ".0"))
                            else
                                etAmount.setCommission("0.0")

                            // For reciverBank "1" or "2", the name comes from destName and the
                            // field is hidden. With destName "A B" and cardIssuer "X", card info
                            // reads "A B | X" followed by the country's toFlagEmoji result.
                            if (response.reciverBank in arrayOf("1", "2")) {
                                mNameIsKnown = true
                                if (!TextUtils.isEmpty(response.destName)) {
                                    etName.text = response.destName
                                    tvCardInfo.text = response.destName + " | "
                                } else {
                                    etName.text = ""
                                }
                                if (!TextUtils.isEmpty(response.cardIssuer))
                                    tvCardInfo.text = tvCardInfo.text.toString() + response.cardIssuer

                                if (!TextUtils.isEmpty(response.country))
                                    tvCardInfo.text = tvCardInfo.text.toString() + " " + response.country?.toFlagEmoji()

                                etName.makeGone()
                            } else {
                                // Otherwise the user types the name, and enableSubmitButton then
                                // applies the Latin pattern to it.
                                mNameIsKnown = false
                                if (!TextUtils.isEmpty(response.cardIssuer))
                                    tvCardInfo.text = tvCardInfo.text.toString() + response.cardIssuer

                                if (!TextUtils.isEmpty(response.country))
                                    tvCardInfo.text = tvCardInfo.text.toString() + " " + response.country?.toFlagEmoji()

                                etName.setFieldEnabled(true)
                                etName.makeVisible()
                            }

                            // then, add in both cases
                            val text = etAmount.text
                            // "100" becomes "100.0" and "100.5" stays unchanged; the cursor is
                            // then moved to the end.
                            if (!TextUtils.isEmpty(text)) {
                                etAmount.text = if (text!!.contains(".")) text else text + ".0"
                                val editText = etAmount.editText
                                editText.setSelection(editText.length())
                            }

                            // Cancels any commission scheduled while this one was in flight, then
                            // re-checks with doTimer true so nothing new is scheduled.
                            timerCancel()
                            btnSubmit.isEnabled = enableSubmitButton(true)
                        }
                    } else {
                        mRequestBody = mViewModel.requestBody
                        val amount = binding.etAmount.text
                        val currency = mViewModel.selectedCurrency
                        val sum = amount + " " + xMap.getCurrencySymbol(
                            requireContext(), currency
                        )

                        // operData is the entered amount, a space and the selected currency's
                        // symbol.
                        showSuccessPage(
                            editMsg = response!!.status ?: "",
                            errMsg = response.DocumentId ?: "",
                            status = response.docStatus,
                            amount = sum
                        )
                    }
                } else {
                    // handle has errors
                    xMessage.showErrorDialog(
                        requireContext(),
                        response?.errorText ?: getString(R.string.a_no_data)
                    )

                    // disable submitting and the name field
                    binding.btnSubmit.isEnabled = false
                    // The name field stays locked until a commission response with a reciverBank
                    // other than "1" or "2" enables it again.
                    binding.etName.setFieldEnabled(false)
                }
            }
        }

    }

    private fun selectProduct(selectedProduct: Product?) {
        // A null product, such as a failed findProduct lookup, keeps the current selection.
        if (selectedProduct == null) return
        mViewModel.selectedProduct = selectedProduct
        binding.productSelect.setText(selectedProduct.getSelectedProductText())
        binding.productSelect.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        // Passing false can schedule a commission for the new source product.
        enableSubmitButton(false)
    }

    private fun selectInitialProduct() {
        selectProduct(findProduct(mObjectId))
    }

    /**
     * Any card edit drops the pending request and the previous recipient data. Under 15 characters
     * the form is only re-checked; otherwise getCardHolderName may schedule a commission.
     */
    private fun onCardNumberChanged() {
        timerCancel()
        binding.etName.text = ""
        binding.tvCardInfo.text = ""
        if ((binding.etCardNumber.text?.replace(" ", "") ?: "").length < 15)
            enableSubmitButton(true)
        else
            getCardHolderName()
    }

    private fun submitCommission() {
        makePayment(isCommis = true)
    }

    /**
     * Fills the form from a saved request
     */
    private fun onSetData(request: CardToCardRequest?) {
        if (request == null) return
        // Card, name and currency are filled without a commission request, since selectCurrency
        // gets isTemplate true. The product is selected after XTimer 500, and that call may
        // schedule the commission.
        binding.etCardNumber.text = request.destinationProductId
        binding.etName.text = request.name
        selectCurrency(request.currency, true)
        // A null result from XAmount.toAmountFormat falls back to "0.0".
        binding.etAmount.text = XAmount.toAmountFormat(request.amount) ?: "0.0"

        XTimer().run(500) {
            if (view != null) selectProduct(findProduct(request.sourceProductId))
        }
    }
    /* * * * * * * * * * * * *
     *                       *
     * Listeners end section *
     *                       *
     * * * * * * * * * * * * */

    private fun openCurrencyDialog() {
        // A new dialog is built around the shared adapter on every open; the field keeps the
        // latest one so the item click can dismiss it.
        mCurrencyDialog = DialogBuilder(
            Objects.requireNonNull(requireContext())
        )
            .build(mAdapterCurrency)
        mCurrencyDialog!!.show()
    }

    private fun scanCard() {
        // Only the card number is scanned; holder name, expiry date and card saving are all turned
        // off.
        val intent = ScanCardIntent.Builder(requireContext())
            // use ScanCard instance to config scan UI
            .setScanCardHolder(false)
            .setScanExpirationDate(false)
            .setVibrationEnabled(true)
            .setSaveCard(false)
            .setMainColor(R.color.accent_accent)
            .build()

        startActivityIntent.launch(intent)
    }

    private fun selectCurrency(externalId: String?, isTemplate: Boolean = false) {
        // A null id, such as a template without a currency, leaves the current selection.
        if (externalId == null) return

        mViewModel.selectedCurrency = externalId
        binding.etAmount.setIcon(xMap.getCurrencySymbol(requireContext(), mViewModel.selectedCurrency))

        // Template prefills skip the commission request; a user's choice requests one immediately,
        // without a PIN.
        if (!isTemplate)
            makePayment(null, null, true)
    }

    companion object {
        /** The delayed product step of onSetData, run by ClickDispatcher2. */
        @JvmStatic
        fun applySourceProduct(fragment: FragmentServiceTransferToAnotherCard, request: CardToCardRequest) =
            fragment.selectProduct(fragment.findProduct(request.sourceProductId))
    }

}
