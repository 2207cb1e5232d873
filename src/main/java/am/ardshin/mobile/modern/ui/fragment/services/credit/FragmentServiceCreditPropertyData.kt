/*
 * Collects property details for a credit application: three free-text fields plus two choices,
 * property type and owner type, picked from lists the server supplies. After the view is created,
 * listeners and observers are attached first, then two dictionary requests go out through the view
 * model. Each successful response is turned into list items and an adapter whose tap handler
 * stores the chosen entry on the view model. Both response observers update one shared counter.
 * Every text edit and every pick rechecks whether all five inputs are filled, and that check alone
 * controls the submit button.
 */
package am.ardshin.mobile.modern.ui.fragment.services.credit

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.getcredit.LoanPattern
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse
import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditPropertyDataViewModel

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Objects

import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FragmentServiceCreditPropertyDataBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

@AndroidEntryPoint
class FragmentServiceCreditPropertyData : FragmentBase(R.layout.fragment_service_credit_property_data, false) {

    companion object { @JvmStatic fun onEmptyClick(view: View?) {} }

    /**
     * Number of dictionary requests started in initData, compared against mLoadCount.
     */
    private val mLoadSize = 2
    /**
     * Both response observers increment this whether the response succeeded or failed, so an error
     * response still counts toward mLoadSize.
     */
    private var mLoadCount = 0
    /**
     * Set through setLoanPattern. initViews reads it only once, for the action bar title, so it
     * must be set before the view is created or the title falls back to the no-data label.
     */
    private var mLoanPattern: LoanPattern? = null
    private var mAdapterPropertyTypes: TextTypeAdapter? = null
    private var mPropertyTypesDialog: AppDialog? = null
    private var mAdapterPropertyOwnerTypes: TextTypeAdapter? = null
    private var mPropertyOwnerTypesDialog: AppDialog? = null

    /**
     * Holds the binding inflated in onCreateView. The binding getter throws if it is read while
     * this is null.
     */
    private var _binding: FragmentServiceCreditPropertyDataBinding? = null
    private val binding get() = _binding!!

    private val mViewModel: ServiceCreditPropertyDataViewModel by viewModels()

