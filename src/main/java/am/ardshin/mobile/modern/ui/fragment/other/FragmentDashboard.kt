/*
 * The dashboard, the base screen of MainActivity. It builds its rows from the user's dashboard
 * customization (DashboardViewModel.setCustomization) and fills them from the bank: cards,
 * accounts, loans, deposits and depo, then the side rows (operations awaiting confirmation,
 * applications, enforcement cases, a pre-approved loan, the bonus balance, banners). The header
 * shows the user's name, the services chosen for the header, the switch of the main customer, the
 * eye that shows or masks the balances, and the QR scanner that starts a QR payment. A tap on a
 * product opens its details; a tap on a group header opens the group's product list.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.account.Account
import am.ardshin.mobile.modern.data.model.account.ClientAccountResponse
import am.ardshin.mobile.modern.data.model.banner.BannerResponse
import am.ardshin.mobile.modern.data.model.bonus.GetBonusResponse
import am.ardshin.mobile.modern.data.model.card.Card
import am.ardshin.mobile.modern.data.model.card.ClientCardResponse
import am.ardshin.mobile.modern.data.model.confirm.GetOnlineConfirmDocsResponse
import am.ardshin.mobile.modern.data.model.dahk.FindDAHKRequest
import am.ardshin.mobile.modern.data.model.dahk.FindDAHKResponse
import am.ardshin.mobile.modern.data.model.depo.ClientDepoResponse
import am.ardshin.mobile.modern.data.model.depo.Depo
import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse
import am.ardshin.mobile.modern.data.model.deposit.Deposit
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalResponse
import am.ardshin.mobile.modern.data.model.header.HeaderConfigListResponse
import am.ardshin.mobile.modern.data.model.header.HeaderService
import am.ardshin.mobile.modern.data.model.history.HistoryResponse
import am.ardshin.mobile.modern.data.model.loan.ClientLoanResponse
import am.ardshin.mobile.modern.data.model.loan.Loan
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse
import am.ardshin.mobile.modern.data.model.qr.FindQRPaymentResponse
import am.ardshin.mobile.modern.data.model.user.UserCustomerResponse
import am.ardshin.mobile.modern.ui.activity.QRScanActivity
import am.ardshin.mobile.modern.ui.activity.StoryActivity
import am.ardshin.mobile.modern.ui.fragment.product.FragmentCardDetails
import am.ardshin.mobile.modern.ui.fragment.product.FragmentCards
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductDetails
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProducts
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentLoanApplicationList
import am.ardshin.mobile.modern.ui.fragment.services.qrpayment.FragmentServiceQRPayment
import am.ardshin.mobile.modern.ui.vm.product.DashboardViewModel
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.XServices
import am.ardshin.mobile.modern.util.customization.DashboardCustomizationDBModel
import am.ardshin.mobile.modern.util.customization.DashboardCustomizationTool
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import unnamed.BannerClickContext
import unnamed.DashboardClickHolder
import unnamed.DashboardClickListener
import unnamed.DashboardSection
import unnamed.FragmentDashboardBinding
import unnamed.FragmentDismissListener
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ProductDetailsFactory
import unnamed.ScreenActionCoroutine
import unnamed.SortComparator

/**
 * The data path is fixed: loadDashboard builds the rows and starts the requests, each product
 * answer is cached in its field, and every answer calls rebuild, which builds the rows again and
 * copies the cached answers into them. Rows therefore fill in as their answers arrive, in any
 * order.
 */
@AndroidEntryPoint
class FragmentDashboard : Hilt_FragmentDashboard() {

    /**
     * Read for the customization flag, the customers and current client id, the balance mask and
     * the card layout; written by the eye, the customer switch and the back-stack listener.
     */
    lateinit var mPreferenceManager: PreferenceManager
    lateinit var xLocale: LocaleHelper

    /**
     * Null outside the view's life; rebuild, showHeaderServices and handleChangeMainUserResponse
     * check it before they touch views.
     */
    private var _binding: FragmentDashboardBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: FragmentDashboardBinding get() = _binding!!

    /**
     * Scoped to the fragment rather than its view, so the rows and side-row flags outlive a
     * rebuilt view.
     */
    val mViewModel: DashboardViewModel by viewModels()

    /** Heights of the product panel, measured once the layout has run (ScreenActionCoroutine 3). */
    var mScrollMinHeight = 0
    var mScrollMaxHeight = 0
    var mScrollMidHeight = 0

