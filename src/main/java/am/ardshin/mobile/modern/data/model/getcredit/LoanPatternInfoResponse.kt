/*
 * Maps a pattern-info reply holding a loan pattern's term and amount limits, currency and rate,
 * together with errorCode, errorType and errorText fields. Every element is optional and stays a
 * raw string, null when it is absent.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets the reply carry elements not mapped here without failing the read, and
 * pairing field and param annotations allows constructor-based parsing.
 */
@Root(strict = false)
data class LoanPatternInfoResponse(
    @field:Element(name = "minMonth", required = false) @param:Element(name = "minMonth", required = false) var minMonth: String?,
    @field:Element(name = "maxMonth", required = false) @param:Element(name = "maxMonth", required = false) var maxMonth: String?,
    @field:Element(name = "minAmount", required = false) @param:Element(name = "minAmount", required = false) var minAmount: String?,
    @field:Element(name = "maxAmount", required = false) @param:Element(name = "maxAmount", required = false) var maxAmount: String?,
    @field:Element(name = "currency", required = false) @param:Element(name = "currency", required = false) var currency: String?,
    @field:Element(name = "rate", required = false) @param:Element(name = "rate", required = false) var rate: String?,
    @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false) var errorCode: String?,
    @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false) var errorType: String?,
    @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false) var errorText: String?
)
