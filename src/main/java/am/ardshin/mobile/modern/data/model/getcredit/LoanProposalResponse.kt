/*
 * Maps one loan proposal from a Simple XML reply. Amount, currency, day, id, bpmappid, kind and
 * status are kept as raw strings, alongside three per-language titles and the shared error
 * elements. getTitle is the only logic and chooses among the titles by language code.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With no defaults, all thirteen arguments must be supplied when the class is built from code.
 * required = false on each element means an absent element is accepted, and strict = false skips
 * undeclared ones.
 */
@Root(strict = false)
data class LoanProposalResponse(
    @param:Element(name = "amount", required = false) @field:Element(name = "amount", required = false) var amount: String?,
    @param:Element(name = "currency", required = false) @field:Element(name = "currency", required = false) var currency: String?,
    @param:Element(name = "day", required = false) @field:Element(name = "day", required = false) var day: String?,
    @param:Element(name = "title_a", required = false) @field:Element(name = "title_a", required = false) var title_a: String?,
    @param:Element(name = "title_e", required = false) @field:Element(name = "title_e", required = false) var title_e: String?,
    @param:Element(name = "title_r", required = false) @field:Element(name = "title_r", required = false) var title_r: String?,
    @param:Element(name = "id", required = false) @field:Element(name = "id", required = false) var id: String?,
    @param:Element(name = "bpmappid", required = false) @field:Element(name = "bpmappid", required = false) var bpmappid: String?,
    @param:Element(name = "kind", required = false) @field:Element(name = "kind", required = false) var kind: String?,
    @param:Element(name = "status", required = false) @field:Element(name = "status", required = false) var status: String?,
    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false) var errorCode: String?,
    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false) var errorType: String?,
    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false) var errorText: String?
) {
    // Picks the title for the language code; English is the fallback.
    fun getTitle(lang: String): String? {
        // Matching is exact, so "hy" gives title_a and "ru" gives title_r, while "RU", "en" or ""
        // all give title_e. A null title is returned as is, with no second try in another
        // language.
        return when (lang) {
            "hy" -> title_a
            "ru" -> title_r
            else -> title_e
        }
    }
}
