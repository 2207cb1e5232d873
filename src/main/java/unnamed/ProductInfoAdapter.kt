/*
 * The information sheet of a product: one row a detail, its label and its value.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.transactions.InfoDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates item_product_info for each row and writes the InfoDetail at that position into its
 * label and value views; the list is given at construction.
 */
class ProductInfoAdapter(
    val context: Context,
    val items: ArrayList<InfoDetail>
) : RecyclerView.Adapter<ProductInfoAdapter.DetailHolder>() {

    class DetailHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder; !! throws NullPointerException if the layout lacks either id.
         */
        val label: TextView = view.findViewById<TextView>(R.id.textInfoLabel)!!
        val value: TextView = view.findViewById<TextView>(R.id.textInfoValue)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DetailHolder(LayoutInflater.from(context).inflate(R.layout.item_product_info, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DetailHolder, position: Int) {
        // A null label or value becomes empty text, so a recycled row shows nothing stale.
        holder.label.text = items[position].label ?: ""
        holder.value.text = items[position].value ?: ""
    }
}
