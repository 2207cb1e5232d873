// Rows of the currency calculator: each shows a currency's symbol and the converted amount; setData swaps the list.
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.util.XMap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class CalcAdapter(
    private var items: ArrayList<CalcItem>,
    private val context: Context
) : RecyclerView.Adapter<CalcAdapter.Holder>() {

    /**
     * One XMap is built per adapter and reused for every bind.
     */
    private val xMap = XMap()

    /**
     * Only the list reference is replaced. The adapter does not notify itself here, so the caller
     * must notify before the rows change on screen.
     */
    fun setData(items: ArrayList<CalcItem>) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.list_item_calc, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // externalId is both the text shown and the key for the symbol lookup.
        holder.currency.text = item.externalId
        // The amount is shown as given, then a space and the symbol: an amount of "1500" with
        // symbol "$" shows "1500 $".
        holder.amount.text = item.amount + " " + xMap.getCurrencySymbol(context, item.externalId)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val currency: TextView = view.findViewById(R.id.calc_currency)
        val amount: TextView = view.findViewById(R.id.calc_amount)
    }
}
