/*
 * Wraps one security element of a search reply, keeping only its seccode.
 */
package am.ardshin.mobile.modern.data.model.brokerage

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "security", strict = false)
data class Security(
    @field:Element(name = "seccode", required = false) @param:Element(name = "seccode", required = false) val seccode: String? = null
) {

    /**
     * Shows the code itself, and a null code becomes an empty string.
     */
    override fun toString(): String {
        return seccode ?: ""
    }
}
