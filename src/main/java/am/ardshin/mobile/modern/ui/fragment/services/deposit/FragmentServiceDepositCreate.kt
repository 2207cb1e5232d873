/*
 * Builds the screen for opening a deposit, where the user picks a currency, a source product, an
 * interest payout type, a term in months and an amount. Each edit is debounced by an XTimer and
 * then sent through makePayment as a calculation request (calcAmo "1"); its response fills in the
 * limits, income, rate and maturity date. Submit opens PIN entry, and the PIN listener sends the
 * same request with calcAmo "0" to create the deposit. The shared doNotCalculate flag stops the
 * input listeners from starting a new calculation while the code itself writes into those inputs.
 * setDepositPattern must run before any request, because its typeId is sent with every request.
 */
package am.ardshin.mobile.modern.ui.fragment.services.deposit

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.deposit.DepositCreateRequest
import am.ardshin.mobile.modern.data.model.deposit.DepositCreateResponse
import am.ardshin.mobile.modern.data.model.deposit.DepositPattern
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositCreateViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.containsArmenian
import am.ardshin.mobile.modern.util.containsRussian
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.toCleanAmount
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FragmentServiceDepositCreateBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.TextTriple
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

/**
 * Form state such as currency, product, deposit type, limits and patternId lives in the view
 * model, while the timers, the dialog and the flags live only in the fragment.
 */
@AndroidEntryPoint
class FragmentServiceDepositCreate : FragmentService() {

    companion object

    private var _binding: FragmentServiceDepositCreateBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * One debounce timer each for the term and the amount. Every change cancels the timer still
     * pending, so only the last edit made within 1250 ms is handled.
     */
    private var xTimerDay: XTimer? = null
    private var xTimerAmount: XTimer? = null
    /**
     * Debounces the calculation request scheduled by enableSubmitButton. A fresh calculation
     * result cancels it.
     */
    private var xTimer: XTimer? = null
    private var mAdapterDepositTypes: TextTypeAdapter? = null
    @Inject
    lateinit var localeHelper: LocaleHelper
    /**
     * Kept in a field so the adapter's click listener can dismiss the dialog that is currently
     * shown.
     */
    private var mDepositTypesDialog: AppDialog? = null
    /**
     * Its typeId is sent as both typeId and depositPatternId. When no pattern is set, typeId falls
     * back to "" and depositPatternId to null.
     */
    private var mDepositPattern: DepositPattern? = null
    /**
     * Set when a calculation fails. The next successful calculation then reapplies the start-up
     * limits and defaults, and setDepositParams clears the flag.
     */
    private var mSetAfterError : Boolean = false

    private val mViewModel: ServiceDepositCreateViewModel by viewModels()
    /**
     * Holds the payout types: first is the id, second is the display text and third is the perType
     * value sent in the request. Index 0 is the monthly option, which is the only one the switch
     * allows.
     */
    private val mDepositTypes = ArrayList<TextTriple>()

    /**
     * The day listener only reads this flag. The amount listener also consumes it, resetting it to
     * false the first time it fires while the flag is set. The 1500 ms timers clear it as well.
     */
    private var doNotCalculate = false

    fun setDepositPattern(mDepositPattern: DepositPattern?) {
        this.mDepositPattern = mDepositPattern
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceDepositCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Used for the title lookups and sent as serviceType in the final request.
        mServiceType = "20"

        // The mLoadCount observer treats loading as finished once the count equals this value.
        mLoadNumber = 1

        // Prefers the history name in the current language, then the plain service name, then an
        // empty title.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
            ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""

        initViews()
        initData()
    }

    private fun initViews() {
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.actionBar.setActionBarText(mTitle)

        // Drives the activity's loading dialog. makePayment sets this only for the final request,
        // not for calculations.
        mViewModel.isLoading()
            .observe(viewLifecycleOwner, Observer { isLoading ->
                (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.loading_get_mdoc))
            })

