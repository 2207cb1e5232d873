/*
 * Runs a screen where the user picks a topic, writes a message and optionally attaches a camera
 * photo, gallery image or file, then sends it through the mobile service repository. onViewCreated
 * loads the topic list through the view model and wires the listeners and the attach-source list.
 * The chosen attachment ends up as a Base64 string plus a name in fields that addThemToView and
 * processingImage write, sendMessage reads and clearAttachedFile resets. The submit button is
 * enabled only while a topic is selected and the body is non-empty, and it is re-checked whenever
 * either changes.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankRequest
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest
import am.ardshin.mobile.modern.databinding.FragmentSuggestionsBinding
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.other.SuggestionsViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XCamera
import am.ardshin.mobile.modern.util.XContentUriUtils
import am.ardshin.mobile.modern.util.XRandom
import am.ardshin.mobile.modern.util.makeVisible

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Objects

import javax.inject.Inject

import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.LoadingDialogHost
import unnamed.MiscUtils
import unnamed.MobileServiceRepository
import unnamed.NavBarHost
import unnamed.PermissionRequester
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

/**
 * Holds attachment and picker state across launcher callbacks, so the fields below must stay set
 * between launching a picker and receiving its result.
 */
class FragmentSuggestions : Hilt_FragmentSuggestions() {

    companion object {}

    private var blackStatusBarIcons = true
    val mViewModel: SuggestionsViewModel by viewModels()
    private var _binding: FragmentSuggestionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding: FragmentSuggestionsBinding
        get() = _binding!!
    private var mAdapterImageType: TextTypeAdapter? = null
    private var mAdapterTopic: TextTypeAdapter? = null
    private var mDialogTopic: AppDialog? = null
    /**
     * Gates whether sendMessage copies mFileBase64 and mFileName into the request; set by both
     * attach paths and cleared by clearAttachedFile.
     */
    private var mIsFileAttached: Boolean = false
    private var mDialogImageType: AppDialog? = null

    @Inject
    lateinit var mMobileServiceRepo: MobileServiceRepository
    private val mStorageHelper = PermissionRequester(this)

    @Suppress("deprecation")
    private var mRequestedPermission: Boolean = false
    private var mSelectedFilePath: String = ""
    private var mSelectedFileUri: Uri? = null
    /**
     * Rebuilt by initAdapter with ids "0", "1" and "2", which onSelectImageType matches to camera,
     * gallery and file.
     */
    private var mImageTypes: ArrayList<TextTypeModel> = arrayListOf()
    private var mFileBase64: String = ""
    private var mFileName: String = ""
    private var mTempFileName: String = ""
    /**
     * Written just before a picker is launched and read by processingImage to choose where the
     * image URI comes from, "0" for the camera and "1" for the gallery.
     */
    private var mSelectedType: String = ""

