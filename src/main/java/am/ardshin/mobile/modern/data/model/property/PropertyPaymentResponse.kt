/*
 * Holds the result of a property payment request as read by Simple XML: the commission, status,
 * document id and document status, plus an error code, type and text. Every element is optional
 * and defaults to null, and strict = false skips unknown elements. None of the values are checked
 * here, so the code that reads the response decides what each status or error value means.
 */
package am.ardshin.mobile.modern.data.model.property

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class PropertyPaymentResponse (
    @param:Element(name = "Commission", required = false) @field:Element(name = "Commission", required = false) val commission: String? = null,
    @param:Element(name = "status", required = false) @field:Element(name = "status", required = false) val status: String? = null,
    @param:Element(name = "DocumentId", required = false) @field:Element(name = "DocumentId", required = false) val documentId: String? = null,
    @param:Element(name = "docStatus", required = false) @field:Element(name = "docStatus", required = false) val docStatus: String? = null,
    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false) val errorCode: String? = null,
    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false) val errorType: String? = null,
    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false) val errorText: String? = null
)
