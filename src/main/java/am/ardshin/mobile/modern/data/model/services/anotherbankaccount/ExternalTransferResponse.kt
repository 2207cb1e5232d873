/*
 * Holds the XML reply to a transfer to an account at another bank, as parsed by the Simple XML
 * framework into one immutable data class. Every value arrives as an optional string: document
 * identifiers and status, commission and its currency, the receiver bank, a group of URL and
 * request fields, and error code, type and text. Callers read whichever fields the reply carried
 * and must handle null for the rest.
 */
package am.ardshin.mobile.modern.data.model.services.anotherbankaccount

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, XML elements that match no property are skipped instead of failing the
 * parse. Each property has required = false and a null default, so a missing element leaves that
 * property null, and an empty reply yields an object with every field null. Each name is given on
 * both the constructor parameter and the field so the framework can build the object through its
 * constructor. The two names must match exactly, including case, so "Commission" will not bind a
 * "commission" element.
 */
@Root(strict = false)
data class ExternalTransferResponse(
    @param:Element(name = "absId", required = false) @field:Element(name = "absId", required = false) val absId: String? = null,
    @param:Element(name = "status", required = false) @field:Element(name = "status", required = false) val status: String? = null,
    @param:Element(name = "ndoc", required = false) @field:Element(name = "ndoc", required = false) val ndoc: String? = null,
    @param:Element(name = "Commission", required = false) @field:Element(name = "Commission", required = false) val Commission: String? = null,
    @param:Element(name = "receiverBank", required = false) @field:Element(name = "receiverBank", required = false) val receiverBank: String? = null,
    @param:Element(name = "secureUrl", required = false) @field:Element(name = "secureUrl", required = false) val secureUrl: String? = null,
    @param:Element(name = "acsUrl", required = false) @field:Element(name = "acsUrl", required = false) val acsUrl: String? = null,
    @param:Element(name = "cReq", required = false) @field:Element(name = "cReq", required = false) val cReq: String? = null,
    @param:Element(name = "PaReq", required = false) @field:Element(name = "PaReq", required = false) val PaReq: String? = null,
    @param:Element(name = "TermUrl", required = false) @field:Element(name = "TermUrl", required = false) val TermUrl: String? = null,
    @param:Element(name = "MD", required = false) @field:Element(name = "MD", required = false) val MD: String? = null,
    @param:Element(name = "CommissionCurrency", required = false) @field:Element(name = "CommissionCurrency", required = false) val CommissionCurrency: String? = null,
    @param:Element(name = "DocumentId", required = false) @field:Element(name = "DocumentId", required = false) val DocumentId: String? = null,
    @param:Element(name = "docStatus", required = false) @field:Element(name = "docStatus", required = false) val docStatus: String? = null,
    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false) val errorCode: String? = null,
    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false) val errorType: String? = null,
    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false) val errorText: String? = null
)