    /**
     * Runs when the camera permission prompt returns; on a grant it goes straight to the camera,
     * so the user does not have to tap again.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            pickImageViaCamera()
        } else {
            xMessage.showErrorDialog(requireContext(), R.string.permission_denined)
        }
    }

    /**
     * Takes a file URI from the storage helper, rejects it above 4 MB, then reads its whole
     * content into Base64 and shows its name and size. A null URI does nothing.
     */
    private fun addThemToView(uri: Uri?) {
        uri?.let {
            mSelectedFileUri = it
            val filePath = XContentUriUtils.INSTANCE.getFilePath(requireContext(), it)
            val selectedFile = File(filePath.orEmpty())
            val maxFileSizeBytes = 4 * 1024 * 1024 // 4 MB
            // The limit is 4,194,304 bytes. If the path cannot be resolved, File("") reports
            // length 0, so the check passes and the content is still read from the URI.
            if (selectedFile.length() > maxFileSizeBytes) {
                xMessage.showErrorDialog(requireContext(), R.string.file_is_heavy)
                return
            }
            // Example: 3,145,728 bytes divided by 1,048,576 gives 3.0, which is shown as "3.00
            // MB".
            val megaBytes = selectedFile.length().toDouble() / (1024.0 * 1024.0)
            // The displayed file name comes from the last segment of the URI's own path, while the
            // size comes from the resolved file path above.
            mSelectedFilePath = it.path.orEmpty()
            mIsFileAttached = true
            val file = File(mSelectedFilePath)
            val contentResolver = requireActivity().contentResolver
            // The content is read through the ContentResolver and not through File, so URIs
            // without a direct file path still work.
            val attachDoc = contentResolver.openInputStream(mSelectedFileUri!!)
            if (attachDoc != null) {
                val bytes = attachDoc.use { getBytes(it) }
                mFileBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
                mFileName = file.name
                binding.fileSizeText.text = String.format("%.2f", megaBytes) + " MB"
                binding.fileNameText.text = mFileName
                binding.attachIcon.setImageResource(DTM.getDrawableResource(requireContext(), "attach_doc"))
                if (mFileName != "") {
                    binding.attachContainer.makeVisible()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun getBytes(inputStream: InputStream): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        while (inputStream.read(buffer).also {
                len = it
            } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    /**
     * Shared by the camera and gallery pickers. Only RESULT_OK is processed, so a cancelled pick
     * keeps any earlier attachment.
     */
    private val cameraPickerActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            processingImage(intent)
        }
    }

    /**
     * Resets the attachment fields and hides the attachment row so that sendMessage will not
     * include a file; the selected topic and the body text are left alone.
     */
    fun clearAttachedFile() {
        binding.fileNameText.text = ""
        binding.fileSizeText.text = ""
        mSelectedFilePath = ""
        mFileBase64 = ""
        mFileName = ""
        mIsFileAttached = false
        binding.attachContainer.visibility = View.GONE
    }

    fun enableSubmitButton(){
        // Both conditions are needed: a topic from the view model and non-empty body text.
        binding.submitButton.isEnabled = mViewModel.getSelectedTopic() != null &&
                !TextUtils.isEmpty(binding.bodyInput.text)
    }

    /**
     * The ids given here are the keys that onSelectImageType switches on, so changing one means
     * changing both.
     */
    private fun initAdapter() {
        mImageTypes.clear()
        val imageTypeModel = MiscUtils.createTextTypeModel("0")
        val camera = getString(R.string.camera)
        imageTypeModel.text = camera
        mImageTypes.add(imageTypeModel)
        val imageTypeModel1 = MiscUtils.createTextTypeModel("1")
        val photoGallery = getString(R.string.photo_gallery)
        imageTypeModel1.text = photoGallery
        mImageTypes.add(imageTypeModel1)
        val imageTypeModel2 = MiscUtils.createTextTypeModel("2")
        val file = getString(R.string.file)
        imageTypeModel2.text = file
        mImageTypes.add(imageTypeModel2)
        mAdapterImageType = TextTypeAdapter(Objects.requireNonNull(requireContext()), mImageTypes, false).apply {
            listener = TextTypeListener { item -> onImageTypeSelected(item) }
        }
    }

    private fun initData() {
        // Mirrors the view model's loading flag into the host activity's loading dialog; the cast
        // requires the activity to be a LoadingDialogHost.
        mViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            (requireActivity() as LoadingDialogHost).show(loading, getString(R.string.please_wait))
        }
        // Fixed query values that select the topic list from the mobile service.
        val request = MobileServiceRequest().apply {
            table = "MOBILESERVICE"
            column = "SETNEWMSGZONE"
            type = "0"
            segment = "1"
            state = "2"
        }
        mViewModel.getTopics(request).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading.value = false
            // Only errorCode "0" counts as success. A null response falls into the else branch and
            // shows the generic server error.
            if (response?.errorCode == "0") {
                response.dictions?.let {
                    // Topics are stored in the view model before setTopics runs, because setTopics
                    // reads them back from there.
                    mViewModel.setTopics(it)
                    setTopics()
                }
            } else {
                xMessage.showErrorDialog(
                    requireContext(),
                    response?.errorText ?: getString(R.string.servers_error)
                )
            }
        }
    }

    private fun initStorageHelper() {
        // Attach the first file picked through the storage helper
        mStorageHelper.onFileSelected = { _, files ->
            if (files.isNotEmpty()) {
                addThemToView(files[0].uri)
            }
        }
    }

    private fun initViews() {
        binding.attachButton.setImageResource(DTM.getDrawableResource(requireContext(), "attach"))
        // Any open source dialog is dismissed before a new one is built, so repeated taps do not
        // stack dialogs.
        binding.attachButton.setOnClickListener { mDialogImageType?.dismiss()
            mDialogImageType =
                DialogBuilder(Objects.requireNonNull(requireContext()), false)
                    .setAdapter(mAdapterImageType)
            mDialogImageType?.show() }
        binding.clearAttachButton.setOnClickListener { clearAttachedFile() }
        binding.bodyInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Re-checks the submit button after every edit, so clearing the body disables it
            // again.
            override fun afterTextChanged(p0: Editable?) {
              enableSubmitButton()
            }

        })
        binding.topicField.setOnBodyClickListener {
            // Taps are ignored until setTopics has built the adapter, which means before the
            // topics have loaded.
            if (mAdapterTopic != null) {
                showTopics()
            }
        }
        binding.submitButton.setOnClickListener { sendMessage() }
    }

    private fun onImageTypeSelected(item: TextTypeModel) {
        mDialogImageType?.dismiss()
        onSelectImageType(item.id)
    }

    private fun onSelectImageType(type: String?) {
        // Each selection gets a new random 8-character name, which is used for the camera output
        // file and as the attachment name for images.
        mTempFileName = "file_" + XRandom.generateRandomString(8)
        @Suppress("deprecation")
        when (type) {
            "0" -> {
                // Hardware is checked first, then the permission; without the permission the
                // request launcher finishes the flow.
                if (!XCamera.haveCamera(requireContext())) {
                    xMessage.showErrorDialog(requireContext(), R.string.device_do_not_have_camera)
                } else if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    pickImageViaCamera()
                } else {
                    requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            "1" -> {
                pickImageViaGallery()
            }

            "2" -> {
                pickImageViaFile()
            }
        }
    }

    private fun pickImageViaCamera() {
        mSelectedType = "0"
        val intent = XCamera.getCameraIntent(requireActivity(), mTempFileName)
        cameraPickerActivity.launch(intent)
    }

    private fun pickImageViaFile() {
        // finishRequest runs once per fragment instance, before the first startRequest; later
        // picks call only startRequest.
        if (!mRequestedPermission) {
            @Suppress("deprecation")
            PermissionRequester.finishRequest(mStorageHelper)
            mRequestedPermission = true
        }
        @Suppress("deprecation")
        PermissionRequester.startRequest(mStorageHelper)
    }

    private fun pickImageViaGallery() {
        mSelectedType = "1"
        val intent = XCamera.getPickImageChooserIntent(requireActivity(), false, mTempFileName)
        cameraPickerActivity.launch(intent)
    }

    private fun processingImage(data: Intent?) {
        // A camera capture is read back from the output URI derived from mTempFileName, because
        // the result intent is not used for it; gallery picks take their URI from the result
        // intent.
        val imageUri: Uri? = if (mSelectedType == "0") {
            XCamera.getCaptureImageOutputUri(requireActivity(), mTempFileName)
        } else {
            XCamera.getPickImageResultUri(data, requireActivity())
        }
        imageUri?.let {
            try {
                val bitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageUri)
                val scaledBitmap =
                    XCamera.getResizedBitmap(bitmap, 1024)
                scaledBitmap?.let {
                    val bs = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument 100 has no effect on the output.
                    it.compress(Bitmap.CompressFormat.PNG, 100, bs)
                    val bitmapData = bs.toByteArray()
                    // The shown size is the bitmap's pixel memory, not the PNG byte length.
                    // Example: a 1024×768 bitmap at 4 bytes per pixel is 3,145,728 bytes, shown as
                    // "3.00 MB".
                    val megaBytes = scaledBitmap.byteCount.toDouble() / (1024.0 * 1024.0)
                    mFileBase64 = Base64.encodeToString(bitmapData, Base64.NO_WRAP)
                    mFileName = mTempFileName
                    binding.fileSizeText.text = String.format("%.2f", megaBytes) + " MB"
                    binding.fileNameText.text = mFileName
                    binding.attachIcon.setImageResource(DTM.getDrawableResource(requireContext(), "attach_doc"))
                    mIsFileAttached = true
                    if (mFileName != "") {
                        binding.attachContainer.makeVisible()
                    }
                }
            } catch (e: IOException) {
                // Read and memory failures are only logged, so the user sees no attachment and any
                // earlier attachment fields stay as they were.
                xMessage.logE("FragmentSuggestions","e", e)
            } catch (e: OutOfMemoryError) {
                xMessage.logE("FragmentSuggestions","Out of memory", e)
            }
        }
    }



    private fun onTopicSelected(item: TextTypeModel) {
      // Looks up the Diction whose numid equals the adapter item id; if none matches, null is
      // passed and the selection is cleared.
      selectTopic(mViewModel.getTopics().firstOrNull { it.numid == item.id })
        mDialogTopic?.dismiss()
    }

    /**
     * Keeps the view model, the topic field text and the submit button state in step; passing null
     * resets all three.
     */
    private fun selectTopic(diction: Diction?){
        mViewModel.setSelectedTopic(diction)
        binding.topicField.setText(diction?.name.orEmpty())
        enableSubmitButton()
    }

    private fun sendMessage() {
        mViewModel.isLoading.value = true
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        val request = ConnectWithBankRequest().apply {
            // The topic's numid is sent as the message type, and an empty string is sent if none
            // is selected.
            body = binding.bodyInput.text?.toString().orEmpty()
            type = mViewModel.getSelectedTopic()?.numid.orEmpty()
            appKind = "1"
        }
       try {
           // The attachment is added only when a file was attached, so a cleared attachment is
           // never sent even if old values were left behind.
           if (mIsFileAttached) {
               request.attach = mFileBase64
               request.fileName = mFileName
           }
       }catch (e:Exception){
           mViewModel.isLoading.value = false
           xMessage.showErrorDialog(requireContext(), R.string.something_went_wrong)
           Log.e("Error", "e", e)
       }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each response emission is handled; the loading flag is turned off in the
            // confirmation callback on success and at once on failure.
            mMobileServiceRepo.connectWithBankDemoSuspended(request).collectLatest { response ->
                if (response?.errorCode == "0") {
                    // After the user confirms, the form is reset and the screen is left through
                    // the back dispatcher.
                    xMessage.showConfirmationDialog(getString(R.string.suggestion_success_message), requireContext()) {
                        mViewModel.isLoading.value = false
                        clearAttachedFile()
                        binding.bodyInput.text?.clear()
                        selectTopic(null)
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                } else {
                    mViewModel.isLoading.value = false
                    // Every response that is null or has a non-zero errorCode shows the
                    // file_is_heavy message.
                    xMessage.showErrorDialog(requireContext(), R.string.file_is_heavy)
                }
            }
        }
    }

    /**
     * Converts the view model's Dictions into adapter items that carry numid as the id, which
     * onTopicSelected uses to find the Diction again.
     */
    private fun setTopics() {
        val topics: ArrayList<TextTypeModel> = arrayListOf()
        mViewModel.getTopics().forEach { diction ->
            val textType = TextTypeModel().apply {
                id = diction.numid.orEmpty()
                text = diction.name.orEmpty()
            }
            topics.add(textType)
        }
        mAdapterTopic = TextTypeAdapter(Objects.requireNonNull(requireContext()), topics, true)
            .apply { listener = TextTypeListener { item -> onTopicSelected(item) } }
    }

    private fun showTopics() {
        mDialogTopic = DialogBuilder(Objects.requireNonNull(requireContext()), false)
            .setAdapter(mAdapterTopic)
        mDialogTopic?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Status bar padding is also applied here, before onViewCreated applies it again.
        _binding = FragmentSuggestionsBinding.inflate(inflater, container, false)
        setStatusBarPaddingView(binding.toolbar)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the destroyed view from being held; any later access
        // through binding throws.
        _binding = null
    }

    override fun getUseBlackStatusBarIcons(): Boolean {
        return blackStatusBarIcons
    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom navigation each time the screen resumes, but only when the activity is
        // a NavBarHost.
        if (requireActivity() is NavBarHost) {
            (requireActivity() as NavBarHost).showNavBar(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(binding.toolbar)
        binding.toolbar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // initData must run after the view exists, because its observers are tied to
        // viewLifecycleOwner.
        initData()
        initViews()
        // Running after initViews still works, because the attach click listener reads
        // mAdapterImageType only when the button is tapped.
        initAdapter()
        initStorageHelper()
    }
}
