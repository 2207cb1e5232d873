/*
 * Maps a company XML element with optional icId, amount and name strings, and ignores any unknown
 * elements.
 */
package am.ardshin.mobile.modern.data.model.insurance

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false, name = "company")
data class Company(
    @param:Element(required = false, name = "icId")
    @field:Element(required = false, name = "icId")
    val icId: String? = null,

    @param:Element(required = false, name = "amount")
    @field:Element(required = false, name = "amount")
    val amount: String? = null,

    @param:Element(required = false, name = "name")
    @field:Element(required = false, name = "name")
    val name: String? = null
) {
    /**
     * Returns the name, or an empty string when it is null, so text rendering never shows "null".
     */
    override fun toString() = name ?: ""
}
