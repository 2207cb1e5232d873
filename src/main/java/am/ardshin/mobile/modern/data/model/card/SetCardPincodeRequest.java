/*
 * Holds a request body with a client ID, a PIN and its confirmation, service type, skey,
 * fingerprintread and source product ID, all optional strings that Simple XML writes from the
 * annotated fields. Values come in through a constructor and may be changed through the setters
 * before sending. Nothing in this class compares pinCode with confirmPinCode.
 */
package am.ardshin.mobile.modern.data.model.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class SetCardPincodeRequest {

    @Element(name = "clientId", required = false)
    private String clientId;

    /**
     * Both PIN fields keep whatever string they are given; empty, null or differing values all
     * pass through unchanged.
     */
    @Element(name = "confirmPinCode", required = false)
    private String confirmPinCode;

    @Element(name = "pinCode", required = false)
    private String pinCode;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "skey", required = false)
    private String skey;

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;

    /**
     * confirmPinCode comes before pinCode in the argument order. Since both are strings, swapping
     * them in a call would silently swap the two elements.
     */
    public SetCardPincodeRequest(String clientId,String confirmPinCode,String pinCode,String serviceType,String skey,String fingerprintread,String sourceProductId) {
        this.clientId = clientId;
        this.confirmPinCode = confirmPinCode;
        this.pinCode = pinCode;
        this.serviceType = serviceType;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
        this.sourceProductId = sourceProductId;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getConfirmPinCode() {
        return this.confirmPinCode;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getPinCode() {
        return this.pinCode;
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

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setConfirmPinCode(String confirmPinCode) {
        this.confirmPinCode = confirmPinCode;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setPinCode(String pinCode) {
        this.pinCode = pinCode;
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

    // Default-arguments constructor: each set bit in mask replaces the matching argument with "".
    public SetCardPincodeRequest(String clientId,String confirmPinCode,String pinCode,String serviceType,String skey,String fingerprintread,String sourceProductId,int mask,DefaultConstructorMarker defaultArgsMarker) {
        // confirmPinCode is the second parameter, so bit 2, and pinCode is the third, so bit 4.
        // Mask 6 therefore blanks both PIN elements and keeps the rest. The marker argument is
        // never read.
        this((mask & 1) != 0 ? "" : clientId,(mask & 2) != 0 ? "" : confirmPinCode,(mask & 4) != 0 ? "" : pinCode,(mask & 8) != 0 ? "" : serviceType,(mask & 16) != 0 ? "" : skey,(mask & 32) != 0 ? "" : fingerprintread,(mask & 64) != 0 ? "" : sourceProductId);
    }

    /**
     * 127 sets all seven bits, so every element starts as "" and is written empty until a setter
     * fills it.
     */
    public SetCardPincodeRequest() {
        this(null,null,null,null,null,null,null,127,null);
    }
}
