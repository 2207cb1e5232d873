/*
 * Shows the loan patterns a client can apply for, plus an optional pre-approved loan offer, and
 * routes to the next credit screen. Once the view exists it asks the view model for patterns and
 * for the proposal. If the response holds a single pattern marked with an existing application,
 * the screen switches to a processing state and polls for that application's products. When
 * products arrive, a products screen opens and a flag is set, so that on return the view skips
 * reloading and onResume navigates back again. Some pattern error codes open an info activity, and
 * its result clears the fragment stack and returns to the dashboard.
 */
package am.ardshin.mobile.modern.ui.fragment.services.credit

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindRequest
import am.ardshin.mobile.modern.data.model.getcredit.LoanPattern
import am.ardshin.mobile.modern.data.model.getcredit.LoanPatternsRequest
import am.ardshin.mobile.modern.data.model.getcredit.LoanPatternsResponse
import am.ardshin.mobile.modern.ui.activity.InfoActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.account.FragmentServiceOpenAccount
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditPatternsViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XMap
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.addAmountZeros
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeInvisible
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.showErrorDialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import unnamed.FragmentNavigator
import unnamed.FragmentServiceCreditPatternsBinding
import unnamed.LoadingDialogHost
import unnamed.LoanPatternsAdapter
import unnamed.NavBarHost

/**
 * fromDashboard decides how the processing state is shown: false reveals the inline rlProcessing
 * panel, true passes true to the isLoading() source instead.
 */
class FragmentServiceCreditPatterns(private var fromDashboard: Boolean = false) : Hilt_FragmentServiceCreditPatterns(R.layout.fragment_service_credit_patterns) {

    private var _binding: FragmentServiceCreditPatternsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun getUseBlackStatusBarIcons() = true

    private val mViewModel: ServiceCreditPatternsViewModel by viewModels()
    /**
     * Cap on polling attempts. After the counter is reset to 0, getApplicationByKind sends at most
     * two requests: counts 0 and 1 pass the check, and 2 opens the waiting page.
     */
    private val mApplicationKindMaxCalls = 1
    private var mApplicationKindMaxCallsCount = 0
    /**
     * Pattern with an existing application; its kind and refnum build the application request, and
     * its name and value go to the products screen.
     */
    private var mExistingLoanPattern: LoanPattern? = null
    /**
     * Set when the products screen is opened and read in onViewCreated and onResume to handle the
     * return from it.
     */
    private var mGoToProducts = false
    /**
     * When true, the single-pattern existing-application check in getLoanPatterns is skipped and
     * the list is always shown.
     */
    private var mNewFlow = false
    private var mPatternsReceived = false

