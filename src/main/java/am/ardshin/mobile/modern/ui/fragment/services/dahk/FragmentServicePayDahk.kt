/*
 * Shows one debt record (the `dahk` field) and pays it from a product the user picks.
 * `onViewCreated` first works out the commission and the payable total from the record's debt,
 * rate and rounding, and keeps `amount`, `percent` and `totalAmount` in fields. The input listener
 * updates those fields, and `submitPayment` reads them. A payment takes up to three
 * `submitPayment` calls. The first is a commission-only request, sent when a product is chosen or
 * the button is tapped. The second is the real payment, sent with the PIN result after the
 * button's new listener asks for it; its answer shows on the success page.
 * `dahk` must be assigned before the view is created, because it is only read from `onViewCreated`
 * onward.
 */
package am.ardshin.mobile.modern.ui.fragment.services.dahk

import androidx.databinding.DataBindingUtil
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.dahk.DAHK
import am.ardshin.mobile.modern.data.model.dahk.DahkRequest
import am.ardshin.mobile.modern.data.model.dahk.PayDAHKRequest
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.dahk.ServiceDahkPayViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.addAmountZeros
import am.ardshin.mobile.modern.util.formatAmount
import am.ardshin.mobile.modern.util.isZeroAmount
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.roundToCeil
import am.ardshin.mobile.modern.util.toCleanAmount
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import unnamed.FragmentServicePayDahkBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

class FragmentServicePayDahk : FragmentService(R.layout.fragment_pay_dahk) {

    /**
     * Read by `onViewCreated` and `submitPayment`. If it is still null, the debt parses as 0.0 and
     * the labels stay empty.
     */
    var dahk: DAHK? = null
    var debtAmount = 0.0
    /**
     * Upper bound for the entered amount. Both the input listener and `enableSubmitButton` disable
     * submitting above it.
     */
    var totalAmount = 0.0
    /**
     * Holds the countdown started in the double-sign branch of `submitPayment`.
     */
    var timer: XTimer? = null
    var reference: String? = null
    /**
     * The principal and the commission, kept as formatted strings. `percent` holds a commission
     * amount, not a rate, and both go into `DahkRequest`.
     */
    var amount: String = ""
    /**
     * Copied into every payment request unchanged.
     */
    var foreignDocument: String = "0"
    var percent: String = ""
    /**
     * Set by FragmentServiceDahkSearch from a saved request; selected once the products are loaded.
     */
    var mPreSelectedProductId: String? = null

    val viewModel by viewModels<ServiceDahkPayViewModel>()
    lateinit var binding: FragmentServicePayDahkBinding

    private fun popFragment() = requireActivity().onBackPressedDispatcher.onBackPressed()

