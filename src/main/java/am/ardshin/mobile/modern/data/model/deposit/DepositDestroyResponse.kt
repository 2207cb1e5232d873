/*
 * Maps the XML reply to a deposit destroy request onto one object through the Simple XML
 * framework. Every element is optional and read as raw text, so the result values (Commission,
 * totalAmount, diffAmount, DocumentId and the rest) arrive next to errorCode, errorType and
 * errorText, and any of them may be null. Callers must convert amounts and check the error fields
 * themselves.
 */
package am.ardshin.mobile.modern.data.model.deposit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, the parser skips XML elements not listed here instead of failing. Each
 * property repeats the same Element name on the field and on the constructor parameter because
 * Simple XML builds the object through this constructor and pairs parameters with fields by that
 * name. The names must match the XML tags exactly, case included.
 */
@Root(strict = false)
data class DepositDestroyResponse(
    @field:Element(name = "Commission", required = false)
    @param:Element(name = "Commission", required = false)
    var Commission: String?,
    @field:Element(name = "CommissionCurrency", required = false)
    @param:Element(name = "CommissionCurrency", required = false)
    var CommissionCurrency: String?,
    @field:Element(name = "matAcc", required = false)
    @param:Element(name = "matAcc", required = false)
    var matAcc: String?,
    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    var status: String?,
    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    var DocumentId: String?,
    @field:Element(name = "docStatus", required = false)
    @param:Element(name = "docStatus", required = false)
    var docStatus: String?,
    @field:Element(name = "totalAmount", required = false)
    @param:Element(name = "totalAmount", required = false)
    var totalAmount: String?,
    @field:Element(name = "diffAmount", required = false)
    @param:Element(name = "diffAmount", required = false)
    var diffAmount: String?,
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
