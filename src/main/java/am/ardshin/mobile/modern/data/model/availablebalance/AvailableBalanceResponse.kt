/*
 * Holds a parsed XML balance reply in which the amount stays a String and each field is null when
 * its element is absent.
 */
package am.ardshin.mobile.modern.data.model.availablebalance

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, unknown elements are skipped instead of failing the parse.
 */
@Root(strict = false)
data class AvailableBalanceResponse(
    @Element(required = false, name = "amount") @field:Element(required = false, name = "amount")
    var amount: String? = null,
    @Element(required = false, name = "errorCode") @field:Element(required = false, name = "errorCode")
    var errorCode: String? = null,
    @Element(required = false, name = "errorType") @field:Element(required = false, name = "errorType")
    var errorType: String? = null,
    @Element(required = false, name = "errorText") @field:Element(required = false, name = "errorText")
    var errorText: String? = null
)
