/*
 * Shows a passport image and a selfie image for a final check, lets the user retake either one
 * with the camera, and submits both as Base64 in a registration request after a PIN or biometric
 * step. setData supplies the two Base64 strings, and initViews draws them. A retake goes through
 * selectImage, the permission launcher, pickImage, the camera result and processingImage, which
 * replaces the stored string for the chosen type. Submit opens PinCodeActivity, whose result feeds
 * makeRequest; success opens InfoActivity, and returning from it restarts the app. The view
 * model's loading flag drives the overlay.
 */
package am.ardshin.mobile.modern.ui.fragment.other.usermanagement

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetRequest
import am.ardshin.mobile.modern.ui.activity.InfoActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.vm.UserManagementViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XCamera
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.IOException

import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.FragmentUserManagementConfirmBinding
import unnamed.InputValidator
import unnamed.NavBarHost
import unnamed.PhotoType
import unnamed.PinCodeType

@AndroidEntryPoint
class FragmentUserManagementConfirm : Hilt_FragmentUserManagementConfirm(), ChangeListener {
    private var _binding: FragmentUserManagementConfirmBinding? = null
    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    override fun getUseBlackStatusBarIcons(): Boolean = true
    private val mUserManagementViewModel: UserManagementViewModel by viewModels()

    /**
     * Set by selectImage before any camera launch. pickImage and processingImage read it to pick
     * the file name and the image to replace. While it is null, processingImage updates neither
     * image.
     */
    private var mPhotoType: PhotoType? = null

    /**
     * The same name must be used when the capture is started, read back and removed, or the lookup
     * misses the file.
     */
    private var mFileNamePassport = "passport_confirm.jpg"
    private var mFileNameSelfie = "selfie_confirm.jpg"

    /**
     * Filled in initViews. enableSubmitButton casts every entry to InputValidator, so each input
     * must implement it.
     */
    private val mViews: ArrayList<View> = ArrayList()

