/*
 * Wraps a property search result read by Simple XML: the Property items under the properties
 * element plus an error code, type and text. Every element is optional, so a response that carries
 * only an error parses with a null list, and unknown elements are skipped.
 */
package am.ardshin.mobile.modern.data.model.property

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class PropertySearchResponse(
    @param:ElementList(name = "properties", required = false) @field:ElementList(name = "properties", required = false) var propertiesList: ArrayList<Property>?,
    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false) val errorCode: String? = null,
    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false) val errorType: String? = null,
    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false) val errorText: String? = null
)
{
}
