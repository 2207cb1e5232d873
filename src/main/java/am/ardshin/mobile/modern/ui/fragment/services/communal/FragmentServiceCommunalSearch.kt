/*
 * Collects an abonent code or phone number for a communal-payment service, looks the abonent up
 * through ServiceCommunalSearchViewModel, and opens either the payment screen or a list of
 * matching abonents. onViewCreated calls initViews, which decides from the group id argument and
 * the service list's serviceID which tabs, inputs, region selector and sub-service selector are
 * shown. A submit goes through onSubmitClicked, which routes to findDataByAbonentCode or
 * findDataByPhone, and a single phone match feeds back into findDataByAbonentCode. The chosen
 * region and sub-service live on the view model, while saveData and loadData stash and restore the
 * active tab and its text. enableSubmitButton is re-run after every input, selection or visibility
 * change so the button matches what is currently on screen.
 */
package am.ardshin.mobile.modern.ui.fragment.services.communal

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.communal.FindByPhoneRequest
import am.ardshin.mobile.modern.data.model.communal.FindByPhoneResponse
import am.ardshin.mobile.modern.data.model.communal.Service
import am.ardshin.mobile.modern.data.model.communal.ServiceList
import am.ardshin.mobile.modern.data.model.communal.ServicePayment
import am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse
import am.ardshin.mobile.modern.data.model.communal.SubServicesList
import am.ardshin.mobile.modern.data.model.contact.Contact
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalSearchViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XContacts
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.toFlagEmoji

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Locale

import unnamed.AppDialog
import unnamed.ContactsAdapter
import unnamed.DialogBuilder
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.PhoneTextWatcher
import unnamed.ServiceCommunalSearchBinding
import unnamed.OnContactClickListener
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

/**
 * A Hilt entry point: the view model comes from viewModels() and the layout binding is created in
 * onCreateView.
 */
