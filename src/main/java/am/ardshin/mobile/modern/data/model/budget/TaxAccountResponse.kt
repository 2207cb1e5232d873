/*
 * Holds the reply listing tax accounts, parsed from XML by Simple XML, with optional error fields
 * beside the list. Each entry becomes a TaxAccount, and every field may come back null.
 */
package am.ardshin.mobile.modern.data.model.budget

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Unknown elements are ignored. The list is inline, so entries are repeated taxAccount elements
 * placed directly under the root with no wrapper, and an absent list leaves accounts null.
 */
@Root(strict = false)
data class TaxAccountResponse(
        @param:ElementList(inline = true, name = "taxAccount", required = false)
        @field:ElementList(inline = true, name = "taxAccount", required = false)
        var accounts: ArrayList<TaxAccount>?,
        @param:Element(name = "errorCode", required = false)
        @field:Element(name = "errorCode", required = false)
        var errorCode: String?,
        @param:Element(name = "errorType", required = false)
        @field:Element(name = "errorType", required = false)
        var errorType: String?,
        @param:Element(name = "errorText", required = false)
        @field:Element(name = "errorText", required = false)
        var errorText: String?)
