/*
 * Holds one military element of an XML reply: account, currency and name.
 */
package am.ardshin.mobile.modern.data.model.budget

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "military", strict = false)
data class MilitaryAccount(
    @field:Element(name = "account", required = false) @param:Element(name = "account", required = false) var account: String?,
    @field:Element(name = "currency", required = false) @param:Element(name = "currency", required = false) var currency: String?,
    @field:Element(name = "name", required = false) @param:Element(name = "name", required = false) var name: String?

) {

    /**
     * Joins name and currency with a space, so a name Fund and currency USD give "Fund USD"; a
     * null part prints as null.
     */
    override fun toString(): String {
        return "$name $currency"
    }
}
