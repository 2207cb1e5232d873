/*
 * Maps a loan repayment reply from XML into one flat object. Every element is optional and
 * defaults to null, so the same class can hold a success reply, an error reply or a reply with
 * extra step URLs. Callers must check which fields came back before using any of them.
 */
package am.ardshin.mobile.modern.data.model.loan

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, elements the class does not declare are ignored rather than failing the
 * parse. No root name is set, so the root element's name is not checked. Each value carries both
 * field and param annotations with the same name because the properties are read-only vals. Simple
 * XML fills them through the constructor, and it matches each parameter to an element by that
 * annotation. If the two names differ for one property, the binding breaks.
 */
@Root(strict = false)
data class LoanRepaymentResponse(
        @field:Element(name = "absId", required = false) @param:Element(name = "absId", required = false) val absId: String? = null,
        @field:Element(name = "status", required = false) @param:Element(name = "status", required = false) val status: String? = null,
        @field:Element(name = "ndoc", required = false) @param:Element(name = "ndoc", required = false) val ndoc: String? = null,
        @field:Element(name = "Commission", required = false) @param:Element(name = "Commission", required = false) val Commission: String? = null,
        @field:Element(name = "secureUrl", required = false) @param:Element(name = "secureUrl", required = false) val secureUrl: String? = null,
        @field:Element(name = "acsUrl", required = false) @param:Element(name = "acsUrl", required = false) val acsUrl: String? = null,
        @field:Element(name = "cReq", required = false) @param:Element(name = "cReq", required = false) val cReq: String? = null,
        @field:Element(name = "PaReq", required = false) @param:Element(name = "PaReq", required = false) val PaReq: String? = null,
        @field:Element(name = "TermUrl", required = false) @param:Element(name = "TermUrl", required = false) val TermUrl: String? = null,
        @field:Element(name = "MD", required = false) @param:Element(name = "MD", required = false) val MD: String? = null,
        @field:Element(name = "CommissionCurrency", required = false) @param:Element(name = "CommissionCurrency", required = false) val CommissionCurrency: String? = null,
        @field:Element(name = "DocumentId", required = false) @param:Element(name = "DocumentId", required = false) val DocumentId: String? = null,
        @field:Element(name = "docStatus", required = false) @param:Element(name = "docStatus", required = false) val docStatus: String? = null,
        @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false) val errorCode: String? = null,
        @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false) val errorType: String? = null,
        @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false) val errorText: String? = null
)
