/*
 * Describes the lookup response read by Simple XML: an optional dahks list, flag fields and error
 * fields, all as nullable strings. Its only logic turns the round text into a count of places and
 * falls back to zero, so callers always get a usable Int.
 */
package am.ardshin.mobile.modern.data.model.dahk

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The root name is left to the default, and strict = false ignores elements that match no
 * property.
 */
@Root(strict = false)
data class FindDAHKResponse (
    @field:ElementList(name = "dahks", required = false) @param:ElementList(name = "dahks", required = false) var dahks: ArrayList<DAHK>?,
    @field:Element(name = "type", required = false) @param:Element(name = "type", required = false) var type: String?,
    @field:Element(name = "isHasDahk", required = false) @param:Element(name = "isHasDahk", required = false) var isHasDahk: String?,
    @field:Element(name = "round", required = false) @param:Element(name = "round", required = false) var round: String? = "0",
    @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false) var errorCode: String?,
    @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false) var errorType: String?,
    @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false) var errorText: String?,
) {
    /**
     * The record property value as it comes from the service,
     * we just interpret it as INT here
     */
    fun getRoundPlaces(): Int {
        round?.let {
            // toIntOrNull neither trims nor accepts decimals, so "2" gives 2 while " 2" or "2.0"
            // gives 0.
            return it.toIntOrNull() ?: 0
        }
        // Reached only when round is null.
        return 0
    }
}
