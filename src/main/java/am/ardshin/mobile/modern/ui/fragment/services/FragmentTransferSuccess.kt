/*
 * Shows the result of a finished service operation as a full-screen bottom sheet. The caller fills
 * it through the setters before it is shown, and initViews reads that state once to fill the
 * amount, date, status colour and detail rows and to choose which action rows appear. Buttons and
 * action rows set flags or call the supplied listeners and then dismiss, and onDismiss checks
 * those flags in a fixed order to decide where the host activity navigates. Saving a template goes
 * through a name dialog, a language check and one of two view-model calls. A receipt request
 * decodes the returned PDF into mPdfFile and opens it in PDFViewActivity, which can ask for it to
 * be shared.
 */
package am.ardshin.mobile.modern.ui.fragment.services

import unnamed.WindowHelper
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.statement.EmailStatementRequest
import am.ardshin.mobile.modern.data.model.statement.EmailStatementResponse
import am.ardshin.mobile.modern.data.model.template.Template
import am.ardshin.mobile.modern.data.model.template.TemplateByIdRequest
import am.ardshin.mobile.modern.data.model.template.TemplateByIdResponse
import am.ardshin.mobile.modern.data.model.template.TemplateDataset
import am.ardshin.mobile.modern.data.model.template.TemplateSetRequest
import am.ardshin.mobile.modern.data.model.template.TemplateSetResponse
import am.ardshin.mobile.modern.data.model.transactions.InfoDetail
import am.ardshin.mobile.modern.ui.activity.BrokerageAccountQuizActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.activity.PDFViewActivity
import am.ardshin.mobile.modern.ui.vm.service.TransferSuccessViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XDate
import am.ardshin.mobile.modern.util.XDateConverter
import am.ardshin.mobile.modern.util.XFileUtil
import am.ardshin.mobile.modern.util.XMessage
import am.ardshin.mobile.modern.util.containsArmenian
import am.ardshin.mobile.modern.util.containsRussian
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeInvisible
import am.ardshin.mobile.modern.util.makeVisible

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlin.math.pow

import unnamed.BaseScreenBinding
import unnamed.CancelListener
import unnamed.AlertDialogBuilder
import unnamed.CustomDialog
import unnamed.NavBarHost
import unnamed.RefundListener
import unnamed.StringConsumer

@AndroidEntryPoint
class FragmentTransferSuccess() : Hilt_FragmentTransferSuccess() {
    /**
     * A value of "0" hides the statement row; any other value, including null, leaves that row to
     * the other checks in initViews.
     */
    private var mIsSendMail: String? = null
    private var mReturnFromPage = false
    /**
     * When true, onDismiss routes to the dashboard, brokerage or quiz exit however the sheet was
     * closed; only the control button takes precedence.
     */
    private var mAlwaysGoToDashboard = false
    @Inject
    lateinit var xLocaleHelper: LocaleHelper
    private var mTitle = ""
    private var mServiceTitle = ""
    /**
     * Compared against string codes and the companion lists to pick rows, colours and overrides,
     * and matched against charid in App.mServiceList.
     */
    private var mServiceType=""
    /**
     * Sent as pageId when a template is saved; an empty value hides the template row.
     */
    private var mTemplateName=""
    /**
     * Outside history, only the status "2" keeps the statement row visible.
     */
    private var mStatus=""
    /**
     * Operation reference passed to the refund, repeat and cancel listeners (as an empty string
     * when null) and sent as refnum for the statement and for saving a template by reference.
     */
    private var mDocumentId="" as String?
    private var mRequestBody: RequestBody? = null
    private var mListenerCancel: CancelListener? = null
    private var mListenerDismiss: (() -> Unit)? = null
    /**
     * Selects saveTemplateById (true) or saveTemplate (false) once a template name passes the
     * language check.
     */
    private var mSaveTemplateByRefnum = false
    private var mShowTemplate=true
    /**
     * Prefilled into the template name dialog.
     */
    private var mSavedTemplateName: String = ""
    private var mTemplateId: String?=null
    private var mBackCount=2
    @Inject
    lateinit var xMessage: XMessage
    private var _binding: BaseScreenBinding? = null
    /**
     * Only valid once onCreateView has set _binding; reading it before that throws.
     */
    private val binding: BaseScreenBinding get() = _binding!!
    private val mViewModel: TransferSuccessViewModel by viewModels()
    /**
     * Changes the primary button text, the statement row rule, the oper field of the statement
     * request, the language check for template names and the dismiss routing.
     */
    private var mIsHistory = false
    /**
     * Set by the primary button; onDismiss navigates away directly when it is true and mIsHistory
     * is false.
     */
    private var mJustDismiss = false
    private var mListenerRefund: RefundListener? = null
    private var mListenerRepeat: StringConsumer? = null
    /**
     * Kept after decoding so sharePDF can still reach the file when the viewer returns with a
     * share request.
     */
    private var mPdfFile: File?=null
    /**
     * Held so a successful save response can close the name dialog.
     */
    private var mInputDialog: CustomDialog?=null
    private var mStatusText: String?=null
    /**
     * Bitmask of allowed follow-up actions, read bit by bit at the end of initViews.
     */
    private var mOperType=0
    private var mStatusId: String?=null
    private var mIsFromBrokerage = false
    private var mDetails: ArrayList<InfoDetail> = ArrayList()
    /**
     * Expected as a number optionally followed by a space and a unit, e.g. "1,500.456 EUR"; only
     * the first two space-separated parts are used.
     */
    private var mAmount: String? = null
    /**
     * Set by the secondary button; onDismiss checks it before every other flag.
     */
    private var mGoToControl = false
    /**
     * Preformatted by setDate; left empty, the caption falls back to the current date and time.
     */
    private var mDate: String = ""

