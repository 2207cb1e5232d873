/*
 * Describes one transfer system read from XML, with a code in trfsys and a display name.
 */
package am.ardshin.mobile.modern.data.model.fasttransfer

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "system", strict = false)
data class TransferSystem(
    @field:Element(required = false, name = "trfsys") @param:Element(required = false, name = "trfsys")
    val trfsys: String? = null,
    @field:Element(required = false, name = "name") @param:Element(required = false, name = "name")
    val name: String? = null
) {
    /**
     * Falls back to an empty string, so a missing name never prints as null.
     */
    override fun toString(): String {
        return name ?: ""
    }
}
