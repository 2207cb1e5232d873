/*
 * Models the fee block nested inside a UPI payment request, written as a fee element holding ten
 * optional string children. It uses the same element names as UpiGetFeeRequest, minus clientId,
 * serviceType and ndoc, so matching values can be set onto this class field by field. With no
 * declared constructor, Java supplies the public no-argument one, and every field starts null.
 */
package am.ardshin.mobile.modern.data.model.upi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "fee", strict = false)
public final class UpiPayFeeRequest {

    /**
     * A null field is left out of the written fee element, and nothing here sets defaults, so only
     * fields given a setter call appear.
     */
    @Element(name = "amount", required = false)
    private String amount;

    @Element(name = "calcCommis", required = false)
    private String calcCommis;

    @Element(name = "comAcnt", required = false)
    private String comAcnt;

    @Element(name = "comPayTyp", required = false)
    private String comPayTyp;

    @Element(name = "currency", required = false)
    private String currency;

    @Element(name = "quoteId", required = false)
    private String quoteId;

    @Element(name = "sourceCurrency", required = false)
    private String sourceCurrency;

    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;

    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;

    @Element(name = "trnId", required = false)
    private String trnId;

    /**
     * Getters and setters pass values through unchanged; no setter checks for null or format.
     */
    public final String getAmount() {
        return amount;
    }

    public final String getCalcCommis() {
        return calcCommis;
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

    public final String getQuoteId() {
        return quoteId;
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

    public final void setComAcnt(String comAcnt) {
        this.comAcnt = comAcnt;
    }

    public final void setComPayTyp(String comPayTyp) {
        this.comPayTyp = comPayTyp;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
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
}
