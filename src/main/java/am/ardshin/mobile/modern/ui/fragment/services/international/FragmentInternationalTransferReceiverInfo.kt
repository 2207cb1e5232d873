/*
 * Collects the beneficiary's details for an international transfer and writes them into the
 * InternationalTransferRequest passed to the constructor. The details are name, account, city,
 * address, zip code, country and receiver type, plus transfer type, budget switch, pay-as option
 * and INN/KPP/KBK/OKTMO codes for RUB/RUR requests. onViewCreated sets mLoadNumber, builds the
 * country adapter, wires the views and then starts the loads in initData. Each load handler adds
 * one to mLoadCount, and once the count reaches mLoadNumber, allDataLoaded refills the form from
 * the request in staged timed parts. Every edit ends in enableSubmitButton, which recomputes
 * whether btnNext is enabled. On submit the fields are copied back into mRequest, which then goes
 * to the transfer-info page directly in edit mode or through the template dialog otherwise.
 */
package am.ardshin.mobile.modern.ui.fragment.services.international

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.country.Country
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest
import am.ardshin.mobile.modern.data.model.international.SwiftParamsResponse
import am.ardshin.mobile.modern.data.model.international.SwiftPayAs
import am.ardshin.mobile.modern.data.model.international.SwiftRub
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse
import am.ardshin.mobile.modern.data.model.template.Template
import am.ardshin.mobile.modern.ui.activity.HintActivity
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalReceiverViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.isEnglishAndRussianAndSymbolsOnly
import am.ardshin.mobile.modern.util.isEnglishAndSymbolsOnly
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.suke.widget.SwitchButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Objects
import unnamed.CountryAdapter
import unnamed.FragmentInternationalTransferReceiverInfoBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.DialogBuilder
import unnamed.FragmentNavigator
import unnamed.TextTypeAdapter

/**
 * mRequest is shared with the next page and changed in place by every picker and by submit.
 * mCountriesList serves both as the picker source and as the full list that is restored after a
 * search narrows the adapter.
 */
