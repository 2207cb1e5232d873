/*
 * Reply to saving notification settings, holding only an error code, type and text.
 */
package am.ardshin.mobile.modern.data.model.notifications

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class SetNotifSettingsResponse constructor(
    @param:Element(name = "errorCode",required = false) @field:Element(name = "errorCode",required = false) var errorCode:String?,
    @param:Element(name = "errorType",required = false) @field:Element(name = "errorType",required = false) var errorType:String?,
    @param:Element(name = "errorText",required = false) @field:Element(name = "errorText",required = false) var errorText:String?
)
{
    /**
     * Prints all three error fields.
     */
    override fun toString(): String {
        return "SetNotifSettingsResponse(errorCode=$errorCode, errorType=$errorType, errorText=$errorText)"
    }
}
