/*
 * Maps an XML reply that carries only an optional error code, type and text; non-strict parsing
 * skips any other elements.
 */
package am.ardshin.mobile.modern.data.model.audit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class ActivateByQRResponse(
    @Element(name = "errorCode", required = false)
    val errorCode: String? = null,
    @Element(name = "errorType", required = false)
    val errorType: String? = null,
    @Element(name = "errorText", required = false)
    val errorText: String? = null
)
