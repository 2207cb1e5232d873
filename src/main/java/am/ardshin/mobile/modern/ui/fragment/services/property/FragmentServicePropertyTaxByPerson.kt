/*
 * Builds a payment screen for property tax or garbage fees of one property. For each year it lists
 * the owners with their debt, fine or recalculation, and lets the user tick owners and switch
 * years on or off. Every tick, switch, product change and debounced amount edit leads to
 * checkChange, which sums the checked entries into the amount field and decides whether that field
 * and the submit button are enabled. submitPayment turns the checked owner-year entries into a
 * PropertyPaymentRequest and either sends it through the view model or, in template mode, passes
 * the request body to the template-save dialog. The state is shared through the persons' year
 * records (isChecked, amount, amountFine) and through yearCheckedStates.
 */
package am.ardshin.mobile.modern.ui.fragment.services.property

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.property.Property
import am.ardshin.mobile.modern.data.model.property.PropertyPaymentRequest
import am.ardshin.mobile.modern.data.model.property.PropertyService
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.view.XEditTextIcon
import am.ardshin.mobile.modern.ui.vm.service.property.ServicePropertyTaxViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XDate
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.endsWithDotAndDigit
import am.ardshin.mobile.modern.util.isZeroAmount
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.removeDigitsUsingFilter
import am.ardshin.mobile.modern.util.toCleanAmount

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.fragment.app.viewModels

import com.suke.widget.SwitchButton

import unnamed.NavBarHost
import unnamed.ServicePropertyTaxBinding

/**
 * Pays property tax or garbage fee of a property per owner and year.
 */
class FragmentServicePropertyTaxByPerson : FragmentService(R.layout.service_property_tax) {

    /**
     * Pending debounce timer from restartAmountTimer, kept so that each new edit can cancel the
     * previous one before scheduling another checkChange.
     */
    private var timer: XTimer? = null
    /**
     * Created only when the property has persons; otherwise it stays null and every amountField
     * call below does nothing.
     */
    private var amountField: XEditTextIcon? = null
    private var debounceTimer:XTimer? = null
    private lateinit var binding: ServicePropertyTaxBinding

    /**
     * Read from the arguments on every access; a missing PROPERTY argument makes error() throw
     * IllegalStateException.
     */
    val mSelectedProperty: Property
        get() = requireArguments().getParcelable<Property>("PROPERTY") ?: error("Argument PROPERTY required")

    /**
     * "1" gives the apartment title and "2" the car title, and anything else the house/office
     * title; "3" also replaces the technical passport in submitPayment.
     */
    private val mSelectedPropertyType: String
        get() = requireArguments().getString("PROPERTY_TYPE") ?: error("Argument PROPERTY_TYPE required")

    private val mViewModel: ServicePropertyTaxViewModel by viewModels()
    /**
     * Year label mapped to its switch state. It starts on when the year's sum is positive or it is
     * the current year, and each year switch then updates it.
     */
    val yearCheckedStates = HashMap<String, Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ServicePropertyTaxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Service type "25" selects the property-tax template name, and any other value selects
        // the garbage one.
        mServiceType = requireArguments().getString("SERVICE_TYPE") ?: error("Argument SERVICE_TYPE required")
        mTemplateName =
            if (mServiceType == "25") "mbpropertytax" else "mbgarbage"
        mLoadNumber = 1
        mTitle = when (mSelectedPropertyType) {
            "1" -> getString(R.string.property_tax_by_person_apartment)
            "2" -> getString(R.string.property_tax_by_person_car)
            else -> getString(R.string.property_tax_by_person_house_office)
        }

        // When the product selection changes, checkChange recomputes the amount and the enable
        // states.
        getProducts(false, "AMD", false, binding.productView, true, false, "") {
            checkChange()
        }

