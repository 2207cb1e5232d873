/*
 * Holds one account or card read from a Product XML element and builds the strings used to display
 * it. The sourceId and main flags decide which identifier is shown: source "0" shows the id or
 * product type, and other sources show a card number masked down to its last four characters.
 * Instances pass between Android components as a Parcelable, written field by field in constructor
 * order and rebuilt by the nested Creator.
 */
package am.ardshin.mobile.modern.data.model.product

import am.ardshin.mobile.modern.util.XMap
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Product", strict = false)
data class Product(
        @field:Element(name = "id", required = false) @param:Element(name = "id", required = false) var id: String? = null,
        @field:Element(name = "productId", required = false) @param:Element(name = "productId", required = false) var productId: String? = null,
        @field:Element(name = "productType", required = false) @param:Element(name = "productType", required = false) var productType: String? = null,
        @field:Element(name = "sourceId", required = false) @param:Element(name = "sourceId", required = false) var sourceId: String? = null,
        @field:Element(name = "balance", required = false) @param:Element(name = "balance", required = false) var balance: String? = null,
        @field:Element(name = "currency", required = false) @param:Element(name = "currency", required = false) var currency: String? = null,
        @field:Element(name = "main", required = false) @param:Element(name = "main", required = false) var main: String? = null,
        @field:Element(name = "isBroker", required = false) @param:Element(name = "isBroker", required = false) var isBroker: String? = null,
        @field:Element(name = "ctype", required = false) @param:Element(name = "ctype", required = false) var ctype: String? = null,
        @field:Element(name = "isonline", required = false) @param:Element(name = "isonline", required = false) var isonline: String? = null
) : Parcelable {

    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and parcelling ignore
     * it, and a Product rebuilt from a parcel starts unselected.
     */
    var isSelected: Boolean = false

    /**
     * Each instance creates its own map, which is used only to look up the currency symbol in
     * getBalanceCurrency.
     */
    private val xMap = XMap()

    fun getSelectedProductText(): String {
        // Source "0" items show their product type when main is "1" and their productId otherwise,
        // and a null value becomes an empty string.
        return if (sourceId == "0") {
            if (main == "1") {
                productType ?: ""
            } else {
                productId ?: ""
            }
        } else {
            // Other sources join ctype, productType and the short mask with single spaces.
            String.format("%s %s %s", ctype, productType, getShortMaskedCardNum())
        }
    }

    /**
     * Returns id for source "0" and productId for every other source.
     */
    fun getProductIdAdapted(): String? {
        return if (sourceId == "0") {
            id
        } else {
            productId
        }
    }

    /**
     * Source "2" masks id and every other source masks productId. For example, "12345678" gives
     * "**** 5678", while a value shorter than four characters makes substring throw, so the whole
     * value is appended instead ("12" gives "**** 12").
     */
    fun getShortMaskedCardNum(): String? {
        return if (sourceId != "2") {
            try {
                "**** " + productId?.substring(productId!!.length - 4)
            } catch (e: Exception) {
                "**** " + productId
            }
        } else {
            try {
                "**** " + id?.substring(id!!.length - 4)
            } catch (e: Exception) {
                "**** " + id
            }
        }
    }

    /**
     * Uses the same fallback as the short form with a four-group prefix, and always reads
     * productId whatever the source.
     */
    fun getMaskedCardNum(): String? {
        return try {
            "**** **** **** " + productId?.substring(productId!!.length - 4)
        } catch (e: Exception) {
            "**** **** **** ".plus(productId)
        }
    }

    /**
     * Unlike getSelectedProductText, this passes nulls through and uses the full four-group mask
     * for non-zero sources.
     */
    fun getProductIdMasked(): String? {
        return if (sourceId == "0") {
            if ("1" == main) {
                productType
            } else {
                productId
            }
        } else {
            getMaskedCardNum()
        }
    }

    fun getBalanceCurrency(context: Context): String {
        // A null balance is treated as "0.0". The number is formatted by CommaSeparatedText and
        // followed by the symbol XMap gives for the currency.
        return "‎${CommaSeparatedText.getDecimalFormattedString(balance ?: "0.0")} ${xMap.getCurrencySymbol(context, currency)}‎"
    }

    /**
     * Writes the ten constructor fields in declaration order. createFromParcel reads them back
     * positionally, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productId)
        parcel.writeString(productType)
        parcel.writeString(sourceId)
        parcel.writeString(balance)
        parcel.writeString(currency)
        parcel.writeString(main)
        parcel.writeString(isBroker)
        parcel.writeString(ctype)
        parcel.writeString(isonline)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
