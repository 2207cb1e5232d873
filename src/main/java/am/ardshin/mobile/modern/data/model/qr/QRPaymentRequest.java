/*
 * Assembles a QR payment as Simple XML elements: source product, currency, service, document and
 * transaction references, amounts, the skey and fingerprintread values, and an optional list of
 * BonusReq entries. Strict is false, so reading skips unknown elements. All fields are optional.
 * The strings default to "" while the bonus list defaults to null, so the list is written only
 * after setBonusList supplies one.
 */
package am.ardshin.mobile.modern.data.model.qr;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class QRPaymentRequest {

    /**
     * The list is not inline, so it is wrapped in one "bonus" element that holds a "bonuses" child
     * per BonusReq, in list order.
     */
    @ElementList(name = "bonus", required = false)
    private ArrayList<BonusReq> bonusList;
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType = "";
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId = "";
    @Element(name = "sourceCurrency", required = false)
    private String sourceCurrency = "";
    @Element(name = "serviceType", required = false)
    private String serviceType = "";
    @Element(name = "ndoc", required = false)
    private String ndoc = "";
    @Element(name = "transId", required = false)
    private String transId = "";
    @Element(name = "amount", required = false)
    private String amount = "";
    @Element(name = "tipAmount", required = false)
    private String tipAmount = "";

    /**
     * skey and fingerprintread are carried as opaque text; this class neither builds nor checks
     * them.
     */
    @Element(name = "skey", required = false)
    private String skey = "";
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread = "";

    public final String getAmount() {
        return this.amount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in what
     * gets serialized; it is null if never set.
     */
    public final ArrayList<BonusReq> getBonusList() {
        return this.bonusList;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getSourceCurrency() {
        return this.sourceCurrency;
    }

    public final String getSourceProductId() {
        return this.sourceProductId;
    }

    public final String getSourceProductType() {
        return this.sourceProductType;
    }

    public final String getTipAmount() {
        return this.tipAmount;
    }

    public final String getTransId() {
        return this.transId;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Keeps the caller's list by reference, and passing null removes the bonus element from the
     * output again.
     */
    public final void setBonusList(ArrayList<BonusReq> bonusList) {
        this.bonusList = bonusList;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setSourceCurrency(String sourceCurrency) {
        this.sourceCurrency = sourceCurrency;
    }

    public final void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public final void setSourceProductType(String sourceProductType) {
        this.sourceProductType = sourceProductType;
    }

    public final void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    public final void setTransId(String transId) {
        this.transId = transId;
    }
}
