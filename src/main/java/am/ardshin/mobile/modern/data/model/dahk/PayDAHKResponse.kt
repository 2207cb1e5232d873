/*
 * Holds the payment response read by Simple XML: commission, status, document id, document status,
 * and error code, type and text. Every field is optional and nullable, so callers must check for
 * null before use.
 */
package am.ardshin.mobile.modern.data.model.dahk

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Element names are case-sensitive and match the property names, mixing Commission and DocumentId
 * with lower-case status and docStatus; strict = false skips any other elements.
 */
@Root(strict = false)
data class PayDAHKResponse (
    @field:Element(name = "Commission", required = false) @param:Element(name = "Commission", required = false) var commission: String?,
    @field:Element(name = "status", required = false) @param:Element(name = "status", required = false) var status: String?,
    @field:Element(name = "DocumentId", required = false) @param:Element(name = "DocumentId", required = false) var documentId: String?,
    @field:Element(name = "docStatus", required = false) @param:Element(name = "docStatus", required = false) var docStatus: String?,
    @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false) var errorCode: String?,
    @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false) var errorType: String?,
    @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false) var errorText: String?
)
