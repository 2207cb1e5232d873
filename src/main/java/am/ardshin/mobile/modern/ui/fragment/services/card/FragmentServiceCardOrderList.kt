/*
 * Shows the card ordering screen: each card option is shown or hidden by its pilot sub-service
 * state, and its button is wired up. When XServices.openService returns true, the debit card
 * button shows the host's loading dialog and asks the view model to check the user with an
 * OpenDebitCardRequest. The returned error code then leads to the debit card form, a master
 * contract prompt or an error dialog. The host activity must implement LoadingDialogHost,
 * FragmentNavigator and NavBarHost, because each call to them casts requireActivity().
 */
package am.ardshin.mobile.modern.ui.fragment.services.card

import am.ardshin.mobile.modern.data.model.card.OpenDebitCardResponse
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardRequest
import am.ardshin.mobile.modern.databinding.FragmentServiceCardOrderListBinding
import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.ui.fragment.other.mastercontract.FragmentMasterContract
import am.ardshin.mobile.modern.ui.vm.service.card.ServiceCardOrderListViewModel
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XServices
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.roundToInt

import unnamed.FragmentNavigator
import unnamed.InfoDialog
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentServiceCardOrderList : FragmentBase(R.layout.fragment_service_card_order_list, false) {

    companion object {
        @JvmStatic
        fun onOpenDebitCardResponse(fragment: FragmentServiceCardOrderList, response: OpenDebitCardResponse?): Any {
            fragment.onUserState(response)
            return Unit
        }
        fun newInstance() = FragmentServiceCardOrderList()

        /** Sends the user check once the timer in checkUserState has run. */
        @JvmStatic
        fun onCardOrderComplete(fragment: FragmentServiceCardOrderList, cardRequest: OpenDebitCardRequest) {
            val owner = fragment.viewLifecycleOwnerLiveData.value ?: return
            fragment.mViewModel.checkUserState(cardRequest).observe(owner, { fragment.onUserState(it as OpenDebitCardResponse?) })
        }

        /** Cancel of the master-contract prompt: it only closes the dialog. */
        @JvmStatic
        fun onCardOrderClick() {
        }
    }

    private var _binding: FragmentServiceCardOrderListBinding? = null
    /**
     * Non-null access to _binding; reading it before onCreateView has run, or while _binding is
     * null, throws a NullPointerException.
     */
    val binding: FragmentServiceCardOrderListBinding get() = _binding!!

    private val mViewModel by viewModels<ServiceCardOrderListViewModel>()
    override fun getUseBlackStatusBarIcons() = true

    private fun initViews() {
        binding.toolbar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Each card option is shown only while its sub-service is enabled or blocked
        if (PilotProgram.isSubServiceEnabled("34", "1") || PilotProgram.isSubServiceBlocked("34", "1")) {
            binding.layoutDigitalCard.makeVisible()
        } else {
            binding.layoutDigitalCard.makeGone()
        }
        if (PilotProgram.isSubServiceEnabled("34", "2") || PilotProgram.isSubServiceBlocked("34", "2")) {
            binding.layoutDebitCard.makeVisible()
        } else {
            binding.layoutDebitCard.makeGone()
        }

        // Keep the card image at a 1.57 width-to-height ratio
        binding.layoutDigitalCard.doOnLayout {
            // Example: an image 314 px wide gets a height of 314 / 1.57 = 200, and at 315 px the
            // quotient 200.64 rounds to 201. requestLayout on the container makes it measure again
            // with the new height.
            binding.imageDigitalCard.layoutParams.height = (binding.imageDigitalCard.width / 1.57).roundToInt()
            binding.layoutDigitalCard.requestLayout()
        }

        binding.buttonDigitalCard.setOnClickListener {
            XServices.openService(requireActivity(), "34", "1")
        }
        binding.buttonDebitCard.setOnClickListener {
            // The user-state check runs only when openService returns true for this sub-service;
            // the digital card button ignores that result.
            if (XServices.openService(requireActivity(), "34", "2", skip = true)) checkUserState()
        }
    }

    /**
     * The loading dialog stays up for the whole check; the error branch and
     * showMasterContractDialog hide it, while the success branch replaces this fragment.
     */
    private fun checkUserState() {
        val host = requireActivity() as LoadingDialogHost
        host.show(true, getString(R.string.text_loading_please_wait))
        val cardRequest = OpenDebitCardRequest().apply {
            clientId = App.mPreferenceManager.clientId
            commissionOnly = "1"
            serviceType = "34"
            serviceSubType = "2"
            sms = "0"
        }
        // The request is made inside the XTimer block given 1000, and the observer is bound to
        // viewLifecycleOwner, so it is removed once this fragment's view is destroyed; a screen
        // left before then only hides the loading again.
        XTimer().run(1000) { if (view == null) host.show(false, null) else onCardOrderComplete(this, cardRequest) }
    }

    private fun onUserState(it: OpenDebitCardResponse?) {
                when {
                    // Code "4000" leads to the master contract prompt and "0" to the debit card
                    // form; any other code, or a null result, shows the server's error text or the
                    // generic unknown-error message.
                    it?.errorCode == "4000" -> {
                        showMasterContractDialog(it.errorText ?: "Master contract")
                    }
                    it?.errorCode == "0" -> (requireActivity() as FragmentNavigator).replaceFragment(FragmentServiceOpenDebitCard(), "FragmentServiceOpenDebitCard")
                    else -> {
                        (requireActivity() as LoadingDialogHost).show(false, getString(R.string.text_loading_please_wait))
                        getXMessage().showErrorDialog(requireContext(), it?.errorText ?: getString(R.string.error_unknown_error))
                    }
                }
    }

    private fun openMasterContract() {
        val activity = requireActivity()
        val master = FragmentMasterContract()
        // The flag is set before replaceFragment, so the new fragment already carries it when it
        // is added.
        master.setFromCardOrdering(true)
        (activity as FragmentNavigator).replaceFragment(master, "FragmentMasterContract")
    }

    private fun showMasterContractDialog(errorText: String?) {
        // Hiding the loading dialog goes through XTimer while the InfoDialog below is shown at
        // once; when the block later runs, requireActivity may throw, and the catch swallows that.
        XTimer().run(250) {
            try {
                (requireActivity() as LoadingDialogHost).show(false, getString(R.string.text_loading_please_wait))
            } catch (e: Exception) {
                // ignored when the fragment is no longer attached
            }
        }
        InfoDialog(requireContext()).run {
            message = errorText ?: getString(R.string.error)
            setNegativeButton(R.string.cancel)
            setPositiveButton(R.string.view)
            // Cancel only closes the dialog; View opens the master contract screen.
            onNegativeClick = { }
            onPositiveClick = { openMasterContract() }
            show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServiceCardOrderListBinding.inflate(inflater, container, false)
        getXMessage().logNavigation("FragmentServiceOpenDigitalCard")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(binding.toolbar)
        initViews()
    }
}
