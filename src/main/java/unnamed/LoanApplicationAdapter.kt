/*
 * The client's loan applications: title, date and amount, and the application's status. A tap
 * hands on the application.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.history.ServiceType
import am.ardshin.mobile.modern.util.XMap
import android.content.Context
import android.view.ViewGroup

/**
 * Rows come from TitleValueHolder.create, and the cast in onBindViewHolder relies on
 * onCreateViewHolder returning that type.
 */
class LoanApplicationAdapter(
    val context: Context,
    val applications: ArrayList<ServiceType>,
    val xMap: XMap,
    val onItemClick: (ServiceType) -> Any?,
) : RecyclerAdapterBase() {

    override fun getItemCount() = applications.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase = TitleValueHolder.create(parent)

    /**
     * When the title is null, the row uses the service name that xMap gives for serviceId.
     */
    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val a = applications[position]
        // With no amount the text is empty. Otherwise it is the amount, a space and xMap's symbol
        // for the currency. A null valuedate is left out of the line. The empty string is not
        // null, so it stays, and a date with no amount ends in two spaces.
        val amount = if (a.amount != null) "${a.amount} ${xMap.getCurrencySymbol(context, a.currency)}" else ""
        (holder as TitleValueHolder).bind(
            a.title ?: xMap.getServiceName(context, a.serviceId),
            listOfNotNull(a.valuedate, amount).joinToString("  "),
            a.status
        )
        // Whatever onItemClick returns is ignored.
        holder.itemView.setOnClickListener { onItemClick(a) }
    }
}
