/*
 * Shows a product's schedule as a list. onCreateView inflates the binding, and onViewCreated hides
 * the host's nav bar before calling initViews. initViews wires the back button and the loading
 * indicator, then asks ScheduleViewModel for the schedule of the object id. Each result either
 * fills the RecyclerView through setAdapter or shows an error dialog. Product type, credit-line
 * flag, currency and object id are read from the fragment arguments on every access.
 */
package am.ardshin.mobile.modern.ui.fragment.product

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.schedule.Schedule
import am.ardshin.mobile.modern.ui.vm.product.ScheduleViewModel
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XMap
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE
import am.ardshin.mobile.modern.util.showErrorDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import unnamed.FragmentScheduleBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ScheduleAdapter

@AndroidEntryPoint
class FragmentSchedule : Hilt_FragmentSchedule(R.layout.fragment_schedule) {

    private var _binding: FragmentScheduleBinding? = null
    private val mScheduleViewModel by viewModels<ScheduleViewModel>()
    private var mAdapterSchedule: ScheduleAdapter? = null
    private var mObjectType: String? = null

    override fun getUseBlackStatusBarIcons() = true

    /**
     * Valid only between onCreateView and the view's destruction; access outside that window fails
     * the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * A missing PRODUCT_TYPE argument throws IllegalArgumentException at first use, which is the
     * when in initViews or the adapter setup.
     */
    private val mProductType: PRODUCT_TYPE
        get() = requireArguments().getParcelable<PRODUCT_TYPE>("PRODUCT_TYPE")
            ?: throw IllegalArgumentException("Argument PRODUCT_TYPE required")
    /**
     * Falls back to false when the CREDIT_LINE argument is absent.
     */
    private val mCreditLine
        get() = requireArguments().getBoolean("CREDIT_LINE", false)
    private val mCurrency: String
        get() = requireArguments().getString("PRODUCT_CURRENCY", "")
            ?: throw IllegalArgumentException("Argument PRODUCT_CURRENCY required")
    private val mObjectId: String?
        get() = requireArguments().getString("OBJECT_ID", "")
            ?: throw IllegalArgumentException("Argument OBJECT_ID required")

    private fun initViews() {
        binding.toolbar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The host activity must implement LoadingDialogHost, or this cast throws
        // ClassCastException.
        mScheduleViewModel.isLoading.observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.loading))
        }

        val scheduleLive = mScheduleViewModel.getSchedule(mObjectId ?: "")
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Every
        // response clears the loading flag first, so the indicator hides on both success and
        // failure.
        scheduleLive.observe(viewLifecycleOwner) { response ->
            mScheduleViewModel.isLoading.value = false

            val schedulesNotNull = response?.schedules
            // A null response, a null list or an empty list all lead to the error dialog instead
            // of the list.
            if (!schedulesNotNull.isNullOrEmpty()) setAdapter(schedulesNotNull)
            else xMessage.showErrorDialog(requireContext(), R.string.failed)
        }

        // Only DEPOSIT changes the toolbar title and sets mObjectType to "2"; other types keep the
        // defaults.
        when (mProductType) {
            PRODUCT_TYPE.DEPOSIT -> {
                binding.toolbar.setActionBarText(R.string.deposit_schedule)
                mObjectType = "2"
            }
            else -> {}
        }
    }

    private fun setAdapter(schedules: ArrayList<Schedule>) {
        // Builds a new adapter on each call from the argument values, with mode 1 and an empty
        // XMap for extras.
        mAdapterSchedule = ScheduleAdapter().apply {
            type = mProductType
            creditLine = mCreditLine
            currency = mCurrency
            context = requireContext()
            mode = 1
            this.schedules = schedules
            extras = XMap()
        }
        binding.recyclerView.apply {
            addItemDecoration(XList.getDivider(requireContext()))
            adapter = mAdapterSchedule
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToParent because the fragment attaches the returned root itself.
        _binding = FragmentScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NavBarHost).showNavBar(false)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        mAdapterSchedule = null
    }

    companion object {
        fun newInstance(productType: PRODUCT_TYPE, objectId: String) = FragmentSchedule().apply {
            arguments = android.os.Bundle().apply {
                putParcelable("PRODUCT_TYPE", productType)
                putString("OBJECT_ID", objectId)
            }
        }

        fun newLoanInstance(productType: PRODUCT_TYPE, creditLine: Boolean, objectId: String, currency: String) =
            FragmentSchedule().apply {
                arguments = android.os.Bundle().apply {
                    putParcelable("PRODUCT_TYPE", productType)
                    putBoolean("CREDIT_LINE", creditLine)
                    putString("OBJECT_ID", objectId)
                    putString("PRODUCT_CURRENCY", currency)
                }
            }
    }
}
