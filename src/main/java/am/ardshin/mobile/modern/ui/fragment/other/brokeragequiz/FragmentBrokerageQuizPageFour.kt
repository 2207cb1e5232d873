/*
 * Collects the investment-volume step of the brokerage quiz. The user picks AMD, USD or EUR, then
 * types a minimum and a maximum amount. Submitting stores these in the hosting
 * BrokerageAccountQuizActivity's quiz and opens a PIN screen. The currency adapter's callback
 * unlocks the amount fields, and every amount change refreshes the submit button and schedules a
 * delayed min/max correction. The PIN listener then passes keys to makePayment, which sends the
 * activity's open-account model through the view model and shows either an error dialog or the
 * success page.
 */
package am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz

import am.ardshin.mobile.modern.data.model.account.OpenCloseAccountResponse
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.ui.activity.BaseActivity
import am.ardshin.mobile.modern.ui.activity.BrokerageAccountQuizActivity
import am.ardshin.mobile.modern.ui.vm.service.account.BrokerageQuizPageFourViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.toCleanAmount

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels

import unnamed.CurrencyAdapter
import unnamed.DialogBuilder
import unnamed.Dismissible
import unnamed.FragmentBrokerageQuizPageFourBinding
import unnamed.LoadingDialogHost

class FragmentBrokerageQuizPageFour : Hilt_FragmentBrokerageQuizPageFour() {
    override fun getUseBlackStatusBarIcons() = true
    private var _binding: FragmentBrokerageQuizPageFourBinding? = null
    /**
     * _binding is assigned in onCreateView, so reading binding before then throws.
     */
    val binding get() = _binding!!
    private val mViewModel: BrokerageQuizPageFourViewModel by viewModels()

    /**
     * Stays null until a currency is picked in the dialog, and submitQuizVolume copies it into the
     * quiz as is.
     */
    private var mSelectedCurrency: String? = null
    /**
     * Built on the first showCurrencyDialog call and reused after that; the selection callback
     * dismisses it.
     */
    private var mDialogCurrency: Dismissible? = null
    private var mAdapterCurrencies: CurrencyAdapter? = null
    /**
     * Both amount fields share this one timer, so an edit in either field cancels the pending
     * min/max check that the other field scheduled.
     */
    private var xTimer: XTimer? = null

    companion object {
        @JvmStatic
        fun onOpenCloseAccountResponse(fragment: FragmentBrokerageQuizPageFour, response: OpenCloseAccountResponse?): Any {
            fragment.onOpenResponse(response)
            return Unit
        }
        /**
         * The currency dialog lists these codes in this order.
         */
        private val CURRENCIES = arrayListOf("AMD", "USD", "EUR")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBrokerageQuizPageFourBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(binding.header)

        xMessage.logNavigation("FragmentBrokerageQuizPageFour")
        mServiceType = "42"
        // The title falls back from the localized history name to the plain service name, and then
        // to an empty string.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
            ?: xMap.getServiceName(requireContext(), mServiceType)
                    ?: ""

        // initData must run before the currency dialog can open, because showCurrencyDialog hands
        // mAdapterCurrencies to the dialog and only that adapter's callback enables the amount
        // fields.
        initData()
        initViews()
        initListeners()
    }

    private fun initData() {
        mAdapterCurrencies =
            CurrencyAdapter(CURRENCIES, requireContext())
        // Picking a currency puts its symbol on both fields, enables them and hides the rows that
        // initViews showed. The button state is then rechecked, because amounts typed under an
        // earlier currency are kept.
        mAdapterCurrencies!!.onItemSelected = { selectedCurrency ->
            mSelectedCurrency = selectedCurrency
            binding.currencySelectMin.setIcon(
                xMap.getCurrencySymbol(
                    requireContext(),
                    mSelectedCurrency
                )
            )
            binding.currencySelectMax.setIcon(
                xMap.getCurrencySymbol(
                    requireContext(),
                    mSelectedCurrency
                )
            )
            binding.currencyTextView.text = selectedCurrency
            binding.currencySelectMin.setFieldEnabled(true)
            binding.currencySelectMax.setFieldEnabled(true)
            binding.currencySelectMin.setRowVisible(false)
            binding.currencySelectMax.setRowVisible(false)
            mDialogCurrency?.dismiss()

            enableNextButton()

        }
    }

