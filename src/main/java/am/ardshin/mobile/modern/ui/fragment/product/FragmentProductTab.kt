/*
 * Shows one product's action tiles and its transaction history in a single RecyclerView, switching
 * between them with a two-tab control. The product is described entirely by fragment arguments
 * written in newInstance. initViews builds the tile list from the product type and permission
 * bits, wires the filter, checkboxes and touch handling, and may skip the tiles and go straight to
 * history. getTransactions sends a ClientAccountTransRequest through ProductTabViewModel, and
 * handleTransactionsResponse flattens the result into date-grouped rows. Vertical drags on the
 * list and its surrounding views are forwarded to a ProductScrollListener, and short taps on the
 * tabs switch tabs.
 */
package am.ardshin.mobile.modern.ui.fragment.product

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.transactions.ClientAccountTransRequest
import am.ardshin.mobile.modern.data.model.transactions.ClientAccountTransResponse
import am.ardshin.mobile.modern.data.model.transactions.Operation
import am.ardshin.mobile.modern.ui.activity.FilterActivity
import am.ardshin.mobile.modern.ui.fragment.other.FragmentGoal
import am.ardshin.mobile.modern.ui.fragment.services.FragmentServices
import am.ardshin.mobile.modern.ui.fragment.services.FragmentTransferSuccess
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDecrease
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDestroy
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositExtend
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositIncrease
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOwnLoanRepayment
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceBetweenMyAccounts
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceGetFastTransfer
import am.ardshin.mobile.modern.ui.vm.product.ProductTabViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XDate
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XMap
import am.ardshin.mobile.modern.util.XMessage
import am.ardshin.mobile.modern.util.XServices
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.pow

import unnamed.FragmentProductTabBinding
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ProductScrollListener
import unnamed.ProductTabType
import unnamed.ServicesTab
import unnamed.TransactionItem
import unnamed.ProductTabFactory
import unnamed.TransactionType
import unnamed.TransactionTypesAdapter
import unnamed.TransactionsAdapter

/**
 * mTab decides which adapter setAdapter installs: TRANSACTIONS shows the action tiles and HISTORY
 * shows fetched operations. Tile clicks replace the current fragment through the host activity's
 * FragmentNavigator. The host activity must also implement LoadingDialogHost and
 * NavBarHost, because it is cast to both.
 */
