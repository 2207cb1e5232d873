/*
 * Provides a base fragment for service screens. It loads the user's products and cards and lets
 * the user pick one from a dialog, shows saved favorites as selectable rows, and creates, edits,
 * saves and deletes templates for the current operation. Each request goes through a
 * ServiceViewModel LiveData observed on the view lifecycle, and the results fill shared view-model
 * lists (products, allProducts, favorites, rates) that the product adapter and the favorites
 * container render. Subclasses must set mServiceType, mTitle, mRequestBody and the listeners
 * before calling getProducts, getFavorites or the template dialogs, because those calls read the
 * fields when they run. PIN checks go out to PinCodeActivity and come back through an
 * activity-result handler that routes the outcome to the registered callbacks.
 */
package am.ardshin.mobile.modern.ui.fragment.services

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.product.Product
import am.ardshin.mobile.modern.data.model.services.favorite.Favorite
import am.ardshin.mobile.modern.data.model.template.Template
import am.ardshin.mobile.modern.data.model.template.TemplateDataset
import am.ardshin.mobile.modern.data.model.template.TemplateSetRequest
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.view.XActionBar
import am.ardshin.mobile.modern.ui.view.XFavorites
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon
import am.ardshin.mobile.modern.ui.view.XSubmitButton
import am.ardshin.mobile.modern.ui.vm.service.ServiceViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.PreferenceManager
import am.ardshin.mobile.modern.util.XPair
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.children
import androidx.fragment.app.viewModels

import unnamed.AlertDialogBuilder
import unnamed.AppDialog
import unnamed.CardsReadyListener
import androidx.appcompat.app.AlertDialog
import unnamed.DialogBuilder
import unnamed.DialogController
import unnamed.FavoriteDeselectListener
import unnamed.FavoriteUnselectedListener
import unnamed.FavoritesListener
import unnamed.MainThreadLiveData
import unnamed.MessageDialogBuilder
import unnamed.PinCodeOnlineListener
import unnamed.PinCodeType
import unnamed.ProductListAdapter
import unnamed.ProductSelectionListener
import unnamed.StringPairCallback
import unnamed.TemplateSaveReadyListener
import unnamed.filterProducts
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Open so each concrete service screen can pass its own layout resource and reuse the shared
 * product, favorite, template and PIN logic.
 */
