/*
 * Lists the profile operations (personal info, pension, settings, user settings, audit): each row
 * shows the operation's icon and title, and a tap hands the operation to the click callback.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Each tap hands onClick the OperationModel of the row that was bound.
 */
class OperationAdapter(val onClick: (OperationModel) -> Unit) : RecyclerView.Adapter<OperationAdapter.Holder>() {

    /**
     * This is optional: when it is null, rows are built with the parent's context.
     */
    var context: Context? = null
    /**
     * getItemCount and onBindViewHolder read this list by position.
     */
    var items: ArrayList<OperationModel> = arrayListOf()

    class Holder(val row: LinearLayout, val icon: ImageView, val title: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val ctx = context ?: parent.context
        // The density converts dp to pixels, and toInt truncates. At density 2.0, 16 dp gives 32
        // px of padding and 24 dp gives a 48 px icon; at 2.75 the icon is 66 px.
        val density = ctx.resources.displayMetrics.density
        val row = LinearLayout(ctx)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        val pad = (16 * density).toInt()
        row.setPadding(pad, pad, pad, pad)
        // The row is a direct child of the RecyclerView, so it takes RecyclerView.LayoutParams and
        // fills the width while its height wraps the content.
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val icon = ImageView(ctx)
        val size = (24 * density).toInt()
        row.addView(icon, LinearLayout.LayoutParams(size, size))
        val title = TextView(ctx)
        // Only the start side is padded, which puts the same 16 dp gap between the icon and the
        // title.
        title.setPadding(pad, 0, 0, 0)
        title.textSize = 16f
        row.addView(title)
        return Holder(row, icon, title)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // setImageResource takes a drawable resource id, so operationIcon must be one.
        holder.icon.setImageResource(item.operationIcon)
        holder.title.setText(item.operationTitle)
        // The lambda captures the item bound now, so a reused holder reports its current
        // operation.
        holder.row.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
