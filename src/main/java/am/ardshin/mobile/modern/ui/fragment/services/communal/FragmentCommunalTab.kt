/*
 * The communal (utility bills) tab. Its first tab lists the communal service groups; tapping one
 * loads that group's services and, when it has any, hands the group to the listener that
 * FragmentServices set, which opens the group's sub-service screen. Its second tab lists the
 * services payable by contract id with a switch and an amount each, sums the chosen debts and
 * amounts, and pays them from the chosen product after the PIN.
 */
package am.ardshin.mobile.modern.ui.fragment.services.communal

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.communal.Service
import am.ardshin.mobile.modern.data.model.communal.ServiceRequest
import am.ardshin.mobile.modern.data.model.communal.ServiceResponse
import am.ardshin.mobile.modern.data.model.local.SubServiceModel
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalTabViewModel
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ClickHandler
import unnamed.CommunalClickContext
import unnamed.CommunalServiceAdapter
import unnamed.FragmentNavigator
import unnamed.FunctionObserver
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ServiceCallback
import unnamed.ServiceLayoutBinding
import unnamed.TabListener
import unnamed.TargetHolder

/**
 * The fragment keeps two lists: the service groups on the first tab, and on the second the
 * contract services whose switches and amounts the user edits; the totals, the submit button and
 * the payment all read that second list.
 */
@AndroidEntryPoint
class FragmentCommunalTab : Hilt_FragmentCommunalTab() {

    /**
     * Fragment-scoped; it carries the loading flag for every request here and the chosen payment
     * product.
     */
    private val mViewModel: ServiceCommunalTabViewModel by viewModels()
    /**
     * Null when the fragment was opened without one; handleGroupDataResponse then opens the
     * sub-service screen itself.
     */
    private var mListener: ((SubServiceModel?) -> Unit)? = null
    private var mContractAdapter: CommunalServiceAdapter? = null
    /**
     * One list instance shared by the contract adapter, the totals and the payment, so edits made
     * in the rows are seen by calculateDebtAndAmount and makePayment.
     */
    private val mContractServices = ArrayList<Service>()

    private var _binding: ServiceLayoutBinding? = null
    private val binding get() = _binding!!
    override fun getUseBlackStatusBarIcons() = true

