/*
 * Presents a sequence of banner pages as a full-height bottom-sheet dialog with one progress bar
 * per page, a title, a message and an action button. The page list is taken from
 * MainActivity.mDynamicPage at construction, and onViewCreated sets mMaxPosition and then calls
 * initViews, which wires the StoriesAdapter's tap callbacks to the companion's showNextPage and
 * showPreviousPage. Those move mCurrentPosition and refresh the text, progress bars and button
 * through selectedText and selectedTab, while numids records each page shown. The action button
 * either picks a service, which onDismiss hands to the DismissListener, or opens the page's URL.
 * onDestroy reports the viewed banner ids to the server.
 */
package am.ardshin.mobile.modern.ui.activity

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.RequestBody
import am.ardshin.mobile.modern.data.model.banner.Banner
import am.ardshin.mobile.modern.data.model.banner.BannerViewed
import am.ardshin.mobile.modern.data.model.banner.Banners
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XMessage
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeInvisible
import am.ardshin.mobile.modern.util.makeVisible

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.graphics.Insets
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.doOnLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.AccountNameCallback
import unnamed.AppContainer
import unnamed.AppDialog
import unnamed.ApiCallHolder
import unnamed.ChildViewUtils
import unnamed.CommonUtils2
import unnamed.DismissListener
import unnamed.DynamicPageBinding
import unnamed.MainThreadLiveData
import unnamed.NavBarHost
import unnamed.StoriesAdapter
import unnamed.TapGestureListener

/**
 * The companion functions take the instance as a parameter and reach its private fields directly,
 * so navigation state lives only in the fields below.
 */
@SuppressLint("ValidFragment")
@AndroidEntryPoint
class DynamicPageActivity : Hilt_DynamicPageActivity {
    var mDynamicPage: ArrayList<Banner>
    private var mAdapterStories: StoriesAdapter? = null
    /**
     * Index of the visible page, shared by every refresh method. showNextPage can push it to
     * mMaxPosition + 1, which is why several methods return early when it exceeds mMaxPosition.
     */
    var mCurrentPosition = 0
    private var mPaused = false
    /**
     * When true, the action button is hidden on every refresh regardless of the page's URL.
     */
    private var showMasterContractAfter: Boolean
    /**
     * Set in onViewCreated to the page count minus one. Until then it is 0, which makes
     * selectedTab return at once, and with an empty list it becomes -1.
     */
    private var mMaxPosition = 0
    private var mDismissListener: DismissListener? = null
    /**
     * Filled only by openPageUrlOnClick and passed to the dismiss listener in onDismiss, so both
     * stay null when the sheet is closed any other way.
     */
    private var selectedServiceType: String? = null
    private var selectedSubServiceType: String? = null
    lateinit var binding: DynamicPageBinding

    @Inject
    lateinit var xLocaleHelper: LocaleHelper

    @Inject
    lateinit var xMessage: XMessage

    @JvmOverloads
    constructor(showMasterContractAfter: Boolean = false) : super(0) {
        this.showMasterContractAfter = showMasterContractAfter
        mDynamicPage = MainActivity.mDynamicPage
    }

    /**
     * numid of every page shown, in order and with repeats, which onDestroy reduces to distinct
     * values.
     */
    private val numids = ArrayList<String>()
    var mProgressBars = ArrayList<View>()

    private var mLang = ""

