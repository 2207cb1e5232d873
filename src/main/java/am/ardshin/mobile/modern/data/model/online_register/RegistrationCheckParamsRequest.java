/*
 * Collects ten optional strings, from card through phone, into one object that Simple XML maps to
 * child elements with the same names. Construction has two routes: the ten-argument constructor
 * copies values straight into the fields, and the mask constructor first swaps selected arguments
 * for empty strings before delegating to it. The no-arg constructor uses the mask route with every
 * bit set, so a fresh instance holds only empty strings until the setters overwrite them. Getters
 * and setters do no checking, so a field can hold null, an empty string or any text.
 */
package am.ardshin.mobile.modern.data.model.online_register;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class RegistrationCheckParamsRequest {
    @Element(name = "card", required = false)
    private String card;

    @Element(name = "cardCheck", required = false)
    private String cardCheck;

    @Element(name = "docsource", required = false)
    private String docsource;

    @Element(name = "personnum", required = false)
    private String personnum;

    @Element(name = "email", required = false)
    private String email;

    @Element(name = "ref", required = false)
    private String ref;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "customer", required = false)
    private String customer;


    @Element(name = "skey", required = false)
    private String skey;

    @Element(name = "phone", required = false)
    private String phone;

    /**
     * <p>
     * Uses an empty string for every argument whose bit is set in mask.
     * </p>
     */
    public RegistrationCheckParamsRequest(String card, String cardCheck, String docsource, String personnum, String email, String ref, String serviceType, String customer, String skey, String phone, int mask, DefaultConstructorMarker marker) {
        // Each bit matches a parameter in order, from 1 for card up to 512 for phone. For example,
        // mask 520 is 512 plus 8, which empties phone and personnum and keeps the other eight
        // arguments.
        this((mask & 1) != 0 ? "" : card, (mask & 2) != 0 ? "" : cardCheck, (mask & 4) != 0 ? "" : docsource, (mask & 8) != 0 ? "" : personnum, (mask & 16) != 0 ? "" : email, (mask & 32) != 0 ? "" : ref, (mask & 64) != 0 ? "" : serviceType, (mask & 128) != 0 ? "" : customer, (mask & 256) != 0 ? "" : skey, (mask & 512) != 0 ? "" : phone);
    }

    public final String getCard() {
        return this.card;
    }

    public final String getCardCheck() {
        return this.cardCheck;
    }

    public final String getCustomer() {
        return this.customer;
    }

    public final String getDocsource() {
        return this.docsource;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPersonnum() {
        return this.personnum;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final void setCard(String card) {
        this.card = card;
    }

    public final void setCardCheck(String cardCheck) {
        this.cardCheck = cardCheck;
    }

    public final void setCustomer(String customer) {
        this.customer = customer;
    }

    public final void setDocsource(String docsource) {
        this.docsource = docsource;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setPersonnum(String personnum) {
        this.personnum = personnum;
    }

    /**
     * Any setter may store null, which undoes the empty-string default left by the no-arg
     * constructor.
     */
    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setRef(String ref) {
        this.ref = ref;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }
    
    /**
     * Stores every argument as given, with no defaulting; both other constructors end up here.
     */
    public RegistrationCheckParamsRequest(String card, String cardCheck, String docsource, String personnum, 
            String email, String ref, String serviceType, String customer, String skey, String phone) {
        this.card = card;
        this.cardCheck = cardCheck;
        this.docsource = docsource;
        this.personnum = personnum;
        this.email = email;
        this.ref = ref;
        this.serviceType = serviceType;
        this.customer = customer;
        this.skey = skey;
        this.phone = phone;
    }

    public RegistrationCheckParamsRequest() {
        // 1023 is 2 to the 10th minus 1, giving one set bit for each of the ten fields, so every
        // null argument is replaced by an empty string.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }
}
