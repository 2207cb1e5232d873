/*
 * Describes one header service entry read from XML, with every value kept as a nullable raw
 * string. Nothing is parsed or checked here, so a flag such as isnewserv stays text and callers
 * must interpret it themselves.
 */
package am.ardshin.mobile.modern.data.model.header

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Every element is optional and every property defaults to null, so an entry missing some elements
 * still builds, with those properties left null.
 */
@Root(name = "service", strict = false)
data class HeaderService(
    @field:Element(name = "serviceType", required = false)
    @param:Element(name = "serviceType", required = false)
    var serviceType: String? = null,
    @field:Element(name = "serviceSubType", required = false)
    @param:Element(name = "serviceSubType", required = false)
    var serviceSubType: String? = null,
    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String? = null,
    @field:Element(name = "showname", required = false)
    @param:Element(name = "showname", required = false)
    var showname: String? = null,
    @field:Element(name = "isnewserv", required = false)
    @param:Element(name = "isnewserv", required = false)
    var isnewserv: String? = null
)