    /**
     * Set in initList and cleared in onDestroyView; every use goes through ?., so calls outside
     * the view's life do nothing.
     */
    private var mAdapter: ProductListAdapter? = null
    /**
     * The user's chosen groups and their order; rebuild passes it to setCustomization on every
     * call.
     */
    private var mCustomization = ArrayList<DashboardCustomizationDBModel>()

    // The last answers, kept so that a rebuilt row list is filled again without new requests.
    private var mCards: ClientCardResponse? = null
    /**
     * For each product group, null means no answer yet, and rebuild then shows that row as
     * loading; a null answer is replaced with an empty response, so a non-null field always means
     * answered.
     */
    private var mAccounts: ClientAccountResponse? = null
    private var mLoans: ClientLoanResponse? = null
    private var mDeposits: ClientDepositResponse? = null
    private var mDepos: ClientDepoResponse? = null
    /**
     * Number of operations awaiting confirmation from the last answer; it stays 0 when
     * confirmations are not requested.
     */
    private var mConfirmCount = 0

    /**
     * Registered as a property initializer because the activity-result API needs registration
     * before the fragment is created.
     */
    private val mScanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            val scanned = data?.getStringExtra("scanResult")
            // A payment is looked up only for RESULT_OK, no "canceled" flag and a non-empty
            // "scanResult"; every other return is dropped quietly.
            if (result.resultCode == Activity.RESULT_OK && data != null && !data.getBooleanExtra("canceled", false) &&
                !scanned.isNullOrEmpty()
            ) {
                findQrPayment(scanned)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container; the fragment manager adds the returned root.
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        setStatusBarPaddingView(binding.viewStatusBar)
        return binding.root
    }

    /**
     * The screens opened over the dashboard leave it resumed, so when the last of them is closed it
     * shows the tabs again (a success page hides them), loads its products and side rows again (a
     * payment changed the balances, an approval the awaiting ones) and takes a change of the
     * dashboard settings screen.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // Acts only when the view exists and the last screen over the dashboard has just closed;
        // pushing a screen also fires the listener but leaves the count above zero.
        if (_binding != null && parentFragmentManager.backStackEntryCount == 0) {
            (requireActivity() as NavBarHost).showNavBar(true)
            if (mPreferenceManager.customizationChanged) {
                // The flag is cleared before reloading, so onResume does not run a second full
                // reload for the same change.
                mPreferenceManager.putCustomizationChanged(false)
                loadDashboard()
            } else {
                // The rows wait for their new answers, so a count the last answer gave (a closed deposit's) does not stay.
                mCards = null
                mAccounts = null
                mLoans = null
                mDeposits = null
                mDepos = null
                // With the caches cleared, this call marks every product row as loading.
                rebuild()
                // Requests again only the product groups that have rows.
                mViewModel.items.forEach { loadProducts(it) }
                loadSideRows()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added here and removed in onDestroyView, so exactly one listener is active for each
        // view.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        (requireActivity() as NavBarHost).showNavBar(true)
        initHeader()
        initList()
        loadDashboard()
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ScreenActionCoroutine(this@FragmentDashboard, 3).invoke(this) }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(true)
        // The dashboard settings screen changed the rows or their order.
        if (mPreferenceManager.customizationChanged) {
            mPreferenceManager.putCustomizationChanged(false)
            loadDashboard()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before the adapter and binding are dropped, so it never runs
        // against a cleared binding.
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        mAdapter = null
        _binding = null
    }

    private fun initHeader() {
        binding.textUserName.text = userName()
        binding.textUserName.setOnClickListener { (requireActivity() as FragmentNavigator).replaceFragment(am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentUserAccount(), "FragmentUserAccount") }
        binding.imageEye.setOnClickListener {
            // Toggles the stored flag, then hands the new value to the adapter and redraws every
            // row: a stored true becomes false and isRefreshing becomes false.
            mPreferenceManager.putAmountShowStatus(!mPreferenceManager.amountShowStatus)
            mAdapter?.isRefreshing = mPreferenceManager.amountShowStatus
            mAdapter?.notifyDataSetChanged()
        }
        // A null customer list counts as 0, so the switch shows only with two or more customers.
        binding.layoutChangeCustomer.visibility =
            if ((mPreferenceManager.clients?.size ?: 0) > 1) View.VISIBLE else View.GONE
        binding.layoutChangeCustomer.setOnClickListener { chooseMainCustomer() }
        // The QR icon shows only when PilotProgram enables the service "57".
        binding.imageQr.visibility =
            if (PilotProgram.isServiceEnabled("57")) View.VISIBLE else View.GONE
        binding.textStories.setOnClickListener { showStories() }
        binding.imageQr.setOnClickListener {
            // The scanner's result comes back through mScanLauncher.
            mScanLauncher.launch(android.content.Intent(requireContext(), QRScanActivity::class.java))
        }
    }

    /** Shows the stories; the service the last one chose opens when the sheet closes. */
    private fun showStories() {
        // App.mStories is filled by the stories answer in loadDashboard; with none, a tap does
        // nothing.
        if (App.mStories.isEmpty()) return
        val sheet = StoryActivity()
        sheet.setOnDismissListener(FragmentDismissListener(this))
        sheet.show(childFragmentManager, "StoryActivity")
    }

