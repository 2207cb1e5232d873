/*
 * Maps an XML reply that carries a list of header services, or error details in its place, through
 * the Simple XML library. Each property has the same annotation on both field and constructor
 * parameter, so Simple can match elements to the constructor as well as to the fields.
 */
package am.ardshin.mobile.modern.data.model.header

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict = false, elements beyond these four are skipped rather than failing the parse, and
 * any of the four that is absent leaves its property null.
 */
@Root(strict = false)
data class HeaderConfigListResponse(
    @field:ElementList(name = "services", required = false)
    @param:ElementList(name = "services", required = false)
    var headerServices: ArrayList<HeaderService>?,
    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    var errorCode: String?,
    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    var errorType: String?,
    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    var errorText: String?
)
