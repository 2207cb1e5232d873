/*
 * Reply listing a user's NotifSetting entries beside an error code, type and text, all optional,
 * so an error-only reply parses with a null list.
 */
package am.ardshin.mobile.modern.data.model.notifications

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class UserNotifSettingResponse constructor(
    @param:ElementList(name = "notifSetting",required = false) @field:ElementList(name = "notifSetting",required = false) var notifSettings:ArrayList<NotifSetting>?,
    @param:Element(name = "errorCode",required = false) @field:Element(name = "errorCode",required = false) var errorCode:String?,
    @param:Element(name = "errorType",required = false) @field:Element(name = "errorType",required = false) var errorType:String?,
    @param:Element(name = "errorText",required = false) @field:Element(name = "errorText",required = false) var errorText:String?
)
{
    /**
     * The list prints through each NotifSetting's toString.
     */
    override fun toString(): String {
        return "UserNotifSettingResponse(notifSettings=$notifSettings, errorCode=$errorCode, errorType=$errorType, errorText=$errorText)"
    }
}
