/*
 * The rows of a product's "other" tab: headers, and actions with an icon; an action the pilot
 * program does not allow is shown dimmed and does nothing. A tap hands the row to listener
 * (through ClickHandler kind 26).
 */
package unnamed

import am.ardshin.mobile.modern.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ProductSettingsAdapter(
    val context: Context,
    val items: ArrayList<ProductSetting>
) : RecyclerView.Adapter<ProductSettingsAdapter.SettingHolder>() {

    var listener: ((ProductSetting) -> Unit)? = null

    class SettingHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView? = view.findViewById(R.id.imageProductSetting)
        val title: TextView = view.findViewById<TextView>(R.id.textProductSetting)!!
    }

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHolder {
        val layout = if (viewType == 0) R.layout.item_product_setting_header else R.layout.item_product_setting
        return SettingHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        val setting = items[position]
        if (setting.title != 0) holder.title.setText(setting.title)
        if (setting.viewType == 0) return
        if (setting.icon != 0) holder.icon?.setImageResource(setting.icon)
        holder.itemView.alpha = if (setting.enabled) 1f else 0.4f
        holder.itemView.setOnClickListener(if (setting.enabled) ClickHandler(26, this, setting) else null)
    }
}
