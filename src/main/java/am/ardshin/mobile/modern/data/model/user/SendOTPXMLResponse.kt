/*
 * Holds the XML reply to a one-time code send request: the phone element plus error fields, each
 * of which is null when absent.
 */
package am.ardshin.mobile.modern.data.model.user

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class SendOTPXMLResponse(
    @field:Element(name = "phone", required = false)
    @param:Element(name = "phone", required = false)
    var phone: String?,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    var errorCode: String?,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    var errorType: String?,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    var errorText: String?
) {
    /**
     * Declared outside the constructor and without an annotation, so Simple XML never fills it,
     * and the data class equals, copy and toString ignore it.
     */
    var refNum: String? = null
}
