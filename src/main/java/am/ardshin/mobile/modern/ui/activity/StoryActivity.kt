/*
 * Shows the stories from App.mStories one after another in a transparent bottom-sheet dialog held
 * fully expanded, with a row of progress bars across the top. onViewCreated adjusts insets, hides
 * the host's nav bar and calls initViews. initViews builds one bar per story once the container
 * has a width, connects the pager adapter's tap, hold and release callbacks, and starts the first
 * timed animation. mCurrentPosition, the animators list and mProgressBars are shared by these
 * callbacks and by the lifecycle methods, and all three stay aligned by story index. The action
 * button either records service codes and dismisses, after which dismiss passes the codes to
 * FragmentDashboard.openServiceIfValid, or opens the story's target as a link.
 */
package am.ardshin.mobile.modern.ui.activity

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XMessage
import am.ardshin.mobile.modern.util.XTimer

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.doOnLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import unnamed.AppDialog
import unnamed.FragmentDismissListener
import unnamed.NavBarHost
import unnamed.StoryAdapter
import unnamed.StoryAnimatorListener
import unnamed.ActivityStoryBinding
import unnamed.StoryDismissListener
import unnamed.TapGestureListener
import unnamed.WindowHelper

@Suppress("Deprecation")
@AndroidEntryPoint
class StoryActivity : Hilt_StoryActivity() {
    /**
     * Fixed when the object is created. An empty story list gives -1, so every check of the form
     * mCurrentPosition <= mMaxPosition fails.
     */
    val mMaxPosition: Int = App.mStories.size - 1
    /**
     * Index of the story on screen. It may pass mMaxPosition once the last story is done, and the
     * guards below test for that case.
     */
    var mCurrentPosition = 0
    var mProgressBars: ArrayList<View> = ArrayList()
    /**
     * Holds one animator per story reached so far, and entry i belongs to story i. animateProgress
     * appends to it and onPrevious removes the last entry, so the size stays mCurrentPosition + 1.
     */
    private val animators = ArrayList<ValueAnimator>()
    lateinit var binding: ActivityStoryBinding
    private var adapterStories: StoryAdapter? = null
    /**
     * Set only in onPause, so onResume resumes only an animator that this fragment paused itself.
     */
    private var paused = false
    private var xTimer: XTimer? = null
    /**
     * Language code passed to getUrl when choosing a story's target.
     */
    private var lang: String = ""
    lateinit var xMessage: XMessage

    @Inject
    lateinit var xLocaleHelper: LocaleHelper
    private var dismissListener: StoryDismissListener? = null
    /**
     * Filled in by onStoryActionClick and read in dismiss. Both fields stay empty when the sheet
     * is closed any other way.
     */
    private var selectedServiceType: String = ""
    private var selectedSubServiceType: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When no dialog exists yet, nothing is changed.
        dialog?.window?.let {
            WindowHelper.setWindowColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the superclass returns a different dialog type.
        val dialog = super.onCreateDialog(savedInstanceState) as AppDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as AppDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // A color value of 0 is fully transparent, so the sheet's own background does not
            // appear behind the stories.
            bottomSheet?.setBackgroundColor(0)
            // Open the sheet fully expanded at screen height
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Setting the peek height to the full display height and then expanding keeps the
            // sheet at screen height from the moment it is shown.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ActivityStoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Returns early when the parent is not a ViewGroup, leaving its height unchanged.
        val parent = requireView().parent as? ViewGroup ?: return
        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before initViews, because updateButtonState inside it needs lang.
        lang = xLocaleHelper.getLocaleLanguage(requireContext())

        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { v, windowInsets ->
            v.setPadding(0, 0, 0, 0)
            // Zero out the insets of the masked types for the children
            WindowInsetsCompat.Builder(windowInsets)
                .setInsets(519, Insets.of(0, 0, 0, 0))
                .build()
        }
        // Uses a fixed padding whatever the insets are, and passes the insets on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnClose) { v, windowInsets -> applyCloseButtonInsets(v, windowInsets) }
        ViewCompat.setOnApplyWindowInsetsListener(binding.progressContainer) { v, windowInsets -> applyProgressInsets(v, windowInsets) }

        binding.progressContainer.doOnLayout {
            // Runs after the first layout. On SDK 35 and lower, the 24 padding set above is
            // replaced with 32, and requestLayout makes the new padding take effect.
            if (Build.VERSION.SDK_INT <= 35) binding.progressContainer.run {
                setPadding(32, 32, 32, 32)
                requestLayout()
            }
        }
        (requireActivity() as? NavBarHost)?.showNavBar(false)

        initViews()
    }

