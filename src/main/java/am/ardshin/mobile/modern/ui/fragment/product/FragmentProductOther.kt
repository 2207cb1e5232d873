/*
 * Builds and runs the list of extra actions for one banking product: an account, card, deposit,
 * depo or loan. initViews picks rows by product type, card binding and status, and PilotProgram
 * service flags, then drops disabled rows; setAdapter shows them, and a tap goes to
 * onSelectSetting by the row's type. Report rows open a date filter, store the range, and call
 * getReference, which asks the view model for a statement and opens the result in PDFViewActivity.
 * Block, unblock and remove go through a confirmation dialog, a PIN check in PinCodeActivity, and
 * then a card request. On success that request returns to the dashboard.
 */
package am.ardshin.mobile.modern.ui.fragment.product

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.account.Account
import am.ardshin.mobile.modern.data.model.card.ActiveDeactivateArcaCardRequest
import am.ardshin.mobile.modern.data.model.card.Card
import am.ardshin.mobile.modern.data.model.card.CardBlockUnblockRequest
import am.ardshin.mobile.modern.data.model.depo.Depo
import am.ardshin.mobile.modern.data.model.deposit.Deposit
import am.ardshin.mobile.modern.data.model.loan.Loan
import am.ardshin.mobile.modern.data.model.statement.EmailStatementRequest
import am.ardshin.mobile.modern.ui.activity.FilterActivity
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.activity.PDFViewActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.fragment.other.FragmentChangeCardLimit
import am.ardshin.mobile.modern.ui.fragment.other.FragmentChangeCardPin
import am.ardshin.mobile.modern.ui.fragment.other.FragmentRequisites
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentCardNotifications
import am.ardshin.mobile.modern.ui.fragment.services.account.FragmentServiceCloseAccount
import am.ardshin.mobile.modern.ui.vm.product.ProductOtherViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XDate
import am.ardshin.mobile.modern.util.XFile
import am.ardshin.mobile.modern.util.XFileUtil
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import unnamed.AlertDialogBuilder
import unnamed.FragmentNavigator
import unnamed.ProductOtherCompanion
import unnamed.FragmentProductOtherBinding
import unnamed.LoadingDialogHost
import unnamed.NavBarHost
import unnamed.PinCodeType
import unnamed.ProductSetting
import unnamed.ProductSettingsAdapter
import unnamed.SettingIcons

/**
 * Hilt injects into this fragment, and viewModels() supplies the ProductOtherViewModel. The layout
 * is also inflated through view binding in onCreateView.
 */
@AndroidEntryPoint
class FragmentProductOther : Hilt_FragmentProductOther() {

    override fun getUseBlackStatusBarIcons() = true

    /**
     * Set in onCreateView; every other access goes through binding.
     */
    private var _binding: FragmentProductOtherBinding? = null

    /**
     * Kept so setAdapter can wire the row listener; it holds the list that mSettingsArray points
     * to when setAdapter runs.
     */
    private var mAdapterProductSettings: ProductSettingsAdapter? = null
    /**
     * initViews replaces this with a filtered copy, so the adapter must be built after initViews
     * has finished.
     */
    private var mSettingsArray = ArrayList<ProductSetting>()

    private val mProductOtherViewModel: ProductOtherViewModel by viewModels()

    /**
     * The statement range starts as one month back through today. A confirmed filter overwrites
     * both bounds, so the next filter opens with the range last used.
     */
    private var mStartDate: String? = XDate.getLastMonthToday()
    private var mEndDate: String? = XDate.getToday()
    /**
     * The last PDF built by getReference; showPDF shares this file when the viewer asks to share.
     */
    private var mPdfFile: File? = null
    /**
     * Holds "1" when the request had a non-empty id and "0" otherwise; it is sent to the viewer as
     * the isStatement extra.
     */
    private var mIsStatement: String? = null
    /**
     * Remembers which reference row started the request, so the permission callback can repeat
     * getReference with the same sub-type.
     */
    private var mIsDepoReference = false