    override fun getUseBlackStatusBarIcons() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServiceCreditPropertyDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs on every resume, so the navigation bar is hidden again each time this screen comes back
     * to the front. The activity must implement NavBarHost.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }

    private fun initData() {
        getPropertyTypeData()
        getPropertyOwnerTypeData()
    }

    /**
     * Listeners and the loading observer are attached here, before initData sends the requests, so
     * they are in place before any response arrives.
     */
    private fun initViews() {
        mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading: Boolean ->
            (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.message_connecting_server))
        }
        binding.actionBar.setActionBarText(mLoanPattern?.name ?: getString(R.string.label_no_data))
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.firstField.setChangeListener { enableSubmitButton() }
        binding.secondField.setChangeListener { enableSubmitButton() }
        binding.thirdField.setChangeListener { enableSubmitButton() }
        binding.propertyTypeField.setOnBodyClickListener { showPropertyTypeDialog() }
        binding.propertyOwnerTypeField.setOnBodyClickListener { showPropertyOwnerTypeDialog() }
        binding.submitButton.setOnClickListener { }
    }

    /**
     * The dialog is built on the first tap with whatever adapter exists at that moment, then
     * reused on later taps. The adapter is refreshed before each show.
     */
    private fun showPropertyTypeDialog() {
        if (mPropertyTypesDialog == null) {
            mPropertyTypesDialog = DialogBuilder(Objects.requireNonNull(requireContext()), false).create(mAdapterPropertyTypes)
        }
        mAdapterPropertyTypes?.notifyDataSetChanged()
        mPropertyTypesDialog?.show()
    }

    /**
     * A null list leaves the adapter unchanged. Each Diction becomes a TextTypeModel with no icon,
     * and a missing numid or name becomes an empty string.
     */
    private fun setPropertyTypeData(dictions: ArrayList<Diction>?) {
        if (dictions != null) {
            val items = ArrayList<TextTypeModel>()
            for (diction in dictions) {
                val item = TextTypeModel()
                item.id = diction.numid ?: ""
                item.icon = null
                item.text = diction.name ?: ""
                items.add(item)
            }
            mAdapterPropertyTypes = TextTypeAdapter(Objects.requireNonNull(requireContext()), items, true)
            mAdapterPropertyTypes!!.listener = TextTypeListener { selection: TextTypeModel ->
                selectPropertyType(dictions, selection)
            }
        }
    }

    /**
     * findLast keeps the last entry whose numid equals the tapped id, so among duplicate ids the
     * later one wins. An entry whose numid was null was given the id "" and matches nothing. Its
     * selection therefore stays null and submit stays disabled, even though the field shows its
     * text.
     */
    private fun selectPropertyType(dictions: ArrayList<Diction>, selection: TextTypeModel) {
        mViewModel.mSelectedPropertyType = dictions.findLast {
            it.numid == selection.id
        }
        binding.propertyTypeField.text = selection.text
        mPropertyTypesDialog?.dismiss()
        enableSubmitButton()
    }

    private fun showPropertyOwnerTypeDialog() {
        if (mPropertyOwnerTypesDialog == null) {
            mPropertyOwnerTypesDialog = DialogBuilder(Objects.requireNonNull(requireContext()), false).create(mAdapterPropertyOwnerTypes)
        }
        mAdapterPropertyOwnerTypes?.notifyDataSetChanged()
        mPropertyOwnerTypesDialog?.show()
    }

    /**
     * Same conversion as setPropertyTypeData, but it feeds the owner-type adapter and selection.
     */
    private fun setPropertyOwnerTypeData(dictions: ArrayList<Diction>?) {
        if (dictions != null) {
            val items = ArrayList<TextTypeModel>()
            for (diction in dictions) {
                val item = TextTypeModel()
                item.id = diction.numid ?: ""
                item.icon = null
                item.text = diction.name ?: ""
                items.add(item)
            }
            mAdapterPropertyOwnerTypes = TextTypeAdapter(Objects.requireNonNull(requireContext()), items, true)
            mAdapterPropertyOwnerTypes!!.listener = TextTypeListener { selection: TextTypeModel ->
                selectPropertyOwnerType(dictions, selection)
            }
        }
    }

    private fun selectPropertyOwnerType(dictions: ArrayList<Diction>, selection: TextTypeModel) {
        mViewModel.mSelectedPropertyOwnerType = dictions.findLast {
            it.numid == selection.id
        }
        binding.propertyOwnerTypeField.text = selection.text
        mPropertyOwnerTypesDialog?.dismiss()
        enableSubmitButton()
    }

    /**
     * TextUtils.isEmpty treats null as empty. For example, with both choices made and all fields
     * filled, clearing secondField turns the button off again on that field's change callback.
     */
    private fun enableSubmitButton() {
        if (mViewModel.mSelectedPropertyType != null &&
            mViewModel.mSelectedPropertyOwnerType != null &&
            !TextUtils.isEmpty(binding.thirdField.text) &&
            !TextUtils.isEmpty(binding.secondField.text) &&
            !TextUtils.isEmpty(binding.firstField.text)
        ) {
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.isEnabled = false
        }
    }

    /**
     * Only stores the pattern. An action bar already set up by initViews does not change.
     */
    fun setLoanPattern(loanPattern: LoanPattern) {
        mLoanPattern = loanPattern
    }

    /**
     * The two dictionary requests differ only in subsys: "P" here and "O" for owner types.
     */
    private fun getPropertyTypeData() {
        val serviceRequest = MobileServiceRequest()
        serviceRequest.column = "ONECLICKPROPERTY"
        serviceRequest.subsys = "P"
        serviceRequest.table = "MOBILESERVICE"
        serviceRequest.type = "0"
        val dictionLd = mViewModel.getDiction(serviceRequest)
        dictionLd.observe(viewLifecycleOwner) { response: MobileServiceResponse? ->
            // The loading indicator is hidden once both dictionaries have arrived
            mLoadCount++
            if (mLoadCount >= mLoadSize) {
                mViewModel.isLoading.i(false)
            }
            // A null response, or any errorCode other than "0", shows an error dialog. That dialog
            // uses the server's errorText when present, and the property-type adapter is left
            // unset.
            if (response == null || response.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.error_message_unknown))
            } else {
                setPropertyTypeData(response.dictions)
            }
        }
    }

    private fun getPropertyOwnerTypeData() {
        val serviceRequest = MobileServiceRequest()
        serviceRequest.column = "ONECLICKPROPERTY"
        serviceRequest.subsys = "O"
        serviceRequest.table = "MOBILESERVICE"
        serviceRequest.type = "0"
        val dictionLd = mViewModel.getDiction(serviceRequest)
        dictionLd.observe(viewLifecycleOwner) { response: MobileServiceResponse? ->
            mLoadCount++
            if (mLoadCount >= mLoadSize) {
                mViewModel.isLoading.i(false)
            }
            // On failure the owner-type adapter is left unset, and the counter above has still
            // advanced.
            if (response == null || response.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.error_message_unknown))
            } else {
                setPropertyOwnerTypeData(response.dictions)
            }
        }
    }
}
