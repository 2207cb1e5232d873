/*
 * Lists the app languages ("hy", "en", "ru") by their own names, the current one in bold with a
 * check mark. A tap hands the language code to the selection listener.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * items holds language codes in display order. Each code is compared by equality with selected,
 * and the match gets the bold, checked row.
 */
class LanguageAdapter(
    val context: Context,
    val items: ArrayList<String>,
    val selected: String
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    var listener: ((String) -> Unit)? = null

    /**
     * This is another name for listener: reading or setting it reads or sets the same field.
     * Either one registers the tap callback.
     */
    var onLanguageSelected: ((String) -> Unit)?
        get() = listener
        set(value) { listener = value }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        /**
         * 16dp turned into pixels: at density 2.0 that is 32px of padding on each side.
         */
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        text.textSize = 16f
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val code = items[position]
        val locale = Locale(code)
        // The language's name in its own language, first letter upper-cased by that locale's
        // rules: "ru" gives "Русский" and "en" gives "English".
        val name = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        val isSelected = code == selected
        // The selected row's name is followed by two spaces and a check mark.
        holder.text.text = if (isSelected) "$name  \u2713" else name
        holder.text.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        // The listener is read when the row is tapped, not when it is bound. A listener set after
        // binding still receives the code, and with none set a tap does nothing.
        holder.text.setOnClickListener { listener?.invoke(code) }
    }

    override fun getItemCount(): Int = items.size
}
