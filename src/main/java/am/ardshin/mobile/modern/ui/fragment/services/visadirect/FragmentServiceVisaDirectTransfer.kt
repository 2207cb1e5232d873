/*
 * Collects the sender side of a Visa Direct transfer (destination country, source card, commission
 * account, source of funds, purposes and amount), then hands the assembled request to
 * FragmentServiceVisaDirectReceiverBank. On first entry it subscribes to four dictionary LiveData
 * streams and a product-loading callback, and each one bumps mLoadCount. Once the count reaches
 * mLoadNumber, a template or reference-number request is replayed into the form through onSetData.
 * All selections live in ServiceVisaDirectTransferViewModel, so a recreated view with a country
 * already chosen is redrawn by restoreData instead of reloading. Amount edits are debounced and
 * sent through calculateCommission as commission-only requests, and each reply fills the
 * commission, the opposite amount and the submit-button state.
 */
package am.ardshin.mobile.modern.ui.fragment.services.visadirect

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferResponse
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.visadirect.ServiceVisaDirectTransferViewModel
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.XFilter
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.addAmountZeros
import am.ardshin.mobile.modern.util.isZeroAmount
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.toCleanAmount
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DialogBuilder
import unnamed.Dismissible
import unnamed.FragmentNavigator
import unnamed.FragmentServiceVisaDirectTransfer_Binding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ProductListAdapter
import unnamed.ProductSelectionListener
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

/**
 * The view model is scoped to the fragment rather than to its view, and onViewCreated relies on
 * that: a selected country still present in it means the dictionaries were already loaded for this
 * fragment instance.
 */
@AndroidEntryPoint
class FragmentServiceVisaDirectTransfer : Hilt_FragmentServiceVisaDirectTransfer() {
    /**
     * Each dialog is built anew every time its field is tapped; it is kept here so the matching
     * item-click handler can dismiss the dialog it came from.
     */
    private var mDialogCommission: Dismissible? = null
    private var mDialogCountries: Dismissible? = null
    private var mDialogPurpose: Dismissible? = null
    private var mDialogSourceOfFunds: Dismissible? = null
    private var mDialogTransferPurpose: Dismissible? = null

    /**
     * The adapters stay null until their dictionary or product list has arrived, and each is
     * rebuilt whenever that list is set again.
     */
    private var mAdapterCommission: ProductListAdapter? = null
    private var mAdapterCountries: TextTypeAdapter? = null
    private var mAdapterPurpose: TextTypeAdapter? = null
    private var mAdapterSourceOfFunds: TextTypeAdapter? = null
    private var mAdapterTrasnferPurpose: TextTypeAdapter? = null

    /**
     * Records which field drove the last commission request: true for amount (kind "34"), false
     * for amountSend (kind "32"). It stays null until the first request, and
     * onCommissionAccountSelected then falls back to true.
     */
    private var mAmountMain: Boolean? = null

    /**
     * These are debounce timers for the two amount fields; every keystroke cancels the pending
     * timer and starts a new 1500 ms one.
     */
    private var xTimerAmount: XTimer? = null
    private var xTimerAmountSend: XTimer? = null

    /**
     * Set by goToNextPage so that onPause and onResume cover the fragment swap with the loading
     * dialog; onResume clears it 2 seconds after returning.
     */
    private var mWentToNextPage: Boolean = false
    /**
     * Also set by goToNextPage. The next calculateCommission consumes it by skipping
     * isLoading(true) once and resetting the flag, so the dialog raised on return is left to the
     * calculation reply to hide.
     */
    private var mIsRestore: Boolean = false

    private var mIsCalculated = false

    private var _binding: FragmentServiceVisaDirectTransfer_Binding? = null
    /**
     * Valid only between onCreateView and the view's teardown; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!

    private val mViewModel: ServiceVisaDirectTransferViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentServiceVisaDirectTransfer_Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        xTimerAmount?.timer?.cancel()
        xTimerAmountSend?.timer?.cancel()
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Only the transition started by goToNextPage shows the dialog here. After 500 ms
        // isLoading is posted true, so the observer in onViewCreated keeps the dialog up.
        if (mWentToNextPage) {
            (requireActivity() as LoadingDialogHost).show(true, getString(R.string.strLoading))
            XTimer().run(500) {
                mViewModel.isLoading().i(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
        // On coming back from the next page the dialog is held for 2000 ms. Then isLoading(false)
        // hides it through the observer, and the flag is cleared so later resumes do not repeat
        // this.
        if (mWentToNextPage) {
            (requireActivity() as LoadingDialogHost).show(true, getString(R.string.strLoading))
            XTimer().run(2000) {
                mViewModel.isLoading().i(false)
                mWentToNextPage = false
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getXMessage().logNavigation("FragmentServiceVisaDirectTransfer")

        // mServiceType, mTemplateName and mLoadNumber are read by other members, such as
        // calculateCommission and onLoadCountChanged, so they are set before initViews and
        // initData run.
        mServiceType = "56"
        mTemplateName = "mvisadirect"
        // Five is the number of mLoadCount increments expected on a fresh load: four dictionary
        // callbacks plus onCardsReady. Only when the count equals this does onLoadCountChanged
        // replay stored data.
        mLoadNumber = 5
        // The loading dialog follows this LiveData; the !! means a null value posted to it would
        // throw.
        mViewModel.isLoading().observe(viewLifecycleOwner) { aBoolean: Boolean? ->
            (requireActivity() as LoadingDialogHost).show(
                aBoolean!!,
                getString(R.string.strLoading)
            )
        }
        initViews()
        // A selected country in the view model serves as the sign that the dictionaries and
        // products were already loaded for this fragment instance.
        if (mViewModel.getSelectedCountry() == null)
            initData()
        else {
            // Data is already loaded, only the screen state is restored
            XTimer().run(10) {
                (requireActivity() as LoadingDialogHost).show(true, getString(R.string.strLoading))
            }
            // These fields would otherwise keep spinning, because their loading callbacks are not
            // registered again on this path.
            binding.product.showTrailingIcon()
            binding.commissionAccount.showTrailingIcon()
            // restoreData reaches selectProduct and so calculateCommission; the reply's
            // isLoading(false) is what hides the dialog raised just above.
            XTimer().run(500) {
                restoreData()
            }
        }
    }

    /**
     * Every source registered here ends in an mLoadCount increment, and onLoadCountChanged waits
     * for all of them before filling in template or reference data.
     */
    private fun initData() {
        getProducts(
            transferHeader = binding.product,
            brokerage = true,
            productSelectionListener = { product: Product -> onFilteredProductSelected(product) }
        )
        setCardsReadyListener { onCardsReady() }

        //Countries
        mViewModel.countries.observe(viewLifecycleOwner) { response: MobileServiceResponse? -> onCountriesChanged(response) }

        //SourceOfFunds
        mViewModel.sourceOfFunds.observe(viewLifecycleOwner) { response: MobileServiceResponse? -> onSourcesChanged(response) }

        //Transfer purpose
        mViewModel.transferPurpose.observe(viewLifecycleOwner) { response: MobileServiceResponse? -> onTransferPurposesChanged(response) }

        //Country purpose
        mViewModel.purpose.observe(viewLifecycleOwner) { response: MobileServiceResponse? -> onPurposesChanged(response) }
    }

