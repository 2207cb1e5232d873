/*
 * Drives a screen for creating, viewing, editing and deleting a savings goal tied to one deposit
 * or account, identified by mObjectId and mObjectType. onCreateView inflates the binding, then
 * onViewCreated picks the mode, starts getData to load the deposit or account, builds the
 * goal-type adapter and wires every view in initViews. The chosen goal type id, date and Base64
 * image live in GoalViewModel, where the listeners and the image pipeline write them and
 * makeRequest or deleteGoal read them. After a successful save or delete, saveImageInDB stores the
 * image locally through GoalImageTool, keyed by the contract id, and initViews reads it back from
 * there when showing an existing goal.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.deposit.ProductGoal
import am.ardshin.mobile.modern.data.model.goal.GoalRequest
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.GoalViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XCamera
import am.ardshin.mobile.modern.util.XDate
import am.ardshin.mobile.modern.util.goal.GoalImageModel
import am.ardshin.mobile.modern.util.goal.GoalImageTool
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.showErrorDialog
import am.ardshin.mobile.modern.util.showSuccessDialog
import am.ardshin.mobile.modern.util.toCleanAmount

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.DatePicker

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Calendar

import javax.inject.Inject

import unnamed.TextTypeListener
import unnamed.AlertDialogBuilder
import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.DownsampleOption
import unnamed.FragmentGoalBinding
import unnamed.ImageTransformation
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.TextTypeAdapter

/**
 * mObjectType "2" sends loading down the deposit path, and any other value uses the account path.
 * A non-null mProductGoal means an existing goal is being shown, which starts the screen in view
 * mode.
 */
