/*
 * A plain pick list: one row per item of data, a tap hands the item to itemClickListener. Rows of
 * TextTypeModel show the text and the icon text, with a check mark on the selected one when
 * canSetSelected is on; other items show their toString().
 */
package unnamed

import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class BasicAdapter<T> : RecyclerView.Adapter<BasicAdapter.Holder>() {

    var context: Context? = null
    var data: List<T> = emptyList()
    var canSetSelected = false
    var itemClickListener: ((T) -> Unit)? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val ctx = context ?: parent.context
        val text = TextView(ctx)
        val pad = (16 * ctx.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        text.textSize = 16f
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.text.text = if (item is TextTypeModel) {
            val mark = if (canSetSelected && item.isSelected) "\u2713 " else ""
            if (item.textIcon.isNullOrEmpty()) "$mark${item.text}" else "$mark${item.text}  ${item.textIcon}"
        } else {
            item.toString()
        }
        holder.text.setOnClickListener { itemClickListener?.invoke(item) }
    }

    override fun getItemCount(): Int = data.size
}
