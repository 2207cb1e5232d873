/*
 * A plain list of SubServiceModel rows: icon and name. A tap goes through ClickHandler kind 6, which
 * hands the row's id to callback and the row itself to backListener's screen.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.local.SubServiceModel
import android.content.Context
import android.view.ViewGroup

class DepositPatternsAdapter(
    val context: Context,
    val items: List<SubServiceModel>,
    val isBetting: Boolean,
) : RecyclerAdapterBase() {

    @JvmField
    var callback: CompletionCallback? = null

    @JvmField
    var backListener: OnBackPressedListener? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase = TitleValueHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val item = items[position]
        val title = if (item.textStr.isNotBlank() || item.text == 0) item.textStr else context.getString(item.text)
        (holder as TitleValueHolder).bind(title, null, null, item.icon)
        holder.itemView.setOnClickListener(ClickHandler(6, this, item))
    }
}
