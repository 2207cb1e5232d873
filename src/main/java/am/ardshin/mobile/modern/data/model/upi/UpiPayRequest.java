/*
 * Builds the XML body of a UPI payment: client and service type, ndoc, first and last name,
 * purpose, UPI identifier, fingerprintread, skey, and a nested fee element of type
 * UpiPayFeeRequest. As in UpiGetFeeRequest, a masked constructor nulls selected arguments before
 * delegating to the all-fields constructor, and the no-argument constructor sets every mask bit.
 * Fields are then filled through setters, and unknown elements are skipped when reading.
 */
package am.ardshin.mobile.modern.data.model.upi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class UpiPayRequest {

    @Element(name = "clientId", required = false)
    private String clientId;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "ndoc", required = false)
    private String ndoc;

    @Element(name = "firstName", required = false)
    private String firstName;

    @Element(name = "lastName", required = false)
    private String lastName;

    @Element(name = "purpose", required = false)
    private String purpose;

    @Element(name = "upiIdentifier", required = false)
    private String upiIdentifier;

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    @Element(name = "skey", required = false)
    private String skey;

    /**
     * Holds a whole UpiPayFeeRequest object, written as a nested fee element with its own
     * children; when null, no fee element is written at all.
     */
    @Element(name = "fee", required = false)
    private UpiPayFeeRequest fee;

    // Each set bit of defaultsMask replaces the matching argument with null.
    public UpiPayRequest(String clientId, String serviceType, String ndoc, String firstName, String lastName, String purpose, String upiIdentifier, String fingerprintread, String skey, UpiPayFeeRequest fee, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: clientId 1, serviceType 2, ndoc 4, firstName 8, and so on
        // up to fee at 0x200. For example, mask 0x300 nulls skey and fee and keeps the first eight
        // arguments.
        this((defaultsMask & 1) != 0 ? null : clientId, (defaultsMask & 2) != 0 ? null : serviceType, (defaultsMask & 4) != 0 ? null : ndoc, (defaultsMask & 8) != 0 ? null : firstName,
                (defaultsMask & 0x10) != 0 ? null : lastName, (defaultsMask & 0x20) != 0 ? null : purpose, (defaultsMask & 0x40) != 0 ? null : upiIdentifier,
                (defaultsMask & 0x80) != 0 ? null : fingerprintread, (defaultsMask & 0x100) != 0 ? null : skey, (defaultsMask & 0x200) != 0 ? null : fee);
    }

    public final String getClientId() {
        return clientId;
    }

    /**
     * Returns the same fee object this request holds, so changes made to it show up in this
     * request's output.
     */
    public final UpiPayFeeRequest getFee() {
        return fee;
    }

    public final String getFingerprintread() {
        return fingerprintread;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getNdoc() {
        return ndoc;
    }

    public final String getPurpose() {
        return purpose;
    }

    public final String getServiceType() {
        return serviceType;
    }

    public final String getSkey() {
        return skey;
    }

    public final String getUpiIdentifier() {
        return upiIdentifier;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Stores the reference itself, so a fee object shared by two requests changes both.
     */
    public final void setFee(UpiPayFeeRequest fee) {
        this.fee = fee;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setUpiIdentifier(String upiIdentifier) {
        this.upiIdentifier = upiIdentifier;
    }

    /**
     * Assigns all ten arguments as given, with no null checks, so any subset may stay null.
     */
    public UpiPayRequest(String clientId, String serviceType, String ndoc, String firstName, String lastName, String purpose, String upiIdentifier, String fingerprintread, String skey, UpiPayFeeRequest fee) {

        this.clientId = clientId;
        this.serviceType = serviceType;
        this.ndoc = ndoc;
        this.firstName = firstName;
        this.lastName = lastName;
        this.purpose = purpose;
        this.upiIdentifier = upiIdentifier;
        this.fingerprintread = fingerprintread;
        this.skey = skey;
        this.fee = fee;
    }

    public UpiPayRequest() {
        // 1023 is 0x3FF, ten bits for the ten parameters, so every field, fee included, starts
        // null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }
}
