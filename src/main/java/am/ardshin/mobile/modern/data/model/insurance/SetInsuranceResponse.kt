/*
 * Holds the parsed XML reply that carries a document id, statuses, ndoc, a commission and error
 * details, each kept as a raw optional string. A reply holding only the error fields still parses,
 * leaving the document fields null. Callers decide success or failure by reading status, docStatus
 * and the error fields themselves, because nothing here interprets them.
 */
package am.ardshin.mobile.modern.data.model.insurance

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false makes the parser skip undeclared elements instead of failing. Each field
 * annotation must name the same element as its param annotation for constructor-based reading to
 * work.
 */
@Root(strict = false)
data class SetInsuranceResponse(
    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    val documentId: String? = null,

    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    val status: String? = null,

    @field:Element(name = "docStatus", required = false)
    @param:Element(name = "docStatus", required = false)
    val docStatus: String? = null,

    @field:Element(name = "ndoc", required = false)
    @param:Element(name = "ndoc", required = false)
    val ndoc: String? = null,

    @field:Element(name = "Commission", required = false)
    @param:Element(name = "Commission", required = false)
    val commission: String? = null,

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
