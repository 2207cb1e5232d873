/*
 * Enumerates the product kinds and makes them Parcelable. A constant is written to a parcel as its
 * name string and read back by name lookup, so the stored form depends only on the constant names.
 */
package am.ardshin.mobile.modern.util.enums;

import kotlin.enums.EnumEntries;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntriesKt;

public enum PRODUCT_TYPE implements Parcelable {
    ACCOUNT,
    CARD,
    DEPO,
    DEPOSIT,
    LOAN,
    CONFIRM;
    /**
     * Built once from values() in declaration order and shared by every getEntries() call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<PRODUCT_TYPE> CREATOR = new PRODUCT_TYPE.Creator();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<PRODUCT_TYPE> {
        @Override
        public final PRODUCT_TYPE createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: valueOf throws IllegalArgumentException for a name that is
            // not a constant here, so renaming a constant breaks reading parcels written with the
            // old name.
            return PRODUCT_TYPE.valueOf(parcel.readString());
        }

        @Override
        public final PRODUCT_TYPE[] newArray(int size) {
            return new PRODUCT_TYPE[size];
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name());
    }
}
