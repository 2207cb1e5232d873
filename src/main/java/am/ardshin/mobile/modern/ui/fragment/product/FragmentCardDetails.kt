/*
 * Shows one payment card passed in as a Parcelable argument: it masks and reveals the card number
 * and CVV behind PIN checks, sends unblock and activation requests, and offers push provisioning
 * into Google Pay through the TapAndPay client. onViewCreated copies card fields into member
 * strings, initGooglePay starts async lookups of the wallet id, hardware id and user address, and
 * initViews binds either the attached-card layout (bindingCard "1") or the own-card layout. Each
 * sensitive action launches PinCodeActivity through one of the activity result launchers, whose
 * callbacks then call the view model and observe the LiveData it returns. Revealed values are
 * masked again by XTimer after mHideAfter ms, and onPause re-masks the CVV. The fragment also acts
 * as ProductScrollListener, resizing layoutScrollContainer between two heights measured after layout.
 */
package am.ardshin.mobile.modern.ui.fragment.product

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BlurMaskFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.card.ActiveDeactivateArcaCardRequest
import am.ardshin.mobile.modern.data.model.card.Card
import am.ardshin.mobile.modern.data.model.card.CardBlockUnblockRequest
import am.ardshin.mobile.modern.data.model.card.DigitalCardCVVRequest
import am.ardshin.mobile.modern.data.model.gpay.GetActivationDataRequest
import am.ardshin.mobile.modern.data.model.gpay.HCERequest
import am.ardshin.mobile.modern.ui.activity.MainActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDAHK
import am.ardshin.mobile.modern.ui.vm.product.CardDetailViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XServices
import am.ardshin.mobile.modern.util.XString
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.constants.Config
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeInvisible
import am.ardshin.mobile.modern.util.makeVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tapandpay.issuer.UserAddress
import kotlin.random.Random
import unnamed.ConfirmDialog
import unnamed.DahkDialogFactory
import unnamed.ErrorUtils
import unnamed.FragmentCardDetailsBinding
import unnamed.FragmentNavigator
import unnamed.ProductScrollListener
import unnamed.InactiveCardTransformation
import unnamed.NavBarHost
import unnamed.PinCodeType

/**
 * Implements ProductScrollListener so that FragmentProductTab, which initViews registers with
 * setScrollListener, can forward scroll gestures to onScroll and animateToEnd.
 */
