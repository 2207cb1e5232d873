/*
 * Drives the first step of a brokerage order. It loads three option lists through
 * ServiceBrokerageViewModel and lets the user pick an order type, an execution type, a validity
 * option and one or two dates. Each LiveData response becomes a TextTypeAdapter that a dialog
 * shows on demand, and each choice is written back to the view model and shown in the matching
 * binding view. Loading ends when the shared mLoadCount reaches mLoadNumber, and both date pickers
 * report through the single onDateSet, with mSelectedDate telling it which picker was opened. The
 * same view model instance is handed to FragmentServiceBrokeragePay, so the choices made here
 * carry over to that page.
 */
package am.ardshin.mobile.modern.ui.fragment.services.brokerage

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse
import am.ardshin.mobile.modern.ui.vm.service.other.ServiceBrokerageViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XDate
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Calendar

import unnamed.AppDialog
import unnamed.BaseDetailBinding
import unnamed.DialogBuilder
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.MiscUtils
import unnamed.NavBarHost
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

@AndroidEntryPoint
class FragmentServiceBrokerageSet : Hilt_FragmentServiceBrokerageSet(), DatePickerDialog.OnDateSetListener
{
	companion object

	// Holds the dictionaries, selections and date strings; it outlives the view binding, which is
	// why onResume can refill the views from it.
	private val mViewModel : ServiceBrokerageViewModel by viewModels()
	// Each dialog reference is replaced every time its dialog opens, so the selection handlers
	// dismiss the dialog that showed the list.
	private var mDialogOrderType: AppDialog? = null
	// The adapters stay null until their dictionary has loaded with at least one entry.
	private var mAdapterOrderType: TextTypeAdapter? = null
	private var mDialogExecutionType: AppDialog? = null
	private var mAdapterExecutionType: TextTypeAdapter? = null
	private var mDialogValidUntil: AppDialog? = null
	private var mAdapterValidUntil: TextTypeAdapter? = null

	// Both calendars start at the current time and are moved only in onDateSet, so each picker
	// reopens on the last chosen day.
	private var mCalendarExecutionDate : Calendar = Calendar.getInstance()
	private var mCalendarDate : Calendar = Calendar.getInstance()
	// 1 when the execution date is being picked, 0 for the until date
	private var mSelectedDate : Int = 0