@AndroidEntryPoint
class FragmentProductTab : Hilt_FragmentProductTab(0) {
    private var _binding: FragmentProductTabBinding? = null
    /**
     * Valid only between onCreateView and the end of the view's life; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    /**
     * Every argument-backed property reads requireArguments() on each access, so nothing is cached
     * and the values survive fragment recreation. Each one throws if the fragment was created
     * without arguments, as newInstance always supplies them.
     */
    private val mBlockedProduct: Boolean
        get() = requireArguments().getBoolean("IS_BLOCKED", false)
    private val mCreditLine: Boolean
        get() = requireArguments().getBoolean("CREDIT_LINE", false)
    private val mIsBinding: String
        get() = requireArguments().getString("IS_BINDING", "") ?: error("Argument IS_BINDING required")
    private val mIsSafely: Boolean
        get() = requireArguments().getBoolean("IS_SAFELY", false)
    private val mObjectId: String
        get() = requireArguments().getString("OBJECT_ID", "") ?: error("Argument OBJECT_ID required")
    private val mObjectType: String
        get() = requireArguments().getString("OBJECT_TYPE", "") ?: error("Argument OBJECT_TYPE required")
    /**
     * A decimal string read as a bit mask of allowed operations for DEPOSIT and LOAN products;
     * null means no such operations.
     */
    private val mOperType: String?
        get() {
            return requireArguments().getString("OPER_TYPE", null)
        }
    private val mProductType: PRODUCT_TYPE
        get() = requireArguments().getParcelable<PRODUCT_TYPE>("PRODUCT_TYPE")
            ?: error("Argument PRODUCT_TYPE required")
    private val mShowGoal: Boolean
        get() {
            return requireArguments().getBoolean("SHOW_GOAL", true)
        }
    /**
     * Only the value 1 is checked, in openLoan, where it turns on the loan repayment fragment's
     * create mode.
     */
    private val mTransferMode: Int
        get() {
            return requireArguments().getInt("TRANSFER_MODE", 0)
        }
    /**
     * Starts on the tiles; showHistoryTab, resetToTransactions and hideTabsAndLoad change it, and
     * setAdapter reads it.
     */
    private var mTab = ProductTabType.TRANSACTIONS
    /**
     * The default history range runs from the same day last month to today; filter results
     * overwrite both ends.
     */
    private var mStartDate = XDate.getLastMonthToday()
    private var mEndDate = XDate.getToday()
    /**
     * Initial amount range handed to the filter dialog; it goes into requests only after
     * mIgnoreAmount becomes false.
     */
    private var mStartAmount = "0.0"
    private var mEndAmount = "1.0E8"
    /**
     * While true, requests send empty amount bounds. The first tap on the filter icon clears it
     * for the rest of the fragment's life.
     */
    private var mIgnoreAmount = true
    /**
     * Sent as the request's operation field and round-tripped through the filter dialog unchanged.
     */
    private var mFilterRadio = "0"
    private val mProductTabViewModel: ProductTabViewModel by viewModels()
    private val mTransactionsTypes = ArrayList<TransactionType>()
    /**
     * Flattened history rows: a header row of type 0 carrying a date, followed by rows of type 1
     * carrying operations.
     */
    private val mTransactions = ArrayList<TransactionItem>()
    private var mAdapterTransactionTypes: TransactionTypesAdapter? = null
    private var mAdapterTransactions: TransactionsAdapter? = null
    /**
     * Set only by the two mutually exclusive checkboxes; it is sent as "1" or "0" in isOnline.
     */
    private var mIsOnline = false
    /**
     * Guards the history tabs from fetching again; nothing here sets it to true.
     */
    private var mTransactionObtained = false
    /**
     * Shows the progress bar and hides both the list and the empty view before building a request
     * from the current filter state. A new observer is attached on every call, so each filter
     * change, checkbox toggle or tab switch triggers a fresh request.
     */
    private fun getTransactions() {
        binding.progressBar.makeVisible()
        binding.recyclerView.makeGone()
        binding.layoutEmpty.makeGone()
        val request = ClientAccountTransRequest().apply {
            fromDate = mStartDate
            toDate = mEndDate
            operation = mFilterRadio
            clientID = App.mPreferenceManager.getClientId()
            objectType = this@FragmentProductTab.mObjectType
            objectID = this@FragmentProductTab.mObjectId
            // Empty bounds are sent instead of the stored range until the user has opened the
            // filter at least once.
            if (mIgnoreAmount) {
                fromAmount = ""
                toAmount = ""
            } else {
                fromAmount = mStartAmount
                toAmount = mEndAmount
            }
            isOnline = if (mIsOnline) "1" else "0"
        }
        // The observer is bound to viewLifecycleOwner, so responses that arrive after the view is
        // destroyed are not delivered. A null LiveData means no observer is attached and the
        // progress bar stays visible.
        mProductTabViewModel.getTransactions(request)?.observe(viewLifecycleOwner) { response ->
            handleTransactionsResponse(response)
        }
    }

    /**
     * Clears the view model's loading flag and the progress bar first. Both a null response and an
     * empty operation list end in the empty view, and only a non-empty list rebuilds rows and
     * reinstalls the adapter.
     */
    private fun handleTransactionsResponse(response: ClientAccountTransResponse?) {
        mProductTabViewModel.isLoading().i(false)
        binding.progressBar.makeGone()
        if (mTab != ProductTabType.HISTORY) return
        if (response == null) {
            binding.layoutEmpty.makeVisible()
            binding.recyclerView.makeGone()
            return
        }
        // A missing operations list is treated the same as an empty one.
        val transactions: List<Operation> = response.operations ?: emptyList()
        transactions.let {
            if (it.isEmpty()) {
                binding.layoutEmpty.makeVisible()
                binding.recyclerView.makeGone()
            } else {
                binding.layoutEmpty.makeGone()
                binding.recyclerView.makeVisible()
                // groupBy keeps first-seen order, so operations dated A, A, B become header A,
                // row, row, header B, row: five items in total.
                val groupedTransactions = it.groupBy { transaction -> transaction.valueDate }
                mTransactions.clear()
                for ((date, transactionList) in groupedTransactions) {
                    mTransactions.add(TransactionItem(date, null, 0))
                    for (transaction in transactionList) {
                        mTransactions.add(TransactionItem(null, transaction, 1))
                    }
                }
                // A new adapter is created over the rebuilt list instead of notifying the existing
                // one. mTab is HISTORY on every path that calls getTransactions, so this installs
                // the history adapter.
                setAdapter()
            }
        }
    }

