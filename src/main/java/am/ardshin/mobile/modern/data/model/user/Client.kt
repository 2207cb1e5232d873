/*
 * Maps a client element from an XML reply into nullable string fields and picks a display name by
 * the current app language. Each element is annotated on both the field and the constructor
 * parameter, so Simple XML can build the data class through its constructor and still match its
 * fields.
 */
package am.ardshin.mobile.modern.data.model.user

import am.ardshin.mobile.modern.util.LocaleHelper
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "client", strict = false)
data class Client(
    @field:Element(name = "id", required = false)
    @param:Element(name = "id", required = false)
    var id: String?,

    @field:Element(name = "person", required = false)
    @param:Element(name = "person", required = false)
    var person: String?,

    @field:Element(name = "res", required = false)
    @param:Element(name = "res", required = false)
    var res: String?,

    @field:Element(name = "tax", required = false)
    @param:Element(name = "tax", required = false)
    var tax: String?,

    @field:Element(name = "sortid", required = false)
    @param:Element(name = "sortid", required = false)
    var sortid: String?,

    @field:Element(name = "uname_a", required = false)
    @param:Element(name = "uname_a", required = false)
    var uname_a: String?,

    @field:Element(name = "uname_e", required = false)
    @param:Element(name = "uname_e", required = false)
    var uname_e: String?,

    @field:Element(name = "uname_r", required = false)
    @param:Element(name = "uname_r", required = false)
    var uname_r: String?,

    @field:Element(name = "isBroker", required = false)
    @param:Element(name = "isBroker", required = false)
    var isBroker: String?
) {
    /**
     * Reads the language on every access from a new LocaleHelper. For example, "ru" yields
     * uname_r, while "hy" and any unlisted code such as "de" both fall back to uname_a. A missing
     * name stays null.
     */
    val username: String? get() {
        return when (LocaleHelper().getLocaleLanguage()) {
            "en" -> uname_e
            "ru" -> uname_r
            "hy" -> uname_a
            else -> uname_a
        }
    }
}