    private fun initViews() {
        // With an empty list mMaxPosition is -1, so position 0 already exceeds it and the sheet
        // dismisses itself.
        if (mCurrentPosition > mMaxPosition) {
            dismiss()
        }
        // Progress bars are built only for two or more pages. For example, three banners give
        // mMaxPosition 2 and three bars, while a single banner gets none.
        if (mMaxPosition > 0) {
            run {
                mDynamicPage.forEach {
                    val view: View = LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_progress_bar, null, false)
                    mProgressBars.add(view)
                    binding.progressContainer.addView(view)
                }
            }

            // Rebuilds the progress bars with a fixed width once the container has been laid out
            binding.progressContainer.doOnLayout {
                // The first pass is cleared here and replaced with bars 50 pixels wide.
                // mProgressBars keeps the views from both passes.
                binding.progressContainer.removeAllViews()
                for (i in mDynamicPage.indices) {
                    val view: View = LayoutInflater.from(
                        requireContext()
                    ).inflate(R.layout.layout_progress_bar, null, false)
                    val params = LinearLayout.LayoutParams(50, ViewGroup.LayoutParams.WRAP_CONTENT)
                    view.layoutParams = params
                    mProgressBars.add(view)
                    binding.progressContainer.addView(view)
                }
                for (child in binding.progressContainer.children) {
                    val params = LinearLayout.LayoutParams(50, ViewGroup.LayoutParams.WRAP_CONTENT)
                    child.layoutParams = params
                    child.invalidate()
                }
                binding.progressContainer.invalidate()
                // Runs again after the rebuild because the new children start without the
                // highlight background.
                selectedTab(mCurrentPosition)
            }
            Log.e("GARAPP", "" + mDynamicPage[mCurrentPosition].getUrl(mLang))
            // Provisional visibility only: updateButtonState at the end of initViews sets it again
            // from the same URL.
            binding.actionButton.visibility = if (TextUtils.isEmpty(
                    mDynamicPage[mCurrentPosition].getUrl(
                        mLang
                    )
                )
            ) View.INVISIBLE else View.VISIBLE
            if (showMasterContractAfter) {
                binding.actionButton.makeGone()
            }
        }
        if (!mDynamicPage.isEmpty()) {
            mAdapterStories = StoriesAdapter(requireContext(), mDynamicPage)
            // Records the first page as viewed, because later pages are recorded only by
            // showNextPage.
            numids.add(mDynamicPage[mCurrentPosition].numid.toString())
            selectedText(mCurrentPosition)
            selectedTab(mCurrentPosition)
            mAdapterStories?.onNextTap = { showNextPage(this) }
            mAdapterStories?.nextGestureDetector = GestureDetector(
                mAdapterStories!!.context,
                TapGestureListener { showNextPage(this) })
            mAdapterStories?.onPrevTap = { showPreviousPage(this) }
            mAdapterStories?.prevGestureDetector = GestureDetector(
                mAdapterStories!!.context,
                TapGestureListener { showPreviousPage(this) })
            // The swipe callbacks only return the current position and never change the page.
            mAdapterStories?.onSwipeLeft = { mCurrentPosition }
            mAdapterStories?.onSwipeRight = { mCurrentPosition }
            binding.storiesList.adapter = mAdapterStories
        }
        binding.closeButton.setOnClickListener { dismissOnClick(this, it) }
        binding.actionButton.setOnClickListener { openPageUrlOnClick(this, it) }
        // Runs even when the list is empty, because its own guard stops it when the position is
        // past the end.
        updateButtonState()
        if (showMasterContractAfter) binding.actionButton.makeGone()
    }

    fun selectedTab(position: Int) {
        // A single page has no progress bars, so there is nothing to highlight.
        if (mMaxPosition == 0) return
        val childCount = binding.progressContainer.children.count()
        for (i in 0 until childCount) {
            // Only the bar at position gets the filled background and all others get the outline.
            // A position past the last child leaves every bar outlined.
            if (i == position) ChildViewUtils.get(binding.progressContainer, i)
                .setBackgroundResource(R.drawable.round_white_bar) else ChildViewUtils.get(
                binding.progressContainer, i
            ).setBackgroundResource(R.drawable.btn_outline)
            val params = binding.progressContainer.getChildAt(i).layoutParams as ViewGroup.MarginLayoutParams
            // Adds 8 pixels of space on each side of every bar and changes the existing params
            // object in place.
            params.setMargins(8, 0, 8, 0)
        }
    }

    private fun selectedText(position: Int) {
        // Protects the list lookups after showNextPage has moved one past the last page.
        if (position > mMaxPosition) return
        if (!TextUtils.isEmpty(mDynamicPage[position].title)) {
            binding.titleView.makeVisible()
            binding.titleView.text = mDynamicPage[position].title
            // A color value of "2" selects white text for dark banners, and any other value,
            // including null, gives black.
            if (mDynamicPage[position].color == "2") binding.titleView.setTextColor(
                requireContext().getColor(
                    R.color.white
                )
            ) else binding.titleView.setTextColor(requireContext().getColor(R.color.black))
        } else {
            binding.titleView.makeGone()
        }
        if (!TextUtils.isEmpty(mDynamicPage[position].message)) {
            binding.messageView.makeVisible()
            binding.messageView.text = mDynamicPage[position].message
            if (mDynamicPage[position].color == "2") binding.messageView.setTextColor(
                requireContext().getColor(
                    R.color.white
                )
            ) else binding.messageView.setTextColor(
                requireContext().getColor(R.color.black)
            )
        } else {
            binding.messageView.makeGone()
        }
        // This result is immediately overwritten by updateButtonState, and then hidden again when
        // showMasterContractAfter is set.
        binding.actionButton.visibility = if (TextUtils.isEmpty(
                mDynamicPage[mCurrentPosition].getUrl(
                    mLang
                )
            )
        ) {
            if (App.mPreferenceManager.getIsHasMasterCont() == false) View.INVISIBLE else View.VISIBLE
        } else {
            View.VISIBLE
        }
        updateButtonState()
        if (showMasterContractAfter) binding.actionButton.makeInvisible()
    }

