/*
 * Maps one service element's type, accesses, name and message, and adds mutable unannotated fields
 * that the XML does not fill.
 */
package am.ardshin.mobile.modern.data.model.userrights

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "service", strict = false)
data class UserRightService(
    @param:Element(name = "serviceType", required = false) @field:Element(name = "serviceType", required = false)
    var serviceType: String?,

    @param:Element(name = "accesses", required = false) @field:Element(name = "accesses", required = false)
    var accesses: String?,

    @param:Element(name = "name", required = false) @field:Element(name = "name", required = false)
    var name: String?,

    @param:Element(name = "message", required = false) @field:Element(name = "message", required = false)
    var message: String?

) {
    var icon: Int? = null
    var isSwitchAll = false
    /**
     * Set once at construction: accesses "1" gives false, and any other value, null included,
     * gives true; later changes to accesses leave it unchanged.
     */
    var enabled = accesses != "1"
    var isTitle = false
    var title: String? = null
}
