/*
 * Holds the XML reply to a one-time code check, as parsed by Simple XML. Unknown elements are
 * skipped because the root is non-strict, and any missing element leaves its property null instead
 * of failing the parse.
 */
package am.ardshin.mobile.modern.data.model.user

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class CheckTOTPCodeResponse(
    @field:Element(name = "otpType", required = false)
    @param:Element(name = "otpType", required = false)
    var otpType: String?,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    var errorCode: String?,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    var errorType: String?,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    var errorText: String?
)
