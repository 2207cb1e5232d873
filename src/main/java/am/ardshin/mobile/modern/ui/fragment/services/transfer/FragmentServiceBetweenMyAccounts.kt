/*
 * Runs the screen for moving money between two of the user's own products, with currency
 * conversion, a live commission preview and an optional 3-D Secure step in a web view. Choosing a
 * source product filters the destination list and clears the destination; choosing a destination
 * recalculates the converted amount after a short delay. Every valid edit restarts a 1.5-second
 * timer that sends a commission-only request. Submitting either asks for a PIN first or, in
 * template mode, opens the template-save dialog. The real payment response then leads either to
 * the success page or to the challenge web view, whose result finishes or resets the attempt.
 */
package am.ardshin.mobile.modern.ui.fragment.services.transfer

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.services.betweenmyaccounts.InternalTransferRequest
import am.ardshin.mobile.modern.data.model.services.betweenmyaccounts.InternalTransferResponse
import am.ardshin.mobile.modern.ui.activity.WebViewActivity
import am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceBetweenMyAccountViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XAmount
import am.ardshin.mobile.modern.util.XRegisterDevice
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.isZeroAmount
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import java.math.BigDecimal
import java.util.Date
import java.util.TimeZone

import unnamed.AppDialog
import unnamed.ArcaResponse
import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.DialogBuilder
import unnamed.FragmentServiceBetweenMyAccountsBinding
import unnamed.InputValidator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ProductListAdapter
import unnamed.ProductSelectionListener
/**
 * Fragment state sits in the view model (selected products, params), in its inherited fields
 * (mServiceType, mTemplate, mRefNum, rates) and in the fields below, which together carry one
 * transfer attempt across the commission request, the payment request and the web-view round trip.
 */
class FragmentServiceBetweenMyAccounts : Hilt_FragmentServiceBetweenMyAccounts(), ChangeListener {
    private var _binding: FragmentServiceBetweenMyAccountsBinding? = null
    /**
     * Throws unless called between onCreateView and the view's destruction, so callbacks that fire
     * after a delay must only run while the view exists.
     */
    private val binding get() = _binding!!

    private val mViewModel: ServiceBetweenMyAccountViewModel by viewModels()

    /**
     * Built once by filterProducts and then reused; its product list is swapped in place so the
     * lazily built destination dialog keeps showing current data.
     */
    private var mAdapterToProducts: ProductListAdapter? = null
    private var mProductsToDialog: AppDialog? = null

