/*
 * Wraps the list of Template entries returned for a template query.
 */
package am.ardshin.mobile.modern.data.model.template

import java.util.ArrayList

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Unlike the inline list in ServiceOutlayResponse, these entries must sit inside a Templates
 * element, and that element may be absent.
 */
@Root(strict = false)
data class TemplateResponse(
    @field: ElementList(name = "Templates", required = false) @param: ElementList(name = "Templates", required = false) var templates: ArrayList<Template>? = null
)
