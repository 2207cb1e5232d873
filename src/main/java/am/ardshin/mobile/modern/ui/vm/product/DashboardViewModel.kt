/*
 * Builds and maintains the ordered list of dashboard rows (items) and exposes the requests that
 * fill them, each returning a LiveData. setCustomization rebuilds items from the user's
 * customization list, pilot-program checks and the availability flags on this class, so those
 * flags must be set before it runs. The add and remove row methods then edit the top of that list.
 * Some request methods delegate to repositories. The others build a RequestBody, send it through
 * the shared ApiClient, record the call in ApiCallHolder.lastCall and deliver the result into a
 * fresh MainThreadLiveData through a callback. The initial-load flag is kept in savedStateHandle
 * across instances.
 */
package am.ardshin.mobile.modern.ui.vm.product

import androidx.lifecycle.LiveData
import am.ardshin.mobile.modern.app.App
import unnamed.AppContainer
import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.ResponseBody
import am.ardshin.mobile.modern.data.model.banner.Banner
import am.ardshin.mobile.modern.data.model.bonus.GetBonusRequest
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardRequest
import am.ardshin.mobile.modern.data.model.control.ControlListRequest
import am.ardshin.mobile.modern.data.model.dahk.FindDAHKRequest
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalResponse
import am.ardshin.mobile.modern.data.model.header.HeaderConfigListRequest
import am.ardshin.mobile.modern.data.model.header.HeaderService
import am.ardshin.mobile.modern.data.model.history.HistoryRequest
import am.ardshin.mobile.modern.data.model.history.ServiceType
import am.ardshin.mobile.modern.data.model.loan.PreAprovedLoan
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest
import am.ardshin.mobile.modern.data.model.qr.FindQRPaymentRequest
import am.ardshin.mobile.modern.data.model.user.UserCustomerRequest
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XDate
import am.ardshin.mobile.modern.util.customization.DashboardCustomizationDBModel

import android.content.Context

import java.util.Calendar

import retrofit2.Callback

import unnamed.AccountRepository
import unnamed.AccountNameCallback
import androidx.lifecycle.SavedStateHandle
import unnamed.ApiCallHolder
import unnamed.ApiClient
import unnamed.ArcaCardApi
import unnamed.AuthRepository
import unnamed.BaseViewModel
import unnamed.ConfirmRepository
import unnamed.ControlRepo
import unnamed.CreditRequests
import unnamed.DahkRepository
import unnamed.DashboardDataSource
import unnamed.DashboardSection
import unnamed.DepoRepository
import unnamed.DepositRepository
import unnamed.HistoryStore
import unnamed.LoanRepository
import unnamed.MainThreadLiveData
import unnamed.MobileServiceRepository
import unnamed.ProductInfoSource
import unnamed.QrRepository
import unnamed.RepoCallback
import unnamed.ResponseCallback
import unnamed.RepoCallback2
import unnamed.StartupRepository

/**
 * Key under which the initial-load flag is kept in savedStateHandle.
 */
private const val IS_INITIAL_LOAD_COMPLETED = "isInitialLoadCompleted"

