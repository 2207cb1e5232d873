/*
 * Holds one key/value pair read from a param element; either part is null when its element is
 * absent.
 */
package am.ardshin.mobile.modern.data.model.zone

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "param", strict = false)
data class ZoneParam(
    @param:Element(name = "key", required = false) @field:Element(name = "key", required = false) var key: String? = null,
    @param:Element(name = "value", required = false) @field:Element(name = "value", required = false) var value: String? = null
)
