/*
 * List of the Products tab: each row shows a product's icon and title; a tap hands the product to
 * the listener set by setOnItemClickListener.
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

class NewProductsAdapter(
    private val context: Context,
    private val items: List<NewProductModel>
) : RecyclerView.Adapter<NewProductsAdapter.Holder>() {

    /**
     * Can be set directly or through setOnItemClickListener. While it stays null, taps do nothing.
     */
    var listener: ((NewProductModel) -> Unit)? = null

    fun setOnItemClickListener(listener: (NewProductModel) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_menu_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.icon)
        // title is a string resource id, so setText(Int) resolves the resource. icon is likewise a
        // drawable resource id.
        holder.title.setText(item.title)
        // The listener is read at tap time, and the lambda captures this position's item. A
        // recycled row therefore reports the product it shows now.
        holder.itemView.setOnClickListener { listener?.invoke(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks these ids fail when the holder is created rather than
         * later during a bind.
         */
        val icon: ImageView = view.findViewById<ImageView>(R.id.iv_menu_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_menu_title)!!
    }
}
