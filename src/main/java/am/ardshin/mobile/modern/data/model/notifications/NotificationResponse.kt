/*
 * Wraps a notifications reply: a list of Notification entries plus error code, type and text, all
 * optional, so a reply with only an error or with no entries still parses, with nulls.
 */
package am.ardshin.mobile.modern.data.model.notifications

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The root name comes from the class name, and strict = false ignores any elements not declared
 * here.
 */
@Root(strict = false)
data class NotificationResponse constructor(
        @param:ElementList(name = "notifications",required = false) @field:ElementList(name = "notifications",required = false) var notifications:ArrayList<Notification>?,
    @param:Element(name = "errorCode",required = false) @field:Element(name = "errorCode",required = false) val errorCode:String? = null,
    @param:Element(name = "errorType",required = false) @field:Element(name = "errorType",required = false) val errorType:String? = null,
    @param:Element(name = "errorText",required = false) @field:Element(name = "errorText",required = false) val errorText:String? = null
) {
    /**
     * The list prints through each Notification's own toString.
     */
    override fun toString(): String {
        return "NotificationResponse(notifications=$notifications, errorCode=$errorCode, errorType=$errorType, errorText=$errorText)"
    }

}
