/*
 * Shows the ArcaPay settings screen, where the user picks an account and either registers it as
 * the main ArcaPay bank or, once registered, changes the main account. Products load through the
 * inherited getProducts flow, and when mLoadCount reaches mLoadNumber the saved account is
 * restored. Registration calls registerArcaPay in steps set by request.check: "0" starts it, "1"
 * asks for a new refId on resend, and "2" sends the refId with the OTP typed into the SMSActivity
 * dialog. A preference state of "2" marks finished registration and makes submit go straight to
 * updateArcaPayMainProduct. mRefId carries the refId between the register response and the OTP
 * submission.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import androidx.databinding.DataBindingUtil
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.arcapay.AccountArcaPayRequest
import am.ardshin.mobile.modern.data.model.arcapay.AccountArcaPayResponse
import am.ardshin.mobile.modern.data.model.arcapay.RegisterArcaPayRequest
import am.ardshin.mobile.modern.data.model.arcapay.RegisterArcaPayResponse
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.SMSActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.other.ArcaPaySettingsViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XTimer
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentArcaPaySettingsBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.SmsListener

/**
 * Hilt-injected fragment whose view model is scoped to this fragment by the viewModels delegate.
 */
@AndroidEntryPoint
class FragmentArcaPaySettings : FragmentService() {
    /**
     * Set in onCreateView and read through the binding getter, which throws if it is still null.
     */
    private var _binding: FragmentArcaPaySettingsBinding? = null
    val mViewModel: ArcaPaySettingsViewModel by viewModels()
    /**
     * Passed to the SMS dialog only when it is reopened with an error message.
     */
    var mTimeRemaining: Long = 0
    /**
     * Holds the refId from the latest check "0" or "1" response so the OTP can be sent with it.
     */
    var mRefId = ""

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_arcapay_settings, container, false, null) as FragmentArcaPaySettingsBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav bar is hidden only when the host activity implements NavBarHost, so other hosts
        // don't hit a failing cast.
        val c: Class<*> = requireActivity().javaClass
        if (NavBarHost::class.java.isAssignableFrom(c)) {
            (requireActivity() as NavBarHost).showNavBar(false)
        }
        mServiceType = "53"
        // Compared with mLoadCount below; with 1, the first completed load counts as all data
        // loaded.
        mLoadNumber = 1

        // Init views
        initViews()

        // Init data
        initData()
    }

    private val binding: FragmentArcaPaySettingsBinding
        get() = _binding!!

    private fun initData() {
        // The callback gets the product chosen through the inherited product loading and hands it
        // to selectProduct.
        getProducts(false, null, false, binding.productSelect, true, false, null) { product ->
            selectProduct(product)
        }
    }

    private fun initViews() {
        binding.toolbar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Observers
        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.lbl_please_wait))
        }
        // Once the count equals mLoadNumber, loading is turned off and the saved account is
        // restored one second later.
        mLoadCount.observe(viewLifecycleOwner) { count ->
            if (count == mLoadNumber) {
                // Stop loading on last transaction loaded
                mViewModel.isLoading().postValue(false)

                XTimer().run(1000, XTimer.TimerHandlerInterface {
                    // Check the arca pay state
                    allDataLoaded()
                })
            }
        }

        // Set background for arca pay hint
        binding.hintLayout.setBackgroundResource(DTM.getDrawableResource(requireContext(), "bg_arca_pay_hint"))

        // Set color for info icon
        binding.infoIcon
                .setColorFilter(DTM.getColor(requireContext(), "primary"), PorterDuff.Mode.SRC_IN)

        // Set color for info text
        binding.infoText.setTextColor(DTM.getColor(requireContext(), "notif_txt_color"))

        // Open Products dialog
        binding.productSelect.setOnBodyClickListener { showProductsDialog() }

        // Submit button click listener
        binding.submitButton.setOnClickListener { view ->
            // Enable progress bar
            mViewModel.isLoading().postValue(true)

            // Check arca pay state
            if (App.mPreferenceManager.getArcaPayState() != "2") {
                // Change the main bank
                changeArcaPayMainBank()
            } else {
                // Update main product
                updateArcaPayMainProduct(mViewModel.getSelectedProduct())
            }
        }
    }

    /**
     * Runs only if registration is already finished (state "2") and preselects the account saved
     * in preferences.
     */
    private fun allDataLoaded() {
        // Restore the saved main account
        if ("2" == App.mPreferenceManager.getArcaPayState()) {
            // findProduct may return null, and selectProduct then ignores it and leaves the
            // current choice as it is.
            selectProduct(findProduct(App.mPreferenceManager.getArcaPayAccount()))
        }
    }

    private fun enableSubmitButton() {
        // Submit stays disabled until a product is held in the view model.
        binding.submitButton.isEnabled = mViewModel.getSelectedProduct() != null
    }

    private fun selectProduct(product: Product?) {
        // A null product leaves the selection, the labels and the submit button unchanged.
        if (product == null) return
        mViewModel.setSelectedProduct(product)
        binding.productSelect.text = product.getSelectedProductText()
        // An empty balance is shown when the view model has no product.
        binding.productSelect.setBalance(
                mViewModel.getSelectedProduct()?.getBalanceCurrency(requireContext()) ?: ""
        )
        enableSubmitButton()
    }

    /**
     * Sends the adapted product id as the main account and shows the result in a dialog.
     */
    private fun updateArcaPayMainProduct(product: Product?) {
        // Update the main account
        val request = AccountArcaPayRequest()
        request.account = product?.getProductIdAdapted()
        mViewModel.setAccountArcaPay(request)
        mViewModel.isLoading().postValue(true)
        // Observers from earlier calls are removed first, so each response is handled only by the
        // observer added here.
        mViewModel.arcaPayAccountResponse.removeObservers(viewLifecycleOwner)
        mViewModel.arcaPayAccountResponse.observe(viewLifecycleOwner) { response: AccountArcaPayResponse? ->
            mViewModel.isLoading().postValue(false)
            if (response == null) return@observe
            // Only an errorCode of exactly "0" counts as success here, so a null code shows the
            // error dialog.
            if ("0" != response.errorCode) {
                xMessage.showErrorDialog(
                        requireContext(),
                        response.errorText ?: getString(R.string.msg_payment_failed)
                )
                return@observe
            }

            // Update preferences
            val productId = product?.productId
            // The plain productId, not the adapted one, is what gets stored as the ArcaPay
            // account.
            App.mPreferenceManager.putArcaPayAccount(productId ?: "")
            xMessage.showSuccessDialog(requireContext(), R.string.msg_arca_pay_main_bank_change_success)
        }
    }

    /**
     * Starts registration with check "0" and acts only when the state is neither "2" nor null.
     */
    private fun changeArcaPayMainBank() {
        // Check option
        if ("2" != App.mPreferenceManager.getArcaPayState() && App.mPreferenceManager.getArcaPayState() != null) {
            // Generate request
            val request = RegisterArcaPayRequest()
            request.account = mViewModel.getSelectedProduct()?.getProductIdAdapted()
            request.check = "0"

            // Send request
            mViewModel.isLoading().postValue(true)
            mViewModel.registerArcaPay(request)
                    .observe(viewLifecycleOwner) { response: RegisterArcaPayResponse? ->
                        // Handle response
                        if (response == null) {
                            mViewModel.isLoading().postValue(false)
                            return@observe
                        }
                        // A null errorCode is treated as success, so the branch then depends on
                        // whether a refId came back.
                        if (response.errorCode != null && "0" != response.errorCode) {
                            // Show Dialog
                            xMessage.showErrorDialog(
                                    requireContext(),
                                    response.errorText ?: getString(R.string.msg_payment_failed)
                            )
                            mViewModel.isLoading().postValue(false)
                        } else if (TextUtils.isEmpty(response.refId)) {
                            // No authorization needed
                            (requireActivity() as LoadingDialogHost).show(
                                    false,
                                    getString(R.string.lbl_please_wait)
                            )
                            // Saving state "2" sends later submits to updateArcaPayMainProduct
                            // instead of registration.
                            App.mPreferenceManager.putArcaPayState("2")
                            val productId = mViewModel.getSelectedProduct()?.productId
                            App.mPreferenceManager.putArcaPayAccount(productId ?: "")
                            xMessage
                                    .showSuccessDialog(requireContext(), R.string.msg_arca_pay_main_bank_change_success)
                        } else {
                            // openSMSDialog
                            mRefId = response.refId ?: ""
                            // A refId means OTP confirmation is needed; the dialog listener later
                            // uses mRefId.
                            openSMSDialog()
                        }
                    }
        } else {
            mViewModel.isLoading().postValue(false)
        }
    }

    /**
     * Called from the SMS dialog listener with the stored refId and the typed OTP, as the final
     * check "2" step.
     */
    fun setArcaPayMainBank(refId: String?, otp: String?) {
        // Show loading
        XTimer().run(50, XTimer.TimerHandlerInterface { mViewModel.isLoading().postValue(true) })

        // Send request to register arca pay bank
        val request = RegisterArcaPayRequest()
        request.check = "2"
        // The account comes from the selected product.
        request.account = mViewModel.getSelectedProduct()?.getProductIdAdapted()
        request.refId = refId
        request.otp = otp
        mViewModel.registerArcaPay(request)
                .observe(viewLifecycleOwner) { response: RegisterArcaPayResponse? ->
                    if (response == null) {
                        mViewModel.isLoading().postValue(false)
                        return@observe
                    }
                    // A null or non-"0" errorCode reopens the SMS dialog showing the error text
                    // and mTimeRemaining.
                    if (!"0".equals(response.errorCode)) {
                        openSMSDialog(response.errorText)
                        mViewModel.isLoading().postValue(false)
                    } else {
                        // Update arca pay state
                        App.mPreferenceManager.putArcaPayState("2")
                        // After success the state is set to "2" and the selected product is
                        // confirmed as the main account.
                        updateArcaPayMainProduct(mViewModel.getSelectedProduct())
                    }
                }
    }

    /**
     * Resend path, called when the SMS dialog asks for a new code; it requests a new refId with
     * check "1".
     */
    fun getRefIdForArcaPay() {
        // Get the new ref id
        val request = RegisterArcaPayRequest()
        request.account = App.mPreferenceManager.getArcaPayAccount()
        request.check = "1"
        mViewModel.registerArcaPay(request)
                .observe(viewLifecycleOwner) { response: RegisterArcaPayResponse? ->
                    if (response == null) {
                        mViewModel.isLoading().postValue(false)
                        return@observe
                    }
                    if (response.errorCode != null && "0" != response.errorCode) {
                        // Show Dialog
                        xMessage.showErrorDialog(
                                requireContext(),
                                response.errorText ?: getString(R.string.msg_payment_failed)
                        )
                        mViewModel.isLoading().postValue(false)
                    } else {
                        // Open SMS dialog with the new ref id
                        if (response.refId != null) {
                            mRefId = response.refId
                            openSMSDialog()
                        }
                    }
                }
    }

    /**
     * With no errorMsg the dialog opens fresh; with one it also gets mTimeRemaining to show with
     * the error.
     */
    private fun openSMSDialog(errorMsg: String? = null) {
        // Show loading
        mViewModel.isLoading().postValue(true)
        val dialogFragment = if (errorMsg != null) {
            SMSActivity(mTimeRemaining, errorMsg)
        } else SMSActivity()
        // The dialog expects a six-digit OTP.
        dialogFragment.setCodeLength(6)
        // An entered code submits the OTP with mRefId; a code that ran out requests a new refId.
        dialogFragment.setListener(object : SmsListener {
            override fun onCodeEntered(code: String) {}

            // Authorize transaction; a refused code reopens the sheet with the time that was left.
            override fun onCodeSubmitted(timeRemaining: Long, code: String) {
                mTimeRemaining = timeRemaining
                setArcaPayMainBank(mRefId, code)
            }

            override fun onTimeFinished() {
                getRefIdForArcaPay()
            }
        })
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        dialogFragment.show(childFragmentManager, "SMSActivity")
    }
}
