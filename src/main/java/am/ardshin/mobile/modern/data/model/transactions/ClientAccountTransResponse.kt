package am.ardshin.mobile.modern.data.model.transactions

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 *
 * @property errorCode Error code in case of incorrect operation.
 * @property errorType Type of error for this incorrect operation.
 * @property errorText Error message for this incorrect operation.
 * @property operations List of [Operation] objects.
 */
@Root(strict = false)
data class ClientAccountTransResponse(
    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    val errorType: String? = null,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    val errorText: String? = null,

    @field:Element(name = "total", required = false)
    @param:Element(name = "total", required = false)
    val total: String? = null,

    @field:ElementList(inline = true, required = false)
    @param:ElementList(inline = true, required = false)
    val operations: ArrayList<Operation>?

)
