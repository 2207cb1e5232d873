/*
 * Maps one Service XML element's code, year and debt text to nullable strings; absent elements
 * give null, and strict = false skips unknown ones.
 */
package am.ardshin.mobile.modern.data.model.property

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Service", strict = false)
data class PropertyService(
    @param:Element(name = "code", required = false) @field:Element(name = "code", required = false) var code: String?,
    @param:Element(name = "year", required = false) @field:Element(name = "year", required = false) var year: String?,
    @param:Element(name = "debt", required = false) @field:Element(name = "debt", required = false) var debt: String?

)
{
}
