/*
 * Holds a UPI fee reply read from XML, giving amountAmd and amountCur with their currency fields,
 * all as unparsed strings.
 */
package am.ardshin.mobile.modern.data.model.upi

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Because strict is false and no element is required, extra elements are ignored and absent ones
 * stay null.
 */
@Root(strict = false)
data class UpiFeeResponse(
    @field:Element(name = "amountAmd", required = false)
    var amountAmd: String? = null,

    @field:Element(name = "currencyAmd", required = false)
    var currencyAmd: String? = null,

    @field:Element(name = "amountCur", required = false)
    var amountCur: String? = null,

    @field:Element(name = "feeCurrency", required = false)
    var feeCurrency: String? = null
)