open class FragmentService(
    layoutResId: Int = 0
) : Hilt_FragmentService(layoutResId) {

    /**
     * Must be assigned before a PIN result with the logout flag is handled, because that path
     * writes to it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPreferenceManager: PreferenceManager

    /**
     * Scoped to this fragment by viewModels(), so the product, card, favorite and rate lists
     * outlive configuration changes but are not shared with other fragments.
     */
    private val mViewModel by viewModels<ServiceViewModel>()

    /**
     * All four listeners are optional; while one is null its notification is simply skipped.
     */
    private var mFavoriteDeSelectListener: FavoriteDeselectListener? = null
    private var mOnFavoriteUnselectedListener: FavoriteUnselectedListener? = null
    private var mTemplateSaveReadyListener: TemplateSaveReadyListener? = null
    private var mCardsReadyListener: CardsReadyListener? = null

    /**
     * Counts card responses: getCards adds one on every emission, empty ones included, starting
     * from 0, so observers can tell how many card loads have finished.
     */
    val mLoadCount = MainThreadLiveData(0)

    var mLoadNumber = 0

    /**
     * Stays 0 until setCreateMode(true) sets CREATE_MODE or setEditMode sets EDIT_MODE; the
     * private setter means only this class can change it.
     */
    var mTransferMode: Int = 0
        private set

    /**
     * Non-null when the screen was opened from a saved template. It drives the edit icon in
     * initFromTemplateMode, supplies the title and id in showDeleteTemplateDialog, and is the
     * object filled in by saveTemplate.
     */
    var mTemplate: Template? = null

    /**
     * mServiceType is sent with every products, favorites and ref-number request and also picks
     * the favorite icon; mSubServiceType and mTemplateName are written into saved templates.
     */
    var mServiceType: String = ""
    var mSubServiceType: String = ""
    var mTemplateName: String = ""

    /**
     * -1 means no favorite is selected; any other value is the index in mViewModel.favorites whose
     * row shows the selected radio image.
     */
    private var mSelectedFavoriteIndex = -1

    /**
     * Held as fields so that onDestroyView can dismiss whichever dialogs are still open.
     */
    private var mProductsDialog: AppDialog? = null
    private var mDeleteDialog: AlertDialog? = null
    private var mInputDialog: AlertDialog? = null
    private var mAdapterProducts: ProductListAdapter? = null

    /**
     * Set only through setRefNum, which replaces null with an empty string.
     */
    var mOperType: String = ""
        private set
    var mRefNum: String = ""
    var mRequestBody: RequestBody? = null

    /**
     * Set by openPinCode(onlineCheck = true) and not cleared anywhere in this class, so every
     * later PIN result also reaches mPinCodeOnlineListener.
     */
    private var mIsOnlineCheck = false
    private var mPinCodeListener: StringPairCallback? = null
    private var mPinCodeOnlineListener: PinCodeOnlineListener? = null

    var mTitle: String = ""

    /**
     * Both are written only through setObject.
     */
    var mObjectId: String? = null
        private set
    var mObjectType: String? = null
        private set

    override fun getUseBlackStatusBarIcons() = true

    companion object {
        /** The favorites answer for the given container and listener. */
        @JvmStatic
        fun onFavoritesLoaded(fragment: FragmentService, favoriteContainer: XFavorites, favoritesListener: FavoritesListener, response: am.ardshin.mobile.modern.data.model.services.favorite.GetFavoriteResponse?): Any {
            fragment.onFavorites(favoriteContainer, favoritesListener, response)
            return Unit
        }

        /** The answer to saveTemplate for the name templateName. */
        @JvmStatic
        fun onTemplateSaved(fragment: FragmentService, templateName: String, response: am.ardshin.mobile.modern.data.model.template.TemplateSetResponse?): Any {
            fragment.onTemplateSetResponse(templateName, response)
            return Unit
        }

        /** The products that getProducts drops from the list, flagged isBroker "1". */
        @JvmStatic
        fun isBrokerProduct(item: Product): Boolean = item.isBroker == "1"
        /**
         * The two values mTransferMode can take besides its initial 0.
         */
        const val CREATE_MODE = 1
        const val EDIT_MODE = 2
    }

    /**
     * -1 is the adapter's "nothing highlighted" position.
     */
    fun clearProductSelection() {
        mAdapterProducts?.selectedPosition = -1
    }

    /**
     * Builds a fresh adapter and dialog from the already loaded mViewModel.products, so a
     * getProducts call must have completed first. brokerageService takes priority and keeps
     * products in targetCurrency whose isBroker is not "1". Otherwise a null substring keeps only
     * targetCurrency, while a non-null substring keeps every product whose currency is not in that
     * list, and targetCurrency is not used. Example: USD, EUR and AMD products with substring
     * [USD] leave EUR and AMD.
     */
    fun filterProducts(targetCurrency: String, substring: List<String?>? = null, brokerageService: Boolean = false, productSelectListener: ProductSelectionListener) {

        val dialogProducts = if (brokerageService) {
            ArrayList(mViewModel.products.filter { product ->
                product.currency == targetCurrency && product.isBroker != "1"
            })
        } else {
            if (substring == null) {
                ArrayList(mViewModel.products.filter { product ->
                    product.currency == targetCurrency
                })
            } else {
                ArrayList(mViewModel.products.filter { product ->
                    product.currency !in substring
                })
            }
        }

        // Wraps the caller's listener so that a tap closes the products dialog before the chosen
        // product is passed on.
        mAdapterProducts = ProductListAdapter(requireContext(), dialogProducts, true).also { adapter ->
            adapter.listener = ProductSelectionListener {
                mProductsDialog?.dismiss()
                productSelectListener.onProductSelected(it)
            }
        }

        // Replaces mProductsDialog, so the next showProductsDialog shows this filtered list.
        mProductsDialog = DialogBuilder(requireContext(), false).build(mAdapterProducts)
    }

    /**
     * Searches only the filtered list, so products dropped by filtering or by the refinancing step
     * are not found; returns null when nothing matches.
     */
    fun findProduct(productId: String?): Product? {
        return mViewModel.products.firstOrNull { product ->
            product.getProductIdAdapted() == productId
        }
    }

    /**
     * Returns every product and card exactly as received, with no filtering applied.
     */
    fun getAllProductsList() : ArrayList<Product> {
        return mViewModel.allProducts
    }

    /**
     * Each emission replaces the shared favorites list and marks it ready before the views are
     * rebuilt; a null response or a null favorites list leaves both the earlier data and the views
     * as they were.
     */
    fun getFavorites(favoriteContainer: XFavorites, favoritesListener: FavoritesListener) {
        val favoritesLiveData = mViewModel.getFavorites(mServiceType)
        favoritesLiveData.observe(viewLifecycleOwner) { response -> onFavorites(favoriteContainer, favoritesListener, response) }
    }

    val favoritesIsReady
        get() = mViewModel.isFavoritesReady

    /**
     * Maps the public parameter names onto getProductsInternal: screen becomes the applyType
     * filter, sort turns on removal of broker products, transferHeader is the view whose trailing
     * icon is shown after loading, and brokerage goes to the adapter. No currencies are excluded
     * through this overload.
     */
    fun getProducts(
        useMap        : Boolean = false,
        screen        : String? = "",
        sort          : Boolean = false,
        transferHeader: XSelectTextIcon? = null,
        brokerage     : Boolean = false,
        product       : Boolean = false,
        objectId      : String? = "",
        productSelectionListener: ProductSelectionListener,
    ) {
        getProductsInternal(
            useMap         = useMap,
            applyType      = screen ?: "",
            isRefinancing  = sort,
            mark           = transferHeader,
            everyTwoWeeks  = brokerage,
            product        = product,
            objectId       = objectId ?: "",
            productSelectionListener = productSelectionListener
        )
    }

    /**
     * The filtered list that the adapter shows, as opposed to getAllProductsList.
     */
    fun getProductsList() : ArrayList<Product> {
        return mViewModel.products
    }

    fun getRates(): HashMap<String, XPair<Double, Double>> {
        return mViewModel.rates
    }

    /**
     * Reads the values stored by setRefNum, so setRefNum should be called first; until then both
     * are empty strings.
     */
    fun getRefNumData() = mViewModel.getRefNumData(mServiceType, mOperType, mRefNum)

    /**
     * The cast throws ClassCastException when the host activity is not MainActivity.
     */
    fun goToMainPage() {
        (requireActivity() as MainActivity).goToDashboard()
    }

    /**
     * Initialize fragment for template mode.
     */
    fun initFromTemplateMode(
        actionBar: XActionBar,
        submitButton: XSubmitButton?
    ) {
        // Create mode only relabels the submit button and leaves the action bar alone.
        if (mTransferMode == CREATE_MODE) {
            submitButton?.setText(R.string.save)
        }

        // Only a screen opened from a template gets the edit icon; pressing it switches to edit
        // mode, which changes the icon again and rebinds the action.
        if (mTemplate != null) {// We got here from a template
            val edit = DTM.getDrawableResource(requireContext(), "ic_edit_template")
            actionBar.setActionBarIcon(edit)
            // Removes any tint so the edit drawable keeps its own colors.
            actionBar.actionButton.clearColorFilter()

            actionBar.setOnActionPressedListener {
                setEditMode(actionBar, submitButton)
            }
        }
    }

    /**
     * Dismisses and releases all three dialogs before the view is destroyed, so none stays on
     * screen without its view; the base class then finishes its own teardown.
     */
    override fun onDestroyView() {
        mProductsDialog?.dismiss()
        mProductsDialog = null

        mInputDialog?.dismiss()
        mInputDialog = null

        mDeleteDialog?.dismiss()
        mDeleteDialog = null

        super.onDestroyView()
    }

    /**
     * The pinType extra selects an online or an offline check, and an online request also sets
     * mIsOnlineCheck so the result handler forwards the verification flag. pService adds a
     * settings-offline error text to the screen. The result arrives in getPinCode.
     */
    fun openPinCode(pService: Boolean = false, onlineCheck: Boolean = false) {
        val intent = Intent(requireActivity(), PinCodeActivity::class.java).apply {
            if (onlineCheck) {
                putExtra("pinType", PinCodeType.CHECK_ONLINE)
                mIsOnlineCheck = true
            } else {
                putExtra("pinType", PinCodeType.CHECK_OFFLINE)
            }
            if (pService) {
                val errorText = getString(R.string.PIN_CODE_USE_SETTINGS_OFFLINE)
                putExtra("errorText", errorText)
            }
            putExtra("showForgotLine"  , true  )
            putExtra("hideLogout"      , true  )
            putExtra("showCloseButton" , true  )
            putExtra("isService", true)
        }

        getPinCode.launch(intent)
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches the CREATED state. The handler works in order: no data ends it,
     * the canceled flag ends it, the logout flag logs out and restarts the app, and otherwise the
     * PIN or biometric data goes to mPinCodeListener.
     */
    private val getPinCode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            val data = result.data ?: return@registerForActivityResult

            if (data.getBooleanExtra("canceled", false)) {
                return@registerForActivityResult
            }

            if (data.getBooleanExtra("logout", false)) {
                // Once the server logout answers, the stored stop time, passcode flag, fingerprint
                // and biometric-prompt flag are cleared before the restart, so the restarted app
                // does not reuse them.
                mViewModel.logout()
                    .observe(viewLifecycleOwner) { response ->
                        mPreferenceManager.removeStopTime()
                        mPreferenceManager.putHasPassCode(false)
                        mPreferenceManager.putFingerprint("")
                        mPreferenceManager.putAskedBiometric(false)

                        App.restartApp(requireContext())
                    }

                return@registerForActivityResult
            }

            val pinCode = data.getStringExtra("pinCode")
            val biometricData = data.getStringExtra("biometricData")
            val pinCodeVerified = data.getBooleanExtra("pinCodeCheckResult", false)

            // Either value alone is enough; the listener receives both, and one of them may be
            // null.
            if (pinCode != null || biometricData != null) {
                mPinCodeListener?.accept(pinCode, biometricData)
            }

            /* notify online fragment pin code check result */
            if (mIsOnlineCheck) {
                // pinCodeCheckResult defaults to false when the extra is absent, so a missing
                // result is reported as not verified.
                mPinCodeOnlineListener?.onPinCodeVerified(pinCodeVerified)
            }
        }


    /**
     * Fills mTemplate when it exists, so fields not set here keep their current values; otherwise
     * a new Template is built. operday is always cleared, and templid takes the name the user
     * entered.
     */
    fun saveTemplate(templateName: String) {
        val request = TemplateSetRequest()
        val template = mTemplate ?: Template()
        val dataset  = TemplateDataset()

        dataset.requestBody = mRequestBody

        template.lang        = LocaleHelper().getDBLang()
        template.dataset     = dataset
        template.operday     = ""
        template.pageId      = mTemplateName
        template.serviceSubType = mSubServiceType
        template.templid     = templateName
        val templateRequest = request.fromTemplate(template)

        // For service type "4" with a non-null body, the body is also set directly on the
        // converted request's dataset, in addition to the template's own dataset.
        if (mServiceType == "4" && mRequestBody != null) {
            templateRequest.templateDataset?.requestBody = mRequestBody
        }

        // Any errorCode other than "0", including a null response, shows an error and leaves the
        // input dialog open.
        mViewModel.saveTemplates(templateRequest).observe(viewLifecycleOwner) { response -> onTemplateSetResponse(templateName, response) }
    }

    /**
     * indexOf compares with equals; a product that is not in the adapter's list gives -1 and
     * clears the highlight, and a null list does the same.
     */
    fun selectProductInAdapter(product: Product) {
        mAdapterProducts?.apply {
            selectedPosition = this.products?.indexOf(product) ?: -1
        }
    }

    fun setCardsReadyListener(cardsReadyListener: CardsReadyListener) {
        mCardsReadyListener = cardsReadyListener
    }

    /**
     * Can only switch into create mode; passing false leaves the current mode unchanged.
     */
    fun setCreateMode(createMode: Boolean) {
        if (createMode) mTransferMode = CREATE_MODE
    }

    /**
     * Triggered by the edit action set up in initFromTemplateMode; afterwards the action button
     * opens the delete dialog instead.
     */
    fun setEditMode(
        actionBar: XActionBar,
        submitButton: XSubmitButton?
    ) {
        actionBar.setActionBarIcon(R.drawable.ic_delete_template)
        submitButton?.setText(R.string.save)

        mTransferMode = EDIT_MODE

        actionBar.setOnActionPressedListener {
            showDeleteTemplateDialog()
        }
    }

    /**
     * Rebuilds every favorite row from mViewModel.favorites and restores the selected radio from
     * mSelectedFavoriteIndex, so a reload keeps the selection. Segments "3" and "4" use the gold
     * or vip selected drawables and the inverse unselected drawable; any other segment, or a
     * preference manager that is not ready, uses the default drawables.
     */
    private fun setFavorites(
        favoriteContainer: XFavorites,
        favoritesListener: FavoritesListener
    ) {
        if (mViewModel.isFavoritesReady.value == false) {
            return
        }

        // The container is only ever made visible here, never hidden, so an empty list keeps
        // whatever visibility it had before.
        if (mViewModel.favorites.isNotEmpty()) {
            favoriteContainer.makeVisible()
        }

        /* remove all old views to not to get duplicates */
        favoriteContainer.container.removeAllViews()

        mViewModel.favorites.forEachIndexed { index, favorite ->
            val itemLayout = LayoutInflater.from(requireContext()).inflate(
                R.layout.custom_favorite_template,
                null,   // parameter root view, set null, because it will be attached to rootContainerLayout
                false  // we will attach it later to the rootContainerLayout
            )

            val favoriteName = itemLayout.findViewById<TextView>(R.id.textViewName)
            // The label falls back to templid when name is null, and it is set before the trim
            // below, so it shows the untrimmed text.
            favoriteName.text = favorite.name ?: favorite.templid

            val favoriteImage = itemLayout.findViewById<ImageView>(R.id.imageViewTemplate)

            /* trim favorite name.
               trim does not work on the backend.
             */
            favorite.name = favorite.name?.trim() ?: favorite.templid?.trim()

            // When both name and templid are null, the screen title becomes the favorite's name.
            if (favorite.name == null) {
                favorite.name = mTitle
            }

            // Service type "9" always uses the camera icon; every other type asks xMap for its
            // main service icon.
            if (mServiceType == "9") {
                favoriteImage.setImageResource(
                    DTM.getDrawableResource(requireContext(), "ic_camera")
                )
            } else {
                val icon = xMap.getServiceIconMain(mServiceType, null, requireContext())
                favoriteImage.setImageResource(icon)
            }

            // Set the radio image based on whether the current index is selected or not
            if (index == mSelectedFavoriteIndex) {
                val segment = if (App.isPreferenceManagerReady()) App.mPreferenceManager.segment else null
                when (segment) {
                    "3" -> {
                        itemLayout.findViewById<ImageView>(R.id.buttonRadio).setImageResource(R.drawable.ic_radio_selected_gold)
                    }
                    "4" -> {
                        itemLayout.findViewById<ImageView>(R.id.buttonRadio).setImageResource(R.drawable.ic_radio_selected_vip)
                    }
                    else -> {
                        itemLayout.findViewById<ImageView>(R.id.buttonRadio).setImageResource(R.drawable.ic_radio_selected)
                    }
                }
            } else {
                val segment = if (App.isPreferenceManagerReady()) App.mPreferenceManager.segment else null
                if (segment in listOf("3", "4")) {
                    itemLayout.findViewById<ImageView>(R.id.buttonRadio).setImageResource(R.drawable.ic_radio_unselected_inverse)
                } else {
                    itemLayout.findViewById<ImageView>(R.id.buttonRadio).setImageResource(R.drawable.ic_radio_unselected)
                }
            }

            // Set an 'onClick' listener to handle favorite selection
            val clickListener = View.OnClickListener { view ->
                // Check if the current index item is already selected
                if (index == mSelectedFavoriteIndex) {
                    // If selected, unselect all favorites and notify the listeners
                    unselectFavorite(favoriteContainer)
                    // The unselected listener runs before the deselect listener; both are
                    // optional.
                    mOnFavoriteUnselectedListener?.onUnselected()
                    mFavoriteDeSelectListener?.onFavoriteDeselected()
                } else {
                    // Resets every row rather than only the previous one, because the rows do not
                    // record which of them was selected.
                    for (childView in favoriteContainer.container.children) {
                        val segment = if (App.isPreferenceManagerReady()) App.mPreferenceManager.segment else null
                        if (segment in listOf("3", "4")) {
                            childView.findViewById<ImageView>(R.id.buttonRadio)
                                .setImageResource(R.drawable.ic_radio_unselected_inverse)
                        } else {
                            childView.findViewById<ImageView>(R.id.buttonRadio).setImageResource(R.drawable.ic_radio_unselected)
                        }
                    }

                    // Set as selected item
                    val segment = if (App.isPreferenceManagerReady()) App.mPreferenceManager.segment else null
                    when (segment) {
                        "3" -> {
                            view.findViewById<ImageView>(R.id.buttonRadio).setImageResource(R.drawable.ic_radio_selected_gold)
                        }
                        "4" -> {
                            view.findViewById<ImageView>(R.id.buttonRadio).setImageResource(R.drawable.ic_radio_selected_vip)
                        }
                        else -> {
                            view.findViewById<ImageView>(R.id.buttonRadio).setImageResource(R.drawable.ic_radio_selected)
                        }
                    }
                    // Update the currently selected index
                    mSelectedFavoriteIndex = index
                    // Notify the listener about the selection
                    favoritesListener.onFavoriteSelected(favorite)
                }
            }
            // Each listener captures its own index and favorite, so a tap compares that row
            // against mSelectedFavoriteIndex and reports that row's entry.
            itemLayout.setOnClickListener(clickListener)

            // Rows are added in list order, so a child's position in the container equals its
            // index in mViewModel.favorites.
            favoriteContainer.container.addView(itemLayout)
        }
    }

    fun setFavoriteDeSelectionListener(favoriteDeSelectListener: FavoriteDeselectListener) {
        mFavoriteDeSelectListener = favoriteDeSelectListener
    }

    fun setOnFavoriteUnselectedListener(onFavoriteUnselectedListener: FavoriteUnselectedListener) {
        mOnFavoriteUnselectedListener = onFavoriteUnselectedListener
    }

    fun setPinCodeListener(pinCodeListener: StringPairCallback) {
        mPinCodeListener = pinCodeListener
    }

    fun setPinCodeOnlineListener(pinCodeOnlineListener: PinCodeOnlineListener) {
        mPinCodeOnlineListener = pinCodeOnlineListener
    }

    fun setTemplateSaveReadyListener(templateSaveReadyListener: TemplateSaveReadyListener) {
        mTemplateSaveReadyListener = templateSaveReadyListener
    }

    fun setTemplate(template: Template) {
        mTemplate = template
    }

    fun setObject(objectType: String?, objectId: String?) {
        mObjectType = objectType
        mObjectId = objectId
    }

    /**
     * Null inputs become empty strings, so getRefNumData never sends nulls.
     */
    fun setRefNum(operType: String?, refNum: String?) {
        mOperType = operType ?: ""
        mRefNum = refNum ?: ""
    }

    /**
     * Deletes by mTemplate.id, or by an empty id when there is no template. On errorCode "0" the
     * success dialog calls the template listener with the deleted templid and a null name, or
     * returns to the dashboard when no listener is set; any other result shows a system error.
     */
    fun showDeleteTemplateDialog() {
        mDeleteDialog = MessageDialogBuilder(requireContext()).apply {
            title = mTemplate?.templid ?: ""
            setMessage(R.string.delete_template_message)
            setNegativeButton(R.string.dismiss)
            setPositiveButton(R.string.delete)

            onPositiveClick = {
                mDeleteDialog?.dismiss()

                val templId = mTemplate?.id ?: ""

                mViewModel.deleteTemplate(templId)
                    .observe(viewLifecycleOwner) { response ->

                        val success = response?.errorCode == "0"

                        if (!success) {
                            xMessage.showErrorDialog(requireContext(), R.string.system_error)
                            return@observe
                        }

                        xMessage.showSuccessDialog(requireContext(), R.string.template_deleted) {
                            mTemplateSaveReadyListener?.onSaveReady(mTemplate?.templid, null)
                            if (mTemplateSaveReadyListener == null) {
                                goToMainPage()
                            }
                        }
                    }
            }
        }.show()
    }

    fun showProductsDialog() {
        val adapter = mAdapterProducts ?: return
        adapter.notifyDataSetChanged()

        // Reuses the cached dialog if there is one; otherwise it builds a dialog for the current
        // adapter and caches it. Nothing is shown until some load or filterProducts has created an
        // adapter, and notifyDataSetChanged first refreshes the rows, for example after
        // selectProductInAdapter moved the highlight.
        val dialog = mProductsDialog
            ?: DialogBuilder(requireContext(), false).build(adapter).also { mProductsDialog = it }
        dialog.show()
    }

    /**
     * Passes this fragment's title, service type, template name and request body, together with
     * the caller's messages and options, to FragmentTransferSuccess and shows it through the child
     * fragment manager.
     */
    fun showSuccessPage(
        editMsg        : String,
        errMsg         : String?,
        status         : String? = null,
        amount         : String? = null,
        showTemplate   : Boolean = true,
        backCount      : Int = 2,
        templateId     : String? = null,
        transferName   : String? = null,
        description    : String? = null,
        templateName   : String? = null,
        alwaysDashBoard: Boolean = false,
        isFromBrokerage: Boolean = false,
    ) {
        val successPage = FragmentTransferSuccess()

        successPage.setData(
            mTitle,
            mServiceType,
            mTemplateName,
            editMsg,
            errMsg,
            mRequestBody
        )

        successPage.setBackCount(backCount)
        successPage.setTemplateId(templateId)

        // transferName is set only when one is given; otherwise the success page keeps its own
        // value.
        if (transferName != null) {
            successPage.setTransferName(transferName)
        }

        successPage.setStatus(status)

        // Add ".0" to an amount without a fractional part
        val formattedAmount = if (amount.isNullOrEmpty()) {
            ""
        } else {
            // Expects a number and a currency separated by a space, e.g. "100 USD" becomes "100.0
            // USD", while "100.50 USD" is kept as is; a plain number such as "100" becomes "100.0".
            val amountParts = amount.split(" ")
            if (!amountParts[0].contains(".")) "${amountParts[0]}.0 ${amountParts.getOrElse(1) { "" }}".trimEnd() else amount
        }

        successPage.setAmount(formattedAmount)
        successPage.setDescription(description)
        successPage.setShowTemplate(showTemplate)
        successPage.setAlwaysGoToDashboard(alwaysDashBoard)
        // A null templateName is passed on as an empty string.
        successPage.setTemplateName(templateName ?: "")
        successPage.setIsFromBrokerage(isFromBrokerage)
        successPage.show(childFragmentManager, FragmentTransferSuccess::class.java.simpleName)
    }

    /**
     * Shows the dialog asking for a name to save the operation as a template.
     */
    fun showTemplateDialogWithQuestion(returnToDashboard: Boolean) {
        // The positive button reports a save-ready event with null template and name, while
        // entered text is saved through saveTemplate; returnToDashboard is passed through as
        // isTemplate.
        val builder = DialogController(requireContext()).apply {
            title   = requireContext().getString(R.string.template)
            message = requireContext().getString(R.string.template_message)

            setNegativeButton(R.string.dismiss)
            setPositiveButton(R.string.save)

            // This dialog forbids only "<" and ">", whereas showTemplateSaveDialog forbids more
            // characters.
            forbiddenChars = "<>"

            isInputMode    = true
            isTemplate     = returnToDashboard

            onPositiveClick = {
                mTemplateSaveReadyListener?.onSaveReady(template = null, templateName = null)
            }

            onTextEntered = {
                saveTemplate(it)
            }
        }

        builder.show()
    }

    /**
     * Kept in mInputDialog so saveTemplate can close it after a successful save, and prefilled
     * with the current template's name when one exists.
     */
    fun showTemplateSaveDialog() {
        mInputDialog = AlertDialogBuilder(requireContext()).apply {
            title   = requireContext().getString(R.string.template)
            message = requireContext().getString(R.string.template_message)

            forbiddenChars = "<>@#%"

            text = mTemplate?.templid

            // Cancelling returns to the dashboard only when no template listener is registered;
            // otherwise the screen stays where it is.
            onCancel = {
                if (mTemplateSaveReadyListener == null) {
                    (requireActivity() as MainActivity).goToDashboard()
                }
            }

            onSave = { name ->
                saveTemplate(name)
            }
        }.show()
    }

    /**
     * Resets every row's radio and clears mSelectedFavoriteIndex, so the next tap on any row
     * selects it. No listeners are called here, because the click handler in setFavorites notifies
     * them itself.
     */
    fun unselectFavorite(favoriteContainer: XFavorites) {
        for (childView in favoriteContainer.container.children) {
            val segment = if (App.isPreferenceManagerReady()) App.mPreferenceManager.segment else null
            if (segment in listOf("3", "4")) {
                childView.findViewById<ImageView>(R.id.buttonRadio)
                    .setImageResource(R.drawable.ic_radio_unselected_inverse)
            } else {
                childView.findViewById<ImageView>(R.id.buttonRadio)
                    .setImageResource(R.drawable.ic_radio_unselected)
            }
        }
        mSelectedFavoriteIndex = -1
    }

    /**
     * Differs from the first overload by requiring a currency exclusion list instead of a screen
     * type, so applyType stays empty; transferId is passed on as objectId.
     */
    fun getProducts(
        useMap:         Boolean = false,
        substring:      List<String>,
        isRefinancing:  Boolean = false,
        mark:           XSelectTextIcon? = null,
        everyTwoWeeks:  Boolean = false,
        product:        Boolean = false,
        transferId:     String  = "",
        productSelectionListener: ProductSelectionListener
    ) {
        getProductsInternal(
            useMap         = useMap,
            excludeCurrencies = substring,
            isRefinancing  = isRefinancing,
            mark           = mark,
            everyTwoWeeks  = everyTwoWeeks,
            product        = product,
            objectId       = transferId,
            productSelectionListener = productSelectionListener
        )
    }

    /**
     * Requests products with value "0" and then always chains getCards with value "1", so cards
     * are requested only after the products response arrives. The products response refills both
     * shared lists: allProducts keeps everything, while products keeps only what the
     * filterProducts list extension passes for applyType and excludeCurrencies.
     */
    private fun getProductsInternal(
        useMap:            Boolean = false,
        applyType:         String  = "",
        excludeCurrencies: List<String> = emptyList(),
        isRefinancing:     Boolean = false,
        mark:              XSelectTextIcon? = null,
        everyTwoWeeks:     Boolean = false,
        product:           Boolean = false,
        objectId:          String  = "",
        productSelectionListener: ProductSelectionListener
    ) {
        val productResponseMutableLiveData = mViewModel.getProducts(
            mServiceType,
            useMap,
            "0",
            objectId
        )
        productResponseMutableLiveData.observe(viewLifecycleOwner) { response ->
            mark?.showTrailingIcon()
            // On product screens the header keeps its trailing icon but hides its iconView.
            if (product && mark != null) mark.selectIconImage.makeGone()
            // Save ndoc for savings only protocols
            mViewModel.nDoc = response?.ndoc ?: ""

            // If there are no products, load the cards only
            if (response?.products == null) {
                getCards(useMap, applyType, excludeCurrencies, everyTwoWeeks, objectId, productSelectionListener)
                mark?.showTrailingIcon()
                return@observe
            }

            // The lists are cleared only here, so the card step that follows appends to fresh
            // lists; a null products response skips the clearing, and the cards are added to
            // whatever the lists already hold.
            mViewModel.products.clear()
            mViewModel.allProducts.clear()

            mViewModel.allProducts.addAll(response.products!!)
            mViewModel.products.addAll(response.products!!.filterProducts(applyType, excludeCurrencies))

            // Broker products are removed from the filtered list only; allProducts keeps them.
            if (isRefinancing) {
                mViewModel.products.removeAll { item -> item.isBroker == "1" }
            }

            // Rates are replaced only when useMap is set, and the card response that follows may
            // replace them again.
            if (useMap) {
                mViewModel.rates = response.getMap()
            }
            mViewModel.setProductResponse(response)

            // A new adapter is built on every products response and bound to the shared products
            // list, so the card rows appended later appear after notifyDataSetChanged.
            mAdapterProducts = ProductListAdapter(requireContext(), mViewModel.products, everyTwoWeeks).also { adapter ->
                adapter.listener = ProductSelectionListener {
                    mProductsDialog?.dismiss()
                    productSelectionListener.onProductSelected(it)
                }
            }

            getCards(useMap, applyType, excludeCurrencies, everyTwoWeeks, objectId, productSelectionListener)
            mark?.showTrailingIcon()
        }
    }

    /**
     * Appends the cards to both shared lists, refreshes or creates the adapter, and signals
     * mCardsReadyListener whether or not any cards came back.
     */
    private fun getCards(
        useMap:         Boolean,
        applyType:      String,
        exclude:        List<String>,
        everyTwoWeeks:  Boolean,
        objectId:       String,
        productSelectionListener: ProductSelectionListener
    ) {
        val cardsBounds = mViewModel.getProducts(
            mServiceType,
            useMap,
            "1",
            objectId
        )

        cardsBounds
            .observe(viewLifecycleOwner) { response ->

                mLoadCount.value = mLoadCount.value?.plus(1)

                if (response?.products == null) {
                    mCardsReadyListener?.onCardsReady()
                    return@observe
                }

                mViewModel.allProducts.addAll(response.products!!)
                mViewModel.products.addAll(response.products!!.filterProducts(applyType, exclude))

                if (useMap) {
                    mViewModel.rates = response.getMap()
                }
                mViewModel.setProductResponse(response)
                // An adapter already exists when the products step returned products; one is built
                // here only when that step had none.
                if (mAdapterProducts == null) {
                    mAdapterProducts = ProductListAdapter(requireContext(), mViewModel.products, everyTwoWeeks).also { adapter ->
                        adapter.listener = ProductSelectionListener {
                            mProductsDialog?.dismiss()
                            productSelectionListener.onProductSelected(it)
                        }
                    }
                } else {
                    // The list is reassigned before the notify call, so the adapter ends up
                    // showing the shared list.
                    mAdapterProducts?.products = mViewModel.products
                    mAdapterProducts?.notifyDataSetChanged()
                }

                mCardsReadyListener?.onCardsReady()
            }
    }

    /**
     * Returns the ndoc saved from the latest products response, or an empty string when that
     * response had none.
     */
    val nDoc
        get() = mViewModel.nDoc

    private fun onTemplateSetResponse(templateName: String, response: am.ardshin.mobile.modern.data.model.template.TemplateSetResponse?) {
        if (response?.errorCode != "0") {
            val errorText = response?.errorText ?: getString(R.string.system_error)
            xMessage.showErrorDialog(requireContext(), errorText)
            return
        }

        /* close input dialog */
        mInputDialog?.dismiss()

        xMessage.showToast(requireContext(), R.string.template_added)
        // Passes the template id returned by the server together with the entered name.
        mTemplateSaveReadyListener?.onSaveReady(template = response?.template?.id, templateName)
    }

    private fun onFavorites(favoriteContainer: XFavorites, favoritesListener: FavoritesListener, response: am.ardshin.mobile.modern.data.model.services.favorite.GetFavoriteResponse?) {
        val favoritesList: MutableList<Favorite> = response?.favorites ?: return

        mViewModel.favorites.clear()
        mViewModel.favorites.addAll(favoritesList)
        // Must be set before setFavorites runs, because setFavorites returns early while this
        // flag is false.
        mViewModel.isFavoritesReady.value = true

        setFavorites(favoriteContainer, favoritesListener)
    }
}
