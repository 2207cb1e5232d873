/*
 * Shows a contract text that the user must scroll to the end of before the submit button is
 * enabled. Submitting launches a PIN check activity, and only a confirmed PIN leads to the view
 * model's confirm call with the params the caller set. Callers set the params and the two origin
 * flags before the fragment is shown. These flags decide how the success screen is placed and
 * where the user goes after "remind me later" or after a failure caused by missing params.
 */
package am.ardshin.mobile.modern.ui.fragment.other.mastercontract

import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.mastercontract.MasterContractRequest
import am.ardshin.mobile.modern.data.model.settings.UserSettingsRequest
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard
import am.ardshin.mobile.modern.ui.vm.MasterContractSubmitViewModel
import am.ardshin.mobile.modern.util.DTM

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.FragmentNavigator
import unnamed.FragmentMasterContractSubmitBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.PinCodeType

@AndroidEntryPoint
class FragmentMasterContractSubmit : FragmentBase(R.layout.fragment_master_contract_submit, false) {

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding: FragmentMasterContractSubmitBinding
        get() = _binding!!

    /**
     * Recomputed on every scroll event and read by enableSubmitButton.
     */
    var mScrolledToEnd = false
    private var mFromCardOrdering = false
    private var mFromDashboard = false
    private var _binding: FragmentMasterContractSubmitBinding? = null
    private var mScrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var mMasterContractParams: MasterContractRequest? = null
    /**
     * Scoped to the activity, so the view model outlives this fragment and is shared with other
     * fragments of the same activity.
     */
    private val mViewModel by viewModels<MasterContractSubmitViewModel>(ownerProducer = ::requireActivity)

    override fun getUseBlackStatusBarIcons() = true