    /**
     * Always restores the nav bar first. Once every story has been shown there is no current
     * animator left to pause.
     */
    override fun onPause() {
        (requireActivity() as? NavBarHost)?.showNavBar(true)
        if (mCurrentPosition > mMaxPosition) {
            super.onPause()
            return
        }
        animators[mCurrentPosition].pause()
        paused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when onPause paused the animator and a story is still current.
        if (mCurrentPosition <= mMaxPosition && paused) {
            animators[mCurrentPosition].resume()
            paused = false
        }
    }

    fun setOnDismissListener(listener: StoryDismissListener) {
        dismissListener = listener
    }

    private fun initViews() {
        // The width is known only after layout. For example, with a width of 1080 and 4 stories,
        // each bar gets 270.
        binding.progressContainer.doOnLayout {
            val width = binding.progressContainer.width
            val itemWidth = if (App.mStories.isEmpty()) 0 else width / App.mStories.size
            binding.progressContainer.run {
                removeAllViews()
                App.mStories.forEach {
                    val progress =
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.lv_progress, null, false)
                    progress.layoutParams = LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                    mProgressBars.add(progress)
                    addView(progress)
                }
            }

            // A second pass gives the row view and its inner ProgressBar widths that fit within
            // itemWidth with 8 px margins on every side.
            binding.progressContainer.children.forEach { view ->
                val lp = LinearLayout.LayoutParams(maxOf(0, itemWidth - 16), LinearLayout.LayoutParams.WRAP_CONTENT)
                val pr = view.findViewById<ProgressBar>(R.id.ll_progress)
                val lp2 = LinearLayout.LayoutParams(maxOf(0, itemWidth - 32), LinearLayout.LayoutParams.WRAP_CONTENT)

                lp2.setMargins(8, 8, 8, 8)
                pr.layoutParams = lp2
                lp.setMargins(8, 8, 8, 8)
                view.layoutParams = lp

                view.invalidate()
                binding.progressContainer.invalidate()
            }

            binding.progressContainer.invalidate()
            // The first animation starts only after the bars exist, because its update listener
            // looks up mProgressBars by index.
            animateProgress(mCurrentPosition)
        }

        val context = requireContext()
        val stories = App.mStories
        val adapter = StoryAdapter()
        adapter.context = context
        adapter.items = stories
        adapterStories = adapter

        // Cancelling the running animator ends it and moves on to the next story
        val onNext: () -> Unit = {
            animators[mCurrentPosition].cancel()
        }
        adapter.onNext = onNext
        adapter.nextGestureDetector = GestureDetector(context, TapGestureListener(1).apply { callback = onNext })

        adapterStories?.let {
            // Does nothing on the first story. For example, at position 2 with animators [a0, a1,
            // a2], it pauses a2 and clears bar 2. It then moves to position 1, shows page 1, drops
            // a2 and starts a1 again from 0.
            val onPrevious: () -> Unit = {
                if (mCurrentPosition != 0) {
                    animators[mCurrentPosition].pause()
                    mProgressBars[mCurrentPosition].findViewById<ProgressBar>(R.id.ll_progress).progress = 0
                    mCurrentPosition--
                    binding.storyPager.currentItem = mCurrentPosition
                    // Removing the last entry keeps animators the same size as mCurrentPosition +
                    // 1.
                    animators.removeAt(animators.size - 1)
                    animators[mCurrentPosition].start()
                }
            }
            it.onPrevious = onPrevious
            it.previousGestureDetector = GestureDetector(it.context, TapGestureListener(1).apply { callback = onPrevious })
        }

        // Holding a story freezes its bar and releasing it continues the bar. Both checks skip
        // this once the position is past the end.
        adapterStories?.onHold = {
            if (mCurrentPosition <= mMaxPosition) animators[mCurrentPosition].pause()
        }
        adapterStories?.onRelease = {
            if (mCurrentPosition <= mMaxPosition) animators[mCurrentPosition].resume()
        }

        binding.storyPager.adapter = adapterStories

        binding.btnAction.setOnClickListener {
            onStoryActionClick(this)
        }

        binding.btnClose.setOnClickListener {
            onCloseClick(this)
        }

