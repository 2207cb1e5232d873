/*
 * Holds the reply listing tax codes, parsed from XML by Simple XML, and reports its error through
 * the ErrorInfo interface so callers can check failures without knowing the concrete type. Entries
 * bind to TaxCode, and all fields are optional.
 */
package am.ardshin.mobile.modern.data.model.budget

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import unnamed.ErrorInfo

@Root(strict = false)
data class TaxCodeResponse(
        @param:ElementList(inline = true, required = false)
        @field:ElementList(inline = true, required = false)
        var taxCodes: ArrayList<TaxCode>?,
        @param:Element(name = "errorCode", required = false)
        @field:Element(name = "errorCode", required = false)
        var errorCode: String?,
        @param:Element(name = "errorType", required = false)
        @field:Element(name = "errorType", required = false)
        var errorType: String?,
        @param:Element(name = "errorText", required = false)
        @field:Element(name = "errorText", required = false)
        var errorText: String?) : ErrorInfo {

    /**
     * Gives ErrorInfo the raw errorCode, which is null when the element is absent. errorType is
     * never exposed through the interface.
     */
    override fun getErrCode(): String? {
        return errorCode
    }

    /**
     * Returns errorText unchanged.
     */
    override fun getErrText(): String? {
        return errorText
    }
}
