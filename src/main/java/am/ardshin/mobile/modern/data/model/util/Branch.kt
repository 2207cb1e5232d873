/*
 * Simple XML model of one branch entry; both child elements are optional and stay null when
 * absent.
 */
package am.ardshin.mobile.modern.data.model.util

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "branches", strict = false)
data class Branch (
        @Element(name = "branch", required = false) @field:Element(name = "branch", required = false)
        var branch: String? = null,
        @Element(name = "name", required = false) @field:Element(name = "name", required = false)
        var name: String? = null
)
