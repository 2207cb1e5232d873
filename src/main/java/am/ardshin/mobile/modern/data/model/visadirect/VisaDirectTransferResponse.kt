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
        @Element(name = "Commission", required = false)
        val Commission: String? = null,

        @Element(name = "CommissionCurrency", required = false)
        val CommissionCurrency: String? = null,

        @Element(name = "calcAmount", required = false)
        val calcAmount: String? = null,

        @Element(name = "equivAmount", required = false)
        val equivAmount: String? = null,

        @Element(name = "status", required = false)
        val status: String? = null,

        @Element(name = "DocumentId", required = false)
        val DocumentId: String? = null,

        @Element(name = "docStatus", required = false)
        val docStatus: String? = null,

        @Element(name = "errorCode", required = false)
        val errorCode: String? = null,

        @Element(name = "errorType", required = false)
        val errorType: String? = null,

        @Element(name = "errorText", required = false)
        val errorText: String? = null
) : ErrorInfo {

    /**
     * Exposes errorCode and errorText through the ErrorInfo properties, so code can read them
     * through the interface; errorType has no counterpart there.
     */
    override val errCode: String?
        get() = errorCode
    override val errText: String?
        get() = errorText
}
