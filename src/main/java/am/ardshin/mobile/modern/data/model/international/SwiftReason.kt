/*
 * Holds one entry of the reasons list: its id, its name and a subsys value.
 */
package am.ardshin.mobile.modern.data.model.international

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "reason", strict = false)
data class SwiftReason(
    @field:Element(name = "id", required = false)
    @param:Element(name = "id", required = false)
    var id: String?,

    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String?,

    @field:Element(name = "subsys", required = false)
    @param:Element(name = "subsys", required = false)
    var subsys: String?
){
    /**
     * Returns only the name, or an empty string when it is null. The id and subsys values never
     * appear in this label.
     */
    override fun toString(): String {
        return name ?: ""
    }
}
