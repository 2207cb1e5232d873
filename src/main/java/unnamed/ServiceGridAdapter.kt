/*
 * The services of a Services tab, by code: an icon and a name each, in a grid (view type 0) or a
 * list (any other view type), with a badge on new services. A tap hands on the service code.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.XMap
import am.ardshin.mobile.modern.util.XServices
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class ServiceGridAdapter(
    val context: Context,
    var viewType: Int,
    var services: ArrayList<String>,
) : RecyclerAdapterBase() {

    var onServiceClick: ((String) -> Unit)? = null
    private val xMap = XMap()
    private val languageCode = LocaleHelper().getLocaleLanguage(context)

    override fun getItemCount() = services.size

    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val layout = if (viewType == 0) R.layout.item_service_02 else R.layout.item_service_03
        return ServiceItemHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val code = services[position]
        val h = holder as ServiceItemHolder
        h.icon.setImageResource(xMap.getServiceIconMain(code, null, context))
        h.name.text = xMap.getServiceName(code, languageCode) ?: xMap.getServiceName(context, code)
        if (XServices.isNewServices(code)) {
            h.badge.makeVisible()
            h.badge.setBackgroundResource(DTM.getDrawableResource(context, "bg_new_service"))
        } else {
            h.badge.makeGone()
        }
        h.itemView.setOnClickListener { onServiceClick?.invoke(code) }
    }
}

/** A service row of item_service_02 / item_service_03. */
class ServiceItemHolder(view: View) : ViewHolderBase(view) {
    val icon: ImageView = view.findViewById<ImageView>(R.id.service_icon)!!
    val name: TextView = view.findViewById<TextView>(R.id.service_name)!!
    val badge: View = view.findViewById<View>(R.id.service_new)!!
}
