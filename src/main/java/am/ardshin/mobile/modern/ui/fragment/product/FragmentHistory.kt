/*
 * Shows the user's history in two tabs, transactions and applications, and each tab keeps its own
 * date range, amount range, operation value and selected service. Tab switches, pull-to-refresh,
 * the filter dialog and a successful cash-out cancellation all lead into getTransactions. That
 * method builds a HistoryRequest from the current tab's state, observes the view model's result
 * and rebuilds that tab's list before attaching a fresh adapter. Tapping a row opens either a
 * loan-application screen or a FragmentTransferSuccess sheet, whose refund, repeat and cancel
 * actions lead to service screens or a PIN check. The cancel path keeps the reference number in a
 * field so that the PIN result callback can finish the request.
 */
package am.ardshin.mobile.modern.ui.fragment.product

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.history.HistoryRequest
import am.ardshin.mobile.modern.data.model.history.ServiceType
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse
import am.ardshin.mobile.modern.ui.activity.FilterActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentTransferSuccess
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentLoanApplicationList
import am.ardshin.mobile.modern.ui.vm.product.HistoryViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XDate
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XServices
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import unnamed.FragmentHistoryBinding
import unnamed.HistoryAdapter
import unnamed.HistoryClickListener
import unnamed.HistoryItem
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.PinCodeType
import unnamed.SyncScope

/**
 * [FragmentHistory] class represents a fragment that displays the history of transactions and applications
 */
@AndroidEntryPoint
class FragmentHistory : Hilt_FragmentHistory(R.layout.fragment_history) {
    /**
     * Set in onCreateView; the binding getter below throws a NullPointerException if view code
     * runs before then.
     */
    private var _binding: FragmentHistoryBinding? = null
    private val binding get() = _binding!!

    /**
     * Both adapters are rebuilt on every refresh rather than updated, so these fields only hold
     * the latest instance.
     */
    private var mAdapterApplications: HistoryAdapter? = null
    private var mAdapterTransactions: HistoryAdapter? = null
    /**
     * Nothing in this class changes it, so getUseBlackStatusBarIcons reports false.
     */
    private var useBlackStatusBarIcons: Boolean = false

    /**
     * Decides which tab's filter state getTransactions reads and which list it fills; only the two
     * tab handlers change it.
     */
    private var mTab = SyncScope.TRANSACTIONS

    /**
     * Both tabs start on a window from the same day last month up to today, as XDate produces it,
     * and these strings go directly into the request's fromdate and todate.
     */
    private var mStartDateTransactions: String = XDate.getLastMonthToday()
    private var mStartDateApplications: String = XDate.getLastMonthToday()
    private var mEndDateTransactions: String = XDate.getToday()
    private var mEndDateApplications: String = XDate.getToday()

    /**
     * Amount bounds are kept as strings because they travel through the filter dialog's Bundle and
     * into the request unchanged; these defaults are the first values the dialog receives.
     */
    private var mStartAmountTransactions = "0.0"
    private var mStartAmountApplications = "0.0"
    private var mEndAmountTransactions = "1.0E8"
    private var mEndAmountApplications = "1.0E8"

    /**
     * While true, getTransactions sends empty fromAmount and toAmount for that tab instead of the
     * stored bounds. showFilterDialog sets it to false as soon as the dialog opens, even if the
     * dialog is then cancelled.
     */
    private var mIgnoreAmountTransactions = true
    private var mIgnoreAmountApplications = true

    /**
     * Sent as the request's operation field; nothing in this class changes it.
     */
    private var mFilterRadioTransactions = "0" // Filter Radio Button Value
    private var mFilterRadioApplications = "0" // Filter Radio Button Value

    /**
     * Transactions keep a service and sub-service pair, applications only a service. "0" is the
     * starting value, and getTransactions treats a sub-service of "0" as none.
     */
    private var mSelectedServiceTransactions: String = "0"
    private var mSelectedSubServiceTransactions: String = "0"

    private var mSelectedServiceApplications: String = "0"

    private val mHistoryViewModel: HistoryViewModel by viewModels()
    /**
     * Flat row lists of date headers and entries that survive tab switches, so returning to a
     * filled tab reuses its rows without a new request.
     */
    private val mTransactions = ArrayList<HistoryItem>()
    private val mApplications = ArrayList<HistoryItem>()
    /**
     * Reference number of the cash-out order waiting for PIN confirmation. startCashOutPinCheck
     * writes it and the PIN result reads it, because the launcher callback gets no other context.
     */
    private var mRefNumCashOrder: String = ""

