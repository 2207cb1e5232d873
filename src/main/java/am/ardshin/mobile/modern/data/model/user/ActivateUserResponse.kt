/*
 * Holds the reply to an activateUser request: the result code and the server's error texts.
 */
package am.ardshin.mobile.modern.data.model.user

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class ActivateUserResponse(
    @field:Element(name = "errorCode", required = false)
    var errorCode: String? = null,

    @field:Element(name = "errorType", required = false)
    var errorType: String? = null,

    @field:Element(name = "errorText", required = false)
    var errorText: String? = null
)
