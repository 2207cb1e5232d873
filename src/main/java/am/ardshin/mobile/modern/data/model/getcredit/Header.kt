package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Model class for header.
 */
@Root(name = "header",strict = false)
data class Header
(
        @param:Element(name = "maxamo", required = false)
        @field:Element(name = "maxamo", required = false)
        var maxamo: String?,
        @param:Element(name = "rate", required = false)
        @field:Element(name = "rate", required = false)
        var rate: String?,
        @param:Element(name = "period", required = false)
        @field:Element(name = "period", required = false)
        var period: String?
)
