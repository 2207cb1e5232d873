/*
 * Maps a getParkingServiceInfo XML reply through Simple XML: zone entries, or an error code and
 * text, each null when its element is absent.
 */
package am.ardshin.mobile.modern.data.model.police

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * strict = false skips unknown elements, and the inline list reads repeated zone entries directly
 * under the root.
 */
@Root(name = "getParkingServiceInfo", strict = false)
data class ParkingServiceInfoResponse (
    @param:ElementList(inline = true, required = false)
    @field:ElementList(inline = true, required = false)
    val zoneInfo: ArrayList<ZoneInfo>? = null,
    @param:Element(name = "errorCode", required = false)
    @field:Element(name = "errorCode", required = false)
    var errorCode: String?,
    @param:Element(name = "errorText", required = false)
    @field:Element(name = "errorText", required = false)
    var errorText: String?
)