    private fun userName(): String {
        // The stored customer whose id equals the current client id gives the name; without one,
        // the name stored for the app language is used, with usernameArm for any language other
        // than "en" and "ru".
        val current = mPreferenceManager.clients?.firstOrNull { it.id == mPreferenceManager.clientId }
        return current?.username ?: when (xLocale.getLocaleLanguage(requireContext())) {
            "en" -> mPreferenceManager.usernameEng
            "ru" -> mPreferenceManager.usernameRus
            else -> mPreferenceManager.usernameArm
        }
    }

    private fun initList() {
        val adapter = ProductListAdapter()
        adapter.context = requireContext()
        adapter.fragmentManager = requireActivity()
        adapter.lifecycleOwner = viewLifecycleOwner
        adapter.productMapper = xMap
        adapter.items = mViewModel.items
        adapter.clickListener = DashboardClickHolder(this)
        adapter.listener = BannerClickContext(requireActivity(), xLocale.getLocaleLanguage(requireContext()))
        adapter.isCompact = mPreferenceManager.cardLinearSetting
        adapter.isRefreshing = mPreferenceManager.amountShowStatus
        // Each item is a third of the screen height, e.g. 2400 px gives 800.
        adapter.itemHeight = resources.displayMetrics.heightPixels / 3
        mAdapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // post runs after the first layout, when the list has a width; the _binding check skips it
        // if the view has been destroyed by then.
        binding.recyclerView.post {
            _binding?.let {
                listWidth = it.recyclerView.width
                adapter.listWidth = listWidth
            }
        }
    }

