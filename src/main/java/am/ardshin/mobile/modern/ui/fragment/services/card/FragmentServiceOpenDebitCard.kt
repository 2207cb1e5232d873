/*
 * Drives a three-step debit card order screen: the user picks a currency, then a payment system
 * available for that currency, then a card type from a dialog, and submit passes all three to
 * FragmentServiceOpenDebitCardShipment. On first entry two LiveData responses from the view model
 * each increment mLoadCount, and the loading layout is hidden once the count reaches mLoadNumber.
 * All selections are kept in the view model, not in the fragment, so onViewCreated can replay them
 * through selectCurrency, selectPaymentSystem and selectCard when the view is rebuilt. Overlays
 * block later steps until earlier ones are made, and each step clears the choices that depend on
 * it.
 */
package am.ardshin.mobile.modern.ui.fragment.services.card

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.ui.vm.service.card.ServiceOpenDebitCardViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeInvisible
import am.ardshin.mobile.modern.util.makeVisible

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FragmentNavigator
import unnamed.FragmentServiceOpenDebitCardBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.OpenDebitCardAdapter
import unnamed.OpenDebitCardItem

/**
 * Order of steps is enforced by the overlays and by the guards in the click listeners, not by
 * disabling views.
 */
class FragmentServiceOpenDebitCard : Hilt_FragmentServiceOpenDebitCard() {

    companion object