    /**
     * The arrival is counted before the error check, so a failed dictionary still moves the count
     * toward mLoadNumber. On error the view-model list keeps its previous contents.
     */
    private fun onCountriesChanged(response: MobileServiceResponse?) {
        mLoadCount.i(mLoadCount.value?.plus(1))

        if (getXMessage().showDBError(requireContext(), response)) return

        mViewModel.countryList.clear()
        // If showDBError lets a response through that is null or has no dictions, the !! throws.
        mViewModel.countryList.addAll(response?.dictions!!)
        setCountries()
    }

    /**
     * Same pattern as onCountriesChanged: count first, then bail out on error, then replace the
     * list and rebuild the adapter.
     */
    private fun onSourcesChanged(response: MobileServiceResponse?) {
        mLoadCount.i(mLoadCount.value?.plus(1))

        if (getXMessage().showDBError(requireContext(), response)) return

        mViewModel.sourcesOfFunds.clear()
        mViewModel.sourcesOfFunds.addAll(response?.dictions!!)
        setSourcesOfFunds()
    }

    private fun onTransferPurposesChanged(response: MobileServiceResponse?) {
        mLoadCount.i(mLoadCount.value?.plus(1))

        if (getXMessage().showDBError(requireContext(), response)) return

        mViewModel.transferPurposes.clear()
        mViewModel.transferPurposes.addAll(response?.dictions!!)
        setTransferPurposes()
    }

    /**
     * The purposes are only stored here; their adapter is built later by setPurposes, because it
     * shows just the entries whose subsys matches the chosen country.
     */
    private fun onPurposesChanged(response: MobileServiceResponse?) {
        mLoadCount.i(mLoadCount.value?.plus(1))

        if (getXMessage().showDBError(requireContext(), response)) return

        mViewModel.purposes.clear()
        mViewModel.purposes.addAll(response?.dictions!!)
    }

    private fun onFilteredProductSelected(product: Product) {
        selectProduct(product)
    }

    /**
     * Counts as the fifth load event and builds the commission-account adapter from the loaded
     * product list.
     */
    private fun onCardsReady() {
        mLoadCount.i(mLoadCount.value?.plus(1))
        setCommissionAccount()
    }

    private fun initViews() {
        // Called with a null second argument, which this fragment passes unconditionally.
        initFromTemplateMode(
            binding.actionBar,
            null
        )
        // Routing back through the dispatcher lets any registered back callbacks run the same way
        // as for the system back button.
        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The title comes from the service-name map for the current locale, and falls back to the
        // string resource when the map returns null.
        binding.actionBar.setActionBarText(
            getXMap().getServiceName(
                "56",
                LocaleHelper().getLocaleLanguage(requireContext())
            ) ?: getString(R.string.str26_service_visa_direct)
        )

        // This observer is registered on both the fresh-load and the restore path, so mLoadCount
        // changes are always handled by onLoadCountChanged.
        mLoadCount.observe(
            viewLifecycleOwner
        ) { integer: Int? -> onLoadCountChanged(integer) }

        // Both amount fields stay disabled until selectCountry enables them, so no commission
        // request can start without a country.
        binding.amount.setFieldEnabled(false)
        binding.amountSend.setFieldEnabled(false)
        // The "1-18" in the hint matches the LengthFilter(18) below, and XFilter limits which
        // characters can be typed.
        binding.purposeTextFormat.text = getString(R.string.format_of_purpose_remittance_2, "1-18")
        binding.purposeText.setFilters(
            arrayListOf(
                XFilter.getLettersAndSymbols(),
                InputFilter.LengthFilter(18)
            )
        )
        binding.country.setOnBodyClickListener { showCountriesDialog() }
        binding.sourceOfFunds.setOnBodyClickListener { showSourceOfFundsDialog() }
        binding.transferPurpose.setOnBodyClickListener { showTransferPurposeDialog() }
        binding.purpose.setOnBodyClickListener { showPurposeDialog() }
        binding.purposeText.setChangeListener { onPurposeTextChanged() }
        binding.product.setOnBodyClickListener { onProductFieldClick() }
        binding.commissionAccount.setOnBodyClickListener { onCommissionDialogClick() }
        binding.amount.setChangeListener { onAmountChanged() }
        binding.amount.setActionDoneListener { onAmountDelayed() }
        binding.amountSend.setActionDoneListener { onAmountSendDone() }
        binding.amountSend.setChangeListener { onAmountSendChanged() }
        binding.submitButton.setOnClickListener { goToNextPage() }
    }

