/*
 * Request carrying client id, notification type, the all flag and source product id as strings.
 */
package am.ardshin.mobile.modern.data.model.notifications

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * There are only field annotations, and the defaults give a no-argument constructor.
 */
@Root(strict = false)
data class SetCardNotifRequest constructor(
    @field:Element(name = "clientId", required = false)var clientId:String? = null,
    @field:Element(name = "notifType", required = false)var notifType:String? = null,
    @field:Element(name = "all", required = false)var all:String? = null,
    @field:Element(name = "sourceProductId", required = false)var sourceProductId:String? = null
)
