/*
 * Models one service entry from the lookup reply, parsed from a Service XML element and moved
 * between Android components as a Parcelable. Twenty string fields carry XML annotations and
 * travel through the parcel in declaration order. Three more fields hold user input: a checked
 * flag, an inputted commission and an inputted amount. These have no XML annotation and are never
 * written to the parcel. After a parcel round trip the three reset to false, an empty string and
 * 0.0, because createFromParcel goes through the twenty-argument constructor.
 */
package am.ardshin.mobile.modern.data.model.communal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * Not strict, so elements in incoming XML without a matching field are skipped rather than causing
 * a parse error.
 */
@Root(
        name = "Service",
        strict = false
)
public final class Service implements Parcelable {
    /**
     * XML element names match the field names, and every element is optional, so any of these
     * strings may be null after parsing.
     */
    @Element(name = "id", required = false)
    private String id;
    @Element(name = "kind", required = false)
    private String kind;
    @Element(name = "groupId", required = false)
    private String groupId;
    @Element(name = "region", required = false)
    private String region;
    @Element(name = "typeid", required = false)
    private String typeid;
    @Element(name = "subid", required = false)
    private String subid;
    @Element(name = "typeName", required = false)
    private String typeName;
    @Element(name = "subName", required = false)
    private String subName;
    @Element(name = "debt", required = false)
    private String debt;
    @Element(name = "cod", required = false)
    private String cod;
    @Element(name = "subserviseId", required = false)
    private String subserviseId;
    @Element(name = "amount", required = false)
    private String amount;
    @Element(name = "abonentName", required = false)
    private String abonentName;
    @Element(name = "branch", required = false)
    private String branch;
    @Element(name = "brnName", required = false)
    private String brnName;
    @Element(name = "firstName", required = false)
    private String firstName;
    @Element(name = "lastName", required = false)
    private String lastName;
    @Element(name = "commiss", required = false)
    private String commiss;
    @Element(name = "name", required = false)
    private String name;
    @Element(name = "address", required = false)
    private String address;
    /**
     * Selection flag for this entry. It starts false in every constructor and is lost when the
     * object is parceled.
     */
    private boolean isChecked;
    /**
     * Kept non-null: the constructors set it to an empty string, and setCommissionInputted rejects
     * null.
     */
    private String commissionInputted;
    /**
     * Defaults to 0.0 and, like the other input fields, is not carried through writeToParcel.
     */
    private double amountInputted;
    /**
     * Android looks up this static field by name to rebuild Service objects from a parcel.
     */
    public static final Parcelable.Creator<Service> CREATOR = new Service.Creator();

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final String getAbonentName() {
        return this.abonentName;
    }

    public final String getAddress() {
        return this.address;
    }

    /**
     * Returns the amount exactly as received, as text. No parsing happens here.
     */
    public final String getAmount() {
        return this.amount;
    }

    /**
     * Returns the inputted amount as a double, unlike the amount field, which stays the string
     * received from XML.
     */
    public final double getAmountInputted() {
        return this.amountInputted;
    }

    public final String getBranch() {
        return this.branch;
    }

    public final String getBrnName() {
        return this.brnName;
    }

    public final String getCod() {
        return this.cod;
    }

    public final String getCommiss() {
        return this.commiss;
    }

    public final String getCommissionInputted() {
        return this.commissionInputted;
    }

