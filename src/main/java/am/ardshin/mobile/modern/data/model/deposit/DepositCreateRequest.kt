/*
 * Parameters of SetDeposit: a calculation of a new deposit (calcAmo "1") or its opening from a
 * source product (calcAmo "0"). A null element is left out of the request.
 */
package am.ardshin.mobile.modern.data.model.deposit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
class DepositCreateRequest {
    /**
     * Each field is a mutable property with no constructor argument, so a caller creates an empty
     * instance and sets only the elements that a given call needs. Every element is text, so
     * values such as amount arrive already formatted as strings.
     */
    @field:Element(name = "calcAmo", required = false) var calcAmo: String? = null
    @field:Element(name = "currency", required = false) var currency: String? = null
    @field:Element(name = "typeId", required = false) var typeId: String? = null
    @field:Element(name = "depositPatternId", required = false) var depositPatternId: String? = null
    /**
     * sourceProductType and sourceProductId are set as a pair. While null, neither element is
     * written.
     */
    @field:Element(name = "sourceProductType", required = false) var sourceProductType: String? = null
    @field:Element(name = "sourceProductId", required = false) var sourceProductId: String? = null
    @field:Element(name = "perType", required = false) var perType: String? = null
    @field:Element(name = "increm", required = false) var increm: String? = null
    @field:Element(name = "amount", required = false) var amount: String? = null
    @field:Element(name = "perCount", required = false) var perCount: String? = null
    @field:Element(name = "name", required = false) var name: String? = null
    @field:Element(name = "patternId", required = false) var patternId: String? = null
    @field:Element(name = "ndoc", required = false) var ndoc: String? = null
    @field:Element(name = "refnum", required = false) var refnum: String? = null
    @field:Element(name = "serviceType", required = false) var serviceType: String? = null
    /**
     * skey and fingerprintread are the last two elements. Like the rest, each is left out of the
     * request while it is null.
     */
    @field:Element(name = "skey", required = false) var skey: String? = null
    @field:Element(name = "fingerprintread", required = false) var fingerprintread: String? = null
}
