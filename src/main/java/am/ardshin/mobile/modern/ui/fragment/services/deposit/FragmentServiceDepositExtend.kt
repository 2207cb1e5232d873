/*
 * Screen for extending a deposit's term and setting its auto-renewal. The deposit id in the
 * arguments is used to load the deposit, whose first entry fills the form. A calculation request
 * then returns the rate, maturity date, current auto-renewal setting and the allowed day range.
 * Edits to the day count are clamped to that range and re-calculated after a pause. Submitting
 * opens PIN entry, and the entered key sends the same request with calc set to "0", which leads to
 * the success page.
 */
package am.ardshin.mobile.modern.ui.fragment.services.deposit

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse
import am.ardshin.mobile.modern.data.model.deposit.Deposit
import am.ardshin.mobile.modern.data.model.deposit.DepositExtendRequest
import am.ardshin.mobile.modern.data.model.deposit.DepositExtendResponse
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositExtendViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ViewBindingBase
import unnamed.g25

/**
 * Hilt supplies this fragment's dependencies, including the view model factory, through the
 * generated Hilt_ base class.
 */
@AndroidEntryPoint
class FragmentServiceDepositExtend : Hilt_FragmentServiceDepositExtend() {

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onPinCodeButtonClicked(fragment: FragmentServiceDepositExtend, view: View?) = fragment.onPinCodeButtonClicked(view)

