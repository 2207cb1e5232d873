/*
 * Maps an XML reply holding just an optional error code, type and text; a body with none of them
 * yields all nulls.
 */
package am.ardshin.mobile.modern.data.model.card

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The non-strict root lets extra elements pass without a parse error.
 */
@Root(strict = false)
data class SetCardPincodeResponse(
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
