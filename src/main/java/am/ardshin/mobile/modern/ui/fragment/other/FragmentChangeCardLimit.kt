/*
 * Shows a card's four limits, lets the user edit them, and submits the change behind a PIN prompt.
 * After the view is created, initViews wires the loading dialog, currency icons, field listeners
 * and submit path. getLimitData then loads the current limits, and setLimitData copies them into
 * the fields by position. Each edit calls onChange, which gates the submit button. The PIN
 * listener calls makeChangeRequest, which marks edited fields against mCardInfo and sends the
 * request; change shows an error or the success page.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.card.Card
import am.ardshin.mobile.modern.data.model.card.CardChangeLimitRequest
import am.ardshin.mobile.modern.data.model.card.CardChangeLimitResponse
import am.ardshin.mobile.modern.data.model.card.CardInfoResponse
import am.ardshin.mobile.modern.ui.vm.other.ChangeCardLimitViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.FragmentChangeCardLimitBinding
import unnamed.InputValidator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentChangeCardLimit : Hilt_FragmentChangeCardLimit(), ChangeListener {
    private var _binding: FragmentChangeCardLimitBinding? = null
    /**
     * Valid only while _binding is set between onCreateView and view teardown; reading it while
     * null throws.
     */
    private val binding get() = _binding!!
    private val mViewModel: ChangeCardLimitViewModel by viewModels()
    /**
     * The four limit fields in detail order; each must be a ChangeNotifier and an InputValidator,
     * or the casts in initViews and enableSubmitButton throw.
     */
    private val mViews = ArrayList<View>()
    /**
     * Last loaded response, kept so makeChangeRequest can tell edited fields from untouched ones;
     * null until limits load.
     */
    private var mCardInfo: CardInfoResponse? = null

    companion object

    private fun initViews() {
        mViewModel.isLoading.observe(viewLifecycleOwner) { visible ->
            (requireActivity() as LoadingDialogHost).show(visible, getString(R.string.init_views_199))
        }
        binding.toolbar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Only the two amount fields get the card's currency symbol.
        binding.cashAmount.setIcon(xMap.getCurrencySymbol(requireContext(), mSelectedCard.currency))
        binding.posAmount.setIcon(xMap.getCurrencySymbol(requireContext(), mSelectedCard.currency))
        mViews.add(binding.cashCount)
        mViews.add(binding.cashAmount)
        mViews.add(binding.posCount)
        mViews.add(binding.posAmount)
        // The button only opens the PIN screen; the request is sent from the PIN listener below,
        // which passes the session key and fingerprint result on.
        binding.btnSubmit.setOnClickListener { openPinCode(false, false) }
        setPinCodeListener { skey, fingerprint -> makeChangeRequest(skey, fingerprint) }
        for (v in mViews) {
            (v as ChangeNotifier).setChangeListener(this)
        }
    }

    private fun handleLimitData(response: CardInfoResponse?) {
        mViewModel.isLoading.value = false
        // A null response also lands here, since its errorCode is null and so differs from "0";
        // past this check response is smart-cast to non-null.
        if (response?.errorCode != "0") {
            xMessage.showErrorDialog(requireContext(), R.string.doc_template_error_load)
            return
        }

        if (response.details.isNullOrEmpty()) {
            xMessage.showErrorDialog(requireContext(), R.string.doc_template_error_load)
            return
        }

        setLimitData(response)
    }

    private fun getLimitData() {
        mViewModel.getLimits(mSelectedCard.id ?: "").observe(viewLifecycleOwner) { handleLimitData(it) }
    }

    /**
     * Read from the arguments on every access; the fragment must be created with a Card under
     * CARD_LIMIT, or this throws.
     */
    private val mSelectedCard: Card
        get() {
            return requireArguments().getParcelable<Card>("CARD_LIMIT")
                ?: throw IllegalArgumentException("Argument CARD_LIMIT required")
        }

    private fun setLimitData(response: CardInfoResponse?) {
        mCardInfo = response
        // Position picks the field: details 0 to 3 fill cash count, cash amount, POS count and POS
        // amount; further entries are ignored, and a null label throws.
        for ((i, d) in response?.details!!.withIndex()) {
            when (i) {
                0 -> {
                    binding.cashCount.setHintText(d.label!!)
                    binding.cashCount.text = d.value
                }

                1 -> {
                    binding.cashAmount.setHintText(d.label!!)
                    binding.cashAmount.text = d.value
                }

                2 -> {
                    binding.posCount.setHintText(d.label!!)
                    binding.posCount.text = d.value
                }

                3 -> {
                    binding.posAmount.setHintText(d.label!!)
                    binding.posAmount.text = d.value
                }
            }
        }
    }

    private fun makeChangeRequest(skey: String?, fingerprint: String?) {
        val request = CardChangeLimitRequest()
        request.sourceProductId = mSelectedCard.id
        request.serviceType = "15"
        request.ndoc = mSelectedCard.ndoc
        request.skey = skey
        request.fingerprintread = fingerprint
        // Each state is "0" when the field still holds the loaded value and "1" when it was changed
        request.chgCashCntState = if (binding.cashCount.text == mCardInfo?.details?.get(0)?.value) "0" else "1"
        request.limCashCnt = binding.cashCount.text
        // Amounts are compared and sent without commas, so a field showing 1,500,000 matches a
        // loaded 1500000 and gets state "0".
        request.limCashAmoState =
            if (binding.cashAmount.text?.replace(",", "") == mCardInfo?.details?.get(1)?.value) "0" else "1"
        request.limCashAmo = binding.cashAmount.text?.replace(",", "")
        request.chgPosCntState = if (binding.posCount.text == mCardInfo?.details?.get(2)?.value) "0" else "1"
        request.limPosCnt = binding.posCount.text
        request.limPosAmoState =
            if (binding.posAmount.text?.replace(",", "") == mCardInfo?.details?.get(3)?.value) "0" else "1"
        request.limPosAmo = binding.posAmount.text?.replace(",", "")
        // Shows the loading dialog through the observer set in initViews; change hides it again.
        mViewModel.isLoading.value = true
        mViewModel.saveLimits(request).observe(viewLifecycleOwner) { change(it) }
    }

    private fun change(response: CardChangeLimitResponse?) {
        mViewModel.isLoading.value = false
        if (response == null) {
            xMessage.showErrorDialog(requireContext(), R.string.doc_template_error_load)
            return
        }

        if (response.errorCode != "0") {
            // The server's errorText is preferred, falling back to the generic load error.
            val msg = response.errorText ?: getString(R.string.doc_template_error_load)
            xMessage.showErrorDialog(requireContext(), msg)
            return
        }

        showSuccessPage(response.status ?: "", response.DocumentId ?: "", response.docStatus, "")
    }

    private fun enableSubmitButton() {
        // Submit is enabled only while all four fields report valid; one invalid field disables it
        // again.
        binding.btnSubmit.isEnabled = mViews.all { (it as InputValidator).isValid }
    }

    override fun onChange() {
        enableSubmitButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangeCardLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViews.clear()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Observers and listeners are set up first so the load result and field edits find them in
        // place.
        getLimitData()
    }
}
