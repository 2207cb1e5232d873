/*
 * Drives a parking payment screen: the user picks a source product, a zone tariff and a plate
 * number, a fee is fetched, and a ParkingPaymentRequest is built and paid or handed to the
 * template save dialog. Favorites, templates and reference-number lookups all enter through
 * onSetData, while user edits enter through onPlateInputDone and the zone dialog. Every path ends
 * in validateAndCalc, which schedules calculateFee, whose outcome decides the submit button via
 * checkSubmitButton. Selection state lives in ServiceParkingPayViewModel, and the binding, zone
 * dialog, adapter and timer are released in onDestroyView.
 */
package am.ardshin.mobile.modern.ui.fragment.services.car

import com.google.android.material.bottomsheet.BottomSheetDialog
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.police.ParkingPaymentRequest
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.BaseActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.car.ServiceParkingPayViewModel
import am.ardshin.mobile.modern.util.Message
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.addAmountZeros
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.mask.ParkingPlateMask

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ActionBottomDialogBuilder
import unnamed.BasicAdapter
import unnamed.FragmentServiceParkingPayBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
@AndroidEntryPoint
class FragmentServiceParkingPay : Hilt_FragmentServiceParkingPay() {

    private var _binding: FragmentServiceParkingPayBinding? = null
    /**
     * Throws if read while _binding is null, between onDestroyView and the next onCreateView, so
     * callbacks that can outlive the view must check _binding first, as the mLoadCount callback
     * does.
     */
    private val binding get() = _binding!!

    private val mViewModel: ServiceParkingPayViewModel by viewModels()

    /**
     * Built once per serviceInfo response in loadZones and reused on every zone field click.
     */
    private var mZonesDialog: BottomSheetDialog? = null
    private var mAdapterZones: BasicAdapter<TextTypeModel>? = null

    /**
     * Holds only the latest fee-calculation timer so validateAndCalc can cancel the previous one
     * before scheduling another.
     */
    private var xTimer: XTimer? = null

    private fun calculateFee() {

        val plateNumber = mViewModel.plateNumber
        // Without a chosen zone no fee request is sent; the plate number is sent as stored,
        // validated earlier by validateAndCalc.
        val selectedZone = mViewModel.selectedZoneInfo ?: return

        mViewModel.isLoading().i(true)
        mViewModel.calculateFee(plateNumber, selectedZone).e(viewLifecycleOwner) { response ->
            mViewModel.isLoading().i(false)
            // A null response shows an error dialog and clears isFeeCalculated, which keeps the
            // submit button disabled.
            if (response == null) {
                Message.showErrorDialog(xMessage, requireContext(), R.string.calculate_fee_481)
                mViewModel.isFeeCalculated = false
                checkSubmitButton()
            } else {
                // Only errorCode "0" counts as success; any other code is treated as a rejected
                // plate number.
                if (response.errorCode == "0") {
                    binding.plateNumberInput.cancelTimers()
                    binding.plateErrorLayout.makeGone()
                    binding.amountInput.makeVisible()
                    // Total commission adds the response commission to the zone's own commission,
                    // unparsable values counting as 0, e.g. "50" and "100" give 150.0.
                    val commission = (response.commission?.toDoubleOrNull()
                        ?: 0.0) + (mViewModel.selectedZoneInfo?.commission?.toDoubleOrNull() ?: 0.0)
                    binding.amountInput.setCommission(
                        CommaSeparatedText.getDecimalFormattedString(commission.toString())
                    )
                    // The amount shown is commission plus zone cost, e.g. 150.0 + 300 gives 450.0,
                    // formatted with grouping and trailing zeros; makePayment later strips the
                    // commas from this text.
                    binding.amountInput.text =
                        CommaSeparatedText.getWholeFormattedString(
                            (commission + (mViewModel.selectedZoneInfo?.cost?.toDoubleOrNull()
                                ?: 0.0)).toString()
                        ).addAmountZeros()
                    binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
                    mViewModel.isFeeCalculated = true
                    checkSubmitButton()
                } else {
                    mViewModel.isFeeCalculated = false
                    checkSubmitButton()
                    binding.plateNumberInput.setError(false)
                    binding.plateErrorText.text = getString(R.string.wrong_plate_number)
                    binding.plateErrorLayout.makeVisible()
                }
            }
        }
    }

