/*
 * List of the security audit log: each row shows the event, its details, and its date and system.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.lsoft.dev.lsmobilebanking.model.audit.AuditLog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter holds the given list itself, so a change to that list shows only after the matching
 * notify call.
 */
class AuditLogAdapter(
    private val context: Context,
    private val logs: List<AuditLog>
) : RecyclerView.Adapter<AuditLogAdapter.Holder>() {

    override fun getItemCount(): Int = logs.size

    /**
     * Inflating with the parent but attachToRoot false gives the row its RecyclerView layout
     * params without adding it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_audit_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val log = logs[position]
        // Missing description or details become empty text, so a reused row never keeps the
        // previous log's text.
        holder.title.text = log.description ?: ""
        holder.details.text = log.details ?: ""
        // listOfNotNull drops whichever part is null: date D and system O show as "D  O" with two
        // spaces, one alone shows by itself, and both null give an empty line.
        holder.date.text = listOfNotNull(log.valuedate, log.os).joinToString("  ")
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById returns null for a missing id, so !! throws when the holder is created if
         * the row layout lacks any of these views.
         */
        val title: TextView = view.findViewById<TextView>(R.id.tv_audit_title)!!
        val details: TextView = view.findViewById<TextView>(R.id.tv_audit_details)!!
        val date: TextView = view.findViewById<TextView>(R.id.tv_audit_date)!!
    }
}
