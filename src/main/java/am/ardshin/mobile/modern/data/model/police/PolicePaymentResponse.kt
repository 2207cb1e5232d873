/*
 * Maps the SetPolicePayment XML reply through Simple XML into the commission, identifiers,
 * statuses, document number and error details. Every element is optional, so a reply holding only
 * error fields still parses and leaves the payment fields null.
 */
package am.ardshin.mobile.modern.data.model.police

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Element names must match the reply's tags exactly, including the capitals in Commission and
 * DocumentId. Tags not listed here are skipped because strict is false, and absent ones reach the
 * constructor as null.
 */
@Root(name = "SetPolicePayment", strict = false)
data class PolicePaymentResponse(
    @param:Element(name = "Commission", required = false)
    @field:Element(name = "Commission", required = false)
    var commission: String?,
    @param:Element(name = "absId", required = false)
    @field:Element(name = "absId", required = false)
    var absId: String?,
    @param:Element(name = "status", required = false)
    @field:Element(name = "status", required = false)
    var status: String?,
    @param:Element(name = "docStatus", required = false)
    @field:Element(name = "docStatus", required = false)
    var docStatus: String?,
    @param:Element(name = "DocumentId", required = false)
    @field:Element(name = "DocumentId", required = false)
    var documentId: String?,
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
