/*
 * Models one vehicle use type parsed from XML as an id and a value. It implements Parcelable so it
 * can be passed through Android bundles and intents.
 */
package am.ardshin.mobile.modern.data.model.insurance

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false, name = "vehicleUseType")
data class VehicleUseType(
    @field:Element(name = "id", required = false)
    @param:Element(name = "id", required = false)
    val id: String? = null,

    @field:Element(name = "value", required = false)
    @param:Element(name = "value", required = false)
    val value: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // A null value yields an empty string rather than the text null.
        return value ?: ""
    }

    /**
     * Writes id and then value, and createFromParcel reads them back in that same order, so both
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.value)
    }

    class Creator : Parcelable.Creator<VehicleUseType> {
        override fun createFromParcel(parcel: Parcel): VehicleUseType {
            return VehicleUseType(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<VehicleUseType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleUseType> = Creator()
    }
}
