/*
 * Holds the reply to a card status check: a status value plus the usual error triple, all optional
 * strings.
 */
package am.ardshin.mobile.modern.data.model.card

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The XML element named state is read into the property orderId. Missing elements become null, and
 * unknown ones are skipped.
 */
@Root(strict = false)
data class CheckArcaCardStatusResponse(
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
