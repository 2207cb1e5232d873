/*
 * Lists countries for a pick dialog: each row shows the flag (when showFlag), the name and, when
 * showPhoneCode, the phone code. A tap unchecks the others (onClearChecked), checks the country and
 * hands it to onItemClick.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.country.Country
import am.ardshin.mobile.modern.util.toFlagEmoji
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CountryAdapter(
    val context: Context,
    var items: ArrayList<Country>,
    val showPhoneCode: Boolean,
    val showFlag: Boolean
) : RecyclerView.Adapter<CountryAdapter.Holder>() {

    var onItemClick: ((Country) -> Unit)? = null

    /** Called on a tap before the tapped country is checked, to uncheck the others. */
    var onClearChecked: (() -> Unit)? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        text.textSize = 16f
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val country = items[position]
        val code = country.getCountry() ?: ""
        val flag = if (showFlag) code.toFlagEmoji() + " " else ""
        val phone = if (showPhoneCode && !country.getPhncode().isNullOrEmpty()) "  " + country.getPhncode() else ""
        holder.text.text = flag + (country.getName() ?: code) + phone
        holder.text.setOnClickListener {
            onClearChecked?.invoke()
            country.isChecked = true
            onItemClick?.invoke(country)
        }
    }

    override fun getItemCount(): Int = items.size
}
