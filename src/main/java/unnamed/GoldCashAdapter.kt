/*
 * Lists the cash gold offers of a rate reply: each choice's name and its price.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.rate.Choice
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * items is read by position on every bind, so changes to the list appear only after the adapter is
 * notified.
 */
class GoldCashAdapter(
    val items: ArrayList<Choice>,
    val context: Context
) : RecyclerView.Adapter<GoldCashAdapter.Holder>() {

    class Holder(val row: LinearLayout, val name: TextView, val price: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        /**
         * Converts 16 dp to pixels and truncates the result. Density 2.0 gives 32 px, 2.625 gives
         * 42 px, and 1.33 gives 21.28, which becomes 21 px.
         */
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        row.setPadding(pad, pad, pad, pad)
        /**
         * Uses RecyclerView.LayoutParams because the row is added straight into the RecyclerView.
         * The row takes the full width and the height of its text.
         */
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val name = TextView(context)
        val price = TextView(context)
        /**
         * Width 0 with weights 2 and 1 splits the row's inner width, so the name gets two thirds
         * and the price one third.
         */
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f))
        row.addView(price, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return Holder(row, name, price)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Falls back to externalId when name is null, and then to an empty string, so the TextView
        // never receives null.
        holder.name.text = item.name ?: item.externalId ?: ""
        // Shows "N/A" only when choice is null; an empty string is shown as it is.
        holder.price.text = item.choice ?: "N/A"
    }

    override fun getItemCount(): Int = items.size
}
