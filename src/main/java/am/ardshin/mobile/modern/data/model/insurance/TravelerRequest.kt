/*
 * One traveller of a travel-insurance request: names, birth date and travel document, as typed on
 * the travellers screen, and whether the traveller holds the policy.
 */
package am.ardshin.mobile.modern.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@Root(name = "traveler", strict = false)
data class TravelerRequest(
    @field:Element(name = "fname", required = false) var fname: String? = "",
    @field:Element(name = "lname", required = false) var lname: String? = "",
    @field:Element(name = "birthdate", required = false) var birthdate: String? = "",
    @field:Element(name = "document", required = false) var document: String? = "",
    // "1" for the policy holder (the first traveller), "0" for the others.
    @field:Element(name = "owner", required = false) var owner: String? = null
) : Parcelable
