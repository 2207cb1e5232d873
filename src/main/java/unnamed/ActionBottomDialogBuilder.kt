/*
 * Builds a bottom sheet around a list: a title and, when both tab names are set, two tabs above
 * the list. A tap on a tab hands its number (1 for the first, 2 for the second) to
 * onTabSelectedListener, which refills the list's adapter.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Builder whose properties are set first and read when build is called. Build assembles an
 * AppDialog holding a vertical column: a bold title, an optional row of two tabs, then a
 * RecyclerView showing the given adapter. Title and tab names are copied into views at build time,
 * so changing them later does nothing. onTabSelectedListener is read again at each tap, so a
 * listener set after build still gets the tab numbers.
 */
class ActionBottomDialogBuilder(val context: Context) {

    var title: String = ""
    var firstTabName: String? = null
    var secondTabName: String? = null
    var onTabSelectedListener: ((Int) -> Unit)? = null

    fun build(adapter: RecyclerView.Adapter<*>?): AppDialog {
        val dialog = AppDialog(context)
        // 16 dp turned into pixels by the screen density, e.g. density 2.0 gives 32 px; tabs use
        // half of it above and below.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(pad, pad, pad, pad)

        val titleView = TextView(context)
        titleView.text = title
        titleView.textSize = 18f
        titleView.setTypeface(null, Typeface.BOLD)
        content.addView(titleView)

        val first = firstTabName
        val second = secondTabName
        // Both names must be non-null for the tab row to appear; one name alone shows no tabs,
        // while empty strings still count.
        if (first != null && second != null) {
            val tabs = LinearLayout(context)
            tabs.orientation = LinearLayout.HORIZONTAL
            val tabViews = listOf(first, second).mapIndexed { index, name ->
                TextView(context).apply {
                    text = name
                    gravity = Gravity.CENTER
                    setPadding(pad, pad / 2, pad, pad / 2)
                    // Zero width with weight 1 splits the row evenly between the two tabs.
                    tabs.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    // The 1-based number kept in the tag is what select compares and what the
                    // listener receives.
                    tag = index + 1
                }
            }
            fun select(number: Int) {
                tabViews.forEach { it.setTypeface(null, if (it.tag == number) Typeface.BOLD else Typeface.NORMAL) }
            }
            tabViews.forEach { tab ->
                tab.setOnClickListener {
                    select(tab.tag as Int)
                    onTabSelectedListener?.invoke(tab.tag as Int)
                }
            }
            // The first tab starts bold, but the listener is not called, so the list first shows
            // whatever the adapter already holds.
            select(1)
            content.addView(tabs)
        }

        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        // A null adapter leaves the list empty.
        list.adapter = adapter
        content.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setContentView(content)
        return dialog
    }
}
