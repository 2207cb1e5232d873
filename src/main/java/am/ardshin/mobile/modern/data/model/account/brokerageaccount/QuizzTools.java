/*
 * Wraps the single tools answer of the questionnaire for Simple XML and for Parcel transport as
 * one string. Unlike the other sections, its default is "0" rather than null.
 */
package am.ardshin.mobile.modern.data.model.account.brokerageaccount;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class QuizzTools implements Parcelable {

    public static final Parcelable.Creator<QuizzTools> CREATOR = new QuizzTools.Creator();

    @Element(name = "tools", required = false)
    private String tools;

    public final String getTools() {
        return this.tools;
    }

    public final void setTools(String tools) {
        this.tools = tools;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tools);
    }

    public QuizzTools(String tools) {
        this.tools = tools;
    }

    public QuizzTools() {
        // Mask 1 selects the default, so an empty QuizzTools holds tools "0". Quizz's default
        // tools section is built the same way.
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    // Arguments whose bit is set in mask fall back to their defaults
    public QuizzTools(String tools, int mask, DefaultConstructorMarker marker) {
        // The fallback is the string "0", not null, so a masked tools value always produces a
        // tools element when written.
        this((mask & 1) != 0 ? "0" : tools);
    }

    public static final class Creator implements android.os.Parcelable.Creator<QuizzTools> {

        @Override
        public final QuizzTools createFromParcel(Parcel parcel) {
            // Reads back the single string written by writeToParcel, so null is preserved as
            // written.
            return new QuizzTools(parcel.readString());
        }

        @Override
        public final QuizzTools[] newArray(int size) {
            return new QuizzTools[size];
        }
    }

}
