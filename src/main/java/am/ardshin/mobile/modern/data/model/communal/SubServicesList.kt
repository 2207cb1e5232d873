/*
 * Holds one sub-service read from a SubServicesList XML element: its id, name, params and extcod.
 * Each value is kept as raw text, and an absent element leaves an empty string.
 */
package am.ardshin.mobile.modern.data.model.communal

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Unknown child elements are skipped, so extra fields in the reply do not break parsing.
 */
@Parcelize
@Root(name = "SubServicesList", strict = false)
data class SubServicesList(
    @field:Element(name = "subServiceID", required = false) @param:Element(name = "subServiceID", required = false) val subServiceID: String? = "",
    @field:Element(name = "subServiceName", required = false) @param:Element(name = "subServiceName", required = false) val subServiceName: String? = "",
    @field:Element(name = "params", required = false) @param:Element(name = "params", required = false) val params: String? = "",
    @field:Element(name = "extcod", required = false) @param:Element(name = "extcod", required = false) val extcod: String? = ""

) : Parcelable
