/*
 * Holds a parsed XML reply to a payment with commission, document id, number and status values,
 * plus error fields that are exposed through ErrorInfo. Every value is kept as a raw string, so
 * any parsing of amounts or statuses happens elsewhere.
 */
package am.ardshin.mobile.modern.data.model.upi

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import unnamed.ErrorInfo

/**
 * Tag names are case-sensitive and copied as written, for example "Commission" versus "ndoc". The
 * first six parameters have no default, so Kotlin callers must pass them explicitly, while the
 * parser may pass null for absent tags.
 */
@Root(strict = false)
data class UpiPayResponse(
    @field:Element(name = "Commission", required = false)
    @param:Element(name = "Commission", required = false)
    var Commission: String?,
    @field:Element(name = "CommissionCurrency", required = false)
    @param:Element(name = "CommissionCurrency", required = false)
    var CommissionCurrency: String?,
    @field:Element(name = "ndoc", required = false)
    @param:Element(name = "ndoc", required = false)
    var ndoc: String?,
    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    var DocumentId: String?,
    @field:Element(name = "docStatus", required = false)
    @param:Element(name = "docStatus", required = false)
    var docStatus: String?,
    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    var status: String?,
    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    var errorCode: String? = null,
    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    var errorType: String? = null,
    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    var errorText: String? = null
) : ErrorInfo {
    /**
     * Maps errorCode to the shared interface, so it is null whenever the reply has no errorCode
     * tag.
     */
    override fun getErrCode(): String? = errorCode

    override fun getErrText(): String? = errorText
}