        /** The delayed step of the days field: the value is validated once typing pauses. */
        @JvmStatic
        fun onCurrencyResult(day: Int, fragment: FragmentServiceDepositExtend) = fragment.onDaysValidated(day)
    }

    private var _binding: ViewBindingBase? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does.
     */
    private val mViewModel: ServiceDepositExtendViewModel by viewModels()

    /**
     * Holds the first deposit from the deposit response; its accNum becomes the request contract.
     */
    private var mSelectedDeposit: Deposit? = null
    /**
     * The day bounds stay 0 until the first calculation, which runs with isFinalize, fills them
     * from minCount and maxCount.
     */
    private var mMinDay: Int = 0
    private var mMaxDay: Int = 0
    /**
     * Taken from the deposit response and sent as both ndoc and refnum on every request.
     */
    private var mNdoc: String = ""
    /**
     * Only the most recent timer is kept, so cancelling it drops the latest pending validation.
     */
    private var xTimer: XTimer? = null

    /**
     * requireArguments throws when no arguments were set; a missing key gives null, and then
     * initData loads nothing.
     */
    private val mDepositId: String?
        get() = requireArguments().getString("DEPOSIT_ID", null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = g25.c(inflater, R.layout.fragment_service_deposit_extend, container, false, null) as ViewBindingBase
        return binding.c
    }

    override fun onDestroyView() {
        xTimer?.timer?.cancel()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs on every resume, so the nav bar is hidden again after returning from another screen;
     * the cast fails unless the activity implements NavBarHost.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xMessage.logNavigation("FragmentServiceDepositExtend")
        mServiceType = "23"
        mLoadNumber = 1
        // The title falls back from the locale's history name to the plain service name to an
        // empty string; it must be set before initViews puts it on the action bar.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
            ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""
        initViews()
        initData()
    }

    private fun initViews() {
        binding.actionBar.setOnBackPressedListener { handleBackPressed() }
        binding.actionBar.setActionBarText(mTitle)
        mViewModel.isLoading().e(viewLifecycleOwner) { isLoading ->
            onLoadingStateChanged(isLoading)
        }

        // Tint the switch's private checked color with the theme's primary color
        val fiSwitch = binding.autorollSwitch::class.java.getDeclaredField("checkedColor").apply {
            isAccessible = true
        }

        // getDeclaredField only looks at fields declared on the switch's own class and throws
        // NoSuchFieldException if there is none.
        fiSwitch.set(binding.autorollSwitch, DTM.getColor(requireContext(), "primary"))

        binding.autorollPeriodInput.setBalance("")
        binding.depositInput.setFieldEnabled(false)
        binding.autorollPeriodInput.setChangeListener { onAutorollInputChanged() }
        binding.agreementView.setChangeListener { updateSubmitEnabled() }
        binding.submitButton.setOnClickListener(::onPinCodeButtonClicked)
        // The PIN result feeds a non-calculation request, so the extension is only submitted after
        // PIN or fingerprint entry.
        setPinCodeListener { skey, fingerprintRead -> onPinCodeEntered(skey, fingerprintRead) }
    }

    private fun initData() {
        mDepositId?.let { depositId ->
            getDepositInfo(depositId)
        }
    }

    private fun getDepositInfo(depositId: String) {
        mViewModel.getDeposit(depositId)
            .observe(viewLifecycleOwner) { onDepositInfoReceived(it) }
    }

    private fun onDepositInfoReceived(response: ClientDepositResponse?) {
        mViewModel.isLoading().i(false)

        // A null response, null list or empty list shows an error and stops, so no calculation
        // request is sent.
        if (response?.deposits == null || response.deposits?.isEmpty() == true) {
            xMessage.showErrorDialog(requireContext(), R.string.service_operation_error_text_1)
            return
        }
        mNdoc = response.ndoc ?: ""
        mSelectedDeposit = response.deposits?.get(0)
        binding.depositInput.setText(mSelectedDeposit?.accountType ?: "")
        // With amount "500" the balance reads the title, then "500", then the currency symbol; a
        // null amount shows "0.0".
        binding.depositInput.setBalance(
            getString(R.string.service_card_balance_title) + " " +
                    (mSelectedDeposit?.amount ?: "0.0") + " " +
                    xMap.getCurrencySymbol(requireContext(), mSelectedDeposit?.currencyIsoCode)
        )
        // This first calculation is the only one with isFinalize, so it alone sets the initial
        // period, the day range and isDataFound.
        makePayment(isCalc = true, isFinalize = true)
    }

    private fun onLoadingStateChanged(isLoading: Boolean) {
        (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.please_wait_text))
    }

    private fun onAutorollInputChanged() {
        val text = binding.autorollPeriodInput.getText()
        val day = text?.toIntOrNull()
        // Empty or non-numeric text cancels any pending timer without sending a request.
        if (day == null) {
            xTimer?.timer?.cancel()
            return
        }
        xTimer?.timer?.cancel()
        // A new timer replaces the cancelled one, so rapid typing leaves only the last value to
        // validate.
        xTimer = XTimer()
        xTimer?.run(1500) {
            onDaysValidated(day)
        }
    }

    /**
     * With a range of 30 to 90, entering 10 rewrites the field to "30" before recalculating. The
     * request reads the field text, so it carries the clamped value.
     */
    private fun onDaysValidated(day: Int) {
        if (day < mMinDay) {
            binding.autorollPeriodInput.setText(mMinDay.toString())
            xTimer?.timer?.cancel()
        }
        if (day > mMaxDay) {
            binding.autorollPeriodInput.setText(mMaxDay.toString())
            xTimer?.timer?.cancel()
        }
        makePayment(isCalc = true)
    }

    private fun updateSubmitEnabled() {
        // isDataFound is set only after the finalizing calculation, so the button stays disabled
        // until that response arrives, even if the box is checked.
        binding.submitButton.isEnabled = mViewModel.isDataFound && binding.agreementView.checkBox.isChecked
    }

    private fun onPinCodeButtonClicked(v: View?) {
        openPinCode(false, false)
    }

    private fun onPinCodeEntered(skey: String?, fingerprintRead: String?) {
        makePayment(skey, fingerprintRead)
    }

    // isCalc only requests the calculated terms; otherwise the extension is submitted
    private fun makePayment(skey: String? = null, fingerprintRead: String? = null, isCalc: Boolean = false, isFinalize: Boolean = false) {
        // A fresh request is built on every call, so no field from an earlier call carries over;
        // skey and fingerprintread stay null for calculations.
        mViewModel.params = DepositExtendRequest()

        mViewModel.params?.apply {
            this.contract = mSelectedDeposit?.accNum
            this.autoroll = if (binding.autorollSwitch.isChecked) ("2") else ("1")
            this.autorollPeriod = binding.autorollPeriodInput.getText()
            this.ndoc = mNdoc
            this.refnum = mNdoc
            this.calc = if (isCalc) ("1") else ("0")
            this.serviceType = mServiceType
            this.skey = skey
            this.fingerprintread = fingerprintRead
        }
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        // Calculations disable submit and show the inline loading layout; a submission instead
        // raises the isLoading value that initViews links to the activity's loading dialog.
        if (isCalc) {
            binding.submitButton.isEnabled = false
            binding.loadingLayout.makeVisible()
        } else {
            mViewModel.isLoading().i(true)
        }
        mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) {
            onPaymentResponse(isCalc, isFinalize, it)
        }
    }

    private fun onPaymentResponse(isCalc: Boolean, isFinalize: Boolean, response: DepositExtendResponse?) {
        // Loading indicators are reset before any check, so they clear on error responses too.
        mViewModel.isLoading().i(false)
        if (isCalc) {
            mViewModel.isLoadingCommiss().i(false)
            binding.loadingLayout.makeGone()
        }
        if (response == null) {
            xMessage.showErrorDialog(requireContext(), R.string.service_operation_error_text_1)
            return
        }
        // Only an errorCode of exactly "0" counts as success; a null code shows errorText or the
        // generic message.
        if (response.errorCode != "0") {
            xMessage.showErrorDialog(requireContext(), response.errorText ?: getString(R.string.service_operation_error_text_1))
            return
        }
        if (isCalc) {
            setDepositParams(response, isFinalize)
            // After a calculation, submit needs both a valid period input and the agreement
            // checkbox.
            binding.submitButton.isEnabled = binding.autorollPeriodInput.isValid && binding.agreementView.checkBox.isChecked
            xTimer?.timer?.cancel()
        } else {
            // The request body is copied before the success page is shown.
            mRequestBody = mViewModel.requestBody
            showSuccessPage(response.status ?: "", "", response.docStatus, null)
        }
    }

    private fun setDepositParams(response: DepositExtendResponse, isFinalize: Boolean) {
        // Returns when the fragment has no view, so a late response does not touch the binding.
        view ?: return
        binding.autorollSwitch.isChecked = response.autoroll == "2"
        if (isFinalize) {
            mViewModel.isDataFound = true
            binding.autorollPeriodInput.setText(response.autorollPeriod ?: "")
            // The range hint reads like "30-90"; a null count parses to 0 for its bound.
            binding.autorollPeriodInput.setBalance(response.minCount + "-" + response.maxCount)
            mMinDay = response.minCount?.toInt() ?: 0
            mMaxDay = response.maxCount?.toInt() ?: 0
        }
        binding.maturityDateText.setText(response.matdate)
        binding.rateText.text = response.rate + "%"
        binding.depositParamsLayout.makeVisible()
    }

    /**
     * Sends the action bar's back press to the activity's OnBackPressedDispatcher.
     */
    private fun handleBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
