/*
 * Holds one entry of the purposes list as an id and a display name.
 */
package am.ardshin.mobile.modern.data.model.international

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "purpose", strict = false)
data class SwiftPurpose(
    @field:Element(name = "id", required = false)
    @param:Element(name = "id", required = false)
    var id: String?,

    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String?
) {
    /**
     * Returns the name alone, or an empty string when it is null.
     */
    override fun toString(): String {
        return name ?: ""
    }
}