    private fun updateLoader(show: Boolean) =
        (requireActivity() as LoadingDialogHost).show(show, getString(R.string.take_a_moment))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pay_dahk,
            container,
            false,
            null
        ) as FragmentServicePayDahkBinding
        xMessage.logNavigation("FragmentServicePayDahk")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The service fields are set before the title lookup because that lookup is keyed by
        // `mServiceType`. The title falls back from the history name to the service name to an
        // empty string.
        mServiceType = "52"
        mTemplateName = "mdahk"
        mLoadNumber = 1
        mTitle = xMap.getServiceHistName(
            mServiceType,
            xLocaleHelper.getLocaleLanguage(requireContext())
        ) ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""

        binding.actionBar.setOnBackPressedListener(this::popFragment)

        binding.actionBar.setActionBarText(mTitle)

        viewModel.isLoading().observe(viewLifecycleOwner) {
            // When `mTransferMode` is nonzero, only true values reach `updateLoader`, so a false
            // value from this flag does not hide the loader.
            if (mTransferMode == 0 || it) {
                updateLoader(it)
            }
        }

        viewModel.isLoadingCommiss().observe(viewLifecycleOwner) {
            updateLoader(it)
        }

        binding.productSelect.setOnBodyClickListener { showProductsDialog() }

        // The rounding defaults to 0 and the rate to 0.0. Commission is charged only when
        // `isCalcPercent` is exactly "1".
        val round = dahk?.round ?: 0
        val opRate = dahk?.percent?.toDoubleOrNull() ?: 0.0
        val isOpAdjustable = (dahk?.isCalcPercent ?: "0").equals("1")
        debtAmount =
            dahk?.debt?.toCleanAmount()?.toDoubleOrNull() ?: 0.0

        binding.debtorCodeText.text = dahk?.debtorCode
        binding.plaintiffNameText.text = dahk?.plaintiffname
        binding.requestIdText.text = dahk?.requestid
        binding.debtorText.text = dahk?.debtor ?: ""
        binding.topBackground.setBackgroundResource(DTM.getDrawableResource(requireContext(), "bg_top_corners"))
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))

        if (isOpAdjustable) {
            // Example: debt 1000 at rate 0.05 gives a commission of 50 and a total of 1050, which
            // also prefills the input. `totalAmount` rounds the whole sum, while `totalDebt` adds
            // the rounded commission to the raw debt, so the two can differ by rounding.
            val opSelf = (debtAmount * opRate).roundToCeil(round)
            val totalDebt = debtAmount + opSelf
            totalAmount = (debtAmount * opRate + debtAmount).roundToCeil(round)
            binding.commissionText.text = "${
                CommaSeparatedText.getDecimalFormattedString(
                    opSelf.formatAmount(round)
                ).addAmountZeros()
            } AMD"
            binding.totalText.text = "${
                CommaSeparatedText.getDecimalFormattedString(
                    totalDebt.formatAmount(round)
                ).addAmountZeros()
            } AMD"
            binding.amountInput.text = CommaSeparatedText.getDecimalFormattedString(
                totalDebt.formatAmount(round)
            ).addAmountZeros()

            percent = opSelf.formatAmount(round)
            amount = debtAmount.formatAmount(round)
        } else {
            binding.amountInput.text = CommaSeparatedText.getDecimalFormattedString(
                debtAmount.formatAmount(round)
            ).addAmountZeros()
            binding.commissionText.text = "0.00 AMD"
            binding.totalText.text = "${
                CommaSeparatedText.getDecimalFormattedString(
                    debtAmount.formatAmount(round)
                ).addAmountZeros()
            } AMD"

            // Without commission the payable total is the debt itself, and the commission is "0".
            totalAmount = debtAmount
            percent = "0"
            amount = totalAmount.formatAmount(round)
        }

        // Both debt labels show the bare debt, whichever branch ran.
        binding.debtAmountText.text =
            "${
                CommaSeparatedText.getDecimalFormattedString(
                    debtAmount.formatAmount(round)
                ).addAmountZeros()
            } AMD"
        binding.debtSummaryText.text =
            "${
                CommaSeparatedText.getDecimalFormattedString(
                    debtAmount.formatAmount(round)
                ).addAmountZeros()
            } AMD"

        binding.amountInput.setChangeListener {
            val entered = binding.amountInput.text?.toCleanAmount()?.toDoubleOrNull() ?: 0.0
            // The limit and the product are checked here, and a blank or zero amount is refused.
            binding.submitButton.isEnabled = entered > 0.0 && entered <= totalAmount && viewModel.getSelectedProduct() != null
            if (isOpAdjustable) {
                // Splits the entered total back into principal and commission. Example: 1050 at
                // 0.05 gives amount 1000, and percent is 1050 − 1000 = 50. Taking the commission
                // as the remainder keeps the two adding up to the input.
                amount = (entered / (1 + opRate)).formatAmount(round)
                percent = (entered - amount.toDouble()).formatAmount(round)
                binding.commissionText.text = "${
                    CommaSeparatedText.getDecimalFormattedString(
                        (entered - amount.toDouble()).formatAmount(round)
                    ).addAmountZeros()
                } AMD"
            }
        }

        binding.submitButton.setOnClickListener {
            // Taps are ignored while the local loader shows, so a commission request in flight is
            // not sent twice.
            if (binding.loader.visibility == View.VISIBLE) return@setOnClickListener
            submitPayment(null, null, true)
        }
        setPinCodeListener { skey, fingerprint -> submitPayment(skey, fingerprint, false) }

        // Once any load has been counted, the loader goes and a product saved in the request is selected.
        mLoadCount.observe(viewLifecycleOwner) {
            if (it > 0) {
                viewModel.isLoading().value = false
                showSelectedProduct(findProduct(mPreSelectedProductId))
            }
        }

        // Fills the product selector, and the callback selects the product it returns.
        getProducts(false, null, false, binding.productSelect, true, false, null) {
            showSelectedProduct(it)
        }
    }

    /**
     * A null product is ignored. Otherwise the product is stored in the view model, shown in the
     * selector, and the commission is requested at once if the form is valid.
     */
    fun showSelectedProduct(product: Product?) {
        if (product == null) {
            return
        }
        viewModel.setSelectedProduct(product)
        binding.productSelect.setText(product.getSelectedProductText() ?: "")
        binding.productSelect.setBalance(
            viewModel.getSelectedProduct()
                ?.getBalanceCurrency(requireContext()).orEmpty()
        )

        enableSubmitButton(needPayment = true)
    }

    fun enableSubmitButton(needPayment: Boolean) {
        // Commas are stripped before parsing. Text that does not parse counts as 0.0, which passes
        // the limit check but is then refused by the zero-amount test.
        val validAmount = binding.amountInput.text
            ?.replace(",", "")
            ?.toDoubleOrNull()
            ?: 0.0
        val isValidAmount = validAmount <= totalAmount
        val text = binding.amountInput.text?.trim()

        val isEnabled = isValidAmount && viewModel.getSelectedProduct() != null
                && !TextUtils.isEmpty(text) && text != null && !text.isZeroAmount()

        // With `needPayment` set and a valid form, the button state is not touched here, because
        // `submitPayment` disables it itself for the commission request.
        if (isEnabled && needPayment) {
            submitPayment(null, null, true)
            return
        }
        binding.submitButton.isEnabled = isEnabled
    }

    fun submitPayment(skey: String?, fingerprintread: String?, onlyCommission: Boolean) {
        // A new request is built on every call, so nothing carries over from an earlier phase
        // except what is copied from the fields.
        viewModel.setParams(PayDAHKRequest())
        viewModel.getParams()?.apply {
            this.onlyCommission = if (onlyCommission) "1" else "0"
            this.sourceProductType = viewModel.getSelectedProduct()?.sourceId
            this.sourceProductId = viewModel.getSelectedProduct()?.getProductIdAdapted()
            this.code = dahk?.debtorCode
            this.type = dahk?.type
            this.setForeignDocument(this@FragmentServicePayDahk.foreignDocument)

            val dahkRequest = DahkRequest().apply {
                // `debt` carries the entered total including commission, while `amount` and
                // `percent` carry the split computed earlier.
                this.debt = binding.amountInput.text?.toCleanAmount()
                this.percent = this@FragmentServicePayDahk.percent
                this.amount = this@FragmentServicePayDahk.amount
                this.isAllow = "1"
                this.requestid = this@FragmentServicePayDahk.dahk?.requestid
            }

            this.dahks = arrayListOf(dahkRequest)

            this.serviceType = mServiceType
            this.skey = skey
            this.fingerprintread = fingerprintread
        }

        when {
            // The commission phase uses the local loader and disables the button. The payment
            // phases raise the shared loading flag only when `mTransferMode` is 0.
            onlyCommission -> {
                binding.submitButton.isEnabled = false
                binding.loader.makeVisible()
            }

            mTransferMode == 0 -> viewModel.isLoading().value = true
        }

        // Without a view there is no lifecycle owner to observe with, so the call stops after
        // building the request.
        if (view == null) {
            return
        }

        viewModel.makePayment(viewModel.getParams()!!).observe(viewLifecycleOwner) { result ->
            binding.loader.makeGone()
            viewModel.isLoading().value = false
            binding.submitButton.isEnabled = true
            // A failed request, or an errorCode other than "0", shows the server text and sends
            // nothing further.
            if (result == null || result.errorCode != "0") {
                xMessage.showErrorDialog(
                    requireContext(),
                    result?.errorText ?: getString(R.string.service_mini_transfer_error_request)
                )
                return@observe
            }

            // The commission response relabels the button with the commission. Its new listener
            // asks for the PIN (or, when editing a template, sends at once) and then the actual
            // payment goes with `onlyCommission` set to false.
            if (onlyCommission) {
                binding.submitButton.text = "${(result.commission?.toDoubleOrNull() ?: 0.0).formatAmount(2)} AMD"
                binding.submitButton.setOnClickListener {
                    if (mTransferMode == 0) return@setOnClickListener openPinCode(false, false)
                    binding.submitButton.isEnabled = false
                    submitPayment(null, null, false)
                }
                return@observe
            }

            showSuccessPage(
                result.status ?: "",
                result.documentId ?: "",
                result.docStatus,
                "${binding.amountInput.text?.toCleanAmount()} AMD",
                false
            )
        }
    }
}
