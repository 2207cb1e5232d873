/*
 * Lists non-cash gold prices, one row of buy and sell rates per item.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class GoldNonCashAdapter(
    val items: ArrayList<GoldRateItem>,
    val context: Context
) : RecyclerView.Adapter<GoldNonCashAdapter.Holder>() {

    class Holder(val row: LinearLayout, val buy: TextView, val sell: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        /**
         * Uses the same 16 dp padding as the cash list; for example, density 3.0 gives 48 px on
         * each side.
         */
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        row.setPadding(pad, pad, pad, pad)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val buy = TextView(context)
        val sell = TextView(context)
        /**
         * Equal weights of 1 give the buy and sell columns half of the row each.
         */
        row.addView(buy, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(sell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return Holder(row, buy, sell)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // ifEmpty tests only for length zero. Both fields start as "" in GoldRateItem, so an item
        // whose rates were never set shows "N/A" in both columns, while a value made of spaces is
        // shown as it is.
        holder.buy.text = item.buy.ifEmpty { "N/A" }
        holder.sell.text = item.sell.ifEmpty { "N/A" }
    }

    /**
     * There is one row per item, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size
}
