/*
 * Maps an XML reply that carries only an error code, type and text, each left null when the reply
 * omits it.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Annotating both the field and the constructor parameter lets Simple XML build the data class
 * through its constructor, matching each element by name.
 */
@Root(strict = false)
data class RecalcResponse(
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
