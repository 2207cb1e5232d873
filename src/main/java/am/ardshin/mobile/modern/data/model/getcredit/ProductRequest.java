/*
 * Holds the five optional string fields of a product selection and maps each one to an XML element
 * of the same name through Simple XML annotations, so the serializer can write the object out or
 * fill it from XML. Values enter through one of three constructors, all of which end in the plain
 * five-argument one, and setters can change them afterwards. No field is checked or converted:
 * each is stored exactly as passed.
 */
package am.ardshin.mobile.modern.data.model.getcredit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * The root keeps Simple XML's default strict mode, so reading XML that carries an element matching
 * no field fails instead of skipping it.
 */
@Root
public final class ProductRequest {

    @Element(name = "productId", required = false)
    private String productId;

    @Element(name = "productConditionId", required = false)
    private String productConditionId;

    @Element(name = "productSubclass", required = false)
    private String productSubclass;

    @Element(name = "trancheAmount", required = false)
    private String trancheAmount;

    @Element(name = "type", required = false)
    private String type;

    // Each set bit in the mask replaces the matching argument with an empty string.
    public ProductRequest(String productId, String productConditionId, String productSubclass, String trancheAmount,
            String type, int defaultsMask, DefaultConstructorMarker marker) {
        // Only the low five bits matter. For example, a mask of 5 (bits 1 and 4) blanks productId
        // and productSubclass and keeps the other three arguments. The marker argument is never
        // read.
        this((defaultsMask & 1) != 0 ? "" : productId, (defaultsMask & 2) != 0 ? "" : productConditionId,
                (defaultsMask & 4) != 0 ? "" : productSubclass, (defaultsMask & 8) != 0 ? "" : trancheAmount,
                (defaultsMask & 0x10) != 0 ? "" : type);
    }

    public ProductRequest(String productId, String productConditionId, String productSubclass, String trancheAmount,
            String type) {
        this.productId = productId;
        this.productConditionId = productConditionId;
        this.productSubclass = productSubclass;
        this.trancheAmount = trancheAmount;
        this.type = type;
    }

    public ProductRequest() {
        // 31 is 0b11111, one bit per field, so all five fields start as empty strings rather than
        // null, and the nulls passed here are never stored.
        this(null, null, null, null, null, 31, null);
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

    public final String getTrancheAmount() {
        return this.trancheAmount;
    }

    public final String getType() {
        return this.type;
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

    public final void setTrancheAmount(String trancheAmount) {
        this.trancheAmount = trancheAmount;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
