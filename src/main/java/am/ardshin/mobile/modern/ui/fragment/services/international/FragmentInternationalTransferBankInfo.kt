/*
 * A screen that collects the receiving bank for an international transfer: country, currency, a
 * SWIFT or BIC code or a US/CA routing number, and an optional intermediate bank. Countries and
 * currencies load through the view model, and their two callbacks both count toward mLoadCount;
 * once both have arrived, the values of a passed-in request are restored into the fields. A typed
 * code is checked against the server after a pause, and the answer comes back through view model
 * observers that store the chosen BicBank. enableSubmitButton recomputes the Next button after
 * every change. goToNextButton copies all of this into the request and opens the receiver step.
 */
package am.ardshin.mobile.modern.ui.fragment.services.international

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.country.Country
import am.ardshin.mobile.modern.data.model.country.CountryRequest
import am.ardshin.mobile.modern.data.model.country.CountryResponse
import am.ardshin.mobile.modern.data.model.international.BicBank
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressResponse
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse
import am.ardshin.mobile.modern.data.model.template.Template
import am.ardshin.mobile.modern.ui.activity.HintActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.activity.SearchBankActivity
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalBankInfoViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.showErrorDialog
import am.ardshin.mobile.modern.util.startsWithDigit
import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CountryAdapter
import unnamed.CurrencyAdapter
import unnamed.DialogBuilder
import unnamed.FragmentInternationalTransferBankInfoBinding
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

/**
 * When mRequest is passed in, its country, currency and bank codes fill the form after both lists
 * load; mTemplateId, mIsEditMode and mReceiver are only handed on to the next screen.
 */
