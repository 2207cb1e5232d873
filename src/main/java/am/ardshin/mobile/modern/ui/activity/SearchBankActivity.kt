/*
 * Runs a bottom-sheet dialog in which the user finds a bank in steps: typing a name fetches name
 * suggestions, picking one reveals the city field, whose text fetches address suggestions, and
 * picking an address either fixes the bank or, when its BIC is "0", loads a branch list to choose
 * from. mMode holds the current step. It decides which request the text listeners send and how
 * onSuggestionSelected treats a tapped suggestion. Every lookup goes through
 * SearchBankViewModel.getBicCodeByData, and setSuggestionList turns each response list into a new
 * BankSuggestionAdapter. A preselected bank starts the sheet in MODE_BRANCH_SELECTED and loads its
 * branches; submit passes mSelectedBank to mListener and closes the sheet.
 */
package am.ardshin.mobile.modern.ui.activity

import androidx.databinding.DataBindingUtil
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.international.BicBank
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressResponse
import am.ardshin.mobile.modern.ui.vm.service.international.SearchBankViewModel
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.ArrayList

import unnamed.AppDialog
import unnamed.BankSelectListener
import unnamed.BankSuggestionAdapter
import unnamed.BottomSheetSearchBankBinding
import unnamed.CommonUtils2
import unnamed.NavBarHost

/**
 * Country and currency go into every lookup request, while isIntermediate only switches the title
 * and hint texts. mSelectedBank is both the preselection and the result handed to mListener on
 * submit, and it is reset to null whenever an earlier step is edited.
 */
