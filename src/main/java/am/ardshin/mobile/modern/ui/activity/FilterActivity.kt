/*
 * Shows a full-height bottom-sheet filter dialog for a date range, a three-way status choice, an
 * amount range and a service. Its starting values come from the Bundle passed to the constructor,
 * and it reports the user's choice back as another Bundle. The layout is inflated in onCreateView,
 * then onViewCreated installs the insets handling and calls initViews, which reads the input keys,
 * fills the views and wires every listener. User edits land in the m-prefixed fields through date,
 * checkbox, text and service callbacks, and the companion-object helpers let those lambdas call
 * back into the instance. submitData packs the fields under the keys they were read from for the
 * FilterResultListener given through setListener, while back, close and any other dismissal report a
 * bundle with canceled set to true.
 */
package am.ardshin.mobile.modern.ui.activity

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XDate
import am.ardshin.mobile.modern.util.XMap
import am.ardshin.mobile.modern.util.XMessage
import am.ardshin.mobile.modern.util.constants.ServiceType
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.FrameLayout

import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import unnamed.AmountTextWatcher
import unnamed.AppDialog
import unnamed.DialogBuilder
import unnamed.FilterResultListener
import unnamed.ActivityFilterBinding
import unnamed.ServiceAdapter
import unnamed.ServiceItem

/**
 * All filter state lives in instance fields for the life of one dialog, and its starting values
 * come only from dataBundle and user input, never from savedInstanceState.
 */
