/*
 * Shows one kind of the client's products in a reorderable list: accounts, deposits, depos, loans
 * or operations awaiting confirmation, chosen by a fragment argument. initViews picks the type and
 * starts the matching get call. Its handler copies the response into a typed list, then setSorting
 * merges that list into mItems with order numbers and a divider, and setAdapter binds mItems to
 * the RecyclerView. When the adapter's itemListener fires, edit mode turns on and items can be
 * dragged; onPause then sends the order and shown/hidden state through updateProducts. mLoaded and
 * mItems outlive the view, so a recreated view rebuilds the list without fetching again.
 */
package am.ardshin.mobile.modern.ui.fragment.product

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.account.Account
import am.ardshin.mobile.modern.data.model.account.ClientAccountResponse
import am.ardshin.mobile.modern.data.model.config.ConfigRequest
import am.ardshin.mobile.modern.data.model.config.ConfigService
import am.ardshin.mobile.modern.data.model.config.ConfigServices
import am.ardshin.mobile.modern.data.model.config.ConfigSubService
import am.ardshin.mobile.modern.data.model.confirm.GetOnlineConfirmDocsResponse
import am.ardshin.mobile.modern.data.model.depo.ClientDepoResponse
import am.ardshin.mobile.modern.data.model.depo.Depo
import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse
import am.ardshin.mobile.modern.data.model.deposit.Deposit
import am.ardshin.mobile.modern.data.model.loan.ClientLoanResponse
import am.ardshin.mobile.modern.data.model.loan.Loan
import am.ardshin.mobile.modern.data.model.transactions.Operation
import am.ardshin.mobile.modern.ui.fragment.other.FragmentConfirmOperation
import am.ardshin.mobile.modern.ui.fragment.services.account.FragmentServiceOpenAccount
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPatterns
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositCreate
import am.ardshin.mobile.modern.ui.vm.product.ProductsViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XServices
import am.ardshin.mobile.modern.util.customization.DividerClass
import am.ardshin.mobile.modern.util.customization.SimpleItemTouchHelperCallback
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE
import am.ardshin.mobile.modern.util.goal.GoalImageTool
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import unnamed.CustomDialog
import unnamed.FragmentNavigator
import unnamed.ProductDetailsFactory
import unnamed.FragmentProductsBinding
import unnamed.LoadingDialogHost
import unnamed.MenuOrderComparator
import unnamed.NavBarHost
import unnamed.ClientProductAdapter
import unnamed.ProductItem
import unnamed.ViewHolderBase

/**
 * The arguments must hold a PRODUCT_TYPE under KEY_PRODUCT_TYPE; IS_PAYMENT and TRANSFER_MODE may
 * be absent and then read as false and 0.
 */
@AndroidEntryPoint
class FragmentProducts : Hilt_FragmentProducts(R.layout.fragment_products) {
    override fun getUseBlackStatusBarIcons() = true

    private var _binding: FragmentProductsBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var mGoalImageTool: GoalImageTool

    private val mProductsViewModel: ProductsViewModel by viewModels()

    /**
     * Payment mode hides the action button, skips the divider, blocks edit mode, keeps the nav bar
     * hidden and is passed to obtainLoans.
     */
    private val mIsPayment: Boolean
        get() = requireArguments().getBoolean(IS_PAYMENT, false)

    /**
     * Read from the arguments on every access rather than cached; a missing value throws
     * IllegalArgumentException.
     */
    private val mProductType: PRODUCT_TYPE
        get() = requireArguments().getParcelable(KEY_PRODUCT_TYPE)
            ?: throw IllegalArgumentException("Argument $KEY_PRODUCT_TYPE required")

    /**
     * Forwarded only into the loan details screen.
     */
    private val mTransferMode: Int
        get() = requireArguments().getInt(TRANSFER_MODE)

    /**
     * Stays false until the first onPause. It decides whether onViewCreated fetches data or only
     * rebuilds the adapter, and whether onResume shows the wait dialog.
     */
    private var mLoaded = false
    /**
     * Only ever set to true here, so once a list has been empty, onResume keeps the nav bar hidden
     * for this fragment instance.
     */
    private var mIsEmptyList = false
    /**
     * Set only by enableEditMode. It controls whether the drag helper is attached, whether drags
     * start and whether onPause saves the order.
     */
    private var mIsEditMode = false