    private fun initViews() {
        binding.header.setOnBackPressedListener {
            navigateBack()
        }

        binding.currencyTextView.setOnClickListener {
            showCurrencyDialog()

        }

        // The row is shown only once the field has a valid layout: at once if it is laid out with
        // no pending request, otherwise on its next layout pass.
        if (binding.currencySelectMin.isLaidOut && !binding.currencySelectMin.isLayoutRequested) {
            binding.currencySelectMin.setRowVisible(true)
        } else {
            binding.currencySelectMin.doOnNextLayout {
                binding.currencySelectMin.setRowVisible(true)
            }
        }

        if (binding.currencySelectMax.isLaidOut && !binding.currencySelectMax.isLayoutRequested) {
            binding.currencySelectMax.setRowVisible(true)
        } else {
            binding.currencySelectMax.doOnNextLayout {
                binding.currencySelectMax.setRowVisible(true)
            }
        }

        // Amounts can't be typed until a currency is chosen; onItemSelected enables both fields
        // again.
        binding.currencySelectMin.setFieldEnabled(false)
        binding.currencySelectMax.setFieldEnabled(false)

        // The progress bar, step counter and next button take their colours and backgrounds by
        // name from DTM.
        binding.probar.progressTintList = ColorStateList.valueOf(DTM.getColor(requireContext(), "primary"))
        binding.pageCount.setTextColor(DTM.getColor(requireContext(), "primary"))
        binding.pageCount.setBackgroundResource(
            DTM.getDrawableResource(requireContext(), "bg_questionnaire_step")
        )

        binding.buttonNext.setBackgroundResource(
            DTM.getDrawableResource(
                requireContext(),
                "dialog_button_white_bg"
            )
        )
        binding.buttonNext.setTextColor(DTM.getColor(requireContext(), "primary"))
    }

    private fun initListeners() {
        // buttonLater is the submit action; enableNextButton decides whether it can be pressed.
        binding.buttonLater.setOnClickListener {
            submitQuizVolume()
        }

        binding.currencySelectMin.setChangeListener {
            enableNextButton()
            // Each change cancels the pending check and schedules a new one with run(1500), so the
            // comparison runs only after edits pause.
            xTimer?.timer?.cancel()
            xTimer = XTimer().apply {
                run(1500) {
                    // Lower the minimum to the maximum when it was entered above it
                    if (!TextUtils.isEmpty(binding.currencySelectMax.text) &&
                        !TextUtils.isEmpty(binding.currencySelectMin.text)
                    ) {
                        // Text that still won't parse after toCleanAmount counts as 0.0. For
                        // example, min 500 with max 300 rewrites min as "300.0", because
                        // Double.toString keeps the decimal part.
                        val minValue =
                            binding.currencySelectMin.text?.toCleanAmount()?.toDoubleOrNull() ?: 0.0

                        val maxValue =
                            binding.currencySelectMax.text?.toCleanAmount()?.toDoubleOrNull() ?: 0.0

                        if (minValue > maxValue) {
                            binding.currencySelectMin.text = maxValue.toString()
                            binding.currencySelectMin.moveCursorToEnd()
                        }

                    }
                }
            }
        }

        binding.currencySelectMax.setChangeListener {
            enableNextButton()
            xTimer?.timer?.cancel()
            xTimer = XTimer().apply {
                run(1500) {
                    // Raise the maximum to the minimum when it was entered below it
                    if (!TextUtils.isEmpty(binding.currencySelectMin.text) &&
                        !TextUtils.isEmpty(binding.currencySelectMax.text)
                    ) {
                        val minValue =
                            binding.currencySelectMin.text?.toCleanAmount()?.toDoubleOrNull() ?: 0.0

                        val maxValue =
                            binding.currencySelectMax.text?.toCleanAmount()?.toDoubleOrNull() ?: 0.0

                        // This mirrors the minimum check: typing max 300 while min is 500 rewrites
                        // max as "500.0".
                        if (maxValue < minValue) {
                            binding.currencySelectMax.text = minValue.toString()
                            binding.currencySelectMax.moveCursorToEnd()
                        }

                    }
                }
            }
        }

        // The PIN screen that submitQuizVolume opens hands its keys back through this listener.
        setPinCodeListener { skey, fingerprintread ->
            makePayment(skey, fingerprintread)
        }

        // buttonNext doesn't submit anything; it shows the activity's skip dialog.
        binding.buttonNext.setOnClickListener {
            showSkipDialog()
        }
    }

