/*
 * Shows the user's notification settings in a list with two tabs, one for app notifications and
 * one for email, and sends changes back as bitmasks. onViewCreated starts the fetch through the
 * view model and then wires the views. When the settings arrive, either the list or an empty
 * message is shown. Switching tabs flags every setting with the active tab and rebuilds the
 * adapter. Each change from the adapter rebuilds both masks and posts them, and the result is
 * reported as a dialog or a toast.
 */
package am.ardshin.mobile.modern.ui.fragment.other.notifs

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.notifications.NotifSetting
import am.ardshin.mobile.modern.data.model.notifications.SetNotifSettingsRequest
import am.ardshin.mobile.modern.ui.vm.notification.NotificationsSettingsViewModel
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.pow
import unnamed.FragmentNotificationSettingsBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.UserNotifSettingsAdapter
import unnamed.NotifTab

@AndroidEntryPoint
class FragmentNotificationSettings :
    Hilt_FragmentNotificationSettings() {

    companion object

    private var _binding: FragmentNotificationSettingsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so every view access must happen
     * after inflation.
     */
    private val binding get() = _binding!!

    private var mAdapter: UserNotifSettingsAdapter? = null
    private val mNotificationsSettingsViewModel: NotificationsSettingsViewModel by viewModels()

    override fun getUseBlackStatusBarIcons(): Boolean = true

    /**
     * Starts on the notification tab, and setAdapter reads it to flag each setting.
     */
    private var mTab: NotifTab = NotifTab.NOTIF

    private fun getNotifSettings() {

        // Loading is raised before the request so the dialog shows while it runs, and the settings
        // observer lowers it on any delivery, empty or not.
        mNotificationsSettingsViewModel.isLoading.value = true
        mNotificationsSettingsViewModel.getNotifSettings()

        mNotificationsSettingsViewModel.notificationsSettings?.observe(viewLifecycleOwner) {

            mNotificationsSettingsViewModel.isLoading.value = false
            binding.progressBar.makeGone()

            // A null list and an empty one both take the no-data path, so setAdapter, which
            // dereferences the list with !!, only runs when there are items.
            if(it?.notifSettings == null || it?.notifSettings?.isEmpty() == true) {
                binding.recyclerView.makeGone()
                binding.noDataFound.makeVisible()
            } else {
                binding.recyclerView.makeVisible()
                binding.noDataFound.makeGone()
                setAdapter()
            }
        }
    }

    private fun initViews() {
        binding.header.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.recyclerView.addItemDecoration(XList.getDivider(requireContext()))

        // Drives the activity's loading dialog, and the activity must implement LoadingDialogHost
        // or the cast throws.
        mNotificationsSettingsViewModel.isLoading.observe(viewLifecycleOwner) {
            if(it) {
                (requireActivity() as LoadingDialogHost).show(true, getString(R.string.loading))
            } else {
                (requireActivity() as LoadingDialogHost).show(false, getString(R.string.loading))
            }
        }

        binding.tabs.setTabStartListener {
            mTab = NotifTab.NOTIF
            setAdapter()
        }

        binding.tabs.setTabEndListener {
            mTab = NotifTab.EMAIL
            setAdapter()
        }

        // Only segments "3" and "4" restyle the tabs, and only once the preference manager is
        // ready; any other value keeps the layout's default look.
        if(App.isPreferenceManagerReady() && App.mPreferenceManager.segment == "3") {
            binding.tabs.setTabBG(R.drawable.bg_main_button)
        } else if(App.isPreferenceManagerReady() && App.mPreferenceManager.segment == "4") {
            binding.tabs.setTabBG(R.drawable.bg_main_button_business)
            binding.tabs.setTabSelectedColor(R.color.xWhite)
            binding.tabs.setTabNonSelectedColor(R.color.colorMain)
        }
    }

    private fun setAdapter() {
        if (mNotificationsSettingsViewModel.notificationsSettings?.value?.notifSettings == null) return
        // Every setting is stamped with the active tab so the adapter knows which flag to present,
        // and the objects in the view model's list are changed in place.
        mNotificationsSettingsViewModel.notificationsSettings?.value?.notifSettings!!.forEach {
            it.isNotifTab = mTab == NotifTab.NOTIF
            it.isEmailTab = mTab == NotifTab.EMAIL
        }
        // A fresh adapter is built on each call, so a tab switch replaces the previous adapter and
        // its callback.
        mAdapter = UserNotifSettingsAdapter(
            context = requireContext(),
            settings = mNotificationsSettingsViewModel.notificationsSettings?.value?.notifSettings!!
        ) { settings ->
            updateNotifSettings(settings)
        }

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    private fun updateNotifSettings(settings: ArrayList<NotifSetting>) {
        // Each enabled setting sets the bit whose index is its id
        var notif = 1
        var email = 1
        settings.forEach {
            if(it.isnotif == "1")
                notif = notif or 2.0.pow(it.notifId!!.toDouble()).toInt()

            if(it.isemail == "1")
                email = email or 2.0.pow(it.notifId!!.toDouble()).toInt()
        }

        val setNotifSettingsRequest = SetNotifSettingsRequest()
        setNotifSettingsRequest.isnotif = notif.toString()
        setNotifSettingsRequest.isemail = email.toString()
        // SMS is always sent as "1" and is not built from the settings.
        setNotifSettingsRequest.issms = "1"

        // Each change starts a new request with its own observer. A null reply shows the general
        // error, a non-zero code shows its text or else the general error, and anything else shows
        // the success toast.
        mNotificationsSettingsViewModel.setNotifSettings(setNotifSettingsRequest).observe(viewLifecycleOwner) {

            if(it == null)
                xMessage.showErrorDialog(requireContext(), R.string.error_general)
            else {
                if (it.errorCode != "0" && it.errorText != null)
                    xMessage.showErrorDialog(requireContext(), it.errorText!!)
                else if (it.errorCode != "0")
                    xMessage.showErrorDialog(requireContext(), R.string.error_general)
                else
                    xMessage.showToast(requireContext(), R.string.success)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        (requireActivity() as NavBarHost).showNavBar(true)
        // The fetch runs before initViews, so isLoading is already true when initViews starts
        // observing it; LiveData hands its current value to a new observer, so the dialog still
        // appears.
        getNotifSettings()
        initViews()
    }
}
