/*
 * Holds one property record read from XML by Simple XML, with each field annotated on both the
 * constructor parameter and the backing field so the parser can bind it either way, and an absent
 * element becomes null. The class is also Parcelable, so a record can be passed between Android
 * components. writeToParcel writes eight strings, the years string list and then the two nested
 * lists. The Parcel constructor must read them back in exactly that order. Nested PropertyYear and
 * Person items are written and read by those classes' own writeToParcel and CREATOR.
 */
package am.ardshin.mobile.modern.data.model.property

import android.os.Parcel
import android.os.Parcelable
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict = false, XML elements that are not mapped here are skipped instead of failing the
 * parse.
 */
@Root(name = "property", strict = false)
data class Property(
    @param:Element(name = "propertyId", required = false) @field:Element(name = "propertyId", required = false) var propertyId: String?,
    @param:Element(name = "oin", required = false) @field:Element(name = "oin", required = false) var oin: String?,
    @param:Element(name = "fname", required = false) @field:Element(name = "fname", required = false) var fname: String?,
    @param:Element(name = "iname", required = false) @field:Element(name = "iname", required = false) var iname: String?,
    @param:Element(name = "asset_type", required = false) @field:Element(name = "asset_type", required = false) var asset_type: String?,
    @param:Element(name = "total", required = false) @field:Element(name = "total", required = false) var total: String?,
    @param:Element(name = "assetType", required = false) @field:Element(name = "assetType", required = false) var assetType: String?,
    @param:Element(name = "oin_info", required = false) @field:Element(name = "oin_info", required = false) var oin_info: String?,
    @param:ElementList(name = "years", required = false) @field:ElementList(name = "years", required = false) var years: ArrayList<String>?,
    @param:ElementList(name = "listYears", required = false) @field:ElementList(name = "listYears", required = false) var listYears: ArrayList<PropertyYear>?,
    @param:ElementList(name = "persons", required = false) @field:ElementList(name = "persons", required = false) var persons: ArrayList<Person>?

): Parcelable {


    /**
     * Reads the values in the same order writeToParcel writes them, so adding or moving a field on
     * one side without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else ArrayList<PropertyYear>().apply {
            // The first readInt is the presence flag and this one is the count; for example, flag
            // 1 followed by count 2 reads two PropertyYear records.
            repeat(parcel.readInt()) {
                add(PropertyYear.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Person>().apply {
            repeat(parcel.readInt()) {
                add(Person.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Null parts become empty text, so with both parts null the label is a single space;
        // oin_info "A" with iname null gives "A ".
        return (oin_info ?: "") + " " + (iname ?: "")

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@Property.propertyId)
            writeString(this@Property.oin)
            writeString(this@Property.fname)
            writeString(this@Property.iname)
            writeString(this@Property.asset_type)
            writeString(this@Property.total)
            writeString(assetType)
            writeString(oin_info)
            // writeStringList and createStringArrayList both keep a null list as null, so years
            // needs no separate presence flag.
            writeStringList(years)
            // Lists are written as a presence flag (0 = null, 1 = present), then size and items
            if (listYears == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(listYears!!.size)
                for (year in listYears!!) {
                    // Each item appends its own layout to the same parcel, and the matching
                    // CREATOR reads it back in sequence.
                    year.writeToParcel(this, flags)
                }
            }
            if (persons == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(persons!!.size)
                for (person in persons!!) {
                    person.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<Property> {
        override fun createFromParcel(parcel: Parcel?): Property {
            // A null parcel throws here through the non-null assertion.
            return Property(parcel!!)
        }

        override fun newArray(size: Int): Array<out Property?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Property> = Creator()
    }
}
