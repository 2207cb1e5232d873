/*
 * The countries of a picker dialog: flag and dialling code a row, the row at selectedIndex marked as
 * selected. A tap hands the country to onItemClick; the screen swaps list to filter it.
 */
package unnamed

import am.ardshin.mobile.modern.util.XCountry
import am.ardshin.mobile.modern.util.toFlagEmoji
import android.content.Context
import android.view.ViewGroup

class SelectCountriesAdapter(
    var list: List<XCountry.CountryModel>,
    val context: Context,
) : RecyclerAdapterBase() {

    var onItemClick: ((XCountry.CountryModel) -> Unit)? = null
    var selectedIndex = -1

    /** Swaps in a new list and redraws it. */
    fun updateItems(items: List<XCountry.CountryModel>) {
        list = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase = TitleValueHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val country = list[position]
        (holder as TitleValueHolder).bind("${country.cca2.toFlagEmoji()} ${country.rootCode}", null, null)
        holder.itemView.isSelected = position == selectedIndex
        holder.itemView.setOnClickListener { onItemClick?.invoke(country) }
    }
}
