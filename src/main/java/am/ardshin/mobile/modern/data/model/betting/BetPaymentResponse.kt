/*
 * Describes the XML reply to a bet payment for Simple XML as optional strings: DocumentId, ndoc,
 * status and docStatus, a commission with its currency, and the same error code, type and text
 * trio as the bet-info reply.
 */
package am.ardshin.mobile.modern.data.model.betting

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Commission and CommissionCurrency have no defaults, so Kotlin callers must pass them, though
 * null is allowed; every other property defaults to null, and the non-strict root ignores unknown
 * elements.
 */
@Root(strict = false)
data class BetPaymentResponse(
    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    var documentId: String? = null,
    @field:Element(name = "Commission", required = false)
    @param:Element(name = "Commission", required = false)
    var commission: String?,
    @field:Element(name = "CommissionCurrency", required = false)
    @param:Element(name = "CommissionCurrency", required = false)
    var CommissionCurrency: String?,
    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    var status: String? = null,
    @field:Element(name = "ndoc", required = false)
    @param:Element(name = "ndoc", required = false)
    var ndoc: String? = null,
    @field:Element(name = "docStatus", required = false)
    @param:Element(name = "docStatus", required = false)
    val docStatus: String? = null,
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