@AndroidEntryPoint
class FragmentServiceCommunalSearch :
    FragmentBase(R.layout.service_communal_search, false) {
    companion object {
        /** The contacts that match a search in the contacts dialog. */
        @JvmStatic
        fun onSearchResult(fragment: FragmentServiceCommunalSearch, filtered: ArrayList<Contact>) {
            fragment.mAdapterContacts?.items = filtered
            fragment.mAdapterContacts?.notifyDataSetChanged()
        }

        /** The answer to an abonent search by code. */
        @JvmStatic
        fun onAbonentResponse(fragment: FragmentServiceCommunalSearch, servicePayment: ServicePayment, response: ServicePaymentDetailsResponse?): Any {
            fragment.onAbonentFound(servicePayment, response)
            return Unit
        }

        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onSubmitClicked(fragment: FragmentServiceCommunalSearch, view: View) = fragment.onSubmitClicked(view)
    }

    /**
     * Assigned in onCreateView; the binding getter dereferences it with !!, so any access before
     * that throws.
     */
    private var _binding: ServiceCommunalSearchBinding? = null
    private val binding: ServiceCommunalSearchBinding
        get() = _binding!!

    override fun getUseBlackStatusBarIcons() = true

    /**
     * Read from the arguments on every access and throws IllegalArgumentException when missing;
     * almost every layout and request branch below compares it against "1" to "6".
     */
    private val mGroupId get() = requireArguments().getString("COMMUNAL_GROUP_ID") ?: throw IllegalArgumentException("Argument COMMUNAL_GROUP_ID required")
    lateinit var xContacts: XContacts
    /**
     * Set to true just before replacing this screen with the payment fragment; onResume combines
     * it with mUniPayItem to leave this screen when the user comes back.
     */
    private var mGoToPayment = false

    // Filters
    // Digits only
    private val allowedDigits = "0123456789"
    /**
     * Keeps only characters found in allowedDigits, so typed "12a3" becomes "123". Returning null
     * tells the framework to accept the source unchanged; returning the builder replaces the
     * source with the filtered text.
     */
    private val ifDigits = InputFilter { source, start, end, dest, dstart, dend ->
        val filteredStringBuilder = StringBuilder()
        for (i in source.indices) {
            if (allowedDigits.contains(source[i])) {
                filteredStringBuilder.append(source[i])
            }
        }
        if (filteredStringBuilder == source) {
            null
        } else filteredStringBuilder
    }

    /**
     * Shown in the action bar and forwarded to the payment and list screens that this fragment
     * opens.
     */
    @JvmField
    var mTitle: String = ""
    /**
     * A required parcelable argument; its serviceID, regionLists and subServicesLists drive the
     * layout choices and go into every request.
     */
    private val mServiceList get() = requireArguments().getParcelable<ServiceList>("COMMUNAL_SERVICE_LIST") ?: throw IllegalArgumentException("Argument COMMUNAL_SERVICE_LIST required")
    private val mViewModel: ServiceCommunalSearchViewModel by viewModels()
    /**
     * The optional object type and id, plus the transfer mode, are only forwarded to the next
     * screens; a transfer mode of 1 switches the payment fragment into create mode.
     */
    private val mObjectId: String? get() = requireArguments().getString("OBJECT_ID", null)
    private val mObjectType: String? get() = requireArguments().getString("OBJECT_TYPE", null)
    private val mTransferMode get() = requireArguments().getInt("TRANSFER_MODE", 0)
    /**
     * When present, it pre-selects region and sub-service, fills the matching input and submits
     * automatically.
     */
    private val mUniPayItem: Service? get() = requireArguments().getParcelable("COMMUNAL_UNIPAY")

    /**
     * A snapshot taken by saveData before each submit. Tab 1 is the start tab, the abonent code
     * input. loadData writes the text back and then clears it, so it is restored only once.
     */
    private var mTab = 1
    private var mAbonentCode = ""
    private var mAbonentPhone = ""
    private var mAbonentType = ""

    /**
     * The adapters and dialogs are kept as fields so that selection callbacks can dismiss the open
     * dialog and search callbacks can swap the adapter items.
     */
    private var mAdapterSubType: TextTypeAdapter? = null
    private var mSubTypeDialog: AppDialog? = null
    private var mAdapterRegion: TextTypeAdapter? = null
    private var mRegionsDialog: AppDialog? = null
    private var mAdapterContacts: ContactsAdapter? = null
    private var mContactsDialog: AppDialog? = null

    /**
     * Builds a ServicePayment and posts it. An explicit abonent overrides the code input, and
     * externalId overrides the sub-service id. For example, a single phone match with cod "X" and
     * subserviseId "02" sends abonentCode "X" and subserviseId "02".
     */
    private fun findDataByAbonentCode(abonent: String? = null, externalId: String? = null) {
        val servicePayment = ServicePayment()
        servicePayment.clientId = App.mPreferenceManager.clientId
        servicePayment.abonentCode = abonent ?: binding.abonentCodeInput.text
        // For group "6", the group id itself is sent as both externalId and subserviseId, and the
        // abonent code is always taken from the phone input, replacing any abonent argument.
        if (mGroupId == "6") {
            servicePayment.externalId = mGroupId
            servicePayment.subserviseId = mGroupId
            servicePayment.abonentCode = binding.phoneInput.text
            servicePayment.searchViaInput = "1"
        } else {
            servicePayment.externalId = mServiceList.serviceID
            // Fallback order: the explicit argument, then the selected sub-service, then the
            // literal "01".
            servicePayment.subserviseId = externalId ?: mViewModel.mSubServiceList?.subServiceID ?: "01"
            // The phone layout only becomes visible in group 3 after sub-service "33" is picked,
            // so the flag is sent only in that state and only with the phone checkbox ticked.
            if (mGroupId == "3" && binding.phoneLayout.visibility == View.VISIBLE && binding.phoneCheckBox.isChecked) {
                servicePayment.searchBytimId = "1"
            }
        }
        // An empty string is sent when no region has been chosen.
        servicePayment.regionId = mViewModel.mRegion?.regionId ?: ""
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        // The button stays disabled until a response branch or a later enableSubmitButton call
        // (input change, selection, onResume) turns it back on; only the generic error branch
        // re-enables it directly.
        binding.submitButton.setEnabled(false)
        binding.loadingOverlay.makeVisible()
        mViewModel.findAbonentByCode(servicePayment).observe(viewLifecycleOwner) { servicePaymentDetailsResponse: ServicePaymentDetailsResponse? -> onAbonentFound(servicePayment, servicePaymentDetailsResponse) }
    }

    /**
     * Searches by the phone input. A single match is re-run as a code search, several matches open
     * a list in group 3, and every other case ends in an error dialog.
     */
    private fun findDataByPhone() {
        val phoneRequest: FindByPhoneRequest = FindByPhoneRequest()
        phoneRequest.externalId = mServiceList.serviceID
        phoneRequest.phone = binding.phoneInput.text
        phoneRequest.subserviseId = mViewModel.mSubServiceList?.subServiceID
        if (mGroupId == "2") {
            // Only group 2 sends a search type: "0" when the first radio button is checked,
            // otherwise "1".
            phoneRequest.searchType = if (binding.searchTypeFirst.isChecked) "0" else "1"
        }
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        binding.submitButton.isEnabled = false
        binding.loadingOverlay.makeVisible()
        mViewModel.findAbonentByPhone(phoneRequest).observe(viewLifecycleOwner) { findByPhoneResponse: FindByPhoneResponse? ->
            if (mUniPayItem != null) showLoadingOverlay(false)
            mViewModel.isLoading.value = false
            mViewModel.isLoadingCommiss.value = false
            binding.loadingOverlay.makeGone()
            if (findByPhoneResponse == null) {
                xMessage.showErrorDialog(requireContext(), R.string.txt_request_error)
                return@observe
            }
            if (findByPhoneResponse.errorCode != "0") {
                val errorMessage = findByPhoneResponse.errorText ?: (getString(R.string.txt_request_error))
                xMessage.showErrorDialog(requireContext(), errorMessage)
                enableSubmitButton()
                return@observe
            }
            // Automatically redirect to payment if only one abonent found
            val services = findByPhoneResponse.services
            // Exactly one match skips the list and jumps straight to the abonent code search with
            // that match's cod and subserviseId; a null entry or null cod shows the generic error
            // instead.
            if (services != null && findByPhoneResponse.services != null && findByPhoneResponse.services!!.size == 1) {
                val service = findByPhoneResponse.services!![0]
                val abonentCode: String? = service?.cod
                if (abonentCode != null && service != null) findDataByAbonentCode(abonentCode, service.subserviseId) else xMessage.showErrorDialog(
                    requireContext(),
                    R.string.txt_request_error
                )
                return@observe
            }
            // Show list of abonents
            if (mGroupId == "3") {
                val communalList = FragmentServiceCommunalList()
                communalList.setTitle(mTitle)
                communalList.setExternalId(mServiceList.serviceID)
                communalList.setSubServiceId(mViewModel.mSubServiceList?.subServiceID)
                // The same condition used for searchBytimId in findDataByAbonentCode, so the list
                // screen can repeat the search in the same mode.
                communalList.setSearchBytimId(
                    mGroupId == "3" && binding.phoneLayout.visibility == View.VISIBLE && binding.phoneCheckBox.isChecked())
                communalList.setRegionId(if (mViewModel.mRegion == null) null else mViewModel.mRegion!!.regionId)
                communalList.setServiceList(mServiceList)
                communalList.setSubServiceList(mViewModel.mSubServiceList)
                communalList.setObjectType(mObjectType)
                communalList.setObjectId(mObjectId)
                // The searched phone number is handed over as the abonent code.
                communalList.setAbonentCode(binding.phoneInput.text)
                communalList.setTransferMode(mTransferMode)
                communalList.setServices(
                    ArrayList(
                        findByPhoneResponse.services?.filterNotNull() ?: ArrayList<Service>()
                    )
                )

                (requireActivity() as FragmentNavigator).replaceFragment(communalList, "FragmentServiceCommunalList")
            } else {
                xMessage.showErrorDialog(requireContext(), R.string.txt_request_error)
            }
        }
    }

    /**
     * Configures the screen once per view. The order matters: visibility is set first, then
     * listeners, then region and sub-service defaults, and finally the delayed UniPay submit and
     * loadData.
     */
    private fun initViews() {
        binding.phoneInput.setRightIcon(DTM.getDrawableResource(requireContext(), "ic_contact"))

        val externalId = mServiceList.serviceID
        val subServiceId = mViewModel.mSubServiceList?.subServiceID ?: ""
        xMessage.logE("GARAPP", "mSubserviseId: " + mGroupId)
        xMessage.logE("GARAPP", "externalId: $externalId")
        xMessage.logE("GARAPP", "subserviseId: $subServiceId")

        binding.actionBar.setActionBarText(mTitle)
        binding.actionBar.setOnBackPressedListener { navigateBack() }

        binding.tabs.setTabSelectedColor(DTM.getColorResource(requireContext(), "primary_by_style"))
        binding.searchTypeFirst.buttonTintList = DTM.getColorStateList(requireContext(), "checkbox_state_list")
        binding.searchTypeFirst.setTextColor(DTM.getColor(requireContext(), "primary"))
        binding.searchTypeSecond.buttonTintList = DTM.getColorStateList(requireContext(), "checkbox_state_list")
        binding.searchTypeSecond.setTextColor(DTM.getColor(requireContext(), "primary"))

        binding.phoneCheckBox.buttonTintList = DTM.getColorStateList(requireContext(), "checkbox_state_list")

        binding.phoneInput.setRightIcon(DTM.getDrawableResource(requireContext(), "ic_contact"))

        // The contacts icon starts hidden outside group 6. It is turned back on below for PHONE
        // and group 5 services, and by showPhoneInput for groups 2 and 3.
        if (mGroupId != "6") binding.phoneInput.setRightIconVisible(false)
        Log.e("GARAPP", "mGroupId: $mGroupId")

        // Groups 1 and 2 and the ELECT service hide the phone input's end container;
        // showPhoneInput shows it again for groups 2 and 3.
        if (mGroupId == "1" ||
            mGroupId == "2" ||
            mServiceList.serviceID == "ELECT"
        ) {
            binding.phoneInput.endContainer.visibility = View.GONE
        }

        // Without a UniPay item, the loading dialog follows isLoading. With one, the dialog is
        // shown at once to cover the automatic submit, and isLoading is not observed.
        if (mUniPayItem == null) {
            mViewModel.isLoading.observe(viewLifecycleOwner) { status: Boolean -> showLoadingOverlay(status) }
        } else {
            (requireActivity() as LoadingDialogHost).show(true, getString(R.string.txt_loading))
        }

        binding.phoneInput.setSelectText("AM".toFlagEmoji() + " +374")
        // These services get a single input and no tabs. Traced: group 4 with GNCALFA uses the
        // code input, group 4 with PHONE uses the phone input, and MOBO always ends on the phone
        // input, even in group 5, because the MOBO check runs last.
        if (mGroupId == "6" || listOf("MOBO", "GNCALFA")
                .contains(mServiceList.serviceID) ||
            (mGroupId == "4" && mServiceList.serviceID == "PHONE")
        ) {
            binding.tabs.makeGone()
            if (mGroupId == "5" || (mGroupId == "4" && mServiceList.serviceID == "GNCALFA")) {
                binding.abonentCodeInput.makeVisible()
                binding.phoneInput.makeGone()
            } else {
                binding.abonentCodeInput.makeGone()
                binding.phoneInput.makeVisible()
            }

            if (mServiceList.serviceID == "MOBO") {
                binding.abonentCodeInput.makeGone()
                binding.phoneInput.makeVisible()
            }
            if (mServiceList.serviceID == "PHONE") {
                binding.phoneInput.setRightIconVisible(true)
            }
        } else {
            // UCOM gets only the code input. Every other service here gets tabs, whose listeners
            // swap the inputs and refresh the sub-service list.
            if (mServiceList.serviceID == "UCOM") {
                binding.tabs.makeGone()
                binding.abonentCodeInput.makeVisible()
                binding.phoneInput.makeGone()
            } else {
                binding.tabs.makeVisible()
                binding.tabs.setTabStartListener { showAbonentCodeInput() }
                binding.tabs.setTabEndListener { showPhoneInput() }
            }
        }

        if (mGroupId == "5" && listOf(
                "UCOM", "MOBO",
                "PHONE"
            ).contains(mServiceList.serviceID)
        ) {
            binding.phoneInput.setRightIconVisible(true)
        }
        if (mGroupId == "2") {
            binding.subTypeSelect.makeGone()
        }
        if (mGroupId == "3") {
            // Limits group 3 phone entry to 8 characters. Since enableSubmitButton needs at least
            // 8, exactly 8 are required there.
            binding.phoneInput.setFilters(arrayListOf<InputFilter>(InputFilter.LengthFilter(8)))
        }

        binding.abonentCodeInput.setChangeListener { enableSubmitButton() }
        binding.phoneInput.setChangeListener { enableSubmitButton() }
        binding.phoneInput.setOnRightIconListener { onContactsButtonClicked() }
        binding.phoneInput.editText.addTextChangedListener(PhoneTextWatcher(binding.phoneInput, 2))
        // Region list
        if (mServiceList.regionLists != null && mServiceList.regionLists!!.isNotEmpty()) {
            if (mServiceList.regionLists != null &&
                mServiceList.regionLists!!.size == 1
            ) {
                binding.regionSelect.makeGone()
                mViewModel.mRegion = mServiceList.regionLists?.get(0)
            } else {
                // Show select
                if (mGroupId == "1") binding.regionSelect.makeVisible()

                val adapterRegions = ArrayList<TextTypeModel>()
                for (region in mServiceList.regionLists!!) {
                    val item = TextTypeModel()
                    item.id = region.regionId.orEmpty()
                    item.icon = null
                    item.text = region.regionName.orEmpty()
                    adapterRegions.add(item)
                }
                mAdapterRegion = TextTypeAdapter(requireContext(), adapterRegions, true)
                mAdapterRegion?.listener = TextTypeListener { onRegionSelected(it) }

                // Set preselected item
                if (mUniPayItem != null && mGroupId == "1") {
                    // Pre-selects the region whose id matches the UniPay item; if none matches,
                    // mRegion becomes null and the selector shows empty text.
                    mViewModel.mRegion = mServiceList.regionLists!!.firstOrNull {
                        it.regionId == mUniPayItem?.region
                    }
                    binding.regionSelect.setText(mViewModel.mRegion?.regionName.orEmpty())
                }

                // The full list is passed in so that dismissing the dialog can restore it after a
                // search has narrowed the adapter.
                binding.regionSelect.setOnBodyClickListener { showRegionsDialog(adapterRegions) }
            }
        } else {
            binding.regionSelect.makeGone()
        }

        // Sub Types
        if (listOf("6", "2").contains(mGroupId)) {
            binding.subTypeSelect.makeGone()
        } else {
            if (mServiceList.subServicesLists != null && mServiceList.subServicesLists!!.isNotEmpty()) {
                if (mServiceList.subServicesLists != null &&
                    mServiceList.subServicesLists!!.size == 1
                ) {
                    binding.subTypeSelect.makeGone()
                    mViewModel.mSubServiceList = mServiceList.subServicesLists?.get(0)
                } else {
                    // Show select
                    binding.subTypeSelect.makeVisible()
                    setSubServices(mServiceList.subServicesLists!!)
                }
            } else {
                binding.subTypeSelect.makeGone()
            }
        }

        // The two checkboxes act as a pair: ticking one unticks the other and swaps the code
        // input's hint. Unticking does nothing, so both can end up unticked.
        binding.codeCheckBox.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.abonentCodeInput.setHintText(getString(R.string.txt_enter_abonent_code))
                binding.phoneCheckBox.isChecked = false
            }
        }
        binding.phoneCheckBox.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.abonentCodeInput.setHintText(getString(R.string.txt_enter_phone))
                binding.codeCheckBox.isChecked = false
            }
        }

        // Check uni pay
        XTimer().run(250) { autoSubmitUniPay() }
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
        XTimer().run(500) { loadData() }
    }

    /**
     * Opens contacts directly if READ_CONTACTS is already granted; otherwise the launcher asks,
     * and onContactsPermissionResult continues.
     */
    private fun onContactsButtonClicked() {
        val p = Manifest.permission.READ_CONTACTS
        val result = ContextCompat.checkSelfPermission(requireContext(), p)
        if (result == PackageManager.PERMISSION_GRANTED) {
            openContacts()
        } else {
            requestContactsPermissionLauncher.launch(p)
        }
    }

    /**
     * Looks the region up again by id in the full list, so a pick from a filtered list still maps
     * to the right region.
     */
    private fun onRegionSelected(typeModel: TextTypeModel) {
        mViewModel.mRegion = mServiceList.regionLists!!.firstOrNull { it.regionId == typeModel.id }
        binding.regionSelect.setText(typeModel.text)
        enableSubmitButton()
        mRegionsDialog?.dismiss()
    }

    /**
     * A new dialog is built on every open. Search narrows the adapter through filterRegions, and
     * dismissal puts the full list back.
     */
    private fun showRegionsDialog(adapterRegions: ArrayList<TextTypeModel>) {
        val dialogBuilder = DialogBuilder(requireContext(), true)
        dialogBuilder.onSearch = { filterRegions(it) }
        mRegionsDialog = dialogBuilder.build(mAdapterRegion)

        mAdapterRegion?.notifyDataSetChanged()
        mRegionsDialog?.setOnDismissListener { mAdapterRegion?.items = adapterRegions }
        mRegionsDialog?.show()
    }

    /**
     * Matches a case-insensitive substring with Locale.ROOT, so query "ENT" keeps a region named
     * "Central". Regions with a null name never match.
     */
    private fun filterRegions(query: String) {
        val filtered = ArrayList<TextTypeModel>()

        mServiceList.regionLists!!.forEach {
            val name = it.regionName?.lowercase(Locale.ROOT)

            if (name?.contains(query.lowercase(Locale.ROOT)) == true) {
                filtered.add(
                    TextTypeModel().apply {
                        id = it.regionId.orEmpty()
                        icon = null
                        text = it.regionName.orEmpty()
                    }
                )
            }
        }

        mAdapterRegion?.items = filtered
        mAdapterRegion?.notifyDataSetChanged()
    }

    /**
     * Groups "4" and "6" of the UniPay item fill the phone input, any other group fills the code
     * input. The synthetic click then follows the normal onSubmitClicked routing.
     */
    private fun autoSubmitUniPay() {
        if (mUniPayItem != null) {
            if (mUniPayItem?.groupId == "4" || mUniPayItem?.groupId == "6") {
                binding.phoneInput.setText(mUniPayItem?.cod.orEmpty())
            } else {
                binding.abonentCodeInput.setText(mUniPayItem?.cod.orEmpty())
            }
            binding.submitButton.performClick()
        }
    }

    /**
     * The order of checks matters. PHONE in groups 4 and 5, and every MOBO service, send the phone
     * text as an abonent code. A visible code input, or group 6, uses the code search. Only then
     * does a visible phone input trigger the phone search, as with group 2 on the phone tab.
     */
    private fun onSubmitClicked(view: View) {
        saveData()
        if (mGroupId == "4" && mServiceList.serviceID == "PHONE" ||
            mServiceList.serviceID == "MOBO"
        ) {
            findDataByAbonentCode(binding.phoneInput.text, null)
        } else if (binding.abonentCodeInput.visibility == View.VISIBLE || mGroupId == "6") {
            findDataByAbonentCode(null, null)
        } else if (mGroupId == "5" && mServiceList.serviceID == "PHONE") {
            findDataByAbonentCode(binding.phoneInput.text, null)
        } else if (binding.phoneInput.visibility == View.VISIBLE) {
            findDataByPhone()
        }
    }

    private fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun showLoadingOverlay(isLoading: Boolean) {
        (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.txt_loading))
    }

    /**
     * Group 3 gets its full sub-service list back (the phone tab removes id "33"), and group 2
     * hides the search-type radio buttons.
     */
    private fun showAbonentCodeInput() {
        binding.abonentCodeInput.makeVisible()
        binding.phoneInput.makeGone()

        if (mGroupId == "3") setSubServices(mServiceList.subServicesLists!!)
        if (mGroupId == "2") binding.radioGroup.makeGone()
        enableSubmitButton()
    }

    private fun showPhoneInput() {
        binding.abonentCodeInput.makeGone()
        binding.phoneInput.makeVisible()
        if (mGroupId == "3") {
            // Sub-service "33" is dropped on the phone tab. Picking it is what shows phoneLayout
            // in onSubServiceSelected.
            val filteredList = ArrayList(mServiceList.subServicesLists!!.filter { it.subServiceID != "33" })
            setSubServices(filteredList)
        }
        if (mGroupId == "2") {
            binding.phoneInput.setRightIconVisible(true)
            binding.phoneInput.endContainer.visibility = View.VISIBLE
            binding.radioGroup.makeVisible()
        }
        if (mGroupId == "3") {
            binding.phoneInput.setRightIconVisible(true)
            binding.phoneInput.endContainer.visibility = View.VISIBLE
        }
        enableSubmitButton()
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, before it starts.
     */
    private val requestContactsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            onContactsPermissionResult(
                isGranted
            )
        }

    private fun onContactsPermissionResult(result: Boolean) {
        if (result) openContacts()
        else xMessage.showToast(requireContext(), R.string.txt_permission_rejected)
    }

    /**
     * Any exception from going back is swallowed, for example requireActivity throwing once this
     * fragment is no longer attached when the delayed call runs.
     */
    private fun popBackSafely() {
        try {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        } catch (e: Exception) {
            // NO-OP
        }
    }

    /**
     * Acts only when the selected sub-service has a name. It re-clicks the saved tab, writes the
     * stashed text back and clears the stash, then re-checks the button after a further delay.
     */
    private fun loadData() {
        if (mViewModel.mSubServiceList?.subServiceName != null) {
            // update Selected subService name in screen
            binding.subTypeSelect.setText(mViewModel.mSubServiceList!!.subServiceName!!)
            if (mTab == 1) {
                binding.tabs.clickTabStart()
                binding.abonentCodeInput.setText(mAbonentCode)
                mAbonentCode = ""
            } else {
                binding.tabs.clickTabEnd()
                binding.phoneInput.setText(mAbonentPhone)
                mAbonentPhone = ""
            }
            XTimer().run(500) { enableSubmitButton() }
        }
    }

    /**
     * The grouped list is built once and kept on the view model, so later openings reuse it.
     */
    private fun openContacts() {
        if (mViewModel.mContacts.isEmpty()) {
            // Group contacts under headers by the first letter of the name
            xContacts.contacts.groupBy { it.name.first().toString().lowercase(Locale.ROOT) }
                .forEach {

                    val header = Contact().apply {
                        isHeader = true
                        name = it.key
                    }

                    mViewModel.mContacts.apply {
                        add(header)
                        addAll(it.value)
                    }
                }
        }

        mAdapterContacts = ContactsAdapter(mViewModel.mContacts, requireContext())
        mAdapterContacts?.onItemClickListener = OnContactClickListener { onContactPicked(it) }

        openContactsDialog()
    }

    /**
     * Strips spaces, '+' and '.' and keeps the last 8 characters. For example, "+374 91 234567"
     * becomes "37491234567", which is 11 long, and then "91234567". The contact's phone is
     * rewritten in place in the shared list. A contact without a phone leaves the dialog open.
     */
    private fun onContactPicked(contact: Contact) {
        if (contact.phone != null) {
            contact.phone = contact.phone?.replace(" ", "")?.replace("+", "")?.replace(".", "")
            if (contact.phone!!.length > 8) {
                val phone = contact.phone?.substring(contact.phone!!.length - 8)
                binding.phoneInput.setText(phone.orEmpty())
            } else {
                binding.phoneInput.setText(contact.phone.orEmpty())
            }
            mContactsDialog?.dismiss()
        }
    }

    /**
     * The dismiss listener puts the unfiltered contact list back into the adapter after a search.
     */
    private fun openContactsDialog() {
        val dialogBuilder = DialogBuilder(requireContext(), true)
        dialogBuilder.onSearch = { filterContacts(it) }
        mContactsDialog = dialogBuilder.build(mAdapterContacts)

        mContactsDialog!!.setOnDismissListener { onContactsDialogShown(it) }
        mContactsDialog?.show()
    }

    /**
     * Names are matched ignoring case; phones are matched as a plain substring of the raw query.
     */
    private fun filterContacts(query: String) {
        val filtered = ArrayList<Contact>()

        mViewModel.mContacts.forEach {
            val nameFound = it.name
                .lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))

            if (nameFound || it.phone?.contains(query) == true) filtered.add(it)
        }

        onSearchResult(this, filtered)
    }

    /**
     * Wired as the dismiss listener; it resets the adapter to the full contact list.
     */
    private fun onContactsDialogShown(di: DialogInterface) {
        mAdapterContacts?.updateItems(mViewModel.mContacts)
    }

    /**
     * Remembers the current tab and the text of its input, so loadData can restore them.
     */
    private fun saveData() {
        mTab = binding.tabs.selectedTab
        if (mTab == 1) {
            mAbonentCode = binding.abonentCodeInput.text ?: ""
        } else {
            mAbonentPhone = binding.phoneInput.text ?: ""
        }
    }

    /**
     * Rebuilds the sub-service adapter for the given list while keeping the user's earlier pick.
     * The selection is carried over by id, not by position, because the phone tab's list lacks
     * "33" and positions shift; if "33" was selected and is now absent, nothing is selected.
     */
    private fun setSubServices(list: ArrayList<SubServicesList>) {
        val adapterTypes = ArrayList<TextTypeModel>()

        // Fill adapter items
        for (subService in list) {
            val item = TextTypeModel()
            item.id = subService.subServiceID.orEmpty()
            item.icon = null
            item.text = subService.subServiceName.orEmpty()
            adapterTypes.add(item)
        }

        // Find preselected sub service
        var preselectedIndex = -1
        // Reads the previous adapter before it is replaced. On the first call mAdapterSubType is
        // null and the loop runs zero times.
        for (i in 0 until (mAdapterSubType?.items?.size ?: 0)) {
            if (mAdapterSubType!!.items[i].isSelected) {
                preselectedIndex = i
                break
            }
        }
        val preselectedSubService: TextTypeModel? =
            if (preselectedIndex != -1) mAdapterSubType!!.items[preselectedIndex] else null

        mAdapterSubType = TextTypeAdapter(requireContext(), adapterTypes, true)

        // Mark preselected sub service if present
        preselectedSubService?.let { selected ->
            for (i in list.indices) {
                if (list[i].subServiceID == selected.id) {
                    mAdapterSubType?.setSelectedPosition(i)
                    break
                }
            }
        }
        mAdapterSubType?.listener = TextTypeListener { onSubServiceSelected(it) }

        // UniPay pre-selection overrides whatever was chosen; an unmatched subid leaves
        // mSubServiceList null and the selector text empty.
        if (mUniPayItem != null) {
            // set preselected item
            mViewModel.mSubServiceList = mServiceList.subServicesLists!!.firstOrNull {
                it.subServiceID == mUniPayItem?.subid
            }
            binding.subTypeSelect.setText(mViewModel.mSubServiceList?.subServiceName.orEmpty())
        }
        binding.subTypeSelect.setOnBodyClickListener { showSubTypeDialog() }
    }

    /**
     * In group 3, sub-service "33" swaps the tabs for the phone layout, and any other id restores
     * the tabs; this visibility also decides whether searchBytimId is sent.
     */
    private fun onSubServiceSelected(typeModel: TextTypeModel) {
        mViewModel.mSubServiceList = mServiceList.subServicesLists!!.firstOrNull {
            it.subServiceID == typeModel.id
        }
        binding.subTypeSelect.setText(typeModel.text)
        if (mGroupId == "3") {
            val externalId = mViewModel.mSubServiceList?.subServiceID
            if (externalId == "33") {
                binding.phoneLayout.makeVisible()
                binding.tabs.makeGone()
            } else {
                binding.phoneLayout.makeGone()
                binding.tabs.makeVisible()
            }
        }
        enableSubmitButton()
        mSubTypeDialog?.dismiss()
    }

    /**
     * A fresh dialog is built on each open, without search or a dismiss listener, since this list
     * is never filtered.
     */
    private fun showSubTypeDialog() {
        mSubTypeDialog = DialogBuilder(requireContext(), false)
            .build(mAdapterSubType)

        mAdapterSubType?.notifyDataSetChanged()
        mSubTypeDialog?.show()
    }

    /**
     * When both inputs are visible, the phone rule overwrites the code rule. The phone needs at
     * least 8 characters, so "9123456" disables the button. A region or sub-service is required
     * only when its selector is visible and offers more than one option.
     */
    fun enableSubmitButton() {
        var isEnabled = true
        if (binding.abonentCodeInput.visibility == View.VISIBLE) {
            isEnabled = !TextUtils.isEmpty(binding.abonentCodeInput.text)
        }
        if (binding.phoneInput.visibility == View.VISIBLE) {
            isEnabled = binding.phoneInput.text.orEmpty().length >= 8
        }
        val maxSubCount = mServiceList.subServicesLists
        if (!maxSubCount.isNullOrEmpty() && binding.subTypeSelect.visibility == View.VISIBLE)
            if (maxSubCount.size != 1) {
                isEnabled = isEnabled && mViewModel.mSubServiceList != null
            }
        val maxRegCount = mServiceList.regionLists
        if (!maxRegCount.isNullOrEmpty() && binding.regionSelect.visibility == View.VISIBLE)
            if (maxRegCount.size != 1) {
                isEnabled = isEnabled && mViewModel.mRegion != null
            }
        binding.submitButton.isEnabled = isEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding for the binding getter used by everything after this point.
        _binding = ServiceCommunalSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * When the user comes back after a UniPay submit has reached the payment screen, this screen
     * shows loading and leaves as well after a short delay.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)

        if (mGoToPayment && mUniPayItem != null) {
            (requireActivity() as LoadingDialogHost).show(true, getString(R.string.txt_loading))
            XTimer().run(500) { this.popBackSafely() }
        }
        enableSubmitButton()
    }

    /**
     * xContacts must exist before initViews, because the contacts icon can open it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        xContacts = XContacts(requireContext())

        // Groups 1 to 3 store their title string resource id in the arguments under
        // COMMUNAL_TITLE; other groups store nothing.
        when (mGroupId) {
            "1" -> {
                requireArguments().putInt("COMMUNAL_TITLE", R.string.txt_service_electricity)
            }
            "2" -> {
                requireArguments().putInt("COMMUNAL_TITLE", R.string.txt_service_technics)
            }
            "3" -> {
                requireArguments().putInt("COMMUNAL_TITLE", R.string.txt_service_communication)
            }
        }

        initViews()
    }

    private fun onAbonentFound(servicePayment: ServicePayment, servicePaymentDetailsResponse: ServicePaymentDetailsResponse?) {
        if (mUniPayItem != null) showLoadingOverlay(false)
        mViewModel.isLoading.value = false
        mViewModel.isLoadingCommiss.value = false
        binding.loadingOverlay.makeGone()
        if (servicePaymentDetailsResponse == null) {
            xMessage.showErrorDialog(requireContext(), R.string.txt_request_error)
            return
        }
        // This error code gets no dialog. When the service has regions, the region selector is
        // revealed and submit stays disabled until onRegionSelected re-runs
        // enableSubmitButton.
        if (servicePaymentDetailsResponse.errorCode == "-20433") {
            if (mServiceList.regionLists != null && mServiceList.regionLists!!.isNotEmpty()) {
                binding.regionSelect.makeVisible()
                binding.submitButton.isEnabled = false
            }
            return
        }
        if (servicePaymentDetailsResponse.errorCode != "0") {
            // The server's errorText is preferred; the generic request-error string is used
            // only when it is null.
            val errorMessage = servicePaymentDetailsResponse.errorText ?: getString(R.string.txt_request_error)
            xMessage.showErrorDialog(requireContext(), errorMessage)
            binding.submitButton.isEnabled = true
            return
        }
        // When the response carries both a non-empty type and subtype, these go to create
        // together with the phone text. Otherwise createByServiceId is used with the service
        // list's own serviceID.
        val newServiceFragment: FragmentService =
            if (!TextUtils.isEmpty(servicePaymentDetailsResponse.type) && !TextUtils.isEmpty(servicePaymentDetailsResponse.subtype)) {
                FragmentServiceCommunalPayment.createPayment(
                    mTitle, servicePayment, mServiceList, mViewModel.mSubServiceList,
                    servicePaymentDetailsResponse, servicePaymentDetailsResponse.type, servicePaymentDetailsResponse.subtype,
                    mViewModel.mSubServiceList?.subServiceID,
                    binding.phoneInput.text, true
                )
            } else {
                FragmentServiceCommunalPayment.createPaymentForService(
                    mTitle, servicePayment, mServiceList, mViewModel.mSubServiceList,
                    servicePaymentDetailsResponse, mServiceList.serviceID,
                    mViewModel.mSubServiceList?.subServiceID
                )
            }
        newServiceFragment.setObject(mObjectType, mObjectId)
        newServiceFragment.setCreateMode(mTransferMode == 1)
        mGoToPayment = true
        (requireActivity() as FragmentNavigator).replaceFragment(newServiceFragment, "FragmentServiceCommunalPayment")
    }
}
