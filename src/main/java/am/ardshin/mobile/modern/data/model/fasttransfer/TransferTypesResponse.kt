/*
 * Gathers the transfer systems listed in one XML reply, along with optional error code, type and
 * text.
 */
package am.ardshin.mobile.modern.data.model.fasttransfer

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class TransferTypesResponse(
    @field:ElementList(inline = true, name = "system", required = false)
    @param:ElementList(inline = true, name = "system", required = false)
    val system: ArrayList<TransferSystem> = arrayListOf(),
    @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,
    @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false)
    val errorType: String? = null,
    @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false)
    val errorText: String? = null
)
