/*
 * Models a server reply as Simple XML reads it: a list of ZoneAction entries and an error code,
 * type and text, all optional.
 */
package am.ardshin.mobile.modern.data.model.zone

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class ZoneContentResponse(
    @param:ElementList(name = "actions", required = false) @field:ElementList(name = "actions", required = false) var actions: ArrayList<ZoneAction>? = null,
    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false) var errorCode: String? = null,
    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false) var errorType: String? = null,
    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false) var errorText: String? = null
)
