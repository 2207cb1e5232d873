/*
 * Hosts the main screen: one container where fragments are stacked, a bottom bar of five tabs, and
 * a loading footer with an optional action bar that other screens toggle through the host
 * interfaces. onCreate picks the first screen from saved preferences and the App relaunch flag: a
 * story banner dialog, the master contract screen, or the dashboard with an optional pending page
 * on top. Each tab click cancels network requests, pops the back stack down to the base fragment,
 * pushes the tab's fragment and recolours the bar. onStop saves a stop time that onResume compares
 * against, restarting the app after a long absence.
 */
package am.ardshin.mobile.modern.ui.activity

import am.ardshin.mobile.modern.data.model.banner.BannerResponse
import androidx.core.view.WindowInsetsControllerCompat
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.banner.Banner
import am.ardshin.mobile.modern.databinding.ServiceToolbarLayoutBinding
import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.ui.fragment.other.FragmentAudit
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard
import am.ardshin.mobile.modern.ui.fragment.other.FragmentNewProducts
import am.ardshin.mobile.modern.ui.fragment.other.FragmentOther
import am.ardshin.mobile.modern.ui.fragment.other.mastercontract.FragmentMasterContract
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentNotifications
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentUserAccount
import am.ardshin.mobile.modern.ui.fragment.product.FragmentHistory
import am.ardshin.mobile.modern.ui.fragment.services.FragmentControl
import am.ardshin.mobile.modern.ui.fragment.services.FragmentServices
import am.ardshin.mobile.modern.ui.fragment.services.FragmentSubServices
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.XMessage
import am.ardshin.mobile.modern.util.XServices
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeInvisible
import am.ardshin.mobile.modern.util.makeVisible

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import am.ardshin.mobile.modern.util.constants.Config
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

import unnamed.ActionBarHost
import unnamed.ApiClient
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ProductInfoSource

