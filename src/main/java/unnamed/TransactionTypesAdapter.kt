/*
 * The action tiles of a product's tab; a tap hands the tile's id to itemClickListener.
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

class TransactionTypesAdapter(
    val context: Context,
    val items: ArrayList<TransactionType>
) : RecyclerView.Adapter<TransactionTypesAdapter.TileHolder>() {

    /**
     * The listener gets only the tile's id string, so a handler that needs the tile's name or icon
     * has to look them up itself.
     */
    var itemClickListener: ((String) -> Unit)? = null

    class TileHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.imageTransactionType)!!
        val name: TextView = view.findViewById<TextView>(R.id.textTransactionType)!!
    }

    /**
     * The tile is inflated against the parent for its layout params but not attached; the
     * RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TileHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction_type, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        // An icon of 0, the default, skips setImageResource, so the image view keeps whatever
        // image it currently holds.
        if (item.icon != 0) holder.icon.setImageResource(item.icon)
        // The listener is read at tap time, and a null listener ignores the tap.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(item.id) }
    }
}
