/*
 * Maps an XML reply of operations awaiting online confirmation, with a product count and optional
 * error fields; elements missing from the reply stay null.
 */
package am.ardshin.mobile.modern.data.model.confirm

import am.ardshin.mobile.modern.data.model.transactions.Operation
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Operation elements sit directly under the root without a wrapper element, and unknown elements
 * are ignored.
 */
@Root(strict = false)
data class GetOnlineConfirmDocsResponse(
    @field:ElementList(inline = true, required = false)
    var operations: ArrayList<Operation>? = null,

    @field:Element(name = "productCount", required = false)
    var productCount : String? = null,

    @field:Element(name = "errorCode", required = false)
    var errorCode : String? = null,

    @field:Element(name = "errorType", required = false)
    var errorType : String? = null,

    @field:Element(name = "errorText", required = false)
    var errorText : String? = null
)
