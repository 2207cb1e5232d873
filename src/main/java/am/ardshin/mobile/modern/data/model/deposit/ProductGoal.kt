/*
 * Holds one deposit goal read from XML, keeping all eight values as optional strings, and lets it
 * move between Android components as a Parcelable. Simple XML fills the constructor through the
 * paired field and parameter annotations, and Android rebuilds it through CREATOR, whose Creator
 * reads the strings back in the order writeToParcel wrote them.
 */
package am.ardshin.mobile.modern.data.model.deposit

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, XML elements that match no property are skipped, and since every
 * element is optional, an absent one leaves its property null.
 */
@Root(strict = false)
data class ProductGoal(
    @field:Element(required = false, name = "goalName") @param:Element(required = false, name = "goalName")
    val goalName: String? = null,
    @field:Element(required = false, name = "kind") @param:Element(required = false, name = "kind")
    val kind: String? = null,
    @field:Element(required = false, name = "closeDate") @param:Element(required = false, name = "closeDate")
    val closeDate: String? = null,
    @field:Element(required = false, name = "attach") @param:Element(required = false, name = "attach")
    val attach: String? = null,
    @field:Element(required = false, name = "speed") @param:Element(required = false, name = "speed")
    val speed: String? = null,
    @field:Element(required = false, name = "color") @param:Element(required = false, name = "color")
    val color: String? = null,
    @field:Element(required = false, name = "hint") @param:Element(required = false, name = "hint")
    val hint: String? = null,
    @field:Element(required = false, name = "amount") @param:Element(required = false, name = "amount")
    val amount: String? = null
) : Parcelable {

    /**
     * Writes the eight strings in constructor order, so adding, removing or reordering a property
     * means changing this sequence and createFromParcel together, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(goalName)
        dest.writeString(kind)
        dest.writeString(closeDate)
        dest.writeString(attach)
        dest.writeString(speed)
        dest.writeString(color)
        dest.writeString(hint)
        dest.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductGoal> {
        override fun createFromParcel(parcel: Parcel): ProductGoal {
            // Arguments are positional, so the eighth readString result becomes amount only
            // because amount was written eighth.
            return ProductGoal(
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

        override fun newArray(size: Int): Array<ProductGoal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field on the class, which is where Android's
         * Parcelable lookup expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductGoal> = Creator()
    }
}
