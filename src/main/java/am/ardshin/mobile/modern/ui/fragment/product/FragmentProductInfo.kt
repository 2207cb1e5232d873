/*
 * Shows a detail list for one banking product (card, account, deposit, loan or depo) chosen by the
 * fragment arguments. onViewCreated hides the nav bar and calls initViews. initViews sets the
 * header title for the product type, wires the share action and the loading dialog, then asks
 * ProductInfoViewModel for that product's info. Each returned LiveData goes to a per-type handler,
 * which clears the loading flag and then shows either an error dialog or the list through
 * setAdapter. Card and account responses also store text that the share action sends.
 */
package am.ardshin.mobile.modern.ui.fragment.product

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.account.Account
import am.ardshin.mobile.modern.data.model.account.AccountInfoResponse
import am.ardshin.mobile.modern.data.model.card.Card
import am.ardshin.mobile.modern.data.model.card.CardInfoResponse
import am.ardshin.mobile.modern.data.model.depo.Depo
import am.ardshin.mobile.modern.data.model.deposit.Deposit
import am.ardshin.mobile.modern.data.model.deposit.DepositInfoResponse
import am.ardshin.mobile.modern.data.model.loan.Loan
import am.ardshin.mobile.modern.data.model.loan.LoanInfoResponse
import am.ardshin.mobile.modern.data.model.transactions.InfoDetail
import am.ardshin.mobile.modern.ui.vm.product.ProductInfoViewModel
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AppState
import unnamed.FragmentProductInfoBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.ProductInfoAdapter

@AndroidEntryPoint
class FragmentProductInfo : Hilt_FragmentProductInfo(R.layout.fragment_product_info) {

    companion object {
        fun newInstance(
            mProductType: PRODUCT_TYPE,
            mSelectedAccount: Account? = null,
            mSelectedCard: Card? = null,
            mSelectedDepo: Depo? = null,
            mSelectedDeposit: Deposit? = null,
            mSelectedLoan: Loan? = null
        ) = FragmentProductInfo().apply {
            arguments = android.os.Bundle().apply {
                putParcelable("PRODUCT_TYPE", mProductType)
                putParcelable("PRODUCTS_ACCOUNT", mSelectedAccount)
                putParcelable("PRODUCTS_CARD", mSelectedCard)
                putParcelable("PRODUCTS_DEPO", mSelectedDepo)
                putParcelable("PRODUCTS_DEPOSIT", mSelectedDeposit)
                putParcelable("PRODUCTS_LOAN", mSelectedLoan)
            }
        }
    }

    /**
     * Set in onCreateView. The binding getter throws NullPointerException while this is still
     * null, so no view access may happen before inflation.
     */
    private var _binding: FragmentProductInfoBinding? = null

    /**
     * Replaced by a new adapter on every setAdapter call.
     */
    private var mAdapterProductInfo: ProductInfoAdapter? = null

    override fun getUseBlackStatusBarIcons() = true

    private val binding: FragmentProductInfoBinding
        get() = _binding!!

    /**
     * These getters re-read the arguments on every access. requireArguments throws if no arguments
     * were set, and error() throws IllegalStateException when a key is missing. Only the entry
     * matching productType is read, so a CARD screen needs PRODUCTS_CARD but never touches
     * PRODUCTS_LOAN.
     */
    private val productType: PRODUCT_TYPE
        get() = requireArguments().getParcelable<PRODUCT_TYPE>("PRODUCT_TYPE")
            ?: error("Argument PRODUCT_TYPE required")

    private val selectedAccount: Account
        get() = requireArguments().getParcelable<Account>("PRODUCTS_ACCOUNT")
            ?: error("Argument PRODUCTS_ACCOUNT required")

    private val selectedCard: Card
        get() = requireArguments().getParcelable<Card>("PRODUCTS_CARD")
            ?: error("Argument PRODUCTS_CARD required")

    private val selectedDepo: Depo
        get() = requireArguments().getParcelable<Depo>("PRODUCTS_DEPO")
            ?: error("Argument PRODUCTS_DEPO required")

    private val selectedDeposit: Deposit
        get() = requireArguments().getParcelable<Deposit>("PRODUCTS_DEPOSIT")
            ?: error("Argument PRODUCTS_DEPOSIT required")

