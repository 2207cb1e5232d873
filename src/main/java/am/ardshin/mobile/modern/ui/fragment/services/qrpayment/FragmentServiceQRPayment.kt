/*
 * Shows a QR payment screen: it fills the header, the amount, the bonus balance and an optional
 * tip from paymentResponse, then works out the amount to pay again each time the bonus switch, the
 * tip field or the product selection changes. onViewCreated sets up the views and listeners.
 * updateAmounts works out the totals from the response amount, the first bonus balance and the
 * tip, stores in viewModel whether the bonus covers the payment, and then calls
 * updateSubmitButton. Submit opens the PIN code, and a correct PIN passes the displayed total to
 * viewModel.executePayment.
 */
package am.ardshin.mobile.modern.ui.fragment.services.qrpayment

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.qr.FindQRPaymentResponse
import am.ardshin.mobile.modern.data.model.qr.QRPaymentResponse
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.qr.ServiceQRPaymentViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.addAmountZeros
import am.ardshin.mobile.modern.util.isZeroAmount
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.toCleanAmount
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide

import java.lang.reflect.Field
import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.NavBarHost
import unnamed.QrAmountBinding

class FragmentServiceQRPayment : FragmentService(R.layout.qr_amount) {

    val viewModel: ServiceQRPaymentViewModel by viewModels()

    lateinit var binding: QrAmountBinding
    /**
     * Read in onViewCreated and on every updateAmounts call; when it is null, every amount falls
     * back to zero and the bonus section is hidden.
     */
    var paymentResponse: FindQRPaymentResponse? = null

