/*
 * Lists the user's notification settings for the tab shown (push notifications or e-mail): each
 * row is the setting's name with a switch; a change updates the setting and hands the whole list to
 * the callback, which saves it.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.notifications.NotifSetting
import android.content.Context
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

class UserNotifSettingsAdapter(
    val context: Context,
    val settings: ArrayList<NotifSetting>,
    val callback: (ArrayList<NotifSetting>) -> Unit
) : RecyclerView.Adapter<UserNotifSettingsAdapter.Holder>() {

    class Holder(val switch: SwitchCompat) : RecyclerView.ViewHolder(switch)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val switch = SwitchCompat(context)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        switch.setPadding(pad, pad, pad, pad)
        switch.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(switch)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val setting = settings[position]
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.text = setting.name ?: ""
        holder.switch.isChecked = if (setting.isEmailTab) setting.isemail == "1" else setting.isnotif == "1"
        holder.switch.setOnCheckedChangeListener { _: CompoundButton, checked: Boolean ->
            if (setting.isEmailTab) setting.isemail = if (checked) "1" else "0"
            else setting.isnotif = if (checked) "1" else "0"
            callback(settings)
        }
    }

    override fun getItemCount(): Int = settings.size
}
