/*
 * Parses an XML statement-by-email reply into state, alert and error strings plus a list of
 * statement strings; every element is optional.
 */
package am.ardshin.mobile.modern.data.model.statement

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class EmailStatementResponse(
    @Element(name = "state", required = false) @field:Element(name = "state", required = false)
    var state : String?,
    @ElementList(name = "statem", required = false) @field:ElementList(name = "statem", required = false)
    var statem : ArrayList<String>?,
    @Element(name = "alert", required = false) @field:Element(name = "alert", required = false)
    var alert : String?,
    @Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false)
    var errorCode: String?,
    @Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false)
    var errorType: String?,
    @Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false)
    var errorText: String?
)
