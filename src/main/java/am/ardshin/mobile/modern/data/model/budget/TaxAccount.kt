/*
 * Maps one XML entry's optional account child to a nullable string.
 */
package am.ardshin.mobile.modern.data.model.budget

import org.simpleframework.xml.Element

data class TaxAccount(
        @param:Element(name = "account", required = false)
        @field:Element(name = "account", required = false)
        var account: String?)