    /**
     * Runs for any result, including a cancel, so leaving the success screen always restarts the
     * app.
     */
    private val showSuccess = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        App.restartApp(requireContext())
    }
    private val getPinCode = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result with no data, such as a back press on the PIN screen, sends nothing.
        val data = it.data ?: return@registerForActivityResult
        if (data.getBooleanExtra("canceled", false)) {
            return@registerForActivityResult
        }
        val pinCode = data.getStringExtra("pinCode")
        val uuid = data.getStringExtra("biometricData")
        // The request goes out when either a PIN or a biometric value came back. If both are null,
        // it is dropped.
        if (pinCode != null || uuid != null) {
            makeRequest(pinCode, uuid)
        }
    }

    private var mIsTransable = false

    private fun enableSubmitButton() {
        // Logical AND over all inputs. Once one input fails, short-circuiting skips isValid() on
        // the rest. With no inputs registered, the result stays true.
        var isValid = true
        mViews.forEach {
            isValid = isValid && (it as InputValidator).isValid()
        }
        binding.btnSubmit.isEnabled = isValid
    }

    private val imagePickerActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                processingImage(result.data)
            }
        }

    private val requestCameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                pickImage()
            }
        }

    /**
     * Replaced either by setData or by a new capture in processingImage, and sent as document and
     * selfy in makeRequest.
     */
    private var mPassportBase64Local = ""
    private var mSelfieBase64Local = ""

    private fun makeRequest(pinCode: String?, uuid: String?) {
        // Only the two error branches clear this flag. On success the overlay stays up while
        // InfoActivity opens.
        mUserManagementViewModel.isLoading().value = true

        val body = RegistrationSetRequest()
        body.document = mPassportBase64Local
        body.selfy = mSelfieBase64Local
        body.operation = OPERATION
        // Only an exact true preference gives "1". A null or false value gives "0".
        val isTransable = App.mPreferenceManager.isTransAble == true
        body.transable = if (isTransable) "1" else "0"
        body.ref = REF
        body.serviceType = "98"
        body.skey = pinCode
        body.fingerprintread = uuid

        // Observed with viewLifecycleOwner, so the callback stops once the fragment's view is
        // destroyed.
        val request = mUserManagementViewModel.changeStatus(body)

        request.observe(viewLifecycleOwner) {
            // A null response is shown as the generic error.
            if (it == null) {
                mUserManagementViewModel.isLoading().value = false
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.unfined_error
                )
                return@observe
            } else if (it.errorCode != "0") {
                mUserManagementViewModel.isLoading().value = false
                xMessage.showErrorDialog(
                    requireContext(),
                    it.errorText ?: getString(R.string.unfined_error)
                )
                return@observe
            }
            openInfoActivity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserManagementConfirmBinding.inflate(inflater, container, false)
        setStatusBarPaddingView(binding.toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav bar is hidden only when the host activity implements NavBarHost.
        if (requireActivity() is NavBarHost) {
            (requireActivity() as NavBarHost).showNavBar(false)
        }

        mIsTransable = App.mPreferenceManager.isOnlyView != true

        initViews()
    }

    private fun initViews() {
        // Clearing first stops duplicate entries and listeners if the view is created again.
        mViews.clear()
        mViews.add(binding.firstInput)
        mViews.add(binding.secondInput)
        mViews.forEach {
            (it as ChangeNotifier).setChangeListener(this)
        }

        binding.toolbar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Decodes the strings given to setData, so setData must run before the view is created for
        // the stored images to appear.
        val passportImage = Base64.decode(mPassportBase64Local, Base64.NO_WRAP)
        Glide
            .with(requireActivity())
            .asBitmap()
            .load(passportImage)
            .centerCrop()
            .into(binding.ivPassport)

        val selfieImage = Base64.decode(mSelfieBase64Local, Base64.NO_WRAP)
        Glide
            .with(requireActivity())
            .asBitmap()
            .load(selfieImage)
            .centerCrop()
            .into(binding.ivSelfie)

        binding.tvChangePassport.setTextColor(DTM.getColor(requireContext(), "primary_by_style"))
        binding.tvChangePassport.setOnClickListener {
            selectImage(PhotoType.PASSPORT)
        }
        binding.tvChangeSelfie.setTextColor(DTM.getColor(requireContext(), "primary_by_style"))
        binding.tvChangeSelfie.setOnClickListener {
            selectImage(PhotoType.SELFIE)
        }

        // Submit does not send the request directly. It asks for a PIN of type CHECK_OFFLINE, and
        // getPinCode then calls makeRequest.
        binding.btnSubmit.setOnClickListener {
            val intent = Intent(requireActivity(), PinCodeActivity::class.java)
            intent.putExtra("pinType", PinCodeType.CHECK_OFFLINE)
            getPinCode.launch(intent)
        }

        mUserManagementViewModel.isLoading().observe(viewLifecycleOwner) {
            if (it) {
                binding.loadingLayout.makeVisible()
            } else {
                binding.loadingLayout.makeGone()
            }
        }
    }

    private fun openInfoActivity() {
        val intent = Intent(requireActivity(), InfoActivity::class.java)
        intent.putExtra("actionTitle", getString(R.string.ok_text))
        intent.putExtra("titleText", getString(R.string.success))
        intent.putExtra("detailText", getString(R.string.rezident_success_text))

        showSuccess.launch(intent)
    }

    private fun pickImage() {
        // The file name depends on mPhotoType, so a passport capture and a selfie capture never
        // share a file.
        val intent = XCamera.getCameraIntent(
            requireActivity(),
            if (mPhotoType == PhotoType.PASSPORT) mFileNamePassport else mFileNameSelfie
        )
        imagePickerActivity.launch(intent)
    }

    private fun processingImage(data: Intent?) {
        // If no result URI can be resolved, the stored image is left unchanged.
        val resultUri =
            XCamera.getPickImageResultUri(
                data,
                requireActivity(),
                if (mPhotoType == PhotoType.PASSPORT) mFileNamePassport else mFileNameSelfie
            ) ?: return
        try {
            var bitmap =
                MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, resultUri)

            //Compress
            bitmap = XCamera.getResizedBitmap(bitmap, 800) ?: return
            val stream = ByteArrayOutputStream()
            // The bitmap is written as PNG bytes. The same bytes are encoded with NO_WRAP, giving
            // one Base64 string with no line breaks, and loaded into the preview.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
            val byteArray = stream.toByteArray()

            if (mPhotoType == PhotoType.SELFIE) {
                mSelfieBase64Local = Base64.encodeToString(byteArray, Base64.NO_WRAP)
                Glide
                    .with(requireContext())
                    .load(byteArray)
                    .centerCrop()
                    .into(binding.ivSelfie)
                // The captured file is removed only after its bytes are stored and shown.
                XCamera.removeCapturedImage(requireActivity(), mFileNameSelfie)
            } else if (mPhotoType == PhotoType.PASSPORT) {
                mPassportBase64Local = Base64.encodeToString(byteArray, Base64.NO_WRAP)
                Glide
                    .with(requireContext())
                    .load(byteArray)
                    .centerCrop()
                    .into(binding.ivPassport)
                XCamera.removeCapturedImage(requireActivity(), mFileNamePassport)
            }
        } catch (e: IOException) {
            xMessage.logE("FragmentUserManagementConfirm", "e", e)
            XCamera.removeCapturedImage(
                requireActivity(),
                if (mPhotoType == PhotoType.PASSPORT) mFileNamePassport else mFileNameSelfie
            )
            xMessage.showErrorDialog(requireContext(), R.string.unfined_error)
        } catch (e: OutOfMemoryError) {
            // A very large image that exhausts memory shows a dialog instead of crashing, and
            // leaves the stored image unchanged.
            xMessage.showErrorDialog(requireContext(), "Out of memory")
        }
    }

    private fun selectImage(name: PhotoType) {
        // Recorded before any launch, because the permission callback and the camera result both
        // depend on it.
        mPhotoType = name

        // On a device without a camera, the tap does nothing.
        if (XCamera.haveCamera(requireContext())) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                pickImage()
            } else {
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Called by each input through ChangeNotifier, so the submit button's state is recomputed on
     * every edit.
     */
    override fun onChange() {
        enableSubmitButton()
    }

    /**
     * The selfie comes first and the passport second. The parameters shadow the fields, hence the
     * explicit this.
     */
    fun setData(
        mSelfieBase64Local: String,
        mPassportBase64Local: String
    ) {
        this.mPassportBase64Local = mPassportBase64Local
        this.mSelfieBase64Local = mSelfieBase64Local
    }

    /**
     * Fixed values sent as the request's operation and ref fields.
     */
    companion object {
        private const val OPERATION = "1"

        private const val REF = "2"
    }
}
