/*
 * Maps an XML settings reply onto three optional error strings, each staying null when the reply
 * lacks that element.
 */
package am.ardshin.mobile.modern.data.model.settings

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, unmapped elements in the reply are ignored instead of failing the
 * parse.
 */
@Root(strict = false)
data class UserSettingsResponse(
    @Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false)
    var errorCode       : String ?          = null,
    @Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false)
    var errorType       : String ?          = null,
    @Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false)
    var errorText       : String ?          = null
)
