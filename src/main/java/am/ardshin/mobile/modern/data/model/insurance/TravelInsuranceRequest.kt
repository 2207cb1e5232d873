/*
 * The SetTravelInsurance parameters: the trip (dates, travellers, options) chosen on the first
 * screens and the payment fields filled on the submit screen. It travels between those screens as
 * a fragment argument; the chosen country model is shown there and is not parcelled.
 */
package am.ardshin.mobile.modern.data.model.insurance

import am.ardshin.mobile.modern.data.model.country.Country
import android.os.Parcelable
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.Transient

@Parcelize
@Root(strict = false)
class TravelInsuranceRequest(
    @field:Element(name = "sourceProductType", required = false) var sourceProductType: String?,
    @field:Element(name = "sourceProductId", required = false) var sourceProductId: String?,
    @field:Element(name = "amount", required = false) var amount: String?,
    @field:Element(name = "ndoc", required = false) var ndoc: String?,
    @field:Element(name = "phone", required = false) var phone: String?,
    @field:Element(name = "email", required = false) var email: String?,
    @field:Element(name = "serviceType", required = false) var serviceType: String?,
    @field:Element(name = "skey", required = false) var skey: String?,
    @field:Element(name = "fingerprintread", required = false) var fingerprintread: String?,
    @field:Element(name = "startDate", required = false) var startDate: String?,
    @field:Element(name = "endDate", required = false) var endDate: String?,
    @field:Transient var dateStr: String?,
    @field:Element(name = "travelersNumber", required = false) var travelersNumber: Int?,
    @field:Element(name = "hotelCheck", required = false) var hotelCheck: String?,
    @field:Element(name = "jurType", required = false) var jurType: String?,
    @field:Element(name = "country", required = false) var country: String?,
    @field:ElementList(name = "travelers", required = false) var travelers: ArrayList<TravelerRequest>,
    // The tariff chosen on the first screen: trip days, tariff period, policy type and zone.
    @field:Element(name = "day", required = false) var day: String? = null,
    @field:Element(name = "trday", required = false) var trday: String? = null,
    @field:Element(name = "policeType", required = false) var policeType: String? = null,
    @field:Element(name = "zone", required = false) var zone: String? = null
) : Parcelable {

    @IgnoredOnParcel
    @field:Transient
    var countryModel: Country? = null

    /** An empty request, the form Simple XML reads one into. */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ArrayList())

    /** The form Java callers use: each bit of mask leaves its argument at the default. */
    constructor(
        sourceProductType: String?, sourceProductId: String?, amount: String?, ndoc: String?, phone: String?,
        email: String?, serviceType: String?, skey: String?, fingerprintread: String?, startDate: String?,
        endDate: String?, dateStr: String?, travelersNumber: Int?, hotelCheck: String?, jurType: String?,
        country: String?, travelers: ArrayList<TravelerRequest>?, mask: Int, marker: DefaultConstructorMarker?
    ) : this(
        if (mask and 1 != 0) "" else sourceProductType, if (mask and 2 != 0) "" else sourceProductId,
        if (mask and 4 != 0) "" else amount, if (mask and 8 != 0) "" else ndoc, if (mask and 16 != 0) "" else phone,
        if (mask and 32 != 0) "" else email, if (mask and 64 != 0) "" else serviceType, if (mask and 128 != 0) "" else skey,
        if (mask and 256 != 0) "" else fingerprintread, if (mask and 512 != 0) "" else startDate,
        if (mask and 1024 != 0) "" else endDate, if (mask and 2048 != 0) "" else dateStr,
        if (mask and 4096 != 0) 0 else travelersNumber, if (mask and 8192 != 0) "" else hotelCheck,
        if (mask and 16384 != 0) "" else jurType, if (mask and 32768 != 0) "" else country,
        if (mask and 65536 != 0 || travelers == null) ArrayList() else travelers
    )
}
