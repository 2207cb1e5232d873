/*
 * Shows control documents for a date range and lets the user filter them by service type and
 * status, check some, and confirm, return or delete them behind a pin entry. Filters, dates,
 * loaded lists and selections live in ControlViewModel, and this class only binds them to views.
 * onViewCreated resets paging state, then initViews wires listeners, builds both pickers and picks
 * defaults; setStatusTypes ends by calling getControlList, which replaces mControlDocList and
 * rebuilds the list adapter. getControlStatuses then builds the status picker again after a
 * successful status check. Action buttons store an action name in the view model and open pin
 * entry, whose listener calls makePayment, which reloads the list.
 */
package am.ardshin.mobile.modern.ui.fragment.services

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.control.ControlService
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.service.ControlViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.XDate
import am.ardshin.mobile.modern.util.XFilter
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.DatePicker

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.suke.widget.SwitchButton

import java.util.Calendar
import java.util.Objects

import kotlinx.coroutines.launch

import unnamed.AppDialog
import unnamed.BaseLayoutBinding
import unnamed.BaseRecyclerAdapter
import unnamed.DialogBuilder
import unnamed.DialogController
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

/**
 * Both date pickers pass this fragment as their listener, so onDateSet relies on
 * mViewModel.mClickedDate to tell a start-date pick from an end-date pick.
 */
class FragmentControl : Hilt_FragmentControl(), DatePickerDialog.OnDateSetListener {

    /**
     * The viewModels delegate scopes the model to this fragment, so filters, dates and lists
     * outlive recreation of the view.
     */
    val mViewModel: ControlViewModel by viewModels()
    private var _binding: BaseLayoutBinding? = null
    /**
     * Assigned in onCreateView; the getter throws NullPointerException if it is read before
     * inflation or after _binding is cleared.
     */
    val binding: BaseLayoutBinding
        get() = _binding!!
    private var mDatePickerDialogFrom: DatePickerDialog? = null
    private var mDatePickerDialogTo: DatePickerDialog? = null
    /**
     * Kept in a field so updateControlListState can detach it and attach the same instance again.
     */
    private var mCheckedListener: SwitchButton.OnCheckedChangeListener? = null
    private var mAdapterServiceTypes: TextTypeAdapter? = null
    private var mAdapterStatus: TextTypeAdapter? = null
    /**
     * Null until the first list load; setControlList builds a new adapter on every load, which is
     * why every other use goes through ?.
     */
    private var mAdapterControlList: BaseRecyclerAdapter? = null
    private var mServiceTypesDialog: AppDialog? = null
    private var mStatusDialog: AppDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BaseLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These two values are reset before initViews, so the first request after view creation
        // starts from the same state each time.
        mServiceType = "111"
        mLoadNumber = 1

