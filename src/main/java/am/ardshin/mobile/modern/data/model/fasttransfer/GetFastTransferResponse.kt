/*
 * Carries the reply to a fast transfer request as parsed from XML, with a status, a document id
 * and an error code, type and text, each null when its element is missing.
 */
package am.ardshin.mobile.modern.data.model.fasttransfer

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class GetFastTransferResponse(
    @field:Element(name = "state", required = false) @param:Element(name = "state", required = false)
    var orderId: String?,
    @field:Element(name = "status", required = false) @param:Element(name = "status", required = false)
    var status: String?,
    @field:Element(name = "DocumentId", required = false) @param:Element(name = "DocumentId", required = false)
    var DocumentId: String?,
    @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false)
    var errorCode: String?,
    @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false)
    var errorType: String?,
    @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false)
    var errorText: String?
)
