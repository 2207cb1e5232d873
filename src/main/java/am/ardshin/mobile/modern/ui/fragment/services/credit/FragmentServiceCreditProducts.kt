/*
 * Shows a list of credit products for one loan pattern and lets the user open a product or cancel
 * the pending application. The caller sets the products, title and loan pattern before the view is
 * created, because initViews and initData read them then. Choosing a product hands the same title
 * and pattern, plus that product, to FragmentServiceCreditSet. Cancelling sends a cancel request
 * and then polls the application with a call counter. The poll ends in a success dialog or a
 * waiting page, and both clear the fragment stack and open the dashboard.
 */
package am.ardshin.mobile.modern.ui.fragment.services.credit

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.getcredit.GetApplicationByKindRequest
import am.ardshin.mobile.modern.data.model.getcredit.LoanPattern
import am.ardshin.mobile.modern.data.model.getcredit.LoanSelectToCheckRequest
import am.ardshin.mobile.modern.data.model.getcredit.Product
import am.ardshin.mobile.modern.ui.activity.InfoActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditProductsViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XTimer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AlertDialogBuilder
import unnamed.CustomDialog
import unnamed.FragmentNavigator
import unnamed.FragmentServiceCreditProductsBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ProductAdapter
import unnamed.ProductClickListener

@AndroidEntryPoint
class FragmentServiceCreditProducts : FragmentBase(R.layout.fragment_service_credit_products, false) {

    companion object {
        /** The delayed application-status request. */
        @JvmStatic
        fun onApplicationLoaded(fragment: FragmentServiceCreditProducts, request: GetApplicationByKindRequest) = fragment.sendApplicationByKind(request)

        /** A tap on a product row (ProductAdapter's listener) opens that product's loan form. */
        @JvmStatic
        fun openCreditProduct(fragment: FragmentServiceCreditProducts, product: Product) {
            fragment.goToCreditProduct(product)
        }
    }

    private var _binding: FragmentServiceCreditProductsBinding? = null
    /**
     * Non-null accessor that is valid only after onCreateView has inflated the layout, otherwise
     * it throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var mAdapterCreditProducts: ProductAdapter? = null
    private var mTitle = ""
    private var mLoanPattern: LoanPattern? = null
    private var mCancelDialog: CustomDialog? = null
    /**
     * Polling limit checked in getApplicationByKind with a strict greater-than, so the count must
     * exceed 1 before the waiting page opens.
     */
    private val mApplicationKindMaxCalls = 1
    private var mApplicationKindMaxCallsCount = 0

    override fun getUseBlackStatusBarIcons() = true

