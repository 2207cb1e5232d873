/*
 * Loads the services of one communal sub-service and either lists them or, for a fixed set of
 * sub-service ids, opens the search screen for the first service right away. All configuration
 * comes from the arguments bundle written by newCommunalSubServiceFragment, and the getters
 * re-read that bundle on every access. mIsNavigatingForward is set just before a navigation and
 * cleared in onResume. While the flag is set, onPause turns the loading flag on for the
 * auto-forward ids. Tapping a listed item opens the search screen with replaceFragment, while the
 * automatic jump uses replaceLastFragment.
 */
package am.ardshin.mobile.modern.ui.fragment.services.communal

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.communal.ServiceList
import am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalSubServiceViewModel
import am.ardshin.mobile.modern.util.XList

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ActionBarListHolder
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.CommunalSearchFactory
import unnamed.SubServiceAdapter

@AndroidEntryPoint
class FragmentServiceCommunalSubService : Hilt_FragmentServiceCommunalSubService(R.layout.fragment_service_communal_sub_service) {

    private val mViewModel: ServiceCommunalSubServiceViewModel by viewModels()
    private var mAdapter: SubServiceAdapter? = null
    /**
     * Throws IllegalArgumentException when the id is missing, and requireArguments throws if no
     * bundle was set at all.
     */
    private val mSubServiceId: String
        get() = requireArguments().getString("COMMUNAL_SUB_SERVICE_ID")
            ?: throw IllegalArgumentException("Argument COMMUNAL_SUB_SERVICE_ID required")

    /**
     * True from the moment a search screen is opened until this fragment resumes again.
     */
    private var mIsNavigatingForward = false
    private var doubleBack = false

    private var _binding: ActionBarListHolder? = null
    private val binding get() = _binding!!
    override fun getUseBlackStatusBarIcons() = true

    private val mObjectType: String?
        get() = requireArguments().getString("OBJECT_TYPE", null)

    private val mObjectId: String?
        get() = requireArguments().getString("OBJECT_ID", null)

    /**
     * Defaults to 0 when the factory was not used to set it.
     */
    private val mTransferMode: Int
        get() = requireArguments().getInt("TRANSFER_MODE", 0)

    private val mTitle: String?
        get() = requireArguments().getString("COMMUNAL_TITLE")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_subservices, container, false)
        return binding.root
    }

    override fun onPause() {
        // Only a pause caused by this fragment's own navigation and for the auto-forward ids turns
        // the loading flag on, which asks the host to show its dialog while the screen is
        // replaced.
        if (mIsNavigatingForward && listOf("6", "3", "1", "2").contains(mSubServiceId)) {
            mViewModel.isLoading().value = true
            doubleBack = true
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Cleared so that a later pause not caused by navigation, such as the app going to the
        // background, does not trigger the loading branch in onPause.
        mIsNavigatingForward = false
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViews()
    }

    private fun initData() {
        // Success needs errorCode "0" and at least one service; an empty list is handled like an
        // error.
        mViewModel.getServices(mSubServiceId).observe(viewLifecycleOwner) {
            if (
                it?.errorCode == "0"
                && !it?.serviceLists.isNullOrEmpty()
            ) {
                // These sub-services skip the list and open the first service directly
                if (
                    listOf("6", "3", "1", "2").contains(mSubServiceId)
                ) {
                    // Set before navigating so the onPause caused by the replacement sees it.
                    mIsNavigatingForward = true
                    // The loading flag is left on in this branch, unlike the list branch below.
                    onSelectCommunalService(it.serviceLists!![0], true)
                } else {
                    mViewModel.isLoading().value = false
                    setData(it?.serviceLists!!)
                }
            } else {
                mViewModel.isLoading().value = false
                // Dismissing the error dialog goes back, because the screen has nothing to show.
                this.xMessage.showErrorDialog(
                    requireContext(),
                    R.string.there_was_error
                )?.also {
                    it.setOnDismissListener {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }

    private fun initViews() {
        binding.actionBar.setActionBarText(mTitle)

        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (this.requireActivity() as LoadingDialogHost).show(it, this.getString(R.string.loading))
        }
    }

    /**
     * Builds the search fragment from this fragment's arguments and the chosen service;
     * isNavigateForward selects replaceLastFragment instead of replaceFragment.
     */
    private fun onSelectCommunalService(communalService: ServiceList, isNavigateForward: Boolean = false) {
        Log.e("GARAPP", "title: $mTitle")
        val fragment: FragmentServiceCommunalSearch = CommunalSearchFactory.newSearchFragment(
            null, mSubServiceId, mTitle, mObjectType, mObjectId, mTransferMode, communalService, null, 0x40)
        
        if (isNavigateForward) {
            (requireActivity() as FragmentNavigator).replaceLastFragment(fragment, "FragmentServiceCommunalSearch")
        } else {
            (requireActivity() as FragmentNavigator).replaceFragment(fragment, "FragmentServiceCommunalSearch")
        }
    }

    /**
     * Only reached for ids outside the auto-forward set; each tap marks forward navigation and
     * then opens the search screen.
     */
    private fun setData(subServiceList: ArrayList<ServiceList>) {
        mAdapter = SubServiceAdapter(requireContext(), subServiceList).also {
            it.onItemSelected = {
                mIsNavigatingForward = true
                onSelectCommunalService(it)
            }
        }

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this.activity)
        binding.recyclerView.addItemDecoration(XList.getDivider(requireContext()))
    }

    companion object {
        /** A tapped service row, as the adapter's onItemSelected does. */
        @JvmStatic
        fun onServiceListSelected(fragment: FragmentServiceCommunalSubService, serviceList: ServiceList) {
            fragment.mIsNavigatingForward = true
            fragment.onSelectCommunalService(serviceList)
        }

        /**
         * Stores every value in the arguments bundle, which the getters above read back by the
         * same keys; objectId, objectType and title may be null.
         */
        fun newCommunalSubServiceFragment(
            communalSubServiceId: String,
            transferMode: Int,
            objectId: String?,
            objectType: String?,
            title: String?
        ): FragmentServiceCommunalSubService {
            return FragmentServiceCommunalSubService().apply {
                arguments = Bundle().apply {
                    putString("COMMUNAL_SUB_SERVICE_ID", communalSubServiceId)
                    putString("COMMUNAL_TITLE", title)
                    putInt("TRANSFER_MODE", transferMode)
                    putString("OBJECT_ID", objectId)
                    putString("OBJECT_TYPE", objectType)
                }
            }
        }

        /** The form XServices opens a sub-type with: payment mode, no template object. */
        fun newInstance(communalSubServiceId: String, title: String?, objectType: String?, objectId: String?) =
            newCommunalSubServiceFragment(communalSubServiceId, 0, objectId, objectType, title)
    }
}