class DashboardViewModel(
    private val cardRepo: ArcaCardApi,
    private val accountRepo: AccountRepository,
    private val loanRepo: LoanRepository,
    private val depositRepo: DepositRepository,
    private val depoRepo: DepoRepository,
    private val controlRepo: ControlRepo,
    private val mobileServiceRepo: MobileServiceRepository,
    private val confirmRepo: ConfirmRepository,
    private val getLoanRepo: CreditRequests,
    private val bannerRepo: ProductInfoSource,
    private val historyRepo: HistoryStore,
    private val dahkRepo: DahkRepository,
    private val loginRepo: AuthRepository,
    private val QRRepo: QrRepository,
    private val HeaderRepo: DashboardDataSource,
    private val utilRepo: StartupRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * addPreapprovedLoan stores the reference held at the time it runs, so assigning a new
     * response later does not change rows already built.
     */
    var loanProposalResponse: LoanProposalResponse? = null

    /**
     * Read by setCustomization to decide whether to insert the pre-approved loan row.
     */
    var isPreApprovedLoanAvailable = false

    /**
     * Returns a new object built from constant values on every call, independent of
     * loanProposalResponse and of any request.
     */
    fun obtainPreLoan(): PreAprovedLoan {
        return PreAprovedLoan(
            1,
            "30",
            "200,000"
        )
    }

    /**
     * Like the flags below, read only when setCustomization rebuilds items, so changing one has no
     * effect on the current list until the next rebuild.
     */
    var isConfirmAvailable = false
    var bonus: String? = null
    /**
     * Defaults to true, so the bonus row is inserted unless this is cleared first; it is also part
     * of that row's enabled check.
     */
    var isBonusAvailable = true
    var firstTimeGettingBonus = true
    var isDahkAvailable = false
    private var mAvailableBalance = ""
    private var mDefaultAvailableBalance = ""

    /**
     * Each is combined with a pilot-program check in setCustomization; a false value leaves the
     * banner row disabled, and the final filter then removes it.
     */
    var isBannerStaticAvailable = false
    var isBannerCarouselAvailable = false
    var isApplicationsAvailable = false

    // banners
    var staticBanner: Banner? = null
    val carouselBanners = ArrayList<Banner>()

    // user applications
    var applications = ArrayList<ServiceType>()

    /**
     * setCustomization replaces this list object rather than clearing it, so a caller holding the
     * old reference keeps seeing the old rows.
     */
    var items = ArrayList<DashboardSection>()

    var headerItems = ArrayList<HeaderService>()

    /**
     * Private copy of the last customization list, refilled in place, so later changes to the
     * caller's list do not affect the lookups.
     */
    private val mCustomizationGroups = ArrayList<DashboardCustomizationDBModel>()

    /**
     * Returns the repository's LiveData unchanged.
     */
    fun getDahkStatus(dahkRequest: FindDAHKRequest): LiveData<*> {
        return dahkRepo.findDahk(dahkRequest)
    }

    /**
     * The returned LiveData stays empty until the enqueued call completes and ResponseCallback
     * posts into it. Like every direct request here, it overwrites ApiCallHolder.lastCall, so only
     * the most recent call stays recorded.
     */
    fun changeMainCustomer(changeCustomer: String): LiveData<*> {
        val liveData = MainThreadLiveData<Any?>()
        val userCustomerRequest = UserCustomerRequest()
        userCustomerRequest.customer = changeCustomer
        val body = RequestBody("SetUserCustomer")
        body.changeCustomerRequest = userCustomerRequest
        val call = AppContainer.instance.getApiClient().service.request(body)
        ApiCallHolder.lastCall = call
        call.enqueue(RepoCallback2(liveData, 11) as Callback<ResponseBody>)
        return liveData
    }

    /**
     * Each call sends a new request and returns its own LiveData.
     */
    fun obtainConfirmOperations(): LiveData<*> {
        return ConfirmRepository.getConfirmOperations()
    }

    /**
     * Inserted at index 0. It is enabled only when the preference is exactly true, so a null
     * preference disables it and the final filter in setCustomization drops it.
     */
    fun addConfirmRaw(context: Context) {
        val item = DashboardSection()
        item.enabled = App.mPreferenceManager.isConfirm == true
        // 999: pending confirmations row
        item.type = 999
        DTM.getDrawableResource(context, "ic_confirm_dashboard")
        item.loadingState.setValue(false)
        items.add(0, item)
    }

    /**
     * The duplicate check looks only at index 0, so if another row has since been inserted above
     * an existing applications row, a second call adds another one.
     */
    fun addApplicationRaw(context: Context) {
        if (!items.isEmpty()) {
            // 1000: user applications row, added only once at the top
            if (items[0].type == 1000) return
        }
        val item = DashboardSection()
        item.type = 1000
        DTM.getDrawableResource(context, "ic_dashboard_new_loan")
        item.loadingState.setValue(false)
        items.add(0, item)
    }

    /**
     * Does nothing unless the applications row is at index 0.
     */
    fun removeApplicationRaw() {
        if (!items.isEmpty()) {
            if (items[0].type == 1000) items.removeAt(0)
        }
    }

    /**
     * Always enabled and inserted at index 0 with type 1003, so it survives the final filter
     * whenever isDahkAvailable is set.
     */
    fun addDahkRaw(context: Context) {
        val item = DashboardSection()
        item.enabled = true
        item.type = 1003
        item.loadingState.setValue(false)
        items.add(0, item)
    }

    /**
     * Inserted at index 0, carrying the current loanProposalResponse, which may still be null.
     */
    fun addPreapprovedLoan(context: Context) {
        val item = DashboardSection()
        item.enabled = true
        // 1002: pre-approved loan row
        item.type = 1002
        DTM.getDrawableResource(context, "ic_percentage_circle")
        item.loadingState.setValue(false)
        item.loanProposal = loanProposalResponse
        items.add(0, item)
    }

    /**
     * Acts only when the top row is type 1002, and in that case indexOfFirst finds that same row
     * at index 0.
     */
    fun removePreapprovedLoan() {
        if (!items.isEmpty()) {
            if (items[0].type == 1002) {
                val i = items.indexOfFirst { it.type == 1002 }
                items.removeAt(i)
            }
        }
    }

    /**
     * The row starts with loadingState true and amount "N/A". It is enabled only when pilot
     * service "111" is on and isBonusAvailable is true. A pos of -1 appends. Any other pos must
     * lie in 0..items.size, or ArrayList.add throws IndexOutOfBoundsException.
     */
    fun addBonusRaw(context: Context, pos: Int = -1) {
        val item = DashboardSection()
        item.enabled = (PilotProgram.isServiceEnabled("111") && isBonusAvailable)

        item.type = 1004
        item.amount = "N/A"
        DTM.getDrawableResource(context, "ic_bonus_dashboard")
        item.loadingState.setValue(true)
        if (pos != -1) {
            items.add(pos, item)
        } else {
            items.add(item)
        }
    }

    /**
     * Read from the saved state, so it survives the view model being made anew; a missing value
     * is false.
     */
    val isInitialLoadCompleted: Boolean
        get() = savedStateHandle.get<Boolean>(IS_INITIAL_LOAD_COMPLETED) ?: false

    fun setInitialLoadCompleted(initialLoadCompleted: Boolean) {
        savedStateHandle.set(IS_INITIAL_LOAD_COMPLETED, initialLoadCompleted)
    }

    /**
     * Each banner method passes its own fixed code to getBanners. This one also passes "0" where
     * the other two pass null.
     */
    fun getStories(): LiveData<*> {
        return bannerRepo.getBanners("121", "0")
    }

    fun obtainBannerStatic(): LiveData<*> {
        return bannerRepo.getBanners("119", null)
    }

    fun obtainBannerCarousel(): LiveData<*> {
        return bannerRepo.getBanners("120", null)
    }

    /**
     * Delegates with a fixed argument. This and the product methods below return the repository's
     * LiveData directly.
     */
    fun obtainCards(): LiveData<*> {
        return ArcaCardApi.getClientCards(cardRepo, 3)
    }

    fun obtainDeposits(): LiveData<*> {
        return depositRepo.fetchClientDeposits("", "", false)
    }


    fun obtainDepos(): LiveData<*> {
        return DepoRepository.getDepos(false)
    }

    fun obtainAccounts(): LiveData<*> {
        return accountRepo.getClientAccounts(null, false)
    }

    fun obtainLoans(): LiveData<*> {
        return loanRepo.getLoanList("", false)
    }

    /**
     * Sends an open-debit-card request for the stored client id with fixed field values. The
     * result arrives through the LiveData from cardRepo.
     */
    fun checkUserState(): LiveData<*> {
        val openDebitCardRequest = OpenDebitCardRequest()
        openDebitCardRequest.clientId = App.mPreferenceManager.clientId
        openDebitCardRequest.commissionOnly = "1"
        openDebitCardRequest.serviceType = "34"
        openDebitCardRequest.serviceSubType = "2"
        openDebitCardRequest.sms = "0"
        return ArcaCardApi.openDebitCard(openDebitCardRequest)
    }

    fun obtainProposalLoan(): LiveData<*> {
        return CreditRequests.getLoanProposal()

    }

    /**
     * Queries mobile services with a fixed table, column and type.
     */
    fun getServices(): LiveData<*> {
        val mobileServiceRequest = MobileServiceRequest()
        mobileServiceRequest.table = "MOBILESERVICE"
        mobileServiceRequest.column = "SERVICETYPE"
        mobileServiceRequest.type = "1"
        return MobileServiceRepository.fetchMobileService(mobileServiceRequest)
    }

    /**
     * Follows the same pattern as changeMainCustomer, with the callback that reads the bonus
     * part of the answer.
     */
    fun getBonus(): LiveData<*> {
        val bonusRequest = GetBonusRequest()
        bonusRequest.clientId = App.mPreferenceManager.clientId
        val liveData = MainThreadLiveData<Any?>()
        val body = RequestBody("getBonus")
        body.grtBonusRequest = bonusRequest
        val call = AppContainer.instance.getApiClient().service.request(body)
        ApiCallHolder.lastCall = call
        call.enqueue(AccountNameCallback(liveData, 27))
        return liveData
    }

    /**
     * Asks for the control list of the stored client id with fixed count and document fields.
     */
    fun obtainControlCount(): LiveData<*> {
        val liveData = MainThreadLiveData<Any?>()
        val body = RequestBody("getControlList")
        val controlListRequest = ControlListRequest()
        controlListRequest.custid = App.mPreferenceManager.clientId
        controlListRequest.ctrCount = "1"
        controlListRequest.docid = "1"
        body.controlListRequest = controlListRequest
        val call = AppContainer.instance.getApiClient().service.request(body)
        ApiCallHolder.lastCall = call
        call.enqueue(RepoCallback2(liveData, 6) as Callback<ResponseBody>)
        return liveData

    }

    /**
     * Sends an empty HeaderConfigListRequest. Only the operation name selects what the server
     * returns.
     */
    fun obtainHeaderConfig(): LiveData<*> {
        val liveData = MainThreadLiveData<Any?>()
        val body = RequestBody("getHeaderConfigList")
        body.headerConfigListRequest = HeaderConfigListRequest()
        val call = AppContainer.instance.getApiClient().service.request(body)
        ApiCallHolder.lastCall = call
        call.enqueue(RepoCallback2(liveData, 10) as Callback<ResponseBody>)
        return liveData
    }

    /**
     * Sends the given string as the qr field together with the stored client id. The result is
     * delivered through ServiceCallback.
     */
    fun findQRPayment(img: String): LiveData<*> {
        val liveData = MainThreadLiveData<Any?>()
        val body = RequestBody("findQRPayment")
        val fp = FindQRPaymentRequest()
        fp.qr = img
        fp.clientId = App.mPreferenceManager.clientId
        body.findQRPaymentRequest = fp
        val call = AppContainer.instance.getApiClient().service.request(body)
        ApiCallHolder.lastCall = call
        call.enqueue(ResponseCallback(liveData, 13) as Callback<ResponseBody>)
        return liveData
    }

    /**
     * Requests history from 15 days ago through today. Calendar handles month rollover, so on 3
     * March of a non-leap year the start date is 16 February. Calendar.MONTH is zero-based and is
     * passed to XDate.toDate exactly as read.
     */
    fun obtainApplications(): LiveData<*> {
        val serviceTypeRequest = HistoryRequest()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -15)
        serviceTypeRequest.fromdate = XDate.toDate(
            calendar[Calendar.DAY_OF_MONTH],
            calendar[Calendar.MONTH],
            calendar[Calendar.YEAR]
        )
        serviceTypeRequest.todate = XDate.getToday()
        serviceTypeRequest.operation = "0"
        serviceTypeRequest.clientID = App.mPreferenceManager.clientId
        serviceTypeRequest.serviceType = "13"
        serviceTypeRequest.state = "1"
        serviceTypeRequest.apply = "1"

        return historyRepo.fetchHistory(serviceTypeRequest)

    }

    /**
     * Rebuilds items in a fixed sequence: product groups, sort, filter, then banners and bonus,
     * then the rows inserted at the top, then a final filter.
     */
    fun setCustomization(list: ArrayList<DashboardCustomizationDBModel>, context: Context) {
        mCustomizationGroups.clear()
        mCustomizationGroups.addAll(list)
        items.clear()

        val cardsItem = DashboardSection()
        DTM.getDrawableResource(context, "ic_card_dashboard")
        cardsItem.type = 105
        // When no customization entry matches, orderId is null and customEnabled is false, so this
        // group is removed by the filter after sorting.
        cardsItem.orderId = mCustomizationGroups.firstOrNull { it.main_id == 105 }?.order_id
        cardsItem.customEnabled = mCustomizationGroups.firstOrNull { it.main_id == 105 }?.enabled == 1
        cardsItem.enabled = PilotProgram.isServiceEnabled("105")
        items.add(cardsItem)

        val accountsItem = DashboardSection()
        DTM.getDrawableResource(context, "ic_account_dashboard")
        accountsItem.type = 106
        accountsItem.orderId = mCustomizationGroups.firstOrNull { it.main_id == 106 }?.order_id
        accountsItem.customEnabled = mCustomizationGroups.firstOrNull { it.main_id == 106 }?.enabled == 1
        accountsItem.enabled = PilotProgram.isServiceEnabled("106")
        items.add(accountsItem)

        val loansItem = DashboardSection()
        DTM.getDrawableResource(context, "ic_loan_dashboard")
        loansItem.type = 103
        loansItem.orderId = mCustomizationGroups.firstOrNull { it.main_id == 103 }?.order_id
        loansItem.customEnabled = mCustomizationGroups.firstOrNull { it.main_id == 103 }?.enabled == 1
        loansItem.enabled = PilotProgram.isServiceEnabled("103")
        items.add(loansItem)

        val depositsItem = DashboardSection()
        DTM.getDrawableResource(context, "ic_deposits_dashboard")
        depositsItem.type = 104
        depositsItem.orderId = mCustomizationGroups.firstOrNull { it.main_id == 104 }?.order_id
        depositsItem.customEnabled = mCustomizationGroups.firstOrNull { it.main_id == 104 }?.enabled == 1
        depositsItem.enabled = PilotProgram.isServiceEnabled("104")
        items.add(depositsItem)

        val deposItem = DashboardSection()
        DTM.getDrawableResource(context, "ic_new_depos")
        deposItem.type = 101
        deposItem.orderId = mCustomizationGroups.firstOrNull { it.main_id == 101 }?.order_id
        deposItem.customEnabled = mCustomizationGroups.firstOrNull { it.main_id == 101 }?.enabled == 1
        deposItem.enabled = PilotProgram.isServiceEnabled("101")
        items.add(deposItem)

        // The sort is stable, and compareBy puts null orderIds first. For example, groups with
        // orders 3, 1 and 2 come out as 1, 2, 3.
        items.sortWith(compareBy { it.orderId })
        // keep only the product groups switched on both by the user and by the pilot program
        items = ArrayList(items.filter { it.customEnabled && it.enabled })

        val staticBannerItem = DashboardSection()
        staticBannerItem.isCarousel = false
        staticBannerItem.type = 119
        staticBannerItem.enabled = PilotProgram.isServiceEnabled("119") && isBannerStaticAvailable
        val carouselItem = DashboardSection()
        carouselItem.type = 120
        carouselItem.isCarousel = true
        carouselItem.banners = ArrayList()
        carouselItem.enabled = PilotProgram.isServiceEnabled("120") && isBannerCarouselAvailable

        // With more than two product rows, the static banner goes to index 2 and the bonus row to
        // index 3. For example, cards, accounts and loans become cards, accounts, static banner,
        // bonus, loans, carousel. With two or fewer, these rows are appended after the products.
        if (items.size > 2) {
            items.add(2, staticBannerItem)
            if (isBonusAvailable) {
                addBonusRaw(context, 3)
            }
            items.add(carouselItem)
        } else {
            items.add(staticBannerItem)
            if (isBonusAvailable) {
                addBonusRaw(context)
            }
            items.add(carouselItem)
        }
        // Each of these rows is inserted at index 0, so the later calls end up higher. When all
        // four are present, the top reads pre-approved loan, applications, dahk row, confirm.
        if (isConfirmAvailable) {
            addConfirmRaw(context)
        }
        if (isDahkAvailable) {
            addDahkRaw(context)
        }
        if (isApplicationsAvailable) {
            addApplicationRaw(context)
        }
        if (isPreApprovedLoanAvailable) {
            addPreapprovedLoan(context)
        }
        // The final pass drops every row whose enabled flag is false, including banners, the bonus
        // row and the confirm row, and produces another new list object.
        items = ArrayList(items.filter { it.enabled })
    }
}
