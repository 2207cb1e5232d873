/*
 * Maps an XML reply about a one-click loan: payment, rate, dates, a document id, a url, a status,
 * a list of Commission entries and the same three error fields. Every scalar is kept as raw text,
 * so callers must parse any number or date. All members are optional, so an error-only reply still
 * parses and leaves the payload fields null.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict = false, unmatched elements are skipped. Because inline is not set, the commissions
 * list expects its entries inside a wrapping commissions element.
 */
@Root(strict = false)
data class SetOneClickLoanResponse(
    @field:Element(name = "monthlyPayment", required = false)
    @param:Element(name = "monthlyPayment", required = false)
    var monthlyPayment: String?,

    @field:Element(name = "effrateCom", required = false)
    @param:Element(name = "effrateCom", required = false)
    var effrateCom: String?,

    @field:Element(name = "firstMatDate", required = false)
    @param:Element(name = "firstMatDate", required = false)
    var firstMatDate: String?,

    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    var DocumentId: String?,

    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    var status: String?,

    @field:Element(name = "url", required = false)
    @param:Element(name = "url", required = false)
    var url: String?,

    @field:Element(name = "matdate", required = false)
    @param:Element(name = "matdate", required = false)
    var matdate: String?,

    @field:Element(name = "rate", required = false)
    @param:Element(name = "rate", required = false)
    var rate: String?,

    @field:ElementList(name = "commissions", required = false)
    @param:ElementList(name = "commissions", required = false)
    var commissions: ArrayList<Commission>?,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    var errorCode: String?,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    var errorType: String?,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    var errorText: String?
)
