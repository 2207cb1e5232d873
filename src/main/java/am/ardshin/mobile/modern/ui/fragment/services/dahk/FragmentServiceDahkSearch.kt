/*
 * Lets the user look up DAHK debt records, either their own by the stored person number or another
 * client's by a typed document code, and passes the chosen record to FragmentServicePayDahk.
 * onViewCreated sets the inherited service fields, builds the list, wires favorites and views,
 * then runs the own-record search at once. Both searches send a FindDAHKRequest through the view
 * model, stamp the response's rounding on each record, store the records in one of two lists and
 * show them through setAdapterData. mMode tracks the state (0 own list, 1 other-client form, 2
 * other-client results), and the switch listener and handleBackPress move between these states.
 * Saved favorites and templates replay a PayDAHKRequest through setData.
 */
package am.ardshin.mobile.modern.ui.fragment.services.dahk

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.dahk.DAHK
import am.ardshin.mobile.modern.data.model.dahk.FindDAHKRequest
import am.ardshin.mobile.modern.data.model.dahk.PayDAHKRequest
import am.ardshin.mobile.modern.ui.vm.service.dahk.ServiceDahkSearchViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.addAmountZeros
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.mask.DocumentMask
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import unnamed.BackPressListener2
import unnamed.DahkListAdapter
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.FragmentServiceSearchDahkBinding

/**
 * Hilt injects the view model; as a BackPressListener2, activity back presses go to
 * handleBackPress, the same check the action bar arrow uses.
 */
@AndroidEntryPoint
class FragmentServiceDahkSearch : Hilt_FragmentServiceDahkSearch(), BackPressListener2 {

    companion object

    private var _binding: FragmentServiceSearchDahkBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val mViewModel by viewModels<ServiceDahkSearchViewModel>()
    private var mAdapter: DahkListAdapter? = null
    /**
     * Copied from the last successful search response and set on the selected record in
     * setAdapterData.
     */
    private var mType  = ""
    /**
     * 0 means the own list is shown, 1 the other-client search form, and 2 the other-client
     * results; handleBackPress and the switch listener read and change it.
     */
    private var mMode = 0
    /**
     * Kept apart from the own list so btnContinue and enableContinueButton can pick the list that
     * matches the switch.
     */
    private var mDahkOtherItems = arrayListOf<DAHK>()
    private val mDahkOwnItems = arrayListOf<DAHK>()
    /**
     * Last code searched for another client, put back into the field when back leaves the results.
     */
    private var mOtherClientPassport: String? = null
    /**
     * Set only by setData from a saved request and handed to the payment screen.
     */
    private var mPreSelectedProductId: String? = null

    /**
     * 10 applies to local documents, which also get DocumentMask; 25 applies when the
     * foreign-document box is checked.
     */
    private val ifLength10 = InputFilter.LengthFilter(10)
    private val ifLength25 = InputFilter.LengthFilter(25)

    // Upper-cases the input and keeps only Latin letters, digits and spaces
    private val ifCapital: InputFilter = InputFilter { source, _, _, _, _, _ ->
        val input = source.toString().uppercase()
        // Example: typed "ab-1" is upper-cased to "AB-1", then the "-" is removed, giving "AB1";
        // the result always replaces the typed text.
        val emojiFilter = "[^A-Z0-9 ]"
        val emojiPattern = Pattern.compile(emojiFilter)
        val m = emojiPattern.matcher(input)

        m.replaceAll("")
    }

    private val allowedDigits = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

    // Drops every character that is not in allowedDigits
    private val ifDigitsAlphabet: InputFilter = InputFilter { source, _, _, _, _, _ ->
        val sourceCleared = StringBuilder()

        // Keeps characters in their typed order, so "a-1" becomes "a1"; both letter cases pass
        // because ifCapital runs after this filter.
        for (index in source) {
            if (allowedDigits.contains(index)) {
                sourceCleared.append(index)
            }
        }

        if (sourceCleared == source) {
            // Returning null tells the EditText to accept the typed text unchanged.
            null
        } else {
            sourceCleared
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServiceSearchDahkBinding.inflate(inflater, container, false)

        xMessage.logNavigation("FragmentServiceDahkSearch")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before mTitle because the title lookup reads mServiceType.
        mServiceType = "52"

        mTemplateName = "mdahk"

        // The title falls back from the history name to the service name, then to an empty string.
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext())) ?: (xMap.getServiceName(requireContext(), mServiceType) ?: "")

