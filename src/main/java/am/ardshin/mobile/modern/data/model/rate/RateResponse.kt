/*
 * Parses a rate reply into a list of currency rates and a list of choices, plus top-level buy,
 * sell and error fields.
 */
package am.ardshin.mobile.modern.data.model.rate

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Both lists are inline, so each is filled from repeated elements matched by its entry class's
 * root name: CurrencyList elements fill currencyRate and choices elements fill choices. A list
 * stays null when no such element appears.
 */
@Root(strict = false)
data class RateResponse(
    @field:ElementList(inline = true, required = false)
    @param:ElementList(inline = true, required = false)
    var currencyRate: ArrayList<CurrencyRate>?,

    @field:ElementList(inline = true, required = false)
    @param:ElementList(inline = true, required = false)
    var choices: ArrayList<Choice>?,

    @field:Element(name = "sell", required = false)
    @param:Element(name = "sell", required = false)
    val sell: String? = null,

    @field:Element(name = "buy", required = false)
    @param:Element(name = "buy", required = false)
    val buy: String? = null,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    val errorType: String? = null,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    val errorText: String? = null
) {
    /**
     * Not read from the XML and outside data-class equality; it starts as false.
     */
    var isCash = false
}
