/*
 * Models one tax code entry whose id and name are both optional XML children.
 */
package am.ardshin.mobile.modern.data.model.budget

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The root name list matters: TaxCodeResponse's unnamed inline list finds its entries by this
 * name.
 */
@Root(name = "list", strict = false)
data class TaxCode(
        @param:Element(name = "id", required = false)
        @field:Element(name = "id", required = false)
        var id: String?,
        @param:Element(name = "name", required = false)
        @field:Element(name = "name", required = false)
        var name: String?) {
    /**
     * A null part becomes an empty string, so id "A1" with name null gives "A1 " with a trailing
     * space.
     */
    override fun toString(): String {
        return "${id ?: ""} ${name ?: ""}"
    }
}
