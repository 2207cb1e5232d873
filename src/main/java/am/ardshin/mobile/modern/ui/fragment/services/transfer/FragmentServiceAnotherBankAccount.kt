/*
 * Builds and sends a transfer to an account at another bank: the user picks a source product,
 * receiver type, account, name, amount and purpose, and makePayment turns those fields into an
 * ExternalTransferRequest. Every field change runs enableSubmitButton, which validates the form
 * and, once the basic fields are valid, schedules a delayed commission-only request through
 * makePayment. That response fills in the receiver's bank and the commission, then rechecks the
 * form without scheduling another request. Submitting either goes through the PIN screen, whose
 * listener sends the real payment, or, when mTransferMode is not 0, stores the request body and
 * offers to save a template. onSetData fills the fields from favourites, a template or a
 * reference-number document.
 */
package am.ardshin.mobile.modern.ui.fragment.services.transfer

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse
import am.ardshin.mobile.modern.data.model.services.anotherbankaccount.ExternalTransferRequest
import am.ardshin.mobile.modern.data.model.services.anotherbankaccount.ExternalTransferResponse
import am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceAnotherBankAccountViewModel
import am.ardshin.mobile.modern.util.XAmount
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.containsRussian
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AppDialog
import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.DialogBuilder
import unnamed.FragmentServiceAnotherBankAccountBinding
import unnamed.InputValidator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

@AndroidEntryPoint
class FragmentServiceAnotherBankAccount : Hilt_FragmentServiceAnotherBankAccount(), ChangeListener {

    private val mViewModel: ServiceAnotherBankAccountViewModel by viewModels()
    private var _binding: FragmentServiceAnotherBankAccountBinding? = null
    /**
     * Throws if used while _binding is null, so it is only safe between onCreateView and the view
     * being destroyed.
     */
    private val binding get() = _binding!!

    /**
     * Holds the amount, receiver name and purpose fields; each must implement both InputValidator
     * and ChangeNotifier, because initViews and enableSubmitButton cast to those types.
     */
    private val mViews = mutableListOf<View>()
    private var mReceiverTypesDialog: AppDialog? = null
    private var xTimer: XTimer? = null
    private var mAdapterReceiverTypes: TextTypeAdapter? = null

    /**
     * Введено всё ли правильно.
     * Разблокировать кнопку отправки платежа или нет
     * @return :Boolean
     */
    private fun enableSubmitButton(isCalcCommiss: Boolean = true): Boolean {
        var isEnabled = mViewModel.selectedProduct != null
                && binding.receiverAccountField.isValid
                && binding.amountField.isValid

        if (isCalcCommiss && isEnabled) {
            // Cancelling the pending timer before starting a new one means that a burst of edits
            // leads to only one commission request, made 1500 ms after the last qualifying change.
            xTimer?.timer?.cancel()
            xTimer = XTimer().also { it.run(1500) { triggerPayment() } }
        }

        for (view in mViews) {
            // The first invalid field forces the result to false; if isEnabled is already false,
            // the loop stops at once.
            if (!isEnabled || !(view as InputValidator).isValid) {
                isEnabled = false
                break
            }
        }
        if (isEnabled && mViewModel.selectedReceiverType == null) isEnabled = false

        // блокировка кнопки если текст на русском
        var isDefineRussianWord = false

        // Cyrillic text in the receiver name or purpose blocks submission and shows that field's
        // warning layout; the layout is hidden again once the text no longer contains any.
        val receiverNameInputText = binding.receiverNameField.text
        if (receiverNameInputText != null && receiverNameInputText.containsRussian()) {
            isDefineRussianWord = true
            binding.receiverNameLayout.makeVisible()
        } else {
            binding.receiverNameLayout.makeGone()
        }

        val purposeInputText = binding.purposeField.text
        if (purposeInputText != null && purposeInputText.containsRussian()) {
            isDefineRussianWord = true
            binding.purposeLayout.makeVisible()
        } else {
            binding.purposeLayout.makeGone()
        }

        // итоговая проверка всех условий
        if (mViewModel.selectedProduct == null || !isEnabled
            || mViewModel.selectedReceiverType == null
            || isDefineRussianWord
            || !binding.receiverAccountField.isValid
            || !binding.receiverNameField.isValid
        ) isEnabled = false

        binding.submitButton.isEnabled = isEnabled
        return isEnabled
    }

