/*
 * Binds an XML item element with optional id, name and text children to a data object whose string
 * form joins id and name.
 */
package am.ardshin.mobile.modern.data.model.international

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
data class SwiftRub(
        @field:Element(name = "id", required = false) @param:Element(name = "id", required = false) var id: String?,
        @field:Element(name = "name", required = false) @param:Element(name = "name", required = false) var name: String?,
        @field:Element(name = "text", required = false) @param:Element(name = "text", required = false) var text: String?
){
    /**
     * Null parts print as empty, so an item with only name "X" shows as ": X".
     */
    override fun toString(): String = "${id ?:  ""}: ${name ?: ""}"
}
