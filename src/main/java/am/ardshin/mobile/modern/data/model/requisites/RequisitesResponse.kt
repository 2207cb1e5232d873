/*
 * Maps a Simple XML response that carries two optional lists, reqCountryType of Region and
 * requisites of ByCurrency, along with optional error fields. Any element missing from the XML
 * leaves its property null instead of failing the parse. The equals, hashCode and toString
 * overrides follow the pattern of a generated data class over all six constructor properties.
 */
package am.ardshin.mobile.modern.data.model.requisites

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class RequisitesResponse(
    @field:ElementList(name = "ReqCountryType", required = false) @param:ElementList(name = "ReqCountryType", required = false) var reqCountryType: ArrayList<Region>?,
    @field:ElementList(name = "Requisites", required = false) @param:ElementList(name = "Requisites", required = false) var requisites: ArrayList<ByCurrency>?,
    @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false) val errorCode: String? = null,
    @field:Element(name = "message", required = false) @param:Element(name = "message", required = false) val message: String? = null,
    @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false) val errorType: String? = null,
    @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false) val errorText: String? = null
) {
    /**
     * List properties are compared with ArrayList equality, which is element by element using each
     * element's own equals, so the result depends on how Region and ByCurrency define equality.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequisitesResponse) return false
        if (reqCountryType != other.reqCountryType) return false
        if (requisites != other.requisites) return false
        if (errorCode != other.errorCode) return false
        if (message != other.message) return false
        if (errorType != other.errorType) return false
        if (errorText != other.errorText) return false
        return true
    }

    /**
     * Combines the six properties with multiplier 31, with null counting as 0. A list's hash comes
     * from its elements' hashes, so changing any contained element changes this value.
     */
    override fun hashCode(): Int {
        var r = reqCountryType?.hashCode() ?: 0
        r = r * 31 + (requisites?.hashCode() ?: 0)
        r = r * 31 + (errorCode?.hashCode() ?: 0)
        r = r * 31 + (message?.hashCode() ?: 0)
        r = r * 31 + (errorType?.hashCode() ?: 0)
        r = r * 31 + (errorText?.hashCode() ?: 0)
        return r
    }

    /**
     * Produces a single line in the form RequisitesResponse(reqCountryType=..., ...), in which
     * each list prints through its elements' toString and null values appear as "null".
     */
    override fun toString(): String {
        val reqCountryType = reqCountryType
        val requisites = requisites
        val errorCode = errorCode
        val message = message
        val errorType = errorType
        val errorText = errorText

        return StringBuilder("RequisitesResponse(reqCountryType=").apply {
            append(reqCountryType)
            append(", requisites=")
            append(requisites)
            append(", errorCode=")
            append(errorCode)
            append(", message=")
            append(message)
            append(", errorType=")
            append(errorType)
            append(", errorText=")
            append(errorText)
            append(")")
        }.toString()
    }


}
