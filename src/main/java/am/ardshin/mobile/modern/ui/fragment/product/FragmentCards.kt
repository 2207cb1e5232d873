/*
 * My cards: the client's own cards and the cards of other banks attached to the app, on two tabs.
 * A tap on a card opens its details (the first time after a short notice); digital cards show
 * their full number and CVV in the row after a PIN check. Rows can be dragged into a new order.
 * "Attach a card" registers a card of another
 * bank: the bank's card form opens in the browser and the card is listed once its status check
 * finds it attached.
 */
package am.ardshin.mobile.modern.ui.fragment.product

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.card.AttachedCardBalanceRequest
import am.ardshin.mobile.modern.data.model.card.AttachedCardBalanceResponse
import am.ardshin.mobile.modern.data.model.card.Card
import am.ardshin.mobile.modern.data.model.card.CheckArcaCardStatusResponse
import am.ardshin.mobile.modern.data.model.card.ClientCardResponse
import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVRequest
import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVResponse
import am.ardshin.mobile.modern.data.model.card.RegisterCardResponse
import am.ardshin.mobile.modern.ui.vm.product.CardsViewModel
import am.ardshin.mobile.modern.util.PreferenceManager

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import unnamed.CardActionListener
import unnamed.CardCallbackAdapter
import unnamed.CardSource
import unnamed.FragmentCardsBinding
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ServiceOwner

/**
 * The fragment owns the view binding only from onCreateView to onDestroyView, while the card
 * lists, the chosen tab and a pending card registration live in the view model and outlive the
 * view; the adapter always draws mViewModel.mCards, which selectTab refills from mCardsMy or
 * mCardsAttached.
 */
@AndroidEntryPoint
class FragmentCards : Hilt_FragmentCards() {

    /**
     * Must be set before onViewCreated, because initList hands it to the adapter; openCardDialog
     * also uses it to record that the card notice was accepted.
     */
    lateinit var mPreferenceManager: PreferenceManager

    private var _binding: FragmentCardsBinding? = null
    /**
     * Throws when read outside the view's lifetime, so callbacks that can arrive after
     * onDestroyView test _binding first.
     */
    val binding: FragmentCardsBinding get() = _binding!!

    /**
     * Scoped to the fragment rather than the view, so the card lists, mtab and
     * registerCardResponse survive the trip to the browser and back.
     */
    val mViewModel: CardsViewModel by viewModels()

    /** The card whose number or CVV a PIN check is about to reveal. */
    @JvmField
    var mSelectedCard: Card? = null

    /**
     * Cleared in onDestroyView, so late answers that call mAdapter?.notifyDataSetChanged() do
     * nothing once the view is gone.
     */
    private var mAdapter: ServiceOwner? = null

