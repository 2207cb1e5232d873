/*
 * Collects a vehicle plate number and a document number, checks both fields with their validators,
 * and asks the view model to look up vehicle info. A successful lookup opens
 * FragmentServiceInsuranceCarSet with the inputs, the response and the insurance type as
 * arguments. onViewCreated sets the service type and load number, runs initData to wire favorites
 * and template loading, then runs initViews to style the screen and attach listeners. Both a
 * manual submit and an applied favorite or template go through searchVehicleInfo, which shows
 * loading and observes the search result.
 */
package am.ardshin.mobile.modern.ui.fragment.services.insurance

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.insurance.GetVehicleInfoResponse
import am.ardshin.mobile.modern.data.model.insurance.SetInsuranceRequest
import am.ardshin.mobile.modern.data.model.services.favorite.Favorite
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceCarSearchViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.InputFiltersKt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.FragmentNavigator
import unnamed.FragmentServiceInsuranceCarSearchBinding
import unnamed.InputValidator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentServiceInsuranceCarSearch: Hilt_FragmentServiceInsuranceCarSearch(), ChangeListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentServiceInsuranceCarSearchBinding? = null
    private val mViewModel: ServiceInsuranceCarSearchViewModel by viewModels()
    /**
     * Fields checked by enableSubmitButton; each must implement ChangeNotifier and InputValidator,
     * or the casts in initViews and enableSubmitButton throw.
     */
    private val mViews = ArrayList<View>()

    /**
     * Sent with every search and passed to the next screen; set through setInsuranceType, and read
     * in initViews when the view is built.
     */
    private var mInsurcanceType = "1"

    companion object {
        /** The search button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onSubmitClick(fragment: FragmentServiceInsuranceCarSearch, view: View?) = fragment.onSubmitClick()

        /** The delayed search step of onSetData. */
        @JvmStatic
        fun onInsuranceSet(fragment: FragmentServiceInsuranceCarSearch, request: SetInsuranceRequest?) = fragment.searchWithRequest(request)

        /** The answer to a vehicle search for the given request. */
        @JvmStatic
        fun handleSearchResult(fragment: FragmentServiceInsuranceCarSearch, selectedData: SetInsuranceRequest?, result: GetVehicleInfoResponse?): Any {
            fragment.handleSearchResult(selectedData, result)
            return Unit
        }
    }

    private fun initViews() {
        binding.actionBar.run {
            setOnBackPressedListener { goBack() }
            binding.hintLayout.setBackgroundResource(DTM.getDrawableResource(requireContext(), "bg_arca_pay_hint"))
            binding.hintIcon.setColorFilter(DTM.getColor(requireContext(), "primary"))
            binding.firstHintText.setTextColor(DTM.getColor(requireContext(), "notif_txt_color"))
            binding.secondHintText.setTextColor(DTM.getColor(requireContext(), "notif_txt_color"))
            setActionBarText(mTitle)
        }
        mViewModel.isLoading().observe(viewLifecycleOwner) { aBoolean -> showLoading(aBoolean, getString(R.string.mi_please_wait)) }

        // Only type "2" reveals hintLayout; every other type leaves its visibility as it is.
        if (mInsurcanceType == "2")
            binding.hintLayout.makeVisible()

        binding.plateNumberInput.setFilters(arrayListOf(InputFiltersKt.getMCapitalizeInput()))
        binding.documentInput.setFilters(arrayListOf(InputFiltersKt.getMCapitalizeInput()))

        mViews.clear()
        mViews.add(binding.plateNumberInput)
        mViews.add(binding.documentInput)

        // Each edit calls onChange, which revalidates every field and updates the submit button.
        mViews.forEach {
            val v = it as ChangeNotifier
            v.setChangeListener(this)
        }
        // Loading turns on after 1 ms, and restoreFields turns it off at 250 ms, once the values
        // saved in the view model are back in the fields.
        XTimer().run(1) { mViewModel.isLoading().value = true }
        XTimer().run(250) { restoreFields() }

        binding.searchButton.setOnClickListener { onSubmitClick() }
    }

    fun setInsuranceType(insurcanceType: String) {
        mInsurcanceType = insurcanceType
    }

    override fun onChange() {
        enableSubmitButton()
    }

    /**
     * Runs when a favorite is deselected: clears the selected params, both inputs and the saved
     * values, then revalidates so the submit button matches the empty fields.
     */
    private fun resetFields() {
        mViewModel.run {
            mSelectedParams = null
        }
        binding.plateNumberInput.setText("")
        binding.documentInput.setText("")
        mViewModel.run {
            mPlateNumber = ""
            mDocument = ""
        }
        enableSubmitButton()
    }

    private fun restoreFields() {
        mViewModel.run {
            // An empty string means no saved value, so that field keeps its current text.
            if (mPlateNumber != "")
                binding.plateNumberInput.setText(mPlateNumber)
            if (mDocument != "")
                binding.documentInput.setText(mDocument)
            isLoading().value = false
        }
    }

    private fun initData() {
        getFavorites(binding.favorites) {
            applyFavorite(it)
        }
        setFavoriteDeSelectionListener {
            resetFields()
        }
        // The template's request is applied only when the load counter equals mLoadNumber, which
        // onViewCreated sets to 1; applying it fills the fields and starts a search.
        mLoadCount.observe(viewLifecycleOwner) {
            it?.run {
                if (this == mLoadNumber) {
                    if (mTemplate?.setInsuranceRequest != null)
                        onSetData(mTemplate?.setInsuranceRequest)

                }
            }
        }
    }

    private fun applyFavorite(it: Favorite) {
        onSetData(it.setInsuranceRequest)
    }

    private fun onSubmitClick() {
        // Passes the last applied favorite or template params, which are null after a reset.
        searchVehicleInfo(mViewModel.mSelectedParams)
    }

    private fun searchVehicleInfo(selectedData: SetInsuranceRequest?) {
        mViewModel.isLoading().value = true
        (requireActivity() as MainActivity).hideKeyboard(binding.searchButton)
        // Searches with the current field text, using an empty string for null; each call attaches
        // another observer to the returned LiveData.
        mViewModel.search(binding.plateNumberInput.text ?: "", binding.documentInput.text ?: "", mInsurcanceType).observe(viewLifecycleOwner) {
            handleSearchResult(selectedData, it)
        }
    }

    private fun goBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun goToNextPage(response: GetVehicleInfoResponse, selectedData: SetInsuranceRequest?) {
        val carNumber = binding.plateNumberInput.text ?: ""
        val carDocument = binding.documentInput.text ?: ""
        val fragment = FragmentServiceInsuranceCarSet()
        fragment.arguments = bundleOf(
            "VEHICLE_INFO" to response,
            "CAR_NUMBER" to carNumber,
            "CAR_DOCUMENT" to carDocument,
            "INSURANCE_TYPE" to mInsurcanceType
        )
        // The next screen is in create mode only when mTransferMode is 1.
        fragment.setCreateMode(mTransferMode == 1)
        fragment.setSelectedData(selectedData)
        (requireActivity() as FragmentNavigator).replaceFragment(fragment, "FragmentServiceInsuranceCarSet")
        mViewModel.isLoading().value = false
    }

    private fun enableSubmitButton() {
        var itemValid = true
        // For example, a valid plate with an invalid document sets itemValid to false, so the
        // button is disabled.
        for (view in mViews) {
            // Once an invalid field is found, the remaining fields are not validated
            if (itemValid && (view as InputValidator).isValid().not()) {
                itemValid = false
            }
        }
        binding.searchButton.isEnabled = itemValid
    }

    private fun handleSearchResult(
        selectedData: SetInsuranceRequest?,
        result: GetVehicleInfoResponse?
    ) {
        mViewModel.isLoading().value = false
        // Success needs a non-null result whose errorCode is "0"; any other result shows the
        // generic error dialog.
        if (result != null && result.errorCode == "0")
            goToNextPage(result, selectedData)
        else
            xMessage.showErrorDialog(
                requireContext(),
                R.string.mi_error
            )
    }

    private fun showLoading(isLoading: Boolean, message: String?) {
        (requireActivity() as LoadingDialogHost).show(isLoading, message)
    }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceInsuranceCarSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The field list is emptied before the binding is dropped, so no old views are kept.
        mViews.clear()
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).run {
            showNavBar(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mServiceType = "22"
        mLoadNumber = 1
        // The title uses the history name for the current locale, then the service name, then an
        // empty string.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext())) ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""
        // initData runs before initViews, so favorites and the template observer are set up before
        // the fields are restored and get listeners.
        initData()
        initViews()
    }

    private fun onSetData(setInsuranceRequest: SetInsuranceRequest?) {
        mViewModel.mSelectedParams = setInsuranceRequest
        binding.plateNumberInput.setText(setInsuranceRequest?.plateNumber)
        binding.documentInput.setText(setInsuranceRequest?.idNumber)
        // Fills both fields at once, then searches 500 ms later with the same request passed on as
        // the selected data.
        XTimer().run(500) {
            if (_binding != null)
                searchWithRequest(setInsuranceRequest)
        }
    }

    private fun searchWithRequest(setInsuranceRequest: SetInsuranceRequest?) {
        searchVehicleInfo(setInsuranceRequest)
    }
}
