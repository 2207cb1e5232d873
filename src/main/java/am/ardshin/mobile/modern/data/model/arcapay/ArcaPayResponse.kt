/*
 * Maps an XML reply into twelve optional strings: commission with its currency, name, bank,
 * document and status values, plus the same error code, type and text trio the other replies use.
 * Nothing is converted to numbers or enums, so callers must interpret every value themselves.
 */
package am.ardshin.mobile.modern.data.model.arcapay

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Setting strict to false makes unknown elements get skipped, and an absent element leaves its
 * default of null. Element names match exactly, including the capitalised Commission,
 * CommissionCurrency and DocumentId, so changing a name string changes which XML element is read.
 */
@Root(strict = false)
data class ArcaPayResponse(

    @field:Element(name = "Commission", required = false)
    @param:Element(name = "Commission", required = false)
    val Commission: String? = null,

    @field:Element(name = "CommissionCurrency", required = false)
    @param:Element(name = "CommissionCurrency", required = false)
    val CommissionCurrency: String? = null,

    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    val name: String? = null,

    @field:Element(name = "relNumber", required = false)
    @param:Element(name = "relNumber", required = false)
    val relNumber: String? = null,

    @field:Element(name = "receiveBank", required = false)
    @param:Element(name = "receiveBank", required = false)
    val receiveBank: String? = null,

    @field:Element(name = "ndoc", required = false)
    @param:Element(name = "ndoc", required = false)
    val ndoc: String? = null,

    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    val status: String? = null,

    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    val DocumentId: String? = null,

    @field:Element(name = "docStatus", required = false)
    @param:Element(name = "docStatus", required = false)
    val docStatus: String? = null,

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
