/*
 * Holds both sides of a UPI amount conversion read from XML, each side as an amount string and a
 * currency string.
 */
package am.ardshin.mobile.modern.data.model.upi

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Unknown elements are skipped, and any missing element leaves its property null.
 */
@Root(strict = false)
data class UpiAmountResponse(
    @field:Element(name = "amountTo", required = false)
    var amountTo: String? = null,

    @field:Element(name = "currencyTo", required = false)
    var currencyTo: String? = null,

    @field:Element(name = "amountFrom", required = false)
    var amountFrom: String? = null,

    @field:Element(name = "currencyFrom", required = false)
    var currencyFrom: String? = null
)
