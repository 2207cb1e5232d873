/*
 * Carries five optional string elements for a master contract request: contact type, client id,
 * contact, country and cntcode. Simple XML writes each field as an element of the same name.
 * strict = false lets unknown elements be skipped when reading. The no-argument constructor starts
 * every field at "", while the five-argument constructor and the setters store values as given.
 */
package am.ardshin.mobile.modern.data.model.mastercontract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class MasterContractRequest {

    /**
     * contactType is a plain string here, not the ContactType class of this package.
     */
    @Element(name = "contactType", required = false)
    private String contactType = "";

    @Element(name = "clientId", required = false)
    private String clientId = "";

    @Element(name = "contact", required = false)
    private String contact = "";

    @Element(name = "country", required = false)
    private String country = "";

    @Element(name = "cntcode", required = false)
    private String cntcode = "";

    public final String getClientId() {
        return clientId;
    }

    public final String getCntcode() {
        return cntcode;
    }

    public final String getContact() {
        return contact;
    }

    public final String getContactType() {
        return contactType;
    }

    public final String getCountry() {
        return country;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setCntcode(String cntcode) {
        this.cntcode = cntcode;
    }

    public final void setContact(String contact) {
        this.contact = contact;
    }

    public final void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public MasterContractRequest(String contactType, String clientId, String contact, String country, String cntcode) {
        this.contactType = contactType;
        this.clientId = clientId;
        this.contact = contact;
        this.country = country;
        this.cntcode = cntcode;
    }

    public MasterContractRequest() {
        // Mask 31 is binary 11111, one bit per field, so all five fields become "".
        this(null, null, null, null, null, 31, null);
    }

    // default_args_function
    public MasterContractRequest(String contactType, String clientId, String contact, String country, String cntcode, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bits 1 to 16, in order, select contactType, clientId, contact, country and cntcode for
        // replacement with "". Clear bits keep the argument.
        this((i & 1) != 0 ? "" : contactType, (i & 2) != 0 ? "" : clientId, (i & 4) != 0 ? "" : contact, (i & 8) != 0 ? "" : country, (i & 16) != 0 ? "" : cntcode);
    }
}
