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
    @Element(name = "docStatus", required = false)
    val docStatus: String? = null,
    @Element(name = "absId", required = false)
    val absId: String? = null,
    @Element(name = "status", required = false)
    val status: String? = null,
    @Element(name = "ndoc", required = false)
    val ndoc: String? = null,
    @Element(name = "Commission", required = false)
    val Commission: String? = null,

    @Element(name = "secureUrl", required = false)
    val secureUrl: String? = null,
    @Element(name = "acsUrl", required = false)
    val acsUrl: String? = null,
    @Element(name = "cReq", required = false)
    val cReq: String? = null,
    @Element(name = "PaReq", required = false)
    val PaReq: String? = null,
    @Element(name = "TermUrl", required = false)
    val TermUrl: String? = null,
    @Element(name = "MD", required = false)
    val MD: String? = null,
    @Element(name = "CommissionCurrency", required = false)
    val CommissionCurrency: String? = null,
    @Element(name = "DocumentId", required = false)
    val DocumentId: String? = null,

    @Element(name = "errorCode", required = false)
    val errorCode: String? = null,
    @Element(name = "errorType", required = false)
    val errorType: String? = null,
    @Element(name = "errorText", required = false)
    val errorText: String? = null
)
