/*
 * Shows a services screen in one RecyclerView. It has payment and transfer tabs, and a templates
 * tab when templates are enabled, and it routes every tap to the fragment that carries out the
 * chosen service. The tab listeners point mServices at XServices.mainPayments or
 * XServices.mainTransfers and rebuild a ServiceGridAdapter, or they switch to a
 * TemplateGroupAdapter over the template groups that ServicesViewModel holds. A service tap goes
 * through onSelectService, which either opens a service fragment or opens a FragmentSubServices
 * sheet whose choice goes on to onSelectSubService. A template tap goes through onSelectTemplate.
 * Every entry path checks PilotProgram first, so blocked services stop at an info dialog and
 * disabled ones are left out of menus. Callers must set the preselect flag, the object and the tab
 * before the view is created, because onViewCreated and initViews read them only once.
 */
package am.ardshin.mobile.modern.ui.fragment.services

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.communal.ServiceList
import am.ardshin.mobile.modern.data.model.local.SubServiceModel
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.data.model.template.Template
import am.ardshin.mobile.modern.data.model.template.TemplateResponse
import am.ardshin.mobile.modern.ui.fragment.other.FragmentArcaPaySettings
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProducts
import am.ardshin.mobile.modern.ui.fragment.services.betting.FragmentServiceBettingType
import am.ardshin.mobile.modern.ui.fragment.services.budget.FragmentServiceBudget
import am.ardshin.mobile.modern.ui.fragment.services.budget.FragmentServiceMilitaryBudget
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentCarSubServices
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentServiceParkingPay
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentCommunalTab
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalPayment
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSearch
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSubService
import am.ardshin.mobile.modern.ui.fragment.services.dahk.FragmentServiceDahkSearch
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDecrease
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositIncrease
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSearch
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceTravelSet
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferList
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferTransferInfo
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOtherClientLoanRepayment
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOwnLoanRepayment
import am.ardshin.mobile.modern.ui.fragment.services.other.FragmentServiceCardLessCashOut
import am.ardshin.mobile.modern.ui.fragment.services.police.FragmentServicePoliceOfficer
import am.ardshin.mobile.modern.ui.fragment.services.police.FragmentServicePoliceRegistration
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyGarbageNew
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertySearch
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceAnotherBankAccount
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceBetweenMyAccounts
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferByPhone
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferMyBank
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferToAnotherCard
import am.ardshin.mobile.modern.ui.fragment.services.upi.FragmentServiceUpiTransferInfo
import am.ardshin.mobile.modern.ui.fragment.services.visadirect.FragmentServiceVisaDirectTransfer
import am.ardshin.mobile.modern.ui.vm.service.ServicesViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.XServices
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeInvisible
import am.ardshin.mobile.modern.util.makeVisible
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import unnamed.AppDialog
import unnamed.CommunalSearchFactory
import unnamed.DialogBuilder
import unnamed.FragmentNavigator
import unnamed.FragmentServicesBinding
import unnamed.InfoDialogBuilder
import unnamed.NavBarHost
import unnamed.ServiceGridAdapter
import unnamed.ServicesTab
import unnamed.TemplateGroup
import unnamed.TemplateGroupAdapter
import unnamed.TemplateServiceAdapter
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

/**
 * Hilt entry point whose generated base class Hilt_FragmentServices injects mPreferenceManager.
 * The ServicesViewModel is scoped to this fragment, so the template lists it holds outlive view
 * re-creation but not the fragment itself.
 */
@AndroidEntryPoint
class FragmentServices : Hilt_FragmentServices(R.layout.fragment_services) {

    /**
     * When true, the screen works in transfer-only mode. It uses the two-tab bar, never loads
     * templates, shows the back button, and hides the nav bar in onResume.
     */
    private var mPreselectTransfer = false
    private val mViewModel: ServicesViewModel by viewModels()

    @Inject
    lateinit var mPreferenceManager: PreferenceManager
    /**
     * A value of 0 means a three-column grid and any other value means a single-column list.
     * initViews reloads it from the preference manager, and the grid and list buttons change it.
     */
    private var mViewType = 0
    /**
     * Replaced by setAdapter on every payment or transfer tab switch. The grid and list buttons
     * update it in place instead of replacing it.
     */
    private var mAdapterGrid: ServiceGridAdapter? = null
    /**
     * The active tab. setTab can preset it before the view exists, and initViews then selects it
     * on start.
     */
    private var mTab: ServicesTab = ServicesTab.PAYMENT

    /**
     * The object type and id stored by setObject. They are forwarded to most service fragments
     * through their own setObject and stay null if setObject was never called.
     */
    private var mObjectType: String? = null
    private var mObjectId: String? = null
    /**
     * Holds the service codes shown on the current payment or transfer tab. The tab listeners
     * point it at one of the XServices lists.
     */
    private var mServices: ArrayList<String> = ArrayList()
    /**
     * Set in onViewCreated from whether service "118" is enabled. Together with mPreselectTransfer
     * it decides between the three-tab and two-tab layouts.
     */
    private var mIsTemplatesAvailable = false
    /**
     * The dialogs are kept in fields so that their own item click handlers can dismiss them before
     * opening the next screen.
     */
    private var mTemplatesDialog: AppDialog? = null
    /**
     * Built inside the template observer in getTemplates. It stays null until a non-empty template
     * response arrives, which keeps openCreateTemplateList a no-op until then.
     */
    private var mTemplatesSelectAdapter: TemplateServiceAdapter? = null
    private var mAdapterTemplates: TemplateGroupAdapter? = null
    private var mCarInsuranceDialog: AppDialog? = null
    private var mPropertyTypesDialog: AppDialog? = null
    private var mAdapterPropertyTypes: TextTypeAdapter? = null

    override fun getUseBlackStatusBarIcons() = false

    /**
     * Non-null only from onCreateView onward. The binding getter throws if it is read before that.
     */
    private var _binding: FragmentServicesBinding? = null
    private val binding get() = _binding!!

