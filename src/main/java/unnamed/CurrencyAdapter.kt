/*
 * Pick list of currency codes: each row shows a code; a tap hands the code to the listener (set
 * under any of its names: listener, onItemSelected, onItemClick or setCallback).
 */
package unnamed

import am.ardshin.mobile.modern.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class CurrencyAdapter(
    var items: List<String>,
    private val context: Context
) : RecyclerView.Adapter<CurrencyAdapter.Holder>() {

    /** The row shown as selected; -1 selects none. */
    var selectedPosition: Int = -1

    var listener: ((String) -> Unit)? = null

    var onItemSelected: ((String) -> Unit)?
        get() = listener
        set(value) { listener = value }

    var onItemClick: ((String) -> Unit)?
        get() = listener
        set(value) { listener = value }

    fun setCallback(callback: (String) -> Unit) {
        listener = callback
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_menu_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val code = items[position]
        holder.icon.visibility = View.GONE
        holder.title.text = code
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener { listener?.invoke(code) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.iv_menu_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_menu_title)!!
    }
}