    /** Reveals the selected card's full number after an online PIN check. */
    @JvmField
    val checkPinCode: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            // The PIN screen reports a cancel with this extra; the card stays hidden.
            if (data.getBooleanExtra("canceled", false)) return@registerForActivityResult
            if (data.getBooleanExtra("pinCodeCheckResult", false)) {
                // Only a flag on the card object changes; redrawing every row lets the row bound
                // to this card show its full number.
                mSelectedCard?.isHiddenShown = true
                mAdapter?.notifyDataSetChanged()
            } else {
                // A failed check leaves the card hidden and only shows the error.
                xMessage.showErrorDialog(requireContext(), R.string.wrong_code)
            }
        }

    /** Asks the bank for the selected card's CVV with the PIN or biometric data just given. */
    @JvmField
    val checkPinCodeOffline: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            // A cancel sends no request.
            if (data.getBooleanExtra("canceled", false)) return@registerForActivityResult
            // Without a selected card there is nothing to ask about, so the answer is dropped.
            val card = mSelectedCard ?: return@registerForActivityResult
            val pinCode = data.getStringExtra("pinCode")
            val biometricData = data.getStringExtra("biometricData")
            // Either the PIN or the biometric data must be present; with neither, no request is
            // sent.
            if (pinCode == null && biometricData == null) return@registerForActivityResult
            val request = DigitalCardCVVRequest()
            request.clientId = App.mPreferenceManager.clientId
            request.type = "0"
            request.serviceType = "98"
            request.sourceProductId = card.id
            // skey carries the PIN and fingerprintread the biometric data; one of the two may be
            // null.
            request.skey = pinCode
            request.fingerprintread = biometricData
            // Observed with the view's lifecycle owner, so the answer is not delivered after the
            // view is destroyed.
            mViewModel.getCardCVV(request).observe(viewLifecycleOwner) {
                CardCallbackAdapter(this, card).invoke(it)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardsBinding.inflate(inflater, container, false)
        setStatusBarPaddingView(binding.viewStatusBar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NavBarHost).showNavBar(false)
        binding.imageBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.textTabMy.setOnClickListener { selectTab(CardSource.CARD_MY) }
        binding.textTabAttached.setOnClickListener { selectTab(CardSource.CARD_ATTACHED) }
        binding.buttonAttachCard.setOnClickListener { askCardName() }
        // The adapter is built before the first load, so the selectTab call in the load answer has
        // an adapter to refresh.
        initList()
        loadCards()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are dropped together; the view model keeps the cards for the next view.
        mAdapter = null
        _binding = null
    }

    private fun initList() {
        // The adapter is built over mViewModel.mCards itself, so a tab switch only refills that
        // list and notifies.
        val adapter = ServiceOwner(requireContext(), xMap, mPreferenceManager, mViewModel.mCards)
        adapter.cardDetailsListener = CardActionListener(this)
        adapter.cardDialogListener = CardActionListener(this)
        adapter.pinCheckHandler = CardActionListener(this)
        // Rows move up and down only; the swipe directions are 0, so no swipe is ever recognised.
        adapter.dragHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                adapter.moveCard(from.adapterPosition, to.adapterPosition)
                // Returning true accepts each step of the drag, so the row keeps following the
                // finger.
                return true
            }

            // Left empty because swiping is switched off above.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })
        // The helper is kept on the adapter and bound to this RecyclerView, which is what starts
        // drags on it.
        adapter.dragHelper.attachToRecyclerView(binding.recyclerView)
        mAdapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun loadCards() {
        (requireActivity() as LoadingDialogHost).show(true, getString(R.string.please_wait_text))
        mViewModel.obtainCards().observe(viewLifecycleOwner) {
            // If the view is gone by the time the answer comes, nothing else is done with it.
            if (_binding == null) return@observe
            (requireActivity() as LoadingDialogHost).show(false, null)
            val response = it as ClientCardResponse?
            if (response == null || response.errorCode != "0") {
                // The server's error text is preferred; without an answer or a text, a generic
                // message is shown.
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.service_operation_error_text_1))
                return@observe
            }
            // A missing card list is treated as empty, so both tabs end up empty.
            val cards = response.cards ?: arrayListOf()
            mViewModel.mCardsMy.clear()
            // Own cards are all whose bindingCard is not "1", null included, ordered by orderId
            // with a missing one counted as 0; the sort is stable, so orderIds 3, null, 1 become
            // null, 1, 3 and equal ids keep the server's order.
            mViewModel.mCardsMy.addAll(cards.filter { card -> card.bindingCard != "1" }.sortedBy { card -> card.orderId ?: 0 })
            mViewModel.mCardsAttached.clear()
            // Attached cards are exactly those with bindingCard "1", ordered the same way.
            mViewModel.mCardsAttached.addAll(cards.filter { card -> card.bindingCard == "1" }.sortedBy { card -> card.orderId ?: 0 })
            // The balance of another bank's card is asked from that bank, card by card.
            mViewModel.mCardsAttached.forEach { card ->
                val request = AttachedCardBalanceRequest()
                request.sourceProductId = card.id
                request.serviceType = "108"
                // One request per attached card; the answers arrive independently, after the list
                // below is already shown.
                mViewModel.getAttachedCardBalance(request).observe(viewLifecycleOwner) { balance ->
                    CardCallbackAdapter(card, this).invoke(balance)
                }
            }
            // Reopens the tab stored in the view model, which onResume sets to the attached tab
            // after a card is attached.
            selectTab(mViewModel.mtab)
        }
    }

    private fun selectTab(tab: CardSource) {
        // Kept in the view model, so a reload or a new view reopens the same tab.
        mViewModel.mtab = tab
        val cards = if (tab == CardSource.CARD_MY) mViewModel.mCardsMy else mViewModel.mCardsAttached
        mViewModel.mCards.clear()
        // Copies the card references, not the cards, so flags later set on a card show on either
        // tab.
        mViewModel.mCards.addAll(cards)
        binding.textTabMy.isSelected = tab == CardSource.CARD_MY
        binding.textTabAttached.isSelected = tab == CardSource.CARD_ATTACHED
        // Attaching is offered only on the attached tab.
        binding.buttonAttachCard.visibility = if (tab == CardSource.CARD_ATTACHED) View.VISIBLE else View.GONE
        // The empty notice follows the tab's own list.
        binding.textEmpty.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        mAdapter?.notifyDataSetChanged()
    }

    /** The name under which the attached card will be listed; an empty name sends nothing. */
    private fun askCardName() {
        val input = EditText(requireContext())
        input.id = R.id.inputCardName
        input.setHint(R.string.cards_attach_name_hint)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.cards_attach_title)
            .setView(input)
            .setPositiveButton(R.string.cards_attach_continue, null)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // Set after show, so that an empty name keeps the dialog open for the user to type it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Trimmed first, so a name of only spaces counts as empty.
            val name = input.text.toString().trim()
            if (name.isEmpty()) {
                xMessage.showErrorDialog(requireContext(), R.string.cards_attach_name_empty)
            } else {
                // The dialog closes only for a non-empty name, and the registration starts after
                // it.
                dialog.dismiss()
                registerCard(name)
            }
        }
    }

    private fun registerCard(name: String) {
        mViewModel.registerCard(name).observe(viewLifecycleOwner) {
            val response = it as RegisterCardResponse?
            if (response == null || response.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.service_operation_error_text_1))
                return@observe
            }
            // Kept in the view model so onResume, run on the way back from the browser, can find
            // the orderId to check.
            mViewModel.registerCardResponse = response
            // The other bank's card data is entered on the processing center's page, not in the app.
            response.formUrl?.let { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the card form: ask whether the card is attached now.
        val orderId = mViewModel.registerCardResponse?.orderId ?: return
        // Cleared before the check, so a later resume does not check the same order again, even
        // when this check fails.
        mViewModel.registerCardResponse = null
        mViewModel.checkCard(orderId).observe(viewLifecycleOwner) {
            val response = it as CheckArcaCardStatusResponse?
            if (response != null && response.errorCode == "0") {
                // The attached tab is chosen before the reload, so loadCards opens it with the new
                // card listed.
                mViewModel.mtab = CardSource.CARD_ATTACHED
                loadCards()
            } else {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.service_operation_error_text_1))
            }
        }
    }

    /**
     * The helpers take the fragment as an argument, so they read its members directly, including
     * the private _binding and mAdapter.
     */
    companion object {
        @JvmStatic
        fun openCardDetails(card: Card, fragment: FragmentCards) {
            (fragment.requireActivity() as FragmentNavigator)
                .replaceFragment(FragmentCardDetails.newInstance(card), "FragmentCardDetails")
        }

        /** Tells once how the card screen hides the card data, then opens the card. */
        @JvmStatic
        fun openCardDialog(card: Card, fragment: FragmentCards) {
            // Only the OK button records the notice and opens the card; closing the dialog any
            // other way does neither.
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.cards_details_notice)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    fragment.mPreferenceManager.putAskedCardDialog(true)
                    openCardDetails(card, fragment)
                }
                .show()
        }

        /**
         * The attached card's balance goes into card.limit; a failed or missing answer leaves the
         * old value without any message.
         */
        @JvmStatic
        fun onAttachedCardBalanceLoaded(card: Card, fragment: FragmentCards, response: AttachedCardBalanceResponse?): Any {
            if (response != null && response.errorCode == "0") {
                card.limit = response.balance
                fragment.mAdapter?.notifyDataSetChanged()
            }
            return Unit
        }

        @JvmStatic
        fun onCardCvvLoaded(fragment: FragmentCards, card: Card, response: DigitalCardCVVResponse?): Any {
            // With the view gone, the answer is dropped without a dialog.
            if (fragment._binding == null) return Unit
            if (response == null || response.errorCode != "0") {
                fragment.xMessage.showErrorDialog(fragment.requireContext(), response?.errorText ?: fragment.getString(R.string.service_operation_error_text_1))
                return Unit
            }
            card.cvv = response.cvv
            // The CVV is stored on the card itself, and the flag lets its row show it on the
            // redraw below.
            card.isCvvHidenShown = true
            fragment.mAdapter?.notifyDataSetChanged()
            return Unit
        }
    }
}