    /**
     * Fires on every increment. The counter is reset to 0 when it reaches mLoadNumber, so later
     * increments start a new count instead of passing the target.
     */
    private fun onLoadCountChanged(integer: Int?) {
        if (integer != null) {
            if (integer == mLoadNumber) {
                mLoadCount.i(0)

                // A template that carries a Visa Direct request is replayed after a 500 ms delay
                // through onTemplateRestoreTimer.
                if (mTemplate != null && mTemplate!!.visaDirectTransferRequest != null) {
                    XTimer().run(500) {
                       onTemplateRestoreTimer()
                    }
                }
                // With a non-empty reference number the stored operation is fetched next;
                // otherwise the loading dialog is hidden here. Both this and the template branch
                // can run for the same load.
                if (mRefNum != "") allDataLoaded()
                else mViewModel.isLoading().i(false)
            }
        }
    }

    private fun onTemplateRestoreTimer() {
        // The !! holds because onLoadCountChanged checked the template's request before scheduling
        // this.
        mViewModel.params = mTemplate?.visaDirectTransferRequest!!
        onSetData()
    }

    private fun allDataLoaded() {
        // Both the reference number and the operation type must be present before the reference
        // data is requested.
        if (mRefNum == "" || mOperType == "") return
        getRefNumTransfer()
    }

    private fun getRefNumTransfer() {
        // Every call adds a new observer to refNumData, and each emission is handled by
        // onRefNumResponse.
        getRefNumData().observe(viewLifecycleOwner) { response: ServiceDocResponse? ->
            onRefNumResponse(response)
        }
    }

    private fun onRefNumResponse(response: ServiceDocResponse?) {
        // Responses that carry no Visa Direct transfer are ignored, and params keeps whatever it
        // held.
        if (response?.visaDirectTransfer == null) return
        mViewModel.params = response.visaDirectTransfer!!
        onSetData()
    }

    /**
     * notifyDataSetChanged makes rows marked isSelected by onSetData show as checked when the
     * dialog opens.
     */
    private fun showCountriesDialog() {
        mDialogCountries = DialogBuilder(requireNotNull(requireContext())).create(mAdapterCountries)
        mAdapterCountries?.notifyDataSetChanged()
        mDialogCountries?.show()
    }

    private fun showSourceOfFundsDialog() {
        mDialogSourceOfFunds = DialogBuilder(requireNotNull(requireContext())).create(mAdapterSourceOfFunds)
        mAdapterSourceOfFunds?.notifyDataSetChanged()
        mDialogSourceOfFunds?.show()
    }

    private fun showTransferPurposeDialog() {
        mDialogTransferPurpose = DialogBuilder(requireNotNull(requireContext())).create(
            mAdapterTrasnferPurpose
        )
        mAdapterTrasnferPurpose?.notifyDataSetChanged()
        mDialogTransferPurpose?.show()
    }

    /**
     * Unlike the other pickers this one does not refresh its adapter; the selected row comes from
     * selectedPosition, which onSetData and clearFields set directly.
     */
    private fun showCommissionAccountDialog() {
        mDialogCommission = DialogBuilder(requireNotNull(requireContext())).create(mAdapterCommission)
        mDialogCommission!!.show()
    }

    private fun showPurposeDialog() {
        mDialogPurpose = DialogBuilder(requireNotNull(requireContext())).create(mAdapterPurpose)
        mAdapterPurpose?.notifyDataSetChanged()
        mDialogPurpose?.show()
    }

    /**
     * Shows the error only when the field holds nothing but whitespace. For example, "  " trims to
     * empty while the raw text has length 2, so the error appears; a truly empty field leaves the
     * error as it is.
     */
    private fun onPurposeTextChanged() {
        val sPurpose = binding.purposeText.text?.trim() ?: ""
        if (sPurpose.isEmpty()) {
            if (binding.purposeText.visibility == View.VISIBLE) {
                val text = binding.purposeText.text
                // Text made only of spaces
                if (text == null || text.isNotEmpty()) binding.purposeTextError.makeVisible()
            }
        } else {
            binding.purposeTextError.makeGone()
        }

        // The stored purpose text is trimmed, so leading and trailing spaces never reach the view
        // model.
        mViewModel.setSelectedPurposeText(binding.purposeText.text?.trim() ?: "")
        enableSubmitButton()
    }

    private fun onProductFieldClick() {
        // The product list is filtered in selectCountry, so the product picker does nothing until
        // a country is chosen.
        if (mViewModel.getSelectedCountry() == null) return
        showProductsDialog()
    }

    private fun onCommissionDialogClick() {
        showCommissionAccountDialog()
    }

    private fun onAmountChanged() {
        // Mutes amountSend's change listener while its value is being recalculated, so the
        // programmatic update written by onCalculateResponse does not start the reverse debounce.
        binding.amountSend.suppressChange = true
        binding.amountSend.showLoading()
        // Cancelling the previous timer means only the last edit within 1500 ms reaches
        // onAmountTimerFired.
        xTimerAmount?.timer?.cancel()
        xTimerAmount = XTimer()
        xTimerAmount!!.run(1500) {
            onAmountTimerFired()
        }
        // Disabled until the pending calculation refreshes the params sent on the next page.
        binding.submitButton.isEnabled = false
    }

    private fun onAmountTimerFired() {
        // A zero amount clears the other field, unmutes its listener and sends no request.
        if (binding.amount.text?.isZeroAmount() == true) {
            binding.amountSend.text = ""
            binding.amountSend.suppressChange = false
            return
        }
        binding.amountSend.suppressChange = false

        if ((binding.amount.text?.length ?: 0) > 0) {
            // addAmountZeros rewrites the field's text, so the field's own listener is muted
            // around the write to avoid a second debounce.
            binding.amount.suppressChange = true
            binding.amount.text = binding.amount.text?.addAmountZeros()

            binding.amount.suppressChange = false
            // The cleaned amount is stored before calculating, and restoreData later puts this
            // value back into the field.
            mViewModel.setSelectedAmount(binding.amount.text?.toCleanAmount())
            calculateCommission(true)
        }
    }