class FragmentCardDetails : Hilt_FragmentCardDetails(),
    ProductScrollListener {

    // INFO: Variables
    private var _binding: FragmentCardDetailsBinding? = null
    /**
     * Valid only between onCreateView and the destruction of the view; the !! throws if it is read
     * while _binding is null, which the timer and animator callbacks below guard against with
     * try/catch.
     */
    val binding get() = _binding!!

    /**
     * Returned by getUseBlackStatusBarIcons; nothing in this class changes it from false.
     */
    private var useBlackStatusBarIcons = false
    /**
     * Delay in milliseconds before a revealed number or CVV is masked again: 10 * 1000 = 10000 ms,
     * so ten seconds after a successful reveal.
     */
    private var mHideAfter: Long = 10 * 1000
    /**
     * Fragment-scoped view model; each request method returns LiveData that is observed with
     * viewLifecycleOwner, so callbacks stop once the view is destroyed.
     */
    private val mCardsDetailsViewModel: CardDetailViewModel by viewModels()
    /**
     * Stays null unless pilot service "117" is enabled; every call on it uses ?., so the Google
     * Pay methods do nothing while it is null.
     */
    private var mTapAndPayClient: TapAndPayClient? = null
    /**
     * Height bounds for layoutScrollContainer, set by updateScrollBounds or
     * updateAttachedScrollBounds; both stay 0 until that measurement runs 500 ms after layout.
     */
    @JvmField
    var mScrollMaxHeight = 0
    @JvmField
    var mScrollMinHeight = 0
    /**
     * Card id passed through XString.separateCardNum in onViewCreated; its last four characters
     * are matched against token fpanLastFour and sent as the last digits for push provisioning.
     */
    private var mCardNumFull = ""
    private var mCardNetwork: String = ""
    /**
     * Card recid, passed as cardRef when Google Pay provisioning starts.
     */
    private var mCardRef: String = ""
    /**
     * Filled asynchronously by getStableHardwareId; it is sent as clientDeviceId, so an empty
     * string goes out if that task has not finished when Google Pay is tapped.
     */
    private var mHardWareId: String = ""
    private var mActiveWalletId: String = ""
    /**
     * Guards getActiveWalletId; it becomes true only on the create-wallet path.
     */
    private var mIsRequestedWalletId = false
    /**
     * Card description, used as the display name in both tokenization requests.
     */
    private var mCardSubType = ""
    /**
     * Built by getUserAddress; makePushTokenization dereferences it with !!, so push provisioning
     * needs a successful address response first.
     */
    private var mUserAddress: UserAddress? = null
    /**
     * Token matching this card, found by listTokens; its tokenState decides which Google Pay
     * action onGooglePayClick takes. onPause clears it so the next onResume scan starts fresh.
     */
    private var mTokenInfo: TokenInfo? = null
    /**
     * Read by animateToEnd to choose the snap direction; mIsAnimRunning is set by the animator
     * listeners so that a second animation cannot start while one is running. This class only
     * reads mIsInTop and mIsInBottom.
     */
    @JvmField
    var mIsInTop = false
    @JvmField
    var mIsInBottom = true
    @JvmField
    var mIsAnimRunning = false

    /**
     * Result handler shared by both unblock flows. For attached cards (bindingCard "1") it reads
     * only the pinCodeCheckResult flag and sends the activate/deactivate request; for own cards it
     * forwards the raw PIN or biometric data to the block/unblock request.
     */
    private val getPinCode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data == null) {
                return@registerForActivityResult
            }

            // A true "canceled" extra ends the flow without a request or error dialog.
            if (result.data!!.getBooleanExtra("canceled", false)) {
                return@registerForActivityResult
            }

            val pinCode = result.data!!.getStringExtra("pinCode")
            val biometricData = result.data!!.getStringExtra("biometricData")
            val pinCodeCheckResult = result.data!!.getBooleanExtra("pinCodeCheckResult", false)

            // The attached-card branch always returns, so makeBlockUnblockRequest below is reached
            // only for own cards.
            if (mSelectedCard.bindingCard == "1") {
                if (pinCodeCheckResult) {
                    makeActivateDeactivateRequest()
                } else {
                    xMessage.showErrorDialog(
                        requireContext(),
                        R.string.wrong_code
                    )
                }

                return@registerForActivityResult
            }

            // At least one credential is needed; with both null no request is sent and no dialog
            // is shown.
            if (pinCode == null && biometricData == null) {
                return@registerForActivityResult
            }

            makeBlockUnblockRequest(pinCode, biometricData)
        }

    /**
     * Handler for revealing the full number: on a passed check it shows the separated id, shows
     * the copy button and starts a timer that calls onHideCardTimeout, which masks the number
     * again.
     */
    private val checkPinCode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data == null) {
                return@registerForActivityResult
            }

            if (result.data!!.getBooleanExtra("canceled", false)) {
                return@registerForActivityResult
            }

            val pinCodeCheckResult = result.data!!.getBooleanExtra("pinCodeCheckResult", false)
            if (pinCodeCheckResult) {
                // onToggleCardNumberClick and initViews read this flag to decide between hiding
                // and asking for a PIN.
                mSelectedCard.isHiddenShown = true
                binding.ivToggleCardNumber.setImageResource(R.drawable.ic_reveal)
                binding.ivCopyCardNumber.makeVisible()
                binding.tvCardNumber.text =
                    XString.separateCardNum(mSelectedCard.id ?: "")
                XTimer().run(mHideAfter, ::onHideCardTimeout)
            }
        }

    /**
     * Reveals the CVV from the value already stored on the card, with "***" when it is null, and
     * sends no server request.
     */
    private val checkCvvPinCode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data == null) {
                return@registerForActivityResult
            }

            if (result.data!!.getBooleanExtra("canceled", false)) {
                return@registerForActivityResult
            }

            val pinCodeCheckResult = result.data!!.getBooleanExtra("pinCodeCheckResult", false)
            if (pinCodeCheckResult) {
                mSelectedCard.isCvvHidenShown = true
                binding.tvCvv.text = mSelectedCard.cvv ?: "***"
                binding.ivToggleCvv.setImageResource(R.drawable.ic_reveal)

                // INFO: BlurMaskFilter needs a software layer
                binding.tvCvv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

                // A 0.01 radius blur is too small to see, so replacing the maskFilter with it
                // reveals the text while keeping the same layer setup as the masked state.
                val radius = 0.01f
                val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
                binding.tvCvv.paint.maskFilter = filter

                // The timer calls hideCvvOnTimeout, which runs hideCardContent: it masks the
                // number and blurs the CVV again.
                XTimer().run(mHideAfter, ::hideCvvOnTimeout)
            }
        }

    /**
     * Handler for the CVV reveal started by getCardCVV: instead of reading pinCodeCheckResult it
     * passes whatever PIN or biometric data came back to getCardCVVFromDB, which sends them with
     * the request.
     */
    private val checkPinCodeOffline =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data == null) {
                return@registerForActivityResult
            }

            if (result.data!!.getBooleanExtra("canceled", false)) {
                return@registerForActivityResult
            }
            val pinCode = result.data!!.getStringExtra("pinCode")
            val biometricData = result.data!!.getStringExtra("biometricData")

            // Either argument may be null here; both go into the request unchanged.
            getCardCVVFromDB(pinCode, biometricData)
        }

    // INFO: Getters and setters
    private val mSelectedCard: Card
        get() = requireArguments().getParcelable<Card>("CARD_DETAILS_CARD") ?: run {
            // When the argument is missing, ErrorUtils.throwError is called and then the
            // IllegalStateException makes the elvis branch of type Nothing, so the getter either
            // returns a Card or throws.
            ErrorUtils.throwError("Argument CARD_DETAILS_CARD required")
            throw IllegalStateException()
        }

    // INFO: Functions and other logic
    private fun confirmPin() {
        // Online PIN check for revealing the card number; the result arrives in checkPinCode.
        val intent = Intent(requireActivity(), PinCodeActivity::class.java)
        intent.putExtra("pinType", PinCodeType.CHECK_ONLINE)
        intent.putExtra("showForgotLine", true)
        checkPinCode.launch(intent)
    }

    private fun createWallet() {
        try {
            // Any exception from the call is only logged; when the client is null the ?. skips the
            // call.
            mTapAndPayClient?.createWallet(requireActivity(), 166)
        } catch (e: Exception) {
            xMessage.logE("FragmentCardDetails", "e", e)
        }
    }

    /**
     * Builds a GetActivationDataRequest from the stored device id, wallet id and card reference,
     * serializes it into the body of an HCERequest for the push provisioning endpoint, and on a
     * clean response parses activationData from the JSON content and hands it to
     * makePushTokenization.
     */
    private fun getActivationData(cardRef: String?) {
        val getActivationDataRequest =
            GetActivationDataRequest()
        // Random.nextInt covers the full Int range, so the id can be negative and start with "-",
        // for example "-1234567".
        getActivationDataRequest.requestId = Random.nextInt().toString()
        getActivationDataRequest.cardRef = cardRef ?: ""
        getActivationDataRequest.clientDeviceId = mHardWareId
        getActivationDataRequest.clientWalletAccountId = mActiveWalletId
        // Index 0 is used for type "VISA" and index 1 for any other type; a null entry becomes "".
        getActivationDataRequest.tokenRequestorId =
            Config.INSTANCE.getTOKEN_REQUESTOR_ID()[if (mCardNetwork == "VISA") 0 else 1] ?: ""
        val requestString =
            Gson()
                .toJson(getActivationDataRequest, GetActivationDataRequest::class.java)
        xMessage.logE("FragmentCardDetails", requestString)
        val mHCERequest =
            HCERequest()
        mHCERequest.method = "POST"
        mHCERequest.relativeUrl = "/v2/pushprov/google/getDigitizationRequest"
        mHCERequest.body = requestString
        val observable =
            mCardsDetailsViewModel.getActivationData(mHCERequest)
        // Three cases end with an error dialog: a null response, an errorCode other than "0", and
        // content that contains "code"; only otherwise is the content parsed.
        observable.observe(viewLifecycleOwner) { mHCEResponse ->
            if (mHCEResponse == null) {
                xMessage.showErrorDialog(
                    requireContext(),
                    "Can't get tokens from D8"
                )
            } else {
                if (mHCEResponse.errorCode != "0") {
                    xMessage.showErrorDialog(
                        requireContext(),
                        mHCEResponse.errorText
                            ?: getString(R.string.something_went_wrong)
                    )
                } else {
                    val content = mHCEResponse.content
                    // Any content containing the substring "code" is shown to the user verbatim as
                    // the error text.
                    if (content != null && content.contains("code")) {
                        xMessage.showErrorDialog(
                            requireContext(),
                            content
                        )
                    } else {
                        try {
                            val jsonElement =
                                JsonParser.parseString(
                                    content
                                )
                            // A JSON value that is not an object throws here and reaches the catch
                            // below, which only logs, so the user sees nothing.
                            if (jsonElement !is JsonObject) {
                                throw IllegalStateException("Not a JSON Object: $jsonElement")
                            }
                            // A missing "activationData" key makes the cast to JsonPrimitive throw;
                            // that is also caught and only logged.
                            val activationData =
                                (jsonElement.get("activationData") as JsonPrimitive).asString
                            val network =
                                if (mCardNetwork == "VISA") 0 else 1
                            val cardSubType =
                                mCardSubType
                            // Takes the last four characters of mCardNumFull; a value shorter than
                            // four characters makes substring throw, which the catch below logs.
                            val lastDigits =
                                mCardNumFull.substring(mCardNumFull.length - 4)
                            // The same network value is passed as both network and
                            // tokenServiceProvider; makePushTokenization maps 0 to 4 and every
                            // other value to 3.
                            makePushTokenization(activationData, network, network, cardSubType, lastDigits)
                        } catch (e: Exception) {
                            xMessage.logE("FragmentCardDetails", "e", e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the active wallet id once the async task completes. On an ApiException with status
     * 15002 it sets mIsRequestedWalletId, calls createWallet and then itself again, so the
     * recursive call and every later call return at once; onResume queries the id again.
     */
    private fun getActiveWalletId() {
        xMessage.logE("FragmentCardDetails", "com.example.mobilebanking")
        if (!mIsRequestedWalletId) {
            // The listener runs when the task completes; task.result is read only on success, and
            // other exceptions are logged.
            mTapAndPayClient?.activeWalletId?.addOnCompleteListener { task ->
                try {
                    if (task.isSuccessful) {
                        mActiveWalletId = task.result
                    } else {
                        val exception = task.exception
                        if (exception is ApiException) {
                            val statusCode = exception.statusCode
                            if (statusCode == 15002) {
                                mIsRequestedWalletId = true
                                createWallet()
                                getActiveWalletId()
                            } else {
                                xMessage.logE("FragmentCardDetails", "e", exception)
                            }
                        } else {
                            xMessage.logE("FragmentCardDetails", "e", task.exception)
                        }
                    }
                } catch (e: Exception) {
                    xMessage.logE("FragmentCardDetails", "e", e)
                }
            }
        }
    }

    /**
     * Offline PIN screen for revealing the CVV; the result goes to checkPinCodeOffline and then
     * getCardCVVFromDB.
     */
    private fun getCardCVV() {
        val intent = Intent(requireActivity(), PinCodeActivity::class.java)
        intent.putExtra("pinType", PinCodeType.CHECK_OFFLINE)
        intent.putExtra("showForgotLine", true)
        checkPinCodeOffline.launch(intent)
    }

    private fun getCardCVVFromDB(pinCode: String?, biometricData: String?) {
        // The loader is set here and cleared as soon as any response, successful or not, reaches
        // the observer.
        mCardsDetailsViewModel.isLoading.value = true
        val digitalcardcvvRequest =
            DigitalCardCVVRequest()
        digitalcardcvvRequest.clientId = App.mPreferenceManager.clientId
        digitalcardcvvRequest.type = "0"
        // Service type "98" with type "0" is sent together with the card id and the credentials
        // from the PIN screen.
        digitalcardcvvRequest.serviceType = "98"
        digitalcardcvvRequest.sourceProductId = mSelectedCard.id
        digitalcardcvvRequest.skey = pinCode
        digitalcardcvvRequest.fingerprintread = biometricData
        val observable = mCardsDetailsViewModel.getCardCVV(digitalcardcvvRequest)
        observable.observe(viewLifecycleOwner) { mDigitalCardCVVResponse ->
            mCardsDetailsViewModel.isLoading.value = false
            if ("0" == mDigitalCardCVVResponse?.errorCode) {
                val cVV = mSelectedCard.cvv
                // An existing cvv is kept only if it parses as an Int; otherwise, for example null
                // or "***", the server value replaces it, falling back to "***". A cached "123"
                // therefore stays and the server value is ignored.
                if (cVV?.toIntOrNull() == null) {
                    mSelectedCard.cvv = mDigitalCardCVVResponse!!.cvv ?: "***"
                }
                mSelectedCard.isCvvHidenShown = true
                binding.tvCvv.text = mSelectedCard.cvv
                binding.ivToggleCvv.setImageResource(R.drawable.ic_reveal)

                // INFO: BlurMaskFilter needs a software layer
                binding.tvCvv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val radius = 0.01f
                val filter =
                    BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
                binding.tvCvv.paint.maskFilter = filter
                // The timer calls hideCardContentOnTimeout, which runs hideCardContent and
                // hideCvvContent: it masks the number and resets the CVV flag, icon and blur.
                XTimer().run(mHideAfter, ::hideCardContentOnTimeout)
            } else {
                // Uses errorText when the response exists and has one; otherwise a generic message
                // is shown.
                val mErrorMessage =
                    if (mDigitalCardCVVResponse == null) null else mDigitalCardCVVResponse.errorText
                if (mErrorMessage == null) {
                    xMessage.showErrorDialog(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                } else {
                    xMessage.showErrorDialog(requireContext(), mErrorMessage)
                }
            }
        }
    }

    /**
     * Runs only when pilot service "117" is enabled, and starts three independent async loads. Any
     * exception during setup is swallowed, which can leave mTapAndPayClient null and every later
     * Google Pay call a no-op.
     */
    private fun initGooglePay() {
        try {
            // INFO: Try Google Pay
            if (PilotProgram.isServiceEnabled("117")) {
                mCardSubType = mSelectedCard.description ?: ""
                // From here on the TapAndPay calls in this class act on this client; before this
                // line they do nothing.
                mTapAndPayClient = TapAndPay.getClient(requireActivity())
                getActiveWalletId()
                getStableHardwareId()
                getUserAddress()
            }
        } catch (ignored: Exception) {
        }
    }

    private fun getStableHardwareId() {
        // A failed task or an exception leaves mHardWareId as "".
        mTapAndPayClient?.stableHardwareId?.addOnCompleteListener { task ->
            try {
                if (task.isSuccessful) {
                    mHardWareId = task.result
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Loads the address used for push provisioning. The name prefers usernameEng, then
     * usernameArm, then ""; each null field becomes "", and city fills both locality and
     * administrative area.
     */
    private fun getUserAddress() {
        val userAddressObservable = mCardsDetailsViewModel.obtainAddress()
        userAddressObservable.observe(viewLifecycleOwner) { mCompanyInfoGetAddressResponse ->
            if (mCompanyInfoGetAddressResponse != null && mCompanyInfoGetAddressResponse.errorCode == "0") {
                mUserAddress = UserAddress.newBuilder()
                    .setName(
                        App.mPreferenceManager.usernameEng
                            ?: App.mPreferenceManager.usernameArm
                            ?: ""
                    )
                    .setAddress1(mCompanyInfoGetAddressResponse.street ?: "")
                    .setAddress2(mCompanyInfoGetAddressResponse.apt ?: "")
                    .setLocality(mCompanyInfoGetAddressResponse.city ?: "")
                    .setAdministrativeArea(mCompanyInfoGetAddressResponse.city ?: "")
                    .setCountryCode(mCompanyInfoGetAddressResponse.country ?: "")
                    .setPostalCode(mCompanyInfoGetAddressResponse.zip ?: "")
                    .setPhoneNumber(mCompanyInfoGetAddressResponse.mobile ?: "")
                    .build()
            } else {
                // A null response or an errorCode other than "0" shows a generic error dialog and
                // leaves mUserAddress null.
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.something_went_wrong
                )
            }
        }
    }

    /**
     * Masks the number to its last four digits and blurs the CVV with radius textSize / 3; for
     * example, 42 px text gives a 14 px blur. It resets isHiddenShown but leaves isCvvHidenShown
     * unchanged.
     */
    private fun hideCardContent() {
        mSelectedCard.isHiddenShown = false
        binding.ivToggleCardNumber.setImageResource(R.drawable.ic_masked)
        // INFO: BlurMaskFilter needs a software layer
        binding.tvCvv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val radius = binding.tvCvv.textSize / 3
        val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        binding.tvCvv.paint.maskFilter = filter
        binding.ivCopyCardNumber.makeInvisible()
        // With a null id the ?. yields null, which string concatenation prints as "null"; an id
        // shorter than four characters makes substring throw.
        binding.tvCardNumber.text =
            "**** **** **** " + mSelectedCard.id?.substring(mSelectedCard.id!!.length - 4)
    }

    /**
     * Resets the CVV flag and icon and puts the masking blur back; the CVV text stays in the view
     * and only the blur hides it.
     */
    private fun hideCvvContent() {
        mSelectedCard.isCvvHidenShown = false
        binding.ivToggleCvv.setImageResource(R.drawable.ic_masked)

        // INFO: BlurMaskFilter needs a software layer
        binding.tvCvv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val radius = binding.tvCvv.textSize / 3
        val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        binding.tvCvv.paint.maskFilter = filter
    }

    /**
     * Binds the attached-card layout when bindingCard is "1" and the own-card layout otherwise. In
     * both cases it then loads FragmentProductTab into MainActivity with this fragment as its
     * scroll listener.
     */
    private fun initViews() {
        binding.apply {
            viewIconBackground.setBackgroundResource(
                DTM.getDrawableResource(
                    requireContext(),
                    "list_item_icon_bg"
                )
            )
            viewGradientBackground.setBackgroundResource(
                DTM.getDrawableResource(
                    requireContext(),
                    "primary_gradient"
                )
            )
            // Attached card from another bank: it uses number instead of id and shows bank, expiry
            // and embname.
            if (mSelectedCard.bindingCard == "1") {
                layoutAttachedCard.makeVisible()
                Glide.with(requireContext())
                    .load(xMap.getCardImage("", "").first as Int?)
                    .into(ivAttachedCardImage)
                layoutCashback.makeGone()
                // Scroll bounds are measured 500 ms after the attached card view is laid out, so
                // its height is known.
                layoutAttachedCard.doOnLayout {
                    XTimer().run(500L) { if (_binding != null) updateAttachedScrollBounds() }
                }
                tvAttachedBank.text = mSelectedCard.bank
                tvAttachedCardNumber.text =
                    "**** **** **** " + mSelectedCard.number
                        ?.substring(mSelectedCard.number!!.length - 4)
                tvAttachedExpDate.text =
                    "Exp date\n" + mSelectedCard.expDate
                tvAttachedHolderName.text = mSelectedCard.embname
                // Any status other than "1" hides the product container and shows the blocked
                // layout with an unblock action.
                if (mSelectedCard.status != "1") {
                    productContainer.makeGone()
                    layoutAttachedBlocked.makeVisible()
                    layoutUnblock.makeVisible()
                    layoutUnblock.setOnClickListener { v: View? -> onUnblockAttachedClick() }
                }
                btnAttachedOtherProducts.setOnClickListener { v: View? ->
                    onOtherProductLinkClick(
                        v!!
                    )
                }
                // Only type "MC" shows the MC icon; every other value, null included, shows the
                // Visa icon.
                if (mSelectedCard.type == "MC") {
                    ivPaySystem.setImageResource(R.drawable.ic_mc)
                } else {
                    ivPaySystem.setImageResource(R.drawable.ic_visa)
                }
                ivAttachedStatus.makeInvisible()
                tvAttachedStatus.makeInvisible()
            } else {
                // TextUtils.isEmpty treats both null and "" as empty, so the cashback row is
                // hidden in both cases.
                if (TextUtils.isEmpty(mSelectedCard.cashBack)) {
                    layoutCashback.makeGone()
                } else {
                    layoutCashbackValue.makeVisible()
                    layoutCashback.makeVisible()
                    tvCashback.text = (mSelectedCard.cashBack ?: "0")
                }
                layoutCard.makeVisible()
                layoutAttachedInfo.makeGone()
                // The pair's first element is the image resource and its second is a colour int;
                // that colour is used for every text and icon tint below.
                val imageType = xMap.getCardImage(
                    mSelectedCard.type, mSelectedCard.description
                )

                if (mSelectedCard.status == "1") {
                    Glide.with(requireContext())
                        .load(imageType.first as Int?)
                        .into(ivCardImage)
                } else {
                    // Inactive own cards (status other than "1") are drawn through
                    // InactiveCardTransformation.
                    Glide.with(requireContext())
                        .load(imageType.first as Int?)
                        .apply(RequestOptions().transform(InactiveCardTransformation(0)))
                        .into(ivCardImage)
                }
                // Scroll bounds are measured 500 ms after cardContainer is laid out.
                cardContainer.doOnLayout {
                    XTimer().run(500L) { if (_binding != null) updateScrollBounds() }
                }
                // The DHK row is hidden only when both values are exactly "0"; a null value keeps
                // it visible.
                if (mSelectedCard.dhk == "0" && mSelectedCard.otherDhk == "0") {
                    layoutDhk.makeGone()
                } else {
                    layoutDhk.makeVisible()
                    layoutDhk.setOnClickListener { v: View? ->
                        onDhkInfoClick(
                            v!!
                        )
                    }
                }
                tvCvvTitle.setTextColor((imageType.second as Number).toInt())
                tvLimitTitle.setTextColor((imageType.second as Number).toInt())
                tvCardNumberTitle.setTextColor((imageType.second as Number).toInt())
                tvExpDateTitle.setTextColor((imageType.second as Number).toInt())
                ivToggleCvv.imageTintList =
                    ColorStateList.valueOf((imageType.second as Number).toInt())
                ivCopyCardNumber.imageTintList =
                    ColorStateList.valueOf((imageType.second as Number).toInt())
                // The limit is followed directly by the currency symbol, with no space; a null
                // limit prints as "0.0".
                tvLimit.text = StringBuilder(
                    mSelectedCard.limit ?: "0.0"
                ).append(
                    xMap.getCurrencySymbol(
                        requireContext(),
                        mSelectedCard.currency
                    )
                ).toString()
                tvLimit.setTextColor((imageType.second as Number).toInt())
                tvCardNumber.text =
                    "**** **** **** " + mSelectedCard.id
                        ?.substring(mSelectedCard.id!!.length - 4)
                tvCardNumber.setTextColor((imageType.second as Number).toInt())
                tvExpDate.text = mSelectedCard.expDate
                tvExpDate.setTextColor((imageType.second as Number).toInt())
                ivToggleCardNumber.setImageResource(R.drawable.ic_masked)
                ivToggleCardNumber.imageTintList =
                    ColorStateList.valueOf((imageType.second as Number).toInt())
                layoutCvv.makeVisible()
                tvCvv.text = mSelectedCard.cvv ?: "***"
                tvCvv.setTextColor((imageType.second as Number).toInt())

                // INFO: BlurMaskFilter needs a software layer
                tvCvv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val radius = tvCvv.textSize / 3
                val filter =
                    BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
                tvCvv.paint.maskFilter = filter
                // When isHiddenShown is set, the full separated number and the copy button are
                // restored.
                if (mSelectedCard.isHiddenShown) {
                    ivToggleCardNumber.setImageResource(R.drawable.ic_reveal)
                    tvCvv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    ivCopyCardNumber.makeVisible()
                    tvCardNumber.text =
                        XString.separateCardNum(mSelectedCard.id ?: "")
                } else {
                    ivToggleCardNumber.setImageResource(R.drawable.ic_masked)
                    tvCvv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    ivCopyCardNumber.makeGone()
                    tvCardNumber.text =
                        "**** **** **** " + mSelectedCard.id
                            ?.substring(mSelectedCard.id!!.length - 4)
                }
                // A revealed CVV gets the near-zero 0.01 blur; a hidden one gets textSize / 3.
                if (mSelectedCard.isCvvHidenShown) {
                    ivToggleCvv.setImageResource(R.drawable.ic_reveal)
                    tvCvv.text = mSelectedCard.cvv ?: "***"
                    val radiusCvv = 0.01f
                    val filterCvv =
                        BlurMaskFilter(radiusCvv, BlurMaskFilter.Blur.NORMAL)
                    tvCvv.paint.maskFilter = filterCvv
                } else {
                    ivToggleCvv.setImageResource(R.drawable.ic_masked)
                    tvCvv.text = mSelectedCard.cvv ?: "***"
                    val radiusCvv = tvCvv.textSize / 3
                    val filterCvv =
                        BlurMaskFilter(radiusCvv, BlurMaskFilter.Blur.NORMAL)
                    tvCvv.paint.maskFilter = filterCvv
                }
                ivCopyCardNumber.setOnClickListener { v: View? -> onCopyCardNumberClick() }
                ivToggleCardNumber.setOnClickListener { v: View? -> onToggleCardNumberClick() }
                ivToggleCvv.setOnClickListener { v: View? -> onCvvToggleClick() }
                btnOtherProducts.setOnClickListener { v: View? -> onOtherProductButtonClick() }
                ivGooglePay.setOnClickListener { v: View? -> onGooglePayClick(v!!) }
                // Blocked own cards hide limit, number, expiry, toggle and CVV, and show the
                // unblock action instead.
                if (mSelectedCard.status != "1") {
                    layoutLimit.makeGone()
                    tvCardNumber.makeGone()
                    layoutExpDate.makeGone()
                    ivToggleCardNumber.makeGone()
                    layoutCvv.makeGone()
                    layoutBlocked.makeVisible()
                    layoutUnblock.makeVisible()
                    layoutUnblock.setOnClickListener { v: View? -> onUnblockCardClick() }
                }
                // The CVV row depends on pilot sub-service "105": digital cards need sub-service
                // "2" and other cards "1"; without it the row and toggle are hidden. && binds
                // tighter than ||, so each half is its own condition.
                if (mSelectedCard.isDigital == "1" &&
                    !PilotProgram.isSubServiceEnabled("105", "2")
                    || mSelectedCard.isDigital != "1" &&
                    !PilotProgram.isSubServiceEnabled("105", "1")
                ) {
                    layoutCvv.makeGone()
                    ivToggleCvv.makeGone()
                }
            }
        }

        // INFO: Launch product tab fragment
        val fragment = FragmentProductTab.newInstance(
            PRODUCT_TYPE.CARD,
            needAddButton = mSelectedCard.status != "1",
            currentPosition = "3",
            productId = mSelectedCard.id,
            bindingCard = mSelectedCard.bindingCard
        ).apply {
            // Registers this fragment so the tab's scroll events reach onScroll and animateToEnd;
            // needAddButton is true for any status other than "1".
            setScrollListener(this@FragmentCardDetails)
        }
        (requireActivity() as MainActivity).loadProductFragment(fragment, "FragmentProductTab")
    }

    // INFO: Scroll bounds once the card view is laid out
    private fun updateScrollBounds() {
        // The minimum is the container's current height and the maximum adds the card view height,
        // for example 400 + 300 gives bounds 400 to 700. This must run after layout, or both
        // heights read 0.
        mScrollMinHeight = binding.layoutScrollContainer.height
        mScrollMaxHeight = binding.layoutScrollContainer.height + binding.cardContainer.height
    }

    private fun updateAttachedScrollBounds() {
        mScrollMinHeight = binding.layoutScrollContainer.height
        mScrollMaxHeight = binding.layoutScrollContainer.height + binding.layoutAttachedCard.height
    }

    // INFO: DHK
    private fun onDhkInfoClick(v: View) {
        // Null values are passed to the dialog as "0".
        val dhk = mSelectedCard.dhk ?: "0"
        val otherDhk = mSelectedCard.otherDhk ?: "0"
        val fragmentDAHK = DahkDialogFactory.newInstance(dhk, otherDhk)
        fragmentDAHK.show(childFragmentManager, "FragmentDAHK")
    }

    private fun onCopyCardNumberClick() {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the raw id, not the separated text on screen, and the toast repeats the full
        // number.
        val clip: ClipData = ClipData.newPlainText("CARD NUM", mSelectedCard.id)
        clipboard.setPrimaryClip(clip)
        xMessage.showToast(requireContext(), "Copied: " + mSelectedCard.id)
    }

    /**
     * Hiding needs no PIN; revealing goes through confirmPin and the online PIN check.
     */
    private fun onToggleCardNumberClick() {
        if (mSelectedCard.isHiddenShown) {
            hideCardContent()
        } else {
            confirmPin()
        }
    }

    /**
     * Hiding needs no PIN; revealing goes through the offline PIN screen and a server fetch of the
     * CVV.
     */
    private fun onCvvToggleClick() {
        if (mSelectedCard.isCvvHidenShown) {
            hideCvvContent()
        } else {
            getCardCVV()
        }
    }

    private fun onOtherProductButtonClick() {
        val placeholder =
            FragmentProductOther.newInstance(PRODUCT_TYPE.CARD, mSelectedCard = mSelectedCard)
        (requireActivity() as FragmentNavigator).replaceFragment(
            placeholder,
            "FragmentProductOther"
        )
    }

    /**
     * Proceeds only when XServices.openService for "117" returns true. With no token or tokenState
     * 4 it starts full push provisioning through getActivationData; with tokenState 3 it resumes
     * with the existing issuer token id; other states do nothing.
     */
    private fun onGooglePayClick(v: View) {
        if (XServices.openService(
                requireActivity(),
                "117",
                null,
                null,
                null,
                true
            )
        ) {
            if (mTokenInfo == null ||
                mTokenInfo!!.tokenState == 4
            ) {
                getActivationData(mCardRef)
            } else if (mTokenInfo != null && mTokenInfo!!.tokenState == 3) {
                resumeTokenization(
                    mTokenInfo?.issuerTokenId,
                    if (mCardNetwork == "VISA") 0 else 1,
                    mCardSubType
                )
            }
        }
    }

    private fun onUnblockCardClick() {
        showUnblockCardDialog()
    }

    private fun onUnblockAttachedClick() {
        showUnblockAttachedCardDialog()
    }

    private fun onOtherProductLinkClick(v: View) {
        val placeholder =
            FragmentProductOther.newInstance(PRODUCT_TYPE.CARD, mSelectedCard = mSelectedCard)
        (requireActivity() as FragmentNavigator).replaceFragment(
            placeholder,
            "FragmentProductOther"
        )
    }

    /**
     * Scans the wallet tokens for the first one whose last four digits and provider (4 for "VISA",
     * 3 otherwise) match this card, then shows either the Google Pay button or the added state. A
     * failed call hides both.
     */
    private fun listTokens() {
        mTapAndPayClient?.listTokens()
            ?.addOnCompleteListener { task ->
                if (_binding == null) return@addOnCompleteListener
                if (task.isSuccessful) {
                    // The loop variable shadows the field, so this.mTokenInfo is needed to assign
                    // the field. When nothing matches, the field keeps its old value, which
                    // onPause has set to null.
                    for (mTokenInfo in task.result) {
                        if (mTokenInfo.fpanLastFour == mCardNumFull.substring(
                                mCardNumFull.length - 4
                            ) && mTokenInfo.tokenServiceProvider == if (mCardNetwork == "VISA") 4 else 3
                        ) {
                            this.mTokenInfo = mTokenInfo
                            break
                        }
                    }
                    // Reads the field, because the loop variable is out of scope here. State 5
                    // shows the added layout; 3, 4 and null show the button when "117" is enabled;
                    // any other state leaves both views unchanged.
                    when (mTokenInfo?.tokenState) {
                        5 -> {
                            binding.ivGooglePay.makeGone()
                            binding.layoutGooglePayAdded.makeVisible()
                        }

                        3 -> {
                            if (PilotProgram.isServiceEnabled("117")) {
                                binding.ivGooglePay.makeVisible()
                            }
                            binding.layoutGooglePayAdded.makeGone()
                        }

                        4 -> {
                            if (PilotProgram.isServiceEnabled("117")) {
                                binding.ivGooglePay.makeVisible()
                            }
                            binding.layoutGooglePayAdded.makeGone()
                        }

                        null -> {
                            if (PilotProgram.isServiceEnabled("117")) {
                                binding.ivGooglePay.makeVisible()
                            }
                            binding.layoutGooglePayAdded.makeGone()
                        }
                    }
                } else {
                    binding.ivGooglePay.makeGone()
                    binding.layoutGooglePayAdded.makeGone()
                }
            }
    }

    private fun makeActivateDeactivateRequest() {
        val activeDeactiveArcaCardRequest =
            ActiveDeactivateArcaCardRequest()
        // Sends "2" when status is "1" and "1" otherwise, so the requested state is the opposite
        // of the current one.
        activeDeactiveArcaCardRequest.state = if (mSelectedCard.status == "1") "2" else "1"
        activeDeactiveArcaCardRequest.cardNum = mSelectedCard.id
        val observable =
            mCardsDetailsViewModel.activateDeactivate(activeDeactiveArcaCardRequest)
        // Every response clears the loader; on success the confirmation dialog's callback
        // navigates to the dashboard.
        observable.observe(viewLifecycleOwner) { mActiveDeactivateArcaCardResponse ->
            mCardsDetailsViewModel.isLoading.value = false
            if (mActiveDeactivateArcaCardResponse == null) {
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.error_text_5e8
                )
            } else {
                if (mActiveDeactivateArcaCardResponse.errorCode != "0") {
                    xMessage.showErrorDialog(
                        requireContext(),
                        mActiveDeactivateArcaCardResponse.errorText
                            ?: getString(R.string.error_text_5e8)
                    )
                } else {
                    xMessage.showSuccessDialog(
                        requireContext(),
                        R.string.activation_success
                    ) {
                        (requireActivity() as MainActivity).goToDashboard()
                    }
                }
            }
        }
    }

    /**
     * Sends service type "14" with the current status, ndoc and whichever credentials the PIN
     * screen returned.
     */
    private fun makeBlockUnblockRequest(pinCode: String?, biometricData: String?) {
        val cardBlockUnblockRequest =
            CardBlockUnblockRequest()
        cardBlockUnblockRequest.sourceProductId = mSelectedCard.id
        cardBlockUnblockRequest.serviceType = "14"
        cardBlockUnblockRequest.ndoc = mSelectedCard.ndoc
        cardBlockUnblockRequest.status = mSelectedCard.status
        cardBlockUnblockRequest.skey = pinCode
        cardBlockUnblockRequest.fingerprintread = biometricData
        val cardBlockUnblockObservable =
            mCardsDetailsViewModel.blockUnblock(cardBlockUnblockRequest)
        // A null response, or an errorCode other than "0", shows an error; on success the dialog's
        // callback goes to the dashboard.
        cardBlockUnblockObservable.observe(viewLifecycleOwner) { mCardBlockUnblockResponse ->
            mCardsDetailsViewModel.isLoading.value = false
            if (mCardBlockUnblockResponse == null) {
                xMessage.showErrorDialog(
                    requireContext(),
                    R.string.error_text_5e8
                )
            } else {
                if (mCardBlockUnblockResponse.errorCode != "0") {
                    xMessage.showErrorDialog(
                        requireContext(),
                        mCardBlockUnblockResponse.errorText
                            ?: getString(R.string.error_text_5e8)
                    )
                } else {
                    xMessage.showSuccessDialog(
                        requireContext(),
                        R.string.card_blocked
                    ) {
                        (requireActivity() as MainActivity).goToDashboard()
                    }
                }
            }
        }
    }

    /**
     * Sends the activation data as UTF-8 bytes in the opaque payment card. Both network and token
     * provider are derived from network. The !! on mUserAddress throws when the address never
     * loaded; when called from getActivationData that exception is caught and only logged.
     */
    private fun makePushTokenization(
        cardEnc: String,
        network: Int,
        tokenServiceProvider: Int,
        cardSubType: String,
        lastFour: String
    ) {
        // Network and token provider: 4 for Visa, 3 for Mastercard
        val pushTokenizeRequest =
            PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(cardEnc.toByteArray(Charsets.UTF_8))
                .setNetwork(if (network == 0) 4 else 3)
                .setTokenServiceProvider(if (network == 0) 4 else 3)
                .setDisplayName(cardSubType)
                .setLastDigits(lastFour)
                .setUserAddress(mUserAddress!!)
                .build()
        // The Google Pay flow is started with request code 165 on the host activity.
        mTapAndPayClient?.pushTokenize(requireActivity(), pushTokenizeRequest, 165)
    }

    /**
     * Resumes tokenization of an existing token; a null issuer token id is sent as "".
     */
    private fun resumeTokenization(issuerToken: String?, network: Int, displayName: String) {
        mTapAndPayClient?.tokenize(
            requireActivity(), (issuerToken ?: ""),
            if (network == 0) 4 else 3, displayName,
            if (network == 0) 4 else 3, 165
        )
    }

    /**
     * Confirming starts an online PIN check whose result goes through getPinCode to the
     * activate/deactivate request.
     */
    private fun showUnblockAttachedCardDialog() {
        ConfirmDialog(requireContext()).apply {
            setTitle(R.string.unblock_card_title)
            setMessage(R.string.unblock_card_message)
            setPositiveText(R.string.unblock_card)
            setNegativeText(R.string.cancel)
            onPositiveClick = { requestPinForAttachedUnblock() }
            show()
        }
    }

    private fun requestPinForAttachedUnblock() {
        val intent = Intent(requireActivity(), PinCodeActivity::class.java)
        intent.putExtra("pinType", PinCodeType.CHECK_ONLINE)
        intent.putExtra("showForgotLine", true)
        getPinCode.launch(intent)
    }

    /**
     * Confirming starts an offline PIN screen; getPinCode then passes the PIN or biometric data to
     * makeBlockUnblockRequest.
     */
    private fun showUnblockCardDialog() {
        ConfirmDialog(requireContext()).apply {
            setTitle(R.string.unblock_card_title)
            setMessage(R.string.unblock_card_message)
            setPositiveText(R.string.unblock_card)
            setNegativeText(R.string.cancel)
            onPositiveClick = { goToDashboardAfterBlockCard() }
            show()
        }
    }

    private fun goToDashboardAfterBlockCard() {
        val intent = Intent(requireActivity(), PinCodeActivity::class.java)
        intent.putExtra("pinType", PinCodeType.CHECK_OFFLINE)
        intent.putExtra("showForgotLine", true)
        getPinCode.launch(intent)
    }

    /**
     * Snaps the container after a gesture. If mIsInBottom and the height is not at the minimum, it
     * animates to the maximum over 100 ms; else if mIsInTop and the height is not at the maximum,
     * it animates to the minimum. For example, with bounds 400 and 700, a height of 550 and
     * mIsInBottom set, it animates 550 to 700.
     */
    override fun animateToEnd() {
        val params = binding.layoutScrollContainer.getLayoutParams()
        val startValue = binding.layoutScrollContainer.getHeight()
        if (mIsInBottom && startValue != mScrollMinHeight && !mIsAnimRunning) {
            val animator =
                ValueAnimator.ofInt(startValue, mScrollMaxHeight)
            animator.setDuration(100)
            animator.addUpdateListener { animation: ValueAnimator ->
                onScrollHeightAnimated(
                    params,
                    animation
                )
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    mIsAnimRunning = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    mIsAnimRunning = false
                }
            })
            animator.setInterpolator(AccelerateDecelerateInterpolator())
            animator.start()
        } else if (mIsInTop && startValue != mScrollMaxHeight && !mIsAnimRunning) {
            val animator =
                ValueAnimator.ofInt(startValue, mScrollMinHeight)
            animator.setDuration(100)
            animator.addUpdateListener { animation: ValueAnimator ->
                onScrollHeightAnimatedAlt(
                    params,
                    animation
                )
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    mIsAnimRunning = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    mIsAnimRunning = false
                }
            })
            animator.setInterpolator(AccelerateDecelerateInterpolator())
            animator.start()
        }
    }

    /**
     * Writes each frame value into the same LayoutParams and reapplies them. Exceptions, such as
     * the binding !! after the view is gone, are swallowed.
     */
    private fun onScrollHeightAnimated(
        params: ViewGroup.LayoutParams,
        it: ValueAnimator
    ) {
        try {
            val animatedValue = it.animatedValue as Int
            params.height = animatedValue
            binding.layoutScrollContainer.setLayoutParams(params)
        } catch (ignored: Exception) {
        }
    }

    private fun onScrollHeightAnimatedAlt(
        params: ViewGroup.LayoutParams,
        it: ValueAnimator
    ) {
        try {
            val animatedValue = it.animatedValue as Int
            params.height = animatedValue
            binding.layoutScrollContainer.setLayoutParams(params)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Tells the host which status bar icon colour to use.
     */
    override fun getUseBlackStatusBarIcons(): Boolean {
        return useBlackStatusBarIcons
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentCardDetailsBinding.inflate(
            inflater,
            container,
            false,
        )

        // This runs again in onViewCreated with the same view.
        setStatusBarPaddingView(binding.statusBarPadding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Allows screenshots again when the screen leaves the foreground and re-masks the CVV.
     * Clearing mTokenInfo makes the next listTokens scan start empty.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).allowScreenshot(true)
        hideCvvContent()
        mTokenInfo = null
    }

    /**
     * Blocks screenshots while the card is shown. Tokens are listed only when "117" is enabled and
     * the stored number is longer than four characters.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).allowScreenshot(false)
        if (PilotProgram.isServiceEnabled("117") && mCardNumFull.length > 4) {
            listTokens()
        }
        if (mIsRequestedWalletId && mActiveWalletId.isEmpty()) {
            mTapAndPayClient?.activeWalletId?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    mActiveWalletId = task.result
                }
            }
        }
    }

    /**
     * scrollType 1 grows the container by scrolledBy and 0 shrinks it, clamped to the bounds. It
     * returns false when already at a bound or when clamped, and true otherwise. Example: with
     * bounds 400 and 700, height 650, type 1 and a scroll of 80, the height becomes 730, is
     * clamped to 700, and the method returns false.
     */
    override fun onScroll(
        scrollType: Int,
        scrolledBy: Int
    ): Boolean {
        val params = binding.layoutScrollContainer.getLayoutParams()
        val currentHeight = binding.layoutScrollContainer.getHeight()
        var newHeight = binding.layoutScrollContainer.getHeight()
        var shouldScroll = true
        // When the container is already at the bound in the requested direction, nothing changes
        // and false is returned.
        if (scrollType == 1 && currentHeight == mScrollMaxHeight ||
            scrollType == 0 && currentHeight == mScrollMinHeight
        ) {
            return false
        }
        if (scrollType == 1) {
            newHeight = binding.layoutScrollContainer.getHeight() + scrolledBy
            if (newHeight > mScrollMaxHeight) {
                newHeight = mScrollMaxHeight
                shouldScroll = false
            }
        }
        if (scrollType == 0) {
            newHeight = binding.layoutScrollContainer.getHeight() - scrolledBy
            if (newHeight < mScrollMinHeight) {
                newHeight = mScrollMinHeight
                shouldScroll = false
            }
        }
        // LayoutParams are reapplied only when the height actually changes, which avoids a
        // needless layout pass.
        if (currentHeight != newHeight) {
            params.height = newHeight
            binding.layoutScrollContainer.setLayoutParams(params)
        }
        return shouldScroll
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(binding.statusBarPadding)
        (requireActivity() as NavBarHost).showNavBar(false)

        // INFO: Back press navigate
        binding.toolbar.setOnBackPressedListener { onBackPressedNavigate() }

        // These fields are set before initGooglePay and before onResume's listTokens, which read
        // mCardNetwork and mCardNumFull.
        mCardNetwork = mSelectedCard.type ?: ""
        mCardNumFull = mSelectedCard.id ?: ""
        if (mCardNumFull != "") {
            // Only the length and the last four characters of this separated form are used later.
            mCardNumFull = XString.separateCardNum(mCardNumFull)
        }
        mCardRef = mSelectedCard.recid ?: ""
        // Attached cards get no card actions bar.
        if (mSelectedCard.bindingCard == "1") {
            binding.layoutCardActions.makeGone()
        }

        // INFO: Try Google Pay
        initGooglePay()
        // initViews runs after the Google Pay lookups have started; their results arrive
        // asynchronously.
        initViews()
    }

    private fun onBackPressedNavigate() {
        // Forwards to the dispatcher so the activity's registered back callbacks handle
        // navigation.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    // INFO: Timers
    private fun hideCardContentOnTimeout() {
        // Timer callbacks can fire after the view is destroyed; the binding !! then throws, and
        // the exception is swallowed here.
        try {
            hideCardContent()
            hideCvvContent()
        } catch (ignored: Exception) {
        }
    }

    private fun hideCvvOnTimeout() {
        // Runs hideCardContent, which masks the number and blurs the CVV, and leaves
        // isCvvHidenShown true.
        try {
            hideCardContent()
        } catch (ignored: Exception) {
        }
    }

    private fun onHideCardTimeout() {
        // Masks the number again after the checkPinCode reveal.
        try {
            hideCardContent()
        } catch (ignored: Exception) {
        }
    }

    companion object {
        fun newInstance(card: Card): FragmentCardDetails {
            val fragCardDetails = FragmentCardDetails()
            val args = Bundle()
            // Stores the card under the same key that the mSelectedCard getter reads.
            args.putParcelable("CARD_DETAILS_CARD", card)
            fragCardDetails.arguments = args
            return fragCardDetails
        }
    }
}
