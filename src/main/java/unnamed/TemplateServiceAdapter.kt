/*
 * The services from which a new template can be made, one row each with its icon and name. A tap
 * hands on the service.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.mobileservice.Diction
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.XMap
import am.ardshin.mobile.modern.util.makeGone
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class TemplateServiceAdapter(
    val services: ArrayList<Diction>,
    val context: Context,
) : RecyclerAdapterBase() {

    var onServiceClick: ((Diction) -> Unit)? = null
    private val xMap = XMap()
    /**
     * The language is fixed when the adapter is built.
     */
    private val languageCode = LocaleHelper().getLocaleLanguage(context)

    override fun getItemCount() = services.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase =
        ServiceItemHolder(LayoutInflater.from(context).inflate(R.layout.item_service_03, parent, false))

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val service = services[position]
        val h = holder as ServiceItemHolder
        // No sub type is passed, so each row shows the service's main icon.
        h.icon.setImageResource(xMap.getServiceIconMain(service.charid, null, context))
        // The name is chosen in three steps: first the service's own name for the language, then
        // the XMap name for its charid and language, and last the name resolved through the
        // context.
        h.name.text = service.getServName(languageCode)
            ?: xMap.getServiceName(service.charid, languageCode) ?: xMap.getServiceName(context, service.charid)
        // These rows never show a badge, so it is hidden on every bind, including in reused
        // holders.
        h.badge.makeGone()
        // The whole Diction is handed on, not just its charid.
        h.itemView.setOnClickListener { onServiceClick?.invoke(service) }
    }
}