    /**
     * The done action skips the remaining debounce and calculates at once, with amount as the
     * driving field.
     */
    private fun onAmountDelayed() {
        xTimerAmount?.timer?.cancel()
        calculateCommission(true)
    }

    private fun onAmountSendDone() {
        xTimerAmountSend?.timer?.cancel()
        calculateCommission(false)
    }

    /**
     * Mirrors onAmountChanged with the roles swapped: amount is muted and shows a spinner while
     * amountSend drives the request.
     */
    private fun onAmountSendChanged() {
        getXMessage().logE("GARAPP", "amountSend: ${binding.amountSend.text}")
        binding.amount.suppressChange = true
        binding.amount.showLoading()
        xTimerAmountSend?.timer?.cancel()
        xTimerAmountSend = XTimer()
        xTimerAmountSend!!.run(1500) {
            onAmountSendTimerFired()
        }
        binding.submitButton.isEnabled = false
    }

    /**
     * Unlike the amount path, the amountSend text is not padded with addAmountZeros before it is
     * sent.
     */
    private fun onAmountSendTimerFired() {
        if (binding.amountSend.text?.isZeroAmount() == true) {
            binding.amount.text = ""
            binding.amount.suppressChange = false
            return
        }
        binding.amount.suppressChange = false
        if ((binding.amountSend.text?.length ?: 0) > 0) {
            mViewModel.setSelectedAmountSend(binding.amountSend.text?.toCleanAmount())
            calculateCommission(false)
        }
    }

    /**
     * Replays a template or reference-number request held in params into the view model, the
     * adapters and the fields. Matching is done by charid against the loaded dictionaries, so it
     * must run after all load events have been counted.
     */
    private fun onSetData() {
        val recipientCountry = mViewModel.params!!.getRecipientCountry()
        if (recipientCountry != null) {
            // If the code in the request is not in the country list, the selected country becomes
            // null.
            mViewModel.setSelectedCountry(
                mViewModel.countryList.firstOrNull { item: Diction -> item.charid == recipientCountry }
            )
            mAdapterCountries?.items?.firstOrNull { item: TextTypeModel -> item.getId() == recipientCountry }?.isSelected =
                true
            mViewModel.setSelectedCurrency(mViewModel.getSelectedCountry()?.subsys)
            mViewModel.selectedCountryStr = mViewModel.getSelectedCountry()?.charid
            // selectCountry is called without restore, so it runs clearFields. That is why
            // product, commission account and the other selections are replayed only after the
            // country.
            selectCountry(mViewModel.getSelectedCountry()?.item2)
        }

        //Product
        if (mViewModel.params!!.getSourceProductId() != null) {
            // findProduct resolves the stored product id against the loaded products; a miss
            // leaves the selected product null, and selectProduct then ignores it.
            mViewModel.setSelectedProduct(
                findProduct(
                    mViewModel.params!!.getSourceProductId()
                )
            )
            selectProductInAdapter(mViewModel.getSelectedProduct())
            selectProduct(mViewModel.getSelectedProduct())
        }

        //Commission product
        if (mViewModel.params!!.getComAccount() != null) {
            mViewModel.setSelectedCommissionAccount(
                findProduct(
                    mViewModel.params!!.getComAccount()
                )
            )
            if (mAdapterCommission != null) {
                // indexOf returns -1 when the account is not in the list, and the elvis gives -1
                // when the adapter has no items, so either way no row is highlighted.
                mAdapterCommission!!.selectedPosition =
                    mAdapterCommission!!.products?.indexOf(mViewModel.getSelectedCommissionAccount()) ?: -1
            }
            selectCommissionAccount()
        }


        //Proof of funds
        if (mViewModel.params!!.getProofOfFund() != null) {
            mViewModel.setSelectedSourceOfFund(
                mViewModel.sourcesOfFunds.firstOrNull { item: Diction -> item.charid == mViewModel.params!!.getProofOfFund() }
            )
            mAdapterSourceOfFunds?.items?.firstOrNull { item: TextTypeModel -> item.getId() == mViewModel.params!!.getProofOfFund() }?.isSelected =
                true
            selectSourceOfFund()
        }

        //Transfer purpose
        if (mViewModel.params!!.getVisaDirectDetailsList() != null) {
            mViewModel.setSelectedTransferPurpose(
                mViewModel.transferPurposes.firstOrNull { item: Diction -> item.charid == mViewModel.params!!.getVisaDirectDetailsList() }
            )
            mAdapterTrasnferPurpose?.items?.firstOrNull { item: TextTypeModel -> item.getId() == mViewModel.params!!.getVisaDirectDetailsList() }?.isSelected =
                true
            selectTransferPurpose()
        }

        //Purpose
        if (mViewModel.params!!.getPurposeRemittance() != null) {
            mViewModel.setSelectedPurpose(
                mViewModel.purposes.firstOrNull { item: Diction -> item.charid == mViewModel.params!!.getPurposeRemittance() }
            )
            mAdapterPurpose?.items?.firstOrNull { item: TextTypeModel -> item.getId() == mViewModel.params!!.getPurposeRemittance() }?.isSelected =
                true
            selectPurpose()
        }

        //Purpose Text
        if (mViewModel.params!!.getVisaDirectPurpose() != null) {
            mViewModel.setSelectedPurposeText(mViewModel.params!!.getVisaDirectPurpose())
            binding.purposeText.setText(mViewModel.getSelectedPurposeText())
        }

        //Amount
        if (mViewModel.params!!.getAmountKind() == "32") {
            mViewModel.setSelectedAmount(mViewModel.params!!.getAmount_32())
            binding.amountSend.setText(mViewModel.getSelectedAmount())
        } else if (mViewModel.params!!.getAmountKind() == "34") {
            mViewModel.setSelectedAmount(mViewModel.params!!.getAmount_34())
            binding.amount.setText(mViewModel.getSelectedAmount())
        }
    }

