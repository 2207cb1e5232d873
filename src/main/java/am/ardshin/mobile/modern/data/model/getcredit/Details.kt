package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Model class for details.
 */
@Root(name = "details", strict = false)
data class Details(
        @param:Element(name = "monthlyamo", required = false)
        @field:Element(name = "monthlyamo", required = false)
        var monthlyamo: String?,
        @param:Element(name = "pledgamo", required = false)
        @field:Element(name = "pledgamo", required = false)
        var pledgamo: String?,
        @param:Element(name = "loanservamo", required = false)
        @field:Element(name = "loanservamo", required = false)
        var loanservamo: String?
)
