/*
 * Maps one Simple XML action element to a read-only record. With strict = false, unknown child
 * elements are ignored, and every field is optional.
 */
package am.ardshin.mobile.modern.data.model.zone

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "action", strict = false)
data class ZoneAction(
    @param:Element(name = "menu", required = false) @field:Element(name = "menu", required = false) var menu: String? = null,
    @param:Element(name = "actionType", required = false) @field:Element(name = "actionType", required = false) var actionType: String? = null,
    @param:Element(name = "actionSubType", required = false) @field:Element(name = "actionSubType", required = false) var actionSubType: String? = null,
    @param:Element(name = "name", required = false) @field:Element(name = "name", required = false) var name: String? = null,
    @param:Element(name = "isnewserv", required = false) @field:Element(name = "isnewserv", required = false) var isnewserv: String? = null,
    @param:ElementList(name = "params", required = false) @field:ElementList(name = "params", required = false) var params: ArrayList<ZoneParam>? = null
)
