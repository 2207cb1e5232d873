/*
 * Item decorations of the app's vertical lists: a thin grey line between rows, or an empty gap
 * between cards.
 */
package am.ardshin.mobile.modern.util

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

object XList {

    /** A 1 dp grey line under each row. */
    fun getDivider(context: Context): RecyclerView.ItemDecoration {
        val line = GradientDrawable().apply {
            setColor(Color.parseColor("#E0E0E0"))
            setSize(0, XConverter.INSTANCE.dpToPx(context, 1).coerceAtLeast(1))
        }
        return DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(line) }
    }

    /** An 8 dp gap below each row but the last. */
    fun getSpaceDivider(context: Context): RecyclerView.ItemDecoration {
        val space = XConverter.INSTANCE.dpToPx(context, 8)
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val last = (parent.adapter?.itemCount ?: 0) - 1
                outRect.set(0, 0, 0, if (position in 0 until last) space else 0)
            }
        }
    }
}
