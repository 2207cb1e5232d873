// Rows of the status-zone branch list: name, address, working hours and distance of each place; a tap on a row hands the place to onItemClick, a tap on its map link calls onMapClick.
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.map.PlaceMark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class MapScreen(
    var items: ArrayList<PlaceMark>,
    private val context: Context
) : RecyclerView.Adapter<MapScreen.Holder>() {

    var onItemClick: ((PlaceMark) -> Unit)? = null
    var onMapClick: (() -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.list_item_map_zone, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val mark = items[position]
        holder.name.text = mark.name
        holder.address.text = mark.description
        holder.worktime.text = mark.worktime
        holder.distance.text = mark.distanceStr
        holder.itemView.setOnClickListener { onItemClick?.invoke(mark) }
        holder.mapLink.setOnClickListener { onMapClick?.invoke() }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.zone_place_name)
        val address: TextView = view.findViewById(R.id.zone_place_address)
        val worktime: TextView = view.findViewById(R.id.zone_place_worktime)
        val distance: TextView = view.findViewById(R.id.zone_place_distance)
        val mapLink: TextView = view.findViewById(R.id.zone_place_map)
    }
}