@Suppress("DEPRECATION")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), FragmentNavigator, LoadingDialogHost, NavBarHost, ActionBarHost {

    /**
     * Assigned first thing in onCreate; any call to show, showNavBar or a tab handler before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ServiceToolbarLayoutBinding
    /**
     * Supplies the banner LiveData read only in the story branch of onCreate.
     */
    private val repoBanner = ProductInfoSource()
    /**
     * Filled by Hilt during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var xMessage: XMessage

    /**
     * Read and written by the app lock logic: onStop stores the time and checkAppLock compares
     * against it.
     */
    @Inject
    lateinit var mPreferenceManager: PreferenceManager

    /**
     * Holds state shared beyond a single activity instance.
     */
    private fun showBanners(bannerResponse: BannerResponse?) {
                if (bannerResponse == null || bannerResponse.banners == null) return

                // Clearing first keeps a second emission from appending duplicates.
                mDynamicPage.clear()
                val localeLanguage = LocaleHelper().getLocaleLanguage(this)
                bannerResponse.banners!!.forEach { banner ->
                    var available = true
                    // The locale-specific URL doubles as a service id. A null or non-numeric value
                    // leaves available true, so the banner is kept without any check.
                    val pageId = banner.getUrl(localeLanguage)
                    // Numeric ids are filtered by the pilot program: "12.3" splits into "12" and
                    // "3" and goes to isSubServiceEnabled("12", "3"), while "12" goes to
                    // isServiceEnabled("12").
                    if (pageId?.toFloatOrNull() != null) {
                        // Условие для проверки: return true если имеет "." либо из 1 пункта либо из двух или наоборот
                        if (pageId.contains(".")) {
                            val parts = pageId.split(".")
                            if (parts.size == 2) {
                                available = PilotProgram.isSubServiceEnabled(parts[0], parts[1])
                            } else if (parts.size == 1) {
                                available = PilotProgram.isServiceEnabled(parts[0])
                            } else {
                                available = false
                            }
                        } else available = PilotProgram.isServiceEnabled(pageId)
                    }
                    if (available) {
                        mDynamicPage.add(banner)
                    }
                }
                // A null or false flag passes true to showDynamicPages; only an explicit true
                // passes false.
                if (App.mPreferenceManager.isHasMasterCont != true) {
                    showDynamicPages(true)
                } else {
                    showDynamicPages(false)
                }
    }

    companion object {
        /** The loading action bar's back arrow. */
        @JvmStatic
        fun onActionBarBackPressed(activity: MainActivity, message: String) {
            // Отменяем последний ожидающий запрос
            ApiClient.getInstance().client.dispatcher().queuedCalls().lastOrNull()?.cancel()
            // Hides the loading UI by re-entering with false; the message is ignored on that
            // branch.
            activity.showWithActionBar(false, message, "")
        }

        @JvmStatic
        fun onBannerResponse(activity: MainActivity, bannerResponse: BannerResponse?): Any {
            activity.showBanners(bannerResponse)
            return Unit
        }

        /**
         * Static list of banners that passed the pilot program check; it is cleared and refilled
         * on every banner emission, so it reflects only the latest response.
         */
        @JvmField
        var mDynamicPage = ArrayList<Banner>()
    }

    /**
     * When loading, shows the progress footer with the message, hides the title bar and forces
     * dark status bar icons. When done, it also hides the action bar that showWithActionBar may
     * have shown, then restores icons from the fragment currently in the container.
     */
    override fun show(loading: Boolean, message: String?) {
        if (loading) {
            binding.footerContainer.makeVisible()
            binding.progressBar.setProgressText(message)
            binding.titleContainer.makeGone()
            updateStatusBarIcons(true)
        } else {
            binding.actionBar.makeGone()
            binding.footerContainer.makeGone()
            binding.titleContainer.makeVisible()

            // Обновляем иконки статус бара для текущего фрагмента
            val dashboardFragment = supportFragmentManager.findFragmentById(R.id.container)
            // Only FragmentBase exposes useBlackStatusBarIcons; for any other fragment, or an
            // empty container, the icons stay dark from the loading state.
            if (dashboardFragment is FragmentBase) {
                updateStatusBarIcons(dashboardFragment.useBlackStatusBarIcons)
            }
        }
    }

    /**
     * Same loading footer as show, plus a titled action bar whose back handler lets the user
     * abandon the request.
     */
    override fun showWithActionBar(loading: Boolean, message: String, titleText: String) {
        if (loading) {

            binding.actionBar.setActionBarText(titleText)
            binding.actionBar.makeVisible()
            // Invisible rather than gone, so the back button still takes up its space in the
            // action bar layout.
            binding.actionBar.backButton.makeInvisible()
            // The handler cancels only the newest call still waiting in the OkHttp dispatcher
            // queue; a call that is already executing sits in runningCalls and is left alone.
            binding.actionBar.setOnBackPressedListener { onActionBarBackPressed(this, message) }

            binding.footerContainer.makeVisible()
            binding.progressBar.setProgressText(message)
            binding.titleContainer.makeGone()
            updateStatusBarIcons(true)
        } else {
            binding.actionBar.makeGone()
            binding.footerContainer.makeGone()
            binding.titleContainer.makeVisible()

            // Обновляем иконки статус бара для текущего фрагмента
            val dashboardFragment = supportFragmentManager.findFragmentById(R.id.container)
            if (dashboardFragment is FragmentBase) {
                updateStatusBarIcons(dashboardFragment.useBlackStatusBarIcons)
            }
        }
    }

    /**
     * Toggles the side containers; gone rather than invisible, so the remaining bar items can take
     * the freed space.
     */
    override fun showNavBar(show: Boolean) {
        if (show) {
            binding.rightContainer.makeVisible()
            binding.leftContainer.makeVisible()
        } else {
            binding.leftContainer.makeGone()
            binding.rightContainer.makeGone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Инициализируем binding
        binding = ServiceToolbarLayoutBinding.inflate(layoutInflater)
        // The binding must be inflated before any view reference below and before the host methods
        // are used.
        setContentView(binding.root)
        // Pushes are the way to the notifications inbox; from Android 13 on they show only with this
        // permission, asked for once as the main screen first opens.
        if (savedInstanceState == null && android.os.Build.VERSION.SDK_INT >= 33) {
            requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 1)
        }

        // Настройка цветов статус бара по умолчанию
        window.statusBarColor = Color.TRANSPARENT

        // Обработка инсетов для edge-to-edge
        val controller = WindowInsetsControllerCompat(window, window.decorView)

        // Pads the root for the left, right and bottom system bars but gives the top inset only to
        // the action bar, so content draws under the transparent status bar while the action bar
        // sits below it; the insets are returned unconsumed so children still receive them.
        binding.root.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updatePadding(
                    left = systemBarsInsets.left,
                    right = systemBarsInsets.right,
                    bottom = systemBarsInsets.bottom
                )
                binding.actionBar.setPadding(0, systemBarsInsets.top, 0, 0)
                insets
            }
        }

        this.let {
            // A white navigation bar with light appearance makes the system draw dark navigation
            // icons that stay readable.
            window.navigationBarColor = getColor(android.R.color.white)
            controller.apply {
                isAppearanceLightNavigationBars = true
            }
        }
        // Required for the status and navigation bar colours set above to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Starting state marks the search tab as selected, matching selectHomeIcon, because the
        // dashboard is its target.
        binding.searchIcon.setColorFilter(
            DTM.getColor(this, "primary_by_style"), PorterDuff.Mode.SRC_IN
        )
        binding.searchLabel.setTextColor(DTM.getColor(this, "primary_by_style"))
        binding.homeIcon.setImageDrawable(DTM.getDrawable(this, "ic_new_n"))

        binding.overlayIcon.setImageDrawable(DTM.getDrawable(this, "ic_transfers_o"))

        // Inside these lambdas this is the activity, so each handler receives MainActivity. The
        // mapping is search to dashboard, home to products, overlay to services, help to other
        // page and menu to history.
        binding.searchContainer.setOnClickListener { onDashboardClick(this) }
        binding.homeContainer.setOnClickListener { onProductsClick(this) }
        binding.overlayContainer.setOnClickListener { onServicesClick(this) }

        binding.helpContainer.setOnClickListener { goToOtherPage() }
        binding.menuContainer.setOnClickListener { onHistoryClick(this) }

        // A page opened over a screen with the tabs (a tab's own screen, Profile, a sub-service list that shows them)
        // hides the tabs and leaves that screen resumed below it, so the tabs come back whenever that screen is in
        // front again (the dashboard's own listener does this for Home).
        supportFragmentManager.addOnBackStackChangedListener {
            when (val top = supportFragmentManager.findFragmentById(R.id.container)) {
                is FragmentOther, is FragmentNewProducts, is FragmentHistory, is FragmentUserAccount -> showNavBar(true)
                is FragmentServices -> showNavBar(!top.getPreselectTransfer())
                is FragmentSubServices -> showNavBar(top.getShowNavBar())
            }
        }

        // Back pops one entry at a time; fragments added by loadFragment carry no back stack
        // entry, so once only they remain, back finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Check if there are any fragments in the back stack
                if (supportFragmentManager.backStackEntryCount > 0) {
                    // If there are fragments in the back stack, pop the top fragment
                    supportFragmentManager.popBackStack()
                } else {
                    // If there are no more fragments in the back stack, finish the activity
                    finish()
                }
            }
        })

        // Runs only on the first launch in a process, because every branch that loads a screen
        // sets App.mRelaunch. The story dialog wins over the master contract screen; hasStory must
        // be exactly true, so null skips it.
        if (App.mPreferenceManager.hasStory == true && !App.mRelaunch) {
            // The observer is tied to the activity lifecycle and runs for every emission,
            // including a redelivered value after recreation.
            repoBanner.getBanners("121", "1").observe(this) { bannerResponse: BannerResponse? -> showBanners(bannerResponse) }
        } else if (App.mPreferenceManager.isHasMasterCont == false && !App.mRelaunch) {
            // Set before loading so that a recreated activity falls through to the last branch
            // instead of showing this screen again.
            App.mRelaunch = true
            loadFragment(FragmentMasterContract(), "FragmentMasterContract")
        } else if (savedInstanceState == null) {
            // The dashboard is added as the base layer without a back stack entry, then the
            // pending page is pushed on top, so back returns to the dashboard.
            if (intent.getBooleanExtra("PENDING_NOTIFS", false)) {
                loadFragment(FragmentDashboard(), "FragmentDashboard")

                // Only "MOB_NEWDEVICE_QR" opens the audit screen; any other or missing page id
                // opens notifications.
                when (intent.getStringExtra("PENDING_PAGE_ID")) {
                    "MOB_NEWDEVICE_QR" -> {
                        replaceFragment(FragmentAudit(), "FragmentAudit")
                    }

                    else -> {
                        replaceFragment(FragmentNotifications(), "FragmentNotifications")
                    }
                }
            } else {
                loadFragment(FragmentDashboard(), "FragmentDashboard")
            }
            // Marks the first pass done, so later onCreate calls in this process skip the story
            // and master contract branches.
            App.mRelaunch = true
        }
    }

    /**
     * The running flag stays true from onResume to onPause; the lock check runs on every return to
     * the foreground.
     */
    /** A push message's badge (FCMListenerService's INTENT_GET_NOTIF) is kept as the unread count. */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getStringExtra("badge")?.let { mPreferenceManager.putBadgeCount(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(badgeReceiver, IntentFilter(Config.INTENT_GET_NOTIF))
        App.isMainActivityRunning = true
        checkAppLock()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(badgeReceiver)
        App.isMainActivityRunning = false
    }

    /**
     * A stored value of -1 means no stop was recorded. If more than 300000 ms (five minutes)
     * passed since onStop, the app restarts after a 200 ms delay; for example, a stop 301 s ago
     * restarts and one 299 s ago does nothing. A short gap leaves the stored time in place until
     * the next onStop overwrites it.
     */
    private fun checkAppLock() {
        val timeStopMillis = mPreferenceManager.getStopTime()
        val timeNow = Date().time
        if (timeStopMillis != -1L) {
            val timeDiff = timeNow - timeStopMillis
            if (timeDiff > 300000L) {
                Intent(this, SplashScreenActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                // Removed before the delayed restart so that another onResume in the meantime does
                // not schedule a second restart.
                mPreferenceManager.removeStopTime()
                XTimer().run(200) {
                    App.restartApp(this)
                }
            }
        }
    }

    /**
     * Pairs with checkAppLock: the time recorded here is what the next onResume measures from.
     */
    override fun onStop() {
        super.onStop()
        mPreferenceManager.setStopTime()
    }

    /**
     * Highlights the search tab with the style's primary colour and resets menu, help and the home
     * label to the text colour; the home icon gets its drawable back instead of a tint.
     */
    private fun selectHomeIcon() {
        binding.searchIcon.setColorFilter(
            DTM.getColor(this, "primary_by_style"), PorterDuff.Mode.SRC_IN
        )
        binding.searchLabel.setTextColor(DTM.getColor(this, "primary_by_style"))

        binding.menuIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
        binding.menuLabel.setTextColor(getColor(R.color.texts))

        binding.helpIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
        binding.helpLabel.setTextColor(getColor(R.color.texts))

        binding.homeIcon.setImageDrawable(DTM.getDrawable(this, "ic_new_n"))
        binding.homeLabel.setTextColor(getColor(R.color.texts))
    }

    /**
     * Resets every tab to the text colour; callers then highlight their own tab.
     */
    private fun selectNoIcon() {
        binding.searchIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
        binding.searchLabel.setTextColor(getColor(R.color.texts))

        binding.menuIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
        binding.menuLabel.setTextColor(getColor(R.color.texts))

        binding.helpIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
        binding.helpLabel.setTextColor(getColor(R.color.texts))

        binding.homeIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
        binding.homeLabel.setTextColor(getColor(R.color.texts))

    }

    /**
     * Shows the story pages through the fragment manager as a dialog. On dismiss, an explicit
     * false flag leads to the master contract screen. True or null loads the dashboard and then
     * opens the service and page picked in the dialog.
     */
    private fun showDynamicPages(hasMasterContract: Boolean) {
        val dynamicPages = DynamicPageActivity(hasMasterContract).apply {
            setDismissListener { serviceId, pageId ->
                if (App.mPreferenceManager.isHasMasterCont == false) {
                    App.mRelaunch = true
                    loadFragment(FragmentMasterContract(), "FragmentMasterContract")
                } else {
                    App.mRelaunch = true
                    loadFragment(FragmentDashboard(), "FragmentDashboard")
                    XServices.openService(this@MainActivity, serviceId, pageId)
                }
            }
        }
        dynamicPages.show(supportFragmentManager, DynamicPageActivity::class.java.simpleName)
    }

    /**
     * Adds rather than replaces, so the previous fragment stays underneath; the entry is named by
     * the tag, and the same animations play on pop.
     */
    override fun replaceFragment(fragment: androidx.fragment.app.Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.setCustomAnimations(
            R.anim.fragment_anim_enter,
            R.anim.fragment_anim_exit,
            R.anim.fragment_anim_enter,
            R.anim.fragment_anim_exit
        )

        transaction.add(R.id.container, fragment, tag)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * popBackStack only enqueues the pop, and it runs before the later commit, so the top entry is
     * swapped for the new fragment. Checking the fragments list rather than the back stack count
     * means that with only base fragments present, the pop finds nothing to remove and the new one
     * is simply added.
     */
    override fun replaceLastFragment(fragment: androidx.fragment.app.Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        val list = supportFragmentManager.fragments

        if (list.isNotEmpty()) {
            supportFragmentManager.popBackStack()
        }

        transaction.setReorderingAllowed(true)
        transaction.setCustomAnimations(
            R.anim.fragment_anim_enter,
            R.anim.fragment_anim_exit,
            R.anim.fragment_anim_enter,
            R.anim.fragment_anim_exit
        )

        transaction.add(R.id.container, fragment, tag)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * Enqueues one pop per entry, removing every back stack entry and leaving only fragments added
     * by loadFragment. popBackStack throws IllegalStateException after state is saved, which is
     * swallowed so the call does nothing then.
     */
    override fun clearFragmentStack() {
        try {
            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            for (i in 0 until backStackEntryCount) {
                supportFragmentManager.popBackStack()
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Adds without a back stack entry, making the fragment a base layer that neither back nor
     * clearFragmentStack removes.
     */
    override fun loadFragment(fragment: androidx.fragment.app.Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.add(R.id.container, fragment, tag)
        transaction.commit()
    }

    /**
     * Same as loadFragment but targets the separate product container.
     */
    fun loadProductFragment(fragment: androidx.fragment.app.Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.add(R.id.productContainer, fragment, tag)
        transaction.commit()
    }

    /**
     * Highlights the search tab, then pops to the base layer, exposing the dashboard when onCreate
     * loaded it.
     */
    fun goToDashboard() {
        selectHomeIcon()

        clearFragmentStack()
    }

    /**
     * Looks up by tag among added fragments, including those on the back stack.
     */
    fun getLastFragmentId(name: String): androidx.fragment.app.Fragment? {
        return supportFragmentManager.findFragmentByTag(name)
    }

    /**
     * Cancels all requests first. If FragmentOther is already shown it does nothing; otherwise it
     * resets to the base, pushes FragmentOther and highlights the help tab.
     */
    private fun onOtherPageClick(activity: MainActivity) {
        ApiClient.getInstance().cancelAllRequests()
        val lastFragmentId = getLastFragmentId("FragmentOther")
        if (lastFragmentId != null && lastFragmentId.isVisible && lastFragmentId is FragmentOther) return
        else {
            goToDashboard()
            selectNoIcon()
            replaceFragment(FragmentOther(), "FragmentOther")
            binding.helpIcon.setColorFilter(
                DTM.getColor(
                    activity, "primary_by_style"
                ), PorterDuff.Mode.SRC_IN
            )
            binding.helpLabel.setTextColor(DTM.getColor(activity, "primary_by_style"))

            binding.menuIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
            binding.menuLabel.setTextColor(getColor(R.color.texts))

            binding.searchIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
            binding.searchLabel.setTextColor(getColor(R.color.texts))


            binding.homeIcon.setImageDrawable(DTM.getDrawable(this, "ic_new_n"))
            binding.homeIcon.setImageDrawable(DTM.getDrawable(this, "ic_new_n"))
            binding.homeLabel.setTextColor(getColor(R.color.texts))
        }
    }

    /**
     * Checks the "FragmentProducts" tag, which holds a FragmentNewProducts. The home tab is
     * highlighted by tint rather than by drawable.
     */
    private fun onProductsClick(activity: MainActivity) {
        ApiClient.getInstance().cancelAllRequests()
        val lastFragmentId = getLastFragmentId("FragmentProducts")
        if (lastFragmentId != null && lastFragmentId.isVisible && lastFragmentId is FragmentNewProducts) return
        else {
            goToDashboard()
            selectNoIcon()
            replaceFragment(FragmentNewProducts(), "FragmentProducts")
            binding.menuIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
            binding.menuLabel.setTextColor(getColor(R.color.texts))
            binding.searchIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
            binding.searchLabel.setTextColor(getColor(R.color.texts))
            binding.helpIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
            binding.helpLabel.setTextColor(getColor(R.color.texts))

            binding.homeLabel.setTextColor(DTM.getColor(activity, "primary_by_style"))
            binding.homeIcon.setColorFilter(
                DTM.getColor(activity, "primary_by_style"), PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Same flow as onOtherPageClick, pushing FragmentHistory and highlighting the menu tab.
     */
    private fun onHistoryClick(activity: MainActivity) {
        ApiClient.getInstance().cancelAllRequests()
        val lastFragmentId = getLastFragmentId("FragmentHistory")
        if (lastFragmentId != null && lastFragmentId.isVisible && lastFragmentId is FragmentHistory) return
        else {
            goToDashboard()
            selectNoIcon()
            replaceFragment(FragmentHistory(), "FragmentHistory")
            binding.menuIcon.setColorFilter(
                DTM.getColor(
                    activity, "primary_by_style"
                ), PorterDuff.Mode.SRC_IN
            )
            binding.menuLabel.setTextColor(DTM.getColor(activity, "primary_by_style"))

            binding.searchIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
            binding.searchLabel.setTextColor(getColor(R.color.texts))

            binding.helpIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
            binding.helpLabel.setTextColor(getColor(R.color.texts))

            binding.homeIcon.setImageDrawable(DTM.getDrawable(this, "ic_new_n"))
            binding.homeLabel.setTextColor(getColor(R.color.texts))
        }
    }

    /**
     * A second tap on an already visible services screen advances it to its next tab. That path
     * returns before requests are cancelled, so loads in progress continue.
     */
    private fun onServicesClick(activity: MainActivity) {
        val lastFragmentId = getLastFragmentId("FragmentServices")
        if (lastFragmentId != null && lastFragmentId.isVisible && lastFragmentId is FragmentServices) {
            lastFragmentId.goToNextTab()
            return
        }
        ApiClient.getInstance().cancelAllRequests()
        goToDashboard()
        selectNoIcon()
        replaceFragment(FragmentServices(), "FragmentServices")
        binding.menuIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
        binding.menuLabel.setTextColor(getColor(R.color.texts))
        binding.searchIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
        binding.searchLabel.setTextColor(getColor(R.color.texts))
        binding.helpIcon.setColorFilter(getColor(R.color.texts), PorterDuff.Mode.SRC_IN)
        binding.helpLabel.setTextColor(getColor(R.color.texts))

        binding.homeIcon.setImageDrawable(DTM.getDrawable(this, "ic_new_n"))
        binding.homeLabel.setTextColor(getColor(R.color.texts))
    }

    /**
     * Pushes nothing; popping back to the base layer is enough to show the dashboard.
     */
    private fun onDashboardClick(activity: MainActivity) {
        ApiClient.getInstance().cancelAllRequests()
        val lastFragmentId = getLastFragmentId("FragmentDashboard")
        if (lastFragmentId != null && lastFragmentId.isVisible && lastFragmentId is FragmentDashboard && supportFragmentManager.backStackEntryCount == 0) return
        else {
            // The net result is only the search tab highlighted, since goToDashboard calls
            // selectHomeIcon again.
            selectNoIcon()
            selectHomeIcon()
            goToDashboard()
        }
    }

    /**
     * Public entry point that behaves exactly like tapping the help tab.
     */
    fun goToOtherPage() = onOtherPageClick(this)

    /**
     * Resets to the dashboard before XServices opens service "51" on top.
     */
    fun goToBrokerage() {
        goToDashboard()
        XServices.openService(this, "51", null)
    }

    /**
     * Resets to the base and pushes the control screen; the tab colours are left as goToDashboard
     * set them.
     */
    fun goToControl() {
        goToDashboard()
        replaceFragment(FragmentControl(), "FragmentControl")
    }

    /**
     * Any exception is dropped, such as IllegalStateException from a commit after state is saved,
     * which can leave the stack cleared without the services screen.
     */
    fun goToServices() {
        try {
            goToDashboard()
            selectNoIcon()
            replaceFragment(FragmentServices(), "FragmentServices")
        } catch (_: Exception) {
        }
    }

    /**
     * Resets to the base and pushes FragmentNewProducts under the "FragmentProducts" tag, so
     * onProductsClick then treats it as already shown.
     */
    fun goToNewProducts() {
        goToDashboard()
        replaceFragment(FragmentNewProducts(), "FragmentProducts")
    }
}
