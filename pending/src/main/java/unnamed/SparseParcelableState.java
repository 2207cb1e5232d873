/*
 * Saved state that carries a SparseArray of Parcelables, keyed by int ids, on top of the
 * superclass state. The parcel layout is the count, then the id array, then the parcelable array.
 * writeToParcel writes it and the Parcel constructor reads it back in exactly that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableState extends SavedStateBase {

    public static final Parcelable.Creator<SparseParcelableState> CREATOR =
            new CreatorFactory(3);
    public SparseArray sparseParcelables;

    public SparseParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The read order must match writeToParcel; readIntArray fails if the stored array length
        // differs from size.
        final int size = parcel.readInt();

        int[] ids = new int[size];
        parcel.readIntArray(ids);

        Parcelable[] parcelables = parcel.readParcelableArray(classLoader);
        this.sparseParcelables = new SparseArray<>(size);

        for (int i = 0; i < size; i++) {

            SparseArray localState = this.sparseParcelables;
            int id = ids[i];
            Parcelable parcelable = parcelables[i];

            // append suits this data because keyAt wrote the ids in the sparse array's ascending
            // key order.
            localState.append(id, parcelable);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);

        int size = 0;
        int[] ids;

        SparseArray localState = this.sparseParcelables;
        // A null map is written as size 0 with empty arrays, and reading that back yields an empty
        // SparseArray.
        if (localState != null) {
            size = localState.size();
        }

        parcel.writeInt(size);
        ids = new int[size];

        Parcelable[] parcelables = new Parcelable[size];

        for (int i = 0; i < size; i++) {
            ids[i] = this.sparseParcelables.keyAt(i);
            Parcelable parcelable = (Parcelable) this.sparseParcelables.valueAt(i);
            parcelables[i] = parcelable;
        }

        parcel.writeIntArray(ids);
        parcel.writeParcelableArray(parcelables, flags);
    }

    /**
     * Used when saving. sparseParcelables stays null until it is assigned, and writeToParcel
     * treats null as empty.
     */
    public SparseParcelableState(Parcelable superState) {
        super(superState);
    }
}
