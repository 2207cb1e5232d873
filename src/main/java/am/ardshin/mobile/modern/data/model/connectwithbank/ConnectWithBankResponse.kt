/*
 * Maps the XML reply to a connect-with-bank request, which carries only optional error fields, and
 * exposes them through ErrorInfo.
 */
package am.ardshin.mobile.modern.data.model.connectwithbank

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import unnamed.ErrorInfo

@Root(strict = false)
data class ConnectWithBankResponse(
        @field:Element(name = "errorCode", required = false)
        @param:Element(name = "errorCode", required = false)
        var errorCode : String?  ,

        @field:Element(name = "errorType", required = false)
        @param:Element(name = "errorType", required = false)
        var errorType : String?  ,

        @field:Element(name = "errorText", required = false)
        @param:Element(name = "errorText", required = false)
        var errorText : String?

): ErrorInfo{
    /**
     * Only the code and text are exposed through ErrorInfo; errorType is not.
     */
    override fun getErrCode(): String? {
        return errorCode
    }

    override fun getErrText(): String? {
        return errorText
    }
}
