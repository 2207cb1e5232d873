/*
 * Carries twenty-one optional string values for one XML request, each mapped by Simple XML to a
 * child element of the same name. It is filled either through the full constructor, which stores
 * arguments unchanged, or through the no-argument constructor, which starts every field as "",
 * followed by setters. No field is parsed here, so prices, counts and dates are passed through as
 * text. Getters return exactly what was last stored. The object keeps no other state and needs no
 * particular call order.
 */
package am.ardshin.mobile.modern.data.model.brokerage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * Marks the class as a top-level XML element; every field below is optional, so reading XML with
 * missing tags leaves those fields unset.
 */
@Root
public final class BrokerageRequest {
    /**
     * Tag commissionOnly; BetPaymentRequest uses the reversed spelling onlyCommission, so the two
     * must not be assumed interchangeable.
     */
    @Element(name = "commissionOnly", required = false)
    private String commissionOnly;
    @Element(name = "sourceProductType", required = false)
    private String sourceProductType;
    @Element(name = "sourceProductId", required = false)
    private String sourceProductId;
    @Element(name = "destinationProductId", required = false)
    private String destinationProductId;
    @Element(name = "serviceType", required = false)
    private String serviceType;
    @Element(name = "ndoc", required = false)
    private String ndoc;
    @Element(name = "currency", required = false)
    private String currency;
    @Element(name = "optype", required = false)
    private String optype;
    /**
     * The five tck fields are free text; tckvaluedate and tckvalidto hold no date type, so their
     * format is fixed only by whoever sets them.
     */
    @Element(name = "tcktype", required = false)
    private String tcktype;
    @Element(name = "tckresult", required = false)
    private String tckresult;
    @Element(name = "tckterms", required = false)
    private String tckterms;
    @Element(name = "tckvaluedate", required = false)
    private String tckvaluedate;
    @Element(name = "tckvalidto", required = false)
    private String tckvalidto;
    /**
     * price and count, like countType and priceType after them, are strings; no numeric range or
     * sign is enforced here.
     */
    @Element(name = "price", required = false)
    private String price;
    @Element(name = "count", required = false)
    private String count;
    @Element(name = "countType", required = false)
    private String countType;
    @Element(name = "priceType", required = false)
    private String priceType;
    @Element(name = "note", required = false)
    private String note;
    @Element(name = "security", required = false)
    private String security;
    @Element(name = "skey", required = false)
    private String skey;
    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    /**
     * Assigns each argument to the field of the same name, in declaration order, with no checks;
     * null is stored as null.
     */
    public BrokerageRequest(String commissionOnly,
                            String sourceProductType,
                            String sourceProductId,
                            String destinationProductId,
                            String serviceType,
                            String ndoc,
                            String currency,
                            String optype,
                            String tcktype,
                            String tckresult,
                            String tckterms,
                            String tckvaluedate,
                            String tckvalidto,
                            String price,
                            String count,
                            String countType,
                            String priceType,
                            String note,
                            String security,
                            String skey,
                            String fingerprintread) {
        this.commissionOnly = commissionOnly;
        this.sourceProductType = sourceProductType;
        this.sourceProductId = sourceProductId;
        this.destinationProductId = destinationProductId;
        this.serviceType = serviceType;
        this.ndoc = ndoc;
        this.currency = currency;
        this.optype = optype;
        this.tcktype = tcktype;
        this.tckresult = tckresult;
        this.tckterms = tckterms;
        this.tckvaluedate = tckvaluedate;
        this.tckvalidto = tckvalidto;
        this.price = price;
        this.count = count;
        this.countType = countType;
        this.priceType = priceType;
        this.note = note;
        this.security = security;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
    }

