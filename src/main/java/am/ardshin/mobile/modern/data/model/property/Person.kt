/*
 * Holds one person's XML property record and passes it between Android components as a Parcelable.
 * getYearInfo reads from and grows the per-year list. writeToParcel and createFromParcel must stay
 * in lockstep on field order.
 */
package am.ardshin.mobile.modern.data.model.property

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "person", strict = false)
data class Person(
        @field:Element(name = "oin", required = false) var oin: String? = null,
        @field:Element(name = "share", required = false) var share: String? = null,
        @field:Element(name = "name", required = false) var name: String? = null,
        @field:ElementList(name = "listYears", required = false) var listYears: ArrayList<PropertyYear>? = null
) : Parcelable {

    /**
     * Throws NullPointerException when listYears is null. Otherwise it returns the matching entry,
     * or appends a new entry with fine and debt "0", so a repeat call for the same year returns
     * that same object.
     */
    fun getYearInfo(year: String): PropertyYear {
        for (propertyYear in listYears!!) {
            if (propertyYear.year == year) {
                return propertyYear
            }
        }

        val info = PropertyYear()
        info.year = year
        info.fine = "0"
        info.debt = "0"

        listYears?.add(info)
        return info
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(oin)
        dest.writeString(share)
        dest.writeString(name)
        // Writes a presence flag, then the size, then each item; a list of two years writes 1, 2
        // and then two PropertyYear records.
        if (listYears == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listYears!!.size)
            for (item in listYears!!) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel): Person {
            val oin = parcel.readString()
            val share = parcel.readString()
            val name = parcel.readString()
            // Reads in exactly the written order: three strings, the flag, the size and the items.
            // A flag of 0 restores a null list rather than an empty one.
            val listYears = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<PropertyYear>(size)
                for (i in 0 until size) {
                    list.add(PropertyYear.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return Person(oin, share, name, listYears)
        }

        override fun newArray(size: Int): Array<Person?> {
            return arrayOfNulls(size)
        }
    }
}
