/*
 * The regions (and their currencies) a requisites list can be shown for; a tap hands the region
 * to regionListener.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.requisites.Region

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class RegionAdapter(
    val context: Context,
    val items: ArrayList<Region>
) : RecyclerView.Adapter<RegionAdapter.RegionHolder>() {

    /**
     * When this is null, taps on rows do nothing.
     */
    var regionListener: ((Region) -> Unit)? = null

    class RegionHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Fails with NullPointerException at holder creation if item_region has no textRegion
         * view.
         */
        val name: TextView = view.findViewById<TextView>(R.id.textRegion)!!
    }

    /**
     * Inflates with the adapter's own context, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RegionHolder(LayoutInflater.from(context).inflate(R.layout.item_region, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RegionHolder, position: Int) {
        val region = items[position]
        // Null parts are dropped before joining: country "France" and currency "EUR" give "France
        // EUR", a null currency gives just "France", and both null give an empty label.
        holder.name.text = listOfNotNull(region.country, region.currency).joinToString(" ")
        // The listener is read at tap time, so a listener set after binding still receives the
        // tap.
        holder.itemView.setOnClickListener { regionListener?.invoke(region) }
    }
}
