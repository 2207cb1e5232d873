/*
 * Carries one sub-service entry, made of numeric and string ids, an icon and text held as ints, a
 * text string and a colour flag. It is Parcelable so Android can pass it between components.
 * writeToParcel and Creator.createFromParcel must keep the same sequence and types: ints, strings
 * and a boolean packed as an int are written and read back in one fixed order. The mask
 * constructor fills in defaults for omitted arguments, and the no-arg constructor uses it with
 * every default.
 */
package am.ardshin.mobile.modern.data.model.local;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;


public final class SubServiceModel implements Parcelable {
    private int id;
    @NotNull
    private String idStr;
    @NotNull
    private String subIdStr;
    private int icon;
    private int text;
    @NotNull
    private String textStr;
    private boolean isNormalColor;
    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<SubServiceModel> CREATOR = new Creator();

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @NotNull
    public final String getIdStr() {
        return this.idStr;
    }

    public final void setIdStr(@NotNull String idStr) {
        this.idStr = idStr;
    }

    @NotNull
    public final String getSubIdStr() {
        return this.subIdStr;
    }

    public final void setSubIdStr(@NotNull String subIdStr) {
        this.subIdStr = subIdStr;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final int getText() {
        return this.text;
    }

    public final void setText(int text) {
        this.text = text;
    }

    @NotNull
    public final String getTextStr() {
        return this.textStr;
    }

    public final void setTextStr(@NotNull String textStr) {
        this.textStr = textStr;
    }

    public final boolean isNormalColor() {
        return this.isNormalColor;
    }

    public final void setNormalColor(boolean isNormalColor) {
        this.isNormalColor = isNormalColor;
    }

    @Override
    public int describeContents() {
        // A return of 0 declares that the parcel holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // The write order here must match the read order in createFromParcel. Adding or reordering
        // a field without changing both makes every later value land in the wrong field.
        parcel.writeInt(this.id);
        parcel.writeString(this.idStr);
        parcel.writeString(this.subIdStr);
        parcel.writeInt(this.icon);
        parcel.writeInt(this.text);
        parcel.writeString(this.textStr);
        // The flag is written as 1 or 0 and read back with nonzero meaning true.
        parcel.writeInt(this.isNormalColor ? 1 : 0);
    }

    public SubServiceModel(int id, @NotNull String idStr, @NotNull String subIdStr, int icon, int text, @NotNull String textStr, boolean isNormalColor) {
        this.id = id;
        this.idStr = idStr;
        this.subIdStr = subIdStr;
        this.icon = icon;
        this.text = text;
        this.textStr = textStr;
        this.isNormalColor = isNormalColor;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public SubServiceModel(int id, String idStr, String subIdStr, int icon, int text, String textStr, boolean isNormalColor, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order: 1 id, 2 idStr, 4 subIdStr, 8 icon, 16 text, 32 textStr,
        // 64 isNormalColor. For example, mask 36 (32 + 4) keeps every argument except subIdStr and
        // textStr, which become "". A set 64 bit makes the flag true, not false.
        this((mask & 1) != 0 ? 0 : id,
                (mask & 2) != 0 ? "" : idStr,
                (mask & 4) != 0 ? "" : subIdStr,
                (mask & 8) != 0 ? 0 : icon,
                (mask & 16) != 0 ? 0 : text,
                (mask & 32) != 0 ? "" : textStr,
                (mask & 64) != 0 ? true : isNormalColor);
    }

    public SubServiceModel() {
        // Mask 127 sets all seven bits, so the nulls and false passed here are all replaced. The
        // strings become empty, the ints 0, and isNormalColor becomes true.
        this(0, (String)null, (String)null, 0, 0, (String)null, false, 127, (DefaultConstructorMarker)null);
    }

    public static final class Creator implements Parcelable.Creator<SubServiceModel> {
        @Override
        public SubServiceModel createFromParcel(@NotNull Parcel parcel) {
            return new SubServiceModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public SubServiceModel[] newArray(int size) {
            // Android uses this to allocate arrays when unparcelling lists; the entries start as
            // null.
            return new SubServiceModel[size];
        }
    }
}
