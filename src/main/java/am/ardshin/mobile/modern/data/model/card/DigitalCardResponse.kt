/*
 * Maps an XML reply into status, Commission, DocumentId and docStatus, plus an error code, type
 * and text. Each element is optional and nullable, so either group can be missing after parsing.
 */
package am.ardshin.mobile.modern.data.model.card

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class DigitalCardResponse(
    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    var status: String?,

    @field:Element(name = "Commission", required = false)
    @param:Element(name = "Commission", required = false)
    var commission: String?,

    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    var documentId: String?,

    @field:Element(name = "docStatus", required = false)
    @param:Element(name = "docStatus", required = false)
    var docStatus: String?,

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
