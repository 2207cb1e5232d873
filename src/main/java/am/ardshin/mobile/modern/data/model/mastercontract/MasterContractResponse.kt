/*
 * Maps an XML reply that holds only optional error fields; strict = false skips any other
 * elements, and absent fields stay null.
 */
package am.ardshin.mobile.modern.data.model.mastercontract

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class MasterContractResponse(
        @Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false)
        var errorCode: String? = null,

        @Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false)
        var errorType: String? = null,

        @Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false)
        var errorText: String? = null
)