    /**
     * Redraws the form from view-model selections after the view was recreated. The country goes
     * first with restore = true, so clearFields is skipped and the other selections survive.
     */
    private fun restoreData() {
        if (mViewModel.getSelectedCountry() != null) selectCountry(mViewModel.getSelectedCountry()?.item2, restore = true)

        // selectProduct also runs checkExchangeStatus and starts a commission calculation, whose
        // reply hides the loading dialog raised in onViewCreated.
        if (mViewModel.getSelectedProduct() != null) selectProduct(mViewModel.getSelectedProduct())
        if (mViewModel.getSelectedAmount() != null) binding.amount.setText(mViewModel.getSelectedAmount())
        if (mViewModel.getSelectedCommissionAccount() != null) selectCommissionAccount()
        if (mViewModel.getSelectedSourceOfFund() != null) selectSourceOfFund()
        if (mViewModel.getSelectedTransferPurpose() != null) selectTransferPurpose()
        if (mViewModel.getSelectedPurpose() != null) selectPurpose()
        if (mViewModel.getSelectedPurposeText() != null) binding.purposeText.setText(mViewModel.getSelectedPurposeText())
    }

    /**
     * A null commission account shows empty text and balance rather than throwing.
     */
    private fun selectCommissionAccount() {
        binding.commissionAccount.setText(mViewModel.getSelectedCommissionAccount()?.getProductIdMasked() ?: "")
        binding.commissionAccount.setBalance(mViewModel.getSelectedCommissionAccount()?.getBalanceCurrency(requireContext())
            ?: "")
    }

    /**
     * Enables the amount fields and the form, refilters the products for the country, rebuilds the
     * purpose list and sets the currency icon. Unless restore is true, it also wipes every
     * dependent selection.
     */
    private fun selectCountry(sProductsFilter: String? = null, restore: Boolean = false) {
        binding.formLayout.makeVisible()
        binding.amount.setFieldEnabled(true)
        binding.amountSend.setFieldEnabled(true)

        binding.country.setText(mViewModel.getSelectedCountry()?.name ?: "")

        // The filter is a comma-separated string: "A,B" becomes ["A","B"] and "A" becomes ["A"]. A
        // null or empty filter passes an empty list.
        if (!TextUtils.isEmpty(sProductsFilter)) {
            filterProducts("", if (sProductsFilter != null && sProductsFilter.contains(",")) sProductsFilter.split(
                ","
            ) else listOf(
                sProductsFilter
            )) { product: Product ->
                onCountryProductSelected(product)
            }
        } else {
            filterProducts(
                "", ArrayList()
            ) { product: Product -> onCountryProductSelected(product) }
        }

        // The transfer-purpose field is always shown once a country is chosen, so
        // enableSubmitButton always requires a transfer purpose.
        binding.transferPurpose.makeVisible()
        setPurposes()
        binding.amount.setIcon(getXMap().getCurrencySymbol(requireContext(), mViewModel.getSelectedCurrency()))
        if (!restore) clearFields()
    }

    private fun onCountryProductSelected(product: Product) {
        selectProduct(product)
    }

    /**
     * Null is ignored, which lets onSetData and restoreData pass an unresolved product safely. A
     * real product shows its balance, updates the exchange layout and recalculates with amount as
     * the driving field.
     */
    private fun selectProduct(product: Product?) {
        if (product == null) return

        mViewModel.setSelectedProduct(product)
        binding.product.setText(product.getSelectedProductText())

        binding.product.setBalance(mViewModel.getSelectedProduct()?.getBalanceCurrency(requireContext()) ?: "")
        checkExchangeStatus()
        calculateCommission(true)
    }

    private fun selectPurpose() {
        // Falls back from the name to the item text, and finally to an empty string.
        binding.purpose.setText(
            mViewModel.getSelectedPurpose()?.name ?: mViewModel.getSelectedPurpose()?.item ?: ""
        )
    }

    private fun selectSourceOfFund() {
        binding.sourceOfFunds.setText(mViewModel.getSelectedSourceOfFund()?.name ?: "")
    }

    private fun selectTransferPurpose() {
        binding.transferPurpose.setText(mViewModel.getSelectedTransferPurpose()?.name ?: "")
    }

    /**
     * The country's subsys is the currency stored by setSelectedCurrency. If it equals the card's
     * currency, one amount field is enough; if they differ, for example USD against EUR,
     * amountSend appears with the card currency icon and amount gets the exchange hint. When both
     * values are null they compare equal, so amountSend stays hidden.
     */
    private fun checkExchangeStatus() {
        if (mViewModel.getSelectedCountry()?.subsys == mViewModel.getSelectedProduct()?.currency) {
            binding.amountSend.makeGone()
            binding.amount.setHintText(getString(R.string.hint_amount))
        } else {
            binding.amountSend.makeVisible()
            binding.amountSend.setIcon(
                getXMap().getCurrencySymbol(
                    requireContext(),
                    mViewModel.getSelectedProduct()?.currency
                )
            )
            binding.amount.setHintText(getString(R.string.hint_debited_amount_exchange))
        }
    }

    /**
     * Each row's id is the country charid (empty when null), and its text is the country emoji
     * followed by the name. onCountrySelected and onSetData match rows by that id.
     */
    private fun setCountries() {
        val list = ArrayList<TextTypeModel>()
        for (item in mViewModel.countryList) {
            val model = TextTypeModel()
            model.setId(item.charid ?: "")
            model.setText(
                getXMap().getCountryEmoji(
                    item.charid
                ) + " " + (item.name ?: "")
            )
            list.add(model)
        }
        mAdapterCountries = TextTypeAdapter(requireNotNull(requireContext()), list, true)
        mAdapterCountries!!.listener =
            TextTypeListener { model: TextTypeModel -> onCountrySelected(model) }
    }

