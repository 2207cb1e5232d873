/*
 * Runs a form for paying a police fine from one of the user's AMD products. After onViewCreated
 * sets the service fields, initData loads products and may preselect one, and initViews wires the
 * inputs, the loading dialog and the submit button. Each input change runs enableSubmitButton,
 * which checks all four inputs and the chosen product. Submitting opens a PIN prompt, whose
 * listener calls makePayment. The view model holds the selected product and the request that both
 * paths share.
 */
package am.ardshin.mobile.modern.ui.fragment.services.police

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.police.PolicePaymentRequest
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.service.police.ServicePoliceOfficerViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import unnamed.ChangeListener
import unnamed.ChangeNotifier
import unnamed.FragmentServicePoliceOfficerBinding
import unnamed.InputValidator
import unnamed.LoadingDialogHost
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentServicePoliceOfficer : Hilt_FragmentServicePoliceOfficer(), ChangeListener {

    companion object {
        /** The submit button, for ServiceClickDispatcher. */
        @JvmStatic
        fun onPinCodeClick(fragment: FragmentServicePoliceOfficer, view: View?) = fragment.submitClicked()
    }

    private var _binding: FragmentServicePoliceOfficerBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentServicePoliceOfficerBinding get() = _binding!!
    private val mViewModel: ServicePoliceOfficerViewModel by viewModels()
    /**
     * Filled in initViews. Every element is cast to both InputValidator and ChangeNotifier, so a
     * view added here that lacks either interface throws ClassCastException.
     */
    private val mViews = ArrayList<View>()

    private fun enableSubmitButton() {
        // all runs over the four inputs, and the button is turned on only when every input reports
        // valid and a product is already selected.
        mViews.all { (it as InputValidator).isValid() }.apply {
            binding.submitButton.isEnabled = (mViewModel.selectedProduct != null) and this
        }
    }

    private fun initData() {
        getProducts(
            screen = "AMD",
            transferHeader = binding.productSelect,
            brokerage = true
        ) { product -> selectProduct(product) }
        // Preselects a product once loading reaches the expected count. With mLoadNumber set to 1
        // and a non-null mObjectId, a count of 1 calls findProduct, and any other count is
        // ignored.
        mLoadCount.observe(viewLifecycleOwner) { count ->
            val mLoadNumber = mLoadNumber
            if (count != null && count == mLoadNumber && mObjectId != null) {
                selectProduct(findProduct(mObjectId))
            }
        }
    }

    private fun initViews() {
        binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // mTitle is read here, so onViewCreated must set it before calling initViews.
        binding.actionBar.setActionBarText(mTitle)
        binding.amountInput.setIcon(
            xMap.getCurrencySymbol(
                requireContext(),
                "AMD"
            )
        )
        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            val activity = requireActivity() as LoadingDialogHost
            activity.show(isLoading, getString(R.string.take_a_moment))
        }
        binding.productSelect.setOnBodyClickListener {
            showProductsDialog()
        }
        mViews.clear()
        mViews.add(binding.violationIdInput)
        mViews.add(binding.badgeInput)
        mViews.add(binding.amountInput)
        mViews.add(binding.payerNameInput)
        // Submitting only asks for the PIN. The payment itself starts in the PIN listener
        // registered on the next line.
        binding.submitButton.setOnClickListener { submitClicked() }
        setPinCodeListener { skey, fingerprint -> makePayment(skey, fingerprint) }
        // Registered only after all four inputs are in mViews, so an edit to any of them re-runs
        // the submit check through onChange.
        mViews.forEach { (it as ChangeNotifier).setChangeListener(this) }
    }

    private fun makePayment(skey: String?, fingerprint: String?) {
        // A new request is built for every attempt, so fields from an earlier attempt are not
        // reused.
        mViewModel.params = PolicePaymentRequest()
        mViewModel.params?.apply {
            sourceProductType = mViewModel.selectedProduct?.sourceId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            ndoc = nDoc
            policeOfficer = "1"
            violationId = binding.violationIdInput.getText()
            badge = binding.badgeInput.getText()
            payerName = binding.payerNameInput.getText()
            // Thousands separators are removed, so "12,500" is sent as "12500".
            policeAmount = binding.amountInput.getText()?.replace(",", "")
            onlyCommission = "0"
            serviceType = mServiceType
            this.skey = skey
            this.fingerprintread = fingerprint
        }
        // This drives the loading observer in initViews. The value is cleared as soon as a result
        // arrives, whether the payment succeeded or failed.
        mViewModel.isLoading().value = true
        mViewModel.makePayment(mViewModel.params!!).observe(viewLifecycleOwner) {
            mViewModel.isLoading().value = false
            // A null result means the request failed and gets the generic message. A non-"0"
            // errorCode shows the server text, falling back to the same message, and returns
            // without showing the success page.
            if (it == null) {
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.service_mini_transfer_error_request
                )
            } else {
                if (it.errorCode != "0") {
                    xMessage.showErrorDialog(
                        requireContext(),
                        it.errorText ?: getString(R.string.service_mini_transfer_error_request)
                    )
                    return@observe
                }
                // The shown amount is the raw input text plus the selected product's currency
                // symbol, for example "12,500" followed by a space and the symbol.
                showSuccessPage(
                    it.status ?: "",
                    it.documentId ?: "",
                    it.docStatus,
                    binding.amountInput.getText() + " " + xMap.getCurrencySymbol(
                        requireContext(),
                        mViewModel.selectedProduct?.currency
                    ),
                    false
                )
            }
        }
    }

    private fun selectProduct(product: Product?) {
        // A null product, such as when findProduct finds no match, keeps the earlier selection.
        if (product == null) {
            return
        }
        mViewModel.selectedProduct = product
        binding.productSelect.setText(product.getSelectedProductText())
        binding.productSelect.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        // Replaces the AMD symbol set in initViews with the chosen product's currency.
        binding.amountInput.setIcon(xMap.getCurrencySymbol(requireContext(), product.currency))
        enableSubmitButton()
    }

    // ************************************************************************** //
    //                  Interface Implementation Methods and Callbacks            //
    //                  ChangeListener                                            //
    // ************************************************************************** //

    override fun onChange() {
        enableSubmitButton()
    }

    // ************************************************************************** //
    //                  Inherited Fragment Methods                                   //
    // ************************************************************************** //

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_police_officer, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before initData and initViews, since the load observer compares counts with
        // mLoadNumber and the action bar reads mTitle.
        mServiceType = "11"
        mLoadNumber = 1
        mTitle = getString(R.string.service_police_for_office)
        initData()
        initViews()
    }

    private fun submitClicked() {
        openPinCode(false, false)
    }
}
