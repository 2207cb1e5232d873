/*
 * Reads only numid from a Banners node; the annotation targets the backing field.
 */
package am.ardshin.mobile.modern.data.model.banner

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Banners", strict = false)
data class Banners(
    @field:Element(required = false, name = "numid")
    var numid: String? = null
)
