// The rows of the abonents found for a utility payment (Service): name, address and debt a row; a tap hands the row to onServiceSelected.
package unnamed

import am.ardshin.mobile.modern.data.model.communal.Service
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ServiceAdapter(
    private val context: Context,
    private val items: ArrayList<Service>
) : RecyclerView.Adapter<ServiceAdapter.Holder>() {

    var onServiceSelected: ((Service) -> Unit)? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = listOfNotNull(item.name ?: item.abonentName, item.address, item.debt)
            .filter { it.isNotEmpty() }.joinToString("\n")
        holder.text.setOnClickListener { onServiceSelected?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size
}
