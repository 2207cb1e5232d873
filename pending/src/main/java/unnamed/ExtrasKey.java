/*
 * A parcelable value pairing a string key with a map of extras, compared and hashed by both
 * fields. writeToParcel writes the key, then the map size, then each entry as two strings, in that
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

public final class ExtrasKey implements Parcelable {
    @Deprecated
    public static final Creator<ExtrasKey> CREATOR = new ExtrasKeyCreator(17);
    public final String key;
    public final Map extras;

    public ExtrasKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ExtrasKey) {
            ExtrasKey key1 = (ExtrasKey) obj;
            if (Intrinsics.areEqual(this.key, key1.key) && Intrinsics.areEqual(this.extras, key1.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if key or extras is null; for example, a key hash of 2 and
        // an extras hash of 5 give 5 + 62 = 67.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);

        Map map = this.extras;
        parcel.writeInt(map.size());
        // Keys and values are cast to String, so a map holding other types throws
        // ClassCastException here.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
