/*
 * Loads a card's notification settings from the view model, shows them as a checkable list and
 * saves the chosen type back for this card or, optionally, for all cards. On view creation,
 * settings are fetched and the views wired. A successful fetch fills the view model's list and
 * marks the saved type as checked before the adapter is built. Checking an item updates the view
 * model's selected type and toggles the submit button. Submit sends that type and returns on
 * success.
 */
package am.ardshin.mobile.modern.ui.fragment.other.notifs

import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.notifications.SetCardNotifRequest
import am.ardshin.mobile.modern.ui.vm.notification.CardNotifsSettingsViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import unnamed.CardNotifsBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.NotifSettingsAdapter

@AndroidEntryPoint
class FragmentCardNotifications(
    mCardId: String = "",
    mMultipleCards: Boolean = false,
) : FragmentBase(R.layout.card_notifs, false) {

    companion object

    /**
     * A fragment the system recreates (the device turned) is made with the no-argument constructor
     * and given back only its arguments, so the card id and its multiple-cards flag travel in them.
     */
    private val mCardId: String get() = requireArguments().getString("mCardId", "")
    private val mMultipleCards: Boolean get() = requireArguments().getBoolean("mMultipleCards")
    init {
        arguments = bundleOf("mCardId" to mCardId, "mMultipleCards" to mMultipleCards)
    }

    private var _binding: CardNotifsBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!

    private val mViewModel: CardNotifsSettingsViewModel by viewModels()

    private var mAdapter: NotifSettingsAdapter? = null

    private fun getNotifSettings() {
        // The shared loading flag drives the dialog registered in initViews, so each request sets
        // it before starting and clears it in its observer.
        mViewModel.isLoading().value = true
        mViewModel.getNotifSettings(mCardId).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().value = false
            // Null response, null list and empty list all lead to the same no-data state with
            // submit hidden.
            if (response?.notifSettings == null || response.notifSettings!!.isEmpty()) {
                xMessage.showErrorDialog(requireContext(), R.string.gen_no_data)
                binding.contentLayout.makeGone()
                binding.submitButton.makeGone()
                binding.noDataView.makeVisible()
            } else {
                // The view model outlives the view, so clearing first stops a repeated response or
                // recreated view from doubling the list.
                mViewModel.notifSettings.clear()
                mViewModel.notifSettings.addAll(response.notifSettings!!)
                mViewModel.selectedNotif = response.notifType
                setAdapter()
            }
        }
    }

    private fun initViews() {
        binding.hintLayout.setBackgroundResource(DTM.getDrawableResource(requireContext(), "bg_arca_pay_hint"))
        binding.hintIcon.setColorFilter(DTM.getColor(requireContext(), "primary"), PorterDuff.Mode.SRC_IN)
        binding.hintText.setTextColor(DTM.getColor(requireContext(), "notif_txt_color"))
        // Registered after getNotifSettings has already set the flag, but LiveData delivers the
        // current value on observe, so the dialog still appears.
        mViewModel.isLoading().observe(viewLifecycleOwner) { loading ->
            (requireActivity() as LoadingDialogHost).show(loading, getString(R.string.loading))
        }
        binding.multipleCheck.visibility = if (mMultipleCards) View.VISIBLE else View.GONE
        // Checking the box only enables submit; unchecking never disables it.
        binding.multipleCheck.setChangeListener {
            if (binding.multipleCheck.checkBox.isChecked) {
                binding.submitButton.isEnabled = true
            }
        }
        binding.toolbar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.recyclerView.addItemDecoration(XList.getDivider(requireContext()))
        binding.submitButton.setOnClickListener {
            // Disabled before the request so repeated taps cannot send it twice.
            binding.submitButton.isEnabled = false
            updateNotifSettings(mViewModel.selectedNotif)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CardNotifsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (requireActivity() is NavBarHost) {
            (requireActivity() as NavBarHost).showNavBar(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getNotifSettings()
        initViews()
    }

    private fun setAdapter() {
        mViewModel.notifSettings.forEach {
            // Pre-checks the saved type so the list opens showing the current setting.
            if (it.id == mViewModel.selectedNotif) {
                it.isChecked = true
            }
        }
        mAdapter = NotifSettingsAdapter(mViewModel.notifSettings, requireContext())
        // Submit is enabled only while the checked setting differs from the saved one
        mAdapter?.selectionListener = { _ ->
            when (val checkedId = mViewModel.notifSettings.firstOrNull { it.isChecked }?.id) {
                mViewModel.selectedNotif -> {
                    binding.submitButton.isEnabled = false
                }

                else -> {
                    binding.submitButton.isEnabled = true
                    mViewModel.selectedNotif = checkedId
                }
            }
        }
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun updateNotifSettings(notifType: String?) {
        mViewModel.isLoading().value = true
        mViewModel.setNotifSettings(SetCardNotifRequest().apply {
            this.notifType = notifType
            this.clientId = App.mPreferenceManager.getClientId()
            this.sourceProductId = mCardId
            // The server receives "1" to apply to all cards, otherwise "0".
            this.all = if (binding.multipleCheck.checkBox.isChecked) "1" else "0"
        }).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().value = false
            // Only error code "0" counts as success; any other code or a null response shows the
            // server text or a generic error.
            if (response?.errorCode == "0") {
                xMessage.showSuccessDialog(requireContext(), R.string.notif_set_success) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            } else {
                xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.gen_error))
            }
        }
    }
}