    /**
     * Throws if it is used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * These getters read the arguments again on every access and throw when a key is missing or
     * null. Because newInstance may store nulls, code must only read the product that matches
     * mProductType.
     */
    private val mProductType: PRODUCT_TYPE get() = requireArguments().getParcelable<PRODUCT_TYPE>("PRODUCT_TYPE") ?: error("Argument PRODUCT_TYPE required")
    private val mSelectedAccount: Account get() = requireArguments().getParcelable<Account>("PRODUCTS_ACCOUNT") ?: error("Argument PRODUCTS_ACCOUNT required")
    private val mSelectedCard: Card get() = requireArguments().getParcelable<Card>("PRODUCTS_CARD") ?: error("Argument PRODUCTS_CARD required")
    private val mSelectedDepo: Depo get() = requireArguments().getParcelable<Depo>("PRODUCTS_DEPO") ?: error("Argument PRODUCTS_DEPO required")
    private val mSelectedDeposit: Deposit get() = requireArguments().getParcelable<Deposit>("PRODUCTS_DEPOSIT") ?: error("Argument PRODUCTS_DEPOSIT required")
    private val mSelectedLoan: Loan get() = requireArguments().getParcelable<Loan>("PRODUCTS_LOAN") ?: error("Argument PRODUCTS_LOAN required")

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. A denied permission ends the flow without any message.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) getReference(mIsDepoReference)
    }

    /**
     * Only reached below Android 11, where onSelectSetting asks for WRITE_EXTERNAL_STORAGE before
     * building the reference. If the permission is already granted, the request goes out at once.
     */
    private fun askStoragePermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            getReference(mIsDepoReference)
        else try {
            // Any exception from launching the permission request is swallowed, so no reference is
            // requested in that case.
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } catch (_: Exception) {
        }
    }

    /**
     * Builds an EmailStatementRequest for the current product and date range, then handles the
     * view model's reply. isSubType only matters for a depo, where it picks subType "1" (statement
     * row) or "0" (report row).
     */
    private fun getReference(isSubType: Boolean) {
        val referenceRequest = EmailStatementRequest()

        // CONFIRM and any other type leave id and type unset; the dates are still set and the
        // request is still sent.
        when (mProductType) {
            PRODUCT_TYPE.CARD -> {
                referenceRequest.id = mSelectedCard.id
                referenceRequest.type = "2"
            }

            PRODUCT_TYPE.ACCOUNT -> {
                // The account id comes from the property spelled accointId.
                referenceRequest.id = mSelectedAccount.accointId
                referenceRequest.type = "1"
            }

            PRODUCT_TYPE.DEPOSIT -> {
                referenceRequest.id = mSelectedDeposit.id
                referenceRequest.type = "3"
            }

            PRODUCT_TYPE.DEPO -> {
                referenceRequest.id = mSelectedDepo.id
                referenceRequest.type = "101"
                if (isSubType) referenceRequest.subType = "1"
                else referenceRequest.subType = "0"
            }

            PRODUCT_TYPE.LOAN -> {
                referenceRequest.id = mSelectedLoan.id
                referenceRequest.type = "4"
            }

            else -> {
            }
        }

        referenceRequest.begin = mStartDate
        referenceRequest.end = mEndDate

        // Worked case: a card with id "123" gives isEmailRef true, so the viewer later receives
        // isStatement "1". When the when-branch did not set an id, the flag is false.
        val isEmailRef = !referenceRequest.id.isNullOrEmpty()

        // getStatement returns a nullable LiveData. When it is null, no observer is attached and
        // none of the dialogs below appear.
        mProductOtherViewModel.getStatement(referenceRequest)?.observe(viewLifecycleOwner, {
            mProductOtherViewModel.isLoading().i(false)

            // The checks run in order: no response, then a non-"0" errorCode, then a server alert
            // shown as success, then empty content. Only the last case opens the PDF.
            if (it == null)
                xMessage.showErrorDialog(requireContext(), R.string.err_dialog_default)
            else if (it.errorCode != "0")
                xMessage.showErrorDialog(requireContext(), it.errorText ?: getString(R.string.err_dialog_default))
            else if (it.alert != null)
                xMessage.showSuccessDialog(requireContext(), it.alert!!)
            else if (it.statem.isNullOrEmpty() || it.statem!![0].isNullOrEmpty())
                xMessage.showErrorDialog(requireContext(), R.string.err_dialog_no_statement)
            else {
                // All statem entries go to XFileUtil.margePdfFilesFromBase64 together with the
                // current range. The file it returns is kept so showPDF can share it later.
                mPdfFile = XFileUtil.margePdfFilesFromBase64(requireContext(), it.statem!!, mStartDate, mEndDate)
                mIsStatement = if (isEmailRef) "1" else "0"
                val intent = Intent(requireActivity(), PDFViewActivity::class.java)
                intent.putExtra("pdfUrl", mPdfFile)
                intent.putExtra("isStatement", mIsStatement)
                // Launched through showPDF so the viewer's share result comes back to this
                // fragment.
                showPDF.launch(intent)
            }
        })
    }

    /**
     * Rebuilds mSettingsArray from the product arguments, then registers the loading observer.
     * onViewCreated calls it before setAdapter, because setAdapter reads the list this method
     * leaves behind.
     */
    private fun initViews() {
        // Cleared first so a rebuild on a recreated view does not add to the old rows.
        mSettingsArray.clear()

        when (mProductType) {
            // A CONFIRM product gets no rows, so the list is empty.
            PRODUCT_TYPE.CONFIRM -> {
            }

            PRODUCT_TYPE.ACCOUNT -> {
                mSettingsArray.add(ProductSetting().apply {
                    // Header rows set only viewType 0 and a title. Action rows use viewType 1 plus
                    // the type that onSelectSetting dispatches on.
                    viewType = 0
                    title = R.string.header_reference
                })
                mSettingsArray.add(ProductSetting().apply {
                    type = 0
                    viewType = 1
                    title = R.string.btn_account_report
                    icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_reference")
                })
                mSettingsArray.add(ProductSetting().apply {
                    type = 2
                    viewType = 1
                    title = R.string.btn_account_details
                    icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_card_details")
                })
                mSettingsArray.add(ProductSetting().apply {
                    type = 3
                    viewType = 1
                    title = R.string.btn_account_terms
                    icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_account_terms")
                    // The terms row stays only when PilotProgram reports service "10008" enabled;
                    // otherwise the filter below drops it.
                    enabled = PilotProgram.isServiceEnabled("10008")
                })
                // The close-account header and row are added only under this flag. The row's
                // enabled field is checked against the same flag again.
                if (PilotProgram.isServiceEnabled("43")) {
                    mSettingsArray.add(ProductSetting().apply {
                        viewType = 0
                        title = R.string.header_settings
                    })
                    mSettingsArray.add(ProductSetting().apply {
                        type = 6
                        viewType = 1
                        title = R.string.btn_close_account
                        icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_close_account")
                        enabled = PilotProgram.isServiceEnabled("43")
                    })
                }
            }

            PRODUCT_TYPE.CARD -> {
                // A card with bindingCard "1" gets just the block row (when its status is "1") and
                // the remove row. Every other card gets reference, details, terms and the full
                // settings group.
                if (mSelectedCard.bindingCard == "1") {
                    val settingsHeader = ProductSetting().apply {
                        viewType = 0
                        title = R.string.header_settings
                    }

                    // The settings header is only listed for an active card
                    if (mSelectedCard.status == "1") {
                        // For a bound card, a tap on block goes to showBlockUnblockCardDialog,
                        // which uses the online PIN check and then makeActivateDeactivateRequest.
                        mSettingsArray.add(settingsHeader)
                        mSettingsArray.add(ProductSetting().apply {
                            type = 5
                            viewType = 1
                            title = R.string.btn_block_out_service
                            icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_block_card")
                            enabled = PilotProgram.isServiceEnabled("14")
                        })
                    }

                    // The remove row is added whatever the status is, subject only to service
                    // "10006".
                    mSettingsArray.add(ProductSetting().apply {
                        type = 8
                        viewType = 1
                        title = R.string.btn_remove_account
                        icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_remove_card")
                        enabled = PilotProgram.isServiceEnabled("10006")
                    })
                } else {
                    mSettingsArray.add(ProductSetting().apply {
                        viewType = 0
                        title = R.string.header_reference
                    })
                    mSettingsArray.add(ProductSetting().apply {
                        type = 0
                        viewType = 1
                        title = R.string.btn_account_report
                        icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_reference")
                    })
                    mSettingsArray.add(ProductSetting().apply {
                        type = 2
                        viewType = 1
                        title = R.string.btn_card_account_details
                        icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_card_details")
                    })
                    // Read once into a local variable and then used as the terms row's enabled
                    // value.
                    val arcaWhiteService = PilotProgram.isServiceEnabled("10008")
                    mSettingsArray.add(ProductSetting().apply {
                        type = 3
                        viewType = 1
                        title = R.string.btn_account_terms
                        icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_account_terms")
                        enabled = arcaWhiteService
                    })

                    val settingsHeader = ProductSetting().apply {
                        viewType = 0
                        title = R.string.header_settings
                    }

                    // The settings header is only listed for an active card
                    if (mSelectedCard.status == "1") {
                        mSettingsArray.add(settingsHeader)
                        mSettingsArray.add(ProductSetting().apply {
                            type = 10
                            viewType = 1
                            title = R.string.btn_notification_settings
                            icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_notif")
                            // The notification row is always enabled, so it is never filtered out
                            // for an active unbound card.
                            enabled = true
                        })
                        mSettingsArray.add(ProductSetting().apply {
                            type = 4
                            viewType = 1
                            title = R.string.btn_cash_withdrawal_limits
                            icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_limits")
                            enabled = PilotProgram.isServiceEnabled("15")
                        })
                        mSettingsArray.add(ProductSetting().apply {
                            type = 9
                            viewType = 1
                            title = R.string.btn_change_pin
                            icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_card_pin")
                            // The PIN change row stays if either the service or the sub-service
                            // check passes.
                            enabled = PilotProgram.isServiceEnabled("124") || PilotProgram.isSubServiceEnabled("105",
                                "124")
                        })
                        mSettingsArray.add(ProductSetting().apply {
                            type = 5
                            viewType = 1
                            title = R.string.btn_block_out_service
                            icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_block_card")
                            enabled = PilotProgram.isServiceEnabled("14")
                        })
                    }
                }
            }

            PRODUCT_TYPE.DEPO -> {
                mSettingsArray.add(ProductSetting().apply {
                    viewType = 0
                    title = R.string.header_reference
                })

                // isDepos picks the rows. "2" adds report (type 0) and statement (type 1); "0"
                // adds the schedule row; any other value leaves only the header and details.
                if (mSelectedDepo.isDepos == "2") {
                    mSettingsArray.add(ProductSetting().apply {
                        type = 0
                        viewType = 1
                        title = R.string.btn_account_report
                        icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_reference")
                    })
                    mSettingsArray.add(ProductSetting().apply {
                        type = 1
                        viewType = 1
                        title = R.string.btn_statement
                        icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_statement")
                    })
                }

                mSettingsArray.add(ProductSetting().apply {
                    type = 2
                    viewType = 1
                    title = R.string.btn_depo_accounting
                    icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_depo_details")
                })
                if (mSelectedDepo.isDepos == "0") {
                    mSettingsArray.add(ProductSetting().apply {
                        type = 7
                        viewType = 1
                        title = R.string.header_schedule
                        icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_grafik")
                    })
                }
            }

            PRODUCT_TYPE.DEPOSIT -> {
                mSettingsArray.add(ProductSetting().apply {
                    viewType = 0
                    title = R.string.header_reference
                })
                mSettingsArray.add(ProductSetting().apply {
                    type = 0
                    viewType = 1
                    title = R.string.btn_account_report
                    icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_reference")
                })
                mSettingsArray.add(ProductSetting().apply {
                    type = 2
                    viewType = 1
                    title = R.string.btn_deposit_details
                    icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_product_details")
                })
                mSettingsArray.add(ProductSetting().apply {
                    type = 7
                    viewType = 1
                    title = R.string.header_schedule
                    icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_grafik")
                })
            }

            PRODUCT_TYPE.LOAN -> {
                mSettingsArray.add(ProductSetting().apply {
                    viewType = 0
                    title = R.string.header_reference
                })
                mSettingsArray.add(ProductSetting().apply {
                    type = 0
                    viewType = 1
                    title = R.string.btn_account_report
                    icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_reference")
                })
                mSettingsArray.add(ProductSetting().apply {
                    type = 2
                    viewType = 1
                    // The loan details title depends on isCardSchedule; the same flag is passed to
                    // the schedule screen in onSelectSetting.
                    title = if (mSelectedLoan.isCardSchedule == "1") R.string.btn_loan_card_details else R.string.btn_loan_details
                    icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_product_details")
                })
                mSettingsArray.add(ProductSetting().apply {
                    type = 7
                    viewType = 1
                    title = R.string.header_schedule
                    icon = SettingIcons.forName(this@FragmentProductOther, DTM.INSTANCE, "ic_grafik")
                })
            }
        }

        // Keeps only rows whose enabled is true. For example, an account with service "10008" off
        // loses the terms row here. The list is then swapped for a new ArrayList of the kept rows.
        val finalArray = ArrayList<ProductSetting>()
        mSettingsArray.forEach {
            if (it.enabled) finalArray.add(it)
        }

        mSettingsArray = ArrayList(finalArray)

        // Tied to viewLifecycleOwner, so the observer ends with the view. The host activity must
        // implement LoadingDialogHost or the cast throws.
        mProductOtherViewModel.isLoading().observe(viewLifecycleOwner, {
            (requireActivity() as LoadingDialogHost).show(it, getString(R.string.apiwaitingmsg))
        })
    }

    /**
     * Chooses the request state. needRefresh true (the remove path) sends "3". Otherwise the
     * card's status picks it: status "1" sends "2", and any other status sends "1". Every success
     * shows the same message and then goes to the dashboard.
     */
    private fun makeActivateDeactivateRequest(needRefresh: Boolean) {
        val activateDeactivateArcaCardRequest = ActiveDeactivateArcaCardRequest()
        if (needRefresh) activateDeactivateArcaCardRequest.state = "3"
        else activateDeactivateArcaCardRequest.state =
            if (mSelectedCard.status == "1") "2" else "1"
        // cardNum is filled with the card's id field.
        activateDeactivateArcaCardRequest.cardNum = mSelectedCard.id

        mProductOtherViewModel.activateDeactivate(activateDeactivateArcaCardRequest)
            .observe(viewLifecycleOwner, {

                mProductOtherViewModel.isLoading().i(false)

                // Same order as the statement reply: no response, then a non-"0" errorCode, then
                // success.
                if (it == null)
                    xMessage.showErrorDialog(requireContext(), R.string.err_dialog_default)
                else if (it.errorCode != "0")
                    xMessage.showErrorDialog(requireContext(), it.errorText ?: getString(R.string.err_dialog_default))
                else
                    xMessage.showSuccessDialog(requireContext(),
                        R.string.block_out_of_service_removed_message) {
                        (requireActivity() as MainActivity).goToDashboard()
                    }
            })
    }

    /**
     * Used for cards that are not bound. skey and fingerprintread carry the PIN or biometric data
     * from getPinCode, and the card's current status is sent unchanged.
     */
    private fun makeBlockUnblockRequest(skey: String?, fingerprint: String?) {
        val blockRequest = CardBlockUnblockRequest().apply {
            sourceProductId = mSelectedCard.id
            serviceType = "14"
            ndoc = mSelectedCard.ndoc
            status = mSelectedCard.status
            this.skey = skey
            fingerprintread = fingerprint
        }

        mProductOtherViewModel.blockUnblock(blockRequest)
            .observe(viewLifecycleOwner, {
                mProductOtherViewModel.isLoading().i(false)

                if (it == null)
                    xMessage.showErrorDialog(requireContext(), R.string.err_dialog_default)
                else if (it.errorCode != "0")
                    xMessage.showErrorDialog(requireContext(), it.errorText ?: getString(R.string.err_dialog_default))
                else if (mSelectedCard.status == "1")
                    xMessage.showSuccessDialog(requireContext(),
                        R.string.block_service_message) {
                        (requireActivity() as MainActivity).goToDashboard()
                    }
                else
                    xMessage.showSuccessDialog(requireContext(),
                        R.string.unblock_service_message) {
                        (requireActivity() as MainActivity).goToDashboard()
                    }
            })
    }

    /**
     * Binds the filtered rows to the RecyclerView and sends every tap to onSelectSetting.
     */
    private fun setAdapter() {
        mAdapterProductSettings =
            ProductSettingsAdapter(requireContext(), mSettingsArray).apply {
                this.listener = { onSelectSetting(it) }
            }
        // Each call adds another divider decoration; it runs once per view in onViewCreated.
        binding.recyclerView.addItemDecoration(XList.getDivider(requireContext()))
        binding.recyclerView.adapter = mAdapterProductSettings
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Maps a row's type to an action. 0 and 1 open the date filter for a report. 2 opens details
     * and 3 opens requisites. 4 and 9 open the limit and PIN screens. 5 and 8 start the
     * PIN-confirmed card dialogs. 6 opens account closing, 7 the schedule, and 10 the notification
     * settings.
     */
    private fun onSelectSetting(
        setting: ProductSetting,
    ) {
        when (setting.type) {
            0 -> {
                val args = Bundle()
                args.putString("titleText", getString(R.string.header_statement))
                args.putString("filterTitle", getString(R.string.btn_account_report))
                args.putString("filterButton", getString(R.string.btn_apply))
                args.putString("startDate", mStartDate)
                args.putString("endDate", mEndDate)
                // Sends the current time in milliseconds as maxStartDate.
                args.putLong("maxStartDate", System.currentTimeMillis())
                val filterActivity = FilterActivity(args)
                filterActivity.setListener { bundle: Bundle ->
                    if (bundle.getBoolean("canceled", false)) return@setListener
                    // A missing bound falls back to the same defaults as the field initializers.
                    mStartDate = bundle.getString("startDate") ?: XDate.getLastMonthToday()
                    mEndDate = bundle.getString("endDate") ?: XDate.getToday()
                    mIsDepoReference = false
                    // From Android 11 the request goes out directly; older versions go through the
                    // storage permission first. mIsDepoReference is set before this so the
                    // permission callback repeats the same mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getReference(false)
                    else askStoragePermission()
                }
                filterActivity.show(childFragmentManager, "FilterActivity")
            }

            1 -> {
                val args = Bundle()
                args.putString("titleText", getString(R.string.header_statement))
                args.putString("filterTitle", getString(R.string.btn_statement))
                args.putString("filterButton", getString(R.string.btn_apply))
                args.putString("startDate", mStartDate)
                args.putString("endDate", mEndDate)
                args.putLong("maxStartDate", System.currentTimeMillis())
                val filterActivity = FilterActivity(args)
                filterActivity.setListener { bundle: Bundle ->
                    if (bundle.getBoolean("canceled", false)) return@setListener
                    mStartDate = bundle.getString("startDate") ?: XDate.getLastMonthToday()
                    mEndDate = bundle.getString("endDate") ?: XDate.getToday()
                    // Only this statement row, offered for a depo with isDepos "2", asks for
                    // sub-type "1".
                    mIsDepoReference = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getReference(true)
                    else askStoragePermission()
                }
                filterActivity.show(childFragmentManager, "FilterActivity")
            }

            2 -> {
                val productInfoFragment = when (mProductType) {
                    // CONFIRM gives null, so the let below skips navigation.
                    PRODUCT_TYPE.CONFIRM -> null
                    PRODUCT_TYPE.ACCOUNT -> FragmentProductInfo.newInstance(mProductType = PRODUCT_TYPE.ACCOUNT, mSelectedAccount = mSelectedAccount)
                    PRODUCT_TYPE.CARD -> FragmentProductInfo.newInstance(mProductType = PRODUCT_TYPE.CARD, mSelectedCard = mSelectedCard)
                    PRODUCT_TYPE.DEPOSIT -> FragmentProductInfo.newInstance(mProductType = PRODUCT_TYPE.DEPOSIT, mSelectedDeposit = mSelectedDeposit)
                    PRODUCT_TYPE.DEPO -> FragmentProductInfo.newInstance(mProductType = PRODUCT_TYPE.DEPO, mSelectedDepo = mSelectedDepo)
                    PRODUCT_TYPE.LOAN -> FragmentProductInfo.newInstance(mProductType = PRODUCT_TYPE.LOAN, mSelectedLoan = mSelectedLoan)
                }

                productInfoFragment?.let { (requireActivity() as FragmentNavigator).replaceFragment(it, "FragmentProductInfo") }
            }

            3 -> {
                // Card requisites use the card's account and currency, and account requisites use
                // accointId and codeCurrency. Missing values become empty strings. Other product
                // types do nothing.
                if (mProductType == PRODUCT_TYPE.CARD) {
                    (requireActivity() as FragmentNavigator).replaceFragment(FragmentRequisites.newInstance(mCardId = mSelectedCard.account ?: "", mCardCurrency = mSelectedCard.currency
                        ?: ""), "FragmentStatistics")
                } else if (mProductType == PRODUCT_TYPE.ACCOUNT) {
                    (requireActivity() as FragmentNavigator).replaceFragment(FragmentRequisites.newInstance(mCardId = mSelectedAccount.accointId
                        ?: "",
                        mCardCurrency = mSelectedAccount.codeCurrency ?: ""),
                        "FragmentStatistics")
                }
            }

            4 -> {
                (requireActivity() as FragmentNavigator).replaceFragment(FragmentChangeCardLimit().apply {
                    // The whole card object is passed under CARD_LIMIT.
                    arguments = bundleOf("CARD_LIMIT" to mSelectedCard)
                }, "FragmentChangeCardLimit")
            }

            5 -> showBlockUnblockCardDialog()

            // Row type 6 only exists for accounts, and it needs accointId to be non-null; a null
            // value throws here.
            6 -> (requireActivity() as FragmentNavigator).replaceFragment(FragmentServiceCloseAccount().apply {
                arguments = bundleOf("ACCOUNT_ID" to mSelectedAccount.accointId!!)
            },
                "FragmentServiceCloseAccount")

            7 -> {
                // The schedule opens only for deposit, depo and loan. A loan also passes its
                // isCardSchedule flag and currency. Missing ids become empty strings, and other
                // types navigate nowhere.
                val newFragment = when (mProductType) {
                    PRODUCT_TYPE.DEPOSIT -> {
                        FragmentSchedule.newInstance(PRODUCT_TYPE.DEPOSIT, mSelectedDeposit.id ?: "")
                    }
                    PRODUCT_TYPE.DEPO -> {
                        FragmentSchedule.newInstance(PRODUCT_TYPE.DEPO, mSelectedDepo.id ?: "")
                    }
                    PRODUCT_TYPE.LOAN -> {
                        FragmentSchedule.newLoanInstance(PRODUCT_TYPE.LOAN,
                            (mSelectedLoan.isCardSchedule == "1"),
                            mSelectedLoan.id ?: "",
                            mSelectedLoan.currency ?: "")}
                    else -> null
                }
                newFragment?.let { (requireActivity() as FragmentNavigator).replaceFragment(it, "FragmentSchedule") }
            }

            8 -> showRemoveCardDialog()

            9 -> {
                val changePinFragment = FragmentChangeCardPin().apply {
                    // The card is set as a property rather than passed as an argument.
                    setSelectedCard(mSelectedCard)
                }
                (requireActivity() as FragmentNavigator).replaceFragment(changePinFragment, "FragmentChangeCardPin")
            }

            // The card id (empty when null) and its multipleCard value are passed to the
            // constructor.
            10 -> {
                (requireActivity() as FragmentNavigator).replaceFragment(FragmentCardNotifications(mSelectedCard.id ?: "",
                    mSelectedCard.multipleCard == "1"), "FragmentNotifSettings")
            }
        }
    }

    /**
     * The title and text depend on status: "1" shows the block wording, and anything else shows
     * unblock. Bound cards (bindingCard "1") launch the online PIN check and others the offline
     * one. Both results come back through getPinCode, which repeats the same bindingCard split.
     */
    private fun showBlockUnblockCardDialog() = AlertDialogBuilder(requireContext()).apply {
        if (mSelectedCard.status == "1") {
            setTitle(R.string.btn_block_out_service)
            setMessage(R.string.messageCloseCardServicePermision)
        } else {
            setTitle(R.string.btn_unblock_out_service)
            setMessage(R.string.messageOpenCardServicePermision)
        }
        setNegativeButton(R.string.btn_back)
        setPositiveButton(R.string.btn_continue)

        if (mSelectedCard.bindingCard == "1") {
            positiveListener = Runnable {
                val intent = Intent(requireActivity(), PinCodeActivity::class.java)
                intent.putExtra("pinType", PinCodeType.CHECK_ONLINE)
                intent.putExtra("showForgotLine", true)
                getPinCode.launch(intent)
            }
        } else {
            positiveListener = Runnable {
                val intent = Intent(requireActivity(), PinCodeActivity::class.java)
                intent.putExtra("pinType", PinCodeType.CHECK_OFFLINE)
                intent.putExtra("showForgotLine", true)
                getPinCode.launch(intent)
            }
        }
    }.show()

    /**
     * Removal always uses the online PIN check, and its result goes to getPinCodeRemove, which
     * sends state "3".
     */
    private fun showRemoveCardDialog() = AlertDialogBuilder(requireContext()).apply {
        setTitle(R.string.btn_remove_account)
        setMessage(R.string.removeAccountDialogText)
        setNegativeButton(R.string.btn_back)
        setPositiveButton(R.string.btn_continue)

        positiveListener = Runnable {
            val intent = Intent(requireActivity(), PinCodeActivity::class.java)
            intent.putExtra("pinType", PinCodeType.CHECK_ONLINE)
            intent.putExtra("showForgotLine", true)
            getPinCodeRemove.launch(intent)
        }
    }.show()

    /**
     * Returns without doing anything when there is no result data or when canceled is set.
     */
    private val getPinCode = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data ?: return@registerForActivityResult

        val isCanceled = data.getBooleanExtra("canceled", false)
        if (isCanceled) return@registerForActivityResult

        val pinCode = data.getStringExtra("pinCode")
        val biometricData = data.getStringExtra("biometricData")
        val isCheckedSuccess = data.getBooleanExtra("pinCodeCheckResult", false)

        // For a bound card only the online check result matters: success starts the state request,
        // and failure shows the PIN error.
        if (mSelectedCard.bindingCard == "1") {
            if (isCheckedSuccess) makeActivateDeactivateRequest(false)
            else xMessage.showErrorDialog(requireContext(), R.string.msg_pin_code_error)
        } else {
            // For other cards the PIN or biometric data goes into the block request. When both are
            // null, nothing happens and no message is shown.
            if (pinCode != null || biometricData != null) makeBlockUnblockRequest(pinCode, biometricData)
        }
    }

    private val getPinCodeRemove = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data ?: return@registerForActivityResult

        val isCanceled = data.getBooleanExtra("canceled", false)
        if (isCanceled) return@registerForActivityResult

        val isCheckedSuccess = data.getBooleanExtra("pinCodeCheckResult", false)
        // On a failed check the card is left unchanged and only the PIN error dialog is shown.
        if (isCheckedSuccess) makeActivateDeactivateRequest(true)
        else xMessage.showErrorDialog(requireContext(), R.string.msg_pin_code_error)
    }

    /**
     * A result with share set shares mPdfFile, which is the last file built by getReference.
     */
    private val showPDF = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data ?: return@registerForActivityResult
        val isShare = data.getBooleanExtra("share", false)
        if (isShare) XFile.sharePDF(mPdfFile, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // _binding is set here, before onViewCreated reads binding.
        _binding = FragmentProductOtherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar back button goes through the activity's back dispatcher, so registered back
        // callbacks still run.
        binding.toolbar.setOnBackPressedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        (requireActivity() as NavBarHost).showNavBar(false)

        // The order matters: initViews must fill and filter mSettingsArray before setAdapter hands
        // it to the adapter.
        initViews()
        setAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAdapterProductSettings = null
        _binding = null
    }

    companion object : ProductOtherCompanion() {
        /**
         * Stores every product under its own key, nulls included. Only the product that matches
         * mProductType must be non-null, because the getters throw when a null entry is read.
         */
        @JvmStatic
        fun newInstance(
            mProductType: PRODUCT_TYPE?,
            mSelectedAccount: Account? = null,
            mSelectedCard: Card? = null,
            mSelectedDeposit: Deposit? = null,
            mSelectedDepo: Depo? = null,
            mSelectedLoan: Loan? = null,
        ): FragmentProductOther {
            val fragment = FragmentProductOther()
            val args = Bundle()

            args.putParcelable("PRODUCT_TYPE", mProductType)
            args.putParcelable("PRODUCTS_ACCOUNT", mSelectedAccount)
            args.putParcelable("PRODUCTS_CARD", mSelectedCard)
            args.putParcelable("PRODUCTS_DEPOSIT", mSelectedDeposit)
            args.putParcelable("PRODUCTS_DEPO", mSelectedDepo)
            args.putParcelable("PRODUCTS_LOAN", mSelectedLoan)

            fragment.arguments = args
            return fragment
        }
    }
}
