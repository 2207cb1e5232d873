/*
 * Shows the pre-proposals for one loan proposal and sends the user to a list, a credit setup
 * screen or a waiting page, depending on the server's error code. setProposalData must be called
 * before the view is created, because the title and every request read mProposalResponse. After
 * the view is created, initData asks the view model for pre-proposals. Code "-20403" starts
 * getApplicationByKind, "-20407" opens the waiting page, any other non-"0" code shows an error and
 * goes back, and "0" fills the view model's list and binds the adapter. Leaving the waiting page
 * always clears the stack and returns to the dashboard.
 */
package am.ardshin.mobile.modern.ui.fragment.services.credit

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindRequest
import am.ardshin.mobile.modern.data.model.getcredit.LoanPattern
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalResponse
import am.ardshin.mobile.modern.data.model.getcredit.PreProposal
import am.ardshin.mobile.modern.data.model.getcredit.Product
import am.ardshin.mobile.modern.data.model.getcredit.ProposalInfoRequest
import am.ardshin.mobile.modern.ui.activity.InfoActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditPreProposalsViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XTimer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import unnamed.CreditPreProposalAdapter
import unnamed.FragmentNavigator
import unnamed.FragmentServiceCreditPreProposalsBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentServiceCreditPreProposals : FragmentBase(R.layout.fragment_service_credit_pre_proposals, false) {

    /**
     * Limit checked with a strict ">" in getApplicationByKind. The count starts at 0 and rises to
     * 1, then to 2, so the first two calls go through and a third opens the waiting page.
     */
    private val mApplicationKindMaxCalls = 1
    private var mApplicationKindMaxCallsCount = 0
    companion object {
        /** The delayed application-status request. */
        @JvmStatic
        fun onApplicationLoaded(fragment: FragmentServiceCreditPreProposals, request: GetApplicationByKindRequest) = fragment.sendApplicationByKind(request)


        fun newInstance() = FragmentServiceCreditPreProposals()
    }

    private var _binding: FragmentServiceCreditPreProposalsBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private val mViewModel: ServiceCreditPreProposalsViewModel by viewModels()
    private var mProposalResponse: LoanProposalResponse? = null

    /**
     * Registered as a field initializer so that registration happens while the fragment is being
     * created. The callback ignores the result code, so any return from InfoActivity ends on the
     * dashboard.
     */
    private val showWaitingPage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val activity = requireActivity() as MainActivity
            activity.clearFragmentStack()
            activity.goToDashboard()
        }
    override fun getUseBlackStatusBarIcons() = true

    private var mAdapterCreditPreProposal: CreditPreProposalAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_credit_preproposals, container, false)
        xMessage.logNavigation("FragmentServiceCreditPreProposals")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        initData()
    }

    private fun initViews() {
        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.app_results_loading_text))
        }

        // The title is null when setProposalData was not called first.
        binding.actionBar.setActionBarText(mProposalResponse?.getTitle(xLocaleHelper.getLocaleLanguage(requireContext())))
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initData() {
        // Loading is shown before the request and cleared on the first line of every response.
        mViewModel.isLoading().value = true
        val request = ProposalInfoRequest().apply {
            this.clientId = App.mPreferenceManager.getClientId()
            this.kind = mProposalResponse?.kind
            this.refnum = mProposalResponse?.id
        }
        mViewModel.getPreProposals(request).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().value = false

            // The two specific codes are checked before the generic non-"0" test; otherwise they
            // would fall into the error dialog.
            if (response?.errorCode == "-20403") {
                getApplicationByKind()
                return@observe
            }
            if(response?.errorCode == "-20407"){
                openWaitingPage()
                return@observe
            }
            // A null response also lands here, since null differs from "0", and then the default
            // error text is shown.
            if (response?.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.error_default)) {
                    mViewModel.isLoading().value = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                return@observe
            }
            mViewModel.isLoading().value = false



            // The list is cleared first so that a repeated emission replaces the entries instead
            // of appending to them. Null proposals become an empty list.
            mViewModel.mPreProposals.clear()
            mViewModel.mPreProposals.addAll(response?.proposals ?: arrayListOf())
            setAdapter()
        }


    }

    private fun getApplicationByKind() {
        if (mApplicationKindMaxCallsCount > mApplicationKindMaxCalls) {
            openWaitingPage()
            return
        }
        val request = GetApplicationByKindRequest().apply {
            this.clientId = App.mPreferenceManager.getClientId()
            this.id =  mProposalResponse?.id
            this.kind = mProposalResponse?.kind
            this.objid = "PROPAPPLY"
            this.serviceType = "13"
            this.serviceSubtype = "1"
        }
        // 100 ms delay for calls
        XTimer().run(100L){ sendApplicationByKind(request) }
    }

    private fun goToCreditSetPage(product: Product?) {
        // With no product there is nothing to set up, so the waiting page stands in for the setup
        // screen.
        if(product == null){
            openWaitingPage()
            return
        }
        mViewModel.isLoading().value = false
        val loanPattern = LoanPattern().apply {
            this.kind = mProposalResponse?.kind
            this.refnum = mProposalResponse?.id
        }
        val fragment = FragmentServiceCreditSet().apply {
            // Inside apply the receiver is the new fragment, so the qualified this is needed to
            // reach this fragment's locale helper and context.
            setTitle(mProposalResponse?.getTitle(this@FragmentServiceCreditPreProposals.xLocaleHelper.getLocaleLanguage(this@FragmentServiceCreditPreProposals.requireContext())) ?: "")
            setLoanPattern(loanPattern)
            setItProposal(true)
            setProducts(product!!)
            setOtherLoans(arrayListOf())
        }
        (requireActivity() as FragmentNavigator).replaceLastFragment(fragment, "FragmentServiceCreditSet")
    }

    /**
     * Launched through showWaitingPage, so whatever the user does there, its return leads to the
     * dashboard.
     */
    private fun openWaitingPage() {
        val intent = Intent(requireActivity(), InfoActivity::class.java)
        intent.putExtra("actionTitle", getString(R.string.info_page_title))
        intent.putExtra("titleText", getString(R.string.app_service_credit_waiting_top_text))
        intent.putExtra("detailText", getString(R.string.app_service_credit_waiting_bottom_text))
        intent.putExtra("buttonText", getString(R.string.app_open_other_account_action))
        intent.putExtra("icon", DTM.getDrawableResource(requireContext(), "ic_no_account"))
        intent.putExtra("showBackButton", false)
        showWaitingPage.launch(intent)
    }

    /**
     * The adapter shares the view model's mPreProposals list instead of copying it.
     */
    private fun setAdapter() {
        mAdapterCreditPreProposal = CreditPreProposalAdapter(mViewModel.mPreProposals, requireContext()).apply {
            onItemClick = { goToCreditInitPage(it) }
        }
        binding.recyclerView.adapter = mAdapterCreditPreProposal
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(XList.getDivider(requireContext()))
    }

    /**
     * Must be called before the fragment is shown; initViews, initData and both navigation paths
     * read the stored response.
     */
    fun setProposalData(mProposalResponse: LoanProposalResponse?) {
        this.mProposalResponse = mProposalResponse
    }

    private fun goToCreditInitPage(it: PreProposal) {
        val fragment = FragmentServiceCreditProposalSet()
        // A missing id or bpmappid is passed on as an empty string, never null.
        fragment.setProposal(it, this.mProposalResponse?.id ?: "", this.mProposalResponse?.bpmappid ?: "")
        (requireActivity() as FragmentNavigator).replaceFragment(fragment, "FragmentServiceCreditProposalSet")
    }

    private fun sendApplicationByKind(request: GetApplicationByKindRequest) {
        // The delay can outlast the view. Without this check, viewLifecycleOwner would throw
        // after the view was destroyed.
        if (view == null)
            return
        // The count rises only when a request is actually sent, not when the delayed block
        // exits early.
        mApplicationKindMaxCallsCount += 1
        mViewModel.getApplicationByKind(request).observe(viewLifecycleOwner) { response ->
            if (response?.errorCode != "0") {
                mViewModel.isLoading().value = false
                openWaitingPage()
            } else{
                // Only the first product is used. An empty or null list gives null, which goes
                // to the waiting page.
                goToCreditSetPage(response.products?.getOrNull(0))
            }
        }
    }
}
