/*
 * Wraps a reply that lists tariffs alongside optional error fields, so one shape serves both a
 * successful list and an error reply.
 */
package am.ardshin.mobile.modern.data.model.insurance

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class TariffResponse(
    @field:ElementList(inline = true, name = "tariff", required = false)
    @param:ElementList(inline = true, name = "tariff", required = false)
    val tariffList: ArrayList<Tariff>? = null,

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
