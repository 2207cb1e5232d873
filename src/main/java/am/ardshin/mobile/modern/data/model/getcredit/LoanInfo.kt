/*
 * Maps a loanInfo XML element to its rate, effective rate and first maturity date, kept as raw
 * strings that are null when the element is missing.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Non-strict, so extra child elements in the reply are ignored.
 */
@Root(name = "loanInfo", strict = false)
data class LoanInfo(
    @field:Element(name = "rate", required = false) @param:Element(name = "rate", required = false) var rate: String?,
    @field:Element(name = "effrate", required = false) @param:Element(name = "effrate", required = false) var effrate: String?,
    @field:Element(name = "firstMatDate", required = false) @param:Element(name = "firstMatDate", required = false) var firstMatDate: String?
)
