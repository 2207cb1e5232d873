/*
 * Collects owner, period and payment details for a car insurance order, sends them to get an order
 * id, then moves on to the submit screen. onViewCreated loads vehicle use types and products,
 * builds the country, contact, period and use-type pickers, fills the form from mSelectedData or
 * saved preferences, and later refills it from the view model when an AppaOwnerInfo is stored.
 * Every input change runs enableSubmitButton, which gates the submit button. Submitting builds an
 * AppaPlaceHolderParamsRequest. A response with errorCode "0" stores the order id and hands the
 * collected data to FragmentServiceInsuranceCarSubmit as arguments. The view model keeps
 * selections, cached contacts and owner info, while the fragment keeps only dialogs, adapters and
 * the computed start and end times.
 */
package am.ardshin.mobile.modern.ui.fragment.services.insurance

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.contact.Contact
import am.ardshin.mobile.modern.data.model.insurance.AppaOwnerInfo
import am.ardshin.mobile.modern.data.model.insurance.AppaPlaceHolderParamsRequest
import am.ardshin.mobile.modern.data.model.insurance.AppaPlaceHolderParamsResponse
import am.ardshin.mobile.modern.data.model.insurance.CompanyCasco
import am.ardshin.mobile.modern.data.model.insurance.GetVehicleInfoResponse
import am.ardshin.mobile.modern.data.model.insurance.SetInsuranceRequest
import am.ardshin.mobile.modern.data.model.insurance.VehicleUseTypeResponse
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceCarSetViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XContacts
import am.ardshin.mobile.modern.util.XCountry
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.formatAsTime
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.toFlagEmoji
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import unnamed.SelectContactsAdapter
import unnamed.SelectCountriesAdapter
import unnamed.FragmentNavigator
import unnamed.FragmentServiceInsuranceCarSetBinding
import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

@AndroidEntryPoint
class FragmentServiceInsuranceCarSet : Hilt_FragmentServiceInsuranceCarSet() {

