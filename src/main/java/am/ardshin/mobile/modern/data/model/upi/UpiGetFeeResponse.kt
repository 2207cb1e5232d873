/*
 * Holds a parsed XML reply with a transaction id, a quote id, nested amount and fee objects, and
 * error fields. The error code and text are exposed through ErrorInfo, so shared error handling
 * can read them without knowing this type.
 */
package am.ardshin.mobile.modern.data.model.upi

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import unnamed.ErrorInfo

/**
 * strict = false makes Simple XML skip unknown tags instead of failing. Because every element is
 * optional, a missing tag leaves its property null.
 */
@Root(strict = false)
data class UpiGetFeeResponse(
    @field:Element(name = "trnId", required = false)
    @param:Element(name = "trnId", required = false)
    var trnId: String? = null,
    @field:Element(name = "quoteId", required = false)
    @param:Element(name = "quoteId", required = false)
    var quoteId: String? = null,
    @field:Element(name = "amount", required = false)
    @param:Element(name = "amount", required = false)
    var amount: UpiAmountResponse? = null,
    @field:Element(name = "fee", required = false)
    @param:Element(name = "fee", required = false)
    var fee: UpiFeeResponse? = null,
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
     * Only code and text reach ErrorInfo users; errorType stays on this class.
     */
    override fun getErrCode(): String? = errorCode

    override fun getErrText(): String? = errorText
}
