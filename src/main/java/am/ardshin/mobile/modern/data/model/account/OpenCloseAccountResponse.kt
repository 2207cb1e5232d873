/*
 * Holds the XML reply to an open or close account request, read by Simple XML into nullable
 * strings: whether an account exists, the commission and its currency, the document number, id and
 * statuses, and the errorCode, errorType and errorText trio shared with the other account replies.
 */
package am.ardshin.mobile.modern.data.model.account

import org.simpleframework.xml.Element

/**
 * hasAccount and Commission stay as raw text, so any boolean or numeric parsing is up to the
 * caller; because every element has required = false, a missing one yields null rather than a
 * parse error.
 */
data class OpenCloseAccountResponse(
    @field:Element(name = "hasAccount", required = false)
    @param:Element(name = "hasAccount", required = false)
    var hasAccount: String?,
    @field:Element(name = "Commission", required = false)
    @param:Element(name = "Commission", required = false)
    var commission: String?,
    @field:Element(name = "CommissionCurrency", required = false)
    @param:Element(name = "CommissionCurrency", required = false)
    var CommissionCurrency: String?,
    @field:Element(name = "ndoc", required = false)
    @param:Element(name = "ndoc", required = false)
    var ndoc: String?,
    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    var documentId: String?,
    @field:Element(name = "docStatus", required = false)
    @param:Element(name = "docStatus", required = false)
    var docStatus: String?,
    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    var status: String?,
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