    /**
     * Typed source list that setSorting copies into mItems when the type is ACCOUNT.
     */
    private val mAccounts = ArrayList<Account>()

    private fun getAccounts() {
        mProductsViewModel.obtainAccounts().observe(viewLifecycleOwner) {
            handleAccounts(it)
        }
    }

    /**
     * A response that is null, or has a null or empty accounts list, switches to the empty state.
     * The open-account button is shown when service "42" is enabled; otherwise the action button
     * and the description are hidden. The nav bar is hidden in both cases. A non-empty list
     * replaces mAccounts and goes through setSorting and then setAdapter, in that order, because
     * setAdapter reads mItems.
     */
    private fun handleAccounts(response: ClientAccountResponse?) {
        mProductsViewModel.isLoading().i(false)
        val accounts = response?.accounts
        if (!accounts.isNullOrEmpty()) {
            mAccounts.clear()
            mAccounts.addAll(accounts)
            setSorting()
            setAdapter()
        } else {
            mIsEmptyList = true
            binding.rvProducts.makeGone()
            binding.noDataAccounts.makeVisible()
            binding.noDataAccounts.setImageResource(
                DTM.getDrawableResource(requireContext(), "ic_no_account")
            )
            if (PilotProgram.isServiceEnabled("42")) {
                binding.btnOpenAccount.makeVisible()
            } else {
                binding.actionBar.hideActionBarIcon()
                binding.noDataAccounts.hideDescription()
            }
            (requireActivity() as NavBarHost).showNavBar(false)
        }
    }

    private val mDeposits = ArrayList<Deposit>()

    private fun getDeposits() {
        mProductsViewModel.obtainDeposits().observe(viewLifecycleOwner) {
            handleDeposits(it)
        }
    }

    /**
     * Same pattern as handleAccounts, with deposits and service "20" gating the open-deposit
     * button.
     */
    private fun handleDeposits(response: ClientDepositResponse?) {
        mProductsViewModel.isLoading().i(false)
        val deposits = response?.deposits
        if (!deposits.isNullOrEmpty()) {
            mDeposits.clear()
            mDeposits.addAll(deposits)
            setSorting()
            setAdapter()
        } else {
            mIsEmptyList = true
            binding.rvProducts.makeGone()
            binding.noDataDeposits.makeVisible()
            binding.noDataDeposits.setImageResource(
                DTM.getDrawableResource(requireContext(), "ic_no_deposit")
            )
            if (PilotProgram.isServiceEnabled("20")) {
                binding.btnOpenDeposit.makeVisible()
            } else {
                binding.actionBar.hideActionBarIcon()
                binding.noDataDeposits.hideDescription()
            }
            (requireActivity() as NavBarHost).showNavBar(false)
        }
    }

    private val mLoans = ArrayList<Loan>()

    private fun getLoans() {
        mProductsViewModel.obtainLoans(mIsPayment).observe(viewLifecycleOwner) {
            handleLoans(it)
        }
    }

    /**
     * Unlike accounts and deposits, the action button is hidden on an empty loan list even when
     * service "13" shows the open-loan button; only the description depends on the service.
     */
    private fun handleLoans(response: ClientLoanResponse?) {
        mProductsViewModel.isLoading().i(false)
        val loans = response?.loans
        if (!loans.isNullOrEmpty()) {
            mLoans.clear()
            mLoans.addAll(loans)
            setSorting()
            setAdapter()
        } else {
            mIsEmptyList = true
            binding.rvProducts.makeGone()
            binding.noDataLoans.makeVisible()
            if (PilotProgram.isServiceEnabled("13")) {
                binding.btnOpenLoan.makeVisible()
            } else {
                binding.noDataLoans.hideDescription()
            }
            binding.noDataLoans.setImageResource(
                DTM.getDrawableResource(requireContext(), "ic_no_loan")
            )
            binding.actionBar.hideActionBarIcon()
            (requireActivity() as NavBarHost).showNavBar(false)
        }
    }

    private val mConfirmOperations = ArrayList<Operation>()

    private fun getConfirmOperations() {
        mProductsViewModel.obtainConfirmOperations().observe(viewLifecycleOwner) {
            handleConfirmOperations(it)
        }
    }

