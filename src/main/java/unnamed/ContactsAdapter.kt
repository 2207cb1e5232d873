/*
 * Lists phone contacts for the contact pick dialog: header rows show a group letter, the other rows
 * the name and the phone. A tap on a contact hands it to onItemClickListener; updateItems swaps
 * the list and redraws it.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.contact.Contact
import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ContactsAdapter(
    var items: List<Contact>,
    val context: Context
) : RecyclerView.Adapter<ContactsAdapter.Holder>() {

    var onItemClickListener: OnContactClickListener? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun updateItems(items: List<Contact>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        text.textSize = 16f
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val contact = items[position]
        if (contact.isHeader) {
            holder.text.text = contact.name
            holder.text.setTypeface(null, Typeface.BOLD)
            holder.text.setOnClickListener(null)
        } else {
            holder.text.text = contact.name + "\n" + (contact.phone ?: "")
            holder.text.setTypeface(null, Typeface.NORMAL)
            holder.text.setOnClickListener { onItemClickListener?.onContactClick(contact) }
        }
    }

    override fun getItemCount(): Int = items.size
}
