/*
 * Holds an XML reply with pilot, subPilot, confirmTime and error fields; strict = false skips
 * unknown elements, and any absent element leaves its field null.
 */
package am.ardshin.mobile.modern.data.model.userrights

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import unnamed.ErrorInfo

@Root(strict = false)
data class SetUserRightsResponse(
    @field:Element(name = "pilot", required = false)
    var pilot: String? = null,

    @field:Element(name = "subPilot", required = false)
    var subPilot: String? = null,

    @field:Element(name = "confirmTime", required = false)
    var confirmTime: String? = null,

    @field:Element(name = "errorCode", required = false)
    var errorCode: String? = null,

    @field:Element(name = "errorType", required = false)
    var errorType: String? = null,

    @field:Element(name = "errorText", required = false)
    var errorText: String? = null

) : ErrorInfo {
    /**
     * errCode and errText pass straight through to the parsed error fields, so both are null when
     * the reply has no error elements.
     */
    override fun getErrCode(): String? = errorCode

    override fun getErrText(): String? = errorText
}
