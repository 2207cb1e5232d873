/*
 * Shows a screen for paying property, transport or land tax: each tax year of the Property passed
 * in the arguments becomes a row with a switch, and the checked years are summed into an amount
 * field. A source product is chosen to pay from. setPropertyData builds the rows and the amount
 * view, and checkChange keeps that field in step with the switches. Editing the amount or picking
 * a product schedules a commission-only request. The pay button either asks for a PIN or saves a
 * template. Both kinds of request report back through onPaymentResult.
 */
package am.ardshin.mobile.modern.ui.fragment.services.property

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.property.Property
import am.ardshin.mobile.modern.data.model.property.PropertyPaymentRequest
import am.ardshin.mobile.modern.data.model.property.PropertyPaymentResponse
import am.ardshin.mobile.modern.data.model.property.PropertyService
import am.ardshin.mobile.modern.data.model.property.PropertyYear
import am.ardshin.mobile.modern.databinding.FragmentServicePropertyTaxBinding
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.view.XEditTextIcon
import am.ardshin.mobile.modern.ui.vm.service.property.ServicePropertyTaxViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.endsWithDotAndDigit
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.removeDigitsUsingFilter
import am.ardshin.mobile.modern.util.showErrorDialog
import am.ardshin.mobile.modern.util.toCleanAmount
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.suke.widget.SwitchButton

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import unnamed.LoadingDialogHost
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentServicePropertyTax : Hilt_FragmentServicePropertyTax() {

    companion object {
        /** The pay button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onPayClick(fragment: FragmentServicePropertyTax, view: View) = fragment.onPayClick(view)

        /** A year's switch: the year takes the new state and the total is summed again. */
        @JvmStatic
        fun onYearCheckedChanged(model: PropertyYear, fragment: FragmentServicePropertyTax, view: SwitchButton, isChecked: Boolean) {
            model.isChecked = isChecked
            fragment.checkChange()
        }

        @JvmStatic
        fun onStateChanged(fragment: FragmentServicePropertyTax, loading: Boolean): Any {
            fragment.onLoadingChanged(loading)
            return Unit
        }
    }

    private var _binding: FragmentServicePropertyTaxBinding? = null
    /**
     * Valid only after onCreateView has inflated the layout; reading it earlier throws through the
     * non-null assertion.
     */
    private val binding get() = _binding!!

    private val mViewModel: ServicePropertyTaxViewModel by viewModels()
    /**
     * Assigned only in setPropertyData, so every call through it before then is skipped by the
     * safe call.
     */
    private var mAmountView: XEditTextIcon? = null
    /**
     * Holds the latest debounce timer so a newer amount change or a result can cancel it.
     */
    private var xTimer: XTimer? = null

    /**
     * Each getter reads the arguments Bundle on every access and throws IllegalStateException
     * through error when its key is missing.
     */
    private val mSelectedProperty: Property
        get() = requireArguments().getParcelable<Property>("PROPERTY") ?: error("Argument PROPERTY required")

    private val mSelectedPropertyType: String
        get() = requireArguments().getString("PROPERTY_TYPE") ?: error("Argument PROPERTY_TYPE required")

    private val mSelectedTechPassport: String
        get() = requireArguments().getString("TECH_PASSPORT") ?: error("Argument TECH_PASSPORT required")

    private val mSelectedCode: String
        get() = requireArguments().getString("CODE") ?: error("Argument CODE required")

    private val mSelectedDocumentType: String
        get() = requireArguments().getString("DOCUMENT_TYPE") ?: error("Argument DOCUMENT_TYPE required")

    private val mSelectedServiceType: String
        get() = requireArguments().getString("SERVICE_TYPE") ?: error("Argument SERVICE_TYPE required")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServicePropertyTaxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mServiceType = mSelectedServiceType
        mLoadNumber = 1
        // Type "1" maps to real estate and "2" to transport; any other value, including "3", falls
        // back to the land title.
        mTitle = when (mSelectedPropertyType) {
            "1" -> getString(R.string.property_real_estate)
            "2" -> getString(R.string.transport_tax)
            else -> getString(R.string.property_land)
        }
        // initData must run before initViews, because setPropertyData creates mAmountView and
        // initViews then sets its icon, balance and listener.
        initData()
        initViews()
    }

    /**
     * Recomputes the field from the switches. Example: checked years with amounts 1000 and 500 and
     * fines 0 and 20 give a total of 1520.0 and checked = 2.
     */
    private fun checkChange() {

        var checked = 0
        var total = 0.toDouble()
        for (model in mSelectedProperty.listYears!!) {
            if (model.isChecked) {
                checked++
                total += model.amount + model.amountFine
            }
        }

        var amountString = CommaSeparatedText.getDecimalFormattedString(total.toString())
        // Pads a trailing single decimal digit with a zero so the shown amount has two decimals.
        if (amountString.endsWithDotAndDigit()) {
            amountString += "0"
        }

        // With nothing checked the field is cleared and reset instead of showing a zero amount.
        if (total == 0.toDouble()) {
            mAmountView?.setText("")
            mAmountView?.reset()
        } else {
            mAmountView?.setText(amountString)
            mAmountView?.setBalance(getString(R.string.property_tax_title) + " " + CommaSeparatedText.getDecimalFormattedString(mSelectedProperty.total?.toString() + ".0") + getString(R.string.drams))
        }
        // The amount can be edited only when exactly one year is checked; with two or more years,
        // as in the example above, the summed value is fixed.
        mAmountView?.setFieldEnabled(checked == 1)

    }

    /**
     * Debounces the commission request: each call cancels the pending timer, so only the last
     * change within 1500 ms triggers makePayment(commission = true).
     */
    private fun enableSubmitButton() {
        //Если выбран продукт и сумма не пустая, после паузы запрашиваем комиссию
        val isAmountEmpty = mAmountView?.text.isNullOrEmpty()
        if (mViewModel.selectedProduct != null && !isAmountEmpty) {
            xTimer?.timer?.cancel()
            xTimer = XTimer()
            xTimer?.run(1500) {
                makePayment(commission = true)
            }
        }
    }

    private fun initData() {
        // With selectFirst set, the first AMD product is passed to selectProduct, which can
        // already schedule a commission request.
        getProducts(
            screen = "AMD",
            transferHeader = binding.productSelect,
            brokerage = true
        ) { selectProduct(it) }
        setPropertyData()
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.submitButton)

        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.actionBar.setActionBarText(mTitle)

        mAmountView?.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))

        mViewModel.isLoading.observe(viewLifecycleOwner) { onLoadingChanged(it) }

        binding.productSelect.setOnBodyClickListener { showProductsDialog() }

        binding.submitButton.setOnClickListener { onPayClick(it) }

        mAmountView?.setBalance(getString(R.string.property_tax_title) + " " + CommaSeparatedText.getDecimalFormattedString(mSelectedProperty.total?.toString() + ".0") + getString(R.string.drams))
        mAmountView?.setChangeListener {
            enableSubmitButton()
        }
        // Starts disabled; the deferred checkChange at the end of setPropertyData enables it if
        // exactly one year is checked.
        mAmountView?.setFieldEnabled(false)

        // The PIN step returns the session key and fingerprint result, and these go into the real
        // payment request.
        setPinCodeListener { skey, fingerPrintResult ->
            makePayment(skey, fingerPrintResult)
        }
    }


    private fun onLoadingChanged(loading: Boolean) {
        (requireActivity() as LoadingDialogHost).show(loading, getString(R.string.payment))
    }

    private fun onPayClick(view: View) {
        // Mode 0 is a live payment that needs a PIN first. Any other mode goes straight to
        // makePayment, which then saves a template instead of paying.
        if (mTransferMode == 0) {
            openPinCode(false, false)
        } else {
            makePayment()
        }
    }

    /**
     * Builds a fresh request in the view model on every call. With commission set, it only asks
     * for the fee, and the year list stays empty.
     */
    private fun makePayment(skey: String? = null, fingerPrintResult: String? = null, commission: Boolean = false) {

        mViewModel.params = PropertyPaymentRequest()
        mViewModel.params?.apply {

            onlyCommission = if (commission) "1" else "0"
            clientId = App.mPreferenceManager.clientId
            sourceProductType = mViewModel.selectedProduct?.sourceId

            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            serviceType = mServiceType
            assetType = mSelectedProperty.assetType
            ndoc = nDoc
            oin = mSelectedProperty.oin
            asset_type = mSelectedProperty.asset_type
            // Type "3" sends a literal empty CDATA section in place of the technical passport.
            vpassp = if (mSelectedPropertyType == "3") "<![CDATA[]]>" else mSelectedTechPassport
            propertyType = mSelectedPropertyType
            code = mSelectedCode
            type = mSelectedDocumentType
            services = ArrayList()

            var amount = 0.toDouble()
            var checkedCount = 0

            // Only the base amounts of checked years are summed here; fines are left out, unlike
            // the total shown by checkChange.
            for (model in mSelectedProperty.listYears!!) {
                if (model.isChecked) {
                    checkedCount++
                    amount += model.amount
                    if (!commission)
                        services?.add(PropertyService("", model.year, model.amount.toString()))
                }
            }

            if (checkedCount == 1) {
                amount = mAmountView?.text?.replace(",", "")?.toDoubleOrNull() ?: amount
            }
            this.amount = amount.toString().toCleanAmount()
            // Only a single-year payment carries the field text, with its commas removed, as the
            // debt. This lets an edited amount take effect only in that case. A commission request
            // never reaches this, since its list is empty.
            if (services != null && services!!.size == 1) {
                services?.get(0)?.debt = mAmountView?.text?.replace(",", "")
            }

            serviceType = mServiceType
            this.skey = skey
            this.fingerprintread = fingerPrintResult

        }

        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)

        // A commission request disables submit and shows the commission spinner until
        // onPaymentResult restores them.
        if (commission) {
            binding.submitButton.isEnabled = false
            binding.commissionContainer.makeVisible()
        } else if (mTransferMode == 0) {
            mViewModel.isLoading.value = true
        }


        // In template mode a real payment is not sent; the request body is kept and the
        // save-template dialog is shown instead.
        if (mTransferMode != 0 && !commission) {
            mRequestBody = mViewModel.requestBody
            showTemplateSaveDialog()
            return
        }

        // The request is sent only while the fragment has a view, since the result is observed
        // with viewLifecycleOwner.
        view?.run {
            mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) {
                onPaymentResult(commission, it)
            }
        }
    }

    /**
     * Clears the loading state first so every exit path, including errors, hides the progress
     * dialog.
     */
    private fun onPaymentResult(commission: Boolean, response: PropertyPaymentResponse?) {
        mViewModel.isLoading.value = false

        if (commission) {
            mViewModel.isLoadingCommiss.value = false
            binding.commissionContainer.makeGone()
        }

        // A null response and a non-"0" error code both end in an error dialog; the commission
        // state stays as set above.
        if (response == null) {
            xMessage.showErrorDialog(requireContext(), R.string.service_not_available)
            return
        }
        if (response.errorCode != "0") {
            xMessage.showErrorDialog(requireContext(), response.errorText ?: getString(R.string.service_not_available))
            return
        }
        if (commission) {
            // A missing, empty or "0" commission is shown as "0.0"; any other value gets ".0"
            // appended before formatting.
            if (response.commission != "0" && response.commission != "" && response.commission != null) {
                mAmountView?.setCommission(CommaSeparatedText.getDecimalFormattedString(response.commission + ".0"))
            } else {
                mAmountView?.setCommission("0.0")
            }

            var amount: String? = mAmountView?.text
            // Forces a decimal point, so "1520" becomes "1520.0", while "1520.50" is left
            // unchanged.
            amount = if (amount?.contains(".") == true) amount else amount + ".0"

            mAmountView?.text = amount
            mAmountView?.moveCursorToEnd()


            // Cancels any debounce still pending so the fee just shown is not requested again.
            xTimer?.timer?.cancel()

            binding.submitButton.isEnabled = true
        } else {
            mRequestBody = mViewModel.requestBody
            // The success page shows the entered amount followed by the symbol of the source
            // product's currency.
            val amount = mAmountView?.text + " " + xMap.getCurrencySymbol(requireContext(), mViewModel.selectedProduct?.currency)
            showSuccessPage(
                response.status.orEmpty(),
                response.documentId.orEmpty(),
                response.docStatus,
                amount
            )
        }
    }

    private fun selectProduct(product: Product?) {

        // A null product, such as an empty product list, leaves the current selection unchanged.
        product ?: return

        mViewModel.selectedProduct = product
        binding.productSelect.setText(product.getSelectedProductText())

        binding.productSelect.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()).orEmpty())

        mAmountView?.setIcon(xMap.getCurrencySymbol(requireContext(), product.currency))

        // Changing the product can change the fee, so the commission request is scheduled again.
        enableSubmitButton()
    }

    private fun setPropertyData() {
        binding.yearsContainer.removeAllViews()

        // Without a year list, no rows and no amount view are created, so mAmountView stays null.
        if (mSelectedProperty.listYears == null) return

        // Every year starts checked, so the first total covers all years.
        mSelectedProperty.listYears?.forEach { it.isChecked = true }

        for (model: PropertyYear in mSelectedProperty.listYears!!) {
            // A row is inflated for each year. Its switch writes back into the same PropertyYear
            // object that checkChange and makePayment read.
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.list_item_service_periodical_pay, null, false)
            view.findViewById<TextView>(R.id.text_view_title).text = model.year

            val container = view.findViewById<RelativeLayout>(R.id.icon_container)
            container.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))

            val icon = view.findViewById<ImageView>(R.id.text_view_icon)
            icon.setImageResource(DTM.getDrawableResource(requireContext(), "ic_item_property_pay"))

            // A negative debt is shown as balance
            if (model.debt?.startsWith("-") == true) {
                // A negative debt only fills the balance view and never sets model.amount.
                val amount = model.debt?.removePrefix("-")
                view.findViewById<View>(R.id.balance_container).makeVisible()
                view.findViewById<TextView>(R.id.balance).text =
                    CommaSeparatedText.getDecimalFormattedString(amount + ".0") + " " + getString(R.string.drams)
            } else if (model.debt != null && model.debt != "") {
                val debt = model.debt
                try {
                    // A debt that cannot be parsed becomes 0.0, so that year adds nothing to the
                    // total.
                    model.amount = debt?.toDoubleOrNull() ?: 0.0
                } catch (e: Exception) {
                }
                view.findViewById<View>(R.id.debt_container).makeVisible()
                view.findViewById<TextView>(R.id.debt).text =
                    CommaSeparatedText.getDecimalFormattedString(debt + ".0") + " " + getString(R.string.drams)
            }

            // A fine of "0" is treated like no fine, and its container stays hidden.
            if (model.fine != null && model.fine != "" && model.fine != "0") {
                val fine = model.fine
                try {
                    model.amountFine = fine?.toDoubleOrNull() ?: 0.0
                } catch (e: Exception) {
                }
                view.findViewById<View>(R.id.fine_container).makeVisible()
                view.findViewById<TextView>(R.id.fine).text =
                    CommaSeparatedText.getDecimalFormattedString(fine + ".0") + " " + getString(R.string.drams)
            }


            view.findViewById<TextView>(R.id.property_name).text = mSelectedProperty.fname?.removeDigitsUsingFilter()

            // Example: amount 1000.0 and fine 20.0 give "1020.0", which has ".0" appended before
            // formatting and may then be padded like the amount field.
            var totalAmount = (model.amount + model.amountFine).toString()
            totalAmount = CommaSeparatedText.getDecimalFormattedString(totalAmount + ".0")
            if (totalAmount.endsWithDotAndDigit()) {
                totalAmount += "0"
            }
            view.findViewById<TextView>(R.id.amount).text = totalAmount + " " + getString(R.string.drams)

            val switcher = view.findViewById<SwitchButton>(R.id.switch_button)

            switcher.isChecked = model.isChecked

            // Each toggle updates the model first so checkChange sums the new state.
            switcher.setOnCheckedChangeListener { v, isChecked -> onYearCheckedChanged(model, this, v, isChecked) }

            // Tint the switch with the theme's primary color through its private field
            val field = switcher.javaClass.getDeclaredField("checkedColor")
            field.isAccessible = true
            field.set(switcher, DTM.getColor(requireContext(), "primary"))

            binding.yearsContainer.addView(view)

            val divider = LayoutInflater.from(requireContext()).inflate(R.layout.list_item_divider, null, false)
            binding.yearsContainer.addView(divider)

        }

        val amount = LayoutInflater.from(requireContext()).inflate(R.layout.view_amount, null, false)
        // The shared amount view sits after the last year row and its divider.
        mAmountView = amount.findViewById(R.id.editTextValue)
        binding.yearsContainer.addView(amount)

        // The first sync of the field with the all-checked years runs 500 ms later through XTimer
        // rather than directly.
        XTimer().run(500) {
            checkChange()
        }

    }

}
