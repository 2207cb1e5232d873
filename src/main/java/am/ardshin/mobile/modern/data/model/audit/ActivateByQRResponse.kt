/*
 * Maps an XML reply that carries only an optional error code, type and text; non-strict parsing
 * skips any other elements.
 */
package am.ardshin.mobile.modern.data.model.audit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class ActivateByQRResponse(
    @Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false)
    var errorCode: String? = null,
    @Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false)
    var errorType: String? = null,
    @Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false)
    var errorText: String? = null
)
