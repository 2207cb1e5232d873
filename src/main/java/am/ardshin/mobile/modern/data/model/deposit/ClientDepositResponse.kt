/*
 * A getClientDeposits reply: the client's deposits as repeated Deposit elements, the document
 * number and product count, and the error fields that a failed request fills instead.
 */
package am.ardshin.mobile.modern.data.model.deposit

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class ClientDepositResponse(
    @field:ElementList(inline = true, required = false) @param:ElementList(inline = true, required = false) var deposits: ArrayList<Deposit>? = null,
    @field:Element(name = "ndoc", required = false) @param:Element(name = "ndoc", required = false) val ndoc: String? = null,
    @field:Element(name = "productCount", required = false) @param:Element(name = "productCount", required = false) val productCount: String? = null,
    @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false) val errorCode: String? = null,
    @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false) val errorType: String? = null,
    @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false) val errorText: String? = null
)
