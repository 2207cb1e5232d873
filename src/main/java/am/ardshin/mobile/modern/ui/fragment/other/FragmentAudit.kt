/*
 * Shows two tabs, one for the account's audit history and one for its active devices, both loaded
 * through AuditViewModel and drawn into one shared RecyclerView. onViewCreated wires the views and
 * then starts both loads. When a load finishes, its LiveData observer clears the loading flag and
 * calls updateAdapter, which picks the list to show from mType, as set by the tab listeners. The
 * date range in mStartDate and mEndDate changes only through the filter dialog, which reloads the
 * audit data. Scanning a QR code, after a camera permission check, sends the scanned text to the
 * view model and reports the outcome in a dialog.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.ui.activity.FilterActivity
import am.ardshin.mobile.modern.ui.activity.QRScanActivity
import am.ardshin.mobile.modern.ui.vm.AuditViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XDate
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XMessage
import am.ardshin.mobile.modern.util.checkPermission
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.lsoft.dev.lsmobilebanking.model.audit.ActiveDevice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import unnamed.AlertDialogBuilder
import unnamed.AuditLogAdapter
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ActiveDevicesAdapter
import unnamed.AuditType
import unnamed.FragmentAuditBinding

class FragmentAudit : Hilt_FragmentAudit() {
    companion object {
        /** A tapped device row, handled as the device list's own listener does. */
        @JvmStatic
        fun onDeviceClick(fragment: FragmentAudit, device: ActiveDevice) {
            fragment.mAdapterActiveDevices?.listener?.onClick(device)
        }
    }

    private var _binding: FragmentAuditBinding? = null
    /**
     * Valid only between onCreateView and the view's teardown; reading it while _binding is null
     * throws a NullPointerException.
     */
    private val binding: FragmentAuditBinding
        get() = _binding!!

    private val mAuditViewModel by viewModels<AuditViewModel>()

    private var mAdapterAudit: AuditLogAdapter? = null
    private var mAdapterActiveDevices: ActiveDevicesAdapter? = null
    /**
     * The device whose own flag is "1", set by updateAdapter and read by setOwnDeviceData; null
     * when no such device is in the list.
     */
    private var mOwnDevice: ActiveDevice? = null

    override fun getUseBlackStatusBarIcons() = false

    /**
     * initViews overwrites these defaults with today before the first load, so the first audit
     * query spans a single day; lastMonthToday is used again only as a fallback when the filter
     * result has no start date.
     */
    private var mStartDate = XDate.getLastMonthToday()
    private var mEndDate = XDate.getToday()
    /**
     * Chooses which data updateAdapter shows; starts on the audit tab.
     */
    private var mType = AuditType.AUDIT

    /**
     * Only a RESULT_OK return with a non-null scanResult extra reaches setScannedResult; a
     * cancelled scan or a missing extra does nothing.
     */
    private val openQRScan = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val scanResult = it.data?.getStringExtra("scanResult")

            scanResult?.let { result ->
                setScannedResult(result)
            }
        }
    }

    /**
     * Registered as a property, like openQRScan, because the Activity Result API requires
     * registration before the fragment is created. A denial shows an explanation dialog instead of
     * opening the scanner.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            if (isPermissionGranted) {
                openQRScan()
            } else {
                xMessage.showErrorDialog(requireContext(), R.string.camera_permission_explanation)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuditBinding.inflate(inflater, container, false)

        setStatusBarPaddingView(binding.header)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NavBarHost).showNavBar(false)
        initViews()

        // Both loads start at once, and each observer calls updateAdapter, which only fills the
        // list for the current mType; devices data that arrives while the audit tab is shown waits
        // in the view model until the tab is switched.
        getAuditData()
        getActiveDevices()
    }

    override fun onDestroyView() {
        binding.rvAuditDevices.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {
        mStartDate = XDate.getToday()
        mEndDate = XDate.getToday()

        with(binding) {
            vAuditHeaderBg.setBackgroundResource(DTM.getDrawableResource(requireContext(), "action_bar_bg_adapted"))
            mbAuditDeviceOpenQrSacn.setBackgroundResource(DTM.getDrawableResource(requireContext(), "primary_button_active"))
            tvActivateNewDevice.setTextColor(DTM.getColor(requireContext(), "primary"))
            ivActiveNewDevice.setImageResource(DTM.getDrawableResource(requireContext(), "ic_add_new_device"))
            vMyDeviceIconBg.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))
        }
            mAuditViewModel.isLoading.observe(viewLifecycleOwner) {
                // The host activity must implement LoadingDialogHost; the same title is passed
                // both ways and only the loading flag differs. The list stays hidden for as long
                // as a load runs.
                if (it)(requireActivity() as LoadingDialogHost).show(true, getString(R.string.loading)) else (requireActivity() as LoadingDialogHost).show(false, getString(R.string.loading))
                binding.rvAuditDevices.isVisible = !it
            }

            binding.ablAuditHeader.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            // The current range goes into the filter. If the returned bundle is flagged canceled,
            // nothing changes; otherwise a missing start date falls back to lastMonthToday and a
            // missing end date to today, and then the audit list is reloaded.
            binding.ablAuditHeader.setOnActionPressedListener {
                val bundle = Bundle().apply {
                    putString("titleText", getString(R.string.audit_filter_search))
                    putString("startDate", mStartDate)
                    putString("endDate", mEndDate)
                }

                val filterDialog = FilterActivity(bundle)
                filterDialog.setListener {
                    if (it.getBoolean("canceled", false)) {
                        return@setListener
                    }
                    mStartDate = it.getString("startDate") ?: XDate.getLastMonthToday()
                    mEndDate = it.getString("endDate") ?: XDate.getToday()

                    getAuditData()
                }
                filterDialog.show(childFragmentManager, "FilterActivity")
            }

            // Each tab handler sets mType first because updateAdapter reads it to choose the data;
            // the filter action is shown only on the audit tab, where dates apply.
            binding.rtAuditTabLayout.setTabStartListener {
                mType = AuditType.AUDIT

                binding.ablAuditHeader.setActionVisibility(true)

                binding.llAuditContainer.makeVisible()
                binding.llActiveDeviceContainer.makeGone()
                binding.llActiveDeviceTitleContainer.makeGone()

                updateAdapter()
            }

            binding.rtAuditTabLayout.setTabEndListener {
                mType = AuditType.ACTIVE_DEVICES

                binding.ablAuditHeader.setActionVisibility(false)

                binding.llAuditContainer.makeGone()
                binding.llActiveDeviceContainer.makeVisible()
                // The title row stays hidden here; updateAdapter shows it only when there are
                // devices other than the current one.
                binding.llActiveDeviceTitleContainer.makeGone()

                updateAdapter()
            }

            binding.rvAuditDevices.addItemDecoration(XList.getDivider(requireContext()))
            binding.rvAuditDevices.layoutManager = LinearLayoutManager(activity)

            binding.mbAuditDeviceOpenQrSacn.setOnClickListener {
                // When the pilot program blocks service "97", the scanner never opens and an info
                // dialog is shown instead.
                if (PilotProgram.isServiceBlocked("97")) {
                    XMessage().showSimpleInfoDialog(requireContext(),requireContext().getString(R.string.notice),requireContext().getString(R.string.feature_not_available))
                } else {
                    checkCameraPermission()
                }
            }
    }

    private fun checkCameraPermission() {
        when {
            // Opens the scanner at once when the camera permission is already held; otherwise the
            // request callback decides.
            requireContext().checkPermission(Manifest.permission.CAMERA) -> {
                openQRScan()
            }

            else -> {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun setOwnDeviceData() {
        // The os value must match "android" or "ios" exactly, letter case included; any other
        // value, including a null device, falls back to the generic phone icon.
        when (mOwnDevice?.os) {
            "android" -> binding.ivMyDevice.setImageResource(R.drawable.ic_device_type_android)

            "ios" -> binding.ivMyDevice.setImageResource(R.drawable.ic_device_type_ios)

            else -> binding.ivMyDevice.setImageResource(R.drawable.ic_phone)
        }

        binding.ivMyDevice.setColorFilter(DTM.getColor(requireContext(), "primary"), android.graphics.PorterDuff.Mode.SRC_IN)

        // Each text view is only ever made visible here, never hidden, so an empty field leaves
        // the view's earlier visibility and text as they were.
        if (!TextUtils.isEmpty(mOwnDevice?.description)) {
            binding.tvMyDeviceName.makeVisible()
            binding.tvMyDeviceName.text = mOwnDevice?.description
        }

        if (!TextUtils.isEmpty(mOwnDevice?.valuedate)) {
            binding.tvMyDeviceDate.makeVisible()
            binding.tvMyDeviceDate.text = mOwnDevice?.valuedate
        }

        if (!TextUtils.isEmpty(mOwnDevice?.os)) {
            // Both os and app_version must be non-empty; for example, os "android" with
            // app_version "5.1" shows "android 5.1".
            if (!TextUtils.isEmpty(mOwnDevice?.app_version)) {
                binding.tvMyDeviceInfo.makeVisible()
                binding.tvMyDeviceInfo.text = "${mOwnDevice?.os} ${mOwnDevice?.app_version}"
            }

        }

        binding.llActiveDeviceContainer.makeVisible()
    }

    private fun openQRScan() {
        val intent = Intent(requireActivity(), QRScanActivity::class.java)
        intent.putExtra("titleText", getString(R.string.header_rebelment_activWithQrCode))
        intent.putExtra("top_text", getString(R.string.header_rebelment_manualText))
        intent.putExtra("bottom_text", getString(R.string.header_rebelment_scanBarcode))
        intent.putExtra("hideGallery", true)
        openQRScan.launch(intent)
    }

    /**
     * Hides the empty-state view and raises the loading flag before asking the view model for the
     * range. The observer then lowers the flag and lets updateAdapter choose between the list and
     * the empty view. Because auditData is nullable, no observer is attached while it is null.
     */
    private fun getAuditData() {
        binding.llEmptyAuditHistory.makeGone()
        mAuditViewModel.isLoading.value = true

        mAuditViewModel.getAuditData(mStartDate, mEndDate)
        mAuditViewModel.auditData?.observe(viewLifecycleOwner) {
            mAuditViewModel.isLoading.value = false
            updateAdapter()
        }
    }

    /**
     * With the default empty id this simply loads the device list; the deactivate dialog in
     * updateAdapter calls it with the chosen device's id.
     */
    private fun getActiveDevices(id: String = "") {
        binding.llEmptyAuditHistory.makeGone()

        mAuditViewModel.isLoading.value = true

        mAuditViewModel.getActiveDevices(id)

        mAuditViewModel.activeDevicesData?.observe(viewLifecycleOwner) {
            mAuditViewModel.isLoading.value = false
            updateAdapter()
        }
    }

    private fun setScannedResult(result: String) {
        (requireActivity() as LoadingDialogHost).show(true, getString(R.string.loading))
        // A null result shows a generic error. An errorCode other than "0" shows the server's
        // errorText, or the generic error when that text is null. Only "0" shows the success
        // dialog.
        mAuditViewModel.activeDevice(result).observe(viewLifecycleOwner) { dataResult ->
            (requireActivity() as LoadingDialogHost).show(false, getString(R.string.loading))
            if (dataResult == null) {
                xMessage
                    .showErrorDialog(
                        requireContext(),
                        getString(R.string.get_error)
                    )
                return@observe
            }
            if (dataResult.errorCode != "0") {
                xMessage
                    .showErrorDialog(
                        requireContext(),
                        dataResult.errorText ?: getString(R.string.get_error)
                    )
                return@observe
            }
            xMessage
                .showSuccessDialog(
                    requireContext(),
                    getString(R.string.operation_completed_successfully)
                )
        }
    }

    private fun updateAdapter() {
        // A null or empty list in the view model shows the empty-state view; otherwise every call
        // builds a new adapter from the current data.
        if (mType == AuditType.AUDIT) {
            if (mAuditViewModel.auditData?.value?.auditLogs == null || mAuditViewModel.auditData?.value?.auditLogs?.isEmpty() == true) {
                binding.rvAuditDevices.makeGone()
                binding.llEmptyAuditHistory.makeVisible()
            } else {
                binding.rvAuditDevices.makeVisible()
                binding.llEmptyAuditHistory.makeGone()

                mAdapterAudit = AuditLogAdapter(context = requireContext(), logs = mAuditViewModel.auditData?.value?.auditLogs!!)
                binding.rvAuditDevices.adapter = mAdapterAudit
            }
        } else {
            if (mAuditViewModel.activeDevicesData?.value?.activeDevices == null || mAuditViewModel.activeDevicesData?.value?.activeDevices?.isEmpty() == true) {
                binding.rvAuditDevices.makeGone()
                binding.llEmptyAuditHistory.makeVisible()
            } else {
                binding.rvAuditDevices.makeVisible()
                binding.llEmptyAuditHistory.makeGone()

                val activeDevices = mAuditViewModel.activeDevicesData?.value?.activeDevices

                // The current device is flagged with own == "1"
                mOwnDevice = activeDevices?.find {
                    it.own == "1"
                }

                // Example: devices A (own "1"), B and C give mOwnDevice A and a list of B and C,
                // so the title row is shown; if only A exists, the list is empty and the title is
                // hidden.
                val activeDevicesWithoutOwn = activeDevices?.filter {
                    it.own != "1"
                }

                val deviceList = ArrayList(activeDevicesWithoutOwn.orEmpty())

                // This also makes the device container visible, even when no device carries own
                // "1".
                setOwnDeviceData()

                if (deviceList.size > 0) {
                    binding.llActiveDeviceTitleContainer.makeVisible()
                } else {
                    binding.llActiveDeviceTitleContainer.makeGone()
                }

                mAdapterActiveDevices = ActiveDevicesAdapter(context = requireContext(), devices = deviceList).apply {
                    // Tapping a device asks for confirmation. Only the confirm button passes the
                    // device's id, or an empty string if it has none, to getActiveDevices, which
                    // then reloads the list.
                    listener = ActiveDevicesAdapter.OnLoadMoreClickListener { device ->
                        AlertDialogBuilder(requireContext()).apply {
                            setTitle(R.string.deactivate_other_device)
                            message = device.description ?: ""
                            setPositiveButton(R.string.deactivate)
                            setNegativeButton(R.string.cancel)
                            setPositiveListener {
                                getActiveDevices(device.deviceId ?: "")
                            }
                        }.show()
                    }
                }

                binding.rvAuditDevices.adapter = mAdapterActiveDevices
            }
        }
    }
}