        initViews()
        // Runs after initViews because its callback rebuilds mAdapterStatus and uses binding.
        getControlStatuses()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    private fun getControlStatuses() {
        // The launch uses the view lifecycle scope, so coroutine work stops when the view is
        // destroyed rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            FragmentService.checkStatus(this@FragmentControl, "control") {
                // When the check fails, the status picker keeps what initViews built and no extra
                // list load starts.
                if (!it.isSuccessCharId) {
                    return@checkStatus
                }

                setStatusTypes()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setServiceTypes() {
        // The service list is rebuilt from the stored docList, filtered by the current locale
        // language, each time this runs.
        mViewModel.mServiceTypes =
            XFilter.getControlServices(App.mPreferenceManager.docList, LocaleHelper().getLocaleLanguage(requireContext()))

        val servicesList: ArrayList<TextTypeModel> = ArrayList()
        for (service in mViewModel.mServiceTypes) {
            val serviceModel = TextTypeModel()
            serviceModel.setText(service.toString())
            // A null docId becomes an empty id, and setServiceTypesPicked then finds no service
            // for it because null never equals the empty string, so picking that row clears the
            // selection.
            serviceModel.setId(service.docId ?: "")
            serviceModel.setIcon(xMap.getServiceIconMain(service.serviceId, null, requireContext()))
            servicesList.add(serviceModel)
        }

        mAdapterServiceTypes = TextTypeAdapter(Objects.requireNonNull(requireContext()), servicesList, true)
        mAdapterServiceTypes!!.listener = TextTypeListener { model -> setServiceTypesPicked(model) }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setServiceTypesPicked(serviceTypesModel: TextTypeModel) {
        // find returns the first service whose docId matches, or null, and a null clears the field
        // text.
        selectServiceType(mViewModel.mServiceTypes.find { it.docId == serviceTypesModel.getId() })
        mServiceTypesDialog?.dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setStatusTypes() {
        val statusModels = ArrayList<TextTypeModel>()
        // removeIf changes the view-model list in place, so removed statuses stay gone on later
        // calls; for example [0, 1, 2] with control1 off and control2 on becomes [1, 2].
        if (mViewModel.mStatusTypes.isNotEmpty()) {
            if (!App.mPreferenceManager.control1) {
                mViewModel.mStatusTypes.removeIf { it.charid == "0" }
            }
            if (!App.mPreferenceManager.control2) {
                mViewModel.mStatusTypes.removeIf { it.charid == "1" }
            }
        }
        for (status in mViewModel.mStatusTypes) {
            val statusModel = TextTypeModel()
            statusModel.setText(status.name ?: "")
            statusModel.setId(status.charid ?: "")
            statusModels.add(statusModel)
        }

        mAdapterStatus = TextTypeAdapter(Objects.requireNonNull(requireContext()), statusModels, true)
        mAdapterStatus!!.listener = TextTypeListener { model -> setStatusTypesPicked(model) }

        // The default status is picked every time the picker is rebuilt, including after the
        // status check in getControlStatuses: the last one with both flags off, else the first.
        if (mViewModel.mStatusTypes.isNotEmpty()) {
            val index = if (!App.mPreferenceManager.control1 && !App.mPreferenceManager.control2) mViewModel.mStatusTypes.size - 1 else 0
            selectStatus(mViewModel.mStatusTypes[index])
            mAdapterStatus?.setSelectedPosition(index)
        }

        // Every rebuild of the status picker also reloads the list, so initViews and a successful
        // status check each start a load.
        getControlList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setStatusTypesPicked(statusTypesModel: TextTypeModel) {
        selectStatus(mViewModel.mStatusTypes.find { it.charid == statusTypesModel.getId() })
        mStatusDialog?.dismiss()
    }

    private fun selectStatus(status: Diction?) {
        mViewModel.selectedStatus = status
        // Shows an empty string when there is no selected status or it has no name.
        binding.statusSelect.setText(if (mViewModel.selectedStatus?.name != null) mViewModel.selectedStatus!!.name!! else "")
        // Keeps an existing list adapter in step with the picker; before the first load there is
        // no adapter to update.
        mAdapterControlList?.selectedStatus = mViewModel.selectedStatus
    }

    private fun selectServiceType(serviceType: ControlService?) {
        mViewModel.selectedServiceType = serviceType
        binding.serviceTypeSelect.setText(serviceType?.serviceName ?: "")
    }

    private fun showServiceTypesDialog() {
        // A new dialog is built on the shared adapter at every click and stored so
        // setServiceTypesPicked can dismiss it.
        mServiceTypesDialog = DialogBuilder(Objects.requireNonNull(requireContext()), false).create(mAdapterServiceTypes)
        mAdapterServiceTypes?.notifyDataSetChanged()
        mServiceTypesDialog?.show()
    }

    private fun showStatusTypesDialog() {
        // Stored for the same reason, so setStatusTypesPicked can dismiss the dialog after a pick.
        mStatusDialog = DialogBuilder(Objects.requireNonNull(requireContext()), false).create(mAdapterStatus)
        mAdapterStatus?.notifyDataSetChanged()
        mStatusDialog?.show()
    }

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    private fun initViews() {
        (requireActivity() as LoadingDialogHost).show(true, getString(R.string.init_views_199))

        // The loading dialog is shown at once and then follows isLoading for as long as the view
        // lives.
        mViewModel.isLoading.observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.init_views_199))
        }

        binding.toolbar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.rvControlList.addItemDecoration(XList.getDivider(requireContext()))

        binding.layoutFilterHeader.setOnClickListener {
            mViewModel.mIsCollapsed = !mViewModel.mIsCollapsed
            // The arrow image follows the new collapsed state before either animation starts.
            binding.ivFilterArrow.setImageResource(if (mViewModel.mIsCollapsed) R.drawable.iv_filter_arrow_238 else R.drawable.iv_filter_arrow_23a)
            if (mViewModel.mIsCollapsed) {
                // Shrink the filter panel from its current height down to zero
                val measuredHeight = binding.layoutFilter.measuredHeight
                // Each frame sets the height to measuredHeight minus its interpolated share; with
                // 400 px and interpolatedTime 0.25 the height is 300, and it ends at 0, where the
                // panel stays until it is expanded again.
                val animation: Animation = object : Animation() {
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                        binding.layoutFilter.layoutParams.height =
                            measuredHeight - (measuredHeight * interpolatedTime).toInt()
                        binding.layoutFilter.requestLayout()
                    }

                    override fun willChangeBounds(): Boolean = true
                }
                animation.duration = 250L
                binding.layoutFilter.startAnimation(animation)
                return@setOnClickListener
            }

            // Grow the filter panel from 1px up to its measured content height
            binding.layoutFilter.measure(
                View.MeasureSpec.makeMeasureSpec(binding.layoutFilter.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Measuring with the exact current width and an unspecified height yields the full
            // content height to grow to.
            val measuredHeight = binding.layoutFilter.measuredHeight
            binding.layoutFilter.layoutParams.height = 1
            val animation: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    // On the last frame the height becomes WRAP_CONTENT, not a fixed number, so
                    // the panel follows later changes in its content; at 0.5 with 400 px it is
                    // 200.
                    binding.layoutFilter.layoutParams.height =
                        if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                        else (measuredHeight * interpolatedTime).toInt()
                    binding.layoutFilter.requestLayout()
                }

                override fun willChangeBounds(): Boolean = true
            }
            animation.duration = 250L
            binding.layoutFilter.startAnimation(animation)
        }

        // Reflection writes the switch library's private checkedColor field; getDeclaredField
        // throws NoSuchFieldException if the class has no such field.
        val f = binding.switchSelectAll.javaClass.getDeclaredField("checkedColor")
        f.isAccessible = true
        f.set(binding.switchSelectAll, DTM.getColor(requireContext(), "primary"))

        // Turning the switch checks or unchecks every loaded document, redraws the list and shows
        // or hides the action bar to match.
        mCheckedListener = SwitchButton.OnCheckedChangeListener { _, isChecked ->
            for (model in mViewModel.mControlDocList) {
                model.isChecked = isChecked
            }
            mAdapterControlList?.notifyDataSetChanged()

            if (isChecked) {
                binding.layoutActions.makeVisible()
            } else {
                binding.layoutActions.makeGone()
            }
        }
        binding.switchSelectAll.setOnCheckedChangeListener(mCheckedListener)

        binding.ivCalendarStart.setImageResource(DTM.getDrawableResource(requireContext(), "calendar"))
        binding.ivCalendarEnd.setImageResource(DTM.getDrawableResource(requireContext(), "calendar"))

        // Both dates start at today, and each calendar is then parsed from its string so the
        // pickers open on the shown date.
        mViewModel.mStartDate = XDate.getToday()
        mViewModel.mEndDate = XDate.getToday()

        // If parsing gives null, the calendar keeps its current time.
        XDate.sdf.parse(mViewModel.mStartDate)?.let { mViewModel.mCalendarFromDate.time = it }
        XDate.sdf.parse(mViewModel.mEndDate)?.let { mViewModel.mCalendarEndDate.time = it }

        binding.tvStartDate.text = mViewModel.mStartDate
        binding.tvEndDate.text = mViewModel.mEndDate

        binding.layoutStartDate.setOnClickListener {
            // Value 1 tells onDateSet to write the start date.
            mViewModel.mClickedDate = 1

            mDatePickerDialogFrom =
                DatePickerDialog(requireContext(), DTM.getStyleResource(requireContext(), "MaterialCalendarCustomStyle"), this, mViewModel.mCalendarFromDate[Calendar.YEAR], mViewModel.mCalendarFromDate[Calendar.MONTH], mViewModel.mCalendarFromDate[Calendar.DAY_OF_MONTH])
            // The start date is capped only when mMaxStartDate is set, while the end picker is
            // always capped at the current moment.
            if (mViewModel.mMaxStartDate != null) {
                mDatePickerDialogFrom?.datePicker?.maxDate = mViewModel.mMaxStartDate!!
            }
            mDatePickerDialogFrom?.show()
        }

        binding.layoutEndDate.setOnClickListener {
            mViewModel.mClickedDate = 2

            mDatePickerDialogTo =
                DatePickerDialog(requireContext(), DTM.getStyleResource(requireContext(), "MaterialCalendarCustomStyle"), this, mViewModel.mCalendarEndDate[Calendar.YEAR], mViewModel.mCalendarEndDate[Calendar.MONTH], mViewModel.mCalendarEndDate[Calendar.DAY_OF_MONTH])
            mDatePickerDialogTo!!.datePicker?.maxDate = Calendar.getInstance().timeInMillis
            mDatePickerDialogTo?.show()
        }

        // Runs before its click listener and before the default selection below, which reads
        // mServiceTypes.
        setServiceTypes()
        binding.serviceTypeSelect.setOnClickListener {
            showServiceTypesDialog()
        }

        // This call also starts the first getControlList.
        setStatusTypes()
        binding.statusSelect.setOnClickListener {
            showStatusTypesDialog()
        }

        if (mViewModel.mServiceTypes.isNotEmpty()) {
            selectServiceType(mViewModel.mServiceTypes[0])
            mAdapterServiceTypes?.setSelectedPosition(0)
        }

        if (mViewModel.mStatusTypes.isNotEmpty()) {
            // With both flags off, statuses "0" and "1" were removed in setStatusTypes, so the
            // last remaining status is chosen, as setStatusTypes also does.
            if (!App.mPreferenceManager.control1 && !App.mPreferenceManager.control2) {
                selectStatus(mViewModel.mStatusTypes.last())
                mAdapterStatus?.setSelectedPosition(mViewModel.mStatusTypes.size - 1)
            } else {
                selectStatus(mViewModel.mStatusTypes.first())
                mAdapterStatus?.setSelectedPosition(0)
            }
        }

        binding.btnSearch.setOnClickListener {
            getControlList()
        }

        binding.btnConfirm.setOnClickListener {
            // Each action button clears mControlDoc and stores the action name; makePayment later
            // gets only the pin and code, so the rest of the request stays in mViewModel.
            mViewModel.mControlDoc = null
            mViewModel.mAction = "confirm"
            openPinCode()
        }

        binding.btnReturn.setOnClickListener {
            mViewModel.mControlDoc = null
            mViewModel.mAction = "return"
            openPinCode()
        }

        binding.btnDelete.setOnClickListener {
            mViewModel.mControlDoc = null
            mViewModel.mAction = "delete"
            openPinCode()
        }

        // The pin entry result goes straight to makePayment.
        setPinCodeListener { pin, code ->
            makePayment(pin, code)
        }
    }

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    fun getControlList() {
        viewLifecycleOwner.lifecycleScope.launch {
            FragmentService.controlGetList(this@FragmentControl, mViewModel.mStartDate, mViewModel.mEndDate) {
                // A null response or null docList gives an empty list, and the list is always
                // copied into a new ArrayList.
                mViewModel.mControlDocList = ArrayList(if (it?.docs == null) mutableListOf() else it.docs!!)

                setControlList()
            }
        }
    }

