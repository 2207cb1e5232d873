/*
 * Parcelable holder for a string list and a list of androidx.fragment.app.b entries, created
 * through ParcelCreators variant 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {

    public static final Parcelable.Creator<BackStackState>
            CREATOR = new ParcelCreators(3);

    public final ArrayList strings;
    public final ArrayList fragments;

    public BackStackState(Parcel parcel) {
        // The read order must match writeToParcel: the strings first, then the typed list.
        this.strings = parcel.createStringArrayList();
        this.fragments = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.strings);
        parcel.writeTypedList(this.fragments);
    }
}