	private var _binding: BaseDetailBinding? = null
	// Reading binding before onCreateView has set _binding throws.
	private val binding get() = _binding!!

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		_binding = BaseDetailBinding.inflate(inflater, container, false)
		return binding.root
	}

	// Recomputes the enabled state from scratch on every call. The three selections and the
	// execution date are always required, and mDate is required only while binding.untilDate is visible.
	// For example, if all three are chosen, the validity id is "3" and mDate is empty, the button
	// stays disabled until a date is set.
	private fun enableSubmitButton() {

		var b = true
		if (mViewModel.mSelectedOrderType == null) { b = false }
		if (mViewModel.mSelectedExecution == null) { b = false }
		if (mViewModel.mSelectedValidUntil == null) { b = false }
		if (mViewModel.mExecutionDate == "") { b = false }
		if (binding.untilDate.visibility == View.VISIBLE) { if (mViewModel.mDate == "") { b = false } }

		binding.nextButton.isEnabled = b
	}

	private fun goToNextPage() {
		val fragmentPay = FragmentServiceBrokeragePay()
		// The pay fragment receives this view model object itself rather than a copy of its
		// values, so it reads the selections directly.
		fragmentPay.setViewModel(mViewModel)
		(requireActivity() as FragmentNavigator).replaceFragment(fragmentPay, "FragmentServiceBrokeragePay")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		// These values must be set before initViews, which puts mTitle in the action bar.
		// mLoadNumber matches the three responses observed in initData.
		mServiceType = "51"
		mLoadNumber = 3
		// The title falls back from the history name to the service name, then to an empty string.
		mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext())) ?: (xMap.getServiceName(requireContext(), mServiceType) ?: "")
		initData()
		initViews()
	}

	private fun initData()
	{
		mViewModel.orderTypes.observe(viewLifecycleOwner) { onOrderTypesLoaded(it) }
		mViewModel.execution.observe(viewLifecycleOwner) { onExecutionTypesLoaded(it) }
		mViewModel.validUntil.observe(viewLifecycleOwner) { onValidUntilLoaded(it) }
		// All observers are tied to viewLifecycleOwner, so they are dropped with the views and
		// registered again on the next onViewCreated.
		mLoadCount.observe(viewLifecycleOwner) { onLoadFinished(it) }
	}

	private fun onOrderTypesLoaded(response: MobileServiceResponse?)
	{
		// The count goes up before the response is checked, so a failed or empty answer still
		// counts toward finishing the load. If mLoadCount holds null, it stays null.
		mLoadCount.value = mLoadCount.value?.let { MiscUtils.addInteger(it, 1) }
		// A null response, null dictions or an empty list shows the server error and leaves
		// mAdapterOrderType unset.
		if (response?.dictions.isNullOrEmpty()) xMessage.showErrorDialog(requireContext(), getString(R.string.label_server_issue))
		else {
			// The !! operators are reached only after the emptiness check has passed.
			mViewModel.mOrderTypesDiction = response!!.dictions!!
			setOrderTypes()
		}
	}

	private fun onExecutionTypesLoaded(response: MobileServiceResponse?)
	{
		mLoadCount.value = mLoadCount.value?.let { MiscUtils.addInteger(it, 1) }
		if (response?.dictions.isNullOrEmpty()) xMessage.showErrorDialog(requireContext(), getString(R.string.label_server_issue))
		else {
			// Same flow as onOrderTypesLoaded, applied to the execution list.
			mViewModel.mExecutionDiction = response!!.dictions!!
			setExecution()
		}
	}

	private fun onValidUntilLoaded(response: MobileServiceResponse?)
	{
		mLoadCount.value = mLoadCount.value?.let { MiscUtils.addInteger(it, 1) }
		if (response?.dictions.isNullOrEmpty()) xMessage.showErrorDialog(requireContext(), getString(R.string.label_server_issue))
		else {
			// Same flow again, applied to the validity list.
			mViewModel.mValidUntilDiction = response!!.dictions!!
			setValidUntil()
		}
	}

	private fun onLoadFinished(count: Int?)
	{
		// Only an exact match clears loading. With mLoadNumber at 3, the counts 1 and 2 leave the
		// loading dialog shown.
		if (count == mLoadNumber) mViewModel.isLoading.value = false
	}

	private fun initViews()
	{
		binding.actionBar.setOnBackPressedListener { onBackPressed() }
		binding.actionBar.setActionBarText(mTitle)

		mViewModel.isLoading.observe(viewLifecycleOwner) { onLoadingChanged(it) }

		binding.orderTypeSelect.setOnBodyClickListener { onOrderTypeClicked() }
		binding.executionSelect.setOnBodyClickListener { onExecutionClicked() }
		binding.validUntilSelect.setOnBodyClickListener { onValidUntilClicked() }

		// The execution date defaults to today, so its part of the submit check passes without
		// user input.
		if (mViewModel.mExecutionDate.isNullOrEmpty()) mViewModel.mExecutionDate = XDate.getToday()
		binding.executionDate.setText(mViewModel.mExecutionDate)
		binding.executionDateRow.setOnClickListener { onExecutionDateClicked(it) }

		binding.calendarIcon.setImageResource(DTM.getDrawableResource(requireContext(), "calendar"))
		binding.untilDate.setOnClickListener { onUntilDateClicked(it) }
		// Both the body click and the right icon of binding.untilDate open the same picker.
		binding.untilDate.setOnRightIconListener { onUntilDateRequested() }

		binding.nextButton.setOnClickListener { onNextClicked(it) }
	}

	private fun onNextClicked(view: View) = goToNextPage()

	private fun onUntilDateClicked(view: View) = showUntilDateDialog()
	private fun onUntilDateRequested() = showUntilDateDialog()

	private fun onExecutionDateClicked(view: View) = showExecutionDateDialog()

	private fun onOrderTypeClicked() = showOrderTypesDialog()
	private fun onExecutionClicked() = showExecutionDialog()
	private fun onValidUntilClicked() = showValidUntilDialog()

	private fun setOrderTypes()
	{
		val items = ArrayList<TextTypeModel>()
		// Each entry becomes a TextTypeModel keyed by numid, and a null numid or name becomes an
		// empty string.
		for (dic in mViewModel.mOrderTypesDiction)
		{
			val item = TextTypeModel()
			item.id = dic.numid ?: ""
			item.icon = null
			item.text = dic.name ?: ""
			items.add(item)
		}
		mAdapterOrderType = TextTypeAdapter(requireContext(), items, true)
		mAdapterOrderType!!.listener = TextTypeListener { model -> onOrderTypeSelected(model) }
	}

	private fun onOrderTypeSelected(textTypeModel: TextTypeModel)
	{
		// findLast maps the picked id back to its dictionary entry. If several entries share a
		// numid, the last one wins, and an id matching none leaves the selection null.
		mViewModel.mSelectedOrderType = mViewModel.mOrderTypesDiction.findLast { it.numid == textTypeModel.id }
		binding.orderTypeSelect.setText(textTypeModel.text)
		mDialogOrderType?.dismiss()
		enableSubmitButton()
	}

	private fun setExecution()
	{
		val items = ArrayList<TextTypeModel>()
		for (dic in mViewModel.mExecutionDiction)
		{
			val item = TextTypeModel()
			item.id = dic.numid ?: ""
			item.icon = null
			item.text = dic.name ?: ""
			items.add(item)
		}
		mAdapterExecutionType = TextTypeAdapter(requireContext(), items, true)
		mAdapterExecutionType!!.listener = TextTypeListener { model -> onExecutionSelected(model) }
	}

	private fun onExecutionSelected(textTypeModel: TextTypeModel)
	{
		mViewModel.mSelectedExecution = mViewModel.mExecutionDiction.findLast { it.numid == textTypeModel.id }
		binding.executionSelect.setText(textTypeModel.text)
		mDialogExecutionType?.dismiss()
		enableSubmitButton()
	}

	private fun setValidUntil()
	{
		val items = ArrayList<TextTypeModel>()
		for (dic in mViewModel.mValidUntilDiction)
		{
			val item = TextTypeModel()
			item.id = dic.numid ?: ""
			item.icon = null
			item.text = dic.name ?: ""
			items.add(item)
		}
		mAdapterValidUntil = TextTypeAdapter(requireContext(), items, true)
		mAdapterValidUntil!!.listener = TextTypeListener { model -> onValidUntilSelected(model) }
	}

	private fun onValidUntilSelected(textTypeModel: TextTypeModel)
	{
		mViewModel.mSelectedValidUntil = mViewModel.mValidUntilDiction.findLast { it.numid == textTypeModel.id }
		binding.validUntilSelect.setText(textTypeModel.text)
		mDialogValidUntil?.dismiss()
		// only the option with id "3" asks for an until date
		if (textTypeModel.id == "3") binding.untilDate.makeVisible() else binding.untilDate.makeGone()
		enableSubmitButton()
	}

	// The cast requires the hosting activity to implement LoadingDialogHost; otherwise it throws
	// ClassCastException.
	private fun onLoadingChanged(b: Boolean) = (requireActivity() as LoadingDialogHost).show(
		b,
		getString(R.string.label_loading)
	)

	private fun onBackPressed() = requireActivity().onBackPressedDispatcher.onBackPressed()

	private fun showExecutionDateDialog()
	{
		// This must be set before the picker shows, because onDateSet uses it to decide which date
		// it received.
		mSelectedDate = 1
		val datePickerDialog = DatePickerDialog(
			requireContext(),
			DTM.getStyleResource(requireContext(), "MaterialCalendarCustomStyle"),
			this,
			mCalendarExecutionDate.get(Calendar.YEAR),
			mCalendarExecutionDate.get(Calendar.MONTH),
			mCalendarExecutionDate.get(Calendar.DAY_OF_MONTH)
		)
		// The earliest selectable day comes from the stored bankDay. Its dots are replaced with
		// slashes before it is parsed with XDate.sdf.
		val format = XDate.sdf
		val bankDay = App.mPreferenceManager.bankDay
		val d = format.parse(bankDay?.replace(".", "/"))
		val min = Calendar.getInstance()
		min.time = d
		datePickerDialog.datePicker.minDate = min.timeInMillis
		datePickerDialog.show()
	}

	private fun showExecutionDialog()
	{
		// A new dialog is built on every open and kept so that onExecutionSelected can dismiss it.
		mDialogExecutionType = DialogBuilder(requireContext(), false).build(mAdapterExecutionType)
		mDialogExecutionType!!.show()
	}

	private fun showOrderTypesDialog()
	{
		mDialogOrderType = DialogBuilder(requireContext(), false).build(mAdapterOrderType)
		mDialogOrderType!!.show()
	}

	private fun showUntilDateDialog()
	{
		mSelectedDate = 0
		val datePickerDialog = DatePickerDialog(
			requireContext(),
			DTM.getStyleResource(requireContext(), "MaterialCalendarCustomStyle"),
			this,
			mCalendarDate.get(Calendar.YEAR),
			mCalendarDate.get(Calendar.MONTH),
			mCalendarDate.get(Calendar.DAY_OF_MONTH)
		)
		// The second picker cannot go earlier than the execution date currently held in
		// mCalendarExecutionDate.
		datePickerDialog.datePicker.minDate = mCalendarExecutionDate.timeInMillis
		datePickerDialog.show()
	}

	private fun showValidUntilDialog()
	{
		mDialogValidUntil = DialogBuilder(requireContext(), false).build(mAdapterValidUntil)
		mDialogValidUntil!!.show()
	}

	// The month arrives zero-based, the same base Calendar.MONTH uses, so it is stored unchanged
	// and passed as is to XDate.toDate.
	override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int)
	{
		if (mSelectedDate == 1)
		{
			mCalendarExecutionDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
			mCalendarExecutionDate.set(Calendar.MONTH, month)
			mCalendarExecutionDate.set(Calendar.YEAR, year)

			mViewModel.mExecutionDate = XDate.toDate(dayOfMonth, month, year)
			binding.executionDate.setText(mViewModel.mExecutionDate)

			// an until date earlier than the new execution date is reset
			if (mViewModel.mDate != "")
			{
				// Both strings are parsed with the same format before comparing. For example, an
				// until date on the 5th and a new execution date on the 10th of the same month
				// clears mDate. An equal day is kept, because before() is false for it.
				val inputDate = XDate.sdf.parse(mViewModel.mDate)
				val limitDate = XDate.sdf.parse(mViewModel.mExecutionDate)
				if (inputDate != null && inputDate.before(limitDate))
				{
					mViewModel.mDate = ""
					binding.untilDate.setInitialText(R.string.label_until_date)
					// Aligning mCalendarDate makes the next until-date picker open on the
					// execution day.
					mCalendarDate.set(Calendar.YEAR, mCalendarExecutionDate.get(Calendar.YEAR))
					mCalendarDate.set(Calendar.MONTH, mCalendarExecutionDate.get(Calendar.MONTH))
					mCalendarDate.set(Calendar.DAY_OF_MONTH, mCalendarExecutionDate.get(Calendar.DAY_OF_MONTH))
				}
			}
		}
		else
		{
			mCalendarDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
			mCalendarDate.set(Calendar.MONTH, month)
			mCalendarDate.set(Calendar.YEAR, year)

			mViewModel.mDate = XDate.toDate(dayOfMonth, month, year)
			binding.untilDate.setText(mViewModel.mDate)
		}
		// Runs after either branch, since both dates feed the submit check.
		enableSubmitButton()
	}

	override fun onResume()
	{
		// The cast requires the activity to implement NavBarHost, and the nav bar is hidden each
		// time this page resumes.
		super.onResume()
		(requireActivity() as NavBarHost).showNavBar(false)

		// Refills the selection views from the view model when views are recreated, for example on
		// returning from the pay page.
		if (mViewModel.mSelectedOrderType != null)
		{
			binding.orderTypeSelect.setText(mViewModel.mSelectedOrderType?.name ?: "")
			enableSubmitButton()
		}
		if (mViewModel.mSelectedExecution != null)
		{
			binding.executionSelect.setText(mViewModel.mSelectedExecution?.name ?: "")
			enableSubmitButton()
		}
		if (mViewModel.mSelectedValidUntil != null)
		{
			binding.validUntilSelect.setText(mViewModel.mSelectedValidUntil?.name ?: "")
			enableSubmitButton()
		}
		// enableSubmitButton recomputes the whole state each time, so calling it more than once
		// here gives the same result.
		if (mViewModel.mExecutionDate != "") enableSubmitButton()
	}
}
