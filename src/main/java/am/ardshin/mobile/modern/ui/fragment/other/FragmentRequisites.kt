/*
 * Shows the bank requisites for one account, filtered first by region and then by currency.
 * onViewCreated asks the view model for data through LiveData, and a successful response is kept
 * in mRequisitesResponse before setData builds both adapters. Picking a region from the dialog
 * rebuilds the row of currency chips as clickable. Tapping a chip fills mRequisites with the
 * matching entries and copies them into the list adapter. mSelectedRegion and mRequisitesResponse
 * are shared by every handler, so no handler can act before the response has arrived.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.requisites.ByCurrency
import am.ardshin.mobile.modern.data.model.requisites.Region
import am.ardshin.mobile.modern.data.model.requisites.Requisite
import am.ardshin.mobile.modern.data.model.requisites.RequisitesResponse
import am.ardshin.mobile.modern.ui.vm.other.RequisitesViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.Collections

import unnamed.RequisiteActionListener
import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.MainPanelHolder
import unnamed.NavBarHost
import unnamed.RegionAdapter
import unnamed.RequisiteAdapter

@AndroidEntryPoint
class FragmentRequisites : FragmentBase(R.layout.fragment_main_panel, false) {

    override fun getUseBlackStatusBarIcons() = true

    /**
     * Set in onCreateView. The non-null getter below throws if it is read before that.
     */
    private var _binding: MainPanelHolder? = null
    private val binding: MainPanelHolder
        get() = _binding!!

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes together
     * with the fragment.
     */
    private val mRequisitesViewModel: RequisitesViewModel by viewModels()

    private var mRequisitesResponse: RequisitesResponse? = null

    private var mAdapterRequisites: RequisiteAdapter? = null
    private var mAdapterRegions: RegionAdapter? = null
    private var mRegionsDialog: AppDialog? = null

    /**
     * Scratch list for the current region and currency. The adapter receives copies of its
     * elements, not this list itself.
     */
    private var mRequisites = ArrayList<Requisite>()

    private var mSelectedRegion: Region? = null


    /**
     * Read from the arguments on every access. It throws IllegalArgumentException when the caller
     * did not put this key in the bundle.
     */
    private val mSelectedAccountNumber: String
        get() = requireArguments().getString(REQUISITES_ACCOUNT_NUMBER)
            ?: throw IllegalArgumentException("Argument $REQUISITES_ACCOUNT_NUMBER required")

    private val mSelectedAccountCurrency: String
        get() = requireArguments().getString(REQUISITES_ACCOUNT_CURRENCY)
            ?: throw IllegalArgumentException("Argument $REQUISITES_ACCOUNT_CURRENCY required")


    /**
     * Observes for as long as the view lives. A null response shows a generic error. Any errorCode
     * other than "0" shows the server's errorText, or the generic text when that is null. Only a
     * successful response is stored and rendered.
     */
    private fun getRequisites() {
        val liveData = mRequisitesViewModel.get()
        liveData.observe(viewLifecycleOwner) { response: RequisitesResponse? -> onRequisites(response) }
    }

    private fun onRequisites(response: RequisitesResponse?) {
            if (response == null)
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.error
                )
            else if (response.errorCode != "0")
                xMessage.showErrorDialog(
                    requireContext(),
                    response.errorText ?: getString(R.string.error)
                )
            else {
                mRequisitesResponse = response
                setData()
            }
        }

    /**
     * The dialog is built once from the region adapter and then reused. A tap before setData has
     * created that adapter does nothing.
     */
    private fun initViews() {
        binding.selectTextIcon.setOnBodyClickListener {
            mAdapterRegions?.let { adapterSource ->
                val dialog = mRegionsDialog ?: DialogBuilder(requireContext()).setAdapter(
                    adapterSource
                )
                    .also { mRegionsDialog = it }
                dialog.show()
            }
        }
        binding.icon.setImageResource(DTM.getDrawableResource(requireContext(), "alert_circle_primary"))
    }

    /**
     * Uses the last entry whose currency matches, then keeps the inner requisites whose type
     * equals the selected region's type. With no region selected, that type is null and only
     * null-typed requisites match. For example, account "12345" in "AMD" stamps every kept
     * requisite with account "12345 AMD" and the stored English username. These writes change the
     * objects inside the response itself.
     */
    private fun onSelectCurrency(currency: String) {
        binding.footer.makeVisible()
        mRequisites.clear()
        val selectedType = mSelectedRegion?.type
        val selectedByCurrency = mRequisitesResponse?.requisites?.lastOrNull { byCurrency: ByCurrency ->
            byCurrency.currency.equals(currency)
        }
        selectedByCurrency?.requisites?.filter { requisite ->
            requisite.type == selectedType
        }?.let { selectedRequisites ->
            mRequisites.addAll(selectedRequisites)
            mRequisites.forEach { requisite ->
                requisite.account = "$mSelectedAccountNumber $mSelectedAccountCurrency"
                requisite.receiver = App.mPreferenceManager.usernameEng
            }
        }
        // Replaces the adapter's items wholesale, and notifyDataSetChanged redraws every row.
        mAdapterRequisites?.let { adapter ->
            val requisitesList = mRequisites
            adapter.requisites.clear()
            adapter.requisites.addAll(requisitesList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * With a region selected, it gathers each top-level currency that has at least one inner
     * requisite of that region's type. Duplicates are skipped, and the result is reversed. For
     * example, USD (types 1, 2), EUR (type 2) and RUR (type 1) with region type 2 give [USD, EUR],
     * which reverses to [EUR, USD]. A null currency is stored as "". Without a region, a fixed
     * list is shown instead.
     */
    private fun setCurrenciesByRegion(isReadOnly: Boolean = false) {
        val regionCurrencies = ArrayList<String>()
        if (mSelectedRegion != null) {
            mRequisitesResponse?.requisites!!.forEach { requisite ->
                requisite.requisites!!.forEach { byCurrency ->
                    if (mSelectedRegion?.type == byCurrency.type &&
                        !regionCurrencies.contains(requisite.currency)
                    )
                        regionCurrencies.add(requisite.currency ?: "")
                }
            }
            Collections.reverse(regionCurrencies)
        } else regionCurrencies.addAll(listOf("USD", "EUR", "RUR", "AED", "CHY", "GBP", "GEL", "AUD"))
        // No currency for this region leaves the chip row empty and hides the right panel.
        if (regionCurrencies.isEmpty()) {
            binding.leftPanel.removeAllViews()
            binding.rightPanel.makeGone()
        } else {
            binding.leftPanel.removeAllViews()
            regionCurrencies.forEach { currency ->
                val view = LayoutInflater.from(requireContext())
                    .inflate(R.layout.cell_requisit_currency, null, false)
                val currencyTv: TextView = view.findViewById(R.id.currency_tv)
                // The color set here is overwritten with grey for read-only chips.
                currencyTv.setTextColor(DTM.getColor(requireContext(), "primary_by_style"))
                currencyTv.text = currency
                if (isReadOnly) currencyTv.setTextColor(requireContext().getColor(R.color.grey_color))
                // Only interactive chips get a click handler. A tap gives the tapped chip the
                // highlight background and resets every other chip to the plain background; the
                // text color stays the same on all of them.
                if (!isReadOnly) view.setOnClickListener { view1: View? ->
                    binding.leftPanel.children.forEach { children: View ->
                        val textView = children.findViewById<TextView>(R.id.currency_tv)
                        if (textView.text.toString() == currency) {
                            textView.setBackgroundResource(DTM.getDrawableResource(requireContext(), "bg_currency_requisite"))
                            textView.setTextColor(
                                DTM.getColor(
                                    requireContext(),
                                    "primary_by_style"
                                )
                            )
                        } else {
                            textView.setBackgroundResource(R.drawable.edittext_bg_all_corner)
                            textView.setTextColor(
                                DTM.getColor(
                                    requireContext(),
                                    "primary_by_style"
                                )
                            )
                        }
                    }
                    onSelectCurrency(currency)
                }
                binding.leftPanel.addView(view)
            }
            binding.rightPanel.makeVisible()
        }
    }

    /**
     * The list adapter shows the response's message when it has no rows. The share action sends
     * the value as plain text through a system chooser.
     */
    private fun setData() {
        mAdapterRequisites = RequisiteAdapter(requireContext(), mutableListOf())
            .apply { emptyText = mRequisitesResponse?.message ?: "" }
        mAdapterRequisites?.shareListener = RequisiteActionListener { value ->
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, value)
            intent.type = "text/plain"

            val intent4 = Intent.createChooser(intent, null)
            requireActivity().startActivity(intent4)
        }
        binding.recyclerView.addItemDecoration(XList.getSpaceDivider(requireContext()))
        binding.recyclerView.adapter = mAdapterRequisites
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // Throws if the response has no region list.
        mAdapterRegions = RegionAdapter(requireContext(), mRequisitesResponse?.reqCountryType!!)
        // Choosing the region that is already selected only closes the dialog, so the current
        // currency and list stay as they are. Any other region hides the footer, empties the list
        // and rebuilds the chips as clickable.
        mAdapterRegions?.regionListener = l@{ region ->
            mRegionsDialog?.dismiss()
            if (mSelectedRegion?.type == region.type)
                return@l
            binding.footer.makeGone()
            mRequisites.clear()
            mAdapterRequisites?.let { adapter ->
                val requisitesList = mRequisites
                adapter.requisites.clear()
                adapter.requisites.addAll(requisitesList)
                adapter.notifyDataSetChanged()
            }
            mSelectedRegion = region
            binding.selectTextIcon.setText(mSelectedRegion?.country ?: "")
            binding.selectTextIcon.setTextColor(R.color.black)
            setCurrenciesByRegion()
        }
        // When no region has been chosen yet, this shows the fixed currency list greyed out and
        // without click handlers.
        setCurrenciesByRegion(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, because initViews and the LiveData observer
        // both reach it.
        _binding = MainPanelHolder.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Back presses go to the activity's dispatcher. The host activity must implement NavBarHost,
     * or the cast throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        (requireActivity() as NavBarHost).showNavBar(false)
        getRequisites()
        initViews()
    }

    /**
     * Keys a caller must put in the arguments bundle. Both are read through requireArguments.
     */
    companion object {
        @JvmStatic
        fun onRequisitesResponse(fragment: FragmentRequisites, response: RequisitesResponse?): Any {
            fragment.onRequisites(response)
            return Unit
        }
        const val REQUISITES_ACCOUNT_NUMBER = "REQUISITES_ACCOUNT_NUMBER"
        const val REQUISITES_ACCOUNT_CURRENCY = "REQUISITES_ACCOUNT_CURRENCY"

        fun newInstance(mCardId: String, mCardCurrency: String) = FragmentRequisites().apply {
            arguments = android.os.Bundle().apply {
                putString(REQUISITES_ACCOUNT_NUMBER, mCardId)
                putString(REQUISITES_ACCOUNT_CURRENCY, mCardCurrency)
            }
        }
    }
}
