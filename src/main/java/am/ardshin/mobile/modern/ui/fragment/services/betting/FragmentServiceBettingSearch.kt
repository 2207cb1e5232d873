/*
 * Runs the first betting step: the user enters an account id, the server is asked for the client,
 * and on success the payment fragment opens with the ids, name, client id and client name passed
 * as arguments. A template from the base class or a request set through setParams fills in the
 * account and starts the search automatically. The template and params are also passed on to the
 * payment fragment, and the base class's object type, object id and transfer mode are carried over
 * with them.
 */
package am.ardshin.mobile.modern.ui.fragment.services.betting

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.betting.BetInfoRequest
import am.ardshin.mobile.modern.data.model.betting.BetPaymentRequest
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.betting.ServiceBettingSearchViewModel
import am.ardshin.mobile.modern.util.showErrorDialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.BaseFormBinding
import unnamed.FragmentNavigator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentServiceBettingSearch : Hilt_FragmentServiceBettingSearch() {

    companion object {
        /** The answer to a client search with betInfoRequest. */
        @JvmStatic
        fun onClientFound(fragment: FragmentServiceBettingSearch, betInfoRequest: BetInfoRequest, response: am.ardshin.mobile.modern.data.model.betting.BetInfoResponse?): Any {
            fragment.onClientResponse(betInfoRequest, response)
            return Unit
        }

        /** Shows the loading state through the activity's loading dialog, as initViews does. */
        @JvmStatic
        fun onStateChanged(fragment: FragmentServiceBettingSearch, loading: Boolean): Any {
            (fragment.requireActivity() as LoadingDialogHost).show(loading, fragment.getString(R.string.init_views_199))
            return Unit
        }
    }

    private val mViewModel by viewModels<ServiceBettingSearchViewModel>()

    private var _binding: BaseFormBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: BaseFormBinding
        get() = _binding!!

    private val mId: String
        get() = requireArguments().getString("BETTING_ID") ?: error("Argument BETTING_ID required")

    private val mSubId: String
        get() = requireArguments().getString("BETTING_SUB_ID") ?: error("Argument BETTING_SUB_ID required")

    private val mName: String
        get() = requireArguments().getString("BETTING_NAME") ?: error("Argument BETTING_NAME required")

    /**
     * When set, the payment fragment replaces this screen instead of being stacked on top of it.
     */
    private var mParams: BetPaymentRequest? = null

    /**
     * Must be called before the view is created, because initViews reads the value only once.
     */
    fun setParams(mParams: BetPaymentRequest?) {
        this.mParams = mParams
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BaseFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.actionBar.setActionBarText(mName)
        binding.actionBar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Loading state is shown through the activity's loading dialog, not inside this layout.
        mViewModel.isLoading.observe(viewLifecycleOwner) {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.init_views_199))
        }
        binding.titleText.text = mName
        binding.accountInput.setChangeListener {
            // The button is enabled only while the account field is non-empty.
            binding.submitButton.isEnabled = !(TextUtils.isEmpty(binding.accountInput.getText()))
        }
        binding.submitButton.setOnClickListener {
            searchData()
        }
        // A template account triggers a search only when it is non-empty. If mParams is also set,
        // a second search follows.
        if(mTemplate != null){
            binding.accountInput.setText(mTemplate?.bettingPaymentRequest?.accountId)
            if(binding.accountInput.getText()?.isNotEmpty() == true){
                searchData()
            }
        }
        // A request from setParams always starts a search, even when its accountId is null.
        if(mParams!= null){
            binding.accountInput.setText(mParams?.accountId)
            searchData()
        }
    }

    private fun searchData() {
        // The flag is cleared in onClientResponse on both success and failure.
        mViewModel.isLoading.value = true
        val betInfoRequest = BetInfoRequest()
        betInfoRequest.type = mId
        betInfoRequest.subType = mSubId
        betInfoRequest.accountId = binding.accountInput.getText()
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        // errorCode "0" is the only success. A null response or any other code shows errorText or
        // the generic error.
        mViewModel.findClient(betInfoRequest).observe(viewLifecycleOwner) { betInfoResponse -> onClientResponse(betInfoRequest, betInfoResponse) }
    }

    private fun onClientResponse(betInfoRequest: BetInfoRequest, betInfoResponse: am.ardshin.mobile.modern.data.model.betting.BetInfoResponse?) {
        if (betInfoResponse?.errorCode == "0") {
            mViewModel.isLoading.value = false
            val fragment = FragmentServiceBettingPayment().apply {
                arguments = bundleOf(
                    "BETTING_ID" to mId,
                    "BETTING_SUB_ID" to mSubId,
                    "BETTING_NAME" to this@FragmentServiceBettingSearch.mName,
                    "BETTING_CLIENT_ID" to betInfoRequest.accountId.orEmpty(),
                    "BETTING_CLIENT_NAME" to betInfoResponse.name.orEmpty(),
                )
                // The template is handed to the payment fragment once and then cleared here,
                // so a later search from this screen passes none.
                this@FragmentServiceBettingSearch.mTemplate?.let {
                    setTemplate(it)
                    this@FragmentServiceBettingSearch.mTemplate = null
                }
                params = mParams
                setObject(
                    this@FragmentServiceBettingSearch.mObjectType,
                    this@FragmentServiceBettingSearch.mObjectId
                )
                // createMode is true only when mTransferMode is exactly 1.
                setCreateMode(this@FragmentServiceBettingSearch.mTransferMode == 1)
            }
            // With mParams, replaceLastFragment is used instead of replaceFragment, which
            // changes how this search screen sits in the back stack.
            if(mParams!=null){
                (requireActivity() as FragmentNavigator).replaceLastFragment(fragment, "FragmentServiceBettingPayment")
            }else{
                (requireActivity() as FragmentNavigator).replaceFragment(fragment, "FragmentServiceBettingPayment")
            }
        } else {
            mViewModel.isLoading.value = false
            xMessage.showErrorDialog(requireContext(), betInfoResponse?.errorText ?: getString(R.string.undefined_error))
        }
    }
}
