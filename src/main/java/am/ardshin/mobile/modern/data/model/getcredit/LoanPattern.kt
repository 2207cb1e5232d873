/*
 * Maps one pattern XML element describing a loan offer to term and amount limits, currency, rates,
 * name and flags, all as raw strings, plus an inline list of detail entries. The min and max
 * strings are parsed to numbers on demand, and toString exposes the name for display.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import am.ardshin.mobile.modern.data.model.transactions.InfoDetail
import java.util.ArrayList
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Each value carries the same annotation on field and constructor parameter so Simple XML can
 * build the class through its constructor; required = false leaves absent elements null.
 */
@Root(name = "pattern", strict = false)
data class LoanPattern(
    @field:Element(name = "id", required = false)
    @param:Element(name = "id", required = false)
    var id: String? = null,

    @field:Element(name = "kind", required = false)
    @param:Element(name = "kind", required = false)
    var kind: String? = null,

    @field:Element(name = "patternId", required = false)
    @param:Element(name = "patternId", required = false)
    var patternId: String? = null,

    @field:Element(name = "minMonth", required = false)
    @param:Element(name = "minMonth", required = false)
    var minMonth: String? = null,

    @field:Element(name = "maxMonth", required = false)
    @param:Element(name = "maxMonth", required = false)
    var maxMonth: String? = null,

    @field:Element(name = "minAmount", required = false)
    @param:Element(name = "minAmount", required = false)
    var minAmount: String? = null,

    @field:Element(name = "maxAmount", required = false)
    @param:Element(name = "maxAmount", required = false)
    var maxAmount: String? = null,

    @field:Element(name = "currency", required = false)
    @param:Element(name = "currency", required = false)
    var currency: String? = null,

    @field:Element(name = "rate", required = false)
    @param:Element(name = "rate", required = false)
    var rate: String? = null,

    @field:Element(name = "showRate", required = false)
    @param:Element(name = "showRate", required = false)
    var showRate: String? = null,

    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String? = null,

    @field:Element(name = "existsApply", required = false)
    @param:Element(name = "existsApply", required = false)
    var existsApply: String? = null,

    @field:Element(name = "refnum", required = false)
    @param:Element(name = "refnum", required = false)
    var refnum: String? = null,

    @field:Element(name = "min", required = false)
    @param:Element(name = "min", required = false)
    var min: String? = null,

    @field:Element(name = "max", required = false)
    @param:Element(name = "max", required = false)
    var max: String? = null,

    @field:ElementList(inline = true, required = false)
    @param:ElementList(inline = true, required = false)
    var details: ArrayList<InfoDetail>? = ArrayList()

) {
    // Declared outside the constructor and without an XML annotation, so it is not read from the
    // reply and is left out of equals, hashCode and copy.
    var icon: Int? = null

    // Reads the min element, not minAmount: for example "12" gives 12, and a null min gives 0.
    fun minAmountInt(): Int =
        min?.let { str ->
            str.toIntOrNull()
        } ?: 0

    // A missing max yields 0, so callers cannot tell it apart from an explicit zero.
    fun maxAmountInt(): Int =
        max?.let { str ->
            str.toIntOrNull()
        } ?: 0

    // A null name renders as an empty string rather than "null" wherever the pattern is shown
    // through toString.
    override fun toString(): String {
        return name.orEmpty()
    }
}
