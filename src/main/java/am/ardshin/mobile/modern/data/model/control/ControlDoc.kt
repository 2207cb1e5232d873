/*
 * Reads one "doc" XML element into a data class through Simple XML constructor injection: each
 * @param annotation pairs a constructor parameter with the matching @field annotation, so the
 * class can be built without a no-argument constructor. Every element is optional, so a missing
 * tag leaves its property null, and strict = false lets unknown tags be skipped. getDocName picks
 * one of the three name variants, and may return null for a known code whose tag was absent. For
 * example, "ru" gives null when docname_r was missing.
 */
package am.ardshin.mobile.modern.data.model.control

import am.ardshin.mobile.modern.data.model.transactions.InfoDetail
import java.util.ArrayList
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * "doc" is the tag each entry must carry inside a list such as ControlListResponse.docs. The
 * details list is inline, so InfoDetail elements sit directly under doc with no wrapper tag, and
 * it is null rather than empty when none appear.
 */
@Root(name = "doc", strict = false)
data class ControlDoc(

    @field:Element(name = "id", required = false)
    @param:Element(name = "id", required = false)
    var id: String?,

    @field:Element(name = "refext", required = false)
    @param:Element(name = "refext", required = false)
    var refext: String?,

    @field:Element(name = "docname_a", required = false)
    @param:Element(name = "docname_a", required = false)
    var docname_a: String?,

    @field:Element(name = "docname_e", required = false)
    @param:Element(name = "docname_e", required = false)
    var docname_e: String?,

    @field:Element(name = "docname_r", required = false)
    @param:Element(name = "docname_r", required = false)
    var docname_r: String?,

    @field:Element(name = "doctype", required = false)
    @param:Element(name = "doctype", required = false)
    var doctype: String?,

    @field:Element(name = "valuedate", required = false)
    @param:Element(name = "valuedate", required = false)
    var valuedate: String?,

    @field:Element(name = "servicetype", required = false)
    @param:Element(name = "servicetype", required = false)
    var servicetype: String?,

    @field:Element(name = "amount", required = false)
    @param:Element(name = "amount", required = false)
    var amount: String?,

    @field:Element(name = "currency", required = false)
    @param:Element(name = "currency", required = false)
    var currency: String?,

    @field:Element(name = "state", required = false)
    @param:Element(name = "state", required = false)
    var state: String?,

    @field:Element(name = "docid", required = false)
    @param:Element(name = "docid", required = false)
    var docid: String?,

    @field:Element(name = "Refnum", required = false)
    @param:Element(name = "Refnum", required = false)
    var Refnum: String?,

    @field:Element(name = "UNUSUAL", required = false)
    @param:Element(name = "UNUSUAL", required = false)
    var UNUSUAL: String?,

    @field:Element(name = "ImpFile", required = false)
    @param:Element(name = "ImpFile", required = false)
    var ImpFile: String?,

    @field:Element(name = "IsExpress", required = false)
    @param:Element(name = "IsExpress", required = false)
    var IsExpress: String?,

    @field:Element(name = "actionState", required = false)
    @param:Element(name = "actionState", required = false)
    var actionState: String?,

    @field:ElementList(inline = true, required = false)
    @param:ElementList(inline = true, required = false)
    var details: ArrayList<InfoDetail>?,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    var errorCode: String?,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    var errorType: String?,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    var errorText: String?

) {

    // Document name for the given language code; empty for unknown codes
    fun getDocName(profile: String) = when (profile) {
        "en" -> docname_e
        "hy" -> docname_a
        "ru" -> docname_r
        else -> ""
    }

    // These flags are declared in the body rather than the constructor, so they are left out of
    // equals, hashCode, toString and copy. They start as false on every parsed or copied instance,
    // and because they have no Simple XML annotation the parser never sets them.
    var isOpen: Boolean = false
    var isEdit: Boolean = false
    var isChecked: Boolean = false

}
