/*
 * Maps one notifId XML element to a card notification option with an id, title and hint. Each
 * property is annotated on both the field and the constructor parameter, so Simple XML can build
 * the object through its constructor when reading.
 */
package am.ardshin.mobile.modern.data.model.notifications

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "notifId", strict = false)
data class CardNotifSetting(
    @field:Element(name = "id", required = false)
    @param:Element(name = "id", required = false)
    var id: String?,

    @field:Element(name = "title", required = false)
    @param:Element(name = "title", required = false)
    var title: String?,

    @field:Element(name = "hint", required = false)
    @param:Element(name = "hint", required = false)
    var hint: String?
) {

    /**
     * This flag has no XML annotation, so it is never parsed or serialized and starts false. As a
     * body property, it is also left out of equals, hashCode and copy.
     */
    var isChecked = false
}