    /**
     * An empty result reuses the loan empty-state views and always shows btnOpenLoan, with no
     * service check.
     */
    private fun handleConfirmOperations(response: GetOnlineConfirmDocsResponse?) {
        mProductsViewModel.isLoading().i(false)
        val operations = response?.operations
        if (!operations.isNullOrEmpty()) {
            mConfirmOperations.clear()
            mConfirmOperations.addAll(operations)
            setSorting()
            setAdapter()
        } else {
            mIsEmptyList = true
            binding.rvProducts.makeGone()
            binding.noDataLoans.makeVisible()
            binding.noDataLoans.setImageResource(
                DTM.getDrawableResource(requireContext(), "ic_no_loan")
            )
            binding.btnOpenLoan.makeVisible()
            (requireActivity() as NavBarHost).showNavBar(false)
        }
    }

    private val mDepos = ArrayList<Depo>()

    private fun getDepos() {
        mProductsViewModel.obtainDepos().observe(viewLifecycleOwner) {
            handleDepos(it)
        }
    }

    /**
     * An empty result always shows btnOpenDepo and hides the action button, with no service check
     * here.
     */
    private fun handleDepos(response: ClientDepoResponse?) {
        mProductsViewModel.isLoading().i(false)
        val depos = response?.deposits
        if (!depos.isNullOrEmpty()) {
            mDepos.clear()
            mDepos.addAll(depos)
            setSorting()
            setAdapter()
        } else {
            mIsEmptyList = true
            binding.rvProducts.makeGone()
            binding.noDataDepos.makeVisible()
            binding.noDataDepos.setImageResource(
                DTM.getDrawableResource(requireContext(), "ic_no_deposit")
            )
            binding.btnOpenDepo.makeVisible()
            binding.actionBar.hideActionBarIcon()
            (requireActivity() as NavBarHost).showNavBar(false)
        }
    }

    /**
     * Runs only on the first view creation. It sets the title, hides the action button and the
     * open button when the type's service is disabled, wires the open button and starts the fetch.
     * CARD does nothing, so no data is requested and the list stays empty.
     */
    private fun initViews() {
        when (mProductType) {
            PRODUCT_TYPE.CONFIRM -> {
                binding.actionBar.setActionBarText(R.string.confirm_operations)
                binding.actionBar.hideActionBarIcon()
                getConfirmOperations()
            }
            PRODUCT_TYPE.LOAN -> {
                binding.actionBar.setActionBarText(R.string.credit)
                if (!PilotProgram.isServiceEnabled("13")) {
                    binding.actionBar.hideActionBarIcon()
                    binding.btnOpenLoan.makeGone()
                }
                binding.btnOpenLoan.setOnClickListener {
                    onNewLoan()
                }
                getLoans()
            }
            PRODUCT_TYPE.DEPO -> {
                binding.actionBar.setActionBarText(R.string.brokerage)
                if (!PilotProgram.isServiceEnabled("51")) {
                    binding.actionBar.hideActionBarIcon()
                    binding.btnOpenDepo.makeGone()
                }
                binding.btnOpenDepo.setOnClickListener {
                    openBrokerageOrder()
                }
                getDepos()
            }
            PRODUCT_TYPE.DEPOSIT -> {
                if (!PilotProgram.isServiceEnabled("20")) {
                    binding.actionBar.hideActionBarIcon()
                    binding.btnOpenDeposit.makeGone()
                }
                binding.actionBar.setActionBarText(R.string.deposits)
                if (!PilotProgram.isServiceEnabled("20")) {
                    binding.actionBar.hideActionBarIcon()
                    binding.btnOpenLoan.makeGone()
                }
                binding.btnOpenDeposit.setOnClickListener {
                    onNewDeposit()
                }
                getDeposits()
            }
            PRODUCT_TYPE.ACCOUNT -> {
                if (!PilotProgram.isServiceEnabled("42")) {
                    binding.actionBar.hideActionBarIcon()
                    binding.btnOpenAccount.makeGone()
                }
                binding.actionBar.setActionBarText(R.string.accounts)
                binding.btnOpenAccount.setOnClickListener {
                    onNewAccount()
                }
                getAccounts()
            }
            PRODUCT_TYPE.CARD -> {

            }
        }
    }

    /**
     * The service id given to XServices matches the one PilotProgram checks for accounts; the
     * fragment's simple class name serves as its tag.
     */
    private fun onNewAccount() {
        XServices.openService(
            requireActivity(),
            "42",
            FragmentServiceOpenAccount(),
            FragmentServiceOpenAccount::class.java.simpleName
        )
    }