    /**
     * A missing result intent counts as not canceled, so the account-opening screen is pushed
     * after returning to the dashboard.
     */
    private val showOpenNewAccount = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val canceled = it.data?.getBooleanExtra("canceled", false) ?: false
        (requireActivity() as MainActivity).clearFragmentStack()
        (requireActivity() as MainActivity).goToDashboard()
        if (!canceled) {
            (requireActivity() as FragmentNavigator).replaceFragment(FragmentServiceOpenAccount(), "FragmentServiceOpenAccount")
        }
    }

    /**
     * Whatever the waiting page returns, the stack is cleared and the dashboard shown.
     */
    private val showWaitingPage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        (requireActivity() as MainActivity).clearFragmentStack()
        (requireActivity() as MainActivity).goToDashboard()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServiceCreditPatternsBinding.inflate(inflater, container, false)
        setStatusBarPaddingView(binding.actionBar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // A view rebuilt after opening the products screen does not refetch; it keeps the loader
        // up until onResume navigates back.
        if (!mGoToProducts) {
            initData()
        } else {
            mViewModel.isLoading().i(true)
        }
    }

    private fun initViews() {
        // Every value emitted by isLoading() is forwarded to the hosting activity's LoadingDialogHost.
        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.app_loading))
        }
        binding.actionBar.setActionBarText(R.string.credit_service_type_new_loan)
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.ivPercentage.setImageResource(DTM.getDrawableResource(requireContext(), "ic_percentage_circle"))
    }

    private fun initData() {
        getLoanPatterns()
        getLoanProposal()
    }

    private fun getLoanPatterns() {
        if (fromDashboard) {
            // Only for the dashboard entry is true passed through the block given to XTimer; the
            // response observer below passes false.
            mPatternsReceived = false
            XTimer().run(100L) {
                if (!mPatternsReceived) mViewModel.isLoading().i(true)
            }
        }
        val request = LoanPatternsRequest()
        request.setClientId(App.mPreferenceManager.getClientId())
        mViewModel.getPatterns(request).observe(viewLifecycleOwner) {
            mPatternsReceived = true
            mViewModel.isLoading().i(false)
            // "0" is the success code; any other response, including null, falls through to the
            // error handling below.
            if (it != null && it.errorCode == "0") {
                if (!mNewFlow) {
                    // The processing path needs exactly one pattern with existsApply "1"; with two
                    // or more patterns the list is always shown.
                    if (it.loanPatterns?.size == 1) {
                        when (it.loanPatterns?.get(0)?.existsApply) {
                            "1" -> {
                                if (!fromDashboard) {
                                    binding.rlProcessing.makeVisible()
                                } else {
                                    mViewModel.isLoading().i(true)
                                }
                                binding.actionBar.actionButton.makeInvisible()
                                binding.rvPatterns.makeGone()
                                mExistingLoanPattern = it.loanPatterns?.get(0)
                                // Resetting the counter undoes the value left by onStop, so
                                // polling can start.
                                mApplicationKindMaxCallsCount = 0
                                getApplicationByKind(true)
                                // Returning here skips setPatternsData, so no list adapter is
                                // built in the processing state.
                                return@observe
                            }
                            else -> {
                                binding.rlProcessing.makeGone()
                                binding.rvPatterns.makeVisible()
                                binding.actionBar.actionButton.makeVisible()
                            }
                        }
                    } else {
                        binding.rlProcessing.makeGone()
                        binding.rvPatterns.makeVisible()
                        binding.actionBar.actionButton.makeVisible()
                    }
                } else {
                    binding.rlProcessing.makeGone()
                    binding.rvPatterns.makeVisible()
                    binding.actionBar.actionButton.makeVisible()
                }
                setPatternsData(it)
                return@observe
            }
            when {
                // -20403 leads to the no-AMD-account page, -20402 to the waiting page, and
                // anything else to an error dialog that navigates back when dismissed.
                it?.errorCode == "-20403" -> {
                    openNoAmdAccountPage()
                }
                it?.errorCode ?: "" == "-20402" -> {
                    openWaitingPage()
                }
                else -> {
                    xMessage.showErrorDialog(requireContext(), it?.errorText ?: getString(R.string.app_error)) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Icons are set by kind; kinds other than the three listed keep whatever icon the pattern
     * already has.
     */
    private fun setPatternsData(it: LoanPatternsResponse) {
        it.loanPatterns
            ?.let { p ->
                p.forEach {
                    when (it.kind) {
                        "NOPLD"    -> {
                            it.icon = DTM.getDrawableResource(requireContext(), "ic_credit_subtype_1")
                        }
                        "PROPPLD"  -> {
                            it.icon = DTM.getDrawableResource(requireContext(), "ic_credit_subtype_3")
                        }
                        "DEPPLD"   -> {
                            it.icon = DTM.getDrawableResource(requireContext(), "ic_credit_subtype_2")
                        }
                    }
                }
                val patternsAdapter = LoanPatternsAdapter(p, requireContext())
                // The click handler checks the whole response, not the clicked item, so a single
                // pattern with an existing application starts polling instead of opening the info
                // screen.
                patternsAdapter.onItemClick = { pattern ->
                    if (it.loanPatterns!!.size == 1 && it.loanPatterns!![0].existsApply == "1") {
                        binding.actionBar.actionButton.makeInvisible()
                        binding.rvPatterns.makeGone()
                        if (!fromDashboard) {
                            binding.rlProcessing.makeVisible()
                        } else {
                            mViewModel.isLoading().i(true)
                        }
                        mExistingLoanPattern = it.loanPatterns?.get(0)
                        mApplicationKindMaxCallsCount = 0
                        getApplicationByKind(true)
                    } else {
                        // Otherwise the clicked pattern and the response's first maturity date go
                        // to the info screen.
                        selectPattern(pattern, it.firstMatDate)
                    }
                }
                binding.rvPatterns.run {
                    adapter = patternsAdapter
                    layoutManager = LinearLayoutManager(requireActivity())
                    addItemDecoration(XList.getDivider(requireContext()))
                }
            } ?: return
    }

    private fun selectPattern(pattern: LoanPattern, firstMatDate: String?) {
        val fragment = FragmentServiceCreditInfo().apply {
            setLoanPattern(pattern)
            setFirstMatDate(firstMatDate)
        }
        (requireActivity() as FragmentNavigator).replaceFragment(fragment, "FragmentServiceCreditInfo")
    }

    override fun onStop() {
        super.onStop()
        // Raising the counter above the cap makes any later getApplicationByKind call open the
        // waiting page without sending a request.
        mApplicationKindMaxCallsCount = mApplicationKindMaxCalls + 1
    }

    private fun getLoanProposal() {
        // "13" is the same service code sent as serviceType in the application request.
        if (PilotProgram.isServiceBlocked("13")) return
        mViewModel.getPreApprovedLoans().observe(viewLifecycleOwner) {
            // Proposals without an amount are ignored, so the card keeps its layout visibility.
            if (it?.amount != null) {
                // Storing the response in the view model lets setProposalLoan and goToLoan read
                // the same data.
                mViewModel.setMLoanProposalResponse(it)
                setProposalLoan()
            }
        }
    }

    private fun setProposalLoan() {
        binding.cvPreApprovedLoan.makeVisible()
        binding.cvPreApprovedLoan.setBackgroundResource(DTM.getDrawableResource(requireContext(), "bg_preapproved_loan"))
        binding.preApprovedLoanButton.setBackgroundResource(DTM.getDrawableResource(requireContext(), "bg_preapproved_loan_button"))
        binding.tvPreApprovedLoanButton.setTextColor(DTM.getColor(requireContext(), "primary_by_style"))
        binding.tvValidUntil.text = getString(R.string.common_valid_until, mViewModel.getMLoanProposalResponse()?.day)
        // The amount is comma-formatted, padded by addAmountZeros, then followed by the currency
        // symbol looked up from the response's currency.
        binding.tvAmount.text = "${CommaSeparatedText.getDecimalFormattedString(mViewModel.getMLoanProposalResponse()?.amount).addAmountZeros()} ${XMap().getCurrencySymbol(requireContext(), mViewModel.getMLoanProposalResponse()?.currency)}"
        binding.preApprovedLoanContent.setOnClickListener {
            // navigate to apply loan
            goToLoan()
        }
        binding.preApprovedLoanInfo.setOnClickListener {
            binding.cvPreApprovedLoan
        }
    }

    private fun goToLoan() {
        val fragment = FragmentServiceCreditPreProposals()
        fragment.setProposalData(mViewModel.getMLoanProposalResponse())
        (requireActivity() as FragmentNavigator).replaceFragment(fragment, "FragmentServiceCreditPreProposals")
    }

    /**
     * Polls for the products of mExistingLoanPattern's application, calling itself again while the
     * product list is empty, until products arrive, an error code returns, or the counter cap
     * sends the user to the waiting page.
     */
    private fun getApplicationByKind(froProposal: Boolean = false) {
        if (mApplicationKindMaxCallsCount > mApplicationKindMaxCalls) {
            openWaitingPage()
            return
        }
        val request = GetApplicationByKindRequest()
        request.setClientId(App.mPreferenceManager.getClientId())
        request.setKind(mExistingLoanPattern?.kind)
        // "PROCESSING" and service type "13" are fixed for every request; only the client, kind
        // and refnum vary.
        request.setObjid("PROCESSING")
        request.setId(mExistingLoanPattern?.refnum)
        request.setServiceType("13")
        XTimer().run(100L) { sendApplicationByKind(request) }
    }

    /**
     * Builds the info page from string and drawable extras; its result is handled by the
     * showOpenNewAccount launcher.
     */
    private fun openNoAmdAccountPage() {
        val intent = Intent(requireActivity(), InfoActivity::class.java)
        intent.apply {
            putExtra("actionTitle", getString(R.string.credit_service_type_new_loan))
            putExtra("titleText", getString(R.string.transition_error_no_amd_account))
            putExtra("detailText", getString(R.string.transition_error_no_amd_account_sub))
            putExtra("buttonText", getString(R.string.common_open_account))
            putExtra("icon", DTM.getDrawableResource(requireContext(), "ic_no_account"))
            putExtra("showBackButton", true)
        }
        showOpenNewAccount.launch(intent)
    }

    /**
     * The back button is hidden here, so the info page's button is the intended way out, and the
     * showWaitingPage result returns to the dashboard.
     */
    private fun openWaitingPage() {
        val intent = Intent(requireActivity(), InfoActivity::class.java)
        intent.apply {
            putExtra("actionTitle", getString(R.string.credit_waititng_page_title))
            putExtra("titleText", getString(R.string.credit_waititng_page_header))
            putExtra("detailText", getString(R.string.credit_waititng_page_desc))
            putExtra("buttonText", getString(R.string.common_got_it))
            putExtra("icon", DTM.getDrawableResource(requireContext(), "ic_no_account"))
            putExtra("showBackButton", false)
        }
        showWaitingPage.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
        // After coming back from the products screen, this screen also navigates back through the
        // XTimer block.
        if (mGoToProducts) {
            XTimer().run(500L) {
                mViewModel.isLoading().i(false)
                (requireActivity() as MainActivity).onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Must be called before the patterns response arrives to affect which view is shown.
     */
    fun setNewFlow(newFlow: Boolean) {
        mNewFlow = newFlow
    }

    companion object {
        /** The delayed application-status request. */
        @JvmStatic
        fun onApplicationLoaded(fragment: FragmentServiceCreditPatterns, request: GetApplicationByKindRequest) = fragment.sendApplicationByKind(request)
    }

    private fun sendApplicationByKind(request: GetApplicationByKindRequest) {
        // If the view is gone when the block runs, no request is sent and the counter is left
        // unchanged.
        if (view == null) return
        // The counter rises only when a request is actually made, so the cap check at the next
        // call sees every attempt sent so far.
        mApplicationKindMaxCallsCount++
        mViewModel.getApplicationByKind(request).observe(viewLifecycleOwner) {
            mViewModel.isLoading().i(false)
            if (it != null && it.errorCode == "0") {
                if (it.errorCode == "0") {
                    // An empty or null product list triggers another attempt, which the cap
                    // check may turn into the waiting page.
                    if (it.products.isNullOrEmpty()) {
                        getApplicationByKind()
                        return@observe
                    }
                    mViewModel.isLoading().i(false)
                    val fragment = FragmentServiceCreditProducts()
                    fragment.setTitle(mExistingLoanPattern?.name ?: getString(R.string.credit_service_type_new_loan))
                    fragment.setLoanPattern(mExistingLoanPattern)
                    fragment.setProducts(it.products ?: java.util.ArrayList())
                    // Set before navigating so that, on return, this screen navigates back
                    // instead of reloading.
                    mGoToProducts = true
                    (requireActivity() as FragmentNavigator).replaceFragment(fragment, "FragmentServiceCreditProducts")
                    return@observe
                }
                return@observe
            }
            when (it?.errorCode ?: "") {
                "-20402" -> {
                    // Here -20402 shows a no-access dialog that leads to new products, unlike
                    // getLoanPatterns, where the same code opens the waiting page.
                    xMessage.showErrorDialog(requireContext(), R.string.credit_error_no_access_title) {
                        (requireActivity() as MainActivity).goToNewProducts()
                    }
                }
                else -> {
                    mViewModel.isLoading().i(false)
                    xMessage.showErrorDialog(requireContext(), it?.errorText ?: getString(R.string.app_error)) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }
}