    /**
     * Enabled only when a product, a valid plate, a zone and a successful fee calculation are all
     * present; any missing piece disables payment.
     */
    private fun checkSubmitButton() {
        binding.submitButton.isEnabled =
            mViewModel.selectedProduct != null && mViewModel.isPlateNumberValid(mViewModel.plateNumber) && mViewModel.selectedZoneInfo != null && mViewModel.isFeeCalculated
    }

    /**
     * Fetches the request behind mRefNum and prefills the form from its parkingPaymentRequest; a
     * null response or request leaves the form as it is.
     */
    private fun getRefNumTransfer() {
        mViewModel.isLoading().i(true)
        getRefNumData().observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().i(false)
            response?.parkingPaymentRequest?.let { onSetData(response.parkingPaymentRequest) }
        }
    }


    private fun initData() {
        // Product choices are limited to AMD, matching the AMD currency used for zone costs and
        // the amount field.
        getProducts(screen = "AMD", transferHeader = binding.productSelect, brokerage = true) { product ->
            selectProduct(product)
        }

        // Picking a favorite refills the whole form through onSetData, which ends in a fresh fee
        // calculation.
        getFavorites(binding.favorites) { favorite ->
            onSetData(favorite.parkingPaymentRequest)
        }

        // Every isLoading change, from any request below, toggles the activity's loading
        // indicator.
        mViewModel.isLoading().e(viewLifecycleOwner) { loading ->
            (requireActivity() as LoadingDialogHost).show(
                loading, getString(R.string.loading_data)
            )
        }

        loadZones()
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, binding.submitButton)
        binding.actionBar.setOnBackPressedListener { onBackPressed() }
        binding.actionBar.setActionBarText(mTitle)
        binding.productSelect.setOnBodyClickListener { onProductFieldClick() }
        binding.zoneSelect.setOnBodyClickListener { onZoneFieldClick() }
        // The amount is computed, never typed, so the field stays disabled.
        binding.amountInput.setFieldEnabled(false)
        binding.plateNumberInput.setChangeListener { onPlateInputDone() }
        // ParkingPlateMask filters what can be typed into the plate field.
        binding.plateNumberInput.setFilters(arrayListOf<InputFilter>(ParkingPlateMask()))
        binding.submitButton.setOnClickListener { onPayButtonClick(it) }
        // onLoadCountChanged runs only once the count reaches mLoadNumber, and not after the view
        // has been destroyed.
        mLoadCount.e(viewLifecycleOwner) { loadCount ->
            if (_binding != null && loadCount != null && loadCount == mLoadNumber) onLoadCountChanged()
        }
        // The PIN screen opened by onPayButtonClick reports back here with skey and fingerprint
        // data, which reach makePayment.
        setPinCodeListener { skey, dFingerPrintData -> onPaymentConfirmed(skey, dFingerPrintData) }
    }

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onProductFieldClick() {
        (requireActivity() as BaseActivity).hideKeyboard(binding.plateNumberInput)
        showProductsDialog()
    }

    private fun onZoneFieldClick() {
        (requireActivity() as BaseActivity).hideKeyboard(binding.plateNumberInput)
        // Refreshes the adapter before showing, so selection marks match the current
        // selectedZoneInfo.
        mAdapterZones?.notifyDataSetChanged()
        mZonesDialog?.show()
    }

    private fun onPlateInputDone() {
        binding.plateNumberInput.cancelTimers()
        binding.plateErrorLayout.makeGone()
        // A null field text is stored as an empty string.
        mViewModel.plateNumber = binding.plateNumberInput.text ?: ""
        validateAndCalc()
    }

    private fun onPayButtonClick(view: View) {
        // Mode 0 pays for real and requires the PIN first; other modes go straight to makePayment,
        // which then opens the template save dialog instead of paying.
        if (mTransferMode == 0) openPinCode(false, false)
        else makePayment()
    }


    /**
     * Runs after products and zones are both loaded, since selecting a product by id and matching
     * zones in onSetData both need those lists.
     */
    private fun onLoadCountChanged() {
        if (mObjectId != null) selectProduct(findProduct(mObjectId))
        // A reference-number lookup is made only when both mRefNum and mOperType are set.
        if (mRefNum.isNotEmpty() && mOperType.isNotEmpty()) getRefNumTransfer()

        // Set rq
        (mTemplate?.parkingPaymentRequest
            ?: (mTemplate?.dataset?.requestBody)?.parkingPaymentRequest)?.let { onSetData(it) }

        // Then will go to isLoading observe
        mViewModel.isLoading().i(false)
    }


    private fun onPaymentConfirmed(skey: String?, dFingerPrintData: String?) {
        makePayment(skey, dFingerPrintData)
    }


    /**
     * Each serviceInfo response adds one to mLoadCount, whether it succeeds or fails, so the load
     * count still advances.
     */
    private fun loadZones() {
        mViewModel.serviceInfo.e(viewLifecycleOwner) { response ->
            mLoadCount.i(mLoadCount.d()?.plus(1))

            if (!(response?.errorCode == "0")) Message.showErrorDialog(
                xMessage, requireContext(), response?.errorText ?: getString(R.string.internet_error)
            )

            else if (response.zoneInfo != null) {
                mViewModel.zoneInfoList = response.zoneInfo
                // Sorted by count as a number, with unparsable counts first, e.g. "2" before "10";
                // ids handed to the adapter are indexes into this sorted list.
                val list = ArrayList(response.zoneInfo.sortedBy { it.count?.toIntOrNull() })

                val typesMap = list.groupBy { it.zoneName ?: "" }
                // Zone types are sorted, so with names "B" and "A" the first tab and initial list
                // are for "A".
                val zoneTypes = typesMap.keys.toList().sorted()
                val selectedZone = zoneTypes.firstOrNull() ?: ""

                // Builds the list items of one zone type
                fun getTtmList(zoneType: String): ArrayList<TextTypeModel> {
                    val ttmList = ArrayList<TextTypeModel>()
                    typesMap[zoneType]?.forEach { model ->
                        ttmList.add(TextTypeModel().apply {
                            // The id is the position in the sorted list so the click listener can
                            // recover the zone with getOrNull.
                            id = list.indexOf(model).toString()
                            text = "${model.count} ${model.tariffName}"
                            textIcon = "${model.cost} ${xMap.getCurrencySymbol(requireContext(), "AMD")}"
                            // An item is marked selected when both productId and count match the
                            // current selection.
                            isSelected = mViewModel.selectedZoneInfo?.productId == model.productId && mViewModel.selectedZoneInfo?.count == model.count
                        })
                    }
                    return ttmList
                }

                val adapterContext = requireContext()
                val ttmList = getTtmList(selectedZone)

                val adapter = BasicAdapter<TextTypeModel>()
                adapter.canSetSelected = true
                adapter.context = adapterContext
                adapter.data = ttmList
                mAdapterZones = adapter
                adapter.itemClickListener = { model ->
                    mZonesDialog?.dismiss()
                    val zone = list.getOrNull(model.id.toInt())

                    zone?.let { info ->
                        mViewModel.selectedZoneInfo = info
                        // Any zone name other than "A" is labelled as zone B.
                        val tab = getString(if (info.zoneName == "A") R.string.zone_a else R.string.zone_b)
                        binding.zoneSelect.setText(
                            "$tab | ${info.count} ${info.tariffName} - ${info.cost} ${
                                xMap.getCurrencySymbol(requireContext(), "AMD")
                            }"
                        )
                        // Choosing a zone invalidates the old fee and triggers a new calculation.
                        validateAndCalc()
                    }
                }

                val dialogBuilder = ActionBottomDialogBuilder(requireContext())
                dialogBuilder.title = getString(R.string.zones_info)
                // Tabs are set up only when there are at least two zone types; otherwise the
                // dialog shows just the first type's list.
                if (zoneTypes.size >= 2) {
                    val firstTab = if (zoneTypes[0] == "A") getString(R.string.zone_a) else zoneTypes[0]
                    val secondTab = if (zoneTypes[1] == "B") getString(R.string.zone_b) else zoneTypes[1]
                    dialogBuilder.firstTabName = firstTab
                    dialogBuilder.secondTabName = secondTab
                    dialogBuilder.onTabSelectedListener = { position ->
                        val tabSelected = if (position == 1) zoneTypes[0] else zoneTypes[1]
                        mAdapterZones?.data = getTtmList(tabSelected)
                        mAdapterZones?.notifyDataSetChanged()
                    }
                }

                // mZonesDialog stays null until a successful response with zoneInfo arrives, so
                // zone clicks before then show nothing.
                mZonesDialog = dialogBuilder.build(mAdapterZones)
            }
        }
    }


    /**
     * Called without arguments from the pay button in non-zero modes and with PIN results after
     * confirmation.
     */
    private fun makePayment(skey: String? = null, dFingerPrintData: String? = null) {
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        // Returns silently without a zone or product; the submit button is normally disabled in
        // that state.
        val selectedZone = mViewModel.selectedZoneInfo ?: return
        val selectedProduct = mViewModel.selectedProduct ?: return

        mViewModel.parkingPaymentRequest = ParkingPaymentRequest().also { rq ->
            rq.sourceProductType = selectedProduct.sourceId
            rq.sourceProductId = selectedProduct.getProductIdAdapted()
            rq.ndoc = nDoc
            rq.plateNumber = mViewModel.plateNumber
            rq.productId = selectedZone.productId
            rq.count = selectedZone.count
            // Commas from the formatted amount are removed, e.g. "1,450.00" becomes "1450.00".
            rq.amount = binding.amountInput.text?.replace(",", "")
            rq.commissionOnly = "0"
            rq.serviceType = mServiceType
            rq.serviceSubType = "1"
            rq.skey = skey
            rq.fingerprintread = dFingerPrintData
        }

        // In non-zero modes the built request is kept in the view model for the template save
        // dialog and nothing is paid here.
        if (mTransferMode != 0) showTemplateSaveDialog()
        else {
            mViewModel.isLoading().i(true)
            // The non-null assertion holds because the request was assigned just above.
            mViewModel.makePayment(mViewModel.parkingPaymentRequest!!)
                .e(viewLifecycleOwner) { response -> onPaymentDone(selectedProduct, response) }
        }
    }


    /**
     * Shared entry for favorites, templates and reference-number data; it fills plate, zone and
     * product, then recalculates.
     */
    private fun onSetData(rq: ParkingPaymentRequest?) {
        if (rq == null) return

        rq.plateNumber?.let {
            binding.plateNumberInput.setText(it)
            mViewModel.plateNumber = it
        }

        // Prefers a zone matching productId and count, or any count when the request's count is
        // empty; otherwise falls back to the first zone with the productId. With zoneInfoList
        // still null no zone is set.
        val selectedZone =
            mViewModel.zoneInfoList?.firstOrNull { it.productId == rq.productId && (rq.count.isNullOrEmpty() || it.count == rq.count) }
                ?: mViewModel.zoneInfoList?.find { it.productId == rq.productId }

        if (selectedZone != null) {

            mViewModel.selectedZoneInfo = selectedZone
            binding.commissionLayout.makeVisible()
            binding.commissionText.text = "${
                CommaSeparatedText.getDecimalFormattedString(selectedZone.commission).addAmountZeros()
            } ${xMap.getCurrencySymbol(requireContext(), "AMD")}"

            val tab = getString(if (selectedZone.zoneName == "A") R.string.zone_a else R.string.zone_b)
            binding.zoneSelect.setText(
                "$tab | ${selectedZone.count} ${selectedZone.tariffName} - ${selectedZone.cost} ${
                    xMap.getCurrencySymbol(requireContext(), "AMD")
                }"
            )

        }

        // The source product is looked up by id only when the request carries one.
        if (!rq.sourceProductId.isNullOrEmpty()) selectProduct(findProduct(rq.sourceProductId))

        validateAndCalc()
    }

    private fun selectProduct(selectedProduct: Product?) {
        if (selectedProduct == null) return

        mViewModel.selectedProduct = selectedProduct
        binding.productSelect.setText(selectedProduct.getSelectedProductText())
        binding.productSelect.setBalance(selectedProduct.getBalanceCurrency(requireContext()))
        checkSubmitButton()
    }

    /**
     * Any change resets the fee: amount hidden, submit disabled, isFeeCalculated false until
     * calculateFee succeeds again.
     */
    private fun validateAndCalc() {
        mViewModel.isFeeCalculated = false
        binding.amountInput.makeGone()
        binding.submitButton.isEnabled = false

        val plateValid = mViewModel.isPlateNumberValid(mViewModel.plateNumber)
        val zoneValid = mViewModel.selectedZoneInfo != null

        if (!plateValid) {
            binding.amountInput.makeGone()
            binding.submitButton.isEnabled = false
            // The plate error shows only when something has been typed, so an empty field shows no
            // error.
            if (!binding.plateNumberInput.text.isNullOrEmpty()) binding.plateErrorLayout.makeVisible()
            binding.plateErrorText.setTextColor(requireContext().getColor(R.color.text_color_2))
            return
        }
        // The orange color is set now so a later rejection from calculateFee shows its error in
        // orange.
        binding.plateErrorText.setTextColor(requireContext().getColor(R.color.text_color_orange))
        binding.plateErrorLayout.makeGone()

        if (zoneValid) {
            // Cancelling the previous timer means rapid edits leave only the newest scheduled
            // calculateFee.
            xTimer?.timer?.cancel()
            xTimer = XTimer().also { it.run(1000) { calculateFee() } }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceParkingPayBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer before clearing the binding keeps a pending calculateFee from
        // reaching the null _binding.
        xTimer?.timer?.cancel()
        xTimer = null
        mZonesDialog?.dismiss()
        mZonesDialog = null
        mAdapterZones = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Service codes must be set before the title lookup below, which builds "60.1" from them.
        mServiceType = "60"
        mSubServiceType = "1"
        mTemplateName = "mparking"

        // Two loads, products and zones, must finish before onLoadCountChanged prefills the form.
        mLoadNumber = 2

        val serviceCode = "$mServiceType.$mSubServiceType"
        // The title comes from the history name for the current language, then the service name,
        // then a fixed string.
        mTitle = xMap.getServiceHistName(
            serviceCode,
            lang = getXLocaleHelper().getLocaleLanguage(requireContext())
        ) ?: xMap.getServiceName(
            requireContext(), serviceCode
        ) ?: getString(R.string.service_parking)

        // initData runs first so zones and products begin loading before the views and the
        // load-count callback are wired.
        initData()
        initViews()
    }

    companion object {
        /** The pay button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onPayButtonClick(fragment: FragmentServiceParkingPay, view: View) = fragment.onPayButtonClick(view)

        /** The answer to a parking payment from selectedProduct. */
        @JvmStatic
        fun onPaymentResult(fragment: FragmentServiceParkingPay, selectedProduct: Product, response: am.ardshin.mobile.modern.data.model.police.ParkingPaymentResponse?): Any {
            fragment.onPaymentDone(selectedProduct, response)
            return Unit
        }

        /** A tapped zone row, handled as the zone list's own item listener does. */
        @JvmStatic
        fun onZoneModelSelected(fragment: FragmentServiceParkingPay, model: TextTypeModel) {
            fragment.mAdapterZones?.itemClickListener?.invoke(model)
        }
    }

    private fun onPaymentDone(selectedProduct: Product, response: am.ardshin.mobile.modern.data.model.police.ParkingPaymentResponse?) {
        mViewModel.isLoading().i(false)
        if (response == null) Message.showErrorDialog(
            xMessage, requireContext(), R.string.internet_error
        )
        else if (response.errorCode == "0") {
            // Kept before the success page opens so the request body sent is available
            // afterwards.
            mRequestBody = mViewModel.requestBody
            showSuccessPage(
                editMsg = response.status ?: "",
                errMsg = response.documentId ?: "",
                status = response.docStatus,
                amount = "${binding.amountInput.text} ${
                    xMap.getCurrencySymbol(
                        requireContext(), selectedProduct.currency
                    )
                }",
                showTemplate = true
            )
        } else {
            Message.showErrorDialog(
                xMessage,
                requireContext(),
                response.errorText ?: getString(R.string.internet_error)
            )
        }
    }
}
