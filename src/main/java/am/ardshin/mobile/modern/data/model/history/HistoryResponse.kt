/*
 * Maps an XML history reply whose operations are ServiceType elements placed directly under the
 * root, plus optional error details. Unlike the header services list, which sits inside a wrapper
 * element, this list is inline, so there is no wrapper element around the entries.
 */
package am.ardshin.mobile.modern.data.model.history

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Because the list is inline and strict is false, elements of the root that are not mapped here
 * are skipped rather than failing the parse.
 */
@Root(strict = false)
data class HistoryResponse(
    @field:ElementList(inline = true, required = false)
    @param:ElementList(inline = true, required = false)
    var operations: ArrayList<ServiceType>? = ArrayList(),
    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,
    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    val errorType: String? = null,
    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    val errorText: String? = null
)
