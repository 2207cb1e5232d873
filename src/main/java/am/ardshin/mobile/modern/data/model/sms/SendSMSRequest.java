/*
 * Holds the parameters of an SMS sending request as eight optional string fields, which Simple XML
 * maps to and from child elements of the same names. Callers either pass every value to the full
 * constructor or start from the no-argument one and fill fields through the setters before
 * serialization.
 */
package am.ardshin.mobile.modern.data.model.sms;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets reading skip input elements that have no matching field instead of failing
 * on them.
 */
@Root(strict = false)
public final class SendSMSRequest {

    /**
     * Every element is optional: a null field is left out of the written XML, and a missing
     * element leaves the field null when reading.
     */
    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "smsMsgType", required = false)
    private String smsMsgType;

    @Element(name = "clientId", required = false)
    private String clientId;

    @Element(name = "ndoc", required = false)
    private String ndoc;

    @Element(name = "phone", required = false)
    private String phone;

    @Element(name = "email", required = false)
    private String email;

    @Element(name = "address", required = false)
    private String address;

    @Element(name = "method", required = false)
    private String method;

    /**
     * Stores the arguments as given, without checking or trimming; a null argument simply drops
     * that element from the output.
     */
    public SendSMSRequest(String serviceType, String smsMsgType, String clientId, String ndoc, String phone, String email, String address, String method) {
        this.serviceType = serviceType;
        this.smsMsgType = smsMsgType;
        this.clientId = clientId;
        this.ndoc = ndoc;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.method = method;
    }

    /**
     * Starts every field as an empty string rather than null, so each element is written, empty,
     * until a setter replaces it.
     */
    public SendSMSRequest() {
        this("", "", "", "", "", "", "", "");
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSmsMsgType() {
        return this.smsMsgType;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSmsMsgType(String smsMsgType) {
        this.smsMsgType = smsMsgType;
    }
}
