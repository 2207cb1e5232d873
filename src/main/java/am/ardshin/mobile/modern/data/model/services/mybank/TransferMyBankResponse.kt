/*
 * Maps an XML transfer reply onto one flat, immutable value object through Simple XML. It holds
 * document identifiers and statuses, the commission and its currency, the URL and request strings
 * cReq, PaReq, TermUrl, MD, acsUrl and secureUrl, and the error elements. Every element is
 * optional and every property is a nullable String, so numbers and codes arrive as text and the
 * reader must parse them.
 */
package am.ardshin.mobile.modern.data.model.services.mybank

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class TransferMyBankResponse(@param:Element(name = "absId", required = false) @field:Element(name = "absId", required = false) val absId: String? = null,
                                  @param:Element(name = "status", required = false) @field:Element(name = "status", required = false) val status: String? = null,
                                  @param:Element(name = "ndoc", required = false) @field:Element(name = "ndoc", required = false) val ndoc: String? = null,
                                  @param:Element(name = "Commission", required = false) @field:Element(name = "Commission", required = false) val Commission: String? = null,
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
						  @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false) val errorText: String? = null)
