/*
 * Collects a UPI payment receiver's identifier, first and last name and payment purpose, then
 * either pays or saves the request as a template. After view creation, initViews wires input
 * filters and listeners, and initData waits for the purpose dictionary; when it arrives the
 * purposes are copied into the view model, the picker adapter is built and the fields are
 * prefilled. Each text change or purpose pick reruns enableSubmitButton, which chains all the
 * field checks. Submit goes to PIN entry when mTransferMode is 0, otherwise straight to
 * makePayment, which copies the fields into a copy of mParams and either sends the payment or
 * opens the template save dialog.
 */
package am.ardshin.mobile.modern.ui.fragment.services.upi

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.data.model.upi.UpiPayRequest
import am.ardshin.mobile.modern.ui.activity.HintActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.upi.ServiceUpiReceiverInfoViewModel
import am.ardshin.mobile.modern.util.DTM

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.regex.Pattern

import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FragmentServiceUpiReceiverInfoBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.TextTypeAdapter

@AndroidEntryPoint
class FragmentServiceUpiReceiverInfo(mParams: UpiPayRequest = UpiPayRequest()) : FragmentService() {

    companion object

    /**
     * A fragment the system recreates (the device turned) is made with the no-argument constructor
     * and given back only its arguments, so the request travels in them as JSON; each read gives a
     * fresh copy for makePayment to fill.
     */
    private val mParams: UpiPayRequest get() = Gson().fromJson(requireArguments().getString("mParams"), UpiPayRequest::class.java)
    init {
        arguments = bundleOf("mParams" to Gson().toJson(mParams))
    }

    /**
     * Set through setData; when non-null it takes precedence over the template's request when the
     * fields are prefilled.
     */
    private var mData: UpiPayRequest? = null
    private val mViewModel: ServiceUpiReceiverInfoViewModel by viewModels()

    /**
     * Read only in initViews, so setIsTemplateEdit must be called before the view is created for
     * edit mode to apply.
     */
    private var mIsTemplateEdit: Boolean = false

    private var mDialogPurpose: AppDialog? = null
    private var mAdapterPurpose: TextTypeAdapter? = null

    private var _binding: FragmentServiceUpiReceiverInfoBinding? = null

