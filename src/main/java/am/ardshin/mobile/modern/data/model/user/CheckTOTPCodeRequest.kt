/*
 * Parameters of a checkTOTPCode request: the one-time code with the authenticator type and the
 * reference of the pending change, or the authenticator code and its type.
 */
package am.ardshin.mobile.modern.data.model.user

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class CheckTOTPCodeRequest(
    @field:Element(name = "code", required = false)
    var code: String? = null,

    @field:Element(name = "authenticatorType", required = false)
    var authenticatorType: String? = null,

    @field:Element(name = "refNum", required = false)
    var refNum: String? = null,

    @field:Element(name = "gaCode", required = false)
    var gaCode: String? = null,

    @field:Element(name = "gaType", required = false)
    var gaType: String? = null
)