    /**
     * Rebuilds the template groups that are visible for the selected page and search text, then
     * gives them to a new adapter. The page id "mall" keeps every group, and any other page id
     * keeps only groups with that pageId. Each group's filteredTemplates is first reset to all of
     * its templates, so a null or empty filter shows everything. Example: the filter "ren" keeps a
     * template whose templid is "Rent Payment" and drops one whose templid is "Gas".
     */
    private fun filterTemplates(filter: String?) {
        // A new list replaces the view model's list rather than clearing it. An adapter built
        // earlier keeps its old list untouched until setTemplatesAdapter builds a new one.
        mViewModel.filteredTemplateGroups = ArrayList()
        if (mViewModel.selectedPageId == "mall") {
            mViewModel.filteredTemplateGroups.addAll(mViewModel.templateGroups)
        } else {
            mViewModel.filteredTemplateGroups.addAll(mViewModel.templateGroups.filter { x ->
                x.pageId == mViewModel.selectedPageId
            })
        }

        // The clear must run before the refill; without it, repeated calls would stack duplicate
        // templates into each group.
        for (backupTempGroup in mViewModel.filteredTemplateGroups) {
            backupTempGroup.filteredTemplates.clear()
        }

        for (backupTempGroup in mViewModel.filteredTemplateGroups) {
            backupTempGroup.filteredTemplates.addAll(backupTempGroup.templates)
        }

        // Only a non-empty filter narrows the groups; otherwise they keep the full copies made
        // just above.
        if (filter != null && filter != "") {
            for (backupTempGroup in mViewModel.filteredTemplateGroups) {
                // The groups being filtered were taken from templateGroups, and groupBy in
                // getTemplates gives each pageId one group, so find returns that same group and
                // the non-null assertion holds.
                val tempGroup = mViewModel.templateGroups.find { it.pageId == backupTempGroup.pageId }
                val list = ArrayList<Template>()

                tempGroup!!.templates.forEach { t ->
                    if (t.templid?.lowercase(Locale.ROOT)?.contains(
                            filter.lowercase(Locale.ROOT),
                            ignoreCase = true
                        ) == true
                    ) {
                        list.add(t)
                    }
                }

                // The group gets a new list, so the filtered view never shares storage with the
                // group's full templates list.
                backupTempGroup.filteredTemplates = list
            }
        }

        setTemplatesAdapter()
    }

    /**
     * Clears the cached templates and then observes mViewModel.templates. On each non-empty
     * response it groups the templates by pageId into TemplateGroup objects and keeps only the
     * groups whose mapped service is enabled. It also builds the list of services offered when
     * creating a new template. The template adapter is rebuilt only when the templates tab is
     * active; otherwise tabEndListener builds it later from the same view model lists.
     */
    private fun getTemplates() {
        mViewModel.templateList.clear()
        mViewModel.templateGroups.clear()
        // Bound to viewLifecycleOwner, so the observer is removed with the view. A null or empty
        // template list returns early and leaves the groups as they were.
        mViewModel.templates.observe(viewLifecycleOwner) { response: TemplateResponse? -> onTemplates(response) }
    }

    private fun onTemplates(response: TemplateResponse?) {
            if (response?.templates.isNullOrEmpty()) return

            mViewModel.templateList.addAll(response!!.templates!!)
            val pageIds = ArrayList<String>()
            pageIds.add("mall")
            // groupBy keeps the order in which page ids first appear, so groups show in the order
            // of their first template in the response.
            for ((pageId, pageTemplates) in mViewModel.templateList.groupBy { it.pageId }) {
                val group = TemplateGroup()
                group.templates = ArrayList()
                group.filteredTemplates = ArrayList()
                group.pageId = pageId
                pageIds.add(pageId ?: "")
                group.templates.addAll(pageTemplates)
                // A pageId with no service mapping passes "-" to the enabled check instead of
                // null.
                if (PilotProgram.isServiceEnabled(xMap.templateToService(pageId) ?: "-")) {
                    mViewModel.templateGroups.add(group)
                }
            }

            // The filtered copy starts as every enabled group with all of its templates, which
            // matches the state filterTemplates gives for an empty search.
            mViewModel.filteredTemplateGroups.clear()
            mViewModel.filteredTemplateGroups.addAll(mViewModel.templateGroups.filter {
                PilotProgram.isServiceEnabled(xMap.templateToService(it.pageId) ?: "-")
            })
            for (group in mViewModel.filteredTemplateGroups) {
                group.filteredTemplates.addAll(group.templates)
            }

            // Services offered for a new template are those whose item2 is "1", minus codes "45"
            // and "25".
            val selectableServices = ArrayList(App.mServiceList.filter {
                it.item2 != null && it.item2 == "1" && it.charid != "45" && it.charid != "25"
            })
            // The communal search entry goes right after service 10015, or first if it is absent
            val communalIndex = selectableServices.indexOfFirst { it.charid == "10015" }
            val communalSearch = Diction()
            communalSearch.charid = "10014"
            // The entry is added before the enabled filter on the next line, so 10014 is removed
            // again when it is not enabled. Example: if 10015 is at index 4, 10014 goes to index
            // 5.
            selectableServices.add(communalIndex + 1, communalSearch)
            selectableServices.removeAll { !PilotProgram.isServiceEnabled(it.charid ?: "") }
            mTemplatesSelectAdapter = TemplateServiceAdapter(selectableServices, requireContext())
            // Choosing a service closes the picker and opens that service with createMode true,
            // which onSelectService passes on to the target fragment.
            mTemplatesSelectAdapter!!.onServiceClick = { diction ->
                mTemplatesDialog?.dismiss()
                onSelectService(diction.charid ?: "", true)
            }
            // The adapter is rebuilt only while the templates tab is shown, so a late response
            // does not replace the service grid on the other tabs.
            if (mTab == ServicesTab.TEMPLATES) {
                setTemplatesAdapter()
            }
        }

    /**
     * Offers two garbage payment kinds, "44" and "4", and drops any that PilotProgram has not
     * enabled; if both are disabled an empty dialog still opens. Id "44" opens a property search
     * with the arguments "3" and "44" outside create mode. Id "4" opens
     * FragmentServicePropertyGarbageNew. Both receive the stored object.
     */
    fun showGarbageTypeDialog() {
        val garbages = ArrayList<TextTypeModel>()

        val tt1 = TextTypeModel()
        tt1.id = "44"
        tt1.icon = null
        tt1.text = getString(R.string.garbage_private_house)
        garbages.add(tt1)

        val tt2 = TextTypeModel()
        tt2.id = "4"
        tt2.icon = null
        tt2.text = getString(R.string.garbage_apartment)
        garbages.add(tt2)

        val filteredGarbages = garbages.filter { PilotProgram.isServiceEnabled(it.id) }
        val typesList = ArrayList(filteredGarbages)

        // Kept in a field along with the dialog, and showPropertyTaxDialog reuses both fields for
        // its own chooser.
        mAdapterPropertyTypes = TextTypeAdapter(requireContext(), typesList, false)

        mAdapterPropertyTypes!!.listener = TextTypeListener { model ->
            mPropertyTypesDialog?.dismiss()
            if (model.id == "44") {
                val search = FragmentServicePropertySearch.newInstance("3", "44")
                search.setObject(mObjectType, mObjectId)
                search.setCreateMode(false)
                (requireActivity() as FragmentNavigator).replaceFragment(search, "FragmentServicePropertySearch")
            } else if (model.id == "4") {
                val fspgn = FragmentServicePropertyGarbageNew.newInstance()
                fspgn.setObject(mObjectType, mObjectId)
                (requireActivity() as FragmentNavigator).replaceFragment(fspgn, "FragmentServicePropertyGarbageNew")
            }
        }

        mPropertyTypesDialog = DialogBuilder(requireContext(), false)
            .build(mAdapterPropertyTypes!!)
        mPropertyTypesDialog!!.show()
    }

