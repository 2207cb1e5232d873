/*
 * Holds a vehicle and policyholder reply read from XML by the Simple XML library, and lets it pass
 * between Android components as a Parcelable. Each of the seventeen nullable string properties is
 * annotated both as a constructor parameter and as a field, so the reader can fill the object
 * through its constructor. strict = false skips unknown elements, and required = false leaves a
 * missing element as null. writeToParcel and Creator.createFromParcel must handle the properties
 * in the same order, because a parcel stores values by position, not by name.
 */
package am.ardshin.mobile.modern.data.model.insurance

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class GetVehicleInfoResponse(
    @param:Element(name = "vehicleMark", required = false)
    @field:Element(name = "vehicleMark", required = false)
    var vehicleMark: String?,
    @param:Element(name = "vehicleModel", required = false)
    @field:Element(name = "vehicleModel", required = false)
    var vehicleModel: String?,
    @param:Element(name = "horsePower", required = false)
    @field:Element(name = "horsePower", required = false)
    var horsePower: String?,
    @param:Element(name = "policyHolderId", required = false)
    @field:Element(name = "policyHolderId", required = false)
    var policyHolderId: String?,
    @param:Element(name = "policyHolderType", required = false)
    @field:Element(name = "policyHolderType", required = false)
    var policyHolderType: String?,
    @param:Element(name = "firstName", required = false)
    @field:Element(name = "firstName", required = false)
    var firstName: String?,
    @param:Element(name = "lastName", required = false)
    @field:Element(name = "lastName", required = false)
    var lastName: String?,
    @param:Element(name = "idNumber", required = false)
    @field:Element(name = "idNumber", required = false)
    var idNumber: String?,
    @param:Element(name = "suggestedStartDate", required = false)
    @field:Element(name = "suggestedStartDate", required = false)
    var suggestedStartDate: String?,
    @param:Element(name = "suggestedStartDateTime", required = false)
    @field:Element(name = "suggestedStartDateTime", required = false)
    var suggestedStartDateTime: String?,
    @param:Element(name = "token", required = false)
    @field:Element(name = "token", required = false)
    var token: String?,
    @param:Element(name = "state", required = false)
    @field:Element(name = "state", required = false)
    var state: String?,
    @param:Element(name = "phone", required = false)
    @field:Element(name = "phone", required = false)
    var phone: String?,
    @param:Element(name = "email", required = false)
    @field:Element(name = "email", required = false)
    var email: String?,
    @param:Element(name = "errorCode", required = false)
    @field:Element(name = "errorCode", required = false)
    var errorCode: String?,
    @param:Element(name = "errorText", required = false)
    @field:Element(name = "errorText", required = false)
    var errorText: String?,
    @param:Element(name = "errorType", required = false)
    @field:Element(name = "errorType", required = false)
    var errorType: String?,
) : Parcelable {
    // Android finds the creator through a static field named CREATOR, and @JvmField exposes this
    // property as that plain static field rather than through a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetVehicleInfoResponse> = Creator()
    }

    class Creator : Parcelable.Creator<GetVehicleInfoResponse> {
        /**
         * Reads seventeen strings in constructor order, which matches the write order in
         * writeToParcel, so the first string read becomes vehicleMark and the last becomes
         * errorType. A null written by writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): GetVehicleInfoResponse {
            return GetVehicleInfoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Used when an array of these objects is unparcelled; the slots start as null and are then
         * filled one by one.
         */
        override fun newArray(size: Int): Array<GetVehicleInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because only strings are written and no file descriptors are carried.
    override fun describeContents(): Int {
        return 0
    }

    // Writes in constructor order and ignores flags. Adding a property needs a writeString here
    // and a readString at the same position in createFromParcel. Otherwise every later value
    // shifts into the wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleMark)
        parcel.writeString(vehicleModel)
        parcel.writeString(horsePower)
        parcel.writeString(policyHolderId)
        parcel.writeString(policyHolderType)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(idNumber)
        parcel.writeString(suggestedStartDate)
        parcel.writeString(suggestedStartDateTime)
        parcel.writeString(token)
        parcel.writeString(state)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(errorCode)
        parcel.writeString(errorText)
        parcel.writeString(errorType)
    }
}