    private var mDescription: String? = null


    /**
     * Receives the result of PDFViewActivity; a result without data just returns, and a result
     * whose "share" extra is true triggers sharePDF.
     */
    private val showPDF = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data=it.data
        if (data==null){
            mReturnFromPage=true
            return@registerForActivityResult
        }

        data?.let{
            val share = it.getBooleanExtra("share", false)
            if (share){
                sharePDF()
            }
        }
        mReturnFromPage=true
    }

    fun setAmount(amount: String?) {
        mAmount = amount
    }

    /**
     * Dots in the date are replaced by slashes before XDateConverter formats it for lang, and the
     * time is appended after a single space.
     */
    fun setDate(date: String, time: String, lang: String) {
        mDate = XDateConverter.convertDate(date.replace(".", "/"), lang) + " " + time
    }

    /**
     * A null list keeps the previous details; a non-null list is stored as the same instance the
     * caller passed.
     */
    fun setDetails(details: ArrayList<InfoDetail>?) {
        details?.let {
            mDetails = it
        }
    }

    fun setIsFromBrokerage(value: Boolean) {
        mIsFromBrokerage = value
    }

    fun setTemplateByRefNum(templId: Boolean) {
        mSaveTemplateByRefnum = templId
    }

    fun setStatus(text: String? = null, id: String? = null) {
        mStatusText = text
        mStatusId = id
    }

    /**
     * A non-numeric string gives 0, which turns every action row off; null leaves the previous
     * value.
     */
    fun setOperType(it: String?) {
        if (it != null) {
            val type = it.toIntOrNull() ?: 0
            mOperType = type
        }
    }

    fun setShowTemplate(show:Boolean){
        mShowTemplate=show
    }

    /**
     * Also overwrites mServiceTitle with title, so setTransferName must be called after this to
     * take effect.
     */
    fun setData(title: String,
                serviceType: String,
                templateName: String,
                status: String,
                documentId: String?,
                requestBody: RequestBody?
    ){
        mTitle=title
        mServiceType=serviceType
        mTemplateName=templateName
        mStatus=status
        mDocumentId=documentId
        mRequestBody =requestBody
        mServiceTitle=title
    }

    fun setTemplateName(templ: String){
        mSavedTemplateName=templ
    }

    fun setTemplateId(it: String?) {
        mTemplateId=it
    }

    fun setDismissListener(listener: () -> Unit) {
        mListenerDismiss=listener
    }

    fun setDescription(text: String?){
        mDescription=text
    }

    /**
     * Replaces the footnote text that setData otherwise takes from the title.
     */
    fun setTransferName(name:String){
        mServiceTitle=name
    }

    fun setCancelListener(listener: CancelListener) {
        mListenerCancel = listener
    }

    fun setIsHistory(isHistory: Boolean) {
        mIsHistory = isHistory
    }

    fun setRefundListener(listener: RefundListener) {
        mListenerRefund = listener
    }

    fun setRepeatListener(listener: StringConsumer) {
        mListenerRepeat = listener
    }

    /**
     * On show, the sheet gets a transparent background, a peek height equal to the full screen
     * height, the expanded state, zero top offset and no hiding by swipe, so it fills the screen
     * from the start and cannot be swiped away.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog= super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener{
            val bottomSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)

            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable=false
            behavior.expandedOffset=0
        }
        return dialog
    }

    /**
     * The window colour is only set when a dialog already exists at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val window = dialog?.window
        if (window != null){
            WindowHelper.setWindowColor(0, window)
        }
    }

    /**
     * Turning off decor fitting lets the dialog content draw behind the system bars.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null){
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = BaseScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Routing order: the control button wins, then the primary button (outside history) or
     * mAlwaysGoToDashboard, then a dismiss listener, and finally the default of the quiz exit,
     * brokerage or services. The action rows dismiss with no flag set, so they end up in the last
     * two branches.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (mGoToControl){
            (requireActivity() as MainActivity).goToControl()
            return
        }
        if ((mJustDismiss && !mIsHistory) || mAlwaysGoToDashboard){
            if (requireActivity() is BrokerageAccountQuizActivity){
                (requireActivity() as BrokerageAccountQuizActivity).exitWithProf()
            }else if (mIsFromBrokerage){
                (requireActivity() as MainActivity).goToBrokerage()
            }else{
                (requireActivity() as MainActivity).goToDashboard()
            }
            return
        }

        // A dismiss listener replaces the default navigation entirely.
        if (mListenerDismiss!=null){
            mListenerDismiss?.invoke()
            return
        }
        if (requireActivity() is BrokerageAccountQuizActivity){
            (requireActivity() as BrokerageAccountQuizActivity).exitWithProf()
        }else if (mIsFromBrokerage){
            (requireActivity() as MainActivity).goToBrokerage()
        }else{
            (requireActivity() as MainActivity).goToServices()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host's navigation bar is hidden while this sheet is on screen.
        if (requireActivity() is NavBarHost){
            (requireActivity() as NavBarHost).showNavBar(false)
        }

        initViews()
    }

    private fun initViews() {
        // Back presses are swallowed while this screen is shown
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {

                    }
                })

        // Icons and colours are looked up by resource name through DTM at runtime, so these names
        // must exist in every theme that DTM can resolve.
        binding.fifthIcon.setImageResource(DTM.getDrawableResource(requireContext(),"ic_template_success"))
        binding.fourthIcon.setImageResource(DTM.getDrawableResource(requireContext(),"ic_receipt_success"))
        binding.thirdIcon.setImageResource(DTM.getDrawableResource(requireContext(),"ic_repeat_success"))
        binding.secondIcon.setImageResource(DTM.getDrawableResource(requireContext(),"ic_refund_success"))
        binding.firstIcon.setImageResource(DTM.getDrawableResource(requireContext(),"ic_close_account"))
        binding.divider.setBackgroundResource(DTM.getDrawableResource(requireContext(),"line_success"))

        binding.leadingIcon.setImageResource(DTM.getDrawableResource(requireContext(),"ic_round_gradient"))
        binding.trailingIcon.setImageResource(DTM.getDrawableResource(requireContext(),"ic_round_gradient"))
        binding.statusIcon.setImageResource(DTM.getDrawableResource(requireContext(),"ic_round_gradient"))
        binding.badgeIcon.setImageResource(DTM.getDrawableResource(requireContext(),"ic_round_gradient"))
        binding.arrowIcon.setImageResource(DTM.getDrawableResource(requireContext(),"ic_round_gradient"))


        binding.titleView.setTextColor(DTM.getColor(requireContext(),"text_blue_grey_amount"))

        if (!mIsHistory){
            binding.primaryButton.setText(R.string.done)
        }

        // Set after the "done" text, so for brokerage flows this label wins even outside history.
        if (mIsFromBrokerage){
            binding.primaryButton.setText(R.string.go_to_brokerage)
        }

        // Only sets the flag; onDismiss does the navigation to control.
        binding.secondaryButton.setOnClickListener {
            mGoToControl = true
            dismiss()
        }

        binding.primaryButton.setOnClickListener {
            mJustDismiss = true
            dismiss()
        }
        if (!mShowTemplate){
            binding.ninthRow.makeGone()
        }
        // The statement row is hidden when there is no document id, for service type "15", when
        // the mail flag is "0", or outside history when the status is not "2".
        if (mDocumentId == null || listOf("15").contains(mServiceType) || mIsSendMail == "0" ){
            binding.seventhRow.makeGone()
        }
        if(!mIsHistory && mStatus != "2" ){
            binding.seventhRow.makeGone()
        }
        // Opens the template name dialog; saving happens only after the name is entered and
        // checked.
        binding.tenthRow.setOnClickListener {
            showTemplateSaveDialog()
        }
        // From API 30 the statement is fetched straight away; older versions first need the
        // storage permission.
        binding.eighthRow.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getStatement()
            } else {
                askStoragePermission()
            }
        }
        // contentLayout is shown only while the view model reports loading.
        mViewModel.isLoading().observe(viewLifecycleOwner, Observer { isLoading ->
            binding.contentLayout.visibility = if (isLoading) View.VISIBLE else View.GONE

        })

        // findLast picks the last entry with a matching charid when the list holds several.
        val service = App.mServiceList.findLast {
            it.charid == mServiceType
        }
        // The template row stays only if there is a page id, the pilot program enables the
        // service, the service exists in App.mServiceList and its item2 is "1".
        if (mTemplateName == "" || !PilotProgram.isServiceEnabled(mServiceType) || service == null || service.item2 != "1") {
            binding.ninthRow.makeGone()
        }

        // A null or empty document id hides the row too, as do the types in forbiddenServiceTypes.
        if (TextUtils.isEmpty(mDocumentId)||forbiddenServiceTypes.contains(mServiceType)||mIsSendMail == "0"){
            binding.seventhRow.makeGone()
        }



        if (mServiceTitle != ""){
            binding.footnoteText.text = mServiceTitle
            binding.footnoteText.makeVisible()
        }

        if (mDescription!=null){
            binding.subtitleView.text = mDescription.toString()
            binding.subtitleView.makeVisible()
        }

        // The month names array is indexed from 0, so the month part is decreased by one.
        val months = resources.getStringArray(R.array.months)

        // XDate.getToday is split on "/" as day/month/year: a day of "05" becomes "5" and a month
        // of "03" picks months[2], giving "5 <month> <year>, <time>".
        val date: String = XDate.getToday()
        val time: String = XDate.getTime()
        val dateParts = date.split("/")
        val dayPart1 = dateParts[0]
        val day = dayPart1.removePrefix("0")
        val monthIndex = dateParts[1].toInt() - 1
        val year = dateParts[2]
        val currentDate = "$day ${months[monthIndex]} $year, $time"

        if (mDate != ""){
            binding.captionText.text = mDate.toString()

        }else{
            binding.captionText.text = currentDate

        }


        // Without status text the hint is removed from the layout.
        if (mStatusText!= null){
            binding.hintText.text=mStatusText
        }else{
            binding.hintText.makeGone()
        }

        // For type "13" the hint is invisible but keeps its space, and its colour is still set
        // below.
        if (mServiceType=="13"){
            binding.hintText.makeInvisible()
        }

        mStatusId?.let {
            // Letters map directly, the digits "1" to "7" mean green, "8" means orange and
            // anything else red; e.g. "0" gives red unless the type "50" override below applies.
            val color = when (it) {
                "r" -> R.color.red
                "o" -> R.color.orange
                "g" -> R.color.green
                "1" -> R.color.green
                "2" -> R.color.green
                "3" -> R.color.green
                "4" -> R.color.green
                "5" -> R.color.green
                "6" -> R.color.green
                "7" -> R.color.green
                "8" -> R.color.orange
                else -> R.color.red
            }
            binding.hintText.setTextColor(requireContext().getColor(color))
            // For type "50" the colour from the table is overridden: "3" turns red instead of
            // green and "0" turns green instead of red.
            if (mServiceType=="50"){
                if (mStatusId == "3"){
                    binding.hintText.setTextColor(requireContext().getColor(R.color.red))
                }else{
                    if (mStatusId == "0"){
                        binding.hintText.setTextColor(requireContext().getColor(R.color.green))
                    }
                }
            }


            // For type "13" the statuses "5" and "4" also swap the close icon for the error icon;
            // "3" stays green.
            if (mServiceType=="13"){
                when(mStatusId){
                    "5" -> {binding.hintText.setTextColor(requireContext().getColor(R.color.red))
                        binding.closeIcon.setImageResource(R.drawable.ic_error)}
                    "4" -> {binding.hintText.setTextColor(requireContext().getColor(R.color.red))
                        binding.closeIcon.setImageResource(R.drawable.ic_error)}
                    "3" -> binding.hintText.setTextColor(requireContext().getColor(R.color.green))
                }
            }
        }
        // With no amount the title row is hidden.
        val strings: List<String>? = mAmount?.split(" ")
        if (strings == null) {
            binding.titleView.makeGone()

        }else {
            val s = strings[0]
            // Literal zero strings hide the title; everything else shows the first part cut to two
            // decimals plus the unit, e.g. "1,500.456 EUR" becomes "1,500.45 EUR".
            if (s != "0" && s != "0.0" && s != "0.00") {
                binding.titleView.makeVisible()
                val truncAmount = truncAmount(s)
                if (strings.size > 1) {
                    binding.titleView.text = "$truncAmount ${strings[1]}"
                } else {
                    binding.titleView.text = truncAmount
                }
            } else {
                binding.titleView.makeGone()
            }
            try {
                // Commas are removed before parsing, so "1,500.456" parses as 1500.456. A null or
                // zero result hides the title; the rows and overrides below are still set up.
                val num = s.replace(",", "").toDoubleOrNull()

                if (num == null || num == 0.0) {
                    binding.titleView.makeGone()
                }
            }catch (e:Exception){
                binding.titleView.makeGone()
            }

        }

        // Invisible rather than gone, so the layout keeps the space of the amount.
        if (noAmountServiceTypes.contains(mServiceType)) {
            binding.titleView.makeInvisible()
        }
        if (mDetails.isNotEmpty()) {
            val showTextCard = binding.footerLayout
            showTextCard.makeVisible()
            for (item in mDetails) {
                // Each detail row is inflated without a parent and added only when both its label
                // and its value are non-empty.
                val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.show_txt_layout, null, false)
                inflate.findViewById<TextView>(R.id.show_first_text).text = item.label
                inflate.findViewById<TextView>(R.id.show_second_text).text = item.value
                if (!item.label.isNullOrEmpty() && !item.value.isNullOrEmpty()) {
                    binding.footerLayout.addView(inflate)
                }
            }
        }

        // Bits of mOperType enable the refund, repeat and cancel actions
        if (mOperType != 0) {
            // Bit values are 2 (refund), 4 (repeat) and 32 (cancel): e.g. 38 = 32 + 4 + 2 shows
            // all three rows, while 6 shows refund and repeat only. Each row dismisses the sheet
            // before calling its listener.
            if (mOperType and (2.0.pow(1.0).toInt()) > 0) {
                binding.thirdRow.makeVisible()
                binding.fourthRow.setOnClickListener {
                    dismiss()
                    mListenerRefund?.onRefund(mDocumentId.orEmpty())
                }
            }
            if (mOperType and (2.0.pow(2.0).toInt()) > 0) {
                binding.fifthRow.makeVisible()
                binding.sixthRow.setOnClickListener {
                    dismiss()
                    mListenerRepeat?.accept(mDocumentId.orEmpty())
                }
            }
            // The cancel row also needs a cancel listener; without one it stays hidden even when
            // bit 32 is set.
            if (mOperType and (2.0.pow(5.0).toInt()) > 0 && mListenerCancel != null) {
                binding.firstRow.makeVisible()
                binding.secondRow.setOnClickListener {
                    dismiss()
                    mListenerCancel?.onCancel(mDocumentId.orEmpty())
                }
            }
        }

        // Type "4" with a template id gets a different success title.
        if (mServiceType == "4" && mTemplateId != null) binding.valueText.setText(R.string.success_tittle)
    }

    private fun showTemplateSaveDialog() {
        // The dialog rejects the listed symbols and starts with the previously saved template
        // name.
        mInputDialog = AlertDialogBuilder(requireContext()).apply {
            forbiddenChars = "<>@#%"
            title = getString(R.string.enter_name)
            message = getString(R.string.template_name_input_prompt)
            text = mSavedTemplateName
            // The lambda parameter, not the field of the same name, is the text the user entered.
            onSave = { mTemplateName ->
                onTemplateNameEntered(mTemplateName)
            }
            onCancel = { mInputDialog?.dismiss() }
        }.show()
    }
    /**
     * In history mode any Russian or Armenian letters are rejected, and both toasts can appear.
     * Otherwise the check depends on the UI language: "hy" rejects Russian, "ru" rejects Armenian,
     * "en" rejects either with one toast, and other languages are not checked.
     */
    private fun onTemplateNameEntered(name: String) {
        var locale = true
        val language = xLocaleHelper.getLocaleLanguage()

        if (mIsHistory) {
            if (name.containsRussian()) {
                xMessage.showToast(requireContext(), R.string.message_lang_ru)
                locale = false
            }
            if (name.containsArmenian()){
                xMessage.showToast(requireContext(), R.string.message_lang_am)
                locale = false
            }
        } else {
            if (language == "hy" && name.containsRussian()) {
                xMessage.showToast(requireContext(), R.string.message_lang_ru)
                locale = false
            }
            if (language == "ru" && name.containsArmenian()) {
                xMessage.showToast(requireContext(), R.string.message_lang_am)
                locale = false
            }
            if (language == "en") {
                if (name.containsArmenian()) {
                    xMessage.showToast(requireContext(), R.string.message_lang_am)
                    locale = false
                }else
                if (name.containsRussian()) {
                    xMessage.showToast(requireContext(), R.string.message_lang_ru)
                    locale = false
                }
            }
        }
        // Only a name that passed the check reaches the server; on failure the dialog stays open.
        if (locale){
            if (mSaveTemplateByRefnum){
                saveTemplateById(name)
            }else{
                saveTemplate(name)
            }
        }

    }
    /**
     * Sends the full request body of the operation wrapped in a template, with the page id in
     * pageId and the entered name in templid; a non-null mTemplateId is sent along as the template
     * id.
     */
    private fun saveTemplate(templid: String) {
        val request = TemplateSetRequest()
        val template = Template()
        val dataset = TemplateDataset()
        dataset.requestBody = mRequestBody
        template.id = mTemplateId
        template.lang = LocaleHelper().getDBLang()
        template.dataset = dataset
        template.operday = ""
        template.pageId = mTemplateName
        template.templid = templid
        mViewModel.saveTemplates(request.fromTemplate(template)).observe(viewLifecycleOwner, Observer(::onSaveTemplateResponse))
    }
    /**
     * Error code "0" closes the name dialog and confirms; otherwise the server's error text, or a
     * generic one, is shown and the dialog stays open for another try.
     */
    private fun onSaveTemplateResponse(response: TemplateSetResponse?) {
        if (response != null && response.errorCode == "0") {
            mInputDialog?.dismiss()
            xMessage.showToast(requireContext(), R.string.save_success)

        } else {
            xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.error_unknown))
        }
    }
    /**
     * Sends no request body, only the document reference, page id, language and name, so the
     * server builds the template from the stored operation.
     */
    private fun saveTemplateById(templateName: String) {
        val request = TemplateByIdRequest()
        request.lang = LocaleHelper().getDBLang()
        request.pageId = mTemplateName
        request.templateName=templateName
        request.refnum=mDocumentId
        mViewModel.saveTemplateById(request).observe(viewLifecycleOwner, Observer(::onSaveTemplateByIdResponse))
    }
    private fun onSaveTemplateByIdResponse(response: TemplateByIdResponse?) {
        if (response != null && response.errorCode == "0") {
            mInputDialog?.dismiss()
            xMessage.showToast(requireContext(), R.string.save_success)
        } else {
            xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.error_unknown))
        }
    }
    /**
     * Cuts without rounding, e.g. "12.3456" becomes "12.34" and "12.3" stays "12.3"; a string
     * without a dot is returned unchanged and "12." stays "12.".
     */
    fun truncAmount(amount: String): String {
        val currentIndex = amount.indexOf('.')
        if (currentIndex == -1) {
            return amount
        }
        val newLength = 2
        val decimalPart = amount.substring(currentIndex + 1) // Исключение самой точки
        val truncatedDecimalPart = if (decimalPart.length > newLength) {
            decimalPart.substring(0, newLength)
        } else {
            decimalPart
        }
        return amount.substring(0, currentIndex + 1) + truncatedDecimalPart
    }

    /**
     * Reached only below API 30; an already granted permission goes straight to getStatement,
     * otherwise the launcher asks and calls back.
     */
    private fun askStoragePermission() {
        when {
            ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                getStatement()
            }
            else -> {
                try {
                    requestPermissionLauncher.launch(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)

                } catch (e: Exception) {
                }
            }
        }
    }


    /**
     * Registered as a field so the launcher exists before the fragment is started, as the Activity
     * Result API requires.
     */
    private val requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    getStatement()
                } else {
                    xMessage.logE("GAR", "sdfh")
                }
            }

    /**
     * The request always carries the document reference; oper "1" is added only outside history.
     */
    private fun getStatement() {
        val statement = EmailStatementRequest()
        statement.refnum = mDocumentId
        if (!mIsHistory) {
            statement.oper = "1"
        }

        // Loading is set before the request and cleared in onStatementResponse, which keeps
        // contentLayout visible in between.
        mViewModel.isLoading().postValue(true)
        mViewModel.getStatement(statement)?.observe(viewLifecycleOwner, Observer(::onStatementResponse))


    }

    /**
     * Errors are checked in turn: a null response, a non-"0" error code, then a missing or empty
     * statem list.
     */
    private fun onStatementResponse(response: EmailStatementResponse?) {
        mViewModel.isLoading().postValue(false)
        if (response == null) {
            xMessage.showErrorDialog(requireContext(), R.string.error_unknown)
            return
        }

        if (response.errorCode != "0") {
            xMessage.showErrorDialog(requireContext(), response.errorText ?: getString(R.string.error_unknown))
            return
        }

        if (response.statem == null || response.statem!!.isEmpty()) {
            xMessage.showErrorDialog(requireContext(), R.string.statement_error)
            return
        }
        try {
            // The Base64 statem entries are handed to XFileUtil, which returns the file that is
            // then opened.
            mPdfFile = XFileUtil.margePdfFilesFromBase64(requireContext(), response.statem!!, "", "")

        }catch (e:Exception){
            xMessage.logE("FragmentTransferSuccess", "e", e)
        }

        if(mPdfFile != null) {
            val visitIntent = Intent(requireActivity(), PDFViewActivity::class.java)
            // The File itself is put into the intent extra; "isStatement" marks the viewer call so
            // the result comes back through showPDF.
            visitIntent.putExtra("pdfUrl", mPdfFile)
            visitIntent.putExtra("isStatement", "1")
            showPDF.launch(visitIntent)

        } else {
            xMessage.showErrorDialog(requireContext(), R.string.error_unknown)
        }

    }

    /**
     * Does nothing when there is no file or the file has been deleted.
     */
    private fun sharePDF() {
        if (mPdfFile != null && mPdfFile!!.exists()) {
            try {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(),
                        "am.lsoft.mobilebanking.ashb.fileprovider", mPdfFile!!.absoluteFile))
                shareIntent.type = "application/pdf"
                // The read grant lets the receiving app open the content URI built by
                // FileProvider.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(shareIntent, "Share"))

            } catch (e: Exception) {
                xMessage.showErrorDialog(requireContext(), R.string.error_unknown)
            }
        }
    }

    fun setAlwaysGoToDashboard(flag: Boolean) {
        mAlwaysGoToDashboard = flag
    }

    fun setBackCount(count:Int){
        mBackCount=count
    }

    fun isSendMail(isSendMail:String?){
        mIsSendMail = isSendMail
    }

    companion object {
        /**
         * Service types whose statement row is always hidden.
         */
        private val forbiddenServiceTypes = arrayListOf( "42","34", "47")
        /**
         * Service types whose amount title is made invisible while keeping its space.
         */
        private val noAmountServiceTypes = arrayListOf("31", "48", "47", "51")
        private val noControlServices = arrayListOf("42")
    }
}
