/*
 * Maps an XML reply into an orderId and formUrl, or an error code, type and text. Every element is
 * optional, so any subset may be null after parsing.
 */
package am.ardshin.mobile.modern.data.model.card

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Each value is annotated on both the field and the constructor parameter so Simple XML can match
 * them by name.
 */
@Root(strict = false)
data class RegisterCardResponse(
    @field:Element(name = "orderId", required = false)
    @param:Element(name = "orderId", required = false)
    var orderId: String?,

    @field:Element(name = "formUrl", required = false)
    @param:Element(name = "formUrl", required = false)
    var formUrl: String?,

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
