/*
 * Collects the shipment details for opening a debit card and submits the request after PIN
 * confirmation. The caller first passes currency, payment system and card through setCardData,
 * then the view starts two loads, regions and branches, which together drive a loading counter.
 * The user picks a receive type: "2" shows a searchable branch list, while any other type shows a
 * region → community → settlement cascade plus a free-text address. Each cascade level is fetched
 * with the parent ids and resets everything below it. Every input change re-runs
 * enableSubmitButton, and the submit button opens the PIN screen whose callback builds and sends
 * the request.
 */
package am.ardshin.mobile.modern.ui.fragment.services.card

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardRequest
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardResponse
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse
import am.ardshin.mobile.modern.data.model.util.BranchResponse
import am.ardshin.mobile.modern.ui.activity.HintActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.card.ServiceOpenDebitCardShipmentViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XFilter
import am.ardshin.mobile.modern.util.containsArmenian
import am.ardshin.mobile.modern.util.containsRussian
import am.ardshin.mobile.modern.util.expandToHalf
import am.ardshin.mobile.modern.util.expandToMax
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.suke.widget.SwitchButton
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppDialog
import unnamed.FragmentNavigator
import unnamed.FragmentServiceOpenDebitCardShipmentBinding
import unnamed.DialogBuilder
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.PasswordSettings
import unnamed.ProgressAnimation
import unnamed.OpenDebitCardItem
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

/**
 * Selections live on the view model; the fragment keeps only view-bound state (binding, dialogs,
 * adapters, password flags) and the card data passed in before display.
 */
@AndroidEntryPoint
class FragmentServiceOpenDebitCardShipment : Hilt_FragmentServiceOpenDebitCardShipment() {

    /**
     * Holds the dictionaries, the chosen region/community/settlement/branch/receive type and the
     * request params that makePayment fills.
     */
    private val mViewModel: ServiceOpenDebitCardShipmentViewModel by viewModels()

    private var _binding: FragmentServiceOpenDebitCardShipmentBinding? = null
    /**
     * Non-null only between onCreateView and teardown; any call through binding outside that
     * window throws.
     */
    private val binding get() = _binding!!

    /**
     * Each dialog is rebuilt on every field click, so these keep the latest instance so that item
     * selection and search callbacks can dismiss or resize it.
     */
    private var mDialogBranches: AppDialog? = null
    private var mDialogCommunity: AppDialog? = null
    private var mDialogSettlement: AppDialog? = null
    private var mDialogRegion: AppDialog? = null
    private var mDialogReceiveType: AppDialog? = null

    /**
     * Region, community, settlement and branch adapters stay null until their dictionary response
     * arrives, and the field click handlers return early while they are null.
     */
    private var mAdapterBranches: TextTypeAdapter? = null
    private var mAdapterCommunity: TextTypeAdapter? = null
    private var mAdapterSettlement: TextTypeAdapter? = null
    private var mAdapterRegion: TextTypeAdapter? = null
    private var mAdapterReceiveType: TextTypeAdapter? = null

    /**
     * Filled with three flags only when a password is required: index 0 uppercase, 1 digit, 2
     * length.
     */
    private val mBarsPass = ArrayList<Boolean>()
    /**
     * Index 0 matches an uppercase Latin letter and index 1 a digit, lined up with mBarsPass[0]
     * and mBarsPass[1].
     */
    private val mRegexList = ArrayList<Regex>()
    /**
     * True only when every flag in mBarsPass passed on the last password change.
     * enableSubmitButton reads it only while the password layout is visible.
     */
    private var mIsValidPassword = false

    private var mSelectedCurrency: String? = null
    private var mSelectedPaymentSystem: String? = null
    private var mSelectedCard: OpenDebitCardItem? = null

    /**
     * Must run before the view is created: initViews puts the card title into the agreement text,
     * and makePayment and the SMS amount default read the currency.
     */
    fun setCardData(mSelectedCurrency: String?, mSelectedPaymentSystem: String?, mSelectedCard: OpenDebitCardItem?) {
        this.mSelectedCurrency = mSelectedCurrency
        this.mSelectedPaymentSystem = mSelectedPaymentSystem
        this.mSelectedCard = mSelectedCard
    }

