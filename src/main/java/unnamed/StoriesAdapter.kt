/*
 * The pages of the banner sheet (DynamicPageActivity): one full-size page per banner in its colour.
 * A tap on the left half goes to the previous page and on the right half to the next one, through
 * the detectors the sheet hands in; a fling reports the swipe callbacks.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.banner.Banner
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class StoriesAdapter(val context: Context, val items: ArrayList<Banner>) :
    RecyclerView.Adapter<StoriesAdapter.PageHolder>() {

    var onNextTap: (() -> Unit)? = null
    var onPrevTap: (() -> Unit)? = null
    var onSwipeLeft: (() -> Unit)? = null
    var onSwipeRight: (() -> Unit)? = null
    var nextGestureDetector: GestureDetector? = null
    var prevGestureDetector: GestureDetector? = null

    private val swipeDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null) return false
            if (e2.x < e1.x) onSwipeLeft?.invoke() else onSwipeRight?.invoke()
            return true
        }
    })

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(context)
        image.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return PageHolder(image)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val color = items[position].color
        holder.image.setBackgroundColor(
            try {
                if (color.isNullOrEmpty()) Color.BLACK else Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                Color.BLACK
            }
        )
        holder.image.setOnTouchListener { view, event ->
            swipeDetector.onTouchEvent(event)
            val detector = if (event.x < view.width / 2f) prevGestureDetector else nextGestureDetector
            detector?.onTouchEvent(event) ?: false
        }
    }

    override fun getItemCount(): Int = items.size
}
