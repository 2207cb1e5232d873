/*
 * Holds the reply to a card notification settings request: an optional notification type, error
 * code, type and text, and the available options. Field and parameter annotations let Simple XML
 * fill the constructor during parsing.
 */
package am.ardshin.mobile.modern.data.model.notifications

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList

data class CardNotifSettingResponse(
    @field:Element(name = "notifType", required = false)
    @param:Element(name = "notifType", required = false)
    var notifType: String?,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    var errorCode: String?,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    var errorType: String?,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    var errorText: String?,

    @field:ElementList(inline = true, required = false)
    @param:ElementList(inline = true, required = false)
    var notifSettings: ArrayList<CardNotifSetting>?
)
