/*
 * Holds an XML reply with user right groups, a timeLimit and error details, and exposes the error
 * code and text through ErrorInfo.
 */
package am.ardshin.mobile.modern.data.model.userrights

import java.util.ArrayList
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import unnamed.ErrorInfo

@Root(strict = false)
data class UserRightsResponse(
    @param:ElementList(required = false, inline = true) @field:ElementList(required = false, inline = true)
    var groups: ArrayList<UserRightGroup>? = null,

    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false)
    var errorCode: String?,

    @param:Element(name = "timeLimit", required = false) @field:Element(name = "timeLimit", required = false)
    var timeLimit: String?,

    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false)
    var errorType: String?,

    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false)
    var errorText: String?

) : ErrorInfo {
    override fun getErrCode(): String? = errorCode

    override fun getErrText(): String? = errorText
}
