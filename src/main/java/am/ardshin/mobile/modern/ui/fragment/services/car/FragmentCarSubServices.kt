/*
 * Lists the car-related services that the pilot-program checks allow, and routes a tap on one of
 * them to the next screen. onViewCreated runs initData, which fills the shared id list, and then
 * initViews, which hands that same list to a ServiceGridAdapter inside a RecyclerView. The grid
 * and list buttons switch mViewType, the span count and the adapter's view type, then rebind every
 * row. A tapped id reaches onSelectService, which either opens a service fragment through
 * XServices at once or first shows a type-picking dialog whose choice opens it.
 */
package am.ardshin.mobile.modern.ui.fragment.services.car

import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSearch
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertySearch
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.XServices
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FragmentCarSubServicesBinding
import unnamed.NavBarHost
import unnamed.ServiceGridAdapter
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

@AndroidEntryPoint
class FragmentCarSubServices : FragmentBase(R.layout.fragment_car_sub_services, false) {

    override fun getUseBlackStatusBarIcons() = true

    @Inject
    lateinit var mPreferenceManager: PreferenceManager
    private var mAdapterGrid: ServiceGridAdapter? = null
    /**
     * Holds the service ids in display order; the adapter is given this same list object, so the
     * list must be filled before initViews builds the adapter.
     */
    private val mCarSubServices = ArrayList<String>()
    // 0 = grid, 1 = list
    private var mViewType = 1

    /**
     * Both dialogs are kept in fields so that the selection callbacks can dismiss the dialog they
     * were shown from.
     */
    private var mPropertyTypesDialog: AppDialog? = null
    private var mCarInsuranceDialog: AppDialog? = null

    private var _binding: FragmentCarSubServicesBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so only view-lifecycle methods and
     * click handlers should use it.
     */
    private val binding get() = _binding!!
    
    /**
     * Clearing first matters because onViewCreated runs again whenever the view is recreated, for
     * example on returning from an opened service; without it the ids would repeat. The order of
     * the checks fixes the row order: with everything enabled the list is 60.1, 10016, 22, 10019.
     */
    private fun initData() {
        mCarSubServices.clear()
        // The row id 60.1 is built from service 60 and sub-service 1, and onSelectService opens it
        // under service 60.
        if (PilotProgram.isSubServiceEnabled("60", "1")) {
            mCarSubServices.add("60.1")
        }
        if (PilotProgram.isServiceEnabled("10016")) {
            mCarSubServices.add("10016")
        }
        if (PilotProgram.isServiceEnabled("22")) {
            mCarSubServices.add("22")
        }
        if (PilotProgram.isServiceEnabled("10019")) {
            mCarSubServices.add("10019")
        }
    }

