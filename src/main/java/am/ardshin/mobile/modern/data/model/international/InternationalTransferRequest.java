/*
 * Holds the values of one international transfer request and maps most of them to XML elements
 * through Simple XML annotations, so a single mutable object can be filled through setters and
 * then written out, or built from XML. All the String fields are optional. Most of them start as
 * null, but serviceType, serviceSubType and savedTemplateName start with set values. Three fields
 * have no @Element and stay outside the XML form: commissionCurrency, isIban and
 * savedTemplateName. The derived checks isOldTemplate and isRubRur only read current state, so
 * they reflect whatever the latest setter calls stored.
 */
package am.ardshin.mobile.modern.data.model.international;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class InternationalTransferRequest {

    /**
     * The field name starts with a capital letter. The element name in the annotation, not the
     * field name, fixes the XML tag, and the only accessors are getComPayTyp and setComPayTyp.
     */
    @Element(name = "ComPayTyp", required = false)
    private String ComPayTyp;
    @Element(name = "bankSwiftAccount", required = false)
    private String bankSwiftAccount;
    @Element(name = "bicAddress", required = false)
    private String bicAddress;
    @Element(name = "bicBankAddress", required = false)
    private String bicBankAddress;
    @Element(name = "bicBankName", required = false)
    private String bicBankName;
    @Element(name = "bicCity", required = false)
    private String bicCity;
    @Element(name = "bicMediator", required = false)
    private String bicMediator;
    @Element(name = "bicMediatorBankAddress", required = false)
    private String bicMediatorBankAddress;
    @Element(name = "bicMediatorBankName", required = false)
    private String bicMediatorBankName;
    @Element(name = "comAccount", required = false)
    private String comAccount;
    @Element(name = "commission", required = false)
    private String commission;
    private String commissionCurrency;
    @Element(name = "commissionOnly", required = false)
    private String commissionOnly;
    @Element(name = "country", required = false)
    private String country;
    @Element(name = "currencyCode", required = false)
    private String currencyCode;
    @Element(name = "f26t", required = false)
    private String f26t;
    @Element(name = "f59_pkind", required = false)
    private String f59_pkind;
    @Element(name = "f77b_ae", required = false)
    private String f77b_ae;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;
    @Element(name = "inn", required = false)
    private String inn;
    private boolean isIban;
    /**
     * Despite its is-prefix this field holds a String, mapped to the isRusBudget element. Its
     * accessors are isRusBudget() and setRusBudget, not a boolean getter.
     */
    @Element(name = "isRusBudget", required = false)
    private String isRusBudget;
    @Element(name = "kbk", required = false)
    private String kbk;
    @Element(name = "kpp", required = false)
    private String kpp;
    @Element(name = "lang", required = false)
    private String lang;
    @Element(name = "mediatorAcc", required = false)
    private String mediatorAcc;
    @Element(name = "mediatorBank", required = false)
    private String mediatorBank;
    @Element(name = "mediatorBankSwift", required = false)
    private String mediatorBankSwift;
    @Element(name = "mediatorCountry", required = false)
    private String mediatorCountry;
    @Element(name = "ndoc", required = false)
    private String ndoc;
    @Element(name = "oktmo", required = false)
    private String oktmo;
    @Element(name = "purpose", required = false)
    private String purpose;
    @Element(name = "rId", required = false)
    private String rId;
    @Element(name = "reason", required = false)
    private String reason;
    @Element(name = "receiverAccount", required = false)
    private String receiverAccount;
    @Element(name = "receiverAddress", required = false)
    private String receiverAddress;
    @Element(name = "receiverBankName", required = false)
    private String receiverBankName;
    @Element(name = "receiverBankSwift", required = false)
    private String receiverBankSwift;
    @Element(name = "receiverCity", required = false)
    private String receiverCity;
    @Element(name = "receiverCountry", required = false)
    private String receiverCountry;
    @Element(name = "receiverName", required = false)
    private String receiverName;
    @Element(name = "receiverZipCode", required = false)
    private String receiverZipCode;
    @Element(name = "rubvo", required = false)
    private String rubvo;
    @Element(name = "senderToReceiver", required = false)
    private String senderToReceiver;
    @Element(name = "skey", required = false)
    private String skey;
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;

    public final String getBankSwiftAccount() {
        return this.bankSwiftAccount;
    }

    public final String getBicAddress() {
        return this.bicAddress;
    }

    public final String getBicBankAddress() {
        return this.bicBankAddress;
    }

    public final String getBicBankName() {
        return this.bicBankName;
    }

    public final String getBicCity() {
        return this.bicCity;
    }

    public final String getBicMediator() {
        return this.bicMediator;
    }

    public final String getBicMediatorBankAddress() {
        return this.bicMediatorBankAddress;
    }

    public final String getBicMediatorBankName() {
        return this.bicMediatorBankName;
    }

    public final String getComAccount() {
        return this.comAccount;
    }

    /**
     * Reads the capitalised ComPayTyp field under the usual camel-case accessor name.
     */
    public final String getComPayTyp() {
        return this.ComPayTyp;
    }

    public final String getCommission() {
        return this.commission;
    }

    /**
     * Returns null until setCommissionCurrency is called, because no XML element ever fills this
     * field.
     */
    public final String getCommissionCurrency() {
        return this.commissionCurrency;
    }

    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getF26t() {
        return this.f26t;
    }

    public final String getF59_pkind() {
        return this.f59_pkind;
    }

    public final String getF77b_ae() {
        return this.f77b_ae;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKbk() {
        return this.kbk;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getMediatorAcc() {
        return this.mediatorAcc;
    }

    public final String getMediatorBank() {
        return this.mediatorBank;
    }

    public final String getMediatorBankSwift() {
        return this.mediatorBankSwift;
    }

    public final String getMediatorCountry() {
        return this.mediatorCountry;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getOktmo() {
        return this.oktmo;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getRId() {
        return this.rId;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getReceiverAccount() {
        return this.receiverAccount;
    }

    public final String getReceiverAddress() {
        return this.receiverAddress;
    }

    public final String getReceiverBankName() {
        return this.receiverBankName;
    }

    public final String getReceiverBankSwift() {
        return this.receiverBankSwift;
    }

    public final String getReceiverCity() {
        return this.receiverCity;
    }

    public final String getReceiverCountry() {
        return this.receiverCountry;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final String getReceiverZipCode() {
        return this.receiverZipCode;
    }

    public final String getRubvo() {
        return this.rubvo;
    }

    public final String getSenderToReceiver() {
        return this.senderToReceiver;
    }

    public final String getSkey() {
        return this.skey;
    }

    /**
     * Reads a field declared further down the class. Java lets a method use a field declared
     * later, so placing swiftF77B_CN and its neighbours below the accessors has no effect on
     * behaviour.
     */
    public final String getSwiftF77B_CN() {
        return this.swiftF77B_CN;
    }

    public final String getSwpurpcd() {
        return this.swpurpcd;
    }

    public final String getTrfSphere() {
        return this.trfSphere;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getValuedate() {
        return this.valuedate;
    }

    /**
     * Reports the unannotated flag as last stored by setIban, or false if it was never set.
     */
    public final boolean isIban() {
        return this.isIban;
    }

    /**
     * True when any of receiverCity, receiverAddress or receiverCountry is null or zero-length,
     * since TextUtils.isEmpty treats both alike. It is false only when all three hold text. For
     * example, a filled city and country with address "" gives true. A whitespace-only address " "
     * counts as present, so with the other two filled it gives false.
     */
    public final boolean isOldTemplate() {
        return TextUtils.isEmpty(this.receiverCity) || TextUtils.isEmpty(this.receiverAddress) || TextUtils.isEmpty(this.receiverCountry);
    }

    /**
     * True only when country matches "RU" and currencyCode matches "RUR", both compared through
     * Intrinsics.areEqual. Because && stops after a failed country check, currencyCode is then
     * never examined. For example, country "RU" with currencyCode "USD" gives false, and any other
     * spelling of either value also gives false.
     */
    public final boolean isRubRur() {
        return Intrinsics.areEqual(this.country, "RU") && Intrinsics.areEqual(this.currencyCode, "RUR");
    }

    /**
     * Returns the raw String, not a boolean, so callers must read its content themselves. It is
     * null when neither XML nor setRusBudget supplied a value.
     */
    public final String isRusBudget() {
        return this.isRusBudget;
    }

    /**
     * Each setter in this class stores its argument as given, null included, with no checks or
     * trimming. Any validation must happen before these setters are called.
     */
    public final void setBankSwiftAccount(String bankSwiftAccount) {
        this.bankSwiftAccount = bankSwiftAccount;
    }

    public final void setBicAddress(String bicAddress) {
        this.bicAddress = bicAddress;
    }

    public final void setBicBankAddress(String bicBankAddress) {
        this.bicBankAddress = bicBankAddress;
    }

    public final void setBicBankName(String bicBankName) {
        this.bicBankName = bicBankName;
    }

    public final void setBicCity(String bicCity) {
        this.bicCity = bicCity;
    }

    public final void setBicMediator(String bicMediator) {
        this.bicMediator = bicMediator;
    }

    public final void setBicMediatorBankAddress(String bicMediatorBankAddress) {
        this.bicMediatorBankAddress = bicMediatorBankAddress;
    }

    public final void setBicMediatorBankName(String bicMediatorBankName) {
        this.bicMediatorBankName = bicMediatorBankName;
    }

    public final void setComAccount(String comAccount) {
        this.comAccount = comAccount;
    }

    public final void setComPayTyp(String comPayTyp) {
        this.ComPayTyp = comPayTyp;
    }

    public final void setCommission(String commission) {
        this.commission = commission;
    }

    public final void setCommissionCurrency(String commissionCurrency) {
        this.commissionCurrency = commissionCurrency;
    }

    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final void setF26t(String f26t) {
        this.f26t = f26t;
    }

    public final void setF59_pkind(String f59_pkind) {
        this.f59_pkind = f59_pkind;
    }

    public final void setF77b_ae(String f77b_ae) {
        this.f77b_ae = f77b_ae;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    /**
     * This is the only writer of the isIban flag. The value lives only in this object and is not
     * carried in the XML form.
     */
    public final void setIban(boolean isIban) {
        this.isIban = isIban;
    }

    public final void setInn(String inn) {
        this.inn = inn;
    }

    public final void setKbk(String kbk) {
        this.kbk = kbk;
    }

    public final void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setMediatorAcc(String mediatorAcc) {
        this.mediatorAcc = mediatorAcc;
    }

    public final void setMediatorBank(String mediatorBank) {
        this.mediatorBank = mediatorBank;
    }

    public final void setMediatorBankSwift(String mediatorBankSwift) {
        this.mediatorBankSwift = mediatorBankSwift;
    }

    public final void setMediatorCountry(String mediatorCountry) {
        this.mediatorCountry = mediatorCountry;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setOktmo(String oktmo) {
        this.oktmo = oktmo;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final void setRId(String rId) {
        this.rId = rId;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public final void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public final void setReceiverBankName(String receiverBankName) {
        this.receiverBankName = receiverBankName;
    }

    public final void setReceiverBankSwift(String receiverBankSwift) {
        this.receiverBankSwift = receiverBankSwift;
    }

    public final void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public final void setReceiverCountry(String receiverCountry) {
        this.receiverCountry = receiverCountry;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public final void setReceiverZipCode(String receiverZipCode) {
        this.receiverZipCode = receiverZipCode;
    }

    public final void setRubvo(String rubvo) {
        this.rubvo = rubvo;
    }

    /**
     * Writes the isRusBudget field. It is named without the is-prefix so that it pairs with the
     * isRusBudget() getter.
     */
    public final void setRusBudget(String isRusBudget) {
        this.isRusBudget = isRusBudget;
    }

    public final void setSenderToReceiver(String senderToReceiver) {
        this.senderToReceiver = senderToReceiver;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setSwiftF77B_CN(String swiftF77B_CN) {
        this.swiftF77B_CN = swiftF77B_CN;
    }

    public final void setSwpurpcd(String swpurpcd) {
        this.swpurpcd = swpurpcd;
    }

    public final void setTrfSphere(String trfSphere) {
        this.trfSphere = trfSphere;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setValuedate(String valuedate) {
        this.valuedate = valuedate;
    }
    /**
     * These annotated fields sit after the accessors, but they map to XML in the same way as the
     * fields at the top of the class.
     */
    @Element(name = "swiftF77B_CN", required = false)
    private String swiftF77B_CN;
    @Element(name = "swpurpcd", required = false)
    private String swpurpcd;
    @Element(name = "trfSphere", required = false)
    private String trfSphere;
    @Element(name = "value", required = false)
    private String value;
    @Element(name = "valuedate", required = false)
    private String valuedate;
    /**
     * Starts as "4" rather than null, so a request built without setServiceType still carries this
     * service type in its XML. setServiceType overrides it, and passing null drops the element
     * from the output.
     */
    @Element(name = "serviceType", required = false)
    private String serviceType = "4";
    /**
     * Starts as an empty string rather than null, so getServiceSubType returns a non-null value
     * until a setter changes it.
     */
    @Element(name = "serviceSubType", required = false)
    private String serviceSubType = "";

    /**
     * Returns whatever the field holds, including the initial value when nothing has been set.
     */
    public final String getServiceSubType() {
        return this.serviceSubType;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }


    /**
     * Accepts null, after which getServiceSubType also returns null and the element is left out of
     * the XML.
     */
    public final void setServiceSubType(String serviceSubType) {
        this.serviceSubType = serviceSubType;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }
    /**
     * Has no annotation, like isIban, so it never enters or leaves through XML. It starts non-null
     * and changes only through setSavedTemplateName.
     */
    private String savedTemplateName = "";

    public final String getSavedTemplateName() {
        return this.savedTemplateName;
    }

    /**
     * Stores the given name without checks. A null argument is accepted and replaces the non-null
     * default.
     */
    public final void setSavedTemplateName(String savedTemplateName) {
        this.savedTemplateName = savedTemplateName;
    }
}
