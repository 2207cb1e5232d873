/*
 * Shows the contact-the-bank screen in one of two modes: a list of phone, website, mail, map and
 * social links, or a form that sends a message with a topic and an optional attachment. The
 * CONNECT_VIEW_TYPE argument picks the mode in initViews and onViewCreated. Attachments reach
 * fileBase64 and fileName by two paths: camera and gallery results go through cameraPickerActivity
 * into processingImage, and files picked through PermissionRequester go to addThemToView. Topics
 * are fetched from the mobile service repository into the view model and turned into a dialog
 * adapter. Once a topic is chosen and text is entered, submit is enabled; sendMessage posts
 * through the view model, and onSendMessageResult resets the form and navigates away.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.connectwithbank.MessageToBankRequest
import am.ardshin.mobile.modern.data.model.connectwithbank.MessageToBankResponse
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.ConnectToBankViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XCamera
import am.ardshin.mobile.modern.util.XContentUriUtils
import am.ardshin.mobile.modern.util.XRandom
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.openSocialMedia
import am.ardshin.mobile.modern.util.underline

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Objects

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.AppDialog
import unnamed.CharacterFilterWatcher
import unnamed.DialogBuilder
import unnamed.FragmentConnectWithBankBinding
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.MobileServiceRepository
import unnamed.NavBarHost
import unnamed.PermissionRequester
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

/**
 * Hilt injects mMobileServiceRepo before the lifecycle callbacks that use it run, so it is ready
 * from onViewCreated on.
 */
@AndroidEntryPoint
class FragmentConnectWithBank : Hilt_FragmentConnectWithBank() {

    @Inject lateinit var mMobileServiceRepo: MobileServiceRepository

    private var _binding: FragmentConnectWithBankBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var imageTypeAdapter: TextTypeAdapter? = null
    private var topicAdapter: TextTypeAdapter? = null
    private var imageTypeDialog: AppDialog? = null
    private var topicDialog: AppDialog? = null

    /**
     * Holds uri.path of the last file-picker attachment and is reset by clearAttachedFile.
     */
    private var selectedFilePath: String = ""
    /**
     * sendMessage checks this to decide whether fileBase64 and fileName go into the request. Both
     * attachment paths set it, and only clearAttachedFile resets it.
     */
    private var isFileAttached = false
    private var imageTypes: ArrayList<TextTypeModel> = ArrayList()
    private var fileBase64: String = ""
    private var fileName: String = ""
    /**
     * A new random name is made on every attachment-type choice. The camera intent and
     * getCaptureImageOutputUri both use it, so it must not change between launching the camera and
     * handling its result.
     */
    private var tempFileName: String = ""
    /**
     * Tells processingImage whether to read the capture output uri or the picker result. The file
     * option never sets it.
     */
    private var selectedType: String = ""
    /**
     * Picks where to go after a successful send. It stays false unless setFromZone is called.
     */
    private var isFromZone = false

    override fun getUseBlackStatusBarIcons(): Boolean = true

    /**
     * Both delegates use this fragment as owner and the same class, so they return one shared
     * instance. Loading state and topic selection live in the same object.
     */
    private val viewModel: ConnectToBankViewModel by viewModels()
    private val mConnectToBankViewModel: ConnectToBankViewModel by viewModels()

    /**
     * Read from the arguments on every access, so the fragment throws IllegalStateException if it
     * was created without CONNECT_VIEW_TYPE.
     */
    private val mViewType: String
        get() = requireArguments().getString("CONNECT_VIEW_TYPE")
            ?: throw IllegalStateException("Argument CONNECT_VIEW_TYPE required")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectWithBankBinding.inflate(inflater, container, false)
        setStatusBarPaddingView(binding.toolbar)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held. A new binding is
        // inflated if the view is created again.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Hides the host's navigation bar each time the screen resumes, but only when the activity
        // implements NavBarHost.
        if (requireActivity() is NavBarHost) (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(binding.toolbar)
        binding.toolbar.setOnBackPressedListener { onBackPressedDispatch() }

        initViews()
        initAdapter()
        initStorageHelper()

        // Only view type "2" requests topics. For any other value that still shows the form,
        // topicAdapter stays null, so the topic field ignores taps.
        if (mViewType == "2") {
            initData()
        }
    }

