/*
 * Gathers ten optional string fields, covering amount, period, product and client identifiers,
 * into one Simple XML element tree for a request. Every field is a String, so values such as
 * amount and periodCount travel as text exactly as the caller formats them, with no parsing or
 * range check here. Construction always funnels into the ten-argument constructor. The masked
 * constructor and the no-argument one only decide which arguments become empty strings first.
 * Setters may overwrite any field later, null included.
 */
package am.ardshin.mobile.modern.data.model.getcredit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * The default strict root makes reading fail when the XML holds an element that no field here
 * matches.
 */
@Root
public final class RecalcRequest {

    @Element(name = "amount", required = false)
    private String amount;

    @Element(name = "clientId", required = false)
    private String clientId;

    @Element(name = "kind", required = false)
    private String kind;

    @Element(name = "periodCount", required = false)
    private String periodCount;

    @Element(name = "periodKind", required = false)
    private String periodKind;

    @Element(name = "productConditionId", required = false)
    private String productConditionId;

    @Element(name = "productId", required = false)
    private String productId;

    @Element(name = "productSubclass", required = false)
    private String productSubclass;

    @Element(name = "refnum", required = false)
    private String refnum;

    @Element(name = "type", required = false)
    private String type;

    // Each set bit in the mask replaces the matching argument with an empty string.
    public RecalcRequest(String amount, String clientId, String kind, String periodCount, String periodKind,
            String productConditionId, String productId, String productSubclass, String refnum, String type,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 0x1 for amount up to 0x200 for type. For example, a
        // mask of 0x101 (257) blanks amount and refnum and keeps the rest. Bits above 0x200 are
        // ignored, and the marker is never read.
        this((defaultsMask & 1) != 0 ? "" : amount, (defaultsMask & 2) != 0 ? "" : clientId,
                (defaultsMask & 4) != 0 ? "" : kind, (defaultsMask & 8) != 0 ? "" : periodCount,
                (defaultsMask & 0x10) != 0 ? "" : periodKind, (defaultsMask & 0x20) != 0 ? "" : productConditionId,
                (defaultsMask & 0x40) != 0 ? "" : productId, (defaultsMask & 0x80) != 0 ? "" : productSubclass,
                (defaultsMask & 0x100) != 0 ? "" : refnum, (defaultsMask & 0x200) != 0 ? "" : type);
    }

    /**
     * Stores the arguments as given, nulls included. It is the only constructor that assigns
     * fields, so a new field must be added here and, in the same position, to the masked overload,
     * which passes its values positionally.
     */
    public RecalcRequest(String amount, String clientId, String kind, String periodCount, String periodKind, String productConditionId, String productId, String productSubclass, String refnum, String type) {
        this.amount = amount;
        this.clientId = clientId;
        this.kind = kind;
        this.periodCount = periodCount;
        this.periodKind = periodKind;
        this.productConditionId = productConditionId;
        this.productId = productId;
        this.productSubclass = productSubclass;
        this.refnum = refnum;
        this.type = type;
    }

    public RecalcRequest() {
        // 1023 is 2^10 − 1, covering the ten bits 0x1 through 0x200, so every field starts as an
        // empty string.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getPeriodCount() {
        return this.periodCount;
    }

    public final String getPeriodKind() {
        return this.periodKind;
    }

    public final String getProductConditionId() {
        return this.productConditionId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductSubclass() {
        return this.productSubclass;
    }

    public final String getRefnum() {
        return this.refnum;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Setters store the value unchanged, so a caller can put null back into a field that the
     * no-argument constructor had set to an empty string; a null non-required element is then left
     * out of written XML.
     */
    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setPeriodCount(String periodCount) {
        this.periodCount = periodCount;
    }

    public final void setPeriodKind(String periodKind) {
        this.periodKind = periodKind;
    }

    public final void setProductConditionId(String productConditionId) {
        this.productConditionId = productConditionId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductSubclass(String productSubclass) {
        this.productSubclass = productSubclass;
    }

    public final void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
