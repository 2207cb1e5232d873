/*
 * A report-request form: the user picks a source product, a report type, a language and, for some
 * report types, a loan or a period, then receives a PDF or a success page. Dictionary and loan
 * lists load in parallel when the view is created; each response feeds the view model and builds a
 * list adapter, and the list dialogs are built from those adapters the first time they are opened.
 * Every selection calls enableSubmitButton, which asks the server for a commission quote as soon
 * as the form is complete. Only a successful quote enables the submit button, which then goes
 * through the PIN screen to the real request.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.loan.Loan
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.reports.StatementRequest
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.activity.PDFViewActivity
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService
import am.ardshin.mobile.modern.ui.vm.other.GetReportViewModel
import am.ardshin.mobile.modern.util.XFileUtil
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Objects

import unnamed.FragmentGetReportBinding
import unnamed.DialogBuilder
import unnamed.LoadingDialogHost
import unnamed.LoanAdapter
import unnamed.NavBarHost
import unnamed.LoanSelectionListener
import unnamed.TextTypeListener
import unnamed.TextTypeAdapter
import unnamed.AppDialog

@AndroidEntryPoint
class FragmentGetReport : FragmentService() {

    companion object

    /**
     * Holds the view binding from onCreateView onward; binding throws if read while this is null.
     */
    private var _binding: FragmentGetReportBinding? = null
    private val binding get() = _binding!!

    private val mViewModel: GetReportViewModel by viewModels()

    /**
     * Each list has an adapter and a dialog; the dialog is created lazily from the adapter in the
     * matching show method and reused afterwards.
     */
    private var mAdapterReportTypes: TextTypeAdapter? = null
    private var mReportTypesDialog: AppDialog? = null

    private var mAdapterLoans: LoanAdapter? = null
    private var mLoansDialog: AppDialog? = null

    private var mAdapterYears: TextTypeAdapter? = null
    private var mDialogYears: AppDialog? = null

    private var mAdapterLanguages: TextTypeAdapter? = null
    private var mLanguagesDialog: AppDialog? = null

    /**
     * The PDF file from the most recent report; it is handed to the viewer activity.
     */
    private var mPdfFile: File? = null

    // Once the form is complete, either the commission is requested or submitting is allowed
    private fun enableSubmitButton(isCommiss: Boolean = true) {
        // Product, report type and language are always required; loan and period are required only
        // while their rows are visible.
        var isEnable =
            mViewModel.selectedReport != null && mViewModel.selectedLanguage != null && mViewModel.selectedProduct != null
        if (binding.llLoan.visibility == View.VISIBLE) {
            isEnable = isEnable && mViewModel.selectedLoan != null
        }
        if (binding.llYear.visibility == View.VISIBLE) {
            isEnable = isEnable && mViewModel.selectedYear != null
        }
        if (isEnable) {
            // With the default argument, a complete form triggers a commission-only request rather
            // than enabling the button; that request's success path calls back here with false, so
            // the submit button turns on only after a quote has arrived.
            if (isCommiss) {
                makePayment(null, null, true)
            } else {
                binding.submit.isEnabled = true
            }
        } else {
            binding.submit.isEnabled = false
        }
    }

    private fun getLoans() {
        mViewModel.getLoans(mServiceType).observe(viewLifecycleOwner) { response ->
            mLoadCount.i(mLoadCount.value?.plus(1))
            // An empty or missing loan list leaves mAdapterLoans null, so tapping the loan row
            // opens nothing.
            if (response?.loans != null && response.loans?.isEmpty() != true) {
                mViewModel.setLoans(response.loans!!)
                mAdapterLoans = LoanAdapter(
                    Objects.requireNonNull(requireContext()),
                    Objects.requireNonNull(response.loans),
                    false
                )
                mAdapterLoans!!.listener = LoanSelectionListener { loan: Loan -> selectLoan(loan) }
            }
        }
    }

    private fun getReportTypes() {
        // The report types come from the MOBILESERVICE / REPORT dictionary.
        val request = MobileServiceRequest()
        request.table = "MOBILESERVICE"
        request.column = "REPORT"
        mViewModel.getReports(request).observe(viewLifecycleOwner) { response ->
            mLoadCount.i(mLoadCount.value?.plus(1))
            // Unlike loans and periods, a missing or empty report-type list is treated as an
            // error, since the form cannot be completed without one.
            if (response?.dictions == null || response.dictions?.isEmpty() == true) {
                xMessage.showErrorDialog(requireContext(), R.string.request_error)
                return@observe
            }
            mViewModel.setReportTypes(response.dictions!!)
            setReportTypes()
        }
    }

    private fun getYears() {
        // The period choices come from the STATEMPERIOD dictionary, filtered by the state and type
        // values set here.
        val request = MobileServiceRequest()
        request.table = "MOBILESERVICE"
        request.column = "STATEMPERIOD"
        request.state = "2"
        request.type = "0"
        mViewModel.getYears(request).observe(viewLifecycleOwner) { response ->
            mLoadCount.i(mLoadCount.value?.plus(1))
            if (response?.dictions != null && response.dictions?.isEmpty() != true) {
                mViewModel.setYears(response.dictions!!)
                setYears()
            }
        }
    }

    private fun initData() {
        // The callback routes every product choice through selectProduct, so the product path runs
        // the same enable check as the other fields.
        getProducts(
            transferHeader = binding.products,
            brokerage = true
        ) { product: Product -> selectProduct(product) }
        getLoans()
        getReportTypes()
        getYears()
        setLanguages()
        // Loading ends once every initial request has responded
        mLoadCount.observe(viewLifecycleOwner) { integer ->
            if (integer == mLoadNumber) {
                mViewModel.isLoading().i(false)
            }
        }
    }

    private fun initViews() {
        binding.header.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The activity is assumed to implement LoadingHost; the cast fails if it does not.
        mViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as LoadingDialogHost).show(isLoading, getString(R.string.loading))
        }
        binding.products.setOnBodyClickListener { showProductsDialog() }
        binding.reportTypes.setOnBodyClickListener { showReportsDialog() }
        binding.languages.setOnBodyClickListener { showLanguagesDialog() }
        binding.llYear.setOnBodyClickListener { showYearsDialog() }
        binding.llLoan.setOnBodyClickListener { showLoansDialog() }
        // Submitting does not send the request directly; the PIN listener registered below does so
        // once a code has been entered.
        binding.submit.setOnClickListener { openPinCode(false, false) }
        // Shows a zero commission until the first quote returns.
        binding.products.setCommission(
            "${getString(R.string.commission)} 0.0 ${xMap.getCurrencySymbol(requireContext(), "AMD")}"
        )
        // The PIN screen's two values become skey and fingerprintread of a full, non-commission
        // request.
        setPinCodeListener { sk: String?, fingerprintread: String? -> makePayment(sk, fingerprintread, false) }
    }

    private fun makePayment(pinCode: String? = null, closeDialog: String? = null, isCommiss: Boolean = false) {
        val request = StatementRequest().apply {
            // The same request type serves both the quote and the real report, and only this flag
            // tells them apart.
            commissionOnly = if (isCommiss) "1" else "0"
            sourceProductType = mViewModel.selectedProduct?.sourceId
            sourceProductId = mViewModel.selectedProduct?.getProductIdAdapted()
            // Missing report or loan selections are sent as empty strings rather than null.
            reportType = mViewModel.selectedReport?.numid ?: ""
            contract = mViewModel.selectedLoan?.id ?: ""
            lang = mViewModel.selectedLanguage
            serviceType = mServiceType
            skey = pinCode
            fingerprintread = closeDialog
            // The period is sent only while its row is visible. A value "X-Y" becomes startDate X
            // and endDate Y; an index error from a value without a dash is swallowed by the catch.
            if (binding.llYear.visibility == View.VISIBLE) {
                try {
                    val aux = mViewModel.selectedYear?.split("-")
                    startDate = aux?.get(0)
                    endDate = aux?.get(1)
                } catch (e: Exception) {
                }
            }
        }
        (requireActivity() as MainActivity).hideKeyboard(binding.submit)
        // A quote shows only the small spinner next to the commission and disables submit while it
        // runs; a full request shows the activity-wide loading overlay instead.
        if (isCommiss) {
            binding.submit.isEnabled = false
            binding.commissionLoading.makeVisible()
        } else {
            mViewModel.isLoading().i(true)
        }
        mViewModel.makeReport(request).observe(viewLifecycleOwner) { response ->
            mViewModel.isLoading().i(false)
            if (isCommiss) {
                mViewModel.isLoadingCommiss().i(false)
                binding.commissionLoading.makeGone()
            }
            if (response == null) {
                xMessage.showErrorDialog(requireContext(), R.string.request_error)
            } else if (response.errorCode != "0") {
                xMessage.showErrorDialog(
                    requireContext(), response.errorText ?: getString(R.string.request_error)
                )
            } else {
                if (isCommiss) {
                    val commissionTitle = getString(R.string.commission)
                    // A null, empty or "0" commission all show as zero. Otherwise, for example,
                    // "1500" is built into "1500.0" plus the currency symbol before it is passed
                    // to the comma formatter.
                    if (response.commission != "0" && response.commission != "" && response.commission != null) {
                        binding.products.setCommission(
                            commissionTitle + " " + CommaSeparatedText.getDecimalFormattedString(
                                response.commission + ".0" + " ${
                                    xMap.getCurrencySymbol(requireContext(), "AMD")
                                }"
                            )
                        )
                    } else {
                        binding.products.setCommission(
                            commissionTitle + " 0.0" + " ${
                                xMap.getCurrencySymbol(requireContext(), "AMD")
                            }"
                        )
                    }
                    enableSubmitButton(isCommiss = false)
                } else {
                    // Chunked PDF content means the report came back inline; without it the
                    // request is treated as accepted, and its status and document id are shown on
                    // the success page.
                    if (!response.statems.isNullOrEmpty()) {
                        showPdf(response.statems!!)
                    } else {
                        showSuccessPage(
                            response.status ?: "", response.documentId ?: "", description = null
                        )
                    }
                }
            }
        }
    }

    private fun selectLoan(loan: Loan?) {
        // The loan dialog is dismissed here rather than in the adapter listener.
        mLoansDialog?.dismiss()
        mViewModel.setSelectedLoan(loan)
        binding.llLoan.setText(mViewModel.selectedLoan?.description ?: "")
        // The balance falls back to "0.0" when the loan or its amount is null.
        binding.llLoan.setBalance(
            "${loan?.loanAmount ?: "0.0"} ${
                xMap.getCurrencySymbol(
                    requireContext(), loan?.currency
                )
            }"
        )
        enableSubmitButton()
    }

    private fun selectProduct(product: Product?) {
        // A null product leaves the previous selection and its display unchanged.
        if (product == null) {
            return
        }
        mViewModel.setSelectedProduct(product)
        binding.products.setText(product.getSelectedProductText() ?: "")
        binding.products.setBalance(mViewModel.selectedProduct?.getBalanceCurrency(requireContext()) ?: "")
        enableSubmitButton()
    }

    private fun setLanguages() {
        // The language list is fixed on the client. The chosen entry's id ("3" or "2") is what
        // makePayment sends as lang.
        val languages: ArrayList<TextTypeModel> = ArrayList()
        TextTypeModel().apply {
            id = "3"
            text = getString(R.string.armenian)
            icon = null
            languages.add(this)
        }
        TextTypeModel().apply {
            id = "2"
            text = getString(R.string.russian)
            icon = null
            languages.add(this)
        }
        mAdapterLanguages = TextTypeAdapter(Objects.requireNonNull(requireContext()), languages, true)
        mAdapterLanguages!!.listener = TextTypeListener { languageType: TextTypeModel ->
            mViewModel.setSelectedLanguage(languageType.id)
            binding.languages.setText(languageType.text)
            enableSubmitButton()
            mLanguagesDialog?.dismiss()
        }
    }

    private fun setReportTypes() {
        val reports: ArrayList<TextTypeModel> = ArrayList()
        // Each dictionary entry's numid becomes the list id, so the click handler can look the
        // original entry up again by that id.
        mViewModel.reportTypes.forEach { diction ->
            val model = TextTypeModel().apply {
                id = diction.numid ?: ""
                text = diction.name ?: ""
            }
            reports.add(model)
        }
        mAdapterReportTypes = TextTypeAdapter(Objects.requireNonNull(requireContext()), reports, true)
        mAdapterReportTypes!!.listener = TextTypeListener { reportTypeModel: TextTypeModel ->
            mViewModel.setSelectedReport(mViewModel.reportTypes.findLast { it.numid == reportTypeModel.id })
            binding.reportTypes.setText(mViewModel.selectedReport?.name ?: "")
            enableSubmitButton()
            mReportTypesDialog?.dismiss()
            // Only report id "57" shows the loan row and only "33" shows the period row; any other
            // choice hides both.
            if (reportTypeModel.id == "57") {
                binding.llLoan.makeVisible()
            } else {
                binding.llLoan.makeGone()
            }
            if (reportTypeModel.id == "33") {
                binding.llYear.makeVisible()
            } else {
                binding.llYear.makeGone()
            }
            // Changing the report type always clears the loan selection, so a loan chosen for an
            // earlier type is never carried over.
            mViewModel.setSelectedLoan(null)
        }
    }

    private fun setYears() {
        val years: ArrayList<TextTypeModel> = ArrayList()
        mViewModel.years.forEach { diction ->
            val model = TextTypeModel().apply {
                // The dictionary name becomes the id and later holds the "X-Y" value that
                // makePayment splits; subsys is only the displayed label.
                id = diction.name ?: ""
                text = diction.subsys ?: ""
            }
            years.add(model)
        }
        mAdapterYears = TextTypeAdapter(Objects.requireNonNull(requireContext()), years, true)
        mAdapterYears!!.listener = TextTypeListener { yearModel: TextTypeModel ->
            mViewModel.setSelectedYear(yearModel.id)
            binding.llYear.setText(yearModel.text)
            enableSubmitButton()
            mDialogYears?.dismiss()
        }
    }

    private fun showLanguagesDialog() {
        // Until the list data has arrived the adapter is null, no dialog is built, and the tap
        // does nothing.
        if (mLanguagesDialog == null && mAdapterLanguages != null) {
            mLanguagesDialog =
                DialogBuilder(Objects.requireNonNull(requireContext()), false).build(mAdapterLanguages!!)
        }
        mAdapterLanguages?.notifyDataSetChanged()
        mLanguagesDialog?.show()
    }

    /**
     * Unlike the other list dialogs, this one does not refresh its adapter before showing.
     */
    private fun showLoansDialog() {
        if (mLoansDialog == null && mAdapterLoans != null) {
            mLoansDialog =
                DialogBuilder(Objects.requireNonNull(requireContext()), false).build(mAdapterLoans!!)
        }
        mLoansDialog?.show()
    }

    /**
     * Registered as a property initializer because an activity-result launcher has to be
     * registered before the fragment is started. Whatever result comes back, the app moves on to
     * the new-products screen.
     */
    private val showPDF =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            (requireActivity() as MainActivity).goToNewProducts()
        }

    private fun showPdf(pdfArray: ArrayList<String>) {
        var pdf = ""
        // The server splits the Base64 PDF into chunks; joining them in order rebuilds the full
        // string before it is decoded.
        for (item in pdfArray) {
            pdf += item
        }
        mPdfFile =
            XFileUtil.base64ToPdfFile(
                requireContext(), pdf,
                "Report_${Calendar.getInstance().timeInMillis}"
            )
        val intent = Intent(requireActivity(), PDFViewActivity::class.java)
        intent.putExtra("pdfUrl", mPdfFile)
        intent.putExtra("isStatement", "0")
        showPDF.launch(intent)
    }

    private fun showReportsDialog() {
        if (mReportTypesDialog == null && mAdapterReportTypes != null) {
            mReportTypesDialog =
                DialogBuilder(Objects.requireNonNull(requireContext()), false).build(mAdapterReportTypes!!)
        }
        mAdapterReportTypes?.notifyDataSetChanged()
        mReportTypesDialog?.show()
    }

    private fun showYearsDialog() {
        if (mDialogYears == null && mAdapterYears != null) {
            mDialogYears =
                DialogBuilder(Objects.requireNonNull(requireContext()), false).build(mAdapterYears!!)
        }
        mAdapterYears?.notifyDataSetChanged()
        mDialogYears?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGetReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation bar is hidden only when the host activity supports it.
        if (requireActivity() is NavBarHost) {
            (requireActivity() as NavBarHost).showNavBar(false)
        }
        // The service type has to be set before initData, because the loan request and every
        // report request read it.
        mServiceType = "36"
        // The target count for initial loads has to be in place before initData installs the
        // observer that compares against it.
        mLoadNumber = 4
        initData()
        initViews()
    }
}