    /**
     * Runs when the end tab is selected. It reveals the filter, and for cards also the
     * history/online checkboxes, then fetches history under the guard.
     */
    private fun showHistoryTab() {
        mTab = ProductTabType.HISTORY
        binding.layoutFilter.makeVisible()
        if (mProductType == PRODUCT_TYPE.CARD) binding.layoutCheckboxes.makeVisible()
        binding.progressBar.makeVisible()
        binding.layoutEmpty.makeGone()
        binding.recyclerView.makeGone()
        if (!mTransactionObtained) getTransactions()
        // Clears the last drag position so the next move event starts a fresh delta instead of
        // jumping from a stale value.
        mOldWarY = 0F
    }

    /**
     * Runs when the start tab is selected. It hides the history controls and reinstalls the tile
     * adapter over the existing mTransactionsTypes without a request.
     */
    private fun resetToTransactions() {
        mTab = ProductTabType.TRANSACTIONS
        binding.layoutFilter.makeGone()
        binding.layoutCheckboxes.makeGone()
        binding.progressBar.makeGone()
        binding.layoutEmpty.makeGone()
        binding.recyclerView.makeVisible()
        mOldWarY = 0F
        setAdapter()
    }

    /**
     * Used when the product has no tiles to offer. The tab control is hidden and replaced by a
     * static history title, so the user cannot return to tiles.
     */
    private fun hideTabsAndLoad() {
        binding.tabs.makeGone()
        binding.layoutHistoryTitle.makeVisible()
        mTab = ProductTabType.HISTORY
        binding.layoutFilter.makeVisible()
        binding.progressBar.makeVisible()
        binding.layoutEmpty.makeGone()
        binding.recyclerView.makeGone()
        if (!mTransactionObtained) getTransactions()
    }

