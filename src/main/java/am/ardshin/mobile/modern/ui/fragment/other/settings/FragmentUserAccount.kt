/*
 * Shows the signed-in user's account screen: a header with an avatar, a list of five operations,
 * and a toolbar whose action button asks to log out. initViews builds the operation rows and the
 * avatar menu each time the view is created. Picking an operation replaces the current fragment
 * through the host activity cast to FragmentNavigator; personal info must first pass a PIN check
 * in PinCodeActivity. The avatar is stored in PreferenceManager as a Base64 PNG string and travels
 * setUserPic, then an optional camera permission request, then a chooser intent, then
 * processingImage. Logout waits for the view model's answer before clearing stored session values
 * and restarting at the splash screen.
 */
package am.ardshin.mobile.modern.ui.fragment.other.settings

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.local.SubServiceModel
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.databinding.UserAccountBinding
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.activity.SplashScreenActivity
import am.ardshin.mobile.modern.ui.fragment.other.FragmentAudit
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionAccount
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionEmailChange
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionFundChange
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPersonalInfo
import am.ardshin.mobile.modern.ui.vm.UserAccountViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.XCamera
import am.ardshin.mobile.modern.util.XList

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.IOException

import javax.inject.Inject

import unnamed.AlertDialogBuilder
import unnamed.AppDialog
import unnamed.CustomDialog
import unnamed.DialogBuilder
import unnamed.FragmentNavigator
import unnamed.NavBarHost
import unnamed.OperationAdapter
import unnamed.OperationModel
import unnamed.PinCodeType
import unnamed.SmsRepository
import unnamed.SubServicesFragmentFactory
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener
import unnamed.UserRepository

