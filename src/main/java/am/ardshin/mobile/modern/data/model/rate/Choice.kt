/*
 * Holds one choice entry parsed from XML: an id, a choice value and a name, each optional and
 * nullable.
 */
package am.ardshin.mobile.modern.data.model.rate

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Inline lists match their entries by this root name, choices.
 */
@Root(name = "choices", strict = false)
data class Choice(
    @field:Element(name = "externalId", required = false)
    @param:Element(name = "externalId", required = false)
    var externalId: String?,

    @field:Element(name = "choice", required = false)
    @param:Element(name = "choice", required = false)
    var choice: String?,

    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String?,
)
