/*
 * Holds one dictionary entry read from XML, with every element optional, and picks its display
 * text by language code: "hy", "en" and "ru" select the _a, _e and _r fields.
 */
package am.ardshin.mobile.modern.data.model.mobileservice

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Diction", strict = false)
data class Diction(
        @field:Element(name = "message", required = false) @param:Element(name = "message", required = false)
        var message: String? = null,

        @field:Element(name = "numid", required = false) @param:Element(name = "numid", required = false)
        var numid: String? = null,

        @field:Element(name = "charid", required = false) @param:Element(name = "charid", required = false)
        var charid: String? = null,

        @field:Element(name = "subsys", required = false) @param:Element(name = "subsys", required = false)
        var subsys: String? = null,

        @field:Element(name = "item", required = false) @param:Element(name = "item", required = false)
        var item: String? = null,

        @field:Element(name = "item2", required = false) @param:Element(name = "item2", required = false)
        var item2: String? = null,

        @field:Element(name = "full", required = false) @param:Element(name = "full", required = false)
        var full: String? = null,

        @field:Element(name = "color", required = false) @param:Element(name = "color", required = false)
        var color: String? = null,

        @field:Element(name = "name_a", required = false) @param:Element(name = "name_a", required = false)
        var name_a: String? = null,

        @field:Element(name = "name_e", required = false) @param:Element(name = "name_e", required = false)
        var name_e: String? = null,

        @field:Element(name = "name_r", required = false) @param:Element(name = "name_r", required = false)
        var name_r: String? = null,

        @field:Element(name = "histName_a", required = false) @param:Element(name = "histName_a", required = false)
        var histName_a: String? = null,

        @field:Element(name = "histName_e", required = false) @param:Element(name = "histName_e", required = false)
        var histName_e: String? = null,


        @field:Element(name = "histName_r", required = false) @param:Element(name = "histName_r", required = false)
        var histName_r: String? = null,

        @field:Element(name = "name", required = false) @param:Element(name = "name", required = false)
        var name: String? = null
) {
    /**
     * Declared outside the constructor, so the data class equals, hashCode and copy ignore it.
     */
    var isSelected = false

    /**
     * Tries the historical name, then the plain name, then an empty string, so it never returns
     * null; for example, "ru" with histName_r null and name_r "X" gives "X".
     */
    fun getHistName(language: String): String {
        return when (language) {
            "en" -> histName_e ?: name_e ?: ""
            "hy" -> histName_a ?: name_a ?: ""
            "ru" -> histName_r ?: name_r ?: ""
            else -> ""
        }
    }

    /**
     * Unlike getHistName, this returns null for a supported code whose name is absent, but an
     * empty string for any other code.
     */
    fun getServName(language: String): String? {
        return when (language) {
            "hy" -> name_a
            "en" -> name_e
            "ru" -> name_r
            else -> ""
        }
    }

    /**
     * Gives an empty string rather than "null" when name is missing.
     */
    override fun toString(): String {
        return if (name == null) "" else name!!
    }
}
