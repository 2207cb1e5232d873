/*
 * Describes the XML reply about a bet for Simple XML: a show name and a name, plus an error code,
 * type and text, each an optional string left null when its element is absent.
 */
package am.ardshin.mobile.modern.data.model.betting

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The non-strict root skips unknown elements, and each property carries both field and
 * constructor-parameter annotations.
 */
@Root(strict = false)
data class BetInfoResponse(
    @field:Element(name = "showName", required = false)
    @param:Element(name = "showName", required = false)
    var showName: String? = null,
    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String? = null,
    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,
    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    val errorType: String? = null,
    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    val errorText: String? = null
)
