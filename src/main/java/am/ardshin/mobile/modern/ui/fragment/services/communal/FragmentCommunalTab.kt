/*
 * The utility (communal) menu, in two tabs. The first lists the communal types (XMap's sub-type
 * codes 0 to 6); a pick goes to the listener that FragmentServices sets, or, without one, opens
 * the sub-service screen of that type. The second pays by contract id: getUniPayData lists the
 * contracts with their debts, a tap ticks one, calculateDebtAndAmount sums the ticked debts and
 * commissions, and the payment (transferUniPayByContractID) goes after the PIN and ends on the
 * success page. A contract's group is looked up with getCommunGroupData.
 */
package am.ardshin.mobile.modern.ui.fragment.services.communal

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.communal.Service
import am.ardshin.mobile.modern.data.model.communal.ServiceRequest
import am.ardshin.mobile.modern.data.model.communal.ServiceResponse
import am.ardshin.mobile.modern.data.model.local.SubServiceModel
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalTabViewModel
import am.ardshin.mobile.modern.util.XMap
import am.ardshin.mobile.modern.util.formatAmount
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ServiceLayoutBinding
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

@AndroidEntryPoint
class FragmentCommunalTab : Hilt_FragmentCommunalTab() {

    private var _binding: ServiceLayoutBinding? = null
    private val binding get() = _binding!!
    private val mViewModel: ServiceCommunalTabViewModel by viewModels()

    /** Set by FragmentServices; called with the picked type. */
    private var mListener: ((SubServiceModel?) -> Unit)? = null

    private val mTypes = ArrayList<TextTypeModel>()
    private val mContracts = ArrayList<Service>()
    private val mContractRows = ArrayList<TextTypeModel>()
    private var mTotal = 0.0

    fun setListener(listener: (SubServiceModel?) -> Unit) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ServiceLayoutBinding(inflater.inflate(R.layout.fragment_communal_tab, container, false))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mServiceType = "3"
        mTemplateName = "mcommunal"
        mTitle = xMap.getServiceName(requireContext(), mServiceType) ?: getString(R.string.communal)

        binding.xActionBarView5.setActionBarText(mTitle)
        binding.xActionBarView5.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        mViewModel.isLoading().observe(viewLifecycleOwner) { loading ->
            (requireActivity() as LoadingDialogHost).show(loading, getString(R.string.take_a_moment))
        }
        mViewModel.isLoading().value = false

        initTypes()
        binding.recyclerViewView2.layoutManager = LinearLayoutManager(requireContext())
        binding.xSelectTextIconView2.setOnBodyClickListener { showProductsDialog() }
        binding.xSubmitButtonView4.isEnabled = false
        binding.xSubmitButtonView4.setOnClickListener {
            if (mTransferMode == 0) openPinCode(false, false) else submitPayment(null, null)
        }
        setPinCodeListener { skey, fingerprint -> submitPayment(skey, fingerprint) }