    private fun initViews() {
        // DEPO products, blocked products, credit lines, and loans when PilotProgram reports
        // service "1" disabled always open in history-only mode.
        if (mProductType == PRODUCT_TYPE.DEPO || mBlockedProduct || mCreditLine || (mProductType == PRODUCT_TYPE.LOAN && !PilotProgram.isServiceEnabled("1"))) {
            hideTabsAndLoad()
        }
        binding.imageFilter.setImageResource(DTM.getDrawableResource(requireContext(), "filter"))
        binding.textHistoryTitle.setTextColor(DTM.getColor(requireContext(), "primary"))
        binding.checkboxHistory.buttonTintList =
            DTM.getColorStateList(requireContext(), "checkbox_state_list")
        binding.checkboxOnline.buttonTintList =
            DTM.getColorStateList(requireContext(), "checkbox_state_list")
        binding.tabs.setTabSelectedColor(
            DTM.getColorResource(
                requireContext(),
                "primary_by_style"
            )
        )
        binding.textEmpty.setTextColor(DTM.getColor(requireContext(), "primary"))
        // The tab control calls back into the same methods that set mTab, so tab taps and the
        // quick-tap path in handleTouch behave the same.
        binding.tabs.setTabStartListener { resetToTransactions() }
        binding.tabs.setTabEndListener { showHistoryTab() }
        // Opens FilterActivity, which is shown with childFragmentManager, preloaded with the
        // current range and radio value. The radio choice is offered only for ACCOUNT and CARD
        // products.
        binding.imageFilter.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("titleText", getString(R.string.title_text_373))
            bundle.putString("startDate", mStartDate)
            bundle.putString("endDate", mEndDate)
            bundle.putString("filterRadioValue", mFilterRadio)
            bundle.putBoolean("filterAmount", true)
            bundle.putBoolean("filterAmountSlider", true)
            bundle.putString("filterAmountStart", mStartAmount)
            bundle.putString("filterAmountEnd", mEndAmount)
            mIgnoreAmount = false
            if (arrayOf(PRODUCT_TYPE.ACCOUNT, PRODUCT_TYPE.CARD).contains(mProductType)) {
                bundle.putBoolean("filterRadio", true)
            }
            val filter = FilterActivity(bundle)
            // A canceled result leaves state untouched. Otherwise each returned value replaces the
            // stored one, missing dates fall back to the defaults, and history is fetched again.
            filter.setListener { result ->
                if (result.getBoolean("canceled", false)) return@setListener
                mStartDate = result.getString("startDate") ?: XDate.getLastMonthToday()
                mEndDate = result.getString("endDate") ?: XDate.getToday()
                mFilterRadio = result.getString("filterRadioValue") ?: ""
                mStartAmount = result.getString("filterAmountStart") ?: ""
                mEndAmount = result.getString("filterAmountEnd") ?: ""
                getTransactions()
            }
            filter.show(childFragmentManager, "FilterActivity")
        }
        // Only the checked transition acts: it unchecks the online box, shows the filter icon, and
        // refetches with isOnline "0".
        binding.checkboxHistory.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.checkboxOnline.isChecked = false
                binding.imageFilter.isVisible = isChecked
                mIsOnline = false
                getTransactions()
            }
        }
        // The mirror of the history box: it unchecks history, hides the filter icon because the
        // filter does not apply to online data, and refetches with isOnline "1".
        binding.checkboxOnline.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.checkboxHistory.isChecked = false
                binding.imageFilter.isVisible = !isChecked
                mIsOnline = true
                getTransactions()
            }
        }
        // Tiles are rebuilt from scratch on each view creation, so returning to this fragment does
        // not duplicate them.
        mTransactionsTypes.clear()
        // CARD and ACCOUNT tiles use ids starting with an underscore, which openServiceByType
        // matches in its last branch. Transfer "_0" is always present.
        if (listOf(PRODUCT_TYPE.CARD, PRODUCT_TYPE.ACCOUNT).contains(mProductType)) {
            mTransactionsTypes.add(
                TransactionType(
                    "_0",
                    getString(R.string.transfer_title),
                    DTM.getDrawableResource(requireContext(), "ic_transaction_transfer")
                )
            )
            // When IS_BINDING is "1", only the transfer tile and possibly the goal tile are kept,
            // and the tab control is hidden.
            if (!(mIsBinding == "1")) {
                mTransactionsTypes.add(
                    TransactionType(
                        "_1",
                        getString(
                            R.string.transfer_between_objects_title
                        ),
                        DTM.getDrawableResource(requireContext(), "ic_transaction_transfer")
                    )
                )
                if (PilotProgram.isServiceEnabled("31")) {
                    mTransactionsTypes.add(
                        TransactionType(
                            "_2",
                            getString(R.string.transfer_payment_title),
                            DTM.getDrawableResource(
                                requireContext(),
                                "ic_transaction_payment"
                            )
                        )
                    )
                }
            } else binding.tabs.makeGone()
            // The goal tile needs both SHOW_GOAL and IS_SAFELY.
            if (mShowGoal && mIsSafely) {
                mTransactionsTypes.add(
                    TransactionType(
                        "_3",
                        getString(R.string.content_description_goal),
                        DTM.getDrawableResource(requireContext(), "ic_goal")
                    )
                )
            }
        } else if (mProductType == PRODUCT_TYPE.DEPOSIT) {
            // A missing or non-numeric OPER_TYPE is read as an empty mask, so no tiles are
            // added and the fragment goes history-only.
            val operType = mOperType ?: ""

            // Each bit of the mask allows one deposit service, if PilotProgram also enables its
            // code. For example, "5" is binary 101, so bits 0 and 2 set and the candidates are "2"
            // and "17".
            val binaryIndex = operType.toIntOrNull() ?: 0
            val map = arrayListOf<String>()

            //Add
            if (binaryIndex and 2.0.pow(0).toInt() > 0 && PilotProgram.isServiceEnabled("2")) {
                map.add("2") // Depo-add
            }

            //Extend
            if (binaryIndex and 2.0.pow(1).toInt() > 0 && PilotProgram.isServiceEnabled("23")) {
                map.add("23") // Depo-extend
            }

            //Reduce
            if (binaryIndex and 2.0.pow(2).toInt() > 0 && PilotProgram.isServiceEnabled("17")) {
                map.add("17") // Depo-decrease
            }

            //terminate
            if (binaryIndex and 2.0.pow(3).toInt() > 0 && PilotProgram.isServiceEnabled("21")) {
                map.add("21") // Depo-destroy
            }

            //Goal
            if (mShowGoal && binaryIndex and 2.0.pow(4).toInt() > 0 && PilotProgram.isServiceEnabled("10004")) {
                map.add("10004") //Goal-add
            }

            // With no allowed deposit services, the fragment goes history-only. The loop below
            // then adds nothing, and the later empty check calls hideTabsAndLoad again, which
            // changes no state.
            if (map.isEmpty()) hideTabsAndLoad()

            // Tile names prefer the locale-specific history name and fall back to the generic
            // service name, then to an empty string. The icon lookup must return non-null or this
            // throws.
            for (opType in map) {
                mTransactionsTypes.add(
                    TransactionType(
                        opType,
                        xMap.getServiceHistName(
                            opType,
                            xLocaleHelper.getLocaleLanguage(requireContext())
                        ) ?: xMap.getServiceName(requireContext(), opType) ?: "",
                        xMap.getServiceIcon(requireContext(), opType)!!
                    )
                )
            }
        } else if (mProductType == PRODUCT_TYPE.LOAN) {
            // Same null and parse rule as the deposit branch. Loan bits are not checked against
            // PilotProgram: bit 0 gives id "7", bit 1 gives "3", and bit 2 gives "9", so "6"
            // yields the "3" and "9" tiles.
            val operType = mOperType ?: ""

            val binaryIndex = operType.toIntOrNull() ?: 0
            //Repay Price And percentages
            if (binaryIndex and 2.0.pow(0).toInt() > 0) {
                mTransactionsTypes.add(
                    TransactionType().apply {
                        id = "7"
                        name = getString(R.string.transaction_loan_repay_price_and_percentages)
                        icon = DTM.getDrawableResource(
                            requireContext(),
                            "ic_loan_repayment_schedule_new"
                        )
                    }
                )
            }
            //Apart of price
            if (binaryIndex and 2.0.pow(1).toInt() > 0) {
                mTransactionsTypes.add(
                    TransactionType().apply {
                        id = "3"
                        name = getString(R.string.transaction_loan_repay_price)
                        icon = DTM.getDrawableResource(
                            requireContext(),
                            "ic_loan_repayment_principal_new"
                        )
                    }
                )
            }
            //Repay early
            if (binaryIndex and 2.0.pow(2).toInt() > 0) {
                mTransactionsTypes.add(
                    TransactionType().apply {
                        id = "9"
                        name = getString(R.string.transaction_loan_repay)
                        icon = DTM.getDrawableResource(
                            requireContext(),
                            "ic_loan_repayment_full_new"
                        )
                    }
                )
            }
        }

        // Covers CARD/ACCOUNT with no tiles, loans with a zero mask, and any other product type.
        if (mTransactionsTypes.isEmpty()) hideTabsAndLoad()

        // Mirrors the view model's loading flag onto the host activity's indicator for as long as
        // the view exists.
        mProductTabViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.init_views_199))
        }

        binding.recyclerView.addItemDecoration(XList.getDivider(requireContext()))
        // The layout manager is kept in a field because handleTouch reads the first fully visible
        // position from it.
        mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        // Item animations are turned off because every data change swaps in a whole new adapter.
        binding.recyclerView.itemAnimator = null

        binding.tabs.setMDisableTouch(true)

        // Tab drags and taps count as non-list gestures. isTime enables the quick-tap tab switch
        // when the finger lifts.
        binding.tabs.setOnTouchListener { view, event ->
            handleTouch(view, event, byUser = false, isTime = true)
        }
        // Only the list passes byUser = true. Its downward drags move the header only at the top
        // of the list, and its return value lets the list keep scrolling unless the listener
        // consumed the movement.
        binding.recyclerView.setOnTouchListener { view, event ->
            handleTouch(view, event, byUser = true)
        }
        binding.layoutEmpty.setOnTouchListener { view, event ->
            handleTouch(view, event, byUser = false, isTime = false)
        }
        binding.layoutFilter.setOnTouchListener { view, event ->
            handleTouch(view, event, byUser = false, isTime = false)
        }
        binding.layoutCheckboxes.setOnTouchListener { view, event ->
            handleTouch(view, event, byUser = false, isTime = false)
        }
    }

    /**
     * Fills a FragmentTransferSuccess dialog in history mode from the row's operation. Missing
     * date, time, service type and status become empty strings.
     */
    private fun openTransactionDetails(nt: TransactionItem, s: String) {
        val mTransactionDetails = FragmentTransferSuccess()
        mTransactionDetails.setIsHistory(true)
        val date: String = nt.transaction?.valueDate ?: ""
        val time: String = nt.transaction?.time ?: ""
        mTransactionDetails.setDate(date, time, xLocaleHelper.getLocaleLanguage(requireContext()))
        val serviceType = nt.transaction?.servicetype ?: ""
        val serviceTmpl = xMap.serviceToTemplate(nt.transaction?.servicetype ?: "")
        val statusId = nt.transaction?.statusId ?: ""
        mTransactionDetails.setData(
            "",
            serviceType,
            serviceTmpl,
            statusId,
            nt.transaction?.refnum,
            null
        )
        mTransactionDetails.setShowTemplate(false)
        mTransactionDetails.setStatus(nt.transaction?.status, nt.transaction?.statusId)
        // The amount is shown as the value, a space and the currency symbol. With no amount, null
        // is passed.
        nt.transaction?.amount?.let {
            mTransactionDetails.setAmount(
                it + " " + xMap.getCurrencySymbol(
                    requireContext(),
                    nt.transaction?.currency
                )
            )
        } ?: kotlin.run { mTransactionDetails.setAmount(null) }
        mTransactionDetails.isSendMail(nt.transaction?.sendemail)
        mTransactionDetails.setOperType(nt.transaction?.opertype)
        mTransactionDetails.setDetails(nt.transaction?.details)
        // Both listeners reopen the operation's service by type with its reference number and
        // differ only in the mode string they pass.
        mTransactionDetails.setRefundListener { name -> openTransactionService(nt, name) }
        mTransactionDetails.setRepeatListener { name -> openTransactionServiceAlt(nt, name) }
        mTransactionDetails.setDismissListener { }
        mTransactionDetails.setDetails(nt.transaction?.details)
        mTransactionDetails.setTransferName(s)
        mTransactionDetails.show(childFragmentManager, "FragmentTransferSuccess")
    }

    private fun openTransactionService(nt: TransactionItem, s: String) {
        XServices.openService(requireActivity(), nt.transaction?.servicetype, null, "1", nt.transaction?.refnum)
    }

    private fun openTransactionServiceAlt(nt: TransactionItem, s: String) {
        XServices.openService(requireActivity(), nt.transaction?.servicetype, null, "2", nt.transaction?.refnum)
    }

    /**
     * Drag-tracking state shared by all touch listeners; one gesture at a time updates it.
     */
    private var mTouchSlop: Int = 0
    /**
     * Raw Y of the previous move event. 0F is the marker for "no previous move" and is restored on
     * down, up and tab changes.
     */
    private var mOldWarY: Float = 0F
    private var mActionDownPos: Float = 0F
    private var mActionUpPos: Float = 0F
    private var mStartTime: Long = 0L
    private var mScrollListener: ProductScrollListener? = null

    /**
     * Turns vertical drags into header movement through mScrollListener. Direction 0 means the
     * finger moved down and 1 means up, each with a positive pixel delta. A finger lift makes the
     * listener settle, and a quick tap on the tabs switches tabs.
     */
    private fun handleTouch(
        view: View,
        event: MotionEvent,
        byUser: Boolean,
        isTime: Boolean = false
    ): Boolean {
        var scrolled = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartTime = System.currentTimeMillis()
                mOldWarY = 0F
                mActionDownPos = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves still within the system touch slop of the down position are not consumed,
                // so small jitters and taps reach the views normally.
                if (abs(event.rawY - mActionDownPos) < mTouchSlop) return false
                // The first move beyond the slop only records a position. Later moves compare
                // against it, for example 500 then 520 gives onScroll(0, 20).
                val isUp = if (mOldWarY == 0F) {
                    event.rawY
                } else {
                    if (event.rawY > mOldWarY) {
                        // Scrolling down only moves the header while the list is at its top
                        var canScroll = true
                        // When the list is scrolled past its first item, a downward drag should
                        // scroll the list back, so the header is not moved.
                        if (byUser) {
                            val firstVisibleItem = mLayoutManager?.findFirstCompletelyVisibleItemPosition()
                                ?: RecyclerView.NO_POSITION

                            canScroll = firstVisibleItem == 0
                        }

                        if (canScroll) {
                            val deltaY = event.rawY - mOldWarY
                            scrolled = mScrollListener?.onScroll(0, deltaY.toInt()) ?: false
                        }
                    } else {
                        val deltaY = mOldWarY - event.rawY
                        scrolled = mScrollListener?.onScroll(1, deltaY.toInt()) ?: false
                    }
                    event.rawY
                }

                // Set to the current raw Y on every move, so each delta is measured from the
                // previous event rather than from the down position.
                mOldWarY = isUp
            }

            // Every lift resets tracking and lets the listener animate to a final header position,
            // whether or not any scroll happened.
            MotionEvent.ACTION_UP -> {
                mOldWarY = 0F
                mActionUpPos = event.rawY
                mScrollListener?.animateToEnd()

                // Only tab touches use this. A press shorter than 200 ms on the right half of
                // layoutContainer selects the end tab, and on the left half the start tab.
                if ((System.currentTimeMillis() - mStartTime) < 200L && isTime) {
                    return if (event.rawX > (binding.layoutContainer.width / 2)) {
                        binding.tabs.clickTabEnd()
                        false
                    } else {
                        binding.tabs.clickTabStart()
                        false
                    }
                }
            }

        }
        // Non-list views always claim the gesture so they keep receiving moves. The list claims it
        // only when the listener reported a scroll.
        return if (byUser) scrolled else true
    }

    /**
     * The tile id becomes the repayment fragment's first argument, together with this product's
     * id.
     */
    private fun openLoan(s: String?) {
        if (null != s) {
            val fragmentServiceOwnLoanRepayment = FragmentServiceOwnLoanRepayment.newInstance(
                s, mObjectId
            )

            fragmentServiceOwnLoanRepayment.setCreateMode(
                mTransferMode == 1
            )
            (requireActivity() as FragmentNavigator).replaceFragment(
                fragmentServiceOwnLoanRepayment, "FragmentServiceOwnLoanRepayment"
            )
        }
    }

    @Inject
    lateinit var xLocaleHelper: LocaleHelper

    @Inject
    lateinit var xMap: XMap

    @Inject
    lateinit var xMessage: XMessage

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProductTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mLayoutManager = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The touch slop must be read before any drag reaches handleTouch.
        mTouchSlop = (ViewConfiguration.get(requireContext())).scaledTouchSlop
        (requireActivity() as NavBarHost).showNavBar(false)
        // Animates layout size changes as filters, checkboxes and tabs are shown or hidden.
        binding.layoutContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // initViews must run first: it builds the tiles and may switch mTab to HISTORY, and
        // setAdapter depends on both.
        initViews()
        setAdapter()
    }

    private var mLayoutManager: LinearLayoutManager? = null

    /**
     * Set by the parent so drags here can move its header. When it is unset, drags never count as
     * scrolled.
     */
    fun setScrollListener(scrollListener: ProductScrollListener) {
        mScrollListener = scrollListener
    }

    /**
     * Always creates a fresh adapter over the shared backing list, chosen by mTab. Click callbacks
     * route tiles to openServiceByType and history rows to openTransactionDetails.
     */
    private fun setAdapter() {
        if (mTab == ProductTabType.TRANSACTIONS) {
            mAdapterTransactionTypes = TransactionTypesAdapter(
                context = requireContext(), items = mTransactionsTypes
            ).also { adapter ->
                adapter.itemClickListener = { s -> openServiceByType(s) }

                binding.recyclerView.adapter = adapter
            }
        } else {
            mAdapterTransactions = TransactionsAdapter(
                context = requireContext(), items = mTransactions
            ).also { adapter ->
                adapter.optionListener = { nt, s -> openTransactionDetails(nt, s) }

                binding.recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Dispatch is by product type first, then by tile id. Loan ids pass straight to openLoan,
     * deposit ids are service codes, and all other products use the underscore ids.
     */
    private fun openServiceByType(s: String) {
        if (mProductType == PRODUCT_TYPE.LOAN) {
            openLoan(s)
        } else if (mProductType == PRODUCT_TYPE.DEPOSIT) {
            when (s) {
                "2" -> {
                    val fragmentServiceDepositIncrease = FragmentServiceDepositIncrease()
                    val args = Bundle().apply {
                        putString("DEPOSIT_ID", mObjectId)
                    }
                    fragmentServiceDepositIncrease.arguments = args
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        fragmentServiceDepositIncrease, "FragmentServiceDepositIncrease"
                    )
                }
                "23" -> {
                    val fragmentServiceDepositExtend = FragmentServiceDepositExtend()
                    val args2 = Bundle().apply {
                        putString("DEPOSIT_ID", mObjectId)
                    }
                    fragmentServiceDepositExtend.arguments = args2
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        fragmentServiceDepositExtend, "FragmentServiceDepositExtend"
                    )
                }
                "17" -> {
                    // Even when a tile was shown, a service that PilotProgram reports blocked
                    // shows an information dialog instead of opening.
                    if (PilotProgram.isServiceBlocked("17")) {
                        XMessage().showSimpleInfoDialog(
                            requireContext(),
                            requireContext().getString(R.string.deactivated_services_title),
                            requireContext().getString(R.string.deactivated_deposit)
                        )
                        return
                    }
                    val service_desc = FragmentServiceDepositDecrease.newInstance(
                        mObjectId
                    )
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        service_desc, "FragmentServiceDepositDecrease"
                    )
                }
                "21" -> {
                    if (PilotProgram.isServiceBlocked("21")) {
                        XMessage().showSimpleInfoDialog(
                            requireContext(),
                            requireContext().getString(R.string.deactivated_services_title),
                            requireContext().getString(R.string.deactivated_deposit)
                        )
                        return
                    }
                    val fragmentServiceDepositDestroy = FragmentServiceDepositDestroy()
                    val args4 = Bundle().apply {
                        putString("DEPOSIT_ID", mObjectId)
                    }
                    fragmentServiceDepositDestroy.arguments = args4
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        fragmentServiceDepositDestroy, "FragmentServiceDepositDestroy"
                    )
                }
                "10004" -> {
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        FragmentGoal(mObjectId, mObjectType), "FragmentGoal"
                    )
                }
            }
        } else {
            when (s) {
                "_0" -> {
                    // With IS_BINDING "1" the transfer tile leads straight to transfers between
                    // the user's own accounts. Otherwise it opens the services screen on its
                    // transfer tab, preset to this product.
                    if (mIsBinding == "1") {
                        val transferBetweenMyAccounts = FragmentServiceBetweenMyAccounts()
                        transferBetweenMyAccounts.setObject(mObjectType, mObjectId)
                        (requireActivity() as FragmentNavigator).replaceFragment(
                            transferBetweenMyAccounts, "FragmentServiceBetweenMyAccounts"
                        )
                    } else {
                        val services = FragmentServices()
                        services.setTab(ServicesTab.TRANSFER)
                        services.setPreselectTransfer(true)
                        services.setObject(mObjectType, mObjectId)
                        (requireActivity() as FragmentNavigator).replaceFragment(services, "FragmentServices")
                    }
                }
                "_1" -> {
                    val services = FragmentServices()
                    services.setTab(ServicesTab.PAYMENT)
                    services.setPreselectTransfer(true)
                    services.setObject(mObjectType, mObjectId)
                    (requireActivity() as FragmentNavigator).replaceFragment(services, "FragmentServices")
                }
                "_2" -> {
                    val fragmentServiceGetFastTransfer = FragmentServiceGetFastTransfer()
                    fragmentServiceGetFastTransfer.setObject(mObjectType, mObjectId)
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        fragmentServiceGetFastTransfer, "FragmentServiceGetFastTransfer"
                    )
                }
                "_3" -> {
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        FragmentGoal(mObjectId, mObjectType), "FragmentGoal"
                    )
                }
                else -> {
                    // Ids with no matching branch, such as a future tile id, show the coming-soon
                    // dialog.
                    xMessage.showComingSoonDialog(requireContext())
                }
            }
        }
    }

    companion object : ProductTabFactory() {
        /** Closing the transaction sheet: nothing to do (see setDismissListener in the details). */
        @JvmStatic
        fun onTabAction() {
        }

        /** A tapped service tile of the given tab. */
        @JvmStatic
        fun openServiceByType(fragment: FragmentProductTab, s: String) = fragment.openServiceByType(s)

        /** The tab of a card: blocked cards offer the add button, "3" is the card object type. */
        @JvmStatic
        fun newInstance(
            productType: PRODUCT_TYPE,
            needAddButton: Boolean,
            currentPosition: String,
            productId: String?,
            bindingCard: String?
        ) = newInstance(needAddButton, false, false, bindingCard ?: "", currentPosition, false, productId ?: "", null, productType, 0)

        @JvmStatic
        fun newInstance(
            isContractReissue: Boolean,
            isSafeLy: Boolean,
            isCreditLine: Boolean,
            isBinding: String,
            objectType: String,
            showGoal: Boolean,
            productId: String,
            operType: String?,
            productType: PRODUCT_TYPE,
            transferMode: Int
        ) = FragmentProductTab().apply {
            // Each parameter is stored under the key its getter reads. Note the pairings
            // isContractReissue to IS_BLOCKED and productId to OBJECT_ID, so the fragment can be
            // rebuilt from the bundle alone.
            arguments = Bundle().apply {
                putBoolean("IS_BLOCKED", isContractReissue)
                putBoolean("IS_SAFELY", isSafeLy)
                putBoolean("CREDIT_LINE", isCreditLine)
                putString("IS_BINDING", isBinding)
                putString("OBJECT_TYPE", objectType)
                putBoolean("SHOW_GOAL", showGoal)
                putString("OBJECT_ID", productId)
                putString("OPER_TYPE", operType)
                putParcelable("PRODUCT_TYPE", productType)
                putInt("TRANSFER_MODE", transferMode)
            }
        }
    }
}
