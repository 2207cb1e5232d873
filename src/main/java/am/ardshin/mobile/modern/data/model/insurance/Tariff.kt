/*
 * Describes one tariff entry parsed from a tariff XML element, with every value kept as an
 * optional string. TariffResponse collects these entries from its reply.
 */
package am.ardshin.mobile.modern.data.model.insurance

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The root name ties this class to tariff elements, so each repeated element in TariffResponse's
 * inline list maps to one instance. The periods stay unparsed strings.
 */
@Root(strict = false, name = "tariff")
data class Tariff(
    @field:Element(name = "zona1", required = false)
    @param:Element(name = "zona1", required = false)
    val zona1: String? = null,

    @field:Element(name = "zona2", required = false)
    @param:Element(name = "zona2", required = false)
    val zona2: String? = null,

    @field:Element(name = "type", required = false)
    @param:Element(name = "type", required = false)
    val type: String? = null,

    @field:Element(name = "periodStart", required = false)
    @param:Element(name = "periodStart", required = false)
    val periodStart: String? = null,

    @field:Element(name = "periodEnd", required = false)
    @param:Element(name = "periodEnd", required = false)
    val periodEnd: String? = null,

    @field:Element(name = "policeType", required = false)
    @param:Element(name = "policeType", required = false)
    val policeType: String? = null

)
