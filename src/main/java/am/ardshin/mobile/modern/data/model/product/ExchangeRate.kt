/*
 * Maps an exchangeRate XML element to four optional string fields, and strict = false lets Simple
 * XML skip child elements it does not know.
 */
package am.ardshin.mobile.modern.data.model.product

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Each element is annotated on both the field and the constructor parameter, and required = false
 * keeps parsing from failing when an element is absent.
 */
@Root(name = "exchangeRate", strict = false)
data class ExchangeRate(
    @field:Element(name = "key", required = false)
    @param:Element(name = "key", required = false)
    var key: String? = "",
    @field:Element(name = "value", required = false)
    @param:Element(name = "value", required = false)
    var value: String? = "",
    @field:Element(name = "show", required = false)
    @param:Element(name = "show", required = false)
    var show: String? = "",
    @field:Element(name = "mainCur", required = false)
    @param:Element(name = "mainCur", required = false)
    var mainCur: String? = ""
)
