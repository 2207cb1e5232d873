/*
 * Carries the request used to open or close an account. Simple XML writes it as a root element of
 * optional string fields plus an optional Quizz subtree. It is also Parcelable, so it can be
 * passed between Android components. The parcel layout is fixed by writeToParcel and must be read
 * back in exactly that order by Creator: twelve strings, a presence flag, the Quizz if present,
 * then two more strings. Adding, removing or reordering a field means changing the write order,
 * the Creator's argument order and the fifteen-argument constructor together, or every later value
 * shifts into the wrong field.
 */
package am.ardshin.mobile.modern.data.model.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.data.model.account.brokerageaccount.Quizz;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class OpenCloseAccountRequest implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<OpenCloseAccountRequest> CREATOR = new OpenCloseAccountRequest.Creator();

    /**
     * Returns 0 because the parcel holds only strings, ints and nested parcelables, with no file
     * descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;
    @Element(name = "serviceType", required = false)
    private String serviceType;
    @Element(name = "ndoc", required = false)
    private String ndoc;

    @Element(name = "commissionOnly", required = false)
    private String commissionOnly;
    @Element(name = "accountType", required = false)
    private String accountType;
    @Element(name = "currency", required = false)
    private String currency;
    @Element(name = "name", required = false)
    private String name;
    @Element(name = "account", required = false)
    private String account;

    @Element(name = "note", required = false)
    private String note;
    @Element(name = "purpose", required = false)
    private String purpose;
    @Element(name = "clientId", required = false)
    private String clientId;
    /**
     * The only non-string field. The XML side writes it as a nested quizz element, while the
     * parcel side needs the explicit presence flag written in writeToParcel.
     */
    @Element(name = "quizz", required = false)
    private Quizz quizz;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;
    @Element(name = "skey", required = false)
    private String skey;

    public final String getAccount() {
        return this.account;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final Quizz getQuizz() {
        return this.quizz;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final void setQuizz(Quizz quizz) {
        this.quizz = quizz;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    /**
     * The write order here is the parcel format. Creator reads the values positionally in the same
     * sequence, so the two must stay aligned.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sourceProductType);
        parcel.writeString(this.sourceProductId);
        parcel.writeString(this.serviceType);
        parcel.writeString(this.ndoc);
        parcel.writeString(this.commissionOnly);
        parcel.writeString(this.accountType);
        parcel.writeString(this.currency);
        parcel.writeString(this.name);
        parcel.writeString(this.account);
        parcel.writeString(this.note);
        parcel.writeString(this.purpose);
        parcel.writeString(this.clientId);
        // Copying the field to a local gives the null check and the nested write the same
        // reference.
        Quizz quizz = this.quizz;
        // A leading int of 0 means no Quizz follows and 1 means one does. Creator reads this flag
        // before deciding whether to call Quizz.CREATOR, so a null quizz takes only the flag's
        // space.
        if (quizz == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            quizz.writeToParcel(parcel, flags);
        }
        // These two strings come after the Quizz block, so Creator must read them only after the
        // nested Quizz has consumed its own data.
        parcel.writeString(this.fingerprintread);
        parcel.writeString(this.skey);
    }

    /**
     * The primary constructor stores every argument as given, with no checks. Both the masked
     * constructor and Creator end here.
     */
    public OpenCloseAccountRequest(String sourceProductType, String sourceProductId, String serviceType, String ndoc, String commissionOnly, String accountType, String currency, String name, String account, String note, String purpose, String clientId, Quizz quizz, String fingerprintread, String skey) {
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.serviceType = serviceType;
        this.ndoc = ndoc;
        this.commissionOnly = commissionOnly;
        this.accountType = accountType;
        this.currency = currency;
        this.name = name;
        this.account = account;
        this.note = note;
        this.purpose = purpose;
        this.clientId = clientId;
        this.quizz = quizz;
        this.fingerprintread = fingerprintread;
        this.skey = skey;
    }

    public OpenCloseAccountRequest() {
        // 32767 is 2^15 - 1, setting all fifteen mask bits. Every string therefore becomes "" and
        // quizz becomes null.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Quizz) null, (String) null, (String) null, 32767, (DefaultConstructorMarker) null);
    }

    // Arguments whose bit is set in mask fall back to their defaults
    public OpenCloseAccountRequest(String sourceProductType, String sourceProductId, String serviceType, String ndoc, String commissionOnly, String accountType, String currency, String name, String account, String note, String purpose, String clientId, Quizz quizz, String fingerprintread, String skey, int mask, DefaultConstructorMarker marker) {
        // Unlike the other request classes here, masked string arguments fall back to "" rather
        // than null, and only quizz falls back to null. For example, mask 4096 keeps all the
        // strings as passed and forces quizz to null. Since Simple XML leaves out null elements,
        // the empty strings mean the written request still contains each string element, just
        // empty.
        this((mask & 1) != 0 ? "" : sourceProductType, (mask & 2) != 0 ? "" : sourceProductId, (mask & 4) != 0 ? "" : serviceType, (mask & 8) != 0 ? "" : ndoc, (mask & 16) != 0 ? "" : commissionOnly, (mask & 32) != 0 ? "" : accountType, (mask & 64) != 0 ? "" : currency, (mask & 128) != 0 ? "" : name, (mask & 256) != 0 ? "" : account, (mask & 512) != 0 ? "" : note, (mask & 1024) != 0 ? "" : purpose, (mask & 2048) != 0 ? "" : clientId, (mask & 4096) != 0 ? null : quizz, (mask & 8192) != 0 ? "" : fingerprintread, (mask & 16384) != 0 ? "" : skey);
    }

    public static final class Creator implements android.os.Parcelable.Creator<OpenCloseAccountRequest> {

        @Override
        public final OpenCloseAccountRequest createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads happen in
            // constructor-parameter order. That order matches writeToParcel, including the flag
            // check that decides whether Quizz.CREATOR consumes the nested block before the final
            // two strings.
            return new OpenCloseAccountRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Quizz.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
        }

        @Override
        public final OpenCloseAccountRequest[] newArray(int size) {
            return new OpenCloseAccountRequest[size];
        }
    }

}
