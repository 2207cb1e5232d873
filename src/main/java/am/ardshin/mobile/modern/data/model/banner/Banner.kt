/*
 * Describes one banner parsed from XML, with display fields and one link per language, and picks
 * the link for a given language code.
 */
package am.ardshin.mobile.modern.data.model.banner

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Banner", strict = false)
data class Banner(
    @Element(required = false, name = "imageUrl") @field:Element(required = false, name = "imageUrl")
    var imageUrl: String? = null,
    @Element(required = false, name = "url_a") @field:Element(required = false, name = "url_a")
    var url_a: String? = null,
    @Element(required = false, name = "url_e") @field:Element(required = false, name = "url_e")
    var url_e: String? = null,
    @Element(required = false, name = "url_r") @field:Element(required = false, name = "url_r")
    var url_r: String? = null,
    @Element(required = false, name = "title_a") @field:Element(required = false, name = "title_a")
    var title_a: String? = null,
    @Element(required = false, name = "title") @field:Element(required = false, name = "title")
    var title: String? = null,
    @Element(required = false, name = "message") @field:Element(required = false, name = "message")
    var message: String? = null,
    @Element(required = false, name = "numid") @field:Element(required = false, name = "numid")
    var numid: String? = null,
    @Element(required = false, name = "color") @field:Element(required = false, name = "color")
    var color: String? = null
){
    /**
     * Maps a language code to its link: "en" gives url_e, "hy" gives url_a and "ru" gives url_r.
     * Any other code, including an uppercase one, returns null, as does a missing element.
     */
    fun getUrl(language: String): String? =
        when (language) {
            "en" -> url_e
            "hy" -> url_a
            "ru" -> url_r
            else -> null
        }
}
