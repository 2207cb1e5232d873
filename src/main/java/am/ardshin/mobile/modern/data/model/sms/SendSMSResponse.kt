/*
 * Parses an XML SMS-send reply into the phone number and error fields, and returns the error code
 * and text through the ErrorInfo overrides.
 */
package am.ardshin.mobile.modern.data.model.sms

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import unnamed.ErrorInfo

@Root(strict = false)
data class SendSMSResponse(
    @Element(name = "phone", required = false) @field:Element(name = "phone", required = false)
    var phone: String?,

    @Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false)
    var errorCode: String?,

    @Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false)
    var errorType: String?,

    @Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false)
    var errorText: String?
) : ErrorInfo {
    override fun getErrCode() : String?{
        return errorCode;
    }

    override fun getErrText() : String?{
        return errorText;
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; it has no
     * XML annotation and starts empty.
     */
    var requestId: String = ""
}
