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
    @param:Element(name = "menu", required = false) val menu: String? = null,
    @param:Element(name = "actionType", required = false) val actionType: String? = null,
    @param:Element(name = "actionSubType", required = false) val actionSubType: String? = null,
    @param:Element(name = "name", required = false) val name: String? = null,
    @param:Element(name = "isnewserv", required = false) val isnewserv: String? = null,
    @param:ElementList(name = "params", required = false) val params: ArrayList<ZoneParam>? = null
)