        binding.amdButton.setTextColor(requireContext().getColor(R.color.white))
        binding.usdButton.setTextColor(requireContext().getColor(R.color.white))
        binding.eurButton.setTextColor(requireContext().getColor(R.color.white))
        binding.rurButton.setTextColor(requireContext().getColor(R.color.white))

        // The switch library keeps its checked color private, so it is set through reflection.
        val mField = binding.checkedSwitch.javaClass.getDeclaredField("checkedColor")
        mField.isAccessible = true
        mField[binding.checkedSwitch] = DTM.getColor(requireContext(), "primary")

        // Turning the switch on forces the first (monthly) type, because the type listener turns
        // the switch off for any other type. After 500 ms, enableSubmitButton schedules a
        // recalculation.
        binding.checkedSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mViewModel.selectedDepositType = mDepositTypes[0]
                mAdapterDepositTypes?.setSelectedPosition(0)
                binding.depositTypeSelect.setText(mViewModel.selectedDepositType?.second ?: "")
            }
            XTimer().run(500) {
                enableSubmitButton()
            }
        }

        binding.productSelect.setOnBodyClickListener {
            showProductsDialog()
        }

        // Empty hints until a start-up calculation supplies the ranges.
        binding.dayInput.setBalance("")
        binding.amountInput.setBalance("")
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))

        binding.depositTypeSelect.setOnBodyClickListener {
            showDepositTypeDialog()
        }

        binding.dayInput.setChangeListener {
            if (doNotCalculate)
                return@setChangeListener
            // Text that doesn't parse as a number cancels the pending timer and schedules nothing.
            // For example, typing "1" and then "2" within 1250 ms leads to only
            // onDayInputChanged(12).
            val day = binding.dayInput.text?.toCleanAmount()?.toIntOrNull()
            xTimerDay?.timer?.cancel()
            if (day != null) {
                xTimerDay = XTimer().also {
                    it.run(1250) { onDayInputChanged(day) }
                }
            }
        }

        binding.amountInput.setChangeListener {

            if (doNotCalculate) {
                doNotCalculate = false
                return@setChangeListener
            }

            // Commas are stripped, so "150,000" becomes 150000. A value beyond Int range parses to
            // null and only cancels the pending timer.
            val amount = binding.amountInput.text?.replace(",", "")?.toIntOrNull()
            xTimerAmount?.timer?.cancel()
            if (amount == null) {
                return@setChangeListener
            }

            xTimerAmount = XTimer().also {
                it.run(1250) { onAmountInputChanged(amount) }
            }
        }

        binding.amdButton.setOnClickListener {
            // Tapping the currency that is already selected does nothing. Otherwise the form would
            // be reset and a new start-up request sent.
            if (mViewModel.selectedCurrency == "AMD")
                return@setOnClickListener
            selectCurrency("AMD")
        }
        binding.usdButton.setOnClickListener {
            if (mViewModel.selectedCurrency == "USD")
                return@setOnClickListener
            selectCurrency("USD")
        }
        binding.eurButton.setOnClickListener {
            if (mViewModel.selectedCurrency == "EUR")
                return@setOnClickListener
            selectCurrency("EUR")
        }
        binding.rurButton.setOnClickListener {
            if (mViewModel.selectedCurrency == "RUR")
                return@setOnClickListener
            selectCurrency("RUR")
        }

        // Passes false so the button state is refreshed without scheduling a calculation request.
        binding.termsOption.setChangeListener { enableSubmitButton(false) }

        binding.noticeOption.setChangeListener { enableSubmitButton(false) }

        binding.submitButton.setOnClickListener {
            // Only opens PIN entry. The listener below sends the final request with the key and
            // fingerprint values.
            openPinCode(false, false)
        }

        setPinCodeListener { skey, fingerprintread ->
            makePayment(skey, fingerprintread, false, false)
        }
    }

    /**
     * Clamps the term into [minDay, maxDay]. For example, with limits 3 and 36, an entry of 48
     * becomes "36". The cancel stops whichever day timer is current after the write, so the
     * clamped text is not processed again. enableSubmitButton then schedules the calculation.
     */
    private fun onDayInputChanged(day: Int) {
        if (day < mViewModel.minDay) {
            binding.dayInput.setText(mViewModel.minDay.toString())
            xTimerDay?.timer?.cancel()
        }

        if (day > mViewModel.maxDay) {
            binding.dayInput.setText(mViewModel.maxDay.toString())
            xTimerDay?.timer?.cancel()
        }

        enableSubmitButton()
    }

    /**
     * Clamps the amount into [minAmount, maxAmount] in the same way the term is clamped, and then
     * schedules a calculation through enableSubmitButton.
     */
    private fun onAmountInputChanged(amount: Int) {
        if (amount < mViewModel.minAmount) {
            binding.amountInput.setText(mViewModel.minAmount.toString())
            xTimerAmount?.timer?.cancel()
        }

        if (amount > mViewModel.maxAmount) {
            binding.amountInput.setText(mViewModel.maxAmount.toString())
            xTimerAmount?.timer?.cancel()
        }

        enableSubmitButton()
    }

    private fun initData() {
        // Loads the products into productSelect, and the callback stores whichever product gets
        // chosen.
        getProducts(
            transferHeader = binding.productSelect
        ) {
            selectProduct(it)
        }

        // The third values "0", "3" and "1" are the perType codes sent with these three choices.
        mDepositTypes.clear()
        mDepositTypes.add(TextTriple().apply {
            first = "1"
            second = getString(R.string.text_for_one_month)
            third = "0"
        })
        mDepositTypes.add(TextTriple().apply {
            first = "2"
            second = getString(R.string.automatic_increment_messages)
            third = "3"
        })
        mDepositTypes.add(TextTriple().apply {
            first = "3"
            second = getString(R.string.on_maturity_date)
            third = "1"
        })

        // Each adapter model carries the triple's first value as its id, so a click can be mapped
        // back to its triple by id.
        val list = ArrayList<TextTypeModel>()
        mDepositTypes.forEach {
            val model = TextTypeModel()
            model.id = it.first
            model.icon = null
            model.text = it.second
            list.add(model)
        }
        mAdapterDepositTypes = TextTypeAdapter(
            requireContext(),
            list,
            true
        ).also {
            // Finds the clicked triple by id, stores it, shows its text and marks its row. Any
            // type other than "1" turns the switch off. enableSubmitButton then triggers a
            // recalculation.
            it.listener = TextTypeListener { text: TextTypeModel ->

                mDepositTypesDialog?.dismiss()

                mAdapterDepositTypes?.notifyDataSetChanged()
                mDepositTypes.forEachIndexed { index, type ->
                    if (type.first == text.id) {
                        mViewModel.selectedDepositType = type
                        binding.depositTypeSelect.setText(mViewModel.selectedDepositType?.second ?: "")
                        mAdapterDepositTypes?.setSelectedPosition(index)
                    }
                }

                if (mViewModel.selectedDepositType?.first != "1")
                    binding.checkedSwitch.setChecked(false)

                enableSubmitButton()
            }
        }

        // Once the load count reaches mLoadNumber, the loading state is cleared. After 1 s, the
        // products are filtered by the selected currency, or by AMD if no currency has been chosen
        // yet.
        mLoadCount.observe(viewLifecycleOwner, Observer { count ->
            if (mLoadNumber == count) {

                mViewModel.isLoading().value = false

                XTimer().run(1000) {
                    if (mViewModel.selectedCurrency == "") {
                        filterProducts("AMD") {
                            selectProduct(it)
                        }
                        return@run
                    }
                    filterProducts(mViewModel.selectedCurrency) {
                        selectProduct(it)
                    }
                }
            }
        })

        // The start-up calculation (limits and defaults) for the first currency, as a currency tap sends it.
        selectCurrency("AMD")
    }

    /**
     * Resets the type to monthly, turns the switch off, highlights only the chosen button and
     * updates the amount icon. It then refilters the products and clears the product selection.
     * The final makePayment is a start-up calculation, which only sends currency and pattern and
     * gets back fresh limits and defaults.
     */
    private fun selectCurrency(currency: String) {
        mViewModel.selectedDepositType = mDepositTypes[0]
        mAdapterDepositTypes?.setSelectedPosition(0)
        binding.checkedSwitch.setChecked(false)
        binding.depositTypeSelect.setText(mViewModel.selectedDepositType?.second ?: "")
        binding.amdButton.setBackgroundResource(if (currency == "AMD") DTM.getDrawableResource(requireContext(), "bg_currency_requisite") else R.drawable.transparent)
        binding.usdButton.setBackgroundResource(if (currency == "USD") DTM.getDrawableResource(requireContext(), "bg_currency_requisite") else R.drawable.transparent)
        binding.eurButton.setBackgroundResource(if (currency == "EUR") DTM.getDrawableResource(requireContext(), "bg_currency_requisite") else R.drawable.transparent)
        binding.rurButton.setBackgroundResource(if (currency == "RUR") DTM.getDrawableResource(requireContext(), "bg_currency_requisite") else R.drawable.transparent)
        mViewModel.selectedCurrency = currency
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), currency))

        filterProducts(mViewModel.selectedCurrency) {
            selectProduct(it)
        }

        binding.productSelect.restoreDefaultText()
        mViewModel.selectedProduct = null

        makePayment(null, null, true, true)
    }

    private fun selectProduct(product: Product?) {
        // Null results from the product lookup are ignored. The final call only refreshes the
        // button state and does not schedule a calculation.
        if (product == null)
            return
        mViewModel.selectedProduct = product
        binding.productSelect.setText(product.getSelectedProductText())
        binding.productSelect.setBalance(
            mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: ""
        )
        enableSubmitButton(false)
    }

    /**
     * Serves both calculation (onLoad true) and final creation (onLoad false). Result handling:
     * null shows an error; "0" applies the parameters or shows the success page; "78" shows the
     * error and goes to the dashboard when the dialog is dismissed. Any other code shows an error
     * for the final request, but a failed calculation silently resets through selectCurrency and
     * sets mSetAfterError.
     */
    private fun makePayment(s: String?, s1: String?, onLoad: Boolean, onStart: Boolean) {
        // requireActivity throws when the fragment is detached. Delayed timer callbacks can land
        // here after that, so the method just returns.
        try {
            requireActivity()
        } catch (e: Exception) {
            return
        }

        mViewModel.params = DepositCreateRequest()
        mViewModel.params?.apply {
            calcAmo = if (onLoad) "1" else "0"
            currency = mViewModel.selectedCurrency
            typeId = mDepositPattern?.typeId ?: ""
            depositPatternId = mDepositPattern?.typeId
            // A start-up request leaves out product, type, amount, term and name, because the
            // server supplies their defaults.
            if (!onStart) {
                sourceProductType = mViewModel.selectedProduct?.sourceId
                sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
                perType = mViewModel.selectedDepositType?.third
                // Sends "3" when the switch is on and "2" when it is off.
                increm = if (binding.checkedSwitch.isChecked) "3" else "2"
                amount = binding.amountInput.text?.replace(",", "")
                perCount = binding.dayInput.text
                name = binding.nameInput.text
                patternId = mViewModel.patternId
                // Both fields carry the same nDoc value.
                ndoc = nDoc
                refnum = nDoc
                serviceType = mServiceType
                skey = s
                fingerprintread = s1
            }
        }

        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)

        // A calculation shows the inline loadingView and disables submit. A final request shows
        // the activity's loading dialog instead.
        if (onLoad) {
            enableSubmitButton(false)
            binding.loadingView.makeVisible()
        } else {
            mViewModel.isLoading().value = true
        }
        val paymentResult = mViewModel.makePayment(mViewModel.params!!)
        paymentResult.observe(viewLifecycleOwner, Observer { result ->
            mViewModel.isLoading().value = false
            if (onLoad) {
                mViewModel.isLoadingCommiss().value = false
                binding.loadingView.makeGone()
            }
            if (result == null) {
                if (onLoad && !onStart)
                    // A failed calculation resets the form and immediately sends a new start-up
                    // request.
                    selectCurrency(mViewModel.selectedCurrency)
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.text_error
                )
                return@Observer
            }
            xMessage.logE("AAAA", result.errorCode)
            if (result.errorCode == "0") {

                if (onLoad) {

                    xMessage.logE("GARAPP", "maxDay: " + result.maxMonth)
                    // Raised around setDepositParams so its writes into the inputs don't start
                    // another calculation. A 1500 ms timer lowers the flag again.
                    doNotCalculate = true
                    setDepositParams(result, onStart || mSetAfterError)
                    XTimer().run(1500) { doNotCalculate = false }

                    // When isWrongDay is "1", the term is replaced by the server's percount and
                    // the warning is shown. The flag is raised again for that write.
                    if (result.isWrongDay == "1") {
                        doNotCalculate = true
                        binding.dayWarningLayout.makeVisible()
                        binding.dayInput.setText(result.percount)
                        XTimer().run(1500) { doNotCalculate = false }
                    } else {
                        binding.dayWarningLayout.makeGone()
                    }

                    // Drops any calculation that was scheduled before this result arrived.
                    xTimer?.timer?.cancel()
                } else {
                    // Passed on for the success page, together with the amount text and its
                    // currency symbol.
                    mRequestBody = mViewModel.requestBody
                    showSuccessPage(
                        result.status.orEmpty(),
                        result.DocumentId.orEmpty(),
                        result.docStatus,
                        "${binding.amountInput.text} ${xMap.getCurrencySymbol(requireContext(), mViewModel.selectedCurrency)}"
                    )
                }
            } else if (result.errorCode == "78") {
                val depDialog = xMessage.showErrorDialog(
                    requireContext(),
                    result.errorText ?: getString(R.string.text_error)
                )
                depDialog?.setOnDismissListener { (requireActivity() as MainActivity).goToDashboard() }
            } else {
                if (!onLoad)
                    xMessage.showErrorDialog(
                        requireContext(),
                        result.errorText ?: getString(R.string.text_error)
                    )
                if (onLoad) {
                    if (!onStart)
                        selectCurrency(mViewModel.selectedCurrency)
                    mSetAfterError = true
                }
            }
        })
    }

    /**
     * With onStart, it parses the amount and term limits, shows them as range hints and fills in
     * the default amount. The term is set to its maximum, so with minMonth "3" and maxMonth "36"
     * the hint reads "3 - 36" and the term shows 36. Any number that fails to parse becomes 0.
     */
    private fun setDepositParams(result: DepositCreateResponse, onStart: Boolean) {
        if (onStart) {
            try {
                mViewModel.minAmount = result.minAmount?.toInt() ?: 0
                mViewModel.maxAmount = result.maxAmount?.toInt() ?: 0
            } catch (e: Exception) {
                mViewModel.minAmount = 0
                mViewModel.maxAmount = 0
            } finally {
                binding.amountInput.setBalance(
                    CommaSeparatedText.getDecimalFormattedString("${mViewModel.minAmount}.0") + " - " + CommaSeparatedText.getDecimalFormattedString("${mViewModel.maxAmount}.0")
                )
            }

            try {
                mViewModel.minDay = result.minMonth?.toInt() ?: 0
                mViewModel.maxDay = result.maxMonth?.toInt() ?: 0
            } catch (e: Exception) {
                mViewModel.minDay = 0
                mViewModel.maxDay = 0
            } finally {
                binding.dayInput.setBalance(mViewModel.minDay.toString() + " - " + mViewModel.maxDay.toString())
            }

            try {
                mViewModel.amount = result.amount?.toInt() ?: 0
            } catch (e: Exception) {
                mViewModel.amount = 0
            } finally {
                binding.amountInput.setText(mViewModel.amount.toString())
            }

            binding.dayInput.setText(mViewModel.maxDay.toString())
        }
        // Term limits are re-read on every successful calculation, not only at start-up.
        doNotCalculate = true
        mViewModel.minDay = result.minMonth?.toIntOrNull() ?: 0
        mViewModel.maxDay = result.maxMonth?.toIntOrNull() ?: 0
        binding.dayInput.setBalance(mViewModel.minDay.toString() + " - " + mViewModel.maxDay.toString())

        binding.resultLayout.makeVisible()
        binding.incomeText.setText(result.income)
        binding.rateText.setText(result.rate)
        binding.matdateText.setText(result.matdate)
        // Stored so later requests send it back as patternId.
        mViewModel.patternId = result.patternId ?: ""

        XTimer().run(1500) { doNotCalculate = false }

        mSetAfterError = false

    }

    private fun showDepositTypeDialog() {
        // A new dialog is built on each tap, reusing the same adapter and its selected position.
        mDepositTypesDialog = DialogBuilder(requireContext(), false).build(mAdapterDepositTypes)
        mDepositTypesDialog?.show()
    }

    /**
     * With ignoreXTimer true, nonzero childCount on both inputs and doNotCalculate off, it
     * schedules a calculation 1250 ms later and cancels any earlier one. It then enables submit
     * only if both checkboxes are ticked, a type and a product are chosen, and the name passes the
     * script check. It returns that enabled state.
     */
    private fun enableSubmitButton(ignoreXTimer: Boolean = true): Boolean {
        if (binding.amountInput.childCount != 0 && binding.dayInput.childCount != 0 && !doNotCalculate && ignoreXTimer) {
            xTimer?.timer?.cancel()
            xTimer = XTimer().also { timer ->
                timer.run(1250) {
                    makePayment(null, null, true, false)
                }
            }

        }
        val enabled = binding.amountInput.childCount != 0 && binding.dayInput.childCount != 0
                && binding.termsOption.checkBox.isChecked && binding.noticeOption.checkBox.isChecked
                && mViewModel.selectedDepositType != null && mViewModel.selectedProduct != null

        var isTextContainRussianAndArmenian = false

        binding.nameInput.text?.let {
            val text = it

            // Checks the name against the locale: "en" rejects Russian or Armenian letters, "hy"
            // rejects Russian and "ru" rejects Armenian. Other locales and an empty name pass. A
            // failing name shows an error dialog every time this method runs.
            isTextContainRussianAndArmenian = if (!TextUtils.isEmpty(text)) {
                when (localeHelper.getLocaleLanguage(requireContext())){
                    "en" -> {
                        if (text.containsRussian() || text.containsArmenian()) {
                            xMessage.showErrorDialog(requireContext(), R.string.text_only_english)
                            true
                        } else {
                            false
                        }
                    }
                    "hy" -> {
                        if (text.containsRussian() ) {
                            xMessage.showErrorDialog(requireContext(), R.string.text_only_armenian)
                            true
                        } else {
                            false
                        }
                    }
                    "ru" -> {
                        if (text.containsArmenian() ) {
                            xMessage.showErrorDialog(requireContext(), R.string.text_only_russian)
                            true
                        } else {
                            false
                        }
                    }
                    else -> {
                        false
                    }
                }
            } else {
                false
            }
        }

        // A rejected name keeps submit disabled even when every other condition holds.
        val isEnabled = enabled && !isTextContainRussianAndArmenian
        binding.submitButton.isEnabled = isEnabled

        return isEnabled
    }

}