    private fun makePayment(pin: String, code: String?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Once the request callback runs, the list reloads with the current dates.
            FragmentService.setPayCheckRequest(this@FragmentControl, pin, code) {
                getControlList()
            }
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Any mClickedDate other than 1 or 2 leaves both dates unchanged.
        if (mViewModel.mClickedDate == 1) {
            // DatePicker months are zero-based, matching Calendar.MONTH, so the value is stored as
            // received.
            mViewModel.mCalendarFromDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            mViewModel.mCalendarFromDate[Calendar.MONTH] = month
            mViewModel.mCalendarFromDate[Calendar.YEAR] = year

            mViewModel.mStartDate = XDate.toDate(dayOfMonth, month, year)
            binding.tvStartDate.text = mViewModel.mStartDate
        } else if (mViewModel.mClickedDate == 2) {
            mViewModel.mCalendarEndDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            mViewModel.mCalendarEndDate[Calendar.MONTH] = month
            mViewModel.mCalendarEndDate[Calendar.YEAR] = year

            mViewModel.mEndDate = XDate.toDate(dayOfMonth, month, year)
            binding.tvEndDate.text = mViewModel.mEndDate
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setControlList() {
        // A new adapter is made on each load with the fresh documents and statuses, so checked
        // state comes only from the new models.
        mAdapterControlList = BaseRecyclerAdapter(
            requireContext(),
            mViewModel.mControlDocList,
            mViewModel.mStatusTypes
        )
        mAdapterControlList?.selectedStatus = mViewModel.selectedStatus
        // Checking a row recomputes the action bar and the select-all switch, and the delete
        // button opens the reason dialog.
        mAdapterControlList?.onCheckChangedListener = {
            updateControlListState()
        }
        mAdapterControlList?.onDeleteClickListener = {
            mViewModel.mControlDoc = it
            openDeleteReasonDialog()
        }

        binding.rvControlList.adapter = mAdapterControlList
        binding.rvControlList.layoutManager = LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
    }

    private fun updateControlListState() {
        // Counts checked documents; for example, 2 checked out of 3 shows the action bar but
        // leaves the switch off.
        var size = 0
        for (model in mViewModel.mControlDocList) {
            if (model.isChecked) size += 1
        }
        if (size > 0) {
            binding.layoutActions.makeVisible()
        } else {
            binding.layoutActions.makeGone()
        }

        // The select-all row is handled only for statuses "0" and "1"; any other status hides it.
        if (mViewModel.selectedStatus?.charid == "0" || mViewModel.selectedStatus?.charid == "1") {
            if (size == mViewModel.mControlDocList.size) {
                // Setting the switch with its listener attached fires mCheckedListener, which
                // checks all rows and redraws the list again.
                binding.switchSelectAll.isChecked = true
            } else {
                // Uncheck the switch without triggering the select-all listener, then restore it
                binding.switchSelectAll.setOnCheckedChangeListener(null)
                binding.switchSelectAll.isChecked = false
                // The listener is attached again after 500 ms through XTimer, not right away.
                XTimer().run(500L) { binding.switchSelectAll.setOnCheckedChangeListener(mCheckedListener) }
            }
        } else {
            binding.layoutSelectAll.makeGone()
        }
    }

    fun openDeleteReasonDialog() {
        // The dialog asks for a typed reason, and only a confirmed input continues to
        // openDeleteReasonDialogConfirmed.
        val dialogController = DialogController(requireContext())
        dialogController.setTitle(R.string.dialog_controller_25f)
        dialogController.inputHint = "<>"
        dialogController.setPositiveButton(R.string.open_delete_reason_dialog_467)
        dialogController.setNegativeButton(R.string.open_delete_reason_dialog_6b1)

        dialogController.withInput = true
        dialogController.onInputConfirmed = { reason ->
            openDeleteReasonDialogConfirmed(reason)
        }
        dialogController.show()
    }

    private fun openDeleteReasonDialogConfirmed(reason: String) {
        (requireActivity() as MainActivity).hideKeyboard(binding.switchSelectAll)

        // Unlike btnDelete, this path does not clear mControlDoc, so the value set last stays in
        // place for the pin request.
        mViewModel.mAction = "delete"
        mViewModel.mReason = reason

        openPinCode()
    }

    companion object {
        /** Follows isLoading with the host activity's loading dialog, as initViews does. */
        @JvmStatic
        fun onStateChanged(fragment: FragmentControl, loading: Boolean): Any {
            (fragment.requireActivity() as LoadingDialogHost).show(loading, fragment.getString(R.string.init_views_199))
            return Unit
        }

        /** The status that setStatusTypes drops when control1 is off. */
        @JvmStatic
        fun isStatusZeroFilter(status: Diction): Boolean = status.charid == "0"

        /** The status that setStatusTypes drops when control2 is off. */
        @JvmStatic
        fun filterDiction(status: Diction): Boolean = status.charid == "1"
    }
}