        // Sets the button for the first story. Later positions need another call.
        updateButtonState()
    }

    fun updateButtonState() {
        if (mCurrentPosition > mMaxPosition) return

        val currentStory = App.mStories[mCurrentPosition]
        val serviceType: String? = currentStory.getUrl(lang)

        // A numeric target counts as a service code. For example, "12.3" checks
        // isSubServiceEnabled("12", "3") and "7" checks isServiceEnabled("7"). A non-numeric or
        // null target keeps the button visible.
        val isServiceAvailable = when {
            serviceType?.toDoubleOrNull() != null -> {
                when {
                    serviceType.contains(".") -> {
                        val parts = serviceType.split(".")
                        if (parts.size == 2) {
                            PilotProgram.isSubServiceEnabled(parts[0], parts[1])
                        } else if (parts.size == 1) {
                            PilotProgram.isServiceEnabled(parts[0])
                        } else false
                    }

                    else -> {
                        PilotProgram.isServiceEnabled(serviceType)
                    }
                }
            }

            else -> true
        }

        Log.e("GARAPP", "isServiceAvailable: $isServiceAvailable, mCurrentPosition: $mCurrentPosition")
        // GONE also removes the button from the layout, not just from view.
        binding.btnAction.visibility = if (isServiceAvailable) View.VISIBLE else View.GONE
    }

    private fun onStoryActionClick(activity: StoryActivity) {
        // Parses the target the same way as updateButtonState. For example, "5.2" sets both codes
        // and "5" sets only the service, and each then dismisses. Any other target is sent as an
        // ACTION_VIEW intent, and a null target leaves the intent's data null.
        val currentStory = App.mStories[activity.mCurrentPosition]
        val serviceType: String? = currentStory.getUrl(activity.lang)
        val type: String? = serviceType

        // A numeric target is a service code, optionally "service.subService"; anything else is opened as a link
        when {
            type?.toDoubleOrNull() != null -> {
                when {
                    type.contains(".") -> {
                        val parts = type.split(".")
                        when (parts.size) {
                            2 -> {
                                activity.selectedServiceType = parts[0]
                                activity.selectedSubServiceType = parts[1]
                                activity.dismiss()
                            }

                            1 -> {
                                activity.selectedServiceType = parts[0]
                                activity.dismiss()
                            }
                        }
                    }

                    else -> {
                        activity.selectedServiceType = type
                        activity.dismiss()
                    }
                }
            }

            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = type?.let { Uri.parse(it) }
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("GARAPP", "No activity to open story target", e)
                }
            }
        }
    }

    private fun onCloseClick(activity: StoryActivity) {
        // Cancels the timer only if xTimer and its timer are set. The selected codes stay as they
        // were.
        activity.xTimer?.timer?.cancel()
        activity.dismiss()
    }

    /**
     * i is the story index. Once the position passes the last story, the sheet is dismissed and no
     * new animator is made.
     */
    fun animateProgress(i: Int) {
        if (mCurrentPosition > mMaxPosition) {
            dismiss()
            return
        }

        // Runs linearly from 0 to 100 over 5000 ms, so the bar gains about one unit every 50 ms.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.apply {
            duration = 5000L
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                val progressBar = mProgressBars[i].findViewById<ProgressBar>(R.id.ll_progress)
                progressBar.progress = valueAnimator.animatedValue as Int
            }
            // The listener receives this fragment and the index of the story.
            addListener(StoryAnimatorListener(this@StoryActivity, i))
            start()
        }

        // The animator is added after start. In order of play, it ends up at index i.
        animators.add(animator)
    }

    /**
     * Listeners run only after super.dismiss. The listener must be a FragmentDismissListener, or
     * the cast throws. The codes passed are empty strings when no action was chosen.
     */
    override fun dismiss() {
        super.dismiss()
        dismissListener?.let { listener ->
            val serviceType = selectedServiceType
            val subServiceType = selectedSubServiceType

            FragmentDashboard.openServiceIfValid(
                (listener as FragmentDismissListener).fragment,
                serviceType,
                subServiceType
            )
        }
    }

    companion object {
        @JvmStatic
        fun applyCloseButtonInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            v.setPadding(36, 36, 36, 36)
            return windowInsets
        }

        @JvmStatic
        fun applyProgressInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            v.setPadding(24, 24, 24, 24)
            return windowInsets
        }
    }
}
