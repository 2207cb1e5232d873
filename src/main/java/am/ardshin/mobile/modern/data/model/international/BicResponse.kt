/*
 * Holds one lookup result read from XML, with name, acc, state and countryId, and with errorCode,
 * errorType and errorText under the same root.
 */
package am.ardshin.mobile.modern.data.model.international

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false makes the parser skip elements that match no property instead of throwing.
 */
@Root(strict = false)
data class BicResponse (
    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String?,

    @field:Element(name = "acc", required = false)
    @param:Element(name = "acc", required = false)
    var acc: String?,

    @field:Element(name = "state", required = false)
    @param:Element(name = "state", required = false)
    var state: String?,

    @field:Element(name = "countryId", required = false)
    @param:Element(name = "countryId", required = false)
    var countryId: String?,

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
