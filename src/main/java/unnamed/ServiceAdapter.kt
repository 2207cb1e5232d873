// The rows of a service list: the abonents found for a utility payment (Service: name, address and debt a row; a tap hands the row to onServiceSelected), or the filter's service pick list (ServiceItem: its label, the selected code in bold; a tap hands the entry to listener).
package unnamed

import am.ardshin.mobile.modern.data.model.communal.Service
import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ServiceAdapter(
    private val context: Context,
    var items: ArrayList<out Any>,
    private val selectedCode: String? = null
) : RecyclerView.Adapter<ServiceAdapter.Holder>() {

    var onServiceSelected: ((Service) -> Unit)? = null

    var listener: ((ServiceItem) -> Unit)? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is Service -> {
                holder.text.text = listOfNotNull(item.name ?: item.abonentName, item.address, item.debt)
                    .filter { it.isNotEmpty() }.joinToString("\n")
                holder.text.setTypeface(null, Typeface.NORMAL)
                holder.text.setOnClickListener { onServiceSelected?.invoke(item) }
            }
            is ServiceItem -> {
                holder.text.text = item.label
                holder.text.setTypeface(null, if (item.code == selectedCode) Typeface.BOLD else Typeface.NORMAL)
                holder.text.setOnClickListener { listener?.invoke(item) }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