    /**
     * Registered as a field initializer because the Activity Result API requires the launcher to
     * be registered before the fragment is started; results are routed to onWaitingPageResult.
     */
    private val showWaitingPage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onWaitingPageResult(it) }

    private val mViewModel: ServiceCreditProductsViewModel by viewModels()

    private val mExistingProducts = ArrayList<Product>()
    /**
     * Replaces the held list rather than appending, and keeps only items whose product_id is
     * non-null; for example, three products with one null id leave two rows.
     */
    fun setProducts(products: ArrayList<Product>) {
        mExistingProducts.clear()
        val data = ArrayList<Product>()
        for (item in products) {
            if (item.product_id != null) {
                data.add(item)
            }
        }
        mExistingProducts.addAll(data)
    }

    fun setTitle(mTitle: String) {
        this.mTitle = mTitle
    }

    fun setLoanPattern(mLoanPattern: LoanPattern?) {
        this.mLoanPattern = mLoanPattern
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentServiceCreditProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xMessage.logNavigation("FragmentServiceCreditProducts")
        initViews()
        initData()
    }

    private fun initViews() {
        // Mirrors the view model's loading flag in the host's loading dialog; the host activity
        // must implement LoadingDialogHost or the cast throws.
        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.txtLoadingWait))
        }
        binding.actionBar.setActionBarText(mTitle)
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The action-bar button starts the cancellation path by building the Yes/No confirmation
        // dialog.
        binding.actionBar.setOnActionPressedListener {
            initCancelDialog()
        }
    }

    private fun cancelApplication() {
        // Loading is switched on here and stays on through the whole polling sequence; it is
        // cleared only by an error here or by the success response while polling.
        mViewModel.isLoading().value = true
        val loanSelectToCheckRequest = LoanSelectToCheckRequest()
        loanSelectToCheckRequest.clientId = App!!.mPreferenceManager!!.clientId
        loanSelectToCheckRequest.kind = mLoanPattern?.kind
        loanSelectToCheckRequest.serviceType = "13"
        loanSelectToCheckRequest.status = "0"
        loanSelectToCheckRequest.refnum = mLoanPattern?.refnum
        mViewModel.cancelApplication(loanSelectToCheckRequest).observe(viewLifecycleOwner) {
            // An errorCode of "0" starts polling; any other code, or a null response, ends with an
            // error dialog that uses the generic text when errorText is missing.
            if (it?.errorCode == "0") this@FragmentServiceCreditProducts.getApplicationByKind(true) else {
                mViewModel.isLoading().value = false
                xMessage.showErrorDialog(requireContext(), it?.errorText ?: getString(R.string.txtSecurityUnknownError))
            }
        }
    }

    // Polls the application until the cancellation is reported, falling back to the waiting page after too many calls
    private fun getApplicationByKind(isRefresh: Boolean = false) {
        // Trace with limit 1: the first call runs at count 0 and raises it to 1, a retry runs at 1
        // and raises it to 2, and the next retry finds 2 > 1 and opens the waiting page, so at
        // most two status requests are sent.
        if (mApplicationKindMaxCallsCount > mApplicationKindMaxCalls) {
            openWaitingPage()
            return
        }
        val applicationByKindRequest = GetApplicationByKindRequest()
        App!!.let {
            applicationByKindRequest.clientId = it.mPreferenceManager!!.clientId
        }
        applicationByKindRequest.kind = mLoanPattern?.kind
        applicationByKindRequest.objid = "CONFIRM"
        applicationByKindRequest.id = mLoanPattern?.refnum
        applicationByKindRequest.serviceType = "13"
        XTimer().run(100) { sendApplicationByKind(applicationByKindRequest) }
    }

    private fun initData() {
        // The adapter receives mExistingProducts, so setProducts must run before the view is
        // created for rows to appear.
        mAdapterCreditProducts = ProductAdapter(mExistingProducts, requireContext())
        mAdapterCreditProducts!!.listener = ProductClickListener(this)
        binding.recyclerView.adapter = mAdapterCreditProducts
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(XList.getSpaceDivider(requireContext()))
    }

    private fun goToCreditProduct(product: Product) {
        // A null otherLoans value is replaced by an empty list, so the next fragment always
        // receives a non-null list.
        val setFragment = FragmentServiceCreditSet().apply {
            setTitle(this@FragmentServiceCreditProducts.mTitle)
            setLoanPattern(this@FragmentServiceCreditProducts.mLoanPattern)
            setProducts(product)
            setOtherLoans(product.otherLoans ?: ArrayList())
        }
        (requireActivity() as FragmentNavigator).replaceFragment(setFragment, "FragmentServiceCreditSet")
    }

    private fun initCancelDialog() {
        // "No" only dismisses the dialog, while "Yes" dismisses it and then sends the cancel
        // request.
        mCancelDialog = AlertDialogBuilder(requireContext()).apply {
            setMessage(R.string.txtServiceCreditRequestCancelMessage)
            setNegativeButton(R.string.txtNo)
            setNegativeListener { mCancelDialog?.dismiss() }
            setPositiveButton(R.string.txtYes)
            setPositiveListener {
                mCancelDialog?.dismiss()
                cancelApplication()
            }
        }.create()
        mCancelDialog?.show()
    }

    private fun openWaitingPage() {
        // Extras configure InfoActivity's texts and icon, and its back button is hidden.
        val bundle = Intent(requireActivity(), InfoActivity::class.java).apply {
            putExtra("actionTitle", getString(R.string.txtDefaultActionTitle))
            putExtra("titleText", getString(R.string.txtWaitingPageTitle))
            putExtra("detailText", getString(R.string.txtWaitingPageMessage))
            putExtra("buttonText", getString(R.string.txtDefaultButtonText))
            putExtra("icon", DTM.getDrawableResource(requireContext(), "ic_no_account"))
            putExtra("showBackButton", false)
        }
        showWaitingPage.launch(bundle)
    }

    /**
     * The dashboard reset happens in the dialog callback, so it runs only after the user
     * acknowledges success.
     */
    private fun showCancelSuccessDialog() {
        xMessage.showSuccessDialog(requireContext(), R.string.txtServiceCreditProductRequestCancelSuccess) {
            (requireActivity() as MainActivity).clearFragmentStack()
            (requireActivity() as MainActivity).goToDashboard()
        }
    }

    /**
     * The returned result is not inspected, so any return from the waiting page resets the stack
     * and opens the dashboard.
     */
    private fun onWaitingPageResult(result: ActivityResult) {
        (requireActivity() as MainActivity).clearFragmentStack()
        (requireActivity() as MainActivity).goToDashboard()
    }

    private fun sendApplicationByKind(applicationByKindRequest: GetApplicationByKindRequest) {
        // Skips the request if the view was destroyed before the timer fired, since
        // viewLifecycleOwner would throw without a view.
        if (view == null) return
        // Incremented before the request so the threshold counts requests sent, not responses
        // received.
        mApplicationKindMaxCallsCount++

        mViewModel.getApplicationByKind(applicationByKindRequest).observe(viewLifecycleOwner) { responseApplicationByKind ->
            if (responseApplicationByKind?.errorCode == "-20402") {
                mViewModel.isLoading().value = false
                showCancelSuccessDialog()
            } else {
                // Any other result, including a null response, schedules another delayed poll
                // that goes through the limit check again.
                this@FragmentServiceCreditProducts.getApplicationByKind()
            }
        }
    }
}
