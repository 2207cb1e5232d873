/*
 * Extends f1 with one nested Parcelable, written after the superclass data and read back in the
 * same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends f1 {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new e1(7);
    public Parcelable wrappedState;

    public ParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Without a supplied loader the nested value is read with kz3's class loader.
        if (classLoader == null) {
            classLoader = kz3.class.getClassLoader();
        }
        this.wrappedState = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        super.writeToParcel(out, i);
        out.writeParcelable(this.wrappedState, 0);
    }

    public ParcelableState(Parcelable parcelable) {
        // This constructor leaves wrappedState null until it is assigned.
        super(parcelable);
    }
}
