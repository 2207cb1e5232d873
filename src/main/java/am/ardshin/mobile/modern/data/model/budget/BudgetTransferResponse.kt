/*
 * Holds the parsed XML reply to a budget transfer: commission and its currency, document id,
 * docStatus, status, ndoc and error code, type and text, all mutable nullable strings.
 */
package am.ardshin.mobile.modern.data.model.budget

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class BudgetTransferResponse(
    @field:Element(name = "Commission", required = false) @param:Element(name = "Commission", required = false) var Commission: String?,
    @field:Element(name = "CommissionCurrency", required = false) @param:Element(name = "CommissionCurrency", required = false) var CommissionCurrency: String?,
    @field:Element(name = "DocumentId", required = false) @param:Element(name = "DocumentId", required = false) var DocumentId: String?,
    @field:Element(name = "docStatus", required = false) @param:Element(name = "docStatus", required = false) var docStatus: String?,
    @field:Element(name = "status", required = false) @param:Element(name = "status", required = false) var status: String?,

    @field:Element(
        name = "ndoc",
        required = false
    ) @param:Element(
        name = "ndoc",
        required = false
    ) var ndoc: String?,
    @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false) var errorCode: String?,
    @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false) var errorType: String?,
    @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false) var errorText: String?
)