    /**
     * The tapped row is resolved back to its Diction by charid. Its subsys becomes the currency,
     * and its item2 is the product filter passed to selectCountry.
     */
    private fun onCountrySelected(model: TextTypeModel) {
        mViewModel.setSelectedCountry(
            mViewModel.countryList.firstOrNull { item: Diction -> item.charid == model.getId() }
        )
        mViewModel.setSelectedCurrency(mViewModel.getSelectedCountry()?.subsys)
        mViewModel.selectedCountryStr = mViewModel.getSelectedCountry()?.charid
        selectCountry(mViewModel.getSelectedCountry()?.item2)
        mDialogCountries?.dismiss()
    }

    private fun setPurposes() {

        // For GBP the purpose picker is cleared and hidden and free text is shown instead. The
        // other branch does the reverse, so exactly one of the two is ever visible.
        if ((mViewModel.getSelectedCurrency() ?: "") == "GBP") {
            binding.purpose.clear()
            binding.purpose.makeGone()

            binding.purposeText.makeVisible()
            binding.purposeText.setText("")

            return
        }

        binding.purpose.makeVisible()
        binding.purposeText.makeGone()

        val list = ArrayList<TextTypeModel>()

        val filteredPurposes: MutableList<Diction> = ArrayList()
        // Only purposes whose subsys equals the chosen country's charid are offered. A purpose
        // tagged with country X is listed only while X is selected.
        for (item in mViewModel.purposes) {
            if (item.subsys == mViewModel.selectedCountryStr) {
                filteredPurposes.add(item)
            }
        }

        for (item in filteredPurposes) {
            val model = TextTypeModel()
            model.setId(item.charid ?: "")
            model.setText(item.name ?: item.item ?: "")
            list.add(model)
        }

        mAdapterPurpose = TextTypeAdapter(requireNotNull(requireContext()), list, true)
        mAdapterPurpose!!.listener =
            TextTypeListener { model: TextTypeModel -> onPurposeSelected(model) }
    }

    private fun onPurposeSelected(model: TextTypeModel) {
        // The lookup runs over the full purposes list; this finds the same entry as in the
        // filtered list, because rows are matched by charid.
        mViewModel.setSelectedPurpose(mViewModel.purposes.firstOrNull { item: Diction -> item.charid == model.getId() })
        selectPurpose()
        enableSubmitButton()
        mDialogPurpose?.dismiss()
    }

    private fun setSourcesOfFunds() {
        val list = ArrayList<TextTypeModel>()
        for (item in mViewModel.sourcesOfFunds) {
            val model = TextTypeModel()
            model.setId(item.charid ?: "")
            model.setText(item.name ?: "")
            list.add(model)
        }
        mAdapterSourceOfFunds = TextTypeAdapter(requireNotNull(requireContext()), list, true)
        mAdapterSourceOfFunds!!.listener =
            TextTypeListener { model: TextTypeModel -> onSourceOfFundSelected(model) }
    }

    /**
     * Each picker handler follows the same steps: store the Diction, redraw the field, re-evaluate
     * the submit button, close the dialog.
     */
    private fun onSourceOfFundSelected(model: TextTypeModel) {
        mViewModel.setSelectedSourceOfFund(
            mViewModel.sourcesOfFunds.firstOrNull { item: Diction -> item.charid == model.getId() }
        )
        selectSourceOfFund()
        enableSubmitButton()
        mDialogSourceOfFunds?.dismiss()
    }

    private fun setTransferPurposes() {
        val list = ArrayList<TextTypeModel>()
        for (item in mViewModel.transferPurposes) {
            val model = TextTypeModel()
            model.setId(item.charid ?: "")
            model.setText(item.name ?: "")
            list.add(model)
        }
        mAdapterTrasnferPurpose = TextTypeAdapter(requireNotNull(requireContext()), list, true)
        mAdapterTrasnferPurpose!!.listener =
            TextTypeListener { model: TextTypeModel -> onTransferPurposeSelected(model) }
    }

    private fun onTransferPurposeSelected(model: TextTypeModel) {
        mViewModel.setSelectedTransferPurpose(
            mViewModel.transferPurposes.firstOrNull { item: Diction -> item.charid == model.getId() }
        )
        selectTransferPurpose()
        enableSubmitButton()
        mDialogTransferPurpose?.dismiss()
    }

    private fun setCommissionAccount() {
        // The commission adapter lists allProductsList, and the field's spinner stops only once
        // that list is ready.
        mAdapterCommission = ProductListAdapter(requireNotNull(requireContext()), getAllProductsList(), true)
        mAdapterCommission!!.listener =
            ProductSelectionListener { product: Product -> onCommissionAccountSelected(product) }
        binding.commissionAccount.showTrailingIcon()
    }

    /**
     * Recalculates with the same driving field as the last request, so the commission reflects the
     * newly chosen account.
     */
    private fun onCommissionAccountSelected(product: Product) {
        mViewModel.setSelectedCommissionAccount(product)
        selectCommissionAccount()
        enableSubmitButton()
        calculateCommission(mAmountMain ?: true)
        mDialogCommission?.dismiss()
    }

