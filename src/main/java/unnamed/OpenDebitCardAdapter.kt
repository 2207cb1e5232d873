/*
 * Pick list of the debit cards to order: each row shows the card's picture, type and text; a tap
 * hands the card to onItemClick.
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

/**
 * Rows read items by position at bind time, and getItemCount returns its size, so the adapter
 * shows whatever the list holds when RecyclerView asks.
 */
class OpenDebitCardAdapter(
    private val context: Context,
    val items: ArrayList<OpenDebitCardItem>
) : RecyclerView.Adapter<OpenDebitCardAdapter.Holder>() {

    /**
     * This stays null until the screen sets it, and a tapped row then does nothing.
     */
    var onItemClick: ((OpenDebitCardItem) -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_menu_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // An imageRes of 0 stands for no picture, so setImageResource is not called for that item.
        if (item.imageRes != 0) holder.icon.setImageResource(item.imageRes)
        // An empty name falls back to the card type, e.g. name "" with cardType "Classic" shows
        // "Classic".
        holder.title.text = if (item.name.isEmpty()) item.cardType else item.name
        holder.itemView.isSelected = item.isSelected
        // The listener captures the item bound now, so a recycled holder always hands over the
        // card it currently shows.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw at once if item_menu_row lacks iv_menu_icon or
         * tv_menu_title.
         */
        val icon: ImageView = view.findViewById<ImageView>(R.id.iv_menu_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_menu_title)!!
    }
}
