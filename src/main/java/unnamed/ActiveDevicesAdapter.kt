/*
 * List of the user's other active devices: each row shows the device, its system and app version
 * and the date of its activation; a tap hands the device to the listener.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.lsoft.dev.lsmobilebanking.model.audit.ActiveDevice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Binds one item_audit_row per element of devices, by position, and reports a tapped row's device
 * to listener.
 */
class ActiveDevicesAdapter(
    private val context: Context,
    private val devices: List<ActiveDevice>
) : RecyclerView.Adapter<ActiveDevicesAdapter.Holder>() {

    fun interface OnLoadMoreClickListener {
        fun onClick(device: ActiveDevice)
    }

    /**
     * Null leaves rows tappable but does nothing; it is read when a row is tapped, so it may be
     * set after rows are bound.
     */
    var listener: OnLoadMoreClickListener? = null

    override fun getItemCount(): Int = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_audit_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val device = devices[position]
        // An empty string replaces a null description so a recycled row does not keep the previous
        // device's text.
        holder.title.text = device.description ?: ""
        // Null parts are dropped and the rest joined with single spaces: os "Android",
        // system_version "13" and a null app_version give "Android 13".
        holder.details.text = listOfNotNull(device.os, device.system_version, device.app_version).joinToString(" ")
        holder.date.text = device.valuedate ?: ""
        // A new listener on each bind ties the row to the device now at this position, not the one
        // it held before recycling.
        holder.itemView.setOnClickListener { listener?.onClick(device) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws if item_audit_row lacks one of these ids.
         */
        val title: TextView = view.findViewById<TextView>(R.id.tv_audit_title)!!
        val details: TextView = view.findViewById<TextView>(R.id.tv_audit_details)!!
        val date: TextView = view.findViewById<TextView>(R.id.tv_audit_date)!!
    }
}
