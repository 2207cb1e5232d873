/*
 * Holds the data for a property payment as optional XML elements: a list of PropertyService
 * entries plus 25 text fields. The text fields cover payer, document, property and asset, tax,
 * period, amount and source product details. Every text field starts as an empty string while the
 * service list starts as null, so a fresh object is empty text with no list. Callers fill it
 * through setters and Simple XML reads or writes the annotated fields directly; the getters and
 * setters add no logic.
 */
package am.ardshin.mobile.modern.data.model.property;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the reader skip elements without a matching field rather than fail.
 */
@Root(strict = false)
public final class PropertyPaymentRequest {
    /**
     * With no inline flag the entries are wrapped in a Services element; the field defaults to
     * null, so getServices returns null until a list is set or read, and callers must check for
     * that.
     */
    @ElementList(name = "Services", required = false)
    private ArrayList<PropertyService> services = null;
    @Element(name = "ndoc", required = false)
    private String ndoc = "";

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getOnlyCommission() {
        return this.onlyCommission;
    }

    public final String getPayerName() {
        return this.payerName;
    }

    public final String getPropertyType() {
        return this.propertyType;
    }

    public final String getVpassp() {
        return this.vpassp;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getType() {
        return this.type;
    }

    public final String getPersonnum() {
        return this.personnum;
    }

    public final String getOin() {
        return this.oin;
    }

    /**
     * asset_type and assetType are two separate fields bound to two different element names;
     * setting one never changes the other, so each must be set on its own.
     */
    public final String getAsset_type() {
        return this.asset_type;
    }

    public final String getAssetType() {
        return this.assetType;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getAbonentCode() {
        return this.abonentCode;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getTaxType() {
        return this.taxType;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getLang() {
        return this.lang;
    }

    /**
     * The amount is stored and returned as text exactly as set; no numeric format is checked here.
     */
    public final String getAmount() {
        return this.amount;
    }

    public final String getClientId() {
        return this.clientId;
    }

    /**
     * Setters store the value unchanged; passing null replaces the empty-string default with null,
     * which the getter then returns.
     */
    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    /**
     * onlyCommission is kept as text like every other value here; nothing converts or checks it.
     */
    public final void setOnlyCommission(String onlyCommission) {
        this.onlyCommission = onlyCommission;
    }

    public final void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public final void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public final void setVpassp(String vpassp) {
        this.vpassp = vpassp;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setPersonnum(String personnum) {
        this.personnum = personnum;
    }

    public final void setOin(String oin) {
        this.oin = oin;
    }

    public final void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public final void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setRef(String ref) {
        this.ref = ref;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setAbonentCode(String abonentCode) {
        this.abonentCode = abonentCode;
    }

    public final void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setPeriod(String period) {
        this.period = period;
    }

    public final void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * These fields sit below the methods, but their position does not affect setup: all
     * initializers still run when an instance is created, before any getter can be called, so the
     * getters above never see null unless a setter stored it.
     */
    @Element(name = "onlyCommission", required = false)
    private String onlyCommission = "";
    @Element(name = "payerName", required = false)
    private String payerName = "";
    @Element(name = "propertyType", required = false)
    private String propertyType = "";

    @Element(name = "vpassp", required = false)
    private String vpassp = "";
    @Element(name = "code", required = false)
    private String code = "";
    @Element(name = "type", required = false)
    private String type = "";
    @Element(name = "personnum", required = false)
    private String personnum = "";
    @Element(name = "oin", required = false)
    private String oin = "";
    @Element(name = "asset_type", required = false)
    private String asset_type = "";
    @Element(name = "assetType", required = false)
    private String assetType = "";
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType = "";
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId = "";
    @Element(name = "ref", required = false)
    private String ref = "";
    @Element(name = "skey", required = false)
    private String skey = "";
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread = "";
    @Element(name = "abonentCode", required = false)
    private String abonentCode = "";
    @Element(name = "externalId", required = false)
    private String externalId = "";
    @Element(name = "serviceType", required = false)
    private String serviceType = "";
    @Element(name = "period", required = false)
    private String period = "";
    @Element(name = "taxType", required = false)
    private String taxType = "";
    @Element(name = "kind", required = false)
    private String kind = "";
    @Element(name = "lang", required = false)
    private String lang = "";
    @Element(name = "amount", required = false)
    private String amount = "";
    @Element(name = "clientId", required = false)
    private String clientId = "";

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this request.
     */
    public final ArrayList<PropertyService> getServices() {
        return this.services;
    }

    /**
     * Keeps the given reference without copying it; null is accepted and leaves the request with
     * no list.
     */
    public final void setServices(ArrayList<PropertyService> services) {
        this.services = services;
    }
}
