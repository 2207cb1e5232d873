/*
 * Saves a scroll progress and position across view state restoration. The parcel constructor reads
 * the superclass state, then the float, then the int, in the same order writeToParcel writes them.
 * Changing one order without the other corrupts restored values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class ScrollSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ScrollSavedState> CREATOR = new SavedStateCreator(23);
    public float scrollProgress;
    public int scrollPosition;

    public ScrollSavedState(Parcel parcel) {
        super(parcel.readParcelable(ScrollSavedState.class.getClassLoader()));
        this.scrollProgress = parcel.readFloat();
        this.scrollPosition = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeFloat(this.scrollProgress);
        parcel.writeInt(this.scrollPosition);
    }

    /**
     * Creates a fresh state for saving; both fields stay 0 until the caller fills them.
     */
    public ScrollSavedState(ViewSavedState superState) {
        super(superState);
    }
}
