/*
 * Maps an XML reply into a cvv value or an error code, type and text; any element may be absent
 * and then stays null.
 */
package am.ardshin.mobile.modern.data.model.card

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets Simple XML skip unknown elements instead of failing the parse.
 */
@Root(strict = false)
data class DigitalCardCVVResponse(
    @field:Element(name = "cvv", required = false)
    @param:Element(name = "cvv", required = false)
    var cvv: String?,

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