    /* synthetic */ public BrokerageRequest(String commissionOnly, String sourceProductType, String sourceProductId, String destinationProductId, String serviceType,
                                      String ndoc, String currency, String optype, String tcktype, String tckresult,
                                      String tckterms, String tckvaluedate, String tckvalidto, String price, String count,
                                      String countType, String priceType, String note, String security, String skey,
                                      String fingerprintread, int defaultsMask, DefaultConstructorMarker defaultArgsMarker) {
        // Bit n of defaultsMask, in argument order, swaps that argument for "": 1 commissionOnly,
        // 2 sourceProductType, 4 sourceProductId, 8 destinationProductId, 16 serviceType, 32 ndoc,
        // 64 currency, 128 optype, 256 tcktype, 512 tckresult, 1024 tckterms, 2048 tckvaluedate,
        // 4096 tckvalidto, 8192 price, 16384 count, 32768 countType, 65536 priceType, 131072 note,
        // 262144 security, 524288 skey, 1048576 fingerprintread. For example, mask 24576
        // (8192|16384) blanks price and count only. The marker argument is not read.
        this(((defaultsMask & 1) != 0 ? "" : commissionOnly), (defaultsMask & 2) != 0 ? "" : sourceProductType,
                (defaultsMask & 4) != 0 ? "" : sourceProductId, (defaultsMask & 8) != 0 ? "" : destinationProductId,
                (defaultsMask & 16) != 0 ? "" : serviceType, (defaultsMask & 32) != 0 ? "" : ndoc,
                (defaultsMask & 64) != 0 ? "" : currency, (defaultsMask & 128) != 0 ? "" : optype,
                (defaultsMask & 256) != 0 ? "" : tcktype, (defaultsMask & 512) != 0 ? "" : tckresult,
                (defaultsMask & 1024) != 0 ? "" : tckterms, (defaultsMask & 2048) != 0 ? "" : tckvaluedate,
                (defaultsMask & 4096) != 0 ? "" : tckvalidto, (defaultsMask & 8192) != 0 ? "" : price,
                (defaultsMask & 16384) != 0 ? "" : count, (defaultsMask & 32768) != 0 ? "" : countType,
                (defaultsMask & 65536) != 0 ? "" : priceType, (defaultsMask & 131072) != 0 ? "" : note,
                (defaultsMask & 262144) != 0 ? "" : security, (defaultsMask & 524288) != 0 ? "" : skey,
                (defaultsMask & 1048576) != 0 ? "" : fingerprintread);
    }

    /**
     * 2097151 is 2^21 - 1, all twenty-one bits set, so every field starts as "" instead of null;
     * adding a field would need a new bit and a larger mask here.
     */
    public BrokerageRequest() {
        this(null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, 2097151, null);
    }

    /**
     * Getters return the stored reference with no copy or conversion; a field left at its default
     * reads as "".
     */
    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getCount() {
        return this.count;
    }

    public final String getCountType() {
        return this.countType;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDestinationProductId() {
        return this.destinationProductId;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getOptype() {
        return this.optype;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getPriceType() {
        return this.priceType;
    }

    public final String getSecurity() {
        return this.security;
    }

    public final String getServiceType() {
        return this.serviceType;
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

    public final String getTckresult() {
        return this.tckresult;
    }

    public final String getTckterms() {
        return this.tckterms;
    }

    public final String getTcktype() {
        return this.tcktype;
    }

    public final String getTckvalidto() {
        return this.tckvalidto;
    }

    public final String getTckvaluedate() {
        return this.tckvaluedate;
    }

    /**
     * Setters overwrite one field each and accept null or any text, so the order in which fields
     * are filled does not matter.
     */
    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
    }

    public final void setCount(String count) {
        this.count = count;
    }

    public final void setCountType(String countType) {
        this.countType = countType;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDestinationProductId(String destinationProductId) {
        this.destinationProductId = destinationProductId;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setNdoc(String ndoc) {
        this.ndoc = ndoc;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setOptype(String optype) {
        this.optype = optype;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public final void setSecurity(String security) {
        this.security = security;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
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

    public final void setTckresult(String tckresult) {
        this.tckresult = tckresult;
    }

    public final void setTckterms(String tckterms) {
        this.tckterms = tckterms;
    }

    public final void setTcktype(String tcktype) {
        this.tcktype = tcktype;
    }

    public final void setTckvalidto(String tckvalidto) {
        this.tckvalidto = tckvalidto;
    }

    /**
     * Last setter; after all needed fields are set, the object is ready to be written as XML with
     * no further step.
     */
    public final void setTckvaluedate(String tckvaluedate) {
        this.tckvaluedate = tckvaluedate;
    }
}