    /**
     * Throws if used before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentServiceUpiReceiverInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xMessage.logNavigation("FragmentServiceUpiReceiverInfo")
        onViewCreatedHelper()
    }

    private fun onViewCreatedHelper() {
        // mServiceType must be set before mTitle because the title lookup uses it; the local
        // string is used only when the map has no name for it.
        mServiceType = "58"
        mTemplateName = "mindiaupi"
        mTitle = xMap.getServiceName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext())) ?: getString(R.string.m_l_upi_transfer)
        // One load, the purpose dictionary, must finish before onLoadCountChanged turns the loader
        // off.
        mLoadNumber = 1
        mViewModel.isLoading.observe(viewLifecycleOwner) { update -> showLoadingDialog(this, update) }
        initViews()
        initData()
    }

    fun setData(data: UpiPayRequest?) {
        mData = data
    }

    fun setIsTemplateEdit(isTemplateEdit: Boolean) {
        mIsTemplateEdit = isTemplateEdit
    }

    private fun selectPurpose(purpose: Diction?) {
        mViewModel.selectedPurpose = purpose
        binding.stPurpose.setText(mViewModel.selectedPurpose?.name ?: "")
    }

    private fun setPurposes() {
        var purpose: TextTypeModel
        val purposes = ArrayList<TextTypeModel>()
        for (diction in mViewModel.purposes) {
            purpose = TextTypeModel()
            // A null numid or name becomes an empty string, so every Diction still yields a list
            // entry.
            purpose.setId(diction.numid ?: "")
            purpose.setText(diction.name ?: "")
            purposes.add(purpose)
        }
        // The adapter is rebuilt on every dictionary response; its listener maps the picked entry
        // back to a Diction by id in onPurposeSelected.
        mAdapterPurpose = TextTypeAdapter(requireContext(), purposes, true)
        mAdapterPurpose!!.setListener { purpose -> onPurposeSelected(this@FragmentServiceUpiReceiverInfo, purpose) }
    }

    private fun initViews() {
        initFromTemplateMode(binding.actionBar, null)
        binding.actionBar.setOnBackPressedListener { onBackPressed(this@FragmentServiceUpiReceiverInfo) }
        if (mIsTemplateEdit) setEditMode(binding.actionBar, null)
        binding.actionBar.setActionBarText(mTitle)
        binding.etUpiIdentifier.setChangeListener { updateVpaError(this@FragmentServiceUpiReceiverInfo) }
        // The filter returns the whole inserted text with disallowed characters removed, so
        // pasting "ab c@ok!" inserts "abc@ok".
        val upiIdentifierInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            upiIdentifierFilter(source, start, end, dest, dstart, dend)
        }
        binding.etUpiIdentifier.setFilters(arrayListOf<InputFilter>(upiIdentifierInputFilter, InputFilter.LengthFilter(512)))
        // Shared by both name fields; typing "Ann-Marie" yields "AnnMarie", which matches the 1-50
        // Latin-letters hint shown below each field.
        val lettersOnlyInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            lettersOnlyFilter(source, start, end, dest, dstart, dend)
        }
        binding.etFirstName.setFilters(arrayListOf<InputFilter>(lettersOnlyInputFilter, InputFilter.LengthFilter(50)))
        binding.etLastName.setFilters(arrayListOf<InputFilter>(lettersOnlyInputFilter, InputFilter.LengthFilter(50)))
        binding.tvFirstNameInfo.text = getString(R.string.m_l_info_max_chars_and_only_latin_characters, "1-50")
        binding.tvLastNameInfo.text = getString(R.string.m_l_info_max_chars_and_only_latin_characters, "1-50")
        binding.etFirstName.setChangeListener { updateFirstNameHint(this@FragmentServiceUpiReceiverInfo) }
        binding.etLastName.setChangeListener { updateLastNameHint(this@FragmentServiceUpiReceiverInfo) }
        binding.stPurpose.setOnBodyClickListener { onPurposeClicked(this@FragmentServiceUpiReceiverInfo) }
        binding.tvUpiIdentifierHint.setTextColor(DTM.getColor(requireContext(), "primary_by_style"))
        binding.tvUpiIdentifierHint.setOnClickListener { showHintDialog(this@FragmentServiceUpiReceiverInfo, it) }
        mLoadCount.observe(viewLifecycleOwner) { value -> onLoadCountChanged(this@FragmentServiceUpiReceiverInfo, value) }
        binding.btnSubmit.setOnClickListener { onSubmitClicked(this@FragmentServiceUpiReceiverInfo, it) }
        // After PIN or fingerprint entry, the credentials are passed on to makePayment.
        setPinCodeListener { skey, fingerprintRead -> onPinCodeEntered(this@FragmentServiceUpiReceiverInfo, skey, fingerprintRead) }
    }

    // Dictionary
    private fun initData() {
        mViewModel.purpose.observe(viewLifecycleOwner) { response ->
            mLoadCount.value = mLoadCount.value?.plus(1)
            if (xMessage.showDBError(requireContext(), response)) return@observe
            // Clearing first keeps purposes from doubling if the response is observed again.
            mViewModel.purposes.clear()
            mViewModel.purposes.addAll(response?.dictions!!)
            setPurposes()
            allDataLoaded()
        }
    }

    // update ui
    private fun allDataLoaded() {
        // Prefill source is mData, then the template's request; with neither, the fields stay
        // empty and the submit state is not recomputed here.
        val data = mData ?: run {
            mTemplate?.upiPayRequest ?: return
        }
        binding.etUpiIdentifier.setText(data.upiIdentifier ?: "")
        binding.etFirstName.setText(data.firstName ?: "")
        binding.etLastName.setText(data.lastName ?: "")
        // A stored purpose id with no matching numid gives a null selection and empty text, which
        // keeps submit disabled.
        selectPurpose(mViewModel.purposes.firstOrNull { it.numid == data.purpose })
        enableSubmitButton()
    }

    // Content validation
    private fun enableSubmitButton() {
        // Each check runs only when the previous one passed: purpose picked, first name, last name
        // and identifier non-empty, then validateVpa. The identifier error label is therefore
        // updated here only when everything else is filled.
        var enabled = mViewModel.selectedPurpose != null
        if (enabled) {
            // The elvis binds tighter than the comparison, so null text counts as length 0.
            enabled = binding.etFirstName.text?.length ?: 0 > 0
            if (enabled) {
                enabled = binding.etLastName.text?.length ?: 0 > 0
                if (enabled) {
                    enabled = binding.etUpiIdentifier.text?.length ?: 0 > 0
                    if (enabled) enabled = validateVpa()
                }
            }
        }
        binding.btnSubmit.isEnabled = enabled
    }

    // A VPA has the form "handle@provider"
    private fun validateVpa(): Boolean {
        val vpa = binding.etUpiIdentifier.text?.toString()?.trim()
        if (vpa.isNullOrEmpty()) return false
        // "user@bank" splits into two parts; "a@b@c" gives three and no "@" gives one, both
        // rejected without touching the error label.
        val vpaSplit = vpa.split("@")
        var rule1: Boolean
        var rule2: Boolean
        if (vpaSplit.size == 2) {
            val ma = vpaSplit[0]
            val pa = vpaSplit[1]
            // The handle needs 2 to 256 letters, digits, dots, underscores or hyphens; the
            // provider needs 2 to 256 lowercase letters. So "john.doe@okbank" passes, "j@okbank"
            // fails on handle length and "john@OkBank" fails on the capital letter.
            rule1 = ma.length in 2..256 && Pattern.compile("^[a-zA-Z0-9._-]+$").matcher(ma).matches()
            rule2 = pa.length in 2..256 && Pattern.compile("^[a-z]+$").matcher(pa).matches()
        } else {
            return false
        }
        val accept = rule1 && rule2
        binding.upiIdentifierError.visibility = if (accept) View.GONE else View.VISIBLE
        return accept
    }

    private fun lettersOnlyFilter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        return Pattern.compile("[^a-zA-Z]").matcher(source.toString()).replaceAll("")
    }

    private fun upiIdentifierFilter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        return Pattern.compile("[^a-zA-Z0-9@._-]").matcher(source.toString()).replaceAll("")
    }

    private fun showLoadingDialog(fragment: FragmentServiceUpiReceiverInfo, update: Boolean) {
        (fragment.requireActivity() as LoadingDialogHost).show(update, fragment.getString(R.string.m_l_loading))
    }

    private fun onLoadCountChanged(fragment: FragmentServiceUpiReceiverInfo, value: Int?) {
        // When the count reaches mLoadNumber, it is reset to 0 so a later load starts counting
        // afresh, and the loader is hidden.
        if (value == mLoadNumber) {
            fragment.mLoadCount.value = 0
            fragment.mViewModel.isLoading.value = false
        }
    }

    private fun onBackPressed(fragment: FragmentServiceUpiReceiverInfo) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun updateFirstNameHint(fragment: FragmentServiceUpiReceiverInfo) {
        // Falling back to -1 means null text never shows the error; only a field emptied to length
        // 0 does.
        fragment.binding.firstNameError.visibility = if ((fragment.binding.etFirstName.text?.length ?: -1) == 0) View.VISIBLE else View.GONE
        enableSubmitButton()
    }

    private fun updateLastNameHint(fragment: FragmentServiceUpiReceiverInfo) {
        fragment.binding.lastNameError.visibility = if ((fragment.binding.etLastName.text?.length ?: -1) == 0) View.VISIBLE else View.GONE
        enableSubmitButton()
    }

    private fun updateVpaError(fragment: FragmentServiceUpiReceiverInfo) {
        // validateVpa sets the label itself for two-part input; this branch also shows it for
        // non-empty input it rejected early, such as text with no "@", while an empty field leaves
        // the label as it was.
        if (validateVpa()) {
            fragment.binding.upiIdentifierError.visibility = View.GONE
        } else if (!TextUtils.isEmpty(fragment.binding.etUpiIdentifier.text)) {
            fragment.binding.upiIdentifierError.visibility = View.VISIBLE
        }
        enableSubmitButton()
    }

    private fun onPurposeClicked(fragment: FragmentServiceUpiReceiverInfo) {
        fragment.showPurposeDialog()
    }

    private fun showPurposeDialog() {
        // A new dialog is built on every click from the shared adapter; the reference is kept so
        // onPurposeSelected can dismiss it.
        mDialogPurpose = DialogBuilder(requireContext()).create(mAdapterPurpose)
        mDialogPurpose!!.show()
    }

    private fun showHintDialog(fragment: FragmentServiceUpiReceiverInfo, view: View) {
        val hintActivity = HintActivity(fragment.getString(R.string.point_for_receiving_payment_header_desc),
                R.string.point_for_receiving_payment_desc)
        hintActivity.show(fragment.childFragmentManager, "HintActivity")
    }

    private fun onPurposeSelected(fragment: FragmentServiceUpiReceiverInfo, purpose: TextTypeModel) {
        val purposeItem = mViewModel.purposes.firstOrNull { diction: Diction ->
            diction.numid == purpose.id
        }
        fragment.selectPurpose(purposeItem)
        fragment.enableSubmitButton()
        fragment.mDialogPurpose?.dismiss()
    }

    private fun onSubmitClicked(fragment: FragmentServiceUpiReceiverInfo, view: View) {
        // Mode 0 pays, so the PIN screen comes first and onPinCodeEntered calls makePayment with
        // the credentials; any other mode calls makePayment without them and takes its template
        // branch.
        if (fragment.mTransferMode == 0) {
            fragment.openPinCode(false, false)
        } else
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.makePayment()
            }
    }

    private fun onPinCodeEntered(fragment: FragmentServiceUpiReceiverInfo, skey: String?, fingerprintRead: String?) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.makePayment(skey, fingerprintRead)
        }
    }

    suspend fun makePayment(skey: String? = null, fingerprintRead: String? = null) {

        mViewModel.isLoading.value = true

        mViewModel.params = mParams

        mViewModel.params?.apply {
            this.firstName = binding.etFirstName.text?.toString() ?: ""
            this.lastName = binding.etLastName.text?.toString() ?: ""
            this.upiIdentifier = binding.etUpiIdentifier.text?.toString() ?: ""
            // Null when no purpose is picked, though submit stays disabled in that case.
            this.purpose = mViewModel.selectedPurpose?.numid
            this.fingerprintread = fingerprintRead
            this.skey = skey
        }
        // In non-zero modes nothing is sent: the view model's request body is handed over for the
        // template save dialog.
        if (mTransferMode != 0) {
            mRequestBody = mViewModel.requestBody
            mViewModel.isLoading.value = false
            showTemplateSaveDialog()
            return
        }
        val response = mViewModel.pay(mViewModel.params!!)

        // The loader is cleared before the error check, so it hides on failure as well as success.
        mViewModel.isLoading.value = false
        if (xMessage.showDBError(requireContext(), response)) return

        // Built as the fee amount, a space, then the currency symbol looked up for the fee's
        // currency.
        val amount = "${mViewModel.params?.fee?.amount} ${xMap.getCurrencySymbol(requireContext(), mViewModel.params?.fee?.currency)}"
        showSuccessPage(response?.status ?: "", response?.DocumentId ?: "", response?.docStatus, amount)
    }

}
