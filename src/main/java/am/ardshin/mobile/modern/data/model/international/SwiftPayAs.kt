/*
 * Holds one entry of the f26t list as id, name, charId and text strings.
 */
package am.ardshin.mobile.modern.data.model.international

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
data class SwiftPayAs(
    @field:Element(name = "id", required = false)
    @param:Element(name = "id", required = false)
    var id: String?,

    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String?,

    @field:Element(name = "charId", required = false)
    @param:Element(name = "charId", required = false)
    var charId: String?,

    @field:Element(name = "text", required = false)
    @param:Element(name = "text", required = false)
    var text: String?
) {
    /**
     * Builds a "charId: name" label with each null part replaced by an empty string. For example,
     * charId "A" with a null name gives "A: ".
     */
    override fun toString(): String {
        return (charId ?: "") + ": " + (name ?: "")
    }
}