        // Cleared first so that re-creating the view does not stack duplicate year rows.
        binding.container.removeAllViews()
        if (mSelectedProperty.persons != null) {
            // One row per year, each holding one sub-row per person.
            mSelectedProperty.years?.forEach { year ->

                val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_services_property_btn, null, false)
                itemView.findViewById<TextView>(R.id.detailsTitle).text = year

                val itemImage = itemView.findViewById<RelativeLayout>(R.id.itemIcon)
                itemImage.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))
                val itemIcon = itemView.findViewById<ImageView>(R.id.icon)
                itemIcon.setImageResource(DTM.getDrawableResource(requireContext(), "ic_item_property_pay"))

                val personViews = ArrayList<View>()
                // personSelected counts the payable persons whose share is not "3"; amount sums
                // the per-person totals for the year header.
                var personSelected = 0
                var amount = 0.0
                mSelectedProperty.persons!!.forEach { person ->
                    val personView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_service_property_person_btn, null, false)
                    personView.findViewById<TextView>(R.id.itemTitle).text = person.name?.let { it.removeDigitsUsingFilter() }
                    val itemTick = personView.findViewById<CheckBox>(R.id.itemTick)
                    itemTick.buttonTintList = DTM.getColorStateList(requireContext(), "checkbox_state_list")

                    val y = person.getYearInfo(year)

                    // A negative debt is shown as a recalculation using the figure after the minus
                    // sign, and y.amount is not assigned here, so it adds nothing new to the
                    // totals.
                    if (!y.debt.isNullOrEmpty() && y.debt?.startsWith("-") == true) {
                        val pureNumber = y.debt?.substringAfter("-")
                        personView.findViewById<View>(R.id.recalculationContainer).makeVisible()
                        personView.findViewById<TextView>(R.id.recalculationPrice).text =
                            CommaSeparatedText.getDecimalFormattedString("$pureNumber.0") + " " + getString(R.string.common_currency)

                    } else if (y.debt != null && y.debt != "") {
                        // A debt that cannot be parsed counts as 0.0.
                        y.amount = y.debt?.toDoubleOrNull() ?: 0.0
                        personView.findViewById<View>(R.id.itemPriceContainer).makeVisible()
                        personView.findViewById<TextView>(R.id.itemPrice).text =
                            CommaSeparatedText.getDecimalFormattedString("${y.debt}.0") + " " + getString(R.string.common_currency)
                    }

                    // A fine of "0" is neither shown nor added.
                    if (y.fine != null && y.fine != "" && y.fine != "0") {
                        y.amountFine = y.fine?.toDoubleOrNull() ?: 0.0
                        personView.findViewById<View>(R.id.itemFinePriceContainer).makeVisible()
                        personView.findViewById<TextView>(R.id.itemFinePrice).text =
                            CommaSeparatedText.getDecimalFormattedString("${y.fine}.0") + " " + getString(R.string.common_currency)
                    }

                    // When both are zero the price rows are hidden. A null debt or fine fails this
                    // test, so such a person still counts as payable unless the share is "3".
                    if (y.debt?.isZeroAmount() == true && y.fine?.isZeroAmount() == true) {
                        personView.findViewById<View>(R.id.itemPriceContainer).makeGone()
                        personView.findViewById<View>(R.id.itemFinePriceContainer).makeGone()
                    } else if (person.share != "3") {
                        personSelected++
                    }

                    // Example: debt "1500" and fine "200" give a total of 1700.0, which also adds
                    // to the year's amount.
                    val total = y.amount + y.amountFine
                    // The tick shows when there is something to pay and more than one person, or
                    // for a share "3" person in the current year.
                    itemTick.visibility = if (total > 0 && mSelectedProperty.persons?.size != 1) View.VISIBLE
                    else if (person.share == "3" && year == XDate.currentYear()) View.VISIBLE
                    else View.GONE
                    itemTick.isChecked = total > 0
                    y.isChecked = itemTick.isChecked
                    // Unticking clears the year record's flag, so checkChange leaves the entry out
                    // of the sum and submitPayment leaves it out of the services.
                    itemTick.setOnCheckedChangeListener { _, isChecked ->
                        y.isChecked = isChecked
                        checkChange()
                    }

                    personViews.add(personView)
                    amount += total
                }

                if (personViews.size > 1) {
                    // Rows are ordered alphabetically by the displayed name, which already has its
                    // digits removed.
                    personViews.sortWith(compareBy { it.findViewById<TextView>(R.id.itemTitle).text.toString() })
                }
                personViews.forEach {
                    itemView.findViewById<LinearLayout>(R.id.itemContainer).addView(it)
                }

                // A single payable person needs no checkbox
                if (personSelected == 1) {
                    itemView.findViewById<ViewGroup>(R.id.itemContainer).children.forEach { child ->
                        child.findViewById<CheckBox>(R.id.itemTick).makeGone()
                    }
                }

                // When the formatted text satisfies endsWithDotAndDigit, a "0" is appended so the
                // header shows two decimal places.
                var amountText = CommaSeparatedText.getDecimalFormattedString("$amount.0")
                if (amountText.endsWithDotAndDigit()) {
                    amountText += "0"
                }
                itemView.findViewById<TextView>(R.id.amount).text = amountText + " " + getString(R.string.common_currency)

                // A year with nothing due still starts switched on when it is the current year.
                yearCheckedStates[year] = amount > 0 || year == XDate.currentYear()

                val switchButton = itemView.findViewById<SwitchButton>(R.id.yearSwitch)
                switchButton.setChecked(yearCheckedStates[year] ?: false)

                switchButton.setOnCheckedChangeListener { _, isChecked ->
                    yearCheckedStates[year] = isChecked
                    checkChange()
                }

                // The switch colour is set through reflection on the field name; getDeclaredField
                // throws NoSuchFieldException if SwitchButton has no such field.
                switchButton.javaClass.getDeclaredField("checkedColor").apply {
                    isAccessible = true
                    set(switchButton, DTM.getColor(requireContext(), "primary"))
                }

                binding.container.addView(itemView)
                binding.container.addView(LayoutInflater.from(requireContext()).inflate(R.layout.layout_divider, null, false))
            }

            // The single amount input comes after all the year rows and is shared by every year.
            val inputView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_services_property_edittext, null, false)
            amountField = inputView.findViewById(R.id.amountEditText)
            amountField?.setChangeListener {
                restartAmountTimer()
            }
            binding.container.addView(inputView)

            // A delayed first checkChange fills the field from the initial ticks without any user
            // action.
            XTimer().run(500) {
                checkChange()
            }
        }

        initFromTemplateMode(binding.actionBar, binding.submitButton)
        binding.actionBar.setOnBackPressedListener {
            parentFragmentManager.popBackStack()
        }
        binding.actionBar.setActionBarText(mTitle)
        // Shows the AMD symbol, the only currency used for products here.
        amountField?.setIcon(getXMap().getCurrencySymbol(requireContext(), "AMD"))
        // While a payment request is loading, submit stays disabled.
        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            binding.submitButton.isEnabled = isLoading != true
        }
        binding.productView.setOnBodyClickListener {
            (requireActivity() as MainActivity).hideKeyboard(view)
        }
        binding.productView.infoText.apply {
            text = " "
            this.makeVisible()
        }

        binding.submitButton.setOnClickListener {
            submitPayment()
        }
        // The hint under the field shows the property's whole debt, not the checked sum.
        amountField?.setBalance(getString(R.string.property_tax_by_person_debt)+" "+CommaSeparatedText.getDecimalFormattedString ("${mSelectedProperty.total}" + ".0") + getString(R.string.common_currency))
        amountField?.setChangeListener {
            restartAmountTimer()
        }
        // The field starts disabled until checkChange finds a case that enables it.
        amountField?.setFieldEnabled(false)
        // The confirmed PIN reaches submitPayment as password and is sent as skey.
        setPinCodeListener { skey, _ ->
            submitPayment(skey)
        }
    }

    /**
     * Debounces amount edits: it does nothing when the field is empty or no product is selected,
     * and otherwise replaces any pending timer with a checkChange 1.5 seconds after the last edit.
     */
    private fun restartAmountTimer (){
        val cancel = amountField?.text?.isEmpty() == true
        if (mViewModel.selectedProduct != null && !cancel) {
            timer?.timer?.cancel()
            timer = XTimer().apply {
                run(1500) {
                    checkChange()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun checkChange(){
        var totalAmount = 0.0
        var numberOfCheckboxes = 0
        var selectedYear = ""
        mSelectedProperty.persons?.forEach {
            it.listYears?.forEach { y->
                if (y.isChecked && y.year?.let { yr -> yearCheckedStates[yr] } != false) {
                    numberOfCheckboxes++
                    selectedYear = y.year ?: ""
                    totalAmount += y.amount + y.amountFine
                }
            }
        }
        var amount = CommaSeparatedText.getDecimalFormattedString(totalAmount.toString())
        if (amount.endsWithDotAndDigit()) {
            amount += "0"
        }
        // A zero sum empties the field and resets it instead of showing 0.
        if (totalAmount == 0.0) {
            amountField?.text = ""
            amountField?.reset()
        }
        else {
            amountField?.text = amount
            amountField?.setBalance(getString(R.string.property_tax_by_person_debt)+" "+CommaSeparatedText.getDecimalFormattedString(mSelectedProperty.total.toString() + ".0") + getString(R.string.common_currency))
        }

        // With exactly one checked entry the user may edit its amount, which submitPayment then
        // sends as that entry's debt.
        if (numberOfCheckboxes == 1) {
            amountField?.setFieldEnabled(true)
            if (selectedYear != XDate.currentYear()) {
                amountField?.setChangeListener {
                    restartAmountTimer()
                }
            } else {
                amountField?.setFieldEnabled(true)
            }
        } else {
            // None or several years are checked
            amountField?.setFieldEnabled(false)
            // Submit is disabled here; only the loading observer turns it back on, once isLoading
            // changes.
            binding.submitButton.isEnabled = false
        }

        // An active current-year switch re-enables the field even when several entries are
        // checked, but submit stays as set above.
        if (yearCheckedStates[XDate.currentYear()]==true || numberOfCheckboxes == 1) amountField?.setFieldEnabled(true)

    }

    /**
     * Builds the payment request; with [onlyCommission] only the fee is requested.
     */
    private fun submitPayment (
        password:String? = null,
        fingerprintread: String? = null,
        onlyCommission:Boolean = false,
    ) {
        // A fresh request is built on every call, so nothing carries over from an earlier attempt.
        mViewModel.params = PropertyPaymentRequest()
        mViewModel.params?.apply {
            this.onlyCommission = if(onlyCommission) "1" else "0"
            this.clientId = App.mPreferenceManager.clientId
            this.sourceProductType = mViewModel.selectedProduct?.sourceId
            this.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            this.serviceType = mServiceType
            this.assetType = mSelectedProperty.assetType
            this.ndoc = nDoc
            this.oin = mSelectedProperty.propertyId
            this.asset_type = mSelectedProperty.asset_type
            // Property type "3" sends an empty CDATA block in place of the TECH_PASSPORT argument,
            // which is otherwise required.
            if (mSelectedPropertyType == "3") this.vpassp = "<![CDATA[]]>"
            else this.vpassp = requireArguments().getString("TECH_PASSPORT") ?: error("Argument TECH_PASSPORT required")
            this.propertyType = mSelectedPropertyType
            this.code = requireArguments().getString("CODE") ?: error("Argument CODE required")
            this.type = requireArguments().getString("DOCUMENT_TYPE") ?: error("Argument DOCUMENT_TYPE required")

            // Persons with share "4" are skipped. In commission-only mode no services are added,
            // so the request carries only the header fields and the amount.
            services = ArrayList<PropertyService>()
            (mSelectedProperty.persons?.filter {
                it.share != "4"
            } ?: ArrayList()).forEach{ person ->
                person.listYears?.forEach{ y->
                    if (y.isChecked && y.year?.let { yr -> yearCheckedStates[yr] } != false) {
                        if (!onlyCommission){
                            services?.add(PropertyService(person.oin, y.year, (y.amount + y.amountFine).toString()))
                        }
                    }
                }
            }

            amount = amountField?.text?.toCleanAmount()
            // With a single service, the field text with its commas removed replaces the computed
            // debt. For example, "1,700.00" becomes "1700.00", so a user-edited amount is what
            // gets paid.
            if (services?.size == 1) {
                services?.get(0)?.debt=amountField?.text?.replace(",","")
            }

            serviceType = mServiceType
            this.skey = password
            this.fingerprintread = fingerprintread
        }
        val mPM = (requireActivity() as MainActivity)
        mPM.hideKeyboard(binding.submitButton)
        // The commission request shows its own progress and blocks submit until the response
        // arrives.
        if (onlyCommission) {
            binding.submitButton.isEnabled = false
            binding.progressLayout.makeVisible()
        } else if (mTransferMode == 0) {
            mViewModel.isLoading().value = true
        }

        // In template mode a real payment is not sent; the request body goes to the template-save
        // dialog instead.
        if (mTransferMode != 0 && !onlyCommission) {
            mRequestBody = mViewModel.requestBody
            showTemplateSaveDialog()
        } else {
            // Without a view, viewLifecycleOwner would throw, so the request is not started.
            if (view == null) return
            // Any emission, success or failure, restores the UI state that was set before the
            // call.
            mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) { _ ->
                if (onlyCommission) {
                    binding.submitButton.isEnabled = true
                    binding.progressLayout.makeGone()
                } else {
                    mViewModel.isLoading().value = false
                }
            }
        }
    }

    companion object {
        /**
         * A payment with the given PIN key and fingerprint; defaults is the mask of arguments left
         * at their defaults (ServiceClickDispatcher passes 7, all of them, with null key and
         * fingerprint), so onlyCommission stays false.
         */
        @JvmStatic
        fun submitPayment(fragment: FragmentServicePropertyTaxByPerson, password: String?, fingerprintread: String?, defaults: Int) =
            fragment.submitPayment(password, fingerprintread)
    }
}
