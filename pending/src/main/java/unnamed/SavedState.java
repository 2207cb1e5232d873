/*
 * View state that is saved across configuration changes through a Parcel. writeToParcel writes the
 * superclass state first, then six fields in a fixed order. The Creator built with code 15 is what
 * rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(15);
    public String stateText;
    public float stateFloat;
    public boolean stateFlag;
    public String stateLabel;
    public int stateMode;
    public int stateIndex;
    public int stateInt;

    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The write order here is the wire format. Anything that reads this parcel must consume
        // the fields in the same sequence and with the same types.
        parcel.writeString(stateText);
        parcel.writeFloat(stateFloat);
        // The boolean goes in as an int, 1 for true and 0 for false.
        parcel.writeInt(stateFlag ? 1 : 0);
        parcel.writeString(stateLabel);
        parcel.writeInt(stateMode);
        parcel.writeInt(stateIndex);
    }

    public SavedState(Parcel parcel) {
        super(parcel);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
