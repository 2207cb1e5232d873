/*
 * Gathers the values for a user restore request as thirteen optional string elements for Simple
 * XML: card, phone, confirm, user identity and product details, passcode and skey. The default
 * strict root means reading XML that carries extra elements fails. Nothing in the class requires
 * any particular combination of fields. Which ones are filled is left to the caller, and unfilled
 * ones stay "".
 */
package am.ardshin.mobile.modern.data.model.restore;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class UserRestoreRequest {

    @Element(name = "card", required = false)
    private String card = "";
    @Element(name = "phone", required = false)
    private String phone = "";
    /**
     * confirm is stored as text, and no fixed set of values is enforced here.
     */
    @Element(name = "confirm", required = false)
    private String confirm = "";
    @Element(name = "userid", required = false)
    private String userid = "";
    @Element(name = "ref", required = false)
    private String ref = "";
    @Element(name = "serviceType", required = false)
    private String serviceType = "";
    @Element(name = "userName", required = false)
    private String userName = "";
    /**
     * birthDate is an unparsed string, so whatever date format the caller chooses goes into the
     * XML unchanged.
     */
    @Element(name = "birthDate", required = false)
    private String birthDate = "";
    @Element(name = "passport", required = false)
    private String passport = "";
    /**
     * productType and productNum are separate fields; nothing ties one to the other or checks the
     * number against the type.
     */
    @Element(name = "productType", required = false)
    private String productType = "";
    @Element(name = "productNum", required = false)
    private String productNum = "";
    /**
     * passcode and skey are carried as given, and the getters return the same string that was set.
     */
    @Element(name = "passcode", required = false)
    private String passcode = "";
    @Element(name = "skey", required = false)
    private String skey = "";

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getCard() {
        return this.card;
    }

    public final String getConfirm() {
        return this.confirm;
    }

    public final String getPasscode() {
        return this.passcode;
    }

    public final String getPassport() {
        return this.passport;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getProductNum() {
        return this.productNum;
    }

    public final String getProductType() {
        return this.productType;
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

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserid() {
        return this.userid;
    }

    /**
     * Setters store the argument directly, so null replaces the "" default and Simple XML then
     * omits that element on writing.
     */
    public final void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public final void setCard(String card) {
        this.card = card;
    }

    public final void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public final void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public final void setPassport(String passport) {
        this.passport = passport;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public final void setProductType(String productType) {
        this.productType = productType;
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

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }
}
