/*
 * The history of a product: date headers and operations (name, time, amount with its currency
 * and status). A tap on an operation hands it and its name to optionListener.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.util.XMap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class TransactionsAdapter(
    val context: Context,
    val items: ArrayList<TransactionItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var optionListener: ((TransactionItem, String) -> Unit)? = null

    private val xMap = XMap()

    class DateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById<TextView>(R.id.textTransactionDate)!!
    }

    class OperationHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.textTransactionName)!!
        val time: TextView = view.findViewById<TextView>(R.id.textTransactionTime)!!
        val amount: TextView = view.findViewById<TextView>(R.id.textTransactionAmount)!!
        val status: TextView = view.findViewById<TextView>(R.id.textTransactionStatus)!!
    }

    /**
     * The item's own type is the view type, so a type of 0 yields a DateHolder and any other value
     * yields an OperationHolder.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 0) {
            DateHolder(inflater.inflate(R.layout.item_transaction_date, parent, false))
        } else {
            OperationHolder(inflater.inflate(R.layout.item_transaction, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The holder's class decides the binding, which matches the choice made in
        // onCreateViewHolder.
        if (holder is DateHolder) {
            holder.date.text = item.date ?: ""
            return
        }
        holder as OperationHolder
        // An operation row without a transaction returns here, leaving the holder's texts and
        // click listener as they were.
        val operation = item.transaction ?: return
        // The name is the title, or the description when the title is null, or else empty; that
        // same shown name is what the listener receives.
        val name = operation.title ?: operation.description ?: ""
        holder.name.text = name
        holder.time.text = operation.time ?: ""
        // The amount and the currency symbol are joined with a space, so a null amount shows a
        // leading space before the symbol.
        holder.amount.text = "${operation.amount ?: ""} ${xMap.getCurrencySymbol(context, operation.currency)}"
        holder.status.text = operation.status ?: ""
        // The whole item is handed on together with its shown name, and a null optionListener
        // ignores the tap.
        holder.itemView.setOnClickListener { optionListener?.invoke(item, name) }
    }
}
