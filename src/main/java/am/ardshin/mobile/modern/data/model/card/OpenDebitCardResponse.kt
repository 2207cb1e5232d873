/*
 * Maps an XML reply that carries only an optional error code, type and text, each null when
 * absent.
 */
package am.ardshin.mobile.modern.data.model.card

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Unknown elements are ignored, so bodies with other fields still parse.
 */
@Root(strict = false)
data class OpenDebitCardResponse(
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
