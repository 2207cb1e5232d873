/*
 * Shows a screen that closes one deposit, chosen by an id passed in the fragment arguments, and
 * pays its balance out to a product account. After the view is created, the fragment loads the
 * user's products and the deposit record, then sends a calculation request. That request fills in
 * the commission, the total amount and the target account, and it enables the pay button. Pressing
 * pay opens PIN entry, and the PIN listener sends the same request with calc set to "0" to carry
 * out the closure. All steps share mSelectedDeposit, mTitle, mServiceType and the view model's
 * params.
 */
package am.ardshin.mobile.modern.ui.fragment.services.deposit

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.deposit.Deposit
import am.ardshin.mobile.modern.data.model.deposit.DepositDestroyRequest
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositDestroyViwModel
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.FragmentServiceDepositDestroyBinding

@AndroidEntryPoint
class FragmentServiceDepositDestroy : Hilt_FragmentServiceDepositDestroy() {

    private val mViewModel: ServiceDepositDestroyViwModel by viewModels()

    private var mSelectedDeposit: Deposit? = null
    private var xTimer: XTimer? = null

    private val mDepositId: String?
        get() {
            // Reads the deposit id from the "DEPOSIT_ID" argument, and is null when that key is
            // missing. requireArguments throws if the fragment was created without any arguments
            // bundle.
            return requireArguments().getString("DEPOSIT_ID", null)
        }

