/*
 * Holds vehicle use, contact, date-range, order and account values and passes them between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. A nullable non-string value is
 * preceded by an int flag: 0 means null and 1 means a value follows.
 */
package am.ardshin.mobile.modern.data.model.insurance

import android.os.Parcel
import android.os.Parcelable

data class AppaOwnerInfo(
    var vehicleUseType:     VehicleUseType? = null,
    var phoneNumber:        String?         = null,
    var email:              String?         = null,
    var startDateInMs:      Long?           = null,
    var endDateInMs:        Long?           = null,
    var startDateString:    String?         = null,
    var endDateString:      String?         = null,
    var orderId:            String?         = null,
    var account:            String?         = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag tells the reader whether to call VehicleUseType.CREATOR. Strings need no flag
        // because writeString and readString carry null themselves.
        if (vehicleUseType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicleUseType!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        if (startDateInMs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: startDateInMs = 1000 writes int 1 and then long 1000. A null value writes
            // only int 0, so the reader consumes either one int or an int followed by a long.
            parcel.writeLong(startDateInMs!!)
        }
        if (endDateInMs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endDateInMs!!)
        }
        parcel.writeString(startDateString)
        parcel.writeString(endDateString)
        parcel.writeString(orderId)
        parcel.writeString(account)
    }

    class Creator : Parcelable.Creator<AppaOwnerInfo> {
        /**
         * Constructor arguments are read by position, in the order writeToParcel wrote them.
         * Adding or reordering a field on only one side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel) = AppaOwnerInfo(
            if(parcel.readInt() == 0) null else VehicleUseType.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AppaOwnerInfo?>
            = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds this static CREATOR field by name when it rebuilds instances from a
         * Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<AppaOwnerInfo> = Creator()
    }
}
