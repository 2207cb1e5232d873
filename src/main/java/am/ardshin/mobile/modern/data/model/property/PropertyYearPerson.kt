/*
 * Maps a "years" XML element that carries only a year string and passes it as a Parcelable. The
 * isChecked flag is kept out of the parcel and out of data class equality.
 */
package am.ardshin.mobile.modern.data.model.property

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "years", strict = false)
data class PropertyYearPerson(
    @field:Element(name = "year", required = false)
    @param:Element(name = "year", required = false)
    var year: String? = null

) : Parcelable {

    /**
     * Declared in the body, so it is not parceled and comes back false after createFromParcel.
     */
    var isChecked: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PropertyYearPerson> {
        /**
         * Reads the single string written by writeToParcel, rebuilding the year and leaving
         * isChecked at its default.
         */
        override fun createFromParcel(parcel: Parcel): PropertyYearPerson {
            return PropertyYearPerson(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PropertyYearPerson?> = arrayOfNulls(size)
    }
}
