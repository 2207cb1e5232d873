/*
 * Maps an XML reply into nullable strings: DocumentId, status, ndoc and docStatus, plus error
 * code, type and text. It has the same shape as CardBlockUnblockResponse with one extra docStatus
 * element.
 */
package am.ardshin.mobile.modern.data.model.card

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false the parser ignores elements not declared here, and with required = false a
 * reply that omits an element gives null rather than a parse failure.
 */
@Root(strict = false)
data class CardChangeLimitResponse(
    @param:Element(name = "DocumentId", required = false)
    @field:Element(name = "DocumentId", required = false)
    var DocumentId: String?,
    @param:Element(name = "status", required = false)
    @field:Element(name = "status", required = false)
    var status: String?,
    @param:Element(name = "ndoc", required = false)
    @field:Element(name = "ndoc", required = false)
    var ndoc: String?,
    @param:Element(name = "docStatus", required = false)
    @field:Element(name = "docStatus", required = false)
    var docStatus: String?,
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