    /** True from the loading overlay's fade-in until its fade-out. */
    private var isLoadingAnimation = false
    private val animNoDelay by lazy { AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in) }
    private val animOut by lazy { AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out) }

    /** Leaves the payment for the Services tab. */
    private fun nav(destination: Int, animate: Boolean) {
        if (destination == R.id.nav_service_fragment) (requireActivity() as MainActivity).goToServices()
    }

    /**
     * With the bonus switch off, a selected product is required. With it on, full bonus coverage
     * (getEnough) also enables the button even when no product is selected.
     */
    fun updateSubmitButton() {
        binding.submitButton.setEnabled(
            if (binding.bonusSwitch.isChecked) viewModel.getEnough() || viewModel.getSelectedProduct() != null
            else viewModel.getSelectedProduct() != null
        )
    }

    fun updateAmounts() {
        // Commas are removed so toBigDecimalOrNull can parse the value; a missing or unparseable
        // amount counts as zero.
        val received = paymentResponse?.amount?.toCleanAmount()?.replace(",", "") ?: "0"
        val enough = paymentResponse?.bonusList?.getOrNull(0)?.balance?.toCleanAmount()?.replace(",", "") ?: "0"
        val a1 = received.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val a2 = enough.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // An empty or unparseable tip counts as zero.
        val createCardPrice = binding.tipAmount.text?.toCleanAmount()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val b = a1.add(createCardPrice)
        // The bonus counts as enough only if it covers the amount and there is no tip. For
        // example, amount 1000 and bonus 1500 give true with tip 0, but false with tip 200, so a
        // product is then needed.
        viewModel.setEnough((a2 >= a1) && (createCardPrice.compareTo(BigDecimal.ZERO) == 0))
        updateSubmitButton()
        if (binding.bonusSwitch.isChecked) {
            // With full bonus coverage nothing is charged to a product, so the total shows 0.00,
            // both controls are locked and any product selection is cleared.
            if (viewModel.getEnough()) {
                binding.apply {
                    totalAmount.text = "0.00"
                    totalAmount.setInteractive(false)
                    productSelector.setInteractive(false)
                    productSelector.reset()
                }
                clearProductSelection()
                viewModel.setSelectedProduct(null)
            } else {
                binding.apply {
                    totalAmount.setInteractive(true)
                    productSelector.setInteractive(true)
                }
                // The bonus covers the amount but not the tip, so only the tip is charged. For
                // example, amount 1000, bonus 1500 and tip 200 give 200.00.
                if (a2 >= a1 && createCardPrice > BigDecimal.ZERO) {
                    binding.totalAmount.text = CommaSeparatedText.getDecimalFormattedString(
                        createCardPrice.setScale(2, RoundingMode.HALF_UP).toPlainString()
                    ).addAmountZeros()
                } else {
                    // Only the part not covered by the bonus balance remains to be paid
                    binding.totalAmount.text = CommaSeparatedText.getDecimalFormattedString(
                        b.subtract(a2).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()
                    ).addAmountZeros()
                }
            }
        } else {
            binding.apply {
                totalAmount.setInteractive(true)
                productSelector.setInteractive(true)
            }
            // With the switch off, the bonus is ignored and the total is amount plus tip. For
            // example, 1000 + 200 shows 1,200.00 after formatting.
            binding.totalAmount.text = CommaSeparatedText.getDecimalFormattedString(
                b.setScale(2, RoundingMode.HALF_UP).toPlainString()
            ).addAmountZeros()
        }
        // The total is always read-only; its text is exactly what the PIN listener sends to
        // executePayment.
        binding.totalAmount.setFieldEnabled(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QrAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoadNumber = 1
        mServiceType = "57"
        // The title falls back from the history name to the service name, and then to an empty
        // string.
        val history =
            xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext())) ?: xMap.getServiceName(requireContext(),
                mServiceType) ?: ""
        mTitle = history
        binding.actionBar.setOnBackPressedListener {
            nav(R.id.nav_service_fragment, false)
        }
        // Both mLoadCount and viewModel loading drive one overlay. isLoadingAnimation makes sure
        // each in or out animation runs once per change, and the most recent report decides
        // whether the overlay is shown.
        fun onLoadingChange(show: Boolean) {
            if (show) {
                if (!isLoadingAnimation) {
                    isLoadingAnimation = true
                    DTM.startAnim(binding.rl, animNoDelay)
                }
            } else if (isLoadingAnimation) {
                isLoadingAnimation = false
                DTM.startAnim(binding.rl, animOut)
            }
        }
        mLoadCount.observe(viewLifecycleOwner) { value -> onLoadingChange(value > 0) }
        viewModel.isLoading().observe(viewLifecycleOwner) { value -> onLoadingChange(value) }
        // Same lookup as the one for mTitle, used for the action bar text.
        val title =
            xMap.getServiceHistName("57", xLocaleHelper.getLocaleLanguage(requireContext())) ?: xMap.getServiceName(requireContext(),
                "57") ?: ""
        binding.actionBar.setActionBarText(title)
        Glide.with(requireContext())
            .load(paymentResponse?.icon)
            .placeholder(R.drawable.icon_ekeng)
            .centerCrop()
            .into(binding.iconImage)
        binding.titleText.text = paymentResponse?.title
        binding.addressText.text = paymentResponse?.address
        val received = paymentResponse?.amount?.toCleanAmount()?.replace(",", "") ?: "0"
        binding.amountText.text = CommaSeparatedText.getDecimalFormattedString(received.addAmountZeros())
            .plus(" ").plus(xMap.getCurrencySymbol(requireContext(), "AMD"))
        // Tint the switch with the theme's primary color
        val field: Field = binding.bonusSwitch::class.java.getDeclaredField("checkedColor")
        // checkedColor is set by reflection; getDeclaredField throws NoSuchFieldException if the
        // switch class has no such field.
        field.isAccessible = true
        field[binding.bonusSwitch] = DTM.getColor(requireContext(), "primary")
        binding.totalAmount.setFieldEnabled(false)
        // The bonus section stays visible only when the first bonus entry has a balance that is
        // neither null nor zero.
        val hasBonuses =
            !paymentResponse?.bonusList.isNullOrEmpty() &&
                paymentResponse?.bonusList?.get(0)?.balance != null &&
                paymentResponse?.bonusList?.get(0)?.balance?.isZeroAmount() != true
        if (!hasBonuses) {
            binding.bonusLayout.makeGone()
            binding.bonusAmountLayout.makeGone()
        }
        val totalReceived = paymentResponse?.amount?.toCleanAmount()?.replace(",", "") ?: "0"
        val enough = paymentResponse?.bonusList?.getOrNull(0)?.balance?.toCleanAmount()?.replace(",", "") ?: "0"
        val a1 = totalReceived.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val a2 = enough.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val isTip = paymentResponse?.tipAccountId != null
        // This first check leaves out the tip; updateAmounts checks again with the tip once
        // something changes.
        viewModel.setEnough(a2 >= a1)
        binding.bonusAmount.text = a2.setScale(2, RoundingMode.HALF_UP).toPlainString().addAmountZeros()
        binding.bonusAmount.setFieldEnabled(false)
        binding.totalAmount.text = CommaSeparatedText.getDecimalFormattedString(totalReceived).addAmountZeros()
        binding.totalAmount.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
        binding.totalAmount.setInteractive(true)
        binding.productSelector.setInteractive(true)
        binding.totalAmount.setFieldEnabled(false)
        // The tip field appears only when the response has a tip account, and every edit works out
        // the totals again.
        if (isTip) {
            binding.tipAmount.makeVisible()
            binding.tipAmount.setIcon(xMap.getCurrencySymbol(requireContext(), "AMD"))
            binding.tipAmount.setFieldEnabled(true)
            binding.tipAmount.setMaxLength(21)
            binding.tipAmount.setChangeListener {
                updateAmounts()
            }
        } else {
            binding.tipAmount.makeGone()
        }
        binding.bonusSwitch.setOnCheckedChangeListener { _, isChecked ->
            updateAmounts()
        }
        binding.totalAmount.setFieldEnabled(false)
        binding.productSelector.setOnBodyClickListener {
            showProductsDialog()
            updateAmounts()
        }
        binding.submitButton.setOnClickListener {
            openPinCode()
        }
        // The payment uses the displayed total, so updateAmounts must have run after the last
        // change for the amount to be current.
        setPinCodeListener { skey, fingerprint ->
            viewModel.executePayment(paymentResponse, binding.totalAmount.text?.toCleanAmount(), skey, fingerprint)
                .observe(viewLifecycleOwner) { onPaymentResponse(it as QRPaymentResponse?) }
        }
        // Once products load and one is auto-selected, the totals and the button state are worked
        // out again; updateAmounts already refreshes the button, so the second call repeats that
        // step.
        getProducts(transferHeader = binding.productSelector, brokerage = true) {
            viewModel.setSelectedProduct(it)
            // The field shows the chosen source, as the other payments' fields do.
            binding.productSelector.setText(it.getSelectedProductText())
            binding.productSelector.setBalance(it.getBalanceCurrency(requireContext()))
            updateAmounts()
            updateSubmitButton()
        }
    }

    /** The payment's answer: the success page, or the server's error. */
    private fun onPaymentResponse(response: QRPaymentResponse?) {
        when {
            response == null -> xMessage.showErrorDialog(requireContext(), R.string.system_error)
            response.errorCode != null && response.errorCode != "0" -> xMessage.showErrorDialog(requireContext(), response.errorText ?: "")
            else -> showSuccessPage(response.status ?: "", response.DocumentId ?: "", response.docStatus, binding.totalAmount.text?.toString())
        }
    }
}
