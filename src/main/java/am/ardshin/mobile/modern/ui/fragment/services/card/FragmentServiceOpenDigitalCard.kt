/*
 * Lets the user request a digital card by choosing a currency, optionally a funding product,
 * accepting an agreement and, when password protection is on, entering a password that meets
 * strength rules. onViewCreated sets the service type and title, then initData loads products and
 * the currency adapter, and initViews wires the listeners. Each currency choice schedules a
 * commission-only request through makePayment, and its result shows or hides the fee and
 * re-evaluates the submit button through enableSubmitButton. Submitting opens the PIN screen,
 * whose listener calls makePayment again with the signature to send the real request, which ends
 * on the success page. The view model holds the selected currency, product and request parameters
 * shared by these steps.
 */
package am.ardshin.mobile.modern.ui.fragment.services.card

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.card.DigitalCardRequest
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.card.ServiceOpenDigitalCardViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.Message
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.containsArmenian
import am.ardshin.mobile.modern.util.containsRussian
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import kotlin.math.roundToInt

import unnamed.AppDialog
import unnamed.AppState
import unnamed.CurrencyAdapter
import unnamed.DialogBuilder
import unnamed.FragmentServiceOpenDigitalCardBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ProgressAnimation
import unnamed.RegexRule

@AndroidEntryPoint
class FragmentServiceOpenDigitalCard : Hilt_FragmentServiceOpenDigitalCard() {
    private var _binding: FragmentServiceOpenDigitalCardBinding? =
        null
    private val mViewModel: ServiceOpenDigitalCardViewModel by viewModels()
    /**
     * Non-null accessor; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    /**
     * Holds the pending commission timer so that a newer change can cancel the previous one before
     * it fires.
     */
    private var xTimer: XTimer? = null
    private var mAdapterCurrency: CurrencyAdapter? = null
    /**
     * Built on the first showCurrencyDialog call and reused afterwards, so a currency selection
     * dismisses that same instance.
     */
    private var mCurrencyDialog: AppDialog? = null
    /**
     * Written only by onChange; enableSubmitButton ignores it while the password layout is hidden.
     */
    private var mIsValidPassword = false

    private val greenColor
        get() = requireContext().getColor(R.color.green_500)
    private val orangeColor
        get() = requireContext().getColor(R.color.orange_yellow)
    private val redColor
        get() = requireContext().getColor(R.color.red_500)

    /**
     * Filled in initViews only when the password is enabled: index 0 is uppercase, 1 is digit and
     * 2 is length. onChange indexes these directly.
     */
    private val mBarsPass = ArrayList<Boolean>()
    /**
     * Index-aligned with entries 0 and 1 of mBarsPass.
     */
    private val mRegexList = ArrayList<RegexRule>()


    /**
     * Recomputes the submit state and returns it. With requestCommission true and a currency
     * chosen, it also restarts the commission preview. Example: USD chosen and the agreement
     * checked, but the product section visible with no product selected, gives false.
     */
    private fun enableSubmitButton(requestCommission: Boolean = true): Boolean {
        val hasCurrency = mViewModel.selectedCurrency != null

        if (hasCurrency && requestCommission) {
            // Requests the commission preview shortly after the last change
            xTimer?.timer?.cancel()
            xTimer = XTimer()
            xTimer!!.run(500) {
                makePayment(commissionOnly = true)
            }
        }

        var enabled = hasCurrency && binding.agreementCheck.checkBox.isChecked

        // The product and password conditions apply only while their sections are shown, so hiding
        // a section drops its condition.
        if (binding.selectSourceProduct.isVisible) enabled = enabled && mViewModel.selectedProduct != null
        if (binding.passwordLayout.isVisible) enabled = enabled && mIsValidPassword

        binding.submitButton.isEnabled = enabled
        return enabled
    }