class FilterActivity(private val dataBundle: Bundle) : Hilt_FilterActivity(0),
    DatePickerDialog.OnDateSetListener {

    /**
     * The one the framework calls when it re-creates the dialog; onCreate closes such a dialog.
     */
    constructor() : this(Bundle())

    /**
     * Both pickers are rebuilt on every tap of their date row, so each one opens on the date
     * chosen last.
     */
    private var mDatePickerDialogFrom: DatePickerDialog? = null
    private var mDatePickerDialogTo: DatePickerDialog? = null

    /**
     * Null until setListener is called. Every report uses a null-safe call, so with no listener
     * the results are dropped without error.
     */
    private var mListener: FilterResultListener? = null

    /**
     * True while a submitted result has been reported and the dismissal it triggers is pending.
     */
    private var mResultSent = false

    /**
     * These calendars hold the dates the pickers open on. initViews parses the date strings into
     * them and onDateSet updates them, which keeps them in step with mStartDate and mEndDate.
     */
    private val mCalendarFromDate: Calendar = Calendar.getInstance()
    private val mCalendarEndDate: Calendar = Calendar.getInstance()
    private var mStartDate: String = ""
    private var mEndDate: String = ""
    /**
     * Empty until the input bundle supplies filterRadioValue or a checkbox is checked; after that
     * it is "0", "1" or "2".
     */
    private var mFilterRadio: String = ""

    /**
     * Bounds of the amount range. From these values, the defaults below work out as
     * BigDecimal("0.0") giving "0.0", and BigDecimal("1.0E8"), taken from the float's string form,
     * giving "100000000". initViews compares against exactly these strings to decide whether to
     * prefill the inputs.
     */
    private var mMinAmount = 0.0f
    private var mMaxAmount = 100000000f

    /**
     * Upper limit for the start picker in epoch milliseconds. Null leaves the picker unbounded.
     */
    private var mMaxStartDate: Long? = null

    /**
     * Kept as plain decimal strings without grouping commas. They are written back unchanged under
     * filterAmountStart and filterAmountEnd.
     */
    var mStartAmount: String = BigDecimal("" + mMinAmount).toPlainString()
    var mEndAmount: String = BigDecimal("" + mMaxAmount).toPlainString()

    /**
     * Holds the service code as it is listed in the selector: a plain code, a "service.sub" pair,
     * or the combined code 10014. mSelectedSubService is read only during initViews, to build that
     * value.
     */
    private var mSelectedService: String = ""
    private var mSelectedSubService: String = ""
    /**
     * Full list of enabled services. A search replaces the adapter's items but leaves this list
     * intact, so every query searches the whole set.
     */
    private val mFilterServices = ArrayList<ServiceItem>()
    private var mAdapterServices: ServiceAdapter? = null
    /**
     * Built on first open and reused after that.
     */
    private var mServicesDialog: AppDialog? = null

    /**
     * Filled by field injection before the view exists. Used as the fallback source for service
     * names.
     */
    @Inject
    lateinit var xMap: XMap

    @Inject
    lateinit var xMessage: XMessage

    /**
     * Each flag is set to true on the first touch of its amount field and is never reset inside
     * this class.
     */
    var mStartAmountTouch: Boolean = false
    var mEndAmountTouch: Boolean = false

    /**
     * Records which picker opened last: 1 for start, 2 for end, 0 before either. onDateSet needs
     * it because both pickers share this class as their listener.
     */
    private var mClickedDate = 0

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFilterBinding

    /**
     * The sheet is adjusted in the show listener because the container view is looked up inside
     * the dialog only once it is showing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as AppDialog
        dialog.setOnShowListener { di: DialogInterface ->
            val bottomSheetDialog: AppDialog = di as AppDialog
            // The double-bang below throws if the dialog layout has no container view.
            val bottomSheetInternal: FrameLayout? =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheetInternal?.setBackgroundColor(Color.TRANSPARENT)

            // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout
            // params carry a BottomSheetBehavior.
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(
                bottomSheetInternal!!
            )
            behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

            // Forces the sheet to span the full screen width.
            val internalLayoutParams = bottomSheetInternal.layoutParams
            if (internalLayoutParams != null) {
                internalLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheetInternal.layoutParams = internalLayoutParams
            }
        }
        return dialog
    }

    /**
     * Runs once from onViewCreated, after binding exists. The order matters: defaults are set
     * first, bundle values override them, the views are filled, and only then are change listeners
     * attached, so prefilling the views does not fire them.
     */
    private fun initViews() {
        binding.actionBar.setOnActionPressedListener {
            closeDialog(
                this
            )
        }
        binding.checkboxZero.setButtonTintList(
            DTM.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
            )
        )
        binding.checkboxTwo.setButtonTintList(
            DTM.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
            )
        )
        binding.checkboxOne.setButtonTintList(
            DTM.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
            )
        )
        binding.startCalendarIcon.setImageResource(
            DTM.getDrawableResource(
                this.requireContext(),
                "calendar"
            )
        )
        binding.endCalendarIcon.setImageResource(
            DTM.getDrawableResource(
                this.requireContext(),
                "calendar"
            )
        )
        // The default range runs from one month back to today; any dates in the bundle replace it
        // below.
        mStartDate = XDate.getLastMonthToday()
        mEndDate = XDate.getToday()
        val titleText = dataBundle.getString("filterTitle")
        if (titleText != null) {
            binding.actionBar.setActionBarText(titleText)
        }
        val okText = dataBundle.getString("filterButton")
        if (okText != null) {
            binding.submitButton.setText(okText)
        }
        val startDate = dataBundle.getString("startDate")
        if (startDate != null) {
            mStartDate = startDate
        }
        val endDate = dataBundle.getString("endDate")
        if (endDate != null) {
            mEndDate = endDate
        }
        val filterRadio = dataBundle.getBoolean("filterRadio", false)
        if (filterRadio) {
            binding.radioLayout.makeVisible()
        }
        // getLong returns 0 for a missing key, so 0 is read as no limit.
        val maxDate = dataBundle.getLong("maxStartDate", 0)
        if (maxDate != 0L) {
            mMaxStartDate = maxDate
        }
        // The checked states are set here, before the checkbox listeners exist, so the mutual
        // unchecking does not run. A value other than "0", "1" or "2" leaves all three boxes
        // unchecked but is still sent back on submit.
        val filterRadioValue = dataBundle.getString("filterRadioValue")
        if (filterRadioValue != null) {
            mFilterRadio = filterRadioValue
            binding.checkboxZero.setChecked(mFilterRadio == "0")
            binding.checkboxTwo.setChecked(mFilterRadio == "2")
            binding.checkboxOne.setChecked(mFilterRadio == "1")
        }

        val filterAmount = dataBundle.getBoolean("filterAmount", false)
        if (filterAmount) {
            binding.amountLayout.makeVisible()
        }
        // Commas are stripped before parsing, so "1,500" becomes "1500". Because of the
        // digits-only check, a value containing a decimal point keeps the default start of "0.0".
        val amountStart = dataBundle.getString("filterAmountStart")
        if (amountStart != null && !amountStart.isBlank()
            && TextUtils.isDigitsOnly(amountStart.replace(",", ""))
        ) {
            mStartAmount = BigDecimal(amountStart.replace(",", "")).toPlainString()
        }
        // The end amount is parsed after the same comma stripping, so "2,000,000" gives "2000000".
        val amountEnd = dataBundle.getString("filterAmountEnd")
        if (amountEnd != null && !amountEnd.isBlank()) {
            val amountValue = amountEnd.replace(",", "")
            mEndAmount = BigDecimal(amountValue).toPlainString()
        }
        // isApplication switches the service list and its title. Further down it also hides the
        // amount section, even when filterAmount asked for it to be shown.
        val isApplication = dataBundle.getBoolean("filterIsApplication", false)
        val filterService = dataBundle.getBoolean("filterService", false)
        if (filterService) {
            binding.serviceLayout.makeVisible()
            val service = dataBundle.getString("filterServiceValue")
            mSelectedService = service ?: ""
            val subService = dataBundle.getString("filterServiceSubValue")
            mSelectedSubService = subService ?: ""
            // Service "3" with sub-service "6" is listed under its own code
            if (mSelectedService == "3" && mSelectedSubService == "6") {
                // submitData maps 10014 back to service 3 and sub-service 6, so the pair survives
                // the round trip.
                mSelectedService = "10014"
            }
            // The list is rebuilt from scratch, so a repeated run does not duplicate entries.
            mFilterServices.clear()
            val checks: List<String>
            if (isApplication) {
                checks = ServiceType.FILTER.INSTANCE.getAPPLICATIONS()
            } else {
                checks = ServiceType.FILTER.INSTANCE.getHISTORY()
            }

            if (isApplication) {
                binding.serviceTitle.setText(getString(R.string.report_applications_title))
            }
            // The label falls back in order: the dictionary entry's history name in the current
            // language, then xMap, then the raw code itself.
            for (checkItem in checks) {
                val item = ServiceItem()
                item.label = ""
                item.code = checkItem
                val dicService =
                    App.mServiceList.firstOrNull { s -> s.charid == checkItem }
                var title = dicService?.getHistName(App.mLang)
                    ?: xMap.getServiceName(requireContext(), checkItem)

                if (title == null) {
                    title = checkItem
                }
                item.label = (title)
                // A dotted code is split into service and sub-service, so "4.2" gives "4" and "2".
                // A code with more than one dot is never added.
                if (checkItem.contains(".")) {
                    val codes: List<String> = checkItem.split(".")
                    if (codes.size == 2 && PilotProgram.isSubServiceEnabled(
                            codes[0], codes[1]
                        )
                    ) {
                        mFilterServices.add(item)
                    }
                } else {
                    if (PilotProgram.isServiceEnabled(checkItem)) {
                        mFilterServices.add(item)
                    }
                }
            }
            mAdapterServices = ServiceAdapter(
                requireContext(), mFilterServices, mSelectedService
            )
            // Tapping an entry goes through selectService, which closes the dialog and stores the
            // entry's code.
            mAdapterServices!!.listener = { item: ServiceItem -> selectService(this, item) }

            binding.serviceSelector.setOnBodyClickListener {
                showServicesDialog(
                    this
                )
            }
            // Shows the label of the preselected service. If codes repeat, the last match wins; a
            // code missing from the enabled list leaves the selector text as it was.
            if (mSelectedService != "") {
                for (item in mFilterServices) {
                    if (item.code == mSelectedService) {
                        binding.serviceSelector.setText(item.label)
                    }
                }
            }
        }
        // This runs after the amount section may have been made visible, so applications always
        // end with it hidden.
        if (isApplication) {
            binding.amountLayout.makeGone()
        }
        // Parsing the final date strings into the calendars makes the pickers open on the dates
        // shown. A null parse result leaves the calendar at the time it was created.
        var calendarDate = XDate.sdf.parse(mStartDate)
        if (calendarDate != null) {
            mCalendarFromDate.setTime(calendarDate)
        }
        calendarDate = XDate.sdf.parse(mEndDate)
        if (calendarDate != null) {
            mCalendarEndDate.setTime(calendarDate)
        }

        binding.startDateText.setText(mStartDate)
        binding.endDateText.setText(mEndDate)

        // Checking any box unchecks the other two, so the three act as a radio group.
        binding.checkboxZero.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onRadioZeroChanged(
                this,
                buttonView, isChecked
            )
        }
        binding.checkboxTwo.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onRadioTwoChanged(
                this,
                buttonView, isChecked
            )
        }
        binding.checkboxOne.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onRadioOneChanged(
                this,
                buttonView, isChecked
            )
        }
        // Back in the action bar reports a cancel directly. The action button set earlier only
        // dismisses, and onDismiss sends the report.
        binding.actionBar.setOnBackPressedListener {
            returnNoData()
        }
        binding.submitButton.setOnClickListener {
            submitData(
                this
            )
        }
        binding.startDateLayout.setOnClickListener {
            showStartDatePicker(
                this
            )
        }
        binding.endDateLayout.setOnClickListener {
            showEndDatePicker(
                this
            )
        }
        // Only non-default amounts are prefilled, so the hints stay visible. The default end of
        // "100000000", for example, leaves that field empty and shows its hint.
        if (mStartAmount != "0" && mStartAmount != "0.0") {
            binding.startAmountInput.setText(CommaSeparatedText.getDecimalFormattedString(mStartAmount))
        }
        if (mEndAmount != "100000000") {
            binding.endAmountInput.setText(CommaSeparatedText.getDecimalFormattedString(mEndAmount))
        }
        // The hints swap with focus; see onStartAmountFocusChange and onEndAmountFocusChange.
        binding.startAmountInput.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            onStartAmountFocusChange(
                this,
                v, hasFocus
            )
        }

        binding.endAmountInput.onFocusChangeListener = View.OnFocusChangeListener { v: View?,
                                                                                    hasFocus: Boolean ->
            onEndAmountFocusChange(
                this,
                v, hasFocus
            )
        }

        // Clamps the start amount before the text watchers are attached.
        submitAmountChange()
        // The watchers are attached after the prefilled text is set, so setting it does not run
        // them. The second argument is 0 for the start field and 1 for the end field.
        binding.startAmountInput.addTextChangedListener(AmountTextWatcher(this, 0))
        binding.startAmountInput.setOnTouchListener { v: View?, event: MotionEvent? ->
            onStartAmountTouch(
                this,
                v,
                event
            )
        }
        binding.endAmountInput.setOnTouchListener { v: View?, event: MotionEvent? ->
            onEndAmountTouch(
                this,
                v,
                event
            )
        }
        binding.endAmountInput.addTextChangedListener(AmountTextWatcher(this, 1))
    }

    /**
     * Both strings must be non-empty and at least mMinAmount; only then is a start above
     * mMaxAmount replaced by the plain decimal form of mMaxAmount. Non-numeric text makes toFloat throw,
     * which is caught and logged, and the values stay as they were.
     */
    fun submitAmountChange() {
        try {
            if ((mStartAmount != "") && (mEndAmount != "")) {
                if ((mStartAmount.toFloat() >= mMinAmount) && (mEndAmount.toFloat() >= mMinAmount)) {
                    if (mStartAmount.toFloat() > mMaxAmount) {
                        mStartAmount = BigDecimal("" + mMaxAmount).toPlainString()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("GARAPP", "e", e)
        }
    }

    /**
     * Sends the current state under the same keys initViews reads, then dismisses.
     */
    private fun submitData() {
        val bundle = Bundle()
        bundle.putBoolean("canceled", false)
        bundle.putString("startDate", mStartDate)
        bundle.putString("endDate", mEndDate)
        bundle.putString("filterRadioValue", mFilterRadio)
        bundle.putString("filterAmountStart", mStartAmount)
        bundle.putString("filterAmountEnd", mEndAmount)

        // The service code is split back into the caller's pair. 10014 becomes 3 and 6, and "4.2"
        // becomes 4 and 2. A plain code, or one with several dots, is sent whole with no
        // sub-value.
        if (mSelectedService == "10014") {
            bundle.putString("filterServiceValue", "3")
            bundle.putString("filterServiceSubValue", "6")
        } else {
            if (mSelectedService.contains(".")) {
                val selectedCodes: List<String> =
                    mSelectedService.split(".")
                if (selectedCodes.size == 2) {
                    bundle.putString("filterServiceValue", selectedCodes[0])
                    bundle.putString("filterServiceSubValue", selectedCodes[1])
                } else {
                    bundle.putString("filterServiceValue", mSelectedService)
                }
            } else {
                bundle.putString("filterServiceValue", mSelectedService)
            }
        }

        // The listener is notified before the dialog is dismissed.
        mListener?.onFilterResult(bundle)

        mResultSent = true
        dismiss()
    }

    /**
     * Reports a cancel with no filter values, then dismisses.
     */
    private fun returnNoData() {
        val bundle = Bundle()
        bundle.putBoolean("canceled", true)
        if (null != mListener) {
            mListener!!.onFilterResult(bundle)
        }

        dismiss()
    }

    /**
     * mClickedDate must be set before the picker shows, because onDateSet uses it to decide which
     * date changed.
     */
    private fun showStartDatePicker() {
        mClickedDate = 1
        mDatePickerDialogFrom =
            DatePickerDialog(
                /* context = */
                this.requireContext(),  /* themeResId = */
                DTM.getStyleResource(this.requireContext(), "MaterialCalendarCustomStyle"),  /* listener = */
                this,  /* year = */
                mCalendarFromDate[Calendar.YEAR],  /* monthOfYear = */
                mCalendarFromDate[Calendar.MONTH],  /* dayOfMonth = */
                mCalendarFromDate[Calendar.DAY_OF_MONTH]
            )

        // The start picker is limited only when the bundle supplied maxStartDate.
        if (mMaxStartDate != null) {
            mDatePickerDialogFrom!!.getDatePicker()?.setMaxDate(
                mMaxStartDate!!
            )
        }
        mDatePickerDialogFrom?.show()
    }

    private fun showEndDatePicker() {
        mClickedDate = 2
        mDatePickerDialogTo =
            DatePickerDialog(
                /* context = */
                this.requireContext(),  /* themeResId = */
                DTM.getStyleResource(this.requireContext(), "MaterialCalendarCustomStyle"),  /* listener = */
                this,  /* year = */
                mCalendarEndDate[Calendar.YEAR],  /* monthOfYear = */
                mCalendarEndDate[Calendar.MONTH],  /* dayOfMonth = */
                mCalendarEndDate[Calendar.DAY_OF_MONTH]
            )
        // The end date can never be later than the moment the picker opens.
        mDatePickerDialogTo!!.getDatePicker()?.setMaxDate(
            Calendar.getInstance().timeInMillis
        )
        mDatePickerDialogTo?.show()
    }

    /**
     * Inflates the layout without attaching it, so the binding is ready before onViewCreated calls
     * initViews.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActivityFilterBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    /**
     * month is zero-based, as in Calendar, and is passed to XDate.toDate that way. A callback
     * while mClickedDate is 0 changes nothing.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        if (mClickedDate == 1) {
            mCalendarFromDate[Calendar.DATE] = day
            mCalendarFromDate[Calendar.MONTH] = month
            mCalendarFromDate[Calendar.YEAR] = year
            mStartDate = XDate.toDate(day, month, year)
            binding.startDateText.setText(mStartDate)
        } else if (mClickedDate == 2) {
            mCalendarEndDate[Calendar.DATE] = day
            mCalendarEndDate[Calendar.MONTH] = month
            mCalendarEndDate[Calendar.YEAR] = year
            mEndDate = XDate.toDate(day, month, year)
            binding.endDateText.setText(mEndDate)
        }
    }

    /**
     * Every dismissal passes through here, including closeDialog, so closing from the action bar
     * also sends the listener a canceled report. The dismissal that follows a submit sends none.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mResultSent) {
            mResultSent = false
            return
        }
        val bundle = Bundle()
        bundle.putBoolean("canceled", true)
        mListener?.onFilterResult(bundle)
    }

    /**
     * Stretches the sheet's parent to full height once the view exists. If the parent is not a
     * ViewGroup, it is left as it is.
     */
    override fun onStart() {
        super.onStart()
        val parent = requireView().getParent()
        val parentView = parent as? ViewGroup ?: return
        parentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * A dialog the framework re-creates has lost the listener its opener set, which no Bundle can
     * carry, so it is closed at once rather than left open with nowhere to report to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view, savedInstanceState
        )

        // Padding is zeroed and the incoming insets are rebuilt by an SDK-specific helper. Levels
        // are checked from newest down, so the first match wins.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.rootLayout,
            OnApplyWindowInsetsListener { v, windowInsets -> applyWindowInsets(v, windowInsets) })

        // initViews runs after the insets listener is set and after the binding was inflated in
        // onCreateView.
        initViews()
    }

    /**
     * Any result produced before this is called is dropped.
     */
    fun setListener(mListener: FilterResultListener) {
        this.mListener = mListener
    }

    /**
     * Helpers that take the instance explicitly. Because they sit in the same class, they can read
     * and write its private fields.
     */
    companion object {
        /** The root layout's insets listener: padding zeroed and the masked types' insets cleared. */
        @JvmStatic
        fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            v.setPadding(0, 0, 0, 0)
            val insets: WindowInsetsCompat
            val impl: WindowInsetsCompat.Builder
            val SDK_INT = Build.VERSION.SDK_INT

            if (SDK_INT >= 36) {
                impl = WindowInsetsCompat.Builder(windowInsets)
            } else if (SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = WindowInsetsCompat.Builder(windowInsets)
            } else if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                impl = WindowInsetsCompat.Builder(windowInsets)
            } else if (SDK_INT >= Build.VERSION_CODES.S) {
                impl = WindowInsetsCompat.Builder(windowInsets)
            } else if (SDK_INT >= Build.VERSION_CODES.R) {
                impl = WindowInsetsCompat.Builder(windowInsets)
            } else if (SDK_INT >= Build.VERSION_CODES.Q) {
                impl = WindowInsetsCompat.Builder(windowInsets)
            } else {
                impl = WindowInsetsCompat.Builder(windowInsets)
            }

            // Clear the insets of the masked types so the content draws edge to edge
            impl.setInsets(
                519,
                Insets.of(0, 0, 0, 0)
            )

            // The listener's return value becomes the result of applying insets to rootLayout.
            insets = impl.build()
            return insets
        }

        // region initViews

        private fun closeDialog(activity: FilterActivity) {
            activity.dismiss()
        }

        private fun showStartDatePicker(activity: FilterActivity) {
            activity.showStartDatePicker()
        }

        private fun showEndDatePicker(activity: FilterActivity) {
            activity.showEndDatePicker()
        }

        private fun submitData(activity: FilterActivity) {
            activity.submitData()
        }

        /**
         * The first call creates the dialog with a search callback. Later calls refresh the
         * adapter and show the same dialog again.
         */
        private fun showServicesDialog(activity: FilterActivity) {
            if (null == activity.mServicesDialog) {
                val builder = DialogBuilder(activity.requireContext(), true)
                builder.listener = { query: String -> filterServicesByQuery(activity, query) }
                activity.mServicesDialog = builder.build(activity.mAdapterServices)
            }
            activity.mAdapterServices?.notifyDataSetChanged()
            activity.mServicesDialog?.show()
        }

        /**
         * Only the code and the selector text change. The chosen code is sent back when submitData
         * runs.
         */
        fun selectService(activity: FilterActivity, item: ServiceItem) {
            activity.mServicesDialog?.dismiss()
            activity.mSelectedService = item.code
            activity.binding.serviceSelector.setText(item.label)
            activity.binding.serviceSelector.setTextColor(R.color.label_on_primary)
        }

        /**
         * Case-insensitive substring match on labels using Locale.ROOT. An empty query keeps every
         * service, and "tr" would match a label "Transfers".
         */
        private fun filterServicesByQuery(activity: FilterActivity, query: String) {
            val newServices = ArrayList<ServiceItem>()
            for (item in activity.mFilterServices) {
                val label = item.label.lowercase(Locale.ROOT)
                if (label.contains(query.lowercase(Locale.ROOT))) {
                    newServices.add(item)
                }
            }
            activity.mAdapterServices?.items = newServices
            activity.mAdapterServices?.notifyDataSetChanged()
        }

        /**
         * Unchecking a box leaves mFilterRadio at its last value.
         */
        private fun onRadioZeroChanged(
            activity: FilterActivity, buttonView: CompoundButton?, isChecked: Boolean,
        ) {
            if (isChecked) {
                activity.binding.checkboxTwo.setChecked(false)
                activity.binding.checkboxOne.setChecked(false)
                activity.mFilterRadio = "0"
            }
        }

        private fun onRadioOneChanged(
            activity: FilterActivity, buttonView: CompoundButton?, isChecked: Boolean,
        ) {
            if (isChecked) {
                activity.binding.checkboxZero.setChecked(false)
                activity.binding.checkboxTwo.setChecked(false)
                activity.mFilterRadio = "1"
            }
        }

        private fun onRadioTwoChanged(
            activity: FilterActivity, buttonView: CompoundButton?, isChecked: Boolean,
        ) {
            if (isChecked) {
                activity.binding.checkboxZero.setChecked(false)
                activity.binding.checkboxOne.setChecked(false)
                activity.mFilterRadio = "2"
            }
        }

        /**
         * While focused, the hint is cleared. On blur, it shows the default bound, matching
         * mMinAmount here and mMaxAmount for the end field.
         */
        private fun onStartAmountFocusChange(
            activity: FilterActivity, view: View?, hasFocus: Boolean,
        ) {
            if (hasFocus) {
                activity.binding.startAmountInput.setHint(R.string.empty)
            } else {
                activity.binding.startAmountInput.setHint("0.0")
            }
        }

        private fun onEndAmountFocusChange(
            activity: FilterActivity, view: View?, hasFocus: Boolean,
        ) {
            if (hasFocus) {
                activity.binding.endAmountInput.setHint(R.string.empty)
            } else {
                activity.binding.endAmountInput.setHint("100,000,000.00")
            }
        }

        /**
         * Returning false lets the field handle the touch as usual, so focus and cursor placement
         * still work.
         */
        private fun onStartAmountTouch(
            activity: FilterActivity, v: View?, event: MotionEvent?,
        ): Boolean {
            activity.mStartAmountTouch = true
            return false
        }

        private fun onEndAmountTouch(
            activity: FilterActivity, v: View?, event: MotionEvent?,
        ): Boolean {
            activity.mEndAmountTouch = true
            return false
        }

        // endregion
    }
}
