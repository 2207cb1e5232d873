/*
 * The loan offers the bank proposes for an application: name, amount range and term, and rate. A
 * tap hands on the offer.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.getcredit.PreProposal
import am.ardshin.mobile.modern.util.XMap
import android.content.Context
import android.view.ViewGroup

class CreditPreProposalAdapter(
    val proposals: ArrayList<PreProposal>,
    val context: Context,
) : RecyclerAdapterBase() {

    var onItemClick: ((PreProposal) -> Unit)? = null
    private val xMap = XMap()

    override fun getItemCount() = proposals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase = TitleValueHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val p = proposals[position]
        val subtitle = "${p.providing_amount_min ?: ""} - ${p.providing_amount_max ?: ""} " +
            "${xMap.getCurrencySymbol(context, p.currency)}, ${p.period_count_min ?: ""} - ${p.period_count_max ?: ""}"
        (holder as TitleValueHolder).bind(p.name, subtitle, p.rate?.let { "$it %" })
        holder.itemView.setOnClickListener { onItemClick?.invoke(p) }
    }
}