    private fun initData() {
        // Products are requested in AMD, and tapping one in the dialog goes through selectProduct.
        getProducts(
            screen = "AMD",
            transferHeader = binding.selectSourceProduct,
            brokerage = true,
            productSelectionListener = { product -> selectProduct(product) }
        )
        // Cleared first so that a recreated view does not duplicate the three currency codes in
        // the view model's list.
        mViewModel.mCurrencies.clear()
        mViewModel.mCurrencies.add("AMD")
        mViewModel.mCurrencies.add("USD")
        mViewModel.mCurrencies.add("EUR")
        mAdapterCurrency = CurrencyAdapter(mViewModel.mCurrencies, requireContext()).apply {
            // Choosing a currency stores and shows it, closes the dialog, and triggers a
            // commission request through the default argument of enableSubmitButton.
            onItemSelected = {
                mViewModel.selectedCurrency = it
                binding.selectCurrency.setText(mViewModel.selectedCurrency ?: "")
                mCurrencyDialog?.dismiss()
                enableSubmitButton()
            }
        }

        mLoadCount.observe(viewLifecycleOwner) {
            // mLoadNumber is set to 1 in onViewCreated, so the first completed load clears the
            // loading indicator.
            if (it == mLoadNumber) mViewModel.isLoading.value = false
        }
    }

