/*
 * Groups four questionnaire sections (skill, experience, tools, volume) into one object that
 * Simple XML writes as nested elements and Android can parcel. Parcelling simply delegates to each
 * section in a fixed order, and Creator rebuilds the sections through their own CREATORs in the
 * same order. The empty constructor fills every section with a default instance, so a default
 * Quizz never has null sections.
 */
package am.ardshin.mobile.modern.data.model.account.brokerageaccount;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class Quizz implements Parcelable {

    public static final Parcelable.Creator<Quizz> CREATOR = new Quizz.Creator();

    @Element(name = "quizzSkill", required = false)
    private QuizzSkill quizzSkill;
    @Element(name = "quizzExperience", required = false)
    private QuizzExperience quizzExperience;
    @Element(name = "quizzTools", required = false)
    private QuizzTools quizzTools;
    @Element(name = "quizzVolume", required = false)
    private QuizzVolume quizzVolume;
    /**
     * This field has no Simple XML annotation and is not written to the parcel. The constructor
     * always sets it to "0", so a Quizz rebuilt by Creator holds "0" whatever the sender had.
     */
    private String isProffesional;

    public final QuizzExperience getQuizzExperience() {
        return quizzExperience;
    }

    public final QuizzSkill getQuizzSkill() {
        return quizzSkill;
    }

    public final QuizzTools getQuizzTools() {
        return quizzTools;
    }

    public final QuizzVolume getQuizzVolume() {
        return quizzVolume;
    }

    public final String isProffesional() {
        return isProffesional;
    }

    public final void setProffesional(String isProffesional) {
        this.isProffesional = isProffesional;
    }

    public final void setQuizzExperience(QuizzExperience quizzExperience) {
        this.quizzExperience = quizzExperience;
    }

    public final void setQuizzSkill(QuizzSkill quizzSkill) {
        this.quizzSkill = quizzSkill;
    }

    public final void setQuizzTools(QuizzTools quizzTools) {
        this.quizzTools = quizzTools;
    }

    public final void setQuizzVolume(QuizzVolume quizzVolume) {
        this.quizzVolume = quizzVolume;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Calls each section's writeToParcel without a null check, so all four sections must be
     * non-null here. The empty constructor guarantees that, but the four-argument constructor and
     * the setters accept null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The section order skill, experience, tools, volume is the parcel layout that Creator
        // relies on.
        this.quizzSkill.writeToParcel(parcel, flags);
        this.quizzExperience.writeToParcel(parcel, flags);
        this.quizzTools.writeToParcel(parcel, flags);
        this.quizzVolume.writeToParcel(parcel, flags);
    }

    public Quizz(QuizzSkill quizzSkill, QuizzExperience quizzExperience, QuizzTools quizzTools, QuizzVolume quizzVolume) {
        this.quizzSkill = quizzSkill;
        this.quizzExperience = quizzExperience;
        this.quizzTools = quizzTools;
        this.quizzVolume = quizzVolume;
        // Every construction path ends here, so every new instance starts with isProffesional set
        // to "0".
        this.isProffesional = "0";
    }

    public Quizz() {
        // Mask 15 covers all four bits, so every section is replaced by its default instance
        // rather than the passed nulls.
        this((QuizzSkill) null, (QuizzExperience) null, (QuizzTools) null, (QuizzVolume) null, 15, (DefaultConstructorMarker) null);
    }

    // Arguments whose bit is set in mask fall back to their defaults
    public Quizz(QuizzSkill quizzSkill, QuizzExperience quizzExperience, QuizzTools quizzTools, QuizzVolume quizzVolume, int mask, DefaultConstructorMarker marker) {
        // Each default section is built through that section's own masked constructor with all
        // bits set. This gives a QuizzSkill, QuizzExperience and QuizzVolume whose fields are all
        // null, and a QuizzTools whose tools is "0".
        this((mask & 1) != 0 ? new QuizzSkill((String) null, (String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null) : quizzSkill, (mask & 2) != 0 ? new QuizzExperience((String) null, (String) null, 3, (DefaultConstructorMarker) null) : quizzExperience, (mask & 4) != 0 ? new QuizzTools((String) null, 1, (DefaultConstructorMarker) null) : quizzTools, (mask & 8) != 0 ? new QuizzVolume((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null) : quizzVolume);
    }

    public static final class Creator implements android.os.Parcelable.Creator<Quizz> {

        @Override
        public final Quizz createFromParcel(Parcel parcel) {
            // The four CREATOR calls run left to right on the same parcel. Each one consumes
            // exactly the strings its section wrote, leaving the parcel positioned for the next
            // section.
            return new Quizz(QuizzSkill.CREATOR.createFromParcel(parcel), QuizzExperience.CREATOR.createFromParcel(parcel), QuizzTools.CREATOR.createFromParcel(parcel), QuizzVolume.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Quizz[] newArray(int size) {
            return new Quizz[size];
        }
    }

}
