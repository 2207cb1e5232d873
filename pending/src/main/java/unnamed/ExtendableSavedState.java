/*
 * Parcelable saved state that adds a string-keyed map of Bundles on top of the superclass state.
 * writeToParcel and the Parcel constructor must keep the same order: superclass state, entry
 * count, key array, then Bundle array.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState
	extends SavedStateBase
{
	public final SparseStateArray states;
	public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
		new CreatorFactory(4);
	public ExtendableSavedState(final Parcelable parcelable) {
		super(parcelable);
		this.states = new SparseStateArray(0);
	}
	public ExtendableSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
		// The count sizes both arrays, so keys and bundles pair up by index; an empty map writes 0
		// and reads back as empty.
		final int int1 = parcel.readInt();
		final String[] stringArray = new String[int1];
		parcel.readStringArray(stringArray);
		final Bundle[] array = new Bundle[int1];
		parcel.readTypedArray(array, Bundle.CREATOR);
        this.states = new SparseStateArray(int1);
		for (int i = 0; i < int1; ++i) {
            this.states.put(stringArray[i], array[i]);
		}
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("ExtendableSavedState");
		sb.append('{');
		// The identity hash in hex tells instances apart without depending on their contents.
		sb.append(Integer.toHexString(System.identityHashCode(this)));
		sb.append(" states=");
        sb.append(this.states);
		sb.append('}');
		return sb.toString();
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		super.writeToParcel(parcel, n);
		final SparseStateArray states = this.states;
		final int size = states.size;
		parcel.writeInt(size);
		final String[] array = new String[size];
		final Bundle[] array2 = new Bundle[size];
		for (int i = 0; i < size; ++i) {
			// Entries are copied by the same index, so key i and bundle i stay matched across the
			// two arrays.
			array[i] = (String) states.keyAt(i);
			array2[i] = (Bundle) states.valueAt(i);
		}
		parcel.writeStringArray(array);
		parcel.writeTypedArray(array2, 0);
	}
}