    private fun initViews() {
        binding.lengthCheck.setImageResource(DTM.getDrawableResource(requireContext(), "ic_ptichka"))
        binding.uppercaseCheck.setImageResource(DTM.getDrawableResource(requireContext(), "ic_ptichka"))
        binding.digitCheck.setImageResource(DTM.getDrawableResource(requireContext(), "ic_ptichka"))
        binding.extraCheck.setImageResource(DTM.getDrawableResource(requireContext(), "ic_ptichka"))

        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.actionBar.setActionBarText(mTitle)

        Glide.with(requireContext()).load(R.drawable.page_digital_card).into(binding.cardImage)
        // Waits for layout because the image width is zero before then. Example: a width of 314 px
        // gives a height of 200.
        binding.cardLayout.doOnLayout {
            binding.cardImage.layoutParams.height = (binding.cardImage.width / 1.57).roundToInt()
        }

        // The activity must implement LoadingDialogHost, or this cast throws a ClassCastException.
        mViewModel.isLoading.observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.loading))
        }

        binding.selectSourceProduct.setOnBodyClickListener { showProductsDialog() }
        binding.selectCurrency.setOnBodyClickListener { showCurrencyDialog() }

        // Submit only opens the PIN screen; the request itself is sent from the PIN listener
        // registered at the end of initViews.
        binding.submitButton.setOnClickListener { openPinCode(false, false) }

        // Passes false so that ticking the agreement does not start another commission request.
        binding.agreementCheck.setChangeListener { enableSubmitButton(false) }

        binding.passwordInput.setOnRightIconListener { binding.passwordInput.clearText() }

        // The password UI and its rule lists are set up only here, and onChange is attached only
        // in this branch. The three false flags are added before the two patterns.
        if (AppState.isPasswordEnabled()) {
            binding.passwordLayout.makeVisible()
            mBarsPass.clear()
            mRegexList.clear()
            mBarsPass.add(false)
            mBarsPass.add(false)
            mBarsPass.add(false)
            mRegexList.add(RegexRule("[A-Z]"))
            mRegexList.add(RegexRule("[0-9]"))
            binding.passwordInput.setChangeListener { onChange() }
        }

        // Receives the signature and fingerprint value from the PIN screen and sends the full,
        // non-preview request.
        setPinCodeListener { s, fingerPrint ->
            makePayment(signature = s, fingerPrint = fingerPrint)
        }
    }

    /**
     * Builds a fresh request on every call and sends it. With commissionOnly it asks for the fee
     * preview; otherwise it places the order using the PIN signature.
     */
    private fun makePayment(
        signature: String? = null,
        fingerPrint: String? = null,
        commissionOnly: Boolean = false
    ) {
        // Fallback source when no product has been picked, so the preview can run before any
        // selection. It is null if the list is empty.
        val p0 = getProductsList().firstOrNull()
        mViewModel.params = DigitalCardRequest()
        mViewModel.params?.apply {
            // Sent as a string flag: "1" for the preview and "0" for the real request.
            this.commissionOnly = if (commissionOnly) "1" else "0"
            sourceProductType = mViewModel.selectedProduct?.sourceId ?: p0?.sourceId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted() ?: p0?.getProductIdAdapted()
            currency = mViewModel.selectedCurrency
            ndoc = nDoc
            serviceType = mServiceType
            serviceSubType = "1"
            skey = signature
            this.fingerprintread = fingerPrint
        }
        // The password is attached only when its section is visible, matching the rule in
        // enableSubmitButton.
        if (binding.passwordLayout.isVisible) {
            mViewModel.params?.password = binding.passwordInput.text
        }

        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        // A preview only disables submit and shows the inline spinner, instead of raising the full
        // loading dialog.
        if (commissionOnly) {
            binding.submitButton.isEnabled = false
            binding.commissionLoading.makeVisible()
        } else mViewModel.isLoading.value = true

        // Each call adds a new observation, and every response clears both loading states before
        // any error handling.
        mViewModel.open(mViewModel.params!!).observe(viewLifecycleOwner) {
            mViewModel.isLoading.value = false
            if (commissionOnly) {
                mViewModel.isLoadingCommiss.value = false
                binding.commissionLoading.makeGone()
            }
            // A null response and an errorCode other than "0" both show an error dialog and return
            // early. After a failed preview, submit therefore stays disabled.
            if (it == null) {
                Message.showErrorDialog(
                    xMessage,
                    requireContext(),
                    R.string.an_error_occurred
                )
                return@observe
            }
            if (it.errorCode != "0") {
                Message.showErrorDialog(
                    instance = xMessage,
                    context = requireContext(),
                    message = it.errorText ?: getString(R.string.an_error_occurred)
                )
                return@observe
            }

            if (commissionOnly) {
                // Zero, empty and null commissions all count as no fee. Example: "1500" is passed
                // to the formatter as "1500.0 AMD" and shown after the payment_commission label.
                if (it.commission != "0" && it.commission != "" && it.commission != null) {
                    binding.selectSourceProduct.makeVisible()
                    binding.selectSourceProduct.setCommission(
                        getString(R.string.payment_commission) + " " + CommaSeparatedText.getDecimalFormattedString(it.commission + ".0 AMD")
                    )
                } else {
                    binding.selectSourceProduct.setCommission("0.0")
                    binding.selectSourceProduct.makeGone()
                }
                // Stops any pending timer, then re-checks the button without scheduling a new
                // preview, so the preview does not loop.
                xTimer?.timer?.cancel()
                if (enableSubmitButton(requestCommission = false))
                    binding.submitButton.isEnabled = true
                return@observe
            }

            // Stores the view model's request body in the inherited field before the success page
            // is shown.
            mRequestBody = mViewModel.requestBody

            showSuccessPage(
                it.status ?: "",
                it.documentId ?: "",
                it.docStatus,
                null
            )
        }
    }


    /**
     * Scores the password on three rules: an ASCII uppercase letter, a digit, and a length of 7 to
     * 10 characters. The count sets the bar colour and progress, and the password is valid only if
     * all three rules pass. A match from containsArmenian or containsRussian only shows a warning.
     */
    private fun onChange() {
        val text = binding.passwordInput.text
        var count = 0
        var isVal = true

        // Empty text hides the warning, forces the result to invalid and animates the bar back to
        // 0.
        if (text.isNullOrEmpty()) {
            binding.passwordLanguageWarning.makeGone()
            isVal = false
            ProgressAnimation(
                binding.passwordStrengthBar,
                binding.passwordStrengthBar.progress,
                0,
            ).apply { duration = 200 }.run { binding.passwordStrengthBar.startAnimation(this) }
        } else {
            if (text.containsArmenian() || text.containsRussian()) binding.passwordLanguageWarning.makeVisible()
            else binding.passwordLanguageWarning.makeGone()

            for (i in 0..1) {
                val matcher = mRegexList[i].pattern.matcher(text)
                if (matcher.find()) {
                    count++
                    mBarsPass[i] = true
                } else {
                    mBarsPass[i] = false
                }
            }
            // The range is inclusive on both ends, so 11 characters fails this rule.
            if (text.length in 7..10) {
                count++
                mBarsPass[2] = true
            } else {
                mBarsPass[2] = false
            }

            // A count of 0 leaves the previous tint unchanged.
            when (count) {
                1 -> binding.passwordStrengthBar.progressTintList = ColorStateList.valueOf(redColor)
                2 -> binding.passwordStrengthBar.progressTintList = ColorStateList.valueOf(orangeColor)
                3 -> binding.passwordStrengthBar.progressTintList = ColorStateList.valueOf(greenColor)
                else -> {}
            }

            // Progress steps by 33, so meeting all three rules gives 99. Example: "Abc12" has an
            // uppercase letter and a digit but is too short, which gives a count of 2, orange, and
            // 66.
            ProgressAnimation(
                binding.passwordStrengthBar,
                binding.passwordStrengthBar.progress,
                count * 33,
            ).apply { duration = 200 }.run { binding.passwordStrengthBar.startAnimation(this) }
        }

        // Sets each tick icon from its flag and ANDs all flags into isVal, so an empty password
        // stays invalid.
        isVal=mBarsPass.foldIndexed(isVal){i,a,b ->
            if (i==0) binding.uppercaseCheck.visibility = if (b) View.VISIBLE else View.INVISIBLE
            if (i==1) binding.digitCheck.visibility = if (b) View.VISIBLE else View.INVISIBLE
            if (i==2) binding.lengthCheck.visibility = if (b) View.VISIBLE else View.INVISIBLE
            return@foldIndexed a && b
        }
        mIsValidPassword = isVal
    }


    /**
     * Null selections are ignored. Selecting a product shows its text and balance and re-checks
     * the button without scheduling a commission request.
     */
    private fun selectProduct(product: Product?) {
        product ?: return
        mViewModel.selectedProduct = product
        binding.selectSourceProduct.setText(product.getSelectedProductText())
        binding.selectSourceProduct.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        enableSubmitButton(requestCommission = false)
    }

    private fun showCurrencyDialog() {
        // The dialog is created once around the adapter, and notifyDataSetChanged refreshes the
        // adapter before each show.
        if (mCurrencyDialog == null) mCurrencyDialog =
            DialogBuilder(requireContext(), false).create(mAdapterCurrency)
        mAdapterCurrency?.notifyDataSetChanged()
        mCurrencyDialog?.show()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceOpenDigitalCardBinding.inflate(inflater, container, false)
        xMessage.logNavigation("FragmentServiceOpenDigitalCard")
        return binding.root
    }

    override fun onDestroyView() {
        xTimer?.timer?.cancel()
        xTimer = null
        super.onDestroyView()
    }


    /**
     * Hides the host's navigation bar on every resume; the activity must implement NavBarHost.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fixed service type, used for the title lookup and sent in every request.
        mServiceType = "34"

        mLoadNumber = 1

        // Uses the history name for the current locale first, then the generic service name, then
        // an empty string.
        mTitle =
            xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
                ?: xMap.getServiceName(
                    requireContext(),
                    mServiceType
                ).orEmpty()

        // initData runs before initViews, so the adapter and observers exist before any listener
        // can fire.
        initData()
        initViews()
    }

    companion object {
        /** The submit button: it opens the PIN screen. */
        @JvmStatic
        fun onPinCodeClicked(fragment: FragmentServiceOpenDigitalCard, view: View?) = fragment.openPinCode(false, false)
    }
}