    private val selectedLoan: Loan
        get() = requireArguments().getParcelable<Loan>("PRODUCTS_LOAN")
            ?: error("Argument PRODUCTS_LOAN required")

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes while the
     * fragment exists.
     */
    private val mProductInfoViewModel: ProductInfoViewModel by viewModels()
    /**
     * Suffix for the shared text. It stays empty until a card or account response supplies
     * accInfo, so sharing earlier, or on a deposit, loan or depo screen, sends only the prefix and
     * a space.
     */
    private var mAccInfo = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentProductInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAdapterProductInfo = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Routed through the activity's back dispatcher, so any registered back callbacks run
        // before the default behaviour.
        binding.headerProduct.setOnBackPressedListener {
            navigateBack()
        }

        (requireActivity() as NavBarHost).showNavBar(false)

        initViews()
    }

    private fun initViews() {
        // This block only picks the header title. The DEPOSIT, LOAN and DEPO branches also call
        // a() on the header, which CARD and ACCOUNT do not.
        when (productType) {
            PRODUCT_TYPE.CARD -> {
                binding.headerProduct.setActionBarText(R.string.card_info)
            }

            PRODUCT_TYPE.ACCOUNT -> {
                binding.headerProduct.setActionBarText(R.string.account_details)
            }

            PRODUCT_TYPE.DEPOSIT -> {
                binding.headerProduct.setActionBarText(R.string.deposit_information)
                binding.headerProduct.hideActionBarIcon()
            }

            PRODUCT_TYPE.LOAN -> {
                // The flag is compared as the string "1". Any other value, including null, selects
                // the loan title.
                if (selectedLoan.isCardSchedule == "1") {
                    binding.headerProduct.setActionBarText(R.string.card_schedule_information)
                } else {
                    binding.headerProduct.setActionBarText(R.string.loan_information)
                }
                binding.headerProduct.hideActionBarIcon()
            }

            PRODUCT_TYPE.DEPO -> {
                binding.headerProduct.setActionBarText(R.string.depo_information)
                binding.headerProduct.hideActionBarIcon()
            }

            else -> {
            }
        }
        // Registered for every product type. What gets shared depends on mAccInfo at the moment of
        // the press.
        binding.headerProduct.setOnActionPressedListener {
            onSharePressed()
        }

        // Observed with viewLifecycleOwner, so dialog updates stop once the view is destroyed.
        mProductInfoViewModel.isLoading.observe(viewLifecycleOwner, ::handleLoading)

        // Each product id is force-unwrapped, so a product without an id throws
        // NullPointerException. If the view model returns null, the safe call skips observe and no
        // handler ever runs for this screen.
        when (productType) {
            PRODUCT_TYPE.CARD -> mProductInfoViewModel.getCardInfo(selectedCard.id!!)
                ?.observe(viewLifecycleOwner, ::handleCardInfo)

            PRODUCT_TYPE.ACCOUNT -> mProductInfoViewModel.getAccountInfo(selectedAccount.accointId!!)
                ?.observe(viewLifecycleOwner, ::handleAccountInfo)

            PRODUCT_TYPE.DEPOSIT -> mProductInfoViewModel.getDepositInfo(selectedDeposit.id!!)
                ?.observe(viewLifecycleOwner, ::handleDepositInfo)

            PRODUCT_TYPE.LOAN -> mProductInfoViewModel.getLoanInfo(selectedLoan.id!!)
                ?.observe(viewLifecycleOwner, ::handleLoanInfo)

            // The second argument is "99" only when isDepos equals "2". For example, isDepos "1"
            // sends "". Depo results arrive as DepositInfoResponse.
            PRODUCT_TYPE.DEPO -> mProductInfoViewModel.getDepoInfo(
                selectedDepo.id!!,
                if (selectedDepo.isDepos == "2") "99" else ""
            )?.observe(viewLifecycleOwner, ::handleDepoInfo)

            PRODUCT_TYPE.CONFIRM -> {
            }
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        // Throws ClassCastException if the host activity does not implement LoadingDialogHost.
        val loadingDialogHost = requireActivity() as LoadingDialogHost
        loadingDialogHost.show(isLoading, getString(R.string.loading))
    }

    private fun handleCardInfo(response: CardInfoResponse?) {
        // postValue delivers false on the main thread after this callback returns, so the loading
        // dialog closes shortly after the result dialog or list appears.
        mProductInfoViewModel.isLoading.postValue(false)
        // Checks run in order: a null response, then errorCode not equal to "0", then empty
        // details. A null errorCode also counts as an error, since null != "0". For example,
        // errorCode "5" shows errorText, or the generic message if errorText is null. The list is
        // shown only when all checks pass.
        when {
            response == null -> xMessage.showErrorDialog(
                requireContext(),
                R.string.error_try_later
            )

            response.errorCode != "0" -> xMessage.showErrorDialog(
                requireContext(),
                response.errorText ?: getString(R.string.error_try_later)
            )

            response.details.isNullOrEmpty() -> xMessage.showErrorDialog(
                requireContext(),
                R.string.currently_no_data_loan
            )

            else -> {
                // Stored before the list is built. A null accInfo becomes "", so sharing never
                // appends the word null.
                mAccInfo = response.accInfo ?: ""
                setAdapter(response.details)
            }
        }
    }

    private fun handleAccountInfo(response: AccountInfoResponse?) {
        mProductInfoViewModel.isLoading.postValue(false)
        when {
            response == null -> xMessage.showErrorDialog(
                requireContext(),
                R.string.error_try_later
            )

            response.errorCode != "0" -> xMessage.showErrorDialog(
                requireContext(),
                response.errorText ?: getString(R.string.error_try_later)
            )

            // A null account makes details null, which isNullOrEmpty treats as empty. That is why
            // the !! in the else branch cannot throw.
            response.account?.details.isNullOrEmpty() -> xMessage.showErrorDialog(
                requireContext(),
                R.string.currently_no_data_loan
            )

            else -> {
                mAccInfo = response.account?.accInfo ?: ""
                setAdapter(response.account?.details!!)
            }
        }
    }

    private fun handleDepositInfo(response: DepositInfoResponse?) {
        mProductInfoViewModel.isLoading.postValue(false)
        when {
            response == null -> xMessage.showErrorDialog(
                requireContext(),
                R.string.error_try_later
            )

            response.errorCode != "0" -> xMessage.showErrorDialog(
                requireContext(),
                response.errorText ?: getString(R.string.error_try_later)
            )

            // The same null chain applies: a missing deposit is caught here, so deposit!! below
            // always has a value.
            response.deposit?.details.isNullOrEmpty() -> xMessage.showErrorDialog(
                requireContext(),
                R.string.currently_no_data_loan
            )

            else -> setAdapter(response.deposit!!.details)
        }
    }

    private fun handleLoanInfo(response: LoanInfoResponse?) {
        mProductInfoViewModel.isLoading.postValue(false)
        when {
            response == null -> xMessage.showErrorDialog(
                requireContext(),
                R.string.error_try_later
            )

            response.errorCode != "0" -> xMessage.showErrorDialog(
                requireContext(),
                response.errorText ?: getString(R.string.error_try_later)
            )

            // A missing loan is caught here, so loan!! below always has a value.
            response.loan?.details.isNullOrEmpty() -> xMessage.showErrorDialog(
                requireContext(),
                R.string.currently_no_data_loan
            )

            else -> setAdapter(response.loan!!.details)
        }
    }

    private fun handleDepoInfo(response: DepositInfoResponse?) {
        mProductInfoViewModel.isLoading.postValue(false)
        when {
            response == null -> xMessage.showErrorDialog(
                requireContext(),
                R.string.error_try_later
            )

            response.errorCode != "0" -> xMessage.showErrorDialog(
                requireContext(),
                response.errorText ?: getString(R.string.error_try_later)
            )

            // Depo responses share the deposit shape, so the same deposit checks apply.
            response.deposit?.details.isNullOrEmpty() -> xMessage.showErrorDialog(
                requireContext(),
                R.string.currently_no_data_loan
            )

            else -> setAdapter(response.deposit!!.details)
        }
    }

    private fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Called once per successful response. It wraps the list in a new ProductInfoAdapter, adds a
     * divider, and lays the rows out vertically without reversal.
     */
    private fun setAdapter(d: ArrayList<InfoDetail>) {
        mAdapterProductInfo = ProductInfoAdapter(requireContext(), d)

        binding.rvList.addItemDecoration(XList.getDivider(requireContext()))
        binding.rvList.adapter = mAdapterProductInfo
        binding.rvList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    private fun onSharePressed() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The text is AppState.credentialsPrefix() and mAccInfo joined by a single space.
        intent.putExtra(Intent.EXTRA_TEXT, AppState.credentialsPrefix() + " " + mAccInfo)
        intent.type = "text/plain"
        // A null title lets the system chooser use its default heading. The chooser lets the user
        // pick any app that accepts plain text.
        val s = Intent.createChooser(intent, null)
        requireActivity().startActivity(s)
    }
}
