/*
 * Supplies a ProductItem with no product data that list code tells apart from real items by
 * getViewType(), which always returns 1. Only getViewType, getProductTitle, getProductId and
 * showCurrency return values; every other member throws NotImplementedError. List code must
 * therefore branch on the view type before reading product fields.
 */
package am.ardshin.mobile.modern.util.customization;

import kotlin.NotImplementedError;
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE;

import unnamed.ProductItem;

public final class DividerClass implements ProductItem {
    /**
     * Stays 1 for the life of the object, because setViewType throws before any assignment and
     * nothing else writes this field.
     */
    private int vType = 1;

    @Override
    public Integer getProductOrderId() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Integer getProductTitle() {
        // Returns null rather than throwing, so code that reads titles must accept null for this
        // item.
        return null;
    }

    @Override
    public String getProductNumber() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public PRODUCT_TYPE getProductType() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public String getProductSign() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public String getProductId() {
        return "";
    }

    @Override
    public String getProductIntRate() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public String getProductCurrency() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public String getProductAmount() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public String getProductOrderStatus() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public String getProductDesc() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public boolean showCurrency() {
        // Always true, though no currency value backs it, since getProductCurrency throws.
        return true;
    }

    @Override
    public void setProductOrderId(int i) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void setProductOrderStatus(String str) {
        str.getClass();
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Integer getViewType() {
        return vType;
    }

    @Override
    public void setViewType(int value) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
