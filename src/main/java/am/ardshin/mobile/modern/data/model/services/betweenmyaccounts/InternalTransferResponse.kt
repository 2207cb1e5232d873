/*
 * Describes the XML reply to a transfer between the user's own accounts, read through the Simple
 * XML framework into one immutable value. Each property maps to one child element and is null when
 * that element is absent. The properties fall into three groups: document status and commission,
 * URL and request fields, and error details.
 */
package am.ardshin.mobile.modern.data.model.services.betweenmyaccounts

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Because strict is false, tags without a matching property are skipped instead of failing the
 * parse. Element names must match the XML tags exactly, including case, as in "Commission" and
 * "docStatus". Since no element is required, a reply carrying only errorText still parses, and
 * every other property stays null.
 */
@Root(strict = false)
data class InternalTransferResponse (
    @field:Element(name = "docStatus", required = false) @param:Element(name = "docStatus", required = false)
    val docStatus: String? = null,
    @field:Element(name = "absId", required = false) @param:Element(name = "absId", required = false)
    val absId: String? = null,
    @field:Element(name = "status", required = false) @param:Element(name = "status", required = false)
    val status: String? = null,
    @field:Element(name = "ndoc", required = false) @param:Element(name = "ndoc", required = false)
    val ndoc: String? = null,
    @field:Element(name = "Commission", required = false) @param:Element(name = "Commission", required = false)
    val Commission: String? = null,

    @field:Element(name = "secureUrl", required = false) @param:Element(name = "secureUrl", required = false)
    val secureUrl: String? = null,
    @field:Element(name = "acsUrl", required = false) @param:Element(name = "acsUrl", required = false)
    val acsUrl: String? = null,
    @field:Element(name = "cReq", required = false) @param:Element(name = "cReq", required = false)
    val cReq: String? = null,
    @field:Element(name = "PaReq", required = false) @param:Element(name = "PaReq", required = false)
    val PaReq: String? = null,
    @field:Element(name = "TermUrl", required = false) @param:Element(name = "TermUrl", required = false)
    val TermUrl: String? = null,
    @field:Element(name = "MD", required = false) @param:Element(name = "MD", required = false)
    val MD: String? = null,
    @field:Element(name = "CommissionCurrency", required = false) @param:Element(name = "CommissionCurrency", required = false)
    val CommissionCurrency: String? = null,
    @field:Element(name = "DocumentId", required = false) @param:Element(name = "DocumentId", required = false)
    val DocumentId: String? = null,

    @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,
    @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false)
    val errorType: String? = null,
    @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false)
    val errorText: String? = null
)
