/*
 * Holds the parsed XML reply to a security search: a list of Security entries, plus error code,
 * type and text when the search fails.
 */
package am.ardshin.mobile.modern.data.model.brokerage

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The list is read from a wrapping securities element; when absent, it and the error fields stay
 * null.
 */
@Root(strict = false)
data class FindSecurityResponse(

    @field:ElementList(name = "securities", required = false)
    @param:ElementList(name = "securities", required = false)
    var securities: ArrayList<Security>?,

    @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false) val errorCode: String? = null,
    @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false) val errorType: String? = null,
    @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false) val errorText: String? = null

)
