package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Model class for commission.
 */
@Root(name = "commission", strict = false)
data class Commission(
        @param:Element(name = "name", required = false)
        @field:Element(name = "name", required = false)
        var name: String?,
        @param:Element(name = "amount", required = false)
        @field:Element(name = "amount", required = false)
        var amount: String?
)
