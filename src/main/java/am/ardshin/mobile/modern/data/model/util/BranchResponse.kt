/*
 * Holds a branch-list reply parsed by Simple XML: Branch elements sit directly under the root and
 * collect into branches, while errorCode, errorType and errorText carry a failure, each null when
 * absent.
 */
package am.ardshin.mobile.modern.data.model.util

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class BranchResponse (
    @ElementList(inline = true, required = false) @field:ElementList(inline = true, required = false)
    var branches: ArrayList<Branch>? = null,
    @Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false)
    var errorCode: String? = null,
    @Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false)
    var errorType: String? = null,
    @Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false)
    var errorText: String? = null
)
