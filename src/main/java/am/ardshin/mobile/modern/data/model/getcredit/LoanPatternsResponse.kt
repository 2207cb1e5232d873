/*
 * Maps an XML loan-patterns reply with Simple XML. It holds a list of patterns under the
 * "patterns" element, plus permission, firstMatDate and the errorCode, errorType and errorText
 * elements that the other getcredit replies also carry. Every element is optional.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * strict = false lets the parser skip elements this class does not declare. The empty-list default
 * applies only when the argument is omitted, and a null passed in stays null.
 */
@Root(strict = false)
data class LoanPatternsResponse(
    @param:ElementList(name = "patterns", required = false) @field:ElementList(name = "patterns", required = false) var loanPatterns: ArrayList<LoanPattern>? = ArrayList(),
    @param:Element(name = "permission", required = false) @field:Element(name = "permission", required = false) var permission: String?,
    @param:Element(name = "firstMatDate", required = false) @field:Element(name = "firstMatDate", required = false) var firstMatDate: String?,
    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false) var errorCode: String?,
    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false) var errorType: String?,
    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false) var errorText: String?
)
