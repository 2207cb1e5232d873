/*
 * Shows a list of communal services handed in through setters, and when one is tapped asks the
 * view model to find the subscriber for it and opens a payment screen with the result. The creator
 * must call the setters before the view is created: the title and the service list are read once
 * in initViews, while the other fields are read later when an item is tapped. Tapping builds a
 * ServicePayment from the tapped Service and the stored fields, and calls findAbonentByCode. It
 * then picks one of two payment factories based on the response. The loading flag in the view
 * model drives the host activity's loading dialog for the whole lookup.
 */
package am.ardshin.mobile.modern.ui.fragment.services.communal

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.communal.Service
import am.ardshin.mobile.modern.data.model.communal.ServiceList
import am.ardshin.mobile.modern.data.model.communal.ServicePayment
import am.ardshin.mobile.modern.data.model.communal.SubServicesList
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalListViewModel
import am.ardshin.mobile.modern.util.XList

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import unnamed.FragmentNavigator
import unnamed.FragmentServiceCommunalListBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ServiceAdapter

@AndroidEntryPoint
class FragmentServiceCommunalList : Hilt_FragmentServiceCommunalList(R.layout.fragment_service_communal_list) {

    private val mViewModel: ServiceCommunalListViewModel by viewModels()
    private var _binding: FragmentServiceCommunalListBinding? = null
    /**
     * Non-null accessor, valid only after onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * The adapter keeps the list instance it gets in initViews, so a setServices call made after
     * the view exists is not shown.
     */
    private var mServices: ArrayList<Service> = ArrayList()
    private var mAdapterServices: ServiceAdapter? = null
    private var mAbonentCode: String? = null
    private var mServiceList: ServiceList? = null
    private var mSubServiceList: SubServicesList? = null
    private var mObjectType: String? = null
    private var mObjectId: String? = null
    /**
     * Stays null if setTransferMode is never called; then the create-mode check in selectService
     * evaluates to false.
     */
    private var mTransferMode: Int? = null
    private var mSubServiceId: String? = null
    private var mTitle: String = ""
    private var mExternalId: String? = null
    /**
     * Empty unless setSearchBytimId(true) sets it to "1"; passing false later leaves it at "1".
     */
    private var mSearchBytimId: String = ""
    private var mRegionId: String? = null
    override fun getUseBlackStatusBarIcons() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_service_communal_list, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Hides the navigation bar every time the screen returns to the foreground; the activity must
     * implement NavBarHost or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(binding.actionBar)
        initViews()
    }

    private fun initViews() {

        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The title is read only here, so setTitle must come before the view is created.
        binding.actionBar.setActionBarText(mTitle)

        // selectService sets this flag to true before the lookup and to false when the response
        // arrives, which shows and hides the host's dialog.
        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (this.requireActivity() as LoadingDialogHost).show(it, this.getString(R.string.loading))
        }

        mAdapterServices = ServiceAdapter(requireContext(), mServices).also {
            it.onServiceSelected = {
                selectService(it)
            }
        }

        binding.recyclerView.apply {
            addItemDecoration(XList.getSpaceDivider(requireContext()))
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapterServices
        }
    }

    /**
     * Fills a ServicePayment from the tapped service and this fragment's fields, looks up the
     * subscriber, then either navigates to a payment screen or shows an error.
     */
    private fun selectService(service: Service) {
        val servicePayment = ServicePayment().also {
            it.clientId = App.mPreferenceManager.clientId
            it.abonentCode = service.cod
            it.externalId = mExternalId
        }

        // The service's own subserviseId wins; otherwise the fragment's mSubServiceId is used, and
        // "01" only when both are null.
        if (service.subserviseId != null) {
            servicePayment.subserviseId = service.subserviseId
        } else {
            servicePayment.subserviseId = mSubServiceId ?: "01"
        }

        servicePayment.searchBytimId = mSearchBytimId
        // A missing region is sent as an empty string rather than null.
        servicePayment.regionId = mRegionId ?: ""

        // Set before the request starts so the dialog is visible while the lookup is pending.
        mViewModel.isLoading().value = true
        // Observed with the view lifecycle, so a response that arrives after the view is destroyed
        // is not delivered.
        mViewModel.findAbonentByCode(servicePayment).observe(viewLifecycleOwner) { onPaymentDetails(servicePayment, it) }
    }

    /**
     * Must be called before the view is created, for the reason given at the mServices field.
     */
    fun setServices(mServices: ArrayList<Service>) {
        this.mServices = mServices
    }

    fun setServiceList(mServiceList: ServiceList) {
        this.mServiceList = mServiceList
    }

    fun setSubServiceList(subServiceList: SubServicesList?) {
        this.mSubServiceList = subServiceList
    }

    fun setObjectType(objectType: String?) {
        this.mObjectType = objectType
    }

    fun setObjectId(objectId: String?) {
        this.mObjectId = objectId
    }

    fun setAbonentCode(abonentCode: String?) {
        this.mAbonentCode = abonentCode
    }

    fun setTransferMode(transferMode: Int) {
        this.mTransferMode = transferMode
    }

    fun setSubServiceId(subServiceId: String?) {
        this.mSubServiceId = subServiceId
    }

    fun setTitle(title: String) {
        this.mTitle = title
    }

    fun setExternalId(externalId: String?) {
        this.mExternalId = externalId
    }

    /**
     * Acts as a one-way switch: true sets the value to "1" and false never clears it.
     */
    fun setSearchBytimId(searchBytimId: Boolean) {
        if (searchBytimId) {
            this.mSearchBytimId = "1"
        }
    }

    fun setRegionId(regionId: String?) {
        this.mRegionId = regionId
    }


    companion object {
        /** The answer to an abonent search by code. */
        @JvmStatic
        fun onPaymentDetailsLoaded(fragment: FragmentServiceCommunalList, servicePayment: ServicePayment, response: am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse?): Any {
            fragment.onPaymentDetails(servicePayment, response)
            return Unit
        }

        /** Shows the loading state through the host's dialog, as initViews does. */
        @JvmStatic
        fun onStateChanged(fragment: FragmentServiceCommunalList, loading: Boolean): Any {
            (fragment.requireActivity() as LoadingDialogHost).show(loading, fragment.getString(R.string.loading))
            return Unit
        }
    }

    private fun onPaymentDetails(servicePayment: ServicePayment, response: am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse?) {
        mViewModel.isLoading().value = false
        // Only errorCode "0" counts as success; a null response falls into the error branch.
        if ("0" == response?.errorCode) {
            var fragmentServicePayment: FragmentService? = null

            // With both type and subtype present, e.g. "A" and "B", createPayment receives
            // them plus the abonent code; if either is empty, createPaymentForService is used
            // with mServiceList's serviceID instead.
            if (!TextUtils.isEmpty(response?.type) && !TextUtils.isEmpty(response?.subtype)) {
                fragmentServicePayment = FragmentServiceCommunalPayment.createPayment(
                    mTitle,
                    servicePayment,
                    mServiceList,
                    mSubServiceList,
                    response,
                    response.type,
                    response.subtype,
                    mSubServiceList?.subServiceID,
                    mAbonentCode,
                    true
                )
            } else {
                fragmentServicePayment = FragmentServiceCommunalPayment.createPaymentForService(
                    mTitle,
                    servicePayment,
                    mServiceList,
                    mSubServiceList,
                    response,
                    mServiceList?.serviceID,
                    mSubServiceList?.subServiceID,
                )
            }

            // Applied after either factory, so both kinds of payment screen get the same
            // object and mode.
            fragmentServicePayment.setObject(
                mObjectType,
                mObjectId
            )
            // Only a transfer mode of exactly 1 turns create mode on.
            fragmentServicePayment.setCreateMode(mTransferMode == 1)
            (requireActivity() as FragmentNavigator).replaceFragment(
                fragmentServicePayment,
                "FragmentServiceCommunalPayment"
            )
        } else {
            // Falls back to the generic error text when the response or its errorText is null.
            this.xMessage.showErrorDialog(
                requireContext(),
                response?.errorText ?: this.getString(R.string.there_was_error)
            )
        }
    }
}
