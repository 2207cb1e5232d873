/*
 * Maps an XML reply with DocumentId, status and ndoc plus the error code, type and text into
 * nullable strings. Every element is optional, so one reply may carry the result fields, the error
 * fields or any mix of them.
 */
package am.ardshin.mobile.modern.data.model.card

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class CardBlockUnblockResponse(
    @param:Element(name = "DocumentId", required = false)
    @field:Element(name = "DocumentId", required = false)
    var DocumentId: String?,
    @param:Element(name = "status", required = false)
    @field:Element(name = "status", required = false)
    var status: String?,
    @param:Element(name = "ndoc", required = false)
    @field:Element(name = "ndoc", required = false)
    var ndoc: String?,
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
