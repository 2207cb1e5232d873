/*
 * Pick list of the currency calculator: each row shows a currency's code and name (with its flag when withIcons is
 * set); a tap hands the CurrencyRate to onItemClick.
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
 * Lists CurrencyRate items in item_menu_row rows. Each title joins the code and the name, and the
 * flag is shown when withIcons is true. One XMap serves every bind, and a tap passes the row's
 * rate to onItemClick, which is read at the moment of the tap.
 */
class CurrencyRateAdapter(
    private val context: Context,
    var items: List<CurrencyRate>,
    private val withIcons: Boolean
) : RecyclerView.Adapter<CurrencyRateAdapter.Holder>() {

    var onItemClick: ((CurrencyRate) -> Unit)? = null

    /**
     * Made once per adapter and reused by every onBindViewHolder, rather than being created per
     * row.
     */
    private val xMap = XMap()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_menu_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val rate = items[position]
        if (withIcons) {
            holder.icon.visibility = View.VISIBLE
            holder.icon.setImageDrawable(xMap.getCurrencyFlag(context, rate.externalId))
        } else {
            holder.icon.visibility = View.GONE
        }
        // Null parts are dropped before joining with two spaces. "USD" with "US Dollar" gives "USD
        // US Dollar"; a null name gives just "USD".
        holder.title.text = listOfNotNull(rate.externalId, rate.name).joinToString("  ")
        holder.itemView.setOnClickListener { onItemClick?.invoke(rate) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The type argument comes from the property type, and Kotlin's null check on the platform
         * value still throws here if an id is missing.
         */
        val icon: ImageView = view.findViewById(R.id.iv_menu_icon)
        val title: TextView = view.findViewById(R.id.tv_menu_title)
    }
}
