/*
 * Carries the parsed reply holding a document id, status, ndoc and error details, read from XML
 * through the annotated constructor. Unlike SetInsuranceResponse, it has no docStatus or
 * Commission elements.
 */
package am.ardshin.mobile.modern.data.model.insurance

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Undeclared elements are ignored and every declared one is optional, so an error-only reply
 * parses with the document fields left null.
 */
@Root(strict = false)
data class TravelInsuranceResponse(
    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    val documentId: String? = null,

    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    val status: String? = null,

    @field:Element(name = "ndoc", required = false)
    @param:Element(name = "ndoc", required = false)
    val ndoc: String? = null,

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
