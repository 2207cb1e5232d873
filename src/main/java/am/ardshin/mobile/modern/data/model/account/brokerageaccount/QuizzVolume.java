/*
 * Holds the volume answer of the questionnaire: a currency and a minimum and maximum amount, all
 * as optional strings. Amounts are stored as text and never parsed here. The class goes through
 * Simple XML and through a Parcel as three strings in a fixed order.
 */
package am.ardshin.mobile.modern.data.model.account.brokerageaccount;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class QuizzVolume implements Parcelable {

    public static final Parcelable.Creator<QuizzVolume> CREATOR = new QuizzVolume.Creator();

    /**
     * This currency belongs to the nested quizzVolume element and is separate from the currency
     * field of OpenCloseAccountRequest.
     */
    @Element(name = "currency", required = false)
    private String currency;
    @Element(name = "minAmount", required = false)
    private String minAmount;
    @Element(name = "maxAmount", required = false)
    private String maxAmount;

    public final String getCurrency() {
        return this.currency;
    }

    public final String getMaxAmount() {
        return this.maxAmount;
    }

    public final String getMinAmount() {
        return this.minAmount;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public final void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order currency, minAmount, maxAmount is what Creator reads back, so reordering
        // one side without the other swaps the values.
        parcel.writeString(this.currency);
        parcel.writeString(this.minAmount);
        parcel.writeString(this.maxAmount);
    }

    public QuizzVolume(String currency, String minAmount, String maxAmount) {
        this.currency = currency;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
    }

    public QuizzVolume() {
        // Mask 7 sets all three bits, so currency, minAmount and maxAmount all start as null.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    // Arguments whose bit is set in mask fall back to their defaults
    public QuizzVolume(String currency, String minAmount, String maxAmount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : currency, (mask & 2) != 0 ? null : minAmount, (mask & 4) != 0 ? null : maxAmount);
    }

    public static final class Creator implements android.os.Parcelable.Creator<QuizzVolume> {

        @Override
        public final QuizzVolume createFromParcel(Parcel parcel) {
            // Left-to-right evaluation makes the first read currency, the second minAmount and the
            // third maxAmount, matching writeToParcel.
            return new QuizzVolume(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final QuizzVolume[] newArray(int size) {
            return new QuizzVolume[size];
        }
    }

}