@AndroidEntryPoint
class FragmentGoal(
    mObjectId: String,
    mObjectType: String,
    mProductGoal: ProductGoal? = null
) : Hilt_FragmentGoal(R.layout.fragment_goal), DatePickerDialog.OnDateSetListener {

    companion object

    /**
     * The three values live in the arguments, which the framework hands back to an instance it
     * recreates.
     */
    private val mObjectId: String get() = requireArguments().getString("mObjectId")!!
    private val mObjectType: String get() = requireArguments().getString("mObjectType")!!
    private val mProductGoal: ProductGoal? get() = requireArguments().getParcelable("mProductGoal")
    init {
        arguments = bundleOf("mObjectId" to mObjectId, "mObjectType" to mObjectType, "mProductGoal" to mProductGoal)
    }

    /**
     * Set in onCreateView. The binding getter uses !!, so reading it before inflation throws.
     */
    private var _binding: FragmentGoalBinding? = null
    val binding: FragmentGoalBinding get() = _binding!!
    private var mAdapterGoalType: TextTypeAdapter? = null
    private var mDialogGoalType: AppDialog? = null
    @Inject
    lateinit var mGoalImageTool: GoalImageTool
    /**
     * 0 means creating a new goal, 1 means viewing an existing goal read-only, and 2 means editing
     * an existing goal after goToEditMode.
     */
    private var mMode: Int = 0
    override fun getUseBlackStatusBarIcons() = true
    private val mViewModel by viewModels<GoalViewModel>()
    /**
     * Starts at today and keeps the last picked date, so the picker reopens on that date.
     */
    private var mCalendarGoalDate: Calendar = Calendar.getInstance()
    /**
     * Filled by setData from the loaded deposit or account. It stays "" until that load succeeds,
     * and makeRequest sends whatever value it holds at that moment.
     */
    private var mCurrency: String? = ""
    private var mAmount: String? = ""

    /**
     * The framework recreates fragments through the no-argument constructor, then replaces these
     * empty arguments with the saved ones.
     */
    constructor() : this("", "", null)

    override fun onResume() {
        // Runs on every resume, so the nav bar is hidden again after returning from the image
        // picker or a dialog.
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(binding.actionBar)
        // The mode must be decided before initViews, because initViews and its click handlers
        // branch on mMode.
        if (mProductGoal != null)
            mMode = 1
        getData()
        setGoalTypes()
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * DatePicker months are zero-based, the same as Calendar.MONTH, so the values are copied
     * without adjustment. The formatted string stored in the view model is the one the field shows
     * and the one makeRequest sends.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        mCalendarGoalDate.set(Calendar.DAY_OF_MONTH, day)
        mCalendarGoalDate.set(Calendar.MONTH, month)
        mCalendarGoalDate.set(Calendar.YEAR, year)
        mViewModel.setSelectedGoalDate(
            XDate.toDate(day, month, year)
        )
        binding.goalDateField.setText(mViewModel.getSelectedGoalDate())
        enableSubmitButton()
    }

    private fun initViews() {
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.addImageIcon.setImageResource(
            DTM.getDrawableResource(requireContext(), "ic_add_image")
        )
        if (mMode == 1) {
            binding.actionBar.setActionBarIcon(
                DTM.getDrawableResource(requireContext(), "ic_goal_edit")
            )
            binding.actionBar.actionButton.clearColorFilter()
            binding.submitButton.makeGone()
            binding.goalNameInput.setFieldEnabled(false)
            binding.amountInput.setFieldEnabled(false)
            binding.actionBar.setOnActionPressedListener {
                goToEditMode()
            }
            binding.progressLayout.makeVisible()
            // A missing or non-numeric speed becomes 0, which leaves the bar empty. For example,
            // "0.4" on a 500 px background gives a 200 px fill, and "1.7" is capped to 1 and fills
            // all 500 px.
            var speed = mProductGoal?.speed?.toFloatOrNull() ?: 0f
            val prView = binding.progressBackground
            // The progress fill width is the goal progress (capped at 1) times the background width
            if (prView.isLaidOut && !prView.isLayoutRequested) {
                if (speed > 1) {
                    speed = 1.0f
                }
                val viewParams = binding.progressForeground.getLayoutParams()
                viewParams.width = (speed * prView.getWidth()).toInt()
                binding.progressForeground.setLayoutParams(viewParams)
            } else {
                // Before the first layout the background width is still 0. The listener waits for
                // real bounds, then removes itself so the width is set only once.
                prView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        if (speed > 1) {
                            speed = 1.0f
                        }
                        val viewParams = binding.progressForeground.getLayoutParams()
                        viewParams.width = (speed * prView.getWidth()).toInt()
                        binding.progressForeground.setLayoutParams(viewParams)
                        prView.removeOnLayoutChangeListener(this)
                    }
                })
            }
        }
        // getData, makeRequest and deleteGoal set this to true before their request and false in
        // their callback, so the host's loading dialog covers each network call.
        mViewModel.isLoading().observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.loading))
        }
        binding.goalTypeField.setOnBodyClickListener {
            showGoalTypes()
        }
        binding.goalDateField.setOnBodyClickListener {
            // The date stays locked in view mode. Create mode and edit mode (2) both open the
            // picker.
            if (mMode == 1) return@setOnBodyClickListener
            val datePicker = DatePickerDialog(
                requireContext(),
                DTM.getStyleResource(requireContext(), "MaterialCalendarCustomStyle"),
                this,
                mCalendarGoalDate.get(Calendar.YEAR),
                mCalendarGoalDate.get(Calendar.MONTH),
                mCalendarGoalDate.get(Calendar.DAY_OF_MONTH),
            )
            // minDate is tomorrow, so today and past dates can't be picked and a goal's close date
            // is always in the future.
            val tomorrowDate = Calendar.getInstance()
            tomorrowDate.add(Calendar.DAY_OF_MONTH, 1)
            datePicker.datePicker.minDate = tomorrowDate.timeInMillis
            datePicker.show()
        }
        binding.goalNameInput.setChangeListener {
            enableSubmitButton()
        }
        binding.amountInput.setChangeListener {
            enableSubmitButton()
        }
        // Prefills the form from the existing goal. If no goal type matches kind, the type field
        // stays blank while the id is still stored in the view model.
        if (mProductGoal != null) {
            mViewModel.setSelectedGoalId(mProductGoal?.kind ?: "")
            mViewModel.setSelectedGoalDate(mProductGoal?.closeDate ?: "")
            mGoalImageTool.getGoalTypes(requireContext()).find { it.id == mProductGoal?.kind }?.let {
                binding.goalTypeField.setText(it.text)
            }
            binding.amountInput.setText(mProductGoal?.amount)
            binding.goalNameInput.setText(mProductGoal?.goalName)
            binding.goalDateField.setText(mProductGoal?.closeDate)
            // The image is read from the local store by contract id, not from mProductGoal. It is
            // decoded with NO_WRAP, matching the encoding used in processingImage.
            var goalImage = mGoalImageTool.getGoals()
                .find { it.contract_id == mObjectId }?.image ?: ""
            if (goalImage != "") {
                mViewModel.setSelectedGoalImage(goalImage)
                val imageBytes: ByteArray = Base64.decode(goalImage, Base64.NO_WRAP)
                Glide.with(requireContext()).load(imageBytes).centerCrop()
                    .transform(DownsampleOption(1), ImageTransformation()).into(binding.goalImage)
                binding.removeImageButton.makeVisible()
            }
            // The form is re-checked once prefilled, so edit mode opens with the button already
            // enabled when all fields are present.
            enableSubmitButton()
        }
        // Without a camera, only the gallery chooser is offered. With permission already granted,
        // the chooser includes the camera; otherwise permission is requested first.
        binding.addImageButton.setOnClickListener {
            if (mMode == 1) return@setOnClickListener
            if (!XCamera.haveCamera(requireContext())) {
                pickImage(false)
                return@setOnClickListener
            }
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                pickImage(true)
            } else {
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
        // Clearing stores "". makeRequest then sends that as the attachment, and saveImageInDB
        // writes it to the local store.
        binding.removeImageButton.setOnClickListener {
            if (mMode == 1) return@setOnClickListener
            mViewModel.setSelectedGoalImage("")
            binding.goalImage.makeGone()
            binding.removeImageButton.makeGone()
        }
        binding.submitButton.setOnClickListener {
            makeRequest()
        }
    }

    private fun pickImage(useCamera: Boolean) {
        imagePickerActivity.launch(
            XCamera.getPickImageChooserIntent(requireActivity(), useCamera)
        )
    }

    /**
     * Launchers are registered as property initializers, because registerForActivityResult must be
     * called before the fragment is started. A denied permission still opens the chooser, but
     * without the camera.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()){ isGranted ->
            if (isGranted){
                pickImage(true)
            } else {
                pickImage(false)
            }
        }

    private
    /**
     * Only RESULT_OK is handled. A cancelled pick leaves the current image untouched.
     */
    val imagePickerActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            processingImage(result.data)
        }
    }

    /**
     * Resolves the picked URI, decodes it, resizes it with a limit of 720, encodes it as PNG
     * (lossless, so the 90 quality is ignored) and stores the Base64 text with NO_WRAP. A null URI
     * does nothing. An IOException is only logged and keeps the previous image, while running out
     * of memory shows an error dialog.
     */
    private fun processingImage(data: Intent?) {
        val imageUri: Uri? = XCamera.getPickImageResultUri(data, requireActivity());
        if (imageUri != null) {
            try {
                val file = MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver, imageUri
                );
                val resized = XCamera.getResizedBitmap(file, 720);
                if (resized != null) {
                    val byteArrayOutputStream = ByteArrayOutputStream();
                    resized.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream);
                    val byteArray = byteArrayOutputStream.toByteArray();
                    val encodedData = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                    mViewModel.setSelectedGoalImage(encodedData);
                    binding.goalImage.makeVisible();
                    binding.removeImageButton.makeVisible();
                    Glide.with(this).load(resized).centerCrop()
                        .transform(DownsampleOption(1), ImageTransformation()).into(binding.goalImage);
                }
            } catch (e: IOException) {
                xMessage.logE("FragmentGoal", "e", e)
            } catch (e: OutOfMemoryError) {
                xMessage.showErrorDialog(requireContext(), "Out of memory");
            }
        }
    }

    /**
     * In edit mode the action button switches from entering edit mode to offering deletion, and
     * the progress bar is hidden.
     */
    private fun goToEditMode() {
        mMode = 2
        binding.actionBar.setActionBarIcon(R.drawable.ic_settings)
        binding.submitButton.makeVisible()
        binding.goalNameInput.setFieldEnabled(true)
        binding.amountInput.setFieldEnabled(true)
        binding.progressLayout.makeGone()
        binding.actionBar.setOnActionPressedListener {
            showDeleteGoalDialog()
        }
        enableSubmitButton()
    }

    /**
     * Sends only the contract id and a delete flag of "2". On success the image is cleared
     * first, so saveImageInDB writes an empty image for this contract.
     */
    private fun deleteGoal() {
        val request = GoalRequest()
        request.setContract(mObjectId)
        request.setDelete("2")
        mViewModel.isLoading().setValue(true)
        mViewModel.saveGoal(request).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().setValue(false)
            if (response?.errorCode == "0") {
                mViewModel.setSelectedGoalImage("")
                saveImageInDB()
                xMessage.showSuccessDialog(requireContext(), R.string.SuccessMessage)
                (requireActivity() as MainActivity).goToDashboard()
            } else {
                xMessage.showErrorDialog(
                    requireContext(), R.string.ErrorMessage
                )
            }
        }
    }

    /**
     * Upserts the local image record. An entry with the same contract id has its image replaced;
     * otherwise a new model is created with a null first field. Both paths end on the dashboard.
     */
    private fun saveImageInDB() {
        val goals = mGoalImageTool.getGoals()
        if (goals.size > 0) {
            val goal: GoalImageModel? = goals.find {
                it.contract_id == mObjectId
            }
            if (goal != null) {
                goal.image = mViewModel.getSelectedGoalImage()
                mGoalImageTool.updateGoal(goal)
                (requireActivity() as MainActivity).goToDashboard()
                return
            }
        }
        val newGoal = GoalImageModel(
            null, mObjectId, mViewModel.getSelectedGoalImage()
        )
        mGoalImageTool.updateGoal(newGoal)
        (requireActivity() as MainActivity).goToDashboard()
    }

    /**
     * The name has angle brackets removed, so "My <car>" becomes "My car". The kind, date and
     * image come from the view model rather than from the fields.
     */
    private fun makeRequest() {
        mViewModel.isLoading().setValue(true)
        val request = GoalRequest()
        request.setName(binding.goalNameInput.getText()?.replace("<", "")?.replace(">", ""))
        request.setAmount(binding.amountInput.getText()?.toCleanAmount())
        request.setClosedate(mViewModel.getSelectedGoalDate())
        request.setAttach(mViewModel.getSelectedGoalImage())
        request.setKind(mViewModel.getSelectedGoalId())
        request.setCurrency(mCurrency)
        request.setContract(mObjectId)
        mViewModel.saveGoal(request).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().setValue(false)
            if (response?.errorCode == "0") {
                xMessage.showSuccessDialog(requireContext(), R.string.goalAdded)
                saveImageInDB()
            } else {
                xMessage.showErrorDialog(
                    requireContext(), R.string.somethingWentWrong
                )
            }
        }
    }

    /**
     * Built once per view. Choosing an item updates both the visible text and the stored id,
     * closes the dialog held in mDialogGoalType, and re-checks the submit button.
     */
    private fun setGoalTypes() {
        mAdapterGoalType = TextTypeAdapter(
            requireContext(), mGoalImageTool.getGoalTypes(requireContext()), false
        )
        mAdapterGoalType?.listener = TextTypeListener { model ->
            binding.goalTypeField.setText(model.text)
            mViewModel.setSelectedGoalId(model.id)
            mDialogGoalType?.dismiss()
            enableSubmitButton()
        }
    }

    //region dialogs
    private fun showGoalTypes() {
        // A new dialog is built on each tap and kept in the field, so the adapter's click listener
        // can dismiss that same instance.
        mDialogGoalType = DialogBuilder(requireContext(), false).setAdapter(
            mAdapterGoalType
        )
        mDialogGoalType?.show()
    }

    /**
     * Confirming runs deleteGoal, which clears the selected image once the delete succeeds, which
     * is why the later local save stores an empty image.
     */
    private fun showDeleteGoalDialog() {
        val dialog = AlertDialogBuilder(requireContext())
        dialog.setTitle(R.string.deleteGoal)
        dialog.setMessage(R.string.do_you_really_want_to_delete_this_goal)
        dialog.setPositiveButton(R.string.delete)
        dialog.positiveListener = Runnable {
            deleteGoal()
        }
        dialog.show()
    }
    //endregion

    private fun setData() {
        // Type "2" takes the deposit's amount and currencyIsoCode, and any other type takes the
        // account's balance and codeCurrency. A selection that wasn't found leaves both null.
        mAmount = if (mObjectType == "2")
            mViewModel.getSelectedDeposit()?.amount else mViewModel.getSelectedAccount()?.balance
        mCurrency = if (mObjectType == "2")
            mViewModel.getSelectedDeposit()?.currencyIsoCode else mViewModel.getSelectedAccount()?.codeCurrency
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), mCurrency))
        binding.balanceText.setText(
            "$mAmount ${xMap.getCurrencySymbol(requireContext(), mCurrency)}"
        )
        // The target amount comes from mProductGoal, not from the input, so it reflects the saved
        // goal even while the input is being edited.
        binding.goalAmountText.setText(
            "${CommaSeparatedText.getDecimalFormattedString(mProductGoal?.amount)} " +
                    xMap.getCurrencySymbol(requireContext(), mCurrency)
        )
    }

    /**
     * All four values are required. For example, a filled name and amount with no goal date keeps
     * the button disabled. In view mode the button is hidden regardless.
     */
    private fun enableSubmitButton() {
        binding.submitButton.setEnabled(
            mViewModel.getSelectedGoalId() != ""
                    && mViewModel.getSelectedGoalDate() != "" &&
                    !TextUtils.isEmpty(binding.goalNameInput.getText())
                    && !TextUtils.isEmpty(binding.amountInput.getText())
        )
    }

    /**
     * Starts one of two loads, chosen by mObjectType. An empty or null list shows a general error
     * and skips setData. Otherwise the matching entry by id is selected, which is null if none
     * matches, and the balance views are filled from it.
     */
    private fun getData() {
        mViewModel.isLoading().setValue(true)
        if (mObjectType == "2") {
            mViewModel.getDeposit(mObjectId).observe(viewLifecycleOwner)
            { response ->
                mViewModel.isLoading().setValue(false)
                if (response?.deposits.isNullOrEmpty()) {
                    xMessage.showErrorDialog(
                        requireContext(), R.string.general_error
                    )
                } else {
                    mViewModel.setSelectedDeposit(
                        response?.deposits?.find { it.id == mObjectId })
                    setData()
                }
            }
        } else {
            mViewModel.getAccount(mObjectId).observe(viewLifecycleOwner)
            { response ->
                mViewModel.isLoading().setValue(false)
                if (response?.accounts.isNullOrEmpty()) {
                    xMessage.showErrorDialog(
                        requireContext(), R.string.general_error
                    )
                } else {
                    mViewModel.setSelectedAccount(
                        response?.accounts?.find { it.accointId == mObjectId })
                    setData()
                }
            }
        }
    }
}
