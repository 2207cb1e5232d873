/*
 * The kinds of loan the client can apply for: icon, name and the amount range. A tap hands on the
 * pattern.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.getcredit.LoanPattern
import am.ardshin.mobile.modern.util.XMap
import android.content.Context
import android.view.ViewGroup

class LoanPatternsAdapter(
    val patterns: List<LoanPattern>,
    val context: Context,
) : RecyclerAdapterBase() {

    var onItemClick: ((LoanPattern) -> Unit)? = null
    private val xMap = XMap()

    override fun getItemCount() = patterns.size

    /**
     * Every row is a TitleValueHolder, so the cast in onBindViewHolder always holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase = TitleValueHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val pattern = patterns[position]
        // A range appears when either bound is set, and a missing bound prints as empty: min
        // 100000 and max null give "100000 - " and then the currency symbol. When both bounds are
        // null, bind gets null.
        val range = if (pattern.min != null || pattern.max != null)
            "${pattern.min ?: ""} - ${pattern.max ?: ""} ${xMap.getCurrencySymbol(context, pattern.currency)}" else null
        (holder as TitleValueHolder).bind(pattern.name, range, pattern.showRate ?: pattern.rate, pattern.icon)
        // The listener is set again on each bind, so a recycled row hands on its current pattern.
        // onItemClick is read at tap time, so it can be assigned after the adapter is built.
        holder.itemView.setOnClickListener { onItemClick?.invoke(pattern) }
    }
}