    /**
     * Handles the result in three ways. No result data gives a generic error. A "canceled" extra
     * also gives a generic error and is checked before "pinCodeCheckResult". If neither flag is
     * true, the PIN is reported as incorrect.
     */
    private val checkPin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data == null)
            operationFail(R.string.txt_error)
        else
            when {
                it.data!!.getBooleanExtra("canceled", false) ->
                    operationFail(R.string.txt_error)
                it.data!!.getBooleanExtra("pinCodeCheckResult", false) ->
                    operationSuccess()
                else ->
                    operationFail(R.string.pin_code_incorrect)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMasterContractSubmitBinding.inflate(inflater, container, false)
        setStatusBarPaddingView(binding.toolbar)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NavBarHost).showNavBar(false)
        initViews()
    }

    override fun onDestroyView() {
        mScrollListener?.let { binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(it) }
        mScrollListener = null
        _binding = null
        super.onDestroyView()
    }

    private fun initViews() {
        binding.toolbar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnRemindLater.let {
            it.setBackgroundResource(DTM.getDrawableResource(requireContext(), "dialog_button_white_bg"))
            it.setActiveColor(DTM.getColorResource(requireContext(), "primary_by_style"))
            it.setOnClickListener {
                remindMeLater()
            }
        }
        binding.tvContractText.movementMethod = LinkMovementMethod.getInstance()
        binding.btnSubmit.setOnClickListener {
            checkPinCode()
        }
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // Treats the content as read within 50 px of the bottom. With y = 0, a child height of
            // 2000, a view height of 800 and scrollY = 1160, the check is 840 ≤ 850, so the result
            // is true.
            mScrolledToEnd = (binding.scrollView.y + binding.scrollView.getChildAt(0).height) - binding.scrollView.scrollY <= (binding.scrollView.height + 50)
            // Scrolling back up sets the flag false again and disables submit.
            enableSubmitButton()
        }
        mScrollListener = scrollListener
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        binding.btnScrollDown.setOnClickListener {
            // Jumping to the bottom fires the scroll listener, which enables submit.
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    fun setFromDashboard(fromDashboard: Boolean) {
        mFromDashboard = fromDashboard
    }

    fun setFromCardOrdering(fromCardOrdering: Boolean) {
        mFromCardOrdering = fromCardOrdering
    }

    /**
     * Stored only in a field; if it is never set, operationSuccess takes its error path.
     */
    fun setParams(params: MasterContractRequest) {
        mMasterContractParams = params
    }

    fun enableSubmitButton() {
        binding.btnSubmit.isEnabled = mScrolledToEnd
    }

    private fun checkPinCode() {
        checkPin.launch(Intent(requireActivity(), PinCodeActivity::class.java).apply {
            // An online check with the forgot line hidden and biometrics disabled, so the PIN has
            // to be typed.
            putExtra("pinType", PinCodeType.CHECK_ONLINE)
            putExtra("showForgotLine", false)
            putExtra("noBiometric", true)
        })
    }

    /**
     * Hides the loading dialog before showing the error dialog.
     */
    private fun operationFail(@StringRes errorTextId: Int) {
        (requireActivity() as LoadingDialogHost).show(false, getString(R.string.txt_please_wait))
        xMessage.showErrorDialog(requireContext(), errorTextId)
    }

    private fun operationSuccess() {
        // With no params there is nothing to confirm. If neither origin flag is set, the stack is
        // reset to the dashboard; otherwise the user goes back.
        if (mMasterContractParams == null) {
            (requireActivity() as LoadingDialogHost).show(false, getString(R.string.txt_please_wait))
            xMessage.showErrorDialog(requireContext(), R.string.txt_something_wrong)
            if (!mFromCardOrdering && !mFromDashboard) {
                (requireActivity() as MainActivity).clearFragmentStack()
                (requireActivity() as MainActivity).loadFragment(FragmentDashboard(), "FragmentDashboard")
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } else {
            (requireActivity() as LoadingDialogHost).show(true, getString(R.string.txt_please_wait))
            // Observed with the view lifecycle, so updates arriving after the view is destroyed
            // are not delivered. An errorCode of "0" counts as success; a null response goes to
            // the error branch.
            mViewModel.confirm(mMasterContractParams!!).observe(viewLifecycleOwner) { response ->
                (requireActivity() as LoadingDialogHost).show(false, getString(R.string.txt_please_wait))
                if (response?.errorCode == "0") {
                    val fragmentMasterContractSuccess = FragmentMasterContractSuccess()
                    fragmentMasterContractSuccess.setFromCardOrdering(mFromCardOrdering)
                    fragmentMasterContractSuccess.setFromDashboard(mFromDashboard)
                    // When coming from card ordering, the success screen replaces the last
                    // fragment; otherwise replaceFragment is used.
                    if (mFromCardOrdering)
                        (requireActivity() as FragmentNavigator).replaceLastFragment(fragmentMasterContractSuccess, "FragmentMasterContractSuccess")
                    else
                        (requireActivity() as FragmentNavigator).replaceFragment(fragmentMasterContractSuccess, "FragmentMasterContractSuccess")
                } else {
                    // Prefers the server's error text and falls back to a generic message.
                    xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.txt_something_wrong))
                }
            }
        }
    }

    private fun remindMeLater() {
        // Saves the setting "MSCONTBTN" = "1" for the current client.
        val params = UserSettingsRequest().apply {
            clientId = App.mPreferenceManager.clientId
            dataKey = "MSCONTBTN"
            data = "1"
        }
        mViewModel.isLoading.value = true
        mViewModel.set(params).observe(viewLifecycleOwner) {
            // A failure only shows a toast, and the navigation below still runs.
            if (it == null || it.errorCode != "0")
                xMessage.showToast(requireContext(), it?.errorText ?: getString(R.string.must_internet_connect))
            // Any exception from navigation is swallowed, including a failed MainActivity cast.
            try {
                // Only the card ordering flag is checked here. A dashboard origin resets the stack
                // to the dashboard, unlike the missing-params path.
                if (mFromCardOrdering) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    (requireActivity() as MainActivity).clearFragmentStack()
                    (requireActivity() as MainActivity).loadFragment(FragmentDashboard(), "FragmentDashboard")
                }
            } catch (_: Exception) {
            }
        }
    }
}
