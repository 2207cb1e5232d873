/*
 * Models one transaction operation read from XML through Simple XML annotations and presents it to
 * shared list code through ProductItem, mapping refnum, valueDate, description, amount and
 * currency onto the product getters. Every element is optional; the constructor defaults give
 * valueDate and amount an empty string and leave the rest null. The same object also travels
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * agree on field order: sixteen strings first, then the details list.
 */
package am.ardshin.mobile.modern.data.model.transactions

import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE
import android.os.Parcel
import android.os.Parcelable
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import unnamed.ProductItem

/**
 * With strict set to false, unknown child elements in the incoming XML are skipped instead of
 * failing the parse.
 */
@Root(name = "Operation", strict = false)
data class Operation(
        @field:Element(name = "valueDate", required = false)
        var valueDate: String? = "",

        @field:Element(name = "amount", required = false)
        var amount: String? = "",

        @field:Element(name = "currency", required = false)
        var currency: String? = null,

        @field:Element(name = "equiv", required = false)
        var equiv: String? = null,

        @field:Element(name = "curequiv", required = false)
        var curequiv: String? = null,

        @field:Element(name = "time", required = false)
        var time: String? = null,

        @field:Element(name = "description", required = false)
        var description: String? = null,

        @field:Element(name = "status", required = false)
        var status: String? = null,

        @field:Element(name = "statusId", required = false)
        var statusId: String? = null,

        @field:Element(name = "operation", required = false)
        var operation: String? = null,

        @field:Element(name = "refnum", required = false)
        var refnum: String? = null,

        @field:Element(name = "servicetype", required = false)
        var servicetype: String? = null,

        @field:Element(name = "opertype", required = false)
        var opertype: String? = null,

        @field:Element(name = "sendemail", required = false)
        var sendemail: String? = null,

        @field:Element(name = "typeid", required = false)
        var typeid: String? = null,

        @field:Element(name = "title", required = false)
        var title: String? = null,

        @field:ElementList(inline = true, required = false)
        var details: ArrayList<InfoDetail>? = null

) : ProductItem, Parcelable {

    // Holds whatever setViewType receives; equals, toString and the parcel all leave it out.
    private var vType: Int? = null

    // This is declared in the body, not the constructor, so equals, toString and the parcel ignore
    // it, and a parcelled copy starts with false.
    var infoState: Boolean = false
    // The product id comes from refnum, so operations without a refnum all report an empty id.
    override fun getProductId(): String {
        return refnum ?: ""
    }

    // The date takes the role of the product number here, and null becomes an empty string.
    override fun getProductNumber(): String {
        return valueDate ?: ""
    }

    override fun getProductDesc(): String {
        return description ?: ""
    }

    override fun getProductAmount(): String {
        return amount ?: ""
    }

    override fun getProductCurrency(): String {
        return currency ?: ""
    }

    override fun getProductSign(): String? {
        return null
    }
    // The getter always returns 0 and the setter below ignores its argument, so the order id never
    // changes.
    override fun getProductOrderId(): Int? {
        return 0
    }

    override fun setProductOrderId(id: Int) {}
    override fun getProductOrderStatus(): String? {
        return null
    }

    override fun setProductOrderStatus(status: String) {
    }

    override fun getProductIntRate(): String? {
        return null
    }

    override fun getProductTitle(): Int? {
        return null
    }

    // Every operation reports itself as ACCOUNT, whatever its opertype or servicetype says.
    override fun getProductType(): PRODUCT_TYPE? {
        return PRODUCT_TYPE.ACCOUNT
    }
    override fun showCurrency(): Boolean {
        return true
    }

    override fun setViewType(value: Int) {
        vType = value
    }

    // Returns null no matter what setViewType stored.
    override fun getViewType(): Int? {
        return null
    }


    override fun describeContents(): Int {
        return 0
    }

    // Lists the seventeen constructor properties; infoState and vType are left out.
    override fun toString(): String {
        return "Operation(valueDate=$valueDate, amount=$amount, currency=$currency, equiv=$equiv, curequiv=$curequiv, time=$time, description=$description, status=$status, statusId=$statusId, operation=$operation, refnum=$refnum, servicetype=$servicetype, opertype=$opertype, sendemail=$sendemail, typeid=$typeid, title=$title, details=$details)"
    }

    // Compares the same seventeen properties as toString. Because the class declares no hashCode,
    // the data class generates it from these constructor properties, which keeps it consistent
    // with this method.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Operation) return false

        if (valueDate != other.valueDate) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (equiv != other.equiv) return false
        if (curequiv != other.curequiv) return false
        if (time != other.time) return false
        if (description != other.description) return false
        if (status != other.status) return false
        if (statusId != other.statusId) return false
        if (operation != other.operation) return false
        if (refnum != other.refnum) return false
        if (servicetype != other.servicetype) return false
        if (opertype != other.opertype) return false
        if (sendemail != other.sendemail) return false
        if (typeid != other.typeid) return false
        if (title != other.title) return false
        // List equality depends on order, so the same details in a different order make two
        // operations unequal.
        if (details != other.details) return false

        return true
    }

    // Strings go out in constructor order; Creator reads them back by position, so reordering
    // either side shifts every field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(valueDate)
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(equiv)
        parcel.writeString(curequiv)
        parcel.writeString(time)
        parcel.writeString(description)
        parcel.writeString(status)
        parcel.writeString(statusId)
        parcel.writeString(operation)
        parcel.writeString(refnum)
        parcel.writeString(servicetype)
        parcel.writeString(opertype)
        parcel.writeString(sendemail)
        parcel.writeString(typeid)
        parcel.writeString(title)
        // A leading flag keeps null apart from an empty list. For example, null writes just 0,
        // while a list of two writes 1, then 2, then two InfoDetail records.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details!!.size)
            for (value in details!!) {
                value.writeToParcel(parcel, flags)
            }
        }
    }

    // Passes the values positionally to the constructor in the exact order writeToParcel used, so
    // the first string read becomes valueDate and the sixteenth becomes title.
    class Creator : Parcelable.Creator<Operation> {
        override fun createFromParcel(parcel: Parcel): Operation {
            return Operation(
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
                    if (parcel.readInt() == 0) null
                    else parcel.readInt().let { size ->
                        ArrayList<InfoDetail>(size).apply {
                            // Reads exactly size records. A stored size of 0 gives back an empty
                            // list, not null.
                            repeat(size) {
                                add(InfoDetail.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
            )
        }

        /**
         * Used by Parcel when it reads arrays of Operation; all slots start as null.
         */
        override fun newArray(size: Int): Array<Operation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Operation> = Creator()
    }
}
