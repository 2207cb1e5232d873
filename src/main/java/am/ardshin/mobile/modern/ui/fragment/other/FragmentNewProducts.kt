/*
 * Shows a list of product shortcuts, filtered by the pilot program, and routes each tap to a
 * service screen or dialog. onViewCreated builds the product list in initViews, then hands it to a
 * NewProductsAdapter in setAdapter. Each tap is dispatched on the product's numeric id. Most ids
 * open a service code directly, the deposit entry first checks the broker flag, and the insurance
 * entry opens a sub-service picker whose choice comes back through onSelectSubService. The two
 * dialog fields keep open dialogs reachable so their own click handlers can dismiss them.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.local.SubServiceModel
import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.ui.fragment.services.FragmentSubServices
import am.ardshin.mobile.modern.ui.fragment.services.account.FragmentServiceOpenAccount
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSearch
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceTravelSet
import am.ardshin.mobile.modern.ui.vm.other.ServiceDepositPatternsViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.XServices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AppDialog
import unnamed.CustomDialog
import unnamed.DialogBuilder
import unnamed.FragmentNavigator
import unnamed.FragmentNewProductsBinding
import unnamed.MiscUtils
import unnamed.NavBarHost
import unnamed.NewProductModel
import unnamed.NewProductsAdapter
import unnamed.TextTypeAdapter
import unnamed.TextTypeListener

@AndroidEntryPoint
class FragmentNewProducts : Hilt_FragmentNewProducts() {

    /**
     * Set in onCreateView; the binding getter throws while this is null, so binding must only be
     * read after onCreateView has run.
     */
    private var _binding: FragmentNewProductsBinding? = null
    private val binding: FragmentNewProductsBinding get() = _binding!!

    /**
     * Kept in a field so the agree and cancel lambdas of the two-button dialog can dismiss the
     * dialog they belong to; the lambdas read it at click time, after the assignment has finished.
     */
    private var mBrokerAccountOffer: CustomDialog? = null
    /**
     * Holds the car-insurance type picker so the adapter's click listener can close it before
     * opening the search screen.
     */
    private var mCarInsuranceDialog: AppDialog? = null
    override fun getUseBlackStatusBarIcons() = true
    private val mViewModel: ServiceDepositPatternsViewModel by viewModels()
    private var mAdapterNewProducts: NewProductsAdapter? = null
    /**
     * Shared by initViews, which fills and filters it, and setAdapter, which passes it to the
     * adapter; initViews replaces the reference, so the adapter must be built afterwards.
     */
    private var mNewProducts: ArrayList<NewProductModel>

    init {
        mNewProducts = ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root itself.
        _binding = FragmentNewProductsBinding.inflate(inflater, container, false)
        setStatusBarPaddingView(binding.viewStatusBar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NavBarHost).showNavBar(true)
        // Order matters: initViews must fill and filter mNewProducts before setAdapter hands that
        // list to the adapter, or the adapter would hold the old reference.
        initViews()
        setAdapter()
    }

    /**
     * The nav bar is shown again on every resume, not only when the view is created, so it
     * reappears when the user comes back to this screen.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(true)
    }

    override fun onDestroyView() {
        binding.rvNewProducts.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun initViews() {
        // Cleared first so a rebuilt view starts from an empty list; without it, entries from an
        // earlier pass would be added a second time.
        mNewProducts.clear()
        // Each entry takes an id from 0 to 8, which is the key the click handler in setAdapter
        // switches on, an icon looked up by drawable name, a title resource and a code string; for
        // ids 0 to 7 the code string is the same one the click handler passes to
        // XServices.openService.
        mNewProducts.add(
            NewProductModel(
                0,
                DTM.getDrawableResource(requireContext(), "ic_card_dashboard"),
                R.string.title_card_opening,
                "34"))
        mNewProducts.add(
            NewProductModel(
                1,
                DTM.getDrawableResource(requireContext(), "ic_account_dashboard"),
                R.string.title_open_account_2,
                "42"))
        mNewProducts.add(
            NewProductModel(
                2,
                DTM.getDrawableResource(requireContext(), "ic_loan_dashboard"),
                R.string.title_online_loan,
                "13"))
        mNewProducts.add(
            NewProductModel(
                3,
                DTM.getDrawableResource(requireContext(), "ic_deposits_dashboard"),
                R.string.title_deposit,
                "20"))
        mNewProducts.add(
            NewProductModel(
                4,
                DTM.getDrawableResource(requireContext(), "ic_new_depos"),
                R.string.title_new_deposit,
                "51"))
        mNewProducts.add(
            NewProductModel(
                5,
                DTM.getDrawableResource(requireContext(), "ic_new_package_activation"),
                R.string.title_package_activation,
                "47"))
        mNewProducts.add(
            NewProductModel(
                6,
                DTM.getDrawableResource(requireContext(), "ic_new_get_statement"),
                R.string.title_account_statement,
                "36"))
        mNewProducts.add(
            NewProductModel(
                7,
                DTM.getDrawableResource(requireContext(), "ic_fast_transfers"),
                R.string.title_fast_transfers_small,
                "31"))
        mNewProducts.add(
            NewProductModel(
                8,
                DTM.getDrawableResource(requireContext(), "ic_new_insurance"),
                R.string.title_insurance,
                "10013"))
        // Keep only the products whose service is enabled in the pilot program
        val items = mNewProducts.filter { PilotProgram.isServiceEnabled(it.text) }
        // The filtered result is copied into a new ArrayList that replaces the field, so later
        // code sees a mutable list holding only the items that passed; if only two codes are
        // enabled, the adapter shows two rows.
        mNewProducts = ArrayList(items)
    }

    private fun setAdapter() {
        // A new adapter is made for each view, since the RecyclerView belongs to the binding
        // inflated in onCreateView.
        mAdapterNewProducts = NewProductsAdapter(
            requireContext(),
            mNewProducts
        )
        binding.rvNewProducts.apply {
            addItemDecoration(XList.getSpaceDivider(requireContext()))
            adapter = mAdapterNewProducts
            layoutManager = LinearLayoutManager(activity)
        }
        // The handler keys on product.id, not on list position, so it keeps mapping correctly
        // after the filter has removed rows.
        mAdapterNewProducts?.setOnItemClickListener { product ->
            when (product.id) {
                0 -> XServices.openService(requireActivity(), "34", null)

                1 -> XServices.openService(requireActivity(), "42", null)

                2 -> XServices.openService(requireActivity(), "13", null)

                3 -> XServices.openService(requireActivity(), "20", null)

                // Deposit entry: any broker value other than "0" opens code "51" directly;
                // otherwise the user is offered account opening, but only when code "42", the same
                // code as the account-opening entry, is enabled.
                4 -> {
                    if (App.mPreferenceManager.getIsBroker() != "0") {
                        XServices.openService(requireActivity(), "51", null)
                    } else {
                        if (PilotProgram.isServiceEnabled("42")) {
                            mBrokerAccountOffer = xMessage.showTwoButtonDialog(
                                requireContext(),
                                getString(R.string.title_alert),
                                getString(R.string.title_blocked_action_with_open_account),
                                null,
                                getString(R.string.title_agree),
                                getString(R.string.title_cancel),
                                {
                                    // The dialog is closed first, then FragmentServiceOpenAccount
                                    // is opened, flagged through setIsFromBroker(true).
                                    mBrokerAccountOffer?.dismiss()
                                    val account = FragmentServiceOpenAccount()
                                    account.setIsFromBroker(true)
                                    (requireActivity() as FragmentNavigator).replaceFragment(
                                        account,
                                        "FragmentServiceOpenAccount"
                                    )
                                },
                                {
                                    mBrokerAccountOffer?.dismiss()
                                }
                            )
                        } else {
                            // Reached when the broker value is "0" and code "42" is disabled, so
                            // neither path can proceed.
                            xMessage.showInfoDialog(
                                requireContext(),
                                getString(R.string.title_service_is_not_active)
                            )
                        }
                    }

                }

                5 -> XServices.openService(requireActivity(), "47", null)

                6 -> XServices.openService(requireActivity(), "36", null)

                7 -> XServices.openService(requireActivity(), "31", null)

                // The sub-service list is built at tap time, so it reflects the pilot program's
                // state at that moment; travel (id 11, code "33") is added before car (id 10, code
                // "22"), and if both are disabled an empty list is still passed to
                // FragmentSubServices.
                8 -> {
                    val mNewSubServices = ArrayList<SubServiceModel>()
                    if (PilotProgram.isServiceEnabled("33")) {
                        mNewSubServices.add(
                            SubServiceModel().apply {
                                id = 11
                                icon =
                                    DTM.getDrawableResource(requireContext(), "ic_insurance_tourism")
                                text = R.string.title_insurance_type_travel
                            }
                        )
                    }
                    if (PilotProgram.isServiceEnabled("22")) {
                        mNewSubServices.add(
                            SubServiceModel().apply {
                                id = 10
                                icon = DTM.getDrawableResource(requireContext(), "ic_insurance_car")
                                text = R.string.title_insurance_type_car
                            }
                        )
                    }
                    val subServices = FragmentSubServices.newInstance(
                        R.string.title_insurance_type,
                        mNewSubServices
                    )
                    // The chosen sub-service id comes back here; the ids 10 and 11 set above are
                    // the only ones onSelectSubService acts on.
                    subServices.setListener { onSelectSubService(it) }
                    (requireActivity() as FragmentNavigator).replaceFragment(
                        subServices,
                        "FragmentSubServices"
                    )
                }

                else -> xMessage.showComingSoonDialog(requireContext())
            }
        }
    }

    private fun onSelectSubService(subService: Int) {
        // Any id other than 10 or 11 is ignored.
        when (subService) {
            10 -> {
                // Two insurance-type options with ids "1" and "2"; the first is created through
                // MiscUtils.createTextTypeModel with its id, the second is set by hand, and the
                // chosen id is later passed on as insuranceType.
                val list = ArrayList<TextTypeModel>().apply {
                    add(MiscUtils.createTextTypeModel("1").apply { text = getString(R.string.title_private_car_insurance) })
                    add(TextTypeModel().apply {
                        id = "2"
                        text = getString(R.string.title_company_car_insurance)
                    })
                }
                val adapter = TextTypeAdapter(requireContext(), list, false).apply {
                    // Selecting a type closes the picker dialog, then opens service "22" with a
                    // search fragment already carrying the chosen type; choosing the second row
                    // sets insuranceType to "2".
                    listener = TextTypeListener { insuranceType ->
                        mCarInsuranceDialog?.dismiss()
                        val search = FragmentServiceInsuranceCarSearch()
                        search.setInsuranceType(insuranceType.id)
                        XServices.openService(
                            requireActivity(),
                            "22",
                            search,
                            "FragmentServiceInsuranceCarSearch"
                        )
                    }
                }
                // Stored in the field before any row can be tapped, so the listener above finds
                // the dialog to dismiss.
                mCarInsuranceDialog = DialogBuilder(requireContext())
                    .build(adapter)
                mCarInsuranceDialog?.show()
            }

            11 -> {
                // Travel needs no further choice, so the travel set fragment is opened directly
                // under code "33".
                XServices.openService(
                    requireActivity(),
                    "33",
                    FragmentServiceInsuranceTravelSet(),
                    "FragmentServiceInsuranceTravelSet"
                )
            }
        }
    }

    companion object {
        /** A tapped product row, handled as the product list's own listener does. */
        @JvmStatic
        fun onProductSelected(fragment: FragmentNewProducts, product: NewProductModel) {
            fragment.mAdapterNewProducts?.listener?.invoke(product)
        }
    }
}