    /** Builds the rows and asks the bank for everything they show. */
    private fun loadDashboard() {
        // The saved groups are used when present; an empty result falls back to initMainGroup.
        val tool = DashboardCustomizationTool(requireContext(), null, 2, null)
        mCustomization = tool.mainGroups
        if (mCustomization.isEmpty()) {
            mCustomization = tool.initMainGroup()
        }
        // rebuild runs first so that mViewModel.items holds the rows whose groups are then
        // requested; loadProducts does nothing for rows other than product rows.
        rebuild()
        mViewModel.items.forEach { section ->
            section.loadingState.setValue(true)
            loadProducts(section)
        }
        mViewModel.getServices().watch { applyServicesResponse(it as MobileServiceResponse?) }
        mViewModel.obtainHeaderConfig().watch {
            showHeaderServices((it as HeaderConfigListResponse?)?.headerServices)
        }
        mViewModel.getStories().watch {
            // A null answer leaves an empty story list, and the stories text is hidden.
            App.mStories = ArrayList((it as BannerResponse?)?.banners ?: listOf())
            if (_binding != null) {
                binding.textStories.visibility = if (App.mStories.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        loadSideRows()
    }

    private fun loadProducts(section: DashboardSection) {
        when (section.type) {
            // Each branch caches its answer and rebuilds; a row type outside these five requests
            // nothing.
            105 -> mViewModel.obtainCards().watch {
                mCards = it as ClientCardResponse? ?: ClientCardResponse()
                rebuild()
            }
            106 -> mViewModel.obtainAccounts().watch {
                mAccounts = it as ClientAccountResponse? ?: ClientAccountResponse()
                rebuild()
            }
            103 -> mViewModel.obtainLoans().watch {
                mLoans = it as ClientLoanResponse? ?: ClientLoanResponse()
                rebuild()
            }
            104 -> mViewModel.obtainDeposits().watch {
                mDeposits = it as ClientDepositResponse? ?: ClientDepositResponse()
                rebuild()
            }
            101 -> mViewModel.obtainDepos().watch {
                mDepos = it as ClientDepoResponse? ?: ClientDepoResponse()
                rebuild()
            }
        }
    }

    /** Copies the kept answer of the section's group into it, in the client's order, and lets the adapter redraw it. */
    private fun fill(section: DashboardSection) {
        when (section.type) {
            // The answer's list is copied before sorting, so the cached response keeps its own
            // order.
            105 -> section.cards = ArrayList(mCards?.cards ?: arrayListOf()).apply { sortWith(SortComparator(4)) }
            106 -> section.accounts = ArrayList(mAccounts?.accounts ?: arrayListOf()).apply { sortWith(SortComparator(6)) }
            103 -> section.loans = ArrayList(mLoans?.loans ?: arrayListOf()).apply { sortWith(SortComparator(7)) }
            104 -> section.deposits = ArrayList(mDeposits?.deposits ?: arrayListOf()).apply { sortWith(SortComparator(8)) }
            101 -> section.depos = ArrayList(mDepos?.deposits ?: arrayListOf()).apply { sortWith(SortComparator(9)) }
        }
        // The row shows its count as text: three cards give "3". Any type outside the first four
        // counts the depo list.
        section.value = when (section.type) {
            105 -> section.cards.size
            106 -> section.accounts.size
            103 -> section.loans.size
            104 -> section.deposits.size
            else -> section.depos.size
        }.toString()
        section.loadingState.setValue(false)
    }

    /** Observes a view-model answer for as long as the view lives. */
    @Suppress("UNCHECKED_CAST")
    private fun LiveData<*>.watch(block: (Any?) -> Unit) {
        (this as LiveData<Any?>).observe(viewLifecycleOwner) { block(it) }
    }

    /**
     * Any type other than the four named, null included, returns the depo answer; callers pass
     * only product row types.
     */
    private fun answer(type: Int?): Any? = when (type) {
        105 -> mCards
        106 -> mAccounts
        103 -> mLoans
        104 -> mDeposits
        else -> mDepos
    }

    private fun loadSideRows() {
        // Confirmations are requested only when the user's isConfirm flag is true; otherwise
        // mConfirmCount stays as it was.
        if (mPreferenceManager.isConfirm == true) {
            mViewModel.obtainConfirmOperations().watch {
                val response = it as GetOnlineConfirmDocsResponse?
                mConfirmCount = response?.operations?.size ?: 0
                mViewModel.isConfirmAvailable = mConfirmCount > 0
                rebuild()
            }
        }
        val dahkRequest = FindDAHKRequest()
        dahkRequest.setOffline("0")
        mViewModel.getDahkStatus(dahkRequest).watch {
            // The enforcement row is available only when isHasDahk is exactly "1"; a null answer
            // makes it unavailable.
            mViewModel.isDahkAvailable = (it as FindDAHKResponse?)?.isHasDahk == "1"
            rebuild()
        }
        mViewModel.obtainApplications().watch {
            // A null answer counts as no applications, which hides that row.
            val operations = (it as HistoryResponse?)?.operations ?: arrayListOf()
            mViewModel.applications = ArrayList(operations)
            mViewModel.isApplicationsAvailable = operations.isNotEmpty()
            rebuild()
        }
        if (mPreferenceManager.isPreLoan == true) {
            mViewModel.obtainProposalLoan().watch {
                val proposal = it as LoanProposalResponse?
                mViewModel.loanProposalResponse = proposal
                // The offer counts only when an answer came with error code "0"; the answer is
                // kept either way.
                mViewModel.isPreApprovedLoanAvailable = proposal != null && proposal.errorCode == "0"
                rebuild()
            }
        }
        mViewModel.getBonus().watch {
            val response = it as GetBonusResponse?
            mViewModel.isBonusAvailable = response != null && response.errorCode == "0"
            mViewModel.bonus = response?.bonus
            rebuild()
        }
        mViewModel.obtainBannerStatic().watch {
            // Only the first banner of the answer is used.
            mViewModel.staticBanner = (it as BannerResponse?)?.banners?.firstOrNull()
            mViewModel.isBannerStaticAvailable = mViewModel.staticBanner != null
            rebuild()
        }
        mViewModel.obtainBannerCarousel().watch {
            // The list is cleared before refilling, so a null answer empties the carousel instead
            // of keeping old banners.
            mViewModel.carouselBanners.clear()
            (it as BannerResponse?)?.banners?.let { banners -> mViewModel.carouselBanners.addAll(banners) }
            mViewModel.isBannerCarouselAvailable = mViewModel.carouselBanners.isNotEmpty()
            rebuild()
        }
    }

    /**
     * Rebuilds the rows from the customization and the availability flags, and fills them from
     * the answers already received.
     */
    private fun rebuild() {
        // Answers can still arrive between view creation steps; without a view there is nothing to
        // draw.
        if (_binding == null) return
        // Called on each rebuild with the current flags, so rows appear or disappear as side
        // answers change them.
        mViewModel.setCustomization(mCustomization, requireContext())
        mViewModel.items.forEach { section ->
            when (section.type) {
                in PRODUCT_ROWS -> if (answer(section.type) != null) fill(section) else section.loadingState.setValue(true)
                119 -> {
                    section.isBanner = mViewModel.staticBanner != null
                    section.imageLink = mViewModel.staticBanner?.imageUrl
                    // The banner link follows the app language: url_e for "en", url_r for "ru",
                    // url_a otherwise.
                    section.url = when (xLocale.getLocaleLanguage(requireContext())) {
                        "en" -> mViewModel.staticBanner?.url_e
                        "ru" -> mViewModel.staticBanner?.url_r
                        else -> mViewModel.staticBanner?.url_a
                    }
                }
                // A copy, so later clearing of the view model's list does not change the row.
                120 -> section.banners = ArrayList(mViewModel.carouselBanners)
                999 -> {
                    section.value = mConfirmCount.toString()
                    section.loadingState.setValue(false)
                }
                1000 -> {
                    section.value = mViewModel.applications.size.toString()
                    section.loadingState.setValue(false)
                }
                1004 -> {
                    // Shows "N/A" while no bonus value is known.
                    section.amount = mViewModel.bonus ?: "N/A"
                    section.loadingState.setValue(false)
                }
            }
        }
        mAdapter?.items = mViewModel.items
        mAdapter?.notifyDataSetChanged()
        // Product rows without an answer block this; other rows never do. With cards and accounts
        // answered but loans pending, nothing is set; once loans arrive the click holder's state
        // becomes 1 and the initial load is marked complete.
        if (mViewModel.items.all { it.type !in PRODUCT_ROWS || answer(it.type) != null }) {
            mAdapter?.clickListener?.state = 1
            mViewModel.setInitialLoadCompleted(true)
        }
    }

    private fun showHeaderServices(services: ArrayList<HeaderService>?) {
        if (_binding == null) return
        // Only header services that PilotProgram enables are kept; a null serviceType is checked
        // as an empty string.
        mViewModel.headerItems = ArrayList(services?.filter { PilotProgram.isServiceEnabled(it.serviceType ?: "") } ?: listOf())
        val layout = binding.headerServicesLayout
        // Old views are removed first, so a repeated answer does not add the services twice.
        layout.removeAllViews()
        mViewModel.headerItems.forEach { service ->
            val item = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_dashboard_header_service, layout, false) as TextView
            // showname is preferred; name is used when it is null.
            item.text = service.showname ?: service.name
            item.setOnClickListener(DashboardClickListener(this, service))
            layout.addView(item)
        }
    }

    /** Lists the user's customers; the one picked becomes the main customer. */
    private fun chooseMainCustomer() {
        // With no stored customers no dialog opens.
        val clients = mPreferenceManager.clients ?: return
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_change_customer)
            .setItems(clients.map { it.username ?: it.id ?: "" }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                // A customer without an id does nothing after the dialog closes.
                val customer = clients[which].id ?: return@setItems
                (requireActivity() as LoadingDialogHost).show(true, getString(R.string.please_wait_text))
                mViewModel.changeMainCustomer(customer).watch {
                    handleChangeMainUserResponse(this, customer, it as UserCustomerResponse?)
                }
            }
            .show()
    }

    private fun findQrPayment(qr: String) {
        (requireActivity() as LoadingDialogHost).show(true, getString(R.string.please_wait_text))
        mViewModel.findQRPayment(qr).watch {
            (requireActivity() as LoadingDialogHost).show(false, null)
            val response = it as FindQRPaymentResponse?
            if (response == null || response.errorCode != "0") {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.service_operation_error_text_1))
                return@watch
            }
            val fragment = FragmentServiceQRPayment()
            // The found payment is handed to the payment screen before it is shown.
            fragment.paymentResponse = response
            (requireActivity() as FragmentNavigator).replaceFragment(fragment, "FragmentServiceQRPayment")
        }
    }

    /**
     * Header and plus-icon taps of the rows. Headers open the group's list (1 applications, 2
     * confirmations, 3 cards, 4 deposits, 7 depo, 10 accounts, 12 loans); plus icons open the
     * service that adds a product of the group (5 deposit, 8 depo, 9 card, 11 account, 13 loan).
     */
    fun onDashboardAction(code: Int) {
        val navigator = requireActivity() as FragmentNavigator
        // Codes other than the listed ones are ignored.
        when (code) {
            1 -> FragmentLoanApplicationList.Companion.openApplicationKinds(requireActivity())
            2 -> navigator.replaceFragment(FragmentProducts.newInstance(PRODUCT_TYPE.CONFIRM, false, 0), "FragmentProducts")
            3 -> navigator.replaceFragment(FragmentCards(), "FragmentCards")
            4 -> navigator.replaceFragment(FragmentProducts.newInstance(PRODUCT_TYPE.DEPOSIT, false, 0), "FragmentProducts")
            7 -> navigator.replaceFragment(FragmentProducts.newInstance(PRODUCT_TYPE.DEPO, false, 0), "FragmentProducts")
            10 -> navigator.replaceFragment(FragmentProducts.newInstance(PRODUCT_TYPE.ACCOUNT, false, 0), "FragmentProducts")
            12 -> navigator.replaceFragment(FragmentProducts.newInstance(PRODUCT_TYPE.LOAN, false, 0), "FragmentProducts")
            5 -> openServiceIfValid(this, "20", null)
            8 -> openServiceIfValid(this, "51", null)
            9 -> openServiceIfValid(this, "34", null)
            11 -> openServiceIfValid(this, "42", null)
            13 -> openServiceIfValid(this, "13", null)
        }
    }

    /**
     * Taps on whole rows: 0 and 6 the pre-approved loan (its button and its card), 14 the
     * enforcement cases, 15 the bonus.
     */
    fun onRowClick(code: Int) {
        when (code) {
            // The pre-approved loan button opens the loan screen directly, while its card (6) goes
            // through the same service as the loan plus icon.
            0 -> (requireActivity() as FragmentNavigator).replaceFragment(am.ardshin.mobile.modern.ui.fragment.services.getloan.FragmentServiceGetLoan(), "FragmentServiceGetLoan")
            6 -> openServiceIfValid(this, "13", null)
            14 -> openServiceIfValid(this, "52", null)
            15 -> openServiceIfValid(this, "111", null)
        }
    }

    fun onSelectCard(card: Card) {
        (requireActivity() as FragmentNavigator).replaceFragment(FragmentCardDetails.newInstance(card), "FragmentCardDetails")
    }

    fun onSelectAccount(account: Account?) {
        // A null product is ignored here and in the other onSelect methods.
        account ?: return
        openDetails(ProductDetailsFactory.newInstance(FragmentProductDetails.Companion, 0, PRODUCT_TYPE.ACCOUNT, "1", account.accointId, account, null, null, null, 0))
    }

    fun onSelectDeposit(deposit: Deposit?) {
        deposit ?: return
        openDetails(ProductDetailsFactory.newInstance(FragmentProductDetails.Companion, 0, PRODUCT_TYPE.DEPOSIT, "2", deposit.id, null, deposit, null, null, 0))
    }

    fun onSelectDepo(depo: Depo?) {
        depo ?: return
        openDetails(ProductDetailsFactory.newInstance(FragmentProductDetails.Companion, 0, PRODUCT_TYPE.DEPO, "7", depo.id, null, null, depo, null, 0))
    }

    fun onSelectLoan(loan: Loan?) {
        loan ?: return
        openDetails(ProductDetailsFactory.newInstance(FragmentProductDetails.Companion, 0, PRODUCT_TYPE.LOAN, "4", loan.id, null, null, null, loan, 0))
    }

    /**
     * Product details from every row open under the same tag.
     */
    private fun openDetails(fragment: Fragment) {
        (requireActivity() as FragmentNavigator).replaceFragment(fragment, "FragmentProductDetails")
    }

    /** Horizontal layout of the banner carousel. */
    class ProminentLayoutManager(context: Context) :
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    companion object {
        /** Rows of products: cards, accounts, loans, deposits, depo. */
        private val PRODUCT_ROWS = listOf(105, 106, 103, 104, 101)

        /** Width of the dashboard list once laid out; the banner carousel sizes its items from it. */
        @JvmField
        var listWidth = 0

        @JvmStatic
        fun handleChangeMainUserResponse(fragment: FragmentDashboard, customer: String, response: UserCustomerResponse?): Any {
            // Without a view, nothing is done, the loading dialog included.
            if (fragment._binding == null) return Unit
            (fragment.requireActivity() as LoadingDialogHost).show(false, null)
            // A null answer or an error code other than "0" leaves the current customer in place.
            if (response == null || response.errorCode != "0") {
                fragment.xMessage.showErrorDialog(fragment.requireContext(), response?.errorText ?: fragment.getString(R.string.service_operation_error_text_1))
                return Unit
            }
            // On success the new customer is stored and named in the header, every product cache
            // is dropped so its row shows loading, and the whole dashboard is loaded again.
            fragment.mPreferenceManager.putClientId(customer)
            fragment.binding.textUserName.text = fragment.userName()
            fragment.mCards = null
            fragment.mAccounts = null
            fragment.mLoans = null
            fragment.mDeposits = null
            fragment.mDepos = null
            fragment.loadDashboard()
            return Unit
        }

        /** Keeps the service list that the service names and the pilot program read. */
        @JvmStatic
        fun applyServicesResponse(response: MobileServiceResponse?): Any {
            // Each list is replaced only when the answer carries it; a null answer keeps the
            // previous lists.
            response?.dictions?.let { App.mServiceList = it }
            response?.cardTypes?.let { App.mCardTypes = it.toTypedArray() }
            return Unit
        }

        /** Opens the service picked on a story or banner, when one was picked. */
        @JvmStatic
        fun openServiceIfValid(fragment: Fragment?, serviceType: String?, subServiceType: String?) {
            // Nothing opens when the fragment is missing or detached or the service type is empty;
            // an empty subtype is passed as null.
            if (fragment == null || !fragment.isAdded || serviceType.isNullOrEmpty()) return
            XServices.openService(fragment.requireActivity(), serviceType, subServiceType.takeUnless { it.isNullOrEmpty() })
        }

        @JvmStatic
        fun openHeaderService(service: HeaderService, dashboard: FragmentDashboard, view: View?) {
            openServiceIfValid(dashboard, service.serviceType, service.serviceSubType)
        }

        @JvmStatic
        fun onServiceHeaderClick(service: HeaderService, dashboard: FragmentDashboard, view: View?) {
            openServiceIfValid(dashboard, service.serviceType, null)
        }

        @JvmStatic
        fun onServiceHeaderClickAlt(service: HeaderService, dashboard: FragmentDashboard, view: View?) {
            openServiceIfValid(dashboard, service.serviceType, service.serviceSubType)
        }

        @JvmStatic
        fun onDashboardClick(dashboard: FragmentDashboard, serviceCode: String?) {
            openServiceIfValid(dashboard, serviceCode, null)
        }

        /** Marks the dashboard customization as changed, so the dashboard rebuilds on its next start. */
        @JvmStatic
        fun onDashboardChanged(changed: Boolean?) {
            // Null counts as false.
            App.mPreferenceManager.putCustomizationChanged(changed == true)
        }

        @JvmStatic
        fun applyAnimatedHeightUp(params: ViewGroup.LayoutParams, dashboard: FragmentDashboard, animator: ValueAnimator) {
            // The animator must produce Int values; assigning the params back makes the panel lay
            // out at the new height.
            params.height = animator.animatedValue as Int
            dashboard.binding.scrollLayout.layoutParams = params
        }

        @JvmStatic
        fun applyAnimatedHeight(params: ViewGroup.LayoutParams, dashboard: FragmentDashboard, animator: ValueAnimator) {
            // Sets the height the same way as applyAnimatedHeightUp.
            params.height = animator.animatedValue as Int
            dashboard.binding.scrollLayout.layoutParams = params
        }
    }
}