    /**
     * [getPinCode] is the [ActivityResultLauncher] of [PinCodeActivity] for cancelling a cash-out order after successful verification
     */
    private val getPinCode: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result with no data intent, or one with the canceled flag, ends here and sends no
            // request.
            val m = it.data ?: return@registerForActivityResult
            if (m.getBooleanExtra("canceled", false)) return@registerForActivityResult

            val pinCode = m.getStringExtra("pinCode")
            val biometricData = m.getStringExtra("biometricData")

            // Either a PIN or biometric data is enough to call the cancel API; the missing one is
            // passed on as null.
            if (pinCode != null || biometricData != null) {
                /*cancel api*/
                cancelCashOut(mRefNumCashOrder, pinCode, biometricData)
            }
        }

    /*========================
    *       Transaction
    ========================*/

    private fun cancelCashOut(refNum: String, pinCode: String?, biometricData: String?) {
        // Each call observes a new LiveData on the view lifecycle. errorCode "0" counts as
        // success; any other code, or a null response, shows the generic error dialog.
        mHistoryViewModel.cancel(refNum, pinCode, biometricData)
            .observe(viewLifecycleOwner) { response ->
                if (response?.errorCode == "0") {
                    // After success the list reloads for whichever tab is current, so the
                    // cancelled order's new status appears.
                    xMessage.showSuccessDialog(requireContext(), R.string.ttl_success_apply_message)

                    /*refresh*/
                    getTransactions()
                } else {
                    xMessage.showErrorDialog(requireContext(), R.string.ttl_error)
                }
            }
    }

    /*========================
    *          Tabs
    ========================*/

    /**
     * [showTransactionsTab] opens the transaction tab
     */
    private fun showTransactionsTab() {
        mTab = SyncScope.TRANSACTIONS

        // An empty list triggers a request; otherwise the cached rows are shown again with the
        // filter state that produced them.
        if (mTransactions.isEmpty()) {
            getTransactions()
        } else {
            setAdapterTransactions()
        }
    }

    /**
     * [showApplicationsTab] opens the applications tab
     */
    private fun showApplicationsTab() {
        mTab = SyncScope.APPLICATIONS

        // getTransactions reads mTab, which was set just above, so this call fetches applications.
        if (mApplications.isEmpty()) {
            getTransactions()
        } else {
            setAdapterApplications()
        }
    }

    /*========================
    *          Filter
    ========================*/

    /**
     * [showFilterDialog] opens the filter dialog when the filter button is pressed
     */
    private fun showFilterDialog() {
        // These Bundle keys are the contract with FilterActivity, which returns the chosen values
        // under the same keys to the listener below.
        val extras = Bundle()
        extras.putBoolean("filterAmount", true) // Show or hide amount filter
        extras.putBoolean("filterAmountSlider", false)
        extras.putString("titleText", getString(R.string.ttl_filter))
        if (mTab == SyncScope.TRANSACTIONS) {
            extras.putString("startDate", mStartDateTransactions)
            extras.putString("endDate", mEndDateTransactions)
            extras.putString("filterAmountStart", mStartAmountTransactions)
            extras.putString("filterAmountEnd", mEndAmountTransactions)
            // Service pickers are offered only when the global service list has entries; otherwise
            // the service values sent in requests stay unchanged.
            if (!App.mServiceList.isEmpty()) {
                extras.putBoolean("filterService", true)
                extras.putString("filterServiceValue", mSelectedServiceTransactions)
                extras.putString("filterServiceSubValue", mSelectedSubServiceTransactions)
                extras.putBoolean("filterIsApplication", mTab == SyncScope.APPLICATIONS)
            }
            // From now on every request for this tab includes the stored amount range.
            mIgnoreAmountTransactions = false
        } else {
            extras.putString("startDate", mStartDateApplications)
            extras.putString("endDate", mEndDateApplications)
            extras.putString("filterAmountStart", mStartAmountApplications)
            extras.putString("filterAmountEnd", mEndAmountApplications)
            if (!App.mServiceList.isEmpty()) {
                extras.putBoolean("filterService", true)
                extras.putString("filterServiceValue", mSelectedServiceApplications)
                extras.putBoolean("filterIsApplication", mTab == SyncScope.APPLICATIONS)
            }
            // Same as the transactions branch: application requests carry the amount range from
            // now on.
            mIgnoreAmountApplications = false
        }

        // The listener reads mTab when the dialog closes, not when it opened, so the values go to
        // whichever tab is current at that moment. Missing dates fall back to the default window,
        // and missing amounts or services become empty strings.
        FilterActivity(extras).apply {
            setListener { bundle ->
                if (bundle.getBoolean("canceled",false)) return@setListener
                if (mTab == SyncScope.TRANSACTIONS) {
                    mStartDateTransactions = bundle.getString("startDate") ?: XDate.getLastMonthToday()
                    mEndDateTransactions = bundle.getString("endDate") ?: XDate.getToday()
                    mStartAmountTransactions = bundle.getString("filterAmountStart") ?: ""
                    mEndAmountTransactions = bundle.getString("filterAmountEnd") ?: ""
                    mSelectedServiceTransactions = bundle.getString("filterServiceValue") ?: ""
                    mSelectedSubServiceTransactions = bundle.getString("filterServiceSubValue") ?: ""
                } else {
                    mStartDateApplications = bundle.getString("startDate") ?: XDate.getLastMonthToday()
                    mEndDateApplications = bundle.getString("endDate") ?: XDate.getToday()
                    mStartAmountApplications = bundle.getString("filterAmountStart") ?: ""
                    mEndAmountApplications = bundle.getString("filterAmountEnd") ?: ""
                    mSelectedServiceApplications = bundle.getString("filterServiceValue") ?: ""
                }

                // Reloads the current tab with the new filter values.
                getTransactions()
            }

            show(this@FragmentHistory.childFragmentManager, "FilterActivity")
        }
    }

    /**
     * [getTransactions] method fetches transaction and application records
     */
    private fun getTransactions() {
        // The spinner is shown and both the list and the empty-state text are hidden until the
        // response arrives.
        binding.loadingLayout.makeVisible()
        binding.recyclerView.makeGone()
        binding.noDataFound.makeGone()

        // Every field comes from the current tab's state. For example, on applications with
        // default values the request carries the last-month-today to today window, operation "0"
        // and serviceType "0".
        val request = HistoryRequest().apply {
            fromdate = if (mTab == SyncScope.TRANSACTIONS) mStartDateTransactions else mStartDateApplications
            todate = if (mTab == SyncScope.TRANSACTIONS) mEndDateTransactions else mEndDateApplications
            operation = if (mTab == SyncScope.TRANSACTIONS) mFilterRadioTransactions else mFilterRadioApplications
            clientID = App.mPreferenceManager.clientId
            serviceType = if (mTab == SyncScope.TRANSACTIONS) mSelectedServiceTransactions else mSelectedServiceApplications
            if (mTab == SyncScope.TRANSACTIONS && mSelectedSubServiceTransactions != "0") {
                serviceSubType = mSelectedSubServiceTransactions
            }
            if (mTab == SyncScope.TRANSACTIONS) {
                if (mIgnoreAmountTransactions) {
                    fromAmount = ""
                    toAmount = ""
                } else {
                    fromAmount = mStartAmountTransactions
                    toAmount = mEndAmountTransactions
                }
            } else {
                if (mIgnoreAmountApplications) {
                    fromAmount = ""
                    toAmount = ""
                } else {
                    fromAmount = mStartAmountApplications
                    toAmount = mEndAmountApplications
                }
            }

            // The apply flag tells the two kinds apart: "0" for transactions, "1" for
            // applications.
            this.apply = if (mTab == SyncScope.TRANSACTIONS) "0" else "1"
        }

        // Each call attaches a new observer. The callback also sets the view model's isLoading to
        // false, which hides the activity's loading dialog through the observer registered in
        // initViews.
        val requestTab = mTab
        mHistoryViewModel.getHistory(request)
            .observe(viewLifecycleOwner) { response ->
                mHistoryViewModel.isLoading.value = false
                // A response for the tab the user has left only refills that tab's list.
                val shown = mTab == requestTab
                if (shown) binding.loadingLayout.makeGone()

                // A null or empty operations list goes to the empty-state branch, which shows a
                // message specific to the tab.
                if (response?.operations != null && response.operations?.isEmpty() != true) {
                    /*Grouping records by value date*/
                    val respMap = response.operations!!.groupBy({ it.valuedate }, { it })

                    // groupBy keeps keys in the order they first appear, so rows follow the
                    // server's order of dates. For example, operations dated A, A, B become header
                    // A, A1, A2, header B, B1. Header items carry the date and type 0; entry items
                    // carry the operation and type 1.
                    if (requestTab == SyncScope.TRANSACTIONS) {
                        mTransactions.clear()

                        for ((k, v) in respMap) {
                            mTransactions.add(HistoryItem(k, null, 0))
                            for (el in v) {
                                mTransactions.add(HistoryItem(null, el, 1))
                            }
                        }

                        if (shown) setAdapterTransactions()
                    } else {
                        mApplications.clear()

                        for ((k, v) in respMap) {
                            mApplications.add(HistoryItem(k, null, 0))
                            for (el in v) {
                                mApplications.add(HistoryItem(null, el, 1))
                            }
                        }

                        if (shown) setAdapterApplications()
                    }
                } else if (shown) {
                    binding.noDataFound.makeVisible()
                    if (mTab == SyncScope.TRANSACTIONS) {
                        binding.noDataFound.setText(R.string.warn_no_transactions)
                    } else {
                        binding.noDataFound.setText(R.string.warn_no_applications)
                    }
                    binding.recyclerView.makeGone()
                }
            }
    }

    /**
     * [initViews] binds views with listener
     */
    private fun initViews() {
        // The action bar background is looked up by resource name through DTM.
        binding.actionBarBackground.setBackgroundResource(DTM.getDrawableResource(requireContext(), "action_bar_bg_adapted"))

        binding.tabSwitcher.setTabStartListener { showTransactionsTab() }
        binding.tabSwitcher.setTabEndListener { showApplicationsTab() }

        // The swipe spinner is stopped at once, because getTransactions shows progress through
        // loadingLayout instead.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            getTransactions()
        }

        binding.actionBar.setOnActionPressedListener {
            showFilterDialog()
        }

        binding.recyclerView.addItemDecoration(XList.getDivider(requireContext()))
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // isLoading drives the host activity's loading dialog, and the history callback sets it
        // back to false.
        mHistoryViewModel.isLoading.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        // The first load fetches transactions, since mTab starts on that tab.
        getTransactions()
    }

    /**
     * [onOpenDetails] opens the details of a history item
     */
    private fun onOpenDetails(data: HistoryItem, name: String) {
        // serviceType holds the raw operation record; every access is null-aware because header
        // rows have no record.
        val b = data.serviceType
        // Service "13" with status "1" skips the receipt sheet. If openService returns false,
        // nothing more happens; otherwise sub-type "1" opens that application's details and any
        // other sub-type opens the application list.
        if (b?.serviceId == "13" && b.statusId == "1") {
            if (!XServices.openService(requireActivity(), "13", null, null, null, true)) return
            if (b.serviceSubType == "1") {
                FragmentLoanApplicationList.Companion.openApplicationDetails(requireActivity(), b)
            } else {
                FragmentLoanApplicationList.Companion.openApplicationKinds(requireActivity())
            }
            return
        }

        // All other records are shown in the transfer-result sheet in history mode, with missing
        // fields passed as empty strings or null.
        FragmentTransferSuccess().apply {
            setIsHistory(true)
            // Service "52" hides the template option in the sheet.
            if (b?.serviceId == "52") {
                setShowTemplate(false)
            }
            setDate(b?.valuedate ?: "", b?.time ?: "", this@FragmentHistory.xLocaleHelper.getLocaleLanguage(this@FragmentHistory.requireContext()))
            setData(
                "",
                b?.serviceId ?: "",
                this@FragmentHistory.xMap.serviceToTemplate(b?.serviceId ?: ""),
                b?.statusId ?: "",
                b?.refnum,
                null
            )
            isSendMail(b?.sendemail)
            setStatus(b?.status, b?.statusId)
            // The amount is shown with the currency symbol after a space, so "5000" with symbol S
            // becomes "5000 S"; without an amount, setAmount receives null.
            if (b?.amount != null) {
                setAmount(
                    b.amount + " " + this@FragmentHistory.xMap.getCurrencySymbol(this@FragmentHistory.requireContext(), b.currency)
                )
            } else {
                setAmount(null)
            }
            setOperType(b?.opertype)
            setDetails(b?.details)

            // Refund reopens the service in mode "1" and repeat in mode "2", both keyed by the
            // record's reference number.
            setRefundListener {
                openHistoryService(data, name)
            }
            setRepeatListener {
                requestDetails(data, name)
            }
            // Cancel starts PIN verification, and its result comes back through getPinCode.
            setCancelListener { refNum ->
                startCashOutPinCheck(refNum)
            }
            // Closing the sheet shows the host's navigation bar again.
            setDismissListener {
                (this@FragmentHistory.requireActivity() as NavBarHost).showNavBar(true)
            }
            setTemplateByRefNum(true)
            setTransferName(name)
            show(this@FragmentHistory.childFragmentManager, "FragmentTransferSuccess")
        }
    }

    private fun requestDetails(data: HistoryItem, name: String) {
        val b = data.serviceType

        // For service "4", the stored request for the reference number is fetched first. If it is
        // an international transfer on an old template, an info dialog is shown instead of the
        // repeat; otherwise the service opens in mode "2", as every other service does directly.
        if (b?.serviceId == "4") {
            mHistoryViewModel.getRefNumData(
                b.serviceId!!,
                "2",
                b.refnum ?: ""
            ).observe(viewLifecycleOwner) { resp -> handleServiceDocResponse(this, b, resp) }
        } else {
            XServices.openService(requireActivity(), b?.serviceId, null, "2", b?.refnum)
        }
    }

    private fun openHistoryService(data: HistoryItem, name: String) {
        XServices.openService(requireActivity(), data.serviceType?.serviceId, null, "1", data.serviceType?.refnum)
    }

    /**
     * [onApplicationItemClick] is the lambda of application adapter item click
     */
    private fun onApplicationItemClick(data: HistoryItem, name: String) {
        onOpenDetails(data, name)
    }

    /**
     * [startCashOutPinCheck] opens PIN verification screen
     * @param refNum reference number
     */
    private fun startCashOutPinCheck(refNum: String) {
        // Stored before launching, because the result arrives later in getPinCode with no
        // reference to this order.
        mRefNumCashOrder = refNum
        openPinCode(false)
    }

    /**
     * [openPinCode] activity call
     * @param isWrong if the attempt was wrong
     */
    private fun openPinCode(isWrong: Boolean) {
        val intent = Intent(requireActivity(), PinCodeActivity::class.java)
        // The PIN screen opens in CHECK_OFFLINE mode. Within this class openPinCode is only called
        // with false, so the wrong-password text is never added here.
        intent.putExtra("pinType", PinCodeType.CHECK_OFFLINE)

        if (isWrong) {
            intent.putExtra("errorText", getString(R.string.error_wrong_pass))
        }

        getPinCode.launch(intent)
    }

    /**
     * [setAdapterApplications] shows applications tab
     */
    private fun setAdapterApplications() {
        binding.noDataFound.makeGone()
        binding.recyclerView.makeVisible()
        // A new adapter is built over the shared list each time; the true flag marks the
        // application variant, while setAdapterTransactions passes false.
        mAdapterApplications = HistoryAdapter(requireContext()!!, mApplications, true).apply {
            listener = HistoryClickListener { data, name ->
                onApplicationItemClick(data, name)
            }
        }
        binding.recyclerView.adapter = mAdapterApplications
    }

    /**
     * [setAdapterTransactions] shows transaction tab
     */
    private fun setAdapterTransactions() {
        binding.noDataFound.makeGone()
        binding.recyclerView.makeVisible()
        // The transactions adapter wraps mTransactions directly, so rows rebuilt by
        // getTransactions appear once this adapter is attached.
        mAdapterTransactions = HistoryAdapter(requireContext()!!, mTransactions, false).apply {
            listener = HistoryClickListener { data, name ->
                onTransactionItemClick(data, name)
            }
        }
        binding.recyclerView.adapter = mAdapterTransactions
    }

    /**
     * Passes useBlackStatusBarIcons to the base class.
     */
    override fun getUseBlackStatusBarIcons(): Boolean {
        return useBlackStatusBarIcons
    }

    private fun onTransactionItemClick(data: HistoryItem, name: String) {
        onOpenDetails(data, name)
    }

    /*========================
    *         Loading
    ========================*/

    private fun showLoading(show: Boolean) {
        (requireActivity() as LoadingDialogHost).show(show, getString(R.string.loading))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated here, and the status-bar padding view is handed to the base
        // class before the root view is returned.
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)

        setStatusBarPaddingView(binding.statusBarPadding)
        return binding.root
    }

    /**
     * Shows the navigation bar on every resume, so returning to this screen always has it visible.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NavBarHost).showNavBar(true)

        // initViews already starts the first request. setAdapterTransactions then attaches an
        // adapter over the current transactions list, which is empty on first creation until the
        // response replaces it.
        initViews()
        setAdapterTransactions()
    }

    companion object {
        /** The stored request of a service "4" record that the client repeats. */
        @JvmStatic
        fun handleServiceDocResponse(fragment: FragmentHistory, b: ServiceType, resp: ServiceDocResponse?): Any {
            with(fragment) {
                if (resp?.internationalTransferRequest != null &&
                    resp.internationalTransferRequest!!.isOldTemplate()
                ) {
                    xMessage.showSimpleInfoDialog(
                        requireContext(),
                        getString(R.string.ttl_unable_get_history),
                        getString(R.string.warn_operation_not_supported)
                    )
                } else {
                    XServices.openService(requireActivity(), b.serviceId, null, "2", b.refnum)
                }
            }
            return Unit
        }
    }
}
