/*
 * Holds a list of BicBank entries read from a biclist element, with optional errorCode, errorType
 * and errorText. Every element is optional, so any of them may be null after parsing.
 */
package am.ardshin.mobile.modern.data.model.international

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class BicByBankAddressResponse(
    @field:ElementList(name = "biclist", required = false)
    @param:ElementList(name = "biclist", required = false)
    var suggestionList: ArrayList<BicBank>?,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    var errorCode: String?,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    var errorType: String?,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    var errorText: String?
)