    public final String getDebt() {
        return this.debt;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getSubName() {
        return this.subName;
    }

    public final String getSubid() {
        return this.subid;
    }

    public final String getSubserviseId() {
        return this.subserviseId;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final String getTypeid() {
        return this.typeid;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setAbonentName(String abonentName) {
        this.abonentName = abonentName;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setAmountInputted(double amountInputted) {
        this.amountInputted = amountInputted;
    }

    public final void setBranch(String branch) {
        this.branch = branch;
    }

    public final void setBrnName(String brnName) {
        this.brnName = brnName;
    }

    /**
     * Changes only the in-memory flag, and the value does not survive parceling.
     */
    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setCod(String cod) {
        this.cod = cod;
    }

    public final void setCommiss(String commiss) {
        this.commiss = commiss;
    }

    public final void setCommissionInputted(String commissionInputted) {
        // Calling getClass on a null argument throws NullPointerException before the assignment.
        // This field therefore can never be set to null through this setter, and callers must pass
        // an empty string instead.
        commissionInputted.getClass();
        this.commissionInputted = commissionInputted;
    }

    public final void setDebt(String debt) {
        this.debt = debt;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setSubName(String subName) {
        this.subName = subName;
    }

    public final void setSubid(String subid) {
        this.subid = subid;
    }

    public final void setSubserviseId(String subserviseId) {
        this.subserviseId = subserviseId;
    }

    public final void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public final void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    /**
     * Writes the twenty XML-backed fields in declaration order, and createFromParcel reads them in
     * exactly this order. Adding, removing or moving a line here needs the same change in both
     * places, or values shift into the wrong fields. The checked flag and the two inputted values
     * are not written.
     */
    public void writeToParcel( Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.kind);
        parcel.writeString(this.groupId);
        parcel.writeString(this.region);
        parcel.writeString(this.typeid);
        parcel.writeString(this.subid);
        parcel.writeString(this.typeName);
        parcel.writeString(this.subName);
        parcel.writeString(this.debt);
        parcel.writeString(this.cod);
        parcel.writeString(this.subserviseId);
        parcel.writeString(this.amount);
        parcel.writeString(this.abonentName);
        parcel.writeString(this.branch);
        parcel.writeString(this.brnName);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.commiss);
        parcel.writeString(this.name);
        parcel.writeString(this.address);
    }

    /**
     * Assigns every XML-backed field as given, nulls included, and then sets commissionInputted to
     * an empty string. The checked flag and inputted amount keep their Java defaults of false and
     * 0.0.
     */
    public Service(String id, String kind, String groupId, String region, String typeid, String subid, String typeName, String subName, String debt, String cod, String subserviseId, String amount, String abonentName, String branch, String brnName, String firstName, String lastName, String commiss, String name, String address) {
        super();
        this.id = id;
        this.kind = kind;
        this.groupId = groupId;
        this.region = region;
        this.typeid = typeid;
        this.subid = subid;
        this.typeName = typeName;
        this.subName = subName;
        this.debt = debt;
        this.cod = cod;
        this.subserviseId = subserviseId;
        this.amount = amount;
        this.abonentName = abonentName;
        this.branch = branch;
        this.brnName = brnName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.commiss = commiss;
        this.name = name;
        this.address = address;
        this.commissionInputted = "";
    }

    // Each set bit in mask replaces the matching argument with its default: null for commiss, an empty string otherwise.
    public Service(String id, String kind, String groupId, String region, String typeid, String subid, String typeName, String subName, String debt, String cod, String subserviseId, String amount, String abonentName, String branch, String brnName, String firstName, String lastName, String commiss, String name, String address, int mask, DefaultConstructorMarker marker) {
        // Bits run in parameter order from 1 for id up to 0x80000 for address, with commiss on
        // 0x20000. For example, mask 0x20001 yields an empty id and a null commiss, and the other
        // eighteen arguments pass through unchanged.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : kind, (mask & 4) != 0 ? "" : groupId,
                (mask & 8) != 0 ? "" : region, (mask & 0x10) != 0 ? "" : typeid, (mask & 0x20) != 0 ? "" : subid,
                (mask & 0x40) != 0 ? "" : typeName, (mask & 0x80) != 0 ? "" : subName,
                (mask & 0x100) != 0 ? "" : debt, (mask & 0x200) != 0 ? "" : cod,
                (mask & 0x400) != 0 ? "" : subserviseId, (mask & 0x800) != 0 ? "" : amount,
                (mask & 0x1000) != 0 ? "" : abonentName, (mask & 0x2000) != 0 ? "" : branch,
                (mask & 0x4000) != 0 ? "" : brnName, (mask & 0x8000) != 0 ? "" : firstName,
                (mask & 0x10000) != 0 ? "" : lastName, (mask & 0x20000) != 0 ? null : commiss,
                (mask & 0x40000) != 0 ? "" : name, (mask & 0x80000) != 0 ? "" : address);
    }

    public Service() {
        // Mask 1048575 is 0xFFFFF, with the twenty low bits all set, so every field is defaulted:
        // nineteen become empty strings and commiss becomes null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, 1048575, null);
    }


    /**
     * Rebuilds a Service from the twenty strings written by writeToParcel.
     */
    public static final class Creator implements android.os.Parcelable.Creator<Service> {
        public Service createFromParcel( Parcel parcel) {
            // Throws NullPointerException at once when given a null parcel, before any read.
            parcel.getClass();
            // Arguments are evaluated left to right, so the nth readString lands in the nth
            // constructor parameter, which matches the nth write in writeToParcel.
            return new Service(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * Gives an array of the requested size with every slot null, for the framework to fill.
         */
        public Service[] newArray(int size) {
            return new Service[size];
        }
    }
}