    /**
     * Non-null only between onCreateView and onDestroyView; it is read through binding, which
     * throws outside that window.
     */
    private var _binding: FragmentServiceInsuranceCarSetBinding? = null
    private var mAdapterContacts: SelectContactsAdapter? = null
    private var mAdapterCountries: SelectCountriesAdapter? = null
    private var mAdapterTimePeriods: TextTypeAdapter? = null
    private var mAdapterVehicleUseTypes: TextTypeAdapter? = null
    /**
     * Each dialog is rebuilt on every open, and onDestroyView dismisses and clears it so none
     * outlives the view.
     */
    private var mContactsDialog: AppDialog? = null
    private var mCountryDialog: AppDialog? = null
    private var mDialogTimePeriods: AppDialog? = null
    private var mDialogVehicleUseTypes: AppDialog? = null
    /**
     * Epoch milliseconds set by setTimeStamps; they start at 0 and keep their previous values
     * whenever setTimeStamps returns early.
     */
    private var mEndTimeInMs: Long = 0
    /**
     * Set through setSelectedData; when present it supplies email, phone, account, product and use
     * type for the prefill, and the preselected product and company for the submit screen.
     */
    private var mSelectedData: SetInsuranceRequest? = null
    private var mStartTimeInMs: Long = 0
    @Inject
    lateinit var xContacts: XContacts
    @Inject
    lateinit var xCountry: XCountry
    private val mViewModel: ServiceInsuranceCarSetViewModel by viewModels()
    /**
     * Sent unchanged as the request start date, while the start date field shows
     * suggestedStartDate.
     */
    private var suggestedStartDateTime: String = ""
    private var account: String = ""

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires; a denial only shows a toast.
     */
    private val requestContactsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) openContacts()
            else xMessage.showToast(requireContext(), R.string.message_permission_contacts)
        }

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onButtonClicked(fragment: FragmentServiceInsuranceCarSet, view: View?) = fragment.setInsuranceData()

        /**
         * These argument keys are also reused when the same values are forwarded to
         * FragmentServiceInsuranceCarSubmit.
         */
        const val ARG_CAR_DOCUMENT        = "CAR_DOCUMENT"
        const val ARG_CAR_NUMBER          = "CAR_NUMBER"
        const val ARG_INSURANCE_TYPE      = "INSURANCE_TYPE"
        const val ARG_VEHICLE_INFO        = "VEHICLE_INFO"

        /**
         * Values of ARG_INSURANCE_TYPE; "2" switches to the CASCO agreement box, a period the user
         * cannot pick, and extra request fields.
         */
        const val INSURANCE_TYPE_AGL        = "1"
        const val INSURANCE_TYPE_CASCO      = "2"

        /**
         * Holders of type LEGAL or INDVD pay from a selected product; every other holder type pays
         * from the typed account.
         */
        const val OWNER_SELECTED = "LEGAL"
        const val OWNER_INDVD    = "INDVD"
    }

    private val binding: FragmentServiceInsuranceCarSetBinding
        get() = _binding!!

    /**
     * These getters read the arguments on every access and raise an error when a key is missing,
     * so the fragment must be created with all four arguments set.
     */
    private val mCarDocument: String
        get() = requireArguments().getString(ARG_CAR_DOCUMENT)
            ?: error("Argument $ARG_CAR_DOCUMENT required")

    private val mCarNumber: String
        get() = requireArguments().getString(ARG_CAR_NUMBER)
            ?: error("Argument $ARG_CAR_NUMBER required")

    private val mInsuranceType: String
        get() = requireArguments().getString(ARG_INSURANCE_TYPE)
            ?: error("Argument INSURANCE_TYPET required")

    private val mVehicleInfo: GetVehicleInfoResponse
        get() = requireArguments().getParcelable<GetVehicleInfoResponse>(ARG_VEHICLE_INFO)
            ?: error("Argument $ARG_VEHICLE_INFO required")


    /**
     * Use type, period, email and phone are always required. Example: an INDVD holder with all
     * four filled and the agreement ticked stays disabled until a product is selected.
     */
    private fun enableSubmitButton() {
        var flag =
            mViewModel.selectedVehicleUseType != null &&
                    mViewModel.selectedTimePeriod != null &&
                    !TextUtils.isEmpty(binding.emailInput.text) &&
                    !TextUtils.isEmpty(binding.phoneInput.text)

        // CASCO checks cascoAgreementCheckBox and every other type checks the regular box,
        // matching which box initViews makes visible.
        flag = if (mInsuranceType == INSURANCE_TYPE_CASCO)
            flag && binding.cascoAgreementCheckBox.checkBox.isChecked
        else
            flag && binding.agreementCheckBox.checkBox.isChecked

        // Holders outside LEGAL and INDVD need accountInput to report itself valid instead of a
        // selected product.
        val flagProduct = if (listOf(OWNER_SELECTED, OWNER_INDVD).contains(mVehicleInfo.policyHolderType))
            flag && mViewModel.selectedProduct != null
        else
            flag && binding.accountInput.isValid

        binding.submitButton.isEnabled = flagProduct
    }

    /**
     * Stores a fresh AppaOwnerInfo in the view model before navigating, and restoreViewState reads
     * it to refill the form. The phone here is the code followed directly by the spaceless number:
     * "+374" and "91 234 567" give "+37491234567".
     */
    private fun goToSubmitAppaPage(casco: CompanyCasco?) {
        var productType = ""
        val productId: String
        mViewModel.appaOwnerInfo = AppaOwnerInfo()
        mViewModel.appaOwnerInfo?.vehicleUseType = mViewModel.selectedVehicleUseType
        mViewModel.appaOwnerInfo?.phoneNumber = mViewModel.phoneCode + binding.phoneInput.text?.replace(" ", "")
        mViewModel.appaOwnerInfo?.email = binding.emailInput.text
        mViewModel.appaOwnerInfo?.startDateInMs = mStartTimeInMs
        mViewModel.appaOwnerInfo?.endDateInMs = mEndTimeInMs
        mViewModel.appaOwnerInfo?.startDateString = binding.startDateInput.text
        mViewModel.appaOwnerInfo?.endDateString = binding.endDateInput.text
        mViewModel.appaOwnerInfo?.orderId = mViewModel.mOrderId

        // Product holders take the type and id from the selected product, or empty if none. Others
        // put the spaceless account into the owner info, and both product values stay empty.
        if (listOf(OWNER_SELECTED, OWNER_INDVD).contains(mVehicleInfo.policyHolderType)) {
            productType = mViewModel.selectedProduct?.sourceId ?: ""
            productId = mViewModel.selectedProduct?.getProductIdAdapted() ?: ""
        } else {
            mViewModel.appaOwnerInfo?.account = binding.accountInput.text?.replace(" ", "") ?: ""
            productId = ""
        }
        val vehicleInfo = mVehicleInfo
        val ownerInfo = mViewModel.appaOwnerInfo!!
        val documentNumber = nDoc
        val carNumber = mCarNumber
        val carDocument = mCarDocument
        val insuranceType = mInsuranceType
        // The submit screen gets everything as arguments, using the same keys this fragment reads,
        // plus owner info, document number and product type and id.
        val submit = FragmentServiceInsuranceCarSubmit()
        submit.arguments = bundleOf(
            ARG_VEHICLE_INFO to vehicleInfo,
            "OWNER_INFO" to ownerInfo,
            ARG_CAR_NUMBER to carNumber,
            ARG_CAR_DOCUMENT to carDocument,
            ARG_INSURANCE_TYPE to insuranceType,
            "NDOC" to documentNumber,
            "APPA_PRODUCT_TYPE" to productType,
            "APPA_PRODUCT_ID" to productId
        )
        // casco comes from the response's companyCasco and is passed on only when present.
        if (casco != null) {
            submit.setCompanyCasco(casco)
        }
        submit.setCreateMode(mTransferMode == 1)
        // The preselections come only from mSelectedData, so a fresh order opens the submit screen
        // without them.
        if (mSelectedData != null) {
            submit.setPreselectedProduct(mSelectedData?.sourceProductId)
            submit.setPreselectedCompany(mSelectedData?.companyId)
        }
        // The hosting activity must implement FragmentNavigationHost, or the cast throws a
        // ClassCastException.
        val activity = requireActivity() as FragmentNavigator
        activity.replaceFragment(submit, "FragmentServiceInsuranceCarSubmit")
    }

    /**
     * convertToModel runs first so that countryList is filled before it is searched and given to
     * the adapter. The country with cca2 "AM" becomes the default, and initViews may replace it
     * from the stored phone.
     */
    private fun initCountries() {
        xCountry.convertToModel()
        val ccaModel = xCountry.countryList.find { it.cca2 == "AM" }
        setCountry(ccaModel)
        val context = requireContext()
        val jsonData: ArrayList<XCountry.CountryModel> = xCountry.countryList
        mAdapterCountries = SelectCountriesAdapter(jsonData, context).also {
            // Picking a country closes the dialog, then updates the phone code, flag and submit
            // state.
            it.onItemClick = { model: XCountry.CountryModel ->
                mCountryDialog?.dismiss()
                setCountry(model)
            }
        }
    }

    private fun initData() {
        // Products picked here go through selectProduct, the same path the prefill uses.
        getProducts(false, null, false, binding.productSelect, false, false, null) { product: Product ->
            selectProduct(product)
        }

        setTimePeriods()
        // The use-type request depends on the insurance type, and its result goes to
        // onVehicleUseTypesLoaded.
        val vehicleTypes = mViewModel.getVehicleTypes(mInsuranceType)
        vehicleTypes.observe(getViewLifecycleOwner()) { response: VehicleUseTypeResponse? -> onVehicleUseTypesLoaded(response) }
        val loadCount = mLoadCount
        // onLoadCountChanged hides the loader once the count reaches mLoadNumber.
        loadCount.observe(getViewLifecycleOwner()) { integer: Int? -> onLoadCountChanged(integer) }

    }

    /**
     * This counts as one finished load whether or not it succeeded, so the loader can still hide
     * after a failure. If the count is null, null is posted and this call never reaches the
     * threshold. A response without useTypes shows an error dialog and leaves the use-type adapter
     * unbuilt.
     */
    private fun onVehicleUseTypesLoaded(response: VehicleUseTypeResponse?) {
        val loadCount = mLoadCount
        val integer = mLoadCount.value as Int?
        loadCount.postValue(integer?.plus(1))
        if (response?.useTypes != null) {
            mViewModel.vehicleUseTypes = response.useTypes ?: ArrayList()
            setVehicleTypes()
            return
        }
        xMessage.showErrorDialog(requireContext(), R.string.set_vehicle_types_476)
    }

    private fun onLoadCountChanged(integer: Int?) {
        // onViewCreated sets mLoadNumber to 2, so loading ends on the second completed load.
        if (integer != null && integer == mLoadNumber) {
            mViewModel.isLoading.postValue(false)
        }
    }

    private fun initViews() {
        val phoneInput = binding.phoneInput
        phoneInput.setRightIcon(DTM.getDrawableResource(requireContext(), "ic_contact"))
        binding.toolbar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.setActionBarText(mTitle)


        // Mirrors the view model's loading flag onto the host activity, which must implement
        // LoadingHost.
        mViewModel.isLoading.observe(getViewLifecycleOwner()) { loading: Boolean ->
            (requireActivity() as LoadingDialogHost).show(loading, getString(R.string.init_views_199))
        }
        // CASCO hides the period picker icon and swaps in its own agreement box; together with the
        // click guard below, the user does not pick the period.
        if (mInsuranceType == INSURANCE_TYPE_CASCO) {
            binding.timePeriodSelect.iconView.makeGone()
            binding.agreementCheckBox.makeGone()
            binding.cascoAgreementCheckBox.makeVisible()
            val periodCaption = resources.getStringArray(R.array.insurance_time_periods_caption)[0]
            mViewModel.selectedTimePeriod = "2"
            mViewModel.selectedTimePeriodName = periodCaption
            binding.timePeriodSelect.setText(periodCaption)
            setTimeStamps()
        }
        binding.productSelect.setOnBodyClickListener { showProductsDialog() }
        binding.vehicleUseTypeSelect.setOnBodyClickListener { showVehicleTypesDialog() }
        binding.timePeriodSelect.setOnBodyClickListener {
            // The period cannot be chosen for insurance type "2"
            if (mInsuranceType != INSURANCE_TYPE_CASCO) {
                showTimePeriodsDialog()
            }
        }
        // Contacts open at once if READ_CONTACTS is already granted; otherwise the permission
        // request runs and its callback opens them.
        binding.phoneInput.setOnRightIconListener {
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_CONTACTS")
                == PackageManager.PERMISSION_GRANTED
            ) {
                openContacts()
            } else {
                requestContactsPermissionLauncher.launch("android.permission.READ_CONTACTS")
            }
        }

        // Only AGL shows the suggested start date here; for CASCO, setTimeStamps writes the start
        // field.
        if (mInsuranceType == INSURANCE_TYPE_AGL) {
            binding.startDateInput.setText(mVehicleInfo.suggestedStartDate)
        }
        suggestedStartDateTime = mVehicleInfo.suggestedStartDateTime ?: ""
        // The email prefill prefers mSelectedData and falls back to the saved preference.
        binding.emailInput.setText(
            if (mSelectedData != null) {
                mSelectedData?.email
            } else {
                App.mPreferenceManager.email
            }
        )
        binding.emailInput.setChangeListener { enableSubmitButton() }
        binding.accountInput.setChangeListener { enableSubmitButton() }
        binding.phoneInput.setOnSelectListener { openCountriesDialog() }
        // Takes mSelectedData's phone or the saved one, then strips spaces and a leading plus, so
        // "+374 91 234567" becomes "37491234567".
        var phone = (if (mSelectedData != null) {
            mSelectedData?.phone ?: ""
        } else {
            val preferenceManager = App.mPreferenceManager
            val phone1 = preferenceManager.phone
            phone1?.replace(" ", "") ?: ""
        }).replace(" ", "").removePrefix("+")

        // Local numbers without the country code are treated as Armenian
        if (phone.length == 8) {
            // An 8-digit "91234567" becomes "37491234567".
            phone = "374$phone"
        } else if (phone.length == 9 && phone.startsWith("0")) {
            // A 9-digit "091234567" drops its 0 and also becomes "37491234567".
            phone = "374${phone.substring(1)}"
        }
        // Any other number that starts with 0 loses the 0 before the country lookup.
        if (phone.startsWith("0")) {
            phone = phone.substring(1)
        }
        // The matched country's foundPart is cut off, so the field holds only the rest. If
        // foundPart is "374", then "37491234567" shows "91234567". With no match, the field stays
        // empty and the default country stays.
        val country = xCountry.findCountryByPhone(phone)
        if (country != null) {
            setCountry(country)
            binding.phoneInput.setText(phone.substring(country.foundPart.length))
        }
        binding.phoneInput.setChangeListener { enableSubmitButton() }
        binding.agreementCheckBox.setChangeListener { enableSubmitButton() }
        binding.cascoAgreementCheckBox.setChangeListener { enableSubmitButton() }
        // Both date fields lose their action icon and inner padding.
        binding.startDateInput.rightIcon.makeGone()
        binding.startDateInput.editText.setPadding(0, 0, 0, 0)
        binding.endDateInput.rightIcon.makeGone()
        binding.endDateInput.editText.setPadding(0, 0, 0, 0)
        binding.submitButton.setOnClickListener { setInsuranceData() }

        // When prefilling, the product is selected now if findProduct finds it, and again when
        // setCardsReadyListener fires, so a product list that arrives later still gets the
        // preselection.
        if (listOf(OWNER_SELECTED, OWNER_INDVD).contains(mVehicleInfo.policyHolderType)) {
            binding.productSelect.makeVisible()
            if (mSelectedData != null) {
                val product = findProduct(mSelectedData?.sourceProductId)
                if (product != null) {
                    selectProduct(product)
                }
                setCardsReadyListener {
                    selectProduct(findProduct(mSelectedData?.sourceProductId))
                }
            }
        } else if (mVehicleInfo.policyHolderType == "THIRD") {
            // "THIRD" holders type an account instead, and any other holder type sees neither
            // field.
            binding.accountInput.makeVisible()
            binding.accountLayout.makeVisible()
            if (mSelectedData != null) {
                binding.accountInput.setText(mSelectedData?.account)
            }
        }
    }

    /**
     * Contacts are read and grouped only once per view model, and later opens reuse
     * mViewModel.mContacts; a new adapter is built on every open.
     */
    private fun openContacts() {
        if (mViewModel.mContacts.isEmpty()) {
            val contacts = xContacts.getContacts()

            // Contacts are grouped under a header for the lower-cased first letter of the name
            val groupedContacts = contacts.groupBy { contact ->
                contact.name.first().toString().lowercase(Locale.ROOT)
            }

            // Each group adds a header entry named by its letter, then its contacts, in the order
            // groupBy first meets each letter: "anna", "Bob", "alex" give header "a", anna, alex,
            // header "b", Bob.
            for ((key, contactsForKey) in groupedContacts) {
                val headerContact = Contact()
                headerContact.isHeader = true
                headerContact.name = key
                mViewModel.mContacts.add(headerContact)
                mViewModel.mContacts.addAll(contactsForKey)
            }
        }
        val context = requireContext()
        val contacts = mViewModel.mContacts
        mAdapterContacts = SelectContactsAdapter(contacts, context).also {
            // A contact whose phone matches no country is ignored and the dialog stays open.
            // Otherwise the country is set and its prefix is cut from the number shown.
            it.onItemClick = { contact: Contact ->
                val model = xCountry.findCountryByPhone(contact.phone)
                if (model != null) {
                    setCountry(model)
                    binding.phoneInput.setText(contact.phone?.substring(model.foundPart.length) ?: "")
                    mContactsDialog?.dismiss()
                }
            }
        }
        openContactsDialog()
    }

    /**
     * Search filters the cached list by case-insensitive name or by a raw phone substring. A
     * header matches only when its single letter contains the query, such as an empty query or
     * that letter. Dismissing restores the full list, so the next open starts unfiltered.
     */
    private fun openContactsDialog() {
        mContactsDialog = DialogBuilder(Objects.requireNonNull(requireContext()), true).also {
            it.onSearch = { query: String ->
                val list = ArrayList<Contact>()
                for (contact in mViewModel.mContacts) {
                    if (contact.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) ||
                        contact.phone?.contains(query) == true
                    ) {
                        list.add(contact)
                    }
                }
                val adapter = mAdapterContacts
                adapter?.list = list
                adapter?.notifyDataSetChanged()
            }
        }.build(mAdapterContacts).also {
            it.setOnDismissListener { mAdapterContacts?.updateItems(mViewModel.mContacts) }
        }
        mContactsDialog?.show()
    }

    /**
     * Country search matches only rootCode, case-insensitively, and dismissing resets the adapter
     * to the full countryList.
     */
    private fun openCountriesDialog() {
        mCountryDialog = DialogBuilder(
            Objects.requireNonNull(requireContext()), true
        ).also {
            it.onSearch = { query: String ->
                val list = ArrayList<XCountry.CountryModel>()
                for (model in xCountry.countryList) {
                    if (model.rootCode.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                        list.add(model)
                    }
                }
                val adapter = mAdapterCountries
                adapter?.list = list
                adapter?.notifyDataSetChanged()
            }
        }.build(mAdapterCountries)
            .also { it.setOnDismissListener { mAdapterCountries?.updateItems(xCountry.countryList) } }
        mCountryDialog?.show()
    }

    /**
     * Runs only when an AppaOwnerInfo is stored, which goToSubmitAppaPage does on this view model.
     * After the 100 ms and then 500 ms XTimer delays, it shows the loader, rewrites the fields
     * from the view model and hides the loader. If the view is gone at the first delay nothing
     * happens, and exceptions are logged, not thrown.
     */
    private fun restoreViewState() {
        if (mViewModel.appaOwnerInfo != null) XTimer().run(100) {
            try {
                if (view != null) {
                    (requireActivity() as LoadingDialogHost).show(true, getString(R.string.init_views_199))
                    XTimer().run(500) {
                        try {
                            if (mViewModel.appaOwnerInfo != null) {
                                binding.vehicleUseTypeSelect.setText(
                                    mViewModel.appaOwnerInfo?.vehicleUseType?.value ?: ""
                                )
                                binding.timePeriodSelect.setText(mViewModel.selectedTimePeriodName ?: "")
                                binding.startDateInput.setText(mViewModel.appaOwnerInfo?.startDateString ?: "")
                                // The stored phone was built as phoneCode plus digits, so removing
                                // phoneCode gives the digits back: "+37491234567" becomes
                                // "91234567".
                                binding.phoneInput.setText(
                                    mViewModel.appaOwnerInfo?.phoneNumber
                                        ?.removePrefix(mViewModel.phoneCode ?: "") ?: ""
                                )
                                binding.emailInput.setText(mViewModel.appaOwnerInfo?.email ?: "")
                                if (listOf(OWNER_SELECTED, OWNER_INDVD).contains(mVehicleInfo.policyHolderType)) {
                                    binding.productSelect.setText(
                                        mViewModel.selectedProduct?.getSelectedProductText() ?: ""
                                    )
                                    binding.productSelect.setBalance(
                                        mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: ""
                                    )
                                } else {
                                    // mViewModel.account was saved by setInsuranceData on the last
                                    // submit.
                                    binding.accountInput.setText(mViewModel.account)
                                }
                                (requireActivity() as LoadingDialogHost).show(false, getString(R.string.init_views_199))
                            }
                        } catch (e: Exception) {
                            xMessage.logE("FragmentServiceInsuranceCarSet", "e", e)
                        }
                    }
                }
            } catch (e: Exception) {
                xMessage.logE("FragmentServiceInsuranceCarSet", "e", e)
            }
        }
    }

    /**
     * A null product, such as one findProduct did not find, is ignored and any earlier choice
     * stays.
     */
    private fun selectProduct(product: Product?) {
        if (product == null) {
            return
        }
        mViewModel.selectedProduct = product
        binding.productSelect.setText(product.getSelectedProductText())
        binding.productSelect.setBalance(
            mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: ""
        )
        enableSubmitButton()
    }

    /**
     * A null model is ignored. The prefix is the idd root plus its suffix only when exactly one
     * suffix exists: root "+3" with suffix "74" gives "+374", and several suffixes give the root
     * alone. The prefix is stored as mViewModel.phoneCode for the request and the owner info.
     */
    private fun setCountry(model: XCountry.CountryModel?) {
        if (model == null) return
        var prefix = model.idd?.root.orEmpty()
        if ((model.idd?.suffixes?.size ?: 0) == 1) prefix += model.idd?.suffixes?.get(0)
        mViewModel.phoneCode = prefix
        binding.phoneInput.setIcon(model.cca2.toFlagEmoji() + ' ' + prefix)
        enableSubmitButton()
    }

    /**
     * onInsuranceDataReceived hides the loader shown here. Each click observes a new LiveData from
     * setAppaPlaceHolder.
     */
    private fun setInsuranceData() {
        mViewModel.isLoading.postValue(true)
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        val request = AppaPlaceHolderParamsRequest()
        // Only CASCO requests carry the document, plate and service subtype.
        if (mInsuranceType == INSURANCE_TYPE_CASCO) {
            request.document = mCarDocument
            request.plateNumber = mCarNumber
            request.serviceSubType = mInsuranceType
        }
        request.useTypeId = mViewModel.selectedVehicleUseType?.id
        // The request phone has a space between code and number and gets a "+" if it lacks one:
        // "+374" and "91 234 567" give "+374 91234567".
        request.phone = mViewModel.phoneCode + " " + binding.phoneInput.text?.replace(" ", "")
        request.email = binding.emailInput.text
        request.startDate = suggestedStartDateTime
        // The end date is mEndTimeInMs as a decimal string of epoch milliseconds, unlike the
        // start, which is the suggestedStartDateTime text.
        request.endDate = mEndTimeInMs.toString()
        request.token = mVehicleInfo.token
        request.policyHolderType = mVehicleInfo.policyHolderType
        if (request.phone?.startsWith("+") != true) {
            request.phone = "+${request.phone}"
        }
        // Account holders send product type "0" and the spaceless account as the product id. The
        // account is kept in the view model for restoreViewState.
        if (!listOf(OWNER_SELECTED, OWNER_INDVD).contains(mVehicleInfo.policyHolderType)) {
            request.sourceProductType = "0"
            request.sourceProductId = binding.accountInput.text?.replace(" ", "")
            mViewModel.account = request.sourceProductId ?: ""
        } else {
            request.sourceProductType = mViewModel.selectedProduct?.sourceId
            request.sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
        }
        mViewModel.setAppaPlaceHolder(request)
            .observe(getViewLifecycleOwner()) { response: AppaPlaceHolderParamsResponse? ->
                onInsuranceDataReceived(
                    response
                )
            }
    }

    /**
     * Success is errorCode "0". A null response or any other code shows errorText, or a generic
     * message, and stays on this screen. orderId is stored before navigating because
     * goToSubmitAppaPage copies it into the owner info.
     */
    private fun onInsuranceDataReceived(response: AppaPlaceHolderParamsResponse?) {
        mViewModel.isLoading.postValue(false)
        if (response == null || response.errorCode != "0") {
            xMessage.showErrorDialog(
                requireContext(),
                response?.errorText ?:  getString(R.string.error_unknown)
            )
            return
        }
        mViewModel.mOrderId = response.orderId
        goToSubmitAppaPage(response.companyCasco)
    }

    private fun setTimePeriods() {
        val stringArray = resources.getStringArray(R.array.insurance_time_periods_caption)
        val list = ArrayList<TextTypeModel>()
        for (i in stringArray.indices) {
            val get = stringArray[i]
            val textTypeModel = TextTypeModel()
            // Ids run in reverse of the caption order, id = 2 - i. With three captions the first
            // gets "2" (12 months) and the last "0" (3 months). Any caption past the third gets a
            // negative id, which setTimeStamps maps to 0 months.
            textTypeModel.setId((2 - i).toString())
            textTypeModel.setIcon(null)
            textTypeModel.setText(get.orEmpty())
            list.add(textTypeModel)
        }
        mAdapterTimePeriods = TextTypeAdapter(Objects.requireNonNull(
            requireContext()
        ),list,true).also {
            // Choosing a period recomputes both dates before the submit state is checked.
            it.listener = TextTypeListener { model: TextTypeModel ->
                mDialogTimePeriods?.dismiss()
                mViewModel.selectedTimePeriod = model.id
                mViewModel.selectedTimePeriodName = model.text
                binding.timePeriodSelect.setText(model.text)
                setTimeStamps()
                enableSubmitButton()
            }
        }
    }

    private fun setTimeStamps() {
        // Period ids "0", "1" and "2" stand for 3, 6 and 12 months
        val months: Int = when (mViewModel.selectedTimePeriod) {
            "0" -> 3
            "1" -> 6
            "2" -> 12
            else -> 0
        }
        // Calendar fields: 1 year, 2 month, 5 day of month, 11 hour of day, 12 minute, 13 second
        val instance = Calendar.getInstance()
        if (mInsuranceType == INSURANCE_TYPE_CASCO) {
            instance.add(5, 5)
            val s = instance.get(5).formatAsTime()
            val s2 = (instance.get(2) + 1).formatAsTime()
            val s3 = (instance.get(1) % 100)
            val s4 = instance.get(11).formatAsTime()
            val s5 = instance.get(12).formatAsTime()
            val s6 = instance.get(13).formatAsTime()
            binding.startDateInput.setText("$s/$s2/$s3 $s4:$s5:$s6")
        } else {
            val suggestedStartDate = mVehicleInfo.suggestedStartDate ?: return
            instance.time =
                SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.US).parse(suggestedStartDate)
        }
        // The start is captured before the months are added, so the two times differ by exactly
        // the period.
        mStartTimeInMs = instance.timeInMillis
        instance.add(2, months)
        mEndTimeInMs= instance.timeInMillis

        val s7 = instance.get(5).formatAsTime()
        val s8 = (instance.get(2) + 1).formatAsTime()
        val s9 = (instance.get(1) % 100)
        val s10 = instance.get(11).formatAsTime()
        val s11 = instance.get(12).formatAsTime()
        val s12 = instance.get(13).formatAsTime()
        binding.endDateInput.setText("$s7/$s8/$s9 $s10:$s11:$s12")
    }

    /**
     * Builds picker entries from the use types, using blank text for a null id or value. A click
     * picks the last use type with that id. With mSelectedData, the matching useTypeId is
     * preselected, or the selection becomes null if none matches.
     */
    private fun setVehicleTypes() {
        val list = ArrayList<TextTypeModel>()
        for (type in mViewModel.vehicleUseTypes) {
            val textTypeModel = TextTypeModel()
            textTypeModel.setId(type.id.orEmpty())
            textTypeModel.setIcon(null)
            textTypeModel.setText(type.value.orEmpty())
            list.add(textTypeModel)
        }
        val context = Objects.requireNonNull(requireContext())
        mAdapterVehicleUseTypes = TextTypeAdapter(context, list, true).also {
            it.listener = TextTypeListener { model: TextTypeModel ->
                mDialogVehicleUseTypes?.dismiss()
                mViewModel.selectedVehicleUseType =
                    mViewModel.vehicleUseTypes.findLast { type -> type.id == model.id }
                binding.vehicleUseTypeSelect.setText(
                    mViewModel.selectedVehicleUseType?.value ?: ""
                )
                enableSubmitButton()
            }
        }
        if (mSelectedData != null) {
            val vehicleUseTypes = mViewModel.vehicleUseTypes
            mViewModel.selectedVehicleUseType =
                vehicleUseTypes.findLast { it.id == mSelectedData?.useTypeId }
            binding.vehicleUseTypeSelect.setText(
                mViewModel.selectedVehicleUseType?.value ?: ""
            )
            enableSubmitButton()
        }
    }

    private fun showTimePeriodsDialog() {
        // A new dialog is built on each open around the adapter that setTimePeriods made.
        mDialogTimePeriods = DialogBuilder(Objects.requireNonNull(requireContext()), false).build(mAdapterTimePeriods)
        mDialogTimePeriods?.show()
    }

    private fun showVehicleTypesDialog() {
        // Wraps the adapter from setVehicleTypes, which exists only after the use types have
        // loaded.
        mDialogVehicleUseTypes = DialogBuilder(Objects.requireNonNull(requireContext()), false).build(mAdapterVehicleUseTypes)
        mDialogVehicleUseTypes?.show()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        _binding = FragmentServiceInsuranceCarSetBinding.inflate(layoutInflater, viewGroup, false)
        return binding.root
    }

    /**
     * Dialogs are dismissed and cleared before the view is torn down, and _binding is cleared
     * last.
     */
    override fun onDestroyView() {
        mDialogVehicleUseTypes?.dismiss()
        mDialogVehicleUseTypes = null
        mDialogTimePeriods?.dismiss()
        mDialogTimePeriods = null
        mCountryDialog?.dismiss()
        mCountryDialog = null
        mContactsDialog?.dismiss()
        mContactsDialog = null

        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        // Hides the host's navigation bar on every resume; the host must implement NavBarHost.
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    /**
     * The order matters. initData starts the loads and builds the period adapter. initCountries
     * sets the default country, which initViews may then replace from the stored phone.
     * restoreViewState runs last, so its delayed writes land after the prefill.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mServiceType = "22"
        mLoadNumber = 2
        val serviceHistName = xMap.getServiceHistName(mServiceType,
            xLocaleHelper.getLocaleLanguage(requireContext()))
        // The title prefers the localized history name for service "22", then the service name,
        // else empty.
        mTitle = serviceHistName ?: xMap.getServiceName(requireContext(), mServiceType) ?: ""
        initData()
        initCountries()
        initViews()
        restoreViewState()
    }

    /**
     * Must be called before the view is created, because initViews and setVehicleTypes read
     * mSelectedData during setup.
     */
    fun setSelectedData(selectedData: SetInsuranceRequest?) {
        this.mSelectedData = selectedData
    }
}
