/*
 * Maps the XML reply to submitting an online confirmation. It carries a status, the resulting
 * document id, or an error code, type and text; each is optional and stays null when absent.
 */
package am.ardshin.mobile.modern.data.model.confirm

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class SetOnlineConfirmResponse(
    @field:Element(name = "status", required = false)
    var status: String? = null,

    @field:Element(name = "DocumentId", required = false)
    var DocumentId: String? = null,

    @field:Element(name = "errorCode", required = false)
    var errorCode: String? = null,

    @field:Element(name = "errorType", required = false)
    var errorType : String? = null,

    @field:Element(name = "errorText", required = false)
    var errorText : String? = null

)