    private fun triggerPayment() {
        // Sends the current form as a commission-only request, with no PIN key or fingerprint.
        makePayment(null, null, true)
    }

    private fun getRefNumTransfer() {
        // Only a response that carries serviceAnotherBankRequest fills the form; a null response
        // or a missing request is ignored.
        getRefNumData().observe(viewLifecycleOwner) { data: ServiceDocResponse? ->
            if (data != null && data.serviceAnotherBankRequest != null) {
                onSetData(data.serviceAnotherBankRequest)
            }
        }
    }

    private fun initData() {
        // Ids "1" and "2" are the values stored as selectedReceiverType and sent as persKind, and
        // onSetData maps them back to the same two labels.
        val receiverTypes: ArrayList<TextTypeModel> = ArrayList()
        var textTypeModel = TextTypeModel()
        textTypeModel.text = getString(R.string.physical_entity)
        textTypeModel.id = "1"
        receiverTypes.add(textTypeModel)
        textTypeModel = TextTypeModel()
        textTypeModel.text = getString(R.string.legal_entity)
        textTypeModel.id = "2"
        receiverTypes.add(textTypeModel)

        mAdapterReceiverTypes = TextTypeAdapter(requireContext(), receiverTypes, true).apply {
            listener = TextTypeListener { onReceiverTypeSelected(it) }
        }

        // The product picker reports the chosen product through selectProduct, which also
        // revalidates the form.
        getProducts(false, "", false, binding.productSelect, true, false, "") {
            selectProduct(it)
        }
        getFavorites(binding.favorites) { onSetData(it.externalTransferRequest) }
        // The prefill steps run only when mLoadCount equals mLoadNumber, which onViewCreated sets
        // to 1. They then run 500 ms later, in this order: product by object id, the
        // reference-number document, then the template. A later step can overwrite fields set by
        // an earlier one.
        mLoadCount.observe(viewLifecycleOwner) {
            if (it != null && it == mLoadNumber) {
                XTimer().run(500) {
                    if (mObjectId != null) {
                        selectProduct(findProduct(mObjectId))
                    }
                    if (mRefNum != "" && mOperType != "") {
                        getRefNumTransfer()
                    }
                    // при открытии шаблона - заполняем поля данными шаблона
                    if (mTemplate?.anotherBankAccountRequest != null) {
                        onSetData(mTemplate?.anotherBankAccountRequest)
                    }
                }
            }
        }
    }

    private fun onReceiverTypeSelected(item: TextTypeModel) {
        mViewModel.selectedReceiverType = item.id
        binding.receiverTypeSelect.setText(item.text)
        // Choosing the legal entity type clears the account number and hides it along with its
        // extra layout. Choosing the physical entity type leaves that field as it was.
        if (item.id == "2") {
            binding.accountNumberField.editText.hint = binding.accountNumberField.hintLabel.text
            binding.accountNumberField.text = ""
            binding.accountNumberField.makeGone()
            binding.accountLayout.makeGone()
        }
        mReceiverTypesDialog?.dismiss()
        enableSubmitButton()
    }

    private fun initViews() {
        // action bar settings
        initFromTemplateMode(binding.actionBar, binding.submitButton)

        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.actionBar.setActionBarText(mTitle)
        // The amount shows the AMD symbol until a product is selected; selectProduct then replaces
        // it with that product's currency symbol.
        binding.amountField.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))

        mViewModel.isLoading.observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.loading))
        }

        binding.productSelect.setOnBodyClickListener {
            showProductsDialog()
        }

