/*
 * Maps an XML reply holding a state element and an optional error code, type and text into
 * nullable strings, which Simple XML fills through the annotated constructor parameters.
 */
package am.ardshin.mobile.modern.data.model.card

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false the parser skips undeclared elements, and with required = false any declared
 * element that is absent stays null; state is read into orderId.
 */
@Root(strict = false)
data class ActiveDeactivateArcaCardResponse(
    @param:Element(name = "state", required = false)
    @field:Element(name = "state", required = false)
    var orderId: String?,
    @param:Element(name = "errorCode", required = false)
    @field:Element(name = "errorCode", required = false)
    var errorCode: String?,
    @param:Element(name = "errorType", required = false)
    @field:Element(name = "errorType", required = false)
    var errorType: String?,
    @param:Element(name = "errorText", required = false)
    @field:Element(name = "errorText", required = false)
    var errorText: String?
)
