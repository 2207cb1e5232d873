/*
 * Rebuilds a ParcelableRecord from a Parcel by reading four strings in a fixed order and turning
 * any null into an empty string, so the record never receives null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Throws NullPointerException for a null parcel, and the four reads must follow the order
        // in which the strings were written.
        parcel.getClass();
        String readString = parcel.readString();
        String str = readString == null ? "" : readString;
        String readString2 = parcel.readString();
        String str2 = readString2 == null ? "" : readString2;
        String readString3 = parcel.readString();
        String str3 = readString3 == null ? "" : readString3;
        String readString4 = parcel.readString();
        return new ParcelableRecord(str, str2, str3, readString4 == null ? "" : readString4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