// устанавливаем текст если приложение на армянском языке
        if (xLocaleHelper.getLocaleLanguage(requireContext()).equals("hy")) {
            // With the Armenian locale the purpose starts prefilled with the service's history
            // name, or left empty if that name is missing.
            binding.purposeField.setText(xMap.getServiceHistName(mServiceType, "hy") ?: "")
        }

        // при любом вводе счёта получателя или после выбора избранного - пересчитываем все
        binding.receiverAccountField.setChangeListener {
            // Changing the account clears the bank name shown from the last commission response.
            // The following check can then schedule a fresh commission request for the new
            // account.
            binding.receiverAccountField.clearCommission()
            enableSubmitButton()
        }

        binding.receiverTypeSelect.setOnBodyClickListener {
            showReceiverTypeDialog()
        }

        binding.accountNumberField.setChangeListener {
            // показываем доп поле, если номер не из 8 символов
            if (binding.accountNumberField.text?.length != 8 && binding.accountNumberField.isVisible) {
                binding.accountLayout.makeVisible()
            } else {
                binding.accountLayout.makeGone()
            }
            enableSubmitButton()
        }

        // list of views which will be validated on change
        mViews.apply {
            clear()
            add(binding.amountField)
            add(binding.receiverNameField)
            add(binding.purposeField)
        }


        binding.submitButton.setOnClickListener {
            // In mode 0 the payment waits for the PIN screen, whose listener below sends it with
            // the key and fingerprint. In any other mode makePayment runs directly and ends at the
            // template save dialog.
            if (mTransferMode == 0) {
                openPinCode(false, false); return@setOnClickListener
            }
            makePayment(null, null, false)
        }

        setPinCodeListener { skey: String?, fingerprintread: String? ->
            makePayment(
                skey,
                fingerprintread
            )
        }

        // subscribe to changes of all validated views
        for (view in mViews) (view as ChangeNotifier).setChangeListener(this)
    }

    /**
     * Serves three callers: the commission preview (isCommissCalc true), the real payment after
     * the PIN, and template saving when mTransferMode is not 0. The request is always rebuilt from
     * the current fields and stored in mViewModel.params before it is sent.
     */
    private fun makePayment(sKey: String? = null, fingerprintread: String? = null, isCommissCalc: Boolean = false) {
        mViewModel.params = ExternalTransferRequest().apply {
            commissionOnly = if (isCommissCalc) "1" else "0"
            sourceProductType = mViewModel.selectedProduct?.sourceId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            currencyCode = mViewModel.selectedProduct?.currency
            receiverAccount = binding.receiverAccountField.text
            ndoc = nDoc
            receiverName = binding.receiverNameField.text
            // Commas are the amount's grouping separators and are stripped before sending, so
            // "1,250.50" is sent as "1250.50".
            value = binding.amountField.text?.replace(",", "")
            // An empty purpose falls back to the screen title.
            purpose = if (TextUtils.isEmpty(binding.purposeField.text)) mTitle else binding.purposeField.text
            persKind = mViewModel.selectedReceiverType
            serviceType = "5"

            this.skey = sKey
            this.fingerprintread = fingerprintread
        }
        // While a commission request is in flight, the submit button is disabled and an overlay
        // covers the form.
        if (isCommissCalc) {
            binding.submitButton.isEnabled = false
            binding.loadingOverlay.makeVisible()
        } else if (mTransferMode == 0) {
            mViewModel.isLoading.value = true
        }

        if (mTransferMode != 0 && !isCommissCalc) {
            mRequestBody = mViewModel.requestBody
            showTemplateSaveDialog()
            return
        }

        // Observing with viewLifecycleOwner needs a view, so the request is skipped if the timer
        // fires after the view is gone.
        if (view == null) return

        mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) { res: ExternalTransferResponse? ->
            mViewModel.isLoading.value = false
            if (isCommissCalc) {
                mViewModel.isLoadingCommiss.value = false
                binding.loadingOverlay.makeGone()
            }
            if (res == null) {
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.no_connection
                )
                return@observe
            }

            // A nonzero errorCode ends handling only for a real payment. For a commission request
            // the response still goes on to the commission branch.
            if (res.errorCode != "0") if (!isCommissCalc) {
                xMessage.showErrorDialog(
                    requireContext(),
                    res.errorText ?: getString(R.string.no_connection)
                )
                return@observe
            }

            if (isCommissCalc) {

                // ставим название банка
                if (res.receiverBank != null) binding.receiverAccountField.setCommission(
                    res.receiverBank ?: ""
                )

                // добавляем комиссию
                if (res.Commission != "0" && res.Commission != "" && res.Commission != null) {
                    binding.amountField.setCommission(
                        CommaSeparatedText.getDecimalFormattedString(res.Commission + ".0")
                    )
                } else {
                    binding.amountField.setCommission("0.0")
                }
                // Passing false revalidates the form without scheduling another commission
                // request; without it every response would trigger the next one.
                binding.submitButton.isEnabled = enableSubmitButton(false)

            } else {
                mRequestBody = mViewModel.requestBody
                val txt =
                    "${binding.amountField.text} ${xMap.getCurrencySymbol(requireContext(), mViewModel.selectedProduct?.currency)}"
                showSuccessPage(
                    res.status ?: "",
                    res.DocumentId ?: "",
                    res.docStatus,
                    txt,
                )
            }
        }
    }

    /**
     * Values from data replace the current fields. The amount uses value, then amount, then "0.0",
     * and the purpose falls back to the title.
     */
    private fun onSetData(data: ExternalTransferRequest?) {
        if (data == null) return
        selectProduct(findProduct(data.sourceProductId))
        binding.receiverAccountField.setText(data.receiverAccount)

        binding.receiverNameField.setText(data.receiverName)

        binding.amountField.setText(XAmount.toAmountFormat(data.value) ?: XAmount.toAmountFormat(data.amount) ?: "0.0")
        binding.purposeField.setText(data.purpose ?: mTitle)

        // An unknown or null persKind clears the receiver type, which keeps the submit button
        // disabled until the user picks one.
        if (data.persKind.equals("1")) {
            // физ лицо
            binding.receiverTypeSelect.setText(getString(R.string.physical_entity))
            mViewModel.selectedReceiverType = "1"
        } else if (data.persKind.equals("2")) {
            // юр лицо
            mViewModel.selectedReceiverType = "2"
            binding.receiverTypeSelect.setText(getString(R.string.legal_entity))
            binding.accountNumberField.editText.hint = binding.accountNumberField.hintLabel.text
            binding.accountNumberField.makeGone()

        } else {
            binding.receiverTypeSelect.restoreDefaultText()
            mViewModel.selectedReceiverType = null
            binding.accountNumberField.editText.hint = binding.accountNumberField.hintLabel.text
            binding.accountNumberField.makeGone()
        }
    }

    /**
     * Установка выбранного продукта
     * @param item: Product - выбранный продукт (может быть null)
     */
    private fun selectProduct(item: Product?) {

        // A null product, for example when findProduct finds no match, leaves the current
        // selection unchanged.
        if (item == null) return
        mViewModel.selectedProduct = item
        binding.productSelect.setText(item.getSelectedProductText() ?: "")
        binding.productSelect.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        binding.amountField.setIcon(xMap.getCurrencySymbol(requireContext(), item.currency))
        enableSubmitButton()
    }

    private fun showReceiverTypeDialog() {
        // A new dialog is built on each open and kept in mReceiverTypesDialog, so
        // onReceiverTypeSelected can dismiss it.
        mAdapterReceiverTypes?.let { adapter ->
            mReceiverTypesDialog = DialogBuilder(requireContext(), false).build(adapter)
            mAdapterReceiverTypes?.notifyDataSetChanged()
            mReceiverTypesDialog?.show()
        }
    }

    /**
     * На любое изменение какого-нибудь поля - проверяем все ли валидно, если все валидно - разблокируем кнопку
     */
    override fun onChange() {
        enableSubmitButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_service_another_bank_account, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These values must be set before initData and initViews, because the load observer
        // compares against mLoadNumber and the action bar and purpose default both read mTitle.
        mServiceType = TEMPLATE_TYPE
        mTemplateName = TEMPLATE_NAME
        mLoadNumber = TEMPLATE_LOAD_NUMBER

        // The title uses the localized history name, then the generic service name, then an empty
        // string.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
            ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""

        initData()

        initViews()

    }

    companion object {
        private const val TEMPLATE_TYPE = "5"
        private const val TEMPLATE_NAME = "minterbankamd"
        private const val TEMPLATE_LOAD_NUMBER = 1
    }
}
