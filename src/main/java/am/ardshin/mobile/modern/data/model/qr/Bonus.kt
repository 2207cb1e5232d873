/*
 * Maps a "Bonuses" XML element to an optional bonus id and balance, both kept as strings, where a
 * missing element leaves null.
 */
package am.ardshin.mobile.modern.data.model.qr

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Bonuses", strict = false)
data class Bonus(
    @field:Element(name = "bonusId", required = false)
    @param:Element(name = "bonusId", required = false)
    val bonusId: String? = null,

    @field:Element(name = "balance", required = false)
    @param:Element(name = "balance", required = false)
        var balance: String? = null
)
