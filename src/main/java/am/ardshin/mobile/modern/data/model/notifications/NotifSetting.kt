/*
 * Describes one setting element: a notification id, its name, and the isnotif, isemail and issms
 * flags, all kept as raw strings. Parsing goes through the annotated constructor parameters, and
 * unknown child elements are ignored.
 */
package am.ardshin.mobile.modern.data.model.notifications

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "setting", strict = false)
data class NotifSetting(
    @field:Element(name = "notifId", required = false)
    @param:Element(name = "notifId", required = false)
    var notifId: String?,

    @field:Element(name = "isnotif", required = false)
    @param:Element(name = "isnotif", required = false)
    var isnotif: String?,

    @field:Element(name = "isemail", required = false)
    @param:Element(name = "isemail", required = false)
    var isemail: String?,

    @field:Element(name = "issms", required = false)
    @param:Element(name = "issms", required = false)
    var issms: String?,

    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String?
) {

    /**
     * These flags have no XML annotation, so they are neither parsed nor serialized. As body
     * properties, they are also excluded from equals, hashCode, copy and toString.
     */
    var isNotifTab = false
    var isEmailTab = false
}
