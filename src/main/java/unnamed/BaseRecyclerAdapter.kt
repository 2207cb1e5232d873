/*
 * The list of control documents: one row a document with its name in the app's language, amount,
 * value date and status. Documents in a status that can be acted on ("0" or "1", the selected
 * status) get a check box; checking one reports through onCheckChangedListener, and the row's
 * delete icon reports its document through onDeleteClickListener.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.control.ControlDoc
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.XMap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Items are held by reference, so a check-box change writes isChecked straight into the caller's
 * ControlDoc objects. Status labels come from statuses, matched by charid.
 */
class BaseRecyclerAdapter(
    private val context: Context,
    private val items: ArrayList<ControlDoc>,
    private val statuses: ArrayList<Diction>
) : RecyclerView.Adapter<BaseRecyclerAdapter.ControlDocHolder>() {

    /**
     * Decides both whether rows are actionable and the fallback status label. A change here only
     * shows once rows are bound again.
     */
    var selectedStatus: Diction? = null
    var onCheckChangedListener: (() -> Unit)? = null
    var onDeleteClickListener: ((ControlDoc) -> Unit)? = null

    class ControlDocHolder(view: View) : RecyclerView.ViewHolder(view) {
        val check: CheckBox = view.findViewById(R.id.control_doc_check)
        val name: TextView = view.findViewById(R.id.control_doc_name)
        val amount: TextView = view.findViewById(R.id.control_doc_amount)
        val date: TextView = view.findViewById(R.id.control_doc_date)
        val status: TextView = view.findViewById(R.id.control_doc_status)
        val delete: ImageView = view.findViewById(R.id.control_doc_delete)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ControlDocHolder =
        ControlDocHolder(LayoutInflater.from(context).inflate(R.layout.item_control_doc, parent, false))

    override fun onBindViewHolder(holder: ControlDocHolder, position: Int) {
        val doc = items[position]
        // Falls back from the localized name to refext, then to id. A document with no name in
        // that language and a null refext shows its id.
        holder.name.text = doc.getDocName(LocaleHelper().getLocaleLanguage(context)) ?: doc.refext ?: doc.id
        // Nulls are dropped and an empty symbol counts as null before joining with a space. Amount
        // "100" with symbol "" gives "100"; a null amount with symbol "$" gives "$".
        holder.amount.text = listOfNotNull(doc.amount, XMap().getCurrencySymbol(doc.currency).ifEmpty { null }).joinToString(" ")
        holder.date.text = doc.valuedate ?: ""
        // Uses the first status whose charid equals the document's state, then the selected
        // status's name, then an empty string.
        holder.status.text = statuses.firstOrNull { it.charid == doc.state }?.name ?: selectedStatus?.name ?: ""

        // Depends only on selectedStatus, not on the document's own state, so every row shares the
        // same answer. A null selectedStatus gives false.
        val actionable = selectedStatus?.charid == "0" || selectedStatus?.charid == "1"
        holder.check.visibility = if (actionable) View.VISIBLE else View.GONE
        holder.delete.visibility = if (actionable) View.VISIBLE else View.GONE
        // Clearing the listener first stops a recycled holder's old listener from writing into the
        // previous document, or firing onCheckChangedListener, while isChecked is set.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = doc.isChecked
        holder.check.setOnCheckedChangeListener { _, checked ->
            doc.isChecked = checked
            onCheckChangedListener?.invoke()
        }
        // Toggling goes through the check box's listener, so a row tap both updates doc.isChecked
        // and notifies. Taps on rows that are not actionable do nothing.
        holder.itemView.setOnClickListener { if (actionable) holder.check.toggle() }
        // The icon is GONE on rows that are not actionable, so only actionable rows can report a
        // delete.
        holder.delete.setOnClickListener { onDeleteClickListener?.invoke(doc) }
    }
}