    /**
     * Resets everything that depends on the country: product, amounts, commission display,
     * commission account, source of funds and both purposes, with every adapter selection set back
     * to -1.
     */
    private fun clearFields() {
        binding.product.clear()
        binding.amountSend.makeGone()
        mViewModel.setSelectedProduct(null)

        // Without a template, amountSend is cleared with its listener muted; with a template,
        // amount is cleared instead.
        if (mTemplate == null) {
            binding.amountSend.suppressChange = true
            binding.amountSend.text = ""
            binding.amountSend.suppressChange = false
        } else binding.amount.text = ""
        binding.amount.setCommission("0.00")

        binding.commissionAccount.clear()
        mViewModel.setSelectedCommissionAccount(null)

        binding.sourceOfFunds.clear()
        mViewModel.setSelectedSourceOfFund(null)

        binding.transferPurpose.clear()
        mViewModel.setSelectedTransferPurpose(null)

        binding.purpose.clear()
        mViewModel.setSelectedPurpose(null)

        binding.purposeText.setText("")

        if (mAdapterCommission != null) mAdapterCommission!!.selectedPosition = -1
        if (mAdapterPurpose != null) mAdapterPurpose!!.setSelectedPosition(-1)
        if (mAdapterSourceOfFunds != null) mAdapterSourceOfFunds!!.setSelectedPosition(-1)
        if (mAdapterTrasnferPurpose != null) mAdapterTrasnferPurpose!!.setSelectedPosition(-1)
        calculateCommission(true)
    }

    /**
     * Sends a commission-only request built from the current selections. It returns early unless
     * the view exists, a country and a product are selected, and at least one amount field has
     * text; for example, an empty amount with amountSend "100" still proceeds.
     */
    private fun calculateCommission(amountMain: Boolean) {

        val amountNotEmpty = !(TextUtils.isEmpty(binding.amount.text) && TextUtils.isEmpty(binding.amountSend.text))
        if (view == null || mViewModel.getSelectedCountry() == null || mViewModel.getSelectedProduct() == null
            || !amountNotEmpty) return
        mAmountMain = amountMain
        (requireActivity() as MainActivity).hideKeyboard(binding.amount)
        // After goToNextPage, the first calculation on return skips raising the dialog and resets
        // the flag, because the dialog is already up from onViewCreated.
        if (!mIsRestore)  mViewModel.isLoading().i(true)
        else mIsRestore = false

        // Recipient data is left out of the commission request and put back when it answers
        val recipientBankAccount = mViewModel.params!!.recipientBankAccount
        val recipientBankName = mViewModel.params!!.recipientBankName
        val recipientAccountName = mViewModel.params!!.recipientAccountName
        val recipientRoutingNumber = mViewModel.params!!.recipientRoutingNumber
        val recipientAccountType = mViewModel.params!!.recipientAccountType
        val recipientAccountKind = mViewModel.params!!.recipientAccountKind
        // "1" marks this request as commission-only; goToNextPage sets "0" for the real
        // submission.
        mViewModel.params!!.commissionOnly = "1"
        mViewModel.params!!.serviceType = mServiceType
        mViewModel.params!!.clientId = App.mPreferenceManager.clientId
        mViewModel.params!!.currencyCode = mViewModel.getSelectedCurrency()
        mViewModel.params!!.ndoc = nDoc
        mViewModel.params!!.recipientCountry = mViewModel.getSelectedCountryStr()
        mViewModel.params!!.comAccount = mViewModel.getSelectedCommissionAccount()?.getProductIdAdapted()
        mViewModel.params!!.comPayTyp = mViewModel.getSelectedCommissionAccount()?.sourceId
        mViewModel.params!!.sourceCurrency = mViewModel.getSelectedProduct()?.currency
        mViewModel.params!!.sourceProductType = mViewModel.getSelectedProduct()?.sourceId
        mViewModel.params!!.sourceProductId = mViewModel.getSelectedProduct()?.getProductIdAdapted()
        // Both amounts are always sent. amountKind tells which one is authoritative, and value
        // repeats it: typing 100 in amount gives kind "34" with value 100.
        mViewModel.params!!.amount_34 = binding.amount.text?.toCleanAmount()
        mViewModel.params!!.amount_32 = binding.amountSend.text?.toCleanAmount()
        if (amountMain) {
            mViewModel.params!!.amountKind = "34"
            mViewModel.params!!.value = binding.amount.text?.toCleanAmount()
        } else {
            mViewModel.params!!.amountKind = "32"
            mViewModel.params!!.value = binding.amountSend.text?.toCleanAmount()
        }
        mViewModel.params!!.setRecipientBankAccount(null)
        mViewModel.params!!.setRecipientBankName(null)
        mViewModel.params!!.setRecipientAccountName(null)
        mViewModel.params!!.setRecipientRoutingNumber(null)
        mViewModel.params!!.setRecipientAccountType(null)
        mViewModel.params!!.setRecipientAccountKind(null)
        // Each call adds a new observer to the LiveData returned by calc(), and the stashed
        // recipient fields travel to the handler as arguments.
        mViewModel.calc()
            .observe(viewLifecycleOwner) { response: VisaDirectTransferResponse? ->
                onCalculateResponse(recipientBankAccount, recipientBankName, recipientAccountName, recipientRoutingNumber, recipientAccountType, recipientAccountKind, amountMain, response)
            }
    }

