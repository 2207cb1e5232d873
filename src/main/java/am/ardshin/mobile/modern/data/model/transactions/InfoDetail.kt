/*
 * Holds one label and value pair read from an infoDetail XML element, and makes it Parcelable so
 * it can pass between Android components.
 */
package am.ardshin.mobile.modern.data.model.transactions

import android.os.Parcel
import android.os.Parcelable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "infoDetail", strict = false)
data class InfoDetail(
    @field:Element(name = "value", required = false) @param:Element(name = "value", required = false) val value: String? = "",
    @field:Element(name = "label", required = false) @param:Element(name = "label", required = false) val label: String? = ""
) : Parcelable {

    /**
     * Writes value before label; createFromParcel reads them back in that same order, so the two
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoDetail> {
        /**
         * A null written for either field comes back as null, not as the empty-string default.
         */
        override fun createFromParcel(parcel: Parcel): InfoDetail {
            return InfoDetail(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InfoDetail?> {
            return arrayOfNulls(size)
        }
    }
}
