/*
 * Parcelable pair of a name and an AtomicLong counter. A new record starts at zero. writeToParcel
 * writes the name and then the current count, and the Parcel constructor reads them back in that
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterRecord implements Parcelable {
    public static final Parcelable.Creator<CounterRecord> CREATOR = new ParcelableCreator(6);
    public final String name;
    public final AtomicLong count;

    /**
     * The reads must stay in the same order as the writes in writeToParcel.
     */
    public CounterRecord(Parcel parcel) {
        this.name = parcel.readString();
        this.count = new AtomicLong(parcel.readLong());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.name);
        parcel.writeLong(this.count.get());
    }

    public CounterRecord(String str) {
        this.name = str;
        this.count = new AtomicLong(0L);
    }
}