    /**
     * Returns without showing anything until getTemplates has built the service adapter from a
     * template response.
     */
    private fun openCreateTemplateList() {
        if (mTemplatesSelectAdapter == null) return

        mTemplatesDialog = DialogBuilder(requireContext())
            .build(mTemplatesSelectAdapter!!)
        mTemplatesDialog!!.show()
    }

    /**
     * Always uses one column; the template group adapter receives mViewType itself to lay out grid
     * or list items.
     */
    private fun setTemplatesAdapter() {
        mAdapterTemplates =
            TemplateGroupAdapter(requireContext(), mViewType, mViewModel.filteredTemplateGroups)
        mAdapterTemplates!!.onTemplateClick = { template -> onSelectTemplate(template) }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.recyclerView.adapter = mAdapterTemplates
        binding.recyclerView.makeVisible()
    }

    /**
     * Builds a new grid adapter over mServices with three columns for view type 0 and one column
     * otherwise.
     */
    private fun setAdapter() {
        mAdapterGrid = ServiceGridAdapter(requireContext(), mViewType, mServices)
        mAdapterGrid!!.onServiceClick = { code -> onSelectService(code) }
        binding.recyclerView.adapter = mAdapterGrid

        var colCount = 1
        if (mViewType == 0) colCount = 3

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), colCount)

        // mAdapterGrid was just assigned, so this block always runs; it re-sets the same list and
        // view type and then forces a full refresh.
        if (mAdapterGrid != null) {
            mAdapterGrid!!.services = mServices
            mAdapterGrid!!.viewType = mViewType
            mAdapterGrid!!.notifyDataSetChanged()
        }
    }

    /**
     * Styles the header, wires the tabs, the search field and the grid and list buttons, schedules
     * the initial tab selection, and installs a placeholder grid adapter. onViewCreated calls it
     * after the tab layout has been chosen and after the template observer is registered.
     */
    private fun initViews() {
        binding.actionBarBackground.setBackgroundResource(
            DTM.getDrawableResource(
                requireContext(),
                "action_bar_bg_adapted"
            )
        )

        binding.searchInput.setRightIcon(
            DTM.getDrawableResource(
                requireContext(),
                "dashboard_plus"
            )
        )

        // Only the three-tab bar has a templates tab. On the two-tab bar the end tab stands for
        // TRANSFER and runs tabMiddleListener.
        if (mIsTemplatesAvailable && !mPreselectTransfer) {
            binding.tabsTriple.setTabStartListener {
                mTab = ServicesTab.PAYMENT
                tabStartListener()
            }
            binding.tabsTriple.setTabMiddleListener {
                mTab = ServicesTab.TRANSFER
                tabMiddleListener()
            }
            binding.tabsTriple.setTabEndListener {
                mTab = ServicesTab.TEMPLATES
                tabEndListener()
            }
        } else {
            binding.tabs.setTabStartListener {
                mTab = ServicesTab.PAYMENT
                tabStartListener()
            }
            binding.tabs.setTabEndListener {
                mTab = ServicesTab.TRANSFER
                tabMiddleListener()
            }
        }

        // The right icon of the search field opens the picker of services from which a new
        // template can be created.
        binding.searchInput.setOnRightIconListener { openCreateTemplateList() }

        // Every text change re-filters the templates; the field is visible only on the templates
        // tab.
        binding.searchInput.setChangeListener { filterTemplates(binding.searchInput.text) }

        // The starting tab is applied through XTimer with 100 instead of right away. PAYMENT runs
        // its listener directly, while TRANSFER and TEMPLATES select the tab on whichever bar is
        // in use.
        when (mTab) {
            ServicesTab.PAYMENT -> {
                XTimer().run(100) { tabStartListener() }
            }

            ServicesTab.TRANSFER -> {
                XTimer().run(100) {
                    if (mIsTemplatesAvailable && !mPreselectTransfer) {
                        binding.tabsTriple.clickTabMiddle()
                    } else {
                        binding.tabs.clickTabEnd()
                    }
                }
            }

            else -> {
                XTimer().run(100) { binding.tabsTriple.clickTabEnd() }
            }
        }

        // The stored view type is read after the tab selection is scheduled, so the deferred tab
        // callbacks build their adapters with this value.
        mViewType = mPreferenceManager.viewType
        if (mViewType == 0) {
            binding.gridButton.setImageResource(DTM.getDrawableResource(requireContext(), "ic_grid_selected"))
            binding.listButton.setImageResource(R.drawable.ic_list_type)
        } else {
            binding.gridButton.setImageResource(R.drawable.ic_grid_type)
            binding.listButton.setImageResource(DTM.getDrawableResource(requireContext(), "ic_list_selected"))
        }

        // Switches to grid view and saves the choice. The templates tab keeps span 1 because the
        // group adapter lays out its items itself, points the adapter at the filtered template
        // groups and refreshes it. The service tabs switch to three columns and refresh the existing
        // grid adapter in place.
        binding.gridButton.setOnClickListener {
            mViewType = 0
            mPreferenceManager.putViewType(mViewType)
            binding.gridButton.setImageResource(DTM.getDrawableResource(requireContext(), "ic_grid_selected"))
            binding.listButton.setImageResource(R.drawable.ic_list_type)
            if (mTab != ServicesTab.TRANSFER && mTab != ServicesTab.PAYMENT) {
                mAdapterTemplates?.let {
                    it.groups = mViewModel.filteredTemplateGroups
                    it.viewType = mViewType
                }
                (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 1
                mAdapterTemplates?.notifyDataSetChanged()
            } else {
                mAdapterGrid?.let {
                    it.services = mServices
                    it.viewType = mViewType
                }
                (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 3
                mAdapterGrid?.let { it.notifyItemRangeChanged(0, it.services.size) }
            }
        }

        // Switches to list view and saves the choice. Both the template and the service layouts
        // use span 1 and refresh their adapters in place without creating new ones.
        binding.listButton.setOnClickListener {
            mViewType = 1
            mPreferenceManager.putViewType(mViewType)
            binding.gridButton.setImageResource(R.drawable.ic_grid_type)
            binding.listButton.setImageResource(DTM.getDrawableResource(requireContext(), "ic_list_selected"))
            if (mTab != ServicesTab.TRANSFER && mTab != ServicesTab.PAYMENT) {
                mAdapterTemplates?.let {
                    it.groups = mViewModel.filteredTemplateGroups
                    it.viewType = mViewType
                }
                (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 1
                mAdapterTemplates?.notifyDataSetChanged()
            } else {
                mAdapterGrid?.let {
                    it.services = mServices
                    it.viewType = mViewType
                }
                (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 1
                mAdapterGrid?.let { it.notifyItemRangeChanged(0, it.services.size) }
            }
        }

        // Placeholder adapter with a fixed three-column layout. onViewCreated calls setAdapter
        // right after initViews, which replaces both the adapter and the layout with ones that
        // match mViewType.
        mAdapterGrid = ServiceGridAdapter(requireContext(), mViewType, mServices)
        mAdapterGrid!!.onServiceClick = { code -> onSelectService(code) }

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = mAdapterGrid
    }

    /**
     * Type 0 opens the garbage chooser and returns. Any other type opens the communal sub-service,
     * passing the type as a string, the given id, the stored object, and 1 or 0 for createMode.
     * Example: type 2 becomes the string "2".
     */
    private fun onSelectCommunalType(type: Int, id: String?, createMode: Boolean) {
        if (type == 0) {
            showGarbageTypeDialog()
            return
        }

        val service = FragmentServiceCommunalSubService.newCommunalSubServiceFragment(
            communalSubServiceId = type.toString(),
            title = id,
            objectType = mObjectType,
            objectId = mObjectId,
            transferMode = if (createMode) 1 else 0
        )
        (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentCommunalSubService")
    }

    /**
     * Opens the flow for one service code. A code that PilotProgram reports as blocked shows the
     * unavailable dialog and stops. Most codes build a fragment, hand it the stored object and
     * createMode, and replace the current screen with a fixed tag. Codes 10010, 10012, 10013 and
     * 10018 open FragmentSubServices menus whose choices go to onSelectSubService, and unknown
     * codes show the coming-soon dialog. createMode is true only when the call comes from the
     * create-template picker.
     */
    private fun onSelectService(code: String, createMode: Boolean = false) {
        if (PilotProgram.isServiceBlocked(code)) {
            getXMessage().showSimpleInfoDialog(
                requireContext(),
                getString(R.string.module_unavailable_title),
                getString(R.string.module_unavailable_text)
            )
            return
        }

        when (code) {
            "18" -> {
                val service: FragmentService = FragmentServiceBudget()
                service.setObject(mObjectType, mObjectId)
                service.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentServiceBudget")
            }

            "19" -> {
                val service: FragmentService = FragmentServiceMilitaryBudget()
                service.setObject(mObjectType, mObjectId)
                service.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentServiceBudget")
            }

            "12" -> {
                val service = FragmentServiceTransferToAnotherCard()
                service.setObject(mObjectType, mObjectId)
                service.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentServiceTransferToAnotherCard")
            }

            "5" -> {
                val service = FragmentServiceAnotherBankAccount()
                service.setObject(mObjectType, mObjectId)
                service.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentServiceAnotherBankAccount")
            }

            "6" -> {
                val service = FragmentServiceBetweenMyAccounts()
                service.setObject(mObjectType, mObjectId)
                service.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentServiceBetweenMyAccounts")
            }

            "9" -> {
                // Police registration is opened with type 1 here, while sub-service 5 uses type 0
                // and sub-service 6 also uses type 1.
                val service = FragmentServicePoliceRegistration()
                service.setType(1)
                service.setObject(mObjectType, mObjectId)
                service.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentServicePoliceRegistration")
            }

            "10" -> {
                val serviceTransferMyBank: FragmentService =
                    FragmentServiceTransferMyBank()
                serviceTransferMyBank.setObject(
                    mObjectType,
                    mObjectId
                )
                serviceTransferMyBank.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(
                    serviceTransferMyBank,
                    "FragmentServiceTransferMyBank"
                )
            }

            "49" -> {
                val service = FragmentServiceBettingType()
                service.setObject(mObjectType, mObjectId)
                service.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(
                    service,
                    "FragmentServiceBettingType"
                )
            }

            "50" -> {
                val service = FragmentServiceCardLessCashOut()
                service.setObject(mObjectType, mObjectId)
                service.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(
                    service,
                    "FragmentServiceCardLessCashOut"
                )
            }

            "53" -> {
                // Without a stored personNum, the phone transfer cannot go ahead; an explanatory
                // dialog is shown instead and the method returns.
                if (App.mPreferenceManager.personNum.isNullOrBlank()) {
                    InfoDialogBuilder(requireContext()).apply {
                        showSecondaryButton = false
                        setIcon(R.drawable.top_info_dialog_icon)
                        message = getString(R.string.arcapay_set_info_1)
                        primaryButtonText = getString(R.string.okay)
                        show()
                    }
                    return
                }

                // The main-bank suggestion appears at most once, because showMainBankSuggestDialog
                // sets the asked flag. An arcaPayState of "2" skips the suggestion altogether.
                if (App.mPreferenceManager.arcaPayState != "2" && !mPreferenceManager.isAskedMainBank) {
                    showMainBankSuggestDialog()
                    return
                }
                val service = FragmentServiceTransferByPhone()
                service.setObject(mObjectType, mObjectId)
                service.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentServiceTransferByPhone")
            }

            "44" -> {
                // Code "44" opens the property search without the stored object or createMode,
                // unlike the garbage chooser path, which passes both.
                val s = FragmentServicePropertySearch.newInstance("3", "44")
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServicePropertySearch")
            }

            "1" -> {
                // Codes "1" and "16" are routed to sub-services 1 and 2, which open through
                // XServices with their own service codes.
                onSelectSubService(1, null, createMode)
            }

            "2" -> {
                val service = FragmentServiceDepositIncrease()
                // The bundle holds the DEPOSIT_ID key with a null value rather than leaving the
                // key out.
                service.arguments = bundleOf("DEPOSIT_ID" to null)
                service.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentServiceDepositIncrease")
            }

            "16" -> {
                onSelectSubService(2, null, createMode)
            }

            "17" -> {
                val service = FragmentServiceDepositDecrease.newInstance(null)
                service.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentServiceDepositDecrease")
            }

            "22" -> {
                val service = FragmentServiceInsuranceCarSearch()
                service.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentServiceInsuranceCarSearch")
            }

            "31" -> {
                // Service "31" is handed to XServices with no fragment.
                XServices.openService(requireActivity(), "31", null)
            }

            "10010" -> {
                // Property services menu: sub-ids 7 and 8 are always listed, and 12 is listed only
                // while service "52" is enabled.
                val services = ArrayList<SubServiceModel>()

                val tt1 = SubServiceModel()
                tt1.id = 7
                tt1.icon =
                    DTM.getDrawableResource(requireContext(), "ic_property_land")
                tt1.text = R.string.property_service_type
                services.add(tt1)

                val tt2 = SubServiceModel()
                tt2.id = 8
                tt2.icon =
                    DTM.getDrawableResource(requireContext(), "ic_property_car")
                tt2.text = R.string.car_service_type
                services.add(tt2)

                if (PilotProgram.isServiceEnabled("52")) {
                    val mi1 = SubServiceModel()
                    mi1.id = 12
                    mi1.icon =
                        DTM.getDrawableResource(requireContext(), "ic_dahk_new")
                    mi1.text = R.string.dahk_menu_title
                    services.add(mi1)
                }

                val sheet = FragmentSubServices.newInstance(R.string.property_services_menu, services)
                sheet.setListener { subCode ->
                    if (subCode == 12) {
                        val service = FragmentServiceDahkSearch()
                        service.setCreateMode(createMode)
                        XServices.openService(requireActivity(), "52", service, "FragmentServiceDahkSearch")
                    } else if (!createMode) {
                        showPropertyTaxDialog(subCode)
                    } else {
                        // With subtype 7 the property search gets property type "1"; with 8 it
                        // gets "2".
                        onSelectSubService("25".toInt(), subCode, true)
                    }
                }
                (requireActivity() as FragmentNavigator).replaceFragment(sheet, "FragmentSubServices")
            }

            "10011" -> {
                val service = FragmentCarSubServices()
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentCarSubServices")
            }

            "10012" -> {
                // Loan menu: sub-ids 1 and 2 are listed only when services "1" and "16" are
                // enabled. If both are disabled, the sheet opens with no items.
                val services = ArrayList<SubServiceModel>()

                if (PilotProgram.isServiceEnabled("1")) {
                    val tt1 = SubServiceModel()
                    tt1.id = 1
                    tt1.icon = xMap.getServiceIconMain("1", null, requireContext())
                    tt1.text = R.string.create_product_loan
                    services.add(tt1)
                }

                if (PilotProgram.isServiceEnabled("16")) {
                    val tt2 = SubServiceModel()
                    tt2.id = 2
                    tt2.icon = xMap.getServiceIconMain("16", null, requireContext())
                    tt2.text = R.string.create_loan_repayment_other_title
                    services.add(tt2)
                }

                val sheet = FragmentSubServices.newInstance(R.string.loan_menu_title, services)
                sheet.setListener { subCode -> onSelectSubService(subCode, null, createMode) }
                (requireActivity() as FragmentNavigator).replaceFragment(sheet, "FragmentSubServices")
            }

            "10013" -> {
                // Insurance menu: sub-id 11 for travel and 10 for car, each shown only when
                // service "33" or "22" is enabled.
                val services = ArrayList<SubServiceModel>()

                if (PilotProgram.isServiceEnabled("33")) {
                    val tt1 = SubServiceModel()
                    tt1.id = 11
                    tt1.icon = DTM.getDrawableResource(requireContext(), "ic_insurance_tourism")
                    tt1.text = R.string.insurance_travel_service
                    services.add(tt1)
                }

                if (PilotProgram.isServiceEnabled("22")) {
                    val tt2 = SubServiceModel()
                    tt2.id = 10
                    tt2.icon =
                        DTM.getDrawableResource(requireContext(), "ic_insurance_car")
                    tt2.text = R.string.insurance_car_service
                    services.add(tt2)
                }

                val sheet = FragmentSubServices.newInstance(R.string.insurance_menu_title, services)
                // This listener does not forward createMode, so insurance sub-services always open
                // with the default of false.
                sheet.setListener { subCode -> onSelectSubService(subCode) }
                (requireActivity() as FragmentNavigator).replaceFragment(sheet, "FragmentSubServices")
            }

            "10014" -> {
                // Communal search opens with the arguments "6" and an empty ServiceList, plus the
                // stored object and 1 or 0 for createMode.
                val sr = CommunalSearchFactory.newSearchFragment(
                    null, "6",
                    getString(R.string.communal_search_title),
                    mObjectType,
                    mObjectId,
                    if (createMode) 1 else 0,
                    ServiceList(), null, 0x40
                )
                (requireActivity() as FragmentNavigator).replaceFragment(sr, "FragmentServiceCommunalSearch")
            }

            "3", "10015" -> {
                // Codes "3" and "10015" share the communal tab. A null model from its listener is
                // ignored, and a chosen model's id and textStr are passed to onSelectCommunalType.
                val communalTab = FragmentCommunalTab()
                communalTab.setListener { model: SubServiceModel? ->
                    if (model != null) {
                        onSelectCommunalType(model.id, model.textStr, createMode)
                    }
                }
                communalTab.setObject(mObjectType, mObjectId)

                communalTab.setCreateMode(createMode)
                (requireActivity() as FragmentNavigator).replaceFragment(communalTab, "FragmentSubServices")
            }

            "10018" -> {
                // International menu: sub-ids 14, 15, 16 and 17, each listed only if its service
                // ("4", "56", "12" or "58") is enabled; onSelectSubService maps each sub-id back
                // to that service code.
                val services = ArrayList<SubServiceModel>()

                if (PilotProgram.isServiceEnabled("4")) {
                    val tt1 = SubServiceModel()
                    tt1.id = 14
                    tt1.icon = DTM.getDrawableResource(requireContext(), "ic_globus_custom")
                    // The title comes from xMap.getServiceName in the device locale language, and
                    // the string resource is used when that returns null.
                    tt1.textStr =
                        xMap.getServiceName("4", LocaleHelper().getLocaleLanguage(requireContext()))
                            ?: getString(R.string.international_transfer_menu_title)
                    services.add(tt1)
                }

                if (PilotProgram.isServiceEnabled("56")) {
                    val tt1 = SubServiceModel()
                    tt1.id = 15
                    tt1.icon = DTM.getDrawableResource(requireContext(), "ic_visa_direct")
                    tt1.textStr =
                        xMap.getServiceName("56", LocaleHelper().getLocaleLanguage(requireContext()))
                            ?: getString(R.string.visa_direct_service_name)
                    services.add(tt1)
                }

                if (PilotProgram.isServiceEnabled("12")) {
                    val tt2 = SubServiceModel()
                    tt2.id = 16
                    tt2.icon = xMap.getServiceIconMain("12", null, requireContext())
                    tt2.textStr = getString(R.string.card_to_card_title)
                    services.add(tt2)
                }

                if (PilotProgram.isServiceEnabled("58")) {
                    val mi1 = SubServiceModel()
                    mi1.id = 17
                    mi1.icon = xMap.getServiceIconMain("58", null, requireContext())
                    mi1.textStr =
                        xMap.getServiceName("58", LocaleHelper().getLocaleLanguage(requireContext()))
                            ?: getString(R.string.signature_service_name)
                    services.add(mi1)
                }

                val sheet = FragmentSubServices.newInstance(R.string.international_transfer_menu_title, services)
                sheet.setListener { subCode -> onSelectSubService(subCode, null, createMode) }
                (requireActivity() as FragmentNavigator).replaceFragment(sheet, "FragmentSubServices")
            }

            else -> {
                // Any code not listed above, including one that passed the blocked check, ends at
                // the coming-soon dialog.
                getXMessage().showComingSoonDialog(requireContext())
            }
        }
    }

    /**
     * Opens a sub-service chosen from a menu sheet or from a type dialog, mostly through
     * XServices.openService with a service code, a fragment and a tag. subTyp matters only for
     * codes 25 and 45. A code not listed here does nothing at all.
     */
    private fun onSelectSubService(code: Int, subTyp: Int? = null, createMode: Boolean = false) {
        when (code) {
            // Sub-ids 14 to 17 only pass their service code to XServices, with no fragment.
            14 -> {
                XServices.openService(requireActivity(), "4", null)
            }

            15 -> {
                XServices.openService(requireActivity(), "56", null)
            }

            16 -> {
                XServices.openService(requireActivity(), "12", null)
            }

            17 -> {
                XServices.openService(requireActivity(), "58", null)
            }

            // The products list is limited to loans, and createMode is passed as 1 or 0.
            1 -> {
                val products = FragmentProducts.newInstance(PRODUCT_TYPE.LOAN, true, if (createMode) 1 else 0)

                XServices.openService(
                    requireActivity(),
                    "1",
                    products,
                    "FragmentProducts"
                )
            }

            2 -> {
                val service = FragmentServiceOtherClientLoanRepayment()
                service.setObject(mObjectType, mObjectId)
                service.setCreateMode(createMode)
                XServices.openService(
                    requireActivity(),
                    "16",
                    service,
                    "FragmentServiceOtherClientLoanRepayment"
                )
            }

            // Police officer is opened under service code "11" and receives no createMode.
            3 -> {
                val service = FragmentServicePoliceOfficer()
                service.setObject(mObjectType, mObjectId)
                XServices.openService(
                    requireActivity(),
                    "11",
                    service,
                    "FragmentServicePoliceOfficer"
                )
            }

            5 -> {
                val service = FragmentServicePoliceRegistration()
                service.setType(0)
                service.setObject(mObjectType, mObjectId)
                XServices.openService(requireActivity(), "9", service, "FragmentServicePoliceRegistration")
            }

            6 -> {
                val service = FragmentServicePoliceRegistration()
                service.setType(1)
                service.setObject(mObjectType, mObjectId)

                XServices.openService(requireActivity(), "9", service, "FragmentServicePoliceRegistration")
            }

            // Property search: subtype 7 gives property type "1", and any other subtype, including
            // null, gives "2". Example: code 45 with subtype 8 opens the search with "2" and "45".
            25, 45 -> {
                var pt = "1"
                if (subTyp != 7) pt = "2"

                val sr = FragmentServicePropertySearch.newInstance(pt, code.toString())
                sr.setObject(mObjectType, mObjectId)
                sr.setCreateMode(createMode)
                // Both 25 and 45 are opened under service code "25"; the search receives the
                // original code as its second argument.
                XServices.openService(requireActivity(), "25", sr, "FragmentServicePropertySearch")
            }

            52 -> {
                val service = FragmentServiceDahkSearch()
                service.setCreateMode(createMode)
                XServices.openService(requireActivity(), "52", service, "FragmentServiceDahkSearch")
            }

            // Car insurance type picker: the ids "1" and "2" go to setInsuranceType on a new
            // search fragment opened under service "22"; createMode is not used here.
            10 -> {
                val mi = ArrayList<TextTypeModel>()

                val m_carhuli = TextTypeModel()
                m_carhuli.id = "1"
                m_carhuli.text = getString(R.string.kasko)
                mi.add(m_carhuli)

                val m_carhuli2 = TextTypeModel()
                m_carhuli2.id = "2"
                m_carhuli2.text = getString(R.string.service_car_insurance_property)
                mi.add(m_carhuli2)

                val adapterGarbages = TextTypeAdapter(requireContext(), mi, false)

                adapterGarbages.listener = TextTypeListener { model ->
                    mCarInsuranceDialog?.dismiss()
                    val search = FragmentServiceInsuranceCarSearch()
                    search.setInsuranceType(model.id)
                    XServices.openService(requireActivity(), "22", search, "FragmentServiceInsuranceCarSearch")
                }
                // The dialog is kept in a field so the item click handler above can dismiss it
                // before the search opens.
                mCarInsuranceDialog = DialogBuilder(requireContext())
                    .build(adapterGarbages)
                mCarInsuranceDialog!!.show()
            }

            11 -> {
                XServices.openService(
                    requireActivity(),
                    "33",
                    FragmentServiceInsuranceTravelSet(),
                    "FragmentServiceInsuranceTravelSet"
                )
            }
        }
    }

    /**
     * Opens the service fragment for a saved template, chosen by pageId, and hands it the template
     * through setTemplate; the stored object and createMode are not passed. The blocked check runs
     * only when xMap maps the pageId to a service code. Unknown page ids show the coming-soon
     * dialog.
     */
    private fun onSelectTemplate(t: Template) {
        val templateServiceCode = xMap.templateToService(t.pageId)

        if (templateServiceCode != null && PilotProgram.isServiceBlocked(templateServiceCode)) {
            getXMessage().showSimpleInfoDialog(
                requireContext(),
                getString(R.string.module_unavailable_title),
                getString(R.string.module_unavailable_text)
            )
            return
        }

        when (t.pageId) {
            "mbetweenacc" -> {
                val s = FragmentServiceBetweenMyAccounts()
                s.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceBetweenMyAccounts")
            }

            "mcardtocard" -> {
                val s = FragmentServiceTransferToAnotherCard()
                s.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceTransferToAnotherCard")
            }

            "motherbank", "minterbankamd" -> {
                val s = FragmentServiceAnotherBankAccount()
                s.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceAnotherBankAccount")
            }

            "mmybank" -> {
                val serviceTransferMyBank: FragmentService =
                    FragmentServiceTransferMyBank()
                serviceTransferMyBank.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(
                    serviceTransferMyBank,
                    "FragmentServiceTransferMyBank"
                )
            }

            "mbudget" -> {
                val serviceBudget: FragmentService = FragmentServiceBudget()
                serviceBudget.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(serviceBudget, "FragmentServiceBudget")
            }

            "mmilitaryfund", "militaryfund" -> {
                val serviceBudget: FragmentService = FragmentServiceMilitaryBudget()
                serviceBudget.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(serviceBudget, "FragmentServiceBudget")
            }

            "mbpropertytax" -> {
                // A null or empty propertyType becomes "". The tag is built from the raw value,
                // which string concatenation writes as "null" when absent, followed by the
                // fragment id.
                val getAdditionalDataRequest = t.propertyPaymentRequest
                var propertyType = getAdditionalDataRequest?.propertyType
                if (propertyType.isNullOrEmpty()) propertyType = ""
                val sr = FragmentServicePropertySearch.newInstance(propertyType, "25")
                sr.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(
                    sr,
                    "FragmentServicePropertySearch" + getAdditionalDataRequest?.propertyType + id
                )
            }

            "mcommunal" -> {
                val s = FragmentServiceCommunalPayment.newInstance()
                s.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceCommunalPayment")
            }

            "mloanpayment" -> {
                val s = FragmentServiceOwnLoanRepayment.newInstance(null, null)
                s.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceOwnLoanRepayment")
            }

            "mloanbmid" -> {
                val s = FragmentServiceOtherClientLoanRepayment()
                s.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceOtherClientLoanRepayment")
            }

            "mdeposit" -> {
                val service = FragmentServiceDepositIncrease()
                service.arguments = bundleOf("DEPOSIT_ID" to null)
                service.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentServiceDepositIncrease")
            }

            "mdepositdecres" -> {
                val service = FragmentServiceDepositDecrease.newInstance(null)
                service.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(service, "FragmentServiceDepositDecrease")
            }

            "mswift" -> {
                // A request that reports itself as old goes to the update dialog instead of the
                // transfer screen.
                if (t.internationalTransferRequest != null && t.internationalTransferRequest!!.isOldTemplate()) {
                    showOldTemplateDialog(t)
                } else {
                    // This fragment takes the request and the template id in its constructor
                    // rather than through setTemplate.
                    val it = FragmentInternationalTransferTransferInfo(
                        t.internationalTransferRequest,
                        t.id
                    )
                    (requireActivity() as FragmentNavigator).replaceFragment(it, "FragmentInternationalTransferTransferInfo")
                }
            }

            "mbet" -> {
                val s = FragmentServiceBettingType()
                s.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceBettingType")
            }

            "mdahk" -> {
                val s = FragmentServiceDahkSearch()
                s.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceDahkSearch")
            }

            "mparking" -> {
                // Only parking templates with subtype "1" open anything; any other subtype leaves
                // the screen unchanged.
                if (t.serviceSubType == "1") {
                    val s = FragmentServiceParkingPay()
                    s.setTemplate(t)
                    (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceParkingPay")
                }
            }

            "marcapay" -> {
                val s = FragmentServiceTransferByPhone()
                s.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceTransferByPhone")
            }

            "mcardlesscash" -> {
                val s = FragmentServiceCardLessCashOut()
                s.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceCardLessCashOut")
            }

            "mindiaupi" -> {
                val s = FragmentServiceUpiTransferInfo()
                s.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceUpiTransferInfo")
            }

            "mvisadirect" -> {
                val s = FragmentServiceVisaDirectTransfer()
                s.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(s, "FragmentServiceVisaDirectTransfer")
            }

            "mpolice" -> {
                // As with code "9" in onSelectService, the police template opens with type 1.
                val sr = FragmentServicePoliceRegistration()
                sr.setType(1)
                sr.setTemplate(t)
                (requireActivity() as FragmentNavigator).replaceFragment(sr, "FragmentServicePoliceRegistration")
            }

            else -> {
                getXMessage().showComingSoonDialog(requireContext())
            }
        }
    }

    /**
     * Asks the user to update an old international template. The dialog cannot be cancelled, so
     * one of the two buttons must be chosen. "Not now" opens the transfer list with transferType
     * "4", and updating opens it with transferType "3", both with type 1 and the template.
     */
    private fun showOldTemplateDialog(t: Template) {
        InfoDialogBuilder(requireContext()).apply {
            message = getString(R.string.old_template_cancelled)
            setSecondaryButton(R.string.not_now)
            isCancelable = false
            onSecondaryClick = {
                val list = FragmentInternationalTransferList()
                list.type = 1
                list.transferType = "4"
                list.template = t
                (requireActivity() as FragmentNavigator).replaceFragment(list, "FragmentInternationalTransferList")
            }
            setPrimaryButton(R.string.update_template)
            onPrimaryClick = {
                if (t.internationalTransferRequest?.currencyCode == "RUR") {
                    val receiverBankSwift = t.internationalTransferRequest!!.receiverBankSwift
                    if (receiverBankSwift != null && TextUtils.isDigitsOnly(receiverBankSwift)) {
                        t.internationalTransferRequest!!.country = "RU"
                    }
                }
                val list = FragmentInternationalTransferList()
                list.type = 1
                list.transferType = "3"
                list.template = t
                (requireActivity() as FragmentNavigator).replaceFragment(list, "FragmentInternationalTransferList")
            }
            show()
        }
    }

    /**
     * Suggests setting up the phone transfer service. The asked flag is saved before the dialog
     * opens, so when the secondary button calls onSelectService("53") again, the suggestion check
     * is passed and FragmentServiceTransferByPhone opens. The primary button opens the settings
     * screen instead, and the dialog cannot be cancelled.
     */
    private fun showMainBankSuggestDialog() {
        mPreferenceManager.putAskedMainBank(true)
        InfoDialogBuilder(requireContext()).apply {
            setIcon(
                DTM.getDrawableResource(
                    requireContext(),
                    "first_phone_trans_icon"
                )
            )
            setTitle(R.string.set_arcapay)
            setSecondaryButton(R.string.arcapay_set_info_2)
            setPrimaryButton(R.string.okay)
            isCancelable = false
            onSecondaryClick = { onSelectService("53") }
            onPrimaryClick = {
                (requireActivity() as FragmentNavigator).replaceFragment(
                    FragmentArcaPaySettings(),
                    "FragmentArcaPaySettings"
                )
            }

            show()
        }
    }

    /**
     * type is the property sub-id 7 or 8 from the property menu. The chooser lists items "45" and
     * "25", named through xMap with "" as the fallback, and a tap calls onSelectSubService with
     * that code and type outside create mode. Example: type 7 and item "25" open the property
     * search with property type "1".
     */
    private fun showPropertyTaxDialog(type: Int) {
        val list = ArrayList<TextTypeModel>()

        val m1 = TextTypeModel()
        m1.id = "45"
        m1.icon = null
        m1.text = xMap.getServiceName("45", LocaleHelper().getLocaleLanguage(requireContext())) ?: ""
        list.add(m1)

        val m2 = TextTypeModel()
        m2.id = "25"
        m2.icon = null
        m2.text = xMap.getServiceName("25", LocaleHelper().getLocaleLanguage(requireContext())) ?: ""
        list.add(m2)

        // Disabled items are dropped; if both are disabled the dialog opens empty.
        val filteredMoreItems = list.filter { PilotProgram.isServiceEnabled(it.id) }
        val moreItemsList = ArrayList(filteredMoreItems)

        mAdapterPropertyTypes = TextTypeAdapter(requireContext(), moreItemsList, false)
        mAdapterPropertyTypes!!.listener = TextTypeListener { model ->
            mPropertyTypesDialog?.dismiss()
            onSelectSubService(model.id.toInt(), type)
        }
        mPropertyTypesDialog = DialogBuilder(requireContext(), false)
            .build(mAdapterPropertyTypes!!)
        mPropertyTypesDialog!!.show()
    }

    /**
     * Inflates the binding here, so every later use of binding depends on this having run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServicesBinding.inflate(inflater, container, false)

        // Pads the top of the layout for the status bar.
        setStatusBarPaddingView(binding.statusBarPadding)

        return binding.root
    }

    /**
     * Must be set before the view is created, because onViewCreated and initViews read it once to
     * choose the tab layout and to decide whether templates load.
     */
    fun getPreselectTransfer(): Boolean {
        return mPreselectTransfer
    }

    fun setPreselectTransfer(preselectTransfer: Boolean) {
        mPreselectTransfer = preselectTransfer
    }

    /**
     * Stored for forwarding to the service fragments opened from this screen.
     */
    fun setObject(objectType: String, objectId: String) {
        mObjectType = objectType
        mObjectId = objectId
    }

    /**
     * Read by initViews to pick the starting tab; a later call changes only the field, not the
     * shown tab.
     */
    fun setTab(tab: ServicesTab) {
        mTab = tab
    }

    /**
     * Payments tab: hides the search field, points mServices at the payment codes and rebuilds the
     * grid adapter.
     */
    private fun tabStartListener() {
        binding.searchInput.makeInvisible()
        mServices = XServices.getMainPayments()
        setAdapter()
    }

    /**
     * Transfers tab: the same as the payments tab, but with the transfer codes.
     */
    private fun tabMiddleListener() {
        binding.searchInput.makeInvisible()
        mServices = XServices.getMainTransfers()
        setAdapter()
    }

    /**
     * Templates tab: shows the search field and re-filters with its current text; filterTemplates
     * already builds an adapter, and setTemplatesAdapter then builds another over the same groups.
     */
    private fun tabEndListener() {
        binding.searchInput.makeVisible()
        filterTemplates(binding.searchInput.text)
        setTemplatesAdapter()
    }

    /**
     * Moves to the next tab and keeps mTab, the content and the tab bar in step. The three-tab
     * layout cycles PAYMENT, TRANSFER, TEMPLATES, then back to PAYMENT. The two-tab layout toggles
     * between PAYMENT and TRANSFER and ignores TEMPLATES.
     */
    fun goToNextTab() {
        if (mIsTemplatesAvailable && !mPreselectTransfer) {
            when (mTab) {
                ServicesTab.PAYMENT -> {
                    mTab = ServicesTab.TRANSFER
                    tabMiddleListener()
                    binding.tabsTriple.clickTabMiddle()
                }

                ServicesTab.TRANSFER -> {
                    mTab = ServicesTab.TEMPLATES
                    tabEndListener()
                    binding.tabsTriple.clickTabEnd()
                }

                ServicesTab.TEMPLATES -> {
                    mTab = ServicesTab.PAYMENT
                    tabStartListener()
                    binding.tabsTriple.clickTabStart()
                }
            }
        } else {
            when (mTab) {
                ServicesTab.PAYMENT -> {
                    mTab = ServicesTab.TRANSFER
                    tabMiddleListener()
                    binding.tabs.clickTabEnd()
                }

                ServicesTab.TRANSFER -> {
                    mTab = ServicesTab.PAYMENT
                    tabStartListener()
                    binding.tabs.clickTabStart()
                }

                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the navigation to this screen through getXMessage.
        getXMessage().logNavigation("FragmentServices")

        // Starts on the payment codes so setAdapter below has a list before any tab listener runs.
        mServices = XServices.getMainPayments()
        // Templates, and with them the three-tab layout, depend on service "118" being enabled.
        mIsTemplatesAvailable = PilotProgram.isServiceEnabled("118")

        if (mIsTemplatesAvailable && !mPreselectTransfer) {
            // The observer is registered before initViews, so a response that arrives while the
            // templates tab is active rebuilds the template adapter.
            getTemplates()

            binding.tabsTriple.makeVisible()
            binding.tabs.makeGone()
        } else {
            binding.header.backButton.makeVisible()
            // In the two-tab layout the header's back button forwards to the activity's back
            // dispatcher.
            binding.header.setOnBackPressedListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            binding.tabs.makeVisible()
            binding.tabsTriple.makeGone()
        }

        // initViews must come first because it reads mViewType from preferences; setAdapter then
        // replaces its placeholder three-column grid with the layout for that view type.
        initViews()
        setAdapter()
    }

    override fun onResume() {
        super.onResume()
        // The nav bar is shown only in the normal mode and hidden in transfer-only mode, and only
        // when the activity is a NavBarHost.
        if (requireActivity() is NavBarHost) {
            (requireActivity() as NavBarHost).showNavBar(!mPreselectTransfer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun onTemplateResponse(fragment: FragmentServices, response: TemplateResponse?): Any {
            fragment.onTemplates(response)
            return Unit
        }
        /** The services left out of the menus, those the pilot program does not enable. */
        @JvmStatic
        fun isTemplateServiceDisabled(service: Diction): Boolean = !PilotProgram.isServiceEnabled(service.charid ?: "")
    }
}