    private var _binding: FragmentServiceDepositDestroyBinding? = null
    /**
     * Throws if it is read before onCreateView has assigned _binding.
     */
    private val binding: FragmentServiceDepositDestroyBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentServiceDepositDestroyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fields are not declared in this class, and this code assigns them before initViews
        // reads mTitle for the action bar.
        mServiceType = "21"
        mLoadNumber = 1
        // The title falls back in order: the localized history name for the service type, then the
        // service name, then an empty string.
        mTitle = xMap.getServiceHistName(
            mServiceType, xLocaleHelper.getLocaleLanguage(
                requireContext()
            )
        ) ?: xMap.getServiceName(
            requireContext(), mServiceType
        ) ?: ""
        initViews()
        initData()
    }

    override fun onResume() {
        // Runs on every resume, so the nav bar stays hidden even after returning from another
        // screen.
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    private fun initData() {
        getProducts(
            transferHeader = binding.productField,
        ) {
        }
        // Without a deposit id, no deposit is loaded and no calculation request is sent, so the
        // pay button is never enabled here.
        if (mDepositId != null) {
            getDepositInfo(mDepositId = mDepositId!!)
        }
    }

    private fun getDepositInfo(mDepositId: String) {
        val response = mViewModel.getDeposit(mDepositId)
        response.observe(viewLifecycleOwner) { response1 ->
            mViewModel.isLoading.value = false
            // Only the first deposit in a non-empty list is used. A null or empty list shows the
            // generic error dialog instead.
            if (response1?.deposits != null && response1.deposits?.isNotEmpty() != false) {
                mSelectedDeposit = response1.deposits?.get(0)
                with(binding.accountField) {
                    setText(
                        mSelectedDeposit?.accountType ?: ""
                    )
                    // For example, an amount of "500" in AMD gives the balance text, " 500 ", and
                    // the currency symbol. A missing amount shows "0.0".
                    setBalance(
                        getString(
                            R.string.label_balance
                        ) + " " + (mSelectedDeposit?.amount ?: "0.0") + " " + xMap.getCurrencySymbol(
                            requireContext(),
                            mSelectedDeposit?.currencyIsoCode
                        )
                    )
                }
                binding.amountField.setIcon(
                    xMap.getCurrencySymbol(
                        requireContext(), mSelectedDeposit?.currencyIsoCode
                    )
                )
                // Runs the calculation as soon as the deposit is known, so the commission and
                // total are shown before any payment.
                makePayment(calculate = true)
            } else {
                xMessage.showErrorDialog(
                    requireContext(), R.string.error_occurred
                )
            }
        }
    }

    private fun initViews() {
        with(binding) {
            actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            actionBar.setActionBarText(mTitle)
            mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                (requireActivity() as LoadingDialogHost).show(
                    isLoading, getString(R.string.pleaseWait)
                )
            }
            // Both fields are read-only because their values come from the deposit record and the
            // calculation response.
            accountField.setFieldEnabled(false)
            amountField.setFieldEnabled(false)
            payButton.setOnClickListener { payClicked() }
            setPinCodeListener { pinCode, fingerPrint ->
                makePayment(pinCode, fingerPrint, false)
            }
        }
    }

    // With calculate set, the request only fetches commission and total amount; otherwise it performs the payment
    private fun makePayment(
        pinCode: String? = null, fingerPrint: String? = null, calculate: Boolean = false
    ) {
        // A new request object is built on every call, so values from an earlier call are not
        // reused.
        mViewModel.params = DepositDestroyRequest()
        mViewModel.params?.apply {
            contract = mSelectedDeposit?.accNum
            purpose = mTitle
            calc = if (calculate) "1" else "0"
            serviceType = mServiceType
            purpose = mTitle
            skey = pinCode
            fingerprintread = fingerPrint
        }

        (requireActivity() as MainActivity).hideKeyboard(binding.payButton)

        // A calculation shows the inline loader and disables pay until a successful result. A
        // payment uses the dialog that is driven by the isLoading observer above.
        if (calculate) {
            binding.payButton.isEnabled = false
            binding.loadingContainer.makeVisible()
        } else {
            mViewModel.isLoading.value = true
        }

        val response = mViewModel.makePayment(mViewModel.params!!)
        response.observe(viewLifecycleOwner) { response1 ->
            mViewModel.isLoading.value = false
            // In calculate mode, an error or null response leaves the pay button disabled.
            if (calculate) {
                mViewModel.isLoadingCommiss.value = false
                binding.loadingContainer.makeGone()
            }
            if (response1 == null) {
                xMessage.showErrorDialog(
                    requireContext(), R.string.error_occurred
                )
            } else if (response1.errorCode != "0") {
                xMessage.showErrorDialog(
                    requireContext(), response1.errorText
                        ?: getString(R.string.error_occurred)
                )
            } else {
                if (calculate) {
                    // A commission of "0", "", or null is shown as "0.0". Any other value, such as
                    // "200", becomes "200.0" before it is formatted.
                    if (response1.Commission == "0" || response1.Commission == "" || response1.Commission == null) binding.amountField.setCommission(
                        "0.0"
                    )
                    else binding.amountField.setCommission(
                        CommaSeparatedText.getDecimalFormattedString(
                            response1.Commission + ".0"
                        )
                    )
                    // A total without a dot, such as "1500", becomes "1500.0". A total such as
                    // "1500.25" is passed through unchanged.
                    binding.amountField.setText(
                        CommaSeparatedText.getDecimalFormattedString(
                            if (response1.totalAmount?.contains(".") == true) response1.totalAmount else response1.totalAmount + ".0"
                        )
                    )
                    // The raw account number is shown first. setProductInfo then replaces it with
                    // the matching product's text when it finds that account.
                    binding.productField.setText(response1.matAcc ?: "")
                    setProductInfo(response1.matAcc)
                    xTimer?.timer?.cancel()
                    binding.payButton.isEnabled = true
                } else {
                    // The request body is copied before the success page is shown, since that page
                    // follows it here.
                    mRequestBody = mViewModel.requestBody
                    showSuccessPage(
                        response1.status ?: "", response1.DocumentId ?: "", response1.docStatus, null
                    )

                }
            }
        }
    }

    private fun setProductInfo(mAccountNumber: String?) {
        // When the account is null, the field keeps whatever text it already has. When no product
        // matches, both the text and the balance become empty.
        if (mAccountNumber == null) return
        val product = findProduct(
            mAccountNumber
        )
        with(binding.productField) {
            setText(
                product?.getSelectedProductText() ?: ""
            )
            setBalance(
                product?.getBalanceCurrency(requireContext()) ?: ""
            )
        }
    }


    companion object {
        /** The pay button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onPayClick(fragment: FragmentServiceDepositDestroy, view: View?) = fragment.payClicked()

        /** A product picked in the source field, which initData's getProducts leaves as it is. */
        @JvmStatic
        fun onProductSelected(product: am.ardshin.mobile.modern.data.model.product.Product) {
        }
    }

    private fun payClicked() {
        // A payment is never sent straight from the button. It goes through PIN entry, and
        // then the listener below sends it.
        openPinCode(false, false)
    }
}
