/*
 * Welcome screen of the login flow. It shows a paged carousel with an indicator, buttons that ask
 * the host activity to swap in other screens, and a language picker that restarts the activity. On
 * each resume with a stored passcode it opens PinCodeActivity for an offline check, then sends the
 * returned PIN or biometric string to WelcomeViewModel.loginByToken. A successful login is saved
 * and goes through a greeting activity to MainActivity. isPinCodeLaunched is shared by onResume
 * and the result callbacks so the PIN screen opens once, and on first view creation stored
 * credentials are copied once from the old preference store.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import androidx.core.view.WindowInsetsControllerCompat
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.loginviewpager.LoginViewPagerModel
import am.ardshin.mobile.modern.data.model.passcode.change.ChangeUserPassCodeRequest
import am.ardshin.mobile.modern.data.model.user.LoginRequest
import am.ardshin.mobile.modern.data.model.user.LoginResponse
import am.ardshin.mobile.modern.ui.activity.BaseActivity
import am.ardshin.mobile.modern.ui.activity.HSBCWelcomeActivity
import am.ardshin.mobile.modern.ui.activity.HelloActivityDark
import am.ardshin.mobile.modern.ui.activity.HelloActivityLight
import am.ardshin.mobile.modern.ui.activity.LoginActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.fragment.other.rate.FragmentRate
import am.ardshin.mobile.modern.ui.fragment.other.register.FragmentRegisterCardAccount
import am.ardshin.mobile.modern.ui.vm.WelcomeViewModel
import am.ardshin.mobile.modern.util.BiometricHelper
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.PreferenceManagerOld
import am.ardshin.mobile.modern.util.TimeUtil
import am.ardshin.mobile.modern.util.XUtil
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FragmentNavigator
import unnamed.FragmentWelcomeBinding
import unnamed.LanguageAdapter
import unnamed.LoadingDialogHost
import unnamed.LoginPagerAdapter
import unnamed.PagerScrollListener
import unnamed.PinCodeType
import unnamed.WelcomePageChangeListener

@AndroidEntryPoint
class FragmentWelcome : Hilt_FragmentWelcome() {

    private val mWelcomeViewModel: WelcomeViewModel by viewModels()
    private var _binding: FragmentWelcomeBinding? = null
    /**
     * Valid only between onCreateView, which sets _binding, and onDestroyView, which clears it;
     * reading it outside that window throws a NullPointerException.
     */
    val binding: FragmentWelcomeBinding
        get() = _binding!!
    private var mAdapterAds: LoginPagerAdapter? = null
    /**
     * Set true by openPinCode and cleared on every cancel or failure path. onResume runs again
     * when the PIN activity returns, and without this guard it would open a second PIN screen
     * while a login is still pending.
     */
    private var isPinCodeLaunched: Boolean = false
    private var mBottomSheetDialog: AppDialog? = null
    private var mAdapter: LanguageAdapter? = null
    @Inject
    lateinit var mPreferenceManagerOld: PreferenceManagerOld
    @Inject
    lateinit var mPreferenceManager: PreferenceManager
    @Inject
    lateinit var localeHelper: LocaleHelper
    @Inject
    lateinit var mBiometricHelper: BiometricHelper

    /**
     * Whatever the light or dark greeting activity returns, goToMainActivity(true) then opens
     * MainActivity.
     */
    private val openHelloActivity = registerForActivityResult(StartActivityForResult()) {
        goToMainActivity(true)
    }
    private val welcomeActivity = registerForActivityResult(StartActivityForResult()) { _ ->
    }
    /**
     * Checks the PinCodeActivity result in order. Missing data or a "canceled" extra hides the
     * loading dialog and allows a new prompt. A "logout" extra logs out and then clears the stored
     * passcode state. Otherwise the pinCode or biometricData string goes to the login call.
     */
    private val getPinCode = registerForActivityResult(StartActivityForResult()) { result ->
        val data = result.data
        if (data == null) {
            isPinCodeLaunched = false
            (requireActivity() as LoadingDialogHost).show(show = false, text = "")
            return@registerForActivityResult
        }
        val canceled = data.getBooleanExtra("canceled", false)
        if (canceled) {
            isPinCodeLaunched = false
            (requireActivity() as LoadingDialogHost).show(show = false, text = "")
            return@registerForActivityResult
        }
        val logout = data.getBooleanExtra("logout", false)
        if (logout) {
            isPinCodeLaunched = false
            // The passcode settings are cleared only once the logout LiveData emits, and the
            // observer stops when the view is destroyed.
            mWelcomeViewModel.logout().observe(viewLifecycleOwner) { success ->
                clearPassCodeSettings(success)
            }
            (requireActivity() as LoadingDialogHost).show(show = false, text = "")
            return@registerForActivityResult
        }
        val pinCode = data.getStringExtra("pinCode")
        val biometricData = data.getStringExtra("biometricData")
        // Either extra may be null on its own, and loginWithPassCode forwards both as they are, so
        // the request carries whichever one the PIN screen returned.
        if (pinCode == null && biometricData == null) {
            isPinCodeLaunched = false
            return@registerForActivityResult
        }
        loginWithPassCode(pinCode, biometricData)
    }

    private val setBiometric = registerForActivityResult(StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        val canceled = data.getBooleanExtra("canceled", false)
        if (canceled) {
            goToMainActivity(false)
            return@registerForActivityResult
        }
        val biometricData = data.getStringExtra("biometricData")
        if (biometricData == null || biometricData == "") {
            val xMessage = getXMessage()
            xMessage.showErrorDialog(
                context = requireContext(),
                messageId = R.string.try_again
            )
            goToMainActivity(false)
        } else {
            setBiometricData(biometricData)
        }
    }

    companion object {
        /**
         * Shared by every instance of the fragment. initViewPager reads its size once for the
         * indicator and page counter, so later changes to the list are not reflected there.
         */
        private val pagerItems: ArrayList<LoginViewPagerModel> = ArrayList()
    }

    private var useBlackStatusBarIcons: Boolean = false
    override fun getUseBlackStatusBarIcons(): Boolean {
        return useBlackStatusBarIcons
    }

    /**
     * Despite its name, the true branch is reached from the greeting activity's result callback.
     * It opens MainActivity with CLEAR_TOP and copies notification data from the current
     * activity's intent through XUtil.loadNotificationData. The false branch first shows a
     * greeting, which routes back here with true.
     */
    private fun goToMainActivity(isFromOnResume: Boolean) {
        if (isFromOnResume) {
            val intent = requireActivity().intent
            val intent2 = Intent(requireActivity(), MainActivity::class.java)
            intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            XUtil.loadNotificationData(intent, intent2)
            startActivity(intent2)
        } else {
            // Reads the application-level App.mPreferenceManager, not the injected field. A
            // non-empty stored welcome text picks the welcome-text activity, whose result callback
            // does nothing further. Otherwise TimeUtil.isDay chooses the light or dark greeting.
            if (!TextUtils.isEmpty(App.mPreferenceManager.welcome)) {
                val intent = Intent(requireActivity(), HSBCWelcomeActivity::class.java)
                intent.putExtra("WELCOME_TEXT", App.mPreferenceManager.welcome)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                welcomeActivity.launch(intent)
            } else if (TimeUtil.isDay()) {
                val intent = Intent(requireActivity(), HelloActivityLight::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                openHelloActivity.launch(intent)
            } else {
                val intent = Intent(requireActivity(), HelloActivityDark::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                openHelloActivity.launch(intent)
            }
        }
    }

    /**
     * Built in initViews before any click can open the language dialog. showLanguageDialog hands
     * this adapter to the dialog, so it must exist first. It is given the available locales and
     * the current language.
     */
    private fun initAdapter() {
        mAdapter = LanguageAdapter(
            requireContext(),
            localeHelper.getLocales(),
            localeHelper.getLocaleLanguage(requireContext())
        )
        mAdapter?.onLanguageSelected = {
            initAdapterSelected(it)
        }
    }

    /**
     * The order matters: dismiss the dialog, persist the locale, tell the view model, apply it to
     * the activity's base context, then finish and restart the activity with the same intent so
     * every view is inflated again in the new language.
     */
    private fun initAdapterSelected(item: String) {
        mBottomSheetDialog?.dismiss()
        localeHelper.saveLocale(requireContext(), item)
        mWelcomeViewModel.changeLang(item)
        localeHelper.changeLang(requireActivity().baseContext, item)
        val intent = requireActivity().intent
        requireActivity().finish()
        startActivity(intent)
    }

    /**
     * Two page-change listeners are attached, PagerScrollListener and
     * WelcomePageChangeListener(this), and both receive every page event.
     */
    private fun initViewPager() {
        mAdapterAds =
            LoginPagerAdapter(requireContext(), pagerItems)
        binding.viewPager.adapter = mAdapterAds
        Glide.with(requireContext())
            .load(R.drawable.bg_bottom_menu)
            .centerCrop()
            .into(binding.imageBackground)
        binding.viewPager.addOnPageChangeListener(PagerScrollListener())
        val indicator = binding.indicatorView
        val normalColor = requireContext().getColor(R.color.gray500)
        // The selected dot takes the "primary" color from DTM, and the other dots use gray500.
        val color = DTM.getColor(requireContext(), "primary")
        indicator.setSliderColor(normalColor, color)
        indicator.setSliderWidth(indicator.resources.getDimension(R.dimen.x12))
        indicator.setSliderHeight(indicator.resources.getDimension(R.dimen.x4))
        indicator.setSlideMode(IndicatorSlideMode.NORMAL)
        indicator.setIndicatorStyle(IndicatorStyle.CIRCLE)
        // The page count is read from pagerItems at this moment. notifyDataChanged applies the
        // slider colors, size, mode and style set above.
        indicator.setPageSize(pagerItems.size)
        indicator.notifyDataChanged()
        binding.pageCounter.setCount(pagerItems.size)
        binding.viewPager.addOnPageChangeListener(WelcomePageChangeListener(this))
    }

    private fun initViews() {
        initAdapter()
        // One-time migration that runs only when the old store has a passcode and the migration
        // flag is not yet set. It copies the passcode flag, UUID, username, access token, user id
        // and, if non-empty, the locale.
        if (mPreferenceManagerOld.hasPassCode && !mPreferenceManager.flagMigration) {
            mPreferenceManager.putHasPassCode(mPreferenceManagerOld.hasPassCode)
            mPreferenceManager.putUUID(mPreferenceManagerOld.uuid)
            mPreferenceManager.putUsername(mPreferenceManagerOld.username)
            mPreferenceManager.putAccessToken(mPreferenceManagerOld.accessToken)
            mPreferenceManager.putUserId(mPreferenceManagerOld.userId)
            if (mPreferenceManagerOld.locale != "") {
                mPreferenceManager.putLocaleLang(mPreferenceManagerOld.locale)
            }
            // A non-empty old secret key is encrypted with a freshly generated key from
            // BiometricHelper and stored as the fingerprint value.
            val secretKey = mPreferenceManagerOld.secretKey
            if (secretKey != "") {
                mBiometricHelper.generateSecretKey()
                mPreferenceManager.putFingerprint(mBiometricHelper.encryptData(secretKey))
                mPreferenceManagerOld.secretKey
            }
        }
        // These two lines run whether or not anything was migrated, so the copy above never
        // happens again on later views.
        mPreferenceManager.putFlagMigration(true)
        mPreferenceManagerOld.putHasPassCode(false)
        initViewPager()
        // Each button only forwards to a handler. Most handlers replace this fragment through
        // navigateTo, and the language button opens the dialog instead.
        binding.buttonConnectBank.setOnClickListener { onBankClick() }
        binding.buttonMap.setOnClickListener { onMapClick() }
        binding.buttonOrdering.setOnClickListener { onOrderingClick() }
        binding.buttonRate.setOnClickListener { onRateClick() }
        binding.buttonRegister.setOnClickListener { onCardClick() }
        binding.buttonLogin.setOnClickListener { onLoginClick() }
        binding.root.findViewById<View>(R.id.button_activate).setOnClickListener { navigateTo(FragmentActivateClient(), "FragmentActivateClient") }
        binding.buttonLanguage.setOnClickListener { onLanguageClick() }
    }

    private fun onLoginClick() {
        val fragmentLogin = FragmentLogin()

        // The tag passed along is the fragment's class name, and the same pattern is used for
        // every navigation below.
        navigateTo(fragmentLogin, "FragmentLogin")
    }

    private fun onRateClick() {
        navigateTo(FragmentRate.newInstance("1"), "FragmentRate")
    }

    private fun onOrderingClick() {
        navigateTo(FragmentOrdering(), "FragmentOrdering")
    }

    private fun onMapClick() {
        navigateTo(FragmentMap(), "FragmentMap")
    }

    private fun onBankClick() {
        val f = FragmentConnectWithBank.newInstance("1")
        navigateTo(f, "FragmentConnectWithBank")
    }

    private fun onLanguageClick() {
        showLanguageDialog()
    }

    private fun onCardClick() {
        val b = FragmentRegisterCardAccount()
        b.arguments = bundleOf("REGISTER_MODE" to "1")
        // The register screen reads its mode from the REGISTER_MODE argument, set here before the
        // fragment is handed to the host.
        navigateTo(b, "FragmentRegisterCardAccount")
    }

    /**
     * Only the field the PIN screen filled is non-null. The observer is tied to
     * viewLifecycleOwner, so a response arriving after the view is destroyed is dropped.
     */
    private fun loginWithPassCode(pinCode: String?, biometricData: String?) {
        val request = LoginRequest()
        request.passcode = pinCode
        request.fingerprintread = biometricData
        mWelcomeViewModel.loginByToken(request)
            .observe(viewLifecycleOwner) { response ->
                loginWithPassCodeResult(response)
            }
    }

    /**
     * A null response shows an error dialog and re-allows prompting. Any errorCode other than "0"
     * reopens the PIN screen right away with the server's errorText, and a missing login reopens
     * it with the default error text. Success saves the login through App.saveLogin and takes the
     * greeting route.
     */
    private fun loginWithPassCodeResult(response: LoginResponse?) {
        if (response == null) {
            isPinCodeLaunched = false
            (requireActivity() as LoadingDialogHost).show(show = false, text = "")
            val xMessage = getXMessage()
            xMessage.showErrorDialog(
                context = requireContext(),
                messageId = R.string.text_error_pin_code
            )
            return
        }
        if (response.errorCode != "0") {
            isPinCodeLaunched = false
            (requireActivity() as LoadingDialogHost).show(show = false, text = "")
            // openPinCode sets the guard again and shows the loading dialog, so the hide just
            // before only resets the state for the new prompt.
            openPinCode(true, response.errorText)
            return
        }
        val data = response.login
        if (data == null) {
            isPinCodeLaunched = false
            (requireActivity() as LoadingDialogHost).show(show = false, text = "")
            openPinCode(true, null)
            return
        }
        App.saveLogin(data)
        goToMainActivity(false)
    }

    /**
     * Does nothing when the host activity is not a FragmentNavigator, so the button click has no
     * effect there.
     */
    private fun navigateTo(fragment: Fragment, tag: String) {
        if (requireActivity() is FragmentNavigator) {
            (requireActivity() as FragmentNavigator).replaceFragment(fragment, tag)
        }
    }

    /**
     * Sets the guard before launching and shows the keep_do_tap loading text behind the PIN
     * screen. The PIN screen is opened in CHECK_OFFLINE mode with the forgot line and exit shown.
     * Only when onResume is true is an errorText added, falling back to text_error_pin_code when
     * null. onResume itself passes false, so the first prompt shows no error.
     */
    private fun openPinCode(onResume: Boolean, errorText: String?) {
        isPinCodeLaunched = true
        (requireActivity() as LoadingDialogHost).show(
            show = true,
            text = getString(R.string.keep_do_tap)
        )
        val intent = Intent(requireActivity(), PinCodeActivity::class.java)
        intent.putExtra("showForgotLine", true)
        intent.putExtra("pinType", PinCodeType.CHECK_OFFLINE)
        intent.putExtra("showExit", true)
        intent.putExtra("forbidExit", true)
        if (onResume) {
            intent.putExtra("errorText", errorText ?: getString(R.string.text_error_pin_code))
        }
        getPinCode.launch(intent)
    }

    private fun setBiometricData(biometricData: String) {
        val request = ChangeUserPassCodeRequest(
            "", "", biometricData
        )
        mWelcomeViewModel.setFingerPrint(request)
            .observe(viewLifecycleOwner) { result ->
                setBiometricDataResult(result)
            }
    }

    private fun setBiometricDataResult(response: LoginResponse?) {
        if (response == null) {
            mPreferenceManager.putFingerprint("")
            getXMessage().showErrorDialog(
                context = requireContext(),
                messageId = R.string.try_again
            ) {
                goToMainActivity(false)
            }
            return
        }
        if (response.errorCode != "0") {
            mPreferenceManager.putFingerprint("")
            getXMessage().showErrorDialog(
                context = requireContext(),
                msg = response.errorText ?: getString(R.string.try_again)
            ) {
                goToMainActivity(false)
            }
            return
        }
        val data = response.login
        if (data == null) {
            mPreferenceManager.putFingerprint("")
            getXMessage().showErrorDialog(
                context = requireContext(),
                msg = getString(R.string.text_error_pin_code)
            ) {
                goToMainActivity(false)
            }
            return
        }
        if (data.state != "1") return

        val xMessage = getXMessage()
        xMessage.showSuccessDialog(context = requireContext(), messageId = R.string.biometric_set_yes_toast) {
            goToMainActivity(false)
        }
    }

    /**
     * A new dialog is built on each click and replaces the stored reference, so
     * initAdapterSelected dismisses only the most recent one.
     */
    private fun showLanguageDialog() {
        mBottomSheetDialog = DialogBuilder(requireContext())
            .build(mAdapter)
        mBottomSheetDialog?.show()
    }

    /**
     * With hasPassCode false, the next onResume takes the no-passcode branch and wipes the access
     * token and user id.
     */
    private fun clearPassCodeSettings(logout: Boolean) {
        mPreferenceManager.removeStopTime()
        mPreferenceManager.putHasPassCode(false)
        mPreferenceManager.putFingerprint("")
        mPreferenceManager.putAskedBiometric(false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * When the host is LoginActivity, its root gets a bottom padding equal to the navigation bar
     * inset again. This undoes the zero bottom padding set in onViewCreated so the next screen
     * does not draw under the navigation bar.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as? LoginActivity)?.binding?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, v.paddingTop, systemBars.right, systemBars.bottom)
                insets
            }
            (requireActivity() as? LoginActivity)?.binding?.root?.requestApplyInsets()
        }
        // Cleared last because the code above still runs before the view is gone; any binding
        // access after this throws.
        _binding = null
    }

    /**
     * Reverses onResume: screenshots are allowed again and, under LoginActivity, the navigation
     * bar turns white with dark icons.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as? BaseActivity)?.allowScreenshot(true)
        if (requireActivity() is LoginActivity) {
            requireActivity().window.navigationBarColor = requireContext().getColor(android.R.color.white)
            val windowBottom =
                WindowInsetsControllerCompat(
                    requireActivity().window,
                    requireActivity().window.decorView
                )
            windowBottom.isAppearanceLightNavigationBars = true
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? BaseActivity)?.allowScreenshot(false)
        // Both system bars become transparent with light icons, and the light-icon flags are
        // turned off so the icons stay readable over the full-bleed background.
        requireActivity().window.run {
            navigationBarColor = Color.TRANSPARENT
            statusBarColor = Color.TRANSPARENT
            val windowTop = WindowInsetsControllerCompat(this, requireActivity().window.decorView)
            windowTop.isAppearanceLightNavigationBars = false
            windowTop.isAppearanceLightStatusBars = false
        }

        // With a stored passcode the PIN screen opens unless one is already pending. Without a
        // passcode the token and user id are emptied so no earlier session survives.
        if (mPreferenceManager.hasPassCode) {
            if (!isPinCodeLaunched) openPinCode(false, null)
        } else {
            mPreferenceManager.putAccessToken("")
            mPreferenceManager.putUserId("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? LoginActivity)?.binding?.let {
            // The welcome screen draws behind the navigation bar, so no bottom padding here
            ViewCompat.setOnApplyWindowInsetsListener(it.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Bottom padding is 0 here so the welcome layout can reach the screen edge, while
                // onDestroyView restores it.
                v.setPadding(systemBars.left, v.paddingTop, systemBars.right, 0)
                insets
            }
            (requireActivity() as? LoginActivity)?.binding?.root?.requestApplyInsets()
        }
        // The header's top padding is welcome_header_padding_top plus the status bar inset, for
        // example 24 px plus 63 px giving 87 px. The bottom layout gets a bottom margin equal to
        // the navigation bar inset. The cast requires layoutBottom's parent to be a
        // RelativeLayout.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.layoutHeader.setPadding(
                binding.layoutHeader.paddingLeft,
                resources.getDimensionPixelSize(R.dimen.welcome_header_padding_top) + systemBars.top,
                binding.layoutHeader.paddingRight,
                binding.layoutHeader.paddingBottom
            )
            val params = binding.layoutBottom.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, systemBars.bottom)
            binding.layoutBottom.layoutParams = params
            insets
        }
        // Runs after the inset listeners are registered and relies on binding being set, which
        // onCreateView guarantees.
        initViews()
    }
}
