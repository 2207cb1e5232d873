/*
 * The client's templates of one template page (one service), all of them and those that the
 * search leaves.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.template.Template

class TemplateGroup {
    var pageId: String? = null
    var templates: ArrayList<Template> = ArrayList()
    var filteredTemplates: ArrayList<Template> = ArrayList()
}
