/*
 * Represents one name/value pair read from a Row XML element and passed between Android components
 * as a Parcelable. Both fields are final, so a Row cannot change once built, and writeToParcel and
 * Creator must agree on the field order.
 */
package am.ardshin.mobile.modern.data.model.communal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * Not strict, so unknown child elements inside a Row are ignored during parsing.
 */
@Root(
        name = "Row",
        strict = false
)
public final class Row implements Parcelable {
    @Element(name = "name", required = false)
    private final String name;
    @Element(name = "value", required = false)
    private final String value;
    public static final Parcelable.Creator<Row> CREATOR = new Row.Creator();

    public int describeContents() {
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Writes name first and then value, and createFromParcel reads them back in that same order.
     */
    public void writeToParcel( Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.value);
    }

    public Row(@Element(name = "name", required = false) String name, @Element(name = "value", required = false) String value) {
        super();
        this.name = name;
        this.value = value;
    }

    // Each set bit in mask replaces the matching argument with null.
    public Row(String name, String value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : value);
    }

    public Row() {
        // Mask 3 sets both low bits, so the default Row has a null name and a null value.
        this(null, null, 3, null);
    }


    public static final class Creator implements Parcelable.Creator<Row> {
        public Row createFromParcel( Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString yields name and the
            // second yields value.
            return new Row(parcel.readString(), parcel.readString());
        }

        public Row[] newArray(int size) {
            return new Row[size];
        }
    }
}
