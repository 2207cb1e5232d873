/*
 * The pages of the story screen (StoryActivity): one full-size page per story in its colour.
 * Holding a page pauses the story and letting go resumes it; a tap on the left half goes to the
 * previous story and on the right half to the next one, through the detectors the screen hands in.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.banner.Banner
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

class StoryAdapter : PagerAdapter() {
    lateinit var context: Context
    var items: ArrayList<Banner> = ArrayList()
    var onNext: (() -> Unit)? = null
    var onPrevious: (() -> Unit)? = null
    var onHold: (() -> Unit)? = null
    var onRelease: (() -> Unit)? = null
    var nextGestureDetector: GestureDetector? = null
    var previousGestureDetector: GestureDetector? = null

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = ImageView(context)
        page.scaleType = ImageView.ScaleType.CENTER_CROP
        val color = items[position].color
        page.setBackgroundColor(
            try {
                if (color.isNullOrEmpty()) Color.BLACK else Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                Color.BLACK
            }
        )
        page.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> onHold?.invoke()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onRelease?.invoke()
            }
            val detector = if (event.x < view.width / 2f) previousGestureDetector else nextGestureDetector
            detector?.onTouchEvent(event) ?: false
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