@AndroidEntryPoint
class FragmentInternationalTransferBankInfo constructor(
    private var mRequest: InternationalTransferRequest? = null,
    private var mTemplateId: String? = null,
    private var mIsEditMode: Boolean = false,
    private var mReceiver: Template? = null
): Hilt_FragmentInternationalTransferBankInfo() {
    /**
     * The country dialog is kept so that picking an item can dismiss it.
     */
    private var mCountryDialog: Dialog? = null
    private var mCountryDialogIntermediate: Dialog? = null
    private var mCurrencyDialog: Dialog? = null

    /**
     * The country adapters are created only after countries load, so the dialogs that need them
     * stay unavailable until then.
     */
    private var mAdapterCountry: CountryAdapter? = null
    private var mAdapterCurrency: CurrencyAdapter? = null
    private var mAdapterCountryIntermediate: CountryAdapter? = null

    /**
     * The chosen country and currency decide the SWIFT field mode: US/CA allows routing numbers,
     * RU with RUR expects a 9-character code, and all others take a SWIFT code.
     */
    private var mSelectedCountry: Country? = null
    private var mSelectedCurrency: String? = null
    private var mSelectedCountryIntermediate: Country? = null

    /**
     * Set only from a successful lookup or from the bank search, and cleared whenever the code or
     * country changes; a null value keeps Next disabled outside routing mode.
     */
    private var mBicBank: BicBank? = null
    private var mBicBankIntermediate: BicBank? = null

    /**
     * True when a US/CA code begins with a digit; the bank is then typed in by hand through the
     * name, address and city inputs instead of being looked up.
     */
    private var mIsRoutingMode: Boolean = false
    /**
     * True from onViewCreated until the following onResume, so only that first resume passes true
     * to the loading value.
     */
    private var mIsFullFlow: Boolean = false

    /**
     * Set right before the code field is filled from code, so the next text-change callback clears
     * the flag and returns without starting another lookup.
     */
    private var mNotSearchBank: Boolean = false
    private var mNotSearchIntermediateBank: Boolean = false
    private var mSkipCalc: Boolean = false

    /**
     * Pending debounced lookups; each new keystroke cancels the previous one.
     */
    private var xTimer: XTimer? = null
    private var xTimerIntermediate: XTimer? = null
    /**
     * Counts finished loads; once it reaches mLoadingItemsSize (countries plus currencies)
     * allDataLoaded runs. It is never reset, so a later delivery also triggers it.
     */
    private var mLoadCount = 0
    private val mViewModel: ServiceInternationalBankInfoViewModel by viewModels()
    private var mLoadingItemsSize = 2

    /**
     * Upper-cases with the root locale and then removes everything except A-Z, 0-9 and space, so
     * typing "ab-1" yields "AB1".
     */
    private val ifCapital = InputFilter { source, _, _, _, _, _ ->
        Pattern.compile("[^A-Z0-9 ]").matcher(source.toString().uppercase(Locale.ROOT)).replaceAll("")
    }
    private val ifLength99 = InputFilter.LengthFilter(99)
    private val ifLength9 = InputFilter.LengthFilter(9)
    private val ifLength11 = InputFilter.LengthFilter(11)
    private val allowedDigitsAndAlphabet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private val allowedDigits = "0123456789"

    /**
     * These filters keep only characters from the allowed strings below; filterAllowed does the
     * work.
     */
    private val ifDigitsAndAlphabet = InputFilter { source, _, _, _, _, _ ->
        filterDigitsAndAlphabet(source)
    }

    private val ifDigits = InputFilter { source, _, _, _, _, _ ->
        filterDigits(source)
    }

    companion object {
        /** The delayed intermediate-bank step of onAllDataLoaded. */
        @JvmStatic
        fun onBankNameLoaded(r: InternationalTransferRequest, fragment: FragmentInternationalTransferBankInfo) = fragment.restoreMediatorSwift(r)
    }

    /**
     * Restoration waits one XTimer run so that the adapters and dialogs built in the load
     * callbacks are in place first.
     */
    private fun allDataLoaded() {
        if (mRequest != null) mViewModel.isLoading().i(true)
        XTimer().run(500) { onAllDataLoaded() }
    }

    /**
     * Rebuilds the form from mRequest. Order matters: selectCountry clears the currency, so the
     * currency is restored after it, and showReceiverPart clears the code field, so the code is
     * set after that.
     */
    private fun onAllDataLoaded() {
        val r = mRequest ?: return
        // Bail out when the view is already gone
        try {
            binding.intermediateSwitch
        } catch (e: Exception) {
            return
        }
        r.country?.let {
            // Matching items are also marked checked, so the country list shows the restored
            // choice.
            for (c in mViewModel.countriesList)
                if (c.country == it) {
                    mSelectedCountry = c
                    c.isChecked = true
                }
            selectCountry(mSelectedCountry)
        }
        r.currencyCode?.let {
            mSelectedCurrency = it
            selectCurrency(it)
        }
        if (r.country != null && r.currencyCode != null) showReceiverPart()
        // A US/CA code that starts with a digit is a routing number. The bank details then come
        // from the saved request rather than from a lookup.
        if (
            arrayOf("US", "CA").contains(mSelectedCountry?.country)
            && r.receiverBankSwift != null
            && r.receiverBankSwift!!.startsWithDigit()
        ) {
            binding.swiftInput.setText(r.receiverBankSwift)
            // Set after setText so that the change handler, which clears the flag, does not leave
            // it false.
            mIsRoutingMode = true
            binding.bankNameInput.setText(mRequest?.bicBankName)
            binding.bankAddressInput.setText(mRequest?.bicBankAddress)
            binding.bankCityInput.setText(mRequest?.bicCity)
        } else r.receiverBankSwift?.let {
            binding.swiftInput.setText(it)
            getBicData(false)
        }
        // The intermediate country is shown after one delay and the code after a longer one,
        // because showIntermediatePart clears the intermediate code field; setting the code first
        // would lose it.
        if (r.mediatorBankSwift != null) {
            binding.intermediateSwitch.isChecked = true
            r.mediatorCountry?.let { mc ->
                mSelectedCountryIntermediate =
                    mViewModel.countriesIntermediateList.find { it.country == mc }
                selectCountryIntermediate(mSelectedCountryIntermediate)
                XTimer().run(500) { if (_binding != null) showIntermediatePart() }
            }
            XTimer().run(750) { if (_binding != null) restoreMediatorSwift(r) }
        }
        mViewModel.isLoading().i(false)
        mSkipCalc = false
    }

    /**
     * Sets up the receiving code field for the chosen country and currency, and drops any
     * looked-up bank, since it belongs to the old settings. US/CA and other countries keep bank
     * lookup visible with a 99-character limit; RU with RUR limits the code to 9 characters and
     * hides lookup.
     */
    private fun checkSwiftCodeField() {
        when {
            arrayOf("US", "CA").contains(mSelectedCountry?.country) -> {
                binding.swiftInput.setHintText(R.string.swift_input_35b)
                binding.swiftInput.setInitialText(R.string.swift_input_35b)
                binding.swiftHintText.setText(R.string.swift_hint_text_35d)
                mBicBank = null
                binding.bankLookupLayout.makeVisible()
                binding.swiftInput.setFilters(arrayListOf(ifDigitsAndAlphabet, ifCapital, ifLength99))
                binding.swiftInput.resetInputType()
            }
            mSelectedCountry?.country == "RU" && mSelectedCurrency == "RUR" -> {
                binding.swiftInput.setHintText(R.string.swift_input_321)
                binding.swiftInput.setInitialText(R.string.swift_input_321)
                binding.swiftInput.setFilters(arrayListOf(ifDigitsAndAlphabet, ifCapital, ifLength9))
                binding.swiftInput.editText.inputType = 4
                mBicBank = null
                binding.swiftHintText.text = getString(R.string.array_of_text_348)
                binding.bankLookupLayout.makeGone()
            }
            else -> {
                binding.swiftInput.setHintText(R.string.swift_input_359)
                binding.swiftInput.setInitialText(R.string.swift_input_359)
                binding.bankLookupLayout.makeVisible()
                binding.swiftInput.resetInputType()
                mBicBank = null
                binding.swiftHintText.text = getString(R.string.array_of_text_347)
                binding.swiftInput.setFilters(arrayListOf(ifDigitsAndAlphabet, ifCapital, ifLength99))
            }
        }
    }

    private fun checkSwiftCodeIntermediateField() {
    }

    /**
     * Next is enabled only when country and currency are set and either a looked-up bank exists
     * or, in routing mode, name, address and city are all non-blank. A checked intermediate switch
     * also requires a looked-up intermediate bank.
     */
    private fun enableSubmitButton() {
        var result = if (!mIsRoutingMode) {
            mSelectedCountry != null && mSelectedCurrency != null
                    && mBicBank != null
        }
        else {
            mSelectedCountry != null && mSelectedCurrency != null
                    && !binding.bankNameInput.getText().isNullOrBlank()
                    && !binding.bankAddressInput.getText().isNullOrBlank()
                    && !binding.bankCityInput.getText().isNullOrBlank()
        }
        if (binding.intermediateSwitch.isChecked) result = result &&
            mBicBankIntermediate != null
        binding.nextButton.setEnabled(result)
    }

    /**
     * Starts a server lookup of the typed code; the answer arrives in onBicResponse or
     * onIntermediateBicResponse through the observers from initData.
     */
    private fun getBicData(isIntermediate: Boolean = false) {
        if (mSkipCalc || view == null) return
        // For RU with RUR only a full 9-character code is sent; for example, 8 typed characters
        // send nothing.
        if (
            mSelectedCountry?.country == "RU" &&
            mSelectedCurrency == "RUR" &&
            binding.swiftInput.getText()?.length != 9
        ) return
        mViewModel.isLoading().i(true)
        val act = requireActivity() as MainActivity
        act.hideKeyboard(binding.swiftInput)
        // The old bank is cleared and Next re-evaluated before the request is sent, so a stale
        // bank cannot be submitted while the lookup runs.
        if (isIntermediate) mBicBankIntermediate = null
        else mBicBank = null
        enableSubmitButton()
        val request = BicByBankAddressRequest()
        // The intermediate lookup uses the intermediate country but the main currency; with no
        // country, "X" is sent.
        request.country = (if (isIntermediate) mSelectedCountryIntermediate else mSelectedCountry)?.country;
        if (request.country == null) request.country = "X"
        request.currency = mSelectedCurrency
        request.type = "2"
        request.bic = (if (isIntermediate) binding.intermediateSwiftInput else binding.swiftInput).getText()
        mViewModel.getDataByBicCode(request, isIntermediate)
    }

    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null then.
     */
    private val binding: FragmentInternationalTransferBankInfoBinding get() = _binding!!

    private var _binding: FragmentInternationalTransferBankInfoBinding? = null

    /**
     * Copies the screen state into the request, creating one if none was passed in, and replaces
     * this screen with the receiver step.
     */
    private fun goToNextButton() {
        if (mRequest == null) mRequest = InternationalTransferRequest()
        mRequest?.country = mSelectedCountry?.country
        mRequest?.currencyCode = mSelectedCurrency
        // With a looked-up bank, the bank name is name and address joined by a space; for example
        // "Bank A" and "Main St 1" give "Bank A Main St 1".
        if (!mIsRoutingMode) {
            mRequest?.receiverBankSwift = mBicBank?.bic
            mRequest?.bicBankName = mBicBank?.name
            mRequest?.bicBankAddress = mBicBank?.address
            mRequest?.bicAddress = mBicBank?.name + " " + mBicBank?.address
            mRequest?.receiverBankName = mBicBank?.name + " " + mBicBank?.address
        } else {
            mRequest?.receiverBankSwift = binding.swiftInput.getText()
            mRequest?.bicBankName = binding.bankNameInput.getText()
            mRequest?.bicBankAddress = binding.bankAddressInput.getText()
            mRequest?.bicCity = binding.bankCityInput.getText()
            mRequest?.bicAddress = binding.bankNameInput.getText() + " " + binding.bankAddressInput.getText()
            mRequest?.receiverBankName = binding.bankNameInput.getText() + " " + binding.bankCityInput.getText() + " " +
                binding.bankAddressInput.getText()
        }
        // Intermediate data is written only while the switch is on; turning the switch off clears
        // any earlier values in the request.
        if (binding.intermediateSwitch.isChecked) {
            mRequest?.bicMediator = mBicBankIntermediate?.bic
            mRequest?.mediatorCountry = mSelectedCountryIntermediate?.country
            mRequest?.bicMediatorBankName = mBicBankIntermediate?.name
            mRequest?.bicMediatorBankAddress = mBicBankIntermediate?.address
            mRequest?.mediatorBankSwift = mBicBankIntermediate?.bic
            mRequest?.mediatorBank = mBicBankIntermediate?.name + " " +
                mBicBankIntermediate?.address
        } else {
            mRequest?.bicMediator = null
            mRequest?.mediatorCountry = null
            mRequest?.bicMediatorBankName = null
            mRequest?.bicMediatorBankAddress = null
            mRequest?.mediatorBankSwift = null
            mRequest?.mediatorBank = null
        }
        // The loaded country list is passed on so the next step does not have to fetch it again.
        val iti = FragmentInternationalTransferReceiverInfo(
            mRequest,
            mTemplateId,
            mIsEditMode,
            mReceiver,
            mViewModel.countriesList
        )
        (requireActivity() as FragmentNavigator).replaceFragment(iti, "FragmentInternationalTransferReceiverInfo")
    }

    private fun filterDigitsAndAlphabet(source: CharSequence): CharSequence? {
        return filterAllowed(source, allowedDigitsAndAlphabet)
    }

    private fun filterDigits(source: CharSequence): CharSequence? {
        return filterAllowed(source, allowedDigits)
    }

    /**
     * Keeps the characters of source that appear in allowed, in their order; for example "a1-b2"
     * with the digits set gives "12".
     */
    private fun filterAllowed(source: CharSequence, allowed: String): CharSequence? {
        val out = StringBuilder()
        for (c in source) if (allowed.contains(c)) out.append(c)
        return if (out.length == source.length) null else out
    }

    private fun initData() {
        // Main and intermediate lookups report through separate LiveData, so each response updates
        // only its own bank.
        mViewModel.bicResponse.observe(viewLifecycleOwner, Observer { onBicResponse(it) })
        mViewModel.intermediateBicResponse.observe(
            viewLifecycleOwner,
            Observer { onIntermediateBicResponse(it) }
        )
    }

    /**
     * Ends loading, then on error code "0" takes the first suggestion as the bank. It fills the
     * code field, with mNotSearchBank set so that this fill does not start another lookup. The
     * balance line shows address and branch. An empty list or a failure clears the bank and shows
     * an error, using the server text when present.
     */
    private fun onBicResponse(r: BicByBankAddressResponse?) {
        mViewModel.isLoading().i(false)
        r ?: return
        if (r.errorCode == "0") {
            r.suggestionList?.let {
                if (it.isNotEmpty()) {
                    mBicBank = r.suggestionList?.get(0)
                    mNotSearchBank = true
                    binding.swiftInput.setText(mBicBank?.bic ?: "")
                    binding.bankInfoView.setText(mBicBank?.name ?: "")
                    binding.bankInfoView.inputView.makeVisible()
                    binding.bankInfoView.hintView.setText("")
                    binding.bankInfoView.hintView.makeGone()
                    binding.bankInfoView.balanceView.makeVisible()
                    binding.bankInfoView.applyValueStyle()
                    val ab = (mBicBank?.address ?: "") + " " + (mBicBank?.branch ?: "")
                    binding.bankInfoView.setBalance(ab)
                    enableSubmitButton()
                    return
                }
            }
            mBicBank = null
            binding.bankInfoView.setText("")
            binding.bankInfoView.setBalance("")
            xMessage.showErrorDialog(
                requireContext(),
                getString(R.string.set_vehicle_types_476)
            )
        } else {
            mBicBank = null
            xMessage.showErrorDialog(
                requireContext(),
                r.errorText ?: getString(R.string.set_vehicle_types_476),
            )
            binding.bankInfoView.setText("")
            binding.bankInfoView.setBalance("")
        }
        enableSubmitButton()
    }

    /**
     * Does for the intermediate bank what onBicResponse does for the main bank, using
     * mNotSearchIntermediateBank to skip the echo lookup.
     */
    private fun onIntermediateBicResponse(r: BicByBankAddressResponse?) {
        mViewModel.isLoading().i(false)
        r ?: return
        if (r.errorCode == "0") {
            r.suggestionList?.let {
                // Only the first suggestion is used, even when the server returns several.
                if (r.suggestionList?.isNotEmpty() == true) {
                    mBicBankIntermediate = r.suggestionList?.get(0)
                    mNotSearchIntermediateBank = true
                    binding.intermediateSwiftInput.setText(mBicBankIntermediate?.bic ?: "")
                    binding.intermediateBankInfoView.setText(mBicBankIntermediate?.name ?: "")
                    binding.intermediateBankInfoView.inputView.makeVisible()
                    binding.intermediateBankInfoView.hintView.setText("")
                    binding.intermediateBankInfoView.hintView.makeGone()
                    binding.intermediateBankInfoView.balanceView.makeVisible()
                    binding.intermediateBankInfoView.applyValueStyle()
                    val ab = (mBicBankIntermediate?.address
                        ?: "") + " " + (mBicBankIntermediate?.branch ?: "")
                    binding.intermediateBankInfoView.setBalance(ab)
                    enableSubmitButton()
                    return
                }
            }
            mBicBankIntermediate = null
            binding.intermediateBankInfoView.setText("")
            xMessage.showErrorDialog(
                requireContext(),
                getString(R.string.set_vehicle_types_476)
            )
        } else {
            xMessage.showErrorDialog(
                requireContext(),
                r.errorText ?: getString(R.string.set_vehicle_types_476)
            )
            binding.intermediateBankInfoView.setText("")
            mBicBankIntermediate = null
        }
        enableSubmitButton()
    }

    private fun initViews() {
        // The scroll container gets 32 pixels of bottom padding.
        binding.scrollContainer.setPadding(0, 0, 0, 32)
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.actionBar.setActionBarText(
            xMap.getServiceName("4", LocaleHelper().getLocaleLanguage(requireContext()))
                ?: getString(R.string.service_name_4_364)
        )
        // Loading state changes show or hide the host activity's loading dialog; this observer
        // must exist before any load starts.
        mViewModel.isLoading().observe(viewLifecycleOwner, Observer {
            (requireActivity() as LoadingDialogHost)
                .show(it, getString(R.string.init_views_199))
        })
        // The switch exposes no setter for its checked color
        val f = binding.intermediateSwitch::class.java.getDeclaredField("checkedColor")
        f.isAccessible = true
        f.set(binding.intermediateSwitch, DTM.getColor(requireContext(), "primary"))
        // Turning the switch on clears the intermediate code and bank text; turning it off only
        // hides the section.
        binding.intermediateSwitch.setOnCheckedChangeListener { v, isChecked ->
            if (isChecked) {
                binding.intermediateCountrySelect.makeVisible()
                binding.intermediateBankLayout.makeVisible()
                binding.intermediateSwiftInput.setText("")
                binding.intermediateBankInfoView.setText("")
            } else {
                binding.intermediateCountrySelect.makeGone()
                binding.intermediateBankLayout.makeGone()
            }
            enableSubmitButton()
        }
        binding.countrySelect.setOnBodyClickListener { onCountryClicked() }
        binding.intermediateCountrySelect.setOnBodyClickListener { openCountryIntermediateDialog() }
        binding.currencySelect.setOnBodyClickListener { onCurrencyClicked() }
        binding.swiftHintText.setTextColor(DTM.getColor(requireContext(), "primary_by_style"))
        binding.swiftHintText.setOnClickListener { onBankHintClicked(it) }
        // Both code fields start with no length limit; limits are added once a country is chosen.
        binding.swiftInput.setFilters(arrayListOf(ifDigitsAndAlphabet, ifCapital))
        binding.intermediateSwiftInput.setFilters(arrayListOf(ifDigitsAndAlphabet, ifCapital))
        binding.bankNameInput.setChangeListener { onBankNameChanged() }
        binding.bankAddressInput.setChangeListener { onBankAddressChanged() }
        binding.bankCityInput.setChangeListener { onBicCityChanged() }
        binding.swiftInput.setChangeListener { onSwiftTextChanged() }
        binding.intermediateSwiftInput.setChangeListener { onIntermediateSwiftTextChanged() }
        binding.bankInfoView.setOnBodyClickListener { onBankSearchClicked() }
        binding.intermediateBankInfoView.setOnBodyClickListener { onIntermediateBankSearchClicked() }
        binding.nextButton.setOnClickListener { onNextClicked(it) }
    }

    private fun onCountryClicked() {
        openCountryDialog()
    }

    private fun onCurrencyClicked() {
        // Currency can only be picked after a country, because the currency adapter is built by
        // selectCountry.
        if (mSelectedCountry != null) openCurrencyDialog()
    }

    /**
     * The hint text and hint resource follow the same three cases as checkSwiftCodeField: RU with
     * RUR, US/CA, and all other countries.
     */
    private fun onBankHintClicked(view: View) {
        val isRu = mSelectedCountry?.country == "RU" && mSelectedCurrency == "RUR"
        val isUSACA = arrayOf("US", "CA").contains(mSelectedCountry?.country)
        HintActivity(Objects.requireNonNull(
                if (isRu) getString(R.string.array_of_text_348)
                else if (isUSACA) getString(R.string.swift_hint_text_35d)
                else getString(R.string.array_of_text_347)
            ),
            if (isRu) R.string.string_360
            else if (isUSACA) R.string.string_35e
            else R.string.string_35f
        ).show(childFragmentManager, "HintActivity")
    }

    /**
     * Manual bank fields are mirrored into the request as they change, so a restore keeps what was
     * typed.
     */
    private fun onBankNameChanged() {
        mRequest?.bicBankName = binding.bankNameInput.getText()
        enableSubmitButton()
    }

    private fun onBankAddressChanged() {
        mRequest?.bicBankAddress = binding.bankAddressInput.getText()
        enableSubmitButton()
    }

    private fun onBicCityChanged() {
        mRequest?.bicCity = binding.bankCityInput.getText()
        enableSubmitButton()
    }

    /**
     * Runs on every edit of the main code. It resets routing mode, reapplies the filters that suit
     * the text, and disables Next. A code starting with a digit in US/CA becomes a routing number
     * that waits for 9 digits and then shows the manual bank fields. Other codes need at least 8
     * characters, and the lookup is debounced: "ABCDEF12" schedules one, and a ninth character
     * cancels it and schedules a new one.
     */
    private fun onSwiftTextChanged() {
        mIsRoutingMode = false;
        // An echo from a programmatic fill is skipped only once; the flag is consumed here.
        if (mNotSearchBank) {
            mNotSearchBank = false
            return
        }
        val bicTxt = binding.swiftInput.getText()
        if (arrayOf("US", "CA").contains(mSelectedCountry?.country)) {
            if (null != bicTxt && bicTxt.startsWithDigit()) {
                mIsRoutingMode = true
                binding.swiftInput.setFilters(arrayListOf(ifDigits, ifLength9))
                binding.swiftInput.resetInputType()
            }
            else {
                binding.swiftInput.setFilters(arrayListOf(ifDigitsAndAlphabet, ifCapital, ifLength11))
                binding.swiftInput.resetInputType()
            }
        }
        else if (mSelectedCountry?.country == "RU" && mSelectedCurrency == "RUR") {
            binding.swiftInput.setFilters(arrayListOf(ifDigitsAndAlphabet, ifCapital, ifLength9))
            binding.swiftInput.editText.setInputType(InputType.TYPE_CLASS_DATETIME)
        } else {
            binding.swiftInput.setFilters(arrayListOf(ifDigitsAndAlphabet, ifCapital, ifLength11))
            binding.swiftInput.resetInputType()
        }
        binding.nextButton.setEnabled(false)
        if (mIsRoutingMode) {
            if (null == bicTxt || bicTxt.length < 9) return
        }
        else if (null == bicTxt || bicTxt.length < 8) {
            binding.bankInfoView.setText("")
            binding.bankInfoView.setBalance("")
            mBicBank = null
            enableSubmitButton()
            xTimer?.timer?.cancel()
            return
        }
        if (mIsRoutingMode) {
            xTimer?.timer?.cancel()
            mBicBank = null
            (requireActivity() as MainActivity).hideKeyboard(binding.swiftInput)
            mRequest?.receiverBankSwift = binding.swiftInput.getText()
            showRouting(true)
        }
        else {
            xTimer?.timer?.cancel()
            xTimer = XTimer().also {
                it.run(2500) {
                    mBicBank = null
                    // Checked again when the timer fires, because later edits may have switched to
                    // routing mode.
                    if (!mIsRoutingMode) {
                        getBicData()
                        showRouting(false)
                    }
                }
            }
        }
    }

    /**
     * Same debounce as the main field, but with no routing mode or per-country filters: fewer than
     * 8 characters clears the intermediate bank, and more schedules a lookup.
     */
    private fun onIntermediateSwiftTextChanged() {
        if (mNotSearchIntermediateBank) {
            mNotSearchIntermediateBank = false
            return
        }
        val bicTxt = binding.intermediateSwiftInput.getText()
        if (bicTxt == null || bicTxt.length < 8) {
            xTimerIntermediate?.timer?.cancel()
            binding.intermediateBankInfoView.setText("")
            binding.intermediateBankInfoView.setBalance("")
            mBicBankIntermediate = null
            enableSubmitButton()
        }
        else {
            xTimerIntermediate?.timer?.cancel()
            xTimerIntermediate = XTimer().also {
                it.run(2500) {
                    mBicBankIntermediate = null
                    getBicData(true)
                }
            }
        }
    }

    /**
     * Opens bank search for the selected country and currency. The chosen bank is stored at once,
     * while the fields are filled after a delay with mNotSearchBank set, so that filling the code
     * does not start a lookup.
     */
    private fun onBankSearchClicked() {
        SearchBankActivity(
            mSelectedCountry?.country ?: "",
            mSelectedCurrency ?: "",
            mBicBank,
            false
        ) {
            mBicBank = it
            mNotSearchBank = true
            XTimer().run(500) {

                binding.swiftInput.setText(it.bic)
                binding.bankInfoView.setText(mBicBank?.name ?: "")
                binding.bankInfoView.inputView.makeVisible()
                binding.bankInfoView.hintView.setText("")
                binding.bankInfoView.hintView.makeGone()
                binding.bankInfoView.balanceView.makeVisible()
                binding.bankInfoView.applyValueStyle()
                // The branch is split on carriage returns. When there are at least two parts and
                // the first is neither the address nor contained in it, that part is appended:
                // address "Main St" and branch "Central\rX" give "Main St Central", while address
                // "Main St Central" stays as it is.
                var infos: List<String>? = null
                mBicBank?.branch?.let {
                    infos = it.split("\r")
                }
                if (infos != null && infos?.isNotEmpty() == true && infos!!.size > 1) {
                    if (
                        infos!![0] != mBicBank?.address
                        &&
                        (
                            null == mBicBank?.address
                            ||
                            !(mBicBank?.address?.trim()?.contains(infos!![0].trim()) == true)
                        )
                    ) {
                        binding.bankInfoView.setBalance(
                            (mBicBank?.address ?: "") + " " + infos!![0]
                        )
                    } else binding.bankInfoView.setBalance(mBicBank?.address ?: "")
                } else binding.bankInfoView.setBalance(mBicBank?.address ?: "")
                enableSubmitButton()
            }
        }.show(childFragmentManager, "SearchBankActivity")
    }

    private fun onIntermediateBankSearchClicked() {
        SearchBankActivity(
            mSelectedCountryIntermediate?.country ?: "",
            mSelectedCurrency ?: "",
            mBicBankIntermediate,
            true
        ) {
            mBicBankIntermediate = it
            mNotSearchIntermediateBank = true
            XTimer().run(500) {
                binding.intermediateSwiftInput.setText(it.bic)
                binding.intermediateBankInfoView.setText(mBicBankIntermediate?.name ?: "")
                binding.intermediateBankInfoView.inputView.makeVisible()
                binding.intermediateBankInfoView.hintView.setText("")
                binding.intermediateBankInfoView.hintView.makeGone()
                binding.intermediateBankInfoView.balanceView.makeVisible()
                binding.intermediateBankInfoView.applyValueStyle()
                var infos: List<String>? = null
                mBicBankIntermediate?.branch?.let {
                    infos = it.split("\r")
                }
                // Unlike the main bank, only exact equality with the address prevents appending
                // the first branch part here.
                if (infos != null && infos?.isNotEmpty() == true && infos!!.size > 1) {
                    if (infos!![0] == mBicBankIntermediate?.address) {
                        binding.intermediateBankInfoView.setBalance(mBicBankIntermediate?.address ?: "")
                    } else binding.intermediateBankInfoView.setBalance(
                        (mBicBankIntermediate?.address ?: "") + " " + infos!![0]
                    )
                } else binding.intermediateBankInfoView.setBalance(mBicBankIntermediate?.address ?: "")
                enableSubmitButton()
            }
        }.show(childFragmentManager, "SearchBankActivity")
    }

    private fun onNextClicked(view: View) {
        goToNextButton()
    }

    /**
     * The observer is attached after the request is issued; the response arrives in
     * onCountriesLoaded.
     */
    private fun obtainCountries() {        
        val req = CountryRequest()
        req.kind = "2"
        req.serviceType = "4"
        mViewModel.getCountries(req)
        mViewModel.countriesResponse?.observe(
            viewLifecycleOwner, Observer { onCountriesLoaded(it) }
        )
    }

    private fun onCountriesLoaded(r: CountryResponse?) {
        mViewModel.isLoading().i(false)
        // A failed or empty country list shows an error and returns without counting, so
        // allDataLoaded does not run and the request is not restored.
        if (r == null || r.errorCode != "0" || r.countryList.isNullOrEmpty()) {
            xMessage.showErrorDialog(
                requireContext(),
                r?.errorText ?: getString(R.string.set_vehicle_types_476)
            )
            return
        }
        // The intermediate adapter uses countriesIntermediateList from the view model; the clear
        // callbacks reset check marks across the full lists, not just the filtered items.
        mViewModel.setCountries(ArrayList(r.countryList ?: ArrayList()))
        mAdapterCountry = CountryAdapter(
            Objects.requireNonNull(requireContext()),
            mViewModel.countriesList,
            false,
            true
        ).also {
            it.onItemClick = { onCountryPicked(it) }
            it.onClearChecked = {
                for (c in mViewModel.countriesList) c.isChecked = false
            }
        }
        mAdapterCountryIntermediate = CountryAdapter(
            Objects.requireNonNull(requireContext()),
            mViewModel.countriesIntermediateList,
            false,
            true)
            .also {
                it.onItemClick = { onIntermediateCountryPicked(it) }
                it.onClearChecked = {
                    for (c in mViewModel.countriesIntermediateList) c.isChecked = false
                }
            }
        if (++mLoadCount >= mLoadingItemsSize) allDataLoaded()
    }

    /**
     * Picking a country resets currency and bank, and showReceiverPart keeps the bank section
     * hidden until a currency is chosen too.
     */
    private fun onCountryPicked(country: Country) {
        selectCountry(country)
        mCountryDialog?.dismiss()
        enableSubmitButton()
        showReceiverPart()
    }

    private fun onIntermediateCountryPicked(country: Country) {
        selectCountryIntermediate(country)
        mCountryDialogIntermediate?.dismiss()
        enableSubmitButton()
        showIntermediatePart()
    }

    private fun obtainCurrencies() {
        mViewModel.currencies.observe(viewLifecycleOwner, Observer { onCurrenciesLoaded(it) })
    }

    /**
     * The first diction's item is split on commas into the general currency list; for example
     * "USD,EUR" gives USD and EUR. The entry with charid "SWIFTRUR" fills the RU list the same
     * way. The load counts even when no dictions arrive.
     */
    private fun onCurrenciesLoaded(r: MobileServiceResponse?) {
        if (r?.dictions != null && r.dictions!!.isNotEmpty()) {
            mViewModel.currenciesList.clear()
            mViewModel.currenciesList.addAll(
                ArrayList(
                    r.dictions?.get(0)?.item?.let {
                        it.split(",")
                    } ?: ArrayList()
                )
            )
            mViewModel.currenciesListRU.clear()
            val rub = r.dictions?.find { it.charid == "SWIFTRUR" }?.item ?: ""
            if (rub.contains(","))
                mViewModel.currenciesListRU.addAll(rub.split(","))
            else mViewModel.currenciesListRU.add(rub)
        }
        if (++mLoadCount >= mLoadingItemsSize) allDataLoaded()
    }

    private fun openCountryDialog() {
        if (mAdapterCountry == null) return
        mCountryDialog = DialogBuilder(Objects.requireNonNull(requireContext()), true).also {
            it.onSearch = { onCountrySearch(it) }
        }.build(mAdapterCountry)
        mCountryDialog?.setOnDismissListener { onCountryDialogDismissed() }
        mCountryDialog?.show()
    }

    /**
     * Filters the full list, not the visible one, by a case-insensitive name substring or a
     * phone-code substring; for example "arm" matches "Armenia".
     */
    private fun onCountrySearch(s: String) {
        val countries = ArrayList<Country>()
        for (c in mViewModel.countriesList)
            if (c.name?.lowercase(Locale.ROOT)?.contains(
                    s.lowercase(Locale.ROOT)
                ) == true
                ||
                c.phncode?.contains(s) == true)
                countries.add(c)
        mAdapterCountry?.items = countries
        mAdapterCountry?.notifyDataSetChanged()
    }

    /**
     * Restores the unfiltered list so the next opening of the dialog starts complete.
     */
    private fun onCountryDialogDismissed() {
        mAdapterCountry?.items = mViewModel.countriesList
    }

    private fun openCountryIntermediateDialog() {
        mCountryDialogIntermediate = DialogBuilder(
            Objects.requireNonNull(requireContext()), true).also {
            it.onSearch = { onIntermediateCountrySearch(it) }
        }.build(mAdapterCountryIntermediate)
        mCountryDialogIntermediate?.setOnDismissListener {
            onIntermediateCountryDialogDismissed()
        }
        mCountryDialogIntermediate?.show()
    }

    private fun onIntermediateCountrySearch(s: String) {
        val countries = ArrayList<Country>()
        for (c in mViewModel.countriesIntermediateList)
            if (
                c.name?.lowercase(Locale.ROOT)?.contains(
                    s.lowercase(Locale.ROOT)
                ) == true
                ||
                c.phncode?.contains(s) == true
            )
                countries.add(c)
        mAdapterCountryIntermediate?.items = countries
        mAdapterCountryIntermediate?.notifyDataSetChanged()
    }

    private fun onIntermediateCountryDialogDismissed() {
        mAdapterCountryIntermediate?.items = mViewModel.countriesIntermediateList
    }

    private fun openCurrencyDialog() {
        if (mViewModel.currenciesList.isEmpty()) return
        mCurrencyDialog =
            DialogBuilder(Objects.requireNonNull(requireContext()), false).build(mAdapterCurrency)
        mCurrencyDialog?.show()
    }

    /**
     * Rebuilds the currency adapter for the new country, so RU gets the RU list and the others get
     * the general list without "RUR". checkSwiftCodeField then reconfigures the code field and
     * drops the bank.
     */
    private fun selectCountry(country: Country?) {
        mSelectedCurrency = null
        binding.currencySelect.clear()
        mSelectedCountry = country
        binding.countrySelect.setText(country?.name ?: "")
        setCurrencies()
        if (mSelectedCountry?.country != "RU") {
            mAdapterCurrency?.items = ArrayList(mViewModel.currenciesList.filter { it != "RUR" })
            if (mSelectedCurrency == "RUR") {
                mAdapterCurrency?.selectedPosition = -1
                binding.currencySelect.clear()
                mSelectedCurrency = null
            }
        }
        checkSwiftCodeField()
    }

    private fun selectCountryIntermediate(country: Country?) {
        mSelectedCountryIntermediate = country
        binding.intermediateCountrySelect.setText(country?.name ?: "")
        checkSwiftCodeIntermediateField()
    }

    /**
     * Marks the matching adapter row as selected; if a value appears twice, the last match wins.
     */
    private fun selectCurrency(currency: String) {
        mSelectedCurrency = currency
        mAdapterCurrency?.let { adapter ->
            for ((index, item) in adapter.items.withIndex()) {
                if (item == currency) adapter.selectedPosition = index
            }
        }
        binding.currencySelect.setText(mSelectedCurrency ?: "")
        checkSwiftCodeField()
    }

    private fun setCurrencies() {
        mAdapterCurrency = CurrencyAdapter(
            if (mSelectedCountry?.country == "RU") mViewModel.currenciesListRU
            else mViewModel.currenciesList,
            requireContext()
        )
        mAdapterCurrency?.onItemClick = { onCurrencySelectedFromDialog(it) }
    }

    private fun onCurrencySelectedFromDialog(currency: String) {
        selectCurrency(currency)
        mCurrencyDialog?.dismiss()
        enableSubmitButton()
        showReceiverPart()
    }

    /**
     * Showing the section clears the intermediate bank and code, so a new intermediate country
     * always needs a fresh lookup.
     */
    private fun showIntermediatePart() {
        if (null == mSelectedCountryIntermediate)
            binding.intermediateBankLayout.makeGone()
        else {
            binding.intermediateBankLayout.makeVisible()
            mBicBankIntermediate = null
            binding.intermediateSwiftInput.setText("")
            binding.intermediateBankInfoView.setText("")
        }
    }

    /**
     * Showing the section clears the bank and code, so changing country or currency always needs a
     * fresh lookup. Clearing the code also passes through onSwiftTextChanged's short-text branch.
     */
    private fun showReceiverPart() {
        if (null == mSelectedCountry || null == mSelectedCurrency)
            binding.receiverBankLayout.makeGone()
        else {
            binding.receiverBankLayout.makeVisible()
            mBicBank = null
            binding.swiftInput.setText("")
            binding.bankInfoView.setText("")
            binding.bankInfoView.setBalance("")
        }
    }

    /**
     * Switches between the looked-up bank view and the manual name, city and address inputs;
     * hiding the inputs also empties them. Any exception is ignored, including the one the binding
     * getter throws after the view is destroyed, since timer callbacks can reach here.
     */
    private fun showRouting(show: Boolean) {
        try {
            if (show) {
                binding.bankInfoView.makeGone()
                binding.bankNameInput.makeVisible()
                binding.bankCityInput.makeVisible()
                binding.bankAddressInput.makeVisible()
            } else {
                binding.bankInfoView.makeVisible()

                binding.bankNameInput.makeGone()
                binding.bankNameInput.setText("")

                binding.bankCityInput.makeGone()
                binding.bankCityInput.setText("")

                binding.bankAddressInput.makeGone()
                binding.bankAddressInput.setText("")
            }
        } catch (_: Exception) { }
    }

    private fun obtainData() {
        obtainCountries()
        obtainCurrencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_international_transfer_bank_info, container, false, null)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Passes true only on the first resume after onViewCreated, so the loading dialog covers
        // the initial loads but not later returns to this screen.
        mViewModel.isLoading().i(mIsFullFlow)
        mIsFullFlow = false;
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    /**
     * The order matters: initViews attaches the loading observer and the input handlers, initData
     * attaches the lookup observers, and only then are loads started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUseBlackStatusBarIcons(true)
        mIsFullFlow = true
        initViews()
        initData()
        obtainData()
    }

    private fun restoreMediatorSwift(r: InternationalTransferRequest) {
        r.mediatorBankSwift?.let {
            mNotSearchIntermediateBank = true
            binding.intermediateSwiftInput.setText(it)
            mBicBankIntermediate = null
            mNotSearchIntermediateBank = false
            getBicData(true)
        }
    }
}
