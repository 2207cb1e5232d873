/*
 * Maps one "years" XML element to nullable fine, debt and year strings and carries it between
 * Android components as a Parcelable. Only these three strings travel through the parcel; the
 * selection and numeric fields declared in the body are left at their defaults on the other side.
 */
package am.ardshin.mobile.modern.data.model.property

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, unknown child elements are ignored, and with required false, a missing
 * element leaves its property null.
 */
@Root(name = "years", strict = false)
data class PropertyYear(
    @field:Element(name = "fine", required = false)
    @param:Element(name = "fine", required = false)
    var fine: String? = null,

    @field:Element(name = "debt", required = false)
    @param:Element(name = "debt", required = false)
    var debt: String? = null,

    @field:Element(name = "year", required = false)
    @param:Element(name = "year", required = false)
    var year: String? = null
) : Parcelable {

    /**
     * These body properties sit outside the primary constructor, so equals, hashCode, copy and
     * toString ignore them, and writeToParcel never writes them; after a parcel round trip they
     * are back to 0.0.
     */
    var amount = 0.0
    var amountFine = 0.0
    var isChecked: Boolean = false

    /**
     * Strings are written positionally as fine, debt, year, and createFromParcel reads them in the
     * same order, so changing the order on one side only would shift the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fine)
        parcel.writeString(debt)
        parcel.writeString(year)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PropertyYear> {
        override fun createFromParcel(parcel: Parcel): PropertyYear {
            return PropertyYear(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PropertyYear?> = arrayOfNulls(size)
    }
}