    private fun initViews() {
        binding.toolbar.setOnBackPressedListener { onBackPressed() }
        // mViewType lives on the fragment rather than the view, so a recreated view restores the
        // icon state last chosen.
        if (mViewType == 0) {
            binding.gridButton.setImageResource(DTM.getDrawableResource(requireContext(), "ic_grid_selected"))
            binding.listButton.setImageResource(R.drawable.ic_list_not_selected)
        } else {
            binding.gridButton.setImageResource(R.drawable.ic_grid_not_selected)
            binding.listButton.setImageResource(DTM.getDrawableResource(requireContext(), "ic_list_selected"))
        }
        binding.gridButton.setOnClickListener { onGridButtonClicked(it) }
        binding.listButton.setOnClickListener { onListButtonClicked(it) }
        // The adapter reports taps as service id strings, which onSelectService matches on.
        mAdapterGrid = ServiceGridAdapter(requireContext(), mViewType, mCarSubServices)
        mAdapterGrid!!.onServiceClick = { onSelectService(it) }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), if (mViewType == 0) 3 else 1)
        binding.recyclerView.adapter = mAdapterGrid
    }

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onGridButtonClicked(view: View?) {
        mViewType = 0
        binding.gridButton.setImageResource(DTM.getDrawableResource(requireContext(), "ic_grid_selected"))
        binding.listButton.setImageResource(R.drawable.ic_list_not_selected)
        // The let blocks do nothing if the adapter has not been built yet.
        mAdapterGrid?.let { adapter ->
            adapter.services = mCarSubServices
            adapter.viewType = mViewType
        }
        (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 3
        mAdapterGrid?.let { adapter ->
            adapter.notifyItemRangeChanged(0, adapter.services.size)
        }
    }

    private fun onListButtonClicked(view: View?) {
        mViewType = 1
        binding.gridButton.setImageResource(R.drawable.ic_grid_not_selected)
        binding.listButton.setImageResource(DTM.getDrawableResource(requireContext(), "ic_list_selected"))
        mAdapterGrid?.let { adapter ->
            adapter.services = mCarSubServices
            adapter.viewType = mViewType
        }
        (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 1
        mAdapterGrid?.let { adapter ->
            adapter.notifyItemRangeChanged(0, adapter.services.size)
        }
    }

    private fun onSelectService(serviceId: String) {
        // Ids not listed here fall through with no action. Rows 22 and 10019 first ask the user
        // for a type, while 10016 and 60.1 open their fragment at once.
        when (serviceId) {
            "22" -> {
                showInsuranceDialog()
            }
            "10016" -> {
                val freFragment = FragmentFeeSubServices()
                XServices.openService(requireActivity(), "10016", freFragment, "FragmentFeeSubServices")
            }
            "60.1" -> {
                val payFragment = FragmentServiceParkingPay()
                // The row id 60.1 is opened under the parent service id 60.
                XServices.openService(requireActivity(), "60", payFragment, "FragmentServiceParkingPay")
            }
            "10019" -> {
                showPropertyTaxDialog()
            }
        }
    }

    private fun showInsuranceDialog() {
        // Builds a fixed two-item picker whose ids, 1 and 2, are later passed to
        // FragmentServiceInsuranceCarSearch as the insurance type.
        val insuranceTypes = ArrayList<TextTypeModel>()
        val civilResponsibilityType = TextTypeModel()
        civilResponsibilityType.id = "1"
        civilResponsibilityType.text = getString(R.string.insurance_car_civil_responsibility)
        insuranceTypes.add(civilResponsibilityType)
        val additionalType = TextTypeModel()
        additionalType.id = "2"
        additionalType.text = getString(R.string.insurance_car_add)
        insuranceTypes.add(additionalType)
        val insuranceTypeAdapter = TextTypeAdapter(requireContext(), insuranceTypes, false)
        insuranceTypeAdapter.listener = TextTypeListener { onInsuranceTypeSelected(it) }
        mCarInsuranceDialog = DialogBuilder(requireContext()).build(insuranceTypeAdapter)
        mCarInsuranceDialog?.show()
    }

    /**
     * Dismisses the picker, then opens the search screen under service 22 with the chosen type id;
     * choosing the second row, for example, passes 2 to setInsuranceType.
     */
    private fun onInsuranceTypeSelected(type: TextTypeModel) {
        mCarInsuranceDialog?.dismiss()
        val propertyInsuranceFragment = FragmentServiceInsuranceCarSearch()
        propertyInsuranceFragment.setInsuranceType(type.id)
        XServices.openService(requireActivity(), "22", propertyInsuranceFragment, "FragmentServiceInsuranceCarSearch")
    }

    private fun showPropertyTaxDialog() {
        val propertyTypes = ArrayList<TextTypeModel>()
        val firstType = TextTypeModel()
        firstType.id = "45"
        firstType.icon = null
        // When getServiceName returns null for the current locale, the row text falls back to an
        // empty string, so a blank row is shown rather than null text.
        firstType.text = xMap.getServiceName("45", LocaleHelper().getLocaleLanguage(requireContext())) ?: ""
        propertyTypes.add(firstType)
        val secondType = TextTypeModel()
        secondType.id = "25"
        secondType.icon = null
        secondType.text = xMap.getServiceName("25", LocaleHelper().getLocaleLanguage(requireContext())) ?: ""
        propertyTypes.add(secondType)
        // Filter based on pilot program
        val enabledTypes = ArrayList<TextTypeModel>()
        // Only property types whose own service id is enabled are offered. If neither 45 nor 25 is
        // enabled, the dialog is still shown, with no rows.
        for (item in propertyTypes) {
            if (PilotProgram.isServiceEnabled(item.id)) {
                enabledTypes.add(item)
            }
        }
        val insuranceTypeAdapter = TextTypeAdapter(requireContext(), ArrayList(enabledTypes), false)
        insuranceTypeAdapter.listener = TextTypeListener { onPropertyTypeSelected(it) }
        mPropertyTypesDialog = DialogBuilder(requireContext(), false).build(insuranceTypeAdapter)
        mPropertyTypesDialog?.show()
    }
    
    private fun onPropertyTypeSelected(type: TextTypeModel) {
        mPropertyTypesDialog?.dismiss()
        val serviceId = type.id
        // The chosen id, 45 or 25, goes into newInstance together with 2, while openService always
        // receives service id 25; picking 45 therefore still opens the screen under 25.
        val propertyInsuranceFragment = FragmentServicePropertySearch.newInstance("2", serviceId)
        XServices.openService(requireActivity(), "25", propertyInsuranceFragment, "FragmentServicePropertySearch")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCarSubServicesBinding.inflate(inflater, container, false)
        setStatusBarPaddingView(binding.toolbar)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before initViews, because the adapter is created around the list that
        // initData fills.
        initData()
        initViews()
    }

    companion object
}
