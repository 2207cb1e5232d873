/*
 * Gathers twelve optional strings, login through operation, into an object whose fields Simple XML
 * binds to elements with the same names. Values enter through three constructors and plain
 * setters. The twelve-argument constructor copies them directly, the mask constructor substitutes
 * empty strings for flagged arguments and then delegates to it, and the no-arg constructor flags
 * them all. As a result, a default instance holds twelve empty strings, and the getters return
 * exactly what was last stored, with no validation or trimming.
 */
package am.ardshin.mobile.modern.data.model.online_register;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class RegistrationSetRequest {
    @Element(name = "login", required = false)
    private String login;

    @Element (name = "customer", required = false)
    private String customer;

    @Element (name = "card", required = false)
    private String card;

    @Element(name = "phone", required = false)
    private String phone;

    @Element(name = "document", required = false)
    private String document;

    @Element(name = "selfy", required = false)
    private String selfy;

    @Element(name = "transable", required = false)
    private String transable;

    @Element (name = "skey", required = false)
    private String skey;
 
    /**
     * The spaces between the annotation name and its parentheses have no effect, since Java allows
     * whitespace there.
     */
    @Element  (name = "fingerprintread", required = false)
    private String fingerprintread;

    @Element (name = "serviceType", required = false)
    private String serviceType;


    @Element (name = "ref", required = false)
    private String ref;

    @Element  (name = "operation", required = false)
    private String operation;
    
    /**
     * <p>
     * Uses an empty string for every argument whose bit is set in mask.
     * </p>
     */
    public RegistrationSetRequest(String login, String customer, String card, String phone, String document, String selfy, String transable, String skey, String fingerprintread, String serviceType, String ref, String operation, int mask, DefaultConstructorMarker marker) {
        // Bits run in parameter order, doubling from 1 for login to 2048 for operation. Mask 1536
        // is 1024 plus 512, so ref and serviceType become empty while the other ten arguments pass
        // through.
        this( (mask & 1) != 0 ? "" : login, (mask & 2) != 0 ? "" : customer, (mask & 4) != 0 ? "" : card, (mask & 8) != 0 ? "" : phone, (mask & 16) != 0 ? "" : document, (mask & 32) != 0 ? "" : selfy, (mask & 64) != 0 ? "" : transable, (mask & 128) != 0 ? "" : skey, (mask & 256) != 0 ? "" : fingerprintread, (mask & 512) != 0 ? "" : serviceType, (mask & 1024) != 0 ? "" : ref, (mask & 2048) != 0 ? "" : operation);
    }

    public final String getCard() {
        return this.card;
    }

    public final String getCustomer() {
        return this.customer;
    }

    public final String getDocument() {
        return this.document;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getOperation() {
        return this.operation;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getSelfy() {
        return this.selfy;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getTransable() {
        return this.transable;
    }

    public final void setCard(String card) {
        this.card = card;
    }

    public final void setCustomer(String customer) {
        this.customer = customer;
    }

    public final void setDocument(String document) {
        this.document = document;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    /**
     * Setters overwrite the field directly, so passing null here replaces the empty-string default
     * from the no-arg constructor.
     */
    public final void setLogin(String login) {
        this.login = login;
    }

    public final void setOperation(String operation) {
        this.operation = operation;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setRef(String ref) {
        this.ref = ref;
    }

    public final void setSelfy(String selfy) {
        this.selfy = selfy;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setTransable(String transable) {
        this.transable = transable;
    }
    
    /**
     * Every route into the class ends here, and nothing is trimmed or checked, so null arguments
     * stay null.
     */
    public RegistrationSetRequest(String login, String customer, String card, String phone, String document, String selfy, String transable, String skey, String fingerprintread, String serviceType, String ref, String operation) {
        this.login = login;
        this.customer = customer;
        this.card = card;
        this.phone = phone;
        this.document = document;
        this.selfy = selfy;
        this.transable = transable;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
        this.serviceType = serviceType;
        this.ref = ref;
        this.operation = operation;
    }

    public RegistrationSetRequest() {
        // 4095 is 2 to the 12th minus 1, which sets all twelve bits, so none of these nulls
        // survives. A thirteenth field would need mask 8191 here and a bit of 4096 in the mask
        // constructor.
        this(null, null, null, null, null, null, null, null, null, 
                null, null, null, 4095, null);
    }
}
