/*
 * Maps an XML card-to-card transfer response onto a Kotlin data class with the Simple XML library.
 * Every property is a nullable string, so the payload is never converted to numbers or enums here.
 * The same object carries both the document fields and the error fields, and any of them may be
 * absent.
 */
package am.ardshin.mobile.modern.data.model.services.cardtocard

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Lenient root parsing ignores unknown elements. Each property is annotated both as a constructor
 * parameter and as a field so Simple XML can build the object through the constructor and still
 * write it back. Because each element sets required = false, a missing element leaves that
 * property null rather than failing the parse.
 */
@Root(strict = false)
data class CardToCardResponse(

    @param:Element(name = "DocumentId", required = false) @field:Element(name = "DocumentId", required = false) var DocumentId: String?,
    @param:Element(name = "Commission", required = false) @field:Element(name = "Commission", required = false) var Commission: String?,
    @param:Element(name = "docStatus", required = false) @field:Element(name = "docStatus", required = false) var docStatus: String?,
    @param:Element(name = "CommissionCurrency", required = false) @field:Element(name = "CommissionCurrency", required = false) var CommissionCurrency: String?,
    @param:Element(name = "destName", required = false) @field:Element(name = "destName", required = false) var destName: String?,
    @param:Element(name = "reciverBank", required = false) @field:Element(name = "reciverBank", required = false) var reciverBank: String?,
    @param:Element(name = "status", required = false) @field:Element(name = "status", required = false) var status: String?,
    @param:Element(name = "ndoc", required = false) @field:Element(name = "ndoc", required = false) var ndoc: String?,
    @param:Element(name = "cardIssuer", required = false) @field:Element(name = "cardIssuer", required = false) var cardIssuer: String?,
    @param:Element(name = "country", required = false) @field:Element(name = "country", required = false) var country: String?,

    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false) var errorCode: String?,
    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false) var errorType: String?,
    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false) var errorText: String?
)
