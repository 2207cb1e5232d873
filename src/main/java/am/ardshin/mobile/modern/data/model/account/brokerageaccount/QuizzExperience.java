/*
 * Holds the experience and goal answers of the questionnaire as two optional strings. The class
 * can be written by Simple XML or moved through a Parcel as two strings in a fixed order. isEnough
 * reduces the experience answer to a yes-or-no check.
 */
package am.ardshin.mobile.modern.data.model.account.brokerageaccount;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class QuizzExperience implements Parcelable {

    public static final Parcelable.Creator<QuizzExperience> CREATOR = new QuizzExperience.Creator();

    @Element(name = "experience", required = false)
    private String experience;
    @Element(name = "goal", required = false)
    private String goal;

    // Arguments whose bit is set in mask fall back to their defaults
    public QuizzExperience(String experience, String goal, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : experience, (mask & 2) != 0 ? null : goal);
    }

    public final String getExperience() {
        return this.experience;
    }

    public final String getGoal() {
        return this.goal;
    }

    /**
     * Only experience is checked; goal has no effect. For example, experience "1" gives true,
     * while "2" gives false.
     */
    public final boolean isEnough() {
        return ArraysKt.contains(new String[]{"0", "1"}, this.experience);
    }

    public final void setExperience(String experience) {
        this.experience = experience;
    }

    public final void setGoal(String goal) {
        this.goal = goal;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes experience then goal. Creator reads them back in that same order.
        parcel.writeString(this.experience);
        parcel.writeString(this.goal);
    }

    public QuizzExperience(String experience, String goal) {
        this.experience = experience;
        this.goal = goal;
    }

    public QuizzExperience() {
        // Mask 3 covers both bits, so experience and goal both start as null.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public static final class Creator implements android.os.Parcelable.Creator<QuizzExperience> {

        @Override
        public final QuizzExperience createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the first string read becomes experience
            // and the second becomes goal.
            return new QuizzExperience(parcel.readString(), parcel.readString());
        }

        @Override
        public final QuizzExperience[] newArray(int size) {
            return new QuizzExperience[size];
        }
    }

}
