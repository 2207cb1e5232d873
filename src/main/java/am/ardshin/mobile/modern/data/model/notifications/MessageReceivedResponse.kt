/*
 * Parses the reply to a message-received call: a badge value plus an optional error code, type and
 * text. Because the root is not strict, unknown elements are skipped. Every property defaults to
 * null when its element is absent.
 */
package am.ardshin.mobile.modern.data.model.notifications

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class MessageReceivedResponse(
    @field:Element(name = "badge", required = false)
    @param:Element(name = "badge", required = false)
    val badge: String? = null,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    val errorType: String? = null,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    val errorText: String? = null
)
