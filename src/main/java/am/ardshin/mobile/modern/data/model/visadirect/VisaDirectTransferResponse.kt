/*
 * Holds a Visa Direct transfer reply parsed by Simple XML: the commission and its currency, the
 * calculated and equivalent amounts, status, document id and document status, plus error fields.
 * Every value is an optional, nullable string, so amounts stay as unparsed text, and non-strict
 * parsing skips unknown elements.
 */
package am.ardshin.mobile.modern.data.model.visadirect

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import unnamed.ErrorInfo

@Root(strict = false)
data class VisaDirectTransferResponse(
        @field:Element(name = "Commission", required = false) @param:Element(name = "Commission", required = false)
        val Commission: String? = null,

        @field:Element(name = "CommissionCurrency", required = false) @param:Element(name = "CommissionCurrency", required = false)
        val CommissionCurrency: String? = null,

        @field:Element(name = "calcAmount", required = false) @param:Element(name = "calcAmount", required = false)
        val calcAmount: String? = null,

        @field:Element(name = "equivAmount", required = false) @param:Element(name = "equivAmount", required = false)
        val equivAmount: String? = null,

        @field:Element(name = "status", required = false) @param:Element(name = "status", required = false)
        val status: String? = null,

        @field:Element(name = "DocumentId", required = false) @param:Element(name = "DocumentId", required = false)
        val DocumentId: String? = null,

        @field:Element(name = "docStatus", required = false) @param:Element(name = "docStatus", required = false)
        val docStatus: String? = null,

        @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false)
        val errorCode: String? = null,

        @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false)
        val errorType: String? = null,

        @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false)
        val errorText: String? = null
) : ErrorInfo {

    /**
     * Exposes errorCode and errorText through the ErrorInfo properties, so code can read them
     * through the interface; errorType has no counterpart there.
     */
    override fun getErrCode(): String? = errorCode
    override fun getErrText(): String? = errorText
}
