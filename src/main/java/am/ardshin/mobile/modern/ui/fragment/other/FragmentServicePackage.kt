/*
 * Drives a package-service form where the user picks a source product, picks a package from a
 * dialog filled by a dictionary request, and accepts two options before submitting. Every product,
 * package or checkbox change calls updateSubmitButton, so the button's enabled state always
 * follows the current selections. Submitting goes through makePayment twice: the button sends a
 * commission-only request, and the pin-code listener then sends the full request with skey and
 * fingerprint. The view model's isLoading flag connects that full request to the checkbox reset in
 * onViewCreated.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest
import am.ardshin.mobile.modern.data.model.packegeservice.PackageServiceRequest
import am.ardshin.mobile.modern.data.model.packegeservice.PackageServiceResponse
import am.ardshin.mobile.modern.ui.activity.BaseActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.other.ServicePackageViewModel
import am.ardshin.mobile.modern.util.makeVisible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import unnamed.AppDialog
import unnamed.NavBarHost
import unnamed.ServicePackageBinding
import unnamed.TextTypeAdapter

class FragmentServicePackage : FragmentService(R.layout.service_package) {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ServicePackageBinding
    val viewModel: ServicePackageViewModel by viewModels()

    var secondOptionView: TextTypeAdapter? = null
    /**
     * Created only after the dictionary returns non-empty data, so tapping packageBody does
     * nothing until then.
     */
    var bodySelectorView: AppDialog? = null

    /**
     * Enables the submit button once a package is chosen, both options are accepted
     * and, when the product picker is shown, a product is selected.
     */
    fun updateSubmitButton() {
        val optionsAccepted = viewModel.selectedPackage != null &&
            binding.firstOption.checkBox.isChecked && binding.secondOption.checkBox.isChecked
        // The product requirement applies only while productBody is VISIBLE; when the picker is
        // hidden or gone, the two options and a package are enough.
        binding.submitButton.isEnabled = if (binding.productBody.visibility == View.VISIBLE) {
            optionsAccepted && viewModel.selectedProduct != null
        } else {
            optionsAccepted
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ServicePackageBinding.inflate(inflater, container, false)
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
        // Set before makePayment can run, which copies mServiceType into every request; the title
        // falls back from the localized history name to the service name, then to a generic title.
        mServiceType = "47"
        mTitle = xMap.getServiceHistName(mServiceType, xLocaleHelper.getLocaleLanguage(requireContext()))
            ?: xMap.getServiceName(requireContext(), mServiceType)
            ?: getString(R.string.app_page_top_title)
        // The submit button's progress is hidden once mLoadCount equals this value.
        mLoadNumber = 2
        getProducts(transferHeader = binding.productBody, brokerage = true, productSelectionListener = { product ->
            viewModel.selectedProduct = product
            // The chosen source is drawn in its field with its balance, as on the other payment forms.
            binding.productBody.setText(product.getSelectedProductText())
            binding.productBody.setBalance(product.getBalanceCurrency(requireContext()))
            updateSubmitButton()
        })
        val request = MobileServiceRequest()
        request.table = "MOBILESERVICE"
        request.column = "CUSTCLASS"
        request.residence = "1"
        viewModel.getDictionData(request).observe(viewLifecycleOwner) { data ->
            if (data.isNullOrEmpty()) {
                // A null or empty result leaves bodySelectorView null.
                return@observe
            }
            bodySelectorView = AppDialog(requireContext(), data) { item ->
                viewModel.selectedPackage = item as? Diction
                binding.packageBody.setText(viewModel.selectedPackage?.name)
                updateSubmitButton()
            }
        }
        mLoadCount.observe(viewLifecycleOwner) { count ->
            if (count == mLoadNumber) {
                binding.submitButton.setText(R.string.app_page_makePay_btnTitle)
            }
        }
        binding.actionBar.setOnBackPressedListener {
            (requireActivity() as BaseActivity).onBackPressed()
        }
        // Any value other than true, including null, unchecks both options, so after a full
        // request finishes the user must accept them again.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                return@observe
            }
            binding.firstOption.checkBox.isChecked = false
            binding.secondOption.checkBox.isChecked = false
        }
        binding.productBody.setOnBodyClickListener {
            (requireActivity() as BaseActivity).hideKeyboard(binding.productBody)
            showProductsDialog()
        }
        binding.packageBody.setOnBodyClickListener {
            bodySelectorView?.show()
        }
        binding.firstOption.setChangeListener {
            updateSubmitButton()
        }
        binding.secondOption.setChangeListener {
            updateSubmitButton()
        }
        binding.submitButton.setOnClickListener {
            // First pass: a commission-only request carrying no pin credentials.
            makePayment("", "", true)
        }
        // Second pass, after pin entry, sends the same selections with commissionOnly false.
        setPinCodeListener { skey, fingerprint ->
            makePayment(skey, fingerprint, false)
        }
    }

    fun makePayment(skey: String?, fingerprintread: String?, commissionOnly: Boolean) {
        val request = PackageServiceRequest()
        // The flag is sent as "1" or "0".
        request.commissionOnly = if (commissionOnly) "1" else "0"
        // With no selected product, both source fields stay null.
        request.sourceProductType = viewModel.selectedProduct?.sourceId
        request.sourceProductId = viewModel.selectedProduct?.getProductIdAdapted()
        request.setClass(viewModel.selectedPackage?.numid)
        request.ndoc = nDoc
        request.serviceType = mServiceType
        request.skey = skey
        request.fingerprintread = fingerprintread
        (requireActivity() as MainActivity).hideKeyboard(binding.submitButton)
        if (commissionOnly) {
            // The button stays disabled during the commission-only call; when the result arrives,
            // updateSubmitButton re-evaluates it from the current selections.
            binding.submitButton.isEnabled = false
            binding.productsContainer.makeVisible()
        } else {
            viewModel.isLoading.value = true
        }
        // Every call attaches a new observer to the returned LiveData, tied to viewLifecycleOwner.
        viewModel.make(request).observe(viewLifecycleOwner) {
            val response = it as? PackageServiceResponse
            if (commissionOnly) {
                binding.productsContainer.visibility = View.GONE
                updateSubmitButton()
            } else {
                viewModel.isLoading.value = false
            }
            // The bank's answer goes on as on the other service screens: an error is shown; an accepted quote
            // opens the PIN (whose listener sends the full request); a done request shows the success page.
            if (response?.errorCode != "0") xMessage.showErrorDialog(requireContext(), response?.errorText ?: getString(R.string.an_error_occurred))
            else if (commissionOnly) openPinCode()
            else showSuccessPage(response.status ?: "", response.DocumentId ?: "")
        }
    }
}
