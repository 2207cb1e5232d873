/*
 * Carries one XML request as eleven optional string elements mapped by Simple XML annotations.
 * Values arrive in one of three ways: through the full constructor, through the mask constructor,
 * which blanks chosen arguments and then delegates, or through setters after the no-argument
 * constructor has set every field to an empty string. Because no element is required, a field
 * holding null is omitted from the written XML, while an empty string still yields an empty
 * element, so the two are not interchangeable when filling a request.
 */
package am.ardshin.mobile.modern.data.model.deposit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class DepositExtendRequest {
    @Element(
            name = "calc",
            required = false
    )
    private String calc;
    @Element(
            name = "contract",
            required = false
    )
    private String contract;
    @Element(
            name = "autoroll",
            required = false
    )
    private String autoroll;
    @Element(
            name = "autorollPeriod",
            required = false
    )
    private String autorollPeriod;
    @Element(
            name = "serviceType",
            required = false
    )
    private String serviceType;
    @Element(
            name = "ndoc",
            required = false
    )
    private String ndoc;
    @Element(
            name = "skey",
            required = false
    )
    private String skey;
    @Element(
            name = "secretData",
            required = false
    )
    private String secretData;
    @Element(
            name = "signSecret",
            required = false
    )
    private String signSecret;
    @Element(
            name = "fingerprintread",
            required = false
    )
    private String fingerprintread;
    @Element(
            name = "refnum",
            required = false
    )
    private String refnum;

    // Each bit set in mask replaces the matching argument with an empty string.
    public DepositExtendRequest(String calc, String contract, String autoroll, String autorollPeriod, String serviceType, String ndoc, String skey, String secretData, String signSecret, String fingerprintread, String refnum, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order, from 1 for calc to 0x400 for refnum. For example, mask 0x180
        // is 0x80 plus 0x100, so it blanks secretData and signSecret while calc, contract and the
        // rest pass through unchanged.
        this((mask & 1) != 0 ? "" : calc, (mask & 2) != 0 ? "" : contract, (mask & 4) != 0 ? "" : autoroll, (mask & 8) != 0 ? "" : autorollPeriod,
                (mask & 0x10) != 0 ? "" : serviceType, (mask & 0x20) != 0 ? "" : ndoc, (mask & 0x40) != 0 ? "" : skey,
                (mask & 0x80) != 0 ? "" : secretData, (mask & 0x100) != 0 ? "" : signSecret, (mask & 0x200) != 0 ? "" : fingerprintread,
                (mask & 0x400) != 0 ? "" : refnum);
    }

    /**
     * Stores every argument as given with no checks, so null and empty values both survive here.
     */
    public DepositExtendRequest(String calc, String contract, String autoroll, String autorollPeriod, String serviceType, String ndoc, String skey, String secretData, String signSecret, String fingerprintread, String refnum) {
        this.calc = calc;
        this.contract = contract;
        this.autoroll = autoroll;
        this.autorollPeriod = autorollPeriod;
        this.serviceType = serviceType;
        this.ndoc = ndoc;
        this.skey = skey;
        this.secretData = secretData;
        this.signSecret = signSecret;
        this.fingerprintread = fingerprintread;
        this.refnum = refnum;
    }

    public DepositExtendRequest() {
        // 2047 is 0x7FF, all eleven bits set, so every argument is replaced by an empty string and
        // the nulls passed in never reach the fields.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    /**
     * Getters return the field exactly as held. That is an empty string for anything not set since
     * no-argument construction, or null if a setter or the full constructor put null there.
     */
    public final String getAutoroll() {
        return this.autoroll;
    }

    public final String getAutorollPeriod() {
        return this.autorollPeriod;
    }

    public final String getCalc() {
        return this.calc;
    }

    public final String getContract() {
        return this.contract;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getRefnum() {
        return this.refnum;
    }

    public final String getSecretData() {
        return this.secretData;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSignSecret() {
        return this.signSecret;
    }

    public final String getSkey() {
        return this.skey;
    }

    /**
     * Setters overwrite a single field with no checks; passing null removes that element from the
     * serialized request.
     */
    public final void setAutoroll(String autoroll) {
        this.autoroll = autoroll;
    }

    public final void setAutorollPeriod(String autorollPeriod) {
        this.autorollPeriod = autorollPeriod;
    }

    public final void setCalc(String calc) {
        this.calc = calc;
    }

    public final void setContract(String contract) {
        this.contract = contract;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    public final void setSecretData(String secretData) {
        this.secretData = secretData;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSignSecret(String signSecret) {
        this.signSecret = signSecret;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }
}
