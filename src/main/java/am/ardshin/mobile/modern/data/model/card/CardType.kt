/*
 * Describes one card type read from a CardType XML element, holding its description, type and
 * color as optional text.
 */
package am.ardshin.mobile.modern.data.model.card

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Extra child elements are ignored, and any of the three that is missing arrives as null.
 */
@Root(name = "CardType", strict = false)
data class CardType(
        @param:Element(name = "description", required = false)
        @field:Element(name = "description", required = false)
        var description: String?,
        @param:Element(name = "type", required = false)
        @field:Element(name = "type", required = false)
        var type: String?,
        @param:Element(name = "color", required = false)
        @field:Element(name = "color", required = false)
        var color: String?
)
