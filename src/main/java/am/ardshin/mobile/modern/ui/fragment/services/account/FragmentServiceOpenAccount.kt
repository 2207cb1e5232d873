/*
 * Runs an account-opening service screen. It loads account types from the view model and lets the
 * user pick a type, a currency and, when shown, a source product, keeping the submit button in
 * step with those choices and the checkboxes. Once type and currency are valid, a debounced
 * commission-only request fetches the fee and whether an account already exists. The real
 * submission goes through a PIN step whose callback calls makePayment outside commission mode.
 * Type charid "4" first runs a quiz activity whose result fills the view model's quizz, and type
 * "3" may ask for confirmation first. Selections live in the view model, while adapters, dialogs,
 * the timer and flags stay in the fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.services.account

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountRequest
import am.ardshin.mobile.modern.data.model.account.brokerageaccount.Quizz
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.BrokerageAccountQuizActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.account.ServiceOpenAccountViewModel
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Objects

import unnamed.AlertDialogBuilder
import unnamed.AppDialog
import unnamed.CurrencyAdapter
import unnamed.DialogBuilder
import unnamed.FragmentServiceOpenAccountBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

@AndroidEntryPoint
class FragmentServiceOpenAccount: Hilt_FragmentServiceOpenAccount() {

    /**
     * Set in onCreateView; the binding getter below throws if it is read before then.
     */
    private var _binding: FragmentServiceOpenAccountBinding?=null
    private val mViewModel: ServiceOpenAccountViewModel by viewModels()
    private var mAdapterAccountTypes: TextTypeAdapter?=null
    private var mAccountTypesDialog: AppDialog?=null
    private var mAdapterCurrency: CurrencyAdapter?=null
    private var mCurrencyDialog: AppDialog?=null
    /**
     * Holds the pending debounced commission request; it is cancelled before being replaced and
     * again when a commission result arrives.
     */
    private var xTimer: XTimer?=null
    /**
     * True only while charid "4" is selected, which keeps enableSubmitButton from starting a
     * commission request.
     */
    private var mSelectedBrokerType: Boolean = false
    /**
     * Set through setIsFromBroker and read once in initViews and in setAccountTypes, so it must be
     * set before the view is created.
     */
    private var mIsFromBroker: Boolean = false
    /**
     * Comes from the last commission response (hasAccount == "1") and decides whether submitting
     * type "3" shows the confirmation dialog.
     */
    private var mHasAccount: Boolean = false
    /**
     * Set when the quiz is launched; makePayment then adds a professional or non-professional
     * message to the success page.
     */
    private var mGoToQuiz: Boolean = false
    private var mBrokerageDialog: AlertDialog?=null
    private val binding get() = _binding!!

    /**
     * Works out whether the form can be submitted, applies that to the submit button and returns
     * it; with checkTimer true it may also schedule a commission request.
     */
    private fun enableSubmitButton(checkTimer: Boolean= true): Boolean {

        var valid = mViewModel.selectedAccountType != null
                && mViewModel.selectedCurrency != null

        // Only trigger side effects when explicitly requested
        if (checkTimer && valid && !mSelectedBrokerType) {
            // Cancelling the previous timer restarts the 500 ms delay, so a burst of selection
            // changes sends a single commission request.
            xTimer?.timer?.cancel()
            xTimer = XTimer().also { timer ->
                timer.run(500L) {
                    makePayment(isCommissionMode = true)
                }
            }
        }
        // Which checkbox pair counts depends on the type. For charid "1" with a currency chosen,
        // terms checked and rules unchecked, the result is false.
        if (arrayOf("3", "4").contains(mViewModel.selectedAccountType?.charid))
            valid = valid && binding.brokerTermsCheckBox.checkBox.isChecked && binding.brokerRulesCheckBox.checkBox.isChecked
        else
            valid = valid && binding.termsCheckBox.checkBox.isChecked && binding.rulesCheckBox.checkBox.isChecked
        // The additional checkbox and the product selection count only while their views are
        // visible.
        if(binding.additionalCheckBox.visibility == View.VISIBLE)
            valid = valid && binding.additionalCheckBox.checkBox.isChecked
        if(binding.productSelector.visibility == View.VISIBLE)
            valid = (valid && mViewModel.selectedProduct != null)
        binding.submitButton.isEnabled = valid
        // The commission handler in makePayment also reads this return value.
        return valid
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServiceOpenAccountBinding.inflate(inflater, container,false)
        return binding.root
    }

    /**
     * Hides the nav bar on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onDestroyView() {
        xTimer?.timer?.cancel()
        xTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mLoadNumber is the count mLoadCount must reach before the loading overlay is cleared;
        // the params observer below supplies one increment.
        mServiceType = "42"
        mLoadNumber = 2
        // The title is the history name for the current locale, falling back to the plain service
        // name and then to an empty string.
        var serviceHist: String? = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
        if(serviceHist == null)
            serviceHist = xMap.getServiceName(requireContext(), mServiceType) ?: ""
        mTitle = serviceHist

        // initData runs before initViews, and initViews reads mTitle, which is set just above.
        initData()
        initViews()
    }

    private fun initData() {
        getProducts(transferHeader = binding.productSelector) { product ->
            selectProduct(product)
        }
        // Clearing first keeps a re-created view from adding the same types twice.
        mViewModel.accountTypes.clear()
        val request = MobileServiceRequest().apply {
            table = "MBOPENACCOUNT"
            column = "CONFIG"
        }
        val params = mViewModel.getParams(request)

        params.observe(viewLifecycleOwner) { result ->
            mLoadCount.value = mLoadCount.value?.plus(1)
            if (result?.dictions.isNullOrEmpty()) {
                xMessage.showErrorDialog(requireContext(), R.string.error_message_default)
            } else {
                // Entries with an empty item are dropped because item holds the currency list that
                // selectAccountType splits.
                mViewModel.accountTypes.addAll(result?.dictions!!.filter {
                    !TextUtils.isEmpty(it.item)
                })
                binding.nameInput.makeGone()
                // Only one of charid "4" and "3" stays in the list: "4" is removed when the stored
                // flag is "6", otherwise "3". makePayment stores "6" after a successful type "4"
                // opening.
                if (App.mPreferenceManager.getIsBroker() == "6"){
                    mViewModel.accountTypes = ArrayList(mViewModel.accountTypes.filter {
                        it.charid != "4"
                    })
                } else{
                    mViewModel.accountTypes = ArrayList(mViewModel.accountTypes.filter {
                        it.charid != "3"
                    })
                }
                // The adapter exists only from here on; until then, tapping the type selector
                // shows an error.
                setAccountTypes()
            }
        }

        mLoadCount.observe(viewLifecycleOwner) {
            // The overlay is cleared only when the count equals mLoadNumber exactly.
            if (it == mLoadNumber) mViewModel.isLoading.value = false
        }
    }

    private fun initViews() {

        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.actionBar.setActionBarText(mTitle)

        mViewModel.isLoading.observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.loading_data))
        }
        binding.productSelector.setOnBodyClickListener {
            showProductsDialog()
        }
        // With mIsFromBroker the type cannot be changed by hand, because setAccountTypes fixes it
        // to "4".
        if (!mIsFromBroker){
            binding.accountTypeSelector.setOnBodyClickListener { accountTypeClicked() }
        }
        binding.currencySelector.setOnBodyClickListener {
            if (mAdapterCurrency == null) {
                xMessage.showErrorDialog(requireContext(), R.string.error_message_currency)
            } else {
                showCurrencyDialog()
            }
        }
        // Type "4" goes to the quiz first, and type "3" with an existing account goes to a
        // confirmation dialog; all other paths go straight to the PIN step.
        binding.submitButton.setOnClickListener {
            when (mViewModel.selectedAccountType?.charid) {
                "4" -> openBrokerageQuiz()
                "3" -> {
                    if(mHasAccount) showBrokerageDialog()
                    else openPinCode(false, false)
                }
                else -> openPinCode(false, false)
            }
        }
        // Checkbox changes pass false, so they only revalidate and never start a commission
        // request.
        binding.termsCheckBox.setChangeListener {
            enableSubmitButton(false)
        }
        binding.rulesCheckBox.setChangeListener {
            enableSubmitButton(false)
        }
        binding.brokerTermsCheckBox.setChangeListener {
            enableSubmitButton(false)
        }
        binding.brokerRulesCheckBox.setChangeListener {
            enableSubmitButton(false)
        }
        // The PIN callback performs the real submission, outside commission mode.
        setPinCodeListener{ skey, finger ->
            makePayment(skey, finger, false)
        }
    }

    /**
     * Builds the request from the current selections and sends it. In commission mode a failure
     * stays silent and a success updates the commission text and mHasAccount; otherwise an error
     * dialog or the success page follows.
     */
    private fun makePayment(sKey: String?= null, fingerPrintKey: String?=null,isCommissionMode: Boolean = false) {
        mViewModel.isLoading.value = true
        binding.submitButton.isEnabled = false

        // Used as a fallback source when no product has been selected explicitly.
        val product = if(getProductsList().isEmpty()) null else getProductsList() [0]

        mViewModel.params = OpenCloseAccountRequest()
        mViewModel.params?.apply {
            commissionOnly = if (isCommissionMode) "1" else "0"
            sourceProductType = mViewModel.selectedProduct?.sourceId ?: product?.sourceId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted() ?: product?.getProductIdAdapted()
            accountType = mViewModel.selectedAccountType?.charid
            currency = mViewModel.selectedCurrency
            if(!TextUtils.isEmpty(binding.nameInput.text)) name = binding.nameInput.text
            ndoc = nDoc
            serviceType = mServiceType
            quizz = mViewModel.quizz
            skey = sKey
            fingerprintread = fingerPrintKey
        }

        // Hide the keyboard before sending the request
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)

        if (isCommissionMode) binding.submitButton.isEnabled = false
        else mViewModel.isLoading.value = true

        // Each call observes a new LiveData returned by open, so every request result is handled
        // once by its own observer.
        val response = mViewModel.open(mViewModel.params!!)
        response.observe(viewLifecycleOwner) { result ->
            mViewModel.isLoading.value = false
            if (isCommissionMode) {
                mViewModel.isLoadingCommiss.value = false
                binding.commissionLoader.makeGone()
            }
            // A null result or a non-"0" error code shows a dialog only for a real submission,
            // then revalidates without restarting the timer.
            if (result == null) {
                if (!isCommissionMode) xMessage.showErrorDialog(requireContext(), R.string.error_message_default)
                enableSubmitButton(false)
                return@observe
            }
            if (result.errorCode != "0") {
                if (!isCommissionMode) xMessage.showErrorDialog(requireContext(), result.errorText ?: getString(R.string.error_message_default))
                enableSubmitButton(false)
                return@observe
            }
            if (isCommissionMode) {
                // An empty or "0" commission hides the product selector. Otherwise "1500" is
                // formatted as "1500.0" and followed by the AMD currency symbol.
                if (result.commission.isNullOrEmpty() || result.commission == "0") {
                    binding.productSelector.setCommission("0.0")
                    binding.productSelector.makeGone()
                }
                else {
                    binding.productSelector.makeVisible()
                    binding.productSelector.setCommission("${getString(R.string.commission_successful)} ${CommaSeparatedText.getDecimalFormattedString("${result.commission}.0")} ${xMap.getCurrencySymbol(requireContext(), "AMD")}")
                }
                xTimer?.timer?.cancel()
                // The button is enabled only when a product is chosen and the form validates; the
                // call below then recomputes the state again.
                if((mViewModel.selectedProduct != null) && enableSubmitButton(checkTimer = false))
                    binding.submitButton.isEnabled = true
                mHasAccount = result.hasAccount == "1"
                enableSubmitButton(false)
            } else {
                mRequestBody = mViewModel.requestBody
                // A message is produced only after the quiz path, with quizz isProffesional "1"
                // choosing the professional text; otherwise it is null.
                val msg = if(mGoToQuiz) if(mViewModel.quizz?.isProffesional == "1") getString(R.string.brokerage_account_professional_message)
                else getString(R.string.brokerage_account_non_professional_message) else null
                if(mViewModel.params?.accountType == "4")
                    App.mPreferenceManager.putIsBroker("6")
                // Types "3" and "4" omit docStatus and pass mIsFromBroker; other types pass
                // docStatus and always pass false.
                if(arrayOf("3", "4").contains(mViewModel.params?.accountType))
                    showSuccessPage(
                        result.status ?: "", result.documentId ?: "",
                        null, null,
                        description = msg,
                        showTemplate = false,
                        isFromBrokerage = mIsFromBroker
                    )
                else
                    showSuccessPage(
                        result.status ?: "", result.documentId ?: "",
                        result.docStatus, null,
                        description = msg,
                        isFromBrokerage = false
                    )
            }
        }
    }

    /**
     * Builds the same request as makePayment but without quizz or keys, and hands it to the quiz
     * activity under "OPEN_ACCOUNT_MODEL". The result comes back through openQuizActivity.
     */
    private fun openBrokerageQuiz(){
        mGoToQuiz = true
        val product = if(getProductsList().isEmpty()) null else getProductsList() [0]
        mViewModel.params = OpenCloseAccountRequest()
        mViewModel.params?.apply {
            commissionOnly = "0"
            sourceProductType = mViewModel.selectedProduct?.sourceId ?: product?.sourceId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted() ?: product?.getProductIdAdapted()
            accountType = mViewModel.selectedAccountType?.charid
            currency = mViewModel.selectedCurrency
            if(!TextUtils.isEmpty(binding.nameInput.text)) name = binding.nameInput.text
            ndoc = nDoc
            serviceType = mServiceType
        }
        val intent = Intent(requireContext(), BrokerageAccountQuizActivity::class.java)
        intent.putExtra("OPEN_ACCOUNT_MODEL", mViewModel.params)
        openQuizActivity.launch(intent)
    }

    private fun selectAccountType(id: String) {
        // findLast means that if charids repeat, the last matching entry wins; an unknown id
        // returns early and leaves the current state untouched.
        mViewModel.selectedAccountType = mViewModel.accountTypes.findLast {
            it.charid == id
        }
        if (mViewModel.selectedAccountType == null) return
        // Every checkbox is cleared so that consent given for the previous type does not carry
        // over.
        binding.termsCheckBox.setChecked(false)
        binding.rulesCheckBox.setChecked(false)
        binding.brokerTermsCheckBox.setChecked(false)
        binding.brokerRulesCheckBox.setChecked(false)
        if (arrayOf("3", "4").contains(mViewModel.selectedAccountType?.charid)) {
            binding.termsCheckBox.makeGone()
            binding.rulesCheckBox.makeGone()
            binding.brokerTermsCheckBox.makeVisible()
            binding.brokerRulesCheckBox.makeVisible()
            binding.productSelector.makeGone()
        }
        else {
            binding.termsCheckBox.makeVisible()
            binding.rulesCheckBox.makeVisible()
            binding.brokerTermsCheckBox.makeGone()
            binding.brokerRulesCheckBox.makeGone()
        }
        binding.accountTypeSelector.setText(mViewModel.selectedAccountType?.name ?: "")
        // Splits item on commas, so "AMD,USD" gives ["AMD","USD"] and "AMD" gives ["AMD"]. trim
        // applies only to the whole string, not to each part.
        val list = if (mViewModel.selectedAccountType?.item?.contains(",") == true) ArrayList<String>(mViewModel.selectedAccountType?.item?.trim()?.split(",") ?: ArrayList()) else ArrayList(mutableListOf(mViewModel.selectedAccountType?.item ?: ""))
        setCurrencies(list)
        // The currency and product are reset because the currency list belongs to the chosen type.
        mViewModel.selectedCurrency = null
        binding.currencySelector.restoreDefaultText()
        binding.productSelector.restoreDefaultText()
        binding.productSelector.makeGone()
        mViewModel.selectedProduct = null

        if (mViewModel.selectedAccountType?.charid == "4") {
            mSelectedBrokerType = true
            binding.submitButton.setText(R.string.brokerage_submit_button)
        } else
            mSelectedBrokerType = false
        // The currency was just cleared, so this only disables the button and cannot start a
        // commission request.
        enableSubmitButton()
    }

    private fun selectProduct(product: Product?) {
        // A null product is ignored, leaving the previous selection in place.
        if(product == null) return
        mViewModel.selectedProduct = product
        binding.productSelector.setText(product.getSelectedProductText())
        binding.productSelector.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        // This can schedule a commission request when a type and currency are already chosen and
        // the type is not "4".
        enableSubmitButton()
    }

    /**
     * Maps the account types into list rows whose id is the charid, which the listener passes back
     * to selectAccountType.
     */
    private fun setAccountTypes() {
        val list = mViewModel.accountTypes.map {
            TextTypeModel().apply {
                id = it.charid ?: ""
                icon = null
                text = it.name ?: ""
            }
        }
        mAdapterAccountTypes = TextTypeAdapter(Objects.requireNonNull(requireContext()), ArrayList(list), true)
        mAdapterAccountTypes!!.listener = TextTypeListener {
            selectAccountType(it.id)
            mAccountTypesDialog?.dismiss()
        }
        // When opened from the broker entry, type "4" is selected as soon as the types load.
        if(mIsFromBroker) selectAccountType("4")
    }

    private fun setCurrencies(currencies: ArrayList<String>) {
        // A new adapter is created for each type selection. Its callback stores the currency and
        // revalidates, which can start the commission timer.
        mAdapterCurrency = CurrencyAdapter(currencies, Objects.requireNonNull(requireContext()))
        mAdapterCurrency!!.setCallback {
            mViewModel.selectedCurrency = it
            binding.currencySelector.setText(mViewModel.selectedCurrency ?: "")
            mCurrencyDialog?.dismiss()
            enableSubmitButton()
        }
    }

    private fun showAccountTypesDialog() {
        // The type dialog is built once and reused, while the currency dialog below is rebuilt
        // every time because its adapter is replaced whenever the type changes.
        if (mAccountTypesDialog == null) mAccountTypesDialog = DialogBuilder(Objects.requireNonNull(requireContext())).build(mAdapterAccountTypes)
        mAdapterAccountTypes?.notifyDataSetChanged()
        mAccountTypesDialog?.show()
    }

    private fun showCurrencyDialog() {
        mCurrencyDialog = DialogBuilder(Objects.requireNonNull(requireContext())).build(mAdapterCurrency)
        mAdapterCurrency?.notifyDataSetChanged()
        mCurrencyDialog?.show()
    }

    /**
     * The button roles are swapped: the positive button is labelled cancel and the negative button
     * confirm, which continues to the PIN step.
     */
    private fun showBrokerageDialog() {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.brokerage_qualification_quiz)
            setMessage(getString(R.string.brokerage_confirmation_message, mViewModel.selectedCurrency))
            setCancelable(false)
            setPositiveButton(R.string.cancel)
            setNegativeButton(R.string.confirm)
            setPositiveListener {
                mBrokerageDialog?.dismiss()
            }
            setNegativeListener{
                openPinCode(false, false)
            }
            show()
        }
    }

    /**
     * Code 101 stops the flow, and code 100 with data takes the returned quiz. Any other code gets
     * a default quiz with isProffesional "0" and still proceeds to the PIN step.
     */
    private fun setQuizResult(resultCode: Int, data: Intent?){
        if (resultCode == 101) return
        else if(resultCode == 100 && data != null){
            mViewModel.quizz = data.getParcelableExtra("QUIZZ")
        }
        else {
            mViewModel.quizz = Quizz()
            mViewModel.quizz?.isProffesional = "0"
        }
        openPinCode(false, false)
    }

    /**
     * Must be called before the view is created, since initViews and setAccountTypes read the
     * flag.
     */
    fun setIsFromBroker(isBroker: Boolean){
        mIsFromBroker = isBroker
    }

    /**
     * Registered as a property initializer, so registration happens at fragment construction, as
     * the Activity Result API requires. Code 103 leaves for the brokerage screen in MainActivity,
     * and every other code goes to setQuizResult.
     */
    private val openQuizActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
        val code = result.resultCode
        val respData = result.data
        when(code){
            103 -> {
                if (mIsFromBroker) (requireActivity() as MainActivity).goToBrokerage()
                else  (requireActivity() as MainActivity).goToBrokerage()
            }
            else -> {setQuizResult(code, respData)}
        }
    }

    companion object {
        /** The account type field, for ServiceClickDispatcher. */
        @JvmStatic
        fun onAccountTypeBodyClick(fragment: FragmentServiceOpenAccount, view: View?) = fragment.accountTypeClicked()
    }

    private fun accountTypeClicked() {
        if (mAdapterAccountTypes == null) {
            xMessage.showErrorDialog(requireContext(), R.string.error_message_default)
        } else {
            showAccountTypesDialog()
        }
    }
}