    private fun getGreenColor(): Int = requireContext().getColor(R.color.green)
    private fun getOrangeColor(): Int = requireContext().getColor(R.color.orange)
    private fun getRedColor(): Int = requireContext().getColor(R.color.red)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServiceOpenDebitCardShipmentBinding.inflate(inflater, container, false)
        xMessage.logNavigation("FragmentServiceOpenDebitCardShipment")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? NavBarHost)?.showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These values feed makePayment's serviceType, and mLoadNumber is the count at which
        // handleLoadCountChanged clears the loader.
        mServiceType = "34"
        mSubServiceType = "2"
        // 2 equals the two initial loads that bump mLoadCount, regions and branches. Community and
        // settlement responses do not count.
        mLoadNumber = 2

        initData()
        initViews()
    }

    // ── Init ──────────────────────────────────────────────────

    private fun initData() {
        // The receive types are fixed locally: id "1" for a shipping location and id "2" for a
        // bank branch. The rest of the class branches on the string "2".
        val receiveTypes = ArrayList<TextTypeModel>()
        receiveTypes += TextTypeModel().apply { id = "1"; text = getString(R.string.essential_shipping_location) }
        receiveTypes += TextTypeModel().apply { id = "2"; text = getString(R.string.essential_bank_branch) }
        // Built here and not from a response, so the receive-type field can open its dialog right
        // away without a null check.
        mAdapterReceiveType = TextTypeAdapter(requireNotNull(requireContext()), receiveTypes, true).also {
            it.listener = TextTypeListener { model -> handleReceiveTypePicked(model) }
        }

        // Both observers are registered with the view lifecycle owner, so the responses update
        // this view and stop arriving once it is destroyed.
        mViewModel.getRegion().observe(viewLifecycleOwner) { handleRegionsResponse(it) }
        mViewModel.getBranches().observe(viewLifecycleOwner) { handleBranchesResponse(it) }
    }

    private fun initViews() {
        binding.toolbar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        mViewModel.isLoading().observe(viewLifecycleOwner) { handleLoadingChanged(it) }
        // Each initial response adds one. Once the count reaches mLoadNumber (for example regions
        // then branches: 1, then 2), the shared loading flag is switched off.
        mLoadCount.observe(viewLifecycleOwner) { handleLoadCountChanged(it) }

        // Theme
        binding.lengthCheck.setImageResource(DTM.getDrawableResource(requireContext(), "ic_ptichka"))
        binding.uppercaseCheck.setImageResource(DTM.getDrawableResource(requireContext(), "ic_ptichka"))
        binding.digitCheck.setImageResource(DTM.getDrawableResource(requireContext(), "ic_ptichka"))
        binding.extraRuleCheck.setImageResource(DTM.getDrawableResource(requireContext(), "ic_ptichka"))

        // Dropdowns
        binding.receiveTypeField.setOnClickListener { handleReceiveTypeFieldClick(it) }
        binding.regionField.setOnClickListener { handleRegionFieldClick(it) }
        binding.branchField.setOnClickListener { handleBranchFieldClick(it) }
        binding.communityField.setOnClickListener { handleCommunityFieldClick(it) }
        binding.settlementField.setOnClickListener { handleSettlementFieldClick(it) }

        // Address — localized filter
        binding.addressField.setChangeListener { enableSubmitButton() }
        // Only "en", "hy" and "ru" get an input filter here. For any other language the address
        // field keeps whatever filters it already has.
        when (xLocaleHelper.getLocaleLanguage(requireContext())) {
            "en" -> binding.addressField.setFilters(arrayListOf(XFilter.lettersAndSymbols))
            "hy" -> binding.addressField.setFilters(arrayListOf(XFilter.lettersAndSymbolsArmenian))
            "ru" -> binding.addressField.setFilters(arrayListOf(XFilter.lettersAndSymbolsRussian))
        }

        // Password icon and hint
        binding.passwordField.setOnRightIconListener { onPasswordReset() }
        binding.passwordField.setTopHintIconListener { showPasswordHint() }

        // Password strength
        if (PasswordSettings.isPasswordRequired()) {
            // Turning this layout visible is also what makes enableSubmitButton require a valid
            // password.
            binding.passwordLayout.makeVisible()
            // Starts with all three checks failing, so the tick marks and mIsValidPassword begin
            // false until the first change.
            with(mBarsPass) { repeat(3) { add(false) } }
            with(mRegexList) { add("[A-Z]".toRegex()); add("[0-9]".toRegex()) }
            binding.passwordField.setChangeListener { onChange() }
        }

        binding.minAmountField.setChangeListener { enableSubmitButton() }
        binding.agreementCheckBox.setChangeListener { enableSubmitButton() }
        binding.agreementCheckBox.setText(Html.fromHtml(getString(R.string.service_electr_payment_contract, mSelectedCard?.title), Html.FROM_HTML_MODE_LEGACY))

        binding.primaryIcon.imageTintList = ColorStateList.valueOf(DTM.getColor(requireContext(), "primary"))

        // The switch's checked color is only reachable through its private field
        binding.smsSwitch.javaClass.getDeclaredField("checkedColor").apply {
            // The value written is the theme's primary color from DTM, so the switch matches the
            // tinted primary icon.
            isAccessible = true; set(binding.smsSwitch, DTM.getColor(requireContext(), "primary"))
        }

        // Toggling the switch shows or hides the minimum amount field and re-validates the form.
        binding.smsSwitch.setOnCheckedChangeListener { button, checked -> handleAmountSwitch(button, checked) }
        binding.infoButton.setOnClickListener { handleCardHintClick(it) }
        // The button does not send anything itself. It opens the PIN screen, and the listener
        // registered next receives skey and fingerprint and calls makePayment.
        binding.submitButton.setOnClickListener { openPinCode(false, false) }
        setPinCodeListener { skey, fingerprint -> makePayment(skey, fingerprint) }
    }

    // ── Password strength ─────────────────────────────────────

    private fun onChange() {
        // Rates the password on three checks (uppercase, digit, length 7–10), colors and animates
        // the strength bar, updates the tick marks and stores the overall result in
        // mIsValidPassword.
        val text = binding.passwordField.text
        var allValid: Boolean

        // An empty or null password hides the language warning and animates the bar back to 0. The
        // flags keep their previous values, but allValid stays false, so the password is invalid.
        if (text.isNullOrEmpty()) {
            binding.passwordLanguageWarning.makeGone()
            allValid = false
            binding.passwordStrengthBar.startAnimation(ProgressAnimation(binding.passwordStrengthBar, binding.passwordStrengthBar.progress, 0).also { it.duration = 200L })
        } else {
            // Armenian or Cyrillic letters trigger the warning but do not change the score,
            // because the uppercase regex only matches A–Z.
            if (text.containsArmenian() || text.containsRussian()) binding.passwordLanguageWarning.makeVisible() else binding.passwordLanguageWarning.makeGone()
            allValid = true
            var validCount = 0

            for (i in 0..1) {
                val found = mRegexList[i].containsMatchIn(text)
                if (found) { mBarsPass[i] = true; validCount++ }
                else mBarsPass[i] = false
            }

            // Both bounds are inclusive: 7 or 10 characters pass, 6 or 11 fail.
            if (text.length in 7..10) { mBarsPass[2] = true; validCount++ }
            else mBarsPass[2] = false

            // The count sets the tint: 1 is red, 2 orange, 3 green. Example: "Abc12345" has an
            // uppercase letter, a digit and 8 characters, so the count is 3 and the bar turns
            // green.
            when (validCount) {
                1 -> binding.passwordStrengthBar.progressTintList = ColorStateList.valueOf(getRedColor())
                2 -> binding.passwordStrengthBar.progressTintList = ColorStateList.valueOf(getOrangeColor())
                3 -> binding.passwordStrengthBar.progressTintList = ColorStateList.valueOf(getGreenColor())
            }

            // The target is validCount × 33, so full strength is 99, not 100. The animation starts
            // from the bar's current progress.
            binding.passwordStrengthBar.startAnimation(ProgressAnimation(binding.passwordStrengthBar, binding.passwordStrengthBar.progress, validCount * 33).also { it.duration = 200L })
            enableSubmitButton()
        }

        // Combines all three flags into allValid and shows or hides each tick; INVISIBLE keeps the
        // row's space so the layout does not shift.
        mBarsPass.forEachIndexed { i, pass ->
            allValid = allValid && pass
            when (i) {
                0 -> binding.uppercaseCheck.visibility = if (pass) View.VISIBLE else View.INVISIBLE
                1 -> binding.digitCheck.visibility = if (pass) View.VISIBLE else View.INVISIBLE
                2 -> binding.lengthCheck.visibility = if (pass) View.VISIBLE else View.INVISIBLE
            }
        }

        // Stored before re-validating so that enableSubmitButton sees the new result.
        mIsValidPassword = allValid
        enableSubmitButton()
    }

    private fun onPasswordReset() { binding.passwordField.togglePasswordVisibility() }

    // ── Cascade loading ───────────────────────────────────────

    private fun getCommunity() {
        // An unselected region sends "" as the id.
        val regionId = with(mViewModel) { selectedRegion?.item?.let { it } ?: "" }
        mViewModel.getCommunity(regionId).observe(viewLifecycleOwner) { handleCommunitiesResponse(it) }
    }

    private fun getSettlement() {
        with(mViewModel) {
            val regionId = selectedRegion?.item?.let { it } ?: ""
            val communityId = selectedCommunity?.item?.let { it } ?: ""
            // The two ids are joined with no separator, for example region "A" and community "B"
            // request "AB", so the settlement lookup key is the concatenation of both codes.
            mViewModel.getSettlement(regionId + communityId).observe(viewLifecycleOwner) { handleSettlementsResponse(it) }
        }
    }

    // ── Selection ─────────────────────────────────────────────

    private fun selectCommunity(item: TextTypeModel) {
        with(mViewModel) {
            // The community is matched by charid against the picked item's id. If nothing matches,
            // selectedCommunity becomes null and submit stays disabled.
            selectedCommunity = communities.firstOrNull { it.charid == item.id }
            binding.communityField.text = item.text
            // Choosing a community invalidates the settlement and address below it; the settlement
            // list is then refetched for the new pair.
            binding.settlementField.clear()
            binding.addressField.setText("")
            selectedSettlement = null
            getSettlement()
            enableSubmitButton()
        }
    }

    private fun selectSettlement(item: TextTypeModel) {
        with(mViewModel) {
            selectedSettlement = settlements.firstOrNull { it.charid == item.id }
            binding.settlementField.text = item.text
            binding.addressField.setText("")
            enableSubmitButton()
        }
    }

    private fun selectRegion(item: TextTypeModel) {
        with(mViewModel) {
            // Selecting a region clears community, settlement and address, then fetches
            // communities for it, so no stale child selection survives a parent change.
            selectedRegion = regions.firstOrNull { it.charid == item.id }
            binding.regionField.text = item.text
            binding.communityField.clear()
            binding.settlementField.clear()
            binding.addressField.setText("")
            selectedCommunity = null
            selectedSettlement = null
            getCommunity()
            enableSubmitButton()
        }
    }

    private fun selectBranch(item: TextTypeModel) {
        with(mViewModel) {
            selectedBranch = branchList.firstOrNull { it.branch == item.id }
            binding.branchField.text = item.text
            enableSubmitButton()
        }
    }

    // ── Dialogs ───────────────────────────────────────────────

    private fun handleCommunityFieldClick(view: View) {
        // A community list only makes sense after a region is chosen and its communities have
        // loaded; until then the click does nothing.
        if (mViewModel.selectedRegion == null || mAdapterCommunity == null) return
        mDialogCommunity = DialogBuilder(requireContext(), false).build(mAdapterCommunity)
        mAdapterCommunity?.notifyDataSetChanged()
        mDialogCommunity?.show()
    }

    private fun handleSettlementFieldClick(view: View) {
        // Settlements need both parent selections and a loaded list, matching the key built in
        // getSettlement.
        if (mViewModel.selectedRegion == null || mViewModel.selectedCommunity == null || mAdapterSettlement == null) return
        mDialogSettlement = DialogBuilder(requireContext(), false).build(mAdapterSettlement)
        mAdapterSettlement?.notifyDataSetChanged()
        mDialogSettlement?.show()
    }

    private fun handleReceiveTypeFieldClick(view: View) {
        // The receive-type adapter is always present, so this dialog has no guard.
        mDialogReceiveType = DialogBuilder(requireContext(), false).build(mAdapterReceiveType)
        mAdapterReceiveType?.notifyDataSetChanged()
        mDialogReceiveType?.show()
    }

    private fun handleRegionFieldClick(view: View) {
        if (mAdapterRegion == null) return
        mDialogRegion = DialogBuilder(requireContext(), false).build(mAdapterRegion)
        mAdapterRegion?.notifyDataSetChanged()
        mDialogRegion?.show()
    }

    private fun showPasswordHint() {
        HintActivity(getString(R.string.service_password_hint)!!, R.string.service_password_hint_text).show(childFragmentManager, "HintActivity")
    }

    private fun handleCardHintClick(view: View) {
        HintActivity(getString(R.string.service_capcha_hint)!!, R.string.service_capcha_hint_text).show(childFragmentManager, "HintActivity")
    }

    private fun handleBranchFieldClick(view: View) {
        if (mAdapterBranches == null) return
        // true turns on the search box; each query goes to onBranchSearchChanged, which filters
        // the same adapter.
        val builder = DialogBuilder(requireContext(), true)
        builder.setOnSearchListener { search -> onBranchSearchChanged(search) }
        mDialogBranches = builder.build(mAdapterBranches)
        mAdapterBranches?.notifyDataSetChanged()

        // If a branch was picked earlier, the sheet opens fully expanded so the highlighted row is
        // easier to reach.
        val isBranchSelected = mViewModel.branchesTTM.any { it.isSelected == true }
        if (isBranchSelected) mDialogBranches?.expandToMax()

        // With no selection indexOfFirst returns -1, and that value is passed on as is.
        val selectedIndex = mViewModel.branchesTTM.indexOfFirst { it.isSelected == true }
        builder.scrollToPosition(selectedIndex)

        mDialogBranches?.show()
        // On dismiss the adapter gets back the full branch list, undoing any search filter applied
        // while the dialog was open.
        mDialogBranches?.setOnDismissListener { onBranchDialogDismissed(it) }
    }

    // ── Data Handlers ─────────────────────────────────────────

    private fun handleRegionsResponse(response: MobileServiceResponse?) {
        // The increment comes before the error check, so a failed regions response still counts
        // toward clearing the loader.
        mLoadCount.value = mLoadCount.value?.let { it + 1 }
        handleDictionaryResponse(response, 1)
    }

    private fun handleCommunitiesResponse(response: MobileServiceResponse?) {
        handleDictionaryResponse(response, 2)
    }

    private fun handleSettlementsResponse(response: MobileServiceResponse?) {
        handleDictionaryResponse(response, 3)
    }

    private fun handleDictionaryResponse(response: MobileServiceResponse?, index: Int) {
        // A null response also fails this check, because null != "0", and then the fallback
        // no-response message is shown.
        if (response?.errorCode != "0") {
            xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.service_save_template_no_response)!!)
            return
        }
        // index says which list the dictionary fills: 1 regions, 2 communities, 3 settlements.
        // Each rebuilds its adapter.
        response?.dictions?.let { list ->
            when (index) {
                1 -> { mViewModel.regions = list; setRegions() }
                2 -> { mViewModel.communities = list; setCommunities() }
                3 -> { mViewModel.settlements = list; setSettlements() }
            }
        }
    }

    private fun handleBranchesResponse(response: BranchResponse?) {
        mLoadCount.value = mLoadCount.value?.let { it + 1 }
        // As with regions, the load counter is bumped before the error check.
        if (response?.errorCode != "0") {
            xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.service_save_template_no_response)!!)
            return
        }
        response?.branches?.let { branches ->
            mViewModel.setBranches(branches)
            setBranches()
        }
    }

    // ── Callbacks ─────────────────────────────────────────────

    private fun onBranchDialogDismissed(di: DialogInterface?) { mAdapterBranches?.setData(mViewModel.branchesTTM) }

    private fun onBranchPicked(item: TextTypeModel) {
        selectBranch(item)
        // Clears every flag and then marks the chosen id, so at most one branch is flagged; the
        // next dialog open uses that flag to expand and scroll.
        mViewModel.branchesTTM.forEach { it.isSelected = false }
        mViewModel.branchesTTM.firstOrNull { it.id == item.id }?.isSelected = true
        mDialogBranches?.dismiss()
    }

    private fun onBranchSearchChanged(search: String) {
        // The match is a case-insensitive substring test on the display text, so "bra" matches a
        // name containing "Bra". An empty query keeps every branch.
        val filtered = ArrayList<TextTypeModel>()
        mViewModel.branchesTTM.forEach { item ->
            if (item.text.lowercase().contains(search.lowercase())) filtered += item
        }
        // Filtering shrinks the sheet to half height regardless of how many rows remain.
        mDialogBranches?.expandToHalf()
        mAdapterBranches?.setData(filtered)
        mAdapterBranches?.notifyDataSetChanged()
    }

    private fun enableSubmitButton() {
        // Both a receive type and the agreement checkbox are needed in every mode; a null receive
        // type disables submit.
        val receiveTypeValid = mViewModel.selectedReceiveType != null && binding.agreementCheckBox.checkBox.isChecked
        // Type "2" needs only a branch. Any other type needs the full region/community/settlement
        // chain and a non-empty address.
        var isValid = if (mViewModel.selectedReceiveType == "2") {
            receiveTypeValid && mViewModel.selectedBranch != null
        } else {
            receiveTypeValid && mViewModel.selectedRegion != null &&
                    mViewModel.selectedCommunity != null &&
                    mViewModel.selectedSettlement != null &&
                    !TextUtils.isEmpty(binding.addressField.text)
        }

        // When the SMS switch is on, a minimum amount is required as well.
        if (binding.smsSwitch.isChecked) isValid = isValid && !TextUtils.isEmpty(binding.minAmountField.text)

        // The password counts only while its layout is visible, which happens only when
        // PasswordSettings requires one.
        val passwordValid = if (binding.passwordLayout.visibility == View.VISIBLE) isValid && mIsValidPassword else isValid
        binding.submitButton.isEnabled = passwordValid
    }

    private fun setBranches() {
        with(mViewModel) {
            // Replaces the list and the adapter together, so earlier isSelected flags are lost
            // whenever branches reload.
            branchesTTM = ArrayList()
            branchList.forEach { branch ->
                branchesTTM.add(TextTypeModel().apply {
                    // The display models use branch code as id and name as text; null values
                    // become "", and selectBranch matches on that id.
                    id = branch.branch ?: ""
                    text = branch.name ?: ""
                })
            }
            mAdapterBranches = TextTypeAdapter(requireNotNull(requireContext()), branchesTTM, true).also {
                it.listener = TextTypeListener { model -> onBranchPicked(model) }
            }
        }
    }

    /**
     * Communities, regions and settlements are turned into display models the same way, id from
     * charid and text from name. Picking an item both selects it and closes the dialog.
     */
    private fun setCommunities() {
        val ttm = ArrayList<TextTypeModel>()
        mViewModel.communities.forEach { ttm += TextTypeModel().apply { id = it.charid ?: ""; text = it.name ?: "" } }
        mAdapterCommunity = TextTypeAdapter(requireNotNull(requireContext()), ttm, true).also {
            it.listener = TextTypeListener { model ->
                selectCommunity(model)
                mDialogCommunity?.dismiss()
            }
        }
    }

    private fun setRegions() {
        val ttm = ArrayList<TextTypeModel>()
        mViewModel.regions.forEach { ttm += TextTypeModel().apply { id = it.charid ?: ""; text = it.name ?: "" } }
        mAdapterRegion = TextTypeAdapter(requireNotNull(requireContext()), ttm, true).also {
            it.listener = TextTypeListener { model ->
                selectRegion(model)
                mDialogRegion?.dismiss()
            }
        }
    }

    private fun setSettlements() {
        val ttm = ArrayList<TextTypeModel>()
        mViewModel.settlements.forEach { ttm += TextTypeModel().apply { id = it.charid ?: ""; text = it.name ?: "" } }
        mAdapterSettlement = TextTypeAdapter(requireNotNull(requireContext()), ttm, true).also {
            it.listener = TextTypeListener { model ->
                selectSettlement(model)
                mDialogSettlement?.dismiss()
            }
        }
    }

    /**
     * Builds the request from the view model selections and the current field texts, then sends
     * it. It is called only from the PIN listener with the resulting skey and fingerprint.
     */
    private fun makePayment(skey: String?, fingerprintread: String?) {
        with(mViewModel) {
            params = OpenDebitCardRequest().apply {
                cardType = mSelectedCard?.cardType
                cardSubtType = mSelectedCard?.cardSubType
                clientId = App.mPreferenceManager.clientId
                currency = mSelectedCurrency
                minAmount = binding.minAmountField.text
                password = binding.passwordField.text
                sms = if (binding.smsSwitch.isChecked) "1" else "0"
                receiverType = selectedReceiveType

                // Only the fields for the chosen receive type are set: the branch code for "2",
                // otherwise region, community, settlement and address.
                if (selectedReceiveType == "2") {
                    branch = selectedBranch?.branch
                } else {
                    region = selectedRegion?.charid
                    community = selectedCommunity?.charid
                    settlement = selectedSettlement?.charid
                    address = binding.addressField.text
                }

                // serviceType comes from the value set in onViewCreated, while the subtype is
                // written here again as "2".
                commissionOnly = "0"
                this.serviceType = this@FragmentServiceOpenDebitCardShipment.mServiceType
                serviceSubType = "2"
                this.skey = skey
                this.fingerprintread = fingerprintread
            }
        }

        // The keyboard is hidden only when a view exists, since binding would throw without one.
        if (view != null) (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        mViewModel.isLoading().value = true
        // The request is sent only while the view exists, because the observer needs
        // viewLifecycleOwner.
        view ?: return
        mViewModel.openDebitCard(mViewModel.params!!).observe(viewLifecycleOwner) { handlePaymentResponse(it) }
    }

    private fun handleLoadingChanged(isLoading: Boolean) {
        (requireActivity() as? LoadingDialogHost)?.show(isLoading, getString(R.string.please_wait))
    }

    /**
     * Only an exact match with mLoadNumber clears the loader.
     */
    private fun handleLoadCountChanged(count: Int?) { if (count == mLoadNumber) mViewModel.isLoading().value = false }

    /**
     * When the switch turns on, the amount field shows the currency symbol and a default per
     * currency: 25 for USD or EUR, 10000 for AMD, 200 for CNY. Other currencies get "", which
     * keeps submit disabled until an amount is typed.
     */
    private fun handleAmountSwitch(button: SwitchButton, checked: Boolean) {
        if (checked) {
            binding.minAmountField.makeVisible()
            binding.minAmountField.setIcon(xMap.getCurrencySymbol(requireContext(), mSelectedCurrency))
            binding.minAmountField.setText(
                when (mSelectedCurrency) {
                    "USD", "EUR" -> "25"
                    "AMD" -> "10000"
                    "CNY" -> "200"
                    else -> ""
                }
            )
        } else binding.minAmountField.makeGone()
        enableSubmitButton()
    }

    /**
     * Any receive-type change drops the chosen branch, both here and in selectReceiveType.
     */
    private fun handleReceiveTypePicked(item: TextTypeModel) {
        selectReceiveType(item)
        mViewModel.selectedBranch = null
        mDialogReceiveType?.dismiss()
    }

    private fun selectReceiveType(item: TextTypeModel) {
        mViewModel.selectedReceiveType = item.id
        binding.receiveTypeField.text = item.text

        // Switching to branch delivery hides the address block and clears the branch. Switching
        // away clears every address level and its adapter highlight, so nothing from a previous
        // choice is submitted.
        if (mViewModel.selectedReceiveType == "2") {
            binding.branchField.makeVisible()
            binding.branchField.clear()
            binding.addressLayout.makeGone()
            mViewModel.selectedBranch = null
            mAdapterBranches?.setSelectedPosition(-1)
        } else {
            binding.branchField.makeGone()
            binding.addressLayout.makeVisible()
            binding.regionField.clear()
            binding.communityField.clear()
            binding.settlementField.clear()
            binding.addressField.setText("")
            mViewModel.selectedRegion = null
            mAdapterRegion?.setSelectedPosition(-1)
            mViewModel.selectedCommunity = null
            mAdapterCommunity?.setSelectedPosition(-1)
            mViewModel.selectedSettlement = null
            mAdapterSettlement?.setSelectedPosition(-1)
        }

        // The details layout stays hidden until the first receive type is picked.
        binding.receiveDetailsLayout.makeVisible()
        enableSubmitButton()
    }

    /**
     * Clears the loader first, so an error dialog or the success screen is shown without the
     * overlay.
     */
    private fun handlePaymentResponse(response: OpenDebitCardResponse?) {
        mViewModel.isLoading().value = false
        if (response?.errorCode != "0") {
            xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.service_save_template_no_response)!!)
            return
        }
        // On success only the card id is passed on, and this screen is replaced by the success
        // screen.
        val fragment = FragmentServiceOpenDebitCardSuccess().also {
            it.setCardData(mSelectedCard?.imageRes)
        }
        (requireActivity() as FragmentNavigator).replaceFragment(fragment, "FragmentServiceOpenDebitCardSuccess")
    }

    companion object
}
