/*
 * Lists the countries of XCountry for the phone-code pick dialog: each row shows the flag, the
 * country code and the dialling code. A tap hands the country to onItemClickListener; updateItems
 * swaps the list and redraws it.
 */
package unnamed

import am.ardshin.mobile.modern.util.XCountry
import am.ardshin.mobile.modern.util.toFlagEmoji
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CountriesAdapter(
    var items: List<XCountry.CountryModel>,
    val context: Context
) : RecyclerView.Adapter<CountriesAdapter.Holder>() {

    var onItemClickListener: OnCountryClickListener? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun updateItems(items: List<XCountry.CountryModel>) {
        this.items = items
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
        holder.text.text = country.cca2.toFlagEmoji() + " " + country.cca2 + "  " + country.rootCode
        holder.text.setOnClickListener { onItemClickListener?.onCountryClick(country) }
    }

    override fun getItemCount(): Int = items.size
}
