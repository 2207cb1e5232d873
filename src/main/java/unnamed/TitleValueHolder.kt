/*
 * A list row of item_title_value: an optional icon, a title over a subtitle, and a value at the end.
 */
package unnamed

import am.ardshin.mobile.modern.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class TitleValueHolder(view: View) : ViewHolderBase(view) {
    val icon: ImageView = view.findViewById<ImageView>(R.id.row_icon)!!
    val title: TextView = view.findViewById<TextView>(R.id.row_title)!!
    val subtitle: TextView = view.findViewById<TextView>(R.id.row_subtitle)!!
    val value: TextView = view.findViewById<TextView>(R.id.row_value)!!

    /** Fills the row; a null or empty subtitle or value hides that view, an icon of 0 or null hides the icon. */
    fun bind(title: String?, subtitle: String?, value: String?, icon: Int? = null) {
        this.title.text = title ?: ""
        this.subtitle.text = subtitle ?: ""
        this.subtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        this.value.text = value ?: ""
        this.value.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (icon != null && icon != 0) {
            this.icon.setImageResource(icon)
            this.icon.visibility = View.VISIBLE
        } else {
            this.icon.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            TitleValueHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_title_value, parent, false))
    }
}
