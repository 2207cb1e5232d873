/*
 * Lists the pension funds (dictionary entries); the chosen one is marked, and a tap hands the fund
 * to the screen's callback.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Each tap calls callback with the tapped fund, and whatever the callback returns is ignored.
 */
class PensionFundAdapter(
    val context: Context,
    val callback: (Diction) -> Any?
) : RecyclerView.Adapter<PensionFundAdapter.Holder>() {

    /**
     * Rows read this list by position, and getItemCount returns its size.
     */
    var values: List<Diction> = listOf()
    /**
     * Starts null, so no row is marked until the first tap. Only a tap changes it.
     */
    private var selected: Diction? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        /**
         * 16 dp of padding becomes pixels here, e.g. 48 px at density 3.0.
         */
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        text.textSize = 16f
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val fund = values[position]
        // The comparison uses Diction's equals, so the result depends on how that class defines
        // equality.
        val isSelected = fund == selected
        // The fallback order is name, then name_e, then charid, then an empty string. E.g. a null
        // name with name_e "Fund A" shows "Fund A".
        val name = fund.name ?: fund.name_e ?: fund.charid ?: ""
        // The chosen row gets two spaces and a check mark after its name and is drawn in bold.
        holder.text.text = if (isSelected) "$name  \u2713" else name
        holder.text.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setOnClickListener {
            // selected is set before notifyDataSetChanged, so every row is rebound: the old mark
            // clears and the new one appears. Only after that does the callback run.
            selected = fund
            notifyDataSetChanged()
            callback(fund)
        }
    }

    override fun getItemCount(): Int = values.size
}
