// The rows of a utility service's providers (ServiceList), one name a row; a tap hands the row to onItemSelected.
package unnamed

import am.ardshin.mobile.modern.data.model.communal.ServiceList
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Each row is a plain TextView built in code rather than inflated from a layout, so the holder's
 * only view is the row itself.
 */
class SubServiceAdapter(
    private val context: Context,
    private val items: ArrayList<ServiceList>
) : RecyclerView.Adapter<SubServiceAdapter.Holder>() {

    var onItemSelected: ((ServiceList) -> Unit)? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * The padding is 16 dp turned into pixels: at density 2.0 it is 32 px on each side, and
         * toInt drops any fraction.
         */
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A null name shows empty text, so a reused row never keeps the name of the row it showed
        // before.
        holder.text.text = item.serviceName ?: ""
        // onItemSelected is read at tap time, so a listener set after binding still applies, and a
        // null listener ignores the tap.
        holder.text.setOnClickListener { onItemSelected?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size
}