        binding.xTabsView.setTabStart(getString(R.string.communal))
        binding.xTabsView.setTabEnd(getString(R.string.communal_by_contract))
        binding.xTabsView.setTabStartListener { showServicesTab() }
        binding.xTabsView.setTabEndListener { showUniPayTab() }
        showServicesTab()
    }

    /** The communal types, by XMap's sub-type codes, in code order. */
    private fun initTypes() {
        mTypes.clear()
        for (code in 0..6) {
            val name = XMap().getCommunSubTypeName(code.toString()) ?: continue
            mTypes.add(TextTypeModel().apply {
                id = code.toString()
                text = getString(name)
            })
        }
        binding.recyclerViewView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewView.adapter = TextTypeAdapter(requireContext(), mTypes, false).also {
            it.listener = TextTypeListener { model -> onTypeSelected(model) }
        }
    }

    private fun onTypeSelected(model: TextTypeModel) {
        val type = SubServiceModel()
        type.id = model.id.toInt()
        type.textStr = model.text
        val listener = mListener
        if (listener != null) {
            listener(type)
            return
        }
        val subService = FragmentServiceCommunalSubService.newCommunalSubServiceFragment(
            communalSubServiceId = model.id,
            transferMode = mTransferMode,
            objectId = mObjectId,
            objectType = mObjectType,
            title = model.text
        )
        (requireActivity() as FragmentNavigator).replaceFragment(subService, "FragmentCommunalSubService")
    }

    private fun showServicesTab() {
        binding.recyclerViewView.makeVisible()
        binding.recyclerViewView2.makeGone()
        binding.linearLayoutView18.makeGone()
        binding.xSelectTextIconView2.makeGone()
        binding.xSubmitButtonView4.makeGone()
        binding.textViewView18.makeGone()
        binding.textViewView19.makeGone()
        binding.xNoDataFound.makeGone()
    }

    private fun showUniPayTab() {
        binding.recyclerViewView.makeGone()
        binding.recyclerViewView2.makeVisible()
        binding.linearLayoutView18.makeVisible()
        binding.xSelectTextIconView2.makeVisible()
        binding.xSubmitButtonView4.makeVisible()
        binding.textViewView18.makeVisible()
        binding.textViewView19.makeVisible()
        if (getProductsList().isEmpty()) {
            getProducts(screen = "AMD", transferHeader = binding.xSelectTextIconView2, brokerage = true) { product ->
                onProductSelected(product)
            }
        }
        loadContracts()
    }

    /** Asks the bank for the contracts and their debts, first page. */
    private fun loadContracts() {
        mViewModel.isLoading().value = true
        mViewModel.getUniPayData("1").observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().value = false
            if (response == null || (response.errorCode != null && response.errorCode != "0")) {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.service_mini_transfer_error_request))
                return@observe
            }
            mContracts.clear()
            mContracts.addAll(response.services ?: arrayListOf())
            showContracts()
        }
    }

    private fun showContracts() {
        mContractRows.clear()
        mContracts.forEachIndexed { index, service ->
            mContractRows.add(TextTypeModel().apply {
                id = index.toString()
                text = listOfNotNull(service.name, service.cod).joinToString(" ")
                textIcon = "${service.debt ?: "0"} ${xMap.getCurrencySymbol(requireContext(), "AMD")}"
                isSelected = service.isChecked
            })
        }
        if (mContracts.isEmpty()) binding.xNoDataFound.makeVisible() else binding.xNoDataFound.makeGone()
        binding.recyclerViewView2.adapter = TextTypeAdapter(requireContext(), mContractRows, true).also {
            it.listener = TextTypeListener { row -> onContractTapped(row) }
        }
        calculateDebtAndAmount()
    }

    private fun onContractTapped(row: TextTypeModel) {
        val service = mContracts.getOrNull(row.id.toInt()) ?: return
        service.isChecked = !service.isChecked
        row.isSelected = service.isChecked
        binding.recyclerViewView2.adapter?.notifyDataSetChanged()
        calculateDebtAndAmount()
    }

    /**
     * Sums the debts and the commissions of the ticked contracts into the two totals, and allows
     * the payment only with a product and a positive total.
     */
    fun calculateDebtAndAmount() {
        var debt = 0.0
        var commission = 0.0
        mContracts.filter { it.isChecked }.forEach {
            debt += it.debt?.toDoubleOrNull() ?: 0.0
            commission += it.commiss?.toDoubleOrNull() ?: 0.0
        }
        mTotal = debt + commission
        val currency = xMap.getCurrencySymbol(requireContext(), "AMD")
        binding.textViewView19.text = "${debt.formatAmount(2)} $currency"
        binding.textViewView18.text = "${mTotal.formatAmount(2)} $currency"
        binding.xSubmitButtonView4.isEnabled = mTotal > 0 && mViewModel.selectedProduct != null
    }

    private fun onProductSelected(product: Product?) {
        product ?: return
        mViewModel.selectedProduct = product
        binding.xSelectTextIconView2.setText(product.getSelectedProductText())
        binding.xSelectTextIconView2.setBalance(product.getBalanceCurrency(requireContext()) ?: "")
        calculateDebtAndAmount()
    }

    private fun submitPayment(skey: String?, fingerprint: String?) {
        val checked = ArrayList(mContracts.filter { it.isChecked })
        checked.forEach { if (it.amount.isNullOrEmpty()) it.amount = it.debt }
        val request = ServiceRequest()
        request.serviceType = "8"
        request.sourceProductType = mViewModel.selectedProduct?.sourceId
        request.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
        request.ndoc = nDoc
        request.skey = skey
        request.fingerprintread = fingerprint
        request.services = checked
        mViewModel.isLoading().value = true
        mViewModel.makePayment(request).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().value = false
            if (response == null || response.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.service_mini_transfer_error_request))
                return@observe
            }
            showSuccessPage(response.status ?: "", response.DocumentId ?: "", response.docStatus,
                "${mTotal.formatAmount(2)} AMD", false)
        }
    }

    /** Looks up the services of a contract's group; the answer goes to handleGroupDataResponse. */
    fun getCommunGroupData(groupId: String, service: Service) {
        mViewModel.isLoading().value = true
        mViewModel.getServices(groupId).observe(viewLifecycleOwner) { response ->
            handleGroupDataResponse(this, service, groupId, response)
        }
    }

    companion object {
        /**
         * Opens the sub-service screen of the contract's group, titled with the contract's name;
         * a failed answer shows its error.
         */
        @JvmStatic
        fun handleGroupDataResponse(tab: FragmentCommunalTab, service: Service, groupId: String, response: ServiceResponse?): Any {
            tab.mViewModel.isLoading().value = false
            if (response == null || (response.errorCode != null && response.errorCode != "0")) {
                tab.xMessage.showErrorDialog(tab.requireContext(), response?.errorText ?: tab.getString(R.string.service_mini_transfer_error_request))
                return Unit
            }
            val subService = FragmentServiceCommunalSubService.newCommunalSubServiceFragment(
                communalSubServiceId = groupId,
                transferMode = tab.mTransferMode,
                objectId = tab.mObjectId,
                objectType = tab.mObjectType,
                title = service.name
            )
            (tab.requireActivity() as FragmentNavigator).replaceFragment(subService, "FragmentCommunalSubService")
            return Unit
        }
    }
}
