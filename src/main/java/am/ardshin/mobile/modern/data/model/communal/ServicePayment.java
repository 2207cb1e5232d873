/*
 * Gathers the fields of a service payment request as strings: client and search identifiers,
 * service type data, amounts, source product, document references and flags. Simple XML maps each
 * field to an optional child element with the name given in its annotation. The class is also a
 * Parcelable, so a filled-in payment can move between Android components. The no-argument
 * constructor leaves every field null, and the setters fill fields one at a time. writeToParcel
 * and Creator keep all twenty-five fields in one fixed order.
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
        strict = false
)
public final class ServicePayment implements Parcelable {
    /**
     * Every element is optional, and the XML uses the annotation names exactly as spelled.
     * Renaming a field while keeping its annotation leaves the XML unchanged, but changing an
     * annotation name changes the element read and written.
     */
    @Element(name = "clientId", required = false)
    private String clientId;
    @Element(name = "searchBytimId", required = false)
    private String searchBytimId;
    @Element(name = "abonentCode", required = false)
    private String abonentCode;
    @Element(name = "externalId", required = false)
    private String externalId;
    @Element(name = "subserviseId", required = false)
    private String subserviseId;
    @Element(name = "regionId", required = false)
    private String regionId;
    @Element(name = "serviceSubType", required = false)
    private String serviceSubType;
    @Element(name = "purpose", required = false)
    private String purpose;
    @Element(name = "value", required = false)
    private String value;
    @Element(name = "serviceType", required = false)
    private String serviceType;
    @Element(name = "amount", required = false)
    private String amount;
    @Element(name = "serviceAmount", required = false)
    private String serviceAmount;
    @Element(name = "cod2", required = false)
    private String cod2;
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;
    @Element(name = "type", required = false)
    private String type;
    @Element(name = "subtype", required = false)
    private String subtype;
    @Element(name = "skey", required = false)
    private String skey;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;
    @Element(name = "ndoc", required = false)
    private String ndoc;
    @Element(name = "ref", required = false)
    private String ref;
    /**
     * Holds a text value, not a boolean. Its getter is named isEasyPay and its setter setEasyPay.
     */
    @Element(name = "isEasyPay", required = false)
    private String isEasyPay;
    @Element(name = "kind", required = false)
    private String kind;
    @Element(name = "searchViaInput", required = false)
    private String searchViaInput;
    /**
     * Last of the twenty-five fields, and therefore last in writeToParcel and in both
     * constructors' parameter lists.
     */
    @Element(name = "lang", required = false)
    private String lang;
    /**
     * Android finds this static field by name when it recreates a ServicePayment from a parcel.
     */
    public static final Parcelable.Creator<ServicePayment> CREATOR = new ServicePayment.Creator();

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Getters return fields directly. Any of them may be null, since the default constructor sets
     * every field to null and nothing checks them afterwards.
     */
    public final String getAbonentCode() {
        return this.abonentCode;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCod2() {
        return this.cod2;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getRegionId() {
        return this.regionId;
    }

    public final String getSearchBytimId() {
        return this.searchBytimId;
    }

    public final String getSearchViaInput() {
        return this.searchViaInput;
    }

    public final String getServiceAmount() {
        return this.serviceAmount;
    }

    public final String getServiceSubType() {
        return this.serviceSubType;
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

    public final String getSubserviseId() {
        return this.subserviseId;
    }

    public final String getSubtype() {
        return this.subtype;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Despite the is prefix, returns the raw string from the isEasyPay field, which may be null or
     * any text.
     */
    public final String isEasyPay() {
        return this.isEasyPay;
    }

    /**
     * Setters assign without validation, so null or empty values are stored as given and later
     * written to the parcel that way.
     */
    public final void setAbonentCode(String abonentCode) {
        this.abonentCode = abonentCode;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setCod2(String cod2) {
        this.cod2 = cod2;
    }

    /**
     * The setter name drops the is prefix, pairing with the isEasyPay getter.
     */
    public final void setEasyPay(String isEasyPay) {
        this.isEasyPay = isEasyPay;
    }

    public final void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final void setRef(String ref) {
        this.ref = ref;
    }

    public final void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public final void setSearchBytimId(String searchBytimId) {
        this.searchBytimId = searchBytimId;
    }

    public final void setSearchViaInput(String searchViaInput) {
        this.searchViaInput = searchViaInput;
    }

    public final void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public final void setServiceSubType(String serviceSubType) {
        this.serviceSubType = serviceSubType;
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

    public final void setSubserviseId(String subserviseId) {
        this.subserviseId = subserviseId;
    }

    public final void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    /**
     * Writes all twenty-five fields in the constructor's parameter order, from clientId through
     * lang, and createFromParcel relies on that order. Any field that is added or moved must go at
     * the same position in this method, in the constructor and in the read calls, or every later
     * value shifts into the wrong field.
     */
    public void writeToParcel( Parcel parcel, int flags) {
        parcel.writeString(this.clientId);
        parcel.writeString(this.searchBytimId);
        parcel.writeString(this.abonentCode);
        parcel.writeString(this.externalId);
        parcel.writeString(this.subserviseId);
        parcel.writeString(this.regionId);
        parcel.writeString(this.serviceSubType);
        parcel.writeString(this.purpose);
        parcel.writeString(this.value);
        parcel.writeString(this.serviceType);
        parcel.writeString(this.amount);
        parcel.writeString(this.serviceAmount);
        parcel.writeString(this.cod2);
        parcel.writeString(this.sourceProductType);
        parcel.writeString(this.sourceProductId);
        parcel.writeString(this.type);
        parcel.writeString(this.subtype);
        parcel.writeString(this.skey);
        parcel.writeString(this.fingerprintread);
        parcel.writeString(this.ndoc);
        parcel.writeString(this.ref);
        parcel.writeString(this.isEasyPay);
        parcel.writeString(this.kind);
        parcel.writeString(this.searchViaInput);
        parcel.writeString(this.lang);
    }

    /**
     * Stores each argument as given with no checks, and null is allowed for every field.
     */
    public ServicePayment(String clientId, String searchBytimId, String abonentCode, String externalId, String subserviseId, String regionId, String serviceSubType, String purpose, String value, String serviceType, String amount, String serviceAmount, String cod2, String sourceProductType, String sourceProductId, String type, String subtype, String skey, String fingerprintread, String ndoc, String ref, String isEasyPay, String kind, String searchViaInput, String lang) {
        super();
        this.clientId = clientId;
        this.searchBytimId = searchBytimId;
        this.abonentCode = abonentCode;
        this.externalId = externalId;
        this.subserviseId = subserviseId;
        this.regionId = regionId;
        this.serviceSubType = serviceSubType;
        this.purpose = purpose;
        this.value = value;
        this.serviceType = serviceType;
        this.amount = amount;
        this.serviceAmount = serviceAmount;
        this.cod2 = cod2;
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.type = type;
        this.subtype = subtype;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
        this.ndoc = ndoc;
        this.ref = ref;
        this.isEasyPay = isEasyPay;
        this.kind = kind;
        this.searchViaInput = searchViaInput;
        this.lang = lang;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ServicePayment(String clientId, String searchBytimId, String abonentCode, String externalId, String subserviseId, String regionId, String serviceSubType, String purpose, String value, String serviceType, String amount, String serviceAmount, String cod2, String sourceProductType, String sourceProductId, String type, String subtype, String skey, String fingerprintread, String ndoc, String ref, String isEasyPay, String kind, String searchViaInput, String lang, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, one per field, doubling at each step: 1 for clientId, 2 for
        // searchBytimId, 4 for abonentCode, 8 for externalId, up to 0x1000000 for lang, the
        // twenty-fifth. For example, mask 0x600000 sets bits 0x200000 and 0x400000, so isEasyPay
        // and kind become null while the other twenty-three arguments pass through. A mask of 0
        // passes every argument through unchanged, and bits above 0x1000000 have no effect.
        this((mask & 1) != 0 ? null : clientId, (mask & 2) != 0 ? null : searchBytimId,
                (mask & 4) != 0 ? null : abonentCode, (mask & 8) != 0 ? null : externalId,
                (mask & 0x10) != 0 ? null : subserviseId, (mask & 0x20) != 0 ? null : regionId,
                (mask & 0x40) != 0 ? null : serviceSubType, (mask & 0x80) != 0 ? null : purpose,
                (mask & 0x100) != 0 ? null : value, (mask & 0x200) != 0 ? null : serviceType,
                (mask & 0x400) != 0 ? null : amount, (mask & 0x800) != 0 ? null : serviceAmount,
                (mask & 0x1000) != 0 ? null : cod2, (mask & 0x2000) != 0 ? null : sourceProductType,
                (mask & 0x4000) != 0 ? null : sourceProductId, (mask & 0x8000) != 0 ? null : type,
                (mask & 0x10000) != 0 ? null : subtype, (mask & 0x20000) != 0 ? null : skey,
                (mask & 0x40000) != 0 ? null : fingerprintread, (mask & 0x80000) != 0 ? null : ndoc,
                (mask & 0x100000) != 0 ? null : ref, (mask & 0x200000) != 0 ? null : isEasyPay,
                (mask & 0x400000) != 0 ? null : kind, (mask & 0x800000) != 0 ? null : searchViaInput,
                (mask & 0x1000000) != 0 ? null : lang);
    }

    public ServicePayment() {
        // Mask 33554431 is 0x1FFFFFF, with the twenty-five low bits all set, so every field starts
        // null and the null arguments passed in are discarded anyway.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 33554431, null);
    }


    /**
     * Rebuilds a ServicePayment from the twenty-five strings written by writeToParcel.
     */
    public static final class Creator implements android.os.Parcelable.Creator<ServicePayment> {
        public ServicePayment createFromParcel( Parcel parcel) {
            // Throws NullPointerException for a null parcel before anything is read.
            parcel.getClass();
            // Left-to-right argument evaluation makes each readString fill the parameter at the
            // same position as its write, so clientId comes first and lang last.
            return new ServicePayment(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * Returns an array of the requested length whose slots all start null.
         */
        public ServicePayment[] newArray(int size) {
            return new ServicePayment[size];
        }
    }
}
