/*
 * Collects a card number or account number for online registration, sends it as a registration
 * check, and opens the phone step on success. onCreateView creates the binding, and initViews then
 * wires the tabs, input fields, card scanner and submit button. refreshSubmitButton decides again
 * whether submission is allowed after every edit, tab switch or checkbox change. The MODE
 * argument, read on every use, decides whether the agreement checkbox and identity header take
 * part. Loading state flows from the view model's isLoading LiveData into the host activity's
 * loading indicator, and the check result arrives as LiveData observed with the view lifecycle.
 */
package am.ardshin.mobile.modern.ui.fragment.other.register

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsRequest
import am.ardshin.mobile.modern.ui.activity.BaseActivity
import am.ardshin.mobile.modern.ui.vm.OnlineRegViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CardMask

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import lens24.intent.Card
import lens24.intent.ScanCardCallback
import lens24.intent.ScanCardIntent

import unnamed.AccountType
import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.FragmentNavigator
import unnamed.FragmentRegisterCardAccountBinding
import unnamed.LoadingDialogHost
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Hilt injection lets the viewModels delegate supply OnlineRegViewModel, and the class itself is
 * the ChangeListener given to every entry in views.
 */
@AndroidEntryPoint
class FragmentRegisterCardAccount :
    Hilt_FragmentRegisterCardAccount(), ChangeListener {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! operator.
     */
    private var _binding: FragmentRegisterCardAccountBinding? = null
    val binding: FragmentRegisterCardAccountBinding
        get() = _binding!!

    init {
        useBlackStatusBarIcons = true
    }

    /**
     * Chooses which input field is read, validated and marked on error; it starts as CARD, so the
     * card field counts until the end tab is picked.
     */
    private var accountType = AccountType.CARD
    private val cardMask = CardMask(true)
    /**
     * Every entry must implement ChangeNotifier, or the casts in initViews and onDestroyView
     * throw.
     */
    private val views = ArrayList<View>()
    private val onlineRegViewModel: OnlineRegViewModel by viewModels()
    /**
     * Success writes the scanned number into the card field, while back press, manual input and
     * errors do nothing.
     */
    private var cardScanCallback =
        ScanCardCallback.Builder().setOnSuccess(::onCardScanned).setOnBackPressed(::noopCardScanBack)
            .setOnManualInput { }.setOnError { noopCardScanCancel() }.build()
    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches the created state.
     */
    private var startActivityIntent: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), cardScanCallback)
    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) scanCard() else xMessage.showErrorDialog(requireContext(), R.string.camera_permission_required)
        }
    private var scanLineAnimator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentRegisterCardAccountBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(binding.appbar)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment from each notifier before the binding is dropped, so no change
        // callback reaches a destroyed view.
        for (view in views) {
            (view as ChangeNotifier).setChangeListener(null)
        }
        scanLineAnimator?.cancel()
        scanLineAnimator = null
        _binding = null
    }

    /**
     * Mode "1" also needs the agreement box ticked, and any other mode treats it as given. The
     * field for the current accountType must then be non-empty, so mode "1" with an unticked box
     * stays disabled even with a full card number.
     */
    private fun refreshSubmitButton() {
        val s = when (mMode) {
            "1" -> binding.agreeCheckBox.checkBox.isChecked
            else -> true
        }
        binding.submitButton.isEnabled = s && when (accountType) {
            AccountType.CARD -> !binding.cardContainer.text.isNullOrEmpty()
            else -> !binding.accountContainer.text.isNullOrEmpty()
        }
    }

    /**
     * Read from the arguments on every access; a missing MODE throws IllegalArgumentException.
     */
    private val mMode get() = requireArguments().getString(MODE) ?: throw IllegalArgumentException("Argument $MODE required")

    private fun initViews() {
        binding.tabs.setTabSelectedColor(
            DTM.getColorResource(
                requireContext(), "primary_by_style"
            )
        )
        binding.cardContainer.setRightIcon(
            DTM.getDrawableResource(
                requireContext(), "scan_card"
            )
        )

        binding.identityButton.setTextColor(
            DTM.getColor(
                requireContext(), "primary_by_style"
            )
        )

        binding.closeImg.setBackgroundResource(
            DTM.getDrawableResource(
                requireContext(), "dialog_button_primary_bg"
            )
        )
        binding.headerImage.setBackgroundResource(
            DTM.getDrawableResource(
                requireContext(), "primary_gradient"
            )
        )
        // Mode "2" hides the identity header and uses light status bar icons, and its back, close
        // and identity listeners are never set.
        if (mMode == "2") {
            binding.identityLayout.makeGone()
            useBlackStatusBarIcons = false
        } else {
            binding.appbar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            binding.closeImg.setOnClickListener(::onHeaderDismissed)
            binding.identityButton.setOnClickListener(::openIdentityWebsite)
        }
        // Cleared first so views from an earlier view hierarchy do not stay in the list when the
        // view is recreated.
        views.clear()
        views.add(binding.accountContainer)
        views.add(binding.agreeCheckBox)
        binding.cardScanGuide.doOnLayout {
            // The height comes from the measured width, so it must wait for layout; a guide 314 px
            // wide becomes 200 px tall. The header then gets a new layout pass.
            binding.cardScanGuide.layoutParams.height = (binding.cardScanGuide.width / 1.57).toInt()
            Glide.with(requireContext()).load(R.drawable.sample_card_1).diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(true).into(binding.cardScanGuide)
            binding.headerImage.requestLayout()
        }
        binding.cardImg.doOnLayout {
            binding.cardImg.layoutParams.height = (binding.cardImg.width / 1.57).toInt()
            Glide.with(requireContext()).load(R.drawable.sample_card_2).into(binding.cardImg)
            binding.headerImage.requestLayout()
        }
        binding.scanningLine.doOnLayout {
            // Moves the scanning line back and forth across twice the frame height
            val valueAnimator = ValueAnimator.ofFloat(0f, binding.scanFrame.height.toFloat() * 2)
            // With REVERSE and INFINITE the line moves from 0 to twice the frame height in 1500
            // ms, then back, without end; the frame height is read once, at the line's first
            // layout.
            valueAnimator.repeatMode = ValueAnimator.REVERSE
            valueAnimator.duration = 1500
            valueAnimator.repeatCount = ValueAnimator.INFINITE
            valueAnimator.addUpdateListener { binding.scanningLine.translationY = (it.animatedValue as Float) }
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.start()
            scanLineAnimator = valueAnimator
        }
        binding.cardContainer.also {
            it.setMask(cardMask)
            // The length counts characters as typed, spaces included; submitRegistrationCheck
            // strips spaces before sending.
            it.setMinLength(19)
            it.setChangeListener {
                refreshSubmitButton()
            }
            // Tapping the scan icon goes through the camera permission check before the scanner
            // opens.
            it.setOnRightIconListener {
                permissionStatus()
            }
        }
        // The start tab shows the card field and the end tab the account field, and both switches
        // refresh the submit button.
        binding.tabs.setTabStartListener {
            showCardMode()
        }
        binding.tabs.setTabEndListener {
            showAccountMode()
        }

        // Each change reaches the host activity's loading indicator through onLoadingChanged.
        val loadingMutableLiveData = onlineRegViewModel.isLoading()
        loadingMutableLiveData.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }

        binding.submitButton.setOnClickListener {
            submitRegistrationCheck()
        }

        // Mode "2" ticks and hides the agreement box, which refreshSubmitButton ignores in that
        // mode. Modes other than "1" and "2" keep the hint text from the layout.
        when (mMode) {
            "1" -> binding.registrationHint.setText(R.string.card_registration_hint)
            "2" -> {
                binding.agreeCheckBox.setChecked(true)
                binding.agreeCheckBox.makeGone()
                binding.registrationHint.setText(R.string.account_registration_hint)
            }
        }
        // Lets edits in the account field and changes to the agreement box reach onChange, which
        // refreshes the submit button.
        for (view in views) {
            (view as ChangeNotifier).setChangeListener(this)
        }
    }

    private fun permissionStatus() {
        // Opens the scanner when the camera permission is granted; otherwise it asks for the
        // permission, and a refusal shows the camera permission error dialog.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) scanCard() else cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Scanning of holder name and expiry date and saving of the card are switched off, so only the
     * number comes back, through cardScanCallback.
     */
    private fun scanCard() {
        startActivityIntent.launch(
            ScanCardIntent.Builder(
                requireContext()
            ).setScanCardHolder(false).setScanExpirationDate(false).setVibrationEnabled(true).setSaveCard(false)
                .setMainColor(R.color.primary_color).build()
        )
    }

    private fun noopCardScanBack() {
    }

    private fun noopCardScanCancel() {
    }

    /**
     * Only the number is used; the scanned bitmap is ignored.
     */
    private fun onCardScanned(card: Card, bitmap: Bitmap?) {
        binding.cardContainer.setText(card.cardNumber)
    }

    /**
     * The host activity must implement LoadingDialogHost, or this cast throws.
     */
    private fun show(isShow: Boolean, isCancelable: Boolean) {
        (requireActivity() as LoadingDialogHost).show(isCancelable, getString(R.string.loading))
    }

    /**
     * Shows the message in the shared error view, starts its fade-out with zero delay, and calls
     * setError(false) on the field that matches accountType.
     */
    private fun showError(error: String?) {
        binding.error.setErrorText(error)
        binding.error.makeVisible()
        binding.error.fadeOutAfterDelay(0)
        when (accountType) {
            AccountType.ACCOUNT -> binding.accountContainer.setError(false)
            else -> binding.cardContainer.setError(false)
        }
    }

    private fun showError(@StringRes error: Int) {
        showError(getString(error))
    }

    /**
     * Hides the identity header and switches to light status bar icons, and passes the change to
     * the activity when it is a BaseActivity.
     */
    private fun onHeaderDismissed(view: View?) {
        useBlackStatusBarIcons = false
        binding.identityLayout.makeGone()
        (requireActivity() as? BaseActivity)?.updateStatusBarIcons(useBlackStatusBarIcons)
    }

    private fun showCardMode() {
        accountType = AccountType.CARD
        binding.cardContainer.makeVisible()
        binding.accountContainer.makeGone()
        refreshSubmitButton()
    }

    private fun showAccountMode() {
        accountType = AccountType.ACCOUNT
        binding.cardContainer.makeGone()
        binding.accountContainer.makeVisible()
        refreshSubmitButton()
    }

    private fun openIdentityWebsite(view: View) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://identity.bank.example/?redirectUrl=mobilebank://bio/"))
        startActivity(browserIntent)
        // After the browser opens, this activity and all activities below it in the same task are
        // finished.
        requireActivity().finishAffinity()
    }

    private fun submitRegistrationCheck() {
        // Reads whichever field matches accountType, and this value is both the request payload
        // and the CARD_NUMBER passed on.
        var card = if (accountType == AccountType.ACCOUNT) binding.accountContainer.text
        else binding.cardContainer.text
        // Removes every space, so "1111 2222 3333 4444" is sent as "1111222233334444"; null text
        // stays null.
        card = card?.replace(" ".toRegex(), "")

        val request = RegistrationCheckParamsRequest(card, "1", null, null, null, null, null, null, null, null)
        // Loading is switched on before the call, and this fragment clears it only on the failure
        // paths and in onResume.
        onlineRegViewModel.isLoading().value = true
        val checkRegDataMutableLiveData = onlineRegViewModel.checkRegData(request)
        // Each submit attaches a new observer, tied to the view lifecycle so it is removed when
        // the view is destroyed.
        checkRegDataMutableLiveData.observe(viewLifecycleOwner) { onCheckResponse(card, it) }
    }

    override fun onResume() {
        super.onResume()
        // Resetting here turns off any indicator still showing, for example after coming back from
        // the scanner activity.
        onlineRegViewModel.isLoading().value = false
    }

    /**
     * Maps the loading flag onto show(isShow, isCancelable), so loading true gives show(false,
     * true).
     */
    private fun onLoadingChanged(loading: Boolean) = show(!loading, loading)

    /**
     * Called by the views registered in initViews when their content changes.
     */
    override fun onChange() {
        refreshSubmitButton()
    }

    /**
     * Argument keys, and FragmentRegisterPhone receives both in its bundle.
     */
    companion object {
        /** The answer to the registration check of request. */
        @JvmStatic
        fun handleCheckResponse(fragment: FragmentRegisterCardAccount, request: RegistrationCheckParamsRequest, response: am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsResponse?): Any {
            fragment.onCheckResponse(request.card, response)
            return Unit
        }

        /** The card scanner's back press, as noopCardScanBack: nothing to do. */
        @JvmStatic
        fun onCardScanCanceled() {
        }

        /** The card scanner's manual input: nothing to do. */
        @JvmStatic
        fun onAccountScanCanceled() {
        }

        /** The card scanner's error, as noopCardScanCancel: nothing to do. */
        @JvmStatic
        fun onCardScanError() {
        }

        @JvmStatic
        fun onStateChanged(fragment: FragmentRegisterCardAccount, loading: Boolean): Any {
            fragment.onLoadingChanged(loading)
            return Unit
        }
        const val MODE = "REGISTER_MODE"
        const val CARD_NUMBER = "REGISTER_CARD_NUMBER"
    }

    private fun onCheckResponse(card: String?, response: am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsResponse?) {
        if (response == null) {
            onlineRegViewModel.isLoading().value = false
            showError(R.string.request_fail)
            return
        }
        // Any errorCode other than "0", null included, counts as failure, and the server's
        // errorText is preferred over the generic message.
        if ("0" != response.errorCode) {
            onlineRegViewModel.isLoading().value = false
            showError(response.errorText ?: getString(R.string.request_fail))
            return
        }
        // A response without an error whose state differs from SUCCESS_STATE ends loading and
        // shows the generic failure message.
        if (response.state == response.SUCCESS_STATE) {
            val activity = requireActivity() as FragmentNavigator
            val fragment = FragmentRegisterPhone()
            // The phone step gets the same mode and the stripped number, or an empty string
            // when the field text was null. The host must implement FragmentNavigator, or the
            // cast above throws.
            fragment.arguments = bundleOf(MODE to mMode, CARD_NUMBER to (card ?: ""))
            activity.replaceFragment(fragment, "FragmentRegisterPhone")
        } else {
            onlineRegViewModel.isLoading().value = false
            showError(R.string.request_fail)
        }
    }
}
