/*
 * Maps a company XML element through Simple XML, with bonusMalus, polAmount, amount, carMarkCasco,
 * contId and name. Every element is optional and kept as a string, so an absent element stays
 * null, and unknown elements are ignored because the root is non-strict.
 */
package am.ardshin.mobile.modern.data.model.insurance

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false, name = "company")
data class CompanyCasco(
    @param:Element(required = false, name = "bonusMalus")
    @field:Element(required = false, name = "bonusMalus")
    val bonusMalus: String? = null,

    @param:Element(required = false, name = "polAmount")
    @field:Element(required = false, name = "polAmount")
    val polAmount: String? = null,

    @param:Element(required = false, name = "amount")
    @field:Element(required = false, name = "amount")
    val amount: String? = null,

    @param:Element(required = false, name = "carMarkCasco")
    @field:Element(required = false, name = "carMarkCasco")
    val carMarkCasco: String? = null,

    @param:Element(required = false, name = "contId")
    @field:Element(required = false, name = "contId")
    val contId: String? = null,

    @param:Element(required = false, name = "name")
    @field:Element(required = false, name = "name")
    val name: String? = null
) {
    override fun toString(): String {
        // The text form is just the name, or an empty string when name is absent, which matches
        // how Company renders.
        return name ?: ""
    }
}
