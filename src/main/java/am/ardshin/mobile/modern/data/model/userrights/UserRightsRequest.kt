/*
 * Parameters of a getUserRights request; the client is named by the envelope's user id and token.
 */
package am.ardshin.mobile.modern.data.model.userrights

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
class UserRightsRequest {
    @field:Element(name = "clientId", required = false)
    var clientId: String? = null
}
