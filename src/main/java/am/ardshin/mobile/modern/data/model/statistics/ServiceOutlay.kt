/*
 * Maps one serviceOutlay XML element to an immutable value holding a service type, an amount kept
 * as text, and a fractional chunk that is parsed as a Float.
 */
package am.ardshin.mobile.modern.data.model.statistics

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Because strict is off, unknown child elements are skipped, and each field is optional, so a
 * missing element does not fail the parse.
 */
@Root(name = "serviceOutlay", strict = false)
data class ServiceOutlay(
    @field: Element(name = "serviceType", required = false) @param: Element(name = "serviceType", required = false) val serviceType: String? = "",
    @field: Element(name = "amount", required = false) @param: Element(name = "amount", required = false) val amount: String? = "",
    @field: Element(name = "chunk", required = false) @param: Element(name = "chunk", required = false) val chunk: Float? = null
)
