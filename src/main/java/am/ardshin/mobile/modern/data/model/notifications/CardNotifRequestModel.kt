/*
 * Carries client and source product identifiers as optional XML child elements of a card
 * notification request.
 */
package am.ardshin.mobile.modern.data.model.notifications

import org.simpleframework.xml.Element

data class CardNotifRequestModel(
    @field:Element(name = "clientId", required = false)
    var clientId: String? = null,

    @field:Element(name = "sourceProductId", required = false)
    var sourceProductId: String? = null
)