    private fun onNewDeposit() {
        XServices.openService(
            requireActivity(),
            "20",
            FragmentServiceDepositCreate(),
            FragmentServiceDepositCreate::class.java.simpleName
        )
    }

    /**
     * setNewFlow(true) is applied before the fragment is handed to XServices.
     */
    private fun onNewLoan() {
        val fragment = FragmentServiceCreditPatterns().apply {
            setNewFlow(true)
        }
        XServices.openService(
            requireActivity(),
            "13",
            fragment,
            FragmentServiceCreditPatterns::class.java.simpleName
        )
    }

    /**
     * Handler for the action bar button, set in onResume. CONFIRM and CARD have no create flow and
     * fall through to the coming-soon dialog.
     */
    private fun onNewProductByType() {
        when (mProductType) {
            PRODUCT_TYPE.ACCOUNT -> {
                onNewAccount()
            }
            PRODUCT_TYPE.DEPOSIT -> {
                onNewDeposit()
            }
            PRODUCT_TYPE.DEPO -> {
                openBrokerageOrder()
            }
            PRODUCT_TYPE.LOAN -> {
                onNewLoan()
            }
            else -> {
                xMessage.showComingSoonDialog(requireContext())
            }
        }
    }

    /**
     * Goes through the activity's dispatcher, so any registered back callbacks still run.
     */
    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Requires the host activity to implement LoadingDialogHost; a plain cast throws
     * ClassCastException otherwise.
     */
    private fun showLoading(isLoading: Boolean) {
        (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.wait))
    }

    /**
     * Kept so that either button of the brokerage offer dialog can dismiss it.
     */
    private var mBrokerAccountOffer: CustomDialog? = null

    /**
     * When isBroker is "0", a two-button offer to open an account is shown if service "42" is
     * enabled, and an info dialog otherwise. Any other isBroker value opens service "51" through
     * XServices with no fragment.
     */
    private fun openBrokerageOrder() {
        if (App.mPreferenceManager.isBroker == "0") {
            if (PilotProgram.isServiceEnabled("42")) {
                mBrokerAccountOffer = xMessage.showTwoButtonDialog(
                    requireContext(),
                    getString(R.string.brokerage_account_offer_title),
                    getString(R.string.brokerage_account_offer_message),
                    null,
                    getString(R.string.brokerage_account_offer_open_account),
                    getString(R.string.cancel),
                    {
                        openBrokerageAccount()
                    },
                    {
                        dismissBrokerageOffer()
                    }
                )
            } else {
                xMessage.showInfoDialog(requireContext(), getString(R.string.no_service_to_do))
            }
        } else {
            XServices.openService(requireActivity(), "51", null)
        }
    }

    /**
     * Dismisses the offer first, then navigates straight to the account-opening screen through
     * FragmentNavigator rather than XServices, marked with setIsFromBroker(true).
     */
    private fun openBrokerageAccount() {
        mBrokerAccountOffer?.dismiss()
        (requireActivity() as FragmentNavigator).replaceFragment(
            FragmentServiceOpenAccount().apply {
                setIsFromBroker(true)
            },
            FragmentServiceOpenAccount::class.java.simpleName
        )
    }

    private fun dismissBrokerageOffer() {
        mBrokerAccountOffer?.dismiss()
    }

    /**
     * The productId comes from the adapter click. For the four product types it is looked up in
     * mItems and cast to the concrete type, so it must match an item there, because the non-null
     * cast throws on no match. Each type passes its own contractType string, and only loans
     * forward mTransferMode. CONFIRM searches mConfirmOperations by refnum and does nothing when
     * nothing matches.
     */
    private fun openProductDetails(productId: String) {
        when (mProductType) {
            PRODUCT_TYPE.ACCOUNT -> {
                val product = mItems.find { it.productId == productId } as Account
                (requireActivity() as FragmentNavigator).replaceFragment(
                    ProductDetailsFactory.newInstance(FragmentProductDetails.Companion, 0, PRODUCT_TYPE.ACCOUNT, "1", product.accointId, product, null, null, null, 0),
                    "FragmentPersonalInfo"
                )
            }
            PRODUCT_TYPE.DEPOSIT -> {
                val product = mItems.find { it.productId == productId } as Deposit
                (requireActivity() as FragmentNavigator).replaceFragment(
                    ProductDetailsFactory.newInstance(FragmentProductDetails.Companion, 0, PRODUCT_TYPE.DEPOSIT, "2", product.id, null, product, null, null, 0),
                    "FragmentPersonalInfo"
                )
            }
            PRODUCT_TYPE.DEPO -> {
                val product = mItems.find { it.productId == productId } as Depo
                (requireActivity() as FragmentNavigator).replaceFragment(
                    ProductDetailsFactory.newInstance(FragmentProductDetails.Companion, 0, PRODUCT_TYPE.DEPO, "7", product.id, null, null, product, null, 0),
                    "FragmentPersonalInfo"
                )
            }
            PRODUCT_TYPE.LOAN -> {
                val product = mItems.find { it.productId == productId } as Loan
                (requireActivity() as FragmentNavigator).replaceFragment(
                    ProductDetailsFactory.newInstance(FragmentProductDetails.Companion, mTransferMode, PRODUCT_TYPE.LOAN, "4", product.id, null, null, null, product, 0),
                    "FragmentPersonalInfo"
                )
            }
            PRODUCT_TYPE.CONFIRM -> {
                val product = mConfirmOperations.find { it.refnum == productId }
                product?.let {
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        FragmentConfirmOperation().apply {
                            // bundleOf accepts only types a Bundle can hold, so Operation must be
                            // Parcelable or Serializable or this throws IllegalArgumentException.
                            arguments = bundleOf("CONFIRM_OPERATION" to product)
                        },
                        FragmentConfirmOperation::class.java.simpleName
                    )
                }
            }
            PRODUCT_TYPE.CARD -> {

            }
        }
    }

    /**
     * Replaced by a new adapter on every non-empty setAdapter call, including each switch into
     * edit mode.
     */
    private var mAdapterProducts: ClientProductAdapter? = null

    /**
     * An empty mItems gives the type's empty view and open button and hides the nav bar. Otherwise
     * a fresh adapter is built from the current mItems and mIsEditMode.
     */
    private fun setAdapter() {
        if (mItems.isEmpty()) {
            mIsEmptyList = true
            binding.rvProducts.makeGone()
            (requireActivity() as NavBarHost).showNavBar(false)
            when (mProductType) {
                PRODUCT_TYPE.CONFIRM -> {
                    binding.noDataLoans.makeVisible()
                    binding.btnOpenLoan.makeVisible()
                }
                PRODUCT_TYPE.LOAN -> {
                    binding.noDataLoans.makeVisible()
                    binding.btnOpenLoan.makeVisible()
                }
                PRODUCT_TYPE.DEPO -> {
                    binding.noDataDepos.makeVisible()
                    binding.btnOpenDepo.makeVisible()
                }
                PRODUCT_TYPE.DEPOSIT -> {
                    binding.noDataDeposits.makeVisible()
                    binding.btnOpenDeposit.makeVisible()
                }
                PRODUCT_TYPE.ACCOUNT -> {
                    binding.noDataAccounts.makeVisible()
                    binding.btnOpenAccount.makeVisible()
                }
                PRODUCT_TYPE.CARD -> {

                }
            }
        } else {
            // Shares the mItems list rather than copying it, so updateProducts reads whatever
            // order that list holds when the fragment pauses.
            mAdapterProducts = ClientProductAdapter(
                requireContext(),
                mItems,
                mIsEditMode,
                { productId ->
                    openProductDetails(productId)
                }
            ).also { adapter ->
                adapter.dragListener = {
                    startItemDrag(it)
                }
            }
            binding.rvProducts.adapter = mAdapterProducts
            binding.rvProducts.layoutManager = LinearLayoutManager(activity)
            // The callback is always built but attached only in edit mode, so drags are possible
            // only after enableEditMode has rebuilt the adapter.
            val callback: ItemTouchHelper.Callback =
                SimpleItemTouchHelperCallback(mAdapterProducts!!)
            if (mIsEditMode) {
                mItemTouchHelperMain = ItemTouchHelper(callback).also {
                    it.attachToRecyclerView(binding.rvProducts)
                }
            }

            // Firing this listener switches the list into edit mode, which rebuilds the adapter.
            mAdapterProducts?.itemListener = {
                enableEditMode()
            }
        }
    }

    /**
     * Ignored outside edit mode; mItemTouchHelperMain stays null until an edit-mode setAdapter has
     * run.
     */
    private fun startItemDrag(viewHolder: ViewHolderBase) {
        if (mIsEditMode) {
            mItemTouchHelperMain?.startDrag(viewHolder)
        }
    }

    /**
     * Payment lists never become editable. The rebuild is needed because isEditMode is a
     * constructor argument and the touch helper is attached only inside setAdapter.
     */
    private fun enableEditMode() {
        if (!mIsPayment) {
            mIsEditMode = true
            setAdapter()
        }
    }

    /**
     * Display list built from the typed lists. It holds the same objects, since the ArrayList copy
     * constructor is shallow, so writes to viewType, productOrderId and productOrderStatus change
     * those objects too. For non-CONFIRM types it also holds the divider.
     */
    private var mItems = ArrayList<ProductItem>()

    /**
     * mItems is built only while it is empty; later calls keep its current contents. Every item
     * gets viewType 0. When the first item has no productOrderId, all items are numbered from 1;
     * for three items that gives 1, 2, 3.
     */
    private fun setSorting() {
        if (mItems.isEmpty()) {
            mItems = when (mProductType) {
                PRODUCT_TYPE.ACCOUNT -> {
                    ArrayList<ProductItem>(mAccounts)
                }
                PRODUCT_TYPE.DEPOSIT -> {
                    ArrayList<ProductItem>(mDeposits)
                }
                PRODUCT_TYPE.DEPO -> {
                    ArrayList<ProductItem>(mDepos)
                }
                PRODUCT_TYPE.LOAN -> {
                    ArrayList<ProductItem>(mLoans)
                }
                PRODUCT_TYPE.CONFIRM -> {
                    ArrayList<ProductItem>(mConfirmOperations)
                }
                else -> ArrayList<ProductItem>()
            }

            mItems.apply {
                forEach {
                    it.viewType = 0
                }
            }

            // Only the first item is checked, so the numbering is applied to all items or to none.
            if (mItems.isNotEmpty() && mItems[0].productOrderId == null) {
                var counter = 1
                mItems.forEach {
                    it.productOrderId = counter
                    counter++
                }
            }
        }

        if (mProductType != PRODUCT_TYPE.CONFIRM) {
            if (mItems.size > 1) {
                // Sorting must happen before the run of active items is counted, because that
                // count depends on the order.
                mItems.sortWith(MenuOrderComparator())
            }

            // The divider goes right after the leading run of active products
            var hiddenPosition = 0
            // With statuses "1", "1", "0", "1", hiddenPosition becomes 2 and the divider lands at
            // index 2. The loop stops at the first status other than "1", so a later "1" item
            // stays below the divider.
            for (x in mItems) {
                if (x.productOrderStatus == "1") hiddenPosition++
                else break
            }

            // Payment lists get no divider, so they are never split into shown and hidden parts.
            if (mIsPayment) return

            mItems.add(hiddenPosition, DividerClass())
        }
    }

    /**
     * Attached to rvProducts only in edit mode and used by startItemDrag.
     */
    private var mItemTouchHelperMain: ItemTouchHelper? = null

    /**
     * Walks mItems in its current order. With A, B, divider, C the result is A=1/"1", B=2/"1" and
     * C=3/"0", because the divider is skipped and does not take a number.
     */
    private fun updateProducts() {
        // Items after the divider (view type 1) are stored as hidden
        var hiddenPosition = false
        var counter = 1
        mItems.forEach { it ->
            if (it.viewType == 1) hiddenPosition = true
            else {
                it.productOrderId = counter
                if (hiddenPosition) it.productOrderStatus = "0"
                else it.productOrderStatus = "1"
                counter++
            }
        }

        // The request nests ConfigRequest.services.service, with a kind code for the product type
        // (empty for the other types) and one id/state pair per non-divider item, in list order.
        val configRequest = ConfigRequest()
        val services = ConfigServices()
        val service = ConfigService()
        service.kind = when (mProductType) {
            PRODUCT_TYPE.ACCOUNT -> "106"
            PRODUCT_TYPE.DEPOSIT -> "104"
            PRODUCT_TYPE.LOAN -> "103"
            PRODUCT_TYPE.DEPO -> "101"
            else -> ""
        }
        service.subServiceList = ArrayList()
        mItems.forEach {
            if (it.viewType != 1) {
                val subService = ConfigSubService()
                subService.id = it.productId
                subService.state = it.productOrderStatus
                service.subServiceList?.add(subService)
            }
        }
        services.service = service
        configRequest.services = services
        mProductsViewModel.updateProducts(configRequest)
    }

    /**
     * Keeps the inflated binding in _binding and pads the action bar for the status bar.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProductsBinding.inflate(inflater, container, false)
        setStatusBarPaddingView(binding.actionBar)

        return binding.root
    }

    /**
     * mLoaded is set before anything else, so a later onViewCreated only rebuilds from the kept
     * mItems. The order is sent only if edit mode was entered.
     */
    override fun onPause() {
        super.onPause()
        mLoaded = true
        if (mIsEditMode) {
            updateProducts()
        }
    }

    /**
     * The wait dialog appears only before the first pause. The title and buttons are set again
     * here because initViews does not run when the view is recreated after a pause.
     */
    override fun onResume() {
        super.onResume()
        if (!mLoaded) (requireActivity() as LoadingDialogHost).show(true, getString(R.string.wait))
        when (mProductType) {
            PRODUCT_TYPE.ACCOUNT -> {
                if (!PilotProgram.isServiceEnabled("42")) {
                    binding.actionBar.hideActionBarIcon()
                    binding.btnOpenAccount.makeGone()
                }
                binding.actionBar.setActionBarText(R.string.accounts)
                binding.btnOpenAccount.setOnClickListener {
                    onNewAccount()
                }
            }
            PRODUCT_TYPE.DEPOSIT -> {
                if (!PilotProgram.isServiceEnabled("20")) {
                    binding.actionBar.hideActionBarIcon()
                    binding.btnOpenDeposit.makeGone()
                }
                binding.actionBar.setActionBarText(R.string.deposits)
                binding.btnOpenDeposit.setOnClickListener {
                    onNewDeposit()
                }
            }
            PRODUCT_TYPE.DEPO -> {
                binding.actionBar.setActionBarText(R.string.brokerage)
                if (!PilotProgram.isServiceEnabled("51")) {
                    binding.actionBar.hideActionBarIcon()
                    binding.btnOpenDepo.makeGone()
                }
                binding.btnOpenDepo.setOnClickListener {
                    openBrokerageOrder()
                }
            }
            PRODUCT_TYPE.LOAN -> {
                binding.actionBar.setActionBarText(R.string.credit)
                if (!PilotProgram.isServiceEnabled("13")) {
                    binding.actionBar.hideActionBarIcon()
                    binding.btnOpenLoan.makeGone()
                }
                binding.btnOpenLoan.setOnClickListener {
                    onNewLoan()
                }
            }
            PRODUCT_TYPE.CONFIRM -> {
                binding.actionBar.setActionBarText(R.string.confirm_operations)
                binding.actionBar.hideActionBarIcon()
            }
            PRODUCT_TYPE.CARD -> {

            }
        }
        // This is the only place the action button gets its handler.
        binding.actionBar.setOnActionPressedListener {
            onNewProductByType()
        }
        (requireActivity() as NavBarHost).showNavBar(!(mIsPayment || mIsEmptyList))
    }

    /**
     * Runs before onResume; the loading callback and the list decoration are set on every view
     * creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionBar.setOnBackPressedListener { onBackPressed() }

        binding.rvProducts.addItemDecoration(XList.getSpaceDivider(requireContext()))
        binding.rvProducts.setHasFixedSize(true)

        // showLoading is the callback for the view model's isLoading value, tied to the view's
        // lifecycle.
        mProductsViewModel.isLoading().observe(viewLifecycleOwner) {
            showLoading(it)
        }

        if (mIsPayment) {
            binding.actionBar.hideActionBarIcon()
        }

        // The first creation fetches through initViews; later ones rebuild from mItems without a
        // request.
        if (!mLoaded) initViews()
        else setAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mItemTouchHelperMain = null
        mAdapterProducts = null
        _binding = null
    }

    /**
     * Argument keys read by mIsPayment, mProductType and mTransferMode.
     */
    companion object {
        private const val IS_PAYMENT = "IS_PAYMENT"
        private const val KEY_PRODUCT_TYPE = "PRODUCT_TYPE"
        private const val TRANSFER_MODE = "TRANSFER_MODE"

        @JvmStatic
        fun newInstance(productType: PRODUCT_TYPE, isPayment: Boolean, transferMode: Int) = FragmentProducts().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_PRODUCT_TYPE, productType)
                putBoolean(IS_PAYMENT, isPayment)
                putInt(TRANSFER_MODE, transferMode)
            }
        }
    }
}