    /**
     * Keeps the payment response while the challenge web view is open, because onWebViewResult
     * needs its status and document id to build the success page.
     */
    private var mResponse: InternalTransferResponse? = null
    private var mBrowserUserInfo: ClientBrowserInfo? = null
    /**
     * Set by a response that carries an ACS URL; a response without one or a non-OK web view
     * result clears it.
     */
    private var mArcaResponse: ArcaResponse? = null
    /**
     * Holds only the pending commission timer, so a new valid edit can cancel the previous request
     * before it fires.
     */
    private var xTimer: XTimer? = null
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val openWebView = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onWebViewResult(result) }
    /**
     * Inputs that must all pass InputValidator.isValid before submit is enabled; each is also cast
     * to ChangeNotifier so this fragment receives its edits.
     */
    private val mViews = ArrayList<View>()

    companion object {
        /** The delayed step of delayLoadCheck. */
        @JvmStatic
        fun onCurrencyResult(fragment: FragmentServiceBetweenMyAccounts, loadCount: Int?) = fragment.restoreLoadedState(loadCount)
    }

    /**
     * Called for edits in the views listed in mViews: the converted amount is refreshed first so
     * that enableSubmitButton validates the updated destination field.
     */
    override fun onChange() {
        checkExchangeState()
        enableSubmitButton()
    }

    /**
     * Device and display details passed with each request as clientInfo; the strings given to SerializedName
     * match the field names, and only the values set here or through the setters ever differ from
     * the defaults.
     */
    class ClientBrowserInfo(language: String) {
        @SerializedName("javaEnabled")
        private var javaEnabled = false
        @SerializedName("screenWidth")
        private var screenWidth = 0
        @SerializedName("screenHeight")
        private var screenHeight = 0
        @SerializedName("browserTimeZoneOffset")
        private var browserTimeZoneOffset = 0
        @SerializedName("browserAcceptHeader")
        private var browserAcceptHeader = ""
        @SerializedName("browserLanguage")
        private var browserLanguage = ""
        @SerializedName("userAgent")
        private var userAgent = ""
        @SerializedName("browserIpAddress")
        private var browserIpAddress = ""
        @SerializedName("colorDepth")
        private var colorDepth = ""

        fun setScreenWidth(i: Int) {
            screenWidth = i
        }

        fun setScreenHeight(i: Int) {
            screenHeight = i
        }

        fun setBrowserTimeZoneOffset(i: Int) {
            browserTimeZoneOffset = i
        }

        fun setBrowserIpAddress(ipAddr: String) {
            browserIpAddress = ipAddr
        }

        fun setUserAgent(string: String) {
            userAgent = string
        }

        /**
         * Constant defaults plus the caller's language; javaEnabled is never changed and stays
         * false.
         */
        init {
            colorDepth = "+24"
            browserAcceptHeader = "*/*"
            browserLanguage = language
        }
    }

    /**
     * Requires the host activity to implement NavBarHost, otherwise the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Service type, template name and title must be set before initData and initViews, because
        // initViews puts mTitle into the action bar and makePayment sends it as the purpose.
        mServiceType = "6"
        mTemplateName = "mbetweenacc"
        // restoreLoadedState compares the load count against this value, so restoring waits until
        // the first product load has reported.
        mLoadNumber = 1
        val serviceHistName = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
        // Prefers the localized history name, then the generic service name, then an empty title.
        mTitle = serviceHistName ?: (xMap.getServiceName(requireContext(), mServiceType) ?: "")
        initData()
        initViews()
    }

    private fun getRefNumTransfer() {
        // Returns quietly when the view is gone, because viewLifecycleOwner is needed for the
        // observer.
        if (view == null) return
        getRefNumData().observe(viewLifecycleOwner) { response ->
            val internalTransferRequest = response?.serviceBetweenMyAccounts ?: return@observe
            onSetData(internalTransferRequest)
        }
    }

    /**
     * Must run after the binding exists because the user agent is read from the layout's web view.
     */
    private fun initClientBrowserInfo() {
        mBrowserUserInfo = ClientBrowserInfo(xLocaleHelper.getLocaleLanguage(requireContext()))
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        mBrowserUserInfo?.setScreenHeight(displayMetrics.heightPixels)
        mBrowserUserInfo?.setScreenWidth(displayMetrics.widthPixels)
        val registerDevice = XRegisterDevice()
        // Tries getIPAddress(true) first, then getIPAddress(false), and stores an empty string
        // when both return null.
        mBrowserUserInfo?.setBrowserIpAddress(registerDevice.getIPAddress(true) ?: (registerDevice.getIPAddress(false) ?: ""))
        // getOffset gives milliseconds for the current instant, so a zone four hours ahead of UTC
        // gives 14,400,000 and stores 1440.
        mBrowserUserInfo?.setBrowserTimeZoneOffset(TimeZone.getDefault().getOffset(Date().time) / 10000)
        mBrowserUserInfo?.setUserAgent(binding.webView.settings.userAgentString ?: "")
    }

    private fun initData() {
        // Loads products from cache, selects the first one as the source and shows it in
        // selectFrom.
        getProducts(
            useMap = true,
            transferHeader = binding.selectFrom,
            productSelectionListener = ProductSelectionListener { onProductLoaded(it) }
        )
        // When cards become ready the destination list is rebuilt with restore=true, so an
        // existing destination choice survives.
        setCardsReadyListener { refilterProducts() }
        mLoadCount.observe(viewLifecycleOwner) { delayLoadCheck(it) }
    }

    private fun onProductLoaded(product: Product) {
        selectProduct(product)
    }

    private fun refilterProducts() {
        filterProducts(true)
    }

    private fun delayLoadCheck(loadCount: Int?) {
        // Waits 500 ms before checking the load count, so the products are in place before any
        // lookup by id.
        XTimer().run(500L) { restoreLoadedState(loadCount) }
        return
    }

    private fun restoreLoadedState(loadCount: Int?) {
        val loadNumber = mLoadNumber
        // Acts only when the count equals mLoadNumber (1 here); a null or different count leaves
        // the screen untouched.
        if (loadCount != null && loadCount == loadNumber) {
            if (mObjectId != null) {
                findProduct(mObjectId)
                selectProduct(findProduct(mObjectId))
            }
            // A stored reference number and operation type together reload an earlier transfer; a
            // template request, if present, also fills the form.
            if (mRefNum != "" && mOperType != "") {
                getRefNumTransfer()
            }
            val internalTransferRequest = mTemplate?.betweenMyAccountsRequest
            if (internalTransferRequest != null) {
                onSetDataFromTemplate(mTemplate?.betweenMyAccountsRequest)
            }
        }
        return
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.btnSubmit)
        binding.actionBar.setOnBackPressedListener { onBackPressed() }
        binding.actionBar.setActionBarText(mTitle)
        mViewModel.isLoading().observe(viewLifecycleOwner) { showProgressDialog(it) }
        // Starts with the AMD symbol until a source product is chosen, at which point
        // selectProduct replaces it with that product's currency symbol.
        binding.etAmount.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
        binding.selectFrom.setOnBodyClickListener { onFromProductsClick() }
        binding.selectTo.setOnBodyClickListener { onToProductsClick() }
        initClientBrowserInfo()
        mViews.clear()
        mViews.add(binding.etAmount)
        binding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }
        // Editing the destination amount recalculates the source amount, while editing the rate
        // recalculates forward only when the custom-rate switch is on.
        binding.etAmountTo.setChangeListener(ChangeListener { checkExchangeReverseOnChange() })
        binding.etRate.setChangeListener(ChangeListener { checkExchangeOnSwitch() })
        // SwitchButton has no setter for its checked color
        val declaredField = binding.switchRate.javaClass.getDeclaredField("checkedColor")
        declaredField.isAccessible = true
        declaredField.set(binding.switchRate, DTM.getColor(requireContext(), "primary"))
        // After PIN or biometric entry the payment is sent with those credentials.
        setPinCodeListener { pinCode, touchCode -> submitWithCredentials(pinCode, touchCode) }
        // Only etAmount is registered, so onChange runs for source-amount edits alone.
        for (view in mViews) {
            (view as ChangeNotifier).setChangeListener(this)
        }
    }

    private fun checkExchangeOnSwitch() {
        if (binding.switchRate.isChecked) {
            checkExchangeState()
        }
    }

    private fun checkExchangeReverseOnChange() {
        checkExchangeStateReverse()
    }

    private fun checkExchangeState() {
        // Suppressing change events on both fields keeps setText below from firing the reverse
        // calculation and looping; every exit must turn them back off.
        binding.etAmount.suppressChange = true
        binding.etAmountTo.suppressChange = true
        val currency = mViewModel.selectedFromProduct?.currency
        val currency2 = mViewModel.selectedToProduct?.currency
        val obj = binding.etAmount.getText().toString().replace(",", "")
        // Missing products or equal currencies need no conversion, so the destination field is
        // hidden and the source field is labelled as the deposit.
        if (currency == null || currency2 == null || currency == currency2) {
            binding.etAmountTo.makeGone()
            binding.etAmount.setHintText(getString(R.string.amount_deposit))
        } else {
            binding.etAmount.setHintText(getString(R.string.amount_withdraw))
            binding.etAmountTo.makeVisible()
            // Rates are keyed by the two codes joined, e.g. from AMD to USD looks up "AMDUSD";
            // with no rate the method only restores the flags and leaves the fields as they are.
            val rateToCustomCurr = getRates().get("${currency}$currency2")
            if (rateToCustomCurr != null) {
                if (!TextUtils.isEmpty(obj)) {
                    var second = rateToCustomCurr.second.toDouble()
                    // With the switch on, the typed rate replaces the table rate; an empty or
                    // non-numeric entry falls back to the table rate.
                    if (binding.switchRate.isChecked) {
                        second = binding.etRate.text.toString().toDoubleOrNull()
                            ?: rateToCustomCurr.second.toDouble()
                    }
                    xMessage.logE("GARAPP", second.toString())
                    // AMD source divides: 40,000 at rate 400 gives "100.00", shown as "1 USD =
                    // 400.0 AMD". AMD destination multiplies: 100 at 400 gives "40,000.00".
                    val string = if (currency == "AMD") {
                        binding.etAmountTo.setText(CommaSeparatedText.getDecimalFormattedString(String.format("%.2f", obj.toDouble() / second)))
                        "1 $currency2 = $second $currency"
                    } else if (currency2 == "AMD") {
                        binding.etAmountTo.setText(CommaSeparatedText.getDecimalFormattedString(String.format("%.2f", obj.toDouble() * second)))
                        "1 $currency = $second $currency2"
                    } else {
                        // For two non-AMD currencies, the direction depends on whether the
                        // destination is the view model's mMainCur (divide) or not (multiply), and
                        // the label uses the rounded rate from getRateShow.
                        if (currency2 == mViewModel.mMainCur) {
                            binding.etAmountTo.setText(CommaSeparatedText.getDecimalFormattedString(String.format("%.2f", obj.toDouble() / second)))
                        } else {
                            binding.etAmountTo.setText(CommaSeparatedText.getDecimalFormattedString(String.format("%.2f", obj.toDouble() * second)))
                        }
                        "1 "+currency+" ~ "+getRateShow(second.toString())+" "+currency2
                    }
                    // The rate description is shown as the destination field's balance text.
                    binding.etAmountTo.setBalance(string)
                } else {
                    binding.etAmountTo.setText("")
                    binding.etAmountTo.setBalance("")
                }
                binding.etAmountTo.setIcon(xMap.getCurrencySymbol(requireContext(), currency2))
            } else {
                binding.etAmount.suppressChange = false
                binding.etAmountTo.suppressChange = false
                return
            }
        }
        binding.etAmount.suppressChange = false
        binding.etAmountTo.suppressChange = false
        return
    }

    private fun checkExchangeStateReverse() {
        // Inverse of checkExchangeState: the destination amount drives the source amount, so each
        // branch swaps multiply and divide, e.g. AMD source with 100 entered and rate 400 gives
        // 40,000.00.
        binding.etAmount.suppressChange = true
        binding.etAmountTo.suppressChange = true
        binding.etRate.suppressChange = true
        val currency = mViewModel.selectedFromProduct?.currency
        val currency2 = mViewModel.selectedToProduct?.currency
        val obj = binding.etAmountTo.text.toString().replace(",", "")
        if (currency == null || currency2 == null || currency == currency2) {
            binding.etAmountTo.makeGone()
            binding.etAmount.setHintText(getString(R.string.amount_deposit))
        } else {
            binding.etAmount.setHintText(getString(R.string.amount_withdraw))
            binding.etAmountTo.makeVisible()
            val rateToCustomCurr = getRates().get("${currency}$currency2")
            if (rateToCustomCurr != null) {
                if (!TextUtils.isEmpty(obj)) {
                    var second = rateToCustomCurr.second.toDouble()
                    if (binding.switchRate.isChecked) {
                        second = binding.etRate.text.toString().toDoubleOrNull() ?: rateToCustomCurr.second.toDouble()
                    }
                    val string = if (currency == "AMD") {
                        binding.etAmount.setText(CommaSeparatedText.getDecimalFormattedString(String.format("%.2f", obj.toDouble() * second)))
                        "1 $currency2 = $second $currency"
                    } else if (currency2 == "AMD") {
                        binding.etAmount.setText(CommaSeparatedText.getDecimalFormattedString(String.format("%.2f", obj.toDouble() / second)))
                        "1 $currency = $second $currency2"
                    } else {
                        if (currency2 == mViewModel.mMainCur) {
                            binding.etAmount.setText(CommaSeparatedText.getDecimalFormattedString(String.format("%.2f", obj.toDouble() * second)))
                        } else {
                            binding.etAmount.setText(CommaSeparatedText.getDecimalFormattedString(String.format("%.2f", obj.toDouble() / second)))
                        }
                        "1 "+currency+" ~ "+getRateShow(second.toString())+" "+currency2
                    }
                    binding.etAmountTo.setBalance(string)
                } else {
                    binding.etAmount.setText("")
                    binding.etAmountTo.setBalance("")
                }
                binding.etAmountTo.setIcon(xMap.getCurrencySymbol(requireContext(), currency2))
            } else {
                binding.etAmount.suppressChange = false
                binding.etAmountTo.suppressChange = false
                binding.etRate.suppressChange = false
                return
            }
        }
        binding.etAmount.suppressChange = false
        binding.etAmountTo.suppressChange = false
        binding.etRate.suppressChange = false
        // checkProduct=false keeps this path from scheduling a commission request.
        enableSubmitButton(checkProduct = false)
    }

    private fun enableSubmitButton(checkProduct: Boolean = true) {
        // Source and destination products are required and every registered input must be valid;
        // the destination amount counts only while it is visible.
        val zAo = mViews.all { (it as InputValidator).isValid() }
        var z = (mViewModel.selectedFromProduct != null) && mViewModel.selectedToProduct != null && zAo
        if (binding.etAmountTo.visibility == View.VISIBLE) {
            z = z && binding.etAmountTo.isValid()
        }
        val text = if (z) binding.etAmount.getText() else null
        // A zero amount keeps submit disabled and schedules no commission request.
        val z4 = text != null && !text.isZeroAmount()
        // Requests the commission shortly after the input becomes valid
        if (z4 && checkProduct) {
            // Cancels the previous timer, so only the last of quick successive edits sends a
            // commission request, 1.5 seconds after it.
            xTimer?.timer?.cancel()
            xTimer = XTimer().also { it.run(1500L) { submitPaymentDefault() } }
        }
        binding.btnSubmit.isEnabled = z4
        return
    }

    private fun filterProducts(restore: Boolean = false) {
        // The destination list is every product except the current source, matched on
        // productIdAdapted.
        mViewModel.filteredProducts = ArrayList(getAllProductsList().filter { product ->
            product.getProductIdAdapted() != mViewModel.selectedFromProduct?.getProductIdAdapted()
        })
        if (mAdapterToProducts == null) {
            mAdapterToProducts = ProductListAdapter(requireContext(), mViewModel.filteredProducts, true)
        } else {
            mAdapterToProducts?.products = mViewModel.filteredProducts
            mAdapterToProducts?.notifyDataSetChanged()
        }
        // A plain call clears the destination choice and its label, which forces a new pick after
        // the source changes; restore=true keeps it.
        if (!restore) {
            binding.selectTo.restoreDefaultText()
            mViewModel.selectedToProduct = null
        }
        // The listener is set again on each call, so it is in place whether the adapter was just
        // built or reused.
        mAdapterToProducts?.listener = ProductSelectionListener { onToProductFiltered(it) }
    }

    private fun onToProductFiltered(product: Product) {
        selectToProduct(product)
    }

    // Rounds the rate and keeps at most two digits after the decimal point
    private fun getRateShow(rate: String): String {
        Log.e("getRateShow", rate)
        // Rounding mode 4 is BigDecimal's HALF_UP, with scale 2: "1.23456" becomes "1.23", "0.005"
        // becomes "0.01" and "1.2" becomes "1.20".
        val subject = BigDecimal(rate).setScale(2, 4).toPlainString()
        Log.e("getRateShow", subject)
        val dotIndex = subject.indexOf(".")
        // Cuts the text two digits after the point when there is one; text without a point is
        // returned whole.
        return if (dotIndex != -1) {
            val end = dotIndex + 3
            if (end > subject.length) {
                subject.substring(0, subject.length)
            } else {
                subject.substring(0, end)
            }
        } else {
            subject.substring(0, subject.length)
        }
    }

    private fun onSetData(dataItem: InternalTransferRequest?) {
        if (dataItem == null) return
        // Applied after 250 ms so the product lists are in place before the ids are looked up.
        XTimer().run(250L) { applyRequestData(dataItem) }
        return
    }

    private fun applyRequestData(dataItem: InternalTransferRequest) {
        selectProduct(findProduct(dataItem.sourceProductId))
        selectToProduct(findProduct(dataItem.destinationProductId))
        // Operation type "2" always restores the withdrawn sum into the source field.
        if (mOperType == "2") {
            binding.etAmount.setText(XAmount.toAmountFormat(dataItem.withdrawSum) ?: "0.0")
        } else if (((dataItem.depositCurrencyISOCode == "AMD" && dataItem.withdrawCurrencyISOCode != "AMD") || (dataItem.depositCurrencyISOCode != "AMD" && dataItem.withdrawCurrencyISOCode == "AMD"))) {
            if (dataItem.depositCurrencyISOCode == "AMD") {
                binding.etAmount.setText(XAmount.toAmountFormat(dataItem.depositSum) ?: "0.0")
            } else {
                binding.etAmountTo.setText(XAmount.toAmountFormat(dataItem.withdrawSum) ?: "0.0")
            }
        } else if (dataItem.depositSum != null && dataItem.depositSum?.isZeroAmount() == false) {
            binding.etAmount.setText(XAmount.toAmountFormat(dataItem.depositSum) ?: "0.0")
        } else {
            binding.etAmount.setText(XAmount.toAmountFormat(dataItem.withdrawSum) ?: "0.0")
        }
        return
    }

    private fun onSetDataFromTemplate(dataItem: InternalTransferRequest?) {
        if (dataItem == null) return
        XTimer().run(250L) { applyTemplateRequest(dataItem) }
        return
    }

    /**
     * A template always restores the withdrawn sum into the source field after selecting both
     * products.
     */
    private fun applyTemplateRequest(dataItem: InternalTransferRequest) {
        selectProduct(findProduct(dataItem.sourceProductId))
        selectToProduct(findProduct(dataItem.destinationProductId))
        binding.etAmount.setText(XAmount.toAmountFormat(dataItem.withdrawSum) ?: "0.0")
        return
    }

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onFromProductsClick() {
        showProductsDialog()
    }

    private fun onToProductsClick() {
        // The destination list needs both the adapter and a chosen source; without them the user
        // is asked to pick the source first.
        if (mAdapterToProducts != null && mViewModel.selectedFromProduct != null) {
            showProductsToDialog()
            return
        }
        xMessage.showInfoDialog(requireContext(), getString(R.string.txt_select_from))
    }

    private fun onSubmitClick(view: View?) {
        // Mode 0 is a live payment and asks for a PIN first, which then calls
        // submitWithCredentials; any other mode goes straight to makePayment, which opens the
        // template-save dialog.
        if (mTransferMode == 0) {
            openPinCode(false, false)
            return
        }
        makePayment()
    }

    private fun submitWithCredentials(pin: String?, touch: String?) {
        makePayment(pin, touch, false)
    }

    /**
     * Sent by the debounce timer in enableSubmitButton, without credentials.
     */
    private fun submitPaymentDefault() {
        makePayment(commissionOnly = true)
    }

    private fun showProgressDialog(show: Boolean) {
        (requireActivity() as LoadingDialogHost).show(show, getString(R.string.msg_bottom_progress_default))
    }

    /**
     * Builds the request from the selected products and entered amounts, then branches on
     * commissionOnly and mTransferMode; a new params object replaces the old one on every call.
     */
    private fun makePayment(str: String? = null, fingerprint: String? = null, commissionOnly: Boolean = false) {
        mViewModel.params = InternalTransferRequest()
        mViewModel.params?.apply {
            this.commissionOnly = if (commissionOnly) "1" else "0"
            this.sourceProductType = mViewModel.selectedFromProduct?.sourceId
            this.sourceProductId = mViewModel.selectedFromProduct?.getProductIdAdapted()
            this.withdrawCurrencyISOCode = mViewModel.selectedFromProduct?.currency
            this.destinationProductType = mViewModel.selectedToProduct?.sourceId
            this.destinationProductId = mViewModel.selectedToProduct?.getProductIdAdapted()
            this.depositCurrencyISOCode = mViewModel.selectedToProduct?.currency
            this.withdrawSum = binding.etAmount.getText()?.replace(",", "")
            // Visibility 0 is View.VISIBLE, so depositSum is sent only when the currencies differ
            // and the destination amount is shown.
            if (binding.etAmountTo.visibility == View.VISIBLE) {
                this.depositSum = binding.etAmountTo.getText()?.replace(",", "")
            }
            this.docNumber = nDoc
            this.serviceType = "6"
            this.skey = str
            this.fingerprintread = fingerprint
            this.clientInfo = Gson().toJson(mBrowserUserInfo)
            this.purpose = mTitle
            this.otherRate = "0"
        }
        // The commission preview shows an inline loader and disables submit until the answer
        // arrives; a live payment uses the full-screen progress dialog instead.
        if (commissionOnly) {
            binding.btnSubmit.isEnabled = false
            binding.layoutLoading.makeVisible()
        } else if (mTransferMode == 0) {
            mViewModel.isLoading().i(true)
        }
        // In template mode the request body is saved through the dialog instead of being sent.
        if (mTransferMode != 0 && !commissionOnly) {
            mRequestBody = mViewModel.getRequestBody()
            showTemplateSaveDialog()
            return
        }
        // The observer needs viewLifecycleOwner, so nothing is sent once the view is gone.
        if (view == null) return
        val params = mViewModel.params!!
        mViewModel.makePayment(params).observe(viewLifecycleOwner) {
            mViewModel.isLoading().i(false)
            if (commissionOnly) {
                mViewModel.isLoadingCommiss().i(false)
                binding.layoutLoading.makeGone()
            }
            // A null result is a generic error for both kinds of request; an error code other than
            // "0" is reported only for real payments, so a failed preview stays silent.
            if (it == null) {
                xMessage.showErrorDialog(requireContext(), R.string.err_generic)
                return@observe
            }
            if (it.errorCode != "0" && !commissionOnly) {
                xMessage.showErrorDialog(requireContext(), it.errorText ?: getString(R.string.err_generic))
                return@observe
            }
            if (commissionOnly) {
                val commission = it.Commission
                // A non-empty, non-zero commission gets ".0" appended before formatting, e.g.
                // "150" becomes "150.0"; anything else shows "0.0". Submit is then re-evaluated
                // without scheduling another preview.
                if (commission != "0" && commission != "" && commission != null) {
                    binding.etAmount.setCommission(CommaSeparatedText.getDecimalFormattedString("$commission.0"))
                } else {
                    binding.etAmount.setCommission("0.0")
                }
                enableSubmitButton(false)
                return@observe
            }
            // An ACS URL in the response means a challenge is needed; its URL and challenge
            // request are kept for the web view.
            if (it.acsUrl != null) {
                val acsUrl = it.acsUrl
                val cReq = it.cReq
                val arcaResponse = ArcaResponse()
                arcaResponse.ascUrl = acsUrl
                arcaResponse.challengeRequest = cReq
                mArcaResponse = arcaResponse
            } else {
                mArcaResponse = null
            }
            val arcaResponse = mArcaResponse
            if (arcaResponse == null) {
                mRequestBody = mViewModel.getRequestBody()
                val currentParams: InternalTransferRequest? = mViewModel.params
                val depositCurrency: String? = currentParams?.depositCurrencyISOCode
                // When the destination currency is known and is not AMD, the success page shows
                // the destination amount in that currency; otherwise it shows the source amount
                // with the source currency.
                val payedString = if (depositCurrency != null && depositCurrency.length > 0 && mViewModel.params?.depositCurrencyISOCode != "AMD") {
                    "${binding.etAmountTo.getText()} ${xMap.getCurrencySymbol(requireContext(), mViewModel.params?.depositCurrencyISOCode)}"
                } else {
                    "${binding.etAmount.getText()} ${xMap.getCurrencySymbol(requireContext(), mViewModel.selectedFromProduct?.currency)}"
                }
                val status = it.status ?: ""
                val docId = it.DocumentId ?: ""
                showSuccessPage(status, docId, it.docStatus, payedString)
            } else {
                mResponse = it
                openWebView(arcaResponse)
                return@observe
            }
        }
        return
    }

    // Auto-submitted form that posts the challenge request to the ACS page
    private fun openWebView(arcaResponse: ArcaResponse?) {
        // Both values are HTML-encoded before being placed in attributes, and a null response puts
        // the text "null" into them.
        val html = "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<script>" +
                "function clickFunction()" +
                "{" +
                "var form = document.getElementById(\"unlogicform\");" +
                "form.submit();" +
                "}" +
                "</script>" +
                "</head>" +
                "<body>" +
                "<form id=\"unlogicform\" action=\"${arcaResponse?.ascUrl?.let { TextUtils.htmlEncode(it) }}\" method=\"POST\">" +
                "<input type=\"hidden\" name=\"creq\" value=\"${arcaResponse?.challengeRequest?.let { TextUtils.htmlEncode(it) }}\">" +
                "<button type = \"submit\" id = \"goNext\">Submit</button>" +
                "</form>" +
                "</body>" +
                "</html>"
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        intent.putExtra("HTML_WEBWIEW", html)
        // The activity receives the HTML and the JavaScript call that submits the form.
        intent.putExtra("RUN_FUNCTION", "javascript:clickFunction()")
        intent.putExtra("FROM_CARD_TRANSFER", true)
        try {
            openWebView.launch(intent)
        } catch (unused: Exception) {
            xMessage.showErrorDialog(requireContext(), R.string.err_open_web_view)
        }
        return
    }

    private fun onWebViewResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK; the success page uses the response kept before the web view
        // opened and always shows the source amount.
        if (result.resultCode == -1) {
            mRequestBody = mViewModel.getRequestBody()
            val payedString = "${binding.etAmount.getText()} ${xMap.getCurrencySymbol(requireContext(), mViewModel.selectedFromProduct?.currency)}"
            showSuccessPage(
                mResponse?.status ?: "",
                mResponse?.DocumentId ?: "",
                mResponse?.docStatus,
                payedString
            )
        } else {
            // Any other result drops the pending response, challenge data and params and
            // re-enables submit so the user can try again.
            mResponse = null
            mArcaResponse = null
            mViewModel.params = null
            binding.btnSubmit.isEnabled = true
        }
    }

    /**
     * A null product is ignored, which covers lookups by id that find nothing.
     */
    private fun selectProduct(product: Product?) {
        if (product == null) return
        // Clears the highlighted destination row because filterProducts below clears the
        // destination choice.
        mAdapterToProducts?.selectedPosition = -1
        mViewModel.selectedFromProduct = product
        binding.selectFrom.setText(mViewModel.selectedFromProduct?.getProductIdMasked() ?: "")
        binding.selectFrom.setText(product.getSelectedProductText() ?: "")
        // Products with sourceId "2" show a masked balance with only the currency symbol.
        if (product.sourceId == "2") {
            binding.selectFrom.setBalance("**** ${xMap.getCurrencySymbol(requireContext(), product.currency)}")
        } else {
            val product2 = mViewModel.selectedFromProduct
            binding.selectFrom.setBalance((product2?.getBalanceCurrency(requireContext())) ?: "")
        }
        binding.etAmount.setIcon(xMap.getCurrencySymbol(requireContext(), product.currency))
        // Order matters: the destination list is rebuilt first, then the exchange state and submit
        // button are updated for the new pair.
        filterProducts()
        checkExchangeState()
        enableSubmitButton()
    }

    private fun selectToProduct(selectedProduct: Product?) {
        // Also runs for programmatic selection; with no dialog built yet it does nothing.
        mProductsToDialog?.dismiss()
        mViewModel.selectedToProduct = selectedProduct
        binding.selectTo.setText(selectedProduct?.getSelectedProductText() ?: "")
        val product = mViewModel.selectedToProduct
        binding.selectTo.setBalance((product?.getBalanceCurrency(requireContext())) ?: "")
        enableSubmitButton()
        // The exchange is recalculated 500 ms later rather than at once; submit is re-checked
        // straight away.
        XTimer().run(500L) { checkExchangeAfterSelect() }
    }

    private fun checkExchangeAfterSelect() {
        checkExchangeState()
    }

    private fun showProductsToDialog() {
        // The dialog is built once around the shared adapter; later calls only refresh the list
        // before showing it.
        if (mProductsToDialog == null) {
            mProductsToDialog = DialogBuilder(requireContext(), false).build(mAdapterToProducts)
        }
        filterProducts(true)
        mAdapterToProducts?.notifyDataSetChanged()
        mProductsToDialog?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The binding is kept in _binding so that the binding getter works until the view is
        // destroyed.
        _binding = FragmentServiceBetweenMyAccountsBinding.inflate(inflater, group, false)
        return binding.root
    }


}
