/*
 * Gathers twenty-seven optional string values for Simple XML to write as elements of the same
 * names. They range from product and amount details through signing data to contact information.
 * Unlike the other request models, it has no full-argument or mask constructor. Its only
 * constructor sets every field to an empty string, and callers fill in what they need through
 * setters. Fields left untouched therefore stay "" rather than null.
 */
package am.ardshin.mobile.modern.data.model.insurance;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class SetInsuranceRequest {
    /**
     * Every element is required=false, so reading accepts a document that omits any of them.
     */
    @Element(name = "sourceProductType", required = false) private String sourceProductType;
    @Element(name = "sourceProductId", required = false) private String sourceProductId;
    /**
     * The amount is stored as text; this class does no numeric parsing or range check.
     */
    @Element(name = "amount", required = false) private String amount;
    @Element(name = "companyId", required = false) private String companyId;
    @Element(name = "placeHolder", required = false) private String placeHolder;
    @Element(name = "token", required = false) private String token;
    @Element(name = "purpose", required = false) private String purpose;
    @Element(name = "serviceType", required = false) private String serviceType;
    /**
     * skey, secretData, signSecret and fingerprintread are held as plain strings like the rest;
     * this class neither produces nor checks their content.
     */
    @Element(name = "skey", required = false) private String skey;
    @Element(name = "secretData", required = false) private String secretData;
    @Element(name = "signSecret", required = false) private String signSecret;
    @Element(name = "fingerprintread", required = false) private String fingerprintread;
    @Element(name = "refnum", required = false) private String refnum;
    @Element(name = "policyHolderType", required = false) private String policyHolderType;
    @Element(name = "orderId", required = false) private String orderId;
    /**
     * commissionOnly is a string, not a boolean, so whatever text the caller sets is kept
     * unchanged.
     */
    @Element(name = "commissionOnly", required = false) private String commissionOnly;
    @Element(name = "contId", required = false) private String contId;
    @Element(name = "serviceSubType", required = false) private String serviceSubType;
    @Element(name = "idNumber", required = false) private String idNumber;
    @Element(name = "ndoc", required = false) private String ndoc;
    @Element(name = "clientId", required = false) private String clientId;
    @Element(name = "plateNumber", required = false) private String plateNumber;
    @Element(name = "receiverName", required = false) private String receiverName;
    @Element(name = "account", required = false) private String account;
    @Element(name = "email", required = false) private String email;
    @Element(name = "phone", required = false) private String phone;
    @Element(name = "useTypeId", required = false) private String useTypeId;

    /**
     * Each getter returns the stored value, which is "" until its setter is called. It is never
     * null unless null was set.
     */
    public final String getAccount() {
        return this.account;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getContId() {
        return this.contId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getIdNumber() {
        return this.idNumber;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPlaceHolder() {
        return this.placeHolder;
    }

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    public final String getPolicyHolderType() {
        return this.policyHolderType;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final String getRefnum() {
        return this.refnum;
    }

    public final String getSecretData() {
        return this.secretData;
    }

    public final String getServiceSubType() {
        return this.serviceSubType;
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

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUseTypeId() {
        return this.useTypeId;
    }

    /**
     * Setters store their argument unchanged; passing null replaces the constructor's empty string
     * with null.
     */
    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
    }

    public final void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public final void setContId(String contId) {
        this.contId = contId;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public final void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public final void setPolicyHolderType(String policyHolderType) {
        this.policyHolderType = policyHolderType;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public final void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    public final void setSecretData(String secretData) {
        this.secretData = secretData;
    }

    public final void setServiceSubType(String serviceSubType) {
        this.serviceSubType = serviceSubType;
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

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUseTypeId(String useTypeId) {
        this.useTypeId = useTypeId;
    }

    /**
     * Gives every field "" so that a getter called before its setter returns an empty string
     * rather than null.
     */
    public SetInsuranceRequest() {
        // Keep one assignment here per declared field; a field added above but not assigned here
        // would start as null, unlike all the others.
        this.sourceProductType = "";
        this.sourceProductId = "";
        this.amount = "";
        this.companyId = "";
        this.placeHolder = "";
        this.token = "";
        this.purpose = "";
        this.serviceType = "";
        this.skey = "";
        this.secretData = "";
        this.signSecret = "";
        this.fingerprintread = "";
        this.refnum = "";
        this.policyHolderType = "";
        this.orderId = "";
        this.commissionOnly = "";
        this.contId = "";
        this.serviceSubType = "";
        this.idNumber = "";
        this.ndoc = "";
        this.clientId = "";
        this.plateNumber = "";
        this.receiverName = "";
        this.account = "";
        this.email = "";
        this.phone = "";
        this.useTypeId = "";
    }
}