@AndroidEntryPoint
class FragmentUserAccount :
    Hilt_FragmentUserAccount() {
    companion object {
        /** Handles the result of the logout request, as logout does. */
        @JvmStatic
        fun onStateChanged(fragment: FragmentUserAccount, aBoolean: Boolean): Any {
            fragment.onLogoutResult(aBoolean)
            return Unit
        }
    }

    @Inject
    lateinit var mOnlineRegRepo : UserRepository
    @Inject
    lateinit var mSmsRepo: SmsRepository
    /**
     * Holds the avatar string read at startup and on clicks, plus the session values that logout
     * resets.
     */
    @Inject
    lateinit var mPreferenceManager: PreferenceManager

    /**
     * Scoped to this fragment; only logout is called on it here.
     */
    private val mUserAccountViewModel by viewModels<UserAccountViewModel>()

    private var _binding: UserAccountBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * The operation adapter is given this same list, so initViews clears it before refilling to
     * avoid duplicate rows when the view is recreated.
     */
    private val mOperations: ArrayList<OperationModel> = arrayListOf()
    /**
     * Kept in a field so the dialog's own button handlers can dismiss it.
     */
    private var mLogoutDialog: CustomDialog? = null
    /**
     * Built once per view in initViews and reused by every dialog that showUserPicDialog creates.
     */
    private var mAdapterUserPic: TextTypeAdapter? = null
    private var mDialogUserPic: AppDialog? = null

    override fun getUseBlackStatusBarIcons(): Boolean = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, paused: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = UserAccountBinding.inflate(inflater, container, false)

        setStatusBarPaddingView(binding.toolbar)

        xMessage.logNavigation("FragmentUserAccount")

        return binding.root
    }

    override fun onResume() {
        // The host activity must implement NavBarHost, or this cast throws; the bar is shown again
        // on every resume, not only the first.
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(true)
    }

    override fun onViewCreated(view: View, paused: Bundle?) {
        super.onViewCreated(view, paused)

        initViews()
    }
    private fun initViews() {
        binding.viewHeader.setBackgroundResource(DTM.getDrawableResource(requireContext(), "primary_gradient"))

        binding.ivUploadPhoto.setImageResource(DTM.getDrawableResource(requireContext(), "upload_photo"))

        mOperations.clear()
        // These ids (1 to 5) are what operationSelected switches on, so changing one here means
        // changing the matching branch there.
        mOperations.add(OperationModel(1, DTM.getDrawableResource(requireContext(), "personal_info"), R.string.personal_info))
        mOperations.add(OperationModel(2, DTM.getDrawableResource(requireContext(), "pension"), R.string.pension_operations))
        mOperations.add(OperationModel(3, DTM.getDrawableResource(requireContext(), "settings"), R.string.language_theme))
        mOperations.add(OperationModel(4, DTM.getDrawableResource(requireContext(), "user_settings"), R.string.user_settings))
        mOperations.add(OperationModel(5, DTM.getDrawableResource(requireContext(), "ic_audit"), R.string.audits))


        // Each row tap passes its OperationModel back into operationSelected.
        val mAdapterOperations = OperationAdapter {operationSelected(it)}
        mAdapterOperations.context = requireContext()
        mAdapterOperations.items = mOperations
        binding.rvOperations.adapter = mAdapterOperations
        binding.rvOperations.layoutManager = LinearLayoutManager(activity)
        binding.rvOperations.addItemDecoration(XList.getDivider(requireContext()))

        binding.toolbar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.setOnActionPressedListener {
            openLogoutDialog()
        }

        binding.layoutUserPic.setOnClickListener {
            // With a picture already stored the user gets a Set/Remove menu; otherwise the menu is
            // skipped and picking starts at once.
            if (mPreferenceManager.userPic != "") {
                showUserPicDialog()
            } else {
                setUserPic()
            }
        }

        val userPicList = arrayListOf<TextTypeModel>()
        mAdapterUserPic = TextTypeAdapter(requireContext(), userPicList, false)
        // Ids "1" and "2" are matched by the listener below; the display text is free to change
        // without affecting which action runs.
        var textTypeModel = TextTypeModel()
        textTypeModel.id = "1"
        textTypeModel.icon = null
        textTypeModel.text = getString(R.string.set)
        userPicList.add(textTypeModel)
        textTypeModel = TextTypeModel()
        textTypeModel.id = "2"
        textTypeModel.icon = null
        textTypeModel.text = getString(R.string.remove)
        userPicList.add(textTypeModel)

        // The dialog is dismissed before acting, so the picker or removal runs with no menu left
        // on screen.
        mAdapterUserPic?.listener = TextTypeListener { model: TextTypeModel ->
            mDialogUserPic?.dismiss()
            if (model.id == "1") {
                setUserPic()
            } else if (model.id == "2") {
                removeUserPic()
            }
        }

        if (mPreferenceManager.userPic != "") {
            // Reverses the encoding done in processingImage: Base64 text back to PNG bytes, then
            // to a Bitmap for Glide.
            val byteArray = Base64.decode(mPreferenceManager.userPic, Base64.DEFAULT)
            val mUserPic = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            Glide.with(this).load(mUserPic).into(binding.ivUserPic)
        } else {
            Glide.with(this).load(R.drawable.user_icon).into(binding.ivUserPic)
        }
    }

    private fun confirmPin() {
        val intent = Intent(
            requireActivity(),
            PinCodeActivity::class.java
        )
        intent.putExtra("pinType", PinCodeType.CHECK_ONLINE)
        intent.putExtra("showForgotLine", true)
        checkPinCode.launch(intent)
    }
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. A null result intent, a "canceled" extra of true, or a
     * false check result all leave the user on this screen; only a passed check opens
     * FragmentPersonalInfo.
     */
    private val checkPinCode = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (data == null) {
            return@registerForActivityResult
        }
        if (!data.getBooleanExtra("canceled", false)) {
            val pinCodeResult = data.getBooleanExtra("pinCodeCheckResult", false)
            if (pinCodeResult) {
                (requireActivity() as FragmentNavigator).replaceFragment(FragmentPersonalInfo(), "FragmentPersonalInfo")
            }
        }
    }

    private fun logout() {
        // Observed with viewLifecycleOwner so the callback stops once this view is destroyed.
        val result = mUserAccountViewModel.logout()
        result.observe(viewLifecycleOwner) { aBoolean: Boolean -> onLogoutResult(aBoolean) }
    }

    private fun onLogoutResult(aBoolean: Boolean) {
            if (aBoolean) {
                mPreferenceManager.removeStopTime()
                mPreferenceManager.putHasPassCode(false)
                mPreferenceManager.putFingerprint("")
                mPreferenceManager.putAccessToken("")
                mPreferenceManager.putAskedBiometric(false)
                // The user id is cleared through App's PreferenceManager rather than the injected
                // one.
                App.mPreferenceManager.putUserId("")

                val intent = Intent(requireActivity(), SplashScreenActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK clears the whole task so
                // SplashScreenActivity starts as its only activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else {
                xMessage.showErrorDialog(requireContext(), R.string.server_error)
            }
        }

    /**
     * These ids match the SubServiceModel ids built in operationSelected: 1 account, 2 fund
     * change, 3 email change; any other id does nothing.
     */
    private fun onSelectPensionOperation(operationId: Int) {
        when (operationId) {
            1 -> {(requireActivity() as FragmentNavigator).replaceFragment(FragmentPensionAccount(), "FragmentPensionAccount")}
            2 -> {(requireActivity() as FragmentNavigator).replaceFragment(FragmentPensionFundChange(), "FragmentPensionFundChange")}
            3 -> {(requireActivity() as FragmentNavigator).replaceFragment(FragmentPensionEmailChange(), "FragmentPensionEmailChange")}
        }
    }

    private fun openLogoutDialog() {
        val builder = AlertDialogBuilder(requireContext())
        builder.setTitle(R.string.logout)
        builder.setNegativeButton(R.string.no)
        builder.setMessage(R.string.logout_dialog_title)
        builder.negativeListener = Runnable {
            mLogoutDialog?.dismiss()
        }
        builder.setPositiveButton(R.string.yes)
        // The dialog is closed first, then logout starts the request; the outcome arrives later
        // through the observer.
        builder.positiveListener = Runnable {
            mLogoutDialog?.dismiss()
            logout()
        }

        mLogoutDialog = builder.show()
    }

    private fun operationSelected(operationModel: OperationModel) {
        val operationId = operationModel.operationId
        if (operationId == 3) {
            (requireActivity() as FragmentNavigator).replaceFragment(FragmentSettings(), "FragmentSettings")
        } else if (operationId == 4) {
            (requireActivity() as FragmentNavigator).replaceFragment(FragmentUserControl(), "FragmentUserControl")
        } else if (operationId == 2) {
            // The pension sub-list is rebuilt on every tap and handed to a new
            // SubServicesFragmentFactory instance, so nothing is shared between visits.
            val mPensionOperations = arrayListOf<SubServiceModel>()
            var requestOperation = SubServiceModel()
            requestOperation.id = 1
            requestOperation.icon = DTM.getDrawableResource(requireContext(), "ic_view_balance")
            requestOperation.text = R.string.pension_account
            mPensionOperations.add(requestOperation)

            requestOperation = SubServiceModel()
            requestOperation.id = 2
            requestOperation.icon = DTM.getDrawableResource(requireContext(), "ic_change_fund")
            requestOperation.text = R.string.change_pension_fund_request
            mPensionOperations.add(requestOperation)

            requestOperation = SubServiceModel()
            requestOperation.id = 3
            requestOperation.icon = DTM.getDrawableResource(requireContext(), "ic_change_email")
            requestOperation.text = R.string.change_pension_email_request
            mPensionOperations.add(requestOperation)


            val mFragmentOperations = SubServicesFragmentFactory.newInstance(R.string.pension_operations, mPensionOperations)
            // Taps in the sub-service screen are routed back into this fragment's
            // onSelectPensionOperation.
            mFragmentOperations.setListener {
                operationId: Int -> onSelectPensionOperation(operationId)
            }
            mFragmentOperations.setShowNavBar(true)

            (requireActivity() as FragmentNavigator).replaceFragment(mFragmentOperations, "FragmentSubServices")
        } else if (operationId == 5) {
            (requireActivity() as FragmentNavigator).replaceFragment(FragmentAudit(), "FragmentAudit")
        } else if (operationId == 1) {
            // Personal info is never opened directly; it waits for the PIN result handled by
            // checkPinCode.
            confirmPin()
        }
    }

    private fun setUserPic() {
        // Order of checks: with no camera, only picking from storage is offered; with permission
        // already granted, the camera is included; otherwise the permission request decides, in
        // requestCameraPermissionLauncher.
        if (!XCamera.haveCamera(requireContext())) {
            pickImage(false)
            return
        }

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED) {
            pickImage(true)
            return
        }

        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private val requestCameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // A denied permission still opens the chooser, just without the camera option.
        if (it) {
            pickImage(true)
        } else {
            pickImage(false)
        }
    }

    private fun pickImage(allowCamera: Boolean) {
        val requestIntent = XCamera.getPickImageChooserIntent(requireActivity(), allowCamera)
        imagePickerActivity.launch(requestIntent)
    }

    /**
     * Only RESULT_OK is processed; a cancelled chooser leaves the stored picture and the displayed
     * one unchanged.
     */
    private val imagePickerActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            processingImage(it.data)
        }
    }

    private fun processingImage(result: Intent?) {
        /* get the URI of the selected or captured image */
        val uri: Uri? = XCamera.getPickImageResultUri(result, requireActivity())

        if (uri != null) {
            try {
                // A read failure throws IOException, which is logged below, and nothing is stored.
                var bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
                bitmap = XCamera.getResizedBitmap(bitmap, 100)
                // Storing and displaying happen only when resizing returns a bitmap, so a null
                // result keeps the previous avatar.
                if (bitmap != null) {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // PNG is lossless, so Android ignores the quality argument of 100 for this
                    // format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                    val bytes = byteArrayOutputStream.toByteArray()
                    // Base64.DEFAULT adds line breaks to the text; the Base64.DEFAULT decode in
                    // initViews accepts them, so both sides must keep the same flags.
                    val userPic: String = Base64.encodeToString(bytes, Base64.DEFAULT)
                    mPreferenceManager.putUserPic(userPic)
                    Glide.with(this).load(bitmap).into(binding.ivUserPic)
                }
            } catch (e: IOException) {
                xMessage.logE("FragmentUserAccount", "e", e)
            } catch (e: OutOfMemoryError) {
                xMessage.showErrorDialog(requireContext(), "Out of memory")
            }

        }
    }

    private fun removeUserPic() {
        // After this the click handler on layoutUserPic goes straight to setUserPic instead of
        // showing the menu.
        mPreferenceManager.putUserPic("")
        Glide.with(this).load(R.drawable.user_icon).into(binding.ivUserPic)
    }

    private fun showUserPicDialog() {
        // A new dialog is created on every call, each using the same mAdapterUserPic, and the
        // newest is kept so the adapter listener can dismiss it.
        val dialogBuilder = DialogBuilder(requireContext(), false)
        mDialogUserPic = dialogBuilder.create(mAdapterUserPic)
        mDialogUserPic!!.show()
    }
}
