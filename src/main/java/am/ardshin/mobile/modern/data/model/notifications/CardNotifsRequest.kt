/*
 * Root XML request for card notification types. Nested parameters go under
 * GetCardNotifTypeParameters, while clientId and sourceProductId can also appear at the top level.
 * Null fields are left out when written.
 */
package am.ardshin.mobile.modern.data.model.notifications

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class CardNotifsRequest(
    @field:Element(name = "GetCardNotifTypeParameters", required = false)
    var notifType: CardNotifRequestModel? = null,

    @field:Element(name = "clientId", required = false)
    var clientId: String? = null,

    @field:Element(name = "sourceProductId", required = false)
    var sourceProductId: String? = null
)
