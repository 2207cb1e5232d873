/*
 * Lists branches or ATMs: name, address, working hours and distance. A tap hands the place's
 * latitude and longitude to onItemClick, which opens it in a map app.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.map.PlaceMark
import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds each row in code: a vertical LinearLayout with a bold name line over a details line, kept
 * by Holder so binding never looks views up.
 */
class PlaceMarkAdapter(
    var items: ArrayList<PlaceMark>,
    val context: Context
) : RecyclerView.Adapter<PlaceMarkAdapter.Holder>() {

    /**
     * Null until the screen sets it, and while null, taps are ignored; it receives latitude first,
     * then longitude, as strings.
     */
    var onItemClick: ((String, String) -> Unit)? = null

    class Holder(val row: LinearLayout, val name: TextView, val details: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        /**
         * 16 dp converted to pixels, e.g. 48 px at density 3.0.
         */
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        row.setPadding(pad, pad, pad, pad)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val name = TextView(context)
        name.setTypeface(null, Typeface.BOLD)
        val details = TextView(context)
        row.addView(name)
        row.addView(details)
        return Holder(row, name, details)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val place = items[position]
        // A missing name becomes empty text, so a recycled row never keeps the previous place's
        // name.
        holder.name.text = place.name ?: ""
        // listOfNotNull drops null fields and filter drops empty ones: with a description, no
        // worktime and an empty distance only the description shows; with none of them the line is
        // empty.
        holder.details.text = listOfNotNull(place.description, place.worktime, place.distanceStr)
            .filter { it.isNotEmpty() }.joinToString("\n")
        holder.row.setOnClickListener {
            // An absent coordinate is passed as an empty string, not null.
            onItemClick?.invoke(place.latitude ?: "", place.longitude ?: "")
        }
    }

    override fun getItemCount(): Int = items.size
}
