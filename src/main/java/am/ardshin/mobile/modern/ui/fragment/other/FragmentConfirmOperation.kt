/*
 * Shows a pending operation passed in the fragment arguments and lets the user approve or reject
 * it, sending the decision after a PIN step. initViews fills the container with one row per detail
 * and wires the buttons: approving goes through a confirm dialog, and rejecting goes through an
 * input dialog that asks for a reason. Both paths store the status and reason in fields before
 * opening the PIN code screen. The PIN listener later reads those fields to build the request. The
 * view model's loading flag drives the activity's loading dialog, and the response chooses between
 * an error dialog and a success dialog that returns to the dashboard.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.confirm.SetOnlineConfirmDocRequest
import am.ardshin.mobile.modern.data.model.confirm.SetOnlineConfirmResponse
import am.ardshin.mobile.modern.data.model.transactions.Operation
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.vm.other.ConfirmOperationsViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.makeVisible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ActionBarHolder
import unnamed.AlertDialogBuilder
import unnamed.DialogController
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentConfirmOperation : Hilt_FragmentConfirmOperation() {

    private var _binding: ActionBarHolder? = null
    /**
     * Throws if read before onCreateView assigns the holder.
     */
    private val binding get() = _binding!!
    private val mViewModel: ConfirmOperationsViewModel by viewModels()
    /**
     * "1" means approve and "2" means reject. These are written by makeConfirmation and read once
     * the PIN step calls back.
     */
    private var mStatus = ""
    private var mReason = ""

    /**
     * Re-read from the arguments on every access. A missing CONFIRM_OPERATION argument fails with
     * IllegalArgumentException rather than a null.
     */
    private val mOperation: Operation
        get() {
            val args = requireArguments()
            @Suppress("DEPRECATION")
            val param = args.getParcelable<Operation>("CONFIRM_OPERATION")
            if (param == null) {
                throw IllegalArgumentException("Argument CONFIRM_OPERATION required")
            }

            return param
        }

    private fun initViews() {
        binding.actionBar.setOnBackPressedListener { handleBackPress() }
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
        mViewModel.isLoading().observe(viewLifecycleOwner) { state ->
            showLoadingState(
                state
            )
        }


        binding.leftButton.setTextColor(DTM.getColor(requireContext(), "primary"))
        binding.leftButton.setBackgroundResource(
            DTM.getDrawableResource(
                requireContext(), "dialog_button_white_bg"
            )
        )
        @Suppress("DEPRECATION")
        binding.rightButton.setBackgroundDrawable(
            DTM.getDrawable(
                requireContext(), "dialog_button_primary_bg"
            )
        )

        // The first detail's value becomes the action bar title, falling back to operation_details
        // when that value is null.
        if (!mOperation.details.isNullOrEmpty()) {
            mOperation.details!!.forEachIndexed { index, detail ->
                if (index == 0) {
                    binding.actionBar.setActionBarText(detail.value ?: getString(R.string.operation_details))
                }

                // The bottom line view is added just before the last detail row is inflated. With
                // three details, the container holds row, row, line, row.
                if (index == mOperation.details!!.size - 1) {
                    val bottomLine = LayoutInflater.from(requireContext())
                        .inflate(R.layout.transaction_item_line_bottom, null, false)
                    binding.container.addView(bottomLine)
                }

                val item = LayoutInflater.from(requireContext())
                    .inflate(R.layout.operation_details_item, null, false)
                item.findViewById<TextView>(R.id.label).text = detail.label

                val value = detail.value
                // Values of the form "amount#currency" are shown with the currency symbol
                if (value != null && value.contains("#")) {
                    // For example, "100#USD" splits into "100" and "USD" and shows "100 " followed
                    // by the symbol getXMap returns for "USD". Only the first two parts are used.
                    val parts = value.split("#")
                    item.findViewById<TextView>(R.id.value).text =
                        parts[0] + " " + getXMap().getCurrencySymbol(
                            requireContext(), parts[1]
                        )
                } else item.findViewById<TextView>(R.id.value).text = value
                binding.container.addView(item)
            }
            // The container is made visible only when at least one detail exists.
            binding.container.makeVisible()
        }


        binding.rightButton.setOnClickListener { view: View -> onApproveClicked(view) }
        binding.leftButton.setOnClickListener { view: View -> onRejectClicked(view) }
        // The two strings received here are passed on unchanged and end up as the request's skey
        // and fingerprintread.
        setPinCodeListener { req: String?, key: String? ->
            onPaymentAuthenticated(req, key)
        }
    }

    private fun handleBackPress() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun showLoadingState(loading: Boolean) {
        (requireActivity() as LoadingDialogHost).show(loading, getString(R.string.loading))
    }


    private fun onApproveClicked(v: View?) {
        val approveDialog = AlertDialogBuilder(requireContext())
        approveDialog.setTitle(R.string.approve_title)
        approveDialog.setMessage(R.string.confirm_payment)
        approveDialog.setNegativeButton(R.string.cancel)
        approveDialog.setIcon(R.drawable.confirm_ic)
        approveDialog.positiveListener = Runnable { this.onApproveConfirmed() }
        approveDialog.show()
    }

    private fun onApproveConfirmed() {
        // onConfirmResponse checks for "1" to choose the approval success message.
        makeConfirmation("1")
    }

    private fun onRejectClicked(v: View?) {
        val dialogController = DialogController(requireContext())
        dialogController.title = getString(R.string.confirm)
        dialogController.message = getString(R.string.confirm_payment)
        dialogController.setNegativeButton(R.string.cancel)
        dialogController.forbiddenChars = "<>"
        dialogController.isInputMode = true
        dialogController.onTextEntered = { reason: String ->
            onRejectReasonEntered(
                reason
            )
        }
        dialogController.show()
    }

    private fun onRejectReasonEntered(txt: String) {
        // The reason typed into the dialog becomes the request's purpose.
        makeConfirmation("2", txt)
    }

    private fun makeConfirmation(status: String, txt: String = "") {
        mStatus = status
        mReason = txt
        // The status and reason must already be stored at this point, because the PIN callback
        // reads them later instead of receiving them.
        openPinCode(false, false)
    }


    private fun onPaymentAuthenticated(req: String?, key: String?) {
        makePayment(req, key)
    }

    private fun makePayment(req: String?, key: String?) {
        val request: SetOnlineConfirmDocRequest = SetOnlineConfirmDocRequest()
        request.serviceType = "98"
        // Apart from the fixed service type, every field comes from the operation's refnum, the
        // stored status and reason, or the PIN callback values.
        request.refnum = mOperation.refnum
        request.status = mStatus
        request.purpose = mReason
        request.skey = req
        request.fingerprintread = key

        // Set to true here and cleared in onConfirmResponse, so the loading dialog covers the
        // whole request.
        mViewModel.isLoading().value = true

        // Each call observes a newly returned LiveData, so a repeated PIN confirmation sends a new
        // request with its own observer.
        mViewModel.setConfirmation(request).observe(viewLifecycleOwner) { res ->
            onConfirmResponse(res)
        }
    }

    private fun onConfirmResponse(res: SetOnlineConfirmResponse?) {
        mViewModel.isLoading().value = false

        // A null response is reported with the generic error text.
        if (res == null) {
            getXMessage().showErrorDialog(requireContext(), R.string.error_common)
            return
        }
        // Any code other than "0" is a failure. The server's errorText is shown when present,
        // otherwise error_common.
        if (res.errorCode != "0") {
            getXMessage().showErrorDialog(
                requireContext(), res.errorText ?: getString(R.string.error_common)
            )
            return
        }

        // Approval shows successful_confirm. Any other status, here only rejection, falls through
        // to successfull_payment. Both messages then go back to the dashboard.
        if (mStatus == "1") {
            getXMessage().showSuccessDialog(
                requireContext(), R.string.successful_confirm
            ) { this.returnToDashboardAfterConfirm() }
            return
        }

        getXMessage().showSuccessDialog(
            requireContext(), R.string.successfull_payment
        ) { this.returnToDashboardAfterPayment() }
    }

    private fun returnToDashboardAfterConfirm() {
        (requireActivity() as MainActivity).goToDashboard()
    }

    private fun returnToDashboardAfterPayment() {
        (requireActivity() as MainActivity).goToDashboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The holder assigned here backs every later binding access in this fragment.
        _binding = ActionBarHolder.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        // Runs on every resume, so the nav bar stays hidden after returning from the PIN screen or
        // dialogs.
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreateView because initViews needs viewLifecycleOwner and
        // an inflated binding.
        initViews()
    }

    companion object {
    }
}