private fun updateButtonState() {
    // Guards against the position past the end, which would index outside mDynamicPage.
    if (mCurrentPosition > mMaxPosition) return
    val url = mDynamicPage[mCurrentPosition].getUrl(mLang)
    val serviceAvailable: Boolean
    // A URL that parses as a number names a service rather than a link. For example, "12.3" is
    // split into service "12" and sub-service "3" and checked with isSubServiceEnabled, while "12"
    // is checked with isServiceEnabled.
    if (url?.toDoubleOrNull() != null) {
        if (url.contains(".")) {
            val split: List<String> = url.split(".")
            serviceAvailable = if (split.size == 2) {
                val serviceType: String = split[0]
                val subServiceType: String = split[1]
                PilotProgram.isSubServiceEnabled(serviceType, subServiceType)
            } else if (split.size == 1) {
                val serviceType: String = split[0]
                PilotProgram.isServiceEnabled(serviceType)
            } else {
                false
            }
        } else {
            serviceAvailable = PilotProgram.isServiceEnabled(url)
        }
    } else {
        // Any non-numeric, non-empty URL counts as available because it is opened as a link.
        serviceAvailable = !TextUtils.isEmpty(url)
    }
    Log.e("GARAPP", "isServiceAvailable: $serviceAvailable, mCurrentPosition: $mCurrentPosition")
    binding.actionButton.visibility = if (serviceAvailable) View.VISIBLE else View.INVISIBLE
}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Returns quietly when there is no dialog window yet.
        val window = dialog?.window ?: return
        CommonUtils2.setWindowColor(Color.TRANSPARENT, window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        println("DynPage Created")
        super.onCreate(savedInstanceState)
        // The binding is inflated without a parent here and replaced in onCreateView by one
        // attached to the dialog container.
        binding = DynamicPageBinding.inflate(layoutInflater, null, false)
        // The language code chosen here selects which URL getUrl returns for every page.
        mLang = xLocaleHelper.getLocaleLanguage(requireContext())
        selectedTab(mCurrentPosition)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the superclass builds an AppDialog and throws otherwise.
        val dialog = super.onCreateDialog(savedInstanceState) as AppDialog
        // The sheet views exist only once the dialog is shown, so the sheet is sized in the show
        // listener.
        dialog.setOnShowListener { dialogInterface -> configureDialogSheet(dialogInterface) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DynamicPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        val readIds = ArrayList<String>()
        // For example, numids [5, 7, 5] becomes readIds [5, 7]. An empty numids still sends a
        // request, with an empty banner list.
        if (numids.size > 1) numids.distinct().forEach { elem: String -> readIds.add(elem) } else try {
            if (!numids.isEmpty()) readIds.add(numids[0])
        } catch (e: Exception) {
            // ignored
        }
        val liveData = MainThreadLiveData<Any>()
        val requestBody = RequestBody("ReadBanner")
        val bannersList = ArrayList<Banners>()
        for (nid in readIds) bannersList.add(Banners(nid))
        requestBody.viewedBanner = BannerViewed(bannersList)
        // The read report is sent from onDestroy, so it goes out however the sheet was closed.
        val bannerCall = AppContainer.instance.getApiClient().service.request(requestBody)
        // The call is stored globally, and its result is posted to a LiveData that nothing here
        // observes.
        ApiCallHolder.lastCall = bannerCall
        bannerCall.enqueue(AccountNameCallback(liveData))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the service chosen by openPageUrlOnClick, or nulls when the sheet was closed by
        // the close button, navigation or any other path.
        if (mDismissListener != null) mDismissListener!!.dismiss(
            selectedServiceType,
            selectedSubServiceType
        )
    }

    override fun onPause() {
        // Restores the host's navigation bar that onViewCreated hid.
        if (requireActivity() is NavBarHost) (requireActivity() as NavBarHost).showNavBar(
            true
        )
        if (mCurrentPosition > mMaxPosition) {
            super.onPause()
            return
        }
        // Not set once the position is past the end, because the sheet is already dismissing.
        mPaused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (mCurrentPosition > mMaxPosition) return
        if (mPaused) {
            mPaused = false
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { CommonUtils2.setWindowColor(Color.TRANSPARENT, it) }
        val parent = requireView().parent
        if (parent !is ViewGroup) return
        // Stretches the sheet container so the pages fill the full height, together with the
        // expanded state set in configureDialogSheet.
        parent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root consumes the system bar insets so that only the buttons apply their own
        // spacing.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v: View, insets -> applyWindowInsets(v, insets) }
        ViewCompat.setOnApplyWindowInsetsListener(binding.closeButton) { v: View, insets -> applyPaddedInsets(v, insets) }
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.actionButton
        ) { v: View, insets -> applyMarginInsets(this, v, insets) }
        // Hides the host's navigation bar while the sheet is visible, and onPause shows it again.
        if (requireActivity() is NavBarHost) (requireActivity() as NavBarHost).showNavBar(
            false
        )
        // Must be set before initViews, whose guards and progress bar count depend on it.
        mMaxPosition = mDynamicPage.size - 1
        initViews()
        selectedTab(mCurrentPosition)
    }

    fun setDismissListener(dismissListener: DismissListener) {
        mDismissListener = dismissListener
    }

    companion object {
        fun showNextPage(activity: DynamicPageActivity) {
            // On the last page this dismisses and still increments, so with three pages the
            // position becomes 3. selectedText then returns early, no bar is highlighted, and the
            // last page's numid is recorded again.
            if (activity.mCurrentPosition == activity.mMaxPosition) activity.dismiss()
            activity.selectedText(++activity.mCurrentPosition)
            activity.selectedTab(activity.mCurrentPosition)
            activity.binding.storiesList.scrollToPosition(activity.mCurrentPosition)
            if (activity.mCurrentPosition <= activity.mMaxPosition) activity.numids.add(
                activity.mDynamicPage[activity.mCurrentPosition].numid.toString()
            ) else activity.numids.add(
                activity.mDynamicPage[activity.mMaxPosition].numid.toString()
            )
        }

        fun showPreviousPage(activity: DynamicPageActivity) {
            // The first page has no predecessor, so the tap is ignored. Pages reached by going
            // back are not added to numids again.
            if (activity.mCurrentPosition == 0) return
            activity.mCurrentPosition--
            activity.binding.storiesList.scrollToPosition(activity.mCurrentPosition)
            activity.selectedText(activity.mCurrentPosition)
            activity.selectedTab(activity.mCurrentPosition)
        }

        private fun configureDialogSheet(dialogInterface: DialogInterface) {
            val dialog = dialogInterface as AppDialog
            val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // Clears the sheet's default background so the page's rounded content shows through.
            sheet?.setBackgroundColor(Color.TRANSPARENT)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(
                sheet!!
            )
            // Sets the peek height to the full physical screen height and expands the sheet, so it
            // opens fully instead of half-way.
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.peekHeight = screenHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            v.setPadding(0, 0, 0, 0)
            // Clears the system bar insets before they reach the children
            return WindowInsetsCompat.Builder(insets).setInsets(519, Insets.of(0, 0, 0, 0)).build()
        }

        fun applyPaddedInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Uses a fixed 32-pixel padding on all sides whatever the insets, and passes the
            // insets on unchanged.
            v.setPadding(32, 32, 32, 32)
            return insets
        }

        fun applyMarginInsets(activity: DynamicPageActivity, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // System bars together with the display cutout
            val systemBars = insets.getInsets(647)
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            // Converts dp offsets to pixels. For example, at density 3 with a 0 left inset,
            // leftMargin is 24 pixels and bottomMargin is the bottom inset plus 96.
            val scale = activity.resources.displayMetrics.density
            // The top margin ignores the top inset and is a constant 12 dp.
            mlp.topMargin = (12 * scale).toInt()
            mlp.rightMargin = systemBars.right + (8 * scale).toInt()
            mlp.bottomMargin = systemBars.bottom + (32 * scale).toInt()
            mlp.leftMargin = systemBars.left + (8 * scale).toInt()
            v.layoutParams = mlp
            return insets
        }

        /**
         * The clicked view is not used, and dismissal alone triggers onDismiss and then onDestroy.
         */
        fun dismissOnClick(activity: DynamicPageActivity, v: View?) {
            activity.dismiss()
        }

        fun openPageUrlOnClick(activity: DynamicPageActivity, view: View?) {
            val url = activity.mDynamicPage[activity.mCurrentPosition].getUrl(activity.mLang)
            if (url?.toDoubleOrNull() != null) { // a numeric url names a service, anything else is a link
                // Stores the service and sub-service so onDismiss can hand them to the listener,
                // then closes the sheet instead of opening anything.
                if (url.contains(".")) {
                    val split = url.split(".")
                    if (split.size == 2) {
                        activity.selectedServiceType = split[0]
                        activity.selectedSubServiceType = split[1]
                        activity.dismiss()
                        return
                    } else if (split.size == 1) {
                        activity.selectedServiceType = split[0]
                        activity.dismiss()
                        return
                    } else {
                        return
                    }
                } else {
                    activity.selectedServiceType = url
                    activity.dismiss()
                    return
                }
            }
            // Non-numeric URLs, such as a web address, are handed to whichever app handles
            // ACTION_VIEW for that URI.
            val intent1 = Intent(Intent.ACTION_VIEW)
            intent1.data = url?.toUri()
            try {
                activity.startActivity(intent1)
            } catch (e: ActivityNotFoundException) {
                Log.e("GARAPP", "No activity to open page url", e)
            }
        }
    }
}
