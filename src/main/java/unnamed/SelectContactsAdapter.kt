/*
 * The phone contacts of a picker dialog: name and number a row, a header row its name only. A tap on
 * a contact hands it to onItemClick; the screen swaps list to filter it.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.contact.Contact
import android.content.Context
import android.view.ViewGroup

class SelectContactsAdapter(
    var list: List<Contact>,
    val context: Context,
) : RecyclerAdapterBase() {

    var onItemClick: ((Contact) -> Unit)? = null

    /** Swaps in a new list and redraws it. */
    fun updateItems(items: List<Contact>) {
        list = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase = TitleValueHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val contact = list[position]
        (holder as TitleValueHolder).bind(contact.name, if (contact.isHeader) null else contact.phone, null)
        holder.itemView.setOnClickListener { if (!contact.isHeader) onItemClick?.invoke(contact) }
    }
}