    private fun onCalculateResponse(recipientBankAccount: String?, recipientBankName: String?, recipientAccountName: String?, recipientRoutingNumber: String?, recipientAccountType: String?, recipientAccountKind: String?, amountMain: Boolean, response: VisaDirectTransferResponse?) {
        // The recipient fields are put back before the error check, so they come back even when
        // the request failed.
        mViewModel.isLoading().i(false)
        mViewModel.params!!.setRecipientBankAccount(recipientBankAccount)
        mViewModel.params!!.setRecipientBankName(recipientBankName)
        mViewModel.params!!.setRecipientAccountName(recipientAccountName)
        mViewModel.params!!.setRecipientRoutingNumber(recipientRoutingNumber)
        mViewModel.params!!.setRecipientAccountType(recipientAccountType)
        mViewModel.params!!.setRecipientAccountKind(recipientAccountKind)

        if (response == null || getXMessage().showDBError(requireContext(), response)) return

        // Each equals test is non-false when commission is null or matches, so "0", "" and null
        // all display "0.0". Any other value has ".0" appended before formatting; for example,
        // "1500" is formatted as "1500.0".
        if (response.Commission?.equals("0") != false || response.Commission?.equals("") != false) binding.amount.setCommission("0.0")
        else binding.amount.setCommission(
            CommaSeparatedText.getDecimalFormattedString(
                response.Commission + ".0"
            )
        )

        val sCBE = getString(R.string.available_balance_2)
        var sCES = ""
        if (mViewModel.getSelectedCommissionAccount() != null) {
            // When the commission differs from its equivalent, the account is in another currency.
            // The info text then shows the commission in its own currency, "~", the equivalent in
            // the account currency, and the available balance beneath.
            if (response.Commission != response.equivAmount) {
                sCES = getString(R.string.commission_for_the_banks_account)
                sCES = "$sCES ${
                    CommaSeparatedText.getDecimalFormattedString(
                        response.Commission
                    ).addAmountZeros()
                } ${(getXMap().getCurrencySymbol(requireContext(), response.CommissionCurrency))}"
                sCES += " ~ ${
                    CommaSeparatedText.getDecimalFormattedString(
                        response.equivAmount
                    ).addAmountZeros()
                } ${(getXMap().getCurrencySymbol(requireContext(), mViewModel.getSelectedCommissionAccount()?.currency))}"
                binding.commissionAccount.setInfoText(sCES + "\n" + sCBE + " " + (mViewModel.getSelectedCommissionAccount()?.getBalanceCurrency(
                    requireContext()
                ) ?: ""))
            } else {
                binding.commissionAccount.setBalance(mViewModel.getSelectedCommissionAccount()?.getBalanceCurrency(
                    requireContext()
                ) ?: "")
            }
        }

        // With two amount fields, the reply's calcAmount fills the side the user did not type in.
        // The listener is muted so the write does not start a new debounce, and params is updated
        // to match.
        if (binding.amountSend.visibility == View.VISIBLE) {
            if (amountMain) {
                binding.amountSend.suppressChange = true
                binding.amountSend.setText(
                    CommaSeparatedText.getDecimalFormattedString(response.calcAmount).addAmountZeros()
                )
                mViewModel.params!!.amount_32 = binding.amountSend.text?.toCleanAmount()
                binding.amountSend.suppressChange = false
            } else {
                binding.amount.suppressChange = true
                binding.amount.setText(
                    CommaSeparatedText.getDecimalFormattedString(response.calcAmount).addAmountZeros()
                )
                mViewModel.params!!.amount_34 = binding.amount.text?.toCleanAmount()
                // Only this branch updates the selected amount, so restoreData puts back the
                // amount field's value whichever side drove the calculation.
                mViewModel.setSelectedAmount(binding.amount.text?.toCleanAmount())
                binding.amount.suppressChange = false
            }
        }
        mIsCalculated = true
        enableSubmitButton()
    }

    /**
     * Requires an amount, a commission account and a source of funds. Each visible optional field
     * adds a rule: amountSend must have text, the transfer purpose and purpose must be chosen, and
     * the purpose text must not be blank after trimming.
     */
    private fun enableSubmitButton() {
        var enabled = !TextUtils.isEmpty(binding.amount.text) && mViewModel.getSelectedCommissionAccount() != null
                && mViewModel.getSelectedSourceOfFund() != null
        if (binding.amountSend.visibility == View.VISIBLE) {
            enabled = enabled && binding.amountSend.text?.isNotEmpty() == true
        }
        if (binding.transferPurpose.visibility == View.VISIBLE) {
            enabled = enabled && mViewModel.getSelectedTransferPurpose() != null
        }
        if (binding.purpose.visibility == View.VISIBLE) {
            enabled = enabled && mViewModel.getSelectedPurpose() != null
        }
        if (binding.purposeText.visibility == View.VISIBLE) {
            enabled = enabled && !TextUtils.isEmpty(binding.purposeText.text?.trim())
        }
        binding.submitButton.isEnabled = enabled
    }

    private fun goToNextPage() {
        // "0" turns the same params object used for the commission requests into a full
        // submission.
        mViewModel.params!!.commissionOnly = "0"
        mViewModel.params!!.comAccount = mViewModel.getSelectedCommissionAccount()?.getProductIdAdapted()
        mViewModel.params!!.comPayTyp = mViewModel.getSelectedCommissionAccount()?.sourceId
        mViewModel.params!!.proofOfFund = mViewModel.getSelectedSourceOfFund()?.charid
        mViewModel.params!!.relationShip = "PP"
        // A purpose code is written only when the picker is visible, while visaDirectPurpose below
        // always takes the free-text field, even when it is hidden and empty.
        if (binding.purpose.visibility == View.VISIBLE) {
            mViewModel.params!!.purposeRemittance = mViewModel.getSelectedPurpose()?.charid
        }
        if (binding.transferPurpose.visibility == View.VISIBLE) {
            mViewModel.params!!.visaDirectDetailsList =
                mViewModel.getSelectedTransferPurpose()?.charid
        }
        mViewModel.params!!.visaDirectPurpose = binding.purposeText.text

        // The next page receives the template, the reference number with its operation type, and
        // the view model's params. It is marked as template editing when mTransferMode equals 2.
        val fragmentServiceVisaDirectReceiverBank = FragmentServiceVisaDirectReceiverBank()
        if (mTemplate != null) fragmentServiceVisaDirectReceiverBank.setTemplate(mTemplate!!)
        fragmentServiceVisaDirectReceiverBank.setRefNum(mOperType, mRefNum)
        fragmentServiceVisaDirectReceiverBank.setParams(mViewModel.params)
        fragmentServiceVisaDirectReceiverBank.setIsTemplateEdit(mTransferMode == 2)
        // Both flags are set before the fragment is replaced, so the coming onPause and the later
        // return see them.
        mWentToNextPage = true
        mIsRestore = true
        (requireActivity() as FragmentNavigator).replaceFragment(fragmentServiceVisaDirectReceiverBank, "FragmentServiceVisaDirectReceiverBank")
    }

    companion object {
    }
}
