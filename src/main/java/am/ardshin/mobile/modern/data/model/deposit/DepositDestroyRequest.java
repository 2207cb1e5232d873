/*
 * Carries one XML request as seven optional string elements, mapped by Simple XML annotations. The
 * full constructor stores values as given. The mask constructor blanks chosen arguments and then
 * delegates to it. The no-argument constructor takes the mask path with every bit set, so all
 * fields start as empty strings; setters then change them one at a time.
 */
package am.ardshin.mobile.modern.data.model.deposit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class DepositDestroyRequest {
    @Element(name = "calc", required = false)
    private String calc;
    @Element(name = "contract", required = false)
    private String contract;
    @Element(name = "purpose", required = false)
    private String purpose;
    @Element(name = "serviceType", required = false)
    private String serviceType;
    @Element(name = "skey", required = false)
    private String skey;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;
    @Element(name = "refnum", required = false)
    private String refnum;

    // Each bit set in mask replaces the matching argument with an empty string.
    public DepositDestroyRequest(String calc, String contract, String purpose, String serviceType, String skey, String fingerprintread, String refnum, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order, from 1 for calc to 0x40 for refnum. For example, mask 5 is 1
        // plus 4, so calc and purpose become empty and the other five arguments pass through.
        this((mask & 1) != 0 ? "" : calc, (mask & 2) != 0 ? "" : contract, (mask & 4) != 0 ? "" : purpose, (mask & 8) != 0 ? "" : serviceType,
                (mask & 0x10) != 0 ? "" : skey, (mask & 0x20) != 0 ? "" : fingerprintread, (mask & 0x40) != 0 ? "" : refnum);
    }

    /**
     * Nulls are kept as given; because no element is required, a null field is left out of the
     * written XML rather than raising an error.
     */
    public DepositDestroyRequest(String calc, String contract, String purpose, String serviceType, String skey, String fingerprintread, String refnum) {

        this.calc = calc;
        this.contract = contract;
        this.purpose = purpose;
        this.serviceType = serviceType;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
        this.refnum = refnum;
    }

    public DepositDestroyRequest() {
        // 127 is binary 1111111, one bit per field, so every field starts as an empty string and
        // is written as an empty element until set.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public final String getCalc() {
        return calc;
    }

    public final String getContract() {
        return contract;
    }

    public final String getFingerprintread() {
        return fingerprintread;
    }

    public final String getPurpose() {
        return purpose;
    }

    public final String getRefnum() {
        return refnum;
    }

    public final String getServiceType() {
        return serviceType;
    }

    public final String getSkey() {
        return skey;
    }

    /**
     * A setter may take null, which drops that element from the output instead of sending it
     * empty.
     */
    public final void setCalc(String calc) {
        this.calc = calc;
    }

    public final void setContract(String contract) {
        this.contract = contract;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }
}
