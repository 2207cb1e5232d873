/*
 * Holds the XML reply to a TOTP setup request: the OTP type, the QR code payload and the error
 * fields. Non-strict parsing ignores extra elements, and each absent element becomes null, so
 * callers must null-check every value, including qrCodeData.
 */
package am.ardshin.mobile.modern.data.model.user

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class TOTPCodeResponse(
    @field:Element(name = "otpType", required = false)
    @param:Element(name = "otpType", required = false)
    var otpType: String?,

    @field:Element(name = "qrCodeData", required = false)
    @param:Element(name = "qrCodeData", required = false)
    var qrCodeData: String?,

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
