/*
 * Lets the user photograph a passport and a selfie with the camera and hands both images, as
 * Base64 text, to a confirmation screen. A tap on either tile records which document is wanted in
 * mPhotoType, checks for a camera and the camera permission, then starts the capture. The capture
 * result is decoded, resized, PNG-encoded, previewed and stored in the matching Base64 field. The
 * submit button is enabled only once both fields hold data.
 */
package am.ardshin.mobile.modern.ui.fragment.other.usermanagement

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.util.XCamera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.IOException

import unnamed.DocumentType
import unnamed.FragmentNavigator
import unnamed.FragmentUserManagementBinding
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentUserManagement:
    Hilt_FragmentUserManagement() {

    companion object
    {
        ///////////////////////////////////////////////////////////////////////////
        //                  Private Constants Section                            //
        ///////////////////////////////////////////////////////////////////////////
        private val TAG: String = FragmentUserManagement::class.java.simpleName
    }

    ///////////////////////////////////////////////////////////////////////////
    //                  Private Properties Section                           //
    ///////////////////////////////////////////////////////////////////////////
    private var _binding: FragmentUserManagementBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so only view-lifecycle code may touch
     * it.
     */
    private val binding get() = _binding!!
    /**
     * Set by selectImage before any capture starts and read again when the result arrives, which
     * picks both the capture file name and the field the image fills.
     */
    private var mPhotoType: DocumentType? = null
    override fun getUseBlackStatusBarIcons(): Boolean = true
    /**
     * An empty string means no image yet; updateSubmitButton and the confirmation screen rely on
     * that.
     */
    private var mSelfieBase64 = ""
    private var mPassportBase64 = ""
    private val mFileNamePassport = "passport.jpg"
    private val mFileNameSelfie = "selfie.jpg"
    /**
     * Launchers are registered in property initializers because AndroidX requires registration
     * before the fragment is created. Cancelled or failed captures are ignored.
     */
    private val imagePickerActivity: ActivityResultLauncher<Intent?> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                processingImage(it.data)
            }
        }
    /**
     * If the user denies the permission nothing happens and the tile can simply be tapped again.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                pickImage()
            }
        }
    ///////////////////////////////////////////////////////////////////////////
    //                  Private implementation Section                       //
    ///////////////////////////////////////////////////////////////////////////
    private fun initViews()
    {
        binding.toolbar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.layoutPassport.setOnClickListener {
            selectImage(DocumentType.PASSPORT)
        }
        binding.layoutSelfie.setOnClickListener {
            selectImage(DocumentType.SELFIE)
        }
        // Passes whatever is stored, but the button is normally disabled until both strings are
        // non-empty.
        binding.buttonSubmit.setOnClickListener {
            val fragment = FragmentUserManagementConfirm()
            fragment.setData(mSelfieBase64, mPassportBase64)
            (requireActivity() as FragmentNavigator).replaceFragment(fragment, "FragmentUserManagementConfirm")
        }
    }
    /**
     * The file name must match the one used in processingImage so the result can be found and
     * later removed. A null intent silently skips the capture.
     */
    private fun pickImage() {
        val intent = XCamera.getCameraIntent(
            requireActivity(),
            if (mPhotoType == DocumentType.PASSPORT) mFileNamePassport else mFileNameSelfie
        )
        if (intent != null) {
            imagePickerActivity.launch(intent)
        }
    }
    private fun processingImage(data: Intent?)
    {
        // Returns null when no image can be resolved, in which case the result is dropped.
        val uri =
            XCamera.getPickImageResultUri(
                data, requireActivity(),
                if (mPhotoType == DocumentType.PASSPORT) mFileNamePassport else mFileNameSelfie
            )
        if (uri != null) {
            try {
                val bitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
                // A null result leaves the stored images and the button unchanged.
                val result = XCamera.getResizedBitmap(bitmap, 800)
                if (result != null) {
                    val outputStream = ByteArrayOutputStream()
                    result.compress(Bitmap.CompressFormat.PNG, 80, outputStream)
                    val imageByteArray = outputStream.toByteArray()
                    if (mPhotoType == DocumentType.SELFIE) {
                        // NO_WRAP keeps the Base64 output on a single line with no line breaks.
                        mSelfieBase64 = Base64.encodeToString(imageByteArray, Base64.NO_WRAP)
                        Glide.with(requireContext())
                            .load(imageByteArray)
                            .centerCrop()
                            .into(binding.imageSelfie)
                        // Removes the temporary capture file once its bytes are held in memory.
                        XCamera.removeCapturedImage(requireActivity(), mFileNameSelfie)
                    } else if (mPhotoType == DocumentType.PASSPORT) {
                        mPassportBase64 = Base64.encodeToString(imageByteArray, Base64.NO_WRAP)
                        Glide.with(requireContext())
                            .load(imageByteArray)
                            .centerCrop()
                            .into(binding.imagePassport)
                        XCamera.removeCapturedImage(requireActivity(), mFileNamePassport)
                    }
                    // Runs after either branch, so the button enables as soon as the second image
                    // arrives.
                    updateSubmitButton()
                }
            } catch (ex: IOException) {
                // A read failure is only logged, and the previous image for that type is kept.
                getXMessage().logE(TAG, "e", ex)
            }   catch (out: OutOfMemoryError) {
                // Large photos can exhaust memory while decoding, so the user gets an error dialog
                // instead of a crash.
                val xMessage = getXMessage()
                val context = requireContext()
                xMessage.showErrorDialog(context, "Out of memory")
            }
        }
    }
    /**
     * The type is stored even when no camera is present, and in that case the tap has no other
     * effect.
     */
    private fun selectImage(documentType: DocumentType) {
        mPhotoType = documentType
        if (XCamera.haveCamera(requireContext())) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // With the permission already granted, the capture starts at once instead of going
                // through the permission launcher.
                pickImage()
            } else {
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }
    /**
     * For example, with a passport stored and the selfie still empty, the button stays disabled.
     */
    private fun updateSubmitButton()
    {
        binding.buttonSubmit.isEnabled = mPassportBase64 != "" && mSelfieBase64 != ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Attaching is left to the fragment framework, which adds the returned root to the
        // container.
        _binding = FragmentUserManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? NavBarHost)?.showNavBar(false)
        // Listeners are wired only after the view exists, because they reach the views through
        // binding.
        initViews()
    }
}