        // initAdapter runs before any search because search results are pushed into mAdapter.
        initAdapter()

        initData()

        initViews()

        searchOwnDAHK()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initAdapter() {
        mAdapter = DahkListAdapter(arrayListOf<DAHK>(), requireContext())
        binding.rvDahks.adapter = mAdapter
        binding.rvDahks.addItemDecoration(XList.getSpaceDivider(requireContext()))
        binding.rvDahks.layoutManager = LinearLayoutManager(activity)
    }

    private fun initData() {
        val editTextList = binding.favorites
        // Choosing a saved favorite replays its DAHK request through setData, the same path a
        // template takes.
        getFavorites(editTextList){ favorite ->

            setData(favorite.dahkRequest)
        }
    }

    private fun initViews() {
        binding.noDataFound.setImageResource(DTM.getDrawableResource(requireContext(),"ic_no_dahk"))
        // The foreign-document row stays hidden until other-client mode is switched on.
        binding.llForeignDocument.makeGone()

        binding.cbForeignDocument.setButtonTintList(DTM.getColorStateList(requireContext(), "checkbox_state_list"))

        // The arrow pops the screen only when handleBackPress returns true; in results mode it
        // goes back to the search form.
        binding.actionBar.setOnBackPressedListener {
            if (handleBackPress()) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.actionBar.setActionBarText(mTitle)

        // Reflection sets the switch's checkedColor field to the theme's primary color;
        // getDeclaredField throws if the class has no such field.
        var drawable = binding.switchOtherClient::class.java.getDeclaredField("checkedColor").let {
            it.isAccessible = true
            it
        }

        drawable.set(binding.switchOtherClient, DTM.getColor(requireContext(), "primary"))

        // One loading flag drives the host's dialog for both searches.
        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.init_views_199))
        }

        // On: shows an empty search form, clears earlier other-client results and enters mode 1.
        // Off: hides the form, unchecks the foreign box (whose listener clears the field and
        // resets the filters), enters mode 0 and reloads the own list.
        binding.switchOtherClient.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.llSearch.makeVisible()
                binding.llDahks.makeGone()
                binding.etCode.makeVisible()
                binding.llCode.makeVisible()
                binding.etCode.setText("")
                binding.btnContinue.makeGone()
                binding.cvDebtor.makeGone()
                binding.btnSearch.makeVisible()
                binding.noDataFound.makeGone()
                binding.llForeignDocument.makeVisible()
                mDahkOtherItems.clear()
                mMode = 1
            } else {
                binding.etCode.makeGone()
                binding.llCode.makeGone()
                binding.btnContinue.makeGone()
                binding.btnSearch.makeGone()
                binding.llForeignDocument.makeGone()
                binding.cbForeignDocument.isChecked = false
                binding.cvDebtor.makeGone()
                if (!binding.favorites.isEmpty()) {
                    binding.favorites.makeVisible()
                }
                mMode = 0
                searchOwnDAHK()
            }
        }
        updateCodeFieldFilters()
        // The field is cleared because text typed under one set of filters may not fit the other.
        binding.cbForeignDocument.setOnCheckedChangeListener { _, _ ->
            binding.etCode.setText("")

            updateCodeFieldFilters()
        }
        // Search is enabled only for a trimmed code longer than 7 characters: 8 characters enable
        // it, 7 do not.
        binding.etCode.setChangeListener {
            val enabled = (binding.etCode.getText()?.trim() ?: "").let { code ->
                code.isNotEmpty() && code.length > 7
            }
            binding.btnSearch.isEnabled = enabled
        }
        binding.btnSearch.setOnClickListener {
            searchOtherClientDAHK()
        }
        binding.btnContinue.setOnClickListener {
            // Takes the first record with isAllow "1" from the list that matches the switch; this
            // is the same record setAdapterData labels, and it may be null.
            val dahk = if (binding.switchOtherClient.isChecked) {
                mDahkOtherItems.find { it.isAllow == "1" }
            } else {
                mDahkOwnItems.find { it.isAllow == "1" }
            }
            val payDahk = FragmentServicePayDahk()
            payDahk.mPreSelectedProductId = mPreSelectedProductId
            payDahk.dahk = dahk
            payDahk.foreignDocument = if (binding.cbForeignDocument.isChecked) "1" else "0"
            (requireActivity() as FragmentNavigator).replaceFragment(payDahk, "FragmentServicePayDahk")
        }
        // Unchecking the switch here fires its listener, which reloads the own list, but only if
        // it was checked before.
        setOnFavoriteUnselectedListener {
            binding.etCode.setText("")
            binding.cbForeignDocument.isChecked = false
            binding.switchOtherClient.isChecked = false
        }

        // A template's saved request fills the form the same way a favorite does.
        if (mTemplate?.payDAHKRequest != null) {
            setData(mTemplate?.payDAHKRequest)
        }
    }

    private fun updateCodeFieldFilters() {
        // InputFilters run in array order, so characters are cleared, then upper-cased, then cut
        // to length, and local codes are finally masked.
        val filters = if (binding.cbForeignDocument.isChecked) {

            arrayListOf(ifDigitsAlphabet, ifCapital, ifLength25)
        } else {

            arrayListOf(ifDigitsAlphabet, ifCapital, ifLength10, DocumentMask())
        }
        binding.etCode.setFilters(ArrayList<InputFilter>(filters))
    }

    private fun searchOtherClientDAHK() {
        mViewModel.isLoading().postValue(true)
        val findRequest = FindDAHKRequest().apply { isOffline = "0" }

        // Foreign is sent only when the row is showing and checked, so a checked box left over
        // from a hidden row counts as local.
        findRequest.isForeignDocument = if (binding.llForeignDocument.isVisible && binding.cbForeignDocument.isChecked) {
            "1"
        } else {
            "0"
        }
        findRequest.code = binding.etCode.getText()?.trim()

        // Stored so handleBackPress can put the code back into the field.
        mOtherClientPassport = binding.etCode.getText()?.trim()
        mViewModel.findDahks(findRequest).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().postValue(false)
            // With records, this enters mode 2, hides the form and shows the debtor from the first
            // record. With none, it shows the no-data message. A failed or null response shows the
            // server's error text, or a default message if that is missing.
            if (response != null && response.errorCode == "0") {
                if (!response.dahks.isNullOrEmpty()) {
                    mType = response.type ?: ""
                    val roundPlaces = response.getRoundPlaces()
                    mDahkOtherItems.clear()
                    // Every record gets the response-wide roundPlaces before it is stored.
                    response.dahks?.forEach { it.round = roundPlaces }
                    mDahkOtherItems.addAll(response.dahks!!)
                    mMode = 2
                    binding.llSearch.makeGone()
                    binding.noDataFound.makeGone()
                    setAdapterData(mDahkOtherItems)
                    binding.llDahks.makeVisible()
                    binding.cvDebtor.makeVisible()
                    binding.btnSearch.makeGone()
                    binding.tvDebtorCode.text = response.dahks?.get(0)?.debtorCode ?: ""
                    binding.tvDebtor.text = response.dahks?.get(0)?.debtor ?: ""
                    binding.btnContinue.makeVisible()
                    binding.etCode.makeGone()
                    binding.llCode.makeGone()
                    binding.favorites.makeGone()
                    binding.llForeignDocument.makeGone()
                    enableContinueButton()
                    return@observe
                }
                binding.llDahks.makeGone()
                binding.cvDebtor.makeGone()
                binding.btnContinue.makeGone()
                binding.noDataFound.makeVisible()
                binding.noDataFound.setText(R.string.no_data_found_475)
                // Favorites come back only if there are some, since a successful search hides
                // them.
                if (!binding.favorites.isEmpty()) {
                    binding.favorites.makeVisible()
                }
                return@observe
            }
            xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.set_vehicle_types_476))
        }
    }

    private fun searchOwnDAHK() {
        mViewModel.isLoading().postValue(true)
        val findRequest = FindDAHKRequest().apply { isOffline = "0" }
        findRequest.isForeignDocument = "0"
        // The own search always uses the stored personNum as a local code.
        findRequest.code = App.mPreferenceManager.personNum
        mViewModel.findDahks(findRequest).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().postValue(false)
            if (response != null && response.errorCode == "0") {
                if (!response.dahks.isNullOrEmpty()) {
                    mType = response.type ?: ""
                    val roundPlaces = response.getRoundPlaces()
                    mDahkOwnItems.clear()
                    response.dahks?.forEach { it.round = roundPlaces }
                    mDahkOwnItems.addAll(response.dahks!!)
                    setAdapterData(mDahkOwnItems)
                    binding.llDahks.makeVisible()
                    binding.btnContinue.makeVisible()
                    binding.noDataFound.makeGone()
                    mViewModel.isLoading().postValue(false)
                    enableContinueButton()
                    return@observe
                }
                binding.llDahks.makeGone()
                binding.cvDebtor.makeGone()
                binding.btnContinue.makeGone()
                binding.noDataFound.makeVisible()
                binding.noDataFound.setText(R.string.no_data_found_474)
                if (!binding.favorites.isEmpty()) {
                    binding.favorites.makeVisible()
                }
                return@observe
            }
            xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.set_vehicle_types_476))
        }
    }

    /**
     * Continue is enabled only when the list that matches the switch has records.
     */
    private fun enableContinueButton() {
        if (binding.switchOtherClient.isChecked) {
            binding.btnContinue.isEnabled = mDahkOtherItems.isNotEmpty()
        } else {
            binding.btnContinue.isEnabled = mDahkOwnItems.isNotEmpty()
        }
    }

    // Switches to the other-client mode, fills the code field and runs the search, with delays between steps
    private fun setData(request: PayDAHKRequest?) {
        // Steps run in order with delays of 500, 500 and 250 ms, about 1250 ms in all. The switch
        // and checkbox listeners each clear etCode, so the code is set only after both have
        // changed, and the search runs last. A null request gives a null code and an unchecked
        // box.
        XTimer().run(500) {
            if (_binding == null) return@run
            binding.switchOtherClient.isChecked = true

            XTimer().run(500) {
                if (_binding == null) return@run
                binding.cbForeignDocument.isChecked = request?.isForeignDocument == "1"

                binding.etCode.setText(request?.code)

                XTimer().run(250) {
                    if (_binding == null) return@run
                    mPreSelectedProductId = request?.sourceProductId

                    searchOtherClientDAHK()
                }
            }
        }
    }

    private fun setAdapterData(dahks: ArrayList<DAHK>) {
        // Replaces the adapter's items and refreshes the whole list.
        mAdapter?.items = dahks
        mAdapter?.notifyDataSetChanged()

        // Only the first record with isAllow "1" gets the type, the own flag ("0" for another
        // client, "1" for own) and the total shown.
        var selectedDAHK = dahks.find {
            it.isAllow == "1"
        }

        selectedDAHK?.type = mType
        selectedDAHK?.own = if (binding.switchOtherClient.isChecked )"0" else "1"

        // The total debt is comma-formatted, padded by addAmountZeros and shown with "AMD" after
        // it.
        binding.tvTotalDebt.text = "${CommaSeparatedText.getDecimalFormattedString(selectedDAHK?.totalDebt).addAmountZeros()} AMD"

        if (mTemplate?.payDAHKRequest != null ) {
            // When there is a template, its source product id goes on the selected record and
            // replaces whatever was there, using an empty string if the template has none.
            selectedDAHK?.productIdFromTemplate = mTemplate?.payDAHKRequest?.sourceProductId ?: ""
        }
    }

    /**
     * Returning true lets the default back navigation go ahead.
     */
    override fun onBackPressed(): Boolean {
        return handleBackPress()
    }

    private fun handleBackPress(): Boolean {
        // Modes 0 and 1 let back leave the screen. Mode 2 rebuilds the search form with the last
        // code, switches to mode 1 and returns false to use up the press.
        return if (mMode == 0 || mMode == 1){
            return true
        } else {

            binding.llSearch.makeVisible()
            binding.etCode.makeVisible()
            binding.llCode.makeVisible()

            binding.btnSearch.makeVisible()

            binding.llForeignDocument.makeVisible()

            binding.llDahks.makeGone()

            binding.btnContinue.makeGone()

            binding.etCode.setFieldEnabled(true)

            binding.cvDebtor.makeGone()

            binding.etCode.setText("")
            // Puts the field's own hint text back on its EditText.
            binding.etCode.editText.hint = binding.etCode.hintText.text

            if (!binding.favorites.isEmpty()) {
                binding.favorites.makeVisible()
            }

            // Refilled after the clear above so the user can edit the last code and search again.
            if (mOtherClientPassport != null) {
                binding.etCode.setText(mOtherClientPassport)
            }

            mMode = 1
            false
        }
    }
}
