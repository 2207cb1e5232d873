/*
 * Holds five skill answers of the questionnaire as optional strings. The class is written by
 * Simple XML and carried through a Parcel as five strings in declaration order. isEnough counts
 * how many answers fall in the set {"0", "1"} and compares that count with a threshold. The empty
 * constructor and Creator both end in the five-argument constructor, which stores its values
 * unchanged.
 */
package am.ardshin.mobile.modern.data.model.account.brokerageaccount;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class QuizzSkill implements Parcelable {

    public static final Parcelable.Creator<QuizzSkill> CREATOR = new QuizzSkill.Creator();

    @Element(name = "share", required = false)
    private String share;
    @Element(name = "financeShare", required = false)
    private String financeShare;
    @Element(name = "investShare", required = false)
    private String investShare;
    @Element(name = "repo", required = false)
    private String repo;
    @Element(name = "risk", required = false)
    private String risk;

    public final String getFinanceShare() {
        return this.financeShare;
    }

    public final String getInvestShare() {
        return this.investShare;
    }

    public final String getRepo() {
        return this.repo;
    }

    public final String getRisk() {
        return this.risk;
    }

    public final String getShare() {
        return this.share;
    }

    // Enough when at least three of the five answers are "0" or "1"
    public final boolean isEnough() {
        // The count starts from share, at 1 or 0, and each following answer adds 1 when it
        // matches. The result therefore ranges from 0 to 5.
        int count = ArraysKt.contains(new String[]{"0", "1"}, this.share) ? 1 : 0;
        if (ArraysKt.contains(new String[]{"0", "1"}, this.financeShare)) {
            count++;
        }
        if (ArraysKt.contains(new String[]{"0", "1"}, this.investShare)) {
            count++;
        }
        if (ArraysKt.contains(new String[]{"0", "1"}, this.repo)) {
            count++;
        }
        if (ArraysKt.contains(new String[]{"0", "1"}, this.risk)) {
            count++;
        }
        // Example: share "0", financeShare "1", investShare "2", repo "1" and risk "3" give a
        // count of 3, which passes. Changing repo to "2" drops the count to 2, and the method
        // returns false.
        if (count >= 3) {
            return true;
        }
        return false;
    }

    public final void setFinanceShare(String financeShare) {
        this.financeShare = financeShare;
    }

    public final void setInvestShare(String investShare) {
        this.investShare = investShare;
    }

    public final void setRepo(String repo) {
        this.repo = repo;
    }

    public final void setRisk(String risk) {
        this.risk = risk;
    }

    public final void setShare(String share) {
        this.share = share;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order share, financeShare, investShare, repo, risk is the parcel layout.
        // Creator's argument order must match it.
        parcel.writeString(this.share);
        parcel.writeString(this.financeShare);
        parcel.writeString(this.investShare);
        parcel.writeString(this.repo);
        parcel.writeString(this.risk);
    }

    public QuizzSkill(String share, String financeShare, String investShare, String repo, String risk) {
        this.share = share;
        this.financeShare = financeShare;
        this.investShare = investShare;
        this.repo = repo;
        this.risk = risk;
    }

    public QuizzSkill() {
        // 31 sets all five mask bits, so every answer starts as null.
        this((String) null, (String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    // Arguments whose bit is set in mask fall back to their defaults
    public QuizzSkill(String share, String financeShare, String investShare, String repo, String risk, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : share, (mask & 2) != 0 ? null : financeShare, (mask & 4) != 0 ? null : investShare, (mask & 8) != 0 ? null : repo, (mask & 16) != 0 ? null : risk);
    }

    public static final class Creator implements android.os.Parcelable.Creator<QuizzSkill> {

        @Override
        public final QuizzSkill createFromParcel(Parcel parcel) {
            // The five reads run left to right and fill the constructor parameters in the same
            // order they were written.
            return new QuizzSkill(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final QuizzSkill[] newArray(int size) {
            return new QuizzSkill[size];
        }
    }

}