    /**
     * Only affects which success callback onSendMessageResult attaches, so it must be called
     * before a send succeeds.
     */
    fun setFromZone(isFromZone: Boolean) {
        this.isFromZone = isFromZone
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment reaches
     * STARTED, as the Activity Result API requires.
     */
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pickImageViaCamera()
            } else {
                xMessage.showErrorDialog(requireContext(), R.string.coocoo_msg_camera_permission_denied)
            }
        }

    /**
     * Created with the fragment at construction. Its onFileSelected callback is set later in
     * initStorageHelper.
     */
    private val storageHelper: PermissionRequester = PermissionRequester(this)
    private var requestedPermission = false
    private var selectedFileUri: Uri? = null

    /**
     * Shared by camera and gallery launches. selectedType is set just before each launch and tells
     * processingImage how to find the image. Results other than RESULT_OK are ignored.
     */
    private val cameraPickerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                processingImage(result.data)
            }
        }

    private fun addThemToView(uri: Uri?) {
        if (uri == null) return
        selectedFileUri = uri
        // The size check uses the file-system path resolved from the content uri. If resolution
        // fails, the path is empty, File("") reports length 0, and the limit check passes.
        val pathFile = selectedFileUri?.let { XContentUriUtils.INSTANCE.getFilePath(requireContext(), it) }
        val actualPath = pathFile.orEmpty()
        val file = File(actualPath)
        // Files over 4 MB are rejected
        if (file.length() > 4194304) {
            xMessage.showErrorDialog(requireContext(), R.string.coocoo_msg_file_size_limit)
            return
        }
        // Converts bytes to megabytes: 2,621,440 / 1,048,576.0 = 2.5, shown as "2.50 MB".
        val size = file.length() / 1048576.0
        // selectedFilePath and fileName come from the uri's own path, while the title shows the
        // resolved file's name, so the two names can differ.
        selectedFilePath = uri.path.orEmpty()
        isFileAttached = true
        val selectedFile = File(selectedFilePath)
        val inputStream = requireActivity().contentResolver.openInputStream(selectedFileUri!!)
        if (inputStream != null) {
            // The whole content is read into memory and encoded without line breaks. A file at the
            // limit becomes about 5.6 million Base64 characters.
            fileBase64 = Base64.encodeToString(inputStream.use { it.getBytes() }, Base64.NO_WRAP)
            fileName = selectedFile.name
            binding.fileSize.text = "%.2f".format(size) + " MB"
            binding.fileTitle.text = file.name
            binding.fileImage.setImageResource(DTM.getDrawableResource(requireContext(), "attach_doc"))
            // The attachment row appears only when the resolved file has a name. With an empty
            // path it stays hidden even though isFileAttached is already true.
            if (file.name != "") {
                binding.rootLL.makeVisible()
            }
        }
    }

    /**
     * Resets the attachment state so the next send carries no file. tempFileName and selectedType
     * are left unchanged.
     */
    private fun clearAttachedFile() {
        binding.fileTitle.text = ""
        binding.fileSize.text = ""
        selectedFilePath = ""
        fileBase64 = ""
        fileName = ""
        isFileAttached = false
        binding.rootLL.visibility = View.GONE
    }

    // region set default data for messageToBank view
    fun enableSubmitButton() {
        // Submit needs both a chosen topic and non-empty message text. selectTopic calls this
        // after each selection.
        binding.btnSubmit.isEnabled = viewModel.selectedTopic != null && !TextUtils.isEmpty(binding.message.text)
    }

    /**
     * Builds the three attachment choices, using the companion constants as ids for
     * onSelectImageType to switch on. Clearing first keeps the list at three entries if the view
     * is created again.
     */
    private fun initAdapter() {
        imageTypes.clear()
        imageTypes.add(TextTypeModel().apply { id = ATT_TYPE_CAMERA; text = getString(R.string.coocoo_photo_from_camera) })
        imageTypes.add(TextTypeModel().apply { id = ATT_TYPE_GALLERY; text = getString(R.string.coocoo_photo_from_gallery) })
        imageTypes.add(TextTypeModel().apply { id = ATT_TYPE_FILE; text = getString(R.string.coocoo_msg_select_file) })
        imageTypeAdapter = TextTypeAdapter(Objects.requireNonNull(requireContext()), imageTypes, false).also {
            it.listener = TextTypeListener { model -> onImageTypeSelected(model) }
        }
    }

    /**
     * Closes the chooser before starting a picker so the dialog does not stay open behind the
     * camera or gallery.
     */
    private fun onImageTypeSelected(model: TextTypeModel) {
        imageTypeDialog?.dismiss()
        onSelectImageType(model.id)
    }

    private fun initData() {
        val request = MobileServiceRequest()
        request.setTable("MOBILESERVICE")
        request.setColumn("SETNEWMSGTYPE")
        request.setType("0")
        request.setSegment("1")
        request.setState("2")
        // Observed with the view lifecycle, so the result is not delivered if the view is
        // destroyed first.
        MobileServiceRepository.fetchMobileService(request).observe(viewLifecycleOwner) { data ->
            onDataLoaded(data)
        }
    }

    private fun onDataLoaded(data: MobileServiceResponse?) {
        // Only errorCode "0" counts as success. A null response also fails and shows the default
        // error text.
        val isSuccess = data?.errorCode == "0"
        if (!isSuccess) {
            xMessage.showErrorDialog(requireContext(), data?.errorText ?: getString(R.string.coocoo_msg_default_error))
            return
        }

        // A successful response without dictions leaves topicAdapter null, so tapping the topic
        // field does nothing.
        if (data!!.dictions != null) {
            viewModel.setTopics(data.dictions!!)
            setTopics()
        }
    }

    private fun initStorageHelper() {
        // Only the first selected file is attached, and an empty selection is ignored.
        storageHelper.onFileSelected = { _, files ->
            if (files.isNotEmpty()) {
                addThemToView(files[0].uri)
            }
        }
    }

    private fun initViews() {
        binding.fbLL.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))
        binding.instaLL.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))
        binding.lnkdLL.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))
        binding.ytLL.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))
        binding.tlgrmLL.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))
        binding.phonesImage.setImageResource(DTM.getDrawableResource(requireContext(), "icon_phone"))
        binding.branchesImage.setImageResource(DTM.getDrawableResource(requireContext(), "icon_location"))
        binding.webSiteImage.setImageResource(DTM.getDrawableResource(requireContext(), "icon_web"))
        binding.netBankingImage.setImageResource(DTM.getDrawableResource(requireContext(), "icon_web"))
        binding.mailImage.setImageResource(DTM.getDrawableResource(requireContext(), "icon_email"))
        binding.fbImage.setImageResource(DTM.getDrawableResource(requireContext(), "icon_facebook"))
        binding.instaImage.setImageResource(DTM.getDrawableResource(requireContext(), "icon_instagram"))
        binding.lnkdImage.setImageResource(DTM.getDrawableResource(requireContext(), "icon_linkedin"))
        binding.ytImage.setImageResource(DTM.getDrawableResource(requireContext(), "icon_youtube"))
        binding.tlgrmImage.setImageResource(DTM.getDrawableResource(requireContext(), "icon_telegram"))
        binding.attach.setImageResource(DTM.getDrawableResource(requireContext(), "attach"))
        binding.mbImage.setImageResource(DTM.getDrawableResource(requireContext(), "ic_massanger"))
        binding.instsgramImage.setImageResource(DTM.getDrawableResource(requireContext(), "ic_instagram"))
        binding.tlgrmSaportImage.setImageResource(DTM.getDrawableResource(requireContext(), "ic_telegram"))
        binding.whatsapp.setImageResource(DTM.getDrawableResource(requireContext(), "ic_whatsapp"))

        // View type "1" keeps the contact and social links and hides the form. Every other value
        // shows the topic field, submit and the WhatsApp row, and hides the social, messenger and
        // version sections.
        if (mViewType == "1") {
            binding.topicLL.makeGone()
            binding.toolbar.setActionBarText(R.string.coocoo_connect_to_bank_message_page_title)
            binding.btnSubmit.makeGone()
        } else {
            binding.topicLL.makeVisible()
            binding.separatorMsg.makeGone()
            binding.toolbar.setActionBarText(R.string.coocoo_bank_office_title)
            binding.messengerLL.makeGone()
            binding.socialLL.makeGone()
            binding.socialTv.makeGone()
            binding.version.makeGone()
            binding.btnSubmit.makeVisible()
            binding.whatsappLL.makeVisible()
        }

        binding.mbImage.setOnClickListener { v -> openMessenger(v) }
        binding.instsgramImage.setOnClickListener { v -> openInstagramApp(v) }
        binding.tlgrmSaportImage.setOnClickListener { v -> openTelegramSupport(v) }
        binding.whatsapp.setOnClickListener { v -> openWhatsApp(v) }

        binding.version.text = getString(R.string.coocoo_app_version) + " 8.4.3"
        binding.phoneNoTv.underline()
        binding.branchesTv.underline()
        binding.emailTv.underline()
        binding.webSiteTv.underline()
        binding.netBankingTv.underline()

        // The dial and mail targets are read from the displayed texts of phoneNoTv and emailTv, so
        // changing those labels changes where the intents go.
        binding.phonesLL.setOnClickListener { v -> dialPhone(v) }
        binding.webSiteLL.setOnClickListener { v -> openWebsite(v) }
        binding.netBankingLL.setOnClickListener { v -> openNetBanking(v) }
        binding.fbLL.setOnClickListener { v -> openFacebook(v) }
        binding.instaLL.setOnClickListener { v -> openInstagramWeb(v) }
        binding.ytLL.setOnClickListener { v -> openYoutube(v) }
        binding.lnkdLL.setOnClickListener { v -> openLinkedIn(v) }
        binding.tlgrmLL.setOnClickListener { v -> openTelegramBank(v) }
        binding.mailLL.setOnClickListener { v -> sendEmail(v) }
        binding.branchesLL.setOnClickListener { v -> openMapFragment(v) }
        binding.attach.setOnClickListener { v -> showImageTypeDialog(v) }
        binding.deleteFile.setOnClickListener { v -> clearAttachedFileClick(v) }

        // Each loading change shows or hides the host's waiting dialog. The cast fails if the
        // activity is not a LoadingDialogHost.
        mConnectToBankViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            onLoadingChanged(isLoading)
        }
        binding.message.addTextChangedListener(CharacterFilterWatcher(this))
        binding.topic.setOnBodyClickListener { onTopicFieldClick() }
        binding.btnSubmit.setOnClickListener { v -> onSendClick(v) }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.coocoo_wait))
    }

    /**
     * Does nothing until topics have loaded and setTopics has built the adapter.
     */
    private fun onTopicFieldClick() {
        if (topicAdapter == null) {
            return
        }

        showTopics()
    }
    // endregion

    private fun onSelectImageType(type: String) {
        // Makes a new name on each choice, "file_" followed by eight random characters. It also
        // becomes the attachment name for camera and gallery images.
        tempFileName = "file_" + XRandom.generateRandomString(8)
        when (type) {
            // If there is no camera, an error is shown. If permission is already granted, the
            // camera launches at once. Otherwise the permission launcher asks, and its callback
            // launches the camera when permission is granted.
            ATT_TYPE_CAMERA -> {
                if (!XCamera.haveCamera(requireContext())) {
                    xMessage.showErrorDialog(requireContext(), R.string.coocoo_msg_no_camera_detected)
                } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    pickImageViaCamera()
                } else {
                    requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
            ATT_TYPE_GALLERY -> pickImageViaGallery()
            ATT_TYPE_FILE -> pickImageViaFile()
        }
    }

    private fun pickImageViaCamera() {
        selectedType = ATT_TYPE_CAMERA
        val intent = XCamera.getCameraIntent(requireActivity(), tempFileName)
        cameraPickerActivity.launch(intent)
    }

    private fun pickImageViaFile() {
        // Permission is requested only once per fragment instance. pickFiles is called right after
        // in both cases.
        if (!requestedPermission) {
            storageHelper.askPermission()
            requestedPermission = true
        }
        storageHelper.pickFiles()
    }

    private fun pickImageViaGallery() {
        selectedType = ATT_TYPE_GALLERY
        val intent = XCamera.getPickImageChooserIntent(requireActivity(), false, tempFileName)
        cameraPickerActivity.launch(intent)
    }

    private fun processingImage(data: Intent?) {
        val imageUri =
            if (selectedType == ATT_TYPE_CAMERA) {
                // Either branch returns without a message when no uri can be resolved, leaving any
                // earlier attachment in place.
                XCamera.getCaptureImageOutputUri(requireActivity(), tempFileName) ?: return
            } else {
                XCamera.getPickImageResultUri(data, requireActivity()) ?: return
            }
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageUri)
            // XCamera.getResizedBitmap receives 1024 before PNG encoding. PNG ignores the quality
            // argument, so the bytes depend only on the resized bitmap.
            val resizedBitmap = XCamera.getResizedBitmap(bitmap, 1024)
            if (resizedBitmap != null) {
                val stream = ByteArrayOutputStream()
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                // The shown size is the bitmap's in-memory byteCount in megabytes, not the length
                // of the PNG bytes. For example, 1,048,576 bytes gives "1.00 MB".
                val size = resizedBitmap.byteCount / (1024.0 * 1024.0)
                fileBase64 = Base64.encodeToString(byteArray, Base64.NO_WRAP)
                fileName = tempFileName
                binding.fileSize.text = "%.2f".format(size) + " MB"
                binding.fileTitle.text = fileName
                binding.fileImage.setImageResource(DTM.getDrawableResource(requireContext(), "attach_doc"))
                isFileAttached = true
                if (fileName != "") {
                    binding.rootLL.makeVisible()
                }
            }
        } catch (e: IOException) {
            xMessage.logE(LOG_TAG, "e", e)
        } catch (e: OutOfMemoryError) {
            xMessage.logE(LOG_TAG, "Out of memory", e)
        }
    }

    // region set data for messageToBank view
    private fun selectTopic(model: Diction?) {
        // Stored in the shared view model. A null value clears the field text and leaves submit
        // disabled.
        viewModel.selectedTopic = model
        binding.topic.text = model?.name.orEmpty()
        enableSubmitButton()
    }

    private fun sendMessage() {
        // Loading is switched on before the request is built. onSendMessageResult switches it off
        // when the response arrives.
        mConnectToBankViewModel.isLoading().value = true
        // Casts the host to MainActivity, so the send flow only works inside that activity.
        val activity = requireActivity() as MainActivity
        activity.hideKeyboard(binding.btnSubmit)
        val requestData = MessageToBankRequest()
        requestData.setBody(binding.message.text?.toString().orEmpty())
        // The server receives the topic's charid, not the numid used to match dialog rows. With no
        // topic, the type is an empty string.
        val topicId = viewModel.selectedTopic?.charid.orEmpty()
        requestData.setType(topicId)
        try {
            if (isFileAttached) {
                requestData.setAttach(fileBase64)
                requestData.setFileName(fileName)
            }
        } catch (e: Exception) {
            mConnectToBankViewModel.isLoading().value = false
            xMessage.showErrorDialog(requireContext(), R.string.coocoo_message_send_error)
            Log.e("Error", "e", e)
        }
        // Each send adds a new observer tied to the view lifecycle.
        mConnectToBankViewModel.sendMessage(requestData).observe(viewLifecycleOwner) { data ->
            onSendMessageResult(data)
        }
    }
    private fun onSendMessageResult(data: MessageToBankResponse?) {
        mConnectToBankViewModel.isLoading().value = false
        // Any response other than errorCode "0", including null, shows an error and keeps the
        // message and attachment for another try.
        if (data?.errorCode != "0") {
            xMessage.showErrorDialog(requireContext(), data?.errorText ?: getString(R.string.coocoo_message_send_error))
        } else {
            binding.message.setText("")
            clearAttachedFile()
            // isFromZone sets where the success dialog's callback leads: back to moreMain with the
            // More tab selected, or to MainActivity.goToOtherPage.
            if (isFromZone) {
                xMessage.showSuccessDialog(requireContext(), R.string.coocoo_message_send_success) { this.onSuccessDialogShown() }
            } else {
                xMessage.showSuccessDialog(requireContext(), R.string.coocoo_message_send_success) { this.onGoToOtherPage() }
            }
        }
    }

    private fun onSuccessDialogShown() {
        // Runs in the view lifecycle scope, so nothing happens if the view is already gone when
        // the dialog callback fires.
        viewLifecycleOwner.lifecycleScope.launch {
            (requireActivity() as MainActivity).let {
                // Back to the Other tab's page, with its tab selected.
                it.goToOtherPage()
            }
        }
    }

    private fun onGoToOtherPage() {
        (requireActivity() as MainActivity).goToOtherPage()
    }
    // endregion

    // region topic
    private fun setTopics() {
        // Each topic becomes a row with numid as id and name as text. Null values become empty
        // strings.
        val topics = ArrayList<TextTypeModel>()
        for (item in viewModel.topics) {
            val model = TextTypeModel()
            model.id = item.numid.orEmpty()
            model.text = item.name.orEmpty()
            topics.add(model)
        }

        topicAdapter = TextTypeAdapter(Objects.requireNonNull(requireContext()), topics, true).also {
            it.listener = TextTypeListener { model -> onTopicSelected(model) }
        }
    }

    private fun onTopicSelected(model: TextTypeModel) {
        // Matches the selected row back to its topic by numid, and the first match wins. A topic
        // whose numid was null got the id "", never matches, and so clears the selection when
        // chosen.
        var found: Diction? = null
        for (item in viewModel.topics) {
            if (item.numid == model.id) {
                found = item
                break
            }
        }
        selectTopic(found)
        topicDialog?.dismiss()
    }

    private fun showTopics() {
        // Builds a new dialog on every tap from the adapter made in setTopics.
        topicDialog = DialogBuilder(Objects.requireNonNull<Context>(requireContext()), false).create(topicAdapter)
        topicDialog?.show()
    }
    // endregion

    // region socialMedia
    private fun showImageTypeDialog(v: View?) {
        // Closes any open chooser before a new one replaces it.
        imageTypeDialog?.dismiss()
        imageTypeDialog = DialogBuilder(Objects.requireNonNull<Context>(requireContext()), false).create(imageTypeAdapter)
        imageTypeDialog?.show()
    }

    private fun openMessenger(view: View?) {
        // Each of these helpers passes a web address and the package name of the matching app to
        // openSocialMedia.
        requireContext().openSocialMedia("https://m.me/examplebank", "com.facebook.orca")
    }

    private fun openInstagramApp(view: View?) {
        requireContext().openSocialMedia("https://instagram.com/examplebank", "com.instagram.android")
    }

    private fun openTelegramSupport(view: View?) {
        requireContext().openSocialMedia("https://t.me/ExampleBank_SupportBot", "org.telegram.messenger")
    }

    private fun openWhatsApp(view: View?) {
        requireContext().openSocialMedia("https://wa.me/15550100123", "com.whatsapp")
    }

    private fun dialPhone(view: View?) {
        val dial = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in, so no call permission is needed.
        dial.setData(Uri.parse("tel:" + binding.phoneNoTv.text))
        startActivity(dial)
    }

    private fun openWebsite(view: View?) {
        val browser = Intent(Intent.ACTION_VIEW)
        browser.setData(Uri.parse("https://bank.example"))
        startActivity(browser)
    }

    private fun openNetBanking(view: View?) {
        val browser = Intent(Intent.ACTION_VIEW)
        browser.setData(Uri.parse("https://ibanking.bank.example/nibanking/"))
        startActivity(browser)
    }

    private fun openFacebook(view: View?) {
        val browser = Intent(Intent.ACTION_VIEW)
        browser.setData(Uri.parse("https://facebook.com/examplebank"))
        startActivity(browser)
    }

    private fun openInstagramWeb(view: View?) {
        val browser = Intent(Intent.ACTION_VIEW)
        browser.setData(Uri.parse("https://instagram.com/examplebank"))
        startActivity(browser)
    }

    private fun openYoutube(view: View?) {
        val browser = Intent(Intent.ACTION_VIEW)
        browser.setData(Uri.parse("https://youtube.com/ExampleBankCJSC"))
        startActivity(browser)
    }

    private fun openLinkedIn(view: View?) {
        val browser = Intent(Intent.ACTION_VIEW)
        browser.setData(Uri.parse("https://am.linkedin.com/company/examplebank-cjsc"))
        startActivity(browser)
    }

    private fun openTelegramBank(view: View?) {
        val browser = Intent(Intent.ACTION_VIEW)
        browser.setData(Uri.parse("https://t.me/examplebank"))
        startActivity(browser)
    }

    private fun sendEmail(view: View?) {
        val i = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "mailto:" + binding.emailTv.text
            )
        )
        // Subject and body are set to empty strings. Only the mailto address taken from emailTv is
        // filled.
        i.putExtra(Intent.EXTRA_SUBJECT, "")
        i.putExtra(Intent.EXTRA_TEXT, "")
        startActivity(i)
    }

    /**
     * Replaces this screen through the host's FragmentNavigator. The cast fails under any other
     * activity.
     */
    private fun openMapFragment(view: View?) {
        (requireActivity() as FragmentNavigator).replaceFragment(FragmentMap(true), "FragmentMap")
    }
    // endregion

    private fun clearAttachedFileClick(v: View?) {
        clearAttachedFile()
    }

    private fun onSendClick(v: View?) {
        sendMessage()
    }

    private fun onBackPressedDispatch() {
        // Toolbar back goes through the activity's dispatcher so any registered back callbacks
        // still run.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    @Throws(IOException::class)
    fun InputStream.getBytes(): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len: Int
        while (read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    companion object {
        @JvmStatic
        fun newInstance(viewType: String) = FragmentConnectWithBank().apply { arguments = bundleOf("CONNECT_VIEW_TYPE" to viewType) }

        private const val LOG_TAG = "FragmentConnectWithBank"
        /**
         * These ids mark the attachment choices and are the values stored in selectedType. They
         * must stay distinct for the when in onSelectImageType to work.
         */
        private const val ATT_TYPE_CAMERA = "0"
        private const val ATT_TYPE_GALLERY = "1"
        private const val ATT_TYPE_FILE = "2"
    }
}
