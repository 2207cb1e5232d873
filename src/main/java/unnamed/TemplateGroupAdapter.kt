/*
 * The client's templates, one block per template page: the service's name over its templates, in
 * a grid (view type 0) or a list (any other view type). Each template shows its service's icon and
 * its name; a tap hands on the template.
 */
package unnamed

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.template.Template
import am.ardshin.mobile.modern.util.LocaleHelper
import am.ardshin.mobile.modern.util.XMap
import am.ardshin.mobile.modern.util.makeGone
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TemplateGroupAdapter(
    val context: Context,
    var viewType: Int,
    var groups: ArrayList<TemplateGroup>,
) : RecyclerAdapterBase() {

    var onTemplateClick: ((Template) -> Unit)? = null
    private val xMap = XMap()
    /**
     * The language is read once, when the adapter is built, and every bind then uses it.
     */
    private val languageCode = LocaleHelper().getLocaleLanguage(context)

    override fun getItemCount() = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase =
        GroupHolder(LayoutInflater.from(context).inflate(R.layout.item_template_group, parent, false))

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val group = groups[position]
        val h = holder as GroupHolder
        // The page id is mapped to a service code, and that code chooses the block's title here
        // and its templates' icons in TemplatesAdapter.
        val service = xMap.templateToService(group.pageId)
        // The name for the current language comes first; when that is null, the name is looked up
        // through the context instead.
        h.title.text = xMap.getServiceName(service, languageCode) ?: xMap.getServiceName(context, service)
        // View type 0 gives a three-column grid and any other value a single column; each bind
        // sets a new layout manager on the inner list.
        h.list.layoutManager = GridLayoutManager(context, if (viewType == 0) 3 else 1)
        // The inner list gets filteredTemplates, not templates, so a block shows only what the
        // search left; an empty filtered list leaves the title with no rows under it.
        h.list.adapter = TemplatesAdapter(service, group.filteredTemplates)
    }

    private class GroupHolder(view: View) : ViewHolderBase(view) {
        val title: TextView = view.findViewById<TextView>(R.id.group_title)!!
        val list: RecyclerView = view.findViewById<RecyclerView>(R.id.group_templates)!!
    }

    private inner class TemplatesAdapter(
        val service: String?,
        val templates: ArrayList<Template>,
    ) : RecyclerAdapterBase() {

        override fun getItemCount() = templates.size

        override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolderBase {
            // The inner class reads the outer adapter's viewType and ignores its own type
            // argument, so grid tiles use item_service_02 and list rows item_service_03.
            val layout = if (viewType == 0) R.layout.item_service_02 else R.layout.item_service_03
            return ServiceItemHolder(LayoutInflater.from(context).inflate(layout, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
            val template = templates[position]
            val h = holder as ServiceItemHolder
            // The icon depends on both the block's service and the template's sub type, so
            // templates within one block can show different icons.
            h.icon.setImageResource(xMap.getServiceIconMain(service, template.serviceSubType, context))
            h.name.text = template.templid
            h.badge.makeGone()
            // The outer onTemplateClick is read when the tap happens, so a null listener ignores
            // the tap.
            h.itemView.setOnClickListener { onTemplateClick?.invoke(template) }
        }
    }
}
