/*
 * Describes one bank entry (name, bic, country, address and branch) read from XML by Simple XML,
 * plus a selection flag that lives only in memory.
 */
package am.ardshin.mobile.modern.data.model.international

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class BicBank(
    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String?,

    @field:Element(name = "bic", required = false)
    @param:Element(name = "bic", required = false)
    var bic: String?,

    @field:Element(name = "country", required = false)
    @param:Element(name = "country", required = false)
    var country: String?,

    @field:Element(name = "address", required = false)
    @param:Element(name = "address", required = false)
    var address: String?,

    @field:Element(name = "branch", required = false)
    @param:Element(name = "branch", required = false)
    var branch: String? = null
) {
    /**
     * Declared outside the constructor, so it is not read from XML and is left out of equals,
     * hashCode, copy and toString.
     */
    var isChecked: Boolean = false
}
