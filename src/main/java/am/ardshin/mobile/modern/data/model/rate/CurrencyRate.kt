/*
 * Holds one currency's rates parsed from a CurrencyList XML element. All rates stay as nullable
 * strings, so callers must parse them before doing arithmetic, and absent elements keep their null
 * defaults.
 */
package am.ardshin.mobile.modern.data.model.rate

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Every parameter has a default, so the class can also be built with no arguments.
 */
@Root(name = "CurrencyList", strict = false)
data class CurrencyRate(
    @field:Element(name = "externalId", required = false)
    @param:Element(name = "externalId", required = false)
    var externalId: String? = null,

    @field:Element(name = "cb", required = false)
    @param:Element(name = "cb", required = false)
    var cb: String? = null,

    @field:Element(name = "sell", required = false)
    @param:Element(name = "sell", required = false)
    var sell: String? = null,

    @field:Element(name = "buy", required = false)
    @param:Element(name = "buy", required = false)
    var buy: String? = null,

    @field:Element(name = "CshSell", required = false)
    @param:Element(name = "CshSell", required = false)
    var CshSell: String? = null,

    @field:Element(name = "CshBuy", required = false)
    @param:Element(name = "CshBuy", required = false)
    var CshBuy: String? = null,

    @field:Element(name = "MblSell", required = false)
    @param:Element(name = "MblSell", required = false)
    var MblSell: String? = null,

    @field:Element(name = "MblBuy", required = false)
    @param:Element(name = "MblBuy", required = false)
    var MblBuy: String? = null,

    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String? = null
) {
    /**
     * Declared in the body without an XML annotation, so parsing never sets it, and it is left out
     * of equals, hashCode, copy and toString.
     */
    var isSelected = false
}
