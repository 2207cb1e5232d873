/*
 * Reads a statistics reply that carries either error details or a text total together with a
 * repeated list of ServiceOutlay entries. Simple XML fills the constructor through the matching
 * field and parameter annotations.
 */
package am.ardshin.mobile.modern.data.model.statistics

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Inline means the ServiceOutlay elements sit directly under the root, with no wrapping list
 * element. serviceOutlays has no default, so code that builds this class by hand must pass it,
 * even if only as null.
 */
@Root(strict = false)
data class ServiceOutlayResponse(
    @field: Element(name = "errorCode", required = false) @param: Element(name = "errorCode", required = false) val errorCode: String? = null,
    @field: Element(name = "errorType", required = false) @param: Element(name = "errorType", required = false) val errorType: String? = null,
    @field: Element(name = "errorText", required = false) @param: Element(name = "errorText", required = false) val errorText: String? = null,
    @field: Element(name = "total", required = false) @param: Element(name = "total", required = false) val total: String? = null,
    @field: ElementList(name = "", inline = true, required = false) @param: ElementList(name = "", inline = true, required = false) val serviceOutlays: ArrayList<ServiceOutlay>?
)