    /** Told the group the user picked, as a model whose id is the group id and textStr its name. */
    fun setListener(listener: (SubServiceModel?) -> Unit) {
        // Must be set before a group is tapped, or the group is opened by this fragment instead.
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_communal_tab, container, false)
        return binding.root
    }

    override fun onResume() {
        // Runs on every resume, so the nav bar is hidden again on the way back from screens opened
        // from here.
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mServiceType = "3"
        initViews()
        // The fragment starts on the group tab; the contract data is loaded only when its tab is
        // first opened.
        showServicesTab()
        loadGroups()
    }

    private fun initViews() {
        binding.xActionBarView5.setActionBarText(R.string.communal)
        binding.xActionBarView5.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // A single observer drives the loading dialog for every request that toggles the flag.
        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.loading))
        }

        binding.xTabsView.setTabStart(getString(R.string.communal_tab_services))
        binding.xTabsView.setTabEnd(getString(R.string.communal_tab_contract))
        binding.xTabsView.setTabStartListener { showServicesTab() }
        binding.xTabsView.setTabEndListener { showContractTab() }

        binding.recyclerViewView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewView.addItemDecoration(XList.getDivider(requireContext()))
        binding.recyclerViewView2.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewView2.addItemDecoration(XList.getDivider(requireContext()))

        binding.xSelectTextIconView2.setOnBodyClickListener { showProductsDialog() }
        // Stays disabled until calculateDebtAndAmount finds a product chosen and an amount above
        // zero.
        binding.xSubmitButtonView4.isEnabled = false
        binding.xSubmitButtonView4.setOnClickListener {
            // With mTransferMode 0 the PIN is asked first and the listener below pays with the
            // key; otherwise the payment goes out without a key.
            if (mTransferMode == 0) openPinCode(false, false) else makePayment()
        }
        setPinCodeListener { skey, fingerprintread -> makePayment(skey, fingerprintread) }
    }

    private fun showServicesTab() {
        binding.recyclerViewView.makeVisible()
        binding.linearLayoutView18.makeGone()
        binding.xSelectTextIconView2.makeGone()
        binding.recyclerViewView2.makeGone()
        binding.textViewView18.makeGone()
        binding.textViewView19.makeGone()
        binding.xSubmitButtonView4.makeGone()
        binding.xNoDataFound.makeGone()
    }

    private fun showContractTab() {
        binding.recyclerViewView.makeGone()
        // The no-data notice is hidden on each switch and shown again only by a load that finds no
        // services.
        binding.xNoDataFound.makeGone()
        binding.linearLayoutView18.makeVisible()
        binding.xSelectTextIconView2.makeVisible()
        binding.recyclerViewView2.makeVisible()
        binding.textViewView18.makeVisible()
        binding.textViewView19.makeVisible()
        binding.xSubmitButtonView4.makeVisible()
        // A missing adapter means the contract list has not loaded yet, including after a failed
        // load, so the load is tried again; later switches reuse the loaded list.
        if (binding.recyclerViewView2.adapter == null) loadContractServices()
    }

    /** The groups are the services of type "3", one row for each groupId. */
    private fun loadGroups() {
        mViewModel.isLoading().value = true
        mViewModel.getServices("").observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().value = false
            // A missing answer also counts as an error, because its null code differs from "0".
            if (response?.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.there_was_error))
                return@observe
            }
            // distinctBy keeps the first service of each groupId, so services with group ids 5, 5
            // and 7 give two rows.
            val groups = (response.services ?: arrayListOf()).distinctBy { it.groupId }
            // The adapter is still set, with an empty list, under the notice.
            if (groups.isEmpty()) binding.xNoDataFound.makeVisible()
            binding.recyclerViewView.adapter = GroupAdapter(groups)
        }
    }

    /** Loads the services of one group; the answer goes to handleGroupDataResponse. */
    fun getCommunGroupData(groupId: String, service: Service) {
        mViewModel.isLoading().value = true
        // The loading flag raised here is cleared in handleGroupDataResponse, whatever the answer.
        mViewModel.getServices(groupId).observe(viewLifecycleOwner, FunctionObserver(ServiceCallback(this, service, groupId, 0), 12))
    }

    private fun loadContractServices() {
        // The product header and its picker are loaded together with the contract list.
        getProducts(
            transferHeader = binding.xSelectTextIconView2,
            productSelectionListener = { product -> selectProduct(product) }
        )
        mViewModel.isLoading().value = true
        mViewModel.getUniPayData("1").observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().value = false
            if (response?.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.there_was_error))
                return@observe
            }
            mContractServices.clear()
            // The shared list is refilled in place, keeping the instance the rest of the fragment
            // reads.
            mContractServices.addAll(response.services ?: arrayListOf())
            if (mContractServices.isEmpty()) binding.xNoDataFound.makeVisible()
            // A new adapter is built over the same list each time the load succeeds.
            mContractAdapter = CommunalServiceAdapter(requireContext(), mContractServices).also {
                it.changeListener = TabListener(this)
                binding.recyclerViewView2.adapter = it
            }
            // The totals start from whatever switches the loaded services arrive with.
            calculateDebtAndAmount()
        }
    }

    private fun selectProduct(product: Product?) {
        // A null pick keeps the product chosen before.
        if (product == null) return
        mViewModel.selectedProduct = product
        binding.xSelectTextIconView2.setText(product.getSelectedProductText())
        binding.xSelectTextIconView2.setBalance(product.getBalanceCurrency(requireContext()) ?: "")
        // Recomputed so the submit button notices the product.
        calculateDebtAndAmount()
    }

    /**
     * Sums the debts and the entered amounts of the switched-on services into the two totals, and
     * allows paying once a product is chosen and the amount is above zero.
     */
    fun calculateDebtAndAmount() {
        val checked = mContractServices.filter { it.isChecked }
        // Commas are removed before parsing, so a debt of "12,500.50" adds 12500.5; a missing or
        // unreadable debt adds 0.
        val debt = checked.sumOf { it.debt?.replace(",", "")?.toDoubleOrNull() ?: 0.0 }
        val amount = checked.sumOf { it.amountInputted }
        // Both totals are always shown with the AMD symbol.
        val currency = xMap.getCurrencySymbol(requireContext(), "AMD")
        binding.textViewView19.text = getString(R.string.communal_total_debt) + ": " +
                CommaSeparatedText.getDecimalFormattedString(debt.toString()) + " " + currency
        binding.textViewView18.text = getString(R.string.toPay) + ": " +
                CommaSeparatedText.getDecimalFormattedString(amount.toString()) + " " + currency
        // Only the product and the entered amount decide: a chosen product with amounts 0 and 0
        // keeps the button off, whatever the debts.
        binding.xSubmitButtonView4.isEnabled = mViewModel.selectedProduct != null && amount > 0
    }

    /** Pays the switched-on services, each with its entered amount, from the chosen product. */
    private fun makePayment(skey: String? = null, fingerprintread: String? = null) {
        // A switched-on service with an amount of zero is left out of the payment.
        val services = ArrayList(mContractServices.filter { it.isChecked && it.amountInputted > 0 })
        // Each sent service carries its entered amount in its amount field, as text.
        services.forEach { it.amount = it.amountInputted.toString() }
        val params = ServiceRequest()
        params.serviceType = "8"
        params.sourceProductType = mViewModel.selectedProduct?.sourceId
        params.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
        params.skey = skey
        params.fingerprintread = fingerprintread
        params.services = services
        // If the view is gone, for example when the PIN answer comes back late, nothing is sent.
        if (view == null) return
        mViewModel.isLoading().value = true
        mViewModel.makePayment(params).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().value = false
            if (response == null) {
                xMessage.showErrorDialog(requireContext(), R.string.common_error)
                return@observe
            }
            if (response.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response.errorText ?: getString(R.string.common_error))
                return@observe
            }
            // The shown total is summed from the same filtered list that was sent.
            val amount = services.sumOf { it.amountInputted }
            showSuccessPage(
                response.status ?: "",
                response.DocumentId ?: "",
                response.docStatus,
                amount.toString() + " " + xMap.getCurrencySymbol(requireContext(), "AMD"),
                showTemplate = false,
                transferName = getString(R.string.communal)
            )
        }
    }

    /** The group rows: each shows its service's name and hands the tap to ClickHandler kind 10. */
    private inner class GroupAdapter(private val groups: List<Service>) : RecyclerView.Adapter<GroupAdapter.Holder>() {
        /**
         * One click context, wrapping this fragment, is shared by all rows.
         */
        private val clickContext = CommunalClickContext(TargetHolder(this@FragmentCommunalTab))

        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val text = TextView(parent.context)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16 dp turned into pixels: at density 2.625 that is 42 px on each side.
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            text.setPadding(padding, padding, padding, padding)
            return Holder(text)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val service = groups[position]
            // The service name is shown, else its type name, else an empty row.
            holder.text.text = service.name ?: service.typeName ?: ""
            holder.text.setOnClickListener(ClickHandler(10, clickContext, service))
        }

        override fun getItemCount(): Int = groups.size
    }

    companion object {
        /**
         * The services of the tapped group: a group with services goes to the listener, one
         * without shows the error.
         */
        @JvmStatic
        fun handleGroupDataResponse(tab: FragmentCommunalTab, service: Service, groupId: String, response: ServiceResponse?): Any {
            // Clears the flag raised in getCommunGroupData before anything else.
            tab.mViewModel.isLoading().value = false
            // A group counts as empty when both its services and its service lists are null or
            // empty; an answer with code "0", services [] and no serviceLists still shows the
            // error.
            if (response?.errorCode != "0" || (response.services.isNullOrEmpty() && response.serviceLists.isNullOrEmpty())) {
                tab.xMessage.showErrorDialog(tab.requireContext(), response?.errorText ?: tab.getString(R.string.there_was_error))
                return Unit
            }
            val model = SubServiceModel()
            // A group id that is not a number becomes 0.
            model.id = groupId.toIntOrNull() ?: 0
            model.textStr = service.name ?: service.typeName ?: ""
            val listener = tab.mListener
            if (listener != null) {
                // With a listener set, the listener alone decides what opens.
                listener.invoke(model)
                return Unit
            }
            // Opened without a listener (from XServices): the group's sub-service screen opens here.
            val fragment = FragmentServiceCommunalSubService.newCommunalSubServiceFragment(
                groupId, tab.mTransferMode, tab.mObjectId, tab.mObjectType, model.textStr)
            (tab.requireActivity() as FragmentNavigator).replaceFragment(fragment, "FragmentCommunalSubService")
            // The Unit return lets the caller treat the result as a value of type Any.
            return Unit
        }
    }
}