class SearchBankActivity(
    private val mCountry: String,
    private val mCurrency: String,
    private var mSelectedBank: BicBank?,
    private var isIntermediate: Boolean,
    private var mListener: BankSelectListener
) : Hilt_SearchBankActivity() {

    /**
     * The one the framework calls when it re-creates the sheet; onCreate closes such a sheet.
     */
    constructor() : this("", "", null, false, {})

    private val mViewModel: SearchBankViewModel by viewModels()

    private var mAdapterSuggestion: BankSuggestionAdapter? = null

    /**
     * Current step, one of the MODE_ constants; it only moves forward through suggestion picks and
     * moves back when a field is cleared or backspaced.
     */
    private var mMode = MODE_NAME
    private var mBankName = ""
    private var mBankBranch = ""
    private var mBankCity = ""
    /**
     * Last branch list received, kept so tapping the branch field or clearing it can show the
     * branches again without a new request.
     */
    private var mBankBranchList = ArrayList<BicBank>()

    private lateinit var binding: BottomSheetSearchBankBinding

    /**
     * Builds a fresh adapter on every call, so any earlier checked state lives only in the BicBank
     * items themselves; the adapter gets the current mMode, while the tap callback receives the
     * mode passed in here.
     */
    private fun setSuggestionList(list: ArrayList<BicBank>, mode: Int) {
        val adapter = BankSuggestionAdapter(mMode, requireContext(), list)
        mAdapterSuggestion = adapter
        adapter.onItemSelected = { bank -> onSuggestionSelected(mode, list, bank) }
        binding.suggestionsRecycler.adapter = adapter
    }
    /**
     * Enabled only if every visible field among branch and city has text and disable is false; for
     * example a visible, filled branch field and an empty visible city field give false, and a
     * hidden branch and hidden city give true unless disable is true.
     */
    private fun enableSubmitButton(disable: Boolean = false) {
        var isEnabled = true
        if (binding.branchField.visibility == View.VISIBLE) {
            isEnabled = !TextUtils.isEmpty(binding.branchField.getText())
        } else isEnabled = true
        if (binding.cityField.visibility == View.VISIBLE) {
            isEnabled = if (isEnabled) !TextUtils.isEmpty(binding.cityField.getText()) else false
        }
        if (mSelectedBank != null && mBankName != "" && mBankCity == "") {

        }
        // The disable flag can only turn the button off, never on.
        binding.submitButton.isEnabled = if (isEnabled) !disable else false
    }
    /**
     * Requests the branch suggestions when the screen opens with a preselected bank
     */
    private fun initBankBranchSuggestions() {
        val req = BicByBankAddressRequest()
        req.type = "3"
        req.bankName = mBankName
        req.country = mCountry
        req.currency = mCurrency
        req.address = mBankCity
        mViewModel.getBicCodeByData(req).observe(viewLifecycleOwner) { response ->
            if (response == null) {
                XTimer().run(2500) {
                    binding.progressLayout.makeGone()
                }
                return@observe
            }
            val suggestionList = response.suggestionList ?: ArrayList()
            mBankBranchList = suggestionList
            for (bank in suggestionList) {
                if (bank.bic == mSelectedBank?.bic) {
                    // isActive (no change events) is raised before the deferred setText and cleared only
                    // after it, around the city text being filled with the matching branch's
                    // address, or its name when the address is null.
                    binding.cityField.isActive = true
                    XTimer().run(200) {
                        binding.cityField.setText(bank.address ?: bank.name)
                        binding.cityField.isActive = false
                    }
                }
            }
            XTimer().run(1250) {
                binding.progressLayout.makeGone()
            }
            // Runs right away, not after the deferred steps, so the matching branch is marked
            // before the overlay goes.
            initBranchSuggestionList(response.suggestionList ?: ArrayList(), mMode)
        }

    }
    /**
     * Marks the branch that matches the preselected bank's BIC and shows it in the branch field
     */
    private fun initBranchSuggestionList(list: ArrayList<BicBank>, mode: Int) {
        // Only branches whose text starts with the selected BIC count; the first such item is
        // checked and copied into mSelectedBank and mBankBranch.
        if (mSelectedBank?.bic != null) {
            val bank = list.firstOrNull { bankItem -> bankItem.branch?.startsWith(mSelectedBank?.bic!!) == true }
            if (bank != null) {
                bank.isChecked = true
                binding.branchField.makeVisible()
                mSelectedBank?.branch = bank.branch
                mBankBranch = bank.branch ?: ""
                // a multi-line branch shows only its second line
                if (mBankBranch.contains("\n")) {
                    // For example a branch "ABC123\nMain office" puts "Main office" in the field.
                    binding.branchField.setText(mBankBranch.split("\n")[1])
                } else {
                    binding.branchField.setText(mBankBranch)
                }
            }
        }
    }

    /**
     * Sends the chosen name together with the typed city text; a null response leaves the current
     * list as it is.
     */
    private fun getBankAddressSuggestions() {
        val req = BicByBankAddressRequest()
        req.type = "1"
        req.bankName = mBankName
        req.country = mCountry
        req.currency = mCurrency
        req.address = mBankCity
        mViewModel.getBicCodeByData(req).observe(viewLifecycleOwner) { response ->
            if (response != null) handleAddressSuggestions(response)
        }
    }

    /**
     * Name lookups carry no address, only the typed name plus country and currency.
     */
    private fun getBankNameSuggestions() {
        val req = BicByBankAddressRequest()
        req.type = "0"
        req.country = mCountry
        req.currency = mCurrency

        req.bankName = mBankName
        mViewModel.getBicCodeByData(req).observe(viewLifecycleOwner) { response ->
            if (response != null) handleNameSuggestions(response)
        }
    }
    /**
     * With retry set, the branch list is only stored in mBankBranchList and not shown.
     */
    private fun getBankBranchSuggestions(retry: Boolean = false) {
        val req = BicByBankAddressRequest()
        req.type = "3"
        req.bankName = mBankName
        req.country = mCountry
        req.currency = mCurrency
        req.address = mBankCity
        mViewModel.getBicCodeByData(req).observe(viewLifecycleOwner) { response ->
            if (response != null) handleBranchSuggestions(response, retry)
        }
    }

    private fun handleAddressSuggestions(res: BicByBankAddressResponse) {
        setSuggestionList(res.suggestionList ?: ArrayList(), mMode)
    }

    /**
     * If the name field was emptied while the request was pending, an empty list is shown instead
     * of the late results.
     */
    private fun handleNameSuggestions(res: BicByBankAddressResponse) {
        if (mMode != MODE_NAME) return
        if (binding.nameField.getText().isNullOrEmpty()) {
            setSuggestionList(ArrayList(), mMode)
        }  else setSuggestionList(res.suggestionList ?: ArrayList(), mMode)
    }

    private fun handleBranchSuggestions(response: BicByBankAddressResponse, shouldReload: Boolean) {
        mBankBranchList = response.suggestionList ?: ArrayList()
        if (!shouldReload) setSuggestionList(response.suggestionList ?: ArrayList(), mMode)
    }

    /**
     * Wires every field listener and, when a bank was passed in, fills the name and city from it
     * and jumps straight to the branch step.
     */
    private fun initViews() {
        binding.actionBar.setOnBackPressedListener { dismiss() }
        if (isIntermediate) {
            binding.actionBar.setActionBarText(R.string.select_intermediate_bank)
            binding.nameField.setHintText(R.string.intermediate_bank_hint)
            binding.cityField.setHintText(R.string.transfer_bank_hint)
            binding.branchField.setHintText(R.string.transfer_bank_branch_hint)
        } else {
            binding.actionBar.setActionBarText(R.string.select_applicant_bank)
            binding.nameField.setHintText(R.string.applicants_bank_hint)
            binding.cityField.setHintText(R.string.applicants_bank_hint_location)
            binding.branchField.setHintText(R.string.applicants_bank_branch_hint)
        }
        binding.nameField.setInitialText(R.string.textfield_initialText_from_database)
        binding.cityField.setInitialText(R.string.textfield_initialText_from_database)
        binding.branchField.setInitialText(R.string.applicants_bank_branch_subscribe)
        binding.nameField.editText.setOnEditorActionListener(::onNameEditorAction)
        binding.cityField.editText.setOnEditorActionListener(::onBranchEditorAction)
        binding.suggestionsRecycler.addItemDecoration(XList.getDivider(requireContext()))
        binding.suggestionsRecycler.layoutManager = LinearLayoutManager(activity)
        //if mSelectedBank is not empty set its Data by default
        if (mSelectedBank != null) {
            mBankName = mSelectedBank?.name ?: ""
            mBankCity = mSelectedBank?.address ?: ""
            binding.nameField.setText(mSelectedBank?.name)
            binding.cityField.makeVisible()
            initBankBranchSuggestions()
            // The submit button is enabled at once because the preselected bank is already a
            // complete choice.
            binding.submitButton.isEnabled = true
            mMode = MODE_BRANCH_SELECTED
        } else {
            XTimer().run(1000) {
                binding.progressLayout.makeGone()
            }
        }
        binding.nameField.setOnRightIconListener {
            resetAllFields()
        }
        // While still on the name step each change sends a new name lookup; on later steps only an
        // emptied name matters, and it drops the city, the branch and the selection and goes back
        // to the name step.
        binding.nameField.setChangeListener {
            if (mMode == MODE_NAME) {
                mBankName = binding.nameField.getText() ?: ""
                if (mBankName.isNotEmpty()) {
                    getBankNameSuggestions()
                } else setSuggestionList(ArrayList(), mMode)
            } else {
                if (TextUtils.isEmpty(binding.nameField.getText())) {
                    mMode = MODE_NAME
                    binding.cityField.makeGone()
                    binding.nameField.setText("")
                    mBankName = ""
                    mSelectedBank = null
                    binding.branchField.setText("")
                    binding.branchField.makeGone()
                    setSuggestionList(ArrayList(), mMode)

                }
            }
        }
        // A backspace on the name after the name step undoes every later step and asks for name
        // suggestions again with what remains of the text.
        binding.nameField.setOnBackSpaceListener {
            if (mMode != MODE_NAME) {
                mMode = MODE_NAME
                mBankName = binding.nameField.getText() ?: ""
                binding.cityField.makeGone()
                binding.cityField.setText("")
                mBankCity = ""
                binding.branchField.makeGone()
                binding.branchField.setText("")
                mBankBranch = ""
                mSelectedBank = null
                enableSubmitButton(true)
                getBankNameSuggestions()
            }
        }
        // Clearing the city returns to the city step with no selection and an empty list, so the
        // next city text starts a new address lookup.
        binding.cityField.setOnRightIconListener {
            mMode = MODE_BANK_CITY
            binding.cityField.setText("")
            binding.cityField.setFieldEnabled(true)
            mBankCity = ""
            mSelectedBank = null
            binding.branchField.setText("")
            binding.branchField.makeGone()
            setSuggestionList(ArrayList(), mMode)
            enableSubmitButton()
        }
        binding.cityField.setChangeListener {
            if (mMode == MODE_BANK_CITY) {
                mBankCity = binding.cityField.getText() ?: ""
                if (mBankCity.isNotEmpty()) {
                    getBankAddressSuggestions()
                } else {
                    // An emptied city clears the list only after a deferral.
                    XTimer().run(500) {
                        setSuggestionList(ArrayList(), mMode)
                    }
                }
            }
        }
        binding.cityField.setOnBackSpaceListener {
            onCityIconClicked()
        }
        binding.branchField.rightIcon.makeVisible()
        binding.branchField.setOnRightIconListener {
            onBranchClicked()
        }
        // Tapping the branch field reopens the stored branch list in branch mode.
        binding.branchField.setOnBodyClickListener {
            mMode = MODE_BRANCH
            setSuggestionList(mBankBranchList, MODE_BRANCH)
        }
        // Fills a missing name or address from the typed values before handing the bank to
        // mListener; with no selection the sheet just closes.
        binding.submitButton.setOnClickListener {
            if (mSelectedBank != null) {
                if (mSelectedBank?.name == null) mSelectedBank?.name = mBankName
                if (mSelectedBank?.address == null) mSelectedBank?.address = mBankCity
                mListener.onBankSelected(mSelectedBank!!)
            }
            dismiss()
        }
    }

    /**
     * The name step is detected by the adapter's captured mode, the later steps by the current
     * mMode, and every path ends with enableSubmitButton re-checking the fields.
     */
    private fun onSuggestionSelected(mode: Int, list: ArrayList<BicBank>, bank: BicBank) {
        if (mode == MODE_NAME) {
            setSuggestionList(ArrayList(), mMode)
            mMode = MODE_BANK_CITY
            binding.cityField.makeVisible()
            binding.cityField.setText("")
            binding.cityField.editText.requestFocus()
            // The name text and mBankName are set only after a deferral, after the mode has
            // already switched to the city step.
            XTimer().run(200) {
                mBankName = bank.name ?: ""
                binding.nameField.setText(mBankName)
            }
        } else if (mMode == MODE_BANK_CITY) {
            setSuggestionList(ArrayList(), mMode)
            val activity = requireActivity() as MainActivity
            activity.hideKeyboard(binding.cityField)
            mSelectedBank?.name = mBankName
            XTimer().run(300) {
                mBankCity = bank.address ?: ""
                binding.cityField.setText(mBankCity)
            }
            // a BIC of "0" means the branch still has to be picked from the branch list
            if (bank.bic != "0") {
                mSelectedBank = bank
                mMode = MODE_BRANCH_SELECTED
                binding.submitButton.isEnabled = true
                // The chosen address item itself acts as the branch list, so a branch starting
                // with the bank's BIC is shown in the branch field.
                initBranchSuggestionList(arrayListOf(bank), 0)
            } else {
                mMode = MODE_BRANCH
                binding.submitButton.isEnabled = false
                binding.branchField.makeVisible()
                binding.branchField.setText("")
                XTimer().run(600) {
                    getBankBranchSuggestions()
                }
            }
        } else if (mMode == MODE_BRANCH || mMode == MODE_BRANCH_SELECTED) {
            setSuggestionList(ArrayList(), mMode)
            mBankCity = binding.cityField.getText() ?: ""
            mSelectedBank = bank
            // If the branch text contains the bank name, the typed city becomes the address;
            // otherwise the item's name does, e.g. branch "Main office" with name "Main office"
            // gives the city text.
            mSelectedBank?.address = if (bank.branch?.contains(bank.name ?: "") == true) mBankCity else bank.name
            mSelectedBank?.name = mBankName
            // Only one item in the shown list stays checked: the one just picked.
            for (item in list) {
                item.isChecked = false
            }
            mSelectedBank?.isChecked = true
            mMode = MODE_BRANCH_SELECTED
            XTimer().run(500) {
                mBankBranch = bank.branch ?: ""
                binding.submitButton.isEnabled = true
                if (mBankBranch.contains("\n")) {
                    binding.branchField.setText(mBankBranch.split("\n")[1])
                } else {
                    binding.branchField.setText(mBankBranch)
                }
            }
            binding.submitButton.isEnabled = true
        }
        enableSubmitButton()
    }

    /**
     * Ignored unless a branch step is active; otherwise it returns to the city step keeping the
     * typed city, drops the branch and selection, and requests address suggestions again.
     */
    private fun onCityIconClicked() {
        if (mMode != MODE_BRANCH && mMode != MODE_BRANCH_SELECTED) return
        mMode = MODE_BANK_CITY
        mBankCity = binding.cityField.getText() ?: ""
        binding.branchField.makeGone()
        binding.branchField.setText("")
        mBankBranch = ""
        mSelectedBank = null
        enableSubmitButton(true)
        getBankAddressSuggestions()
    }

    /**
     * Unchecks every stored branch and shows them all again with submit disabled until a new
     * branch is picked.
     */
    private fun onBranchClicked() {
        binding.branchField.setText("")
        mSelectedBank = null
        mMode = MODE_BRANCH
        for (item in mBankBranchList) {
            item.isChecked = false
        }
        setSuggestionList(mBankBranchList, mMode)
        enableSubmitButton(false)
    }

    /**
     * Returns the sheet to the name step with the city and branch fields hidden and both cleared
     * in state.
     */
    private fun resetAllFields() {
        mMode = MODE_NAME
        binding.nameField.setFieldEnabled(true)
        binding.cityField.makeGone()
        binding.branchField.makeGone()
        binding.cityField.setText("")
        binding.nameField.setText("")
        mBankName = ""
        mBankCity = ""
        mBankBranch = ""
        setSuggestionList(ArrayList(), mMode)
        enableSubmitButton(true)
    }

    /**
     * Handles only the Done action, closing the keyboard; any other action returns false so the
     * default handling still runs.
     */
    private fun onNameEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(binding.nameField.editText)
            true
        } else {
            false
        }
    }

    /**
     * Same as the name field's handler, but for the city field's editor.
     */
    private fun onBranchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(binding.cityField.editText)
            true
        } else {
            false
        }
    }

    /**
     * Any exception from the input method manager is caught and dropped.
     */
    fun hideKeyboard(v: View) {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * Step values held in mMode, ordered name, city, branch list, branch chosen.
     */
    companion object {
        private const val MODE_NAME = 0

        private const val MODE_BANK_CITY = 1

        private const val MODE_BRANCH = 2

        private const val MODE_BRANCH_SELECTED = 3
    }

    /**
     * Styles the dialog window if one already exists when the fragment attaches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        dialog?.window?.let {
            CommonUtils2.setWindowColor(0, it)
        }
    }

    /**
     * When shown, the sheet's frame gets background colour 0 and its BottomSheetBehavior is
     * configured with the full display height; the cast fails if the dialog is not an AppDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as AppDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as AppDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(0)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = 3
        }
        return dialog
    }

    /**
     * Stretches the sheet's parent to full height; if the parent is not a ViewGroup nothing
     * changes.
     */
    override fun onStart() {
        super.onStart()
        val parent = requireView().parent as? ViewGroup ?: return
        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_search_bank,
            container,
            false,
            null
        ) as BottomSheetSearchBankBinding
        return binding.root
    }

    /**
     * A sheet the framework re-creates has lost mListener, which no Bundle can carry, so it is
     * closed at once rather than left open with nowhere to hand the chosen bank.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Hides the host's navigation bar when the host supports it, then sets up the fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireActivity() is NavBarHost) (requireActivity() as NavBarHost).showNavBar(false)
        initViews()
    }

}
