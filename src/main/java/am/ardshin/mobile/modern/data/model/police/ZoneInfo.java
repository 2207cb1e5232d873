/*
 * Holds one zone entry that Simple XML maps from a zoneInfo element. The entry has nine optional
 * text values: order, zone, tariff, product, cost, count and commission, plus electric cost and
 * electric commission. The XML reader can fill it through the annotated constructor or field by
 * field, and callers then read or change the values through plain getters and setters. The mask
 * constructor and the no-argument constructor both pass their values to the main constructor, so
 * every field is assigned exactly once whichever way an instance is built.
 */
package am.ardshin.mobile.modern.data.model.police;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * strict = false makes the reader ignore child elements that have no matching field instead of
 * failing, so extra data in a zone entry is tolerated.
 */
@Root(name = "zoneInfo", strict = false)
public final class ZoneInfo {
    @Element(name = "orderId", required = false)
    private String orderId;
    @Element(name = "zoneName", required = false)
    private String zoneName;
    @Element(name = "tariffName", required = false)
    private String tariffName;
    @Element(name = "productId", required = false)
    private String productId;
    @Element(name = "cost", required = false)
    private String cost;
    @Element(name = "count", required = false)
    private String count;
    @Element(name = "commission", required = false)
    private String commission;
    @Element(name = "electricCost", required = false)
    private String electricCost;
    @Element(name = "electricCommission", required = false)
    private String electricCommission;

    /**
     * The parameter annotations repeat the field element names so Simple XML can match each
     * element to a constructor argument; with required = false a missing element arrives as null,
     * so any field here may be null.
     */
    public ZoneInfo(@Element(name = "orderId", required = false) String orderId, @Element(name = "zoneName", required = false) String zoneName, @Element(name = "tariffName", required = false) String tariffName, @Element(name = "productId", required = false) String productId, @Element(name = "cost", required = false) String cost, @Element(name = "count", required = false) String count, @Element(name = "commission", required = false) String commission, @Element(name = "electricCost", required = false) String electricCost, @Element(name = "electricCommission", required = false) String electricCommission) {
        this.orderId = orderId;
        this.zoneName = zoneName;
        this.tariffName = tariffName;
        this.productId = productId;
        this.cost = cost;
        this.count = count;
        this.commission = commission;
        this.electricCost = electricCost;
        this.electricCommission = electricCommission;
    }

    // Each set bit in defaultsMask replaces the matching argument with null.
    public ZoneInfo(String orderId, String zoneName, String tariffName, String productId, String cost, String count, String commission, String electricCost, String electricCommission, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit values run 1, 2, 4 and so on up to 256 in argument order; for example a mask of 18
        // (2 + 16) nulls zoneName and cost and keeps the other seven arguments. The marker
        // argument is never read.
        this((defaultsMask & 1) != 0 ? null : orderId, (defaultsMask & 2) != 0 ? null : zoneName, (defaultsMask & 4) != 0 ? null : tariffName, (defaultsMask & 8) != 0 ? null : productId, (defaultsMask & 16) != 0 ? null : cost, (defaultsMask & 32) != 0 ? null : count, (defaultsMask & 64) != 0 ? null : commission, (defaultsMask & 128) != 0 ? null : electricCost, (defaultsMask & 256) != 0 ? null : electricCommission);
    }

    public ZoneInfo() {
        // 511 sets all nine low bits (1 + 2 + ... + 256), so every field starts as null; the null
        // arguments passed alongside it are discarded either way.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public final String getCommission() {
        return this.commission;
    }

    /**
     * Amounts and counts are kept as raw text; nothing here parses or checks them, so callers must
     * handle null or non-numeric values themselves.
     */
    public final String getCost() {
        return this.cost;
    }

    public final String getCount() {
        return this.count;
    }

    public final String getElectricCommission() {
        return this.electricCommission;
    }

    public final String getElectricCost() {
        return this.electricCost;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getTariffName() {
        return this.tariffName;
    }

    public final String getZoneName() {
        return this.zoneName;
    }

    /**
     * Setters overwrite the field with no checks, and null is accepted.
     */
    public final void setCommission(String commission) {
        this.commission = commission;
    }

    public final void setCost(String cost) {
        this.cost = cost;
    }

    public final void setCount(String count) {
        this.count = count;
    }

    public final void setElectricCommission(String electricCommission) {
        this.electricCommission = electricCommission;
    }

    public final void setElectricCost(String electricCost) {
        this.electricCost = electricCost;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    public final void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