    private var _binding: FragmentServiceOpenDebitCardBinding? = null
    /**
     * Non-null only from onCreateView onward; reading it before inflation throws.
     */
    val binding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels(), so selections and loaded lists outlive a destroyed
     * and recreated view.
     */
    val mViewModel: ServiceOpenDebitCardViewModel by viewModels()
    /**
     * Rebuilt on every click of the card selector; the adapter below is rebuilt by setCardsList
     * whenever a payment system is chosen.
     */
    private var mDialogDebitCards: AppDialog? = null
    private var mAdapterDebitCards: OpenDebitCardAdapter? = null
    var mXDialogDebitCards: DialogBuilder? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceOpenDebitCardBinding.inflate(inflater, container, false)
        xMessage.logNavigation("FragmentServiceOpenDebitCard")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? NavBarHost)?.showNavBar(false)
    }

    override fun onDestroyView() {
        mDialogDebitCards?.dismiss()
        mDialogDebitCards = null
        mXDialogDebitCards = null
        mAdapterDebitCards = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the preview until selectCard restores it with the stored card's image.
        if (mViewModel.selectedCard != null) binding.imgCard.makeInvisible()
        mServiceType = "34"
        mSubServiceType = "2"
        // Must equal the number of observers in initData, since each response adds one to
        // mLoadCount.
        mLoadNumber = 2
        initViews()

        // Both lists are required to skip reloading; otherwise the observers in initData are
        // registered and the screen waits for responses.
        if (mViewModel.debitCards.isNotEmpty() && mViewModel.debitCardDetailsList.isNotEmpty())
            // Data is already loaded: restore the previous selection
            lifecycleScope.launch {
                binding.loadingLayout.makeGone()
                // Passing true keeps the stored payment system and card that selectCurrency would
                // otherwise clear. Order matters: currency, then system, then card, because each
                // call resets the UI of the later steps.
                mViewModel.selectedCurrency?.let { selectCurrency(it, true) }
                mViewModel.selectedPaymentSystem?.let { selectPaymentSystem(it, true) }
                if (mViewModel.selectedCard != null) selectCard()
            }
        else initData()
    }

    private fun initData() {
        mViewModel.debitCardData.observe(viewLifecycleOwner) { response ->
            mLoadCount.value = mLoadCount.value?.plus(1)
            // The count is raised even on failure, so the loading state still ends after both
            // responses; null or non-"0" errorCode shows the response text or a fallback string.
            if (response == null || response.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.set_vehicle_types_476))
                return@observe
            }
            // A null dictions list is stored as empty.
            mViewModel.debitCards = response.dictions ?: ArrayList()
        }
        mViewModel.debitCardDetails.observe(viewLifecycleOwner) { response ->
            mLoadCount.value = mLoadCount.value?.plus(1)
            if (response == null || response.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.set_vehicle_types_476))
                return@observe
            }
            mViewModel.setDebitCardDetails(response.dictions ?: ArrayList())
        }
    }

    private fun initViews() {
        binding.toolbar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // When both responses have arrived, the loading layout is hidden inside the block passed
        // to XTimer.run with 500L. Resetting the count to 0 lets a later pair of responses trigger
        // this again.
        mLoadCount.observe(viewLifecycleOwner) { count ->
            if (count != null && count == mLoadNumber) {
                XTimer().run(500L) {
                    binding.loadingLayout.makeGone()
                    (requireActivity() as LoadingDialogHost).show(false, getString(R.string.init_views_199))
                }
                mViewModel.isLoading.value = false
                mLoadCount.value = 0
            }
        }

        Glide.with(requireContext()).load(R.drawable.x_timer_6cd).into(binding.imgCard)
        binding.cardFrame.doOnLayout {
            // Keeps the card preview at a width to height ratio of 1.57, e.g. a width of 314 px
            // gives a height of 200 px; runs once after cardFrame is laid out.
            binding.imgCard.layoutParams.height = (binding.imgCard.width / 1.57).roundToInt()
        }

        binding.tvAmd.setOnClickListener { selectCurrency("AMD") }
        binding.tvUsd.setOnClickListener { selectCurrency("USD") }
        binding.tvEur.setOnClickListener { selectCurrency("EUR") }
        binding.tvCny.setOnClickListener { selectCurrency("CNY") }
        // availablePaymentSystems is filled by setPaymentSystems for the chosen currency, so
        // before any currency is picked these buttons do nothing.
        binding.btnMc.setOnClickListener {
            if (mViewModel.availablePaymentSystems.contains("MC")) selectPaymentSystem("MC")
        }
        binding.btnVisa.setOnClickListener {
            if (mViewModel.availablePaymentSystems.contains("VISA")) selectPaymentSystem("VISA")
        }
        binding.btnArca.setOnClickListener {
            if (mViewModel.availablePaymentSystems.contains("ARCA")) selectPaymentSystem("ARCA")
        }

        // Each overlay is sized to cover the block it locks: paymentSystemsOverlay is removed by
        // selectCurrency, cardSelectorOverlay by selectPaymentSystem.
        binding.paymentSystemsLayout.doOnLayout {
            binding.paymentSystemsOverlay.layoutParams.height = binding.paymentSystemsLayout.height
        }

        binding.cardSelector.doOnLayout {
            binding.cardSelectorOverlay.layoutParams.height = binding.cardSelector.height
        }
        binding.cardSelector.setOnClickListener {
            // A currency without a payment system means no card list exists for the dialog yet.
            if (mViewModel.selectedCurrency != null && mViewModel.selectedPaymentSystem == null) return@setOnClickListener
            if (mDialogDebitCards?.isShowing == true && mAdapterDebitCards == null) return@setOnClickListener

            // Mark the currently selected card in the list
            var hasSelected = false
            // Matches by paymentSystem and cardType rather than by reference, because setCardsList
            // recreates the items and a restored selectedCard may be an instance from an earlier
            // list.
            for (item in mViewModel.cardsList) {
                if (item.paymentSystem == mViewModel.selectedCard?.paymentSystem
                    && item.cardType == mViewModel.selectedCard?.cardType
                ) {
                    item.isExpanded = false
                    item.isSelected = true
                    hasSelected = true
                    break
                }
            }

            val dialogBuilder = DialogBuilder(requireContext(), false)
            mXDialogDebitCards = dialogBuilder
            dialogBuilder.title = getString(R.string.title_459)
            mXDialogDebitCards?.let { builder ->
                builder.buttonText = getString(R.string.button_text_18b)
                // The confirm button starts enabled only when the stored card was found in the
                // current list.
                builder.isButtonEnabled = hasSelected
                // Confirm takes the first item flagged isSelected in the adapter; if none is
                // flagged, selectedCard becomes null.
                builder.onButtonClick = {
                    mViewModel.selectedCard = mAdapterDebitCards?.items?.firstOrNull { item -> item.isSelected }
                    mDialogDebitCards?.dismiss()
                    mViewModel.cardsList.forEach { item -> item.isExpanded = false }
                    selectCard()
                }
            }
            mXDialogDebitCards?.itemDecoration = XList.getSpaceDivider(requireContext())
            // mAdapterDebitCards stays null until setCardsList has run at least once.
            mDialogDebitCards = mXDialogDebitCards?.build(mAdapterDebitCards)
            // On cancel, flags changed inside the dialog are discarded and the list again marks
            // only the stored selectedCard, then the adapter is refreshed.
            mDialogDebitCards?.setOnCancelListener {
                for (item in mViewModel.cardsList) {
                    item.isExpanded = false
                    item.isSelected = false
                }
                if (mViewModel.selectedCard != null) {
                    for (item in mViewModel.cardsList) {
                        if (item.paymentSystem == mViewModel.selectedCard?.paymentSystem
                            && item.cardType == mViewModel.selectedCard?.cardType
                        ) {
                            item.isExpanded = false
                            item.isSelected = true
                            break
                        }
                    }
                }
                mAdapterDebitCards?.notifyDataSetChanged()
            }
            mDialogDebitCards?.show()
        }

        binding.btnSubmit.setOnClickListener {
            // The submit button is only enabled when all three values are set, see
            // enableSubmitButton.
            val shipment = FragmentServiceOpenDebitCardShipment()
            shipment.setCardData(
                mViewModel.selectedCurrency,
                mViewModel.selectedPaymentSystem,
                mViewModel.selectedCard
            )
            // Shows the loading layout before the replacement starts.
            binding.loadingLayout.makeVisible()
            (requireActivity() as FragmentNavigator).replaceFragment(shipment, "FragmentServiceOpenDebitCardShipment")
        }
    }

    /**
     * Highlights one currency and resets the other three; an unknown code leaves all four
     * unhighlighted. It also resets the payment system buttons, unlocks them and locks the card
     * selector. With isVisited false, the stored payment system and card are cleared.
     */
    fun selectCurrency(lCurrency: String, isVisited: Boolean = false) {
        xMessage.logE("CURR", "CLICK: $lCurrency")
        mViewModel.selectedCurrency = lCurrency
        with(binding) {
            tvAmd.setBackgroundResource(R.drawable.tv_amd_f8)
            tvUsd.setBackgroundResource(R.drawable.tv_amd_f8)
            tvEur.setBackgroundResource(R.drawable.tv_amd_f8)
            tvCny.setBackgroundResource(R.drawable.tv_amd_f8)

            val colorGray = DTM.getColor(requireContext(), "primary")
            tvAmd.setTextColor(colorGray)
            tvUsd.setTextColor(colorGray)
            tvEur.setTextColor(colorGray)
            tvCny.setTextColor(colorGray)

            when (lCurrency) {
                "USD" -> {
                    tvUsd.setTextColor(DTM.getColor(requireContext(), "primary_by_style"))
                    tvUsd.setBackgroundResource(
                        DTM.getDrawableResource(
                            requireContext(),
                            "bg_currency_selected"
                        )
                    )
                }

                "AMD" -> {
                    tvAmd.setTextColor(DTM.getColor(requireContext(), "primary_by_style"))
                    tvAmd.setBackgroundResource(
                        DTM.getDrawableResource(
                            requireContext(),
                            "bg_currency_selected"
                        )
                    )
                }

                "EUR" -> {
                    tvEur.setTextColor(DTM.getColor(requireContext(), "primary_by_style"))
                    tvEur.setBackgroundResource(
                        DTM.getDrawableResource(
                            requireContext(),
                            "bg_currency_selected"
                        )
                    )
                }

                "CNY" -> {
                    tvCny.setTextColor(DTM.getColor(requireContext(), "primary_by_style"))
                    tvCny.setBackgroundResource(
                        DTM.getDrawableResource(
                            requireContext(),
                            "bg_currency_selected"
                        )
                    )
                }
            }

            // Clears payment system highlights even when isVisited is true; the restore path
            // re-highlights them through selectPaymentSystem.
            btnMc.setBackgroundResource(R.drawable.tv_amd_f8)
            btnVisa.setBackgroundResource(R.drawable.tv_amd_f8)
            btnArca.setBackgroundResource(R.drawable.tv_amd_f8)

            paymentSystemsOverlay.makeGone()
            cardSelectorOverlay.makeVisible()

            if (!isVisited) {
                mViewModel.selectedPaymentSystem = null; mViewModel.selectedCard = null
            }
            // Rebuilt for every currency change, since each currency can offer a different set of
            // payment systems.
            setPaymentSystems()

            enableSubmitButton()
            // Resets the card display in every case; the restore path calls selectCard afterwards
            // to redraw it.
            unselectCard()
        }
    }

    /**
     * Stores and highlights the payment system, unlocks the card selector and rebuilds the card
     * list. With isVisited false, the stored card is cleared.
     */
    fun selectPaymentSystem(lPs: String, isVisited: Boolean = false) {
        mViewModel.selectedPaymentSystem = lPs
        with(binding) {
            btnMc.setBackgroundResource(R.drawable.tv_amd_f8)
            btnVisa.setBackgroundResource(R.drawable.tv_amd_f8)
            btnArca.setBackgroundResource(R.drawable.tv_amd_f8)

            when (lPs) {
                "VISA" -> btnVisa.setBackgroundResource(
                    DTM.getDrawableResource(
                        requireContext(),
                        "bg_currency_selected"
                    )
                )

                "MC" -> btnMc.setBackgroundResource(
                    DTM.getDrawableResource(
                        requireContext(),
                        "bg_currency_selected"
                    )
                )

                "ARCA" -> btnArca.setBackgroundResource(
                    DTM.getDrawableResource(
                        requireContext(),
                        "bg_currency_selected"
                    )
                )
            }

            cardSelectorOverlay.makeGone()
            // Reads selectedPaymentSystem, so the assignment at the top of this method must come
            // first.
            setCardsList()
            if (!isVisited) mViewModel.selectedCard = null

            unselectCard()
            enableSubmitButton()
        }
    }

    /**
     * Finds the first debitCards entry whose charid is the payment system and whose subsys is the
     * currency; its item field holds comma-separated card types. Example: "Classic,Gold," loses
     * its trailing comma and gives two items, Classic and Gold. The trimmed string is written back
     * to that shared entry.
     */
    private fun setCardsList() {
        with(mViewModel) {
            cardsList.clear()

            val lTargetDiction = debitCards.firstOrNull {
                it.charid == selectedPaymentSystem && it.subsys == selectedCurrency
            }
            // With no matching entry or no item text, cardsList stays empty and the method returns
            // before building an adapter.
            if (lTargetDiction?.item == null) return

            val listItems = ArrayList<String>()
            lTargetDiction.item = lTargetDiction.item?.removeSuffix(",")
            if (lTargetDiction.item?.contains(",") == true) {
                listItems.addAll(lTargetDiction.item!!.split(","))
            } else {
                // A single type without commas becomes a one-element list.
                listItems.add(lTargetDiction.item ?: "")
            }

            listItems.forEach { it.trim() }

            for (listItem in listItems) {
                val item = OpenDebitCardItem()
                item.paymentSystem = selectedPaymentSystem ?: ""
                // Trimming here strips spaces after commas, e.g. " Gold" becomes "Gold".
                item.cardType = listItem.trim()
                // Only the second value of the pair from getCardImage is used, looked up with the
                // uppercased card type.
                item.imageRes = xMap.getCardImage(item.paymentSystem, item.cardType.uppercase()).first
                cardsList.add(item)
            }

            for (item in cardsList) {
                // Details are matched to the card type ignoring case; with no match the texts stay
                // empty.
                val diction = debitCardDetailsList.firstOrNull { it.charid.equals(item.cardType, ignoreCase = true) }

                item.message = diction?.message ?: ""
                item.name = diction?.name ?: ""
                item.fullText = diction?.full ?: ""
            }

            xMessage.logE("CARDS", cardsList.toString())

            val ctx = requireContext()
            val adapter = OpenDebitCardAdapter(ctx, cardsList)
            mAdapterDebitCards = adapter
            // Tapping an item selects it at once, without the dialog's confirm button.
            adapter.onItemClick = { item ->
                selectedCard = item
                mDialogDebitCards?.dismiss()
                selectCard()
                enableSubmitButton()
            }
            // Resets the displayed card and clears selectedCard in the view model.
            adapter.onCancelClick = {
                mDialogDebitCards?.dismiss()
                selectedCard = null
                unselectCard()
                enableSubmitButton()
            }
        }
    }

    /**
     * Collects the charid of every debitCards entry for the selected currency; a null charid adds
     * an empty string. Hiding an overlay marks its system as available, so a visible overlay
     * covers a system the currency does not offer.
     */
    private fun setPaymentSystems() {
        mViewModel.availablePaymentSystems = arrayListOf()
        mViewModel.debitCards.forEach {
            if (it.subsys == mViewModel.selectedCurrency) {
                mViewModel.availablePaymentSystems.add(it.charid.orEmpty())
            }
        }

        binding.arcaOverlay.isGone = mViewModel.availablePaymentSystems.contains("ARCA")
        binding.mcOverlay.isGone = mViewModel.availablePaymentSystems.contains("MC")
        binding.visaOverlay.isGone = mViewModel.availablePaymentSystems.contains("VISA")
    }

    /**
     * Changes only the views, never the view model.
     */
    private fun unselectCard() {
        binding.cardSelector.reset()
        binding.cardSelector.selectIconImage.makeGone()
        binding.imgCard.setImageResource(R.drawable.x_timer_6cd)
    }

    /**
     * Redraws the selector and preview from the stored card, then recomputes the submit button.
     */
    fun selectCard() {
        binding.cardSelector.setSelectIconImage(mViewModel.selectedCard?.imageRes)
        binding.cardSelector.setText(mViewModel.selectedCard?.cardType ?: "")
        binding.imgCard.setImageResource(mViewModel.selectedCard?.imageRes ?: -1)
        binding.imgCard.makeVisible()
        enableSubmitButton()
    }

    /**
     * Requires currency, payment system and card all to be set.
     */
    fun enableSubmitButton() {
        binding.btnSubmit.isEnabled = mViewModel.selectedCurrency != null
                && mViewModel.selectedPaymentSystem != null
                && mViewModel.selectedCard != null
    }

    /**
     * Tapping the span shows the given text in the error dialog.
     */
    fun createClickableSpan(text: String): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            xMessage.showErrorDialog(requireContext(), text)
        }
    }
}
