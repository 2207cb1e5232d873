/*
 * Collects a banner list reply; the inline list means Banner elements sit directly under the root
 * with no wrapping element.
 */
package am.ardshin.mobile.modern.data.model.banner

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * banners stays null when no Banner elements arrive, and the error fields beside it are each null
 * when absent.
 */
@Root(strict= false)
data class BannerResponse (
    @ElementList(required = false, inline = true) @field:ElementList(required = false, inline = true)
    var banners: ArrayList<Banner>? = null,
    @Element(required = false, name = "errorCode") @field:Element(required = false, name = "errorCode")
    var errorCode: String? = null,
    @Element(required = false, name = "errorType") @field:Element(required = false, name = "errorType")
    var errorType: String? = null,
    @Element(required = false, name = "errorText") @field:Element(required = false, name = "errorText")
    var errorText: String? = null
)
