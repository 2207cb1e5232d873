/*
 * Pick list of currencies: each row shows a CurrencyRate's code (its name when it has one), with
 * the currency's flag when needIcons is set; a tap hands the CurrencyRate to the listener.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.rate.CurrencyRate
import am.ardshin.mobile.modern.util.XMap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Shows CurrencyRate items in item_menu_row rows. The title is the rate's name, falling back to
 * externalId, and the flag is shown only when needIcons is true. A tap hands the bound
 * CurrencyRate to whichever click listener was set last.
 */
class CurrencyListAdapter(
    private val context: Context,
    var items: List<CurrencyRate>,
    private val needIcons: Boolean
) : RecyclerView.Adapter<CurrencyListAdapter.Holder>() {

    /**
     * Stays null until one of the two setters runs; until then a tap does nothing.
     */
    private var listener: ((CurrencyRate) -> Unit)? = null

    fun setItemClickListener(callback: (CurrencyRate) -> Unit) {
        listener = callback
    }

    /**
     * Writes the same field as setItemClickListener, so the later of the two calls wins.
     */
    fun setListener(callback: (CurrencyRate) -> Unit) {
        listener = callback
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_menu_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        if (needIcons) {
            holder.icon.visibility = View.VISIBLE
            // A new XMap is made on every bind, and the flag is looked up by the rate's
            // externalId.
            holder.icon.setImageDrawable(XMap().getCurrencyFlag(context, item.externalId))
        } else {
            holder.icon.visibility = View.GONE
        }
        // Only a null name falls back. A name of "US Dollar" shows as is; a null name with
        // externalId "USD" shows "USD"; an empty name shows an empty title.
        holder.title.text = item.name ?: item.externalId
        // The lambda captures this bind's item but reads listener at tap time, so a listener set
        // after binding still gets the tap.
        holder.itemView.setOnClickListener { listener?.invoke(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Using !! makes creating the holder throw if the layout lacks either id.
         */
        val icon: ImageView = view.findViewById<ImageView>(R.id.iv_menu_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_menu_title)!!
    }
}
