/*
 * The client's deposits to choose from: each with its name and number, and its amount in its
 * currency. A tap hands on the deposit.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.deposit.Deposit
import am.ardshin.mobile.modern.util.XMap
import android.content.Context
import android.view.ViewGroup

class DepositAdapter(
    val deposits: ArrayList<Deposit>,
    val context: Context,
) : RecyclerAdapterBase() {

    var onItemClick: ((Deposit) -> Unit)? = null
    private val xMap = XMap()

    override fun getItemCount() = deposits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase = TitleValueHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val deposit = deposits[position]
        (holder as TitleValueHolder).bind(
            deposit.accountType, deposit.number ?: deposit.id,
            "${deposit.amount ?: ""} ${xMap.getCurrencySymbol(context, deposit.currencyIsoCode)}"
        )
        holder.itemView.setOnClickListener { onItemClick?.invoke(deposit) }
    }
}