    private fun showSkipDialog() {
        (requireActivity() as BrokerageAccountQuizActivity).showSkipDialog()
    }

    private fun showCurrencyDialog() {
        // The dialog wraps the shared adapter once, and later calls only refresh the list and show
        // it again.
        if (mDialogCurrency == null) {
            mDialogCurrency = DialogBuilder(requireContext())
                .setAdapter(mAdapterCurrencies)
        }

        mAdapterCurrencies?.notifyDataSetChanged()
        mDialogCurrency?.show()
    }

    private fun submitQuizVolume() {

        // The values go into the activity's quiz object, so they outlive this fragment. setQuiz is
        // called only after currency, min and max have all been written.
        val quiz = (requireActivity() as BrokerageAccountQuizActivity).mQuiz
        val volume = quiz.quizzVolume

        volume.currency = mSelectedCurrency
        // A null field text is stored as an empty string.
        volume.minAmount = binding.currencySelectMin.text?.toCleanAmount() ?: ""
        volume.maxAmount = binding.currencySelectMax.text?.toCleanAmount() ?: ""

        val quizActivity = (requireActivity() as BrokerageAccountQuizActivity)
        quizActivity.setQuiz()

        // The result comes back through the listener set in initListeners, not as a return value
        // here.
        openPinCode(false, false)

    }

    private fun makePayment(skey: String?, skeyFingerprint: String?) {

        (requireActivity() as LoadingDialogHost).show(
            true,
            getString(R.string.loading)
        )

        // The submit button is disabled to block a second request; only the error branch turns it
        // back on.
        binding.buttonLater.isEnabled = false
        (requireActivity() as BaseActivity).hideKeyboard(binding.buttonLater)

        (requireActivity() as BrokerageAccountQuizActivity).mOpenAccountModel?.skey = skey
        (requireActivity() as BrokerageAccountQuizActivity).mOpenAccountModel?.fingerprintread =
            skeyFingerprint

        // The !! throws if the activity never set mOpenAccountModel. Every response hides the
        // loading indicator before it is examined.
        mViewModel.open((requireActivity() as BrokerageAccountQuizActivity).mOpenAccountModel!!)
            .observe(viewLifecycleOwner) { response -> onOpenResponse(response) }
    }

    private fun onOpenResponse(response: OpenCloseAccountResponse?) {
                (requireActivity() as LoadingDialogHost).show(
                    false,
                    getString(R.string.loading)
                )

                // A null response also lands here, since null differs from "0", and it shows the
                // generic transfer error text.
                if (response?.errorCode != "0") {
                    xMessage.showErrorDialog(
                        requireContext(),
                        response?.errorText ?: getString(R.string.transfer_error)
                    )
                    binding.buttonLater.isEnabled = true
                } else {
                    // Professional applicants, flagged as "1" in the quiz, get a different success
                    // message.
                    val messageText = if ((requireActivity() as BrokerageAccountQuizActivity).mQuiz.isProffesional=="1")
                        getString(R.string.broker_quiz_successfully_proffesional)
                    else
                        getString(R.string.broker_quiz_successfully)

                    // The value "6" is stored through putIsBroker before the success page opens,
                    // and a missing status or documentId becomes an empty string.
                    App.mPreferenceManager.putIsBroker("6")
                    this.showSuccessPage(
                        response?.status ?: "",
                        response?.documentId ?: "",
                        null,
                        null,
                        isFromBrokerage = true, description = messageText
                    )
                }

            }



    private fun enableNextButton() {

        // Despite its name, this method toggles buttonLater: the button is usable only when both
        // amount fields hold text, and their content isn't checked here.
        if (TextUtils.isEmpty(binding.currencySelectMin.text) ||
            TextUtils.isEmpty(binding.currencySelectMax.text)
        ) {
            binding.buttonLater.isEnabled = false
            binding.buttonLater.setBackgroundResource(R.drawable.dialog_button_bg)
        } else {
            binding.buttonLater.isEnabled = true
            binding.buttonLater.setBackgroundResource(
                DTM.getDrawableResource(
                    requireContext(),
                    "dialog_button_primary_bg"
                )
            )
        }

    }

    private fun navigateBack() {
        // Back goes through the activity's dispatcher, so registered callbacks handle it just as
        // they would the system back button.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

}
