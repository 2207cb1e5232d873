/*
 * Builds the XML body of a UPI fee request: client, service type, amount, source product and
 * currency, transaction and quote ids, ndoc, currency and three commission fields. Thirteen
 * optional elements map one to one onto private fields. The all-fields constructor assigns them,
 * the masked constructor nulls selected arguments and delegates to it, and the no-argument
 * constructor delegates to the masked one with every bit set. Setters then fill fields after
 * construction, and strict = false lets reading skip elements not declared here.
 */
package am.ardshin.mobile.modern.data.model.upi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class UpiGetFeeRequest {

    /**
     * With required = false, a field left null is left out of written XML, and an absent element
     * leaves the field null when read; this holds for every element below.
     */
    @Element(name = "clientId", required = false)
    private String clientId;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "amount", required = false)
    private String amount;

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;

    @Element(name = "sourceCurrency", required = false)
    private String sourceCurrency;

    @Element(name = "trnId", required = false)
    private String trnId;

    @Element(name = "quoteId", required = false)
    private String quoteId;

    @Element(name = "ndoc", required = false)
    private String ndoc;

    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;

    @Element(name = "currency", required = false)
    private String currency;

    /**
     * These three, like amount, currency, quoteId, trnId and the source fields, share their
     * element names with UpiPayFeeRequest; only clientId, serviceType and ndoc are unique to this
     * class.
     */
    @Element(name = "calcCommis", required = false)
    private String calcCommis;

    @Element(name = "comAcnt", required = false)
    private String comAcnt;

    @Element(name = "comPayTyp", required = false)
    private String comPayTyp;

    // Each set bit of defaultsMask replaces the matching argument with null.
    public UpiGetFeeRequest(String clientId, String serviceType, String amount, String sourceProductId, String sourceCurrency, String trnId, String quoteId, String ndoc, String sourceProductType, String currency, String calcCommis, String comAcnt, String comPayTyp, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits map to parameters in declaration order: clientId is 1, serviceType 2, amount 4 and
        // so on, up to comPayTyp at 0x1000. For example, mask 5 (1 + 4) nulls clientId and amount
        // and keeps the other eleven arguments.
        this((defaultsMask & 1) != 0 ? null : clientId, (defaultsMask & 2) != 0 ? null : serviceType, (defaultsMask & 4) != 0 ? null : amount, (defaultsMask & 8) != 0 ? null : sourceProductId,
                (defaultsMask & 0x10) != 0 ? null : sourceCurrency, (defaultsMask & 0x20) != 0 ? null : trnId, (defaultsMask & 0x40) != 0 ? null : quoteId,
                (defaultsMask & 0x80) != 0 ? null : ndoc, (defaultsMask & 0x100) != 0 ? null : sourceProductType, (defaultsMask & 0x200) != 0 ? null : currency,
                (defaultsMask & 0x400) != 0 ? null : calcCommis, (defaultsMask & 0x800) != 0 ? null : comAcnt, (defaultsMask & 0x1000) != 0 ? null : comPayTyp);
    }

    /**
     * Getters return the stored value as is, null included.
     */
    public final String getAmount() {
        return amount;
    }

    public final String getCalcCommis() {
        return calcCommis;
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getComAcnt() {
        return comAcnt;
    }

    public final String getComPayTyp() {
        return comPayTyp;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getNdoc() {
        return ndoc;
    }

    public final String getQuoteId() {
        return quoteId;
    }

    public final String getServiceType() {
        return serviceType;
    }

    public final String getSourceCurrency() {
        return sourceCurrency;
    }

    public final String getSourceProductId() {
        return sourceProductId;
    }

    public final String getSourceProductType() {
        return sourceProductType;
    }

    public final String getTrnId() {
        return trnId;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setCalcCommis(String calcCommis) {
        this.calcCommis = calcCommis;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setComAcnt(String comAcnt) {
        this.comAcnt = comAcnt;
    }

    public final void setComPayTyp(String comPayTyp) {
        this.comPayTyp = comPayTyp;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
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

    public final void setTrnId(String trnId) {
        this.trnId = trnId;
    }


    /**
     * Stores each argument unchanged with no null or format check; amount is kept as text and
     * never parsed here.
     */
    public UpiGetFeeRequest(String clientId, String serviceType, String amount, String sourceProductId, String sourceCurrency, String trnId, String quoteId, String ndoc, String sourceProductType, String currency, String calcCommis, String comAcnt, String comPayTyp) {

        this.clientId = clientId;
        this.serviceType = serviceType;
        this.amount = amount;
        this.sourceProductId = sourceProductId;
        this.sourceCurrency = sourceCurrency;
        this.trnId = trnId;
        this.quoteId = quoteId;
        this.ndoc = ndoc;
        this.sourceProductType = sourceProductType;
        this.currency = currency;
        this.calcCommis = calcCommis;
        this.comAcnt = comAcnt;
        this.comPayTyp = comPayTyp;
    }

    public UpiGetFeeRequest() {
        // 8191 is 0x1FFF, the thirteen low bits, one per parameter, so all thirteen fields start
        // null. A parameter added later needs this mask widened to keep the constructor all-null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }
}