@AndroidEntryPoint
class FragmentInternationalTransferReceiverInfo(
    private var mRequest: InternationalTransferRequest?,
    private var mTemplateId: String?,
    private var mIsEditMode: Boolean,
    private var mReceiver: Template?,
    private var mCountriesList: ArrayList<Country>
) : Hilt_FragmentInternationalTransferReceiverInfo() {
    companion object {
        /** An edit of the zip code field, which asks for nothing more. */
        @JvmStatic
        fun onReceiverInfoChanged() {
        }
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws while this is
     * null.
     */
    private var _binding: FragmentInternationalTransferReceiverInfoBinding? = null
    /**
     * Set only by onSelectReceiverType for RUB/RUR requests: 10 when f59_pkind is "2", and 12 for
     * any other value.
     */
    private var mInnMaxLength = 0
    /**
     * Holds the required IBAN length. It stays 0 until initAccountField reads it from the country
     * info, and enableSubmitButton and onAccountTextChanged compare the account length against it
     * while the request is marked IBAN.
     */
    private var mIsIbanLength = 0
    /**
     * Kept so that onLoadCountChanged can cancel the pending call before scheduling a new one,
     * which makes allDataLoaded run once after the last increment.
     */
    private var xTimer: XTimer? = null
    /**
     * The four selection dialogs are built by openCountryDialog and the set* methods, shown by the
     * show* methods and dismissed when an item is picked.
     */
    private var mCountryDialog: Dialog? = null
    private var mPayAsOptionsDialog: Dialog? = null
    private var mReceiverTypeDialog: Dialog? = null
    private var mTransferTypesDialog: Dialog? = null
    /**
     * Kept in a field so that allDataLoadedPart4 can detach it while it checks the switch from
     * code and then attach it again.
     */
    private var mBudgetCheckListener: SwitchButton.OnCheckedChangeListener? = null
    // Adapters --------------------------------------------------------------------
    private var mAdapterCountry: CountryAdapter? = null
    /**
     * The three TextTypeAdapters are rebuilt whenever their data arrives; during restore,
     * allDataLoadedPart2/3 set their selected position.
     */
    private var mAdapterPayAsOptions: TextTypeAdapter? = null
    private var mAdapterReceiverType: TextTypeAdapter? = null
    private var mAdapterTransferTypes: TextTypeAdapter? = null
    // ViewModels --------------------------------------------------------------------
    private val mViewModel by viewModels<ServiceInternationalReceiverViewModel>()
    // Input filters --------------------------------------------------------------------
    private val ifLength20 = InputFilter.LengthFilter(20)
    /**
     * Under the InputFilter contract, returning null keeps the typed text as is, and any other
     * value replaces it. Pasting "12a3", for example, gives "123".
     */
    private val ifDigits = InputFilter { source, _, _, _, _, _ ->
        val filtered = source.filter { "0123456789".contains(it) }
        if (filtered == source) null else filtered
    }
    /**
     * Keeps only ASCII digits and letters; initViews pairs it with a 16-character limit on the zip
     * code.
     */
    private val ifDigitsAndAlphabet = InputFilter { source, _, _, _, _, _ ->
        val filtered = source.filter {
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(it)
        }
        if (filtered == source) null else filtered
    }
    private val mReceiverNameAllowedSymbols = InputFilter { source, _, _, _, _, _ ->
        val filtered = source.filter {
            "'\u2019-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ \u0430\u0431\u0432\u0433\u0434\u0435\u0451\u0436\u0437\u0438\u0439\u043a\u043b\u043c\u043d\u043e\u043f\u0440\u0441\u0442\u0443\u0444\u0445\u0446\u0447\u0448\u0449\u044a\u044b\u044c\u044d\u044e\u044f\u0410\u0411\u0412\u0413\u0414\u0415\u0401\u0416\u0417\u0418\u0419\u041a\u041b\u041c\u041d\u041e\u041f\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042a\u042b\u042c\u042d\u042e\u042f".contains(it)
        }
        if (filtered == source) null else filtered
    }
    /**
     * Same character set as mReceiverNameAllowedSymbols minus the escaped letters; initViews uses
     * it for requests that are not RUB/RUR.
     */
    private val mReceiverNameAllowedSymbolsGlobal = InputFilter { source, _, _, _, _, _ ->
        val filtered = source.filter {
            "'\u2019-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ ".contains(it)
        }
        if (filtered == source) null else filtered
    }
    // LifeCycle --------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInternationalTransferReceiverInfoBinding.inflate(inflater, container, false)
        xMessage.logNavigation("FragmentInternationalTransferReceiverInfo")
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; timed callbacks that fire after this point find it null and
        // return.
        _binding = null
    }
    override fun onResume() {
        super.onResume()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUseBlackStatusBarIcons(true)
        // A prefilled request means that the form will be refilled later, so isLoading() is given
        // true now and false again only by the allDataLoaded chain.
        if (mRequest != null) {
            mViewModel.isLoading().i(true)
        }
        if (requireActivity() is NavBarHost) {
            (requireActivity() as NavBarHost).showNavBar(false)
        }
        // mServiceType and mTemplateName are fixed per page; the same "4" is passed to xMap for
        // the action bar title.
        mServiceType = "4"
        mTemplateName = "mswift"
        // RUB/RUR requests wait for two handlers (pay-as options and transfer types). Other
        // requests wait for one (IBAN countries), whose success path and failure paths each add
        // exactly one.
        mLoadNumber = if (mRequest?.isRubRur() == true) 2 else 1
        // initViews must run before initData, because the mLoadCount and isLoading() observers are
        // registered there before any response can arrive.
        setCountries()
        initViews()
        initData()
    }

    /**
     * Called once the expected loads are counted. Without a request there is nothing to refill;
     * with one, the refill is split into timed parts.
     */
    private fun allDataLoaded() {
        val request = mRequest
        if (request == null) {
            mViewModel.isLoading().i(false)
        } else {
            mViewModel.isLoading().i(true)
            // Part 1 fills the plain text fields with 250; part 2, with 500, handles country,
            // receiver type, transfer type and budget, and it schedules parts 3 and 4.
            XTimer().run(250) {
                allDataLoadedPart1(request)
            }
            XTimer().run(500) {
                allDataLoadedPart2(request)
            }
            // For RUB/RUR the loading state is left for part 2 or part 3 to end. For other
            // requests it ends here while parts 1 and 2 are still pending.
            if(request.isRubRur())  binding.layoutRubRur.makeVisible()
            else{
                mViewModel.isLoading().i(false)
            }

        }
    }
    /**
     * Only non-null values are written, so a field whose request value is null keeps the text it
     * already has.
     */
    private fun allDataLoadedPart1(mRequest:InternationalTransferRequest) {
        if (_binding == null) return
        mRequest.receiverName?.let{ binding.etReceiverName.setText(it)}
        mRequest.receiverAccount?.let{ binding.etReceiverAccount.setText(it)}
        mRequest.receiverCity?.let{ binding.etReceiverCity.setText(it)}
        mRequest.receiverAddress?.let{ binding.etReceiverAddress.setText(it)}
        mRequest.receiverZipCode?.let{ binding.etReceiverZipCode.setText(it)}

    }
    private fun allDataLoadedPart2(mRequest: InternationalTransferRequest) {
        if (_binding == null) return
        // Matches the stored country code against mCountriesList. When no entry matches,
        // selectCountry(null) clears the shown name and sets receiverCountry to "".
        if(mRequest.receiverCountry !=null) {
            val ic=mCountriesList.firstOrNull {
                it.country == mRequest.receiverCountry
            }
            selectCountry(ic)
        }
        // "1" selects position 0 (individual), and any other value selects position 1
        // (organization), matching the order built in setReceiverTypes.
        mRequest.f59_pkind?.let{
            if(it=="1"){
                binding.stiReceiverType.setText(getString(R.string.individual))
                mAdapterReceiverType?.setSelectedPosition(0)
            }
            else{
                binding.stiReceiverType.setText(getString(R.string.organization))
                mAdapterReceiverType?.setSelectedPosition(1)
            }
            // For RUB/RUR this also runs hideRubRurFields(); edit mode is held on during the call
            // so the code fields and their request values stay for part 3 to refill.
            val editMode = mIsEditMode
            mIsEditMode = true
            onSelectReceiverType()
            mIsEditMode = editMode
        }
        // Counting the XTimer values along the chain, part 3 (500 + 1600) comes after part 4
        // checks the budget switch (500 + 500 + 500). As a result, showRubRurFields in part 3 sees
        // the restored switch state.
        XTimer().run(1600) {
            allDataLoadedPart3(mRequest)
        }
        mRequest.rubvo?.let{ rubvo ->
            var ic: SwiftRub? = null
            // Scans every type; when several ids equal rubvo, the last one decides both the
            // selected position and the shown text.
            mViewModel.mTransferTypes.forEachIndexed { index, type ->
                if (type.id == rubvo) {
                    mAdapterTransferTypes?.setSelectedPosition(index)
                    ic = type
                }
            }
            binding.stiTransferType.setText(ic?.toString() ?: "")
        }
        // Only a stored budget value of "1" needs the switch turned on; in any other case loading
        // ends here.
        if(mRequest.isRusBudget()=="1"){
            XTimer().run(500) {
                allDataLoadedPart4(mRequest)
            }
        }
        else{
            mViewModel.isLoading().i(false)
        }
    }
    /**
     * Restores the pay-as choice by charId, the same id that onPayAsPicked stores in f26t. If no
     * option matches, stiPayAs gets an empty text.
     */
    private fun allDataLoadedPart3(mRequest: InternationalTransferRequest){
        if (_binding == null) return
        mRequest.f26t?.let{ f26t ->
            var ic: SwiftPayAs? = null
            mViewModel.mPayAsOptionsArr.forEachIndexed { index, option ->
                if (option.charId == f26t) {
                    mAdapterPayAsOptions?.setSelectedPosition(index)
                    ic = option
                }
            }
            binding.stiPayAs.setText(ic?.name?:"")
        }
        mRequest.inn?.let{binding.etInn.setText(it)}
        mRequest.kpp?.let{binding.etKpp.setText(it)}
        mRequest.oktmo?.let{binding.etOktmo.setText(it)}
        mRequest.kbk?.let{binding.etKbk.setText(it)}
        // Show RUB/RUR fields and checked panel
        hideRubRurFields(true)
        showRubRurFields()
        mViewModel.isLoading().i(false)
    }
    /**
     * The listener is removed so that checking the switch here does not run mBudgetCheckListener.
     * That listener would call hideRubRurFields() and, outside edit mode, wipe the restored codes.
     * The listener is attached again 1000 after the check.
     */
    private fun allDataLoadedPart4(mRequest: InternationalTransferRequest){
        if (_binding == null) return
        if(mRequest.isRusBudget()!=null){
            binding.switchRusBudget.setOnCheckedChangeListener(null)
            XTimer().run(500) {
                _binding?.switchRusBudget?.isChecked=true
                XTimer().run(1000) {
                    _binding?.switchRusBudget?.setOnCheckedChangeListener(mBudgetCheckListener)
                }
            }
        }
    }

    /**
     * Recomputes btnNext from scratch on every change, because each rule depends on both the text
     * fields and the mRequest values set by the pickers.
     */
    private fun enableSubmitButton() {
        val s = binding.etReceiverName.text?.toString()?.trim() ?: ""
        var s1 = binding.etReceiverAccount.text?.toString()?.trim()
        // Both checks read trimmed text, so a name or account made only of spaces counts as empty.
        var enabled = !TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1)
        // An IBAN account must have exactly mIsIbanLength characters; a non-IBAN "RU" account must
        // have exactly 20. Other accounts only need to be non-empty.
        if(mRequest?.isIban() == true){
            enabled = enabled && s1?.length == mIsIbanLength
        }else if (mRequest?.country == "RU") {
            enabled = enabled && s1?.length == 20
        }
        // The name needs at least 3 trimmed characters here, while onNameTextChanged shows its
        // length error only below 2. A receiver type and a country value must also be set.
        enabled = enabled && s.length > 2 && mRequest?.f59_pkind!=null && mRequest?.receiverCountry != null
        enabled = enabled && binding.etReceiverCity.text?.let {
            !TextUtils.isEmpty(it.toString().trim())
        } == true
        enabled = enabled && binding.etReceiverAddress.text?.let {
            !TextUtils.isEmpty(it.toString().trim())
        } == true
        // RUB/RUR requests also need a transfer type and a budget value; initViews defaults the
        // budget value to "0". With the budget switch on, a pay-as option is also required.
        if(mRequest?.isRubRur() == true){
            enabled = enabled && mRequest?.rubvo!=null && mRequest?.isRusBudget()!=null
            if(mRequest?.isRusBudget() == "1"){
                enabled = enabled && mRequest?.f26t!=null
            }
            // An individual on the budget needs a 20-character KBK and an 8-character OKTMO,
            // checked on the untrimmed text.
            if(mRequest?.f59_pkind=="1"){
                if(mRequest?.isRusBudget()=="1"){
                    val kbkClr = binding.etKbk.text
                    val oktmoClr= binding.etOktmo.text
                    val kbkOk = !TextUtils.isEmpty(kbkClr) && kbkClr!!.length == 20
                    val oktmoOk = !TextUtils.isEmpty(oktmoClr) && oktmoClr!!.length == 8
                    enabled = enabled && kbkOk && oktmoOk
                }
            }
            // An organization always needs a 10-character INN. On the budget it also needs KBK 20,
            // OKTMO 8 and KPP 9. Example: an INN of 12 characters leaves the button disabled.
            if(mRequest?.f59_pkind=="2"){
                val innOk = binding.etInn.text?.let {
                    !TextUtils.isEmpty(it) && it.length == 10
                } == true
                enabled = enabled && innOk
                if(mRequest?.isRusBudget() == "1"){
                    val kbkOk = binding.etKbk.text?.let {
                        it.length == 20
                    } == true
                    val oktmoOk = binding.etOktmo.text?.let {
                        it.length == 8
                    } == true
                    val kppOk = binding.etKpp.text?.let {
                        it.length == 9
                    } == true
                    enabled = enabled && kbkOk && oktmoOk && kppOk
                }
            }
        }
        // Check variants for english, russian and symbols
        if(mRequest?.isRubRur() == true){
            if(binding.etReceiverName.text?.isEnglishAndRussianAndSymbolsOnly() == true){
                binding.layoutNameEnglishRussianError.makeGone()
            } else{
                binding.layoutNameEnglishRussianError.makeVisible()
                enabled=false
            }
        }
        else{
            if(binding.etReceiverName.text?.isEnglishAndSymbolsOnly() == true){
                binding.layoutNameEnglishError.makeGone()
            } else{
                binding.layoutNameEnglishError.makeVisible()
                enabled=false
            }
        }
        binding.btnNext.isEnabled = enabled
    }

    private fun initViews() {
        binding.layoutContent.setPadding(0, 0, 0, 32)
        // isLoading() feeds onLoadingChanged and mLoadCount feeds onLoadCountChanged, both tied to
        // the view lifecycle.
        mViewModel.isLoading().e(viewLifecycleOwner,::onLoadingChanged)
        mLoadCount.e(viewLifecycleOwner,::onLoadCountChanged)
        // Tint the switch with the theme's primary color
        val field = binding.switchRusBudget.javaClass.getDeclaredField("checkedColor")
        field.isAccessible = true
        field[binding.switchRusBudget] = DTM.getColor(requireContext(), "primary")
        binding.actionBar.setOnBackPressedListener(::onBackPressed)
        // The title comes from xMap for service "4" in the current locale language, with the
        // string resource used when that lookup gives null.
        binding.actionBar.setActionBarText(xMap.getServiceName("4",LocaleHelper().getLocaleLanguage(requireContext())) ?: getString(R.string.international_transfer))
        binding.etReceiverZipCode.setFilters(arrayListOf(InputFilter.LengthFilter(16), ifDigitsAndAlphabet))
        binding.etReceiverName.setChangeListener(::onNameTextChanged)
        val mFlagsLength100 = ArrayList<InputFilter>()
        val mFlagsLength35 = ArrayList<InputFilter>()
        val mFlagsLength140 = ArrayList<InputFilter>()
        // Name, city and address share one character filter, chosen by whether the request is
        // RUB/RUR, with limits of 100, 35 and 140 characters.
        if(mRequest?.isRubRur() == true){
            mFlagsLength100.addAll(arrayOf(mReceiverNameAllowedSymbols, InputFilter.LengthFilter(100)))
            mFlagsLength35.addAll(arrayOf(mReceiverNameAllowedSymbols, InputFilter.LengthFilter(35)))
            mFlagsLength140.addAll(arrayOf(mReceiverNameAllowedSymbols, InputFilter.LengthFilter(140)))
        }
        else{
            mFlagsLength100.addAll(arrayOf(mReceiverNameAllowedSymbolsGlobal, InputFilter.LengthFilter(100)))
            mFlagsLength35.addAll(arrayOf(mReceiverNameAllowedSymbolsGlobal, InputFilter.LengthFilter(35)))
            mFlagsLength140.addAll(arrayOf(mReceiverNameAllowedSymbolsGlobal, InputFilter.LengthFilter(140)))
        }
        binding.etReceiverName.setFilters(mFlagsLength100)
        binding.etReceiverCity.setFilters(mFlagsLength35)
        binding.etReceiverAddress.setFilters(mFlagsLength140)
        binding.etReceiverAccount.setChangeListener(::onAccountTextChanged)
        // A "RU" account is limited to 20 digits here; initAccountField may later change the
        // account field to IBAN with its own maximum length.
        if (mRequest?.country == "RU")
            binding.etReceiverAccount.setFilters(arrayListOf(ifDigits, ifLength20))
        // Defaulting to "0" lets the non-null budget check in enableSubmitButton pass when the
        // switch is never touched.
        if (mRequest?.isRusBudget() == null) mRequest?.setRusBudget("0")
        if(mRequest?.isRubRur() == true){
            binding.stiReceiverCountry.makeVisible()
            binding.etReceiverCity.makeVisible()
            binding.layoutCityError.makeGone()
            binding.etReceiverAddress.makeVisible()
            binding.layoutAddressError.makeGone()
            binding.etReceiverZipCode.makeVisible()
            binding.tvReceiverTitle.setText(R.string.beneficiary)
            binding.layoutRubRur.makeVisible()
            binding.tvReceiverNote.setText(R.string.refresh_receiver)
        }
        else{
            binding.stiReceiverCountry.makeVisible()
            binding.etReceiverCity.makeVisible()
            binding.etReceiverAddress.makeVisible()
            binding.etReceiverZipCode.makeVisible()
            binding.tvReceiverNote.makeGone()
            binding.tvReceiverTitle.setText(R.string.receiver_name)
            binding.layoutRubRur.makeGone()
        }
        // Runs before mBudgetCheckListener exists. It defaults f59_pkind to "1" when unset and
        // calls enableSubmitButton once.
        setReceiverTypes()
        // A user toggle stores "1" or "0", re-checks the button, clears the code fields (outside
        // edit mode) and then shows the set that fits the new state.
        mBudgetCheckListener = SwitchButton.OnCheckedChangeListener { view: SwitchButton, isChecked: Boolean ->
            mRequest?.setRusBudget(
                if (isChecked) "1" else "0"
            )
            enableSubmitButton()
            hideRubRurFields()
            showRubRurFields()
        }
        binding.stiReceiverCountry.setOnBodyClickListener { onCountryClicked() }
        binding.switchRusBudget.setOnCheckedChangeListener(mBudgetCheckListener)
        binding.etOktmo.setChangeListener(::onFormChanged)
        binding.etKbk.setChangeListener(::onFormChanged)
        // INN input
        binding.etInn.setChangeListener(::onFormChanged)
        binding.etKpp.setChangeListener(::onKppChanged)
        // Starts the INN at 10; for RUB/RUR, onSelectReceiverType later replaces the filter with
        // 12 or 10 depending on receiver type.
        val innInput = binding.etInn
        val innMaxLength = 10
        innInput.maxLength = innMaxLength
        binding.tvInnLengthError.text =
            innInput.context.getString(R.string.exceeded_length_limit, innMaxLength.toString())
        // The city and address error texts show the ranges that onCityTextChanged and
        // onAddressTextChanged enforce.
        binding.tvCityError.text = getString(R.string.exceeded_length_limit, "2-35")
        binding.etReceiverCity.setChangeListener(::onCityTextChanged)
        binding.tvAddressError.text = getString(R.string.exceeded_length_limit, "2-140")
        binding.etReceiverAddress.setChangeListener(::onAddressTextChanged)
        binding.etReceiverZipCode.setChangeListener {
        }
        binding.stiReceiverType.setOnBodyClickListener(::onReceiverTypeClicked)
        binding.stiPayAs.setOnBodyClickListener(::onPayAsClicked)
        binding.stiTransferType.setOnBodyClickListener(::onTransferTypeClicked)
        binding.tvRusBudgetHint.setOnClickListener(::showHintDialog)
        binding.btnNext.setOnClickListener(::onSubmitClicked)
    }

    /**
     * Works as a debounce. Each time the count is at or past mLoadNumber, the pending timer is
     * cancelled and a new one is started with 1000. allDataLoaded therefore runs once, after the
     * last increment. Example: with mLoadNumber 2, the first handler leaves the count at 1, and
     * the second one schedules the refill.
     */
    private fun onLoadCountChanged(integer: Int){
        if(integer>=mLoadNumber){
            xTimer?.timer?.cancel()
            val timer = XTimer()
            xTimer = timer
            timer.run(1000) {
                onAllDataLoaded()
            }

        }
    }

    private fun onAllDataLoaded(){
        if (_binding == null) return
        allDataLoaded()
    }

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onNameTextChanged() {
        var sName = binding.etReceiverName.text
        // The elvis operator binds tighter than the comparison, so a null text counts as length 0,
        // and the error shows for 0 or 1 trimmed characters.
        val nameLengthSmall = sName?.trim()?.length ?: 0 < 2
        if (nameLengthSmall) binding.layoutNameLengthError.makeVisible()
        else binding.layoutNameLengthError.makeGone()
        enableSubmitButton()
    }

    private fun onAccountTextChanged() {
        // A non-IBAN "RU" account shows the error unless it has exactly 20 characters, and the
        // method returns before the IBAN branch.
        if (mRequest?.isIban() == false && mRequest?.country == "RU") {
            val s: CharSequence? = binding.etReceiverAccount.text
            if (s?.length==20) {
                binding.layoutAccountError.makeGone()
                enableSubmitButton()
            } else {
                binding.layoutAccountError.makeVisible()
                enableSubmitButton()
            }
            return
        }
        // For IBAN, the error text is rewritten with mIsIbanLength so that the message shows the
        // required length. Other accounts never show the error from here.
        if(mRequest?.isIban() == true) {
            val s: CharSequence? = binding.etReceiverAccount.text
            if (s?.length== mIsIbanLength) {
                binding.layoutAccountError.makeGone()
            }
            else{
                binding.layoutAccountError.makeVisible()
                binding.tvAccountError.text=getString(R.string.exceeded_length_limit,mIsIbanLength.toString())
            }
        }
        enableSubmitButton()
    }

    private fun onCountryClicked(){
        openCountryDialog()
    }

    private fun onFormChanged() {
        enableSubmitButton()
    }

    private fun onKppChanged() {
        enableSubmitButton()
    }

    private fun onCityTextChanged() {
        val receiverCity = binding.etReceiverCity.text?.trim()?:""
        // The error hides for 2 to 35 trimmed characters and shows outside that range only while
        // the field is visible. Example: "A" has length 1 and shows the error.
        if (receiverCity.length in 2..35) {
            binding.layoutCityError.makeGone()
        } else if (binding.etReceiverCity.isVisible){
            binding.layoutCityError.makeVisible()
        }
        enableSubmitButton()
    }

    private fun onAddressTextChanged() {
        val receiverAddress = binding.etReceiverAddress.text?.trim()?:""
        // Same rule as for the city, with a range of 2 to 140 trimmed characters.
        if (receiverAddress.length in 2..140) {
            binding.layoutAddressError.makeGone()
        } else if (binding.etReceiverAddress.isVisible){
            binding.layoutAddressError.makeVisible()
        }
        enableSubmitButton()
    }

    private fun onReceiverTypeClicked(){
        showReceiverTypeDialog()
    }

    private fun onPayAsClicked(){
        showPayAsDialog()
    }

    private fun onTransferTypeClicked(){
        showTransferTypes()
    }

    private fun showHintDialog(view: View){
        val hintActivity = HintActivity(
            Objects.requireNonNull(getString(R.string.rus_budget_hint)),
            R.string.swift_faq
        )
        hintActivity.show(childFragmentManager, "HintActivity")
    }

    private fun onSubmitClicked(view: View){
        // Repeats the character check that enableSubmitButton applies, showing an error dialog and
        // stopping before anything is written to the request.
        if(mRequest?.isRubRur() == true){
            if(binding.etReceiverName.text?.isEnglishAndRussianAndSymbolsOnly() != true) {
                xMessage.showErrorDialog(requireContext(),R.string.english_russian_symbols_error)
                return
            }
        }
        else{
            if(binding.etReceiverName.text?.isEnglishAndSymbolsOnly() != true) {
                xMessage.showErrorDialog(requireContext(),R.string.english_symbols_error)
                return
            }
        }
        // Receiver data
        mRequest?.setReceiverName(binding.etReceiverName.text)
        mRequest?.setReceiverAccount(binding.etReceiverAccount.text)
        mRequest?.setReceiverCity(binding.etReceiverCity.text?.trim())
        mRequest?.setReceiverAddress(binding.etReceiverAddress.text?.trim())
        mRequest?.setReceiverZipCode(binding.etReceiverZipCode.text?.trim())
        // Only the codes that the current receiver type and budget value require are copied,
        // mirroring the rules in enableSubmitButton and the fields shown by showRubRurFields.
        if(mRequest?.isRubRur() == true) {
            // Get data for different states
            if (mRequest?.f59_pkind == "1" && mRequest?.isRusBudget() == "1") {
                mRequest?.setKbk(binding.etKbk.text)
                mRequest?.setOktmo(binding.etOktmo.text)
            } else if (mRequest?.f59_pkind == "2") {
                mRequest?.setInn(binding.etInn.text)
                mRequest?.setKpp(binding.etKpp.text)
                if (mRequest?.isRusBudget() == "1") {
                    mRequest?.setKbk(binding.etKbk.text)
                    mRequest?.setOktmo(binding.etOktmo.text)
                }
            }
        }

        // Stores the request, wrapped in a RequestBody, in mRequestBody.
        mRequestBody = RequestBody("InternationalTransfer")
        mRequestBody?.internationalTransfer = mRequest
        // In edit mode go straight to the transfer info page
        if (mIsEditMode) {
            // Create fragment
            val fragmentSwiftTransferTransferInfo = FragmentInternationalTransferTransferInfo(mRequest, mTemplateId, mIsEditMode, mReceiver)
            // Go to the fragment
            (requireActivity() as FragmentNavigator).replaceFragment(fragmentSwiftTransferTransferInfo,"FragmentInternationalTransferTransferInfo")
            return
        }

        // Else show save template dialog
        setTemplateSaveReadyListener{ templateId: String?, templateName: String? -> onTemplateSaved(templateId,templateName) }
        val check = mRequest?.isRubRur() == true
        showTemplateDialogWithQuestion(check)
    }

    /**
     * Keeps the saved name on the request, moves on with the new template id and re-enables
     * btnNext.
     */
    private fun onTemplateSaved(templateId: String?,templateName: String?){
        // Remember the saved template name and continue
        mRequest?.setSavedTemplateName(templateName)
        goToNextPage(templateId)
        binding.btnNext.isEnabled = true
    }

    /**
     * Assumes that the host activity implements LoadingDialogHost; a different host throws
     * ClassCastException on the cast.
     */
    private fun onLoadingChanged(bool: Boolean){
        (requireActivity() as LoadingDialogHost).show(bool, getString(R.string.loading))
    }

    /**
     * Shared by the picker and by the restore in allDataLoadedPart2. The caller must set f59_pkind
     * first, because both the shown fields and the INN length read it.
     */
    private fun onSelectReceiverType() {
        mReceiverTypeDialog?.dismiss()
        if (mRequest?.isRubRur()==true) {
            // Reset RUB/RUR fields and show the ones for this receiver type
            hideRubRurFields()
            showRubRurFields()
            // INN length depends on the receiver type
            mInnMaxLength = if (mRequest?.f59_pkind != "2")
                12
            else
                10
            binding.tvInnLengthError.text = getString(
                R.string.exceeded_length_limit,
                mInnMaxLength.toString()
            )
            binding.etInn.setFilters(arrayListOf(InputFilter.LengthFilter(mInnMaxLength)))
        }
    }

    /**
     * setCountries creates the adapter only when mCountriesList has entries, so with an empty list
     * the country row does nothing.
     */
    private fun openCountryDialog() {
        if (mAdapterCountry != null) {
            val dialogSelectAdapter =
                DialogBuilder(Objects.requireNonNull(requireContext()), true)
            dialogSelectAdapter.listener = { query: String ->
                filterCountries(query)
            }
            mCountryDialog = dialogSelectAdapter.create(mAdapterCountry)
            // Dismissing the dialog, including after a pick, puts the full list back into the
            // adapter.
            mCountryDialog?.setOnDismissListener { di: DialogInterface? -> onCountryDialogDismissed(di) }
            mCountryDialog?.show()
        }
    }

    /**
     * Name matching ignores case, while phone codes are matched as raw text. An empty query keeps
     * every country because contains("") is true. Example: "37" keeps every country whose phncode
     * contains "37".
     */
    private fun filterCountries(query: String) {
        val filteredCountries = ArrayList<Country>()
        mCountriesList.forEach { country ->
            // Match by country name or by phone code
            if (country.name?.lowercase()?.contains(query.lowercase()) == true ||
                country.phncode?.contains(query) == true
            ) {
                filteredCountries.add(country)
            }
        }

        mAdapterCountry?.items = filteredCountries
        mAdapterCountry?.refresh()
    }

    private fun onCountryDialogDismissed(di: DialogInterface?) {
        // Return the list of countries
        mAdapterCountry?.items = mCountriesList
    }
    /**
     * Unlike the edit-mode path, this passes only the request and the new template id.
     */
    private fun goToNextPage(templateId:String?) {
        // Create fragment
        val fragmentTransferInfo = FragmentInternationalTransferTransferInfo(mRequest,templateId)
        // Go to the fragment
        (requireActivity() as FragmentNavigator).replaceFragment(fragmentTransferInfo,"FragmentInternationalTransferTransferInfo")
    }

    /**
     * Starts the IBAN-country load; onIbanCountriesLoaded handles whatever the returned result
     * delivers.
     */
    private fun getIbanCountries() {
        mViewModel.getIBANCountries()
        val result=mViewModel.returnIBANCountries()
        result?.e(viewLifecycleOwner) { data: MobileServiceResponse? ->
            onIbanCountriesLoaded(data) }
    }


    /**
     * Every failure path adds one to mLoadCount right away. The success path adds it later through
     * initAccountField. Each response therefore counts exactly once.
     */
    private fun onIbanCountriesLoaded(data:MobileServiceResponse?){
        if (data == null) {
            mLoadCount.i(mLoadCount.d()?.let { it + 1 })
            return
        }

        if (data.errorCode == "0") {

            if (!data.dictions.isNullOrEmpty()) {
                // Replaces the stored list so that repeated deliveries do not duplicate entries
                // before getCountryInfo reads them.
                mViewModel.mIbanCountriesCode.clear()
                data.dictions?.forEach {diction ->

                    mViewModel.mIbanCountriesCode.add(diction)
                }
                XTimer().run(500){
                    onIbanAccountReady()
                }
            }
            else{

                mLoadCount.i(mLoadCount.d()?.let { it + 1 })
            }
        } else {
            mLoadCount.i(mLoadCount.d()?.let { it + 1 })
        }
    }

    private fun onIbanAccountReady() {
        if (_binding == null) return
        initAccountField()
    }

    private fun getPayAsOptions() {
        mViewModel.obtainSwiftParams()
        val live = mViewModel.swiftParams
        live.e(viewLifecycleOwner) { paramsResponse: SwiftParamsResponse? ->
            onPayAsOptionsLoaded(paramsResponse)
        }
    }

    /**
     * The count is raised before the result is checked, so an error response still lets the refill
     * run with an empty option list.
     */
    private fun onPayAsOptionsLoaded(paramsResponse: SwiftParamsResponse?){
        mLoadCount.i(mLoadCount.d()?.let { it + 1 })
        if (paramsResponse!=null && paramsResponse.errorCode == "0") {

            if (!paramsResponse.f26t.isNullOrEmpty()) {
                mViewModel.mPayAsOptionsArr.clear()
                paramsResponse.f26t?.forEach { pm ->
                    mViewModel.mPayAsOptionsArr.add(pm)
                }

                setPayAsOptions()

            }

        }
    }

    private fun getTransferTypes(){
            mViewModel.getTransferTypes()
            val result = mViewModel.returnTransferTypes()
            result?.e(viewLifecycleOwner) { serviceResponse:SwiftParamsResponse? ->
                onTransferTypesLoaded(serviceResponse)
            }
    }

    /**
     * As with pay-as options, the count is raised first; the transfer types come from swiftRus.
     */
    private fun onTransferTypesLoaded(serviceResponse: SwiftParamsResponse?){
        mLoadCount.i(mLoadCount.d()?.let { it + 1 })
        if (serviceResponse!=null && serviceResponse.errorCode == "0") {

            if (!serviceResponse.swiftRus.isNullOrEmpty()) {
                mViewModel.mTransferTypes.clear()
                serviceResponse.swiftRus?.forEach { sr ->
                    mViewModel.mTransferTypes.add(sr)
                }
                setTransferTypes()
            }
        }
    }


    /**
     * Adds this load's count increment. If the request's country appears in the IBAN list, the
     * account field switches to IBAN and the request is marked IBAN.
     */
    private fun initAccountField() {
        // Init receiver account field for IBAN when the country uses it
        mLoadCount.i(mLoadCount.d()?.let { it + 1 })
        val diction=mViewModel.getCountryInfo(mRequest?.country)
        diction?.let {
            binding.etReceiverAccount.setHintText(R.string.iban)
            binding.etReceiverAccount.setInitialText(R.string.lable_iban)
            // A missing or non-numeric item falls back to 30. Example: item "22" gives 22, and the
            // account then needs exactly 22 characters.
            mIsIbanLength=diction.item?.toIntOrNull()?:30
            binding.etReceiverAccount.setMaxLength(mIsIbanLength)
            mRequest?.setIban(true)
        }
    }

    private fun initData() {
        // RUB/RUR transfers load pay-as options and transfer types, others load IBAN countries
        if (mRequest?.isRubRur() == true){
            getPayAsOptions()
            getTransferTypes()
        } else {
            getIbanCountries()
        }
    }

    /**
     * Clears each country's checked flag and wires the adapter so that a pick goes to
     * onCountryPicked and the header clears all checks.
     */
    private fun setCountries() {
        mCountriesList.forEach{c->
            c.setChecked(false)
            // Init adapter
            mAdapterCountry =
                CountryAdapter(
                    Objects.requireNonNull(requireContext()),
                    mCountriesList,
                    false,
                    true
                )
            // Country picked
            mAdapterCountry?.onItemClick = {
                model:Country -> onCountryPicked(model)
            }
            mAdapterCountry?.onClearChecked = ::clearCountryChecks
        }
    }

    // Set PayAs options list to the adapter
    private fun setPayAsOptions() {
        // Without options there is nothing to build, and showPayAsDialog returns early on the same
        // empty check.
        if(mViewModel.mPayAsOptionsArr.isEmpty()) return
        val list = ArrayList<TextTypeModel>()
        mViewModel.mPayAsOptionsArr.forEach{ prm ->
            val m = TextTypeModel()
            // Ids are the charIds, so onPayAsPicked stores a value that allDataLoadedPart3 can
            // match later; a null charId becomes "".
            m.setId(prm.charId ?:"")
            m.setText(prm.toString())
            list.add(m)
        }
        // Init adapter
        mAdapterPayAsOptions =
            TextTypeAdapter(Objects.requireNonNull(requireContext()), list, true)
        mAdapterPayAsOptions?.setListener{model: TextTypeModel ->
            onPayAsPicked(model)
        }
        val dialogSelectAdapter =
            DialogBuilder(Objects.requireNonNull(requireContext()), false)
        mPayAsOptionsDialog = dialogSelectAdapter.create(mAdapterPayAsOptions)
    }

    // Set Receiver's type to the adapter
    private fun setReceiverTypes() {
        // Ids "1" and "2" at positions 0 and 1 are the values f59_pkind holds, and
        // allDataLoadedPart2 relies on this order.
        val list = ArrayList<TextTypeModel>()
        var m = TextTypeModel()
        m.setId("1")
        m.setText(getString(R.string.individual))
        list.add(m)
        m = TextTypeModel()
        m.setId("2")
        m.setText(getString(R.string.organization))
        list.add(m)
        // Init adapter
        mAdapterReceiverType =
            TextTypeAdapter(Objects.requireNonNull(requireContext()), list, true)
        mAdapterReceiverType?.setListener{model: TextTypeModel ->
            onReceiverTypePicked(model)
        }
        val dialogSelectAdapter =
            DialogBuilder(Objects.requireNonNull(requireContext()), false)
        mReceiverTypeDialog = dialogSelectAdapter.create(mAdapterReceiverType)
        // The text and selection always start at individual; allDataLoadedPart2 later moves them
        // to organization when the stored kind is not "1".
        if (mRequest?.f59_pkind == null) mRequest?.setF59_pkind("1")
        binding.stiReceiverType.setText(getString(R.string.individual))
        mAdapterReceiverType?.setSelectedPosition(0)
        enableSubmitButton()
    }

    // Set transfer types options list to the adapter
    private fun setTransferTypes() {
        // Ids come from SwiftRub.id, the same value that allDataLoadedPart2 compares against
        // rubvo.
        if(mViewModel.mTransferTypes.isEmpty()) return
        val list = ArrayList<TextTypeModel>()
        mViewModel.mTransferTypes.forEach{ tt ->
            val m = TextTypeModel()
            m.setId(tt.id ?: "")
            m.setText(tt.toString())
            list.add(m)
        }
        // Init adapter
        mAdapterTransferTypes =
            TextTypeAdapter(Objects.requireNonNull(requireContext()), list, true)
        mAdapterTransferTypes?.setListener{ model: TextTypeModel ->
            onTransferTypePicked(model)
        }
        mTransferTypesDialog = DialogBuilder(Objects.requireNonNull(requireContext()), false)
            .create(mAdapterTransferTypes)
    }

    private fun onReceiverTypePicked(model:TextTypeModel){
        binding.stiReceiverType.setText(model.getText())
        // Stored before onSelectReceiverType, which reads it to choose the fields and the INN
        // length and also dismisses the dialog.
        mRequest?.setF59_pkind(model.getId())
        onSelectReceiverType()
        enableSubmitButton()
    }

    private fun onTransferTypePicked(model:TextTypeModel){
        mTransferTypesDialog?.dismiss()
        binding.stiTransferType.setText(model.getText())
        mRequest?.setRubvo(model.getId())
        enableSubmitButton()
    }

    private fun onPayAsPicked(model:TextTypeModel){
        mPayAsOptionsDialog?.dismiss()
        binding.stiPayAs.setText(model.getText())
        mRequest?.setF26t(model.getId())
        enableSubmitButton()
    }

    /**
     * Dismissing the dialog triggers onCountryDialogDismissed, which restores the full list after
     * a search.
     */
    private fun onCountryPicked(model:Country){
        selectCountry(model)
        mCountryDialog?.dismiss()
        enableSubmitButton()
    }

    private fun clearCountryChecks() {
        mCountriesList.forEach {
            it.setChecked(false)
        }
    }

    /**
     * The view model keeps the picked country. A null model shows an empty name and stores "" as
     * receiverCountry, which still passes the non-null check in enableSubmitButton.
     */
    private fun selectCountry(model: Country?){
    mViewModel.mSelectedReceiverCountry = model
    binding.stiReceiverCountry.setText(mViewModel.mSelectedReceiverCountry?.name?:"")
        mRequest?.setReceiverCountry((mViewModel.mSelectedReceiverCountry?.country) ?: "")
    }


    // RUR/RUB
    private fun showPayAsDialog() {
        // Skips opening when no pay-as options were loaded, since the dialog would not exist or
        // would be empty.
        if (mViewModel.mPayAsOptionsArr.isEmpty()) return
        mAdapterPayAsOptions?.notifyDataSetChanged()
        mPayAsOptionsDialog?.show()
    }

    private fun showReceiverTypeDialog() {
        mAdapterReceiverType?.notifyDataSetChanged()
        mReceiverTypeDialog?.show()
    }

    /**
     * Always hides every code widget. Unless fromDuplicate is true or the page is in edit mode, it
     * also nulls the request's OKTMO, INN, KPP, KBK and f26t and empties the inputs, so no code
     * from an earlier choice reaches submit.
     */
    private fun hideRubRurFields(fromDuplicate: Boolean = false) {
        binding.stiPayAs.makeGone()
        binding.etKbk.makeGone()
        binding.etOktmo.makeGone()
        binding.tvRusBudgetHint.makeGone()
        binding.etInn.makeGone()
        binding.etKpp.makeGone()
        if (!fromDuplicate && !mIsEditMode) {
            mRequest?.setOktmo(null)
            mRequest?.setInn(null)
            mRequest?.setKpp(null)
            mRequest?.setKbk(null)
            mRequest?.setF26t(null)

            binding.stiPayAs.clearText()
            binding.etKbk.setText("")
            binding.etOktmo.setText("")
            binding.etInn.setText("")
            binding.etKpp.setText("")
        }
    }

    /**
     * With the budget switch on, an individual gets pay-as, KBK, OKTMO and the hint, and an
     * organization also gets INN and KPP. With the switch off, only an organization gets INN and
     * KPP. This matches what enableSubmitButton requires.
     */
    private fun showRubRurFields() {
        if (binding.switchRusBudget.isChecked) {
            if (mRequest?.f59_pkind == "1") {
                binding.stiPayAs.makeVisible()
                binding.etKbk.makeVisible()
                binding.etOktmo.makeVisible()
                binding.tvRusBudgetHint.makeVisible()
            } else {
                binding.stiPayAs.makeVisible()
                binding.etKbk.makeVisible()
                binding.etOktmo.makeVisible()
                binding.tvRusBudgetHint.makeVisible()
                binding.etInn.makeVisible()
                binding.etKpp.makeVisible()
            }
        } else {
            if (mRequest?.f59_pkind != "1") {
                binding.etInn.makeVisible()
                binding.etKpp.makeVisible()
            }
        }
        enableSubmitButton()
    }

    private fun showTransferTypes(){
        // Same guard as showPayAsDialog: nothing opens until transfer types have been loaded.
        if(mViewModel.mTransferTypes.isEmpty()) return
        mAdapterTransferTypes?.notifyDataSetChanged()
        mTransferTypesDialog?.show()
    }
}
