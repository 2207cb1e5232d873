/*
 * Suggestion list of the bank search sheet. The mode is the search step it was built for: 0 lists
 * bank names, 1 addresses, 2 and 3 branches (the BIC and the branch or address),
 * checked branches marked. A tap hands the BicBank to onItemSelected.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.international.BicBank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class BankSuggestionAdapter(
    private val mode: Int,
    private val context: Context,
    var items: ArrayList<BicBank>
) : RecyclerView.Adapter<BankSuggestionAdapter.Holder>() {

    var onItemSelected: ((BicBank) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_menu_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bank = items[position]
        holder.title.text = when (mode) {
            0 -> bank.name
            1 -> bank.address
            else -> listOfNotNull(bank.bic, bank.branch ?: bank.address).joinToString(" ")
        }
        if (bank.isChecked) {
            holder.icon.visibility = View.VISIBLE
            holder.icon.setImageResource(R.drawable.ic_lang_check)
        } else {
            holder.icon.visibility = View.GONE
        }
        holder.itemView.setOnClickListener { onItemSelected?.invoke(bank) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.iv_menu_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_menu_title)!!
    }
}
