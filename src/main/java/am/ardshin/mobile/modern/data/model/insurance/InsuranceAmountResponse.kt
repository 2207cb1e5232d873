/*
 * Holds an XML reply with a bonusMalus value, a state, a list of Company entries and the error
 * fields. Every property defaults to null, so a reply missing any element still parses. strict =
 * false ignores unknown elements. Unlike GetVehicleInfoResponse, this class is not Parcelable.
 */
package am.ardshin.mobile.modern.data.model.insurance

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The companies list is read from the element named companies. When that element is absent, the
 * list stays null rather than empty.
 */
@Root(strict = false)
data class InsuranceAmountResponse(
    @param:Element(name = "bonusMalus", required = false) @field:Element(name = "bonusMalus", required = false) val bonusMalus: String? = null,
    @param:Element(name = "state", required = false) @field:Element(name = "state", required = false) val state: String? = null,
    @param:ElementList(name = "companies", required = false) @field:ElementList(name = "companies", required = false) val companies: ArrayList<Company>? = null,

    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false) val errorCode: String? = null,
    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false) val errorType: String? = null,
    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false) val errorText: String? = null,
)
